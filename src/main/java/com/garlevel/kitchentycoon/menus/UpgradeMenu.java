/*
 * Runs the upgrade popup as one shared instance: it loads a scaled container from a menu file,
 * shows either a shop card list or a decoration card list, and on each frame scans those cards for
 * one that has finished upgrading. The same scan records where the hand-selected card sits, so
 * paint can draw a pointing-hand effect over it while it is inside the scrolling list. Static
 * state (mode, hand card id and mode-selection flag) is shared through static methods, while the
 * instance holds the container and two help flags that loadRms restores from GlobalStorage. While
 * a help step is active, input outside the hand card, every drag and the back action are all
 * ignored. load must run before setMode, update or playUpgradeEffect, because they look up
 * controls inside the loaded container.
 */
package com.garlevel.kitchentycoon.menus;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.gtantra.GTantra;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.kitchentycoon.Constants;
import com.garlevel.kitchentycoon.KitchenTycoonActivity;
import com.garlevel.kitchentycoon.ResortTycoonEngine;
import com.garlevel.kitchentycoon.view.ShopConstants;
import com.garlevel.kitchentycoon.view.Trolley;
import com.garlevel.miniframework.Event;
import com.garlevel.miniframework.EventManager;
import com.garlevel.miniframework.NinePatchPNGBox;
import com.garlevel.miniframework.ResourceManager;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.miniframework.Util;
import com.garlevel.tint.Tint;
import com.garlevel.util.GlobalStorage;
import com.garlevel.util.SoundManager;

public class UpgradeMenu implements MenuInterface {

    /**
     * Values kept in mode. update acts only on 0 and 1, so mode 2 differs from mode 0 only in the
     * white title border that setMode sets.
     */
    public static final int Shop = 0;
    public static final int Decoration = 1;
    public static final int Receipe = 2;

    /**
     * Created eagerly, and the private constructor makes getInstance the only way to reach it.
     */
    private static final UpgradeMenu ourInstance = new UpgradeMenu();
    /**
     * Root control that load builds and unload drops. paint and the pointer handlers do nothing
     * while it is null.
     */
    private ScrollableContainer container;

    /**
     * Static, so the chosen tab keeps its value across unload and reload of the container. It
     * starts on the shop list.
     */
    private static int mode = Shop;

    /**
     * Each help flag becomes true once its help step finishes. It is saved under the same key that
     * loadRms reads back, so the step is not shown again.
     */
    public boolean isFountainHelpShown = false;
    public boolean isPastaStorageHelpShown = false;

    /**
     * Screen rectangle of the hand-selected card as x, y, width, height. The card scans in update
     * refresh it, and paint and the pointer filters read it.
     */
    int[] handRect = new int[4];
    /**
     * Screen rectangle of the card container scanned last, in the same x, y, width, height order.
     * paint uses it to hide the hand once the card scrolls out of view.
     */
    int[] clipRect = new int[4];
    /**
     * Only stored and returned here. Code that calls the getter decides what the flag gates.
     */
    private static boolean enableModeSelection = true;
    /**
     * Card id that the hand effect points at, or -1 for none. A help step counts as active only
     * while this equals the card that step needs.
     */
    static private int handSelectedCardId = -1;

    /**
     * Recomputed by every update. It is true only when this frame's scan found the hand card and
     * that card is not playing its upgrade effect.
     */
    boolean playHandEffect = false;

    private UpgradeMenu() {

    }

    public static UpgradeMenu getInstance() {
        return ourInstance;
    }

    /**
     * Stores the mode, shows exactly one of the two card containers and picks the title border:
     * white for the recipe mode, yellow for the others. For example, mode 1 hides container 17,
     * shows 19 and uses the yellow box. The container must already be loaded, because the controls
     * are looked up inside it.
     */
    public static void setMode(int mode) {
        UpgradeMenu.mode = mode;
        // 17: shop card container, 19: decoration card container
        if (mode == Shop || mode == Receipe) {
            if (mode == Receipe) {
                getInstance().setWhiteCornerPng();
            } else {
                getInstance().setYellowCornerPng();
            }
            Util.findControl(getInstance().getContainer(), 17).setVisible(true);
            Util.findControl(getInstance().getContainer(), 19).setVisible(false);
        } else {
            getInstance().setYellowCornerPng();
            Util.findControl(getInstance().getContainer(), 17).setVisible(false);
            Util.findControl(getInstance().getContainer(), 19).setVisible(true);
        }
    }

    /**
     * update compares this value with the raw numbers 0 and 1 rather than the named constants.
     */
    public static int getSelectedMode() {
        return mode;
    }

    public static void setEnableModeSelection(boolean isEnable) {
        enableModeSelection = isEnable;
    }

    public static boolean isEnableModeSelection() {
        return enableModeSelection;
    }

    /**
     * Sets the id that the card scans and isShowHelp test. Passing -1 clears the hand and ends any
     * help step that depends on a card id.
     */
    public static void setHandSelectedCardId(int handSelectedCardId) {
        UpgradeMenu.handSelectedCardId = handSelectedCardId;
    }

    /**
     * Clears the hand flag first, so a value left from the last frame cannot keep the hand drawn.
     * It then dispatches on mode. Mode 0 picks one of three shop scans by Constants.HOTEL_INDEX
     * (0, 1 or 2; any other value does nothing), mode 1 scans decorations, and mode 2 runs no
     * scan.
     */
    @Override
    public void update() {
        playHandEffect = false;
        if (getSelectedMode() == 0) {
            if (Constants.HOTEL_INDEX == 0) {
                checkFirstResortCards();
            } else if (Constants.HOTEL_INDEX == 1) {
                checkSecondResortCards();
            } else if (Constants.HOTEL_INDEX == 2) {
                checkThirdResortCards();
            }
        } else if (getSelectedMode() == 1) {
            checkResortDecorations();
        }
    }

    /**
     * Walks every decoration card and checks each one both as a possible hand target and for a
     * pending refresh after an upgrade. The shop scans stop before the last child and break at the
     * first reset card; this scan does neither. Tray cards get their tray details but never count
     * as the hand target. The clip rectangle is written after the loop.
     */
    private void checkResortDecorations() {
        ScrollableContainer dcartContainer = (ScrollableContainer) Util.findControl(getInstance().getContainer(), 19);
        for (int i = 0; i < dcartContainer.getChildrens().size(); i++) {
            DecorationCardCustomControl decorationCardCustomControl = (DecorationCardCustomControl) dcartContainer.getChild(i);
            // Only the non-tray card whose id equals the hand id supplies the hand position. The
            // hand flag stays false while that card plays its upgrade effect.
            if (decorationCardCustomControl.getCardId() == handSelectedCardId && !decorationCardCustomControl.isTray) {
                handRect[0] = Util.getActualX(decorationCardCustomControl);
                handRect[1] = Util.getActualY(decorationCardCustomControl);
                handRect[2] = decorationCardCustomControl.getWidth();
                handRect[3] = decorationCardCustomControl.getHeight();
                if (!decorationCardCustomControl.isPlayUpgradeEffect()) {
                    playHandEffect = true;
                }
            }
            // Reset requests are served for every card in the same frame, so several cards can
            // refresh at once. Which details method runs depends on isTray.
            if (decorationCardCustomControl.isResetCardAfterUpgrade()) {
                if (decorationCardCustomControl.isTray) {
                    decorationCardCustomControl.setTrayDetails();
                } else {
                    decorationCardCustomControl.setDetails();
                }
                // When the refreshed card is the hand target, the upgrade it pointed at is done
                // and the menu closes.
                if (decorationCardCustomControl.getCardId() == handSelectedCardId && !decorationCardCustomControl.isTray) {

                    // The fountain help flag is recorded only for hotel 0 and card 0, and only
                    // while isShowHelp still reports that help as active. It is saved so that
                    // loadRms keeps it set on the next run.
                    if (isShowHelp()) {
                        if (Constants.HOTEL_INDEX  == 0){
                            if (handSelectedCardId == 0) {
                                isFountainHelpShown = true;
                                GlobalStorage.getInstance().addValue("isFountainHelpShown", isFountainHelpShown);
                            }
                        }
                    }
                    // The id must be cleared before OnBackPressed. With the flag set and the id at
                    // -1, isShowHelp returns false, so the back action is not ignored and the menu
                    // closes.
                    handSelectedCardId = -1;
                    getInstance().OnBackPressed();
                }
            }
        }
        // Written after the loop, so paint clips against the container's current position even
        // when no card matched.
        clipRect[0] = Util.getActualX(dcartContainer);
        clipRect[1] = Util.getActualY(dcartContainer);
        clipRect[2] = dcartContainer.getWidth();
        clipRect[3] = dcartContainer.getHeight();
    }

    /**
     * Plays a sound, resets the trolley tray, then starts the upgrade effect on the first
     * decoration card only. The decoration container must hold at least one child, because
     * getChild(0) is used without a size check. While that effect runs, the decoration scan stops
     * raising the hand flag for that card.
     */
    public void playUpgradeEffect() {
        SoundManager.getInstance().playSound(7);
        Trolley.getInstance().resetTray();
        ScrollableContainer dcartContainer = (ScrollableContainer) Util.findControl(getInstance().getContainer(), 19);
        DecorationCardCustomControl decorationCardCustomControl = (DecorationCardCustomControl) dcartContainer.getChild(0);
        decorationCardCustomControl.setPlayUpgradeEffect(true);
    }

    /**
     * Shop scan for hotel 0, chosen by title id. Ids 0, 1, 3 and 2 rebuild their lists with
     * CreatePastaMakerCards, CreatePizzaMakerCards, CreateAssemblerUpgrade and CreateFryerUpgrade;
     * any other id does nothing. Each branch records the hand card's rectangle and stops at the
     * first card that asks to be reset. It then closes the menu if that card is the hand target,
     * and otherwise rebuilds the list. Only the title 0 branch records a help flag.
     */
    private void checkFirstResortCards() {
        if (TittleCustomControl.getTittleId() == 0) {
            // isHandCardRemoved marks that some card asked to be reset. removedCardId holds the
            // hand id only when that card was the hand target, and -1 otherwise.
            boolean isHandCardRemoved = false;
            int removedCardId = -1;

            ScrollableContainer dcartContainer = (ScrollableContainer) Util.findControl(getInstance().getContainer(), 17);
            // The bound size() - 1 leaves the container's last child unchecked, so it is never
            // cast to UpgradeCardCustomControl.
            for (int i = 0; i < dcartContainer.getChildrens().size() - 1; i++) {
                UpgradeCardCustomControl upgradeCardCustomControl = (UpgradeCardCustomControl) dcartContainer.getChild(i);
                if (upgradeCardCustomControl.getCardId() == handSelectedCardId) {
                    handRect[0] = Util.getActualX(upgradeCardCustomControl);
                    handRect[1] = Util.getActualY(upgradeCardCustomControl);
                    handRect[2] = upgradeCardCustomControl.getWidth();
                    handRect[3] = upgradeCardCustomControl.getHeight();

                    if (!upgradeCardCustomControl.isPlayUpgradeEffect()) {
                        playHandEffect = true;
                    }
                }

                // Breaking at the first reset card means at most one card is handled per frame.
                // Any later reset card waits for the next update.
                if (upgradeCardCustomControl.isResetCardAfterUpgrade()) {
                    isHandCardRemoved = true;
                    if (upgradeCardCustomControl.getCardId() == handSelectedCardId) {
                        removedCardId = handSelectedCardId;
                    } else {
                        removedCardId = -1;
                    }
                    break;
                }
            }

            clipRect[0] = Util.getActualX(dcartContainer);
            clipRect[1] = Util.getActualY(dcartContainer);
            clipRect[2] = dcartContainer.getWidth();
            clipRect[3] = dcartContainer.getHeight();

            // Trace with no hand card: the id is -1, any reset card sets removedCardId to -1, the
            // two match, and the menu closes. With hand id 2 and a different card reset,
            // removedCardId is -1, so the list is rebuilt with 2 passed on.
            if (isHandCardRemoved) {
                if (removedCardId == handSelectedCardId) {

                    // The pasta storage help ends when hand card 2 is reset while isShowHelp is
                    // still true. The flag is set and saved before the id is cleared.
                    if (isShowHelp()) {
                        if (handSelectedCardId == 2) {
                            isPastaStorageHelpShown = true;
                            GlobalStorage.getInstance().addValue("isPastaStorageHelpShown", isPastaStorageHelpShown);
                        }
                    }
                    handSelectedCardId = -1;
                    // With the flag now true and the id at -1, isShowHelp is false, so the engine
                    // state change goes ahead.
                    getInstance().OnBackPressed();
                } else {
                    // Rebuilds the pasta maker cards, passing on the current hand id, or -1 when
                    // there is none.
                    if (handSelectedCardId != -1) {
                        UpgradeIds.CreatePastaMakerCards(true, handSelectedCardId);
                    } else {
                        UpgradeIds.CreatePastaMakerCards(true, -1);
                    }
                }
            }
        } else if(TittleCustomControl.getTittleId() == 1){
            // Same scan and close-or-rebuild rule as the title 0 branch, but with no help flag, so
            // a reset hand card simply closes the menu.
            boolean isHandCardRemoved = false;
            int removedCardId = -1;

            ScrollableContainer dcartContainer = (ScrollableContainer) Util.findControl(getInstance().getContainer(), 17);
            // Again the last child is skipped and the loop stops at the first reset card.
            for (int i = 0; i < dcartContainer.getChildrens().size() - 1; i++) {
                UpgradeCardCustomControl upgradeCardCustomControl = (UpgradeCardCustomControl) dcartContainer.getChild(i);
                if (upgradeCardCustomControl.getCardId() == handSelectedCardId) {
                    handRect[0] = Util.getActualX(upgradeCardCustomControl);
                    handRect[1] = Util.getActualY(upgradeCardCustomControl);
                    handRect[2] = upgradeCardCustomControl.getWidth();
                    handRect[3] = upgradeCardCustomControl.getHeight();

                    if (!upgradeCardCustomControl.isPlayUpgradeEffect()) {
                        playHandEffect = true;
                    }
                }

                if (upgradeCardCustomControl.isResetCardAfterUpgrade()) {
                    isHandCardRemoved = true;
                    if (upgradeCardCustomControl.getCardId() == handSelectedCardId) {
                        removedCardId = handSelectedCardId;
                    } else {
                        removedCardId = -1;
                    }
                    break;
                }
            }

            // The clip rectangle is refreshed even when nothing was reset, which keeps paint's
            // visibility test current while the list scrolls.
            clipRect[0] = Util.getActualX(dcartContainer);
            clipRect[1] = Util.getActualY(dcartContainer);
            clipRect[2] = dcartContainer.getWidth();
            clipRect[3] = dcartContainer.getHeight();

            // Nothing happens in frames where no scanned card asked to be reset.
            if (isHandCardRemoved) {
                if (removedCardId == handSelectedCardId) {
                    handSelectedCardId = -1;
                    getInstance().OnBackPressed();
                } else {
                    if (handSelectedCardId != -1) {
                        // Rebuilds the pizza maker list, passing on the hand id.
                        UpgradeIds.CreatePizzaMakerCards(true, handSelectedCardId);
                    } else {
                        UpgradeIds.CreatePizzaMakerCards(true, -1);
                    }
                }
            }
        } else if(TittleCustomControl.getTittleId() == 3){
            // Title id 3 branch, which rebuilds through CreateAssemblerUpgrade when a card other
            // than the hand target is reset.
            boolean isHandCardRemoved = false;
            int removedCardId = -1;

            ScrollableContainer dcartContainer = (ScrollableContainer) Util.findControl(getInstance().getContainer(), 17);
            // The hand rectangle is overwritten only when a card with the hand id lies before the
            // first reset card.
            for (int i = 0; i < dcartContainer.getChildrens().size() - 1; i++) {
                UpgradeCardCustomControl upgradeCardCustomControl = (UpgradeCardCustomControl) dcartContainer.getChild(i);
                if (upgradeCardCustomControl.getCardId() == handSelectedCardId) {
                    handRect[0] = Util.getActualX(upgradeCardCustomControl);
                    handRect[1] = Util.getActualY(upgradeCardCustomControl);
                    handRect[2] = upgradeCardCustomControl.getWidth();
                    handRect[3] = upgradeCardCustomControl.getHeight();

                    if (!upgradeCardCustomControl.isPlayUpgradeEffect()) {
                        playHandEffect = true;
                    }
                }

                if (upgradeCardCustomControl.isResetCardAfterUpgrade()) {
                    isHandCardRemoved = true;
                    if (upgradeCardCustomControl.getCardId() == handSelectedCardId) {
                        removedCardId = handSelectedCardId;
                    } else {
                        removedCardId = -1;
                    }
                    break;
                }
            }

            clipRect[0] = Util.getActualX(dcartContainer);
            clipRect[1] = Util.getActualY(dcartContainer);
            clipRect[2] = dcartContainer.getWidth();
            clipRect[3] = dcartContainer.getHeight();

            if (isHandCardRemoved) {
                // A reset hand card closes the menu here; this branch has no help step to record.
                if (removedCardId == handSelectedCardId) {
                    handSelectedCardId = -1;
                    getInstance().OnBackPressed();
                } else {
                    if (handSelectedCardId != -1) {
                        UpgradeIds.CreateAssemblerUpgrade(true, handSelectedCardId);
                    } else {
                        UpgradeIds.CreateAssemblerUpgrade(true, -1);
                    }
                }
            }
        } else if(TittleCustomControl.getTittleId() == 2){

            // Title id 2 branch, which rebuilds through CreateFryerUpgrade. The reset below names
            // the class explicitly, but it writes the same static field as the other branches.
            boolean isHandCardRemoved = false;
            int removedCardId = -1;

            ScrollableContainer dcartContainer = (ScrollableContainer) Util.findControl(getInstance().getContainer(), 17);
            for (int i = 0; i < dcartContainer.getChildrens().size() - 1; i++) {
                UpgradeCardCustomControl upgradeCardCustomControl = (UpgradeCardCustomControl) dcartContainer.getChild(i);
                if(upgradeCardCustomControl.getCardId() == handSelectedCardId) {
                    handRect[0] = Util.getActualX(upgradeCardCustomControl);
                    handRect[1] = Util.getActualY(upgradeCardCustomControl);
                    handRect[2] = upgradeCardCustomControl.getWidth();
                    handRect[3] = upgradeCardCustomControl.getHeight();

                    if (!upgradeCardCustomControl.isPlayUpgradeEffect()){
                        playHandEffect = true;
                    }
                }

                if (upgradeCardCustomControl.isResetCardAfterUpgrade()) {
                    isHandCardRemoved = true;
                    if (upgradeCardCustomControl.getCardId() == handSelectedCardId) {
                        removedCardId = handSelectedCardId;
                    } else {
                        removedCardId = -1;
                    }
                    break;
                }
            }

            clipRect[0] = Util.getActualX(dcartContainer);
            clipRect[1] = Util.getActualY(dcartContainer);
            clipRect[2] = dcartContainer.getWidth();
            clipRect[3] = dcartContainer.getHeight();

            // Same close-or-rebuild rule, written as one else-if chain instead of a nested if.
            if (isHandCardRemoved) {
                if (removedCardId == handSelectedCardId) {
                    UpgradeMenu.handSelectedCardId = -1;
                    OnBackPressed();
                }else if(handSelectedCardId != -1){
                    UpgradeIds.CreateFryerUpgrade(true, handSelectedCardId);
                } else {
                    UpgradeIds.CreateFryerUpgrade(true, -1);
                }
            }
        }
    }

    /**
     * Shop scan for hotel 1, with the same steps as the hotel 0 scan and no help flag. Title ids
     * 12, 13, 15 and 14 rebuild through CreateGrillerCards, CreateJuicerCards,
     * CreateAssembler2Upgrade and CreateFryer2Upgrade. For any other title id, the hand and clip
     * rectangles keep whatever the previous scan left in them.
     */
    private void checkSecondResortCards() {
        if (TittleCustomControl.getTittleId() == 12) {
            boolean isHandCardRemoved = false;
            int removedCardId = -1;

            ScrollableContainer dcartContainer = (ScrollableContainer) Util.findControl(getInstance().getContainer(), 17);
            // Stops one short of the last child, as in the hotel 0 scan.
            for (int i = 0; i < dcartContainer.getChildrens().size() - 1; i++) {
                UpgradeCardCustomControl upgradeCardCustomControl = (UpgradeCardCustomControl) dcartContainer.getChild(i);
                if (upgradeCardCustomControl.getCardId() == handSelectedCardId) {
                    handRect[0] = Util.getActualX(upgradeCardCustomControl);
                    handRect[1] = Util.getActualY(upgradeCardCustomControl);
                    handRect[2] = upgradeCardCustomControl.getWidth();
                    handRect[3] = upgradeCardCustomControl.getHeight();

                    if (!upgradeCardCustomControl.isPlayUpgradeEffect()) {
                        playHandEffect = true;
                    }
                }

                if (upgradeCardCustomControl.isResetCardAfterUpgrade()) {
                    isHandCardRemoved = true;
                    if (upgradeCardCustomControl.getCardId() == handSelectedCardId) {
                        removedCardId = handSelectedCardId;
                    } else {
                        removedCardId = -1;
                    }
                    break;
                }
            }

            clipRect[0] = Util.getActualX(dcartContainer);
            clipRect[1] = Util.getActualY(dcartContainer);
            clipRect[2] = dcartContainer.getWidth();
            clipRect[3] = dcartContainer.getHeight();

            // A reset hand card closes the menu. Any other reset card causes the griller list to
            // be rebuilt.
            if (isHandCardRemoved) {
                if (removedCardId == handSelectedCardId) {
                    UpgradeMenu.handSelectedCardId = -1;
                    getInstance().OnBackPressed();
                } else {
                    if (handSelectedCardId != -1) {
                        UpgradeIds.CreateGrillerCards(true, handSelectedCardId);
                    } else {
                        UpgradeIds.CreateGrillerCards(true, -1);
                    }
                }
            }
        }else if (TittleCustomControl.getTittleId() == 13){
            boolean isHandCardRemoved = false;
            int removedCardId = -1;

            ScrollableContainer dcartContainer = (ScrollableContainer) Util.findControl(getInstance().getContainer(), 17);
            for (int i = 0; i < dcartContainer.getChildrens().size() - 1; i++) {
                UpgradeCardCustomControl upgradeCardCustomControl = (UpgradeCardCustomControl) dcartContainer.getChild(i);
                if (upgradeCardCustomControl.getCardId() == handSelectedCardId) {
                    handRect[0] = Util.getActualX(upgradeCardCustomControl);
                    handRect[1] = Util.getActualY(upgradeCardCustomControl);
                    handRect[2] = upgradeCardCustomControl.getWidth();
                    handRect[3] = upgradeCardCustomControl.getHeight();

                    if (!upgradeCardCustomControl.isPlayUpgradeEffect()) {
                        playHandEffect = true;
                    }
                }

                if (upgradeCardCustomControl.isResetCardAfterUpgrade()) {
                    isHandCardRemoved = true;
                    if (upgradeCardCustomControl.getCardId() == handSelectedCardId) {
                        removedCardId = handSelectedCardId;
                    } else {
                        removedCardId = -1;
                    }
                    break;
                }
            }

            clipRect[0] = Util.getActualX(dcartContainer);
            clipRect[1] = Util.getActualY(dcartContainer);
            clipRect[2] = dcartContainer.getWidth();
            clipRect[3] = dcartContainer.getHeight();

            // Closes the menu when the juicer card under the hand is reset, and otherwise rebuilds
            // the juicer list.
            if (isHandCardRemoved) {
                if (removedCardId == handSelectedCardId) {
                    UpgradeMenu.handSelectedCardId = -1;
                    getInstance().OnBackPressed();
                } else {
                    if (handSelectedCardId != -1) {
                        UpgradeIds.CreateJuicerCards(true, handSelectedCardId);
                    } else {
                        UpgradeIds.CreateJuicerCards(true, -1);
                    }
                }
            }
        }else if (TittleCustomControl.getTittleId() == 15){
            boolean isHandCardRemoved = false;
            int removedCardId = -1;

            ScrollableContainer dcartContainer = (ScrollableContainer) Util.findControl(getInstance().getContainer(), 17);
            for (int i = 0; i < dcartContainer.getChildrens().size() - 1; i++) {
                UpgradeCardCustomControl upgradeCardCustomControl = (UpgradeCardCustomControl) dcartContainer.getChild(i);
                if (upgradeCardCustomControl.getCardId() == handSelectedCardId) {
                    handRect[0] = Util.getActualX(upgradeCardCustomControl);
                    handRect[1] = Util.getActualY(upgradeCardCustomControl);
                    handRect[2] = upgradeCardCustomControl.getWidth();
                    handRect[3] = upgradeCardCustomControl.getHeight();

                    if (!upgradeCardCustomControl.isPlayUpgradeEffect()) {
                        playHandEffect = true;
                    }
                }

                if (upgradeCardCustomControl.isResetCardAfterUpgrade()) {
                    isHandCardRemoved = true;
                    if (upgradeCardCustomControl.getCardId() == handSelectedCardId) {
                        removedCardId = handSelectedCardId;
                    } else {
                        removedCardId = -1;
                    }
                    break;
                }
            }

            clipRect[0] = Util.getActualX(dcartContainer);
            clipRect[1] = Util.getActualY(dcartContainer);
            clipRect[2] = dcartContainer.getWidth();
            clipRect[3] = dcartContainer.getHeight();

            // Title id 15 branch, which uses CreateAssembler2Upgrade for the rebuild.
            if (isHandCardRemoved) {
                if (removedCardId == handSelectedCardId) {
                    UpgradeMenu.handSelectedCardId = -1;
                    getInstance().OnBackPressed();
                } else {
                    if (handSelectedCardId != -1) {
                        UpgradeIds.CreateAssembler2Upgrade(true, handSelectedCardId);
                    } else {
                        UpgradeIds.CreateAssembler2Upgrade(true, -1);
                    }
                }
            }
        }else if (TittleCustomControl.getTittleId() == 14){
            boolean isHandCardRemoved = false;
            int removedCardId = -1;

            ScrollableContainer dcartContainer = (ScrollableContainer) Util.findControl(getInstance().getContainer(), 17);
            for (int i = 0; i < dcartContainer.getChildrens().size() - 1; i++) {
                UpgradeCardCustomControl upgradeCardCustomControl = (UpgradeCardCustomControl) dcartContainer.getChild(i);
                if (upgradeCardCustomControl.getCardId() == handSelectedCardId) {
                    handRect[0] = Util.getActualX(upgradeCardCustomControl);
                    handRect[1] = Util.getActualY(upgradeCardCustomControl);
                    handRect[2] = upgradeCardCustomControl.getWidth();
                    handRect[3] = upgradeCardCustomControl.getHeight();

                    if (!upgradeCardCustomControl.isPlayUpgradeEffect()) {
                        playHandEffect = true;
                    }
                }

                if (upgradeCardCustomControl.isResetCardAfterUpgrade()) {
                    isHandCardRemoved = true;
                    if (upgradeCardCustomControl.getCardId() == handSelectedCardId) {
                        removedCardId = handSelectedCardId;
                    } else {
                        removedCardId = -1;
                    }
                    break;
                }
            }

            clipRect[0] = Util.getActualX(dcartContainer);
            clipRect[1] = Util.getActualY(dcartContainer);
            clipRect[2] = dcartContainer.getWidth();
            clipRect[3] = dcartContainer.getHeight();

            // Title id 14 branch, which clears the hand id through the bare field name before
            // closing.
            if (isHandCardRemoved) {
                if (removedCardId == handSelectedCardId) {
                    handSelectedCardId = -1;
                    getInstance().OnBackPressed();
                }else if(handSelectedCardId != -1) {
                    UpgradeIds.CreateFryer2Upgrade(true, handSelectedCardId);
                } else {
                    UpgradeIds.CreateFryer2Upgrade(true, -1);
                }
            }
        }
    }

    /**
     * Shop scan for hotel 2. Title ids 17, 18, 20 and 19 rebuild through CreateHydrabadiCards,
     * CreateSouthIndiaCards, CreateMixIndianUpgrade and CreateNorthIndiaCards, with the same
     * close-or-rebuild rule as the other hotels. Any other title id leaves the hand and clip
     * rectangles unchanged.
     */
    private void checkThirdResortCards() {
        if (TittleCustomControl.getTittleId() == 17) {
            boolean isHandCardRemoved = false;
            int removedCardId = -1;

            ScrollableContainer dcartContainer = (ScrollableContainer) Util.findControl(getInstance().getContainer(), 17);
            // As in the other shop scans, the final child is not examined.
            for (int i = 0; i < dcartContainer.getChildrens().size() - 1; i++) {
                UpgradeCardCustomControl upgradeCardCustomControl = (UpgradeCardCustomControl) dcartContainer.getChild(i);
                if (upgradeCardCustomControl.getCardId() == handSelectedCardId) {
                    handRect[0] = Util.getActualX(upgradeCardCustomControl);
                    handRect[1] = Util.getActualY(upgradeCardCustomControl);
                    handRect[2] = upgradeCardCustomControl.getWidth();
                    handRect[3] = upgradeCardCustomControl.getHeight();

                    if (!upgradeCardCustomControl.isPlayUpgradeEffect()) {
                        playHandEffect = true;
                    }
                }

                if (upgradeCardCustomControl.isResetCardAfterUpgrade()) {
                    isHandCardRemoved = true;
                    if (upgradeCardCustomControl.getCardId() == handSelectedCardId) {
                        removedCardId = handSelectedCardId;
                    } else {
                        removedCardId = -1;
                    }
                    break;
                }
            }

            clipRect[0] = Util.getActualX(dcartContainer);
            clipRect[1] = Util.getActualY(dcartContainer);
            clipRect[2] = dcartContainer.getWidth();
            clipRect[3] = dcartContainer.getHeight();

            // With no hand card, any reset card closes the menu here, because removedCardId and
            // the hand id are both -1.
            if (isHandCardRemoved) {
                if (removedCardId == handSelectedCardId) {
                    UpgradeMenu.handSelectedCardId = -1;
                    getInstance().OnBackPressed();
                } else {
                    if (handSelectedCardId != -1) {
                        UpgradeIds.CreateHydrabadiCards(true, handSelectedCardId);
                    } else {
                        UpgradeIds.CreateHydrabadiCards(true, -1);
                    }
                }
            }
        }else if (TittleCustomControl.getTittleId() == 18){
            boolean isHandCardRemoved = false;
            int removedCardId = -1;

            ScrollableContainer dcartContainer = (ScrollableContainer) Util.findControl(getInstance().getContainer(), 17);
            for (int i = 0; i < dcartContainer.getChildrens().size() - 1; i++) {
                UpgradeCardCustomControl upgradeCardCustomControl = (UpgradeCardCustomControl) dcartContainer.getChild(i);
                if (upgradeCardCustomControl.getCardId() == handSelectedCardId) {
                    handRect[0] = Util.getActualX(upgradeCardCustomControl);
                    handRect[1] = Util.getActualY(upgradeCardCustomControl);
                    handRect[2] = upgradeCardCustomControl.getWidth();
                    handRect[3] = upgradeCardCustomControl.getHeight();

                    if (!upgradeCardCustomControl.isPlayUpgradeEffect()) {
                        playHandEffect = true;
                    }
                }

                if (upgradeCardCustomControl.isResetCardAfterUpgrade()) {
                    isHandCardRemoved = true;
                    if (upgradeCardCustomControl.getCardId() == handSelectedCardId) {
                        removedCardId = handSelectedCardId;
                    } else {
                        removedCardId = -1;
                    }
                    break;
                }
            }

            clipRect[0] = Util.getActualX(dcartContainer);
            clipRect[1] = Util.getActualY(dcartContainer);
            clipRect[2] = dcartContainer.getWidth();
            clipRect[3] = dcartContainer.getHeight();

            // A reset card other than the hand target causes the list for title 18 to be rebuilt.
            if (isHandCardRemoved) {
                if (removedCardId == handSelectedCardId) {
                    UpgradeMenu.handSelectedCardId = -1;
                    getInstance().OnBackPressed();
                } else {
                    if (handSelectedCardId != -1) {
                        UpgradeIds.CreateSouthIndiaCards(true, handSelectedCardId);
                    } else {
                        UpgradeIds.CreateSouthIndiaCards(true, -1);
                    }
                }
            }
        }else if (TittleCustomControl.getTittleId() == 20){

            boolean isHandCardRemoved = false;
            int removedCardId = -1;

            ScrollableContainer dcartContainer = (ScrollableContainer) Util.findControl(getInstance().getContainer(), 17);
            for (int i = 0; i < dcartContainer.getChildrens().size() - 1; i++) {
                UpgradeCardCustomControl upgradeCardCustomControl = (UpgradeCardCustomControl) dcartContainer.getChild(i);
                if (upgradeCardCustomControl.getCardId() == handSelectedCardId) {
                    handRect[0] = Util.getActualX(upgradeCardCustomControl);
                    handRect[1] = Util.getActualY(upgradeCardCustomControl);
                    handRect[2] = upgradeCardCustomControl.getWidth();
                    handRect[3] = upgradeCardCustomControl.getHeight();

                    if (!upgradeCardCustomControl.isPlayUpgradeEffect()) {
                        playHandEffect = true;
                    }
                }

                if (upgradeCardCustomControl.isResetCardAfterUpgrade()) {
                    isHandCardRemoved = true;
                    if (upgradeCardCustomControl.getCardId() == handSelectedCardId) {
                        removedCardId = handSelectedCardId;
                    } else {
                        removedCardId = -1;
                    }
                    break;
                }
            }

            clipRect[0] = Util.getActualX(dcartContainer);
            clipRect[1] = Util.getActualY(dcartContainer);
            clipRect[2] = dcartContainer.getWidth();
            clipRect[3] = dcartContainer.getHeight();

            // Title id 20 rebuilds through CreateMixIndianUpgrade.
            if (isHandCardRemoved) {
                if (removedCardId == handSelectedCardId) {
                    UpgradeMenu.handSelectedCardId = -1;
                    getInstance().OnBackPressed();
                } else {
                    if (handSelectedCardId != -1) {
                        UpgradeIds.CreateMixIndianUpgrade(true, handSelectedCardId);
                    } else {
                        UpgradeIds.CreateMixIndianUpgrade(true, -1);
                    }
                }
            }
        }else if (TittleCustomControl.getTittleId() == 19){
            boolean isHandCardRemoved = false;
            int removedCardId = -1;

            ScrollableContainer dcartContainer = (ScrollableContainer) Util.findControl(getInstance().getContainer(), 17);
            for (int i = 0; i < dcartContainer.getChildrens().size() - 1; i++) {
                UpgradeCardCustomControl upgradeCardCustomControl = (UpgradeCardCustomControl) dcartContainer.getChild(i);
                if (upgradeCardCustomControl.getCardId() == handSelectedCardId) {
                    handRect[0] = Util.getActualX(upgradeCardCustomControl);
                    handRect[1] = Util.getActualY(upgradeCardCustomControl);
                    handRect[2] = upgradeCardCustomControl.getWidth();
                    handRect[3] = upgradeCardCustomControl.getHeight();

                    if (!upgradeCardCustomControl.isPlayUpgradeEffect()) {
                        playHandEffect = true;
                    }
                }

                if (upgradeCardCustomControl.isResetCardAfterUpgrade()) {
                    isHandCardRemoved = true;
                    if (upgradeCardCustomControl.getCardId() == handSelectedCardId) {
                        removedCardId = handSelectedCardId;
                    } else {
                        removedCardId = -1;
                    }
                    break;
                }
            }

            clipRect[0] = Util.getActualX(dcartContainer);
            clipRect[1] = Util.getActualY(dcartContainer);
            clipRect[2] = dcartContainer.getWidth();
            clipRect[3] = dcartContainer.getHeight();

            // Last title branch for hotel 2. After it, update returns and paint uses the
            // rectangles written above.
            if (isHandCardRemoved) {
                if (removedCardId == handSelectedCardId) {
                    UpgradeMenu.handSelectedCardId = -1;
                    getInstance().OnBackPressed();
                } else {
                    if (handSelectedCardId != -1) {
                        UpgradeIds.CreateNorthIndiaCards(true, handSelectedCardId);
                    } else {
                        UpgradeIds.CreateNorthIndiaCards(true, -1);
                    }
                }
            }
        }
    }

    @Override
    public void paint(Canvas canvas, Paint paint) {
        if (container != null) {
            if (ResortTycoonEngine.getPrevousEngineState() == 15) {
                TodoListMenu.getInstance().paint(canvas, paint);
            }
            Tint.getInstance().paintAplha(canvas, 150, paint);
            container.paintUI(canvas, paint);
            // The hand needs a target id and a flag raised by this frame's update. It is drawn
            // only when the card's top-right point (x + width, y) lies inside the clip rectangle.
            // For example, a card at x 900 with width 120 tests the point at x 1020 against the
            // container.
            if (handSelectedCardId != -1 && playHandEffect) {
                if (Util.isInRect(clipRect[0], clipRect[1], clipRect[2], clipRect[3], handRect[0] + handRect[2], handRect[1])) {
                    GraphicsUtil.PaintHandEffect(canvas, handRect[0], handRect[1], handRect[2], handRect[3], 3, Constants.handEffect, paint);
                }
            }
        }
    }

    /**
     * Set by pointerPressed and cleared by pointerReleased, so drags and releases that follow no
     * press are ignored.
     */
    private boolean isPointerPressed = false;

    /**
     * Marks the press even when the container is missing. During a help step, any press outside
     * the hand card's rectangle is dropped, so only the highlighted card can be tapped.
     */
    @Override
    public void pointerPressed(int x, int y) {
        isPointerPressed = true;
        if (container != null) {
            if (isShowHelp()) {
                if (!Util.isInRect(handRect[0], handRect[1], handRect[2], handRect[3], x, y)) {
                    return;
                }
            }
            container.pointerPressed(x, y);

        }
    }

    /**
     * Drags are dropped entirely during a help step, so the list cannot be scrolled away from the
     * highlighted card.
     */
    @Override
    public void pointerDragged(int x, int y) {
        if (isPointerPressed) {
            if (container != null) {
                if (isShowHelp()) {
                    return;
                }
                container.pointerDragged(x, y);
            }
        }
    }

    /**
     * Clears the press flag before any filtering. A release outside the hand card during help
     * still ends the gesture, but it is not passed to the container.
     */
    @Override
    public void pointerReleased(int x, int y) {
        if (isPointerPressed) {
            isPointerPressed = false;
            if (container != null) {
                if (isShowHelp()) {
                    if (!Util.isInRect(handRect[0], handRect[1], handRect[2], handRect[3], x, y)) {
                        return;
                    }
                }
                container.pointerReleased(x, y);
            }
        }
    }

    /**
     * Registers two nine-patch boxes as resources 0 and 1 before the container is built, and
     * clears the resource manager only after the build. Any exception is printed and swallowed. If
     * it is thrown before the assignment, container keeps its previous value; the null checks in
     * paint and input cover the unloaded case.
     */
    @Override
    public void load() {
        try {

            // The image pieces are passed in a non-sequential order, with the fill colour fourth.
            // The title boxes below use the same order, so keep it unchanged when editing any of
            // them.
            NinePatchPNGBox popupBox = new NinePatchPNGBox(Constants.BIG1.getImage(), Constants.BIG2.getImage(),
                    Constants.BIG4.getImage(),
                    0xffffd794,
                    Constants.BIG5.getImage(),
                    Constants.BIG8.getImage(),
                    Constants.BIG6.getImage(),
                    Constants.BIG3.getImage(),
                    Constants.BIG9.getImage(),
                    Constants.BIG7.getImage()
            );

            // Title frame built from the same pieces and fill that setYellowCornerPng uses.
            NinePatchPNGBox tittleBox = new NinePatchPNGBox(Constants.S1.getImage(), Constants.S2.getImage(),
                    Constants.S4.getImage(),
                    0xfffafac2,
                    Constants.S5.getImage(),
                    Constants.S8.getImage(),
                    Constants.S6.getImage(),
                    Constants.S3.getImage(),
                    Constants.S9.getImage(),
                    Constants.S7.getImage()
            );

            ResourceManager.getInstance().setPNGBoxResource(0, popupBox);
            ResourceManager.getInstance().setPNGBoxResource(1, tittleBox);

            // menu is designed for 1280x800 and scaled to the screen
            container = Util.loadContainer(GTantra.getFileByteData("/UgradeMenu.menuex", KitchenTycoonActivity.getInstance()),
                    1280, 800, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, true);

            // Called on the freshly scaled container, before the event listener is attached.
            Util.reallignContainer(container);
            container.setEventManager(new EventManager() {
                @Override
                public void event(Event event) {
                    if (event.getEventId() == 4) {
                        event.getSource().getId();
                    }
                }
            });
            // Runs only after the container is built, so the boxes registered above are available
            // for the whole build.
            ResourceManager.getInstance().clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a new white-filled box from the w pieces on each call and puts it on control 16.
     * setMode calls this for the recipe mode, so the container must be loaded.
     */
    public void setWhiteCornerPng() {
        NinePatchPNGBox tittleBox = new NinePatchPNGBox(Constants.w1.getImage(), Constants.w2.getImage(),
                Constants.w4.getImage(),
                0xffffffff,
                Constants.w5.getImage(),
                Constants.w8.getImage(),
                Constants.w6.getImage(),
                Constants.w3.getImage(),
                Constants.w9.getImage(),
                Constants.w7.getImage()
        );
        Util.findControl(container, 16).setNinePatchCornerPngBox(tittleBox);
    }

    /**
     * Builds the same yellow box that load registers as resource 1 and puts it on control 16.
     * setMode uses it for the shop and decoration modes.
     */
    public void setYellowCornerPng() {
        NinePatchPNGBox tittleBox = new NinePatchPNGBox(Constants.S1.getImage(), Constants.S2.getImage(),
                Constants.S4.getImage(),
                0xfffafac2,
                Constants.S5.getImage(),
                Constants.S8.getImage(),
                Constants.S6.getImage(),
                Constants.S3.getImage(),
                Constants.S9.getImage(),
                Constants.S7.getImage()
        );
        Util.findControl(container, 16).setNinePatchCornerPngBox(tittleBox);
    }

    /**
     * Drops only the container. Static mode, the hand id and the help flags keep their values for
     * the next load.
     */
    @Override
    public void unload() {
        container = null;
    }

    /**
     * Ignored while a help step is active, so the highlighted upgrade must finish first. Otherwise
     * it returns to the state the menu was opened from, and only the in-game path calls
     * UpgradeIds.reset.
     */
    @Override
    public void OnBackPressed() {
        if (isShowHelp()) {
            return;
        }

        // 15: todo list state, 10: in-game state
        if (ResortTycoonEngine.getPrevousEngineState() == 15) {
            ResortTycoonEngine.getInstance();
            ResortTycoonEngine.setEngineState(15);
        } else {
            UpgradeIds.reset();
            ResortTycoonEngine.getInstance();
            ResortTycoonEngine.setEngineState(10);
        }
    }

    /**
     * Help is active in two cases. The first is pasta storage help not yet shown, XP level exactly
     * 2 and hand card 2. The second is fountain help not yet shown,
     * LandingMenu.FountainHelpEnabled true and hand card 0. At level 3 with hand card 2, the first
     * test fails. Once the hand id is cleared to -1, both tests fail, which is what lets the scans
     * close the menu.
     */
    private boolean isShowHelp() {
        if (!isPastaStorageHelpShown) {
            if (ShopConstants.getCurrentXpLevel() == 2 ) {
                if (handSelectedCardId == 2){
                    return true;
                }
            }
        }
        if (!isFountainHelpShown) {
            if (LandingMenu.FountainHelpEnabled) {
                if (handSelectedCardId == 0) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Null until load runs and again after unload. setMode, the scans and the corner setters
     * dereference the result.
     */
    public ScrollableContainer getContainer() {
        return container;
    }

    /**
     * Empty, so this interface call changes no state here.
     */
    @Override
    public void reset() {

    }

    /**
     * Restores both help flags from GlobalStorage under the keys the scans write. A missing key
     * leaves the field unchanged, and a stored value is cast to Boolean. Calling this before the
     * menu is used keeps finished help steps from blocking input again.
     */
    public void loadRms() {
        if (GlobalStorage.getInstance().getValue("isFountainHelpShown") != null) {
            isFountainHelpShown = (Boolean) GlobalStorage.getInstance().getValue("isFountainHelpShown");
        }
        if (GlobalStorage.getInstance().getValue("isPastaStorageHelpShown") != null) {
            isPastaStorageHelpShown = (Boolean) GlobalStorage.getInstance().getValue("isPastaStorageHelpShown");
        }
    }
}
