package com.garlevel.gtantra;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.Typeface;

import com.garlevel.fontstyle.FontStyle;
import com.garlevel.fontstyle.FontStyleGenerator;
import com.garlevel.util.LineEnumeration;

import java.util.Vector;

/**
 * Text in a .ttf from the assets, drawn in a palette colour: a FontStyleGenerator style id
 * (size, colour, bold, border, shadow, gradient, strike-through). Characters given to
 * setSpecialCharactorsInfo are drawn as their images, centred on the line.
 * Anchors: 0 is top-left; LEFT 0x01, RIGHT 0x02, TOP 0x04, BOTTOM 0x08, HCENTER 0x10,
 * VCENTER 0x100. drawPage places the wrapped block in its box by the same anchor.
 */
public class GFont {

	private static final int RIGHT = 0x02;
	private static final int BOTTOM = 0x08;
	private static final int HCENTER = 0x10;
	private static final int VCENTER = 0x100;

	private Typeface typeface;
	private Typeface boldTypeface;
	private int colorId;
	private FontStyle style;
	private Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
	private Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
	private char[] specialChars = new char[0];
	private Bitmap[] specialImages = new Bitmap[0];

	public GFont(int colorId, String fontFile, Context context) {
		typeface = Typeface.createFromAsset(context.getAssets(), fontFile);
		boldTypeface = Typeface.create(typeface, Typeface.BOLD);
		border.setStyle(Paint.Style.STROKE);
		setColor(colorId);
	}

	public void setColor(int colorId) {
		this.colorId = colorId;
		style = FontStyleGenerator.getInst().getFontStyle(colorId);
		Typeface face = style.getFontStyle() == 1 ? boldTypeface : typeface;
		fill.setTypeface(face);
		fill.setTextSize(style.getFontSize());
		fill.setColor(style.getFontColor());
		fill.clearShadowLayer();
		if (style.isUseShadow()) {
			fill.setShadowLayer(style.getShadowRadious(), style.getShadowDx(), style.getShadowDy(), style.getShadowColor());
		}
		border.setTypeface(face);
		border.setTextSize(style.getFontSize());
		border.setColor(style.getBorderColor());
		border.setStrokeWidth(style.getStrokeSize());
		border.setStrokeJoin(style.isRoundJoint() ? Paint.Join.ROUND : Paint.Join.MITER);
		border.clearShadowLayer();
		if (style.isApplyShadowOnBorder()) {
			border.setShadowLayer(style.getShadowRadious(), style.getShadowDx(), style.getShadowDy(), style.getShadowColor());
		}
	}

	public int getcolor() {
		return colorId;
	}

	public void setSpecialCharactorsInfo(char[] chars, Bitmap[] images) {
		specialChars = chars;
		specialImages = images;
	}

	private Bitmap getSpecialImage(char c) {
		for (int i = 0; i < specialChars.length; i++) {
			if (specialChars[i] == c) {
				return specialImages[i];
			}
		}
		return null;
	}

	public int getStringWidth(String text) {
		float width = 0;
		int start = 0;
		for (int i = 0; i < text.length(); i++) {
			Bitmap image = getSpecialImage(text.charAt(i));
			if (image != null) {
				width += fill.measureText(text, start, i) + image.getWidth();
				start = i + 1;
			}
		}
		return Math.round(width + fill.measureText(text, start, text.length()));
	}

	/** Ascent to descent of the font at the current size. */
	public int getFontHeight() {
		Paint.FontMetricsInt fm = fill.getFontMetricsInt();
		return fm.descent - fm.ascent;
	}

	/** The font height, or the tallest special image in text if that is taller. */
	public int getStringHeight(String text) {
		int height = getFontHeight();
		for (int i = 0; i < text.length(); i++) {
			Bitmap image = getSpecialImage(text.charAt(i));
			if (image != null) {
				height = Math.max(height, image.getHeight());
			}
		}
		return height;
	}

	/** The distance from one line of a page to the next. */
	public int getTotalHeight() {
		return Math.round(fill.getFontSpacing());
	}

	/** How many lines text takes when wrapped at width, as drawPage wraps it. */
	public int getNumberOfLines(String text, int width) {
		return wrap(text, width).size();
	}

	private Vector wrap(String text, int width) {
		Vector lines = new Vector();
		LineEnumeration e = new LineEnumeration(this, text, width);
		while (e.hasMoreElements()) {
			lines.addElement(((String) e.nextElement()).stripTrailing());
		}
		return lines;
	}

	/** Wraps text at width and places the block in the box (x, y, width, height) by anchor. */
	public void drawPage(Canvas canvas, String text, int x, int y, int width, int height, int anchor, Paint paint) {
		Vector lines = wrap(text, width);
		int lineHeight = getTotalHeight();
		int blockHeight = lines.size() * lineHeight;
		if ((anchor & VCENTER) != 0) {
			y += (height - blockHeight) >> 1;
		} else if ((anchor & BOTTOM) != 0) {
			y += height - blockHeight;
		}
		if ((anchor & HCENTER) != 0) {
			x += width >> 1;
		} else if ((anchor & RIGHT) != 0) {
			x += width;
		}
		for (int i = 0; i < lines.size(); i++) {
			drawString(canvas, (String) lines.elementAt(i), x, y + i * lineHeight, anchor & (HCENTER | RIGHT), paint);
		}
	}

	/**
	 * Draws text with its anchor point at (x, y); the paint's alpha fades it.
	 */
	public void drawString(Canvas canvas, String text, int x, int y, int anchor, Paint paint) {
		int width = getStringWidth(text);
		int height = getStringHeight(text);
		if ((anchor & HCENTER) != 0) {
			x -= width >> 1;
		} else if ((anchor & RIGHT) != 0) {
			x -= width;
		}
		if ((anchor & VCENTER) != 0) {
			y -= height >> 1;
		} else if ((anchor & BOTTOM) != 0) {
			y -= height;
		}
		int alpha = paint.getAlpha();
		fill.setAlpha((style.getFontColor() >>> 24) * alpha / 255);
		border.setAlpha((style.getBorderColor() >>> 24) * alpha / 255);
		Paint.FontMetricsInt fm = fill.getFontMetricsInt();
		int top = y + ((height - getFontHeight()) >> 1);
		int baseline = top - fm.ascent;
		if (style.isUseGradient()) {
			fill.setShader(new LinearGradient(0, top, 0, top + getFontHeight(), style.getFontColor(), style.getGradientEndColor(), Shader.TileMode.CLAMP));
		}

		float penX = x;
		int start = 0;
		for (int i = 0; i <= text.length(); i++) {
			Bitmap image = i < text.length() ? getSpecialImage(text.charAt(i)) : null;
			if (image != null || i == text.length()) {
				String run = text.substring(start, i);
				if (style.isEnableBorder() && !style.isReverseBorderDrawSequence()) {
					canvas.drawText(run, penX, baseline, border);
				}
				canvas.drawText(run, penX, baseline, fill);
				if (style.isEnableBorder() && style.isReverseBorderDrawSequence()) {
					canvas.drawText(run, penX, baseline, border);
				}
				penX += fill.measureText(run);
				start = i + 1;
			}
			if (image != null) {
				canvas.drawBitmap(image, penX, y + ((height - image.getHeight()) >> 1), paint);
				penX += image.getWidth();
			}
		}
		fill.setShader(null);

		if (style.isStrikeThroughFlagEnable()) {
			Paint line = new Paint(Paint.ANTI_ALIAS_FLAG);
			line.setColor(style.getStrikeThroughColor());
			line.setAlpha((style.getStrikeThroughColor() >>> 24) * alpha / 255);
			line.setStrokeWidth(style.getStrikeThroughLineWidth());
			canvas.save();
			canvas.rotate(style.getStrikeThroughAngle(), x + (width >> 1), y + (height >> 1));
			canvas.drawLine(x, y + (height >> 1), x + width, y + (height >> 1), line);
			canvas.restore();
		}
	}
}
