package callevia.phone.app.com.hackphone.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

/**
 * 
 * This dialog is shown when a folder is opened: its files have been downloaded.
 * 
 */

public class CustomDialogFragmant extends DialogFragment {

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		return new AlertDialog.Builder(getActivity())
				.setTitle("Download complete")
				.setMessage("All files of this folder have been downloaded.")
				.setPositiveButton("OK", null)
				.create();
	}
}
