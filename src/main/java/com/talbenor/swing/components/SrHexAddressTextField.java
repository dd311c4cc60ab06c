/*
 * Edits an address as eight two-digit hex fields separated by colons, built on the shared
 * multi-field editor. The text forms pad one-digit fields with a zero, validity needs every field
 * full, and getBytes turns each field into a signed byte.
 */
package com.talbenor.swing.components;

import javax.swing.JTextField;

public class SrHexAddressTextField extends SrMultiTextField {

    private static final int MAX_DIGITS_PER_FIELD = 2;
    private static final int NUM_OF_FIELDS = 8;
    private static final String DELIMITER = ":";

    public SrHexAddressTextField(){
        super( DELIMITER);
        SrHexTextField[] textFields = new SrHexTextField[NUM_OF_FIELDS];
        for (int i = 0; i < NUM_OF_FIELDS; i++){
            SrHexTextField txt = new SrHexTextField(MAX_DIGITS_PER_FIELD);
            textFields[i] = txt;
        }
        initMultiTextFields(textFields);
    }

    public String getText(String delimiter) {
        String hex = "";

        if (isTextSet()){
            for (int i = 0; i < myTextFields.length; i++) {
                String text = myTextFields[i].getText();
                // A field holding "a" becomes "0a", so every field gives exactly two characters.
                hex += text.length() == 1 ? "0" + text : text;
                hex += (i < myTextFields.length-1 ? delimiter : "");
            }

        }
        return hex;
    }


    public String getText() {
        return getText(delimiter);
    }


    public String toHexString(){
        // With an empty delimiter the padded fields run together with no colons.
        return getText("");
    }

    public boolean isComponentValid() {

        boolean valid = true;
        for (int i = 0; i < myTextFields.length; i++) {
            JTextField txt = myTextFields[i];
            String str = txt.getText();
            // A field with fewer than two digits, including an empty one, makes the whole address
            // invalid.
            if(str == null || str.length() < MAX_DIGITS_PER_FIELD) {
                valid = false;
                break;
            }
        }

        return valid;
    }

    public byte[] getBytes(){
        byte ret[] = new byte[myTextFields.length];
        int fieldVal;
        for (int i = 0; i < myTextFields.length; i++){
            fieldVal = ((SrHexTextField)myTextFields[i]).intValue();
            // Maps 0 to 255 onto Java's signed byte range: 0x7f stays 127, while 0xff (255)
            // becomes -1.
            ret[i] = (byte)(fieldVal < 128 ? fieldVal : fieldVal - 256);
        }
        return ret;
    }

}
