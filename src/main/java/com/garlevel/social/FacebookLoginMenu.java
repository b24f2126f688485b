/*
 * Lazily created singleton screen asking the player to log in with Facebook. load must run first:
 * it registers fonts and images, builds the container from the "/facebookLogin.menuex" layout,
 * sets the message text and font color, and works out where the shop card frame and its label sit
 * over control 1. It also gives controls 1 and 3 nine-patch backgrounds. After that, paint and the
 * pointer methods delegate to the container, whose event manager handles the close button (id 2)
 * and the login button (id 5). Leaving the screen picks the next canvas or engine state from the
 * social menu's back state.
 */
package com.garlevel.social;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.widget.Toast;

import com.garlevel.gtantra.GTantra;
import com.garlevel.kitchentycoon.Constants;
import com.garlevel.kitchentycoon.KitchenTycoonActivity;
import com.garlevel.kitchentycoon.ResortTycoonCanvas;
import com.garlevel.kitchentycoon.ResortTycoonEngine;
import com.garlevel.kitchentycoon.StringConstants;
import com.garlevel.miniframework.Container;
import com.garlevel.miniframework.Event;
import com.garlevel.miniframework.EventManager;
import com.garlevel.miniframework.NinePatchPNGBox;
import com.garlevel.miniframework.ResourceManager;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.miniframework.Util;
import com.garlevel.miniframework.controls.MultilineTextControl;
import com.garlevel.tint.Tint;
import com.garlevel.util.GameActivity;
import com.garlevel.util.SoundManager;
import com.facebook.login.LoginManager;

import java.util.Arrays;

public class FacebookLoginMenu {

    private ScrollableContainer container;
    private boolean pointerPressed;
    /**
     * Created on the first getInstance call and kept for the life of the class, so layout state
     * survives between visits.
     */
    private static FacebookLoginMenu instance;
    private int textBoxX, textBoxY;
    private int recTextBoxX, recTextBoxY;
    private int rectThickness;

    private FacebookLoginMenu() {
        pointerPressed = false;
        // Border thickness scaled from a value of 1.
        rectThickness = Util.getScaleValue(1, Constants.Y_SCALE);
    }

    public static FacebookLoginMenu getInstance() {
        if (instance == null) {
            instance = new FacebookLoginMenu();
        }
        return instance;
    }

    public void load() {
        // The login image is loaded before loadMenu, which registers it as image resource 2.
        Constants.IMAGE_FB_LOGIN.loadImage();
        loadMenu();
        setText();
        // NOTO_FONT is a shared static, so the same choice is made again in paintText before each
        // draw.
        if (ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 3) {
            Constants.NOTO_FONT.setColor(88);
        } else {

            Constants.NOTO_FONT.setColor(89);
        }
        // Control 1 anchors the card, so load relies on loadMenu having filled container.
        Container containerImageIcon = (Container) Util.findControl(container, 1);

        int cardCollisionRect[] = new int[4];
        // The collision rect is used as x, y, width, height within card frame 0.
        Constants.ShopCardGtantra.getCollisionRect(0, cardCollisionRect, 0);
        // The card is centered horizontally over control 1, with its vertical midpoint on the
        // control's top edge. For example, a control 300 wide and a frame 200 wide give an offset
        // of 50.
        recTextBoxX = Util.getActualX(containerImageIcon) + ((containerImageIcon.getWidth() - Constants.ShopCardGtantra.getFrameWidth(0)) >> 1);
        recTextBoxY = Util.getActualY(containerImageIcon) - (Constants.ShopCardGtantra.getFrameHeight(0) >> 1);
        // The label is centered inside the collision rect. For example, a rect 180 wide and a
        // string 100 wide put it 40 past the rect's left edge.
        textBoxX = recTextBoxX + cardCollisionRect[0] + ((cardCollisionRect[2] - Constants.NOTO_FONT.getStringWidth(StringConstants.FACEBOOK_LOGIN)) >> 1);
        textBoxY = recTextBoxY + cardCollisionRect[1] + ((cardCollisionRect[3] - Constants.NOTO_FONT.getStringHeight(StringConstants.FACEBOOK_LOGIN)) >> 1);

        containerImageIcon.setNinePatchCornerPngBox(
                new NinePatchPNGBox(
                Constants.BIG1.getImage(),
                Constants.BIG2.getImage(),
                Constants.BIG4.getImage(),
                -10348,
                Constants.BIG5.getImage(),
                Constants.BIG8.getImage(),
                Constants.BIG6.getImage(),
                Constants.BIG3.getImage(),
                Constants.BIG9.getImage(),
                Constants.BIG7.getImage()));

        // Control 3 receives a second nine-patch box built from the S image set.
        Container containerMessageImage = (Container) Util.findControl(container, 3);
        containerMessageImage.setNinePatchCornerPngBox(
                new NinePatchPNGBox(
                Constants.S1.getImage(),
                Constants.S2.getImage(),
                Constants.S4.getImage(),
                -329022,
                Constants.S5.getImage(),
                Constants.S8.getImage(),
                Constants.S6.getImage(),
                Constants.S3.getImage(),
                Constants.S9.getImage(),
                Constants.S7.getImage()));

        // The container is re-laid out after its boxes and text have changed.
        Util.reallignContainer(container);



    }

    private void loadMenu() {

        try {
            // The font and three images are registered in resource slots before the layout is
            // parsed.
            ResourceManager.getInstance().setFontResource(0, Constants.NOTO_FONT);
            ResourceManager.getInstance().setImageResource(0, Constants.ClOSE_BLUE.getImage());
            ResourceManager.getInstance().setImageResource(1, Constants.ClOSE_RED_BG.getImage());
            ResourceManager.getInstance().setImageResource(2, Constants.IMAGE_FB_LOGIN.getImage());

            // The layout is loaded with a 1280×800 reference size alongside the actual screen
            // size.
            container = Util.loadContainer(GTantra.getFileByteData("/facebookLogin.menuex", GameActivity.getInstance()), 1280, 800, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, true);
            container.setEventManager(new EventManager() {
                @Override
                public void event(Event event) {
                    // Only event id 4 is acted on, and any other event is ignored.
                    switch (event.getEventId()) {
                        case 4:
                            int id = event.getSource().getId();
                            switch (id) {

                                case 2: {
                                    OnBackPressed();
                                }
                                break;
                                case 5: {
                                    if (KitchenTycoonActivity.checkInternetConnection()) {
                                        // The login request needs internet, so it is only made
                                        // when checkInternetConnection reports a connection.
                                        LoginManager.getInstance().logInWithReadPermissions(GameActivity.getInstance(), Arrays.asList("public_profile", "user_friends", "read_custom_friendlists"));
                                    } else {
                                        // The toast is posted through the activity's handler
                                        // rather than shown directly from the event callback.
                                        GameActivity.getHandler().post(new Runnable() {
                                            public void run() {
                                                Toast.makeText(GameActivity.getInstance(), StringConstants.PLEASE_CHECK_NETWORK_CONNECTION, Toast.LENGTH_LONG).show();
                                            }
                                        });
                                    }
                                }
                            }
                            break;
                    }
                }
            });
        } catch (Exception e) {
            // If loading fails, the stack trace is printed and container keeps its previous value,
            // which is null on the first load.
            e.printStackTrace();
        }

    }

    public void setText() {
        // Control 4 gets the message, using palette 46 for both its normal and selected states.
        MultilineTextControl textcontrol = (MultilineTextControl) Util.findControl(container, 4);
        textcontrol.setText(StringConstants.Connect_to_facebook_to_play_with_your_friends);
        textcontrol.setFont(Constants.NOTO_FONT);
        textcontrol.setPallate(46);
        textcontrol.setSelectionFont(Constants.NOTO_FONT);
        textcontrol.setSelectionPallate(46);
    }

    public void reloadText() {
        // Does nothing until load has created the container.
        if (container != null) {
            setText();
            Util.reallignContainer(container);
        }
    }

    public void paint(Canvas canvas, Paint paint) {
        // A translucent overlay (alpha 190 of 255) is painted first, then the menu, then the card
        // and label on top of it.
        Tint.getInstance().paintAplha(canvas, 190, Tint.getInstance().getNormalPaint());
        container.paintUI(canvas, paint);
        paintText(canvas, paint);

    }

    private void paintText(Canvas canvas, Paint paint) {
        // Uses the positions computed in load, so paint must not run before load.
        Constants.ShopCardGtantra.DrawFrame(canvas, 0, recTextBoxX, recTextBoxY , 0, paint);
        if (ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 3) {
            Constants.NOTO_FONT.setColor(88);
        } else {

            Constants.NOTO_FONT.setColor(89);
        }
        Constants.NOTO_FONT.drawString(canvas, StringConstants.FACEBOOK_LOGIN, textBoxX, textBoxY, 0, paint);
    }

    public void update() {
    }

    public void pointerPressed(int x, int y) {
        // Records that the press began on this menu.
        pointerPressed = true;
        container.pointerPressed(x, y);
    }

    public void pointerReleased(int x, int y) {
        // A release is forwarded only if this menu saw the press, so a touch that began elsewhere
        // cannot trigger a button; the flag is cleared either way.
        if (pointerPressed) {
            container.pointerReleased(x, y);
        }
        pointerPressed = false;

    }

    public void pointerDragged(int x, int y) {
        // Drags are forwarded whether or not a press was recorded.
        container.pointerDragged(x, y);
    }

    public void OnBackPressed() {
        // The click sound plays before the state change.
        SoundManager.getInstance().playSound(2);

        // When the social menu has a back state, the fixed state 16 (canvas) or 21 (engine) is
        // used; otherwise the previous state is restored. While the canvas is in state 8, the
        // engine state is changed instead of the canvas state.
        if (Social_Menu.getInstance().getBackState() != -1) {
            if (ResortTycoonCanvas.getCanvasState() != 8) {
                ResortTycoonCanvas.getInstance().setCanvasState(16);
            } else {
                ResortTycoonEngine.setEngineState(21);
            }
        } else {
            if (ResortTycoonCanvas.getCanvasState() != 8) {
                ResortTycoonCanvas.getInstance().setCanvasState(ResortTycoonCanvas.getPreVousCanvasState());
            } else {
                ResortTycoonEngine.setEngineState(ResortTycoonEngine.getPrevousEngineState());
            }
        }
    }
}
