/*
 * Shows a loading screen in which one worker thread animates text in a type-writer view while a
 * second appends four scrolling text chunks, pausing 3 s after each. Both workers count down a
 * shared two-count latch in finally. A third thread waits on that latch, sleeps 3 s more and then
 * starts PhoneHacked. A "contact" extra, when extras exist, is shown as "Phone: " plus its value.
 * The banner ad follows the activity's pause, resume and destroy, and onDestroy interrupts the
 * waiting thread.
 */
package callevia.phone.app.com.hackphone;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Layout;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import callevia.phone.app.com.hackphone.constant.UIConstants;
import callevia.phone.app.com.hackphone.util.CustomActionBar;
import callevia.phone.app.com.hackphone.util.TypeWriter;

import java.util.concurrent.CountDownLatch;

/**
 * 
 *This activity will be shown till all files will get download.
 * 
 */

public class HackerLoadActivity extends AppCompatActivity {

	private AdView mAdView;
	
	private Context ctx = null;
	/**
	 * The count of 2 matches the two worker threads, so the navigation thread is released only
	 * after both have finished or thrown.
	 */
	CountDownLatch latch= new CountDownLatch(2);
	/** Opens PhoneHacked after the wait; interrupted in onDestroy. */
	private Thread navigationThread;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		ctx = this;
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hackedload);
		CustomActionBar.createActionBar(getSupportActionBar(),ctx);
		final TypeWriter writer= findViewById(R.id.loadedHacker);
		final TextView mTextView = findViewById(R.id.loadedHackerContent);
		final  ScrollView chat_ScrollView=findViewById(R.id.chat_ScrollView);

		final TextView phoneInfo= findViewById(R.id.phoneInfo);

		Bundle extras = getIntent().getExtras();
		if( extras != null)
		{
			// getString returns null when the key is absent, which would display "Phone: null".
			String contactInfo=extras.getString("contact");
			phoneInfo.setText("Phone: "+contactInfo);

		}


		new Thread(new Runnable() {
			@Override
			public void run() {
				setTextToTypeWriter(writer);
			}
		}).start();


		new Thread(new Runnable() {
			@Override
			public void run() {
				setScrollContent(mTextView,chat_ScrollView);
			}
		}).start();



		// Add ADS
		mAdView = findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

		navigationThread = new Thread(new Runnable() {
			@Override
			public void run() {
				// Waits for both workers, then pauses 3 s more before opening PhoneHacked. An
				// interrupt (the activity is destroyed) ends it without opening the next screen.
				try {
					latch.await();
					Thread.sleep(3000);
				} catch (InterruptedException e) {
					e.printStackTrace();
					return;
				}
				Intent phoneHackedIntent = new Intent(ctx, PhoneHacked.class);
				startActivity(phoneHackedIntent);

			}
		});
		navigationThread.start();

	}

public void setTextToTypeWriter(TypeWriter writer){
	try {
		// Called on a background thread; the delay is set before animateText so the whole text
		// uses it.
		writer.setCharacterDelay(100);
		writer.animateText(UIConstants.getHackerLoading());
	} catch (Exception ex) {
		ex.printStackTrace();
	}finally {
		// Counting down in finally lets the latch reach zero even when the animation throws.
		latch.countDown();
	}
}


	private void appendTextAndScroll(TextView mTextView, String text)
	{
        if(mTextView != null){
            appendText(mTextView,text + "\n");
            final Layout layout = mTextView.getLayout();
            if(layout != null){
                // Example: last line bottom 900, scrollY 200 and height 600 give a delta of 100,
                // so the view scrolls down 100 to show the last line; zero or less means it is
                // already visible.
                int scrollDelta = layout.getLineBottom(mTextView.getLineCount() - 1)
                        - mTextView.getScrollY() - mTextView.getHeight();
                if(scrollDelta > 0)
                    mTextView.scrollBy(0, scrollDelta);

            }
        }
	}

	public void  setScrollContent(TextView mTextView,ScrollView chat_ScrollView){
		try {
			// Four chunks with a 3 s sleep after each take about 12 s before this worker counts
			// down the latch.
			for (int x = 1; x <= 4; x++) {
                   appendTextAndScroll(mTextView, UIConstants.getHackerScrolling(x));
                   Thread.sleep(3000);
                   // fullScroll is posted so it runs on the UI thread, after the append queued
                   // earlier.
                   chat_ScrollView.post(new Runnable() {
                       @Override
                       public void run() {
                           chat_ScrollView.fullScroll(View.FOCUS_DOWN);
                       }
                   });
            }
		}catch(Exception ex){
			ex.printStackTrace();
		}finally {
			latch.countDown();
		}
	}


	private void appendText(final TextView text, final String value) {
	    // Callers run on worker threads, so the append is handed to the UI thread.
	    runOnUiThread(new Runnable() {
			@Override
			public void run() {

			    text.append(value);

			}
		});
	}

	@Override
	public void onPause() {
		if (mAdView != null) {
			mAdView.pause();
		}
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (mAdView != null) {
			mAdView.resume();
		}
	}

	/** Called before the activity is destroyed. */
	@Override
	public void onDestroy() {
		// Destroy the AdView.
		if (mAdView != null) {
			mAdView.destroy();
		}
		// The interrupt makes latch.await or sleep throw, and the navigation thread returns
		// without opening PhoneHacked.
		navigationThread.interrupt();
		super.onDestroy();
	}
}
