/*
 * Compresses and decompresses whole byte arrays in memory with java.util.zip Deflater and
 * Inflater, logging sizes before and after at verbose level.
 */
package com.garlevel.kitchentycoon;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

public class CompressionUtils {
	public static byte[] compress(byte orignalData[]) throws IOException {

		// A default Deflater writes the zlib format, which the default Inflater in decompress()
		// expects.
		Deflater def = new Deflater();
		def.setInput(orignalData);

		ByteArrayOutputStream bos = new ByteArrayOutputStream(orignalData.length);

		// finish() must come before the loop; without it deflate() would never report finished and
		// the loop would not end.
		def.finish();

		byte[] buffer = new byte[1024];
		while (!def.finished()) {
			int count = def.deflate(buffer);
			bos.write(buffer, 0, count);
		}
		def.end();

		bos.close();

		byte[] compressedArray = bos.toByteArray();

		Log.v("Compression", "Original: " + orignalData.length / 1024 + " Kb In bytes :" + orignalData.length + "b");
		Log.v("Compression", "copressed: " + compressedArray.length / 1024 + " Kb In bytes :" + compressedArray.length + "b");

		return compressedArray;

	}

	public static byte[] decompress(byte[] compressedData) throws IOException, DataFormatException {

		Inflater inf = new Inflater();
		inf.setInput(compressedData);

		ByteArrayOutputStream bos = new ByteArrayOutputStream(compressedData.length);

		byte[] buffer = new byte[1024];
		try {
			while (!inf.finished()) {
				int count = inf.inflate(buffer);
				// Truncated input makes inflate() return 0 while still needing input; throwing
				// here stops an endless loop.
				if (count == 0 && inf.needsInput()) {
					throw new DataFormatException("Incomplete compressed data");
				}
				bos.write(buffer, 0, count);
			}
		} finally {
			inf.end();
		}

		bos.close();

		byte[] originalArray = bos.toByteArray();

		Log.v("Compression", "decopressed: " + compressedData.length / 1024 + " Kb In bytes :" + compressedData.length + "b");
		Log.v("Compression", "original: " + originalArray.length / 1024 + " Kb In bytes :" + originalArray.length + "b");
		return originalArray;
	}
}
