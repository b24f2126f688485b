/*
 * Reads one language's strings from a binary text file fetched through GTantra.getFileByteData.
 * The header holds a one-byte language count, a two-byte item count, and each language's name
 * length and UTF-16LE name. Then come an eight-byte text offset per language, a table of two-byte
 * byte-lengths for every language and item, and the text data. Both loadText methods walk this
 * header to the chosen language, read its length table, skip the other tables and the offset, and
 * decode strings with readString. The byte pair and string buffer are set up at the start of each
 * call and nulled on success.
 */
package com.garlevel.util;

import com.garlevel.gtantra.GTantra;
import com.garlevel.kitchentycoon.KitchenTycoonActivity;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.InputStream;
import java.util.Vector;

public class LoadText {

    /**
     * Static, so the last loadText call on any instance sets it: index 0 counts as left-to-right
     * and every other index as right-to-left.
     */
    private static boolean isRTLText;
    private byte[] tmpData;
    private StringBuffer textReaderBuffer;

    public static boolean isIsRTLText() {
        return isRTLText;
    }

    /**
     * Returns item textID of language languageIndex. Any failure, including an out-of-range id,
     * prints the trace and yields the fixed error string.
     */
    public String loadText(String path, int textID, int languageIndex) {
        try {
            if (languageIndex == 0) {
                isRTLText = false;
            } else {
                isRTLText = true;
            }
            InputStream stream1 = new ByteArrayInputStream(GTantra.getFileByteData(path,

                    KitchenTycoonActivity.getInstance()));

            DataInputStream dataInputStream = new DataInputStream(stream1);
            tmpData = new byte[2];
            textReaderBuffer = new StringBuffer();


            byte numberOfLanguages = (byte) read(dataInputStream, 1);
            short totalItems = (short) read(dataInputStream, 2);

            // Zero languages or zero items throws here and ends in the error path.
            if (numberOfLanguages == 0 || totalItems == 0) {
                throw new Exception("no languages or text id's are present in the file");
            }

            byte[] languageLengths = new byte[numberOfLanguages];

            for (int language = 0; language < numberOfLanguages; language++) {
                languageLengths[language] = (byte) read(dataInputStream, 1);
            }

            String[] languages = new String[numberOfLanguages];
            for (int language = 0; language < numberOfLanguages; language++) {
                languages[language] = readString(dataInputStream,
                        languageLengths[language] & 0xFF);
            }

            // Truncates the index to a byte, so 130 becomes -126.
            languageIndex = (byte) languageIndex;

            long[] languageTextStartingPositions = new long[numberOfLanguages];

            for (int language = 0; language < numberOfLanguages; language++) {
                languageTextStartingPositions[language] = read(dataInputStream);
            }
            // Skips the length tables of the languages before this one, two bytes per item each.
            if (languageIndex != 0) {
                dataInputStream.skip(languageIndex * totalItems * 2);
            }

            short[] lengths = new short[totalItems];

            for (int textItem = 0; textItem < totalItems; textItem++) {
                lengths[textItem] = (short) read(dataInputStream, 2);
            }

            // Counts the length-table bytes left after this language's table. With 3 languages, 10
            // items and index 1, that is 60 - 20 - 20 = 20 bytes to skip.
            int bytes = (numberOfLanguages * totalItems * 2 - languageIndex
                    * totalItems * 2);

            int remainLanguageLength = bytes - totalItems * 2;

            if (remainLanguageLength > 0) {
                dataInputStream.skip(remainLanguageLength);
            }
            // The offset counts from the end of the length tables to this language's first string.
            long textStart = languageTextStartingPositions[languageIndex];

            if (textStart > 0) {
                dataInputStream.skip(textStart);
            }

            // Skips every earlier item using this language's lengths, masked to unsigned 16 bits.
            for (int textItem = 0; textItem < textID; textItem++) {
                dataInputStream.skip(lengths[textItem] & 0xFFFF);
            }

            String mMessage = readString(dataInputStream, lengths[textID] & 0xFFFF);

            try {
                dataInputStream.close();
                stream1.close();
            } catch (Exception ee) {
            }
            textReaderBuffer = null;
            tmpData = null;
            return mMessage;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return "Error while loading text";
    }

    /**
     * Same header walk as above, but appends every item of the language to vec in id order. On
     * failure the error is only printed, and vec keeps whatever was added before it.
     */
    public void loadText(Vector vec, String path, int languageIndex) {
        try {
            if (languageIndex == 0) {
                isRTLText = false;
            } else {
                isRTLText = true;
            }
            InputStream stream1 = new ByteArrayInputStream(GTantra.getFileByteData(path,

                    KitchenTycoonActivity.getInstance()));

            DataInputStream dataInputStream = new DataInputStream(stream1);
            tmpData = new byte[2];
            textReaderBuffer = new StringBuffer();


            byte numberOfLanguages = (byte) read(dataInputStream, 1);
            short totalItems = (short) read(dataInputStream, 2);

            if (numberOfLanguages == 0 || totalItems == 0) {
                throw new Exception("no languages or text id's are present in the file");
            }

            byte[] languageLengths = new byte[numberOfLanguages];

            for (int language = 0; language < numberOfLanguages; language++) {
                languageLengths[language] = (byte) read(dataInputStream, 1);
            }

            String[] languages = new String[numberOfLanguages];
            for (int language = 0; language < numberOfLanguages; language++) {
                languages[language] = readString(dataInputStream,
                        languageLengths[language] & 0xFF);
            }

            languageIndex = (byte) languageIndex;
            long bytes = 0;
            long[] languageTextStartingPositions = new long[numberOfLanguages];

            for (int language = 0; language < numberOfLanguages; language++) {
                languageTextStartingPositions[language] = read(dataInputStream);
            }

            if (languageIndex != 0) {
                dataInputStream.skip(languageIndex * totalItems * 2);
            }

            short[] lengths = new short[totalItems];

            for (int textItem = 0; textItem < totalItems; textItem++) {
                lengths[textItem] = (short) read(dataInputStream, 2);
            }

            bytes = (numberOfLanguages * totalItems * 2
                    - languageIndex * totalItems * 2 - (totalItems) * 2);

            if (bytes > 0) {
                dataInputStream.skip(bytes);
            }

            bytes = languageTextStartingPositions[languageIndex];
            if (bytes > 0) {
                dataInputStream.skip(bytes);
            }

            for (int textItem = 0; textItem < totalItems; textItem++) {
                vec.addElement(readString(dataInputStream, lengths[textItem] & 0xFFFF));
            }

            stream1.close();
            dataInputStream.close();
            textReaderBuffer = null;
            tmpData = null;

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null or empty name gives -1; otherwise the first case-insensitive match wins.
     */
    private int getLanguageIndex(String[] languages, String languageToRead) {
        if (languageToRead == null || languageToRead.length() == 0) {
            return -1;
        }

        for (int i = 0; i < languages.length; i++) {
            if (languageToRead.toLowerCase().equals(languages[i].toLowerCase())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * len is a byte count; each pass takes two bytes, low byte first, as one char, so 4 bytes give
     * 2 chars. The shared buffer is cleared and reused on each call.
     */
    private String readString(DataInputStream dataInputStream, int len)
            throws Exception {

        if (textReaderBuffer.length() > 0) {
            textReaderBuffer.delete(0, textReaderBuffer.length());
        }

        for (int i = 0; i < len; i += 2) {
            dataInputStream.read(tmpData);

            textReaderBuffer.append((char) (((tmpData[1] & 0xFF) << 8) + (tmpData[0] & 0xFF)));
        }

        return textReaderBuffer.toString();
    }

    /**
     * Case-insensitive match returning the first matching index, or -1 when none matches.
     */
    public int getItemIndex(String[] items, String itemToRead) {
        for (int i = 0; i < items.length; i++) {
            if (items[i].toLowerCase().equals(itemToRead.toLowerCase())) {
                return i;
            }
        }

        return -1;
    }

    /**
     * Reads the specified number of bytes from the input stream, little-endian.
     *
     * @param input
     * @param byteCount
     * @return
     * @throws Exception
     */
    private int read(InputStream input, int byteCount) throws Exception {
        // With bytes 0x34, 0x12 this gives 0x1234. At end of stream read() returns -1, which masks
        // to 0xFF.
        int ret = 0;
        for (int i = 0; i < byteCount; i++) {
            ret += ((input.read()) & 0xFF) << (i * 8);
        }

        return ret;
    }

    /**
     * Reads 8 bytes from the input stream.
     *
     * @param input
     * @return
     * @throws Exception
     */
    private long read(InputStream input) throws Exception {
        long ret = 0;
        for (int i = 0; i < 8; i++) {
            // The cast to long before shifting matters: an int shift is taken modulo 32, so bytes
            // 4 to 7 would land on the low bytes.
            ret += ((long) ((input.read()) & 0xFF)) << (i * 8);
        }

        return ret;
    }
}
