/*
 * Renders one gift notification as a horizontal row and acts on taps of its button. The
 * constructor copies fields out of a Notification_of_Gift, maps its message to a request or send
 * type, and starts a LoadImageTask that reports back through imageDownloadComplete to replace the
 * scaled placeholder bitmap. paint lays the row out from left to right: profile picture, refill
 * image, name and text, then the green button. pointerPress repeats the button geometry to
 * hit-test taps: on a request row it sends supplies through Request_Send_Supply_Menu, and on a
 * received row it deletes the notification from the shared list, saves it and removes this row
 * from Social_Menu.
 */
package com.garlevel.social;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.kitchentycoon.Constants;
import com.garlevel.kitchentycoon.StringConstants;
import com.garlevel.miniframework.controls.CustomControl;
import com.garlevel.util.Util;
import com.torranix.backend.ConstantsTorranix;
import com.torranix.backend.Notification_of_Gift;

public class MessageCustomControl extends CustomControl implements ImageDownload {
	String name = null;
	String deviceId = null;
	String fb_id = null;
	String str_msg = null;
	int parent_width = 0;
	String msg = null;
	/**
	 * Stays -1 when the message matches neither known value, and then a tap on the button does
	 * nothing.
	 */
	int type = -1;
	public static final int REQUEST_SUPPLY = 0;
	public static final int SEND_SUPPLY = 1;
	Bitmap img;
	String request_id = null;
	int img_ht = 0;
	int img_wt = 0;
	Notification_of_Gift listOfGift;

	public MessageCustomControl(Notification_of_Gift listOfGift, Bitmap img,
			int parent_width) {
		img_ht = GraphicsUtil.getRescaleIamgeHeight(
				Constants.FACEBOOK_IMAGE.getHeight(), 75);
		img_wt = GraphicsUtil.getRescaleIamgeHeight(
				Constants.FACEBOOK_IMAGE.getWidth(), 75);
		this.img=GraphicsUtil.getResizedBitmap(img,img_ht,
				GraphicsUtil.getRescaleIamgeWidth(Constants.FACEBOOK_IMAGE.getWidth(), 75));
		this.listOfGift = listOfGift;
		this.parent_width = parent_width;
		LoadImageTask loadImageTask = new LoadImageTask(this);
		fb_id = this.listOfGift.getFbid();
		name = this.listOfGift.getfName();
		deviceId = this.listOfGift.getDeviceID();
		msg = this.listOfGift.getMsg();
		request_id = this.listOfGift.getRequestID();
		// getMsg must not return null here, or equalsIgnoreCase throws before the download starts;
		// matching ignores case, so GIFT_RECEIVED also maps to SEND_SUPPLY.
		if (msg.equalsIgnoreCase("gift_received")) {
			type = SEND_SUPPLY;

		}
		if (msg.equalsIgnoreCase("gift_requested")) {
			type = REQUEST_SUPPLY;

		}
		// The download only starts when a picture URL exists; any exception from scheduling it is
		// logged and the placeholder bitmap stays.
		try {
			if (this.listOfGift.getPicture_url() != null) {
				loadImageTask.execute(this.listOfGift.getPicture_url());
			}

		} catch (Exception e) {
			System.out
					.println("torranix: MessageCustomControl at loading Image : "
							+ e.getMessage());
			e.printStackTrace();
		}
		
		setBorderThickness(0);
	}

	public String getRequest_id() {
		return request_id;
	}

	int x1 = 0;
	int y1 = 0;

	@Override
	public int getClassCode() {
		return 0;
	}

	@Override
	public void setGrayScale(boolean grayScale) {
	}

	@Override
	public void paint(Canvas canvas, Paint paint) {

		paint.setColor(0xAA6916BB);
		GraphicsUtil.fillRoundRect(0, 0, getPreferredWidth(),
				getPreferredHeight(), canvas, paint);
		paint.reset();
		// x1 is a running cursor reused across the draws; each element advances it by its scaled
		// width plus a gap.
		x1 = Util.getScaleValue(5, Constants.X_SCALE);
		GraphicsUtil.drawBitmap(canvas, img, x1,
				(getPreferredHeight() - img_ht) >> 1, 0, paint);
		x1 = x1 + img_wt + Util.getScaleValue(2, Constants.X_SCALE);

		int rsBigImageH = GraphicsUtil
				.getRescaleIamgeHeight(
						Constants.IMG_REFILL_BIG_IMAGE.getHeight(), 75);
		GraphicsUtil.paintRescaleImage(canvas, Constants.IMG_REFILL_BIG_IMAGE
				.getImage(), x1, (getPreferredHeight() - rsBigImageH) >> 1, 75,
				75, paint);

		x1 = x1
				+ GraphicsUtil.getRescaleIamgeWidth(Constants.IMG_REFILL_BIG_IMAGE.getWidth(),75)
				+ Util.getScaleValue(5, Constants.X_SCALE);
		Constants.NOTO_FONT.setColor(45);
		// The name sits just above the vertical midline and the message just below it, each offset
		// by a scaled 2-unit gap.
		y1 = (getPreferredHeight() >> 1) - Constants.NOTO_FONT.getFontHeight()
				- Util.getScaleValue(2, Constants.X_SCALE);

		Constants.NOTO_FONT.drawString(canvas, name, x1, y1, 0, paint);
		

		if (type == SEND_SUPPLY) {
			str_msg = StringConstants.Your_friend_has_sent_you_supplies;

		} else if (type == REQUEST_SUPPLY) {
			str_msg = StringConstants.Your_friend_requested_to_send_supplies;

		}
		Constants.NOTO_FONT.setColor(78);
		y1 = (getPreferredHeight() >> 1)
				+ Util.getScaleValue(2, Constants.Y_SCALE);
		Constants.NOTO_FONT.drawString(canvas, str_msg, x1, y1, 0, paint);

		// x1 now marks the button's left edge, the same value pointerPress recomputes for its hit
		// test.
		x1  = getPreferredWidth()
				- Constants.GREEN_BUTTON_BG.getWidth() - com.garlevel.miniframework.Util.getScaleValue(2f, Constants.X_SCALE) 
				;
		GraphicsUtil
				.drawBitmap(
						canvas,
						Constants.GREEN_BUTTON_BG.getImage(),
						getPreferredWidth()
								- Constants.GREEN_BUTTON_BG.getWidth()
								-  com.garlevel.miniframework.Util.getScaleValue(2f, Constants.X_SCALE),
						(getPreferredHeight() - Constants.GREEN_BUTTON_BG
								.getHeight()) >> 1, 0, paint);

		Constants.NOTO_FONT.setColor(0X25);

		

		

		if (type == SEND_SUPPLY) {
			str_msg = StringConstants.Accept;

		} else if (type == REQUEST_SUPPLY) {
			str_msg = StringConstants.Send;
		}
		
		// Centres the label in the button: for a 120-wide button and 40-wide text, x1 moves right
		// by 40.
		x1 += (Constants.GREEN_BUTTON_BG.getWidth()
				- Constants.NOTO_FONT.getStringWidth(str_msg)) >> 1;
		// Subtraction binds tighter than the shift, so this is (height - text height) >> 1, the
		// vertical centre offset.
		y1 = getPreferredHeight() - Constants.NOTO_FONT.getStringHeight(str_msg) >> 1;
		Constants.NOTO_FONT.drawString(canvas, str_msg, x1, y1, 0,paint);

	}

	@Override
	public void pointerPress(int x, int y) {
		// Uses the same button rectangle as paint, offset by this control's getX and getY before
		// it is compared with the tap point.
		x1 = getX() +( getPreferredWidth()
				- Constants.GREEN_BUTTON_BG.getWidth() -  com.garlevel.miniframework.Util.getScaleValue(
						2f, Constants.X_SCALE));
		if (Util.isInRect(x1, getY() + ((getPreferredHeight() - Constants.GREEN_BUTTON_BG.getHeight()) >> 1), Constants.GREEN_BUTTON_BG.getWidth(),
				Constants.GREEN_BUTTON_BG.getHeight(), x, y)) {
			
			if(type==REQUEST_SUPPLY) {//Send Supply
				
				System.out.println("Reqest ID: "+request_id);
				
				Request_Send_Supply_Menu.getInstance().sendGiftFacebook(false,request_id, fb_id);
			
			} else
			if (type == SEND_SUPPLY) {
				
				// Accepting removes the notification from the shared list before saveRMS persists
				// it, then detaches this row from the social menu.
				ConstantsTorranix.notication_list.remove(listOfGift);
				Notification_of_Gift.saveRMS();
				Social_Menu.getInstance().removeMessageControl(this);

			}
		}
	}

	@Override
	public void pointerRealease(int x, int y) {
	}

	@Override
	public int getPreferredHeight() {
		return Constants.GREEN_BUTTON_BG.getHeight()
				+ Util.getScaleValue(10, Constants.Y_SCALE);
	}

	/**
	 * Always returns the parent_width given to the constructor, so every row spans its container
	 * whatever its content.
	 */
	@Override
	public int getPreferredWidth() {

		Constants.NOTO_FONT.setColor(0X25);

		int w = 0;
		
		w += Util.getScaleValue(5, Constants.X_SCALE);
		w += GraphicsUtil.getRescaleIamgeWidth(
				Constants.FACEBOOK_IMAGE.getWidth(), 75);
		w += Util.getScaleValue(5, Constants.X_SCALE);
		w += GraphicsUtil.getRescaleIamgeWidth(
				Constants.IMG_REFILL_BIG_IMAGE.getWidth(), 75);
		w += Util.getScaleValue(5, Constants.X_SCALE);
		w += Constants.NOTO_FONT.getStringWidth(StringConstants.Your_friend_has_sent_you_supplies);
		w += Util.getScaleValue(5, Constants.X_SCALE);
		w += Constants.GREEN_BUTTON_BG.getWidth();
		w += Util.getScaleValue(5, Constants.X_SCALE);
		return parent_width;
	}

	@Override
	public void imageDownloadComplete(Bitmap bitmap) {
		// A failed download that delivers null leaves the placeholder in place.
		if(bitmap ==null) {
			System.out.println("torranix: imageDownload Completed="+bitmap);
			return;
		}
		// The new picture is resized using the current img's width and height, so it takes the
		// placeholder's space in the layout.
		img = GraphicsUtil.getResizedBitmap(bitmap, img.getWidth(), img.getHeight());
		System.out.println("torranix: imageDownload Completed="+bitmap);
		
	}
	
	

}
