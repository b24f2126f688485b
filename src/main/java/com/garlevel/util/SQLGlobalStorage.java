/*
 * Keeps a Hashtable of named values in memory and mirrors it as one Java-serialized blob in a
 * single row, keyed "keys", of a SQLite table named "gamedata". init must run first: it creates
 * the singleton on the application context, makes sure the database file exists, opens it, and
 * loads the stored table or starts empty. getValue reads only memory. addValue, remove and clear
 * each rewrite the whole blob, reopening the database if needed and closing it afterwards.
 */
package com.garlevel.util;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.util.Hashtable;

class SQLGlobalStorage extends SQLiteOpenHelper {

	private static SQLGlobalStorage instance;
	private SQLiteDatabase myDataBase;
	private static String DATA_BASE_PATH;
	private static final String DATA_BASE_NAME = "gamedata";
	private static final int DATABASE_VERSION = 1;
	private static final String COLUMN_KEY = "colkey";
	private static final String COLUMN_VALUES = "colvalues";
	private Context context;
	private static final String KEY_COLUMN_VALUE = "keys";
	private static Object sync = new Object();

	private Hashtable<String, Object> sqlHashTable;

	private SQLGlobalStorage(Context context) {
		super(context, DATA_BASE_NAME, null, DATABASE_VERSION);
		DATA_BASE_PATH = context.getApplicationInfo().dataDir
				+ "/databases/";
		this.context = context;
	}

	public void createDataBase() throws Exception {
		boolean dbExist = checkDataBase();

		// Only when the file is missing does getReadableDatabase run, letting SQLiteOpenHelper
		// create it and call onCreate to build the table.
		if (dbExist) {
			System.out.println();
		} else {

			this.getReadableDatabase();
		}
	}

	private boolean checkDataBase() {
		String myPath = DATA_BASE_PATH + DATA_BASE_NAME;
		File file = new File(myPath);
		return file.exists();
	}

	public void openDataBase() throws Exception {
		String myPath = DATA_BASE_PATH + DATA_BASE_NAME;
		// Opens the file directly; the flags carry no read-only bit, so the handle is writable as
		// updateInternalTable needs.
		myDataBase = SQLiteDatabase.openDatabase(myPath, null,
				SQLiteDatabase.NO_LOCALIZED_COLLATORS);
	}

	/**
	 * Both updateInternalTable and getInternalTable call this after each use, so every later
	 * access reopens the database.
	 */
	public synchronized void close() {
		if (myDataBase != null)
			myDataBase.close();

		super.close();

	}

	/**
	 * Copies the database from the assets folder to the database folder of
	 * the application by transferring the byte stream.
	 */
	@SuppressWarnings("unused")
	private void copyDataBase() throws IOException {
		InputStream myInput = context.getAssets().open(DATA_BASE_NAME);

		String outFileName = DATA_BASE_PATH + DATA_BASE_NAME;

		OutputStream myOutput = new FileOutputStream(outFileName);

		byte[] buffer = new byte[1024];
		int length;
		// Copies in 1 KB chunks until read returns -1 at end of stream.
		while ((length = myInput.read(buffer)) > 0) {
			myOutput.write(buffer, 0, length);
		}

		myOutput.flush();
		myOutput.close();
		myInput.close();

	}

	public Object getValue(String hashKey) {
		if (sqlHashTable.containsKey(hashKey))
			return sqlHashTable.get(hashKey);

		return null;
	}

	public void addValue(String hashKey, Object data) {
		if (sqlHashTable.contains(hashKey))
			sqlHashTable.remove(hashKey);

		// Hashtable.put replaces any value already under the key, and a null key or value throws
		// NullPointerException. The whole table is then written back.
		sqlHashTable.put(hashKey, data);

		updateInternalTable();

	}

	public void remove(String hashKey) {
		if (sqlHashTable.containsKey(hashKey)) {
			sqlHashTable.remove(hashKey);

			updateInternalTable();
		}
	}

	public void clear() {
		sqlHashTable.clear();
		updateInternalTable();
	}

	/** Singleton class instance */
	public static void init(Context ctx) {
		// Any context will do. Failures are only printed, which may leave instance null or
		// without a table.
		try {

			// The application context is kept so the static singleton does not hold on to ctx
			// itself. Each init call replaces the previous instance.
			Context context = ctx.getApplicationContext();

			instance = new SQLGlobalStorage(context);
			instance.createDataBase();
			instance.openDataBase();
			Hashtable<String, Object> temp = instance.getInternalTable();
			// Null means either no stored row or a failed read, and both start from an empty
			// table.
			if (temp == null)
				instance.sqlHashTable = new Hashtable<String, Object>();
			else
				instance.sqlHashTable = temp;

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	public static SQLGlobalStorage getInstance() {
		return instance;
	}

	// Called when the database is created for the first time. This is where the
	// creation of tables and the initial population of the tables should
	// happen.
	@Override
	public void onCreate(SQLiteDatabase db) {
		synchronized (sync) {// Synchronising object

			try {
				// colkey is the primary key, so there is at most one row per key;
				// updateInternalTable only ever writes the "keys" row.
				String CREATE_TABLE_TEXT = "CREATE TABLE " + DATA_BASE_NAME
						+ " (" + COLUMN_KEY + " TEXT PRIMARY KEY , "
						+ COLUMN_VALUES + " BLOB)";
				db.execSQL(CREATE_TABLE_TEXT);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	// Called when the database needs to be upgraded: drops the table and
	// creates it again.
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		synchronized (sync) {// Synchronising object

			db.execSQL("DROP TABLE IF EXISTS " + DATA_BASE_NAME);

			onCreate(db);

		}
	}

	private void updateInternalTable() {
		synchronized (sync) {
			try {
				if (myDataBase == null || !myDataBase.isOpen())
					openDataBase();

				String selectQuery = "SELECT * FROM " + DATA_BASE_NAME;

				Cursor cursor = myDataBase.rawQuery(selectQuery, null);
				// If there is no row yet, the first save inserts one; afterwards that same row is
				// updated.
				boolean hasRow = cursor.moveToFirst();
				cursor.close();
				if (!hasRow) {
					ContentValues cv = new ContentValues();
					cv.put(COLUMN_KEY, KEY_COLUMN_VALUE);

					// Every entry must be Serializable; otherwise writeObject throws, the error is
					// printed, and the stored row stays as it was.
					cv.put(COLUMN_VALUES, seralizeSQL(sqlHashTable));
					myDataBase.insert(DATA_BASE_NAME, COLUMN_KEY, cv);
				} else {
					ContentValues cv = new ContentValues();
					cv.put(COLUMN_KEY, KEY_COLUMN_VALUE);
					cv.put(COLUMN_VALUES, seralizeSQL(sqlHashTable));
					myDataBase.update(DATA_BASE_NAME, cv, COLUMN_KEY + "=?",
							new String[] { KEY_COLUMN_VALUE });
				}

				close();
			} catch (Exception e) {
				e.printStackTrace();
			}

		}
	}

	@SuppressWarnings("unchecked")
	private Hashtable<String, Object> getInternalTable() {
		synchronized (sync) {

			try {
				Hashtable<String, Object> temp;
				if (myDataBase == null || !myDataBase.isOpen())
					openDataBase();

				String selectQuery = "SELECT * FROM " + DATA_BASE_NAME;

				Cursor cursor = myDataBase.rawQuery(selectQuery, null);
				if (!cursor.moveToFirst()) {
					cursor.close();
					return null;
				}

				// Column 1 is colvalues, the second column in the CREATE TABLE order; only the
				// first row is read.
				byte[] bytes = cursor.getBlob(1);
				cursor.close();
				temp = (Hashtable<String, Object>) deseralizeSQL(bytes);

				return temp;

			} catch (Exception e) {
				e.printStackTrace();
				return null;
			} finally {
				try {
					// Runs on every path out of the try, including both returns above.
					close();
				} catch (Exception e) {

				}
			}
		}
	}

	private Object deseralizeSQL(byte[] bytes) throws Exception {

		String str = new String(bytes);

		GlobalStorage.decode(str);

		byte[] ay = bytes;

		// The blob is deserialized as is; the caller casts the result to a Hashtable without a
		// check.
		ByteArrayInputStream bais = new ByteArrayInputStream(ay);
		ObjectInputStream ois = new ObjectInputStream(bais);

		Object o = ois.readObject();
		bais.close();
		ois.close();
		return o;

	}

	private byte[] seralizeSQL(Object objectToReplicate) throws Exception {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		ObjectOutputStream oos = new ObjectOutputStream(baos);
		oos.writeObject(objectToReplicate);
		// flush pushes ObjectOutputStream's buffered data into baos before its bytes are taken.
		oos.flush();
		byte[] sucipher = baos.toByteArray();

		oos.close();
		baos.close();

		return sucipher;
	}

}
