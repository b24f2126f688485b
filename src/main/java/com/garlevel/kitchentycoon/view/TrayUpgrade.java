/*
 * Provides display prices and purchase triggers for two tray upgrades, as a single lazily created
 * instance. load() looks up the prices for SKU indexes 1 (silver) and 2 (gold) in the activity's
 * price map. If an entry is absent, it keeps "$0.99". The price getters return null until load()
 * has run. The purchase methods post doPurchase to the activity's handler, so it runs on that
 * handler's thread rather than the caller's.
 */
package com.garlevel.kitchentycoon.view;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.animlib.ENAnimation;
import com.garlevel.kitchentycoon.KitchenTycoonActivity;
import com.garlevel.util.GameActivity;

public class TrayUpgrade {
    private static TrayUpgrade trayUpgrade = null;
    private boolean playSpawnEffect;
    private ENAnimation spawnEffect;
    ENAnimation silverTrayAnim = null;
    ENAnimation goldTrayAnim = null;
    int[] trayRect = new int[4];
    int trayX, trayY;
    private String silverTrayPrice, goldTrayPrice;

    public static TrayUpgrade getInstance() {
        if (trayUpgrade == null) {
            trayUpgrade = new TrayUpgrade();
        }
        return trayUpgrade;
    }

    private TrayUpgrade() {
        playSpawnEffect = false;
    }

    public void load() {

        silverTrayPrice = "$0.99";
        // The map value is cast to String; a missing entry gives null, and the default price stays
        // in place.
        String priceString = (String) KitchenTycoonActivity.getInstance().getSkuPrices().get(
                KitchenTycoonActivity.getInstance().getSKUName(1));
        if (priceString != null) {
            silverTrayPrice = priceString;
        }

        goldTrayPrice = "$0.99";
        priceString = (String) KitchenTycoonActivity.getInstance().getSkuPrices().get(
                KitchenTycoonActivity.getInstance().getSKUName(2));
        if (priceString != null) {
            goldTrayPrice = priceString;
        }

    }

    public void unLoad() {
        // Drops the animation references so the objects can be collected; load() does not recreate
        // them.
        silverTrayAnim = null;
        goldTrayAnim = null;
    }

    public void paint(Canvas canvas, Paint paint) {

    }

    public void pointerPressed(int x, int y) {
    }

    public void pointerReleased(int x, int y) {
    }

    public void onSilverTrayPurchase() {
        // Purchase index 1 is the same SKU index load() uses for the silver price.
        GameActivity.getHandler().post(new Runnable() {
            @Override
            public void run() {
                GameActivity.getInstance().doPurchase(1);
            }
        });
    }

    public void onGoldTrayPurchase() {
        // Purchase index 2 matches the gold SKU index read in load().
        GameActivity.getHandler().post(new Runnable() {
            @Override
            public void run() {
                GameActivity.getInstance().doPurchase(2);
            }
        });
    }

    public String getSilverTrayPrice() {
        return silverTrayPrice;
    }

    public String getGoldTrayPrice() {
        return goldTrayPrice;
    }

    public void setPlaySpawnEffect(boolean playSpawnEffect) {

    }

    public void update() {

    }
}
