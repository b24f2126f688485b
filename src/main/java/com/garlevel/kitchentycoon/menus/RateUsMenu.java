/*
 * Decides when to ask the player to rate the game and runs that prompt through a chain of system
 * dialogs. Its state is static and saved in GlobalStorage under three keys: KT_rate for the
 * never-ask flag, KT_rateactivated for activation and KT_counter for the call counter. load copies
 * these values back, so it should run before isRateUsAvailable. creatAndShowRateUS posts doYouLike
 * to the activity's handler. A Yes there opens the rate dialog, whose rate button opens the store
 * page; a No sets the never flag and offers a feedback page. showrateUsDialog builds a second
 * cached rate dialog with localized text, whose Later path goes through onButtonNoPointerPressed.
 */
package com.garlevel.kitchentycoon.menus;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.view.KeyEvent;

import com.garlevel.kitchentycoon.ResortTycoonEngine;
import com.garlevel.kitchentycoon.StringConstants;
import com.garlevel.kitchentycoon.view.ShopConstants;
import com.garlevel.util.GameActivity;
import com.garlevel.util.GlobalStorage;

public class RateUsMenu {
    /**
     * Created lazily by getInstance, without locking.
     */
    private static RateUsMenu instance;

    private RateUsMenu() {
    }
    /**
     * Counts isRateUsAvailable calls between prompts; at 0 the next call with activation set
     * returns true. Saved as KT_counter.
     */
    public static int rateCounter = 0;
    /**
     * Set to true by isRateUsAvailable and otherwise changed only by loadValues; saved as
     * KT_rateactivated.
     */
    public static boolean rateActivated = false;
    public static RateUsMenu getInstance() {
        if (instance == null) {
            instance = new RateUsMenu();
        }
        return instance;
    }

    /**
     * Once true, isRateUsAvailable returns false at once; set by the rate buttons,
     * onButtonNeverPressed and a No in doYouLike, and saved as KT_rate.
     */
    public static boolean rateNever = false;

    /**
     * Only restores the saved values; drawing and input methods here are empty because the prompt
     * uses system dialogs.
     */
    public void load() {
        loadValues();
    }

    public void unLoad() {

    }

    public void update() {

    }

    public void paint(Canvas c, Paint p) {
    }


    public void pointerPressed(int x, int y) {

    }


    public void pointerDragged(int x, int y) {

    }


    public void pointerReleased(int x, int y) {
    }


    public void paintItem(Canvas c, int itemId, int Xp, int Yp, int Width, int Height, int pageIndex, Paint p) {


    }

    /**
     * Later path: values are written only when the counter is at least 8; below that nothing is
     * stored.
     */
    private void onButtonNoPointerPressed() {
        if (rateCounter >= 8){
            GlobalStorage.getInstance().addValue("KT_rate", rateNever);
            GlobalStorage.getInstance().addValue("KT_counter", rateCounter);
        }
    }

    /**
     * Marks the prompt as never to show again and saves both the flag and the current counter.
     */
    private void onButtonNeverPressed() {
        rateNever = true;
        GlobalStorage.getInstance().addValue("KT_rate", rateNever);
        GlobalStorage.getInstance().addValue("KT_counter", rateCounter);
    }

    /**
     * The flag is saved before leaving, so the prompt stays off even if the store cannot be
     * opened.
     */
    private void onButtonYesPointerPressed() {
        rateNever = true;
        GlobalStorage.getInstance().addValue("KT_rate", rateNever);
        GlobalStorage.getInstance().addValue("KT_counter", rateCounter);

        // Puts the engine back into the state it was in before the prompt.
        ResortTycoonEngine.setEngineState(ResortTycoonEngine.getPrevousEngineState());

        try {

            // Tries the store app's URI scheme first; if starting it throws, the web store page is
            // tried, and a second failure is ignored.
            GameActivity.getInstance().startActivity(new Intent("android.intent.action.VIEW", Uri
                    .parse("market://details?id=com.example.game")));

        } catch (Exception anfe) {
            try {
                GameActivity.getInstance().startActivity(new Intent("android.intent.action.VIEW", Uri
                        .parse("https://play.google.com/store/apps/details?id=com.example.game")));
            } catch (Exception a) {

            }
        }

    }

    /**
     * Each key is read only when present, so missing keys leave the defaults false, false and 0; a
     * stored value of another type throws ClassCastException at the cast.
     */
    public void loadValues() {
        if (GlobalStorage.getInstance().getValue("KT_rate") != null) {
            rateNever = (Boolean) GlobalStorage.getInstance().getValue("KT_rate");
            Boolean.valueOf(rateNever).getClass();
            rateNever = (Boolean) rateNever;
        }
        if (GlobalStorage.getInstance().getValue("KT_rateactivated") != null) {
            rateActivated = (Boolean) GlobalStorage.getInstance().getValue("KT_rateactivated");
            rateActivated = (Boolean) rateActivated;
        }
        if (GlobalStorage.getInstance().getValue("KT_counter") != null) {
            rateCounter = (Integer) GlobalStorage.getInstance().getValue("KT_counter");
        }
    }

    /**
     * Each call advances the counter once activation is on. Example starting at counter 0: call 1
     * returns true and sets 1, calls 2 to 4 raise it to 4, call 5 raises it to 5 and wraps it to
     * 0, so call 6 returns true again, one prompt every five calls.
     */
    public boolean isRateUsAvailable() {
        if (rateNever) {
            return false;
        }

        // Activation is saved the first time getCurrentMatchCount(0) reaches 5 and stays on
        // afterwards.
        if (ShopConstants.getCurrentMatchCount(0) >= 5) {
            if (!rateActivated) {
                rateActivated = true;
                GlobalStorage.getInstance().addValue("KT_rateactivated", rateActivated);
            }
        }

        // Until activation neither branch runs, so the counter is left unchanged and the result is
        // false.
        if (!rateNever && rateActivated && rateCounter == 0) {
            rateCounter++;
            GlobalStorage.getInstance().addValue("KT_counter", rateCounter);
            return true;
        }else if (rateActivated && !rateNever){
            rateCounter++;
            // Any value of 5 or more wraps to 0, so the first branch fires on the next call.
            if (rateCounter >= 5) {

                rateCounter = 0;
            }
            GlobalStorage.getInstance().addValue("KT_counter", rateCounter);
        }

        return false;
    }

    /**
     * Hands doYouLike to the activity's handler rather than building the dialog on the caller's
     * thread; exceptions from posting or from building the dialog are printed, not thrown.
     */
    public void creatAndShowRateUS() {
        try {

            GameActivity.getHandler().post(new Runnable() {


                @Override
                public void run() {
                    try {

                        doYouLike();

                    } catch (final Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (final Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Cached localized rate dialog; non-null from creation until it is closed by any path.
     */
    AlertDialog myRateUsDialogBox = null;

    public AlertDialog showrateUsDialog() {
        // While a dialog is cached the same one is returned, so repeated calls don't stack
        // dialogs.
        if (myRateUsDialogBox != null) {
            return myRateUsDialogBox;
        }
        myRateUsDialogBox = new AlertDialog.Builder(GameActivity.getInstance()).setTitle(StringConstants.RATE_TITTLE)
                .setMessage(StringConstants.RATE_MESSAGE).setCancelable(false)
                .setPositiveButton(StringConstants.REVIEW, new DialogInterface.OnClickListener() {

                    /**
                     * This method will be invoked when a button in the dialog is
                     * clicked.
                     *
                     * @param dialog The dialog that received the click.
                     * @param which  The button that was clicked (e.g.
                     *               {@link DialogInterface#BUTTON1}) or the position
                     *               of the item clicked.
                     */
                    public void onClick(DialogInterface dialog, int which) {
                        // Clearing the field lets the next showrateUsDialog call build a fresh
                        // dialog.
                        if (myRateUsDialogBox != null) {
                            dialog.dismiss();
                            myRateUsDialogBox = null;
                        }
                        onButtonYesPointerPressed();
                    }
                }).setNeutralButton(StringConstants.LATER, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        if (myRateUsDialogBox != null) {
                            dialog.dismiss();
                            myRateUsDialogBox = null;
                        }


                        // Later saves state only when the counter threshold in
                        // onButtonNoPointerPressed is met.
                        onButtonNoPointerPressed();

                    }
                }).
                        setOnKeyListener(new DialogInterface.OnKeyListener() {
                            /**
                             * Called when a hardware key is dispatched to the dialog.
                             *
                             * @param dialog The dialog the key has been dispatched to.
                             * @param keyCode The code for the physical key that was pressed.
                             * @param event The KeyEvent object containing full information about
                             *     the event.
                             * @return True if the listener has consumed the event.
                             */
                            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                                // setCancelable(false) keeps back from cancelling, so back is
                                // handled here like Later; returning false leaves the event
                                // unconsumed.
                                if (keyCode == KeyEvent.KEYCODE_BACK) {
                                    if (myRateUsDialogBox != null) {
                                        dialog.dismiss();
                                        myRateUsDialogBox = null;
                                    }
                                    onButtonNoPointerPressed();
                                }
                                return false;
                            }
                        })
                        .create();

        // Cancel and dismiss listeners clear the cache for closes that don't pass through the
        // buttons.
        myRateUsDialogBox.setOnCancelListener(new DialogInterface.OnCancelListener() {
            /**
             * This method will be invoked when the dialog is canceled.
             *
             * @param dialog The dialog that was canceled will be passed into the
             *               method.
             */
            public void onCancel(DialogInterface dialog) {
                if (myRateUsDialogBox != null && dialog != null) {
                    dialog.dismiss();
                    myRateUsDialogBox = null;
                }
            }
        });

        myRateUsDialogBox.setOnDismissListener(new DialogInterface.OnDismissListener() {
            /**
             * This method will be invoked when the dialog is dismissed.
             *
             * @param dialog The dialog that was dismissed will be passed into the
             *               method.
             */
            public void onDismiss(DialogInterface dialog) {
                // Runs after every dismiss, including those from the button handlers, which have
                // already cleared the field.
                if (myRateUsDialogBox != null) {
                    myRateUsDialogBox = null;
                }
            }
        });

        return myRateUsDialogBox;
    }

    /**
     * Builds a new, uncached yes/no dialog on each call; cancelling and outside taps are turned
     * off, so only the buttons or back close it.
     */
    public void doYouLike() {
        AlertDialog dialog = new AlertDialog.Builder(GameActivity.getInstance()).setTitle("Enjoying Cafe Tycoon game?").setCancelable(false)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Yes moves to the second rate dialog, created on first use and reused
                        // while cached.
                        showrateUsDialog1().show();

                    }
                }).setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // No stops future prompts but saves only KT_rate, leaving the stored counter as it
                // was, then offers feedback.
                rateNever = true;
                GlobalStorage.getInstance().addValue("KT_rate", rateNever);
                feedback_dialog();

            }
        }).setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // Back only closes the dialog and leaves the prompt state unchanged, so
                    // isRateUsAvailable can offer it again later.
                    dialog.dismiss();
                }
                return false;
            }
        }).create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    public void feedback_dialog() {

        // Yes opens the feedback page through a VIEW intent, and a failure to start it is ignored;
        // No and back just close the dialog.
        new AlertDialog.Builder(GameActivity.getInstance()).setTitle("Would you like to send us feedback?").setCancelable(false)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        try {

                            GameActivity.getInstance().startActivity(new Intent("android.intent.action.VIEW", Uri
                                    .parse("https://feedback.example/report/SendFeedBack.php?game=Cafe Tycoon")));
                        } catch (Exception anfe) {

                        }
                    }
                }).setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dialog.dismiss();
                }
                return false;
            }
        }).create().show();
    }

    /**
     * Cache for the rate dialog reached from doYouLike, cleared the same way as myRateUsDialogBox.
     */
    AlertDialog myRateUsDialogBox1 = null;

    public AlertDialog showrateUsDialog1() {
        if (myRateUsDialogBox1 != null) {
            return myRateUsDialogBox1;
        }
        myRateUsDialogBox1 = new AlertDialog.Builder(GameActivity.getInstance())
                .setMessage("We're glad to hear :)  Please rate us and support Cafe Tycoon").setCancelable(false)
                .setPositiveButton("RATE US", new DialogInterface.OnClickListener() {

                    /**
                     * This method will be invoked when a button in the dialog is
                     * clicked.
                     *
                     * @param dialog The dialog that received the click.
                     * @param which  The button that was clicked (e.g.
                     *               {@link DialogInterface#BUTTON1}) or the position
                     *               of the item clicked.
                     */
                    public void onClick(DialogInterface dialog, int which) {
                        // Rating goes through the same handling as the localized dialog's review
                        // button.
                        if (myRateUsDialogBox1 != null) {
                            dialog.dismiss();
                            myRateUsDialogBox1 = null;
                        }
                        onButtonYesPointerPressed();
                    }
                }).setNeutralButton("Later", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // Unlike the localized dialog's Later, this one only closes and saves
                        // nothing.
                        if (myRateUsDialogBox1 != null) {
                            dialog.dismiss();
                            myRateUsDialogBox1 = null;
                        }
                    }
                }).
                        setOnKeyListener(new DialogInterface.OnKeyListener() {
                            /**
                             * Called when a hardware key is dispatched to the dialog.
                             *
                             * @param dialog The dialog the key has been dispatched to.
                             * @param keyCode The code for the physical key that was pressed.
                             * @param event The KeyEvent object containing full information about
                             *     the event.
                             * @return True if the listener has consumed the event.
                             */
                            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                                // Back also just closes, without touching the prompt state.
                                if (keyCode == KeyEvent.KEYCODE_BACK) {
                                    if (myRateUsDialogBox1 != null) {

                                        dialog.dismiss();
                                        myRateUsDialogBox1 = null;
                                    }
                                }
                                return false;
                            }
                        })
                        .create();

        // Clears the cache on cancel so a later call rebuilds the dialog.
        myRateUsDialogBox1.setOnCancelListener(new DialogInterface.OnCancelListener() {
            /**
             * This method will be invoked when the dialog is canceled.
             *
             * @param dialog The dialog that was canceled will be passed into the
             *               method.
             */
            public void onCancel(DialogInterface dialog) {
                if (myRateUsDialogBox1 != null && dialog != null) {
                    dialog.dismiss();
                    myRateUsDialogBox1 = null;
                }
            }
        });

        // Clears the cache on any dismiss, whichever path closed the dialog.
        myRateUsDialogBox1.setOnDismissListener(new DialogInterface.OnDismissListener() {
            /**
             * This method will be invoked when the dialog is dismissed.
             *
             * @param dialog The dialog that was dismissed will be passed into the
             *               method.
             */
            public void onDismiss(DialogInterface dialog) {
                if (myRateUsDialogBox1 != null) {
                    myRateUsDialogBox1 = null;
                }
            }
        });

        return myRateUsDialogBox1;
    }

    int count = 0;

}
