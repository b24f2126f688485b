/*
 * Shows a screen where the player picks Facebook friends, either to ask them for supplies or to
 * send supplies to them, and then opens a Facebook game request dialog for the chosen friends.
 * load() loads the images, builds the container from the "/inviteSupply.menuex" layout data,
 * attaches the event handler, and fills two row containers with friend controls. The static flags
 * isRequest_supply_pressed and isSend_supply_pressed choose which friend list and which texts are
 * used, so they must be set before load() or setText() runs; onBackPressed() clears them. Friends
 * that are newly marked are stamped with the current time and kept in saved lists that are stored
 * in GlobalStorage. Painting of custom controls and pointer input are passed on to the container.
 */
package com.garlevel.social;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garlevel.facebook.Friends;
import com.garlevel.gtantra.GTantra;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.kitchentycoon.Constants;
import com.garlevel.kitchentycoon.ResortTycoonCanvas;
import com.garlevel.kitchentycoon.ResortTycoonEngine;
import com.garlevel.kitchentycoon.StringConstants;
import com.garlevel.miniframework.Event;
import com.garlevel.miniframework.EventManager;
import com.garlevel.miniframework.NinePatchPNGBox;
import com.garlevel.miniframework.ResourceManager;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.miniframework.Util;
import com.garlevel.miniframework.controls.TextControl;
import com.garlevel.tint.Tint;
import com.garlevel.util.GameActivity;
import com.garlevel.util.GlobalStorage;
import com.facebook.AccessToken;
import com.facebook.share.model.GameRequestContent;
import com.torranix.backend.ConstantsTorranix;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * Singleton. Its state and its static lists live for the whole process and are reused every time
 * the screen opens.
 */
public class Request_Send_Supply_Menu {
	private static Request_Send_Supply_Menu instance;
	private ScrollableContainer container;
	/**
	 * Friends that were checked the last time the request or send button was pressed. Each list is
	 * rebuilt from the row children and then read by the Facebook request builders.
	 */
	public static ArrayList<Friends> selected_req_friends_List=new ArrayList<>();
	public static ArrayList<Friends> selected_send_friends_List=new ArrayList<>();
	/**
	 * Friend controls used in request mode and in send mode. addFriends() and onSerach() choose
	 * between these lists and place their items in the two rows.
	 */
	public static ArrayList<Request_Send_Friend_MenuCustom> request_friend_menuCustoms=new ArrayList<>();
	public static ArrayList<Request_Send_Friend_MenuCustom> send_friend_menuCustoms=new ArrayList<>();
	public static boolean isRequest_supply_pressed=false;
	public static boolean isSend_supply_pressed=false;
	Bitmap magifi_glass=null;
	/**
	 * Set by the back-button event and read by the next paint of control 23. The back action
	 * therefore runs during painting.
	 */
	boolean backPionterPressed=false;
	int currentAngle = 0;
	/**
	 * Degrees added to currentAngle on each paint of the spinning effect. At 20 the angle goes 0,
	 * 20, ..., 340 and then wraps to 0 after 18 frames.
	 */
	int uptdateAngle = 20;
	boolean dialogShown=false;
	/**
	 * Lower-cased search text entered in the dialog. An empty value means onSerach() shows friends
	 * without filtering.
	 */
	String Username="";
	/**
	 * The dialog currently on screen, or null when none is open. showDialogBox() only creates a
	 * new one while this is null, so repeated taps do not stack dialogs.
	 */
	AlertDialog alertDialog;
	/**
	 * Shared static matrix. drawRotatedImage() resets it after each draw so every call starts from
	 * the identity.
	 */
	static Matrix matrix = new Matrix();
	/**
	 * Friends with send time and send flag, stored under "SEND_FRIEND_TIME". addFriends() uses
	 * these entries in place of the matching controls' friends.
	 */
	public static ArrayList<Friends> saveFriendList=new ArrayList<>();
	/**
	 * Request-mode counterpart of saveFriendList, stored under "SEND_FRIEND_TIME_REQUEST".
	 */
	public static ArrayList<Friends> saveFriendList_Request=new ArrayList<>();
	
	

	
	

	public ScrollableContainer getContainer() {
		return container;
	}

	public void setContainer(ScrollableContainer container) {
		this.container = container;
	}



	private Request_Send_Supply_Menu() {
	}
	
	/**
	 * Lazy singleton access with no synchronisation, so it should be called from a single thread.
	 */
	public static Request_Send_Supply_Menu getInstance() {
		if( instance == null )
			instance = new Request_Send_Supply_Menu();
		return instance;
	}
	
	/**
	 * Clears rows 14 and 15 and refills them from the list for the current mode. Even indices go
	 * to the first row and odd indices to the second, and the loop stops after index 7, so at most
	 * eight friends are placed, four per row. Before an item is placed, its Friends object is
	 * replaced by the saved entry with the same id (compared ignoring case). This lets stored
	 * times and flags show; if the saved list holds duplicate ids, the last one wins.
	 */
	public void addFriends(){
		ScrollableContainer firstRow = (ScrollableContainer) Util.findControl(container, 14);
		firstRow.removeAll();
		ScrollableContainer secondRow = (ScrollableContainer) Util.findControl(container, 15);
		secondRow.removeAll();
		if(isRequest_supply_pressed){
			for(int i=0;i<request_friend_menuCustoms.size();i++){
				 Friends previousFriend=request_friend_menuCustoms.get(i).getFriends();
				 for(int j=0;j<saveFriendList_Request.size();j++){
					 Friends friendsFromSaveList=saveFriendList_Request.get(j);
					 if(previousFriend.getId().equalsIgnoreCase(friendsFromSaveList.getId())){
						 request_friend_menuCustoms.get(i).setFriends(friendsFromSaveList);
					 }
				 }
				 // Stops once i reaches 8. The id substitution above still runs for that index
				 // before the loop exits.
				 if(i>7)
					 break;
				 
				if(i%2 == 0){
					firstRow.addChildren(request_friend_menuCustoms.get(i));
				}else{
					secondRow.addChildren(request_friend_menuCustoms.get(i));
				}
			}
		}else{
			for(int i=0;i<send_friend_menuCustoms.size();i++){
				Friends previousFriend=send_friend_menuCustoms.get(i).getFriends();
				 for(int j=0;j<saveFriendList.size();j++){
					 Friends friendsFromSaveList=saveFriendList.get(j);
					 if(previousFriend.getId().equalsIgnoreCase(friendsFromSaveList.getId())){
						 send_friend_menuCustoms.get(i).setFriends(friendsFromSaveList);
					 }
				 }
				 if(i>7)
					 break;
				if(i%2 == 0){
					firstRow.addChildren(send_friend_menuCustoms.get(i));
				}else{
					secondRow.addChildren(send_friend_menuCustoms.get(i));
				}
			}
		}
	
	}

	/**
	 * Call order matters here: the images are loaded first, then loadMenu() builds the container,
	 * and only then can controls be looked up inside it. magifi_glass is rescaled to 80% of its
	 * height and 90% of its width for the search box.
	 */
	public void load() {
		Constants.PROFILE_DEFAILT.loadImage();
		Constants.IMG_TICK.loadImage();
		Constants.IMG_CHECK_RECTANGLE.loadImage();
		Constants.IMG_CHECK_TICK.loadImage();
		Constants.IMG_REFILL_BIG_IMAGE.loadImage();
		Constants.IMG_REFILL_BIG_IMAGE.loadImage();
		Constants.MAGNUM_GLASS.loadImage();
		magifi_glass=GraphicsUtil.getResizedBitmap(Constants.MAGNUM_GLASS.getImage(), GraphicsUtil.getRescaleIamgeHeight(Constants.MAGNUM_GLASS.getHeight(), 80), GraphicsUtil.getRescaleIamgeWidth(Constants.MAGNUM_GLASS.getWidth(), 90));
		Constants.WIN_FLOW_EFFECT.loadImage();
		loadMenu();
		// Control 20 gets a nine-patch frame built from the BIG images. Because container was just
		// replaced by loadMenu(), this must come after that call.
		ScrollableContainer mainContainer = (ScrollableContainer) Util.findControl(getInstance().container, 20);
		mainContainer.setNinePatchCornerPngBox(new NinePatchPNGBox(Constants.BIG1.getImage(), Constants.BIG2.getImage(), Constants.BIG4.getImage(), -1, 
				Constants.BIG5.getImage(), Constants.BIG8.getImage(), Constants.BIG6.getImage(), Constants.BIG3.getImage(), Constants.BIG9.getImage(), Constants.BIG7.getImage()));

		// setText() already calls addFriends(), and addFriends() runs again here. Both clear the
		// rows first, so no child is added twice.
		setText();
		addFriends();
		Util.reallignContainer(container);
	}
	
	/**
	 * Draw callback for custom controls, chosen by control id. Ids 21 and 46 share the spinning
	 * effect. The search box (26) is drawn only while a Facebook access token exists and has not
	 * expired.
	 */
	public void paintInvite_CustomeControl_Item(Canvas canvas, int id, int listCellId, int x, int y, int w, int h, Paint p, int frameNo,
			int level) {
		switch (id) {
		case 21:
		case 46:
			paintPlayerStarSystem(canvas, w >> 1, h >> 1, w, h, p);
		break;
		case 18:
			paintSelectAll(canvas, p, x, y, w, h);
			break;
		case 26:
			if (AccessToken.getCurrentAccessToken() != null
					&& !AccessToken.getCurrentAccessToken().isExpired()) {
				paintSearch(canvas, p, x, y, w, h);
			}
			break;
		case 23:
			paintButtonBack(canvas, x, y, w, h, p);
			break;
  	    }
	}
	
	/**
	 * While pressed, the button background and icon are drawn at 110% scale, each centred in the
	 * control. Then the flag is cleared and onBackPressed() is called, so the enlarged button
	 * shows for exactly one frame before the screen closes.
	 */
	private void paintButtonBack(Canvas canvas, int x, int y, int w,
			int h, Paint p) {
		if (backPionterPressed) {
			int increase=110;
			int increasedWidth = GraphicsUtil.getRescaleIamgeWidth(w,increase);
			int increasedHeight = GraphicsUtil.getRescaleIamgeHeight(h,increase);
			// Centres the enlarged image. For example, w=100 gives increasedWidth=110, so startX =
			// x + (-10 >> 1) = x - 5.
			int startX = x + ((w - increasedWidth) >> 1);
			int startY = y + ((h - increasedHeight) >> 1);
			
			GraphicsUtil.paintRescaleImage(canvas, Constants.ICON_ORANGE_BUTTON_BG.getImage(), startX, startY, increase,Tint.getInstance().getHdPaint());

			int imgW = Constants.ICON_BUTTON_BACK.getWidth();
			int imgH = Constants.ICON_BUTTON_BACK.getHeight();
			increasedWidth = GraphicsUtil.getRescaleIamgeWidth(imgW,increase);
			increasedHeight = GraphicsUtil.getRescaleIamgeHeight(imgH,increase);
			startX = x + ((w - increasedWidth) >> 1);
			startY = y + ((h - increasedHeight) >> 1);
			GraphicsUtil.paintRescaleImage(canvas, Constants.ICON_BUTTON_BACK.getImage(), startX, startY, increase,Tint.getInstance().getHdPaint());
			backPionterPressed = false;
			onBackPressed();
		} else {
			// Normal state: the background is drawn at (x, y) and the back icon is centred using
			// its own size.
			GraphicsUtil.drawBitmap(canvas, Constants.ICON_ORANGE_BUTTON_BG.getImage(), x , y, 0, p);
			int imgW = Constants.ICON_BUTTON_BACK.getWidth();
			int imgH = Constants.ICON_BUTTON_BACK.getHeight();
			int startX = x + ((w - imgW) >> 1);
			int startY = y + ((h - imgH) >> 1);
			GraphicsUtil.drawBitmap(canvas, Constants.ICON_BUTTON_BACK.getImage(), startX, startY, 0, p);
		}
	}
	
	/**
	 * Scales the image to 70% and builds the transform in order: move the image centre to the
	 * origin, rotate by angle, then move to (posX, posY). The bitmap therefore spins about its own
	 * centre, which lands on the given position.
	 */
	public static void drawRotatedImage(Bitmap img, int angle, int posX,
			int posY, Canvas c, Paint p) {
		img = GraphicsUtil.getResizedBitmap(img,
				GraphicsUtil.getRescaleIamgeHeight(img.getHeight(), 70), 
				GraphicsUtil.getRescaleIamgeWidth(img.getWidth(), 70));
		matrix.postScale(1, 1);
		// Must come before postRotate; otherwise the image would rotate about its top-left corner.
		matrix.postTranslate(-(img.getWidth() >> 1), -(img.getHeight() >> 1));
		matrix.postRotate(angle);
		matrix.postTranslate(posX, posY);
		c.drawBitmap(img, matrix, p);
		matrix.reset();
	}
	
	/**
	 * Draws a white rounded box that is 8 scaled pixels shorter than the control and centred
	 * vertically in it. The search text is drawn inside it, with its width reduced by the
	 * magnifier width plus a 2-pixel gap. The magnifier x is computed from w alone, without adding
	 * x.
	 */
	private void paintSearch(Canvas Canvas, Paint p, int x, int y, int w, int h) {
		int rectHeight=h-Util.getScaleValue(8, Constants.Y_SCALE);
		int rectY=y+((h-rectHeight)>>1);
		p.setColor(Color.WHITE);
		GraphicsUtil.fillRoundRect(x, rectY, w, rectHeight, Canvas, p);
		
		Constants.NOTO_FONT.setColor(25);
		Constants.NOTO_FONT.drawPage(Canvas, Username, x, rectY, w-magifi_glass.getWidth()-Util.getScaleValue(2, Constants.X_SCALE), rectHeight, 272, p);
		GraphicsUtil.drawBitmap(Canvas, magifi_glass, w - magifi_glass.getWidth()-Util.getScaleValue(2, Constants.X_SCALE), y+((h-magifi_glass.getHeight())>>1), 0,p);
	}
	
	/**
	 * The effect is centred at (x, y), which the caller passes as half the control's width and
	 * height. Each call advances the rotation by uptdateAngle degrees, so the speed depends on the
	 * frame rate.
	 */
	private void paintPlayerStarSystem(Canvas canvas,int x,int y,int startX,int startY,Paint paint)
	{
		paint.setAlpha(255);
		drawRotatedImage(Constants.WIN_FLOW_EFFECT.getImage(), currentAngle, x, y,
				canvas,paint);
		currentAngle += uptdateAngle;
		// Keeps the angle in 0..359. For example, 340 + 20 = 360 becomes 0.
		if (currentAngle >= 360)
			currentAngle %= 360;
		
	}

	
	/**
	 * Fills the control white and draws a black border. The checkbox is drawn 5 scaled pixels from
	 * the left edge, and the tick is centred inside it only while isSelectAll is true. The label
	 * starts after the checkbox width plus 8 scaled pixels, centred vertically using the string
	 * height.
	 */
	private void paintSelectAll(Canvas canvas,Paint paint,int x,int y,int w,int h){
		paint.setColor(Color.WHITE);
		GraphicsUtil.fillRect(x, y, w, h, canvas, paint);
		paint.setColor(Color.BLACK);
		GraphicsUtil.drawRect( x, y, w, h, canvas, paint);
		GraphicsUtil.drawBitmap(canvas, Constants.IMG_CHECK_RECTANGLE.getImage(), com.garlevel.util.Util.getScaleValue(5, Constants.X_SCALE), y+((h-Constants.IMG_CHECK_RECTANGLE.getHeight())>>1), 0, paint);
		if(isSelectAll) GraphicsUtil.drawBitmap(canvas, Constants.IMG_CHECK_TICK.getImage(), com.garlevel.util.Util.getScaleValue(5, Constants.X_SCALE)+((Constants.IMG_CHECK_RECTANGLE.getWidth()-Constants.IMG_CHECK_TICK.getWidth())>>1), y+((h-Constants.IMG_CHECK_TICK.getHeight())>>1), 0, paint);
		
		Constants.NOTO_FONT.setColor(3);
		Constants.NOTO_FONT.drawString(canvas, StringConstants.Select_ALL, Constants.IMG_CHECK_RECTANGLE.getWidth()+com.garlevel.util.Util.getScaleValue(8, Constants.X_SCALE), y+((h-Constants.NOTO_FONT.getStringHeight(StringConstants.Select_ALL))>>1), 0, paint);
	}


	/**
	 * Registers the font in slot 0 and three images in slots 0 to 2 of ResourceManager before the
	 * layout is read. It then loads the layout bytes and passes a 1280 by 800 reference size
	 * together with the screen size to loadContainer. Any exception is printed and swallowed,
	 * which leaves container unchanged.
	 */
	private void loadMenu() {
		try {
			Constants.GREEN_BUTTON_BG.loadImage();
			Constants.ORANGE_BUTTON_BG.loadImage();
			Constants.ICON_ORANGE_BUTTON_BG.loadImage();
			Constants.IMG_REFILL_BIG_IMAGE.loadImage();
			
			ResourceManager.getInstance().setFontResource(0, Constants.NOTO_FONT);
			ResourceManager.getInstance().setImageResource(0,  Constants.GREEN_BUTTON_BG.getImage());
			ResourceManager.getInstance().setImageResource(1,  Constants.ORANGE_BUTTON_BG.getImage());
			ResourceManager.getInstance().setImageResource(2,  Constants.IMG_REFILL_BIG_IMAGE.getImage());
			
			byte[] data = GTantra.getFileByteData("/inviteSupply.menuex", GameActivity.getInstance());
			container = Util.loadContainer(data, 1280, 800, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, true);
			container.setEventManager(new EventManager() {
				@Override
				public void event(Event event) {
					// Only event id 4 is handled. The source control id then selects the action.
					if(event.getEventId() == 4){
						int cmp = event.getSource().getId();
						switch (cmp) {
						case 26:
						  // The search dialog is posted to the activity's handler because Android
						  // dialogs have to be built on the UI thread. Search is only offered
						  // while a token exists and select-all is off.
						  GameActivity.getHandler().post(new Runnable() {
							
							@Override
							public void run() {
								if (AccessToken.getCurrentAccessToken() != null) {
									if (!isSelectAll) {
										showDialogBox();
									}
								}
							}
						});
							
							break;
						case 18:
							// Toggles first, so selectAllFriends() sees the new state and either
							// checks or clears every visible friend.
							isSelectAll=!isSelectAll;
							selectAllFriends();
							break;
						case 13:
							
							// Collects the checked friends, opens the Facebook request, and closes
							// the screen.
							ListOfSelectedFriendList();
							
							break;
						case 23:
							backPionterPressed = true;
							break;
						}
						
					}
				}
				
			});
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}



	/**
	 * Rebuilds both rows using the search text. With no text, items go by index parity. Otherwise
	 * only unchecked friends whose lower-cased name contains Username, plus every checked friend,
	 * are kept, and a running counter alternates them between the rows. The loop ends when the
	 * second row already holds four children, so at most eight are shown.
	 */
	private void onSerach() {
		ScrollableContainer firstRow = (ScrollableContainer) Util.findControl(container, 14);
		ScrollableContainer secondRow = (ScrollableContainer) Util.findControl(container, 15);
		firstRow.removeAll();
		secondRow.removeAll();
		if(isRequest_supply_pressed){
			int running=0;
			for(int i=0;i<request_friend_menuCustoms.size();i++){
				 if(secondRow.getChildrens().size()>3)
					 break;
				 Request_Send_Friend_MenuCustom element = request_friend_menuCustoms.get(i);	
				 Friends friends=element.getFriends();
				 // Treats an empty query as "show all". Items then use i%2 instead of the running
				 // counter, which keeps the order addFriends() produces.
				 if(Username!=null && Username.length()==0||Username.equalsIgnoreCase(""))
				 {
					 if(i%2 == 0){
							firstRow.addChildren(element);
						}else{
							secondRow.addChildren(element);
						}
					 continue;
				
				 }
				
				 // Username is already lower-cased in the dialog's OK handler, so this match
				 // ignores case. A checked friend skips this branch and is kept by the next one
				 // whether or not it matches.
				 if(friends.getName().toLowerCase().contains(Username)&&!element.isCheck())
				{
							
					if(running%2 == 0){
						firstRow.addChildren(element);
					}else{
						secondRow.addChildren(element);
					}
						running++;
						continue;
							
				  }
				if(element.isCheck())
				{
							
							
					if(running%2 == 0){
						firstRow.addChildren(element);
					}else{
						secondRow.addChildren(element);
					}
						running++;
						continue;
									
							
				}
						
				}
		  }
			
		else {
			// Send-mode branch. It is also the branch taken after onBackPressed() has cleared both
			// flags.
			int running=0;
			for(int i=0;i<send_friend_menuCustoms.size();i++){
				 if(secondRow.getChildrens().size()>3)
					 break;
				 Request_Send_Friend_MenuCustom element = send_friend_menuCustoms.get(i);
				 Friends friends=element.getFriends();
				 
				 if(Username!=null && Username.length()==0||Username.equalsIgnoreCase(""))
				 {
					 if(i%2 == 0){
							firstRow.addChildren(element);
						}else{
							secondRow.addChildren(element);
						}
					 continue;
				
				 }
				
				 if(friends.getName().toLowerCase().contains(Username)&&!element.isCheck())
				{
							
					if(running%2 == 0){
						firstRow.addChildren(element);
					}else{
						secondRow.addChildren(element);
					}
						running++;
						continue;
							
				  }
				if(element.isCheck())
				{
							
							
					if(running%2 == 0){
						firstRow.addChildren(element);
					}else{
						secondRow.addChildren(element);
					}
						running++;
						continue;
									
							
				}
					
							
			}	
		}
		
		
		Util.reallignContainer(container);	
	}
	/**
	 * Builds a dialog holding a prompt and a single-line field limited to 9 characters. OK saves
	 * the lower-cased text in Username and calls onSerach(). The local Builder named alertDialog
	 * hides the field, so the field is reached through Request_Send_Supply_Menu.this.
	 */
	public void showDialogBox() {
		    EditText promptsView;
			AlertDialog.Builder alertDialog;
			final TextView tv=new TextView(GameActivity.getInstance());
			tv.setText(StringConstants.Please_enter_your_name_max_9_charactors);
			LinearLayout linearLayout = new LinearLayout(GameActivity.getInstance());
			linearLayout.setOrientation(LinearLayout.VERTICAL);
			promptsView = new EditText(GameActivity.getInstance());
			promptsView.setLongClickable(false);
			promptsView.setHint(StringConstants.Friends_Name);
			promptsView.setSelectAllOnFocus(true);
			promptsView.setSingleLine();
			InputFilter[] filterArray = new InputFilter[1];
			filterArray[0] = new InputFilter.LengthFilter(9);
			promptsView.setOnEditorActionListener(new TextView.OnEditorActionListener() {

				@Override
				public boolean onEditorAction(TextView v, int actionId,
						KeyEvent event) {
					// Pressing the keyboard's done action clicks the positive button, but only
					// when the text is not blank. Returning true consumes every editor action,
					// including ones that are not done.
					if (actionId == EditorInfo.IME_ACTION_DONE) {
						String getPlayerName = promptsView.getText().toString();
						if ((getPlayerName != null && getPlayerName.trim()
								.length() != 0)) {
							Request_Send_Supply_Menu.this.alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
									.performClick();
						}
					}
					return true;
				}
			});
			promptsView.setFilters(filterArray);
			linearLayout.addView(tv);
			linearLayout.addView(promptsView);

			alertDialog = new AlertDialog.Builder(GameActivity.getInstance());
			alertDialog.setView(linearLayout);
			alertDialog.setCancelable(true);
			alertDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

				@Override
				public void onCancel(DialogInterface dialog) {
					dialog.dismiss();
					// Clearing the field allows the next showDialogBox() call to create a fresh
					// dialog.
					Request_Send_Supply_Menu.this.alertDialog = null;
					dialogShown = false;
				}
			});
			alertDialog.setPositiveButton(StringConstants.OK,
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(android.content.DialogInterface dialog,
								int which) {

							String name = promptsView.getText().toString();
							Username = name.toLowerCase();
							InputMethodManager imm = (InputMethodManager) GameActivity
									.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE);
							imm.hideSoftInputFromWindow(
									promptsView.getWindowToken(), 0);
							dialog.dismiss();
							// Clears the field so the next dialog starts empty. Username already
							// holds the text that was entered.
							promptsView.setText("");
							promptsView.setSelection(0, 0);
							
							// The rows are filtered only after Username is set. Clearing the
							// dialog field afterwards lets the next search be opened.
							onSerach();
							dialogShown = false;
							Request_Send_Supply_Menu.this.alertDialog = null;
							
						}
					});
			
			if (Request_Send_Supply_Menu.this.alertDialog == null) {
				Request_Send_Supply_Menu.this.alertDialog = alertDialog.create();
				Request_Send_Supply_Menu.this.alertDialog.setCancelable(true);
				Request_Send_Supply_Menu.this.alertDialog.setCanceledOnTouchOutside(false);
				Request_Send_Supply_Menu.this.alertDialog
						.setOnShowListener(new DialogInterface.OnShowListener() {

							@Override
							public void onShow(final DialogInterface dialog) {
								// Focus and the soft keyboard are requested in onShow because the
								// field has no window until the dialog is shown.
								promptsView.requestFocus();
								InputMethodManager imgr = (InputMethodManager) GameActivity
										.getInstance().getSystemService(
												Context.INPUT_METHOD_SERVICE);
								imgr.showSoftInput(promptsView, 0);
							}
						});
				Request_Send_Supply_Menu.this.alertDialog.show();
			}
			
		
	}
	
	/**
	 * Returns true as soon as any friend control in either row is checked, and false when the
	 * container has not been built. Only the placed row children are checked, not the full lists.
	 */
	private boolean isFriendSelected() {
		if(container ==null){
			return false;
		}else{
			ScrollableContainer firstRow = (ScrollableContainer) Util.findControl(container, 14);
			ScrollableContainer secondRow = (ScrollableContainer) Util.findControl(container, 15);
			
			boolean isFriendSelected=false;
			Vector firstRowChildnsList =   firstRow.getChildrens();
			for (int i = 0; i < firstRowChildnsList.size(); i++) {
				Request_Send_Friend_MenuCustom request_Send_Friend = (Request_Send_Friend_MenuCustom) firstRowChildnsList
						.get(i);
				if(request_Send_Friend.isCheck()){
				isFriendSelected=true;
				break;
				}
			}
			Vector secondRowChildnsList =  secondRow.getChildrens();
			for (int i = 0; i < secondRowChildnsList.size(); i++) {
				Request_Send_Friend_MenuCustom request_Send_Friend = (Request_Send_Friend_MenuCustom) secondRowChildnsList
						.get(i);
				if(request_Send_Friend.isCheck()){
					isFriendSelected=true;
				break;
				}
			}
			return isFriendSelected;
		}
	}
	

	public boolean isSelectAll() {
		return isSelectAll;
	}

	public void setSelectAll(boolean isSelectAll) {
		this.isSelectAll = isSelectAll;
	}
	/**
	 * Select-all state, read by paintSelectAll() and the search event. onBackPressed() resets it.
	 */
	boolean isSelectAll=false;
	
	/**
	 * With select-all on, each visible friend is checked unless it is already marked for the
	 * current mode (isRequestSupply in request mode, isSendSupply in send mode). With neither mode
	 * set, or with select-all off, every visible friend is unchecked. Friends not placed in the
	 * rows are not changed.
	 */
	public void selectAllFriends(){
		ScrollableContainer firstRow = (ScrollableContainer) Util.findControl(container, 14);
		ScrollableContainer secondRow = (ScrollableContainer) Util.findControl(container, 15);
		Vector firstRowChildnsList = firstRow.getChildrens();
		for (int i = 0; i < firstRowChildnsList.size(); i++) {
			Request_Send_Friend_MenuCustom request_Send_Friend = (Request_Send_Friend_MenuCustom) firstRowChildnsList
					.get(i);
			if(isSelectAll){
				if(isRequest_supply_pressed){
					if(request_Send_Friend.friends.isRequestSupply()){
						request_Send_Friend.setCheck(false);
					}else{
						request_Send_Friend.setCheck(true);
					}
				}else if(isSend_supply_pressed){
					if(request_Send_Friend.friends.isSendSupply()){
						request_Send_Friend.setCheck(false);
					}else{
						request_Send_Friend.setCheck(true);
					}
				}else {
					request_Send_Friend.setCheck(false);
				}
			}else{
				request_Send_Friend.setCheck(false);
			}
		}
		
		Vector secondRowChildnsList = secondRow.getChildrens();
		for (int i = 0; i < secondRowChildnsList.size(); i++) {
			Request_Send_Friend_MenuCustom request_Send_Friend = (Request_Send_Friend_MenuCustom) secondRowChildnsList
					.get(i);
			if(isSelectAll){
				
				if(isRequest_supply_pressed){
					if(request_Send_Friend.friends.isRequestSupply()){
						request_Send_Friend.setCheck(false);
					}else{
						request_Send_Friend.setCheck(true);
					}
				}else if(isSend_supply_pressed){
					if(request_Send_Friend.friends.isSendSupply()){
						request_Send_Friend.setCheck(false);
					}else{
						request_Send_Friend.setCheck(true);
					}
				}else {
					request_Send_Friend.setCheck(false);
				}
			}else{
				request_Send_Friend.setCheck(false);
			}
		}
	
	}
	
	/**
	 * Rebuilds the selected list for the current mode from the checked children of both rows and
	 * opens the Facebook request when the list is not empty. It then marks the selected friends,
	 * persists the saved list, and leaves the screen.
	 */
	private void ListOfSelectedFriendList() {
		ScrollableContainer firstRow = (ScrollableContainer) Util.findControl(container, 14);
		ScrollableContainer secondRow = (ScrollableContainer) Util.findControl(container, 15);
		if(isRequest_supply_pressed){
			// removeAll with the list itself empties it, so each press starts from a clean
			// selection.
			selected_req_friends_List.removeAll(selected_req_friends_List);
			Vector firstRowChildnsList =   firstRow.getChildrens();
			for (int i = 0; i < firstRowChildnsList.size(); i++) {
				Request_Send_Friend_MenuCustom request_Send_Friend = (Request_Send_Friend_MenuCustom) firstRowChildnsList
						.get(i);
				if(request_Send_Friend.isCheck()){
					selected_req_friends_List.add(request_Send_Friend.getFriends());
				}
			}
			Vector secondRowChildnsList =  secondRow.getChildrens();
			for (int i = 0; i < secondRowChildnsList.size(); i++) {
				Request_Send_Friend_MenuCustom request_Send_Friend = (Request_Send_Friend_MenuCustom) secondRowChildnsList
						.get(i);
				if(request_Send_Friend.isCheck()){
					selected_req_friends_List.add(request_Send_Friend.getFriends());
				}
			}
			isRequest_supply_pressed=false;
			
			// The request dialog is built before the loop below marks friends. Its recipient
			// filter therefore still sees each friend's earlier isRequestSupply state.
			if(Request_Send_Supply_Menu.selected_req_friends_List.size()>0)
				RequestSupply();
			for(int i=0;i<Request_Send_Supply_Menu.selected_req_friends_List.size();i++){
				// Only friends with no stored request time, no request flag, and no remaining time
				// are stamped with the current time and flagged. Friends already waiting keep
				// their original timestamp.
				if(selected_req_friends_List.get(i).getRequestTime()<=0 && !selected_req_friends_List.get(i).isRequestSupply() && selected_req_friends_List.get(i).getRequestRemainintTime()<=0){
					selected_req_friends_List.get(i).setRequestTime(System.currentTimeMillis());
					selected_req_friends_List.get(i).setRequestSupply(true);
					// Adds the friend to the saved list only if no entry has the same id (compared
					// ignoring case), so the list stays free of duplicates.
					if(saveFriendList_Request.size()>0){
						boolean isFriend=false;
						for(int j=0;j<saveFriendList_Request.size();j++){
							if(selected_req_friends_List.get(i).getId().equalsIgnoreCase(saveFriendList_Request.get(j).getId())){
								isFriend=true;
								break;
							}
						}
						if(!isFriend){
							saveFriendList_Request.add(selected_req_friends_List.get(i));
						}
					}else{
						saveFriendList_Request.add(selected_req_friends_List.get(i));
					}
				}
			}
			saveFriend_Request();
			onBackPressed();
		}else{
			// In send mode the flag is cleared before the rows are read; the request branch clears
			// its flag afterwards. The rows were already filled, so the order does not change what
			// is collected.
			isSend_supply_pressed=false;
			selected_send_friends_List.removeAll(selected_send_friends_List);
			Vector firstRowChildnsList =  firstRow.getChildrens();
			for (int i = 0; i < firstRowChildnsList.size(); i++) {
				Request_Send_Friend_MenuCustom request_Send_Friend = (Request_Send_Friend_MenuCustom) firstRowChildnsList
						.get(i);
				if(request_Send_Friend.isCheck()){
					selected_send_friends_List.add(request_Send_Friend.getFriends());
				}
			}
			Vector secondRowChildnsList =  secondRow.getChildrens();
			for (int i = 0; i < secondRowChildnsList.size(); i++) {
				Request_Send_Friend_MenuCustom request_Send_Friend = (Request_Send_Friend_MenuCustom) secondRowChildnsList
						.get(i);
				if(request_Send_Friend.isCheck()){
					selected_send_friends_List.add(request_Send_Friend.getFriends());
				}
			}
			if(Request_Send_Supply_Menu.selected_send_friends_List.size()>0)
				sendSupply();
			for(int i=0;i<Request_Send_Supply_Menu.selected_send_friends_List.size();i++){
				if(selected_send_friends_List.get(i).getSendTime()<=0 && !selected_send_friends_List.get(i).isSendSupply() && selected_send_friends_List.get(i).getSendRemainintTime()<=0){
					selected_send_friends_List.get(i).setSendTime(System.currentTimeMillis());
					selected_send_friends_List.get(i).setSendSupply(true);
					if(saveFriendList.size()>0){
						boolean isFriend=false;
						for(int j=0;j<saveFriendList.size();j++){
							if(selected_send_friends_List.get(i).getId().equalsIgnoreCase(saveFriendList.get(j).getId())){
								isFriend=true;
								break;
							}
						}
						if(!isFriend){
							saveFriendList.add(selected_send_friends_List.get(i));
						}
					}else{
						saveFriendList.add(selected_send_friends_List.get(i));
					}
				}
			}
			saveFriend();
			onBackPressed();
		}
	
	}

	/**
	 * Stores the list object under "SEND_FRIEND_TIME". Later changes to the list are not saved
	 * until this is called again.
	 */
	public static void saveFriend() {
		GlobalStorage.getInstance().addValue("SEND_FRIEND_TIME",saveFriendList);
	}
	/**
	 * Replaces saveFriendList only when a stored value exists; otherwise the current list is kept.
	 * The cast is unchecked and assumes the stored value is an ArrayList of Friends.
	 */
	public static void loadFriend() {
		if (GlobalStorage.getInstance().getValue(
				"SEND_FRIEND_TIME") != null) {
			saveFriendList= (ArrayList<Friends>) GlobalStorage.getInstance().getValue(
					"SEND_FRIEND_TIME");
		}
	}
	
	public static void saveFriend_Request() {
		GlobalStorage.getInstance().addValue("SEND_FRIEND_TIME_REQUEST",saveFriendList_Request);
	}
	public static void loadFriend_Request() {
		if (GlobalStorage.getInstance().getValue(
				"SEND_FRIEND_TIME_REQUEST") != null) {
			saveFriendList_Request= (ArrayList<Friends>) GlobalStorage.getInstance().getValue(
					"SEND_FRIEND_TIME_REQUEST");
		}
	}
	
	/**
	 * Sets the font, palette and text for the heading (8), the info text (9), and the button
	 * labels (16, 25) according to the mode flags. It then refills the rows and realigns the
	 * container. With neither flag set, the texts keep whatever they held before.
	 */
	public void setText(){
		TextControl headingTC=((TextControl)Util.findControl(container, 8));
		headingTC.setFont(Constants.NOTO_FONT);
		headingTC.setPallate(48);
		headingTC.setSelectionPallate(48);

		if(isRequest_supply_pressed){
			headingTC.setText(StringConstants.Ask_Friends_for_Help);				
		}else if(isSend_supply_pressed){
			headingTC.setText(StringConstants.Help_your_Friends);	            

		}
	
		TextControl infotTC=((TextControl)Util.findControl(container,9));
		infotTC.setFont(Constants.NOTO_FONT);
		infotTC.setPallate(48);
		infotTC.setSelectionPallate(48);
		if(isRequest_supply_pressed){
			infotTC.setText(StringConstants.Request_supplies_from_your_friends);
		}else if(isSend_supply_pressed){
			infotTC.setText(StringConstants.Send_supplies_to_your_friends);
		
		}
		TextControl txtTopBtn=((TextControl)Util.findControl(container,16));
		txtTopBtn.setFont(Constants.NOTO_FONT);
		txtTopBtn.setPallate(45);
		txtTopBtn.setSelectionPallate(45);
		
		if(isRequest_supply_pressed){
			
			txtTopBtn.setText(StringConstants.Request);
			// The label for the top button gets 4 scaled pixels of extra vertical padding in
			// request mode and 2 in send mode.
			txtTopBtn.getRelativeLocation().setAdditionalPaddingY(Util.getScaleValue(4, Constants.Y_SCALE));
		}
		if(isSend_supply_pressed){
		
		txtTopBtn.setText(StringConstants.Send);
		txtTopBtn.getRelativeLocation().setAdditionalPaddingY(Util.getScaleValue(2, Constants.Y_SCALE));
		
		}
		TextControl txtBomBtn=((TextControl)Util.findControl(container,25));
		txtBomBtn.setFont(Constants.NOTO_FONT);
		txtBomBtn.setPallate(37);
		txtBomBtn.setSelectionPallate(37);
		if(isRequest_supply_pressed){
		
			txtBomBtn.setText(StringConstants.Request_Supply);
		}
		if(isSend_supply_pressed){
		 
			txtBomBtn.setText(StringConstants.Send_Supply);
		
		}
		addFriends();
		Util.reallignContainer(container);	
	}
	public void update() {
	}

	/**
	 * Dims everything behind the menu with an overlay at alpha 180, then paints the container on
	 * top.
	 */
	public void paint(Canvas canvas, Paint p) {
	    float alpha = 180;
		Tint.getInstance().paintAplha(canvas, (int)alpha, Tint.getInstance()
					.getNormalPaint());
		container.paintUI(canvas, p);

	}

	public void pointerPressed(int x, int y) {
		container.pointerPressed(x, y);
	}

	public void pointerReleased(int x, int y) {
		container.pointerReleased(x, y);
	}

	public void pointerDragged(int x, int y) {
		container.pointerDragged(x, y);
	}

	/**
	 * Resets the mode flags, select-all and the search text, and rebuilds the rows without a
	 * filter. It then returns to an earlier state chosen from pairs of canvas or engine state
	 * numbers. Only the listed pairs cause a state change. For some of them the Social_Menu back
	 * state is set to 4 or 10 first.
	 */
	public void onBackPressed() {
		isSend_supply_pressed=false;
		isRequest_supply_pressed=false;
		Request_Send_Supply_Menu.getInstance().setSelectAll(false);
		Username="";
		onSerach();
		if(ResortTycoonCanvas.getCanvasState() == 17 && ResortTycoonCanvas.getPreVousCanvasState() == 16){
			
			Social_Menu.getInstance().setBackState(4);
			int prevState = ResortTycoonCanvas.getPreVousCanvasState();
			ResortTycoonCanvas.getInstance().setCanvasState(prevState);

		}else if (ResortTycoonCanvas.getCanvasState() == 17 && ResortTycoonCanvas.getPreVousCanvasState() == 19) {

			int prevState = ResortTycoonCanvas.getPreVousCanvasState();
			ResortTycoonCanvas.getInstance().setCanvasState(prevState);
			

		}else if (ResortTycoonCanvas.getCanvasState() == 8) {
			if (ResortTycoonEngine.getEngineState() == 22
					&& ResortTycoonEngine.getPrevousEngineState() == 24) {
				int prevState = ResortTycoonEngine.getPrevousEngineState();
				ResortTycoonEngine.setEngineState(prevState);
			}else if (ResortTycoonEngine.getEngineState() == 22
					&& ResortTycoonEngine.getPrevousEngineState() == 21) {
				Social_Menu.getInstance().setBackState(10);
				int prevState = 21;
				ResortTycoonEngine.setEngineState(prevState);

			}	
		}
	}

	/**
	 * Only works once load() has built the container; before that it does nothing.
	 */
	public void reloadText() {
		if (container != null) {
			setText();
			Util.reallignContainer(container);
		}
	}
	
	/**
	 * In send-to-all mode, the recipients are the selected send friends that are not flagged as
	 * sent or that have no remaining time. The dialog opens only when at least one recipient is
	 * left. Otherwise it sends to the single given fbId. The message starts with the player's
	 * first name from the user profile, followed by a space.
	 */
	public void sendGiftFacebook(boolean isSendToAll,String name, String fbId) {
		List<String> frnds =  new ArrayList<>();
		if(isSendToAll){
			for(int i=0;i<selected_send_friends_List.size();i++){
				if(!selected_send_friends_List.get(i).isSendSupply()|| selected_send_friends_List.get(i).getSendRemainintTime()<=0)
					frnds.add(selected_send_friends_List.get(i).getId());
			}
			if(frnds.size() > 0){
				GameRequestContent content = new GameRequestContent.Builder()
				.setTitle(StringConstants.Send_Supply)
				.setMessage(ConstantsTorranix.USER_PROFILE.get_first_name()+" "+StringConstants.has_Sent_you_supplies)
				.setRecipients(frnds)
				.build();
				GameActivity.getInstance().getGameRequestDialog().show(content);
			}
		}else{
			
			frnds.add(fbId);
			GameRequestContent content = new GameRequestContent.Builder()
			.setTitle(StringConstants.Send_Supply)
			.setMessage(ConstantsTorranix.USER_PROFILE.get_first_name()+" "+StringConstants.has_Sent_you_supplies)
			.setRecipients(frnds)
			.build();
			GameActivity.getInstance().getGameRequestDialog().show(content);
		}
		
	}
	/**
	 * Opens a Facebook game request to every selected request friend that is not yet flagged or
	 * whose waiting time has run out. Nothing opens if no friend qualifies.
	 */
	public void RequestGiftFacebook() {
		   List<String> recipientList =  new ArrayList<>();
		   for(int i=0;i<selected_req_friends_List.size();i++){
			   if(!selected_req_friends_List.get(i).isRequestSupply() || selected_req_friends_List.get(i).getRequestRemainintTime()<=0)
					recipientList.add(selected_req_friends_List.get(i).getId());
			}
			if(recipientList.size() > 0){
				GameRequestContent content = new GameRequestContent.Builder()
				.setTitle(StringConstants.Request_for_Supplies)
				.setMessage(ConstantsTorranix.USER_PROFILE.get_first_name()+" "+StringConstants.has_requested_some_supplies)
				.setRecipients(recipientList)
				.build();
				GameActivity.getInstance().getGameRequestDialog().show(content);
			}
		
	}

	/**
	 * The recipients are built in RequestGiftFacebook(), which applies the same filter and shows
	 * the dialog.
	 */
	private void RequestSupply() {
		List<String> recipientList = new ArrayList<>();
		for(int i=0;i<selected_req_friends_List.size();i++){
			Friends friends = selected_req_friends_List.get(i);
			if(!friends.isRequestSupply() || friends.getRequestRemainintTime()<=0)
				recipientList.add(friends.getId());
		}
		RequestGiftFacebook();
	}
	/**
	 * Always uses send-to-all mode, so the recipients come from selected_send_friends_List.
	 */
	private void sendSupply() {
		sendGiftFacebook(true, null, null);
	}
	

}
