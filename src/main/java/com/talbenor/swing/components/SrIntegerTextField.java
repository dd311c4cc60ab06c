/*
 * Text field for whole numbers. Its document holds the length limit and the maximum value, while a
 * minimum kept in this class is checked only when validity is asked for.
 */
package com.talbenor.swing.components;

import com.talbenor.swing.text.IntegerDocument;

import javax.swing.event.DocumentListener;

public class SrIntegerTextField extends SrLengthLimitedTextField {

    /**
     * Separate from the document's minimum set through setMinValue; only the three-argument
     * constructor sets it.
     */
    private int minValue = 0;

    public SrIntegerTextField(){
        init();
    }


    public SrIntegerTextField(int length){
        super(length);
        init();
    }

    public SrIntegerTextField(int length, int maxValue){
        this(length);
        setMaxValue(maxValue);
    }
    
    public SrIntegerTextField(int length, int minValue, int maxValue){
        this(length,maxValue);
        this.minValue = minValue;
    }
    
    protected void setDocument(){
        setDocument(new IntegerDocument(limit));
    }


    public void setMaxValue(int maxLimit){
        ((IntegerDocument)getDocument()).setMaxValue(maxLimit);
    }

    public void setMinValue(int minLimit){
        ((IntegerDocument)getDocument()).setMinValue(minLimit);
    }


    public void setDocumentListener(DocumentListener listener) {
        getDocument().addDocumentListener(listener);
    }


    public int intValue() {
        // Empty text makes parseInt throw NumberFormatException.
        return Integer.parseInt(getText());
    }

    public boolean isComponentValid() {

        String txt = getText();
        if (isIntegerString(txt)){
            // parseInt runs only after the text is known to be an optional minus sign followed by
            // digits.
            return txt != null && txt.length() > 0 && Integer.parseInt(txt) >= minValue;
        }
        else{
            return false;
        }
    }
    
    private boolean isIntegerString(String str){
        StringBuffer sb = new StringBuffer(str);
        if (sb.length() > 0)
        {
            // "-" alone and "" are rejected, while "-12" passes.
            if (sb.charAt(0) == '-')
            {
               if (sb.length() < 2)
                  return false;
               sb.deleteCharAt(0);
            }
            int i = sb.length();
            while (i-- > 0)
               if (!Character.isDigit(sb.charAt(i)))
                  return false;
            return true;
         }
         return false;
    }
}
