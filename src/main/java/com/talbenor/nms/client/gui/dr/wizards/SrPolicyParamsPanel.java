/*
 * Builds a Swing form for a replication policy. The top property panel holds a policy-type combo
 * and a "run every" field that accepts only positive integers. Below it, a second property panel
 * offers a radio choice between starting immediately and starting at a chosen date and time. The
 * start-at choice is passed in and out as one Long: 0 means immediate, and any other value is
 * epoch milliseconds built from the date and time fields. The nested start-at panel keeps those
 * fields enabled only while the date-and-time button is selected. A main method shows the form in
 * a modal dialog.
 */
package com.talbenor.nms.client.gui.dr.wizards;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.components.SrClientLabel;
import com.talbenor.nms.server.util.types.constants.PolicyTypeConstant;
import com.talbenor.swing.SrPanel;
import com.talbenor.swing.SrPropertyPanel;
import com.talbenor.swing.components.SrComboBox;
import com.talbenor.swing.components.SrComponent;
import com.talbenor.swing.components.SrDateField;
import com.talbenor.swing.components.SrEnterTimeField;
import com.talbenor.swing.components.SrLabelField;
import com.talbenor.swing.components.SrRadioButton;
import com.talbenor.swing.components.SrTimeField;
import com.talbenor.swing.components.SrWidget;
import com.talbenor.swing.text.IntegerDocument;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Date;
import java.util.EventListener;
import java.util.GregorianCalendar;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.border.TitledBorder;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;

public class SrPolicyParamsPanel extends SrPanel
{
    /**
     * Holds only the method and run-every rows and is exposed through getPropertyPanel; the
     * start-at row is placed in a separate property panel.
     */
    private SrPropertyPanel m_props;
    private SrComboBox<PolicyTypeConstant> m_policyTypeCombo;
    private SrPolicyStartAtPanel m_startAtPanel;
    private SrEnterTimeField m_runEveryField;
    /**
     * The immediate command is the localized bundle text and also serves as the label beside its
     * radio button. setComponentsEnableState compares commands only against the fixed
     * date-and-time string, so any other command counts as immediate.
     */
    public static final String IMMEDIATE_BTT_CMD = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_CREATE_PAIR_WIZ_PAIR_NEW_CG_PARAMS_START_AT_IMMEDIATE_RADIO_DESC),
                               DATA_AND_TIME_BTT_CMD = "Date&Time";

    /**
     * Calls the no-arg constructor first so every component exists before the etched titled border
     * is set.
     */
    public SrPolicyParamsPanel(String title)
    {
        this();
        setBorder(new TitledBorder(BorderFactory.createEtchedBorder(), title));
    }

    public SrPolicyParamsPanel()
    {
        super(new GridBagLayout());
        initComponents();
    }

    private void initComponents()
    {
// Create combo field
        PolicyTypeConstant[] listOfMethods = { PolicyTypeConstant.REPLICATE_PERIODIC };

        // Only one choice, REPLICATE_PERIODIC, is offered.
        m_policyTypeCombo = new SrComboBox<PolicyTypeConstant>(listOfMethods);

        m_runEveryField = new SrEnterTimeField();
        // Accept only positive integer values
        m_runEveryField.setDocument(new IntegerDocument()
            {
                // Checks the text as it would read after the insert, not just the inserted piece.
                // With "12" in the field, inserting "0" at offset 1 gives "102", which is
                // accepted. Inserting "0" at offset 0 gives "012", which parses to 12 and is also
                // accepted. A result that is "0", empty, negative, non-numeric or beyond int range
                // beeps and drops the edit.
                public void insertString(int offset, String str, AttributeSet attr) throws BadLocationException
                {
                    String currentValue = getText(0, getLength());
                    String leftValue = currentValue.substring(0, offset);
                    String rightValue = currentValue.substring(offset, currentValue.length());
                    String finalValue = leftValue + str + rightValue;

                    try
                    {
                        int value = Integer.parseInt(finalValue);
                        if (value <= 0)
                        {
                            Toolkit.getDefaultToolkit().beep();
                            return;
                        }
                    }
                    catch (NumberFormatException e)
                    {
                        Toolkit.getDefaultToolkit().beep();
                        return;
                    }
                    // Reached only when the combined text parses to an int greater than zero.
                    super.insertString(offset, str, attr);
                }
            });

        m_props = new SrPropertyPanel(getClass().toString(), false, true, false);
        m_props.addProperty(ClientLoader.BUNDLE.getString(
            SrClientBundleKeys.CLIENT_GUI_DR_CREATE_PAIR_WIZ_PAIR_NEW_CG_PARAMS_METHOD_KEY_DESC),
            m_policyTypeCombo);
        m_props.addProperty(ClientLoader.BUNDLE.getString(
            SrClientBundleKeys.CLIENT_GUI_DR_CREATE_PAIR_WIZ_PAIR_NEW_CG_PARAMS_RUN_EVERY_KEY_DESC),
            m_runEveryField);

        // One constraints object is reused for both rows; fill BOTH with weightx 1 stretches each
        // row across the panel's width.
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.weightx = 1;
        constraints.fill = GridBagConstraints.BOTH;

        constraints.gridx = 0;
        constraints.gridy = 0;
        constraints.weighty = 0.20;
        constraints.insets = new Insets(10, 20, 0, 20);
        add(m_props, constraints);

        // GridBagLayout copies constraints when a component is added, so changing the shared
        // insets here leaves the first row at 10, 20, 0, 20.
        constraints.gridy++;
        constraints.insets.bottom = 10;
        // Spare height is split 0.20 to 0.90, so the start-at row takes most of it.
        constraints.weighty = 0.90;

        SrPropertyPanel startAtPanel = new SrPropertyPanel(getClass().toString(), false, true, false);

        m_startAtPanel = new SrPolicyStartAtPanel();

        // The label and the field are separate widgets so the label can get its own constraints,
        // which pin it to the top-left of its cell with 40 px to its right.
        SrWidget startLabel = new SrWidget("Start at:", new SrClientLabel("Start at:"));
        SrWidget startFields = new SrWidget("Start at:", m_startAtPanel);

        GridBagConstraints labelConstrains = new GridBagConstraints();
        labelConstrains.anchor = GridBagConstraints.NORTHWEST;
        labelConstrains.fill = GridBagConstraints.HORIZONTAL;
        labelConstrains.insets = new Insets(10, 0, 0, 40);
        startLabel.setConstraints(labelConstrains);


        startAtPanel.addProperty(startLabel, startFields);

        add(startAtPanel, constraints);
    }

    public PolicyTypeConstant getPolicyType()
    {
        // The cast is needed because getSelectedItem returns Object.
        return (PolicyTypeConstant)m_policyTypeCombo.getSelectedItem();
    }

    public void setPolicyType(PolicyTypeConstant type)
    {
        m_policyTypeCombo.setSelectedItem(type);
    }

    public Long getStartatValue()
    {
        // Returns 0 for immediate, or the epoch milliseconds of the chosen local date and time.
        return (Long)m_startAtPanel.getValue();
    }

    public void setStartatValue(Long startat)
    {
        // 0 selects immediate; any other value selects date-and-time and loads that instant into
        // the fields.
        m_startAtPanel.setValue(startat);
    }

    public Long getRunEveryValue()
    {
        // Read as minutes from the time field, not from the raw document text.
        return new Long(m_runEveryField.getTimeMinutes());
    }

    public void setRunEveryValue(Long runEvery)
    {
        m_runEveryField.setValue(runEvery);
    }

    public DateAndTimePanel getDataTimeStartatField()
    {
        return m_startAtPanel.getDataAndTimePanel();
    }

    public SrEnterTimeField getRunEveryField()
    {
        return m_runEveryField;
    }

    public SrPropertyPanel getPropertyPanel()
    {
        return m_props;
    }

    public ButtonGroup getStartAtBttGroup()
    {
        // Hands out the nested panel's own group, so callers can see and change the start-at
        // selection directly.
        return m_startAtPanel.m_bttGroup;
    }

    public static void main(String[] args)
    {
        SrPolicyParamsPanel p = new SrPolicyParamsPanel("Replication Policy");

        JDialog dlg = new JDialog((JFrame)null, "test", true);
        dlg.getContentPane().add(p);

        dlg.setSize(400, 400);
        // The dialog is modal, so show blocks and System.exit runs only after the dialog is
        // closed.
        dlg.show();
        System.exit(0);
    }


    /**
     * Radio choice between an immediate start and a date-and-time start, exposed through
     * SrComponent as one Long value. The focus and validity listener methods do nothing, compareTo
     * returns 0, and isComponentValid returns true.
     */
    public static class SrPolicyStartAtPanel extends SrPanel implements ActionListener, ItemListener, SrComponent
    {
        private DateAndTimePanel m_dataAndTimePanel;
        private SrLabelField m_immediate;
        private ButtonGroup m_bttGroup;
        private SrRadioButton m_immediatelyButton, m_startatButton;

        public SrPolicyStartAtPanel()
        {
            super(new GridBagLayout());
            initComponents();
        }

        private void initComponents()
        {
            GridBagConstraints constraints = new GridBagConstraints();

            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;

            constraints.insets = new Insets(5, 0, 0, 0);

            m_dataAndTimePanel = new DateAndTimePanel();

            m_immediatelyButton = new SrRadioButton();
            m_immediatelyButton.setActionCommand(IMMEDIATE_BTT_CMD);
            // Each button listens for both action and item events. Both routes pass the source
            // button's own command to setComponentsEnableState, whether the button was selected or
            // deselected.
            m_immediatelyButton.addActionListener(this);
            m_immediatelyButton.addItemListener(this);
            m_immediate = new SrLabelField(IMMEDIATE_BTT_CMD);
            m_startatButton = new SrRadioButton();
            m_startatButton.setActionCommand(DATA_AND_TIME_BTT_CMD);
            m_startatButton.addActionListener(this);
            m_startatButton.addItemListener(this);

            m_bttGroup = new ButtonGroup();
            m_bttGroup.add(m_immediatelyButton);
            m_bttGroup.add(m_startatButton);

            // Selecting immediate already fires the item listener; the explicit disable keeps the
            // date and time fields off from the start either way.
            m_immediatelyButton.setSelected(true);
            m_dataAndTimePanel.setEnabled(false);

            constraints.gridx = 0;
            constraints.gridy = 0;
            // Radio buttons sit in column 0 with weight 0.05 and their label and fields in column
            // 1 with weight 1, so nearly all horizontal slack goes to the right column.
            constraints.weightx = 0.05;

            add(m_immediatelyButton, constraints);

            constraints.gridx = 0;
            constraints.gridy = 1;

            add(m_startatButton, constraints);

            constraints.gridx = 1;
            constraints.gridy = 0;
            constraints.weightx = 1;

            add(m_immediate, constraints);

            constraints.gridx = 1;
            constraints.gridy = 1;

            add(m_dataAndTimePanel, constraints);
        }

        public DateAndTimePanel getDataAndTimePanel()
        {
            return m_dataAndTimePanel;
        }

        public void addComponentFocusListener(FocusListener fl)
        {
        }

        public void addComponentValidListener(EventListener l)
        {
        }

        public int compareTo(SrComponent com1)
        {
            return 0;
        }

        public Component getComponent()
        {
            return this;
        }

        public Object getValue()
        {
            // 0 marks immediate. A date-and-time pick that lands exactly on the epoch would
            // therefore read back as immediate through setValue.
            if (m_immediatelyButton.isSelected())
                return new Long(0L);
            else
                return m_dataAndTimePanel.getDateAndTime();
        }

        public boolean isComponentEnabled()
        {
            // Both buttons are always toggled together by setEnableComponent, so either one
            // reflects the whole component.
            return m_immediatelyButton.isEnabled() || m_startatButton.isEnabled();
        }

        public boolean isComponentValid()
        {
            return true;
        }

        public void removeComponentFocusListener(FocusListener fl)
        {
        }

        public void removeComponentValidListener(EventListener l)
        {
        }

        public void setEnableComponent(boolean enable)
        {
            m_immediatelyButton.setEnabled(enable);
            m_startatButton.setEnabled(enable);
            // The fields turn on only when the component is enabled and date-and-time is chosen.
            // For example, enabling the component while immediate is selected leaves them
            // disabled. The immediate label is not touched here.
            m_dataAndTimePanel.m_date.setEnabled(enable && m_startatButton.isSelected());
            m_dataAndTimePanel.m_time.setEnabled(enable && m_startatButton.isSelected());
        }

        public void setValue(Object value)
        {
            // A Long of 0 selects immediate and leaves the date fields holding their previous
            // values. Any other Long selects date-and-time and fills the fields. A Date is
            // converted to milliseconds and handled again. Any other type, including null, is
            // ignored.
            if (value instanceof Long)
            {
                long longValue = ((Long)value).longValue();
                if (longValue == 0)
                    m_immediatelyButton.setSelected(true);
                else
                {
                    m_startatButton.setSelected(true);
                    m_dataAndTimePanel.setDateAndTime((Long)value);
                }
            }
            else if (value instanceof Date)
                setValue(new Long(((Date)value).getTime()));
        }

        public void actionPerformed(ActionEvent e)
        {
            setComponentsEnableState(e.getActionCommand());
        }

        public void itemStateChanged(ItemEvent e)
        {
            // The cast holds because this listener is registered only on the two SrRadioButtons.
            setComponentsEnableState(((SrRadioButton) e.getSource()).getActionCommand());
        }


        private void setComponentsEnableState(String actionCmd)
        {
            // Any command other than the date-and-time string, including the immediate one,
            // disables the date fields and enables the immediate label.
            if (actionCmd.equals(DATA_AND_TIME_BTT_CMD))
            {
                m_dataAndTimePanel.setEnabled(true);
                m_immediate.setEnabled(false);
            }
            else
            {
                m_dataAndTimePanel.setEnabled(false);
                m_immediate.setEnabled(true);
            }
        }
    }

    /**
     * Date row above time row in a BorderLayout with a 5 px vertical gap; each row is a
     * left-aligned label followed by its field.
     */
    public static class DateAndTimePanel extends SrPanel
    {
        private SrDateField m_date;
        private SrTimeField m_time;

        public DateAndTimePanel()
        {
            super(new BorderLayout(0, 5));

            SrPanel subDatePanel = new SrPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));

            SrClientLabel dateLbl = new SrClientLabel(
                ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_CREATE_PAIR_WIZ_PAIR_NEW_CG_PARAMS_START_AT_DATE_RADIO_DESC));
            subDatePanel.add(dateLbl);

            m_date = new SrDateField();

            subDatePanel.add(m_date);
            add(subDatePanel, BorderLayout.NORTH);

            SrPanel subTimePanel = new SrPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));

            SrClientLabel timeLbl = new SrClientLabel(
                    ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_CREATE_PAIR_WIZ_PAIR_NEW_CG_PARAMS_START_AT_TIME_RADIO_DESC));
            subTimePanel.add(timeLbl);

            m_time = new SrTimeField();

            subTimePanel.add(m_time);
            add(subTimePanel, BorderLayout.SOUTH);
        }

        public SrDateField getDateField()
        {
            return m_date;
        }

        public SrTimeField getTimeField()
        {
            return m_time;
        }

        /**
         * Passes the state to both inner fields through setEnableComponent. super.setEnabled is
         * not called, so the panel's own enabled flag stays unchanged.
         */
        public void setEnabled(boolean enabled)
        {
            m_time.setEnableComponent(enabled);
            m_date.setEnableComponent(enabled);
        }

        public Long getDateAndTime()
        {
            int[] ddmmyy = m_date.getCurrentDateValue();
            int[] hhmmss = m_time.getCurrentTimeValue();

            // Date indices are reversed into year, month, day order. For example, {5, 2, 2020}
            // becomes GregorianCalendar(2020, 2, 5, ...). GregorianCalendar treats its month as
            // zero-based and uses the default time zone, and this constructor sets milliseconds to
            // 0.
            GregorianCalendar myCal = new GregorianCalendar(ddmmyy[2], ddmmyy[1], ddmmyy[0], hhmmss[0], hhmmss[1], hhmmss[2]);
            Date myDate = myCal.getTime();

            return new Long(myDate.getTime());
        }

        public void setDateAndTime(Long value)
        {
            // Unboxes the value, so it must not be null; the same millisecond value goes to both
            // the date field and the time field.
            long longValue = value.longValue();

            m_date.setDate(longValue);
            m_time.setTime(longValue);
        }
    }
}
