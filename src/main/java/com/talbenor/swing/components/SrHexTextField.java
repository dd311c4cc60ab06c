/*
 * Length-limited text field whose content goes through a HexDocument, with intValue reading the
 * text as base 16.
 */
package com.talbenor.swing.components;

import com.talbenor.swing.text.HexDocument;

import javax.swing.event.DocumentListener;

public class SrHexTextField extends SrLengthLimitedTextField {

    private HexDocument m_doc;

    public SrHexTextField(){
        init();
    }


    public SrHexTextField(int limit){
        super(limit);
        init();
    }


    protected void init(){
        setDocument();
        super.init();
    }


    /**
     * Overrides the superclass hook, so setLimit also installs a HexDocument.
     */
    protected void setDocument(){
        m_doc = new HexDocument(limit);
        setDocument(m_doc);
    }


    public void setDocumentListener(DocumentListener listener) {
        getDocument().addDocumentListener(listener);
    }

    public int intValue() {
        // "ff" gives 255, and empty text makes parseInt throw NumberFormatException.
        return Integer.parseInt(getText(),16);
    }
}
