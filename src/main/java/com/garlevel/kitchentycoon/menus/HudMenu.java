package com.garlevel.kitchentycoon.menus;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.gtantra.GTantra;
import com.garlevel.kitchentycoon.Constants;
import com.garlevel.kitchentycoon.KitchenTycoonActivity;
import com.garlevel.kitchentycoon.ResortTycoonEngine;
import com.garlevel.kitchentycoon.effects.CoinCollection;
import com.garlevel.kitchentycoon.effects.GemsCollection;
import com.garlevel.kitchentycoon.effects.HeartCollection;
import com.garlevel.kitchentycoon.effects.TextFloater;
import com.garlevel.kitchentycoon.effects.XpCollection;
import com.garlevel.kitchentycoon.view.ShopConstants;
import com.garlevel.miniframework.Control;
import com.garlevel.miniframework.Event;
import com.garlevel.miniframework.EventManager;
import com.garlevel.miniframework.ResourceManager;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.miniframework.Util;
import com.garlevel.tint.Tint;
import com.garlevel.util.SoundManager;

import java.util.Vector;

public class HudMenu implements MenuInterface {

    /**
     * Created eagerly when the class loads; the private constructor leaves getInstance as the only
     * way to reach the HUD.
     */
    private static final HudMenu ourInstance = new HudMenu();
    /**
     * Stays null until load succeeds and again after unload, so every layout call checks it first.
     */
    private ScrollableContainer container;
    /**
     * Centre points of the coin, gem and XP counters as {x, y}, filled by loadXY and read by the
     * getActual methods.
     */
    private int[] coinXY = new int[2];
    private int[] gemXY = new int[2];
    private int[] xpXY = new int[2];

    /**
     * Each live effect list has a matching temp list that holds the finished effects found during
     * one update pass, so they are removed only after the indexed loop ends.
     */
    private Vector<CoinCollection> coinEffectVector = new Vector<CoinCollection>();
    private Vector<CoinCollection> tempCoinEffectVector = new Vector<CoinCollection>();
    private Vector<XpCollection> xpEffectVector = new Vector<XpCollection>();
    private Vector<XpCollection> tempXpEffectVector = new Vector<XpCollection>();
    private Vector<GemsCollection> gemsEffectVector = new Vector<GemsCollection>();
    private Vector<GemsCollection> tempgemsEffectVector = new Vector<GemsCollection>();
    private Vector<HeartCollection> heartEffectVector = new Vector<HeartCollection>();
    private Vector<HeartCollection> tempheartEffectVector = new Vector<HeartCollection>();

    private Vector<TextFloater> textEffectVector = new Vector<TextFloater>();
    private Vector<TextFloater> tempTextEffectVector = new Vector<TextFloater>();

    /**
     * Passed with true to the GTantra frame-size and draw calls in paintBigGems and paintBigCoin,
     * so the centering offset and the drawn frame use the same value.
     */
    private int maxGemPercentage = 110;
    private int maxCoinPercentage = 110 ;
    /**
     * Set to true when a reward of that kind is credited; no code here clears them.
     */
    private boolean coinsAdded = false;
    private boolean xpAdded = false;
    private boolean gemsAdded = false;
    private boolean heartAdded = false;

    private HudMenu() {

    }

    public static HudMenu getInstance() {
        return ourInstance;
    }

    @Override
    public void update() {
    }

    /**
     * Runs once per frame to advance every effect list and credit finished rewards; update() is
     * empty, so this must be called on its own.
     */
    public void updateEffect() {
        updateCoinHud();
        updateGemHud();
        updateXpHud();
        updateHeartHud();
        updateTextHud();
    }

    @Override
    public void paint(Canvas canvas, Paint paint) {
        if (container != null) {
            container.paintUI(canvas, paint);
        }

    }

    /**
     * Paints in list order, so gems are drawn first and floating text last, on top of the rest.
     */
    public void paintEffect(Canvas canvas, Paint paint) {

        paintGemsEffect(canvas, paint);
        paintCoinEffect(canvas, paint);
        paintXpEffect(canvas , paint);
        paintHeartEffect(canvas , paint);
        paintTextEffect(canvas, paint);


    }

    /**
     * Effects paint in the order they were added, so later effects overlap earlier ones.
     */
    public void paintXpEffect(Canvas canvas, Paint paint) {
        if (!xpEffectVector.isEmpty()) {
            for (int i = 0; i < xpEffectVector.size(); i++) {
                xpEffectVector.elementAt(i).paint(canvas, paint);
            }
        }
    }

    public void paintTextEffect(Canvas canvas, Paint paint) {

        if (!textEffectVector.isEmpty()) {
            for (int i = 0; i < textEffectVector.size(); i++) {
                textEffectVector.elementAt(i).paint(canvas, paint);
            }
        }

    }

    public void paintHeartEffect(Canvas canvas, Paint paint) {
        if (!heartEffectVector.isEmpty()) {
            for (int i = 0; i < heartEffectVector.size(); i++) {
                heartEffectVector.elementAt(i).paint(canvas, paint);
            }
        }
    }

    private void paintCoinEffect(Canvas canvas, Paint paint) {
        if (!coinEffectVector.isEmpty()) {
            for (int i = 0; i < coinEffectVector.size(); i++) {
                coinEffectVector.elementAt(i).paint(canvas, paint);
            }
        }
    }

    public void paintGemsEffect(Canvas canvas, Paint paint) {
        if (!gemsEffectVector.isEmpty()) {
            for (int i = 0; i < gemsEffectVector.size(); i++) {
                gemsEffectVector.elementAt(i).paint(canvas, paint);
            }
        }
    }
    /**
     * The tap goes to the layout first, then to the XP effects, whether or not a layout is loaded.
     */
    @Override
    public void pointerPressed(int x, int y) {
        if (container != null) {
            container.pointerPressed(x, y);
        }
        collectXP(x , y);
    }

    /**
     * Stops at the first XP effect whose pointerPressed returns true and sends it the release
     * straight away, so one tap reaches at most one effect; pointerReleased below never reaches
     * the effects.
     */
    public void collectXP(int x , int y){
        if (!xpEffectVector.isEmpty()) {
            for (int i = 0; i < xpEffectVector.size(); i++) {
                if(xpEffectVector.elementAt(i).pointerPressed(x , y)){
                    xpEffectVector.elementAt(i).pointerReleased(x , y);
                    return;
                }
            }
        }
    }

    @Override
    public void pointerDragged(int x, int y) {
        if (container != null) {
            container.pointerDragged(x, y);
        }

    }

    @Override
    public void pointerReleased(int x, int y) {
        if (container != null) {
            container.pointerReleased(x, y);
        }
    }

    @Override
    public void load() {
        // An exception is printed and swallowed, so a failed load can leave container null and the
        // HUD draws no layout.
        try {
            // The layout is authored for 1280 by 800 and scaled to the current screen size.
            container = Util.loadContainer(GTantra.getFileByteData("/HudMenu.menuex",
                            KitchenTycoonActivity.getInstance()), 1280,
                    800, Constants.SCREEN_WIDTH,
                    Constants.SCREEN_HEIGHT, true);
            // Must run before loadXY, because the counter points are read from the controls'
            // positions after realignment.
            Util.reallignContainer(container);
            loadXY();
            container.setEventManager(new EventManager() {

                @Override
                public void event(Event event) {
                    switch (event.getEventId()) {
                        case 4:
                            event.getSource().getId();
                            break;

                    }
                }
            });
            // Runs only after the layout and its counter points are set up.
            ResourceManager.getInstance().clear();
        }catch(Exception e) {
            e.printStackTrace();
        }
    }

    private void loadXY(){
        // Reused for all three lookups; each getCollisionRect call overwrites it as {x, y, width,
        // height} relative to its control.
        int []temp = new int[4];
        Control itemControl = Util.findControl(container,1);
        Constants.IngameHudGtantra.getCollisionRect(Constants.COIN_PLUS_FRAME_ID, temp,1);
        // Centre equals the control's actual position plus the rect offset plus half its size; a
        // control at x 100 with a rect at x 10 and width 40 gives 100 + 10 + 20 = 130.
        coinXY[0] = Util.getActualX(itemControl)+temp[0]+(temp[2]>>1);
        coinXY[1] = Util.getActualY(itemControl)+temp[1]+(temp[3]>>1);

         itemControl = Util.findControl(container,3);
        Constants.IngameHudGtantra.getCollisionRect(Constants.GEMS_PLUS_FRAME_ID, temp,1);
        gemXY[0] = Util.getActualX(itemControl)+temp[0]+(temp[2]>>1);
        gemXY[1] = Util.getActualY(itemControl)+temp[1]+(temp[3]>>1);


         itemControl = Util.findControl(container,6);
        Constants.IngameHudGtantra.getCollisionRect(Constants.XP_BAR_FRAME_ID, temp,1);
        xpXY[0] = Util.getActualX(itemControl)+temp[0]+(temp[2]>>1);
        xpXY[1] = Util.getActualY(itemControl)+temp[1]+(temp[3]>>1);

    }

    public int getActualGemsX() {
        if(ResortTycoonEngine.getEngineState() == 14){
            return WinMenu.getInstance().getActualGemsX();
        }else if(ResortTycoonEngine.getEngineState() == 15){
            return TodoListMenu.getInstance().getActualGemsX();
        }
        return gemXY[0];
    }

    public int getActualGemsY() {
        if(ResortTycoonEngine.getEngineState() == 14){
            return WinMenu.getInstance().getActualGemsY();
        }else if(ResortTycoonEngine.getEngineState() == 15){
            return TodoListMenu.getInstance().getActualGemsY();
        }
        return gemXY[1];
    }
    public int getActualCoinX() {
        if(ResortTycoonEngine.getEngineState() == 14){
            return WinMenu.getInstance().getActualCoinX();
        }else if(ResortTycoonEngine.getEngineState() == 15){
            return TodoListMenu.getInstance().getActualCoinX();
        }
        return coinXY[0];
    }

    public int getActualCoinY() {
        if(ResortTycoonEngine.getEngineState() == 14){
            return WinMenu.getInstance().getActualCoinY();
        }else if(ResortTycoonEngine.getEngineState() == 15){
            return TodoListMenu.getInstance().getActualCoinY();
        }
        return coinXY[1];
    }


    public int getActualXpX() {
        if(ResortTycoonEngine.getEngineState() == 14){
            return WinMenu.getInstance().getActualXpX();
        }else if(ResortTycoonEngine.getEngineState() == 15){
            return TodoListMenu.getInstance().getActualXpX();
        }
        return xpXY[0];
    }

    public int getActualXpY() {
        if(ResortTycoonEngine.getEngineState() == 14){
            return WinMenu.getInstance().getActualXpY();
        }else if(ResortTycoonEngine.getEngineState() == 15){
            return TodoListMenu.getInstance().getActualXpY();
        }
        return xpXY[1];
    }

    /**
     * Only the layout is dropped; effect lists and cached counter points stay, so effects keep
     * updating and painting after unload.
     */
    @Override
    public void unload() {
        container = null;
    }

    @Override
    public void reset() {

    }

    /**
     * A finished effect is credited and queued for removal without a final update, while a running
     * one is updated; an effect that ends during its update is credited on the next pass. If one
     * instance was added twice, it is credited once per entry and removeAll drops both entries.
     */
    public void updateXpHud() {
        tempXpEffectVector.removeAllElements();
        if (!xpEffectVector.isEmpty()) {
            for (int i = 0; i < xpEffectVector.size(); i++) {
                XpCollection collection = xpEffectVector.elementAt(i);
                if (collection.isLineOver()) {
                    ShopConstants.addXp(collection.getRewardAmount());
                    resetXpAnim();
                    tempXpEffectVector.add(collection);

                } else {
                    xpEffectVector.elementAt(i).update();
                }
            }
            xpEffectVector.removeAll(tempXpEffectVector);
        }


    }

    /**
     * Text effects carry no reward, so finished ones are only removed.
     */
    public void updateTextHud() {
        tempTextEffectVector.removeAllElements();
        if (!textEffectVector.isEmpty()) {
            for (int i = 0; i < textEffectVector.size(); i++) {
                TextFloater collection = textEffectVector.elementAt(i);
                if (collection.isLineOver()) {
                    tempTextEffectVector.add(collection);

                } else {
                    textEffectVector.elementAt(i).update();
                }
            }
            textEffectVector.removeAll(tempTextEffectVector);
        }

    }


    /**
     * Same pattern as updateXpHud, but ends on isEffectOver and passes the amount to
     * ShopConstants.addCoins.
     */
    private void updateCoinHud() {
        tempCoinEffectVector.removeAllElements();
        if (!coinEffectVector.isEmpty()) {
            for (int i = 0; i < coinEffectVector.size(); i++) {
                CoinCollection collection = coinEffectVector.elementAt(i);
                if (collection.isEffectOver()) {
                    ShopConstants.addCoins(collection.getRewardAmount());
                    resetCoinAnim();
                    tempCoinEffectVector.add(collection);

                } else {
                    coinEffectVector.elementAt(i).update();
                }
            }
            coinEffectVector.removeAll(tempCoinEffectVector);
        }
    }

    /**
     * Finished heart effects pass their amount to ShopConstants.addXp.
     */
    private void updateHeartHud() {
        tempheartEffectVector.removeAllElements();
        if (!heartEffectVector.isEmpty()) {
            for (int i = 0; i < heartEffectVector.size(); i++) {
                HeartCollection collection = heartEffectVector.elementAt(i);
                if (collection.isEffectOver()) {
                    ShopConstants.addXp(collection.getRewardAmount());
                    resetHeartAnim();
                    tempheartEffectVector.add(collection);

                } else {
                    heartEffectVector.elementAt(i).update();
                }
            }
            heartEffectVector.removeAll(tempheartEffectVector);
        }
    }


    /**
     * Finished gem effects pass their amount to ShopConstants.addGems.
     */
    public void updateGemHud() {
        tempgemsEffectVector.removeAllElements();
        if (!gemsEffectVector.isEmpty()) {
            for (int i = 0; i < gemsEffectVector.size(); i++) {
                GemsCollection collection = gemsEffectVector.elementAt(i);
                if (collection.isEffectOver()) {
                    ShopConstants.addGems(collection.getRewardAmount());
                    resetGemAnim();
                    tempgemsEffectVector.add(collection);

                } else {
                    gemsEffectVector.elementAt(i).update();
                }
            }
            gemsEffectVector.removeAll(tempgemsEffectVector);
        }
    }

    /**
     * Centres the gem frame on the current gem point by subtracting half its width and height; a
     * point at x 600 with a frame width of 80 draws from x 560.
     */
    public void paintBigGems(Canvas canvas, Paint paint) {
        Constants.IngameHudGtantra.DrawFrame(canvas,
                Constants.GEMS_FRAME_ID,
                getActualGemsX()
                        - (Constants.IngameHudGtantra.
                        getFrameWidth(Constants.GEMS_FRAME_ID, true,maxGemPercentage) >> 1),
                getActualGemsY()
                        - (Constants.IngameHudGtantra.
                        getFrameHeight(Constants.GEMS_FRAME_ID, true,maxGemPercentage) >> 1),
                0, true,maxGemPercentage, Tint.getInstance().getHdPaint());

    }

    /**
     * Same centering as paintBigGems, using the coin frame and the coin point.
     */
    public void paintBigCoin(Canvas canvas, Paint paint) {
        Constants.IngameHudGtantra.DrawFrame(canvas,
                Constants.COIN_FRAME_ID,
        getActualCoinX()
                - (Constants.IngameHudGtantra.
                getFrameWidth(Constants.COIN_FRAME_ID, true,maxCoinPercentage) >> 1),
        getActualCoinY()
                - (Constants.IngameHudGtantra.
                getFrameHeight(Constants.COIN_FRAME_ID, true,maxCoinPercentage) >> 1),
                0, true,maxCoinPercentage, Tint.getInstance().getHdPaint());
    }

    public void paintBigHeart(Canvas canvas, Paint paint) {

    }


    private void resetCoinAnim() {
        coinsAdded = true;
    }

    private void resetGemAnim() {
        gemsAdded = true;
    }

    private void resetHeartAnim() {
        heartAdded = true;
    }

    private void resetXpAnim() {
        xpAdded = true;
    }

    /**
     * These five methods take effects that have already been built; nothing here limits list size
     * or rejects null.
     */
    public void addCoinEffect(CoinCollection coinCollection) {
        coinEffectVector.add(coinCollection);
    }

    public void addHeartEffect(HeartCollection heartCollection) {
        heartEffectVector.add(heartCollection);
    }

    public void addXPEffect(XpCollection xpCollection) {
        xpEffectVector.add(xpCollection);
    }


    public void addTextEffect(TextFloater textFloater) {
        textEffectVector.add(textFloater);
    }

    public void addGemsEffect(GemsCollection gemsCollection) {
        gemsEffectVector.add(gemsCollection);
    }

    /**
     * True only when all five lists are empty.
     */
    public boolean isHudAnimOver() {
        return (textEffectVector.isEmpty()
                && gemsEffectVector.isEmpty()
                && coinEffectVector.isEmpty() &&
                xpEffectVector.isEmpty() &&
                heartEffectVector.isEmpty());
    }

    /**
     * These per-kind checks are true only when that kind's list is empty.
     */
    public boolean isTextAnimOver() {
        if (textEffectVector.isEmpty()) {
            return true;
        }
        return false;
    }

    public boolean isGemAnimOver() {
        if (gemsEffectVector.isEmpty()) {
            return true;
        }
        return false;
    }


    public boolean isCoinAnimOver() {
        if (coinEffectVector.isEmpty()) {
            return true;
        }
        return false;
    }


    public boolean isXpAnimOver() {
        if (xpEffectVector.isEmpty()) {
            return true;
        }
        return false;
    }


    public boolean isHeartAnimOver() {
        if (heartEffectVector.isEmpty()) {
            return true;
        }
        return false;
    }


    @Override
    public void OnBackPressed() {

    }
    /**
     * Plays sound 4, then leaves building the effect to CoinCollection, passing 0 as its last
     * argument.
     */
    public void addCoinEffect(int startX, int startY, int coinAmnt) {
        SoundManager.getInstance().playSound(4);
        CoinCollection.addCoinEffect(startX,startY,coinAmnt,0);
    }

    /**
     * Plays the same sound as the coin effect before building the gem effect.
     */
    public void addGemEffect(int startX, int startY, int gemAmnt) {
        SoundManager.getInstance().playSound(4);
        GemsCollection.addGemEffect(startX,startY,gemAmnt);
    }

    /**
     * Unlike the coin and gem helpers, this one plays no sound.
     */
    public void addXpEffect(int startX, int startY, int xpAmnt) {
        XpCollection.addXPEffect(startX,startY,xpAmnt);
    }

    /**
     * Arguments are passed to TextFloater unchanged and in the same order.
     */
    public void addTextEffect(int startX, int x, String text, int index, int size) {
        TextFloater.addTextEffect(startX,x,text,index,size);
    }

    public void addTextEffect(int tapX, int tapY, String s) {
        TextFloater.addTextEffect(tapX,tapY,s);
    }

    /**
     * The amount is the middle argument, between startX and startY, and it is passed on in that
     * order.
     */
    public void addHeartEffect(int startX, int amnt, int startY) {
        HeartCollection.addHeartEffect(startX,amnt,startY);
    }

    /**
     * Returns null before load, after unload or after a load that threw before the layout was
     * assigned.
     */
    public ScrollableContainer getContainer() {
        return container;
    }
}
