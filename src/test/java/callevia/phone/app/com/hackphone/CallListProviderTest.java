/*
 * Robolectric tests for CallListProvider. A ContentProvider is registered under CallLog.AUTHORITY
 * and answers every query with a MatrixCursor that each test fills, so the activity's call-log
 * query reads rows the test chose. One test grants the permission first, then checks the entries
 * and the intent that a click starts. The other leaves the permission ungranted, checks that it is
 * requested, and then grants it through onRequestPermissionsResult.
 */
package callevia.phone.app.com.hackphone;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.CallLog;
import android.view.ViewGroup;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CallListProviderTest {

	/** The test's stand-in for the phone's call-log provider: it answers with the rows of calls. */
	public static class CallLogProvider extends ContentProvider {
		/**
		 * The cursor is static so a test can add rows before the activity queries it, and setUp
		 * replaces it before every test so rows don't carry over.
		 */
		static MatrixCursor calls;

		@Override
		public boolean onCreate() {
			return true;
		}

		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
			// The cursor is returned as built, ignoring projection and sort order, so its columns
			// must be in the NUMBER, CACHED_NAME order the activity reads by index.
			return calls;
		}

		@Override
		public String getType(Uri uri) {
			return null;
		}

		@Override
		public Uri insert(Uri uri, ContentValues values) {
			return null;
		}

		@Override
		public int delete(Uri uri, String selection, String[] selectionArgs) {
			return 0;
		}

		@Override
		public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
			return 0;
		}
	}

	@Before
	public void setUp() {
		CallLogProvider.calls = new MatrixCursor(new String[] { CallLog.Calls.NUMBER, CallLog.Calls.CACHED_NAME });
		// Registered under the call-log authority so the activity's query on
		// CallLog.Calls.CONTENT_URI reaches this provider.
		Robolectric.setupContentProvider(CallLogProvider.class, CallLog.AUTHORITY);
	}

	private ListView callList(CallListProvider activity) {
		// The activity sets a bare ListView as its content, so the list is the first child of
		// android.R.id.content.
		return (ListView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	@Test
	public void listsCallsAndOpensHackerLoadForTheTappedNumber() {
		shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALL_LOG);
		CallLogProvider.calls.addRow(new Object[] { "5550101", "Alice" });
		// A null name makes this row show only its number.
		CallLogProvider.calls.addRow(new Object[] { "5550102", null });
		CallListProvider activity = Robolectric.setupActivity(CallListProvider.class);
		ListView list = callList(activity);
		assertEquals(2, list.getCount());
		assertEquals("Alice\n5550101", list.getItemAtPosition(0));
		// Clicks position 1, so the extra must be the second row's number, not the first.
		list.performItemClick(null, 1, 1);
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(HackerLoadActivity.class.getName(), started.getComponent().getClassName());
		assertEquals("5550102", started.getStringExtra("contact"));
	}

	@Test
	public void asksForCallLogAndListsAnEmptyLogOnceGranted() {
		CallListProvider activity = Robolectric.setupActivity(CallListProvider.class);
		ListView list = callList(activity);
		assertEquals(Manifest.permission.READ_CALL_LOG,
				shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
		// There is no adapter yet, because the list is filled only after the permission is
		// granted.
		assertEquals(null, list.getAdapter());
		// Request code 1 is the activity's REQUEST_CALL_LOG value, and since no rows were added,
		// the list ends up with no items.
		activity.onRequestPermissionsResult(1, new String[] { Manifest.permission.READ_CALL_LOG },
				new int[] { PackageManager.PERMISSION_GRANTED });
		assertEquals(0, list.getCount());
	}
}
