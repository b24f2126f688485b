/*
 * Draws a menu's title banner: a card frame from one of two sprite sets, with a localized caption
 * centred in that frame's text rectangle. The constructor chooses the sprite set from the title
 * type and caches the text rectangle and the frame size. paint switches on the type to choose the
 * frame, the font colour and the caption. Upgrade titles switch a second time on the static
 * tittleId, which every instance shares, so setTittleId must run before such a title is painted.
 * Font colour often depends on the selected language id.
 */
package com.garlevel.kitchentycoon.menus;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.kitchentycoon.Constants;
import com.garlevel.kitchentycoon.ResortTycoonCanvas;
import com.garlevel.kitchentycoon.StringConstants;
import com.garlevel.miniframework.controls.CustomControl;

/**
 * A non-interactive control whose size is fixed at construction and whose picture depends on
 * tittleType, the language selected at paint time and, for upgrade titles, the class-wide
 * tittleId.
 */
public class TittleCustomControl extends CustomControl {

    /**
     * Title types passed to the constructor and matched by the outer switch in paint.
     */
    public static final int Upgrade_Tittle = 0;
    public static final int XpLevelUp_Tittle = 1;
    public static final int ToDoList_Tittle = 2;
    public static final int Perfection_Tittle = 3;
    public static final int Shop_Tittle = 4;
    public static final int Pause_Tittle = 5;
    public static final int Resort_Tittle = 6;
    public static final int Avatar_Select_Tittle = 7;
    public static final int Unlimited_Supplies = 8;
    public static final int ComboDeal = 9;
    /**
     * Purchase has the same value as ComboDeal, and Refill the same as BestDeal. The outer switch
     * on the type only lists ComboDeal and BestDeal, so a type of 9 or 10 draws the shop-style
     * deal banners. Purchase and Refill are matched only in the inner switch on tittleId.
     */
    public static final int Purchase = 9;
    public static final int BestDeal = 10;
    public static final int Refill = 10;

    /**
     * Upgrade ids compared against tittleId, not against the type. The values 9 and 10 are taken
     * by Purchase and Refill, and the list continues at 11.
     */
    public static final int Upgrade_Pasto = 0;
    public static final int Upgrade_Pizza = 1;
    public static final int Upgrade_Fryer = 2;
    public static final int Upgrade_Assembler = 3;
    public static final int Upgrade_Cofee = 4;
    public static final int Upgrade_Table = 5;
    public static final int Upgrade_Decortion = 6;
    public static final int Upgrade_Receipe = 7;
    public static final int Upgrade_Tray = 8;
    public static final int Upgrade_Coke = 11;
    public static final int Upgrade_Griller = 12;
    public static final int Upgrade_Juicer = 13;
    public static final int Upgrade_Fryer2 = 14;
    public static final int Upgrade_Assembler2 = 15;
    public static final int Upgrade_Coconut = 16;
    public static final int Upgrade_Hydrabadi = 17;
    public static final int Upgrade_South_India = 18;
    public static final int Upgrade_North_India = 19;
    public static final int Upgrade_Mix = 20;

    
    /**
     * Static, so one value serves every instance. Changing it alters every Upgrade_Tittle control
     * on its next paint.
     */
    private static int               tittleId;

    /**
     * Fixed for the life of the control. It picks both the frame set in the constructor and the
     * branch in paint.
     */
    int                              tittleType;
    /**
     * Filled by getCollisionRect. paint treats the entries as x, y, width and height and centres
     * text at x + width/2, y + height/2.
     */
    int                              textRect[] = new int[4];
    /**
     * Width and height of the frame measured once in the constructor, returned as the preferred
     * size and used as the pivot for the stretched frames.
     */
    int                              width      = 0;
    int                              height     = 0;
    private String                   text       = null;

    /**
     * Everything paint needs for layout is computed here. After construction only the language,
     * tittleId and the resort title can change what is drawn.
     */
    public TittleCustomControl(int type) {
        this.tittleType = type;

        // shop-style titles use the shop card frame, the rest the update card frame
        if (type == Unlimited_Supplies || type == ComboDeal || type == BestDeal || type == Shop_Tittle || type == Resort_Tittle || type == Avatar_Select_Tittle) {
            // The shop types read frame 0 of ShopCardGtantra, which matches the frame their paint
            // branches draw.
            Constants.ShopCardGtantra.getCollisionRect(0, textRect, 0);
            width = Constants.ShopCardGtantra.getFrameWidth(0);
            height = Constants.ShopCardGtantra.getFrameHeight(0);
        } else {
            // All other types, including Perfection_Tittle and every upgrade title, measure frame
            // 2. paint may still draw frames 23 to 26 for some upgrades, but the preferred size
            // and text rectangle stay those of frame 2.
            Constants.UpdateCardGtantra.getCollisionRect(2, textRect, 0);
            width = Constants.UpdateCardGtantra.getFrameWidth(2);
            height = Constants.UpdateCardGtantra.getFrameHeight(2);
        }

    }

    public void setText(String tittle) {
        this.text = tittle;
    }

    /**
     * Each branch draws a frame at the origin first and then the caption, so the text lands on
     * top. Every branch sets the shared NOTO_FONT colour right before drawing, because the font
     * object is global and keeps whatever colour the last control gave it.
     */
    @Override
    public void paint(Canvas c, Paint paint) {
        // A type with no case here, such as 0 used as Upgrade_Tittle with an unmatched id, leaves
        // the canvas untouched.
        switch (tittleType) {
        case Upgrade_Tittle:
            // The upgrade branch draws the caption named by the static tittleId, not by anything
            // stored in this instance.
            switch (tittleId) {
            // Frame index and colour rule vary per upgrade. Coffee, fryer, pasta, pizza and table
            // use one rule: language ids 1, 3, 4 and 6 get colour 0x2D, and every other id gets
            // 0x24.
            case Upgrade_Cofee:
                Constants.UpdateCardGtantra.DrawFrame(c, 2, 0, 0, 0, paint);
                if (ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() != 6 && ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() != 1
                        && ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() != 3
                        && ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() != 4) {
                    Constants.NOTO_FONT.setColor(0x24);
                } else {
                    Constants.NOTO_FONT.setColor(0x2D);
                }
                // Centering example: if textRect is {10, 4, 80, 20}, the anchor is x = 10 + 40 =
                // 50 and y = 4 + 10 = 14. Every caption in paint is anchored with the same value
                // 272.
                Constants.NOTO_FONT.drawString(c, StringConstants.COFEE_MACHINE, textRect[0] + (textRect[2] >> 1), textRect[1] + (textRect[3] >> 1), 272, paint);
                break;
            case Upgrade_Fryer:
                // Uses frame 25 instead of frame 2, but the caption still uses the text rectangle
                // measured from frame 2 in the constructor.
                Constants.UpdateCardGtantra.DrawFrame(c, 25, 0, 0, 0, paint);

                if (ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() != 6 && ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() != 1
                        && ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() != 3
                        && ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() != 4) {
                    Constants.NOTO_FONT.setColor(0x24);
                } else {
                    Constants.NOTO_FONT.setColor(0x2D);
                }
                Constants.NOTO_FONT.drawString(c, StringConstants.FRYER, textRect[0] + (textRect[2] >> 1), textRect[1] + (textRect[3] >> 1), 272, paint);
                break;
            case Upgrade_Pasto:
                Constants.UpdateCardGtantra.DrawFrame(c, 23, 0, 0, 0, paint);

                if (ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() != 6 && ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() != 1
                        && ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() != 3
                        && ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() != 4) {
                    Constants.NOTO_FONT.setColor(0x24);
                } else {
                    Constants.NOTO_FONT.setColor(0x2D);
                }
                Constants.NOTO_FONT.drawString(c, StringConstants.PASTA_COUNTER, textRect[0] + (textRect[2] >> 1), textRect[1] + (textRect[3] >> 1), 272, paint);
                break;
            case Upgrade_Pizza:
                Constants.UpdateCardGtantra.DrawFrame(c, 24, 0, 0, 0, paint);

                if (ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() != 6 && ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() != 1
                        && ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() != 3
                        && ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() != 4) {
                    Constants.NOTO_FONT.setColor(0x24);
                } else {
                    Constants.NOTO_FONT.setColor(0x2D);
                }
                Constants.NOTO_FONT.drawString(c, StringConstants.PIZZA_COUNTER, textRect[0] + (textRect[2] >> 1), textRect[1] + (textRect[3] >> 1), 272, paint);
                break;
            // Assembler has a three-way rule unlike its neighbours: language ids 3, 4 and 6 get
            // 0x2D, id 1 gets 0x09, and the rest get 0x24.
            case Upgrade_Assembler:
                Constants.UpdateCardGtantra.DrawFrame(c, 26, 0, 0, 0, paint);
                if (ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 6 || ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 3
                        || ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 4) {
                    Constants.NOTO_FONT.setColor(0x2D);
                } else if (ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 1) {
                    Constants.NOTO_FONT.setColor(0x09);
                } else {
                    Constants.NOTO_FONT.setColor(0x24);
                }
                Constants.NOTO_FONT.drawString(c, StringConstants.ASSEMBLER, textRect[0] + (textRect[2] >> 1), textRect[1] + (textRect[3] >> 1), 272, paint);
                break;
            case Upgrade_Table:
                Constants.UpdateCardGtantra.DrawFrame(c, 2, 0, 0, 0, paint);

                if (ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() != 6 && ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() != 1
                        && ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() != 3
                        && ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() != 4) {
                    Constants.NOTO_FONT.setColor(0x24);
                } else {
                    Constants.NOTO_FONT.setColor(0x2D);
                }
                Constants.NOTO_FONT.drawString(c, StringConstants.TABLE_COUNTER, textRect[0] + (textRect[2] >> 1), textRect[1] + (textRect[3] >> 1), 272, paint);
                break;
            case Upgrade_Coke:
                Constants.UpdateCardGtantra.DrawFrame(c, 2, 0, 0, 0, paint);

                // Coke and the upgrades after it share another rule: ids 4 and 6 get 0x2D, ids 1
                // and 3 get 0x09, and any other id gets 0x24. For example, id 3 gives 0x2D for
                // coffee but 0x09 here.
                if (ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 6 || ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 4) {
                    Constants.NOTO_FONT.setColor(0x2D);
                }
                else if (ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 1 || ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 3) {
                    Constants.NOTO_FONT.setColor(0x09);
                
                } else {
                    Constants.NOTO_FONT.setColor(0x24);
                }
                Constants.NOTO_FONT.drawString(c, StringConstants.COKE_COUNTER, textRect[0] + (textRect[2] >> 1), textRect[1] + (textRect[3] >> 1), 272, paint);
                break;
            case Upgrade_Griller:
                // Griller reuses frame 23, the same frame as the pasta counter. Only the caption
                // differs.
                Constants.UpdateCardGtantra.DrawFrame(c, 23, 0, 0, 0, paint);

                if (ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 6 || ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 4) {
                    Constants.NOTO_FONT.setColor(0x2D);
                }

                else if( ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 1 || ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 3) {
                    Constants.NOTO_FONT.setColor(0x09);
                } else {
                    Constants.NOTO_FONT.setColor(0x24);
                }
                Constants.NOTO_FONT.drawString(c, StringConstants.GRILL_COUNTER, textRect[0] + (textRect[2] >> 1), textRect[1] + (textRect[3] >> 1), 272, paint);
                break;
            case Upgrade_Juicer:
                Constants.UpdateCardGtantra.DrawFrame(c, 24, 0, 0, 0, paint);

                if (ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 6 || ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 4) {
                    Constants.NOTO_FONT.setColor(0x2D);
                }

                else if (ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 1 || ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 3) {

                    Constants.NOTO_FONT.setColor(0x09);
                
                } else {
                    Constants.NOTO_FONT.setColor(0x24);
                }
                Constants.NOTO_FONT.drawString(c, StringConstants.JUICE_COUNTER, textRect[0] + (textRect[2] >> 1), textRect[1] + (textRect[3] >> 1), 272, paint);
                break;
            case Upgrade_Fryer2:
                Constants.UpdateCardGtantra.DrawFrame(c, 25, 0, 0, 0, paint);

                if (ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 6 || ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 4) {
                    Constants.NOTO_FONT.setColor(0x2D);
                }

                else if (ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 1 || ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 3) {

                    Constants.NOTO_FONT.setColor(0x09);
                
                } else {
                    Constants.NOTO_FONT.setColor(0x24);
                }
                Constants.NOTO_FONT.drawString(c, StringConstants.FRYER2, textRect[0] + (textRect[2] >> 1), textRect[1] + (textRect[3] >> 1), 272, paint);
                break;
            case Upgrade_Assembler2:
                Constants.UpdateCardGtantra.DrawFrame(c, 26, 0, 0, 0, paint);

                if (ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 6 || ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 4) {
                    Constants.NOTO_FONT.setColor(0x2D);
                }

                else if (ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 1 || ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 3) {

                    Constants.NOTO_FONT.setColor(0x09);
                
                } else {
                    Constants.NOTO_FONT.setColor(0x24);
                }
                Constants.NOTO_FONT.drawString(c, StringConstants.ASSEMBLER2, textRect[0] + (textRect[2] >> 1), textRect[1] + (textRect[3] >> 1), 272, paint);
                break;
            case Upgrade_Coconut:
                Constants.UpdateCardGtantra.DrawFrame(c, 2, 0, 0, 0, paint);

                if (ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 6 || ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 4) {
                    Constants.NOTO_FONT.setColor(0x2D);
                }

                else if (ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 1 || ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 3) {

                    Constants.NOTO_FONT.setColor(0x09);
                
                } else {
                    Constants.NOTO_FONT.setColor(0x24);
                }
                Constants.NOTO_FONT.drawString(c, StringConstants.R3_TITLE_COCONUT, textRect[0] + (textRect[2] >> 1), textRect[1] + (textRect[3] >> 1), 272, paint);
                break;
            case Upgrade_Hydrabadi:
                Constants.UpdateCardGtantra.DrawFrame(c, 24, 0, 0, 0, paint);

                if (ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 6 || ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 4) {
                    Constants.NOTO_FONT.setColor(0x2D);
                }

                else if (ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 1 || ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 3) {

                    Constants.NOTO_FONT.setColor(0x09);
                
                } else {
                    Constants.NOTO_FONT.setColor(0x24);
                }
                Constants.NOTO_FONT.drawString(c, StringConstants.R3_TITLE_HYDRABADI_INDIA_STORAGE, textRect[0] + (textRect[2] >> 1), textRect[1] + (textRect[3] >> 1), 272, paint);
                break;
            case Upgrade_South_India:
                Constants.UpdateCardGtantra.DrawFrame(c, 26, 0, 0, 0, paint);

                if (ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 6 || ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 4) {
                    Constants.NOTO_FONT.setColor(0x2D);
                }

                else if (ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 1 || ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 3) {

                    Constants.NOTO_FONT.setColor(0x09);
                
                } else {
                    Constants.NOTO_FONT.setColor(0x24);
                }
                Constants.NOTO_FONT.drawString(c, StringConstants.R3_TITLE_SOUTH_INDIA_STORAGE, textRect[0] + (textRect[2] >> 1), textRect[1] + (textRect[3] >> 1), 272, paint);
                break;
            case Upgrade_North_India:
                Constants.UpdateCardGtantra.DrawFrame(c, 25, 0, 0, 0, paint);

                if (ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 6 || ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 4) {
                    Constants.NOTO_FONT.setColor(0x2D);
                }

                else if (ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 1 || ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 3) {

                    Constants.NOTO_FONT.setColor(0x09);
                
                } else {
                    Constants.NOTO_FONT.setColor(0x24);
                }
                Constants.NOTO_FONT.drawString(c, StringConstants.R3_TITLE_NORTH_INDIA_STORAGE, textRect[0] + (textRect[2] >> 1), textRect[1] + (textRect[3] >> 1), 272, paint);
                break;
            // Last upgrade id with a language-dependent colour. The cases that follow use 0x24 in
            // every language.
            case Upgrade_Mix:
                Constants.UpdateCardGtantra.DrawFrame(c, 23, 0, 0, 0, paint);
                if (ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 6 || ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 4) {
                    Constants.NOTO_FONT.setColor(0x2D);
                }

                else if (ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 1 || ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 3) {

                    Constants.NOTO_FONT.setColor(0x09);
                
                } else {
                    Constants.NOTO_FONT.setColor(0x24);
                }
                Constants.NOTO_FONT.drawString(c, StringConstants.R3_TITLE_MIX_INDIA, textRect[0] + (textRect[2] >> 1), textRect[1] + (textRect[3] >> 1), 272, paint);
                break;
            // Decoration, recipe, tray, Purchase and Refill all draw frame 2 with the fixed colour
            // 0x24. They differ only in the caption string.
            case Upgrade_Decortion:
                Constants.UpdateCardGtantra.DrawFrame(c, 2, 0, 0, 0, paint);
                Constants.NOTO_FONT.setColor(0x24);
                Constants.NOTO_FONT.drawString(c, StringConstants.UPGRADES, textRect[0] + (textRect[2] >> 1), textRect[1] + (textRect[3] >> 1), 272, paint);
                break;
            case Upgrade_Receipe:
                Constants.UpdateCardGtantra.DrawFrame(c, 2, 0, 0, 0, paint);
                Constants.NOTO_FONT.setColor(0x24);
                Constants.NOTO_FONT.drawString(c, StringConstants.Receipes, textRect[0] + (textRect[2] >> 1), textRect[1] + (textRect[3] >> 1), 272, paint);
                break;
            case Upgrade_Tray:
                Constants.UpdateCardGtantra.DrawFrame(c, 2, 0, 0, 0, paint);
                Constants.NOTO_FONT.setColor(0x24);
                Constants.NOTO_FONT.drawString(c, StringConstants.TRAY, textRect[0] + (textRect[2] >> 1), textRect[1] + (textRect[3] >> 1), 272, paint);
                break;
            // Reached when tittleId is 9. Because this switch reads tittleId, the shared value
            // with ComboDeal has no effect here.
            case Purchase:
                Constants.UpdateCardGtantra.DrawFrame(c, 2, 0, 0, 0, paint);
                Constants.NOTO_FONT.setColor(0x24);
                Constants.NOTO_FONT.drawString(c, StringConstants.Purchase, textRect[0] + (textRect[2] >> 1), textRect[1] + (textRect[3] >> 1), 272, paint);
                break;
            case Refill:
                Constants.UpdateCardGtantra.DrawFrame(c, 2, 0, 0, 0, paint);
                Constants.NOTO_FONT.setColor(0x24);
                Constants.NOTO_FONT.drawString(c, StringConstants.Refill, textRect[0] + (textRect[2] >> 1), textRect[1] + (textRect[3] >> 1), 272, paint);
                break;
            // An unknown tittleId draws nothing at all, not even the frame.
            default:
                break;
            }

            // Ends the outer upgrade case so control does not fall into the to-do branch.
            break;

        // Language ids 3, 4 and 6 switch both the colour and the drawing call.
        case ToDoList_Tittle:
            Constants.UpdateCardGtantra.DrawFrame(c, 2, 0, 0, 0, paint);
            if (ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() != 6 && ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() != 3
                    && ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() != 4) {
                Constants.NOTO_FONT.setColor(0x24);
                Constants.NOTO_FONT.drawString(c, StringConstants.TO_DO_LIST, textRect[0] + (textRect[2] >> 1), textRect[1] + (textRect[3] >> 1), 272, paint);
            } else {
                Constants.NOTO_FONT.setColor(0x2D);
                // drawPage gets the rectangle's corner and size rather than its centre point, so
                // the text is laid out inside the whole rectangle instead of around one anchor.
                Constants.NOTO_FONT.drawPage(c, StringConstants.TO_DO_LIST, textRect[0], textRect[1], textRect[2], textRect[3], 272, paint);
            }
            break;
        // Three colour choices by language id: 3 or 4 give 0x3B, 1 gives 0x3A, and any other id
        // gives 0x38.
        case XpLevelUp_Tittle:
            Constants.UpdateCardGtantra.DrawFrame(c, 2, 0, 0, 0, paint);
            if (ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 4 || ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 3) {
                Constants.NOTO_FONT.setColor(0x3B);
            }else if(ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 1){
                Constants.NOTO_FONT.setColor(0x3A);
            }else {
                Constants.NOTO_FONT.setColor(0x38);

            }

            Constants.NOTO_FONT.drawString(c, StringConstants.LEVEL_UP, textRect[0] + (textRect[2] >> 1), textRect[1] + (textRect[3] >> 1), 272, paint);
            break;
        // The frame is stretched while the caption is not. save and restore keep the scale from
        // reaching the drawString call or later drawing on the same canvas.
        case Perfection_Tittle:
            c.save();

            // Scales x by 1.2 around the point (width/2, height/2). With a width of 200 the pivot
            // is x = 100: the left edge 0 moves to 100 − 120 = −20 and the right edge 200 moves to
            // 220, so the frame overhangs 20 px on each side. Height is unchanged.
            c.scale(1.2f, 1, width >> 1, height >> 1);

            Constants.UpdateCardGtantra.DrawFrame(c, 2, 0, 0, 0, paint);
            c.restore();
            // Language ids 1 to 4 get 0x39, and 0 or any id above 4 gets 0x3B.
            if (ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 1 || ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 2 || ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 3 || ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 4) {
                Constants.NOTO_FONT.setColor(0x39);
            } else {
                Constants.NOTO_FONT.setColor(0x3B);
            }
            Constants.NOTO_FONT.drawString(c, StringConstants.PERFECTION_REWARD, textRect[0] + (textRect[2] >> 1), textRect[1] + (textRect[3] >> 1), 272, paint);
            break;
        // Shop-style titles draw frame 0 of ShopCardGtantra, the frame the constructor measured
        // for them.
        case Shop_Tittle:
            Constants.ShopCardGtantra.DrawFrame(c, 0, 0, 0, 0, paint);
            Constants.NOTO_FONT.setColor(0x24);
            Constants.NOTO_FONT.drawString(c, StringConstants.SHOP, textRect[0] + (textRect[2] >> 1), textRect[1] + (textRect[3] >> 1), 272, paint);
            break;
        case Pause_Tittle:
            Constants.UpdateCardGtantra.DrawFrame(c, 2, 0, 0, 0, paint);
            Constants.NOTO_FONT.setColor(0x24);
            Constants.NOTO_FONT.drawString(c, StringConstants.PAUSED, textRect[0] + (textRect[2] >> 1), textRect[1] + (textRect[3] >> 1), 272, paint);
            break;
        case Resort_Tittle:
            Constants.ShopCardGtantra.DrawFrame(c, 0, 0, 0, 0, paint);
            Constants.NOTO_FONT.setColor(0x24);
            // The caption is fetched from MapMenu on every paint, so a new resort title appears on
            // the next frame without rebuilding this control.
            Constants.NOTO_FONT.drawString(c, MapMenu.getInstance().getResortTittle(), textRect[0] + (textRect[2] >> 1), textRect[1] + (textRect[3] >> 1), 272, paint);
            break;
        case Avatar_Select_Tittle:
            Constants.ShopCardGtantra.DrawFrame(c, 0, 0, 0, 0, paint);
            // Only language ids 1 and 4 change the colour, to 0x2D.
            if (ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 1 || ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 4) {
                Constants.NOTO_FONT.setColor(0x2D);
            } else {
                Constants.NOTO_FONT.setColor(0x24);
            }
            Constants.NOTO_FONT.drawString(c, StringConstants.Select_Avatar, textRect[0] + (textRect[2] >> 1), textRect[1] + (textRect[3] >> 1), 272, paint);
            break;
        // Language id 0 draws the frame at natural size with colour 0x24. Any other id stretches
        // the frame 1.2 times horizontally around its centre, as for the perfection title, and
        // uses 0x2D. BestDeal and ComboDeal below follow the same rule.
        case Unlimited_Supplies:
            if (ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() != 0) {
                c.save();

                c.scale(1.2f, 1, width >> 1, height >> 1);

                Constants.ShopCardGtantra.DrawFrame(c, 0, 0, 0, 0, paint);
                // Restoring before the caption keeps the text at normal width even though the
                // frame was scaled.
                c.restore();
                Constants.NOTO_FONT.setColor(0x2D);
            } else {

                Constants.ShopCardGtantra.DrawFrame(c, 0, 0, 0, 0, paint);
                Constants.NOTO_FONT.setColor(0x24);
            }
            Constants.NOTO_FONT.drawString(c, StringConstants.Unlimited_Supplies, textRect[0] + (textRect[2] >> 1), textRect[1] + (textRect[3] >> 1), 272, paint);
            break;
        // Also runs for a type value of 10, which Refill shares.
        case BestDeal:
            if (ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() != 0) {
                c.save();

                c.scale(1.2f, 1, width >> 1, height >> 1);

                Constants.ShopCardGtantra.DrawFrame(c, 0, 0, 0, 0, paint);
                c.restore();
                Constants.NOTO_FONT.setColor(0x2D);
            } else {

                Constants.ShopCardGtantra.DrawFrame(c, 0, 0, 0, 0, paint);
                Constants.NOTO_FONT.setColor(0x24);
            }
            Constants.NOTO_FONT.drawString(c, StringConstants.Best_Deal, textRect[0] + (textRect[2] >> 1), textRect[1] + (textRect[3] >> 1), 272, paint);
            break;
        // Also runs for a type value of 9, which Purchase shares.
        case ComboDeal:
        	if (ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() != 0) {
                c.save();

                c.scale(1.2f, 1, width >> 1, height >> 1);

                Constants.ShopCardGtantra.DrawFrame(c, 0, 0, 0, 0, paint);
                c.restore();
                Constants.NOTO_FONT.setColor(0x2D);
            } else {

                Constants.ShopCardGtantra.DrawFrame(c, 0, 0, 0, 0, paint);
                Constants.NOTO_FONT.setColor(0x24);
            }
            Constants.NOTO_FONT.drawString(c, StringConstants.Special_Offers, textRect[0] + (textRect[2] >> 1), textRect[1] + (textRect[3] >> 1), 272, paint);
        	break;
        }
    }

    /**
     * Empty: the title consumes no touch input.
     */
    @Override
    public void pointerPress(int x, int y) {

    }

    @Override
    public void pointerRealease(int x, int y) {

    }

    /**
     * Ignored: the title is always drawn in its normal colours.
     */
    @Override
    public void setGrayScale(boolean isGrayScale) {

    }

    /**
     * Size of frame 0 or frame 2 as measured in the constructor. It does not change with language,
     * scaling or tittleId.
     */
    @Override
    public int getPreferredWidth() {
        return width;
    }

    @Override
    public int getPreferredHeight() {
        return height;
    }

    /**
     * Returns 0 for every instance.
     */
    @Override
    public int getClassCode() {
        return 0;
    }

    /**
     * Static setter. It affects all instances, and it must be called before an Upgrade_Tittle
     * control paints for the intended caption to appear.
     */
    public static void setTittleId(int tittleId) {
        TittleCustomControl.tittleId = tittleId;
    }

    /**
     * Returns the shared id last set, or 0 if setTittleId was never called, which paint treats as
     * Upgrade_Pasto.
     */
    public static int getTittleId() {
        return tittleId;
    }
}
