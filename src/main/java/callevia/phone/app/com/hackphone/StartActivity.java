/*
 * Home screen: shows the app description in a fixed color and loads a banner ad. The start button
 * opens CallListProvider when an active network is connected; otherwise it builds and shows a
 * "Network is Inactive" dialog. The dialog is kept in a field so closeDialog and onDestroy can
 * dismiss it.
 */
package callevia.phone.app.com.hackphone;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.SoundEffectConstants;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import callevia.phone.app.com.hackphone.constant.UIConstants;
import callevia.phone.app.com.hackphone.util.CustomActionBar;

/**
 * 
 * This activity is for the home page, start button. 
 * 
 */




public class StartActivity extends AppCompatActivity {

	private AdView mAdView;
	final Context context = this;

	Dialog internetDialog = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_start);
		CustomActionBar.createActionBar(getSupportActionBar(),context);
		 TextView textFirst= findViewById(R.id.textViewFirst);

		 String textHeader=UIConstants.appDescriptor;
		 
		 textFirst.setTextColor(getResources().getColor(R.color.colorPrimaryOLd));
		 textFirst.setText(textHeader);
		 
		 // Add ADS 
		 mAdView = findViewById(R.id.adView);
		 AdRequest adRequest = new AdRequest.Builder().build();
		 mAdView.loadAd(adRequest);
	}


	/**
	 * This function is on click action of button Start
	 * */

	public void playMain(View view) {
		view.playSoundEffect(SoundEffectConstants.CLICK);
		// The network check alone decides between navigating and showing the dialog.
		if (isNetworkAvailable()) {
			Intent callListIntent = new Intent(StartActivity.this, CallListProvider.class);
			startActivity(callListIntent);
		} else {
			// Each offline tap builds a new dialog that replaces the field, so closeDialog and
			// onDestroy only reach the latest one.
			internetDialog = new Dialog(this);
			// The left-icon feature is requested before setContentView, and
			// setFeatureDrawableResource then supplies its icon.
			internetDialog.requestWindowFeature(Window.FEATURE_LEFT_ICON);
			internetDialog.setTitle("Network is Inactive");
			internetDialog.getWindow().setBackgroundDrawableResource(R.color.colorAccentOLD);
			internetDialog.setContentView(R.layout.custom_dialog);
			internetDialog.setFeatureDrawableResource(Window.FEATURE_LEFT_ICON,
					R.drawable.network);

			internetDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

			// Width is fixed at 600 pixels; height wraps the content.
			internetDialog.getWindow().setLayout(600, ViewGroup.LayoutParams.WRAP_CONTENT);
			internetDialog.show();
		}

	}

	/**
	 * This function is checking network active or NOt
	 * */

	private boolean isNetworkAvailable() {
		// True only when an active network exists and reports connected; a null active network, as
		// with no network at all, gives false.
		boolean isAvailable = false;

		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();

		if (activeNetworkInfo != null) {
			if (activeNetworkInfo.isConnected()) {
				isAvailable = true;
			}
		}

		return isAvailable;
	}

	public void closeDialog(View view) {
		internetDialog.dismiss();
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
		// The dialog is dismissed here so it does not outlive its activity window.
		if (internetDialog != null) {
			internetDialog.dismiss();
		}
		super.onDestroy();
	}

}
