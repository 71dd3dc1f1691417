/*
 * Checks PhoneHacked's custom title, its twelve folder labels against the UIConstants fields read
 * by reflection, that each folder click shows a toast and leaves the dialog fragment, and that
 * each back press starts CallListProvider. Folders are reached by walking the activity's view
 * tree, so the tests depend on how the grid is laid out.
 */
package callevia.phone.app.com.hackphone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import callevia.phone.app.com.hackphone.constant.UIConstants;
import callevia.phone.app.com.hackphone.dialog.CustomDialogFragmant;

@RunWith(RobolectricTestRunner.class)
public class PhoneHackedTest {

	/**
	 * JUnit creates a new test instance for every test, so each test gets a freshly set-up
	 * activity.
	 */
	private final PhoneHacked activity = Robolectric.setupActivity(PhoneHacked.class);

	/** The folder at row and column (from 1), in the grid of rows and spacers that PhoneHacked builds. */
	private ViewGroup folder(int row, int col) {
		ViewGroup grid = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		// Rows sit at even indices because a spacer follows each row; for example, row 3, column 2
		// is grid child 4, then its child 1.
		return (ViewGroup) ((ViewGroup) grid.getChildAt(2 * (row - 1))).getChildAt(col - 1);
	}

	@Test
	public void showsTitleAndTwelveLabelledFolders() throws Exception {
		TextView title = (TextView) activity.getSupportActionBar().getCustomView().findViewById(R.id.title_text);
		assertEquals("Phone-Hacker", title.getText().toString());
		for (int row = 1; row <= 4; row++) {
			for (int col = 1; col <= 3; col++) {
				// Each folder holds its icon at child 0 and its label at child 1.
				TextView label = (TextView) folder(row, col).getChildAt(1);
				// The field name is built as "devicefolder" + row + col, so row 4, column 3 reads
				// devicefolder43.
				assertEquals(UIConstants.class.getField("devicefolder" + row + col).get(null), label.getText().toString());
			}
		}
	}

	@Test
	public void eachFolderClickShowsTheDialogAndToast() {
		for (int click = 1; click <= 2; click++) {
			folder(1, click).getChildAt(0).performClick();
			// Idled so that anything the click posted has run before the toasts are counted.
			shadowOf(Looper.getMainLooper()).idle();
			// The count must rise by one for each click, so a second click must show a toast
			// again.
			assertEquals(click, ShadowToast.shownToastCount());
		}
		assertEquals("Files have been stored in 'Received File' folder...", ShadowToast.getTextOfLatestToast());
		// The dialog is looked up by the empty tag, which is the tag the click is expected to add
		// it under.
		assertTrue(activity.getSupportFragmentManager().findFragmentByTag("") instanceof CustomDialogFragmant);
	}

	@Test
	public void eachBackOpensCallList() {
		// A second press is checked too, so every back press must start the call list again.
		for (int press = 1; press <= 2; press++) {
			activity.onBackPressed();
			assertEquals(CallListProvider.class.getName(),
					shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		}
	}
}
