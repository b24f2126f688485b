/*
 * Shows a non-cancelable exit confirmation dialog, posted through the GameActivity handler and
 * optionally preceded by an exit ad and a game wait. The built dialog is kept in the public static
 * myQuittingDialogBox, so a second request while it is showing does nothing. A dismiss listener
 * nulls that field, so the next request builds a fresh dialog. Yes calls notifyDestroyed on the
 * activity. No and the Back key dismiss the dialog, and every close path resets the two public
 * flags.
 */
package com.garlevel.kitchentycoon.menus;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.KeyEvent;

import com.garlevel.kitchentycoon.Constants;
import com.garlevel.kitchentycoon.KitchenTycoonActivity;
import com.garlevel.kitchentycoon.R;
import com.garlevel.kitchentycoon.StringConstants;
import com.garlevel.util.GameActivity;

public class ExitScreen {

	/**
	 * Set true only after show() returns. Cleared by Yes, No, Back and cancel.
	 */
	public static boolean showingExitDialog = false;
	public static boolean showingHouseAdd = false;
	
	private static boolean ShownExitAd = false;

	/**
	 * Everything runs inside the posted Runnable. When showadd is true, showAdAtExit runs before
	 * waitGameAtExit, and both run before the popup.
	 */
	public static void rateUsAndExit(final boolean showadd) {
		GameActivity.getHandler().post(new Runnable() {
			public void run() {
				if (showadd) {
					Constants.showAdAtExit();
					Constants.waitGameAtExit();
				}
				showExitPopUp();
			}
		});

	}


	/**
	 * Shows the exit confirmation dialog.
	 */
	public static void showExitPopUp() {
		// If building or showing throws, the trace is printed and showingExitDialog stays false,
		// because it is assigned after show().
		try {
			// The question left open under a house ad is the one shown again once the ad closes.
			if (myQuittingDialogBox != null && myQuittingDialogBox.isShowing()) {
				return;
			}
			exitShowDialogBox().show();
			showingExitDialog = true;

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The field is assigned before show() runs, which is what lets the guard in showExitPopUp see
	 * it.
	 */
	private static AlertDialog exitShowDialogBox() {
		myQuittingDialogBox = new AlertDialog.Builder(
				KitchenTycoonActivity.getInstance())
				.setTitle(StringConstants.Exit)
				.setMessage(StringConstants.Do_you_want_to_exit)
				.setCancelable(false)
				.setIcon(R.mipmap.icon)
				.setNeutralButton(StringConstants.Yes,
						new DialogInterface.OnClickListener() {

							public void onClick(DialogInterface dialog,
									int which) {
								showingExitDialog = false;
								showingHouseAdd = false;
								
								KitchenTycoonActivity.getInstance().notifyDestroyed();
							}
						})
				.setNegativeButton(StringConstants.No,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
								dialog.dismiss();
								showingExitDialog = false;
								showingHouseAdd = false;
							}
						}).setOnKeyListener(new DialogInterface.OnKeyListener() {
							// Back is consumed by returning true. Other keys return false, so the
							// dialog handles them itself.
							public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
								if (keyCode == KeyEvent.KEYCODE_BACK) {
									dialog.dismiss();
									showingExitDialog = false;
									showingHouseAdd = false;
									return true;
								}
								return false;
							}
						}).create();

		// setCancelable(false) means this listener runs only when cancel() is called on the dialog
		// directly.
		myQuittingDialogBox
				.setOnCancelListener(new DialogInterface.OnCancelListener() {

					public void onCancel(DialogInterface dialog) {
						if (myQuittingDialogBox != null && dialog != null) {
							dialog.dismiss();
							myQuittingDialogBox = null;
							showingExitDialog = false;
							showingHouseAdd = false;
						}
					}
				});

		// Fires after every close path, including Yes, No and Back, so the field is null whenever
		// no dialog is up.
		myQuittingDialogBox
				.setOnDismissListener(new DialogInterface.OnDismissListener() {

					public void onDismiss(DialogInterface dialog) {
						myQuittingDialogBox = null;
					}
				});
		return myQuittingDialogBox;
	}

	/**
	 * Returns null before the first show and after any dismissal.
	 */
	public static AlertDialog getMyQuittingDialogBox() {
		return myQuittingDialogBox;
	}

	public static AlertDialog myQuittingDialogBox;

}
