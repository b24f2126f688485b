/*
 * Keeps one shared set of preconfigured Paint objects for tinting, dimming, greying and glowing
 * bitmaps and shapes, and draws a few effects with them. getInstance creates the single instance
 * on demand. createTintingObjects must run before the getters, since most paints stay null until
 * then; only paintNormal and paintTintGlow exist from construction. The three glow-drawing methods
 * share truckBlinkCounter and step it through colorAlpha once per call, so the glow's opacity
 * pulses. getPaitTintGlow and getPaitWhiteTintGlow1 each advance their own counter but reconfigure
 * the same paintTintGlow object, so whichever runs last sets its filter.
 */
package com.garlevel.tint;

import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;

import com.garlevel.gtantra.GTantra;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.kitchentycoon.Constants;
import com.garlevel.util.Util;

public class Tint {

	private static Tint instance;
	private Paint paintRedTint;
	private Paint paintGreenTint;
	private Paint paintGreyTint;
	private Paint paintLowerAlpha;
	private Paint paintStandardAlpha;
	private Paint paintRedFailTint;
	private Paint paintBlackTint, paintWhiteTint;
	/**
	 * Pulse table of 17 alphas, rising from 100 to a peak of 255 at index 8 and falling back to
	 * 100.
	 */
	public static int[] colorAlpha = new int[] { 100, 120, 140, 160, 180, 200, 220, 240, 255, 240, 220, 200, 180, 160, 140, 120, 100 };
	Paint hdPaint;
	Paint normalPaint;
	private Paint paintGrayImageTint;
	private ColorMatrixColorFilter grayColorMatrixColorFilter;

	private Paint paintWithYellowGlowTint;
	private Paint paintWithRedGlowTint;

	private Paint paintTintGlow = new Paint();

	private Paint paintNormal = new Paint();

	/**
	 * Direction of getPaitTintGlow's swing: false moves counterTintGlow down, true moves it up.
	 */
	private boolean direction = false;

	private float counterIncrimental = .3f;

	/**
	 * Step counter for getPaitWhiteTintGlow1.
	 */
	private int counterPaintAlfa = 40;

	/**
	 * Brightness fraction for getPaitTintGlow. It starts at 40, so the first calls give a white
	 * add color until the value drops below 0, about 134 calls later.
	 */
	private float counterTintGlow = 40;

	/**
	 * Index into colorAlpha shared by all three glow draw methods, so calling several of them in
	 * one frame advances the pulse several steps.
	 */
	private int truckBlinkCounter = 0;

	/**
	 * Creates the instance on the first call; later calls return the same object.
	 */
	public static Tint getInstance() {
		if (instance == null) {
			instance = new Tint();
		}
		return instance;
	}

	/**
	 * Builds every paint that the getters return. Calling it again replaces them with new objects,
	 * so paints fetched earlier are no longer the ones held here.
	 */
	public void createTintingObjects() {

		paintBlackTint = new Paint();
		paintBlackTint.setAntiAlias(true);
		paintBlackTint.setFilterBitmap(true);
		paintBlackTint.setDither(true);
		paintBlackTint.setColor(0xff000000);

		paintWhiteTint = new Paint();
		paintWhiteTint.setAntiAlias(true);
		paintWhiteTint.setFilterBitmap(true);
		paintWhiteTint.setDither(true);
		paintWhiteTint.setColor(0xffffffff);

		hdPaint = new Paint();
		hdPaint.setAntiAlias(true);
		hdPaint.setFilterBitmap(true);
		hdPaint.setDither(true);

		normalPaint = new Paint();
		normalPaint.setAntiAlias(true);
		normalPaint.setFilterBitmap(true);
		normalPaint.setDither(true);

		paintNormal.setAntiAlias(true);
		paintNormal.setFilterBitmap(true);
		paintNormal.setDither(true);

		paintLowerAlpha = new Paint();
		paintLowerAlpha.setAntiAlias(true);
		paintLowerAlpha.setFilterBitmap(true);
		paintLowerAlpha.setDither(true);

		paintStandardAlpha = new Paint();
		// Black at alpha 0x75 (117 of 255), a fixed semi-transparent dimming paint.
		paintStandardAlpha.setColor(0x75000000);

		paintRedTint = new Paint(0x163E0000);
		// LightingColorFilter multiplies each channel by mul/255 and then adds add. Here green and
		// blue drop to 0, and red becomes red*0x3E/255 + 0x3E, so a red of 255 maps to 0x7C.
		LightingColorFilter localLightingColorFilter = new LightingColorFilter(0x163E0000, 0x003E0000);
		paintRedTint.setColorFilter(localLightingColorFilter);

		paintRedFailTint = new Paint(0xAAF05A5A);
		LightingColorFilter localLightingColorFilterFail = new LightingColorFilter(0xAAF05A5A, 0xffff0000);
		paintRedFailTint.setColorFilter(localLightingColorFilterFail);

		paintGreenTint = new Paint(0xff14B714);
		// Green keeps 0xB7/255 of its value, red and blue keep 0x14/255, and blue gains 1, which
		// gives a green cast.
		LightingColorFilter paintGreenLightingColorFilter = new LightingColorFilter(0xff14B714, 0x00000001);
		paintGreenTint.setColorFilter(paintGreenLightingColorFilter);

		paintGreyTint = new Paint(0xff423C3C);
		LightingColorFilter greyLightingColorFilter = new LightingColorFilter(0xff423C3C, 0x00000001);
		paintGreyTint.setColorFilter(greyLightingColorFilter);

		paintGrayImageTint = new Paint();
		// Grayscale matrix: saturation 0 with no brightness shift.
		grayColorMatrixColorFilter = new ColorMatrixColorFilter(getGrayColorFilter());
		paintGrayImageTint.setColorFilter(grayColorMatrixColorFilter);

		paintWithYellowGlowTint = new Paint();
		paintWithYellowGlowTint.setColor(0xffffff00);
		// OUTER blur draws only the halo outside the drawn shape, spread over a radius of 25
		// pixels.
		paintWithYellowGlowTint.setMaskFilter(new BlurMaskFilter(25, BlurMaskFilter.Blur.OUTER));

		paintWithRedGlowTint = new Paint();
		paintWithRedGlowTint.setColor(0xffff0000);
		paintWithRedGlowTint.setMaskFilter(new BlurMaskFilter(25, BlurMaskFilter.Blur.OUTER));
	}

	public Paint getPaintWhiteTint() {
		return paintWhiteTint;
	}

	public Paint getPaintBlackTint() {
		return paintBlackTint;
	}

	/**
	 * Restarts the shared pulse at colorAlpha[0] for all three glow methods.
	 */
	public void resetPaintYellowGlow() {
		truckBlinkCounter = 0;
	}

	public void PaintYellowGlow(Canvas canvas, GTantra gtantra, int chusaImageId, int chusaImageX, int chusaImageY, int chusaImageW, int chusaImageH, int anchor) {

		paintWithYellowGlowTint.setAlpha(Tint.colorAlpha[truckBlinkCounter]);
		// extractAlpha returns an alpha-only copy of the module image. The yellow paint color
		// fills that shape, and the outer blur leaves only a halo around its outline.
		GraphicsUtil.drawBitmap(canvas, gtantra.getModuleImage(chusaImageId).extractAlpha(), chusaImageX, chusaImageY, anchor, paintWithYellowGlowTint);
		truckBlinkCounter++;
		// Wraps after the 17th entry, so the next call starts the pulse again at alpha 100.
		if (truckBlinkCounter >= Tint.colorAlpha.length) {
			truckBlinkCounter = 0;
		}

	}

	public void PaintRedToFrameGlow(Canvas canvas, Bitmap bitmap, int chusaImageX, int chusaImageY, int anchor) {

		paintWithRedGlowTint.setAlpha(Tint.colorAlpha[truckBlinkCounter]);
		GraphicsUtil.drawBitmap(canvas, bitmap.extractAlpha(), chusaImageX, chusaImageY, anchor, paintWithRedGlowTint);
		truckBlinkCounter++;
		if (truckBlinkCounter >= Tint.colorAlpha.length) {
			truckBlinkCounter = 0;
		}

	}

	/**
	 * Reused by PaintRedGlow on every call and reset before each use.
	 */
	private static Path path = new Path();

	public void PaintRedGlow(Canvas canvas, int left, int top, int width, int height, int frameIndex) {
		paintWithRedGlowTint.setAlpha(Tint.colorAlpha[truckBlinkCounter]);
		path.reset();
		int value = Util.getScaleValue(2, Constants.yScale);
		// The clip rectangle starts value inside left and top and ends 2*value before left+width
		// and top+height. For example, left 0, width 100 and value 2 give a span from 2 to 96.
		path.addRect(value + left, value + top, width - (value << 1) + left, height - (value << 1) + top, Path.Direction.CCW);
		canvas.save();
		// DIFFERENCE removes that inner rectangle from the clip, so the glow shows only around the
		// border. The save/restore pair keeps this clip from affecting later drawing.
		canvas.clipPath(path, Region.Op.DIFFERENCE);
		int value1 = Util.getScaleValue(1, Constants.xScale);
		RectF rectF = new RectF(value1 + left, value1 + top, left + (width - (value1 << 1)), top + (height - (value1 << 1)));
		// Corner radius is width/16, for example 10 for a width of 160.
		canvas.drawRoundRect(rectF, (width >> 4), (width >> 4), paintWithRedGlowTint);
		canvas.restore();

		truckBlinkCounter++;
		if (truckBlinkCounter >= Tint.colorAlpha.length) {
			truckBlinkCounter = 0;
		}
	}

	public Paint getHdPaint() {
		return hdPaint;
	}

	public Paint getNormalPaint() {
		return normalPaint;
	}

	public Paint getPaintGrayImageTint() {
		return paintGrayImageTint;
	}

	/**
	 * Dims the whole screen with black at the given alpha. Only the paint's alpha is restored
	 * afterwards; its color stays black.
	 */
	public void paintAplha(Canvas canvas, int alpha, Paint paint) {
		int a = paint.getAlpha();
		paint.setColor(0xff000000);
		paint.setAlpha(alpha);
		GraphicsUtil.fillRect(0, 0, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, canvas, paint);
		paint.setAlpha(a);
	}

	/**
	 * Restores both color and alpha, so the caller's paint ends as it came in.
	 */
	public void paintAplhaWith(Canvas canvas, int alpha, int color, Paint paint) {
		int a = paint.getAlpha();
		int c = paint.getColor();
		paint.setColor(color);
		paint.setAlpha(alpha);
		GraphicsUtil.fillRect(0, 0, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, canvas, paint);
		paint.setColor(c);
		paint.setAlpha(a);
	}

	public void paintAplha(Canvas canvas, int alpha, Paint paint, int x, int y, int width, int height) {
		int a = paint.getAlpha();
		paint.setColor(0xff000000);
		paint.setAlpha(alpha);
		GraphicsUtil.fillRect(x, y, width, height, canvas, paint);
		paint.setAlpha(a);
	}

	public void paintRoundAplha(Canvas canvas, int alpha, Paint paint, int x, int y, int width, int height, boolean scrollOrientationIsLandscape) {
		int a = paint.getAlpha();

		// Corner radius is 1/8 of the side along the scroll direction, so a width of 200 in
		// landscape gives 25.
		int arcWidth = scrollOrientationIsLandscape ? (width >> 3) : (height >> 3);

		paint.setColor(0xff000000);
		paint.setAlpha(alpha);
		paint.setStyle(Paint.Style.FILL);
		paint.setAntiAlias(true);
		RectF rectF = new RectF(x, y, x + width, y + height);
		canvas.drawRoundRect(rectF, arcWidth, arcWidth, paint);

		// The second pass draws a fully opaque black outline over the translucent fill.
		paint.setStyle(Paint.Style.STROKE);
		paint.setAlpha(0xff);
		rectF = new RectF(x, y, x + width, y + height);
		canvas.drawRoundRect(rectF, arcWidth, arcWidth, paint);

		// Only alpha is restored; the paint stays black, stroked and anti-aliased.
		paint.setAlpha(a);
	}

	/**
	 * Returns a new paint on each call. The first paint serves only as a template: its stroke,
	 * join and cap settings are copied before a 4-pixel normal blur is added.
	 */
	public Paint getPaintBlurObject() {
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		paint.setDither(true);
		paint.setColor(Color.argb(100, 51, 153, 255));
		paint.setStrokeWidth(3);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeJoin(Paint.Join.ROUND);
		paint.setStrokeCap(Paint.Cap.ROUND);

		Paint paint_ = new Paint();
		paint_.set(paint);
		paint_.setColor(Color.argb(100, 51, 153, 255));
		paint_.setStrokeWidth(3);
		paint_.setMaskFilter(new BlurMaskFilter(4, BlurMaskFilter.Blur.NORMAL));

		return paint_;
	}

	public Paint getPaitTintGlow() {
		// Computed from the value before this call's step, so the counter's change shows on the
		// next call.
		int counterAlphaUsingNoe = ChangeColorBrightness(0xFFFFFF, counterTintGlow);
		// Multiplying by white keeps the colors, so only the add color brightens them.
		// LightingColorFilter ignores the add color's fixed 0x66 alpha byte.
		paintTintGlow.setColorFilter(new LightingColorFilter(0xFFFFFFFF, counterAlphaUsingNoe));
		if (direction) {
			counterTintGlow += counterIncrimental;
			// Once the first descent ends, this check and the one below keep the counter swinging
			// between 0 and a little under -0.8.
			if (counterTintGlow >= 0) {
				direction = false;
			}
		} else {
			counterTintGlow -= counterIncrimental;
			// Near -0.8 each channel of the add color is about 255*0.2 = 51, the dimmest add in
			// the swing.
			if (counterTintGlow < -.8f) {
				direction = true;
			}
		}

		return paintTintGlow;
	}

	public Paint getPaitWhiteTintGlow1() {

		// The counter steps by 5 from 40 down to -40
		// and then resets to 40, so a cycle is 17 calls. The filter changes only on multiples of
		// 10, so the steps in between keep the previous one. The added brightness fades from 0x60
		// at ±40 to none at 0.
		if (counterPaintAlfa == 40 || counterPaintAlfa == -40) {
			// LightingColorFilter ignores the alpha byte ORed into the multiplier, so colors are
			// multiplied by white and only the add color brightens them.
			paintTintGlow.setColorFilter(new LightingColorFilter(0x05000000 | 0x00FFFFFF, 0x00606060));
		} else if (counterPaintAlfa == 30 || counterPaintAlfa == -30) {
			paintTintGlow.setColorFilter(new LightingColorFilter(0x08000000 | 0x00FFFFFF, 0x00505050));
		} else if (counterPaintAlfa == 20 || counterPaintAlfa == -20) {
			paintTintGlow.setColorFilter(new LightingColorFilter(0x10000000 | 0x00FFFFFF, 0x00404040));
		} else if (counterPaintAlfa == 10 || counterPaintAlfa == -10) {
			paintTintGlow.setColorFilter(new LightingColorFilter(0x11000000 | 0x00FFFFFF, 0x00303030));
		} else if (counterPaintAlfa == 0) {
			paintTintGlow.setColorFilter(new LightingColorFilter(0x00000000 | 0x00FFFFFF, 0));
		}

		counterPaintAlfa -= 5;

		if (counterPaintAlfa < -40) {
			counterPaintAlfa = 40;
		}

		return paintTintGlow;
	}

	public Paint getPaintNormal() {
		return paintNormal;
	}

	public Paint getPaintRedTint() {
		return paintRedTint;
	}

	public Paint getPaintRedFailTint() {
		return paintRedFailTint;
	}

	public Paint getPaintGreenTint() {
		return paintGreenTint;
	}

	public Paint getPaintGreyTint() {
		return paintGreyTint;
	}

	public Paint getPaintStandardAlpha() {
		return paintStandardAlpha;
	}

	public Paint getPaintLowerAlpha() {
		return paintLowerAlpha;
	}

	public static ColorMatrix getGrayColorFilter() {

		ColorMatrix saturationMatrix = new ColorMatrix();

		saturationMatrix.setSaturation(0.0f);

		// A brightness of 0 returns early, so only the desaturation applies.
		adjustBrightness(saturationMatrix, 0);

		return saturationMatrix;
	}

	/**
	 * Clamps value to ±100, then adds it to the red, green and blue translation terms (in 0-255
	 * units) after the existing matrix.
	 */
	public static void adjustBrightness(ColorMatrix cm, float value) {
		value = cleanValue(value, 100);
		if (value == 0) {
			return;
		}

		float[] mat = new float[] { 1, 0, 0, 0, value, 0, 1, 0, 0, value, 0, 0, 1, 0, value, 0, 0, 0, 1, 0, 0, 0, 0, 0, 1 };
		cm.postConcat(new ColorMatrix(mat));
	}

	/**
	 * Clamps p_val to the range from -p_limit to p_limit; for example, 150 with limit 100 gives
	 * 100, and -150 gives -100.
	 */
	protected static float cleanValue(float p_val, float p_limit) {

		return Math.min(p_limit, Math.max(-p_limit, p_val));
	}

	/**
	 * Treats a fraction from 0 to 1 as a move toward 255 and one from -1 to 0 as scaling toward 0.
	 * For example, a channel of 100 with 0.5 gives 177, and a channel of 200 with -0.25 gives 150.
	 * Each channel is written back at the bit position it came from, and the input alpha is
	 * replaced by 0x66.
	 */
	public static int ChangeColorBrightness(int color, float fraction) {
		float red = (color & 0xff);
		float green = ((color >> 8) & 0xff);
		float blue = ((color >> 16) & 0xff);

		if (fraction < 0) {
			red *= fraction + 1.0f;
			green *= fraction + 1.0f;
			blue *= fraction + 1.0f;
		} else {

			red = red + ((255 - red) * fraction);
			green = green + ((255 - green) * fraction);
			blue = blue + ((255 - blue) * fraction);
		}

		return 0x66000000 + ((int) red & 0xff) + (((int) green << 8) & 0xff00) + (((int) blue << 16) & 0xff0000);

	}
}
