/*
 * Shows three alert dialogs on GameActivity from one lazily created instance. open picks the
 * unlock or the skip wording for both title and message. Its Yes button calls InviteFriendFacebook
 * only when the Facebook SDK reports it is initialized. The two supply popups are plain notices
 * with a single OK button. Every dialog is non-cancelable and handles the back key itself by
 * dismissing and consuming it.
 */
package com.garlevel.facebook;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.KeyEvent;

import com.garlevel.kitchentycoon.StringConstants;
import com.garlevel.util.GameActivity;
import com.facebook.FacebookSdk;

public class FbInvites {

    private static FbInvites instance;
    
    private FbInvites() {}


    public static  FbInvites getInstance() {
        if (instance == null){ instance  = new FbInvites();}
        return instance;
    }

    /**
     * unlock true gives the unlock title and message, false the skip ones; the two checks pick the
     * pieces separately but always agree.
     */
    public void open(final boolean unlock){

        AlertDialog.Builder builder = new AlertDialog.Builder(GameActivity.getInstance());

        if(unlock){
            builder.setMessage(StringConstants.You_can_unlock_this_level_by_inviting_5_Facebook_friends);
        
        }else{
            builder.setMessage(StringConstants.You_can_skip_this_level_by_inviting_5_Facebook_friends);
        }
        if(unlock){
            builder.setTitle(StringConstants.Unlock_this_Level);
        }else{
            builder.setTitle(StringConstants.Skip_this_Level);
        }
        // With cancelable false, the back key and outside touches do not close the dialog by
        // default, which is why the key listener below dismisses it by hand.
        builder.setCancelable(false);
        builder.setPositiveButton(StringConstants.Yes, new DialogInterface.OnClickListener() 
        {
            public void onClick(DialogInterface dialog, int which) 
            {
                // The dialog is dismissed first, so it closes whether or not the invite step runs.
                dialog.dismiss();
                // If the SDK is not initialized, Yes only closes the dialog.
                if(FacebookSdk.isInitialized()){
                    InviteFriendFacebook();
                }

            }
        });

        builder.setNegativeButton(StringConstants.No, new DialogInterface.OnClickListener() 
        {
            public void onClick(DialogInterface dialog, int which) 
            {
                dialog.dismiss();
            }
        });
        builder.setOnKeyListener(new DialogInterface.OnKeyListener() 
        {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) 
            {
                // Returning true marks the back key as consumed; other keys return false and get
                // the default handling.
                if (keyCode == KeyEvent.KEYCODE_BACK) 
                {
                    dialog.dismiss();
                    return true;
                }
                return false;
            }
        });
        builder.create().show();

    }
    public void SupplyFullPopup(){
        // Same non-cancelable pattern as open, with a fixed title and message and one OK button
        // that only dismisses.
        AlertDialog.Builder builder = new AlertDialog.Builder(GameActivity.getInstance());

        builder.setTitle(StringConstants.Supply_Full);
        builder.setMessage(StringConstants.Your_supply_is_full);
        builder.setCancelable(false);
        builder.setPositiveButton(StringConstants.OK, new DialogInterface.OnClickListener() 
        {
            public void onClick(DialogInterface dialog, int which) 
            {
                dialog.dismiss();
                

            }
        });
        builder.setOnKeyListener(new DialogInterface.OnKeyListener() 
        {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) 
            {
                if (keyCode == KeyEvent.KEYCODE_BACK) 
                {
                    dialog.dismiss();
                    return true;
                }
                return false;
            }
        });
        builder.create().show();
    
    }public void unlimitedSupplyPopup(){
        // Same structure as SupplyFullPopup; only the title and message strings differ.
        AlertDialog.Builder builder = new AlertDialog.Builder(GameActivity.getInstance());

        builder.setTitle(StringConstants.Unlimited_Supplies);
        builder.setMessage(StringConstants.You_have_unlimited_supplies);
        builder.setCancelable(false);
        builder.setPositiveButton(StringConstants.OK, new DialogInterface.OnClickListener() 
        {
            public void onClick(DialogInterface dialog, int which) 
            {
                dialog.dismiss();
                

            }
        });
        builder.setOnKeyListener(new DialogInterface.OnKeyListener() 
        {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) 
            {
                if (keyCode == KeyEvent.KEYCODE_BACK) 
                {
                    dialog.dismiss();
                    return true;
                }
                return false;
            }
        });
        builder.create().show();
    
    }

     public  void InviteFriendFacebook() {
     }
}
