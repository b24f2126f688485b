package com.garlevel.fontstyle;

/**
 * How one kind of text is painted: size, face style (0 normal, 1 bold), colour, an optional
 * border (stroke) drawn under or over the fill, a drop shadow, a vertical gradient from the font
 * colour to gradientEndColor, and an optional strike-through line. Sizes are given in the
 * 1280x800 master space; port scales them to the screen. FontStyleGenerator builds one per style
 * id and GFont paints text with it.
 */
public class FontStyle {

	private int fontSize;
	private int fontStyle;
	private int fontColor;

	private boolean enableBorder;
	private int borderColor;
	private int strokeSize;
	private boolean roundJoint = true;
	private boolean reverseBorderDrawSequence;

	private boolean useShadow;
	private int shadowColor;
	private float shadowRadious;
	private float shadowDx;
	private float shadowDy;
	private boolean applyShadowOnBorder;

	private boolean useGradient;
	private int gradientEndColor;

	private boolean strikeThroughFlagEnable;
	private int strikeThroughAngle;
	private int strikeThroughColor;
	private int strikeThroughLineWidth;

	public FontStyle() {
	}

	/**
	 * Asks for the game's own font face. GFont already draws every style with the .ttf it was
	 * made with, so nothing is left to change here.
	 */
	public void customizeFont() {
	}

	/**
	 * Scales every length of the style from a screen height of masterHeight to one of
	 * screenHeight (the callers pass 800 and Constants.SCREEN_HEIGHT). Sizes never drop below 1.
	 */
	public void port(int masterHeight, int screenHeight) {
		float scale = screenHeight / (float) masterHeight;
		fontSize = Math.max(1, Math.round(fontSize * scale));
		if (strokeSize > 0)
			strokeSize = Math.max(1, Math.round(strokeSize * scale));
		if (strikeThroughLineWidth > 0)
			strikeThroughLineWidth = Math.max(1, Math.round(strikeThroughLineWidth * scale));
		shadowRadious *= scale;
		shadowDx *= scale;
		shadowDy *= scale;
	}

	public int getFontSize() {
		return fontSize;
	}

	public void setFontSize(int fontSize) {
		this.fontSize = fontSize;
	}

	public int getFontStyle() {
		return fontStyle;
	}

	public void setFontStyle(int fontStyle) {
		this.fontStyle = fontStyle;
	}

	public int getFontColor() {
		return fontColor;
	}

	public void setFontColor(int fontColor) {
		this.fontColor = fontColor;
	}

	public boolean isEnableBorder() {
		return enableBorder;
	}

	public void setEnableBorder(boolean enableBorder) {
		this.enableBorder = enableBorder;
	}

	public int getBorderColor() {
		return borderColor;
	}

	public void setBorderColor(int borderColor) {
		this.borderColor = borderColor;
	}

	public int getStrokeSize() {
		return strokeSize;
	}

	public void setStrokeSize(int strokeSize) {
		this.strokeSize = strokeSize;
	}

	public boolean isRoundJoint() {
		return roundJoint;
	}

	public void setRoundJoint(boolean roundJoint) {
		this.roundJoint = roundJoint;
	}

	public boolean isReverseBorderDrawSequence() {
		return reverseBorderDrawSequence;
	}

	/**
	 * True paints the border over the fill instead of under it.
	 */
	public void setReverseBorderDrawSequence(boolean reverseBorderDrawSequence) {
		this.reverseBorderDrawSequence = reverseBorderDrawSequence;
	}

	public boolean isUseShadow() {
		return useShadow;
	}

	public void setUseShadow(boolean useShadow) {
		this.useShadow = useShadow;
	}

	public int getShadowColor() {
		return shadowColor;
	}

	public void setShadowColor(int shadowColor) {
		this.shadowColor = shadowColor;
	}

	public float getShadowRadious() {
		return shadowRadious;
	}

	public void setShadowRadious(float shadowRadious) {
		this.shadowRadious = shadowRadious;
	}

	public float getShadowDx() {
		return shadowDx;
	}

	public void setShadowDx(float shadowDx) {
		this.shadowDx = shadowDx;
	}

	public float getShadowDy() {
		return shadowDy;
	}

	public void setShadowDy(float shadowDy) {
		this.shadowDy = shadowDy;
	}

	public boolean isApplyShadowOnBorder() {
		return applyShadowOnBorder;
	}

	/**
	 * True gives the border stroke the shadow too, not only the fill.
	 */
	public void setApplyShadowOnBorder(boolean applyShadowOnBorder) {
		this.applyShadowOnBorder = applyShadowOnBorder;
	}

	public boolean isUseGradient() {
		return useGradient;
	}

	public void setUseGradient(boolean useGradient) {
		this.useGradient = useGradient;
	}

	public int getGradientEndColor() {
		return gradientEndColor;
	}

	public void setGradientEndColor(int gradientEndColor) {
		this.gradientEndColor = gradientEndColor;
	}

	public boolean isStrikeThroughFlagEnable() {
		return strikeThroughFlagEnable;
	}

	public void setStrikeThroughFlagEnable(boolean strikeThroughFlagEnable) {
		this.strikeThroughFlagEnable = strikeThroughFlagEnable;
	}

	public int getStrikeThroughAngle() {
		return strikeThroughAngle;
	}

	/**
	 * Angle of the strike-through line, in degrees.
	 */
	public void setStrikeThroughAngle(int strikeThroughAngle) {
		this.strikeThroughAngle = strikeThroughAngle;
	}

	public int getStrikeThroughColor() {
		return strikeThroughColor;
	}

	public void setStrikeThroughColor(int strikeThroughColor) {
		this.strikeThroughColor = strikeThroughColor;
	}

	public int getStrikeThroughLineWidth() {
		return strikeThroughLineWidth;
	}

	public void setStrikeThroughLineWidth(int strikeThroughLineWidth) {
		this.strikeThroughLineWidth = strikeThroughLineWidth;
	}
}
