package com.garlevel.util;

/**
 * Sine and cosine of an angle in whole degrees (any value, e.g. above 360), as fixed-point
 * numbers with 14 fraction bits: 1.0 is 1 << 14, so callers shift the product right by 14.
 */
public class ProjectileMotion {

	public static int sin(int angle) {
		return (int) Math.round(Math.sin(Math.toRadians(angle)) * (1 << 14));
	}

	public static int cos(int angle) {
		return (int) Math.round(Math.cos(Math.toRadians(angle)) * (1 << 14));
	}
}
