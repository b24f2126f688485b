/*
 * Shows one limited-time gems offer, chosen from three packs, over a dimmed copy of the screen
 * that opened it. load builds the UI once from a binary layout file and wires the buy tap.
 * reset(int) then records the state to return to, closes an open in-app purchase menu and fills in
 * the prices through resetText. createPackId rotates the chosen pack index, which is stored in
 * GlobalStorage under "bestDealPackId" and read back by load. update writes the countdown text,
 * and OnBackPressed returns to the recorded state.
 */
package com.garlevel.kitchentycoon.offerpacks;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.deseigner.InAppPurchaseDeseigner;
import com.garlevel.gtantra.GTantra;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.kitchentycoon.Constants;
import com.garlevel.kitchentycoon.KitchenTycoonActivity;
import com.garlevel.kitchentycoon.ResortTycoonCanvas;
import com.garlevel.kitchentycoon.ResortTycoonEngine;
import com.garlevel.kitchentycoon.StringConstants;
import com.garlevel.kitchentycoon.menus.AvatarSelectionMenu;
import com.garlevel.kitchentycoon.menus.InAppPurchaseMenu;
import com.garlevel.kitchentycoon.menus.LandingMenu;
import com.garlevel.kitchentycoon.menus.MenuInterface;
import com.garlevel.kitchentycoon.menus.WinMenu;
import com.garlevel.miniframework.Event;
import com.garlevel.miniframework.EventManager;
import com.garlevel.miniframework.NinePatchPNGBox;
import com.garlevel.miniframework.ResourceManager;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.miniframework.Util;
import com.garlevel.miniframework.controls.ImageControl;
import com.garlevel.miniframework.controls.MultilineTextControl;
import com.garlevel.miniframework.controls.TextControl;
import com.garlevel.timerrewards.TimerRewardsEngine;
import com.garlevel.tint.Tint;
import com.garlevel.util.GameActivity;
import com.garlevel.util.GlobalStorage;
import com.garlevel.util.SoundManager;

/**
 * Eagerly created singleton, so the container, the pack index and the return state are shared by
 * every caller and live across load and unload.
 */
public class BestDealMenu implements MenuInterface {

    private static final BestDealMenu ourInstance = new BestDealMenu();

    /**
     * Built by load and set to null by unload. paint and the pointer methods check it for null,
     * but update, reset(int), resetText, setText and resetImage use it directly, so they need a
     * prior successful load.
     */
    private ScrollableContainer container;

    private BestDealMenu() {
    }

    public static BestDealMenu getInstance() {
        return ourInstance;
    }

    /**
     * Saved by reset(int) and used twice: paint uses it to pick which menu to draw underneath, and
     * OnBackPressed uses it as the state to return to.
     */
    private int previousState;

    public final static int PACK1 = 0;
    public final static int PACK2 = 1;
    public final static int PACK3 = 2;

    /**
     * Both arrays are indexed by bestDealPackId (0 to 2). packID holds the ids passed to
     * doPurchase and used to look up the offer price. oldCost holds the ids used to look up the
     * original price. Both must match currentPrice in length.
     */
    public static int[] packID = new int[]{19, 21,23 };
    public static int[] oldCost = new int[]{18, 20,22};

    /**
     * -1 means no pack has been chosen yet. load and createPackId overwrite it with the stored
     * value when one exists, and resetText turns -1 into 0.
     */
    int bestDealPackId = -1;

    public int getBestDealPackId() {
        return bestDealPackId;
    }

    /**
     * Display prices, overwritten in place by resetText with store prices when known, or else
     * reset to these same defaults; the index matches packID.
     */
    String[] oldPrice = {"$5.00", "$10.00","$7.00"};
    String[] currentPrice = {"$3.00", "$5.00","$4.06"};

    /**
     * Only the countdown control (id 42) changes here. It takes the remaining time of the
     * limited-offer timer, replacing the placeholder that setText writes.
     */
    @Override
    public void update() {
        ((TextControl) Util.findControl(container,
                42)).setText(GameActivity
                .getInstance().getTimerRewardEngine()
                .getCurrentTimeText(
                        TimerRewardsEngine.LIMITED_OFFER_TIME));
    }

    @Override
    public void paint(Canvas g, Paint p) {
        if (container != null) {

            // In canvas state 8, the menu this one was opened from is repainted underneath, chosen
            // by previousState. States 10 and 24 both paint the landing menu, 14 paints the win
            // menu, and any other value paints nothing.
            if (ResortTycoonCanvas.getCanvasState() == 8) {

                switch (previousState) {
                    case 10:
                    case 24:
                        LandingMenu.getInstance().paint(g, p);
                        break;
                    case 14:
                        WinMenu.getInstance().paint(g, p);

                        break;
                    default:
                        break;
                }
            }

            // The tint with alpha 150 is painted after the background menu and before the
            // container, so only what lies beneath the offer box is dimmed.
            Tint.getInstance().paintAplha(g, 150, p);
            container.paintUI(g, p);

        }

    }

    @Override
    public void pointerPressed(int x, int y) {
        if (container != null) {
            container.pointerPressed(x, y);
        }

    }

    /**
     * Drags are not forwarded, so the container only receives presses and releases.
     */
    @Override
    public void pointerDragged(int x, int y) {

    }

    @Override
    public void pointerReleased(int x, int y) {
        if (container != null) {
            container.pointerReleased(x, y);
        }

    }

    /**
     * This reset does nothing; all setup before showing happens in reset(int).
     */
    @Override
    public void reset() {

    }

    @Override
    public void load() {
        // A stored pack id, if present, replaces the in-memory one. The cast expects an int, which
        // is what createPackId stores.
        if (GlobalStorage.getInstance().getValue(
                "bestDealPackId") != null) {
            bestDealPackId = (int) GlobalStorage.getInstance().getValue(
                    "bestDealPackId");
        }

        try {
            // Resource slots are filled before the layout is loaded and cleared at the end of
            // load. Slots 0 to 8 are set to null, 9 holds the avatar, 10 the enlarged gems image
            // and 11 the button background.
            ResourceManager.getInstance().setFontResource(0,
                    Constants.NOTO_FONT);
            ResourceManager.getInstance().setImageResource(
                    0, null);
            ResourceManager.getInstance().setImageResource(
                    1, null);
            ResourceManager.getInstance().setImageResource(
                    2, null);
            ResourceManager.getInstance().setImageResource(
                    3, null);
            ResourceManager.getInstance().setImageResource(
                    4, null);
            ResourceManager.getInstance().setImageResource(
                    5, null);
            ResourceManager.getInstance().setImageResource(
                    6, null);
            ResourceManager.getInstance().setImageResource(
                    7, null);
            ResourceManager.getInstance().setImageResource(
                    8, null);
            // Avatar id 0 selects the girl image and any other id the boy image; resetImage
            // applies the same rule to control 27 later.
            if (AvatarSelectionMenu.getInstance().getAvtarId() == 0) {
                ResourceManager.getInstance().setImageResource(
                        9,
                        Constants.GIRL.getImage());
            } else {
                ResourceManager.getInstance().setImageResource(
                        9,
                        Constants.BOY.getImage());
            }

            // Each dimension is multiplied by 150 and then divided by 100 in integer math, so a
            // side of 101 becomes 151, with the .5 dropped.
            ResourceManager.getInstance().setImageResource(
                    10,
                    GraphicsUtil.getResizedBitmap(Constants.GEMS_PACK_4.getImage(), Constants.GEMS_PACK_4.getHeight() *150/100,
                            Constants.GEMS_PACK_4.getWidth() *150/100 ));

            ResourceManager.getInstance().setImageResource(
                    11,
                    Constants.GREEN_BUTTON_BG.getImage());

            // Two nine-patch boxes are built, each from nine piece images and one int argument,
            // and registered as box resources 0 and 1 for the layout.
            NinePatchPNGBox NinePatchPNGBoxB1 = new NinePatchPNGBox(
                    Constants.BIG1.getImage(),
                    Constants.BIG2.getImage(), Constants.BIG4.getImage(),
                    -10348, Constants.BIG5.getImage(),
                    Constants.BIG8.getImage(), Constants.BIG6.getImage(),
                    Constants.BIG3.getImage(), Constants.BIG9.getImage(),
                    Constants.BIG7.getImage());

            NinePatchPNGBox NinePatchPNGBoxs1 = new NinePatchPNGBox(
                    Constants.S1.getImage(), Constants.S2.getImage(),
                    Constants.S4.getImage(), -329022,
                    Constants.S5.getImage(), Constants.S8.getImage(),
                    Constants.S6.getImage(), Constants.S3.getImage(),
                    Constants.S9.getImage(), Constants.S7.getImage());

            ResourceManager.getInstance().setPNGBoxResource(
                    0, NinePatchPNGBoxB1);
            ResourceManager.getInstance().setPNGBoxResource(
                    1, NinePatchPNGBoxs1);
            byte buff[] = GTantra.getFileByteData("/BestDeal.menuex",
                    KitchenTycoonActivity.getInstance());
            // The layout's 1280x800 design size is mapped onto the actual screen dimensions.
            container = Util.loadContainer(buff, 1280,
                    800, Constants.SCREEN_WIDTH,
                    Constants.SCREEN_HEIGHT, true);

            // For every language other than index 0, control 16 gets a width weight of 70 before
            // the texts are set and the layout is realigned.
            if (ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() != 0) {
                Util.findControl(container, 16)
                        .setWidthWeight(70);
            }
            setText();

            Util.reallignContainer(container);

            container.setEventManager(new EventManager() {

                @Override
                public void event(Event e) {
                    // Event id 4 from control 36 starts the purchase. The field is read when the
                    // tap happens, so a value set later by resetText or createPackId applies. With
                    // -1 the tap is ignored.
                    if (e.getEventId() == 4) {
                        if (e.getSource().getId() == 36) {
                            if(bestDealPackId != -1){
                                // The purchase is posted to the activity handler instead of
                                // running inline. The menu closes right after posting, without
                                // waiting for the purchase result.
                                GameActivity.getHandler().post(
                                        new Runnable() {
                                            @Override
                                            public void run() {
                                                GameActivity.getInstance().doPurchase(
                                                        packID[bestDealPackId]);

                                            }
                                        });
                                OnBackPressed();
                            }
                        }

                    }

                }
            });
            // This runs only after the container is built and the handler attached. An exception
            // anywhere above is printed and skips this clear, leaving container as it was before,
            // possibly null.
            ResourceManager.getInstance().clear();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void unload() {
        // With no container, paint and the pointer methods do nothing until load runs again.
        container = null;
    }

    @Override
    public void OnBackPressed() {
        SoundManager.getInstance().playSound(
                2);
        // The same state 8 test as in paint decides whether previousState goes back to the engine
        // or to the canvas. reset(int) must therefore have stored a value that fits the matching
        // owner.
        if (ResortTycoonCanvas.getCanvasState() == 8) {
            ResortTycoonEngine.getInstance().setEngineState(previousState);
        } else {
            ResortTycoonCanvas.getInstance().setCanvasState(previousState);
        }
        // If reset(int) closed the in-app purchase menu to open this one, that menu's created flag
        // is set back to true here, and this flag is cleared so it is applied only once.
        if (isFromInAppPurchase) {
            InAppPurchaseMenu.getInstance().setCreated(
                    isFromInAppPurchase);
            isFromInAppPurchase = false;
        }
    }

    public ScrollableContainer getContainer() {
        return container;
    }

    /**
     * Keeps the avatar image in control 27 in step with the current avatar id, using the same rule
     * as load (0 means girl). It needs a loaded container.
     */
    public void resetImage() {

        if (AvatarSelectionMenu.getInstance().getAvtarId() == 0) {
            ((ImageControl) Util.findControl(getContainer(),
                    27)).setIcon(Constants.GIRL
                    .getImage());
        } else {
            ((ImageControl) Util.findControl(getContainer(),
                    27)).setIcon(Constants.BOY
                    .getImage());
        }

    }

    /**
     * Set by reset(int) when an open in-app purchase menu was closed to make way for this menu;
     * OnBackPressed consumes it once.
     */
    boolean isFromInAppPurchase = false;

    /**
     * Call after load and before showing. It closes an open in-app purchase menu first, then
     * records where to return and refreshes the prices and layout.
     */
    public void reset(int previousState) {
        if (InAppPurchaseMenu.getInstance().isCreated()) {
            InAppPurchaseMenu.getInstance().OnBackPressed();
            isFromInAppPurchase = true;
        } else {
            isFromInAppPurchase = false;
        }

        this.previousState = previousState;

        resetText();

        Util.reallignContainer(container);
    }

    // Advances the stored pack id, cycling through the three packs.
    public void createPackId() {
        // Reading the stored value first means the rotation continues from what was saved, not
        // only from the in-memory field.
        if (GlobalStorage.getInstance().getValue(
                "bestDealPackId") != null) {
            bestDealPackId = (int) GlobalStorage.getInstance().getValue(
                    "bestDealPackId");
        }

        // The sequence is -1, 0, 1, 2, 0. For example, a stored 2 becomes 0, and each new value is
        // saved at once. A value above 2 matches neither branch and stays unchanged and unsaved.
        if (bestDealPackId == -1) {
            bestDealPackId = 0;
            GlobalStorage.getInstance().addValue(
                    "bestDealPackId",
                    bestDealPackId);
        } else {

            if (bestDealPackId < 2) {
                bestDealPackId++;
                GlobalStorage.getInstance().addValue(
                        "bestDealPackId",
                        bestDealPackId);
            } else if (bestDealPackId == 2) {
                bestDealPackId = 0;
                GlobalStorage.getInstance().addValue(
                        "bestDealPackId",
                        bestDealPackId);
            }

        }

    }

    public void resetText() {
        // For each pack, the store price string for that pack's SKU replaces the display price.
        // When the store has none, the fixed default for that index is restored, so an earlier
        // store price is not kept.
        for (int i = 0; i < currentPrice.length; i++) {
            String currentPriceLocalized = KitchenTycoonActivity
                    .getInstance().getSkuPrices()
                    .get(KitchenTycoonActivity.getInstance().getSKUName(packID[i]));
            if (currentPriceLocalized != null) {
                currentPrice[i] = currentPriceLocalized;

            } else {
                if (i == 0) {
                    currentPrice[i] = "$3.00";
                } else if (i == 1) {
                    currentPrice[i] = "$5.00";
                }else if (i == 2) {
                    currentPrice[i] = "$4.06";
                }
            }

            // The original price is looked up the same way, but through the oldCost ids instead of
            // packID.
            String oldPriceLocalized = KitchenTycoonActivity
                    .getInstance().getSkuPrices()
                    .get(KitchenTycoonActivity.getInstance().getSKUName(oldCost[i]));
            if (oldPriceLocalized != null) {
                oldPrice[i] = oldPriceLocalized;

            } else {
                if (i == 0) {
                    oldPrice[i] = "$5.00";
                } else if (i == 1) {
                    oldPrice[i] = "$10.00";
                } else if (i == 2) {
                    oldPrice[i] = "$7.00";
                }
            }

        }
        // With no pack chosen yet, pack 0 is shown. Only the field changes here; nothing is
        // written to GlobalStorage.
        if (bestDealPackId == -1) {
            bestDealPackId = 0;
        }
        TextControl popupTxt = ((TextControl) Util.findControl(
                container, 43));
        // Control 43 shows the gem amount of the chosen pack with a leading asterisk, so
        // bestDealPackId must be a valid index into BEST_DEAL_PACK_GEMS.
        popupTxt.setText("*" + InAppPurchaseDeseigner.BEST_DEAL_PACK_GEMS[bestDealPackId]);
        popupTxt.setFont(Constants.NOTO_FONT);
        popupTxt.setSelectionFont(Constants.NOTO_FONT);
        popupTxt.setPallate(5);
        popupTxt.setSelectionPallate(5);

        TextControl currentCostTxt = ((TextControl) Util.findControl(container,
                36));

        TextControl oldCostTxt = ((TextControl) Util.findControl(container,
                35));


        // The three branches differ only in the array index. Control 36 gets the offer price with
        // palette 37, and control 35 gets the original price with palette 94.
        if(bestDealPackId == 0){
            currentCostTxt.setText(currentPrice[0]);
            currentCostTxt.setFont(Constants.NOTO_FONT);
            currentCostTxt.setSelectionFont(Constants.NOTO_FONT);
            currentCostTxt.setPallate(37);
            currentCostTxt.setSelectionPallate(37);

            oldCostTxt.setText(oldPrice[0]);
            oldCostTxt.setFont(Constants.NOTO_FONT);
            oldCostTxt.setSelectionFont(Constants.NOTO_FONT);
            oldCostTxt.setPallate(94);
            oldCostTxt.setSelectionPallate(94);

        } else if(bestDealPackId == 1){
            currentCostTxt.setText(currentPrice[1]);
            currentCostTxt.setFont(Constants.NOTO_FONT);
            currentCostTxt.setSelectionFont(Constants.NOTO_FONT);
            currentCostTxt.setPallate(37);
            currentCostTxt.setSelectionPallate(37);

            oldCostTxt.setText(oldPrice[1]);
            oldCostTxt.setFont(Constants.NOTO_FONT);
            oldCostTxt.setSelectionFont(Constants.NOTO_FONT);
            oldCostTxt.setPallate(94);
            oldCostTxt.setSelectionPallate(94);

        }else if(bestDealPackId == 2){
            currentCostTxt.setText(currentPrice[2]);
            currentCostTxt.setFont(Constants.NOTO_FONT);
            currentCostTxt.setSelectionFont(Constants.NOTO_FONT);
            currentCostTxt.setPallate(37);
            currentCostTxt.setSelectionPallate(37);

            oldCostTxt.setText(oldPrice[2]);
            oldCostTxt.setFont(Constants.NOTO_FONT);
            oldCostTxt.setSelectionFont(Constants.NOTO_FONT);
            oldCostTxt.setPallate(94);
            oldCostTxt.setSelectionPallate(94);
        }


        ((OfferCustomControl) Util.findControl(container,
                38)).reset();
        // Realigning comes last, so the layout picks up both the new price strings and the reset
        // of offer control 38.
        Util.reallignContainer(container);
    }

    /**
     * Sets the fixed texts: the hurry line, the limited-offer label, the placeholder time and the
     * offer message. It is called by load and by reloadText.
     */
    public void setText() {
        TextControl watchVideo = (TextControl) Util.findControl(container,
                40);
        watchVideo.setText(StringConstants.Hurry);
        watchVideo.setFont(Constants.NOTO_FONT);
        watchVideo.setSelectionFont(Constants.NOTO_FONT);

        // Languages 1, 2 and 3 use palette 102 for this text and for control 41 below; every other
        // language uses 101.
        if (ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 3
                || ResortTycoonCanvas.getInstance().getLocalizedText()
                .getLanguageSelected() == 2
                || ResortTycoonCanvas.getInstance().getLocalizedText()
                .getLanguageSelected() == 1) {
            watchVideo.setPallate(102);
            watchVideo.setSelectionPallate(102);
        } else {
            watchVideo.setPallate(101);
            watchVideo.setSelectionPallate(101);
        }

        TextControl txtButton = (TextControl) Util.findControl(container,
                41);
        txtButton.setText(StringConstants.Limited_Time_Offer);

        txtButton.setFont(Constants.NOTO_FONT);
        txtButton.setSelectionFont(Constants.NOTO_FONT);

        if (ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 3
                || ResortTycoonCanvas.getInstance().getLocalizedText()
                .getLanguageSelected() == 2
                || ResortTycoonCanvas.getInstance().getLocalizedText()
                .getLanguageSelected() == 1) {
            txtButton.setPallate(102);
            txtButton.setSelectionPallate(102);
        } else {
            txtButton.setPallate(101);
            txtButton.setSelectionPallate(101);
        }

        TextControl time = (TextControl) Util.findControl(container,
                42);
        time.setFont(Constants.NOTO_FONT);
        time.setSelectionFont(Constants.NOTO_FONT);
        time.setPallate(90);
        time.setSelectionPallate(90);
        // Placeholder text, shown until update writes the real remaining time.
        time.setText("02:30:44");

        MultilineTextControl popupTxt = ((MultilineTextControl) Util.findControl(
                container, 34));

        popupTxt.setFont(Constants.NOTO_FONT);
        popupTxt.setSelectionFont(Constants.NOTO_FONT);
        popupTxt.setPallate(92);
        popupTxt.setSelectionPallate(92);

        popupTxt.setText(StringConstants.You_are_doing_great_Let_me_give_you_customized_offer_on_GEMS_PACK_Only_for_you);

    }

    /**
     * Does nothing when no container is loaded. Otherwise it reapplies the fixed texts and
     * realigns so the sizes follow the new strings.
     */
    public void reloadText() {
        if (container != null) {
            setText();
            Util.reallignContainer(container);
        }
    }

}
