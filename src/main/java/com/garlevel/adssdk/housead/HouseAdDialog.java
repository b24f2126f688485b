package com.garlevel.adssdk.housead;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;

import com.garlevel.adssdk.AppOnAdActivity;
import com.garlevel.adssdk.AppOnAds;
import com.garlevel.adssdk.Rectangle;
import com.garlevel.util.GameActivity;

/**
 * Full-screen dialog that shows the loaded house ad: its image centred on a dimmed screen, with
 * each event's area (image pixels) outlined in the event's colour, filled while pressed. A tap on
 * an area with event "close" closes the ad; any other event is a link (store or web address): the
 * tap reports the click, opens the link and closes the ad. Back closes it too. Closing restarts
 * the game thread that AppOnAds.showHouseAd stopped.
 */
public class HouseAdDialog extends Dialog {

	private HouseAd houseAd = new HouseAd();

	public HouseAdDialog(AppOnAdActivity activity) {
		super(activity, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
		setContentView(new HouseAdView(activity));
		setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialog) {
				System.out.println("HouseAdDialog: closed");
				GameActivity.getInstance().getCanvas().threadStart();
				AppOnAds.instance.setDismissDialog(AppOnAds.STATUS_SHOWING_VSERV_AD_DIALOG_DIALOG);
			}
		});
	}

	public HouseAd getHouseAd() {
		return houseAd;
	}

	private void onEvent(HouseAdEvent event) {
		String target = event.getEvent();
		System.out.println("HouseAdDialog: event " + target);
		if (!"close".equalsIgnoreCase(target)) {
			AppOnAds.instance.adClickedForAnalytics("HouseAd");
			try {
				getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(target)));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		dismiss();
	}

	private class HouseAdView extends View {

		private Paint paint = new Paint();
		private HouseAdEvent pressed;

		HouseAdView(Context context) {
			super(context);
			paint.setStrokeWidth(4);
		}

		private int imageX(Bitmap image) {
			return (getWidth() - image.getWidth()) / 2;
		}

		private int imageY(Bitmap image) {
			return (getHeight() - image.getHeight()) / 2;
		}

		@Override
		protected void onDraw(Canvas canvas) {
			canvas.drawColor(0xB0000000);
			Bitmap image = houseAd.getLoadedImage();
			if (image == null || image.isRecycled()) {
				return;
			}
			int x = imageX(image);
			int y = imageY(image);
			canvas.drawBitmap(image, x, y, null);
			for (HouseAdEvent event : houseAd.getHouseAdEvents()) {
				Rectangle r = event.getRect();
				paint.setColor(event.getColor());
				paint.setStyle(event == pressed ? Paint.Style.FILL : Paint.Style.STROKE);
				canvas.drawRect(x + r.getX(), y + r.getY(), x + r.getX() + r.getW(), y + r.getY() + r.getH(), paint);
			}
		}

		/**
		 * The event whose area holds the screen point, or null.
		 */
		private HouseAdEvent eventAt(float px, float py) {
			Bitmap image = houseAd.getLoadedImage();
			if (image == null) {
				return null;
			}
			int tx = (int) px - imageX(image);
			int ty = (int) py - imageY(image);
			for (HouseAdEvent event : houseAd.getHouseAdEvents()) {
				Rectangle r = event.getRect();
				if (tx >= r.getX() && tx < r.getX() + r.getW() && ty >= r.getY() && ty < r.getY() + r.getH()) {
					return event;
				}
			}
			return null;
		}

		/**
		 * An area is drawn filled while pressed; a tap counts when it is released on the area
		 * it started on.
		 */
		@Override
		public boolean onTouchEvent(MotionEvent motionEvent) {
			HouseAdEvent event = eventAt(motionEvent.getX(), motionEvent.getY());
			switch (motionEvent.getAction()) {
			case MotionEvent.ACTION_DOWN:
				pressed = event;
				break;
			case MotionEvent.ACTION_UP:
				HouseAdEvent tapped = pressed;
				pressed = null;
				if (tapped != null && tapped == event) {
					onEvent(tapped);
				}
				break;
			case MotionEvent.ACTION_CANCEL:
				pressed = null;
				break;
			}
			invalidate();
			return true;
		}
	}
}
