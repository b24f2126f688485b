/*
 * Groups public static fields, one effect group and six rectangles, that any code can read or
 * assign without creating an instance.
 */
package com.garlevel.social;

import com.garlevel.effectengine.ERect;
import com.garlevel.effectengine.EffectGroup;

public class FriendsConstants {

    public static EffectGroup effectGroup;
    public static ERect rectImg;
    public static ERect rectName;
    public static ERect rectNo;
    public static ERect rectCoin;
    public static ERect rectTime;
    public static ERect rectHoleBox;

    public static void loadVariable() {
    }
}
