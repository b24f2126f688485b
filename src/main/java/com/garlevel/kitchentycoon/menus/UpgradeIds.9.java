package com.garlevel.kitchentycoon.menus;

import android.graphics.Bitmap;
import com.garlevel.kitchentycoon.ResortTycoonCanvas;
import com.garlevel.kitchentycoon.ResortTycoonEngine;
import com.garlevel.kitchentycoon.StringConstants;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.miniframework.Util;
import com.garlevel.miniframework.controls.MultilineTextControl;
import com.garlevel.miniframework.controls.TextControl;

public class UpgradeIds {

	/**
	 * Cards are added in array order, so they appear as 32, 34, 33, 35 rather than in numeric
	 * order.
	 */
	public static final int[]	UPDATE_NORTH_INDIA_IDS		    = {32, 34, 33, 35};

	/**
	 * CreateMixIndianUpgrade adds id 36 directly instead of reading this array, so changes here
	 * must be made there as well.
	 */
	public static final int[]	UPDATE_MIX_IDS		    = {36};

	// keepState: when true the engine state is left unchanged
	public static void CreateNorthIndiaCards(boolean keepState,int cardId){
		((ScrollableContainer) Util.findControl(UpgradeMenu.getInstance().getContainer(), 15)).setWidthWeight(90);
		((ScrollableContainer) Util.findControl(UpgradeMenu.getInstance().getContainer(), 19)).removeAll();
		ScrollableContainer container = (ScrollableContainer) Util.findControl(UpgradeMenu.getInstance().getContainer(), 17);	
		// The container is emptied first so that calling this again does not duplicate the cards.
		container.removeAll();
		for(int i=0;i<UPDATE_NORTH_INDIA_IDS.length;i++){
			UpgradeCardCustomControl upgrade = new UpgradeCardCustomControl(UPDATE_NORTH_INDIA_IDS[i]);
			upgrade.setBorderColor(0xffffffff);
			container.addChildren(upgrade);
		}
		// The decoration card is always added after the upgrade cards, so it is always the last
		// child.
		DecorationCardCustomControl boosterDeals = new DecorationCardCustomControl(50);
		boosterDeals.setBorderColor(0xffffffff);
		container.addChildren(boosterDeals);
		UpgradeMenu.setEnableModeSelection(false);
		TittleCustomControl.setTittleId(19);
		UpgradeMenu.setMode(0);
		Util.reallignContainer(UpgradeMenu.getInstance().getContainer());		
		// -1 means no preselection and clears the hand-selected id. An id that matches no card
		// leaves the previous hand-selected id in place, because neither branch sets it.
		if(cardId != -1){
			// Every child is cast to UpgradeCardCustomControl, including the
			// DecorationCardCustomControl appended last. The loop stops at the first card whose id
			// equals cardId.
			for(int i=0;i<container.getChildrens().size();i++){
				UpgradeCardCustomControl upgrade = (UpgradeCardCustomControl) container.getChild(i);
				if(upgrade.getCardId() == cardId){
					container.selectChild(container.getChildrenIndex(upgrade) , false);
					UpgradeMenu.setHandSelectedCardId(cardId);
					break;
				}
			}
		}else {
			UpgradeMenu.setHandSelectedCardId(-1);
		}
		// A state of 11 is used by the card-list builders, and 12 by the popup builder below.
		if(!keepState){
			ResortTycoonEngine.getInstance();
			ResortTycoonEngine.setEngineState(11);
		}
	}
	
	public static void CreateMixIndianCards(boolean keepState,int cardId){
		((ScrollableContainer) Util.findControl(UpgradeMenu.getInstance().getContainer(), 15)).setWidthWeight(90);
		((ScrollableContainer) Util.findControl(UpgradeMenu.getInstance().getContainer(), 19)).removeAll();
		ScrollableContainer container = (ScrollableContainer) Util.findControl(UpgradeMenu.getInstance().getContainer(), 17);	
		container.removeAll();
		for(int i=0;i<UPDATE_MIX_IDS.length;i++){
			UpgradeCardCustomControl upgrade = new UpgradeCardCustomControl(UPDATE_MIX_IDS[i]);
			upgrade.setBorderColor(0xffffffff);
			container.addChildren(upgrade);
		}
		DecorationCardCustomControl boosterDeals = new DecorationCardCustomControl(51);
		boosterDeals.setBorderColor(0xffffffff);
		container.addChildren(boosterDeals);
		UpgradeMenu.setEnableModeSelection(false);
		TittleCustomControl.setTittleId(20);
		UpgradeMenu.setMode(0);
		Util.reallignContainer(UpgradeMenu.getInstance().getContainer());		
		if(cardId != -1){
			for(int i=0;i<container.getChildrens().size();i++){
				UpgradeCardCustomControl upgrade = (UpgradeCardCustomControl) container.getChild(i);
				if(upgrade.getCardId() == cardId){
					container.selectChild(container.getChildrenIndex(upgrade) , false);
					UpgradeMenu.setHandSelectedCardId(cardId);
					break;
				}
			}
		}else {
			UpgradeMenu.setHandSelectedCardId(-1);
		}
		if(!keepState){
			ResortTycoonEngine.getInstance();
			ResortTycoonEngine.setEngineState(11);
		}
	}
	
	public static void CreateCoconutUpgrade(boolean keepState) {
		ScrollableContainer container = (ScrollableContainer) Util.findControl(
				UpgradePopUpMenu.getInstance().getContainer(), 24);
		container.removeAll();
		// Languages 6, 3 and 4 share one layout, language 1 has its own, and all others use the
		// default. The width weights for controls 15, 25 and 24 are 65/56/40, 65/60/36 and
		// 60/48/48.
		if ((ResortTycoonCanvas.getInstance().getLocalizedText()
				.getLanguageSelected() == 6)
				|| (ResortTycoonCanvas.getInstance().getLocalizedText()
						.getLanguageSelected() == 3)
				|| (ResortTycoonCanvas.getInstance().getLocalizedText()
						.getLanguageSelected() == 4)) {
			((ScrollableContainer) Util.findControl(
					UpgradePopUpMenu.getInstance().getContainer(),
					15))
					.setWidthWeight(65);
			((ScrollableContainer) Util.findControl(
					UpgradePopUpMenu.getInstance().getContainer(),
					25)).setWidthWeight(56);
			container.setWidthWeight(40);
		} else if (ResortTycoonCanvas.getInstance().getLocalizedText()
				.getLanguageSelected() == 1) {
			((ScrollableContainer) Util.findControl(
					UpgradePopUpMenu.getInstance().getContainer(),
					15))
					.setWidthWeight(65);
			((ScrollableContainer) Util.findControl(
					UpgradePopUpMenu.getInstance().getContainer(),
					25)).setWidthWeight(60);
			container.setWidthWeight(36);
		} else {
			((ScrollableContainer) Util.findControl(
					UpgradePopUpMenu.getInstance().getContainer(),
					15))
					.setWidthWeight(60);
			((ScrollableContainer) Util.findControl(
					UpgradePopUpMenu.getInstance().getContainer(),
					25)).setWidthWeight(48);
			container.setWidthWeight(48);
		}
		((ScrollableContainer) Util.findControl(
				UpgradePopUpMenu.getInstance().getContainer(),
				25))
				.setScrollBarVisabilityType(2);

		// Add the card to scroll bar...
		UpgradePopUpCardCustomControl upgradeCard = new UpgradePopUpCardCustomControl(
				23);
		upgradeCard.setBorderColor(0xffffffff);
		container.addChildren(upgradeCard);
		
		// This must equal the id given to the card created above. For id 23, getCardFrame returns
		// frame 14 for levels 0 to 2 and frame 15 for higher levels.
		UpgradePopUpMenu.getInstance().setCardId(23);
		
		TittleCustomControl.setTittleId(16);
		TextControl tc = ((TextControl) Util.findControl(UpgradePopUpMenu
				.getInstance().getContainer(),
				27));
		// This must list the same languages as the layout check above, so each layout gets its
		// matching palette.
		if ((ResortTycoonCanvas.getInstance().getLocalizedText()
				.getLanguageSelected() == 6)
				|| (ResortTycoonCanvas.getInstance().getLocalizedText()
						.getLanguageSelected() == 3)
				|| (ResortTycoonCanvas.getInstance().getLocalizedText()
						.getLanguageSelected() == 4)) {
			tc.setPallate(28);
			tc.setSelectionPallate(28);
		} else {
			tc.setPallate(29);
			tc.setSelectionPallate(29);
		}
		tc.setText(StringConstants.Machine_Upgrade);

		MultilineTextControl detailTc = ((MultilineTextControl) Util
				.findControl(UpgradePopUpMenu.getInstance().getContainer(),
						28));
		detailTc.setPallate(17);
		detailTc.setSelectionPallate(17);
		
		detailTc.setText("Serve Fresh coconut water");

		Util.reallignContainer(UpgradePopUpMenu.getInstance().getContainer());

		UpgradePopUpMenu.getInstance().setResetUpgradePopUp(false);

		if (!keepState) {
			ResortTycoonEngine.getInstance();
			ResortTycoonEngine.setEngineState(12);
		}
	}
	

	public static void CreateMixIndianUpgrade(boolean keepState,int cardId) {
		((ScrollableContainer) Util.findControl(UpgradeMenu.getInstance().getContainer(), 15)).setWidthWeight(50);
		((ScrollableContainer) Util.findControl(UpgradeMenu.getInstance().getContainer(), 19)).removeAll();
		ScrollableContainer container = (ScrollableContainer) Util.findControl(UpgradeMenu.getInstance().getContainer(), 17);	
		container.removeAll();
		UpgradeCardCustomControl upgrade = new UpgradeCardCustomControl(36);
		upgrade.setBorderColor(0xffffffff);
		container.addChildren(upgrade);

		DecorationCardCustomControl boosterDeals = new DecorationCardCustomControl(51);
		boosterDeals.setBorderColor(0xffffffff);
		container.addChildren(boosterDeals);
		
		UpgradeMenu.setEnableModeSelection(false);
		TittleCustomControl.setTittleId(20);
		UpgradeMenu.setMode(0);
		Util.reallignContainer(UpgradeMenu.getInstance().getContainer());		
		if(cardId != -1){
			for(int i=0;i<container.getChildrens().size();i++){
				UpgradeCardCustomControl upgrade1 = (UpgradeCardCustomControl) container.getChild(i);
				if(upgrade1.getCardId() == cardId){
					container.selectChild(container.getChildrenIndex(upgrade1) , false);
					UpgradeMenu.setHandSelectedCardId(cardId);
					break;
				}
			}
		}else {
			UpgradeMenu.setHandSelectedCardId(-1);
		}
		if(!keepState){
			ResortTycoonEngine.getInstance();
			ResortTycoonEngine.setEngineState(11);
		}
	}
	
	public static void CreateTrayUpgrade(boolean keepState) {
	}
	
	/**
	 * This always returns null.
	 */
	public static Bitmap getCardImage(int upgradeID){
		return null;
	}
	
	// Returns the sprite frame of an upgrade card for the given level, or -1 for an unknown id
	public static int getCardFrame(int upgradeID, int level) {
		// This stays -1 for ids 8 to 12, negative ids and ids above 36.
		int result = -1;
		switch (upgradeID) {
		// Any level not tested explicitly falls into the last else branch. For example, id 13 at
		// level 7 gives 50, and id 1 at level -1 gives 22.
		case 0: {
			if (level == 0 || level == 1) {
				result = 14;
			} else {
				result = 15;
			}
		}
			break;
		case 1: {
			if (level == 0) {
				result = 8;
			} else if (level == 1) {
				result = 21;
			} else if (level == 2) {
				result = 9;
			} else {
				result = 22;
			}
		}
			break;
		case 2: {
			if (level == 0) {
				result = 11;
			} else {
				result = 12;
			}
		}
			break;
		case 3: {
			if (level == 0 || level == 1) {
				result = 17;
			} else {
				result = 18;
			}
		}
			break;
		case 4: {
			if (level == 0 || level == 1) {
				result = 33;
			} else {
				result = 34;
			}
		}
			break;
		case 5: {
			if (level == 0) {
				result = 11;
			} else {
				result = 12;
			}
		}
			break;
		case 6: {
			if (level == 0 || level == 1) {
				result = 45;
			} else {
				result = 46;
			}
		}
			break;
		case 7: {
			if (level == 0 || level == 1) {
				result = 11;
			} else {
				result = 12;
			}
		}
			break;
		case 13: {
			if (level == 0) {
				result = 14;
			} else if (level == 1) {
				result = 47;
			} else if (level == 2) {
				result = 15;
			} else if (level == 3) {
				result = 48;
			} else if (level == 4) {
				result = 49;
			} else {
				result = 50;
			}
		}
			break;
		case 14: {
			if (level == 0) {
				result = 8;
			} else if (level == 1) {
				result = 21;
			} else if (level == 2) {
				result = 9;
			} else {
				result = 22;
			}
		}
			break;
		case 15: {
			if (level == 0) {
				result = 11;
			} else {
				result = 12;
			}
		}
			break;
		case 16: {
			if (level == 0) {
				result = 11;
			} else {
				result = 12;
			}
		}
			break;
		// Ids 17, 18, 19, 24, 25, 26, 28, 29, 30, 32, 33 and 34 ignore the level and return a
		// single frame.
		case 17: {
			result = 32;
		}
			break;
		case 18: {
			result = 33;
		}
			break;
		case 19: {
			result = 34;
		}
			break;
		case 20: {
			if (level == 0 || level == 1) {
				result = 45;
			} else {
				result = 46;
			}
		}
			break;
		case 21: {
			if (level == 0) {
				result = 11;
			} else {
				result = 12;
			}
		}
			break;
		case 22: {
			if (level == 0 || level == 1) {
				result = 11;
			} else {
				result = 12;
			}
		}
			break;
		case 23: {
			if (level == 0 || level == 1 || level == 2) {
				result = 14;
			} else {
				result = 15;
			}
		}
			break;
		case 24: {
			result = 33;
		}
			break;
		case 25: {
			result = 9;
		}
			break;
		case 26: {
			result = 7;
		}
			break;
		case 27: {
			if (level == 0) {
				result = 11;
			} else {
				result = 12;
			}
		}
			break;
		case 28: {
			result = 20;
		}
			break;
		case 29: {
			result = 34;
		}
			break;
		case 30: {
			result = 35;
		}
			break;
		case 31: {
			if (level == 0) {
				result = 11;
			} else {
				result = 12;
			}
		}
			break;
		case 32: {
			result = 21;
		}
			break;
		case 33: {
			result = 8;
		}
			break;
		case 34: {
			result = 32;
		}
			break;
		case 35: {
			if (level == 0) {
				result = 11;
			} else {
				result = 12;
			}
		}
			break;
		case 36: {
			if (level == 0 || level == 1) {
				result = 11;
			} else {
				result = 12;
			}
		}
			break;

		default:
			break;
		}

		return result;
	}
	
}
