/*
 * Shows cells of text as an HTML table inside a single label, starting a new row after a fixed
 * number of columns. Each addText call appends one cell to the open buffer and then sets the label
 * text to the buffer plus closing tags. The buffer itself is never closed, so more cells can
 * follow.
 */
package com.talbenor.swing.components;

import com.talbenor.swing.SrDefaultUIBundleKeys;
import com.talbenor.util.SrResourceBundle;

import java.util.Locale;

import javax.swing.JLabel;

public class SrGridTextLabel extends JLabel {

    private static final String HTML_HEAD = "<html><head><style type=\"text/css\">td {white-space: nowrap}</style></head><body>";
    private static final String HTML_END = "</body></html>";
    private static final String TABLE_END = "</table>";
    private static final String TABLE_ROW = "<tr>";
    private static final String ROW_END = "</tr>";
    private static final String TABLE_CELL = "<td>";
    private static final String CELL_END = "</td>";

    private int myColumnCount;
    /**
     * Column the next cell goes into; a row tag is written whenever it is back at 0.
     */
    private int currentColumn = 0;
    private StringBuilder myBuffer = new StringBuilder();

    public SrGridTextLabel(int aColumnCount){
        super();
        if (aColumnCount < 1){
            throw new IllegalArgumentException("Number of columns "+ aColumnCount + " is not valid");
        }
        setFont(SrResourceBundle.getInstance(SrResourceBundle.DEFAULT_UI_BUNDLE_NAME,Locale.US).getFontResource(SrDefaultUIBundleKeys.LABEL_FONT));
        myColumnCount = aColumnCount;
        myBuffer.append(HTML_HEAD);
        myBuffer.append("<table>");

        setFont(SrResourceBundle.getInstance(SrResourceBundle.DEFAULT_UI_BUNDLE_NAME,Locale.US).getFontResource(SrDefaultUIBundleKeys.LABEL_FONT));       
    }

    public void addText(String aText) {
        if (currentColumn == 0){
            myBuffer.append(TABLE_ROW);
        }
        myBuffer.append(TABLE_CELL);
        myBuffer.append(aText);
        myBuffer.append(CELL_END);
        increaseColume();

        setText(myBuffer.toString() + ROW_END +TABLE_END + HTML_END);
    }

    private void increaseColume(){
        // Wraps modulo the column count, so with 3 columns it runs 0, 1, 2, 0.
        currentColumn = (currentColumn + 1) % myColumnCount;
    }
}
