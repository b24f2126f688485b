package com.garlevel.miniframework;

/**
 * Start or end animation of a control: the control slides by (dx, dy) screen pixels over a number
 * of painted frames. A start animation runs from the offset back to the control's place as soon as
 * it is restarted; an end animation waits until it is applied and then runs from the place to the
 * offset. An animation of 0 frames is over as soon as it runs.
 */
public class ControlAnimation {

	private boolean end;
	int dx;
	int dy;
	int frames;
	private int frame;
	private boolean applied;
	private boolean reported;

	ControlAnimation(boolean end) {
		this.end = end;
		restart();
	}

	/**
	 * A start animation plays again from its first frame; an end animation is taken back.
	 */
	void restart() {
		frame = 0;
		applied = !end;
		reported = false;
	}

	void apply() {
		if (!applied) {
			applied = true;
			frame = 0;
		}
	}

	void tick() {
		if (applied && frame < frames) {
			frame++;
		}
	}

	/**
	 * True once, the first time it is asked after the animation is over.
	 */
	boolean takeFinished() {
		if (isAnimationOver() && !reported) {
			reported = true;
			return true;
		}
		return false;
	}

	public boolean isAnimationApplied() {
		return applied;
	}

	public boolean isAnimationOver() {
		return applied && frame >= frames;
	}

	int getOffsetX() {
		return offset(dx);
	}

	int getOffsetY() {
		return offset(dy);
	}

	private int offset(int d) {
		if (!applied || frames == 0) {
			return 0;
		}
		return end ? d * frame / frames : d * (frames - frame) / frames;
	}
}
