/*
 * Builds a fixed table of text styles, one FontStyle per integer ID, and serves them from a single
 * shared instance that is created lazily. The private constructor walks every ID from 0 to
 * MAX_STYLES - 1 and stores what createFontStyle returns, so each ID is also its position in
 * fontStyles. createFontStyle sets size, style flag, fill color, and optional border, shadow,
 * gradient or strike-through values, and many cases branch on the directory name from
 * Resources.getResDirectory(). Each configured case ends with port(800, Constants.SCREEN_HEIGHT).
 * getInst builds the table on first use; resetInstance empties it and drops the instance, so the
 * next getInst rebuilds it against whatever directory name is current then.
 */
package com.garlevel.fontstyle;

import com.garlevel.kitchentycoon.Constants;
import com.garlevel.util.Resources;
import com.garlevel.util.Util;

import java.util.ArrayList;

/**
 * Holds the style table and the integer IDs callers use to pick a style. The table is filled once,
 * in the constructor, and is not rebuilt while the instance lives, so a change in the resource
 * directory has no effect until resetInstance and a fresh getInst.
 */
public class FontStyleGenerator {

    /**
     * These IDs double as list indices. The constructor calls createFontStyle for every integer
     * from 0 up to MAX_STYLES - 1 and appends each result in that order, so the values must stay
     * dense and unique. Two IDs sharing a value would hit the same case label and fail to compile.
     * A skipped value would get an entry from the default case: a FontStyle that was never
     * configured or ported.
     */
    public static final int WHITE_SIZE_35 = 0;
    public static final int BLACK_SIZE_22 = 1;
    public static final int BLACK_SIZE_18 = 2;
    public static final int BLACK_SIZE_25 = 3;
    public static final int BLACK_SIZE_36 = 4;
    public static final int BLACK_SIZE_30 = 5;
    public static final int WHITE_SIZE_20 = 6;
    public static final int WHITE_SIZE_22 = 7;
    public static final int WHITE_SIZE_30 = 8;
    public static final int WHITE_SIZE_25 = 9;
    /**
     * The three _EFFECT IDs (10 to 12) share one pattern. On lres or mres they give plain black
     * text with no border. Only on other directories do they give white text with a black border
     * and a shadow.
     */
    public static final int WHITE_SIZE_25_EFFECT = 10;
    public static final int WHITE_SIZE_30_EFFECT = 11;
    public static final int WHITE_SIZE_36_EFFECT = 12;
    public static final int GRAY_SIZE_36 = 13;
    public static final int GRAY_SIZE_30 = 14;
    public static final int GRAY_SIZE_28 = 15;
    public static final int GRAY_SIZE_25 = 16;
    public static final int GRAY_SIZE_22 = 17;
    public static final int GRAY_SIZE_18 = 18;
    public static final int FAINT_BLACK_SIZE_18 = 19;
    public static final int FAINT_BLACK_SIZE_22 = 20;
    public static final int FAINT_BLACK_SIZE_26 = 21;
    public static final int FAINT_BLACK_SIZE_46 = 22;
    public static final int FAINT_BLACK_SIZE_36 = 23;
    public static final int FAINT_BLACK_SIZE_30 = 24;
    public static final int BLUE_SIZE_25 = 25;
    public static final int PINK_SIZE_30 = 26;
    public static final int PINK_SIZE_36 = 27;
    public static final int BLUE_SIZE_30 = 28;
    public static final int BLUE_SIZE_36 = 29;
    /**
     * The two BOORDER IDs give a light blue fill. For the 30 size, the border and shadow are added
     * only outside lres and mres.
     */
    public static final int BLUE_BLACK_BOORDER_SIZE_30 = 30;
    public static final int BLUE_BLACK_BOORDER_SIZE_36 = 31;
    public static final int COLOR_ID_YELLOW_PLAIN_38 = 32;
    public static final int COLOR_ID_YELLOW_STYLE_40 = 33;
    public static final int COLOR_ID_YELLOW_STYLE_36 = 34;
    /**
     * The two TITTLE IDs give a white fill with style flag 1 and a black border on every
     * directory. Only the shadow size changes with the directory.
     */
    public static final int COLOR_ID_WHITE_TITTLE_46 = 35;
    public static final int COLOR_ID_WHITE_TITTLE_36 = 36;
    public static final int COLOR_ID_WHITE_40 = 37;
    public static final int WHITE_WITH_BLACK_BORDER_36 = 38;
    public static final int WHITE_WITH_BLACK_BORDER_28 = 39;
    public static final int WHITE_WITH_BLACK_BORDER_30 = 40;
    public static final int WHITE_WITH_BLACK_BORDER_25 = 41;
    /**
     * The two _ALPHA IDs use the same layout as their opaque counterparts. The difference is the
     * top byte of every color: 0xAA instead of 0xFF.
     */
    public static final int WHITE_WITH_BLACK_BORDER_36_ALPHA = 42;
    public static final int WHITE_WITH_BLACK_BORDER_30_ALPHA = 43;
    public static final int COLOR_ID_WHITE_30 = 44;
    public static final int COLOR_ID_WHITE_28 = 45;
    public static final int COLOR_ID_BROWN_38 = 46;
    public static final int COLOR_ID_BROWN_30 = 47;
    public static final int COLOR_ID_BROWN_35 = 48;
    public static final int COLOR_ID_BROWN_27 = 49;
    public static final int COLOR_ID_BROWN_25 = 50;
    public static final int COLOR_ID_BROWN_22 = 51;
    public static final int COLOR_ID_GREEN_18 = 52;
    public static final int COLOR_ID_GREEN_24 = 53;
    public static final int COLOR_ID_RED_ALERT_30 = 54;
    public static final int COLOR_ID_RED_STRIKE_26 = 55;
    /**
     * The four TIITLE IDs share fill, border and gradient colors. Size 25 also uses a thinner
     * stroke and a smaller shadow.
     */
    public static final int COLOR_ID_SPECIAL_TIITLE_50 = 56;
    public static final int COLOR_ID_SPECIAL_TIITLE_25 = 57;
    public static final int COLOR_ID_SPECIAL_TIITLE_30 = 58;
    public static final int COLOR_ID_SPECIAL_TIITLE_36 = 59;
    public static final int COLOR_ID_STYLISH_YELLOW_50 = 60;
    public static final int COLOR_ID_STYLISH_YELLOW_38 = 61;
    public static final int COLOR_ID_XP_38 = 62;
    public static final int COLOR_ID_XP_30 = 63;
    public static final int COLOR_ID_SPEED_30 = 64;
    public static final int COLOR_ID_HAPPY_HOUR_30 = 65;
    public static final int COLOR_ID_HAPPY_HOUR_25 = 66;
    public static final int COLOR_ID_HAPPY_HOUR_20 = 67;
    public static final int COLOR_ID_XP_LIGHT_38 = 68;
    public static final int COLOR_ID_YELLOW_25 = 69;
    /**
     * Despite the purple in the names, IDs 70 and 71 set a 0xFF000000 border color in
     * createFontStyle.
     */
    public static final int WHITE_WITH_PURPLE_BORDER = 70;
    public static final int WHITE_WITH_PURPLE_BORDER_25 = 71;
    public static final int GREEN_FOR_IAP_PACK_PRICE = 72;
    public static final int YELLOW_WITH_BLACK_BORDER = 73;
    public static final int YELLOW_WITH_BLACK_BORDER_LANG = 74;
    public static final int LIGHT_GREEN_WITH_BLACK_BORDER = 75;
    public static final int LIGHT_GREEN_WITH_BLACK_BORDER_MEDIUM = 76;
    public static final int LIGHT_GREEN_WITH_BLACK_BORDER_SMALL = 77;
    public static final int COLOR_ID_WHITE_WITH_ALPHA_SMALL = 78;
    public static final int COLOR_ID_WHITE_WITH_ALPHA_SMALL_LANG = 79;
    public static final int DAILY_INFO_FOR_REWARD = 80;
    public static final int DAILY_INFO_FOR_REWARD_32 = 81;
    public static final int ORANGE_FOR_REWARD = 82;
    public static final int COLOR_ID_GRAY_MEDIUM = 83;
    public static final int COLOR_ID_GRAY_BIG = 84;
    public static final int COLOR_ID_DAY_YELLOW_MEDIUM = 85;
    public static final int COLOR_ID_DAY_SEL_YELLOW_MEDIUM = 86;
    /**
     * IDs 96 to 99 each treat lres differently. A border appears on lres only for
     * PURPLE_BORDER_30, and PURPLE_BORDER_26 also turns its fill black there.
     */
    public static final int WHITE_WITH_BLACK_BORDER_REWARD = 87;
    public static final int COLOR_ID_WHITE_PLAIN_MEDIUM = 88;
    public static final int COLOR_ID_YELLOW_PLAIN_BIG = 89;
    public static final int WHITE_BIG_WITH_BORDER = 90;
    public static final int COLOR_ID_MENU_RESULT_YELLOW_BIG_GRAIDENT = 91;
    public static final int COLOR_ID_BLUE_STARTER_PACK_SMALL = 92;
    public static final int COLOR_ID_BLUE_20 = 93;
    public static final int COLOR_ID_RED_SMALL_STRIKE_THROUGH = 94;
    public static final int COLOR_ID_WHITE_SMALL_STRIKE_THROUGH = 95;
    public static final int PURPLE_BORDER_36 = 96;
    public static final int PURPLE_BORDER_30 = 97;
    public static final int PURPLE_BORDER_28 = 98;
    public static final int PURPLE_BORDER_26 = 99;
    /**
     * IDs 100 to 102 switch size and drop their border on lres and mres, and keep the border
     * elsewhere.
     */
    public static final int YELLOW_BIG_WITH_BORDER = 100;

    /**
     * RED_BIG_WITH_BORDER_22 is the highest ID and is what MAX_STYLES is computed from. Any new
     * style needs the next integer, a case in createFontStyle, and an update to that expression.
     */
    public static final int RED_BIG_WITH_BORDER = 101;
    public static final int RED_BIG_WITH_BORDER_22 = 102;
    /**
     * Set on the first getInst call and cleared by resetInstance. getInst does no synchronization
     * around this check-then-assign.
     */
    private static FontStyleGenerator inst;
    /**
     * After construction this holds exactly MAX_STYLES entries, indexed by style ID. resetInstance
     * clears it, so a reference to an old instance then holds an empty list.
     */
    ArrayList<FontStyle> fontStyles = new ArrayList<FontStyle>();
    /**
     * Evaluates to 102 + 1 = 103, so valid IDs are 0 to 102. The value follows the last constant
     * by name, so a new ID added after RED_BIG_WITH_BORDER_22 must also replace it here. Otherwise
     * the constructor loop stops before the new ID and getFontStyle throws for it.
     */
    public static final int MAX_STYLES = RED_BIG_WITH_BORDER_22 + 1;

    /**
     * Eagerly creates every style, so the first getInst call pays for all 103 FontStyle objects
     * and for every port call they make.
     */
    private FontStyleGenerator() {
        // Appending in increasing i is what makes fontStyles.get(id) return the style for that id.
        // Filling the list in any other order would break that mapping.
        for (int i = 0; i < MAX_STYLES; i++) {
            fontStyles.add(createFontStyle(i));
        }

    }

    /**
     * Creates the table on the first call and returns the same instance afterwards, until
     * resetInstance clears it. Every style is therefore built against the directory name Resources
     * reports at that first call.
     */
    public static FontStyleGenerator getInst() {
        if (inst == null) {
            inst = new FontStyleGenerator();
        }
        return inst;
    }

    /**
     * Clears the list first, so any caller still holding the old instance gets
     * IndexOutOfBoundsException from getFontStyle instead of stale styles. It dereferences inst
     * without a check, so getInst must have run since the last reset. The next getInst builds a
     * new table.
     */
    public static void resetInstance() {
        inst.fontStyles.clear();
        inst = null;
    }

    /**
     * Returns the stored FontStyle itself via ArrayList.get, so every caller asking for one ID
     * shares one object. Any setter called on it changes that style for all later users. IDs
     * outside 0 to 102 make ArrayList throw IndexOutOfBoundsException. After resetInstance, every
     * ID throws on the old instance.
     */
    public FontStyle getFontStyle(int index) {
        return fontStyles.get(index);
    }

    /**
     * Builds one style per call. Each case starts from a new FontStyle, applies fixed values and
     * any directory-specific overrides, and in every named case finishes with port(800,
     * Constants.SCREEN_HEIGHT). Directory checks use three forms: String.equals, which is
     * case-sensitive, String.equalsIgnoreCase, and Util.equalsIgnoreCase. An upper-case directory
     * name can therefore take different branches in different cases.
     */
    private FontStyle createFontStyle(int styleID) {
        // This object is returned only by the default branch. Every named case replaces it with
        // its own new FontStyle before setting anything.
        FontStyle fontStyle = new FontStyle();
        // Each case sets its values and then breaks. A missing break would fall into the next
        // case, which begins by replacing fontStyle and would silently discard the earlier
        // settings.
        switch (styleID) {
            // Base size 35 with a white fill. The lres override below runs before port, so on lres
            // port receives 28 instead of 35.
            case WHITE_SIZE_35:

                fontStyle = new FontStyle();
                fontStyle.setFontSize(35);
                fontStyle.setFontStyle(0);
                fontStyle.setFontColor(0xFFFFFFFF);
                // Compared case-insensitively, so a directory reported as "LRES" also drops to 28.
                if (Resources.getResDirectory().equalsIgnoreCase("lres")) {
                    fontStyle.setFontSize(28);

                }
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                break;
            // Unlike the WHITE_SIZE_* cases, the BLACK_SIZE_22 and BLACK_SIZE_18 cases call
            // customizeFont and then port. Their lres adjustment comes last, after port.
            case BLACK_SIZE_22:

                fontStyle = new FontStyle();
                fontStyle.setFontSize(22);
                fontStyle.setFontStyle(0);
                fontStyle.setFontColor(0xFF000000);
                fontStyle.customizeFont();
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                // Because this runs after port, the +2 is applied to the size port left behind,
                // not to the base 22, and it is not passed through port again. Style flag 1 is
                // also set only on lres.
                if (Util.equalsIgnoreCase(Resources.getResDirectory(), "lres")) {
                    fontStyle.setFontSize(fontStyle.getFontSize() + 2);
                    fontStyle.setFontStyle(1);
                }

                break;
            // Same steps as BLACK_SIZE_22 with base size 18: customizeFont, port, then on lres the
            // ported size plus 2 and style flag 1.
            case BLACK_SIZE_18:

                fontStyle = new FontStyle();
                fontStyle.setFontSize(18);
                fontStyle.setFontStyle(0);
                fontStyle.setFontColor(0xFF000000);
                fontStyle.customizeFont();
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                // Case-insensitive through Util, like the 22 case. The bump is applied to the
                // value getFontSize returns after port.
                if (Util.equalsIgnoreCase(Resources.getResDirectory(), "lres")) {
                    fontStyle.setFontSize(fontStyle.getFontSize() + 2);
                    fontStyle.setFontStyle(1);
                }
                break;
            // Base size 25 in black. customizeFont runs before port here as well, but no size or
            // style change follows on any directory.
            case BLACK_SIZE_25:

                fontStyle = new FontStyle();
                fontStyle.setFontSize(25);
                fontStyle.setFontStyle(0);
                fontStyle.setFontColor(0xFF000000);
                // The lres branch sets the same 0xFF000000 already set above, so BLACK_SIZE_25
                // ends identical on every directory. BLACK_SIZE_36 and BLACK_SIZE_30 below follow
                // the same pattern.
                if (Util.equalsIgnoreCase(Resources.getResDirectory(), "lres")) {
                    fontStyle.setFontColor(0xFF000000);
                }
                fontStyle.customizeFont();
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                break;
            // Same as BLACK_SIZE_25 but size 36. Color, customizeFont and port are applied
            // identically on every directory.
            case BLACK_SIZE_36:

                fontStyle = new FontStyle();
                fontStyle.setFontSize(36);
                fontStyle.setFontStyle(0);
                fontStyle.setFontColor(0xFF000000);
                if (Util.equalsIgnoreCase(Resources.getResDirectory(), "lres")) {
                    fontStyle.setFontColor(0xFF000000);
                }
                fontStyle.customizeFont();
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                break;
            // Same as BLACK_SIZE_25 but size 30. The directory check leaves the color unchanged,
            // so the result does not depend on it.
            case BLACK_SIZE_30:

                fontStyle = new FontStyle();
                fontStyle.setFontSize(30);
                fontStyle.setFontStyle(0);
                fontStyle.setFontColor(0xFF000000);
                if (Util.equalsIgnoreCase(Resources.getResDirectory(), "lres")) {
                    fontStyle.setFontColor(0xFF000000);
                }
                fontStyle.customizeFont();
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                break;
            // Plain white text, size 20, style flag 0, with no directory branch and no
            // customizeFont call.
            case WHITE_SIZE_20:

                fontStyle = new FontStyle();
                fontStyle.setFontSize(20);
                fontStyle.setFontStyle(0);
                fontStyle.setFontColor(0xFFFFFFFF);
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                break;
            // Plain white text, size 22. Compared with WHITE_SIZE_20, only the size differs.
            case WHITE_SIZE_22:

                fontStyle = new FontStyle();
                fontStyle.setFontSize(22);
                fontStyle.setFontStyle(0);
                fontStyle.setFontColor(0xFFFFFFFF);
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                break;
            // Plain white text, size 30, the same on every directory.
            case WHITE_SIZE_30:

                fontStyle = new FontStyle();
                fontStyle.setFontSize(30);
                fontStyle.setFontStyle(0);
                fontStyle.setFontColor(0xFFFFFFFF);
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                break;

            // Ends with size 25, style flag 0 and a white fill on every directory. Nothing here
            // depends on the directory name.
            case WHITE_SIZE_25:

                fontStyle = new FontStyle();
                fontStyle.setFontSize(25);
                fontStyle.setFontStyle(0);
                fontStyle.setFontColor(0xFFFFFFFF);
                Util.equalsIgnoreCase(Resources.getResDirectory(), "lres");

                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                break;

            // Splits on the directory using case-sensitive equals. On lres or mres the text is
            // black with no border or shadow: lres gets style flag 1, mres gets 0. Any other name,
            // including "LRES" in capitals, takes the else path with a white fill, black border,
            // stroke 1 and shadow.
            case WHITE_SIZE_25_EFFECT: {

                fontStyle = new FontStyle();

                // getResDirectory is called up to three times in this condition and the next one.
                // The branch relies on it returning the same name each time.
                if (Resources.getResDirectory().equals("lres") || Resources.getResDirectory().equals("mres")) {
                    fontStyle.setFontSize(25);
                    if (Resources.getResDirectory().equals("lres")) {
                        // Only lres switches to style flag 1. Size and color match the mres
                        // branch.
                        fontStyle.setFontStyle(1);
                        fontStyle.setRoundJoint(false);
                        fontStyle.setFontColor(0xFF000000);
                    } else {
                        fontStyle.setFontStyle(0);
                        fontStyle.setRoundJoint(false);
                        fontStyle.setFontColor(0xFF000000);
                    }
                } else {
                    // Outside lres and mres the fill is white with a 1-pixel-setting black border,
                    // no round joints, and a black shadow of radius 1 offset by (1, 1).
                    fontStyle.setFontSize(25);
                    fontStyle.setFontStyle(0);
                    fontStyle.setEnableBorder(true);
                    fontStyle.setBorderColor(0xFF000000);
                    fontStyle.setStrokeSize(1);
                    fontStyle.setRoundJoint(false);
                    fontStyle.setUseShadow(true);
                    fontStyle.setShadowRadious(1);
                    fontStyle.setShadowDx(1);
                    fontStyle.setShadowDy(1);
                    fontStyle.setShadowColor(0xFF000000);
                    fontStyle.setFontColor(0xFFFFFFFF);
                }

                fontStyle.port(800, Constants.SCREEN_HEIGHT);
            }
            break;

            // Same branching as WHITE_SIZE_25_EFFECT with size 30. The lres and mres branches give
            // black text with no border, and other directories give white text with a border and
            // shadow.
            case WHITE_SIZE_30_EFFECT: {
                fontStyle = new FontStyle();

                if (Resources.getResDirectory().equals("lres") || Resources.getResDirectory().equals("mres")) {
                    fontStyle.setFontSize(30);
                    // lres uses style flag 1, mres style flag 0. Both keep size 30 and a black
                    // fill.
                    if (Resources.getResDirectory().equals("lres")) {
                        fontStyle.setFontStyle(1);
                        fontStyle.setRoundJoint(false);
                        fontStyle.setFontColor(0xFF000000);
                    } else {
                        fontStyle.setFontStyle(0);
                        fontStyle.setRoundJoint(false);
                        fontStyle.setFontColor(0xFF000000);
                    }
                } else {
                    // Same border and shadow values as the 25 effect: stroke 1, shadow radius 1,
                    // offset (1, 1), all black.
                    fontStyle.setFontSize(30);
                    fontStyle.setFontStyle(0);
                    fontStyle.setEnableBorder(true);
                    fontStyle.setBorderColor(0xFF000000);
                    fontStyle.setStrokeSize(1);
                    fontStyle.setRoundJoint(false);
                    fontStyle.setUseShadow(true);
                    fontStyle.setShadowRadious(1);
                    fontStyle.setShadowDx(1);
                    fontStyle.setShadowDy(1);
                    fontStyle.setShadowColor(0xFF000000);
                    fontStyle.setFontColor(0xFFFFFFFF);
                }

                fontStyle.port(800, Constants.SCREEN_HEIGHT);

            }
            break;

            // Same branching again with size 36. Size is set identically in both branches, so only
            // color, style flag, border and shadow depend on the directory.
            case WHITE_SIZE_36_EFFECT:

            {
                fontStyle = new FontStyle();

                if (Resources.getResDirectory().equals("lres") || Resources.getResDirectory().equals("mres")) {
                    fontStyle.setFontSize(36);
                    // Case-sensitive check, consistent with the outer condition. Only an exact
                    // "lres" gets style flag 1.
                    if (Resources.getResDirectory().equals("lres")) {
                        fontStyle.setFontStyle(1);
                        fontStyle.setRoundJoint(false);
                        fontStyle.setFontColor(0xFF000000);
                    } else {
                        fontStyle.setFontStyle(0);
                        fontStyle.setRoundJoint(false);
                        fontStyle.setFontColor(0xFF000000);
                    }
                } else {
                    // The high-resolution look: white fill inside a black border, stroke 1, with a
                    // black shadow radius 1 at (1, 1).
                    fontStyle.setFontSize(36);
                    fontStyle.setFontStyle(0);
                    fontStyle.setEnableBorder(true);
                    fontStyle.setBorderColor(0xFF000000);
                    fontStyle.setStrokeSize(1);
                    fontStyle.setRoundJoint(false);
                    fontStyle.setUseShadow(true);
                    fontStyle.setShadowRadious(1);
                    fontStyle.setShadowDx(1);
                    fontStyle.setShadowDy(1);
                    fontStyle.setShadowColor(0xFF000000);
                    fontStyle.setFontColor(0xFFFFFFFF);
                }

                fontStyle.port(800, Constants.SCREEN_HEIGHT);
            }
            break;

            // The gray group shares fill 0xFF6E7377 and style flag 0. Sizes are 36, 30, 28, 25, 22
            // and 18, with no directory branch and no customizeFont.
            case GRAY_SIZE_36:

                fontStyle = new FontStyle();
                fontStyle.setFontSize(36);
                fontStyle.setFontStyle(0);
                fontStyle.setFontColor(0xFF6E7377);
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                break;

            // Gray at size 30; nothing else differs from GRAY_SIZE_36.
            case GRAY_SIZE_30:

                fontStyle = new FontStyle();
                fontStyle.setFontSize(30);
                fontStyle.setFontStyle(0);
                fontStyle.setFontColor(0xFF6E7377);
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                break;

            // Gray at size 28; fixed on every directory.
            case GRAY_SIZE_28:

                fontStyle = new FontStyle();
                fontStyle.setFontSize(28);
                fontStyle.setFontStyle(0);
                fontStyle.setFontColor(0xFF6E7377);
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                break;

            // Gray at size 25; fixed on every directory.
            case GRAY_SIZE_25:

                fontStyle = new FontStyle();
                fontStyle.setFontSize(25);
                fontStyle.setFontStyle(0);
                fontStyle.setFontColor(0xFF6E7377);
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                break;

            // Gray at size 22; fixed on every directory.
            case GRAY_SIZE_22:

                fontStyle = new FontStyle();
                fontStyle.setFontSize(22);
                fontStyle.setFontStyle(0);
                fontStyle.setFontColor(0xFF6E7377);
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                break;

            // Gray at size 18; the smallest of the gray group.
            case GRAY_SIZE_18:

                fontStyle = new FontStyle();
                fontStyle.setFontSize(18);
                fontStyle.setFontStyle(0);
                fontStyle.setFontColor(0xFF6E7377);
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                break;

            // The FAINT_BLACK group mirrors BLACK_SIZE_22 with fill 0xFF545653: customizeFont,
            // then port, then on lres the ported size plus 2 and style flag 1.
            case FAINT_BLACK_SIZE_18:
                fontStyle = new FontStyle();
                fontStyle.setFontSize(18);
                fontStyle.setFontStyle(0);
                fontStyle.setFontColor(0xFF545653);
                fontStyle.customizeFont();
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                // Runs after port, so the final lres size is whatever port produced from 18, plus
                // 2.
                if (Util.equalsIgnoreCase(Resources.getResDirectory(), "lres")) {
                    fontStyle.setFontSize(fontStyle.getFontSize() + 2);
                    fontStyle.setFontStyle(1);
                }
                break;

            // Base size 22. The lres bump reads the post-port size back and adds 2.
            case FAINT_BLACK_SIZE_22:

                fontStyle = new FontStyle();
                fontStyle.setFontSize(22);
                fontStyle.setFontStyle(0);
                fontStyle.setFontColor(0xFF545653);
                fontStyle.customizeFont();
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                if (Util.equalsIgnoreCase(Resources.getResDirectory(), "lres")) {
                    fontStyle.setFontSize(fontStyle.getFontSize() + 2);
                    fontStyle.setFontStyle(1);
                }
                break;

            // Base size 26. On lres the result is the ported size plus 2 with style flag 1.
            case FAINT_BLACK_SIZE_26:

                fontStyle = new FontStyle();
                fontStyle.setFontSize(26);
                fontStyle.setFontStyle(0);
                fontStyle.setFontColor(0xFF545653);
                fontStyle.customizeFont();
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                if (Util.equalsIgnoreCase(Resources.getResDirectory(), "lres")) {
                    fontStyle.setFontSize(fontStyle.getFontSize() + 2);
                    fontStyle.setFontStyle(1);
                }
                break;

            // Base size 46, the largest in the group. It follows the same post-port lres
            // adjustment.
            case FAINT_BLACK_SIZE_46:

                fontStyle = new FontStyle();
                fontStyle.setFontSize(46);
                fontStyle.setFontStyle(0);
                fontStyle.setFontColor(0xFF545653);
                fontStyle.customizeFont();
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                if (Util.equalsIgnoreCase(Resources.getResDirectory(), "lres")) {
                    fontStyle.setFontSize(fontStyle.getFontSize() + 2);
                    fontStyle.setFontStyle(1);
                }
                break;

            // Base size 36, with the same post-port lres bump and style flag 1.
            case FAINT_BLACK_SIZE_36:

                fontStyle = new FontStyle();
                fontStyle.setFontSize(36);
                fontStyle.setFontStyle(0);
                fontStyle.setFontColor(0xFF545653);
                fontStyle.customizeFont();
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                if (Util.equalsIgnoreCase(Resources.getResDirectory(), "lres")) {
                    fontStyle.setFontSize(fontStyle.getFontSize() + 2);
                    fontStyle.setFontStyle(1);
                }
                break;

            // Base size 30. All six FAINT_BLACK cases differ only in the base size.
            case FAINT_BLACK_SIZE_30:

                fontStyle = new FontStyle();
                fontStyle.setFontSize(30);
                fontStyle.setFontStyle(0);
                fontStyle.setFontColor(0xFF545653);
                fontStyle.customizeFont();
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                if (Util.equalsIgnoreCase(Resources.getResDirectory(), "lres")) {
                    fontStyle.setFontSize(fontStyle.getFontSize() + 2);
                    fontStyle.setFontStyle(1);
                }
                break;

            // A plain blue fill, 0xFF128ABF, at size 25. BLUE_SIZE_30 and BLUE_SIZE_36 below use a
            // different blue, 0xFF1890CD.
            case BLUE_SIZE_25:

                fontStyle = new FontStyle();
                fontStyle.setFontSize(25);
                fontStyle.setFontStyle(0);
                fontStyle.setFontColor(0xFF128ABF);
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                break;

            // Pink fill 0xFFC00598 at size 30, with no border or shadow on any directory.
            case PINK_SIZE_30:

                fontStyle = new FontStyle();
                fontStyle.setFontSize(30);
                fontStyle.setFontStyle(0);
                fontStyle.setFontColor(0xFFC00598);
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                break;
            // Same pink at size 36.
            case PINK_SIZE_36:

                fontStyle = new FontStyle();
                fontStyle.setFontSize(36);
                fontStyle.setFontStyle(0);
                fontStyle.setFontColor(0xFFC00598);
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                break;
            // Blue 0xFF1890CD at size 30, plain.
            case BLUE_SIZE_30:

                fontStyle = new FontStyle();
                fontStyle.setFontSize(30);
                fontStyle.setFontStyle(0);
                fontStyle.setFontColor(0xFF1890CD);
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                break;
            // Blue 0xFF1890CD at size 36, plain.
            case BLUE_SIZE_36:

                fontStyle = new FontStyle();
                fontStyle.setFontSize(36);
                fontStyle.setFontStyle(0);
                fontStyle.setFontColor(0xFF1890CD);
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                break;
            // Light blue fill 0xFF2BB6F7. Outside lres and mres (case-sensitive) it adds a black
            // border, stroke 2, and a black shadow radius 1 at (1, 1). On lres and mres it stays
            // plain with no border.
            case BLUE_BLACK_BOORDER_SIZE_30:

                fontStyle = new FontStyle();
                fontStyle.setFontSize(30);
                fontStyle.setFontStyle(0);
                fontStyle.setFontColor(0xFF2BB6F7);
                if (!Resources.getResDirectory().equals("lres") && !Resources.getResDirectory().equals("mres")) {
                    fontStyle.setEnableBorder(true);
                    fontStyle.setBorderColor(0xFF000000);
                    fontStyle.setStrokeSize(2);
                    fontStyle.setRoundJoint(false);
                    fontStyle.setUseShadow(true);
                    fontStyle.setShadowRadious(1f);
                    fontStyle.setShadowDx(1f);
                    fontStyle.setShadowDy(1f);
                    fontStyle.setShadowColor(0xFF000000);
                }

                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                break;
            // Unlike the 30 variant, this one also has an else branch. On lres and mres it keeps a
            // black border at stroke 1 without a shadow, so the two BOORDER sizes look different
            // on low directories.
            case BLUE_BLACK_BOORDER_SIZE_36:

                fontStyle = new FontStyle();
                fontStyle.setFontSize(36);
                fontStyle.setFontStyle(0);
                fontStyle.setFontColor(0xFF2BB6F7);
                if (!Resources.getResDirectory().equals("lres") && !Resources.getResDirectory().equals("mres")) {
                    fontStyle.setEnableBorder(true);
                    fontStyle.setBorderColor(0xFF000000);
                    fontStyle.setStrokeSize(2);
                    fontStyle.setRoundJoint(false);
                    fontStyle.setUseShadow(true);
                    fontStyle.setShadowRadious(1f);
                    fontStyle.setShadowDx(1f);
                    fontStyle.setShadowDy(1f);
                    fontStyle.setShadowColor(0xFF000000);
                } else {
                    fontStyle.setEnableBorder(true);
                    fontStyle.setBorderColor(0xFF000000);
                    fontStyle.setStrokeSize(1);
                    fontStyle.setRoundJoint(false);
                }
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                break;
            // Yellow 0xFFFAEF00 with a black border, stroke 2, and a black shadow radius 1 at (1,
            // 1), applied on every directory. Border draw order is reversed through
            // setReverseBorderDrawSequence.
            case COLOR_ID_YELLOW_PLAIN_38:

                fontStyle = new FontStyle();
                fontStyle.setFontSize(38);
                fontStyle.setFontStyle(0);
                fontStyle.setFontColor(0xFFFAEF00);
                fontStyle.setEnableBorder(true);
                fontStyle.setStrokeSize(2);
                fontStyle.setBorderColor(0xFF000000);
                fontStyle.setUseShadow(true);
                fontStyle.setShadowRadious(1f);
                fontStyle.setReverseBorderDrawSequence(true);
                fontStyle.setShadowDx(1f);
                fontStyle.setShadowDy(1f);
                fontStyle.setShadowColor(0xFF000000);
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                break;

            // Style flag 1 with a yellow-to-orange gradient, 0xFFFFFF00 to 0xFFF79B23, on every
            // directory. Outside lres and mres it adds a black border, stroke 2, and a shadow
            // radius 1 at (2, 2). On lres and mres it has only a lighter shadow, radius 0.5 at (1,
            // 1).
            case COLOR_ID_YELLOW_STYLE_40:

                fontStyle = new FontStyle();
                fontStyle.setFontSize(40);
                fontStyle.setFontStyle(1);
                fontStyle.setFontColor(0xFFFFFF00);
                fontStyle.setRoundJoint(false);
                // Both directory names are compared with case-sensitive equals, so a capitalised
                // name gets the border.
                if (!Resources.getResDirectory().equals("lres") && !Resources.getResDirectory().equals("mres")) {

                    fontStyle.setEnableBorder(true);
                    fontStyle.setStrokeSize(2);
                    fontStyle.setBorderColor(0xFF000000);
                    fontStyle.setUseShadow(true);
                    fontStyle.setShadowRadious(1f);
                    fontStyle.setShadowDx(2f);
                    fontStyle.setShadowDy(2f);
                    fontStyle.setShadowColor(0xFF000000);
                } else {
                    fontStyle.setUseShadow(true);
                    fontStyle.setShadowRadious(.5f);
                    fontStyle.setShadowDx(1f);
                    fontStyle.setShadowDy(1f);
                    fontStyle.setShadowColor(0xFF000000);
                }
                // Gradient settings sit after the branch, so both directory paths share them.
                fontStyle.setUseGradient(true);
                fontStyle.setGradientEndColor(0xFFF79B23);
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                break;
            // Identical to COLOR_ID_YELLOW_STYLE_40 except for size 36. Both paths keep the
            // gradient and differ in border and shadow.
            case COLOR_ID_YELLOW_STYLE_36:

                fontStyle = new FontStyle();
                fontStyle.setFontSize(36);
                fontStyle.setFontStyle(1);
                fontStyle.setFontColor(0xFFFFFF00);
                fontStyle.setRoundJoint(false);
                if (!Resources.getResDirectory().equals("lres") && !Resources.getResDirectory().equals("mres")) {

                    fontStyle.setEnableBorder(true);
                    fontStyle.setStrokeSize(2);
                    fontStyle.setBorderColor(0xFF000000);
                    fontStyle.setUseShadow(true);
                    fontStyle.setShadowRadious(1f);
                    fontStyle.setShadowDx(2f);
                    fontStyle.setShadowDy(2f);
                    fontStyle.setShadowColor(0xFF000000);
                } else {
                    fontStyle.setUseShadow(true);
                    fontStyle.setShadowRadious(.5f);
                    fontStyle.setShadowDx(1f);
                    fontStyle.setShadowDy(1f);
                    fontStyle.setShadowColor(0xFF000000);
                }
                fontStyle.setUseGradient(true);
                fontStyle.setGradientEndColor(0xFFF79B23);
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                break;
            // White fill, style flag 1, black border at stroke 2, reversed border order, and
            // shadow on every directory. Only the shadow shrinks on lres: radius 0.5 at (1, 1)
            // instead of radius 2 at (2, 2).
            case COLOR_ID_WHITE_TITTLE_46:

                fontStyle = new FontStyle();
                fontStyle.setFontSize(46);
                fontStyle.setFontStyle(1);
                fontStyle.setFontColor(0xFFFFFFFF);
                fontStyle.setBorderColor(0xFF000000);
                fontStyle.setEnableBorder(true);
                fontStyle.setStrokeSize(2);
                fontStyle.setReverseBorderDrawSequence(true);
                fontStyle.setUseShadow(true);
                // Case-insensitive, so "lres" in any case picks the smaller shadow.
                if (Resources.getResDirectory().equalsIgnoreCase("lres")) {
                    fontStyle.setShadowRadious(.5f);
                    fontStyle.setShadowDy(1f);
                    fontStyle.setShadowDx(1f);
                } else {
                    fontStyle.setShadowRadious(2f);
                    fontStyle.setShadowDy(2f);
                    fontStyle.setShadowDx(2f);
                }
                fontStyle.setShadowColor(0xFF000000);

                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                break;
            // Same as COLOR_ID_WHITE_TITTLE_46 with size 36. It also matches
            // WHITE_WITH_BLACK_BORDER_36 value for value.
            case COLOR_ID_WHITE_TITTLE_36:

                fontStyle = new FontStyle();
                fontStyle.setFontSize(36);
                fontStyle.setFontStyle(1);
                fontStyle.setFontColor(0xFFFFFFFF);
                fontStyle.setBorderColor(0xFF000000);
                fontStyle.setEnableBorder(true);
                fontStyle.setStrokeSize(2);
                fontStyle.setReverseBorderDrawSequence(true);
                fontStyle.setUseShadow(true);
                if (Resources.getResDirectory().equalsIgnoreCase("lres")) {
                    fontStyle.setShadowRadious(.5f);
                    fontStyle.setShadowDy(1f);
                    fontStyle.setShadowDx(1f);
                } else {
                    fontStyle.setShadowRadious(2f);
                    fontStyle.setShadowDy(2f);
                    fontStyle.setShadowDx(2f);
                }
                fontStyle.setShadowColor(0xFF000000);

                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                break;
            // Plain white, size 40, style flag 0, with no border or shadow.
            case COLOR_ID_WHITE_40:

                fontStyle = new FontStyle();
                fontStyle.setFontSize(40);
                fontStyle.setFontStyle(0);
                fontStyle.setFontColor(0xFFFFFFFF);
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                break;
            // Shares every value with COLOR_ID_WHITE_TITTLE_36: stroke 2, shadow radius 2 at (2,
            // 2) off lres, and radius 0.5 at (1, 1) on lres.
            case WHITE_WITH_BLACK_BORDER_36:

                fontStyle = new FontStyle();
                fontStyle.setFontSize(36);
                fontStyle.setFontStyle(1);
                fontStyle.setFontColor(0xFFFFFFFF);
                fontStyle.setBorderColor(0xFF000000);
                fontStyle.setEnableBorder(true);
                fontStyle.setStrokeSize(2);
                fontStyle.setReverseBorderDrawSequence(true);
                fontStyle.setUseShadow(true);
                if (Resources.getResDirectory().equalsIgnoreCase("lres")) {
                    fontStyle.setShadowRadious(.5f);
                    fontStyle.setShadowDy(1f);
                    fontStyle.setShadowDx(1f);
                } else {
                    fontStyle.setShadowRadious(2f);
                    fontStyle.setShadowDy(2f);
                    fontStyle.setShadowDx(2f);
                }
                fontStyle.setShadowColor(0xFF000000);

                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                break;
            // Size 28 with stroke 2. Off lres, the shadow is radius 1 at (1, 1) rather than the
            // radius 2 at (2, 2) of the 36 variant.
            case WHITE_WITH_BLACK_BORDER_28:

                fontStyle = new FontStyle();
                fontStyle.setFontSize(28);
                fontStyle.setFontStyle(1);
                fontStyle.setFontColor(0xFFFFFFFF);
                fontStyle.setBorderColor(0xFF000000);
                fontStyle.setEnableBorder(true);
                fontStyle.setStrokeSize(2);
                fontStyle.setReverseBorderDrawSequence(true);
                fontStyle.setUseShadow(true);
                if (Resources.getResDirectory().equalsIgnoreCase("lres")) {
                    fontStyle.setShadowRadious(.5f);
                    fontStyle.setShadowDy(1f);
                    fontStyle.setShadowDx(1f);
                } else {
                    fontStyle.setShadowRadious(1f);
                    fontStyle.setShadowDy(1f);
                    fontStyle.setShadowDx(1f);
                }
                fontStyle.setShadowColor(0xFF000000);

                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                break;
            // Size 30 with a thinner stroke of 1. The shadow follows the 28 variant.
            case WHITE_WITH_BLACK_BORDER_30:

                fontStyle = new FontStyle();
                fontStyle.setFontSize(30);
                fontStyle.setFontStyle(1);
                fontStyle.setFontColor(0xFFFFFFFF);
                fontStyle.setBorderColor(0xFF000000);
                fontStyle.setEnableBorder(true);
                fontStyle.setStrokeSize(1);
                fontStyle.setReverseBorderDrawSequence(true);
                fontStyle.setUseShadow(true);
                if (Resources.getResDirectory().equalsIgnoreCase("lres")) {
                    fontStyle.setShadowRadious(.5f);
                    fontStyle.setShadowDy(1f);
                    fontStyle.setShadowDx(1f);
                } else {
                    fontStyle.setShadowRadious(1f);
                    fontStyle.setShadowDy(1f);
                    fontStyle.setShadowDx(1f);
                }
                fontStyle.setShadowColor(0xFF000000);

                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                break;
            // Size 25, stroke 1. On lres the shadow shrinks further, to radius 0.3 at (0.5, 0.5).
            // Other directories use radius 1 at (1, 1).
            case WHITE_WITH_BLACK_BORDER_25:

                fontStyle = new FontStyle();
                fontStyle.setFontSize(25);
                fontStyle.setFontStyle(1);
                fontStyle.setFontColor(0xFFFFFFFF);
                fontStyle.setBorderColor(0xFF000000);
                fontStyle.setEnableBorder(true);
                fontStyle.setStrokeSize(1);
                fontStyle.setReverseBorderDrawSequence(true);
                fontStyle.setUseShadow(true);
                if (Resources.getResDirectory().equalsIgnoreCase("lres")) {
                    fontStyle.setShadowRadious(.3f);
                    fontStyle.setShadowDy(.5f);
                    fontStyle.setShadowDx(.5f);
                } else {
                    fontStyle.setShadowRadious(1f);
                    fontStyle.setShadowDy(1f);
                    fontStyle.setShadowDx(1f);
                }
                fontStyle.setShadowColor(0xFF000000);

                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                break;
            // Same layout as WHITE_WITH_BLACK_BORDER_36, but fill, border and shadow colors all
            // have top byte 0xAA instead of 0xFF.
            case WHITE_WITH_BLACK_BORDER_36_ALPHA:

                fontStyle = new FontStyle();
                fontStyle.setFontSize(36);
                fontStyle.setFontStyle(1);
                fontStyle.setFontColor(0xAAFFFFFF);
                fontStyle.setBorderColor(0xAA000000);
                fontStyle.setEnableBorder(true);
                fontStyle.setStrokeSize(2);
                fontStyle.setReverseBorderDrawSequence(true);
                fontStyle.setUseShadow(true);
                if (Resources.getResDirectory().equalsIgnoreCase("lres")) {
                    fontStyle.setShadowRadious(.5f);
                    fontStyle.setShadowDy(1f);
                    fontStyle.setShadowDx(1f);
                } else {
                    fontStyle.setShadowRadious(2f);
                    fontStyle.setShadowDy(2f);
                    fontStyle.setShadowDx(2f);
                }
                fontStyle.setShadowColor(0xAA000000);

                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                break;
            // Same as the 36 alpha variant with size 30. The stroke stays 2, unlike the opaque
            // WHITE_WITH_BLACK_BORDER_30, which uses stroke 1.
            case WHITE_WITH_BLACK_BORDER_30_ALPHA:

                fontStyle = new FontStyle();
                fontStyle.setFontSize(30);
                fontStyle.setFontStyle(1);
                fontStyle.setFontColor(0xAAFFFFFF);
                fontStyle.setBorderColor(0xAA000000);
                fontStyle.setEnableBorder(true);
                fontStyle.setStrokeSize(2);
                fontStyle.setReverseBorderDrawSequence(true);
                fontStyle.setUseShadow(true);
                if (Resources.getResDirectory().equalsIgnoreCase("lres")) {
                    fontStyle.setShadowRadious(.5f);
                    fontStyle.setShadowDy(1f);
                    fontStyle.setShadowDx(1f);
                } else {
                    fontStyle.setShadowRadious(2f);
                    fontStyle.setShadowDy(2f);
                    fontStyle.setShadowDx(2f);
                }
                fontStyle.setShadowColor(0xAA000000);

                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                break;
            // White, style flag 1, with a gradient whose end color equals the fill 0xFFFFFFFF. The
            // shadow has three branches. Names other than lres and mres get radius 1 at (1, 2).
            // mres gets radius 1 at (0.5, 1.5). lres, the remaining case, gets the same values as
            // the first branch.
            case COLOR_ID_WHITE_30:
                fontStyle = new FontStyle();
                fontStyle.setFontSize(30);
                fontStyle.setFontStyle(1);
                fontStyle.setFontColor(0xFFFFFFFF);
                fontStyle.setRoundJoint(false);
                if (!Resources.getResDirectory().equals("lres") && !Resources.getResDirectory().equals("mres")) {
                    fontStyle.setUseShadow(true);
                    fontStyle.setShadowRadious(1f);
                    fontStyle.setShadowDx(1f);
                    fontStyle.setShadowDy(2f);
                    fontStyle.setShadowColor(0xFF000000);
                } else if (Resources.getResDirectory().equals("mres")) {
                    fontStyle.setUseShadow(true);
                    fontStyle.setShadowRadious(1f);
                    fontStyle.setShadowDx(.5f);
                    fontStyle.setShadowDy(1.5f);
                    fontStyle.setShadowColor(0xFF000000);
                } else {
                    fontStyle.setUseShadow(true);
                    fontStyle.setShadowRadious(1f);
                    fontStyle.setShadowDx(1f);
                    fontStyle.setShadowDy(2f);
                    fontStyle.setShadowColor(0xFF000000);
                }
                fontStyle.setUseGradient(true);
                fontStyle.setGradientEndColor(0xFFFFFFFF);
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                break;

            // Same three-way shadow branching as COLOR_ID_WHITE_30 with size 28. Only mres gets
            // the (0.5, 1.5) offset.
            case COLOR_ID_WHITE_28:
                fontStyle = new FontStyle();
                fontStyle.setFontSize(28);
                fontStyle.setFontStyle(1);
                fontStyle.setFontColor(0xFFFFFFFF);
                fontStyle.setRoundJoint(false);
                if (!Resources.getResDirectory().equals("lres") && !Resources.getResDirectory().equals("mres")) {
                    fontStyle.setUseShadow(true);
                    fontStyle.setShadowRadious(1f);
                    fontStyle.setShadowDx(1f);
                    fontStyle.setShadowDy(2f);
                    fontStyle.setShadowColor(0xFF000000);
                } else if (Resources.getResDirectory().equals("mres")) {
                    fontStyle.setUseShadow(true);
                    fontStyle.setShadowRadious(1f);
                    fontStyle.setShadowDx(.5f);
                    fontStyle.setShadowDy(1.5f);
                    fontStyle.setShadowColor(0xFF000000);
                } else {
                    fontStyle.setUseShadow(true);
                    fontStyle.setShadowRadious(1f);
                    fontStyle.setShadowDx(1f);
                    fontStyle.setShadowDy(2f);
                    fontStyle.setShadowColor(0xFF000000);
                }
                fontStyle.setUseGradient(true);
                fontStyle.setGradientEndColor(0xFFFFFFFF);
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                break;
            // The brown group uses fill 0xFF612503 with style flag 1 at sizes 38, 30, 35, 27, 25
            // and 22, with no border, shadow or directory branch.
            case COLOR_ID_BROWN_38:

                fontStyle = new FontStyle();
                fontStyle.setFontSize(38);
                fontStyle.setFontStyle(1);
                fontStyle.setFontColor(0xFF612503);
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                break;

            // Brown at size 30.
            case COLOR_ID_BROWN_30:
                fontStyle = new FontStyle();
                fontStyle.setFontSize(30);
                fontStyle.setFontStyle(1);
                fontStyle.setFontColor(0xFF612503);
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                break;
            // Brown at size 35.
            case COLOR_ID_BROWN_35:
                fontStyle = new FontStyle();
                fontStyle.setFontSize(35);
                fontStyle.setFontStyle(1);
                fontStyle.setFontColor(0xFF612503);
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                break;

            // Brown at size 27.
            case COLOR_ID_BROWN_27:
                fontStyle = new FontStyle();
                fontStyle.setFontSize(27);
                fontStyle.setFontStyle(1);
                fontStyle.setFontColor(0xFF612503);
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                break;

            // Brown at size 25.
            case COLOR_ID_BROWN_25:
                fontStyle = new FontStyle();
                fontStyle.setFontSize(25);
                fontStyle.setFontStyle(1);
                fontStyle.setFontColor(0xFF612503);
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                break;

            // Brown at size 22, the smallest of the group.
            case COLOR_ID_BROWN_22:
                fontStyle = new FontStyle();
                fontStyle.setFontSize(22);
                fontStyle.setFontStyle(1);
                fontStyle.setFontColor(0xFF612503);
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                break;

            // Green 0xFF009400, style flag 0, size 18, plain.
            case COLOR_ID_GREEN_18:
                fontStyle = new FontStyle();
                fontStyle.setFontSize(18);
                fontStyle.setFontStyle(0);
                fontStyle.setFontColor(0xFF009400);
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                break;
            // Same green at size 24.
            case COLOR_ID_GREEN_24:
                fontStyle = new FontStyle();
                fontStyle.setFontSize(24);
                fontStyle.setFontStyle(0);
                fontStyle.setFontColor(0xFF009400);
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                break;

            // Red fill 0xFFF94A4A with a gradient to 0xFFF27A45, and a dark border 0xFF4E0C09 at
            // stroke 2 with reversed order. Shadow values are set and applied to the border, but
            // setUseShadow is not called here. Whether the shadow shows depends on FontStyle's
            // default for that flag.
            case COLOR_ID_RED_ALERT_30:
                fontStyle = new FontStyle();
                fontStyle.setFontSize(30);
                fontStyle.setFontStyle(0);
                fontStyle.setFontColor(0xFFF94A4A);
                fontStyle.setRoundJoint(false);
                fontStyle.setEnableBorder(true);
                fontStyle.setStrokeSize(2);
                fontStyle.setBorderColor(0xFF4E0C09);

                fontStyle.setApplyShadowOnBorder(true);
                fontStyle.setReverseBorderDrawSequence(true);
                fontStyle.setShadowRadious(.3f);
                fontStyle.setShadowDx(.6f);
                fontStyle.setShadowDy(.9f);
                fontStyle.setShadowColor(0xFF430A06);

                fontStyle.setUseGradient(true);
                fontStyle.setGradientEndColor(0xFFF27A45);

                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                break;

            // Red 0xFFFF0000 at size 26. On lres (case-insensitive) the size becomes 28 before
            // port, and a strike-through line width of 1 is stored.
            case COLOR_ID_RED_STRIKE_26:
                fontStyle = new FontStyle();
                fontStyle.setFontSize(26);
                fontStyle.setFontStyle(0);
                fontStyle.setFontColor(0xFFFF0000);
                if (Resources.getResDirectory().equalsIgnoreCase("lres")) {
                    fontStyle.setStrikeThroughLineWidth(1);
                    fontStyle.setFontSize(28);
                }
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                break;

            // Yellow 0xFFFFF334 with a gradient to 0xFFFBD137, border and shadow color 0xFF710606,
            // stroke 3, and shadow radius 0.5 at (1, 2) applied on the border. No directory
            // branch.
            case COLOR_ID_SPECIAL_TIITLE_50:
                fontStyle = new FontStyle();
                fontStyle.setFontSize(50);
                fontStyle.setFontStyle(0);
                fontStyle.setFontColor(0xFFFFF334);
                fontStyle.setRoundJoint(false);
                fontStyle.setEnableBorder(true);
                fontStyle.setStrokeSize(3);
                fontStyle.setBorderColor(0xFF710606);

                fontStyle.setApplyShadowOnBorder(true);
                fontStyle.setReverseBorderDrawSequence(true);
                fontStyle.setShadowRadious(.5f);
                fontStyle.setShadowDx(1f);
                fontStyle.setShadowDy(2f);
                fontStyle.setShadowColor(0xFF710606);

                fontStyle.setUseGradient(true);
                fontStyle.setGradientEndColor(0xFFFBD137);
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                break;

            // The scaled-down title. Stroke drops to 2 and the shadow to radius 0.3 at (0.8, 1.6),
            // while the colors stay those of the 50 size.
            case COLOR_ID_SPECIAL_TIITLE_25:
                fontStyle = new FontStyle();
                fontStyle.setFontSize(25);
                fontStyle.setFontStyle(0);
                fontStyle.setFontColor(0xFFFFF334);
                fontStyle.setRoundJoint(false);
                fontStyle.setEnableBorder(true);
                fontStyle.setStrokeSize(2);
                fontStyle.setBorderColor(0xFF710606);

                fontStyle.setApplyShadowOnBorder(true);
                fontStyle.setReverseBorderDrawSequence(true);
                fontStyle.setShadowRadious(.3f);
                fontStyle.setShadowDx(.8f);
                fontStyle.setShadowDy(1.6f);
                fontStyle.setShadowColor(0xFF710606);

                fontStyle.setUseGradient(true);
                fontStyle.setGradientEndColor(0xFFFBD137);
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                break;

            // Same values as COLOR_ID_SPECIAL_TIITLE_50 apart from size 30. Stroke 3 is kept even
            // at this smaller size.
            case COLOR_ID_SPECIAL_TIITLE_30:
                fontStyle = new FontStyle();
                fontStyle.setFontSize(30);
                fontStyle.setFontStyle(0);
                fontStyle.setFontColor(0xFFFFF334);
                fontStyle.setRoundJoint(false);
                fontStyle.setEnableBorder(true);
                fontStyle.setStrokeSize(3);
                fontStyle.setBorderColor(0xFF710606);

                fontStyle.setApplyShadowOnBorder(true);
                fontStyle.setReverseBorderDrawSequence(true);
                fontStyle.setShadowRadious(.5f);
                fontStyle.setShadowDx(1f);
                fontStyle.setShadowDy(2f);
                fontStyle.setShadowColor(0xFF710606);

                fontStyle.setUseGradient(true);
                fontStyle.setGradientEndColor(0xFFFBD137);
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                break;

            // Same values as the 50 size apart from size 36.
            case COLOR_ID_SPECIAL_TIITLE_36:
                fontStyle = new FontStyle();
                fontStyle.setFontSize(36);
                fontStyle.setFontStyle(0);
                fontStyle.setFontColor(0xFFFFF334);
                fontStyle.setRoundJoint(false);
                fontStyle.setEnableBorder(true);
                fontStyle.setStrokeSize(3);
                fontStyle.setBorderColor(0xFF710606);

                fontStyle.setApplyShadowOnBorder(true);
                fontStyle.setReverseBorderDrawSequence(true);
                fontStyle.setShadowRadious(.5f);
                fontStyle.setShadowDx(1f);
                fontStyle.setShadowDy(2f);
                fontStyle.setShadowColor(0xFF710606);

                fontStyle.setUseGradient(true);
                fontStyle.setGradientEndColor(0xFFFBD137);
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                break;

            // Near-white 0xFFFDFDF2 with a gradient to 0xFFF9F905, dark border and shadow
            // 0xFF382F1F, stroke 3, and shadow radius 0.5 at (1, 2) on the border.
            case COLOR_ID_STYLISH_YELLOW_50:
                fontStyle = new FontStyle();
                fontStyle.setFontSize(50);
                fontStyle.setFontStyle(0);
                fontStyle.setFontColor(0xFFFDFDF2);
                fontStyle.setRoundJoint(false);
                fontStyle.setEnableBorder(true);
                fontStyle.setStrokeSize(3);
                fontStyle.setBorderColor(0xFF382F1F);

                fontStyle.setApplyShadowOnBorder(true);
                fontStyle.setReverseBorderDrawSequence(true);
                fontStyle.setShadowRadious(.5f);
                fontStyle.setShadowDx(1f);
                fontStyle.setShadowDy(2f);
                fontStyle.setShadowColor(0xFF382F1F);

                fontStyle.setUseGradient(true);
                fontStyle.setGradientEndColor(0xFFF9F905);
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                break;

            // Identical to COLOR_ID_STYLISH_YELLOW_50 except for size 38.
            case COLOR_ID_STYLISH_YELLOW_38:
                fontStyle = new FontStyle();
                fontStyle.setFontSize(38);
                fontStyle.setFontStyle(0);
                fontStyle.setFontColor(0xFFFDFDF2);
                fontStyle.setRoundJoint(false);
                fontStyle.setEnableBorder(true);
                fontStyle.setStrokeSize(3);
                fontStyle.setBorderColor(0xFF382F1F);

                fontStyle.setApplyShadowOnBorder(true);
                fontStyle.setReverseBorderDrawSequence(true);
                fontStyle.setShadowRadious(.5f);
                fontStyle.setShadowDx(1f);
                fontStyle.setShadowDy(2f);
                fontStyle.setShadowColor(0xFF382F1F);

                fontStyle.setUseGradient(true);
                fontStyle.setGradientEndColor(0xFFF9F905);
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                break;

            // Light blue 0xFFA1EDFE with a gradient to 0xFF61D7FF and a blue border 0xFF5076D1 at
            // stroke 4, the widest used here. Its shadow, 0xFF304C98 at radius 0.5 and (1, 1.5),
            // is applied on the border.
            case COLOR_ID_XP_38:
                fontStyle = new FontStyle();
                fontStyle.setFontSize(38);
                fontStyle.setFontStyle(0);
                fontStyle.setFontColor(0xFFA1EDFE);
                fontStyle.setRoundJoint(false);
                fontStyle.setEnableBorder(true);
                fontStyle.setStrokeSize(4);
                fontStyle.setBorderColor(0xFF5076D1);

                fontStyle.setApplyShadowOnBorder(true);
                fontStyle.setReverseBorderDrawSequence(true);
                fontStyle.setShadowRadious(.5f);
                fontStyle.setShadowDx(1f);
                fontStyle.setShadowDy(1.5f);
                fontStyle.setShadowColor(0xFF304C98);

                fontStyle.setUseGradient(true);
                fontStyle.setGradientEndColor(0xFF61D7FF);
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                break;

            // Identical to COLOR_ID_XP_38 apart from size 30. The stroke stays at 4.
            case COLOR_ID_XP_30:
                fontStyle = new FontStyle();
                fontStyle.setFontSize(30);
                fontStyle.setFontStyle(0);
                fontStyle.setFontColor(0xFFA1EDFE);
                fontStyle.setRoundJoint(false);
                fontStyle.setEnableBorder(true);
                fontStyle.setStrokeSize(4);
                fontStyle.setBorderColor(0xFF5076D1);

                fontStyle.setApplyShadowOnBorder(true);
                fontStyle.setReverseBorderDrawSequence(true);
                fontStyle.setShadowRadious(.5f);
                fontStyle.setShadowDx(1f);
                fontStyle.setShadowDy(1.5f);
                fontStyle.setShadowColor(0xFF304C98);

                fontStyle.setUseGradient(true);
                fontStyle.setGradientEndColor(0xFF61D7FF);
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                break;

            // Pale fill 0xFFE0F5FD with a gradient to 0xFFA2CEF6 and a blue border 0xFF2F8DFB at
            // stroke 4. setUseShadow(false) is called explicitly, so the shadow values below it
            // are stored but the flag stays off.
            case COLOR_ID_SPEED_30:
                fontStyle = new FontStyle();
                fontStyle.setFontSize(30);
                fontStyle.setFontStyle(0);
                fontStyle.setFontColor(0xFFE0F5FD);
                fontStyle.setRoundJoint(false);
                fontStyle.setEnableBorder(true);
                fontStyle.setStrokeSize(4);
                fontStyle.setBorderColor(0xFF2F8DFB);

                fontStyle.setApplyShadowOnBorder(true);
                fontStyle.setReverseBorderDrawSequence(true);
                fontStyle.setUseShadow(false);
                fontStyle.setShadowRadious(.5f);
                fontStyle.setShadowDx(1f);
                fontStyle.setShadowDy(1.5f);
                fontStyle.setShadowColor(0xFF3053B1);

                fontStyle.setUseGradient(true);
                fontStyle.setGradientEndColor(0xFFA2CEF6);
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                break;

            // Magenta 0xFFEA25FD with a gradient to 0xFFFC79EB, border 0xFF9420BB at stroke 3, and
            // shadow flag off, though shadow values are stored.
            case COLOR_ID_HAPPY_HOUR_30:
                fontStyle = new FontStyle();
                fontStyle.setFontSize(30);
                fontStyle.setFontStyle(0);
                fontStyle.setFontColor(0xFFEA25FD);
                fontStyle.setRoundJoint(false);
                fontStyle.setEnableBorder(true);
                fontStyle.setStrokeSize(3);
                fontStyle.setBorderColor(0xFF9420BB);

                fontStyle.setApplyShadowOnBorder(true);
                fontStyle.setReverseBorderDrawSequence(true);
                fontStyle.setUseShadow(false);
                fontStyle.setShadowRadious(.5f);
                fontStyle.setShadowDx(1f);
                fontStyle.setShadowDy(1.5f);
                fontStyle.setShadowColor(0xFF450956);

                fontStyle.setUseGradient(true);
                fontStyle.setGradientEndColor(0xFFFC79EB);
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                break;

            // Scaled from the 30 size: stroke 2, and the stored shadow shrinks to radius 0.4 at
            // (0.8, 1.2).
            case COLOR_ID_HAPPY_HOUR_25:
                fontStyle = new FontStyle();
                fontStyle.setFontSize(25);
                fontStyle.setFontStyle(0);
                fontStyle.setFontColor(0xFFEA25FD);
                fontStyle.setRoundJoint(false);
                fontStyle.setEnableBorder(true);
                fontStyle.setStrokeSize(2);
                fontStyle.setBorderColor(0xFF9420BB);

                fontStyle.setApplyShadowOnBorder(true);
                fontStyle.setReverseBorderDrawSequence(true);
                fontStyle.setUseShadow(false);
                fontStyle.setShadowRadious(.4f);
                fontStyle.setShadowDx(.8f);
                fontStyle.setShadowDy(1.2f);
                fontStyle.setShadowColor(0xFF450956);

                fontStyle.setUseGradient(true);
                fontStyle.setGradientEndColor(0xFFFC79EB);
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                break;

            // Scaled further: stroke 2, shadow radius 0.3 at (0.7, 1). Across 30, 25 and 20 the
            // radius steps 0.5, 0.4, 0.3.
            case COLOR_ID_HAPPY_HOUR_20:
                fontStyle = new FontStyle();
                fontStyle.setFontSize(20);
                fontStyle.setFontStyle(0);
                fontStyle.setFontColor(0xFFEA25FD);
                fontStyle.setRoundJoint(false);
                fontStyle.setEnableBorder(true);
                fontStyle.setStrokeSize(2);
                fontStyle.setBorderColor(0xFF9420BB);

                fontStyle.setApplyShadowOnBorder(true);
                fontStyle.setReverseBorderDrawSequence(true);
                fontStyle.setUseShadow(false);
                fontStyle.setShadowRadious(.3f);
                fontStyle.setShadowDx(.7f);
                fontStyle.setShadowDy(1f);
                fontStyle.setShadowColor(0xFF450956);

                fontStyle.setUseGradient(true);
                fontStyle.setGradientEndColor(0xFFFC79EB);
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                break;

            // Combines the XP border, 0xFF5076D1 at stroke 4, with the fill and gradient colors of
            // COLOR_ID_SPEED_30 and a shadow color of 0xFF3B60C3. The shadow flag is not set here.
            case COLOR_ID_XP_LIGHT_38:
                fontStyle = new FontStyle();
                fontStyle.setFontSize(38);
                fontStyle.setFontStyle(0);
                fontStyle.setFontColor(0xFFE0F5FD);
                fontStyle.setRoundJoint(false);
                fontStyle.setEnableBorder(true);
                fontStyle.setStrokeSize(4);
                fontStyle.setBorderColor(0xFF5076D1);

                fontStyle.setApplyShadowOnBorder(true);
                fontStyle.setReverseBorderDrawSequence(true);
                fontStyle.setShadowRadious(.5f);
                fontStyle.setShadowDx(1f);
                fontStyle.setShadowDy(1.5f);
                fontStyle.setShadowColor(0xFF3B60C3);

                fontStyle.setUseGradient(true);
                fontStyle.setGradientEndColor(0xFFA2CEF6);
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                break;

            // Yellow, style flag 1, size 25, with a black border at stroke 3 drawn in reversed
            // order and no shadow.
            case COLOR_ID_YELLOW_25:
                fontStyle = new FontStyle();
                fontStyle.setFontSize(25);
                fontStyle.setFontStyle(1);
                fontStyle.setFontColor(0xFFFFFF00);
                fontStyle.setEnableBorder(true);
                fontStyle.setStrokeSize(3);
                fontStyle.setBorderColor(0xFF000000);
                fontStyle.setReverseBorderDrawSequence(true);
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                break;

            // Size 30, white fill with a 0xFF000000 border at stroke 2. The shadow is radius 0.5
            // at (1, 1) on lres and radius 2 at (2, 2) elsewhere, the same scheme as
            // WHITE_WITH_BLACK_BORDER_36.
            case WHITE_WITH_PURPLE_BORDER:
                fontStyle = new FontStyle();
                fontStyle.setFontSize(30);
                fontStyle.setFontStyle(1);
                fontStyle.setFontColor(0xFFFFFFFF);
                fontStyle.setBorderColor(0xFF000000);
                fontStyle.setEnableBorder(true);
                fontStyle.setStrokeSize(2);
                fontStyle.setReverseBorderDrawSequence(true);
                fontStyle.setUseShadow(true);
                if (Resources.getResDirectory().equalsIgnoreCase("lres")) {
                    fontStyle.setShadowRadious(.5f);
                    fontStyle.setShadowDy(1f);
                    fontStyle.setShadowDx(1f);
                } else {
                    fontStyle.setShadowRadious(2f);
                    fontStyle.setShadowDy(2f);
                    fontStyle.setShadowDx(2f);
                }
                fontStyle.setShadowColor(0xFF000000);

                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                break;

            // Same as WHITE_WITH_PURPLE_BORDER with size 25. Stroke and shadow are not scaled
            // down.
            case WHITE_WITH_PURPLE_BORDER_25:
                fontStyle = new FontStyle();
                fontStyle.setFontSize(25);
                fontStyle.setFontStyle(1);
                fontStyle.setFontColor(0xFFFFFFFF);
                fontStyle.setBorderColor(0xFF000000);
                fontStyle.setEnableBorder(true);
                fontStyle.setStrokeSize(2);
                fontStyle.setReverseBorderDrawSequence(true);
                fontStyle.setUseShadow(true);
                if (Resources.getResDirectory().equalsIgnoreCase("lres")) {
                    fontStyle.setShadowRadious(.5f);
                    fontStyle.setShadowDy(1f);
                    fontStyle.setShadowDx(1f);
                } else {
                    fontStyle.setShadowRadious(2f);
                    fontStyle.setShadowDy(2f);
                    fontStyle.setShadowDx(2f);
                }
                fontStyle.setShadowColor(0xFF000000);

                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                break;

            // Green 0xFF3B6130, style flag 1, size 28, plain on every directory.
            case GREEN_FOR_IAP_PACK_PRICE:
                fontStyle = new FontStyle();
                fontStyle.setFontSize(28);
                fontStyle.setFontStyle(1);
                fontStyle.setFontColor(0xFF3B6130);
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                break;

            // Size 18, style flag 1. On lres (case-insensitive) the text is plain white with no
            // border. Elsewhere it is yellow with a black border at stroke 2 drawn in reversed
            // order.
            case YELLOW_WITH_BLACK_BORDER:
                fontStyle = new FontStyle();
                fontStyle.setFontSize(18);
                fontStyle.setFontStyle(1);
                if (Resources.getResDirectory().equalsIgnoreCase("lres")) {
                    fontStyle.setFontColor(0xFFFFFFFF);
                } else {
                    fontStyle.setFontColor(0xFFFFFF00);
                    fontStyle.setBorderColor(0xFF000000);
                    fontStyle.setEnableBorder(true);
                    fontStyle.setReverseBorderDrawSequence(true);
                    fontStyle.setStrokeSize(2);
                }
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                break;

            // Same branching at size 15. The lower-case hex 0xFFffff00 is the same value as
            // 0xFFFFFF00.
            case YELLOW_WITH_BLACK_BORDER_LANG:
                fontStyle = new FontStyle();
                fontStyle.setFontSize(15);
                fontStyle.setFontStyle(1);
                if (Resources.getResDirectory().equalsIgnoreCase("lres")) {
                    fontStyle.setFontColor(0xFFFFFFFF);
                } else {
                    fontStyle.setFontColor(0xFFffff00);
                    fontStyle.setBorderColor(0xFF000000);
                    fontStyle.setEnableBorder(true);
                    fontStyle.setReverseBorderDrawSequence(true);
                    fontStyle.setStrokeSize(2);
                }
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                break;

            // Bright green 0xFF81FA00, style flag 1, with a black border at stroke 2 and a black
            // shadow radius 1 at (2, 2). No directory branch.
            case LIGHT_GREEN_WITH_BLACK_BORDER:
                fontStyle = new FontStyle();
                fontStyle.setFontSize(35);
                fontStyle.setFontStyle(1);
                fontStyle.setFontColor(0xFF81FA00);
                fontStyle.setBorderColor(0xFF000000);
                fontStyle.setEnableBorder(true);
                fontStyle.setReverseBorderDrawSequence(true);
                fontStyle.setStrokeSize(2);
                fontStyle.setUseShadow(true);
                fontStyle.setShadowRadious(1f);
                fontStyle.setShadowDy(2f);
                fontStyle.setShadowDx(2f);
                fontStyle.setShadowColor(0xFF000000);

                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                break;

            // Same as LIGHT_GREEN_WITH_BLACK_BORDER with size 26. Border and shadow are not
            // scaled.
            case LIGHT_GREEN_WITH_BLACK_BORDER_MEDIUM:
                fontStyle = new FontStyle();
                fontStyle.setFontSize(26);
                fontStyle.setFontStyle(1);
                fontStyle.setFontColor(0xFF81FA00);
                fontStyle.setBorderColor(0xFF000000);
                fontStyle.setEnableBorder(true);
                fontStyle.setReverseBorderDrawSequence(true);
                fontStyle.setStrokeSize(2);
                fontStyle.setUseShadow(true);
                fontStyle.setShadowRadious(1f);
                fontStyle.setShadowDy(2f);
                fontStyle.setShadowDx(2f);
                fontStyle.setShadowColor(0xFF000000);

                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                break;

            // Same again with size 22.
            case LIGHT_GREEN_WITH_BLACK_BORDER_SMALL:
                fontStyle = new FontStyle();
                fontStyle.setFontSize(22);
                fontStyle.setFontStyle(1);
                fontStyle.setFontColor(0xFF81FA00);
                fontStyle.setBorderColor(0xFF000000);
                fontStyle.setEnableBorder(true);
                fontStyle.setReverseBorderDrawSequence(true);
                fontStyle.setStrokeSize(2);
                fontStyle.setUseShadow(true);
                fontStyle.setShadowRadious(1f);
                fontStyle.setShadowDy(2f);
                fontStyle.setShadowDx(2f);
                fontStyle.setShadowColor(0xFF000000);

                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                break;

            // White with top byte 0x80 instead of 0xFF, size 30, style flag 0, plain.
            case COLOR_ID_WHITE_WITH_ALPHA_SMALL:

                fontStyle = new FontStyle();
                fontStyle.setFontSize(30);
                fontStyle.setFontStyle(0);
                fontStyle.setFontColor(0x80FFFFFF);
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                break;

            // The same translucent white at size 26.
            case COLOR_ID_WHITE_WITH_ALPHA_SMALL_LANG:

                fontStyle = new FontStyle();
                fontStyle.setFontSize(26);
                fontStyle.setFontStyle(0);
                fontStyle.setFontColor(0x80FFFFFF);
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                break;

            // Orange 0xFFE4710C at size 35. DAILY_INFO_FOR_REWARD_32 and ORANGE_FOR_REWARD reuse
            // this color at 32 and 34.
            case DAILY_INFO_FOR_REWARD:
                fontStyle = new FontStyle();
                fontStyle.setFontSize(35);
                fontStyle.setFontStyle(0);
                fontStyle.setFontColor(0xFFE4710C);
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                break;

            // Orange at size 32.
            case DAILY_INFO_FOR_REWARD_32:
                fontStyle = new FontStyle();
                fontStyle.setFontSize(32);
                fontStyle.setFontStyle(0);
                fontStyle.setFontColor(0xFFE4710C);
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                break;

            // Orange at size 34.
            case ORANGE_FOR_REWARD:
                fontStyle = new FontStyle();
                fontStyle.setFontSize(34);
                fontStyle.setFontStyle(0);
                fontStyle.setFontColor(0xFFE4710C);
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                break;

            // Gray 0xFF999999, size 30, style flag 0.
            case COLOR_ID_GRAY_MEDIUM:
                fontStyle = new FontStyle();
                fontStyle.setFontSize(30);
                fontStyle.setFontStyle(0);
                fontStyle.setFontColor(0xFF999999);
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                break;

            // Same gray at size 40 with style flag 1.
            case COLOR_ID_GRAY_BIG:
                fontStyle = new FontStyle();
                fontStyle.setFontSize(40);
                fontStyle.setFontStyle(1);
                fontStyle.setFontColor(0xFF999999);
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                break;

            // Darker yellow 0xFFCEB409 at size 30. COLOR_ID_DAY_SEL_YELLOW_MEDIUM is the lighter
            // 0xFFFFF95B at the same size.
            case COLOR_ID_DAY_YELLOW_MEDIUM:
                fontStyle = new FontStyle();
                fontStyle.setFontSize(30);
                fontStyle.setFontStyle(0);
                fontStyle.setFontColor(0xFFCEB409);
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                break;

            // Lighter yellow at size 30, plain.
            case COLOR_ID_DAY_SEL_YELLOW_MEDIUM:
                fontStyle = new FontStyle();
                fontStyle.setFontSize(30);
                fontStyle.setFontStyle(0);
                fontStyle.setFontColor(0xFFFFF95B);
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                break;

            // Despite the name, this sets a blue fill 0xFF105C8B at size 30 with style flag 1, and
            // no border or shadow.
            case WHITE_WITH_BLACK_BORDER_REWARD:
                fontStyle = new FontStyle();
                fontStyle.setFontSize(30);
                fontStyle.setFontStyle(1);
                fontStyle.setFontColor(0xFF105C8B);
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                break;

            // White, size 30, style flag 1, plain.
            case COLOR_ID_WHITE_PLAIN_MEDIUM:
                fontStyle = new FontStyle();
                fontStyle.setFontSize(30);
                fontStyle.setFontStyle(1);
                fontStyle.setFontColor(0xFFFFFFFF);
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                break;

            // Gives the same values as COLOR_ID_YELLOW_STYLE_36. The gradient is set before the
            // branch instead of after, which leaves the stored values unchanged.
            case COLOR_ID_YELLOW_PLAIN_BIG:
                fontStyle = new FontStyle();
                fontStyle.setFontSize(36);
                fontStyle.setFontStyle(1);
                fontStyle.setFontColor(0xFFFFFF00);
                fontStyle.setRoundJoint(false);
                fontStyle.setUseGradient(true);
                fontStyle.setGradientEndColor(0xFFF79B23);
                if (!Resources.getResDirectory().equals("lres") && !Resources.getResDirectory().equals("mres")) {
                    fontStyle.setEnableBorder(true);
                    fontStyle.setStrokeSize(2);
                    fontStyle.setBorderColor(0xFF000000);
                    fontStyle.setUseShadow(true);
                    fontStyle.setShadowRadious(1f);
                    fontStyle.setShadowDx(2f);
                    fontStyle.setShadowDy(2f);
                    fontStyle.setShadowColor(0xFF000000);
                } else {
                    fontStyle.setUseShadow(true);
                    fontStyle.setShadowRadious(.5f);
                    fontStyle.setShadowDx(1f);
                    fontStyle.setShadowDy(1f);
                    fontStyle.setShadowColor(0xFF000000);
                }

                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                break;

            // Size 30 white by default. On lres or mres (case-insensitive) it becomes size 28 in
            // black with no border. Elsewhere it keeps white and 30 and adds a black border at
            // stroke 1 with a black shadow radius 1 at (2, 2).
            case WHITE_BIG_WITH_BORDER:
                fontStyle = new FontStyle();
                fontStyle.setFontSize(30);
                fontStyle.setFontColor(0xFFFFFFFF);
                fontStyle.setFontStyle(0);
                if (Resources.getResDirectory().equalsIgnoreCase("lres") || Resources.getResDirectory().equalsIgnoreCase("mres")) {
                    fontStyle.setFontSize(28);
                    fontStyle.setFontColor(0xFF000000);
                } else {
                    fontStyle.setEnableBorder(true);
                    fontStyle.setBorderColor(0xFF000000);
                    fontStyle.setStrokeSize(1);
                    fontStyle.setRoundJoint(false);
                    fontStyle.setUseShadow(true);
                    fontStyle.setShadowRadious(1f);
                    fontStyle.setShadowDx(2f);
                    fontStyle.setShadowDy(2f);
                    fontStyle.setShadowColor(0xFF000000);
                }
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                break;

            // Size 50, style flag 1, pale yellow 0xFFFEF059 with a gradient to 0xFFFFFCD9. Outside
            // lres and mres it adds a border at stroke 2 and a shadow at (2, 2). On lres and mres
            // it has only a shadow at radius 0.5, (1, 1).
            case COLOR_ID_MENU_RESULT_YELLOW_BIG_GRAIDENT:
                fontStyle = new FontStyle();
                fontStyle.setFontSize(50);
                fontStyle.setFontStyle(1);
                fontStyle.setFontColor(0xFFFEF059);
                fontStyle.setRoundJoint(false);
                fontStyle.setUseGradient(true);
                fontStyle.setGradientEndColor(0xFFFFFCD9);
                if (!Resources.getResDirectory().equals("lres") && !Resources.getResDirectory().equals("mres")) {
                    fontStyle.setEnableBorder(true);
                    fontStyle.setStrokeSize(2);
                    fontStyle.setBorderColor(0xFF000000);
                    fontStyle.setUseShadow(true);
                    fontStyle.setShadowRadious(1f);
                    fontStyle.setShadowDx(2f);
                    fontStyle.setShadowDy(2f);
                    fontStyle.setShadowColor(0xFF000000);
                } else {
                    fontStyle.setUseShadow(true);
                    fontStyle.setShadowRadious(.5f);
                    fontStyle.setShadowDx(1f);
                    fontStyle.setShadowDy(1f);
                    fontStyle.setShadowColor(0xFF000000);
                }
                fontStyle.port(800, Constants.SCREEN_HEIGHT);

                break;

            // Fill 0xFF601480 at size 26, plain. COLOR_ID_BLUE_20 uses the same color at 20.
            case COLOR_ID_BLUE_STARTER_PACK_SMALL:
                fontStyle = new FontStyle();
                fontStyle.setFontSize(26);
                fontStyle.setFontStyle(0);
                fontStyle.setFontColor(0xFF601480);
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                break;
            // Same color as COLOR_ID_BLUE_STARTER_PACK_SMALL at size 20.
            case COLOR_ID_BLUE_20:
                fontStyle = new FontStyle();
                fontStyle.setFontSize(20);
                fontStyle.setFontStyle(0);
                fontStyle.setFontColor(0xFF601480);
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                break;
            // Size 36, black fill, with strike-through enabled at angle 358 in red 0xFFFF0000.
            // Line width is 2, reduced to 1 on lres.
            case COLOR_ID_RED_SMALL_STRIKE_THROUGH:
                fontStyle = new FontStyle();
                fontStyle.setFontSize(36);
                fontStyle.setFontStyle(0);
                fontStyle.setFontColor(0xFF000000);
                fontStyle.setStrikeThroughFlagEnable(true);
                fontStyle.setStrikeThroughAngle(358);
                fontStyle.setStrikeThroughColor(0xFFFF0000);
                fontStyle.setStrikeThroughLineWidth(2);
                // Overrides the width set just above, so on lres the stored width is 1, not 2.
                if (Resources.getResDirectory().equalsIgnoreCase("lres")) {
                    fontStyle.setStrikeThroughLineWidth(1);
                }
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                break;
            // Same strike-through settings as COLOR_ID_RED_SMALL_STRIKE_THROUGH over a white fill.
            case COLOR_ID_WHITE_SMALL_STRIKE_THROUGH:
                fontStyle = new FontStyle();
                fontStyle.setFontSize(36);
                fontStyle.setFontStyle(0);
                fontStyle.setFontColor(0xFFFFFFFF);
                fontStyle.setStrikeThroughFlagEnable(true);
                fontStyle.setStrikeThroughAngle(358);
                fontStyle.setStrikeThroughColor(0xFFFF0000);
                fontStyle.setStrikeThroughLineWidth(2);
                if (Resources.getResDirectory().equalsIgnoreCase("lres")) {
                    fontStyle.setStrikeThroughLineWidth(1);
                }
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                break;

            // White, size 36. Off lres it adds a purple 0xFF7D35A1 border at stroke 1 and a shadow
            // shifted straight down by 2. On lres there is no border and the shadow shifts down by
            // 1.
            case PURPLE_BORDER_36:
                fontStyle = new FontStyle();
                fontStyle.setFontSize(36);
                fontStyle.setFontStyle(0);
                fontStyle.setFontColor(0xFFFFFFFF);
                if (!Resources.getResDirectory().equalsIgnoreCase("lres")) {
                    fontStyle.setBorderColor(0xFF7D35A1);
                    fontStyle.setEnableBorder(true);
                    fontStyle.setStrokeSize(1);
                    fontStyle.setUseShadow(true);
                    fontStyle.setShadowRadious(.5f);
                    fontStyle.setShadowDy(2f);
                    fontStyle.setShadowDx(0f);
                    fontStyle.setShadowColor(0xFF7D35A1);
                } else {
                    fontStyle.setUseShadow(true);
                    fontStyle.setShadowRadious(.5f);
                    fontStyle.setShadowDy(1f);
                    fontStyle.setShadowDx(0f);
                    fontStyle.setShadowColor(0xFF7D35A1);
                }
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                break;

            // Unlike the other purple sizes, the border is enabled on every directory. Stroke is 3
            // when the name matches xres, xhres or xlarges case-insensitively, and 1 for anything
            // else, including lres and mres.
            case PURPLE_BORDER_30:
                fontStyle = new FontStyle();
                fontStyle.setFontSize(30);
                fontStyle.setFontStyle(0);
                fontStyle.setFontColor(0xFFFFFFFF);
                fontStyle.setBorderColor(0xFF7D35A1);
                if (Resources.getResDirectory().equalsIgnoreCase("xres") || Resources.getResDirectory().equalsIgnoreCase("xhres") || Resources.getResDirectory().equalsIgnoreCase("xlarges")) {
                    fontStyle.setStrokeSize(3);
                } else {
                    fontStyle.setStrokeSize(1);
                }
                fontStyle.setEnableBorder(true);
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                break;

            // Size 28, white. The purple border at stroke 2 is added only off lres. On lres it is
            // plain white.
            case PURPLE_BORDER_28:
                fontStyle = new FontStyle();
                fontStyle.setFontSize(28);
                fontStyle.setFontStyle(0);
                fontStyle.setFontColor(0xFFFFFFFF);
                if (!Resources.getResDirectory().equalsIgnoreCase("lres")) {
                    fontStyle.setBorderColor(0xFF7D35A1);
                    fontStyle.setEnableBorder(true);
                    fontStyle.setStrokeSize(2);
                }
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                break;

            // Size 26. Off lres it has a purple border at stroke 2 over white. On lres it drops
            // the border and switches the fill to black.
            case PURPLE_BORDER_26:
                fontStyle = new FontStyle();
                fontStyle.setFontSize(26);
                fontStyle.setFontStyle(0);
                fontStyle.setFontColor(0xFFFFFFFF);
                if (!Resources.getResDirectory().equalsIgnoreCase("lres")) {
                    fontStyle.setBorderColor(0xFF7D35A1);
                    fontStyle.setEnableBorder(true);
                    fontStyle.setStrokeSize(2);
                } else {
                    fontStyle.setFontColor(0xFF000000);
                }
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                break;
            // Size 30 yellow 0xFFFAEF00 by default. On lres or mres it becomes size 28 plain
            // white. Elsewhere it keeps yellow and adds a black border at stroke 1 and a shadow
            // radius 1 at (2, 2).
            case YELLOW_BIG_WITH_BORDER:
                fontStyle = new FontStyle();
                fontStyle.setFontSize(30);
                fontStyle.setFontStyle(0);
                fontStyle.setFontColor(0xFFFAEF00);
                if (Resources.getResDirectory().equalsIgnoreCase("lres") || Resources.getResDirectory().equalsIgnoreCase("mres")) {
                    fontStyle.setFontSize(28);
                    fontStyle.setFontStyle(0);
                    fontStyle.setFontColor(0xFFFFFFFF);
                } else {
                    fontStyle.setEnableBorder(true);
                    fontStyle.setBorderColor(0xFF000000);
                    fontStyle.setStrokeSize(1);
                    fontStyle.setRoundJoint(false);
                    fontStyle.setUseShadow(true);
                    fontStyle.setShadowRadious(1f);
                    fontStyle.setShadowDx(2f);
                    fontStyle.setShadowDy(2f);
                    fontStyle.setShadowColor(0xFF000000);
                }
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                break;

            // Red 0xFFFF0000 at size 30. On lres or mres it drops to 28 and stays plain red.
            // Elsewhere it adds a black border at stroke 1 and a shadow radius 1 at (2, 2).
            case RED_BIG_WITH_BORDER:
                fontStyle = new FontStyle();
                fontStyle.setFontSize(30);
                fontStyle.setFontStyle(0);
                fontStyle.setFontColor(0xFFFF0000);
                if (Resources.getResDirectory().equalsIgnoreCase("lres") || Resources.getResDirectory().equalsIgnoreCase("mres")) {
                    fontStyle.setFontSize(28);
                    fontStyle.setFontStyle(0);
                    fontStyle.setFontColor(0xFFFF0000);
                } else {
                    fontStyle.setEnableBorder(true);
                    fontStyle.setBorderColor(0xFF000000);
                    fontStyle.setStrokeSize(1);
                    fontStyle.setRoundJoint(false);
                    fontStyle.setUseShadow(true);
                    fontStyle.setShadowRadious(1f);
                    fontStyle.setShadowDx(2f);
                    fontStyle.setShadowDy(2f);
                    fontStyle.setShadowColor(0xFF000000);
                }
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                break;

            // Red at size 22. On lres or mres it drops to 20 with no border. Elsewhere it adds a
            // border at stroke 1 and a smaller shadow, radius 0.6 at (1.5, 1.5).
            case RED_BIG_WITH_BORDER_22:
                fontStyle = new FontStyle();
                fontStyle.setFontSize(22);
                fontStyle.setFontStyle(0);
                fontStyle.setFontColor(0xFFFF0000);
                if (Resources.getResDirectory().equalsIgnoreCase("lres") || Resources.getResDirectory().equalsIgnoreCase("mres")) {
                    fontStyle.setFontSize(20);
                    fontStyle.setFontStyle(0);
                    fontStyle.setFontColor(0xFFFF0000);
                } else {
                    fontStyle.setEnableBorder(true);
                    fontStyle.setBorderColor(0xFF000000);
                    fontStyle.setStrokeSize(1);
                    fontStyle.setRoundJoint(false);
                    fontStyle.setUseShadow(true);
                    fontStyle.setShadowRadious(.6f);
                    fontStyle.setShadowDx(1.5f);
                    fontStyle.setShadowDy(1.5f);
                    fontStyle.setShadowColor(0xFF000000);
                }
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                break;
            // Returns the FontStyle created before the switch, with no values set and no port
            // call. The constructor reaches this only if an integer below MAX_STYLES has no case.
            default:
                break;
        }

        // Each call returns a new object. Sharing comes only from the constructor storing it once
        // in fontStyles.
        return fontStyle;
    }
}
