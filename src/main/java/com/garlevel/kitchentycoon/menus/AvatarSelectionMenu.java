/*
 * Runs the avatar menu as a singleton with two screens chosen by `state`: a first-choice screen
 * built from AvatarMenu.menuex and a purchase screen built from AvatarNewMenu.menuex. `load`
 * builds both layouts. `paint` and the pointer methods forward to whichever container matches
 * `state`, and `reset` picks the screen from `Constants.IS_AVATAR_SELECTED`. On the first screen,
 * a tap on control 39 or 40 starts a star animation. When `paint` sees that animation finish, it
 * commits the choice through `setAvtarId`, which saves it and leaves the menu. Purchase state
 * lives in static arrays indexed by avatar id, persisted in `GlobalStorage` and restored by
 * `loadRms`.
 */
package com.garlevel.kitchentycoon.menus;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.garlevel.animlib.ENAnimation;
import com.garlevel.gtantra.GTantra;
import com.garlevel.kitchentycoon.Constants;
import com.garlevel.kitchentycoon.KitchenTycoonActivity;
import com.garlevel.kitchentycoon.ResortTycoonCanvas;
import com.garlevel.kitchentycoon.offerpacks.BestDealMenu;
import com.garlevel.kitchentycoon.offerpacks.UnlimitedSuppliesSaleMenu;
import com.garlevel.miniframework.Control;
import com.garlevel.miniframework.Event;
import com.garlevel.miniframework.EventManager;
import com.garlevel.miniframework.NinePatchPNGBox;
import com.garlevel.miniframework.ResourceManager;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.miniframework.Util;
import com.garlevel.onlinedatadownloader.OnlineDataCallBacks;
import com.garlevel.social.Social_Menu;
import com.garlevel.tint.Tint;
import com.garlevel.util.GlobalStorage;
import com.garlevel.util.Resources;
import com.garlevel.util.SoundManager;

import java.util.Vector;

public class AvatarSelectionMenu implements MenuInterface{

    /**
     * Avatar ids double as indexes into `isAvtarPurchased`, `playStarEffect` and `price`. Even ids
     * 0, 2 and 4 are girl variants, odd ids 1, 3 and 5 are boy variants, and 6 stands for the
     * bundle of the four paid avatars.
     */
    public static final int Girl_Avatar_Id = 0;
    public static final int Boy_Avatar_Id = 1;
    public static final int Girl_Avatar_2_Id = 2;
    public static final int Boy_Avatar_2_Id = 3;
    public static final int Girl_Avatar_3_Id = 4;
    public static final int Boy_Avatar_3_Id = 5;
    public static final int All_Avatars_Id = 6;
    /**
     * Card order used when filling the girl and boy containers in `loadAvatarControl`.
     */
    public static final int Girl_Avatars[] = new int[] {0, 2, 4};
    public static final int Boy_Avatars[] = new int[] {1, 3,5};

    /**
     * Ids 0 and 1 start as owned; `setPurchased` turns entries on and `loadRms` may overwrite them
     * from storage.
     */
    private static boolean isAvtarPurchased[] = new boolean[] {true, true, false, false,false,false,false};
    /**
     * Set per avatar by `setPurchased` and read through `isplayStarEffect`; nothing in this class
     * turns an entry back off.
     */
    private static boolean playStarEffect[] = new boolean[] {false, false, false, false,false,false,false};
    /**
     * Display price per avatar id, read by `getAvtarPrice`.
     */
    private static String price[] = new String[] {"Free", "Free", "$0.99", "$0.99", "$1.99", "$1.99","$2.99"};

    private static final AvatarSelectionMenu ourInstance = new AvatarSelectionMenu();
    private ScrollableContainer container;
    private ScrollableContainer newContainer;
    private ENAnimation selectionEffect;
    /**
     * May hold any variant 0 to 5. `getAvtarId` folds it to 0 or 1, while `getActualAvtarId`
     * returns it unchanged.
     */
    private int avtarId = 0; //Default avatar
    /**
     * Centre of the tapped control in screen coordinates, where the star animation is drawn.
     */
    private int selectedX, selectedY;
    private boolean playSelectionEffect = false;
    /**
     * 0 shows `container` and 1 shows `newContainer`; any other value draws only the tint and
     * ignores input.
     */
    int  state = 0;
    final  int AVATAR_DEFAULT_STATE = 0,AVATAR_PURCHASE_STATE = 1;
    /**
     * Girl or boy id waiting for the star animation to finish, or -1 when nothing is pending.
     */
    private int tempSelectedAvaterId = -1;

    public static AvatarSelectionMenu getInstance() {
        return ourInstance;
    }

    private AvatarSelectionMenu() {

    }

    @Override
    public void update() {

    }

    @Override
    public void paint(Canvas c, Paint p) {
        // Dims whatever is behind the menu with alpha 150 before either screen draws.
        Tint.getInstance().paintAplha(c, 150, p);
        switch(state){
        case  AVATAR_DEFAULT_STATE:
            if(container != null){
                container.paintUI(c, p);
                if (playSelectionEffect) {
                    // Sound 8 plays while the animation is on its first time frame, right after
                    // `setPlaySelectionEffect` has reset it.
                    if (selectionEffect.getCurrentTimeFrame() == 0) {
                        SoundManager.getInstance().playSound(8);
                    }
                    selectionEffect.render(c, selectedX, selectedY, Constants.StarEnAnimationGroup, p, false);
                    // The pending choice is committed only once the animation ends, so the avatar
                    // is saved after the effect is seen. `setPlaySelectionEffect(false,-1)` then
                    // clears the pending id and reopens taps.
                    if (selectionEffect.isAnimOver()) {
                        if (tempSelectedAvaterId == Girl_Avatar_Id) {
                            // `setAvtarId` ends by calling `OnBackPressed`, which now passes the
                            // `IS_AVATAR_SELECTED` check and moves the canvas to state 4.
                            setAvtarId(Girl_Avatar_Id);
                        } else if (tempSelectedAvaterId == Boy_Avatar_Id) {
                            setAvtarId(Boy_Avatar_Id);
                        }
                        setPlaySelectionEffect(false,-1);
                    }

                }
            }
            break;
        case AVATAR_PURCHASE_STATE:
            if(newContainer != null){
                newContainer.paintUI(c, p);
            }
            break;
        }

    }

    @Override
    public void pointerPressed(int x, int y) {
        // Input goes only to the container of the current state, mirroring `paint`.
        switch(state){
        case  AVATAR_DEFAULT_STATE:
            if(container != null){
                container.pointerPressed(x, y);
            }
            break;
        case AVATAR_PURCHASE_STATE:
            if(newContainer != null){
                newContainer.pointerPressed(x, y);
            }
            break;
        }
    }

    @Override
    public void pointerDragged(int x, int y) {
        switch(state){
        case  AVATAR_DEFAULT_STATE:
            if(container != null){
                container.pointerDragged(x, y);
            }
            break;
        case AVATAR_PURCHASE_STATE:
            if(newContainer != null){
                newContainer.pointerDragged(x, y);
            }
            break;
        }
    }

    @Override
    public void pointerReleased(int x, int y) {
        switch(state){
        case  AVATAR_DEFAULT_STATE:
            if(container != null){
                container.pointerReleased(x, y);
            }
            break;
        case AVATAR_PURCHASE_STATE:
            if(newContainer != null){
                newContainer.pointerReleased(x, y);
            }
            break;
        }
    }


    @Override
    public void load() {
        try {
            // Loads the avatar card sprite data. On any exception the rest of this block is
            // skipped, but `loadNewContainer` still runs afterwards.
            Constants.AvatarCardGtantra.Load(GTantra.getFileByteData("/avtars.GT", KitchenTycoonActivity.getInstance()), true);
            Constants.AVATAR_GIRL.loadImage();
            Constants.AVATAR_BOY.loadImage();
            // Animation 2 of the star group drives the selection effect and is rendered with
            // `Constants.StarEnAnimationGroup` in `paint`.
            selectionEffect = Constants.StarEnAnimationGroup.getAnimation(2).clone();
            // Font, avatar images and the two nine-patch boxes are put into `ResourceManager`
            // slots before the layout is read and cleared right after, so they are in place only
            // while this container is built.
            ResourceManager.getInstance().setFontResource(0, Constants.NOTO_FONT);
            ResourceManager.getInstance().setImageResource(8, Constants.AVATAR_GIRL.getImage());
            ResourceManager.getInstance().setImageResource(9, Constants.AVATAR_BOY.getImage());

            NinePatchPNGBox big = new NinePatchPNGBox(Constants.BIG1.getImage(),
                    Constants.BIG2.getImage(), Constants.BIG4.getImage(), 0xffffd794, Constants.BIG5.getImage(),
                    Constants.BIG8.getImage(), Constants.BIG6.getImage(), Constants.BIG3.getImage(),
                    Constants.BIG9.getImage(), Constants.BIG7.getImage());
            NinePatchPNGBox smaller = new NinePatchPNGBox(Constants.S1.getImage(),
                    Constants.S2.getImage(), Constants.S4.getImage(), 0xfffafac2, Constants.S5.getImage(),
                    Constants.S8.getImage(), Constants.S6.getImage(), Constants.S3.getImage(),
                    Constants.S9.getImage(), Constants.S7.getImage());
            ResourceManager.getInstance().setPNGBoxResource(0, big);
            ResourceManager.getInstance().setPNGBoxResource(1, smaller);
            // The layout is read at 1280x800 and passed the real screen size.
            container = Util.loadContainer(GTantra.getFileByteData("/AvatarMenu.menuex", KitchenTycoonActivity.getInstance()), 1280, 800, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, true);
            Util.reallignContainer(container);
            container.setEventManager(new EventManager() {
                @Override
                public void event(Event event) {
                    // Event id 4 from controls 39 and 40, the same controls
                    // `setPlaySelectionEffect` uses to place the effect for the girl and boy ids,
                    // starts a selection.
                    if(event.getEventId() == 4)    {
                        final int id = event.getSource().getId();
                        switch (id) {
                            case 39:
                                // Taps while an animation is running are ignored, so the pending
                                // id cannot change mid-effect.
                                if(!playSelectionEffect) {
                                    SoundManager.getInstance().playSound(2);
                                    setPlaySelectionEffect(true,Girl_Avatar_Id);
                                }
                                break;
                            case 40:
                                if(!playSelectionEffect) {
                                    SoundManager.getInstance().playSound(2);
                                    setPlaySelectionEffect(true,Boy_Avatar_Id);
                                }
                                break;
                        }
                    }
                }
            });
            ResourceManager.getInstance().clear();


        } catch (Exception e) {
            e.printStackTrace();
        }
        // Called outside the try block, so the purchase screen is still built even if the first
        // layout fails.
        loadNewContainer();
    }

    public void loadNewContainer(){
        try {
            // The slots are registered again because `load` cleared them after building the first
            // container.
            ResourceManager.getInstance().setFontResource(0, Constants.NOTO_FONT);
            ResourceManager.getInstance().setImageResource(8, Constants.AVATAR_GIRL.getImage());
            ResourceManager.getInstance().setImageResource(9, Constants.AVATAR_BOY.getImage());
            NinePatchPNGBox big = new NinePatchPNGBox(Constants.BIG1.getImage(),
                    Constants.BIG2.getImage(), Constants.BIG4.getImage(), 0xffffd794, Constants.BIG5.getImage(),
                    Constants.BIG8.getImage(), Constants.BIG6.getImage(), Constants.BIG3.getImage(),
                    Constants.BIG9.getImage(), Constants.BIG7.getImage());
            NinePatchPNGBox smaller = new NinePatchPNGBox(Constants.S1.getImage(),
                    Constants.S2.getImage(), Constants.S4.getImage(), 0xfffafac2, Constants.S5.getImage(),
                    Constants.S8.getImage(), Constants.S6.getImage(), Constants.S3.getImage(),
                    Constants.S9.getImage(), Constants.S7.getImage());
            ResourceManager.getInstance().setPNGBoxResource(0, big);
            ResourceManager.getInstance().setPNGBoxResource(1, smaller);
            newContainer = Util.loadContainer(GTantra.getFileByteData("/AvatarNewMenu.menuex", KitchenTycoonActivity.getInstance()), 1280, 800, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, true);
            // Cards are added before `reallignContainer`, so the realignment includes them.
            loadAvatarControl();
            Util.reallignContainer(newContainer);

            ResourceManager.getInstance().clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadAvatarControl() {
        // With the lres resource directory, control 15 gets width weight 87.
        if(Resources.getResDirectory().equalsIgnoreCase("lres")) {
            ((ScrollableContainer)Util.findControl(newContainer, 15)).setWidthWeight(87);
        }
        ScrollableContainer allAvatarContainer = (ScrollableContainer)Util.findControl(newContainer, 40);
        // `removeAll` keeps repeated loads from stacking duplicate cards. Container 40 holds one
        // card for id 6, 43 the girl variants and 44 the boy variants, and `resetAvatarControl`
        // relies on this layout.
        allAvatarContainer.removeAll();
        AvatarCardCustomControl avatarCardCustomControl = new AvatarCardCustomControl(All_Avatars_Id);
        avatarCardCustomControl.setBorderColor(Color.WHITE);
        allAvatarContainer.addChildren(avatarCardCustomControl);

        ScrollableContainer girlcontainer = (ScrollableContainer)Util.findControl(newContainer, 43);
        girlcontainer.removeAll();
        for (int i = 0; i < Girl_Avatars.length; i++) {
            avatarCardCustomControl = new AvatarCardCustomControl(Girl_Avatars[i]);
            avatarCardCustomControl.setBorderColor(Color.WHITE);
            girlcontainer.addChildren(avatarCardCustomControl);
        }

        ScrollableContainer boycontainer = (ScrollableContainer)Util.findControl(newContainer, 44);
        boycontainer.removeAll();
        for (int i = 0; i < Boy_Avatars.length; i++) {
            avatarCardCustomControl = new AvatarCardCustomControl(Boy_Avatars[i]);
            avatarCardCustomControl.setBorderColor(Color.WHITE);
            boycontainer.addChildren(avatarCardCustomControl);
        }
    }

    @Override
    public void unload() {
        // Frees the card sprites and avatar images. Afterwards `paint` and input do nothing until
        // `load` rebuilds the containers, because each checks for null.
        Constants.AvatarCardGtantra.unload();
        Constants.AVATAR_GIRL.clear();
        Constants.AVATAR_BOY.clear();
        this.container = null;
        this.newContainer = null;
    }

    /**
     * Only ids 0 and 1 compute a position; other ids keep the previous `selectedX` and
     * `selectedY`. Example: a control at actual x 400 with width 200 gives `selectedX` = 400 +
     * (200 >> 1) = 500.
     */
    public void setPlaySelectionEffect(boolean playSelectionEffect,int tempSelectedAvaterId) {
        this.playSelectionEffect = playSelectionEffect;
        if (playSelectionEffect) {
            // Restarting from the first frame lets `paint` play the sound again and wait for a
            // fresh `isAnimOver`.
            selectionEffect.reset();
            this.tempSelectedAvaterId = tempSelectedAvaterId;
            if (tempSelectedAvaterId == Girl_Avatar_Id) {
                Control temp = Util.findControl(getContainer(), 39);
                selectedX  = Util.getActualX(temp) + (temp.getWidth() >> 1);
                selectedY  = Util.getActualY(temp) + (temp.getHeight() >> 1);
            } else if (tempSelectedAvaterId == Boy_Avatar_Id) {
                Control temp = Util.findControl(getContainer(), 40);
                selectedX  = Util.getActualX(temp) + (temp.getWidth() >> 1);
                selectedY  = Util.getActualY(temp) + (temp.getHeight() >> 1);
            }

        }else{
            this.tempSelectedAvaterId = -1;
        }
    }

    @Override
    public void reset() {
        // Before any avatar is chosen, the menu opens on the first-choice screen with control 23
        // hidden. Afterwards it opens on the purchase screen with control 23 shown.
        if (!Constants.IS_AVATAR_SELECTED) {
            Util.findControl(getContainer(), 23).setVisible(false);
            setState(0);
        } else {
            Util.findControl(getContainer(), 23).setVisible(true);
            setState(1);
        }

        // Realigns after the visibility change so the layout takes it into account.
        Util.reallignContainer(getContainer());
    }

    public void setState(int state) {
        this.state = state;
    }

    @Override
    public void OnBackPressed() {
        // Back is ignored until an avatar has been chosen, so the first choice cannot be skipped.
        if (!Constants.IS_AVATAR_SELECTED) {
            return;
        }
        ResortTycoonCanvas.getInstance().setCanvasState(4);
    }

    public ScrollableContainer getContainer() {
        return this.container;
    }

    public ScrollableContainer getNewContainer(){
        return this.newContainer;
    }

    /**
     * Saves the id and marks the first choice as made, writing that flag only the first time. It
     * then has the four menus that show the avatar reset their images before leaving through
     * `OnBackPressed`.
     */
    public void setAvtarId(int avtarId) {
        this.avtarId = avtarId;
        GlobalStorage.getInstance().addValue("avtarId", this.avtarId);
        if (!Constants.IS_AVATAR_SELECTED) {
            Constants.IS_AVATAR_SELECTED = true;
            GlobalStorage.getInstance().addValue("KT_IS_AVATAR_SELECTED", Constants.IS_AVATAR_SELECTED);
        }
        InAppPurchaseMenu.getInstance().resetImage();
        UnlimitedSuppliesSaleMenu.getInstance().resetImage();
        BestDealMenu.getInstance().resetImage();
        Social_Menu.getInstance().resetImage();
        OnBackPressed();
    }


    /**
     * Folds variants into the base id: 2 and 4 give 0, and 3 and 5 give 1. Any other value,
     * including 6, gives 0.
     */
    public int getAvtarId() {
        switch (avtarId) {
            case Girl_Avatar_Id:
            case Girl_Avatar_2_Id:
            case Girl_Avatar_3_Id:
                return Girl_Avatar_Id;
            case Boy_Avatar_Id:
            case Boy_Avatar_2_Id:
            case Boy_Avatar_3_Id:
                return Boy_Avatar_Id;
        }
        return Girl_Avatar_Id;
    }

    public int getActualAvtarId() {
        return avtarId;
    }

    public static boolean isPurchased(int avatarIndex) {
        // For id 6 this is true once ids 2 to 5 are all owned, even if entry 6 itself is false;
        // otherwise the stored entry decides. Example: entries 2, 3, 4 and 5 true with entry 6
        // false gives true.
        if(avatarIndex== All_Avatars_Id && isAvtarPurchased[3] && isAvtarPurchased[5] && isAvtarPurchased[2] && isAvtarPurchased[4]){
            return true;
        }
        return isAvtarPurchased[avatarIndex];
    }

    public static String getAvtarPrice(int avatarIndex) {
        return price[avatarIndex];
    }

    /**
     * Persists the whole array on every call and flags the star effect for that card.
     */
    public static void setPurchased(int purchasedAvtarIndex) {
        isAvtarPurchased[purchasedAvtarIndex] = true;
        GlobalStorage.getInstance().addValue("isAvtarPurchased", isAvtarPurchased);
        playStarEffect[purchasedAvtarIndex] = true;
    }

    public void selectAvtar(int selectedAvtarIndex) {
        // When data 3 is reported unavailable, the choice is applied only if `checkEgyptStatus(3)`
        // returns true; otherwise it is applied directly. Unlike `setAvtarId`, this neither sets
        // `IS_AVATAR_SELECTED` nor leaves the menu.
        if(!OnlineDataCallBacks.getInstance().isEgyptDataAvilable(3)){
            if(OnlineDataCallBacks.getInstance().checkEgyptStatus(3)){
                this.avtarId = selectedAvtarIndex;
                GlobalStorage.getInstance().addValue("avtarId", this.avtarId);
                InAppPurchaseMenu.getInstance().resetImage();
                UnlimitedSuppliesSaleMenu.getInstance().resetImage();
                BestDealMenu.getInstance().resetImage();
                Social_Menu.getInstance().resetImage();
            }
        }else{
            this.avtarId = selectedAvtarIndex;
            GlobalStorage.getInstance().addValue("avtarId", this.avtarId);
            InAppPurchaseMenu.getInstance().resetImage();
            UnlimitedSuppliesSaleMenu.getInstance().resetImage();
            BestDealMenu.getInstance().resetImage();
            Social_Menu.getInstance().resetImage();
        }
    }

    public boolean isplayStarEffect(int avtarId) {
        return playStarEffect[avtarId];
    }

    public void onPurchaseSucess(int purchaseId) {
        // Expects a purchase id that `getAvatarIdFromPurchaseId` maps (24 to 27, or 29). Buying
        // the bundle also marks each of the four paid avatars as owned, and then the cards are
        // refreshed.
        int avatarId = getAvatarIdFromPurchaseId(purchaseId);
        setPurchased(avatarId);
        if(avatarId == All_Avatars_Id){
            setPurchased(Boy_Avatar_2_Id);
            setPurchased(Boy_Avatar_3_Id);
            setPurchased(Girl_Avatar_2_Id);
            setPurchased(Girl_Avatar_3_Id);
        }
        resetAvatarControl();
    }

    private void resetAvatarControl() {
        // Refreshes the single card in container 40 and every card in 43 and 44 so they show the
        // new purchase state; `newContainer` must already be loaded.
        ScrollableContainer girlscrollableContainer = (ScrollableContainer)Util.findControl(newContainer, 40);
        Vector childrens = girlscrollableContainer.getChildrens();
        ((AvatarCardCustomControl)childrens.get(0)).reset();

        girlscrollableContainer = (ScrollableContainer)Util.findControl(newContainer, 43);
        for (int i = 0; i < girlscrollableContainer.getChildrens().size(); i++) {
            ((AvatarCardCustomControl)girlscrollableContainer.getChildrens().get(i)).reset();
        }
        ScrollableContainer boyscrollableContainer = (ScrollableContainer)Util.findControl(newContainer, 44);
        for (int i = 0; i < boyscrollableContainer.getChildrens().size(); i++) {
            ((AvatarCardCustomControl)boyscrollableContainer.getChildrens().get(i)).reset();
        }

    }

    public void loadRms() {
        // Each key is read only if present, so storage without saved values keeps the defaults.
        if(GlobalStorage.getInstance().getValue("KT_IS_AVATAR_SELECTED") != null){
            Constants.IS_AVATAR_SELECTED = (boolean)GlobalStorage.getInstance().getValue("KT_IS_AVATAR_SELECTED");
        }
        if(GlobalStorage.getInstance().getValue("avtarId") != null){
            avtarId = (int)GlobalStorage.getInstance().getValue("avtarId");
        }
        if(GlobalStorage.getInstance().getValue("isAvtarPurchased") != null){
            boolean[] temp = (boolean[])GlobalStorage.getInstance().getValue("isAvtarPurchased");
            // A saved array shorter than the current one is copied over its leading entries, so
            // newer ids keep their defaults. For example, a saved length of 5 fills ids 0 to 4 and
            // leaves 5 and 6 as declared; any other length makes the stored array replace the
            // field.
            if(isAvtarPurchased.length > temp.length){
                for (int i = 0; i < temp.length; i++) {
                    isAvtarPurchased[i] = temp[i];
                }
            }else {
                isAvtarPurchased = (boolean[]) GlobalStorage.getInstance().getValue("isAvtarPurchased");
            }
        }


    }

    /**
     * Returns -1 for any purchase id not listed; `getPurchaseIdFromAvatarId` maps the other way.
     */
    public int getAvatarIdFromPurchaseId(int purchaseId) {
        switch (purchaseId){
        case 24:
            return Boy_Avatar_2_Id;
        case 25:
            return Girl_Avatar_2_Id;
        case 26:
            return Boy_Avatar_3_Id;
        case 27:
            return Girl_Avatar_3_Id;
        case 29:
            return All_Avatars_Id;
        }

        return -1;
    }


    /**
     * Ids 0 and 1, like any other unlisted id, map to -1.
     */
    public int getPurchaseIdFromAvatarId(int avatarId) {

        switch (avatarId){
            case Boy_Avatar_2_Id:
                return 24;
            case Girl_Avatar_2_Id:
                return 25;
            case Boy_Avatar_3_Id:
                return 26;
            case Girl_Avatar_3_Id:
                return 27;
            case All_Avatars_Id:
                return 29;
        }
        return -1;
    }
}
