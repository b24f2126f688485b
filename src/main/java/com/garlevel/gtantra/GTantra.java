package com.garlevel.gtantra;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;

import com.garlevel.onlinedatadownloader.OnlineZipAndUnzipUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Vector;

/**
 * A sprite sheet: modules (solid shapes), frames built of modules, collision rects per frame and
 * animations of frames (played by GAnim). Also the byte loader of every data file the game reads.
 *
 * A .GT file is plain UTF-8 text, one record per line. Blank lines and text after '#' are skipped.
 *   M id w h shape colour [word]  module id: a w x h solid shape, shape R (rectangle) or E (ellipse),
 *                                 colour hex RRGGBB or AARRGGBB; the rest of the line, if any, is a
 *                                 word written centred on it in black or white, whichever reads.
 *   F id m x y [m x y ...]        frame id: module m with its top-left at (x, y) from the frame's
 *                                 anchor, drawn in the order given.
 *   C id x y w h                  a collision rect of frame id, relative to the frame's anchor; the
 *                                 n-th C line of a frame is its rect n.
 *   A id f t [f t ...]            animation id: frame f shown for t ticks (one tick per render).
 * Ids not written are empty. Numbers are in the 1280x800 master space; at load they are scaled by
 * the resize percentages (setResizeGlobalPercentage, or the sheet's own setResizePercentageX/Y).
 */
public class GTantra {

	private static int resizeGlobalPercentage = 100;
	private int resizePercentageX = 0;
	private int resizePercentageY = 0;

	private int[] moduleWidth = new int[0];
	private int[] moduleHeight = new int[0];
	private Bitmap[] moduleImage = new Bitmap[0];
	/** Per frame: module, x, y, module, x, y, ... */
	private int[][] frameModules = new int[0][];
	/** Per frame: x, y, w, h of rect 0, then rect 1, ... */
	private int[][] frameRects = new int[0][];
	/** Per frame: minimum x, minimum y, maximum x, maximum y of its modules. */
	private int[][] frameBounds = new int[0][];
	/** Per animation: frame, ticks, frame, ticks, ... */
	private int[][] animations = new int[0][];

	public GTantra() {
	}

	public static void setResizeGlobalPercentage(int percent) {
		resizeGlobalPercentage = percent;
	}

	public void setResizePercentageX(int percent) {
		resizePercentageX = percent;
	}

	public void setResizePercentageY(int percent) {
		resizePercentageY = percent;
	}

	/**
	 * Reads name (a leading "/" dropped) from the assets, then the download folder, then the app's
	 * private files, as util/Resources does for images. Returns null when none has it.
	 */
	public static byte[] getFileByteData(String name, Context context) {
		if (name.startsWith("/")) {
			name = name.substring(1);
		}
		try {
			return readAll(context.getAssets().open(name));
		} catch (Exception e) {
		}
		try {
			File file = new File(OnlineZipAndUnzipUtil.getExternalPath(), name);
			if (OnlineZipAndUnzipUtil.checkExternalMedia() && file.exists()) {
				return readAll(new FileInputStream(file));
			}
		} catch (Exception e) {
		}
		try {
			return readAll(new FileInputStream(context.getFileStreamPath(name)));
		} catch (Exception e) {
		}
		System.out.println("GTantra: file not found: " + name);
		return null;
	}

	private static byte[] readAll(InputStream in) throws Exception {
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[8192];
			int count;
			while ((count = in.read(buffer)) != -1) {
				out.write(buffer, 0, count);
			}
			return out.toByteArray();
		} finally {
			in.close();
		}
	}

	/**
	 * Parses a .GT file (format in the class comment) and makes the module images. Callers always
	 * pass true for makeImages; the images are made at load either way. Null data (a file that was
	 * not found) leaves the sheet empty; a malformed line throws IllegalArgumentException.
	 */
	public void Load(byte[] data, boolean makeImages) {
		unload();
		if (data == null) {
			System.out.println("GTantra: nothing to load");
			return;
		}
		float sx = (resizePercentageX != 0 ? resizePercentageX : resizeGlobalPercentage) / 100f;
		float sy = (resizePercentageY != 0 ? resizePercentageY : resizeGlobalPercentage) / 100f;

		Vector modules = new Vector();
		Vector frames = new Vector();
		Vector rects = new Vector();
		Vector anims = new Vector();
		String[] lines = new String(data, StandardCharsets.UTF_8).split("\n");
		for (int n = 0; n < lines.length; n++) {
			String line = lines[n];
			int hash = line.indexOf('#');
			if (hash >= 0) {
				line = line.substring(0, hash);
			}
			line = line.trim();
			if (line.length() == 0) {
				continue;
			}
			String[] t = line.split("\\s+");
			try {
				int id = Integer.parseInt(t[1]);
				if (t[0].equals("M")) {
					String[] p = line.split("\\s+", 7);
					String word = p.length > 6 ? p[6] : null;
					int w = Math.max(1, Math.round(Integer.parseInt(t[2]) * sx));
					int h = Math.max(1, Math.round(Integer.parseInt(t[3]) * sy));
					set(modules, id, new Object[] { w, h, makeModuleImage(w, h, t[4], parseColour(t[5]), word) });
				} else if (t[0].equals("F") || t[0].equals("A")) {
					int[] values = new int[t.length - 2];
					if (values.length == 0 || (t[0].equals("F") ? values.length % 3 : values.length % 2) != 0) {
						throw new IllegalArgumentException("wrong number of values");
					}
					for (int i = 0; i < values.length; i++) {
						values[i] = Integer.parseInt(t[i + 2]);
						if (t[0].equals("F") && i % 3 != 0) {
							values[i] = Math.round(values[i] * (i % 3 == 1 ? sx : sy));
						}
					}
					set(t[0].equals("F") ? frames : anims, id, values);
				} else if (t[0].equals("C")) {
					if (t.length != 6) {
						throw new IllegalArgumentException("wrong number of values");
					}
					int[] rect = { Math.round(Integer.parseInt(t[2]) * sx), Math.round(Integer.parseInt(t[3]) * sy),
							Math.round(Integer.parseInt(t[4]) * sx), Math.round(Integer.parseInt(t[5]) * sy) };
					int[] old = id < rects.size() && rects.elementAt(id) != null ? (int[]) rects.elementAt(id) : new int[0];
					int[] all = new int[old.length + 4];
					System.arraycopy(old, 0, all, 0, old.length);
					System.arraycopy(rect, 0, all, old.length, 4);
					set(rects, id, all);
				} else {
					throw new IllegalArgumentException("unknown record " + t[0]);
				}
			} catch (RuntimeException e) {
				throw new IllegalArgumentException("GT line " + (n + 1) + ": " + lines[n].trim() + " (" + e.getMessage() + ")", e);
			}
		}

		moduleWidth = new int[modules.size()];
		moduleHeight = new int[modules.size()];
		moduleImage = new Bitmap[modules.size()];
		for (int i = 0; i < modules.size(); i++) {
			Object[] m = (Object[]) modules.elementAt(i);
			if (m != null) {
				moduleWidth[i] = (Integer) m[0];
				moduleHeight[i] = (Integer) m[1];
				moduleImage[i] = (Bitmap) m[2];
			}
		}
		int count = Math.max(frames.size(), rects.size());
		frameModules = new int[count][];
		frameRects = new int[count][];
		frameBounds = new int[count][];
		for (int i = 0; i < count; i++) {
			frameModules[i] = i < frames.size() && frames.elementAt(i) != null ? (int[]) frames.elementAt(i) : new int[0];
			frameRects[i] = i < rects.size() && rects.elementAt(i) != null ? (int[]) rects.elementAt(i) : new int[0];
			int[] b = frameModules[i].length == 0 ? new int[4]
					: new int[] { Integer.MAX_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MIN_VALUE };
			for (int k = 0; k < frameModules[i].length; k += 3) {
				int m = frameModules[i][k];
				if (m >= moduleImage.length || moduleImage[m] == null) {
					throw new IllegalArgumentException("GT frame " + i + " uses missing module " + m);
				}
				b[0] = Math.min(b[0], frameModules[i][k + 1]);
				b[1] = Math.min(b[1], frameModules[i][k + 2]);
				b[2] = Math.max(b[2], frameModules[i][k + 1] + moduleWidth[m]);
				b[3] = Math.max(b[3], frameModules[i][k + 2] + moduleHeight[m]);
			}
			frameBounds[i] = b;
		}
		animations = new int[anims.size()][];
		for (int i = 0; i < anims.size(); i++) {
			animations[i] = anims.elementAt(i) != null ? (int[]) anims.elementAt(i) : new int[0];
			for (int k = 0; k < animations[i].length; k += 2) {
				if (animations[i][k] >= count || animations[i][k + 1] < 1) {
					throw new IllegalArgumentException("GT animation " + i + " has a missing frame or a time below 1");
				}
			}
		}
	}

	private static void set(Vector v, int id, Object value) {
		if (id < 0) {
			throw new IllegalArgumentException("negative id");
		}
		if (v.size() <= id) {
			v.setSize(id + 1);
		}
		v.setElementAt(value, id);
	}

	private static int parseColour(String hex) {
		int colour = (int) Long.parseLong(hex, 16);
		return hex.length() <= 6 ? colour | 0xFF000000 : colour;
	}

	private static Bitmap makeModuleImage(int w, int h, String shape, int colour, String word) {
		Bitmap image = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(image);
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setColor(colour);
		if (shape.equals("R")) {
			canvas.drawRect(0, 0, w, h, paint);
		} else if (shape.equals("E")) {
			canvas.drawOval(new RectF(0, 0, w, h), paint);
		} else {
			throw new IllegalArgumentException("unknown shape " + shape);
		}
		if (word != null) {
			int luminance = (Color.red(colour) * 299 + Color.green(colour) * 587 + Color.blue(colour) * 114) / 1000;
			paint.setColor(luminance > 140 ? Color.BLACK : Color.WHITE);
			paint.setTypeface(Typeface.DEFAULT_BOLD);
			paint.setTextAlign(Paint.Align.CENTER);
			paint.setTextSize(h * 0.5f);
			float width = paint.measureText(word);
			if (width > w * 0.9f) {
				paint.setTextSize(paint.getTextSize() * w * 0.9f / width);
			}
			Paint.FontMetrics fm = paint.getFontMetrics();
			canvas.drawText(word, w / 2f, h / 2f - (fm.ascent + fm.descent) / 2, paint);
		}
		return image;
	}

	public void unload() {
		moduleWidth = new int[0];
		moduleHeight = new int[0];
		moduleImage = new Bitmap[0];
		frameModules = new int[0][];
		frameRects = new int[0][];
		frameBounds = new int[0][];
		animations = new int[0][];
	}

	/**
	 * Callers pass anchor 0: the frame's anchor goes to (x, y).
	 */
	public void DrawFrame(Canvas canvas, int frame, int x, int y, int anchor, Paint paint) {
		int[] m = frameModules[frame];
		for (int k = 0; k < m.length; k += 3) {
			canvas.drawBitmap(moduleImage[m[k]], x + m[k + 1], y + m[k + 2], paint);
		}
	}

	/**
	 * With scale set, the frame is drawn at percent size, scaled about (x, y).
	 */
	public void DrawFrame(Canvas canvas, int frame, int x, int y, int anchor, boolean scale, float percent, Paint paint) {
		if (!scale) {
			DrawFrame(canvas, frame, x, y, anchor, paint);
			return;
		}
		canvas.save();
		canvas.scale(percent / 100f, percent / 100f, x, y);
		DrawFrame(canvas, frame, x, y, anchor, paint);
		canvas.restore();
	}

	/**
	 * Draws the module with its top-left at (x, y); callers pass anchor 0.
	 */
	public void DrawModule(Canvas canvas, int module, int x, int y, int anchor, Paint paint) {
		canvas.drawBitmap(moduleImage[module], x, y, paint);
	}

	/**
	 * Copies rect index of frame (x, y, w, h from the frame's anchor) into rect.
	 */
	public void getCollisionRect(int frame, int[] rect, int index) {
		System.arraycopy(frameRects[frame], index * 4, rect, 0, 4);
	}

	/**
	 * As getCollisionRect, with x and w scaled by percentX and y and h by percentY.
	 */
	public void getCollisionRect(int frame, int[] rect, int index, float percentX, float percentY) {
		getCollisionRect(frame, rect, index);
		rect[0] = (int) (rect[0] * percentX / 100);
		rect[1] = (int) (rect[1] * percentY / 100);
		rect[2] = (int) (rect[2] * percentX / 100);
		rect[3] = (int) (rect[3] * percentY / 100);
	}

	public int getFrameWidth(int frame) {
		return frameBounds[frame][2] - frameBounds[frame][0];
	}

	public int getFrameHeight(int frame) {
		return frameBounds[frame][3] - frameBounds[frame][1];
	}

	public int getFrameWidth(int frame, boolean scale, float percent) {
		return scale ? (int) (getFrameWidth(frame) * percent / 100) : getFrameWidth(frame);
	}

	public int getFrameHeight(int frame, boolean scale, float percent) {
		return scale ? (int) (getFrameHeight(frame) * percent / 100) : getFrameHeight(frame);
	}

	/** The left edge of the frame's modules, from its anchor. */
	public int getFrameMinimumX(int frame) {
		return frameBounds[frame][0];
	}

	/** The top edge of the frame's modules, from its anchor. */
	public int getFrameMinimumY(int frame) {
		return frameBounds[frame][1];
	}

	public int getModuleWidth(int module) {
		return moduleWidth[module];
	}

	public int getModuleHeight(int module) {
		return moduleHeight[module];
	}

	public Bitmap getModuleImage(int module) {
		return moduleImage[module];
	}

	int getAnimationLength(int animation) {
		return animations[animation].length / 2;
	}

	int getAnimationFrame(int animation, int step) {
		return animations[animation][step * 2];
	}

	int getAnimationTicks(int animation, int step) {
		return animations[animation][step * 2 + 1];
	}
}
