/*
 * Filters text inserted into a Swing document so only hexadecimal text gets through, uppercasing
 * it before the length-limited superclass stores it; rejected input beeps and is dropped, and null
 * inserts nothing.
 */
package com.talbenor.swing.text;

import java.awt.Toolkit;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;

public class HexDocument extends LengthLimitedDocument
{
    public HexDocument()
    {
        this(-1);
    }

    public HexDocument(int limit)
    {
        super(limit);
    }

    public void insertString(int offset, String str, AttributeSet attr) throws BadLocationException
    {
        if(str != null)
        {
            try
            {
                // The parsed value is discarded, so this is only a check; an empty string, or a
                // pasted chunk beyond the int range such as "80000000", throws and is refused.
                Integer.parseInt(str, 16);
            }catch(NumberFormatException nfe)
            {
                Toolkit.getDefaultToolkit().beep();
                return ;
            }
            str = str.toUpperCase();
            super.insertString(offset, str, attr);

        }
    }
}
