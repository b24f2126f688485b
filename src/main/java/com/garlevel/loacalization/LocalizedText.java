/*
 * Runs the language-selection menu. The constructor restores the saved "language chosen" flag and
 * language index from GlobalStorage and loads the initial strings. loadLanguageMenu then builds
 * the scaled menu container, fills its labels and routes tap events (id 4) to languageSelected.
 * languageSelected maps a tapped control id to a language index, saves it, logs only the very
 * first choice to analytics, reloads sheets and fonts, and switches the canvas state. Input and
 * painting reach the container only while it is loaded, and unloadLanguageMenu drops it.
 */
package com.garlevel.loacalization;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.adssdk.Analytics;
import com.garlevel.gtantra.GFont;
import com.garlevel.gtantra.GTantra;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.kitchentycoon.Constants;
import com.garlevel.kitchentycoon.KitchenTycoonActivity;
import com.garlevel.kitchentycoon.ResortTycoonCanvas;
import com.garlevel.miniframework.Container;
import com.garlevel.miniframework.Event;
import com.garlevel.miniframework.EventManager;
import com.garlevel.miniframework.ResourceManager;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.miniframework.Util;
import com.garlevel.miniframework.controls.TextControl;
import com.garlevel.tint.Tint;
import com.garlevel.util.GlobalStorage;
import com.garlevel.util.SoundManager;

import java.util.Vector;

public class LocalizedText {
	
	/**
	 * Strings loaded once from "textinitial"; setText reads indexes 0, 2, 3, 4, 6 and 9, so the
	 * list needs at least ten entries.
	 */
	Vector initalText = new Vector(); 
	ScrollableContainer container;
	int languageSelected;
	/**
	 * Set when the back control (id 35) is tapped and cleared by the next paint of that control,
	 * which then performs the back navigation.
	 */
	private boolean backPionterPressed=false;
	LoadText textLoader;
	Vector vector;
	GFont gFont;
	
	public LocalizedText() {
		// A missing key leaves the current value in place, so with no saved index languageSelected
		// stays 0, the English index.
		if(GlobalStorage.getInstance().getValue("KT_IS_LANGUAGE_SELECTED")!=null){
			Constants.IS_LANGUAGE_SELECTED = (Boolean) GlobalStorage.getInstance().getValue("KT_IS_LANGUAGE_SELECTED");
		}
		if(GlobalStorage.getInstance().getValue("KT_LANGUAGE_Index")!=null){
			languageSelected =(Integer) GlobalStorage.getInstance().getValue("KT_LANGUAGE_Index");
		}
		vector = new Vector();
		textLoader = new LoadText();
		textLoader.loadText(initalText, "textinitial",0);
		int screenWidthRatio =(Constants.SCREEN_WIDTH - 1280)*100/1280;
		gFont = new GFont(83, "NOTOSANS-EXTRABOLDITALIC.TTF",
				KitchenTycoonActivity.getInstance());
		gFont.setColor(83);
	}

	public int getLanguageSelected() {
		return languageSelected;
	}

	/**
	 * Saved under the same key the constructor reads, so the choice survives a restart.
	 */
	public void setLanguageSelected(int languageSelected) {
		this.languageSelected = languageSelected;
		GlobalStorage.getInstance().addValue("KT_LANGUAGE_Index", this.languageSelected);
	}

	public Vector getVector() {
		return vector;
	}
	
	

	/**
	 * Vector.elementAt throws ArrayIndexOutOfBoundsException for an index outside the loaded list.
	 */
	public String getInitialText(int index){
		return (String) initalText.elementAt(index);
	}
	
	public void loadLanguageMenu(){
		// Font slot 3 and image slots 0 to 9 (slot 3 has no image) must be registered before the
		// layout is loaded.
		ResourceManager.getInstance().setFontResource(3, gFont);
		ResourceManager.getInstance().setImageResource(0, Constants.ENGLISH_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(1, Constants.FRENCH_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(2, Constants.GERMAN_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(4, Constants.RUSSIAN_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(5, Constants.INDIAN_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(6, Constants.SPANISH_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(7, Constants.INDONESIAN_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(8, Constants.KOREAN_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(9, Constants.SELECTION .getImage());
		try{
			// The layout is authored for 1280x800 and scaled to the real screen size here.
			container = Util.loadContainer(GTantra.getFileByteData("/languageExport.menuex",KitchenTycoonActivity.getInstance()), 1280, 800, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, true);
			// Control 0 gets a white background and a white border.
			Container control = (Container) Util.findControl(container, 0);
			control.setBgColor(0xFFFFFFFF);
			Container control1 = (Container) Util.findControl(container, 0);
			control1.setBorderColor(0xFFFFFFFF);
			// Called inside the try, so a missing or wrongly typed label control is caught and
			// printed here.
			setText();
		}catch (Exception e) {
			e.printStackTrace();
		}

		
		
		// Only event id 4 is acted on; the source control's id picks the language.
		container.setEventManager(new EventManager() {

			@Override
			public void event(Event event) {
				if(event.getEventId() == 4){
					languageSelected(event.getSource().getId());
				}
				else if(event.getEventId() == 4){
					languageSelected(event.getSource().getId());
				}
			}
		});
	}
	
	/**
	 * Each label control gets one initial string: 4←0, 39←9, 7←6, 19←4, 30←2 and 10←3. Control 44
	 * gets a fixed string and control 16 a fixed title.
	 */
	public void setText(){
		TextControl control = (TextControl)Util.findControl(container, 4);
		control.setText(getInitialText(0));
		control.setPallate(83);

		control = (TextControl)Util.findControl(container, 39);
		control.setText(getInitialText(9));
		control.setPallate(83);

		control = (TextControl)Util.findControl(container, 7);
		control.setText(getInitialText(6));
		control.setPallate(83);
		
		control = (TextControl)Util.findControl(container, 44);
		// Only this label is given the menu font explicitly; the others keep the font their layout
		// assigns.
		control.setFont(gFont);
		control.setText("Indonesia");
		control.setPallate(83);

		control = (TextControl)Util.findControl(container, 19);
		control.setText(getInitialText(4));
		control.setPallate(83);

		control = (TextControl)Util.findControl(container, 30);
		control.setText(getInitialText(2));
		control.setPallate(83);

		control = (TextControl)Util.findControl(container, 10);
		control.setText(getInitialText(3));
		control.setPallate(83);

		control = (TextControl)Util.findControl(container, 16);
		control.setText("Language Selection");
		control.setPallate(84);
		
		// Run after all texts are set, since the new text sizes change the layout.
		Util.reallignContainer(container);

	}
	
	public void unloadLanguageMenu(){
		container = null;
	}

	public void OnBackPressed() {
		// Like the back button (id 35): only when a language was chosen and the menu was opened
		// from the map; on the first run the map is not loaded yet.
		if (!Constants.IS_LANGUAGE_SELECTED || ResortTycoonCanvas.getPreVousCanvasState() != 4) {
			return;
		}
		ResortTycoonCanvas.getInstance().setCanvasState(4);
	}


	/**
	 * Pressed state draws background and icon at 110 and centres them in the slot. Then it clears
	 * the flag and calls OnBackPressed, so the navigation happens on the paint after the tap.
	 */
	private void paintButtonBack(Canvas c, int x, int y, int width, int height, Paint paint) {

		if (backPionterPressed) {
			int renWidth = GraphicsUtil.getRescaleIamgeWidth(width, 110);
			int  renHeight = GraphicsUtil.getRescaleIamgeHeight(height, 110);
			// Shift binds looser than minus, so the offset is (width - renWidth) / 2: with width
			// 100 and a rescaled width of 110 it is -5, and the larger image overhangs equally on
			// both sides.
			GraphicsUtil.paintRescaleImage(c, Constants.ICON_ORANGE_BUTTON_BG.getImage(), x + (width - renWidth >> 1), y + (height - renHeight >> 1), 110.0F, Tint.getInstance().getHdPaint());
			
			renWidth = GraphicsUtil.getRescaleIamgeWidth(Constants.ICON_BUTTON_BACK.getWidth(), 110);
			renHeight = GraphicsUtil.getRescaleIamgeHeight(Constants.ICON_BUTTON_BACK.getHeight(), 110);
			GraphicsUtil.paintRescaleImage(c, Constants.ICON_BUTTON_BACK.getImage(), x + (width - renWidth >> 1), y + (height - renHeight >> 1), 110.0F, Tint.getInstance().getHdPaint());

			// Cleared before navigating, so a later paint does not repeat the back action.
			backPionterPressed = false;
			OnBackPressed();
		}else {
			GraphicsUtil.drawBitmap(c, Constants.ICON_ORANGE_BUTTON_BG.getImage(), x, y, 0, paint);
			int xx = x + (width - Constants.ICON_BUTTON_BACK.getWidth() >> 1);
			int yy = y + (height - Constants.ICON_BUTTON_BACK.getHeight() >> 1);
			GraphicsUtil.drawBitmap(c, Constants.ICON_BUTTON_BACK.getImage(), xx, yy, 0, paint);
		}
	}

	public void paintItem(Canvas c,int id,int index,int x,int y,int width,int height,Paint paint){
		// The back button is drawn only when a language was already chosen and the previous state
		// is 4. Otherwise a tap on id 35 leaves the flag set without any effect.
		if(id == 35 && Constants.IS_LANGUAGE_SELECTED && ResortTycoonCanvas.getPreVousCanvasState() == 4){
			paintButtonBack(c, x, y, width, height, paint);
		}
	}

	/**
	 * Reloads sheets and fonts for the new index without changing the canvas state or the
	 * per-language flags.
	 */
	public void setLanguageForcefully(int i) {
		setLanguageSelected(i);
		ResortTycoonCanvas.getInstance().loadexcelSheet();
		ResortTycoonCanvas.getInstance().loadFonts();
	}
	
	/**
	 * Control ids map to language indexes as 2→0, 28→1, 8→2, 17→3, 5→4, 37→5 and 42→6, the same
	 * numbering that enableLanguage uses. Tapping control 28, for instance, saves index 1 and sets
	 * the Russian flag.
	 */
	public void languageSelected(int type){
		switch (type) {
		case 2:
			SoundManager.getInstance().playSound(2);
			setLanguageSelected(0);
			// Analytics and the persisted flag are set only on the first choice; later changes
			// just save the new index.
			if (!Constants.IS_LANGUAGE_SELECTED) {
				Analytics.languageSelected("English");
				Constants.IS_LANGUAGE_SELECTED = true;
				GlobalStorage.getInstance().addValue("KT_IS_LANGUAGE_SELECTED",
						Constants.IS_LANGUAGE_SELECTED);
			}
			Constants.English_Selected = true;
			gotoNextState();

			break;
		case 5:
			SoundManager.getInstance().playSound(2);
			setLanguageSelected(4);
			if (!Constants.IS_LANGUAGE_SELECTED) {
				Analytics.languageSelected("French");
				Constants.IS_LANGUAGE_SELECTED = true;
				GlobalStorage.getInstance().addValue("KT_IS_LANGUAGE_SELECTED",
						Constants.IS_LANGUAGE_SELECTED);
			}
			Constants.French_Selected = true;
			gotoNextState();

			break;

		case 8:
			SoundManager.getInstance().playSound(2);
			setLanguageSelected(2);
			if (!Constants.IS_LANGUAGE_SELECTED) {
				Analytics.languageSelected("German");
				Constants.IS_LANGUAGE_SELECTED = true;
				GlobalStorage.getInstance().addValue("KT_IS_LANGUAGE_SELECTED",
						Constants.IS_LANGUAGE_SELECTED);
			}
			Constants.German_Selected = true;
			gotoNextState();

			break;
		case 17:
			SoundManager.getInstance().playSound(2);
			setLanguageSelected(3);
			if (!Constants.IS_LANGUAGE_SELECTED) {
				Analytics.languageSelected("Spanish");
				Constants.IS_LANGUAGE_SELECTED = true;
				GlobalStorage.getInstance().addValue("KT_IS_LANGUAGE_SELECTED",
						Constants.IS_LANGUAGE_SELECTED);
			}
			Constants.Spanish_Selected = true;
			gotoNextState();

			break;
			
		case 28:
			SoundManager.getInstance().playSound(2);
			setLanguageSelected(1);
			if (!Constants.IS_LANGUAGE_SELECTED) {
				Analytics.languageSelected("Russian");
				Constants.IS_LANGUAGE_SELECTED = true;
				GlobalStorage.getInstance().addValue("KT_IS_LANGUAGE_SELECTED",
						Constants.IS_LANGUAGE_SELECTED);
			}
			Constants.Russian_Selected = true;
			gotoNextState();

			break;
			
		case 42:
			SoundManager.getInstance().playSound(2);
			setLanguageSelected(6);
			if (!Constants.IS_LANGUAGE_SELECTED) {
				Analytics.languageSelected("Indonesian");
				Constants.IS_LANGUAGE_SELECTED = true;
				GlobalStorage.getInstance().addValue("KT_IS_LANGUAGE_SELECTED",
						Constants.IS_LANGUAGE_SELECTED);
			}
			Constants.Indonesia_Selected = true;
			gotoNextState();

			break;
			
		case 37:
			SoundManager.getInstance().playSound(2);
			setLanguageSelected(5);
			if (!Constants.IS_LANGUAGE_SELECTED) {
				Analytics.languageSelected("Hindi");
				Constants.IS_LANGUAGE_SELECTED = true;
				GlobalStorage.getInstance().addValue("KT_IS_LANGUAGE_SELECTED",
						Constants.IS_LANGUAGE_SELECTED);
			}
			Constants.Hindi_Selected = true;
			gotoNextState();

			break;
		// Only records the tap; the action runs from paintButtonBack.
		case 35:
			SoundManager.getInstance().playSound(2);
			backPionterPressed = true;
			break;
		}
	}
	
	/**
	 * Sets only the flag for the given index and never clears others; indexes outside 0 to 8 do
	 * nothing.
	 */
	public void enableLanguage(int language){
		switch (language) {
		case 0:
			Constants.English_Selected = true;
			break;
		case 1:
			Constants.Russian_Selected = true;
			break;
		case 2:
			Constants.German_Selected = true;
			break;
		case 3:
			Constants.Spanish_Selected = true;
			break;

		case 4:
			Constants.French_Selected = true;
			break;
			
		case 5:
			Constants.Hindi_Selected = true;
			break;

		case 6:
			Constants.Indonesia_Selected = true;
			break;
			
		case 7:
			Constants.Korean_Selected = true;
			break;
		case 8:
			Constants.Thai_Selected = true;
			break;

		default:
			break;
		}
	}
	
	/**
	 * Sheets and fonts are reloaded first so the next screen is built with the new language.
	 */
	private void gotoNextState() {
		ResortTycoonCanvas.getInstance().loadexcelSheet();
		ResortTycoonCanvas.getInstance().loadFonts();
		// From state 4 the menu returns there; otherwise it moves to state 2 and shows the daily
		// reward.
		if (ResortTycoonCanvas.getPreVousCanvasState() != 4) {
			ResortTycoonCanvas.getInstance().setCanvasState(2);
			ResortTycoonCanvas.getInstance().showDailyReward();
		}else
			ResortTycoonCanvas.getInstance().setCanvasState(4);
	}
	
	/**
	 * Input is ignored while no container is loaded, for example after unloadLanguageMenu.
	 */
	public void pointerPressed(int x,int y){
		if(container!=null)
			container.pointerPressed(x, y);
	}
	
	/**
	 * Drags are not forwarded to the container.
	 */
	public void pointerDragged(int x,int y){
	}
	
	public void pointerReleased(int x,int y){
		if(container!=null)
			container.pointerReleased(x, y);
	}
	
	public void keyPressed(int keyCode,int keyAction){
		if(container!=null)
			container.keyPressed(keyCode, keyAction);
	}
	
	public void keyReleased(int keyCode,int keyAction){
		if(container!=null)
			container.keyReleased(keyCode, keyAction);
	}
	
	public void update(){
	}
	
	public void paintContainer(Canvas canvas, Paint paint){
		if(container != null){
			// The full-screen gradient is drawn first so the container paints over it.
			GraphicsUtil.fillGradientRect(0.0F, 0.0F, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, canvas, paint,Constants.LOADING_LANGUAGE_COLORS);
			container.paintUI(canvas, paint);
		}
	}

	private int checKeyPressedPotraitMode(int key, int keyAction){
				return  key;
	}
}
