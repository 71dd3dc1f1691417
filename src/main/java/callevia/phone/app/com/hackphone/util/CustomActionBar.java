/*
 * Callers pass their support action bar and a context. The bar's home icon and built-in title are
 * switched off, so the inflated custom view is the only header shown.
 */
package callevia.phone.app.com.hackphone.util;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.app.ActionBar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import callevia.phone.app.com.hackphone.R;

/**
 * 
 * This puts the app's own title, "Phone-Hacker" in the RECOGNITION font, on an action bar.
 * 
 */

public class CustomActionBar {

	public static void createActionBar(ActionBar mActionBar, Context context) {
		mActionBar.setDisplayShowHomeEnabled(false);
		mActionBar.setDisplayShowTitleEnabled(false);

		// The view is inflated with no parent, so the bar's own layout params apply once it is set
		// as the custom view.
		View mCustomView = LayoutInflater.from(context).inflate(R.layout.custom_actionbar, null);
		TextView mTitleTextView = mCustomView.findViewById(R.id.title_text);
		// The font file is read from the assets again on every call.
		Typeface captionFont = Typeface.createFromAsset(context.getAssets(), "fonts/RECOGNITION.ttf");
		mTitleTextView.setTypeface(captionFont);
		mTitleTextView.setText("Phone-Hacker");
		mTitleTextView.setTextSize(35);
		mTitleTextView.setAllCaps(true);
		// The shadow has radius 0.5 and is offset 10 px right and 10 px down, in colorAccent.
		mTitleTextView.setShadowLayer(0.5f, 10, 10, context.getResources().getColor(R.color.colorAccent));

		mActionBar.setCustomView(mCustomView);
		// The view set above stays hidden unless custom display is enabled.
		mActionBar.setDisplayShowCustomEnabled(true);
	}
}
