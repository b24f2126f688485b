/*
 * Shows one effect at a fixed point after a delay. Each paint call counts a frame, and once the
 * count passes fpsStart the effect is drawn until it reports it is over. A sound plays once, when
 * the effect reaches time frame 1, and isSoundPlayed stops it repeating on later frames. reset
 * rewinds the effect, the counter and the flag so the blast can replay.
 */
package com.garlevel.conflity;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.effectengine.Effect;
import com.garlevel.util.SoundManager;

public class ConflityBlastObject {
    private Effect anim;
    private int x, y;
    private int fpsStart;
    private int fpsCnt;
    private boolean isSoundPlayed;

    public ConflityBlastObject(Effect anim, int x, int y, int fpsStart) {
        this.anim = anim;
        this.x = x;
        this.y = y;

        this.fpsStart = fpsStart;
        fpsCnt = 0;
        isSoundPlayed = false;

    }

    public void paint(Canvas canvas, Paint paint) {
        if (++fpsCnt > fpsStart) {
            if (!anim.isEffectOver()) {
                anim.paint(canvas, x, y, false, 0, 150, 0, 0, paint);
                if (anim.getTimeFrameId() == 1 && !isSoundPlayed) {
                    SoundManager.getInstance().playSound(35);
                    isSoundPlayed = true;
                }
            }
        }
    }

    /**
     * Draws the effect shifted by (dx, dy) and plays a different sound. It shares fpsCnt with
     * paint, so calling both in one frame counts two frames.
     */
    protected void paintEffect(Canvas canvas, int dx, int dy, Paint paint) {
        if (++fpsCnt > fpsStart) {
            if (!anim.isEffectOver()) {
                anim.paint(canvas, x + dx, y + dy, false, 0, paint);
                if (anim.getTimeFrameId() == 1 && !isSoundPlayed) {
                    SoundManager.getInstance().playSound(17);
                    isSoundPlayed = true;
                }
            }
        }
    }

    public Effect getAnim() {
        return anim;
    }

    public void reset() {
        anim.reset();
        fpsCnt = 0;
        isSoundPlayed = false;
    }

}
