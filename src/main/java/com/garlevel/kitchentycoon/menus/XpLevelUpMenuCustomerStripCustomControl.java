/*
 * Draws a level-up strip: a rounded fill under HUD frame 36 with centred text, plus an optional
 * customer animation to its right. The constructor reads two collision rectangles of frame 36, one
 * for the text area and one for the strip bounds, and sizes the control from them. Whether a
 * customer group was given decides the height and the customer position. Call setText before
 * paint, or the strip shows the word null.
 */
package com.garlevel.kitchentycoon.menus;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.animlib.ENAnimation;
import com.garlevel.animlib.ENAnimationGroup;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.kitchentycoon.Constants;
import com.garlevel.miniframework.controls.CustomControl;
import com.garlevel.tint.Tint;
import com.garlevel.util.Util;

public class XpLevelUpMenuCustomerStripCustomControl extends CustomControl {


    int frameId = 36;
    /**
     * Text area within frame 36, read from its collision rectangle 0 as x, y, width and height,
     * offset by the strip origin in paint.
     */
    int[] textRect = new int[4];
    int width = 0;
    int height = 0;

    String text = null;
    ENAnimation customerAnim = null;
    ENAnimationGroup customerAnimationGroup;
    private int currentLevel;

    public XpLevelUpMenuCustomerStripCustomControl(ENAnimationGroup animationGroup, int currentLevel ) {
        this.currentLevel = currentLevel;
        customerAnimationGroup = animationGroup;
        if(customerAnimationGroup!= null){
            customerAnim = customerAnimationGroup.getAnimation(4).clone();
        }
        Constants.IngameHudGtantra.getCollisionRect(frameId, textRect, 0);
        int[] ProgressbarRect = new int[4];
        Constants.IngameHudGtantra.getCollisionRect(frameId, ProgressbarRect, 1);
        // Without a customer, the height is the strip height plus a scaled 40, and the strip is
        // centred vertically. For example, a strip height of 40 and a control height of 80 give
        // stripY 20. With a customer, the height is a scaled 270, and the customer sits a scaled
        // 20 right of the strip.
        if(customerAnim == null){
            this.width = ProgressbarRect[2] ;
            this.height = ProgressbarRect[3] + Util.getScaleValue(40, Constants.yScale);
            stripX = 0;
            stripY = (height - ProgressbarRect[3]) >> 1;
        }else{
            this.width =  ProgressbarRect[2]  ;
            this.height = Util.getScaleValue(270, Constants.yScale);
            stripX = 0;
            stripY = (height - ProgressbarRect[3]) >> 1;
            cusX =ProgressbarRect[2]  + Util.getScaleValue(20, Constants.yScale);
            cusY = (height >> 1) + Util.getScaleValue(85, Constants.yScale);
        }

    }

    int stripX, stripY, cusX, cusY;

    public void setText(String text) {
       this.text = text;
    }

    @Override
    public int getClassCode() {
        return 0;
    }

    @Override
    public int getPreferredWidth() {
        return width;
    }

    @Override
    public int getPreferredHeight() {
        return height;
    }

    @Override
    public void setGrayScale(boolean isGrayScale) {
    }

    @Override
    public void paint(Canvas g, Paint paint) {

        // The fill is drawn before the frame so that the frame art lies over it. Both corner radii
        // are the text area height divided by GraphicsUtil.smallest.
        GraphicsUtil.fillRoundRectWithType(1,
                -134432,
                stripX + textRect[0],
                stripY + textRect[1],
                textRect[2],
                textRect[3],
                g,
                paint,
                textRect[3]
                        / GraphicsUtil.smallest,
                textRect[3]
                        / GraphicsUtil.smallest);

        Constants.IngameHudGtantra.DrawFrame(g,
                frameId,
                stripX,
                stripY,
                0,
                Tint.getInstance().getHdPaint());

        Constants.HUD_NUMBER_FONT.setColor(50);
        // The text is anchored at the centre of the text area.
        Constants.HUD_NUMBER_FONT.drawString(g, "" + text, stripX + textRect[0] + (textRect[2] >> 1), stripY + textRect[1] + (textRect[3] >> 1), 272, paint);
        if(customerAnim != null){
            if(Constants.HOTEL_INDEX == 1){
                if(currentLevel == 11){
                    // Only at hotel index 1 and level 11 is the customer shrunk to 80 percent
                    // around its own anchor. Save and restore keep that scale from reaching later
                    // drawing on the same canvas.
                    g.save();
                    g.scale(.8f, .8f,cusX, cusY);
                    customerAnim.render(g, cusX, cusY, customerAnimationGroup, paint, true);
                    g.restore();
                }else{
                    customerAnim.render(g, cusX, cusY, customerAnimationGroup, paint, true);
                }
            }else{
                customerAnim.render(g, cusX, cusY, customerAnimationGroup, paint, true);
            }
        }

    }

    @Override
    public void pointerPress(int x, int y) {

    }

    @Override
    public void pointerRealease(int x, int y) {

    }

}
