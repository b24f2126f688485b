/*
 * Tracks the one-time rewards for sharing the game and liking its Facebook page, and builds the
 * share content and the reward dialogs. FacebookLike and the share flow report back through the
 * FacebookAction callbacks. Each callback checks a completion flag, grants gems, writes its flags
 * to GlobalStorage and schedules a dialog on GameActivity's handler. loadRms reads those keys
 * back, so it has to run before the callbacks for an earlier reward to block a repeat. One lazily
 * built instance holds the reward state, while the friend lists and invite counters are static.
 */
package com.garlevel.facebook;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.KeyEvent;

import com.garlevel.adssdk.Analytics;
import com.garlevel.kitchentycoon.Constants;
import com.garlevel.kitchentycoon.KitchenTycoonActivity;
import com.garlevel.kitchentycoon.StringConstants;
import com.garlevel.kitchentycoon.menus.WinMenu;
import com.garlevel.kitchentycoon.view.ShopConstants;
import com.garlevel.util.GameActivity;
import com.garlevel.util.GlobalStorage;
import com.garlevel.util.SoundManager;
import com.facebook.share.model.ShareLinkContent;

import java.util.ArrayList;
import java.util.List;

public class FacebookManager implements FacebookAction{

	private int fbcount;
	private static FacebookManager instance;
	private boolean isShearCompleted = false;
	private boolean isLikeCompleted = false;
	public static Context activityContext;

	public static List<Friends> friend_List = new ArrayList<Friends>();
	public static List<Friends> unlock_friend_List = new ArrayList<Friends>();
	public static List<Friends> skip_level_friend_List = new ArrayList<Friends>();
	public static List<Friends> selected_friend_List = new ArrayList<Friends>();
    
	private FacebookManager(){
		// Captures the activity at first construction; later getInstance calls return the same
		// instance and do not refresh this static context.
		activityContext = KitchenTycoonActivity.getInstance();
	}
	
	public static FacebookManager getInstance(){
		if(instance ==null)
			instance = new FacebookManager();
		return instance;
	}
	
	/**
	 * Going through FacebookLike.getInstance also sets this manager as the listener that receives
	 * onFbLikeComplete.
	 */
	public void doLike(){
		FacebookLike.getInstance().doFaceBookLike();
	}
	
	public static final String	INVITE_SUPPLY_KEY		= "KT_invite_supply";
	public static int	TOTAL_INVITE_SUPPLY_COUNT		= 0;
	public static final String	TOTAL_INVITE_SUPPLY_KEY		= "KT_total_invite_supply";
	public static final String	INVITE_SKIP_KEY			= "KT_invite_skip";
	
	ShareLinkContent content;
	
	public ShareLinkContent getContent() {
		return content;
	}

	public void setContent(ShareLinkContent content) {
		this.content = content;
	}

	/**
	 * Builds a link share pointing at the game's store page and shows it in GameActivity's share
	 * dialog; the gem reward is granted separately in onFbShearComplete.
	 */
	public void doShear(){
		content = new ShareLinkContent.Builder()
				.setContentUrl(
						Uri.parse("https://play.google.com/store/apps/details?id=com.garlevel.kitchentycoon&referrer=utm_source%3Dfacebookshare"))
				.build();
		
		
		GameActivity.getInstance().getShareDialog().show(content);
	}
	

	
	public static boolean isVodafoneShare = false;
	public void doVodafoneShear(){
	
	}
	
	/**
	 * True only when the connectivity service is present and reports an active network.
	 */
	final public static  boolean checkInternetConnection() {
		
		ConnectivityManager cm = (ConnectivityManager) KitchenTycoonActivity.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
		return cm != null && cm.getActiveNetworkInfo() != null;
	}
	public void setShearCompleted(boolean val) {
		isShearCompleted = val;
	}
	
	public boolean isShearCompleted() {
		return isShearCompleted;
	}
	
	public int getFbcount() {
		return fbcount;
	}
	
	public void setFbcount(int fbcount) {
		this.fbcount = fbcount;
	}
	
	public void setLikeCompleted(boolean val) {
		isLikeCompleted = val;
	}

	public boolean isAlreadyLiked() {
		return isLikeCompleted;
	}
	@Override
	public void onFbShearComplete() {

		// Returns at once after a share has been rewarded, so repeated callbacks pay nothing more.
		if (isShearCompleted) {
			return;
		}
		// fbcount is a second gate: it rises from 0 to 1 on the first reward and is saved, so the
		// reward stays blocked even if setShearCompleted(false) clears the flag.
		if (getFbcount() < 1) {
			setFbcount(getFbcount()+1);
			isShearCompleted = true;
			// Both values are stored before the gems are added, under the keys that loadRms reads
			// back.
			GlobalStorage.getInstance().addValue("KT_FACEBOOK_COUNT", getFbcount());
			GlobalStorage.getInstance().addValue("KT_FACEBOOK_SHEAR", isShearCompleted);
			Analytics.FBShear();
			WinMenu.getInstance().setFbShearInvisible();

			ShopConstants.addGems(50);

			GameActivity.getInstance();
			// The dialog is posted to the handler rather than shown here, so it is built and shown
			// on the thread that the handler serves.
			GameActivity.getHandler().post(new Runnable() {

				@Override
				public void run() {
					facebookShareDialog().show();

				}
			});

		}
	}

	@Override
	public void onFbLikeComplete() {
		// The like reward is paid once: the flag is set and stored before the 10 gems are added,
		// and every later call returns here.
		if (isAlreadyLiked()) {
			return;
		}
		Analytics.FBLike();
		isLikeCompleted = true;
		GlobalStorage.getInstance().addValue("KT_FACEBOOK_LIKE", isLikeCompleted);
		
		ShopConstants.addGems(10);
		GameActivity.getInstance();
		// The reward dialog appears 3000 ms after the gems are added.
		GameActivity.getHandler().postDelayed(new Runnable() {

			@Override
			public void run() {
				facebookLikeDialog().show();

			}
		}, 3000);
	}
	
	public  void loadRms() {
		
		// Each value is read only when its key exists, so a missing key leaves the field as it is
		// (false or 0 on a fresh instance); a stored value of another type fails the cast with
		// ClassCastException.
		if (GlobalStorage.getInstance().getValue("KT_FACEBOOK_LIKE") != null) {
			isLikeCompleted = (Boolean) GlobalStorage.getInstance().getValue("KT_FACEBOOK_LIKE");
		}
		if (GlobalStorage.getInstance().getValue("KT_FACEBOOK_COUNT") != null) {
			fbcount = (Integer) GlobalStorage.getInstance().getValue("KT_FACEBOOK_COUNT"); 
		}

		if (GlobalStorage.getInstance().getValue("KT_FACEBOOK_SHEAR") != null) {
			isShearCompleted = (Boolean) GlobalStorage.getInstance().getValue("KT_FACEBOOK_SHEAR");
		}
		if (GlobalStorage.getInstance().getValue(TOTAL_INVITE_SUPPLY_KEY) != null) {
			TOTAL_INVITE_SUPPLY_COUNT = (Integer) GlobalStorage.getInstance().getValue(TOTAL_INVITE_SUPPLY_KEY);
		}
		if (Constants.debug) {
			System.out.println("tester: loadRms==========================================");
			System.out.println("tester: " +TOTAL_INVITE_SUPPLY_COUNT);
		}
	}
	public AlertDialog myFacebookDialogBox;
	/**
	 * Builds the share reward dialog and keeps it in a field so the button and key listeners can
	 * dismiss it; the 50 in the message matches the gems added in onFbShearComplete. The back key
	 * plays the same sound and dismisses, and the listener returns false so the event is not
	 * reported as consumed.
	 */
	public AlertDialog facebookShareDialog() {

		AlertDialog.Builder builder = new AlertDialog.Builder(
				KitchenTycoonActivity.getInstance());
		myFacebookDialogBox = null;
		myFacebookDialogBox = builder
				.setTitle(StringConstants.Reward)
				.setMessage(
						StringConstants.Congratulations + " "
								+ StringConstants.You_got + " "
								+ 50 + " " + StringConstants.gems)
				.setNegativeButton(StringConstants.OK,
						new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog, int which) {

								SoundManager.getInstance().playSound(2);
								myFacebookDialogBox.dismiss();

							}
						})
				.setOnKeyListener(new AlertDialog.OnKeyListener() {

					@Override
					public boolean onKey(DialogInterface dialog, int keyCode,
							KeyEvent event) {

						if (keyCode == KeyEvent.KEYCODE_BACK) {

							SoundManager.getInstance()
									.playSound(2);
							myFacebookDialogBox.dismiss();

						}
						return false;
					}
				}).create();

		myFacebookDialogBox.setOnDismissListener(new DialogInterface.OnDismissListener() {

			@Override
			public void onDismiss(DialogInterface dialog) {

			}
		});
		return myFacebookDialogBox;

	}
    public AlertDialog myFacebookLikeDialogBox;
	/**
	 * Same layout as facebookShareDialog, with 10 gems to match onFbLikeComplete, and kept in its
	 * own field so the two dialogs do not dismiss each other.
	 */
	public AlertDialog facebookLikeDialog() {

		AlertDialog.Builder builder = new AlertDialog.Builder(
				KitchenTycoonActivity.getInstance());
		myFacebookLikeDialogBox = null;
		myFacebookLikeDialogBox = builder
				.setTitle(StringConstants.Reward)
				.setMessage(
						StringConstants.Congratulations + " "
								+ StringConstants.You_got + " "
								+ 10 + " " + StringConstants.gems)
				.setNegativeButton(StringConstants.OK,
						new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog, int which) {

								SoundManager.getInstance().playSound(2);
								myFacebookLikeDialogBox.dismiss();

							}
						})
				.setOnKeyListener(new AlertDialog.OnKeyListener() {

					@Override
					public boolean onKey(DialogInterface dialog, int keyCode,
							KeyEvent event) {

						if (keyCode == KeyEvent.KEYCODE_BACK) {

							SoundManager.getInstance()
									.playSound(2);
							myFacebookLikeDialogBox.dismiss();

						}
						return false;
					}
				}).create();

		myFacebookLikeDialogBox.setOnDismissListener(new DialogInterface.OnDismissListener() {

			@Override
			public void onDismiss(DialogInterface dialog) {

			}
		});
		return myFacebookLikeDialogBox;

	}
	
	private void publishFeedDialog() {

	}
	
}//end class
