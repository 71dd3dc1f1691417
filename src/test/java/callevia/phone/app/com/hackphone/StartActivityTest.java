/*
 * Checks StartActivity's description text and colour and its custom title, and what the Start
 * control does with and without a network. The test relies on Robolectric's default active network
 * for the success case. When the network info is cleared, Start must open nothing and must show a
 * "Network is Inactive" dialog that a control inside it closes.
 */
package callevia.phone.app.com.hackphone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import callevia.phone.app.com.hackphone.constant.UIConstants;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

	private final StartActivity activity = Robolectric.setupActivity(StartActivity.class);

	/**
	 * The Start control is found as the view after textViewFirst in the same parent, not by id.
	 */
	private void clickStart() {
		TextView textFirst = activity.findViewById(R.id.textViewFirst);
		((ViewGroup) textFirst.getParent()).getChildAt(1).performClick();
	}

	@Test
	public void showsDescriptionAndCustomBar() {
		TextView textFirst = activity.findViewById(R.id.textViewFirst);
		assertEquals(UIConstants.appDescriptor, textFirst.getText().toString());
		assertEquals(activity.getResources().getColor(R.color.colorPrimaryOLd), textFirst.getCurrentTextColor());
		TextView title = (TextView) activity.getSupportActionBar().getCustomView().findViewById(R.id.title_text);
		assertEquals("Phone-Hacker", title.getText().toString());
	}

	@Test
	public void startWithNetworkOpensCallList() {
		clickStart();
		assertEquals(CallListProvider.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void startWithoutNetworkShowsDialogThatCloses() {
		// Setting the active network info to null leaves the activity with no connection to find.
		shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		clickStart();
		assertEquals(null, shadowOf(activity).getNextStartedActivity());
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals("Network is Inactive", shadowOf(dialog).getTitle().toString());
		// The dialog's content view is the first child of android.R.id.content, and its child 1 is
		// clicked as the control expected to dismiss the dialog.
		ViewGroup content = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
		content.getChildAt(1).performClick();
		assertFalse(dialog.isShowing());
	}
}
