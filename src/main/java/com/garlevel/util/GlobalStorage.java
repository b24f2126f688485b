package com.garlevel.util;

import android.content.Context;

import java.util.AbstractList;

/**
 * The game's persistent key/value store (singleton) over SQLGlobalStorage. Values are kept as the
 * objects given: String, Boolean, Integer (int), Long (long), boolean[], int[], int[][], byte[]
 * and Vector/ArrayList of serializable items. Every change is written at once; SQLGlobalStorage
 * saves the whole table as one Java-serialised Hashtable, so after a restart each value comes
 * back with its type.
 */
public class GlobalStorage {

	private static GlobalStorage instance;

	private boolean init = false;

	public static GlobalStorage getInstance() {
		if (instance == null) {
			instance = new GlobalStorage();
		}
		return instance;
	}

	/**
	 * Opens the table from the database. With reload false an open table is kept as it is (the
	 * activity passes true, broadcast receivers false).
	 */
	public void init(Context context, boolean reload) {
		if (init && !reload) {
			return;
		}
		SQLGlobalStorage.init(context);
		init = SQLGlobalStorage.getInstance() != null;
	}

	public boolean isInit() {
		return init;
	}

	public void addValue(String key, String value) {
		SQLGlobalStorage.getInstance().addValue(key, value);
	}

	public void addValue(String key, boolean value) {
		SQLGlobalStorage.getInstance().addValue(key, Boolean.valueOf(value));
	}

	public void addValue(String key, int value) {
		SQLGlobalStorage.getInstance().addValue(key, Integer.valueOf(value));
	}

	public void addValue(String key, long value) {
		SQLGlobalStorage.getInstance().addValue(key, Long.valueOf(value));
	}

	public void addValue(String key, boolean[] value) {
		SQLGlobalStorage.getInstance().addValue(key, value);
	}

	public void addValue(String key, int[] value) {
		SQLGlobalStorage.getInstance().addValue(key, value);
	}

	public void addValue(String key, int[][] value) {
		SQLGlobalStorage.getInstance().addValue(key, value);
	}

	public void addValue(String key, byte[] value) {
		SQLGlobalStorage.getInstance().addValue(key, value);
	}

	public void addValue(String key, AbstractList value) {
		SQLGlobalStorage.getInstance().addValue(key, value);
	}

	/**
	 * null when the key was never stored.
	 */
	public Object getValue(String key) {
		return SQLGlobalStorage.getInstance().getValue(key);
	}

	public void remove(String key) {
		SQLGlobalStorage.getInstance().remove(key);
	}

	/**
	 * SQLGlobalStorage hands over the stored row as text before reading it. The row is plain
	 * Java serialisation with nothing encoded, so the text is returned as it is.
	 */
	public static String decode(String data) {
		return data;
	}
}
