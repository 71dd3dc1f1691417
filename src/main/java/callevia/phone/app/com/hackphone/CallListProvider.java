/*
 * Shows the device's call log as a tappable list and passes the tapped number to
 * HackerLoadActivity under the extra "contact". onCreate makes a bare ListView the whole content
 * view and wires its click listener first. It then fills the list at once if READ_CALL_LOG is
 * already granted; otherwise it asks for the permission and onRequestPermissionsResult fills the
 * list. showCallLog fills the numbers field and the adapter's entries in the same loop, one
 * element each per row, so a click position indexes both.
 */
package callevia.phone.app.com.hackphone;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.CallLog;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import callevia.phone.app.com.hackphone.util.CustomActionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * This activity lists the phone's call log. A click on an entry hacks that number.
 * 
 */

public class CallListProvider extends AppCompatActivity {

	private static final int REQUEST_CALL_LOG = 1;
	private ListView callList;
	/**
	 * Holds only the bare number of each row, because an adapter entry may also carry a name
	 * before the number.
	 */
	private final List<String> numbers = new ArrayList<String>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		callList = new ListView(this);
		setContentView(callList);
		CustomActionBar.createActionBar(getSupportActionBar(), this);

		callList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent hackerLoadIntent = new Intent(CallListProvider.this, HackerLoadActivity.class);
				// position is the row index, which lines up with numbers because both lists grow
				// together in showCallLog.
				hackerLoadIntent.putExtra("contact", numbers.get(position));
				startActivity(hackerLoadIntent);
			}
		});

		if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CALL_LOG) == PackageManager.PERMISSION_GRANTED) {
			showCallLog();
		} else {
			ActivityCompat.requestPermissions(this, new String[] { Manifest.permission.READ_CALL_LOG }, REQUEST_CALL_LOG);
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// If the grant is refused or the result array is empty, the list is never given an
		// adapter.
		if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
			showCallLog();
		}
	}

	/**
	 * Lists each call's number, under its cached name where the log has one, newest first.
	 */
	private void showCallLog() {
		List<String> entries = new ArrayList<String>();
		Cursor cursor = getContentResolver().query(CallLog.Calls.CONTENT_URI,
				new String[] { CallLog.Calls.NUMBER, CallLog.Calls.CACHED_NAME }, null, null,
				CallLog.Calls.DEFAULT_SORT_ORDER);
		if (cursor != null) {
			while (cursor.moveToNext()) {
				String number = cursor.getString(0);
				String name = cursor.getString(1);
				numbers.add(number);
				// A null or empty cached name shows the number alone, and ("5550101", "Alice")
				// becomes "Alice\n5550101".
				entries.add(TextUtils.isEmpty(name) ? number : name + "\n" + number);
			}
			cursor.close();
		}
		// The adapter is set even when the query returned no cursor, so the list then shows zero
		// rows.
		callList.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, entries));
	}
}
