/*
 * Holds game tuning values as mutable statics, plus fixed millisecond counts for time units.
 * save() writes SUPPLY_TIME, SuppliesInCrementer, MAX_SUPPLY_STORAGE and WIN_MENU_VIDEO_LIMIT into
 * GlobalStorage under keys spelled like the fields. load() reads them back and keeps the current
 * value for any key that returns null. WIN_MENU_COIN_PER is not persisted.
 */
package com.garlevel.util;

public class ApponConstant {

	public static int MAX_SUPPLY_STORAGE = 100;

	/**
	 * MILLIES_IN_HOUR * 2 = 7,200,000 ms, two hours. load() can replace it with a stored value.
	 */
	public static int SUPPLY_TIME = ApponConstant.MILLIES_IN_HOUR * 2;
	public static int SuppliesInCrementer = 50;

	public static int WIN_MENU_VIDEO_LIMIT = 3;
	public static int[] WIN_MENU_COIN_PER = { 50, 40, 30 };

	public static final int MILLIES_IN_DAY = 1000 * 60 * 60 * 24;
	/**
	 * Being a compile-time constant, this is inlined, so SUPPLY_TIME's initializer above already
	 * sees 3,600,000 despite the declaration order.
	 */
	public static final int MILLIES_IN_HOUR = 1000 * 60 * 60;
	public static final int MILLIES_IN_MIN = 1000 * 60;
	public static final int MILLIES_IN_SEC = 1000;

	public static void save() {
		GlobalStorage.getInstance().addValue("SUPPLY_TIME", SUPPLY_TIME);
		GlobalStorage.getInstance().addValue("SuppliesInCrementer", SuppliesInCrementer);
		GlobalStorage.getInstance().addValue("MAX_SUPPLY_STORAGE", MAX_SUPPLY_STORAGE);
		GlobalStorage.getInstance().addValue("WIN_MENU_VIDEO_LIMIT", WIN_MENU_VIDEO_LIMIT);
	}

	/**
	 * Each stored value is cast to Integer, so anything else saved under these keys would raise
	 * ClassCastException here.
	 */
	public static void load() {
		if (GlobalStorage.getInstance().getValue("SUPPLY_TIME") != null) {
			SUPPLY_TIME = (Integer) GlobalStorage.getInstance().getValue("SUPPLY_TIME");
		}
		if (GlobalStorage.getInstance().getValue("SuppliesInCrementer") != null) {
			SuppliesInCrementer = (Integer) GlobalStorage.getInstance().getValue("SuppliesInCrementer");
		}
		if (GlobalStorage.getInstance().getValue("MAX_SUPPLY_STORAGE") != null) {
			MAX_SUPPLY_STORAGE = (Integer) GlobalStorage.getInstance().getValue("MAX_SUPPLY_STORAGE");
		}
		if (GlobalStorage.getInstance().getValue("WIN_MENU_VIDEO_LIMIT") != null) {
			WIN_MENU_VIDEO_LIMIT = (Integer) GlobalStorage.getInstance().getValue("WIN_MENU_VIDEO_LIMIT");
		}
		
	}
}
