package com.talbenor.swing.spinner;

import com.talbenor.util.Util;

import java.awt.Dimension;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.text.ParseException;

import javax.swing.JFormattedTextField;
import javax.swing.JSpinner;
import javax.swing.SpinnerModel;
import javax.swing.text.DefaultFormatter;
import javax.swing.text.DefaultFormatterFactory;

/**
 * A JSpinner that keeps its text field size and supports list models with text parsing.
 */
public class SrSpinner extends JSpinner {
    private static final long serialVersionUID = 1L;

    public SrSpinner() {
        init();
    }

    public SrSpinner(SpinnerModel aModel) {
        super(aModel);
        init();
    }

    /**
     * With a parser, the field uses the model's filtering document, and typed text is mapped to
     * list values through the parser.
     */
    public SrSpinner(SrListSpinnerModel aModel) {
        super(aModel);
        init();
        SpinnerValueParser parser = aModel.getSpinnerValueParser();
        if( parser != null )
        {
            DefaultFormatterFactory factory = new DefaultFormatterFactory();
            factory.setDefaultFormatter( new SrSpinnerListFormatter(parser) );
            getTextField().setDocument( aModel.getDocument() );
            getTextField().setFormatterFactory( factory );
        }
    }

    /** Fixes the text field preferred size to its first non-empty size so it does not grow later. */
    private void init() {
        getTextField().addComponentListener(new ComponentAdapter() {
            private boolean myIsResized = false;

            @Override
            public void componentResized(ComponentEvent e) {
                JFormattedTextField textField = getTextField();
                Dimension textFieldSize = textField.getSize();

                // Zero sizes are skipped, because they occur before layout. The first real size
                // becomes the preferred size, so longer values do not widen the field.
                if (!myIsResized && textFieldSize.width != 0 && textFieldSize.height != 0) {
                    textField.setPreferredSize(textFieldSize);

                    //remove listener (not needed anymore)
                    getTextField().removeComponentListener(this);
                    // The listener is removed above, so the flag only guards events already
                    // queued.
                    myIsResized = true;
                }
            }
        });
    }

    public JFormattedTextField getTextField()
    {
        // The cast assumes the editor is a DefaultEditor.
        return ((DefaultEditor)getEditor()).getTextField();
    }

    /**
     * Parses the value currently typed in the text field.
     * @return the current value if the text is empty, the parsed value, or null if parsing fails
     */
    public Object getValueFromInput()
    {
        JFormattedTextField tf = getTextField();
        try
        {
            String text = tf.getText();
            // An empty field yields the current value instead of parsing.
            if( text.isEmpty() )
            {
                return getValue();
            }
            // With the list formatter, unparseable text returns null rather than throwing.
            return tf.getFormatter().stringToValue( tf.getText() );
        }
        catch (ParseException e)
        {
            return null;
        }
    }

    public void setEditable( boolean aEditable )
    {
        getTextField().setEditable( aEditable );
    }

    /**
     * Used by the spinner to parse the input typed in the spinner text field so it match it
     * to a list value.
     */
    public interface SpinnerValueParser
    {
        Object stringToValue( String aText );
    }

    private static class SrSpinnerListFormatter extends DefaultFormatter
    {
        private static final long serialVersionUID = 1L;
        private SpinnerValueParser myParser;

        SrSpinnerListFormatter(SpinnerValueParser aParser)
        {
            Util.validateInputNotNull( aParser, "SpinnerValueParser" );
            myParser = aParser;
        }

        @Override
        public Object stringToValue( String aText )
        {
            // Returns null for unparseable text and never throws ParseException.
            return myParser.stringToValue( aText );
        }
    }
}
