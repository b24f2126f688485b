/*
 * Breaks a string into lines whose pixel width, as measured by GFont.getStringWidth, fits a limit,
 * and returns them one by one through Enumeration. The wrap runs lazily on the first
 * hasMoreElements call and is cached in texts. nextElement only indexes that array, so
 * hasMoreElements must be called before the first nextElement.
 */
package com.garlevel.util;

import com.garlevel.gtantra.GFont;

import java.util.Enumeration;
import java.util.Vector;

public class LineEnumeration implements Enumeration {
    private String[] texts;
    private String text;
    private int counter;
    private int width;
    private GFont font;
    /**
     * Guards the one-time wrap; texts stays null until hasMoreElements flips this flag.
     */
    boolean init = false;

    public LineEnumeration(GFont font, String text, int width) {
        this.font = font;
        this.text = text;
        this.width = width;
    }

    public boolean hasMoreElements() {
        if (!init) {
            init = true;
            texts = wrapText(text, width);
        }

        if (counter >= texts.length) {
            return false;
        } else {
            return true;
        }
    }

    public Object nextElement() {
        return texts[counter++];
    }

    public int getStringLength(String text) {
        return font.getStringWidth(text);
    }

    public String[] wrapText(String text, int width) {
        if (text == null) {
            return new String[0];
        }

        if (width <= 0) {
            return new String[]{text};
        }

        if (getStringLength(text) <= width) {
            return new String[]{text};
        }

        char[] Chartext = text.toCharArray();
        int start = 0;

        Vector line = new Vector();
        StringBuffer curline = new StringBuffer();
        StringBuffer curword = new StringBuffer();

        while (start < Chartext.length) {
            curword.append(Chartext[start]);

            // A space ends the word, and the word, space included, joins the current line. That
            // line is flushed first only if it is non-empty and the two together would exceed
            // width.
            if (Chartext[start] == ' ') {
                if (curline.length() > 0 && getStringLength(curline.toString()) + getStringLength(curword.toString()) > width) {
                    line.addElement(curline.toString());
                    curline.delete(0, curline.length());
                }

                curline.append(curword);
                curword.delete(0, curword.length());
            } else if (Chartext[start] == '\n') {
                curline.append(curword);
                curword.delete(0, curword.length());
                line.addElement(curline.toString());
                curline.delete(0, curline.length());
            } else if (getStringLength(curline.toString()) + getStringLength(curword.toString()) > width) {
                // A word wider than the remaining space is split mid-word: its last char is
                // dropped and start stepped back so the next pass rereads it. A lone character
                // wider than width is emitted as its own line instead, which keeps the loop
                // advancing.
                if (curline.length() > 0 || curword.length() > 1) {
                    curword.deleteCharAt(curword.length() - 1);
                    start--;
                }

                curline.append(curword);
                curword.delete(0, curword.length());

                line.addElement(curline.toString());
                curline.delete(0, curline.length());
            }

            start++;
        }

        // Flushes the last partial word, starting a new line if it does not fit beside the current
        // one.
        if (getStringLength(curword.toString()) > 0) {
            if (getStringLength(curline.toString()) + getStringLength(curword.toString()) > width) {
                line.addElement(curline.toString());
                curline.delete(0, curline.length());
            }

            curline.append(curword);
        }

        if (curline.length() > 0) {
            line.addElement(curline.toString());
        }

        int index = 0;
        String[] ret = new String[line.size()];
        for (Enumeration e = line.elements(); e.hasMoreElements(); index++) {
            ret[index] = (String) e.nextElement();
        }

        return ret;
    }
}
