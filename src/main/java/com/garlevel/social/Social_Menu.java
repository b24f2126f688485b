/*
 * Runs the game's social screen. One shared instance builds a scaled control tree from the
 * /social.menuex layout, fills it with tabs for messages, friend invites and supplies, and passes
 * touch input and painting to that tree. Control ids looked up with Util.findControl link the
 * layout to this code. The layout's event handler reacts to taps by switching tabs, toggling
 * selections, opening a name-search dialog or starting a Facebook login. For the back and invite
 * buttons the handler only sets a flag; the next paint of that control draws the pressed frame,
 * runs the action and clears the flag. load has to run before any member that looks up controls,
 * because it creates the container they all search.
 */
package com.garlevel.social;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garlevel.effectengine.Effect;
import com.garlevel.facebook.Friends;
import com.garlevel.gtantra.GTantra;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.kitchentycoon.Constants;
import com.garlevel.kitchentycoon.ResortTycoonCanvas;
import com.garlevel.kitchentycoon.ResortTycoonEngine;
import com.garlevel.kitchentycoon.StringConstants;
import com.garlevel.kitchentycoon.menus.AvatarSelectionMenu;
import com.garlevel.miniframework.Container;
import com.garlevel.miniframework.Event;
import com.garlevel.miniframework.EventManager;
import com.garlevel.miniframework.NinePatchPNGBox;
import com.garlevel.miniframework.ResourceManager;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.miniframework.Util;
import com.garlevel.miniframework.controls.ImageControl;
import com.garlevel.miniframework.controls.TextControl;
import com.garlevel.tint.Tint;
import com.garlevel.util.GameActivity;
import com.garlevel.util.Resources;
import com.garlevel.util.SoundManager;
import com.facebook.AccessToken;
import com.facebook.login.LoginManager;
import com.facebook.share.model.GameRequestContent;
import com.torranix.backend.ConstantsTorranix;
import com.torranix.backend.Notification_of_Gift;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Vector;

public class Social_Menu {

	/**
	 * Created lazily by getInstance and then reused, so every caller works on the same container
	 * and flags.
	 */
	private static Social_Menu instance;
	/**
	 * Root of the control tree built by loadMenu; null until then, and most methods look up child
	 * controls in it without checking.
	 */
	private ScrollableContainer container;
	private Effect handEffect;

	/**
	 * Non-null while the name dialog is open; showDialogBox creates a dialog only when this is
	 * null, and both cancel and OK set it back to null.
	 */
	AlertDialog alertDialog;

	public ScrollableContainer getContainer() {
		return container;
	}

	public void setContainer(ScrollableContainer container) {
		this.container = container;
	}

	private Social_Menu() {

	}

	/**
	 * The instance is created on the first call only; later calls return that same object.
	 */
	public static Social_Menu getInstance() {
		if (instance == null) {
			instance = new Social_Menu();
		}
		return instance;
	}

	/**
	 * To add friends text controls
	 */
	public void addFriends() {

		// Rebuilds both friend columns from the start of the shared friends list, taking at most
		// eight entries (indices 0 to 7). Even indices go to left column 40 and odd ones to right
		// column 41. With five friends, the left column gets entries 0, 2 and 4 and the right gets
		// 1 and 3. Both columns are emptied first so repeated calls don't stack rows.
		ScrollableContainer container_on_left = (ScrollableContainer) Util.findControl(container, 40);
		container_on_left.removeAll();
		ScrollableContainer container_on_right = (ScrollableContainer) Util.findControl(container, 41);
		container_on_right.removeAll();

		for (int i = 0; i < InviteFriendMenuCustom.friendsArrayList.size() && i <= 7; i++) {
			if (i % 2 == 0) {
				container_on_left.addChildren(new InviteFriendMenuCustom(InviteFriendMenuCustom.friendsArrayList.get(i)));
			} else {
				container_on_right.addChildren(new InviteFriendMenuCustom(InviteFriendMenuCustom.friendsArrayList.get(i)));
			}
		}

	}

	/** for container 50 **/
	boolean continer_50_show = false;
	boolean dialogShown = false;
	/**
	 * Search text from the name dialog, stored lower-cased; while it is empty, onSerach lists
	 * friends without filtering.
	 */
	String Username = "";

	public void load() {
		// Shuffling before addFriends means each load shows a different set of up to eight
		// friends.
		Collections.shuffle(InviteFriendMenuCustom.friendsArrayList);
		Constants.IMAGE_FB_LOGIN.loadImage();
		Constants.PROFILE_DEFAILT.loadImage();
		Constants.IMG_TICK.loadImage();
		Constants.IMG_CHECK_RECTANGLE.loadImage();
		Constants.IMG_CHECK_TICK.loadImage();
		Constants.IMG_REFILL_BIG_IMAGE.loadImage();
		Constants.IMG_REFILL_BIG_IMAGE.loadImage();
		Constants.ICON_BUTTON_BACK.loadImage();
		Constants.MAGNUM_GLASS.loadImage();
		Constants.GIRL.loadImage();
		Constants.BOY.loadImage();
		Constants.IMG_LEVEL_NAME_LOCKED.loadImage();
		// loadMenu creates the container, so it must run before setText and the calls below, which
		// all look up controls inside it.
		loadMenu();
		// setText ends by selecting tab 1, so after load the messages flag is false and the login
		// flag is true.
		setText();
		setQuestInvisible();
		addFriends();
		inviteSetInvisible();
		showLoginVisible();
		Util.reallignContainer(container);
		handEffect = Constants.arrowEffectGroup.getEffect(2).clone();
		// The walker and animation flags are cleared on every load; onclose acts only once
		// isanimOver has been set.
		isDailogueLineWalkerInited = false;
		isReverseDailogueLineWalkerInited = false;
		isanimOver = false;
	}

	/**
	 * Only when the animation has finished, switches the walker state to its reverse run and
	 * clears isanimOver, so a second call before the next completion does nothing.
	 */
	public void onclose() {
		if (isanimOver) {
			isDailogueLineWalkerInited = false;
			isReverseDailogueLineWalkerInited = true;
			isanimOver = false;
		}
	}

	public void showLoginVisible() {
		// Login panel 50 is shown only when the messages or login tab flag is set and there is no
		// usable Facebook token (none, or expired). continer_50_show mirrors the panel so paint
		// code can test it without a lookup.
		Container container_50 = (Container) Util.findControl(container, 50);
		if (messagesSelectedTab || LoginSelectedTab) {
			if (AccessToken.getCurrentAccessToken() == null || AccessToken.getCurrentAccessToken().isExpired()) {
				container_50.setVisible(true);
				continer_50_show = true;
			} else {
				container_50.setVisible(false);
				continer_50_show = false;
			}
		}else{
			container_50.setVisible(false);
			continer_50_show = false;
		}

	}

	/**
	 * Shows invite panel 37 and realigns, because a visibility change alters the layout.
	 */
	public void inviteSetVisible() {
		((ScrollableContainer) Util.findControl(getInstance().container, 37)).setVisible(true);
		Util.reallignContainer(container);
	}

	public void inviteSetInvisible() {
		// Hides panel 37 only when no token exists at all and never shows it; showing is left to
		// inviteSetVisible. An expired token leaves the panel as it was.
		if (AccessToken.getCurrentAccessToken() == null) {
			((ScrollableContainer) Util.findControl(getInstance().container, 37)).setVisible(false);
		}
	}

	private void loadMenu() {

		try {

			// Fonts and images are registered in ResourceManager slots (font 0, images 0 to 3, PNG
			// box 1) before the layout is parsed below.
			Constants.IMG_SOCIAL_TAB_GREEN.loadImage();
			Constants.IMG_SOCIAL_TAB_BLUE.loadImage();
			Constants.GREEN_BUTTON_BG.loadImage();
			Constants.ORANGE_BUTTON_BG.loadImage();
			ResourceManager.getInstance().setFontResource(0, Constants.NOTO_FONT);
			ResourceManager.getInstance().setImageResource(0, Constants.IMG_SOCIAL_TAB_BLUE.getImage());
			ResourceManager.getInstance().setImageResource(1, Constants.IMG_SOCIAL_TAB_GREEN.getImage());
			ResourceManager.getInstance().setImageResource(2, Constants.IMAGE_FB_LOGIN.getImage());
			// Image slot 3 holds the player's avatar: the girl picture for avatar id 0 and the boy
			// picture for any other id. It is resized with the same 85/95 arguments that
			// resetImage uses, so both places must change together.
			if (AvatarSelectionMenu.getInstance().getAvtarId() == 0) {
				ResourceManager.getInstance().setImageResource(
						3,
						GraphicsUtil.getResizedBitmap(Constants.GIRL.getImage(), GraphicsUtil.getRescaleIamgeHeight(Constants.GIRL.getHeight(), 85), GraphicsUtil
								.getRescaleIamgeWidth(Constants.GIRL.getWidth(), 95)));
			} else {
				ResourceManager.getInstance().setImageResource(
						3,
						GraphicsUtil.getResizedBitmap(Constants.BOY.getImage(), GraphicsUtil.getRescaleIamgeHeight(Constants.BOY.getHeight(), 85), GraphicsUtil
								.getRescaleIamgeWidth(Constants.BOY.getWidth(), 95)));
			}
			// Nine-patch frame built from the BIG pieces; setText builds the same frame for
			// container 4.
			NinePatchPNGBox box = new NinePatchPNGBox(Constants.BIG1.getImage(), Constants.BIG2.getImage(), Constants.BIG4.getImage(), -1, Constants.BIG5.getImage(),
					Constants.BIG8.getImage(), Constants.BIG6.getImage(), Constants.BIG3.getImage(), Constants.BIG9.getImage(), Constants.BIG7.getImage());

			ResourceManager.getInstance().setPNGBoxResource(1, box);
			// The layout is authored for a 1280 by 800 screen and is scaled to the actual screen
			// size as it loads.
			container = Util.loadContainer(GTantra.getFileByteData("/social.menuex", GameActivity.getInstance()), 1280, 800, Constants.SCREEN_WIDTH,
					Constants.SCREEN_HEIGHT, true);
			container.setEventManager(new EventManager() {

				@Override
				public void event(Event event) {
					// Only events with id 4 are handled; each case switches on the id of the
					// control that raised the event.
					if (event.getEventId() == 4) {
						switch (event.getSource().getId()) {
						// Tab controls 12 to 15 map to containerVisible arguments 0 to 3.
						case 12:
							containerVisible(0);
							break;
						case 13:
							containerVisible(1);
							break;
						case 14:
							containerVisible(2);
							break;
						case 15:
							containerVisible(3);
							break;

						case 43:
							// The select-all state is toggled first so that selectAllFriends
							// applies the new value to every row.
							isSelectAll = !isSelectAll;
							selectAllFriends();
							break;
						case 38:
							// The dialog is built through the activity's handler rather than on
							// the event path. The token is checked again when the runnable runs,
							// so no dialog opens if the user has logged out by then.
							GameActivity.getHandler().post(new Runnable() {

								@Override
								public void run() {
									if (AccessToken.getCurrentAccessToken() != null) {
										showDialogBox();
									}
								}
							});
							break;
						case 47:
							// Only a flag is set here; paintButtonBack draws the pressed button
							// and calls OnBackPressed on its next paint.
							backPionterPressed = true;
							break;
						case 54:
							// Login is requested only when there is no valid token and the
							// messages or login tab is active, so taps on control 54 while logged
							// in do nothing.
							if (AccessToken.getCurrentAccessToken() == null || AccessToken.getCurrentAccessToken().isExpired()) {
								if (messagesSelectedTab || LoginSelectedTab) {
									LoginManager.getInstance().logInWithReadPermissions(GameActivity.getInstance(), Arrays.asList("public_profile", "user_friends", "read_custom_friendlists"));
								}
							}
							break;
						case 44:
							// The invite flag is raised only with a valid token and at least one
							// checked friend; the paint code for control 44 then collects the
							// selection and sends the request.
							if (AccessToken.getCurrentAccessToken() != null && !AccessToken.getCurrentAccessToken().isExpired() && isFriendSelected()) {
								inviteButtonPressed = true;
							}
							break;

						}
					}
				}
			});

		} catch (Exception e) {
			// Any exception during the build is printed and swallowed, leaving container at its
			// previous value (null on a first load).
			e.printStackTrace();
		}

	}

	/**
	 * Returns true as soon as any row in either column is checked; each column's loop stops at its
	 * first checked row. A null container gives false, so paint code can call this before load.
	 * Every child is cast to InviteFriendMenuCustom, so the columns must hold only those rows.
	 */
	private boolean isFriendSelected() {
		boolean flag = false;
		if (container == null)
			return false;
		ScrollableContainer container_on_left = (ScrollableContainer) Util.findControl(container, 40);
		ScrollableContainer container_on_right = (ScrollableContainer) Util.findControl(container, 41);
		Vector childrens = container_on_left.getChildrens();

		for (int i = 0; i < childrens.size(); i++) {
			InviteFriendMenuCustom childAt = (InviteFriendMenuCustom) childrens.get(i);
			if (childAt.isCheck()) {
				flag = true;
				break;
			}
		}
		childrens = container_on_right.getChildrens();
		for (int i = 0; i < childrens.size(); i++) {
			InviteFriendMenuCustom childAt = (InviteFriendMenuCustom) childrens.get(i);
			if (childAt.isCheck()) {
				flag = true;
				break;
			}
		}
		return flag;
	}

	public void showDialogBox() {
		// Builds a vertical layout with a prompt and a single-line text field; the length filter
		// set below caps input at 9 characters.
		TextView titleTextView = new TextView(GameActivity.getInstance());
		titleTextView.setText(StringConstants.Please_enter_your_name_max_9_charactors);
		LinearLayout in_layout = new LinearLayout(GameActivity.getInstance());
		in_layout.setOrientation(LinearLayout.VERTICAL);
		final EditText promptsView = new EditText(GameActivity.getInstance());
		promptsView.setLongClickable(false);
		promptsView.setHint(StringConstants.Friends_Name);
		promptsView.setSelectAllOnFocus(true);
		promptsView.setSingleLine();
		promptsView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// Pressing the keyboard's done action with blank text has no effect. Otherwise it
				// clicks the dialog's OK button, so both paths share the same handling. Every
				// editor action is reported as handled.
				if (actionId == EditorInfo.IME_ACTION_DONE) {
					String username = promptsView.getText().toString();
					if (username.trim() == null || username.trim().length() == 0) {
						return true;
					}
					alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
				}
				return true;
			}
		});
			
		promptsView.setFilters(new InputFilter[] { new InputFilter.LengthFilter(9) });
		in_layout.addView(titleTextView);
		in_layout.addView(promptsView);
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(GameActivity.getInstance());
		alertDialogBuilder.setView(in_layout);
		alertDialogBuilder.setCancelable(true);
		alertDialogBuilder.setOnCancelListener(new DialogInterface.OnCancelListener() {

			@Override
			public void onCancel(DialogInterface dialog) {
				// Cancelling clears alertDialog so the next tap on the search field can open a new
				// dialog.
				dialog.dismiss();
				alertDialog = null;
				dialogShown = false;
			}
		});
		alertDialogBuilder.setPositiveButton(StringConstants.OK, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				String s = promptsView.getText().toString();
				// Lower-casing here pairs with the lower-cased friend names in onSerach, making
				// the match case-insensitive. For example, "AnNa" becomes "anna" and matches a
				// friend named "Joanna".
				Social_Menu.this.Username = s.toLowerCase();
				InputMethodManager imm = (InputMethodManager) GameActivity.getInstance().getSystemService(Activity.INPUT_METHOD_SERVICE);
				// Hides the soft keyboard before the dialog goes away.
				imm.hideSoftInputFromWindow(promptsView.getWindowToken(), 0);
				dialog.dismiss();
				promptsView.setSelection(0, 0);
				// Refilters the columns with the new name as soon as the dialog closes.
				onSerach();
				dialogShown = false;
				alertDialog = null;
			}
		});

		// create alert dialog
		if (alertDialog == null) {
			// Repeated taps can't stack dialogs, because one is created only while alertDialog is
			// null. Touches outside don't close it, but the back key can cancel it.
			alertDialog = alertDialogBuilder.create();
			alertDialog.setCancelable(true);
			alertDialog.setCanceledOnTouchOutside(false);
			alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {

				@Override
				public void onShow(DialogInterface arg0) {
					// Once the dialog is on screen, focuses the field and asks for the soft
					// keyboard so the user can type at once.
					promptsView.requestFocus();
					InputMethodManager imm = (InputMethodManager) GameActivity.getInstance().getSystemService(Activity.INPUT_METHOD_SERVICE);
					imm.showSoftInput(promptsView, 0);

				}
			});
			alertDialog.show();
		}
	}

	/**
	 * Sets every current row in both columns to the isSelectAll value; rows created later by
	 * addFriends or onSerach are not touched.
	 */
	private void selectAllFriends() {
		ScrollableContainer container_on_left = (ScrollableContainer) Util.findControl(container, 40);
		ScrollableContainer container_on_right = (ScrollableContainer) Util.findControl(container, 41);
		Vector childrens = container_on_left.getChildrens();
		for (int i = 0; i < childrens.size(); i++) {
			InviteFriendMenuCustom childAt = (InviteFriendMenuCustom) childrens.get(i);
			if (isSelectAll) {
				childAt.setCheck(true);
			} else {
				childAt.setCheck(false);
			}
		}
		childrens = container_on_right.getChildrens();
		for (int i = 0; i < childrens.size(); i++) {
			InviteFriendMenuCustom childAt = (InviteFriendMenuCustom) childrens.get(i);
			if (isSelectAll) {
				childAt.setCheck(true);
			} else {
				childAt.setCheck(false);
			}
		}
	}

	private void ListOfSelectedFriendList() {
		// Empties the shared selection list by removing its own elements before refilling it.
		InviteFriendMenuCustom.selectfriendsArrayList.removeAll(InviteFriendMenuCustom.selectfriendsArrayList);
		ScrollableContainer container_on_left = (ScrollableContainer) Util.findControl(container, 40);
		ScrollableContainer container_on_right = (ScrollableContainer) Util.findControl(container, 41);
		Vector childrens = container_on_left.getChildrens();
		// Checked rows are collected from the left column first, then the right.
		for (int i = 0; i < childrens.size(); i++) {
			InviteFriendMenuCustom childAt = (InviteFriendMenuCustom) childrens.get(i);

			if (childAt.isCheck()) {
				InviteFriendMenuCustom.selectfriendsArrayList.add(childAt.getFriends());
			}

		}
		childrens = container_on_right.getChildrens();
		for (int i = 0; i < childrens.size(); i++) {
			InviteFriendMenuCustom childAt = (InviteFriendMenuCustom) childrens.get(i);

			if (childAt.isCheck()) {
				InviteFriendMenuCustom.selectfriendsArrayList.add(childAt.getFriends());
			}

		}
		// After the selection is captured, the columns are rebuilt from a reshuffled friends list
		// with new row controls. This must come after collecting, because it discards the checked
		// rows.
		Collections.shuffle(InviteFriendMenuCustom.friendsArrayList);
		addFriends();
		Util.reallignContainer(container);
		// Sends the request to the selection gathered above.
		sendFriendInvite();

	}

	/**
	 * Fills the tab labels and panel texts with localized strings in the shared font. The palettes
	 * of tabs 12 and 13 depend on the selected language id; the other controls use fixed palettes.
	 */
	public void setText() {
		TextControl textControl = (TextControl) Util.findControl(container, 12);
		textControl.setText(StringConstants.MESSAGES);
		textControl.setFont(Constants.NOTO_FONT);
		if (ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 1) {
			textControl.setPallate(51);
			textControl.setSelectionPallate(51);
		} else {
			textControl.setPallate(47);
			textControl.setSelectionPallate(47);
		}

		textControl = (TextControl) Util.findControl(container, 13);
		textControl.setText(StringConstants.Invite);
		textControl.setFont(Constants.NOTO_FONT);
		if (ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 3) {
			textControl.setPallate(50);
			textControl.setSelectionPallate(50);
		} else if (ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 1) {
			textControl.setPallate(51);
			textControl.setSelectionPallate(51);
		} else {
			textControl.setPallate(47);
			textControl.setSelectionPallate(47);
		}

		textControl = (TextControl) Util.findControl(container, 14);
		textControl.setText(StringConstants.SUPPLIES);
		textControl.setFont(Constants.NOTO_FONT);
		textControl.setPallate(47);
		textControl.setSelectionPallate(47);

		textControl = (TextControl) Util.findControl(container, 15);
		textControl.setText(StringConstants.QUESTS);
		textControl.setFont(Constants.NOTO_FONT);
		textControl.setPallate(50);
		textControl.setSelectionPallate(50);

		textControl = (TextControl) Util.findControl(container, 36);
		textControl.setFont(Constants.NOTO_FONT);
		textControl.setPallate(45);
		textControl.setSelectionPallate(45);
		textControl.setText(StringConstants.Invite_FB_friends);

		textControl = (TextControl) Util.findControl(container, 51);
		textControl.setFont(Constants.NOTO_FONT);
		textControl.setPallate(34);
		textControl.setSelectionPallate(34);
		textControl.setText(StringConstants.Connect_with_Facebook);

		textControl = (TextControl) Util.findControl(container, 52);
		textControl.setFont(Constants.NOTO_FONT);
		textControl.setPallate(50);
		textControl.setSelectionPallate(50);
		textControl.setText(StringConstants.to_or_from_your_friends);

		textControl = (TextControl) Util.findControl(container, 53);
		textControl.setFont(Constants.NOTO_FONT);
		textControl.setPallate(50);
		textControl.setSelectionPallate(50);
		textControl.setText(StringConstants.to_send_or_receive_supplies);

		// Container 4 gets the same nine-patch frame as loadMenu's box and a white border.
		ScrollableContainer container_4 = (ScrollableContainer) Util.findControl(getInstance().container, 4);
		container_4.setNinePatchCornerPngBox(new NinePatchPNGBox(Constants.BIG1.getImage(), Constants.BIG2.getImage(), Constants.BIG4.getImage(), -1, Constants.BIG5.getImage(),
				Constants.BIG8.getImage(), Constants.BIG6.getImage(), Constants.BIG3.getImage(), Constants.BIG9.getImage(), Constants.BIG7.getImage()));
		container_4.setBorderColor(Color.WHITE);

		// Rebuilds messages and supplies, then selects tab 1, so every call to setText, including
		// reloadText, leaves the invite tab selected.
		updateMessage();
		updateSupplies();
		containerVisible(1);
		Util.reallignContainer(container);

	}

	public void loadQuest() {
		// Shows the quest tab before selecting it, so the tab is part of the layout when it is
		// realigned.
		updateQuest();
		setQuestVisible();
		containerVisible(3);
		Util.reallignContainer(container);

	}

	public void setQuestInvisible() {
		// Hides quest tab 15 and leaves it out of its parent's wrap-size calculation, so the tab
		// row is sized without it.
		TextControl textControl = (TextControl) Util.findControl(container, 15);
		textControl.setVisible(false);
		textControl.setSkipParentWrapSizeCalc(true);
	}

	public void setQuestVisible() {
		// Reverses setQuestInvisible, and also makes the tab selectable and sets its width weight
		// to 0.
		TextControl textControl = (TextControl) Util.findControl(container, 15);
		textControl.setVisible(true);
		textControl.setWidthWeight(0);
		textControl.setSkipParentWrapSizeCalc(false);
		textControl.setSelectable(true);
	}

	public void update() {
	}

	public void updateQuest() {
	}

	private boolean isanimOver = false;
	private int textY;
	private int claim1X;
	private int claim1Y;
	private int claim2X;
	private int claim2Y;
	private int claim3X;
	private int claim3Y;

	/**
	 * Clears all three tab flags, then sets them by id. Id 0 sets the messages and login flags and
	 * shows panel 11; id 1 sets only the login flag and shows panel 34; id 2 sets neither and
	 * shows panel 16. The chosen tab gets the green background and the other three get blue.
	 */
	public void containerVisible(int id) {
		messagesSelectedTab = false;
		LoginSelectedTab = false;
		questTabSelect = false;

		if (id == 0) {
			messagesSelectedTab = true;
			LoginSelectedTab = true;
			// showLoginVisible must come after the flags are set, because it reads them to decide
			// whether panel 50 shows.
			showLoginVisible();
			((ScrollableContainer) Util.findControl(getInstance().container, 4)).setScrollType(0);
			((ScrollableContainer) Util.findControl(getInstance().container, 11)).setVisible(true);
			((ScrollableContainer) Util.findControl(getInstance().container, 16)).setVisible(false);
			((ScrollableContainer) Util.findControl(getInstance().container, 34)).setVisible(false);

			TextControl textControl = (TextControl) Util.findControl(container, 12);
			textControl.setBgImage(Constants.IMG_SOCIAL_TAB_GREEN.getImage());

			textControl = (TextControl) Util.findControl(container, 13);
			textControl.setBgImage(Constants.IMG_SOCIAL_TAB_BLUE.getImage());

			textControl = (TextControl) Util.findControl(container, 14);
			textControl.setBgImage(Constants.IMG_SOCIAL_TAB_BLUE.getImage());

			textControl = (TextControl) Util.findControl(container, 15);
			textControl.setBgImage(Constants.IMG_SOCIAL_TAB_BLUE.getImage());

			Util.reallignContainer(container);

		} else if (id == 1) {
			LoginSelectedTab = true;
			showLoginVisible();
			((ScrollableContainer) Util.findControl(getInstance().container, 4)).setScrollType(0);
			((ScrollableContainer) Util.findControl(getInstance().container, 11)).setVisible(false);
			((ScrollableContainer) Util.findControl(getInstance().container, 16)).setVisible(false);
			((ScrollableContainer) Util.findControl(getInstance().container, 34)).setVisible(true);

			TextControl textControl = (TextControl) Util.findControl(container, 12);
			textControl.setBgImage(Constants.IMG_SOCIAL_TAB_BLUE.getImage());

			textControl = (TextControl) Util.findControl(container, 13);
			textControl.setBgImage(Constants.IMG_SOCIAL_TAB_GREEN.getImage());

			textControl = (TextControl) Util.findControl(container, 14);
			textControl.setBgImage(Constants.IMG_SOCIAL_TAB_BLUE.getImage());

			textControl = (TextControl) Util.findControl(container, 15);
			textControl.setBgImage(Constants.IMG_SOCIAL_TAB_BLUE.getImage());

			Util.reallignContainer(container);

		} else if (id == 2) {
			((ScrollableContainer) Util.findControl(getInstance().container, 11)).setVisible(false);
			((ScrollableContainer) Util.findControl(getInstance().container, 16)).setVisible(true);
			((ScrollableContainer) Util.findControl(getInstance().container, 34)).setVisible(false);

			TextControl textControl = (TextControl) Util.findControl(container, 12);
			textControl.setBgImage(Constants.IMG_SOCIAL_TAB_BLUE.getImage());

			textControl = (TextControl) Util.findControl(container, 13);
			textControl.setBgImage(Constants.IMG_SOCIAL_TAB_BLUE.getImage());

			textControl = (TextControl) Util.findControl(container, 14);
			textControl.setBgImage(Constants.IMG_SOCIAL_TAB_GREEN.getImage());

			textControl = (TextControl) Util.findControl(container, 15);
			textControl.setBgImage(Constants.IMG_SOCIAL_TAB_BLUE.getImage());
			// No tab flag is set at this point, so this call always hides login panel 50 on the
			// supplies tab.
			showLoginVisible();

			Util.reallignContainer(container);

		}

	}

	/**
	 * Removes the given row from messages panel 11 and realigns so the remaining rows close up.
	 */
	public void removeMessageControl(MessageCustomControl messageCustomControl) {
		((ScrollableContainer) Util.findControl(getInstance().container, 11)).removeChildren(messageCustomControl);
		Util.reallignContainer(container);
	}

	/**
	 * Removes only the first row whose request id equals request_id, ignoring case. The loop stops
	 * after the removal, so the index is never reused on the shortened list. The layout is
	 * realigned even when nothing matched.
	 */
	public void removeMessageControl(String request_id) {
		ScrollableContainer container_11 = (ScrollableContainer) Util.findControl(getInstance().container, 11);
		for (int i = 0; i < container_11.getChildrens().size(); i++) {
			MessageCustomControl childAt = (MessageCustomControl) container_11.getChild(i);
			if (childAt.getRequest_id().equalsIgnoreCase(request_id)) {
				container_11.removeChildren(childAt);
				break;
			}
		}
		Util.reallignContainer(container);
	}

	/**
	 * for container 11
	 */
	public void updateMessage() {
		// Rebuilds messages panel 11 with one row per entry of ConstantsTorranix.notication_list,
		// in list order. Each row is sized to the panel's current width and shows the default
		// profile picture. An empty list leaves the panel empty, and control 59 then paints the
		// no-messages text.
		ScrollableContainer container_11 = (ScrollableContainer) Util.findControl(getInstance().container, 11);
		container_11.removeAll();
		container_11.setBorderThickness(-1);
		int container_Width = container_11.getWidth();
		for (int i = 0; i < ConstantsTorranix.notication_list.size(); i++) {
			Notification_of_Gift message = ConstantsTorranix.notication_list.get(i);
			container_11.addChildren(new MessageCustomControl(message, Constants.PROFILE_DEFAILT.getImage(), container_Width));
		}

	}

	/**
	 * for container 16
	 */

	public void updateSupplies() {

		// Rebuilds supplies panel 16 with two rows: type 0 asks friends for supplies and type 1
		// sends them. The request row uses Ask_your_friend_for_supplies when the resource
		// directory is "lres" or the language id is neither 0 nor 5; otherwise it uses
		// Ask_your_friend_to_send_you_supplies.
		ScrollableContainer container_16 = (ScrollableContainer) Util.findControl(getInstance().container, 16);
		container_16.removeAll();
		container_16.setBorderThickness(0);
		int container_Width = container_16.getWidth();
		container_16.setScrollType(2);
		String inviteMessage_Request = StringConstants.Ask_your_friend_to_send_you_supplies;
		Resources.getInstance();
		if (Resources.getResDirectory().equalsIgnoreCase("lres"))
			inviteMessage_Request = StringConstants.Ask_your_friend_for_supplies;
		else {
			if (ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() != 0
					&& ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() != 5)
				inviteMessage_Request = StringConstants.Ask_your_friend_for_supplies;
			else
				inviteMessage_Request = StringConstants.Ask_your_friend_to_send_you_supplies;
		}

		String inviteMessage_Send = StringConstants.Your_friend_need_supplies;
		container_16
				.addChildren(new InviteCustomControl(0, Constants.FACEBOOK_IMAGE.getImage(), StringConstants.Request_Supply, inviteMessage_Request,
						container_Width, -4550840, StringConstants.Request));
		container_16.addChildren(new InviteCustomControl(1, Constants.FACEBOOK_IMAGE.getImage(), StringConstants.Send_Supply, inviteMessage_Send,
				container_Width, -2512549, StringConstants.Send));

	}

	/**
	 * Draws a dimming layer with alpha 150 first, then the control tree, then the message-count
	 * badge on top so the tabs don't cover it.
	 */
	public void paint(Canvas c, Paint p) {
		Tint.getInstance().paintAplha(c, 150, Tint.getInstance().getNormalPaint());
		container.paintUI(c, p);
		
		setQuestNotificatinCount(c, p);

	}

	public void setUsername(String username) {
		Username = username;
	}

	/**
	 * Shared by the tap on control 43, selectAllFriends and the tick drawn in paintSelectAll.
	 */
	boolean isSelectAll = false;
	/**
	 * Tab flags written by containerVisible and read by showLoginVisible, the login tap and the
	 * paint code for control 59; before the first containerVisible call, the messages flag starts
	 * true.
	 */
	boolean messagesSelectedTab = true;
	boolean LoginSelectedTab = false;
	boolean questTabSelect = false;
	public boolean questPointerPressed = false;

	public void pointerPressed(int x, int y) {
		// Touches go straight to the control tree, which raises the events handled in loadMenu.
		container.pointerPressed(x, y);
	}

	public void pointerReleased(int x, int y) {
		container.pointerReleased(x, y);

	}

	public void pointerDragged(int x, int y) {
		container.pointerDragged(x, y);

	}

	/**
	 * Plays sound 2, refilters the columns with the current search text, then clears the text. The
	 * stored backState goes to the canvas unless the canvas state is 8, in which case it goes to
	 * the engine. A value of -1 means nothing is stored; backState is reset to -1 after use, so a
	 * repeated back press changes nothing.
	 */
	public void OnBackPressed() {
		SoundManager.getInstance().playSound(2);
		getInstance().onSerach();
		getInstance().setUsername("");
		if (ResortTycoonCanvas.getCanvasState() != 8) {
			if (backState != -1) {
				ResortTycoonCanvas.getInstance().setCanvasState(backState);
				backState = -1;
			}
		} else {
			if (backState != -1) {
				ResortTycoonEngine.setEngineState(backState);
				backState = -1;
			}

		}

	}

	public void unloadQuest() {
		TextControl textControl = (TextControl) Util.findControl(container, 15);
		// Hides the quest tab only when it is visible, which avoids a needless realign.
		if (textControl.isVisible()) {
			setQuestInvisible();
			Util.reallignContainer(container);

		}

	}

	private boolean isDailogueLineWalkerInited = false;
	private boolean isReverseDailogueLineWalkerInited = false;

	private void saveGame_TO_Server() {

	}

	public void paintInvite_CustomeControl_Item(Canvas c, int eventSourceid, int rocketId, int dx, int dy, int pw, int ph, Paint p, int cw, int ch) {

		// Paints the custom content of control eventSourceid inside the box dx, dy, pw, ph; cw and
		// ch are used only for control 59's messages. Controls 38, 43 and 44 draw nothing without
		// a valid token, so the search field, select-all box and invite button vanish when logged
		// out.
		switch (eventSourceid) {
		case 38: {

			if (AccessToken.getCurrentAccessToken() != null && !AccessToken.getCurrentAccessToken().isExpired()) {
				paintSearch(c, p, dx, dy, pw, ph);
			}

		}
			break;

		case 44: {
			if (AccessToken.getCurrentAccessToken() != null && !AccessToken.getCurrentAccessToken().isExpired()) {
				// The invite button is drawn in colour when any friend is checked, and with the
				// gray tint otherwise.
				if (isFriendSelected()) {
					paintInviteButton(c, p, dx, dy, pw, ph);
				} else {
					paintInviteButton_Gray(c, p, dx, dy, pw, ph);
				}
			}

		}
			break;
		case 43: {
			if (AccessToken.getCurrentAccessToken() != null && !AccessToken.getCurrentAccessToken().isExpired()) {
				paintSelectAll(c, p, dx, dy, pw, ph);
			}

		}
			break;


		case 47: {
			paintButtonBack(c, dx, dy, pw, ph, p);

		}
			break;
		case 59: {
			if (AccessToken.getCurrentAccessToken() != null && !AccessToken.getCurrentAccessToken().isExpired()) {
				// With a valid token, the no-messages text appears only on the messages tab and
				// only when the notification list is empty.
				if (ConstantsTorranix.notication_list.size() <= 0 && messagesSelectedTab) {
					PaintNoMoreMessage(c, dx, dy, cw, ch, p);
				}
			} else {
				// Without a token, the offline text appears only when the connection check fails,
				// the login panel is hidden and the messages or login flag is set, so it never
				// shares the screen with panel 50.
				if (!GameActivity.checkInternetConnection() && !continer_50_show && (messagesSelectedTab || LoginSelectedTab))
					PaintNoInterConnectionMessage(c, dx, dy, cw, ch, p);

			}
		}
			break;

		}
	}

	private void paintMessage(Canvas c, int dx, int dy, int pw, int ph, Paint p, String youHaveNoMessages) {
		Constants.NOTO_FONT.setColor(44);
		Constants.NOTO_FONT.drawPage(c, youHaveNoMessages, dx, dy, pw, ph, 0, p);
	}

	private void PaintNoMoreMessage(Canvas c, int x, int y, int width, int height, Paint p) {
		Constants.NOTO_FONT.setColor(47);
		Constants.NOTO_FONT.drawPage(c, StringConstants.You_have_no_Messages, x, y, width, height, 0, p);
	}

	private void PaintNoInterConnectionMessage(Canvas c, int x, int y, int width, int height, Paint p) {
		Constants.NOTO_FONT.setColor(47);
		Constants.NOTO_FONT.drawPage(c, StringConstants.Check_connection, x, y, width, height, 0, p);
	}

	private void paintLoginButton(Canvas c, int dx, int dy, int pw, int ph, Paint p) {
		GraphicsUtil.drawBitmap(c, Constants.IMAGE_FB_LOGIN.getImage(), dx, dy, 0, p);
	}

	/**
	 * Set by the tap on control 47 and consumed by paintButtonBack.
	 */
	boolean backPionterPressed = false;
	/**
	 * Canvas or engine state to return to on back; -1 means none is stored.
	 */
	int backState = -1;

	private void paintButtonBack(Canvas c, int dx, int dy, int pw, int ph, Paint p) {
		// The pressed frame draws the orange background and back icon scaled by PRECENTAGE and
		// re-centred. With pw 100 and a rescaled width of 110, (100 - 110) >> 1 is -5, so the
		// image starts 5 pixels left of dx. The flag is cleared before OnBackPressed so the action
		// runs once per tap.
		if (backPionterPressed) {
			final int PRECENTAGE = 110;
			int width = GraphicsUtil.getRescaleIamgeWidth(pw, PRECENTAGE);
			int height = GraphicsUtil.getRescaleIamgeHeight(ph, PRECENTAGE);
			GraphicsUtil.paintRescaleImage(c, Constants.ICON_ORANGE_BUTTON_BG.getImage(), dx + ((pw - width) >> 1), dy + ((ph - height) >> 1), PRECENTAGE, Tint.getInstance().getHdPaint());
			width = GraphicsUtil.getRescaleIamgeWidth(Constants.ICON_BUTTON_BACK.getWidth(), PRECENTAGE);
			height = GraphicsUtil.getRescaleIamgeHeight(Constants.ICON_BUTTON_BACK.getHeight(), PRECENTAGE);

			GraphicsUtil.paintRescaleImage(c, Constants.ICON_BUTTON_BACK.getImage(), dx + ((pw - width) >> 1), dy + ((ph - height) >> 1), PRECENTAGE, Tint.getInstance().getHdPaint());

			backPionterPressed = false;
			OnBackPressed();
		} else {
			GraphicsUtil.drawBitmap(c, Constants.ICON_ORANGE_BUTTON_BG.getImage(), dx, dy, 0, p);
			// In the normal frame the icon is centred in the button by half the size difference on
			// each axis.
			int x = dx + ((pw - Constants.ICON_BUTTON_BACK.getWidth()) >> 1);
			int y = dy + ((ph - Constants.ICON_BUTTON_BACK.getHeight()) >> 1);

			GraphicsUtil.drawBitmap(c, Constants.ICON_BUTTON_BACK.getImage(), x, y, 0, p);
		}

	}

	/**
	 * when search button click then displays username input field
	 * 
	 * @param c
	 * @param p
	 * @param dx
	 * @param dy
	 * @param pw
	 * @param ph
	 */
	private void paintSearch(Canvas c, Paint p, int dx, int dy, int pw, int ph) {

		// The field is the button height minus 8 scaled pixels, centred vertically. With ph 60 and
		// a scale that yields 8, fieldHeight is 52 and fieldY is dy + 4. The text area is narrowed
		// by the glass icon's width plus 2 scaled pixels, so the name stops before the icon at the
		// right edge.
		int fieldHeight = ph - Util.getScaleValue(8.0F, Constants.Y_SCALE);
		int fieldY = dy + ((ph - fieldHeight) >> 1);

		p.setColor(Color.WHITE);
		GraphicsUtil.fillRoundRect(dx, fieldY, pw, fieldHeight, c, p);
		Constants.NOTO_FONT.setColor(3);
		Constants.NOTO_FONT.drawPage(c, Username, dx, fieldY, pw - Constants.MAGNUM_GLASS.getWidth() - Util.getScaleValue(2.0F, Constants.X_SCALE), fieldHeight,
				272, p);
		GraphicsUtil.drawBitmap(c, Constants.MAGNUM_GLASS.getImage(), dx + pw - Constants.MAGNUM_GLASS.getWidth() - Util.getScaleValue(2.0F, Constants.X_SCALE),
				dy + ((ph - Constants.MAGNUM_GLASS.getHeight()) >> 1), 0, p);

	}

	/**
	 * Rebuilds both columns from the friends list. With no search text, friends are placed by list
	 * position (even left, odd right). With text, only friends whose lower-cased name contains it
	 * are placed, alternating by the separate match counter j; matches at list indices 2, 5 and 9
	 * go left, right, left. The loop stops once the right column holds more than three rows, so at
	 * most eight friends are shown.
	 */
	public void onSerach() {
		ScrollableContainer container_on_left = (ScrollableContainer) Util.findControl(container, 40);
		ScrollableContainer container_on_right = (ScrollableContainer) Util.findControl(container, 41);
		container_on_left.removeAll();
		container_on_right.removeAll();
		int j = 0;

		for (int i = 0; i < InviteFriendMenuCustom.friendsArrayList.size(); i++) {
			if (container_on_right.getChildrens().size() > 3) {
				break;
			}

			Friends friend = InviteFriendMenuCustom.friendsArrayList.get(i);
			if ((Username != null && Username.length() == 0) || Username.equalsIgnoreCase("")) {
				if (i % 2 == 0) {
					container_on_left.addChildren(new InviteFriendMenuCustom(friend));
				} else {
					container_on_right.addChildren(new InviteFriendMenuCustom(friend));
				}
			} else {

				if (friend.getName().toLowerCase().contains(Username)) {
					if (j % 2 == 0) {
						container_on_left.addChildren(new InviteFriendMenuCustom(friend));
					} else {
						container_on_right.addChildren(new InviteFriendMenuCustom(friend));

					}
					j++;
				}
			}
		}
		Util.reallignContainer(container);

	}

	boolean selectbuttonPressed = false;
	boolean serachPressed = false;

	private void paintSelectAll(Canvas c, Paint p, int dx, int dy, int pw, int ph) {
		// Both frames draw a white box, the checkbox outline, a tick only while isSelectAll is
		// true, and the label. The pressed frame uses a rounded box with offsets of 2 and 4 scaled
		// pixels and resets its flag; the normal frame uses a bordered rectangle with offsets of 5
		// and 8.
		if (selectbuttonPressed) {

			p.setColor(Color.WHITE);
			GraphicsUtil.fillRoundRect(dx, dy, pw, ph, c, p);

			GraphicsUtil.drawBitmap(c, Constants.IMG_CHECK_RECTANGLE.getImage(), com.garlevel.util.Util.getScaleValue(2, Constants.X_SCALE), dy
					+ ((ph - Constants.IMG_CHECK_RECTANGLE.getHeight()) >> 1), 0, p);
			if (isSelectAll) {
				// The tick is centred inside the checkbox outline by half their width difference.
				GraphicsUtil.drawBitmap(c, Constants.IMG_CHECK_TICK.getImage(),
						com.garlevel.util.Util.getScaleValue(2, Constants.X_SCALE) + ((Constants.IMG_CHECK_RECTANGLE.getWidth() - Constants.IMG_CHECK_TICK.getWidth()) >> 1),
						dy + ((ph - Constants.IMG_CHECK_TICK.getHeight()) >> 1), 0, p);

			}
			Constants.NOTO_FONT.setColor(3);
			Constants.NOTO_FONT.drawString(c, StringConstants.Select_ALL,
					Constants.IMG_CHECK_RECTANGLE.getWidth() + com.garlevel.util.Util.getScaleValue(4, Constants.X_SCALE),
					dy + ((ph - Constants.NOTO_FONT.getStringHeight(StringConstants.Select_ALL)) >> 1), 0, p);
			selectbuttonPressed = false;
		} else {
			p.setColor(Color.WHITE);
			GraphicsUtil.fillRect(dx, dy, pw, ph, c, p);
			p.setColor(Color.BLACK);
			GraphicsUtil.drawRect(dx, dy, pw, ph, c, p);

			GraphicsUtil.drawBitmap(c, Constants.IMG_CHECK_RECTANGLE.getImage(), com.garlevel.util.Util.getScaleValue(5, Constants.X_SCALE), dy
					+ ((ph - Constants.IMG_CHECK_RECTANGLE.getHeight()) >> 1), 0, p);
			if (isSelectAll) {
				GraphicsUtil.drawBitmap(c, Constants.IMG_CHECK_TICK.getImage(),
						com.garlevel.util.Util.getScaleValue(5, Constants.X_SCALE) + ((Constants.IMG_CHECK_RECTANGLE.getWidth() - Constants.IMG_CHECK_TICK.getWidth()) >> 1),
						dy + ((ph - Constants.IMG_CHECK_TICK.getHeight()) >> 1), 0, p);

			}
			Constants.NOTO_FONT.setColor(3);

			Constants.NOTO_FONT.drawString(c, StringConstants.Select_ALL,
					Constants.IMG_CHECK_RECTANGLE.getWidth() + com.garlevel.util.Util.getScaleValue(8, Constants.X_SCALE),
					dy + ((ph - Constants.NOTO_FONT.getStringHeight(StringConstants.Select_ALL)) >> 1), 0, p);
		}
	}

	boolean inviteButtonPressed = false;

	private void paintInviteButton(Canvas c, Paint p, int dx, int dy, int pw, int ph) {
		// The pressed frame draws at scale PRECENTAGE / 100 around the button centre, with save
		// and restore keeping the scale from affecting later drawing. It then collects the checked
		// friends and sends the invite. The flag is cleared afterwards so the request goes out
		// once per tap.
		if (inviteButtonPressed) {

			final int PRECENTAGE = 100;
			int x = dx + (pw >> 1);
			int y = dy + (ph >> 1);

			c.save();
			c.scale(PRECENTAGE / 100f, PRECENTAGE / 100f, x, y);

			GraphicsUtil.drawBitmap(c, Constants.ORANGE_BUTTON_BG.getImage(), dx, dy, 0, p);
			Constants.NOTO_FONT.setColor(45);
			Constants.NOTO_FONT.drawString(c, StringConstants.Invite, x - (Constants.NOTO_FONT.getStringWidth(StringConstants.Invite) >> 1),
					y - (Constants.NOTO_FONT.getStringHeight(StringConstants.Invite) >> 1), 0, p);

			c.restore();

			ListOfSelectedFriendList();
			inviteButtonPressed = false;

		} else {

			GraphicsUtil.drawBitmap(c, Constants.ORANGE_BUTTON_BG.getImage(), dx, dy, 0, p);
			Constants.NOTO_FONT.setColor(45);
			Constants.NOTO_FONT.drawPage(c, StringConstants.Invite, dx, dy, pw, ph, 272, p);
		}
	}

	private void paintInviteButton_Gray(Canvas c, Paint p, int dx, int dy, int pw, int ph) {
		// Same steps as paintInviteButton, but the background is drawn with the gray tint paint.
		if (inviteButtonPressed) {

			final int PRECENTAGE = 100;
			int x = dx + (pw >> 1);
			int y = dy + (ph >> 1);

			c.save();
			c.scale(PRECENTAGE / 100f, PRECENTAGE / 100f, x, y);

			GraphicsUtil.drawBitmap(c, Constants.ORANGE_BUTTON_BG.getImage(), dx, dy, 0, Tint.getInstance().getPaintGrayImageTint());
			Constants.NOTO_FONT.setColor(45);
			Constants.NOTO_FONT.drawString(c, StringConstants.Invite, x - (Constants.NOTO_FONT.getStringWidth(StringConstants.Invite) >> 1),
					y - (Constants.NOTO_FONT.getStringHeight(StringConstants.Invite) >> 1), 0, p);

			c.restore();

			ListOfSelectedFriendList();
			inviteButtonPressed = false;

		} else {

			GraphicsUtil.drawBitmap(c, Constants.ORANGE_BUTTON_BG.getImage(), dx, dy, 0, Tint.getInstance().getPaintGrayImageTint());
			Constants.NOTO_FONT.setColor(45);
			Constants.NOTO_FONT.drawPage(c, StringConstants.Invite, dx, dy, pw, ph, 272, p);
		}
	}

	private void sendFriendInvite() {
		// Turns the selected friends into a list of ids and opens the activity's game request
		// dialog addressed to them, with fixed title and message text. The list size and the first
		// id are printed to standard output. With nothing selected the recipient list is empty.
		List<String> friendIDList = new ArrayList<String>();
		for (int i = 0; i < InviteFriendMenuCustom.selectfriendsArrayList.size(); i++) {
			String id = InviteFriendMenuCustom.selectfriendsArrayList.get(i).getId();
			friendIDList.add(id);
		}
		System.out.println("Recipientd List size: " + friendIDList.size());
		if (friendIDList.size() > 0) {
			System.out.println("Recipientd List size: " + friendIDList.get(0));
		}
		GameRequestContent content = new GameRequestContent.Builder().setTitle("Shilpa Shetty : Domestic Diva").setMessage("Download Games on Google Play Store")
				.setRecipients(friendIDList).build();
		GameActivity.getInstance().getGameRequestDialog().show(content);
	}
	/**
	 * Draws a red circular badge with the notification count, centred on the top-right corner of
	 * messages tab 12 and moved down by 5 scaled pixels. For a 40 by 40 badge and a tab at x 200
	 * with width 120, x becomes 200 + 120 - 20 = 300, so the circle spans 300 to 340 and its
	 * centre sits on the tab's right edge at 320. Nothing is drawn when the list is empty.
	 */
	private void setQuestNotificatinCount(Canvas g, Paint p){
		if (container != null) {
			int w = Util.getScaleValue(40.0F, Constants.X_SCALE);
			int h  = Util.getScaleValue(40.0F, Constants.Y_SCALE);
			int halfWidth = w>>1;
			int halfHeight = h>>1;
			TextControl card_Message_txt_control = (TextControl) Util.findControl(container, 12);
			int x = Util.getActualX(card_Message_txt_control);
			int y = Util.getActualY(card_Message_txt_control);
			int width = card_Message_txt_control.getWidth();
			int height = card_Message_txt_control.getHeight();
			int countValue = ConstantsTorranix.notication_list.size();
			if(countValue > 0){
				
				Constants.NOTO_FONT.setColor(88);
				x = x + width;
				x = x - halfWidth; 
				y = y - halfHeight+ Util.getScaleValue(5.0F, Constants.Y_SCALE);
				// The count text is centred in the circle by subtracting half its measured size
				// from the circle's centre.
				int textPosX = x+halfWidth - (Constants.NOTO_FONT.getStringWidth(countValue+"")>>1);
				int textPosY = y+halfHeight - (Constants.NOTO_FONT.getStringHeight(countValue+"")>>1);
				p.setColor(Color.RED);
				GraphicsUtil.fillArc(g, x, y, w, h, 0, 360, p);
				Constants.NOTO_FONT.drawString(g, countValue + "",textPosX , textPosY, 0, p);
			}

			TextControl cardtitleTextControl = (TextControl) Util.findControl(container, 15);
			
		}

	}


	public void reset() {
		// Realigns only when the container exists, so it does nothing before load.
		if (container != null) {
			Util.reallignContainer(container);
		}
	}

	public int getBackState() {
		return backState;
	}

	public void setBackState(int backState) {
		this.backState = backState;
	}

	public void reloadText() {
		if (container != null) {
			// setText reapplies labels, palettes and both lists, and also reselects tab 1.
			setText();
			Util.reallignContainer(container);
		}

	}

	public void resetImage() {

		// Updates avatar image control 57 with the same girl/boy choice and resize arguments as
		// image slot 3 in loadMenu.
		if (AvatarSelectionMenu.getInstance().getAvtarId() == 0) {
			ImageControl image45 = (ImageControl) Util.findControl(getContainer(), 57);
			image45.setIcon(GraphicsUtil.getResizedBitmap(Constants.GIRL.getImage(), GraphicsUtil.getRescaleIamgeHeight(Constants.GIRL.getHeight(), 85), GraphicsUtil.getRescaleIamgeWidth(Constants.GIRL.getWidth(), 95)));
		} else {
			ImageControl image45 = (ImageControl) Util.findControl(getContainer(), 57);
			image45.setIcon(GraphicsUtil.getResizedBitmap(Constants.BOY.getImage(), GraphicsUtil.getRescaleIamgeHeight(Constants.BOY.getHeight(), 85), GraphicsUtil.getRescaleIamgeWidth(Constants.BOY.getWidth(), 95)));
		}

	}

}
