package callevia.phone.app.com.hackphone;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import callevia.phone.app.com.hackphone.constant.UIConstants;
import callevia.phone.app.com.hackphone.dialog.CustomDialogFragmant;

import java.util.ArrayList;
import java.util.List;

/**
*This activity is for creating main page layout for showing all folders.
 */
public class PhoneHacked extends AppCompatActivity {

	private Context ctx = null;
	private AdView adView;
	private FragmentManager fragmentManager;
	Dialog internetDialog = null;
	private InterstitialAd mInterstitialAd;
	private InterstitialAd mInterstitialAdFolderClick;
	private AdRequest folderAdRequest;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ctx = PhoneHacked.this;
		// "D" selects the devicefolder labels; any other value uses the mcfolder labels.
		String deviceType="D";


		LinearLayout linLayout = new LinearLayout(this);
		linLayout.setOrientation(LinearLayout.VERTICAL);
		LinearLayout.LayoutParams linLayoutParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
		linLayout.setLayoutParams(linLayoutParam);
		linLayout.setPadding(12, 12, 12, 12);

		// Builds a 4 by 3 grid of 12 folders, with a spacer after every row.
		for(int cnt=1;cnt<=4;cnt++) {
			List<LinearLayout> row = new ArrayList<LinearLayout>();
			row.add(createIndividualFolderLayout(cnt, 1,deviceType));
			row.add(createIndividualFolderLayout(cnt, 2,deviceType));
			row.add(createIndividualFolderLayout(cnt, 3,deviceType));
			linLayout.addView(createRowLayout(row));
			linLayout.addView(createHorizontalSpace());

		}

		adView = new AdView(ctx);
		LinearLayout.LayoutParams adLayoutParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		adView.setLayoutParams(adLayoutParam);
		adView.setAdSize(AdSize.BANNER);
		adView.setAdUnitId(getResources().getString(R.string.banner_home_footer));
		AdRequest bannerAdRequest = new AdRequest.Builder().build();
		adView.loadAd(bannerAdRequest);
		linLayout.addView(adView);

		// The whole view tree, ad banner included, is built in code before it is set as the
		// content.
		setContentView(linLayout);


		final ActionBar mActionBar = getSupportActionBar();
		mActionBar.setDisplayShowHomeEnabled(false);
		mActionBar.setDisplayShowTitleEnabled(false);
		LayoutInflater mInflater = LayoutInflater.from(this);

		View mCustomView = mInflater.inflate(R.layout.custom_actionbar, null);
		TextView mTitleTextView = mCustomView.findViewById(R.id.title_text);
		Typeface captionFont= Typeface.createFromAsset(getAssets(), "fonts/RECOGNITION.ttf");
		mTitleTextView.setTypeface(captionFont);
		mTitleTextView.setText("Phone-Hacker");
		mTitleTextView.setTextSize(35);
		mTitleTextView.setAllCaps(true);
		mTitleTextView.setShadowLayer(0.5f, 10, 10, getResources().getColor(R.color.colorAccent));

		mActionBar.setCustomView(mCustomView);
		mActionBar.setDisplayShowCustomEnabled(true);

		fragmentManager=getSupportFragmentManager();

		// Interstitial shown on back press
		mInterstitialAd = new InterstitialAd(this);

		// Create ad request.
		AdRequest adRequest = new AdRequest.Builder().build();

		mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_full_screen));

		// A back press leads to CallListProvider after this interstitial is closed, or at once
		// when none is loaded. It is reloaded after each close so the next back press has one.
		mInterstitialAd.setAdListener(new AdListener() {
			public void onAdClosed() {
				backPressedAction();
				mInterstitialAd.loadAd(adRequest);
			}
		});
		// Begin loading your interstitial.
		mInterstitialAd.loadAd(adRequest);

		mInterstitialAdFolderClick = new InterstitialAd(ctx);

		// Create ad request.
		folderAdRequest = new AdRequest.Builder().build();

		mInterstitialAdFolderClick.setAdUnitId(getResources().getString(R.string.interstitial_full_screen));

		// Folder clicks share one interstitial. clickOnFolder reloads it after each close so the
		// next click has an ad to show.
		mInterstitialAdFolderClick.setAdListener(new AdListener() {
			public void onAdClosed() {
				clickOnFolder();
			}
		});
		// Begin loading your interstitial.
		mInterstitialAdFolderClick.loadAd(folderAdRequest);

	}

	/**
	 * This will create a horizontal layout
	 * 
	 * @param rowLayouts
	 *            (it represents row of main layout, each row will consist 3
	 *            vertical layouts )
	 * @return rowLayout return new instance of Row layout
	 * 
	 */

	private LinearLayout createRowLayout(List<LinearLayout> rowLayouts) {
		LinearLayout rowLayout = new LinearLayout(this);
		rowLayout.setOrientation(LinearLayout.HORIZONTAL);
		LinearLayout.LayoutParams rowLayoutParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		rowLayout.setLayoutParams(rowLayoutParam);



		for (LinearLayout linearLayout : rowLayouts) {
			rowLayout.addView(linearLayout);
		}
		return rowLayout;
	}

	/**
	 * This will create a 100 px high horizontal layout, for extra margin
	 *
	 * @return spaceLayout
	 *
	 */

	private LinearLayout createHorizontalSpace() {
		LinearLayout spaceLayout = new LinearLayout(this);
		// The height is 100 raw pixels, not density-independent units, so the gap varies with
		// screen density.
		LinearLayout.LayoutParams spaceLayoutParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 100);
		spaceLayout.setLayoutParams(spaceLayoutParam);

		return spaceLayout;
	}

	/**
	 * This will create vertical Individual folder layout
	 *
	 * @param row
	 *            (it represents row of main layout, including with different
	 *            row UI elements will vary.)
	 *
	 * @param col
	 *            (it represents column of each row, UI element will vary
	 *            depending upon both row and column.)
	 *
	 * @return folderLayout return Individual folder layout for each row
	 *
	 */

	private LinearLayout createIndividualFolderLayout(int row, int col,String device) {
		LinearLayout folderLayout = new LinearLayout(this);
		folderLayout.setOrientation(LinearLayout.VERTICAL);
		LinearLayout.LayoutParams folderLayoutParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		// Each of the three folders in a row takes weight 0.33.
		folderLayoutParam.weight = 0.33f;
		folderLayout.setLayoutParams(folderLayoutParam);

		ImageView folderImage = new ImageView(this);
		folderImage.setImageResource(R.drawable.folder);
		folderImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mInterstitialAdFolderClick.isLoaded()) {
					mInterstitialAdFolderClick.show();
				} else {
					clickOnFolder();
				}
			}
		});
		LinearLayout.LayoutParams folderImageParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, 100);
		folderImage.setLayoutParams(folderImageParam);
		folderImage.setPadding(4, 4, 4, 4);

		folderLayout.addView(folderImage);

		LinearLayout.LayoutParams indvLayoutParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		indvLayoutParam.gravity = Gravity.CENTER_HORIZONTAL;

		if("D".equalsIgnoreCase(device)) {
			try {
				TextView folderText = new TextView(this);
				// The label is read by reflection from a static UIConstants field named from row
				// and column. For example, row 2 and column 3 give "devicefolder23". If the field
				// is missing, the folder keeps its icon and has no label.
				folderText.setText(UIConstants.class.getField("devicefolder"+row+col).get(null).toString());
				folderText.setLayoutParams(indvLayoutParam);
				folderText.setPadding(4, 4, 4, 4);
				folderText.setGravity(Gravity.CENTER_HORIZONTAL);
				folderLayout.addView(folderText);
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			} catch (NoSuchFieldException e) {
				e.printStackTrace();
			}
		}else{
			try {
				TextView folderText = new TextView(this);
				folderText.setText(UIConstants.class.getField("mcfolder"+row+col).get(null).toString());
				folderText.setLayoutParams(indvLayoutParam);
				folderText.setPadding(4, 4, 4, 4);
				folderText.setGravity(Gravity.CENTER_HORIZONTAL);
				folderLayout.addView(folderText);
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			} catch (NoSuchFieldException e) {
				e.printStackTrace();
			}
		}

		return folderLayout;
	}


	/**
	 * super is not called, so back does not finish this activity. Navigation is left to the
	 * interstitial's close callback, or done at once when no interstitial is loaded.
	 */
	@Override
	public void onBackPressed() {

		if (mInterstitialAd.isLoaded()) {
			mInterstitialAd.show();
		} else {
			backPressedAction();
		}
	}

	private void backPressedAction(){
		Intent callListIntent = new Intent(PhoneHacked.this, CallListProvider.class);
		startActivity(callListIntent);
	}

	/**
	 * Runs when the folder interstitial closes, or on a folder click when none is loaded. It shows
	 * the dialog and toast, then starts loading the next ad.
	 */
	private void clickOnFolder(){
		super.onPostResume();
		CustomDialogFragmant mydialog = new CustomDialogFragmant();
		mydialog.show(fragmentManager, "");
		Toast.makeText(ctx, "Files have been stored in 'Received File' folder...", Toast.LENGTH_LONG).show();
		// Start loading a new ad.

		mInterstitialAdFolderClick.loadAd(folderAdRequest);

	}


	@Override
	public void onPause() {
		if (adView != null) {
			adView.pause();
		}
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (adView != null) {
			adView.resume();
		}
	}

	/** Called before the activity is destroyed. */
	@Override
	public void onDestroy() {
		// Destroy the AdView.
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}

}
