package com.garlevel.kitchentycoon.menus;

import android.graphics.Bitmap;
import com.garlevel.deseigner.CounterDeseigner;
import com.garlevel.kitchentycoon.Constants;
import com.garlevel.kitchentycoon.ResortTycoonCanvas;
import com.garlevel.kitchentycoon.ResortTycoonEngine;
import com.garlevel.kitchentycoon.StringConstants;
import com.garlevel.kitchentycoon.view.rooms.CottageManager;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.miniframework.Util;
import com.garlevel.miniframework.controls.MultilineTextControl;
import com.garlevel.miniframework.controls.TextControl;

/**
 * Builds the upgrade screens and reads table prices, XP and gems from the CounterDeseigner tables.
 * Table ids 1..6 map to purchase slots 3, 2, 0, 1, 4, 5 and to the TABLE4, TABLE3, TABLE1, TABLE2,
 * TABLE5, TABLE6 upgrade tables. The price, XP and gem lookups must keep this mapping in step.
 */
public class UpgradeIds {

    /**
     * Cards are added in array order, so the order here is the on-screen order.
     */
    public static final int[] GRILL_IDS = {
            14, 15
    };

    public static final int[] JUICER_IDS = {
            16, 17, 18, 19
    };

    public static final int[] FRYER_IDS = {
            20, 21
    };

    /**
     * Not ascending: card 26 is shown first and 24 third.
     */
    public static final int[] UPDATE_HYDRABADI_IDS = {
            26, 25, 24, 27
    };
    public static final int[] UPDATE_SOUTH_INDIA_IDS = {
            28, 29, 30, 31
    };

    /**
     * Unlike the other lookups, this takes a zero-based id: 0..5 select TABLE2 through TABLE6, and
     * 4 and 5 both give the TABLE6 image. The image also depends on the current HOTEL_INDEX. Any
     * other id returns null, so callers must check before drawing.
     */
    public static Bitmap getTableImage(int tableId) {
        switch (tableId) {
            case 0:
                return Constants.TABLE2[Constants.HOTEL_INDEX].getImage();
            case 1:
                return Constants.TABLE3[Constants.HOTEL_INDEX].getImage();
            case 2:
                return Constants.TABLE4[Constants.HOTEL_INDEX].getImage();
            case 3:
                return Constants.TABLE5[Constants.HOTEL_INDEX].getImage();
            case 4:
                return Constants.TABLE6[Constants.HOTEL_INDEX].getImage();
            case 5:
                return Constants.TABLE6[Constants.HOTEL_INDEX].getImage();
        }
        return null;
    }

    /**
     * Ids outside 1..6 return 0 instead of throwing, so a price of 0 may mean an unknown id.
     * Example: tableId 3 reads TABLE_PURCHASE_PRICE[0].
     */
    public static int getTablePurchasePrice(int tableId) {
        switch (tableId) {
            case 1:
                return CounterDeseigner.TABLE_PURCHASE_PRICE[3];
            case 2:
                return CounterDeseigner.TABLE_PURCHASE_PRICE[2];
            case 3:
                return CounterDeseigner.TABLE_PURCHASE_PRICE[0];
            case 4:
                return CounterDeseigner.TABLE_PURCHASE_PRICE[1];
            case 5:
                return CounterDeseigner.TABLE_PURCHASE_PRICE[4];
            case 6:
                return CounterDeseigner.TABLE_PURCHASE_PRICE[5];
        }
        return 0;
    }

    /**
     * Reads the level from the cottage with the same id. That level must be a valid index into
     * TABLE_PATIENT_TIME_INCREASE_PERCENTAGE, which is shared by all tables.
     */
    public static int getTableUpgradePercentage(int tableId) {
        int upgradeLevel = CottageManager.getInstance().getCottage(tableId).getCurrentUpgradeLevel();
        return CounterDeseigner.TABLE_PATIENT_TIME_INCREASE_PERCENTAGE[upgradeLevel];
    }

    /**
     * tableId is not read; the result depends only on upgradeLevel.
     */
    public static int getTableUpgradePercentage(int tableId, int upgradeLevel) {

        return CounterDeseigner.TABLE_PATIENT_TIME_INCREASE_PERCENTAGE[upgradeLevel];
    }

    /**
     * Price depends on both hotel and level. Example: tableId 2 at level 1 with HOTEL_INDEX 0
     * reads TABLE3_UPGRADE_PRICE[0][1]. Ids outside 1..6 return 0.
     */
    public static int getTableUpgradePrice(int tableId) {
        switch (tableId) {
            case 1:
                return CounterDeseigner.TABLE4_UPGRADE_PRICE[Constants.HOTEL_INDEX][CottageManager.getInstance().getCottage(tableId).getCurrentUpgradeLevel()];
            case 2:
                return CounterDeseigner.TABLE3_UPGRADE_PRICE[Constants.HOTEL_INDEX][CottageManager.getInstance().getCottage(tableId).getCurrentUpgradeLevel()];
            case 3:
                return CounterDeseigner.TABLE1_UPGRADE_PRICE[Constants.HOTEL_INDEX][CottageManager.getInstance().getCottage(tableId).getCurrentUpgradeLevel()];
            case 4:
                return CounterDeseigner.TABLE2_UPGRADE_PRICE[Constants.HOTEL_INDEX][CottageManager.getInstance().getCottage(tableId).getCurrentUpgradeLevel()];
            case 5:
                return CounterDeseigner.TABLE5_UPGRADE_PRICE[Constants.HOTEL_INDEX][CottageManager.getInstance().getCottage(tableId).getCurrentUpgradeLevel()];
            case 6:
                return CounterDeseigner.TABLE6_UPGRADE_PRICE[Constants.HOTEL_INDEX][CottageManager.getInstance().getCottage(tableId).getCurrentUpgradeLevel()];
        }
        return 0;
    }

    /**
     * Same mapping as above, but for an explicit level instead of the cottage's current one.
     * upgradeLevel must fit the row for the current hotel.
     */
    public static int getTableUpgradePrice(int tableId, int upgradeLevel) {
        switch (tableId) {
            case 1:
                return CounterDeseigner.TABLE4_UPGRADE_PRICE[Constants.HOTEL_INDEX][upgradeLevel];
            case 2:
                return CounterDeseigner.TABLE3_UPGRADE_PRICE[Constants.HOTEL_INDEX][upgradeLevel];
            case 3:
                return CounterDeseigner.TABLE1_UPGRADE_PRICE[Constants.HOTEL_INDEX][upgradeLevel];
            case 4:
                return CounterDeseigner.TABLE2_UPGRADE_PRICE[Constants.HOTEL_INDEX][upgradeLevel];
            case 5:
                return CounterDeseigner.TABLE5_UPGRADE_PRICE[Constants.HOTEL_INDEX][upgradeLevel];
            case 6:
                return CounterDeseigner.TABLE6_UPGRADE_PRICE[Constants.HOTEL_INDEX][upgradeLevel];
        }
        return 0;
    }

    /**
     * Uses the same id-to-slot mapping as the purchase price; unknown ids give 0.
     */
    public static int getTablePurchaseXp(int tableId) {
        switch (tableId) {
            case 1:
                return CounterDeseigner.TABLE_PURCHASE_XP[3];
            case 2:
                return CounterDeseigner.TABLE_PURCHASE_XP[2];
            case 3:
                return CounterDeseigner.TABLE_PURCHASE_XP[0];
            case 4:
                return CounterDeseigner.TABLE_PURCHASE_XP[1];
            case 5:
                return CounterDeseigner.TABLE_PURCHASE_XP[4];
            case 6:
                return CounterDeseigner.TABLE_PURCHASE_XP[5];
        }
        return 0;
    }

    /**
     * Upgrade XP is indexed by level only, with no hotel index, unlike the upgrade price.
     */
    public static int getTableUpgradeXP(int tableId, int upgradeLevel) {
        switch (tableId) {
            case 1:
                return CounterDeseigner.TABLE4_UPGRADE_XP[upgradeLevel];
            case 2:
                return CounterDeseigner.TABLE3_UPGRADE_XP[upgradeLevel];
            case 3:
                return CounterDeseigner.TABLE1_UPGRADE_XP[upgradeLevel];
            case 4:
                return CounterDeseigner.TABLE2_UPGRADE_XP[upgradeLevel];
            case 5:
                return CounterDeseigner.TABLE5_UPGRADE_XP[upgradeLevel];
            case 6:
                return CounterDeseigner.TABLE6_UPGRADE_XP[upgradeLevel];
        }
        return 0;
    }

    /**
     * Gem cost uses the same slot mapping; unknown ids give 0.
     */
    public static int getTablePurchaseGems(int tableId) {
        switch (tableId) {
            case 1:
                return CounterDeseigner.TABLE_PURCHASE_GEMS[3];
            case 2:
                return CounterDeseigner.TABLE_PURCHASE_GEMS[2];
            case 3:
                return CounterDeseigner.TABLE_PURCHASE_GEMS[0];
            case 4:
                return CounterDeseigner.TABLE_PURCHASE_GEMS[1];
            case 5:
                return CounterDeseigner.TABLE_PURCHASE_GEMS[4];
            case 6:
                return CounterDeseigner.TABLE_PURCHASE_GEMS[5];
        }
        return 0;
    }

    /**
     * Like the XP lookup, this is per level only and ignores HOTEL_INDEX.
     */
    public static int getTableUpgradeGems(int tableId, int upgradeLevel) {
        switch (tableId) {
            case 1:
                return CounterDeseigner.TABLE4_UPGRADE_GEMS[upgradeLevel];
            case 2:
                return CounterDeseigner.TABLE3_UPGRADE_GEMS[upgradeLevel];
            case 3:
                return CounterDeseigner.TABLE1_UPGRADE_GEMS[upgradeLevel];
            case 4:
                return CounterDeseigner.TABLE2_UPGRADE_GEMS[upgradeLevel];
            case 5:
                return CounterDeseigner.TABLE5_UPGRADE_GEMS[upgradeLevel];
            case 6:
                return CounterDeseigner.TABLE6_UPGRADE_GEMS[upgradeLevel];
        }
        return 0;
    }


    /**
     * Fills the single-card upgrade pop-up with card 13 and its texts. The engine state is
     * switched to 12 only outside the tutorial.
     */
    public static void CreateCokeUpgrade(boolean isTutorial) {

        // Cleared first so that reopening the pop-up does not stack a second card.
        ScrollableContainer smamcha = ((ScrollableContainer) Util.findControl(UpgradePopUpMenu.getInstance().getContainer(), 24));
        smamcha.removeAll();

        // layout weights depend on the selected language
        int languageSelected = ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected();
        // Languages 6, 3 and 4 share one set of widths. Keep this group in step with the palette
        // check below, which tests the same ids.
        if (languageSelected == 6 || languageSelected == 3 || languageSelected == 4) {

            ((ScrollableContainer) Util.findControl(UpgradePopUpMenu.getInstance().getContainer(), 15)).setWidthWeight(65);
            ((ScrollableContainer) Util.findControl(UpgradePopUpMenu.getInstance().getContainer(), 25)).setWidthWeight(56);
            smamcha.setWidthWeight(40);
        } else if (ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 1) {
            ((ScrollableContainer) Util.findControl(UpgradePopUpMenu.getInstance().getContainer(), 15)).setWidthWeight(65);
            ((ScrollableContainer) Util.findControl(UpgradePopUpMenu.getInstance().getContainer(), 25)).setWidthWeight(60);
            smamcha.setWidthWeight(36);
        } else {
            ((ScrollableContainer) Util.findControl(UpgradePopUpMenu.getInstance().getContainer(), 15)).setWidthWeight(60);
            ((ScrollableContainer) Util.findControl(UpgradePopUpMenu.getInstance().getContainer(), 25)).setWidthWeight(48);
            smamcha.setWidthWeight(48);
        }
        ((ScrollableContainer) Util.findControl(UpgradePopUpMenu.getInstance().getContainer(), 25)).setScrollBarVisabilityType(2);
        // This card id must match the id passed to setCardId below.
        UpgradePopUpCardCustomControl cokeUpgradeCustomControl = new UpgradePopUpCardCustomControl(13);
        cokeUpgradeCustomControl.setBorderColor(-1);
        smamcha.addChildren(cokeUpgradeCustomControl);

        UpgradePopUpMenu.getInstance().setCardId(13);


        TittleCustomControl.setTittleId(11);


        TextControl tableUpgradeText = (TextControl) Util.findControl(UpgradePopUpMenu.getInstance().getContainer(), 27);
        int languageSelected1 = ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected();
        // Same language group as the width check above; those languages use palette 28.
        if (languageSelected1 == 6 || languageSelected1 == 3 || languageSelected1 == 4) {
            tableUpgradeText.setPallate(28);
            tableUpgradeText.setSelectionPallate(28);
        } else {
            tableUpgradeText.setPallate(29);
            tableUpgradeText.setSelectionPallate(29);
        }
        tableUpgradeText.setText(StringConstants.Machine_Upgrade);


        MultilineTextControl tableUpgradeDescText = (MultilineTextControl) Util.findControl(UpgradePopUpMenu.getInstance().getContainer(), 28);
        tableUpgradeDescText.setPallate(17);
        tableUpgradeDescText.setSelectionPallate(17);
        tableUpgradeDescText.setText(StringConstants.Serve_fresh_coke_for_customers);


        // Realigned only after all widths and texts are set, so the layout uses the new values.
        Util.reallignContainer(UpgradePopUpMenu.getInstance().getContainer());
        UpgradePopUpMenu.getInstance().setResetUpgradePopUp(false);

        // In tutorial mode the engine state is left unchanged.
        if (isTutorial == false) {
            ResortTycoonEngine.getInstance();
            ResortTycoonEngine.setEngineState(12);
        }
    }

    /**
     * Fills the upgrade menu with the grill cards and one trailing decoration card, then
     * optionally preselects cardID.
     */
    public static void CreateGrillerCards(boolean isTutorial, int cardID) {

        ((ScrollableContainer) Util.findControl(UpgradeMenu.getInstance().getContainer(), 15)).setWidthWeight(70);
        ((ScrollableContainer) Util.findControl(UpgradeMenu.getInstance().getContainer(), 19)).removeAll();

        // Both containers are emptied before filling, so switching between equipment menus shows
        // only this set.
        ScrollableContainer smamcha = ((ScrollableContainer) Util.findControl(UpgradeMenu.getInstance().getContainer(), 17));
        smamcha.removeAll();

        UpgradeCardCustomControl cardcustomcontrol = null;
        for (int i = 0; i < GRILL_IDS.length; i++) {
            cardcustomcontrol = new UpgradeCardCustomControl(GRILL_IDS[i]);
            cardcustomcontrol.setBorderColor(-1);
            smamcha.addChildren(cardcustomcontrol);
        }
        // The decoration card is always the last child, after every upgrade card.
        DecorationCardCustomControl decorationcardcustomcontrol = new DecorationCardCustomControl(29);
        decorationcardcustomcontrol.setBorderColor(-1);
        smamcha.addChildren(decorationcardcustomcontrol);

        UpgradeMenu.setEnableModeSelection(false);
        TittleCustomControl.setTittleId(12);
        UpgradeMenu.setMode(0);
        Util.reallignContainer(UpgradeMenu.getInstance().getContainer());


        // cardID is expected to be one of the upgrade ids added above. The first match is selected
        // and recorded as the hand-selected card. -1 clears the hand selection.
        if (cardID != -1) {
            for (int i = 0; i < smamcha.getChildrens().size(); i++) {
                UpgradeCardCustomControl obj = (UpgradeCardCustomControl) smamcha.getChild(i);
                if (obj.getCardId() == cardID) {
                    int idxxx = smamcha.getChildrenIndex(obj);
                    smamcha.selectChild(idxxx, false);
                    UpgradeMenu.setHandSelectedCardId(cardID);
                    break;
                }
            }
        } else
            UpgradeMenu.setHandSelectedCardId(-1);

        // Tutorial callers keep the current engine state.
        if (isTutorial == false) {
            ResortTycoonEngine.getInstance();
            ResortTycoonEngine.setEngineState(11);
        }

    }

    /**
     * Width weight 90 is used by the menus with four upgrade cards; the menus with one or two
     * cards use 70.
     */
    public static void CreateJuicerCards(boolean isTutorial, int cardID) {

        ((ScrollableContainer) Util.findControl(UpgradeMenu.getInstance().getContainer(), 15)).setWidthWeight(90);
        ((ScrollableContainer) Util.findControl(UpgradeMenu.getInstance().getContainer(), 19)).removeAll();

        ScrollableContainer smamcha = ((ScrollableContainer) Util.findControl(UpgradeMenu.getInstance().getContainer(), 17));
        smamcha.removeAll();

        UpgradeCardCustomControl cardcustomcontrol = null;
        for (int i = 0; i < JUICER_IDS.length; i++) {
            cardcustomcontrol = new UpgradeCardCustomControl(JUICER_IDS[i]);
            cardcustomcontrol.setBorderColor(-1);
            smamcha.addChildren(cardcustomcontrol);
        }
        DecorationCardCustomControl decorationcardcustomcontrol = new DecorationCardCustomControl(36);
        decorationcardcustomcontrol.setBorderColor(-1);
        smamcha.addChildren(decorationcardcustomcontrol);

        UpgradeMenu.setEnableModeSelection(false);
        TittleCustomControl.setTittleId(13);
        UpgradeMenu.setMode(0);
        Util.reallignContainer(UpgradeMenu.getInstance().getContainer());


        // Same preselection rule as the grill menu: cardID must be a juicer id or -1.
        if (cardID != -1) {
            for (int i = 0; i < smamcha.getChildrens().size(); i++) {
                UpgradeCardCustomControl obj = (UpgradeCardCustomControl) smamcha.getChild(i);
                if (obj.getCardId() == cardID) {
                    int idxxx = smamcha.getChildrenIndex(obj);
                    smamcha.selectChild(idxxx, false);
                    UpgradeMenu.setHandSelectedCardId(cardID);
                    break;
                }
            }
        } else
            UpgradeMenu.setHandSelectedCardId(-1);

        if (isTutorial == false) {
            ResortTycoonEngine.getInstance();
            ResortTycoonEngine.setEngineState(11);
        }

    }

    /**
     * Holds a single upgrade card, id 22, followed by the decoration card.
     */
    public static void CreateAssembler2Upgrade(boolean isTutorial, int cardID) {

        ((ScrollableContainer) Util.findControl(UpgradeMenu.getInstance().getContainer(), 15)).setWidthWeight(70);
        ((ScrollableContainer) Util.findControl(UpgradeMenu.getInstance().getContainer(), 19)).removeAll();

        ScrollableContainer smamcha = ((ScrollableContainer) Util.findControl(UpgradeMenu.getInstance().getContainer(), 17));
        smamcha.removeAll();

        UpgradeCardCustomControl cardcustomcontrol = null;

        cardcustomcontrol = new UpgradeCardCustomControl(22);
        cardcustomcontrol.setBorderColor(-1);
        smamcha.addChildren(cardcustomcontrol);

        DecorationCardCustomControl decorationcardcustomcontrol = new DecorationCardCustomControl(27);
        decorationcardcustomcontrol.setBorderColor(-1);
        smamcha.addChildren(decorationcardcustomcontrol);

        UpgradeMenu.setEnableModeSelection(false);
        TittleCustomControl.setTittleId(15);
        UpgradeMenu.setMode(0);
        Util.reallignContainer(UpgradeMenu.getInstance().getContainer());


        // Only card 22 can match here; any other id leaves nothing selected.
        if (cardID != -1) {
            for (int i = 0; i < smamcha.getChildrens().size(); i++) {
                UpgradeCardCustomControl obj = (UpgradeCardCustomControl) smamcha.getChild(i);
                if (obj.getCardId() == cardID) {
                    int idxxx = smamcha.getChildrenIndex(obj);
                    smamcha.selectChild(idxxx, false);
                    UpgradeMenu.setHandSelectedCardId(cardID);
                    break;
                }
            }
        } else
            UpgradeMenu.setHandSelectedCardId(-1);

        if (isTutorial == false) {
            ResortTycoonEngine.getInstance();
            ResortTycoonEngine.setEngineState(11);
        }

    }

    /**
     * Fryer menu: two upgrade cards plus a decoration card, with weight 70 like the grill menu.
     */
    public static void CreateFryer2Upgrade(boolean isTutorial, int cardID) {

        ((ScrollableContainer) Util.findControl(UpgradeMenu.getInstance().getContainer(), 15)).setWidthWeight(70);
        ((ScrollableContainer) Util.findControl(UpgradeMenu.getInstance().getContainer(), 19)).removeAll();

        ScrollableContainer smamcha = ((ScrollableContainer) Util.findControl(UpgradeMenu.getInstance().getContainer(), 17));
        smamcha.removeAll();

        UpgradeCardCustomControl cardcustomcontrol = null;
        for (int i = 0; i < FRYER_IDS.length; i++) {
            cardcustomcontrol = new UpgradeCardCustomControl(FRYER_IDS[i]);
            cardcustomcontrol.setBorderColor(-1);
            smamcha.addChildren(cardcustomcontrol);
        }
        DecorationCardCustomControl decorationcardcustomcontrol = new DecorationCardCustomControl(34);
        decorationcardcustomcontrol.setBorderColor(-1);
        smamcha.addChildren(decorationcardcustomcontrol);

        UpgradeMenu.setEnableModeSelection(false);
        TittleCustomControl.setTittleId(14);
        UpgradeMenu.setMode(0);
        Util.reallignContainer(UpgradeMenu.getInstance().getContainer());


        if (cardID != -1) {
            for (int i = 0; i < smamcha.getChildrens().size(); i++) {
                UpgradeCardCustomControl obj = (UpgradeCardCustomControl) smamcha.getChild(i);
                if (obj.getCardId() == cardID) {
                    int idxxx = smamcha.getChildrenIndex(obj);
                    smamcha.selectChild(idxxx, false);
                    UpgradeMenu.setHandSelectedCardId(cardID);
                    break;
                }
            }
        } else
            UpgradeMenu.setHandSelectedCardId(-1);

        if (isTutorial == false) {
            ResortTycoonEngine.getInstance();
            ResortTycoonEngine.setEngineState(11);
        }

    }

    /**
     * Four upgrade cards in UPDATE_HYDRABADI_IDS order, so this menu uses weight 90.
     */
    public static void CreateHydrabadiCards(boolean isTutorial, int cardID) {

        ((ScrollableContainer) Util.findControl(UpgradeMenu.getInstance().getContainer(), 15)).setWidthWeight(90);
        ((ScrollableContainer) Util.findControl(UpgradeMenu.getInstance().getContainer(), 19)).removeAll();

        ScrollableContainer smamcha = ((ScrollableContainer) Util.findControl(UpgradeMenu.getInstance().getContainer(), 17));
        smamcha.removeAll();

        UpgradeCardCustomControl cardcustomcontrol = null;
        for (int i = 0; i < UPDATE_HYDRABADI_IDS.length; i++) {
            cardcustomcontrol = new UpgradeCardCustomControl(UPDATE_HYDRABADI_IDS[i]);
            cardcustomcontrol.setBorderColor(-1);
            smamcha.addChildren(cardcustomcontrol);
        }
        DecorationCardCustomControl decorationcardcustomcontrol = new DecorationCardCustomControl(48);
        decorationcardcustomcontrol.setBorderColor(-1);
        smamcha.addChildren(decorationcardcustomcontrol);

        UpgradeMenu.setEnableModeSelection(false);
        TittleCustomControl.setTittleId(17);
        UpgradeMenu.setMode(0);
        Util.reallignContainer(UpgradeMenu.getInstance().getContainer());


        if (cardID != -1) {
            for (int i = 0; i < smamcha.getChildrens().size(); i++) {
                UpgradeCardCustomControl obj = (UpgradeCardCustomControl) smamcha.getChild(i);
                if (obj.getCardId() == cardID) {
                    int idxxx = smamcha.getChildrenIndex(obj);
                    smamcha.selectChild(idxxx, false);
                    UpgradeMenu.setHandSelectedCardId(cardID);
                    break;
                }
            }
        } else
            UpgradeMenu.setHandSelectedCardId(-1);

        if (isTutorial == false) {
            ResortTycoonEngine.getInstance();
            ResortTycoonEngine.setEngineState(11);
        }

    }

    /**
     * Four upgrade cards in UPDATE_SOUTH_INDIA_IDS order, so this menu uses weight 90.
     */
    public static void CreateSouthIndiaCards(boolean isTutorial, int cardID) {

        ((ScrollableContainer) Util.findControl(UpgradeMenu.getInstance().getContainer(), 15)).setWidthWeight(90);
        ((ScrollableContainer) Util.findControl(UpgradeMenu.getInstance().getContainer(), 19)).removeAll();

        ScrollableContainer smamcha = ((ScrollableContainer) Util.findControl(UpgradeMenu.getInstance().getContainer(), 17));
        smamcha.removeAll();

        UpgradeCardCustomControl cardcustomcontrol = null;
        for (int i = 0; i < UPDATE_SOUTH_INDIA_IDS.length; i++) {
            cardcustomcontrol = new UpgradeCardCustomControl(UPDATE_SOUTH_INDIA_IDS[i]);
            cardcustomcontrol.setBorderColor(-1);
            smamcha.addChildren(cardcustomcontrol);
        }
        DecorationCardCustomControl decorationcardcustomcontrol = new DecorationCardCustomControl(49);
        decorationcardcustomcontrol.setBorderColor(-1);
        smamcha.addChildren(decorationcardcustomcontrol);

        UpgradeMenu.setEnableModeSelection(false);
        TittleCustomControl.setTittleId(18);
        UpgradeMenu.setMode(0);
        Util.reallignContainer(UpgradeMenu.getInstance().getContainer());


        if (cardID != -1) {
            for (int i = 0; i < smamcha.getChildrens().size(); i++) {
                UpgradeCardCustomControl obj = (UpgradeCardCustomControl) smamcha.getChild(i);
                if (obj.getCardId() == cardID) {
                    int idxxx = smamcha.getChildrenIndex(obj);
                    smamcha.selectChild(idxxx, false);
                    UpgradeMenu.setHandSelectedCardId(cardID);
                    break;
                }
            }
        } else
            UpgradeMenu.setHandSelectedCardId(-1);

        if (isTutorial == false) {
            ResortTycoonEngine.getInstance();
            ResortTycoonEngine.setEngineState(11);
        }

    }

}
