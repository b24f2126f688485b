package com.garlevel.util;

import java.io.ByteArrayOutputStream;
import java.util.Vector;

/**
 * Writes the Serilizable items of a vector (other items are left out). Layout, integers in 4
 * bytes big-endian: the number of items, then per item its class code, the length of its
 * serialize() bytes and those bytes.
 */
public class Serilize {

	public static void serialize(Vector vector, ByteArrayOutputStream out) {
		Vector<Serilizable> items = new Vector<Serilizable>();
		for (int i = 0; i < vector.size(); i++) {
			if (vector.elementAt(i) instanceof Serilizable) {
				items.addElement((Serilizable) vector.elementAt(i));
			}
		}
		writeInt(out, items.size());
		for (int i = 0; i < items.size(); i++) {
			byte[] data = items.elementAt(i).serialize();
			writeInt(out, items.elementAt(i).getClassCode());
			writeInt(out, data.length);
			out.write(data, 0, data.length);
		}
	}

	private static void writeInt(ByteArrayOutputStream out, int value) {
		out.write(value >>> 24);
		out.write(value >>> 16);
		out.write(value >>> 8);
		out.write(value);
	}
}
