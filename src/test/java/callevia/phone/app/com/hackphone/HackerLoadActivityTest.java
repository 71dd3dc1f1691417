/*
 * Starts HackerLoadActivity with a contact extra, checks the phone line it shows, then waits in
 * real time while idling the main looper until the activity starts another one. It expects
 * PhoneHacked to be started, the loading text in full and all four hacking-log parts. A second
 * instance that is set up and destroyed at once must start nothing.
 */
package callevia.phone.app.com.hackphone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import callevia.phone.app.com.hackphone.constant.UIConstants;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class HackerLoadActivityTest {

	@Test
	public void typesLoadingTextAddsTheLogThenOpensPhoneHacked() throws InterruptedException {
		// One that the user leaves at once opens nothing.
		HackerLoadActivity left = Robolectric.buildActivity(HackerLoadActivity.class).setup().pause().stop().destroy().get();
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), HackerLoadActivity.class).putExtra("contact", "5550102");
		HackerLoadActivity activity = Robolectric.buildActivity(HackerLoadActivity.class, intent).setup().get();
		assertEquals("Phone: 5550102", ((TextView) activity.findViewById(R.id.phoneInfo)).getText().toString());

		// The activity's own threads take about 15 s of real time; the UI thread is run meanwhile.
		ShadowActivity shadowActivity = shadowOf(activity);
		// The 30 s cap is about twice the expected run time, so a slow run still passes while a
		// hang fails instead of looping forever.
		long end = System.currentTimeMillis() + 30000;
		while (shadowActivity.peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
			Thread.sleep(100);
			// Work posted to the main looper runs only when the test idles it, so each pass
			// advances that clock by 100 ms alongside the real sleep.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		}
		// The extra real-time wait gives the destroyed instance time to start something, if it
		// would, before assertNull checks it.
		Thread.sleep(2000);

		assertEquals(PhoneHacked.class.getName(), shadowActivity.getNextStartedActivity().getComponent().getClassName());
		assertNull(shadowOf(left).getNextStartedActivity());
		assertEquals(UIConstants.getHackerLoading(), ((TextView) activity.findViewById(R.id.loadedHacker)).getText().toString());
		String log = ((TextView) activity.findViewById(R.id.loadedHackerContent)).getText().toString();
		for (int part = 1; part <= 4; part++) {
			// Only checks that each part appears followed by a newline, not the order of the
			// parts.
			assertTrue(log.contains(UIConstants.getHackerScrolling(part) + "\n"));
		}
	}
}
