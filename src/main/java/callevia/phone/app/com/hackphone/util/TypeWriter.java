package callevia.phone.app.com.hackphone.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 
 * A TextView that types its text out, one more character each delay. It may be called from any
 * thread: the text is changed on the UI thread.
 * 
 */

public class TypeWriter extends TextView {

	private CharSequence mText;
	private int mIndex;
	private long mDelay = 150;
	private final Handler mHandler = new Handler(Looper.getMainLooper());

	private final Runnable characterAdder = new Runnable() {
		@Override
		public void run() {
			setText(mText.subSequence(0, mIndex++));
			if (mIndex <= mText.length()) {
				mHandler.postDelayed(characterAdder, mDelay);
			}
		}
	};

	public TypeWriter(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void animateText(CharSequence text) {
		mText = text;
		mIndex = 0;
		mHandler.removeCallbacks(characterAdder);
		mHandler.postDelayed(characterAdder, mDelay);
	}

	public void setCharacterDelay(long millis) {
		mDelay = millis;
	}
}
