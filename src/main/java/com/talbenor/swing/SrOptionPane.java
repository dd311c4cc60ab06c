/*
 * Builds and shows a modal message dialog whose buttons, optional radio group and optional check
 * boxes are all Option objects, and returns the Option the user clicked. Callers pass title,
 * message and type to the constructor, add buttons and extras, then call show(). show() assembles
 * the extra panel, hands everything to a JOptionPane subclass and blocks until the dialog closes.
 * The radio and check box panels keep their state after show() returns, so getSelectedRadioOption
 * and getSelectedCheckBoxes read the user's choices from them.
 */
package com.talbenor.swing;

import com.talbenor.swing.components.SrCheckBoxesPanel;
import com.talbenor.swing.components.SrCheckbox;
import com.talbenor.swing.components.SrRadioButtonsPanel;
import com.talbenor.util.Util;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.Window;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;

public class SrOptionPane
{
    /**
     * Maps each dialog kind onto the JOptionPane message-type constant that selects the default
     * icon; show() passes getType() to the pane.
     */
    public static enum MessageType
    {
        ERROR_DIALOG(JOptionPane.ERROR_MESSAGE)
        ,PLAIN_DIALOG(JOptionPane.PLAIN_MESSAGE) 
        ,INFORMATION_DIALOG(JOptionPane.INFORMATION_MESSAGE) 
        ,QUESTION_DIALOG(JOptionPane.QUESTION_MESSAGE) 
        ,WARNING_DIALOG(JOptionPane.WARNING_MESSAGE);
        
        private int myType;
        MessageType(int type)
        {                        
            myType = type;
        }
        
        int getType()
        {
            return myType;
        }
    };
    
    private Window myParentWindow;
    private String myMessage;
    private String myTitle;
    private MessageType myMessageType;
    /**
     * When set, show() uses this instead of the radio and check box panels; when null, the extra
     * panel is built from whatever was added.
     */
    private JComponent myAdditionalComponent;
    /**
     * Passed to JOptionPane as the initial value, so the button showing this Option starts as the
     * default selection; null is allowed.
     */
    private Option myDefaultButtonOption;
    
    public SrOptionPane(
              String aTitle
            , String aMessage
            , MessageType aMessageType
            , Window aOwner)
    {
        myParentWindow = aOwner;
        initParams(aTitle , aMessage, aMessageType);    
    }

    private void initParams(
             String aTitle
            ,String aMessage
            ,MessageType aMessageType)
    {
        setTitle(aTitle);
        setMessage(aMessage);
        setMessageType(aMessageType);
    }

    /**
     * Null is rejected here and in setMessage and setMessageType, so a constructed pane always has
     * a title, message and type for show().
     */
    public final void setTitle(String aTitle)
    {
        if(aTitle == null)
        {
            throw new IllegalArgumentException("A title must be supplied");
        }
        
        myTitle = aTitle;
    }

    public final void setMessage(String aMessage)
    {
        if(aMessage == null)
        {
            throw new IllegalArgumentException("A message must be supplied");
        }

        myMessage = aMessage;
    }
    
    public final void setDefaultButton(Option aOption)
    {
        myDefaultButtonOption = aOption;
    }

    public final void setMessageType(MessageType aMessageType)
    {
        if(aMessageType == null)
        {
            throw new IllegalArgumentException("A message type must be supplied");
        }

        myMessageType = aMessageType;
    }
    
    public final void setAdditionalComponent(JComponent aComp)
    {
        myAdditionalComponent = aComp;
    }

    public final Font getFont()
    {
        return UIManager.getFont("OptionPane.font");
    }
    
    /**
     * Buttons in display order; these same Option objects are handed to JOptionPane, so show()
     * returns one of these instances or null.
     */
    private ArrayList<Option> myButtonList = new ArrayList<Option>();
    /**
     * Both panels are created lazily by the first matching add call and stay null otherwise;
     * show() and the getters use null to tell that none were added.
     */
    private SrRadioButtonsPanel myRadioPanel;
    private SrCheckBoxesPanel myCheckBoxesPanel ;
    
    public <V> void addButton(Option<V> aButtonOption, int aPosition)
    {
        Util.ensureCapacityAndAdd(myButtonList, aPosition, aButtonOption);
    }
 
    /**
     * Each option is placed at the current list size, so addButtons(YES, NO) puts YES at index 0
     * and NO at index 1, after any buttons added earlier.
     */
    public <V> void addButtons(Option<V> ... aButtons)
    {
        for(Option<V> b : aButtons)
        {
            addButton(b, myButtonList.size());
        }
    }
 
    public <V> void addRadioButton(Option<V> aRadioOption)
    {
        if(myRadioPanel == null)
        {
            myRadioPanel = new SrRadioButtonsPanel();
        }

        // The option's text becomes the radio label, and the Option itself is the value that
        // getSelectedRadioOption hands back.
        myRadioPanel.addRadio(aRadioOption.getText(), aRadioOption);
    }

    public <V> Option<V> getSelectedRadioOption()
    {
        if(myRadioPanel == null)
        {
           return null;    
        }

        // Unchecked cast: the caller's V must match the value type of the radio options that were
        // added.
        return (Option<V>)myRadioPanel.getValue();
    }

    
    /**
     * New check boxes start unchecked unless the two-argument form is given true.
     */
    public void addCheckBox(Option aCheckBoxOption)
    {
        addCheckBox(aCheckBoxOption, false);
    }
    
    public void addCheckBox(Option aCheckBoxOption, boolean defaultState)
    {
        if(myCheckBoxesPanel == null)
        {
            myCheckBoxesPanel = new SrCheckBoxesPanel();
        }
        
        myCheckBoxesPanel.addCheckBox(aCheckBoxOption.getText(), aCheckBoxOption,defaultState);
    }
    
    /**
     * Looks the check box up by the option's text, so it must follow an addCheckBox with an option
     * of the same text; before any addCheckBox the panel field is still null.
     */
    public void setCheckBoxToolTip(Option aCheckBoxOption, String aToolTipText)
    {
        SrCheckbox chkBox = myCheckBoxesPanel.getCheckBox(aCheckBoxOption.getText());
        chkBox.setToolTipText(aToolTipText);
    }
    
    public void setEnableCheckbox(Option aCheckBoxOption,boolean aEnable)
    {
        SrCheckbox chkBox = myCheckBoxesPanel.getCheckBox(aCheckBoxOption.getText());
        chkBox.setEnableComponent(aEnable);
    }

    
    public <V> List<Option<V>> getSelectedCheckBoxes()
    {
        if(myCheckBoxesPanel == null)
        {
           // Collections.EMPTY_LIST is immutable, so callers must not add to the result.
           return Collections.EMPTY_LIST;
        }

        return (List<Option<V>>)myCheckBoxesPanel.getSelectedValues();
    }
    

    public final <V> Option<V> show()
    {
        // Stays null when there is nothing extra, and the pane then gets no extra component.
        JComponent additionalComponent = null;
        
        if(myAdditionalComponent != null)
        {
            additionalComponent = myAdditionalComponent;
        }
        else
        {
            // Check boxes go to the top and radios to the bottom of one BorderLayout panel, each
            // set to the option-pane font so they match the message text.
            SrPanel additionalPanel = new SrPanel(new BorderLayout());
            
            boolean hasAdditionalComponents = false;
            if(myCheckBoxesPanel != null)
            {
                myCheckBoxesPanel.setFont(getFont());
                additionalPanel.add(myCheckBoxesPanel, BorderLayout.NORTH);
                hasAdditionalComponents = true;
            }

            if(myRadioPanel != null)
            {
                myRadioPanel.setFont(getFont());
                additionalPanel.add(myRadioPanel, BorderLayout.SOUTH);
                hasAdditionalComponents = true;
            }

            if(hasAdditionalComponents)
            {
                additionalComponent = additionalPanel;
            }
        }
        
        // The Option array supplies the buttons; JOptionPane labels each button with toString(),
        // which Option returns as its text.
        CustomizedOptionPane pane = new CustomizedOptionPane(myMessage
                                                             , myMessageType.getType()
                                                             , myButtonList.toArray()
                                                             , myDefaultButtonOption
                                                             , additionalComponent);
        // The dialog is modal, so setVisible(true) blocks until a button is clicked or the window
        // is closed.
        pane.createDialog(myParentWindow, myTitle).setVisible(true);
        
        // getValue() is the clicked Option, or null when the window was closed without a choice.
        return (Option<V>)pane.getValue();
    }
    
    /**
     * Subclasses JOptionPane to insert the extra component under the message and to wrap long
     * message lines.
     */
    private static class CustomizedOptionPane extends JOptionPane
    {
        public CustomizedOptionPane(
                 Object aMessage
                ,int aMessageType
                ,Object[] aOptions
                ,Object aDefaultOption)
        {
            this(aMessage, aMessageType, aOptions, aDefaultOption,null);
        }
        
        public CustomizedOptionPane(
             Object aMessage
            ,int aMessageType
            ,Object[] aOptions
            ,Object aDefaultOption
            ,JComponent aAdditionalComponent)
        {
            // OK_CANCEL_OPTION only matters when the options array is null; here the given Options
            // supply the buttons, and the null icon leaves the message type's default icon.
            super(aMessage, aMessageType, JOptionPane.OK_CANCEL_OPTION, null, aOptions, aDefaultOption);
            
            if(aAdditionalComponent != null)
            {
                setAdditionalComponent(aAdditionalComponent);
            }
        }
        
        private JComponent myAdditionalComponent;
        private void setAdditionalComponent(JComponent aComp)
        {
            myAdditionalComponent = aComp;
            // Relies on the look and feel naming the message area "OptionPane.realBody"; the
            // component goes to its BorderLayout SOUTH with a 5px top, 10px left and 10px bottom
            // margin.
            Component paneBody = SrSwingUtils.getChildComponentByName("OptionPane.realBody", this);
            
            if(paneBody instanceof Container)
            {
                Container container = (Container)paneBody;
                myAdditionalComponent.setBorder(new EmptyBorder(5, 10, 10, 0));
                container.add(myAdditionalComponent, BorderLayout.SOUTH);
            }
            else
            {
                throw new IllegalStateException("Building the SrOptionPane encounter a problem, the OptionPane.realBody in not a Container, but is " + paneBody.getClass());
            }
        }
        
        @Override
        public int getMaxCharactersPerLineCount()
        {
            // Message strings longer than 70 characters are split into several lines by the look
            // and feel instead of widening the dialog.
            return 70;
        }
    }
    
    /**
     * Pairs a label with the value it stands for; only the value is required, and for new
     * Option<String>("Yes") both the text and the value are "Yes".
     */
    public static class Option<V>
    {
        private String myText;
        private V myValue;
        
        public Option(V aValue)
        {
            this(null, aValue);
        }
        
        public Option(String aText, V aValue)
        {
            if(aValue == null)
            {
                throw new IllegalArgumentException("Text or value must be supplied");
            }
            
            myText = aText != null ? aText : aValue.toString();
            myValue = aValue;
        }
        
        String getText()
        {
            return myText;
        }
        
        V getValue()
        {
            return myValue;
        }
        
        @Override
        public String toString()
        {
            return getText();
        }
    }
}
