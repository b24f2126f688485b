package com.garlevel.kitchentycoon.menus;
import com.garlevel.kitchentycoon.ResortTycoonCanvas;
import com.garlevel.kitchentycoon.ResortTycoonEngine;
import com.garlevel.kitchentycoon.StringConstants;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.miniframework.Util;
import com.garlevel.miniframework.controls.MultilineTextControl;
import com.garlevel.miniframework.controls.TextControl;

/**
 * Static builders that refill either the upgrade menu or the upgrade pop-up for one item. Each one
 * clears the card container, adds new cards, sets the title and texts, realigns the layout, and
 * changes the engine state only when not opened from a table.
 */
public class UpgradeIds {

	
	/**
	 * Shows the upgrade menu with upgrade card 7 and decoration card 8 under title 3. A
	 * cartSectionId of -1 points the hand at no card; isFromTable true keeps the engine state as
	 * it is.
	 */
	public static void CreateAssemblerUpgrade(boolean isFromTable, int cartSectionId)
	{
		((ScrollableContainer)Util.findControl(UpgradeMenu.getInstance().getContainer(), 15)).setWidthWeight(70);
		((ScrollableContainer)Util.findControl(UpgradeMenu.getInstance().getContainer(), 19)).removeAll();
		
		// Container 17 holds the cards. It is emptied first so that repeated calls never leave old
		// cards beside the new ones.
		ScrollableContainer cardScrollableContainer = (ScrollableContainer) Util.findControl(UpgradeMenu.getInstance().getContainer(), 17);
		cardScrollableContainer.removeAll();
		
		
		UpgradeCardCustomControl cardFryerCustomControl = new UpgradeCardCustomControl(7);
		cardFryerCustomControl.setBorderColor(-1);
		cardScrollableContainer.addChildren(cardFryerCustomControl);
		
		 DecorationCardCustomControl cardDecoCustomControl = new DecorationCardCustomControl(8);
		 cardDecoCustomControl.setBorderColor(-1);
		 cardScrollableContainer.addChildren(cardDecoCustomControl);
		 
		
		// Mode selection is turned off and mode 0 is forced, so this menu always opens in mode 0.
		UpgradeMenu.setEnableModeSelection(false);
		TittleCustomControl.setTittleId(3);
		
		UpgradeMenu.setMode(0);
		
		// Realignment runs after the cards, widths and title are set, so the selection below acts
		// on the realigned list.
		Util.reallignContainer(UpgradeMenu.getInstance().getContainer());
		
		
		
		// select the card the hand pointer should point at, if any
		if(cartSectionId != -1){
			// Only a card whose id equals cartSectionId is selected, and the first match wins. If
			// no card matches, nothing is selected and the hand-selected id keeps its earlier
			// value, because only the -1 branch below resets it.
			for(int i=0 ; i < cardScrollableContainer.getChildrens().size(); i++){
				UpgradeCardCustomControl tmpCardCustomControl = (UpgradeCardCustomControl) cardScrollableContainer.getChild(i);
				if(tmpCardCustomControl.getCardId() == cartSectionId){
					cardScrollableContainer.selectChild(cardScrollableContainer.getChildrenIndex(tmpCardCustomControl), false);
					UpgradeMenu.setHandSelectedCardId(cartSectionId);
					break;
				}
			}

		}
		else{
			UpgradeMenu.setHandSelectedCardId(-1);
		}
		
		// State 11 is set only for direct opens. When opened from a table, the current engine
		// state is left untouched.
		if(!isFromTable){
			ResortTycoonEngine.getInstance().setEngineState(11);
		}
		
	}
	
	/**
	 * Same flow as CreateAssemblerUpgrade, but with upgrade card 6, decoration card 13 and title
	 * 2. Changes to the layout ids 15, 17 or 19 must be made in both methods.
	 */
	public static void CreateFryerUpgrade(boolean isFromTable, int cartSectionId)
	{
		((ScrollableContainer)Util.findControl(UpgradeMenu.getInstance().getContainer(), 15)).setWidthWeight(70);
		((ScrollableContainer)Util.findControl(UpgradeMenu.getInstance().getContainer(), 19)).removeAll();
		
		ScrollableContainer cardScrollableContainer = (ScrollableContainer) Util.findControl(UpgradeMenu.getInstance().getContainer(), 17);
		cardScrollableContainer.removeAll();
		
		
		UpgradeCardCustomControl cardFryerCustomControl = new UpgradeCardCustomControl(6);
		cardFryerCustomControl.setBorderColor(-1);
		cardScrollableContainer.addChildren(cardFryerCustomControl);
		
		 DecorationCardCustomControl cardDecoCustomControl = new DecorationCardCustomControl(13);
		 cardDecoCustomControl.setBorderColor(-1);
		 cardScrollableContainer.addChildren(cardDecoCustomControl);
		 
		
		UpgradeMenu.setEnableModeSelection(false);
		TittleCustomControl.setTittleId(2);
		
		UpgradeMenu.setMode(0);
		
		Util.reallignContainer(UpgradeMenu.getInstance().getContainer());
		
		
		
		// select the card the hand pointer should point at, if any
		if(cartSectionId != -1){
			for(int i=0 ; i < cardScrollableContainer.getChildrens().size(); i++){
				UpgradeCardCustomControl tmpCardCustomControl = (UpgradeCardCustomControl) cardScrollableContainer.getChild(i);
				if(tmpCardCustomControl.getCardId() == cartSectionId){
					cardScrollableContainer.selectChild(cardScrollableContainer.getChildrenIndex(tmpCardCustomControl), false);
					UpgradeMenu.setHandSelectedCardId(cartSectionId);
					break;
				}
			}

		}
		else{
			UpgradeMenu.setHandSelectedCardId(-1);
		}
		
		if(!isFromTable){
			ResortTycoonEngine.getInstance().setEngineState(11);
		}
		
	}
	
	
	/**
	 * Fills the pop-up with the single coffee card 0 under title 4, then switches to state 12
	 * unless opened from a table.
	 */
	public static void CreateCofeeUpgrade(boolean isFromTable){
		
		// Container 24 holds the pop-up card. It is cleared first so the pop-up always shows
		// exactly one card.
		ScrollableContainer container = (ScrollableContainer) Util.findControl(UpgradePopUpMenu.getInstance().getContainer(),24);
		container.removeAll();
		// the pop-up widths depend on the selected language
		if(ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 6 || ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 3 || ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 4){
			((ScrollableContainer)Util.findControl(UpgradePopUpMenu.getInstance().getContainer(), 15)).setWidthWeight(65);
			((ScrollableContainer)Util.findControl(UpgradePopUpMenu.getInstance().getContainer(), 25)).setWidthWeight(56);
			// Languages 6, 3 and 4 get the widths 65, 56 and 40 only in this pop-up. The other
			// pop-ups give them the default 60, 48 and 48.
			container.setWidthWeight(40);
		} else if(ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 1){
			((ScrollableContainer)Util.findControl(UpgradePopUpMenu.getInstance().getContainer(), 15)).setWidthWeight(65);
			((ScrollableContainer)Util.findControl(UpgradePopUpMenu.getInstance().getContainer(), 25)).setWidthWeight(60);
			container.setWidthWeight(36);
		}else{
			((ScrollableContainer)Util.findControl(UpgradePopUpMenu.getInstance().getContainer(), 15)).setWidthWeight(60);
			((ScrollableContainer)Util.findControl(UpgradePopUpMenu.getInstance().getContainer(), 25)).setWidthWeight(48);
			container.setWidthWeight(48);
		}
		
		((ScrollableContainer)Util.findControl(UpgradePopUpMenu.getInstance().getContainer(), 25)).setScrollBarVisabilityType(2);
		
		UpgradePopUpCardCustomControl cardFryerCustomControl = new UpgradePopUpCardCustomControl(0);
		cardFryerCustomControl.setBorderColor(-1);
		container.addChildren(cardFryerCustomControl);
		
		// The pop-up records the same id 0 that was given to the card above, so change both
		// together.
		UpgradePopUpMenu.getInstance().setCardId(0);
		TittleCustomControl.setTittleId(4);
		
		

			TextControl textControl = (TextControl) Util.findControl(UpgradePopUpMenu.getInstance().getContainer(), 27);
			// Here only languages 6, 3 and 4 get title palette 28, and language 1 gets 29. The
			// cake and table pop-ups also give language 1 palette 28.
			if(ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 6 || ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 3 || ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 4){
				textControl.setPallate(28);
				textControl.setSelectionPallate(28);
			}else{
				textControl.setPallate(29);
				textControl.setSelectionPallate(29);
			}
			textControl.setText(StringConstants.Machine_Upgrade);
			
			
			
			
			MultilineTextControl multilineTextControl = (MultilineTextControl) Util.findControl(UpgradePopUpMenu.getInstance().getContainer(), 28);
			multilineTextControl.setPallate(17);
			multilineTextControl.setSelectionPallate(17);
			multilineTextControl.setText(StringConstants.Serve_fresh_coffee_for_customers);
		
		// Realignment comes last so it covers the new card, the widths and both texts.
		Util.reallignContainer(UpgradePopUpMenu.getInstance().getContainer());
		
		UpgradePopUpMenu.getInstance().setResetUpgradePopUp(false);
		
		// The pop-up builders use state 12 where the menu builders use 11, and this switch is
		// likewise skipped for table opens.
		if(!isFromTable){
			ResortTycoonEngine.getInstance().setEngineState(12);
		}
		
	}
	
	/**
	 * Cake refill pop-up with card 11 and title 10. Languages 6, 3 and 4 fall to the default
	 * widths here but still get title palette 28.
	 */
	public static void CreateCakeRefill(boolean isFromTable){
		
		ScrollableContainer container = (ScrollableContainer) Util.findControl(UpgradePopUpMenu.getInstance().getContainer(),24);
		container.removeAll();
		// the pop-up widths depend on the selected language
		if(ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 1){
			((ScrollableContainer)Util.findControl(UpgradePopUpMenu.getInstance().getContainer(), 15)).setWidthWeight(65);
			((ScrollableContainer)Util.findControl(UpgradePopUpMenu.getInstance().getContainer(), 25)).setWidthWeight(60);
			container.setWidthWeight(36);
		}else{
			((ScrollableContainer)Util.findControl(UpgradePopUpMenu.getInstance().getContainer(), 15)).setWidthWeight(60);
			((ScrollableContainer)Util.findControl(UpgradePopUpMenu.getInstance().getContainer(), 25)).setWidthWeight(48);
			container.setWidthWeight(48);
		}
		
		((ScrollableContainer)Util.findControl(UpgradePopUpMenu.getInstance().getContainer(), 25)).setScrollBarVisabilityType(2);
		
		UpgradePopUpCardCustomControl cardFryerCustomControl = new UpgradePopUpCardCustomControl(11);
		cardFryerCustomControl.setBorderColor(-1);
		container.addChildren(cardFryerCustomControl);
		
		// setCakeId gets the same 11 as the card, so change both together.
		UpgradePopUpMenu.getInstance().setCakeId(11);
		TittleCustomControl.setTittleId(10);
		
		

			TextControl textControl = (TextControl) Util.findControl(UpgradePopUpMenu.getInstance().getContainer(), 27);
			if(ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 6 || ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 3 || ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 4 ||ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 1){
				textControl.setPallate(28);
				textControl.setSelectionPallate(28);
			}else{
				textControl.setPallate(29);
				textControl.setSelectionPallate(29);
			}
			textControl.setText(StringConstants.Refill_Pestry);
			
			
			
			
			MultilineTextControl multilineTextControl = (MultilineTextControl) Util.findControl(UpgradePopUpMenu.getInstance().getContainer(), 28);
			multilineTextControl.setPallate(17);
			multilineTextControl.setSelectionPallate(17);
			multilineTextControl.setText(StringConstants.Refill_pestry_and_make_customer_happy_by_serving_it);
		
		Util.reallignContainer(UpgradePopUpMenu.getInstance().getContainer());
		
		UpgradePopUpMenu.getInstance().setResetUpgradePopUp(false);
		
		if(!isFromTable){
			ResortTycoonEngine.getInstance().setEngineState(12);
			 
		}
		
	}
	
	/**
	 * Table upgrade pop-up with card type 8 for the given tableId under title 5. It shares the
	 * description text with CreateTablePurchase.
	 */
	public static void CreateTableUpgrade(int tableId, boolean isFromTable){
		
		ScrollableContainer container = (ScrollableContainer) Util.findControl(UpgradePopUpMenu.getInstance().getContainer(),24);
		container.removeAll();
		// the pop-up widths depend on the selected language
		if(ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 1){
			((ScrollableContainer)Util.findControl(UpgradePopUpMenu.getInstance().getContainer(), 15)).setWidthWeight(65);
			((ScrollableContainer)Util.findControl(UpgradePopUpMenu.getInstance().getContainer(), 25)).setWidthWeight(60);
			container.setWidthWeight(36);
		}else{
			((ScrollableContainer)Util.findControl(UpgradePopUpMenu.getInstance().getContainer(), 15)).setWidthWeight(60);
			((ScrollableContainer)Util.findControl(UpgradePopUpMenu.getInstance().getContainer(), 25)).setWidthWeight(48);
			container.setWidthWeight(48);
		}
		
		((ScrollableContainer)Util.findControl(UpgradePopUpMenu.getInstance().getContainer(), 25)).setScrollBarVisabilityType(2);
		
		// The card and setTableId below both get false; CreateTablePurchase passes true to both,
		// so keep the two flags in step.
		UpgradePopUpCardCustomControl cardFryerCustomControl = new UpgradePopUpCardCustomControl(8, tableId, false);
		cardFryerCustomControl.setBorderColor(-1);
		container.addChildren(cardFryerCustomControl);
		
		UpgradePopUpMenu.getInstance().setTableId(tableId, false);
		TittleCustomControl.setTittleId(5);
		
		

			TextControl textControl = (TextControl) Util.findControl(UpgradePopUpMenu.getInstance().getContainer(), 27);
			if(ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 6 || ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 3 || ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 4 ||ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 1){
				textControl.setPallate(28);
				textControl.setSelectionPallate(28);
			}else{
				textControl.setPallate(29);
				textControl.setSelectionPallate(29);
			}
			textControl.setText(StringConstants.Table_Upgrade);
			
			
			
			
			MultilineTextControl multilineTextControl = (MultilineTextControl) Util.findControl(UpgradePopUpMenu.getInstance().getContainer(), 28);
			multilineTextControl.setPallate(17);
			multilineTextControl.setSelectionPallate(17);
			multilineTextControl.setText(StringConstants.Make_those_guests_feel_comfortable_and_at_home);
		
		Util.reallignContainer(UpgradePopUpMenu.getInstance().getContainer());
		
		UpgradePopUpMenu.getInstance().setResetUpgradePopUp(false);
		
		if(!isFromTable){
			ResortTycoonEngine.getInstance().setEngineState(12);
		}
		
	}
	
	public static void CreateTablePurchase(int tableId, boolean isFromTable){
		
		ScrollableContainer container = (ScrollableContainer) Util.findControl(UpgradePopUpMenu.getInstance().getContainer(),24);
		container.removeAll();
		// the pop-up widths depend on the selected language
		if(ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 1){
			((ScrollableContainer)Util.findControl(UpgradePopUpMenu.getInstance().getContainer(), 15)).setWidthWeight(65);
			((ScrollableContainer)Util.findControl(UpgradePopUpMenu.getInstance().getContainer(), 25)).setWidthWeight(60);
			container.setWidthWeight(36);
		}else{
			((ScrollableContainer)Util.findControl(UpgradePopUpMenu.getInstance().getContainer(), 15)).setWidthWeight(60);
			((ScrollableContainer)Util.findControl(UpgradePopUpMenu.getInstance().getContainer(), 25)).setWidthWeight(48);
			container.setWidthWeight(48);
		}
		
		((ScrollableContainer)Util.findControl(UpgradePopUpMenu.getInstance().getContainer(), 25)).setScrollBarVisabilityType(2);
		
		// The card and setTableId below both get true; CreateTableUpgrade passes false to both, so
		// keep the two flags in step.
		UpgradePopUpCardCustomControl cardFryerCustomControl = new UpgradePopUpCardCustomControl(8, tableId, true);
		cardFryerCustomControl.setBorderColor(-1);
		container.addChildren(cardFryerCustomControl);
		
		UpgradePopUpMenu.getInstance().setTableId(tableId, true);
		TittleCustomControl.setTittleId(5);
		
		

			TextControl textControl = (TextControl) Util.findControl(UpgradePopUpMenu.getInstance().getContainer(), 27);
			if(ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 6 || ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 3 || ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 4 ||ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 1){
				textControl.setPallate(28);
				textControl.setSelectionPallate(28);
			}else{
				textControl.setPallate(29);
				textControl.setSelectionPallate(29);
			}
			textControl.setText(StringConstants.Table_Purchase);
			
			
			
			
			MultilineTextControl multilineTextControl = (MultilineTextControl) Util.findControl(UpgradePopUpMenu.getInstance().getContainer(), 28);
			multilineTextControl.setPallate(17);
			multilineTextControl.setSelectionPallate(17);
			multilineTextControl.setText(StringConstants.Make_those_guests_feel_comfortable_and_at_home);
		
		Util.reallignContainer(UpgradePopUpMenu.getInstance().getContainer());
		
		
		UpgradePopUpMenu.getInstance().setResetUpgradePopUp(false);
		
		if(!isFromTable){
			ResortTycoonEngine.getInstance().setEngineState(12);
		}
		
	}
	
	/**
	 * Singer purchase pop-up with card type 9 for decoId under title 9. CreateMusicianPurchase and
	 * CreateTablaManPurchase build the same pop-up and differ only in the title text; all three
	 * show the same description.
	 */
	public static void CreateSingerPurchase(int decoId, boolean isFromTable){
		
		ScrollableContainer container = (ScrollableContainer) Util.findControl(UpgradePopUpMenu.getInstance().getContainer(),24);
		container.removeAll();
		// the pop-up widths depend on the selected language
		if(ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 1){
			((ScrollableContainer)Util.findControl(UpgradePopUpMenu.getInstance().getContainer(), 15)).setWidthWeight(65);
			((ScrollableContainer)Util.findControl(UpgradePopUpMenu.getInstance().getContainer(), 25)).setWidthWeight(60);
			container.setWidthWeight(36);
		}else{
			((ScrollableContainer)Util.findControl(UpgradePopUpMenu.getInstance().getContainer(), 15)).setWidthWeight(60);
			((ScrollableContainer)Util.findControl(UpgradePopUpMenu.getInstance().getContainer(), 25)).setWidthWeight(48);
			container.setWidthWeight(48);
		}
		
		((ScrollableContainer)Util.findControl(UpgradePopUpMenu.getInstance().getContainer(), 25)).setScrollBarVisabilityType(2);
		
		UpgradePopUpCardCustomControl cardFryerCustomControl = new UpgradePopUpCardCustomControl(9, decoId, true);
		cardFryerCustomControl.setBorderColor(-1);
		container.addChildren(cardFryerCustomControl);
		
		// setDecorId receives the same decoId and true flag as the card, so keep them matched.
		UpgradePopUpMenu.getInstance().setDecorId(decoId, true);		
		TittleCustomControl.setTittleId(9);
		
		

			TextControl textControl = (TextControl) Util.findControl(UpgradePopUpMenu.getInstance().getContainer(), 27);
		
				// Title palette 29 is used for every language here, unlike the cake and table
				// pop-ups.
				textControl.setPallate(29);
				textControl.setSelectionPallate(29);
			
			textControl.setText(StringConstants.Singer_Purchase);
			
			
			
			
			MultilineTextControl multilineTextControl = (MultilineTextControl) Util.findControl(UpgradePopUpMenu.getInstance().getContainer(), 28);
			multilineTextControl.setPallate(17);
			multilineTextControl.setSelectionPallate(17);
			multilineTextControl.setText(StringConstants.Increase_wait_time_for_all_customers);
		
		Util.reallignContainer(UpgradePopUpMenu.getInstance().getContainer());
		
		UpgradePopUpMenu.getInstance().setResetUpgradePopUp(false);
		
		if(!isFromTable){
			ResortTycoonEngine.getInstance().setEngineState(12);
		}
		
	}
	
	
	/**
	 * Same pop-up as CreateSingerPurchase except for the title text.
	 */
	public static void CreateMusicianPurchase(int decoId, boolean isFromTable){
		
		ScrollableContainer container = (ScrollableContainer) Util.findControl(UpgradePopUpMenu.getInstance().getContainer(),24);
		container.removeAll();
		// the pop-up widths depend on the selected language
		if(ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 1){
			((ScrollableContainer)Util.findControl(UpgradePopUpMenu.getInstance().getContainer(), 15)).setWidthWeight(65);
			((ScrollableContainer)Util.findControl(UpgradePopUpMenu.getInstance().getContainer(), 25)).setWidthWeight(60);
			container.setWidthWeight(36);
		}else{
			((ScrollableContainer)Util.findControl(UpgradePopUpMenu.getInstance().getContainer(), 15)).setWidthWeight(60);
			((ScrollableContainer)Util.findControl(UpgradePopUpMenu.getInstance().getContainer(), 25)).setWidthWeight(48);
			container.setWidthWeight(48);
		}
		
		((ScrollableContainer)Util.findControl(UpgradePopUpMenu.getInstance().getContainer(), 25)).setScrollBarVisabilityType(2);
		
		UpgradePopUpCardCustomControl cardFryerCustomControl = new UpgradePopUpCardCustomControl(9, decoId, true);
		cardFryerCustomControl.setBorderColor(-1);
		container.addChildren(cardFryerCustomControl);
		
		UpgradePopUpMenu.getInstance().setDecorId(decoId, true);		
		TittleCustomControl.setTittleId(9);
		
		

			TextControl textControl = (TextControl) Util.findControl(UpgradePopUpMenu.getInstance().getContainer(), 27);
			
				textControl.setPallate(29);
				textControl.setSelectionPallate(29);
			
			textControl.setText(StringConstants.Musician_Purchase);
			
			
			
			
			MultilineTextControl multilineTextControl = (MultilineTextControl) Util.findControl(UpgradePopUpMenu.getInstance().getContainer(), 28);
			multilineTextControl.setPallate(17);
			multilineTextControl.setSelectionPallate(17);
			multilineTextControl.setText(StringConstants.Increase_wait_time_for_all_customers);
		
		Util.reallignContainer(UpgradePopUpMenu.getInstance().getContainer());
		
		UpgradePopUpMenu.getInstance().setResetUpgradePopUp(false);
		
		if(!isFromTable){
			ResortTycoonEngine.getInstance().setEngineState(12);
		}
		
	}
	
	/**
	 * Same pop-up as CreateSingerPurchase except for the title text.
	 */
	public static void CreateTablaManPurchase(int decoId, boolean isFromTable){
		
		ScrollableContainer container = (ScrollableContainer) Util.findControl(UpgradePopUpMenu.getInstance().getContainer(),24);
		container.removeAll();
		// the pop-up widths depend on the selected language
		if(ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 1){
			((ScrollableContainer)Util.findControl(UpgradePopUpMenu.getInstance().getContainer(), 15)).setWidthWeight(65);
			((ScrollableContainer)Util.findControl(UpgradePopUpMenu.getInstance().getContainer(), 25)).setWidthWeight(60);
			container.setWidthWeight(36);
		}else{
			((ScrollableContainer)Util.findControl(UpgradePopUpMenu.getInstance().getContainer(), 15)).setWidthWeight(60);
			((ScrollableContainer)Util.findControl(UpgradePopUpMenu.getInstance().getContainer(), 25)).setWidthWeight(48);
			container.setWidthWeight(48);
		}
		
		((ScrollableContainer)Util.findControl(UpgradePopUpMenu.getInstance().getContainer(), 25)).setScrollBarVisabilityType(2);
		
		UpgradePopUpCardCustomControl cardFryerCustomControl = new UpgradePopUpCardCustomControl(9, decoId, true);
		cardFryerCustomControl.setBorderColor(-1);
		container.addChildren(cardFryerCustomControl);
		
		UpgradePopUpMenu.getInstance().setDecorId(decoId, true);		
		TittleCustomControl.setTittleId(9);
		
		

			TextControl textControl = (TextControl) Util.findControl(UpgradePopUpMenu.getInstance().getContainer(), 27);
			
				textControl.setPallate(29);
				textControl.setSelectionPallate(29);
			
			textControl.setText(StringConstants.TablaMan_Purchase);
			
			
			
			
			MultilineTextControl multilineTextControl = (MultilineTextControl) Util.findControl(UpgradePopUpMenu.getInstance().getContainer(), 28);
			multilineTextControl.setPallate(17);
			multilineTextControl.setSelectionPallate(17);
			multilineTextControl.setText(StringConstants.Increase_wait_time_for_all_customers);
		
		Util.reallignContainer(UpgradePopUpMenu.getInstance().getContainer());
		
		UpgradePopUpMenu.getInstance().setResetUpgradePopUp(false);
		
		if(!isFromTable){
			ResortTycoonEngine.getInstance().setEngineState(12);
		}
		
	}
	
}
