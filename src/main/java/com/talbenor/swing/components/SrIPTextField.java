/*
 * Edits an IPv4 address as four integer fields separated by dots. Each field takes up to three
 * digits and has a maximum of 255 set on its document.
 */
package com.talbenor.swing.components;

import com.talbenor.swing.LookAndFill;

public class SrIPTextField extends SrMultiTextField {

    private static final int MAX_FIELD_LIMIT = 255;
    private static final int IP_VER4 = 4;
    private static final int MAX_DIGITS_PER_FIELD = 3;
    private static final String IP_DELIMITER = ".";

    public SrIPTextField(){
        super( IP_DELIMITER);
        SrIntegerTextField[] textFields = new SrIntegerTextField[IP_VER4];
        for (int i = 0; i < IP_VER4; i++){
            textFields[i] = new SrIntegerTextField(MAX_DIGITS_PER_FIELD) {
                public String getText() {
                    String text = super.getText();
                    // Leading zeros are dropped but one digit is kept, so "007" reads as "7" and
                    // "000" as "0".
                    while ((text.length() > 1) && text.startsWith("0")){
                        text = text.substring(1);
                    }
                    return text;
                }
            };

            textFields[i].setMaxValue(MAX_FIELD_LIMIT);
        }
        initMultiTextFields(textFields);
        initView();
    }
    protected void initView(){
        this.setFont(LookAndFill.GENERAL_FONT);
    }

    public boolean isComponentValid() {

        boolean valid = true;
        for (int i = 0; i < myTextFields.length; i++) {
            SrTextField txt = myTextFields[i];
            String str = txt.getText();
            // Valid only when all four fields hold at least one character; no range check is made
            // here.
            if(str == null || str.length() == 0) {
                valid = false;
                break;
            }
        }

        return valid;
    }

    
}
