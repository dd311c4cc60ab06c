/*
 * Shows a resizable Swing frame with the hardware health of one virtual switch: working and total
 * power supplies and fans, plus CPU and onboard temperatures with their status and thresholds. The
 * constructor takes a HardwareData snapshot from the switch node, builds one label per value in a
 * GridBagLayout grid, and registers the frame with the hardware and vswitch managers. Hardware
 * events whose stub matches the snapshot's stub rewrite only the labels whose text differs.
 * Property events for the same node refresh the temperature unit suffix. Each text change repacks
 * the frame and reapplies a minimum width based on its title.
 */
package com.talbenor.nms.client.gui.hardware;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.hardware.HardwareData;
import com.talbenor.nms.client.data.hardware.HardwareManager;
import com.talbenor.nms.client.data.vswitch.VSwitchManager;
import com.talbenor.nms.client.data.vswitch.VSwitchNode;
import com.talbenor.nms.client.event.hardware.HardwareDataEvent;
import com.talbenor.nms.client.event.hardware.HardwareDataListener;
import com.talbenor.nms.client.event.vswitch.VSwitchEvent;
import com.talbenor.nms.client.event.vswitch.VSwitchListener;
import com.talbenor.nms.client.gui.SrOKCancelFrame;
import com.talbenor.nms.client.gui.components.SrClientLabel;
import com.talbenor.nms.server.RemoteObject;
import com.talbenor.nms.server.util.types.constants.TempetureUnitConstant;
import com.talbenor.swing.LookAndFill;
import com.talbenor.swing.SrPanel;
import com.talbenor.swing.SrSwingUtils;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.border.EmptyBorder;

/**
 * Only the Cancel button stays visible, relabelled Close; closing through the window or through
 * Close sets the switch node's user object to null.
 */
public class VSwitchHardwareDataDialog extends SrOKCancelFrame implements HardwareDataListener, VSwitchListener
{
	/**
	 * The snapshot is read once to build the labels, and its stub is the key that incoming
	 * hardware events are matched against; later events update labels but never replace this
	 * field.
	 */
	private VSwitchNode m_vSwitchNode;
	private HardwareData m_hardwareData;

	/**
	 * Power supplies and fans each get a caption, a working-count label and a "(out of N)" total
	 * label, whose number the update methods parse back out of the label text.
	 */
	private SrClientLabel m_powerSuppliersLabelField;
	private SrClientLabel m_powerSuppliersCurrentWorkingValLabelField;
	private SrClientLabel m_powerSuppliersMaxNumberValLabelField;
	private SrClientLabel m_fansLabelField;
	private SrClientLabel m_fansCurrentWorkingValLabelField;
	private SrClientLabel m_fansMaxNumberValLabelField;

    /**
     * The CPU group has a caption, "Current:" and "Status:" captions with their value labels, and
     * a single label holding both thresholds; the onboard group below mirrors it.
     */
    private SrClientLabel m_cpuTempLabelField;
    private SrClientLabel m_cpuCurrentTempLabelField;
    private SrClientLabel m_cpuStatusTempLabelField;
	private SrClientLabel m_cpuCurrentTempValLabelField;
	private SrClientLabel m_cpuStatusTempValLabelField;
	private SrClientLabel m_cpuWarningAndCriticalTempLabelField;

    private SrClientLabel m_onboardTempLabelField;
    private SrClientLabel m_onboardCurrentTempLabelField;
    private SrClientLabel m_onboardStatusTempLabelField;
	private SrClientLabel m_onboardCurrentTempValLabelField;
	private SrClientLabel m_onboardStatusTempValLabelField;
	private SrClientLabel m_onboardWarningAndCriticalTempLabelField;


	/**
	 * These hold " (<units>):" after the temperature captions and are rewritten by
	 * vSwitchPropertiesChanged when the node's units change.
	 */
	private SrClientLabel m_cpuTempUnitsLabelField;

	private SrClientLabel m_onboardTempUnitsLabelField;

	private final String WORKING_POWER_SUPPLIERS_STR = "Working Power Supplies:";
	private final String WORKING_FANS_STR = "Working FANs:";
	/**
	 * The trailing space matters: the update methods find the total as the text after the last
	 * space, so this text must end in a space just before the number.
	 */
	private final String OUT_OF_STR = "out of ";
    private final String CPU_TEMPERATURE_STR = "CPU Temperature";
    private final String ONBOARD_TEMPERATURE_STR = "Onboard Temperature";
    private final String CURRENT_TEMPERATURE_STR = "Current:";
    private final String STATUS_TEMPERATURE_STR = "Status:";
    /**
     * No trailing space, so the threshold value is appended directly after the colon.
     */
    private final String WARNING_TEMPERATURE_STR = "Warning Thresh:";
    private final String CRITICAL_TEMPERATURE_STR = "Critical Thresh:";
	private final String CLOSE_STR = "Close";

    public VSwitchHardwareDataDialog(JFrame owner, VSwitchNode vSwitchNode)
	{
        // The title is built from the display string and the switch name, and the superclass also
        // receives the cluster node that SystemRootNode resolves for this switch.
        super(owner, ClientLoader.VSWITCH_DISPLAY_STRING + " Hardware Status - " + vSwitchNode.getName(),
            SystemRootNode.getInstance().getClusterNodeOfSource(vSwitchNode));

		m_vSwitchNode = vSwitchNode;
		// This must be set before initComponents runs, because initGuiFields reads every label's
		// initial text from it.
		m_hardwareData = m_vSwitchNode.getHardwareData();

		// Closing from the title bar clears the node's user object, the same step doFromCancel's
		// counterpart doOnCancel takes for the Close button.
		addWindowListener(new WindowAdapter()
		{
			public void windowClosing(WindowEvent e)
			{
				m_vSwitchNode.setUserObject(null);
			}
		});

        // dispose removes both listeners.
        HardwareManager.getInstance().addHardwareListener(this);
		VSwitchManager.getInstance().addVSwitchListener(this);

		initComponents();

        setResizable(true);
	}

    /**
     * Builds the label grid, wraps it in a BorderLayout panel with a 7-pixel empty border, and
     * packs the frame to the labels' preferred size.
     */
    protected void initComponents()
    {
        setBackgroungColor(buttonsPanel);

		SrPanel centeredPanel = createCenteredPanel();

        SrPanel mainPanel = new SrPanel();
        mainPanel.setLayout(new BorderLayout());
        mainPanel.setBorder(new EmptyBorder(7, 7, 7, 7));
		mainPanel.add(centeredPanel, BorderLayout.CENTER);

        getContentPane().add(mainPanel, BorderLayout.CENTER);

        pack();
    }

	/**
	 * Called from createCenteredPanel, so the button reads Close before the first pack.
	 */
	@Override
	protected void setCancelButtonText()
	{
		btnCancel.setText(CLOSE_STR);
	}

	/**
	 * The labels must exist before they are placed, so initGuiFields runs first. A single
	 * GridBagConstraints is reused, so every setting carries over to later adds until it is
	 * reassigned, and the order of the assignments below matters.
	 */
	private SrPanel createCenteredPanel()
	{
		initGuiFields();

		setSizesOfComponents();

		setCancelButtonText();

		// Leave only cancel button.
		btnOK.setVisible(false);

		SrPanel centeredPanel = new SrPanel(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		// Equal weights on every cell spread spare space across the grid when the resizable frame
		// grows.
		c.weighty = 0.15;
		c.weightx = 0.2;
		c.anchor = GridBagConstraints.WEST;
		c.insets = new Insets(10, 0, 0, 0);

		// Rows 0 and 1 hold power supplies and fans; rows 2 and 3 hold the CPU values and
		// thresholds; rows 4 and 5 hold the onboard values and thresholds. Column 0 holds captions
		// and column 1 the unit suffixes.
		c.gridx = 0; c.gridy = 0; c.gridwidth = 2;
		centeredPanel.add(m_powerSuppliersLabelField, c);
		c.gridx = 0; c.gridy = 1;
		centeredPanel.add(m_fansLabelField, c);

		// The 35-pixel top inset sets each temperature block apart from the rows above it.
		c.gridx = 0; c.gridy = 2; c.gridwidth = 1; c.insets = new Insets(35, 0, 0, 0);
		centeredPanel.add(m_cpuTempLabelField, c);
		c.gridx = 1; c.gridy = 2;
		centeredPanel.add(m_cpuTempUnitsLabelField, c);

		c.gridx = 0; c.gridy = 4;
		centeredPanel.add(m_onboardTempLabelField, c);
		c.gridx = 1; c.gridy = 4;
		centeredPanel.add(m_onboardTempUnitsLabelField, c);

		// Counts go in column 2 with a 10-pixel left gap from the captions.
		c.gridx = 2; c.gridy = 0; c.insets = new Insets(10, 10, 0, 0);
		centeredPanel.add(m_powerSuppliersCurrentWorkingValLabelField, c);
		c.gridx = 2; c.gridy = 1;
		centeredPanel.add(m_fansCurrentWorkingValLabelField, c);

		// The totals also start at column 2, now spanning two columns and centred within that
		// span.
		c.gridx = 2; c.gridy = 0; c.gridwidth = 2; c.anchor = GridBagConstraints.CENTER;
		centeredPanel.add(m_powerSuppliersMaxNumberValLabelField, c);
		c.gridx = 2; c.gridy = 1;
		centeredPanel.add(m_fansMaxNumberValLabelField, c);

		// The width resets to one column and the anchor to WEST. Each caption gets a 10-pixel left
		// inset and each value 0, so a value sits flush against its caption.
		c.gridx = 2; c.gridy = 2; c.gridwidth = 1; c.insets = new Insets(35, 10, 0, 0); c.anchor = GridBagConstraints.WEST;
		centeredPanel.add(m_cpuCurrentTempLabelField, c);
		c.gridx = 3; c.gridy = 2; c.insets = new Insets(35, 0, 0, 0);
		centeredPanel.add(m_cpuCurrentTempValLabelField, c);
		c.gridx = 4; c.gridy = 2; c.insets = new Insets(35, 10, 0, 0);
		centeredPanel.add(m_cpuStatusTempLabelField, c);
		c.gridx = 5; c.gridy = 2; c.insets = new Insets(35, 0, 0, 0);
		centeredPanel.add(m_cpuStatusTempValLabelField, c);

		c.gridx = 2; c.gridy = 4; c.insets = new Insets(35, 10, 0, 0);
		centeredPanel.add(m_onboardCurrentTempLabelField, c);
		c.gridx = 3; c.gridy = 4; c.insets = new Insets(35, 0, 0, 0);
		centeredPanel.add(m_onboardCurrentTempValLabelField, c);
		c.gridx = 4; c.gridy = 4; c.insets = new Insets(35, 10, 0, 0);
		centeredPanel.add(m_onboardStatusTempLabelField, c);
		c.gridx = 5; c.gridy = 4; c.insets = new Insets(35, 0, 0, 0);
		centeredPanel.add(m_onboardStatusTempValLabelField, c);

		// Threshold lines sit in the row under their temperature values and span the Current and
		// Status columns 2 to 4.
		c.gridx = 2; c.gridy = 3; c.gridwidth = 3; c.insets = new Insets(10, 10, 0, 0);
		centeredPanel.add(m_cpuWarningAndCriticalTempLabelField, c);

		c.gridx = 2; c.gridy = 5;
		centeredPanel.add(m_onboardWarningAndCriticalTempLabelField, c);


		return centeredPanel;
	}

	private void initGuiFields()
	{
		m_powerSuppliersLabelField = new SrClientLabel(WORKING_POWER_SUPPLIERS_STR);
		m_powerSuppliersCurrentWorkingValLabelField = new SrClientLabel(m_hardwareData.getCurrNumOfWorkingPowerSuppliers().toString());
		// A total of 4 yields "(out of 4)".
		String labelStr = "(" + OUT_OF_STR + m_hardwareData.getMaxNumOfPowerSuppliers().toString() + ")";
		m_powerSuppliersMaxNumberValLabelField = new SrClientLabel(labelStr);


		m_fansLabelField = new SrClientLabel(WORKING_FANS_STR);
		m_fansCurrentWorkingValLabelField = new SrClientLabel(m_hardwareData.getCurrNumOfWorkingFANs().toString());
		labelStr = "(" + OUT_OF_STR + m_hardwareData.getMaxNumOfFANs().toString() + ")";
		m_fansMaxNumberValLabelField = new SrClientLabel(labelStr);

		// Both unit labels start with the same " (<units>):" text taken from the node's
		// temperature units.
		m_cpuTempUnitsLabelField = new SrClientLabel(" (" + m_vSwitchNode.getTempUnits().toString() + "):");
		m_onboardTempUnitsLabelField = new SrClientLabel(" (" + m_vSwitchNode.getTempUnits().toString() + "):");

		m_cpuTempLabelField = new SrClientLabel(CPU_TEMPERATURE_STR);
		m_cpuCurrentTempLabelField = new SrClientLabel(CURRENT_TEMPERATURE_STR);
		m_cpuStatusTempLabelField = new SrClientLabel(STATUS_TEMPERATURE_STR);
		m_cpuCurrentTempValLabelField = new SrClientLabel(m_hardwareData.getCPUTemp().toString());
		m_cpuStatusTempValLabelField = new SrClientLabel(m_hardwareData.getCPUTempStatus());
		// Values are joined with ten spaces between them; for example, warning 80 and critical 95
		// give "(Warning Thresh:80          Critical Thresh:95)".
		labelStr =  "(" + WARNING_TEMPERATURE_STR + m_hardwareData.getCPUWarningTempThresh().toString() + "          " +
				CRITICAL_TEMPERATURE_STR + m_hardwareData.getCPUFactoryTempThresh().toString() + ")";
		m_cpuWarningAndCriticalTempLabelField = new SrClientLabel(labelStr);


		m_onboardTempLabelField = new SrClientLabel(ONBOARD_TEMPERATURE_STR);
		m_onboardCurrentTempLabelField = new SrClientLabel(CURRENT_TEMPERATURE_STR);
		m_onboardStatusTempLabelField = new SrClientLabel(STATUS_TEMPERATURE_STR);
		m_onboardCurrentTempValLabelField = new SrClientLabel(m_hardwareData.getOnboardTemp().toString());
		m_onboardStatusTempValLabelField = new SrClientLabel(m_hardwareData.getOnboardTempStatus());
		labelStr =  "(" + WARNING_TEMPERATURE_STR + m_hardwareData.getOnboardWarningTempThresh().toString() + "          " +
				CRITICAL_TEMPERATURE_STR + m_hardwareData.getOnboardFactoryTempThresh().toString() + ")";
		m_onboardWarningAndCriticalTempLabelField = new SrClientLabel(labelStr);

		// Every label, captions and values alike, uses the same general font.
		m_powerSuppliersLabelField.setFont(LookAndFill.GENERAL_FONT);
		m_powerSuppliersCurrentWorkingValLabelField.setFont(LookAndFill.GENERAL_FONT);
		m_powerSuppliersMaxNumberValLabelField.setFont(LookAndFill.GENERAL_FONT);
		m_fansLabelField.setFont(LookAndFill.GENERAL_FONT);
		m_fansCurrentWorkingValLabelField.setFont(LookAndFill.GENERAL_FONT);
		m_fansMaxNumberValLabelField.setFont(LookAndFill.GENERAL_FONT);
		m_cpuTempLabelField.setFont(LookAndFill.GENERAL_FONT);
		m_cpuCurrentTempLabelField.setFont(LookAndFill.GENERAL_FONT);
		m_cpuStatusTempLabelField.setFont(LookAndFill.GENERAL_FONT);
		m_cpuCurrentTempValLabelField.setFont(LookAndFill.GENERAL_FONT);
		m_cpuStatusTempValLabelField.setFont(LookAndFill.GENERAL_FONT);
		m_cpuWarningAndCriticalTempLabelField.setFont(LookAndFill.GENERAL_FONT);

		m_onboardTempLabelField.setFont(LookAndFill.GENERAL_FONT);
		m_onboardCurrentTempLabelField.setFont(LookAndFill.GENERAL_FONT);
		m_onboardStatusTempLabelField.setFont(LookAndFill.GENERAL_FONT);
		m_onboardCurrentTempValLabelField.setFont(LookAndFill.GENERAL_FONT);
		m_onboardStatusTempValLabelField.setFont(LookAndFill.GENERAL_FONT);
		m_onboardWarningAndCriticalTempLabelField.setFont(LookAndFill.GENERAL_FONT);

		m_cpuTempUnitsLabelField.setFont(LookAndFill.GENERAL_FONT);
		m_onboardTempUnitsLabelField.setFont(LookAndFill.GENERAL_FONT);
	}

	private void setSizesOfComponents()
	{
	}

    /**
     * Lays out one or two components left to right, with rightIdent as the horizontal gap. A null
     * c2 gives a panel holding only c1.
     */
    protected SrPanel createSrPanel(int rightIdent, JComponent c1, JComponent c2)
    {
        SrPanel panel = new SrPanel();
        panel.setLayout(new FlowLayout(FlowLayout.LEFT, rightIdent, 0));
        panel.add(c1);
        if (c2 != null)
            panel.add(c2);

        return panel;
    }


	protected void doOnOK()
	{
	}

	/**
	 * Clears the node's user object before disposing, as the window-closing handler does.
	 */
	public void doOnCancel()
	{
		m_vSwitchNode.setUserObject(null);

		super.dispose();
	}

	/**
	 * The event carries a whole HardwareData, and each update method below compares field by
	 * field. Because packAndSetTitle runs per changed label, one event can repack the frame
	 * several times.
	 */
	public void hardwareDataChanged(HardwareDataEvent e)
	{
		HardwareData hardwareData = e.getHardwareData();
		// Events for other devices are dropped by comparing stubs with equals, not by identity.
		if (!m_hardwareData.getStub().equals(hardwareData.getStub()))
			return;

		updatePowerSuppliersData(hardwareData);
		updateFANsData(hardwareData);
		updateCPUTemperatureData(hardwareData);
		updateOnBoardTemperatureData(hardwareData);

		repaint();
	}

	private void updatePowerSuppliersData(HardwareData hardwareData)
	{
		// A null total in the event means no new value, so the label keeps its text; each of the
		// update methods treats null the same way, which lets an event carry only some fields.
		Integer updatedMaxNumOfPowerSuppliers = hardwareData.getMaxNumOfPowerSuppliers();
		if (updatedMaxNumOfPowerSuppliers != null)
		{
			// A piece of code to retrieve the Integer value from the label
			String currentMaxNumOfPowerSuppliersInLabel = m_powerSuppliersMaxNumberValLabelField.getValue().toString();
			// With "(out of 12)" the last space is at index 7, so the slice runs from 8 to
			// length-1 = 10 and gives "12", dropping the closing parenthesis.
			String currentMaxNumOfPowerSuppliersVal = currentMaxNumOfPowerSuppliersInLabel.substring(currentMaxNumOfPowerSuppliersInLabel.lastIndexOf(" ") +
					 1, currentMaxNumOfPowerSuppliersInLabel.length() -  1);

			if (!currentMaxNumOfPowerSuppliersVal.equals(updatedMaxNumOfPowerSuppliers.toString()))
			{
				String labelStr = "(" + OUT_OF_STR + updatedMaxNumOfPowerSuppliers.toString() + ")";
				m_powerSuppliersMaxNumberValLabelField.setText(labelStr);

				// Repacking only on an actual change keeps the frame from resizing on events that
				// repeat the same values.
				packAndSetTitle();
			}

		}

		Integer updatedNumOfWorkingPowerSuppliers = hardwareData.getCurrNumOfWorkingPowerSuppliers();
		if (updatedNumOfWorkingPowerSuppliers != null)
		{
			// The label's current value is compared with the new count as a string, so an
			// unchanged count leaves the label and the frame size untouched.
			if (!m_powerSuppliersCurrentWorkingValLabelField.getValue().equals(updatedNumOfWorkingPowerSuppliers.toString()))
			{
				m_powerSuppliersCurrentWorkingValLabelField.setText(updatedNumOfWorkingPowerSuppliers.toString());

				packAndSetTitle();
			}
		}
	}

	private void updateFANsData(HardwareData hardwareData)
	{
		Integer updatedMaxNumOfFANs = hardwareData.getMaxNumOfFANs();
		if (updatedMaxNumOfFANs != null)
		{
			// A piece of code to retrieve the Integer value from the label
			String currentMaxNumOfFANsInLabel = m_fansMaxNumberValLabelField.getValue().toString();
			String currentMaxNumOfFANsVal = currentMaxNumOfFANsInLabel.substring(currentMaxNumOfFANsInLabel.lastIndexOf(" ") +
					 1, currentMaxNumOfFANsInLabel.length() -  1);

			if (!currentMaxNumOfFANsVal.equals(updatedMaxNumOfFANs.toString()))
			{
				String labelStr = "(" + OUT_OF_STR + updatedMaxNumOfFANs.toString() + ")";
				m_fansMaxNumberValLabelField.setText(labelStr);

				packAndSetTitle();
			}
		}

		Integer updatedNumOfWorkingFANs = hardwareData.getCurrNumOfWorkingFANs();
		if (updatedNumOfWorkingFANs != null)
		{
			if (!m_fansCurrentWorkingValLabelField.getValue().equals(updatedNumOfWorkingFANs.toString()))
			{
				m_fansCurrentWorkingValLabelField.setText(updatedNumOfWorkingFANs.toString());

				packAndSetTitle();
			}
		}
	}

	private void updateCPUTemperatureData(HardwareData hardwareData)
	{
		// The temperature update follows the same rule: skip on null, and rewrite and repack only
		// when the text differs.
		Integer updatedCPUTemperature = hardwareData.getCPUTemp();
		if (updatedCPUTemperature != null)
		{
			if (!m_cpuCurrentTempValLabelField.getValue().equals(updatedCPUTemperature.toString()))
			{
				m_cpuCurrentTempValLabelField.setText(updatedCPUTemperature.toString());

				packAndSetTitle();
			}
		}

		// The status is read from the event argument.
		String updatedCPUTemperatureStatus = hardwareData.getCPUTempStatus();
		if (updatedCPUTemperatureStatus != null)
		{
			if (!m_cpuStatusTempValLabelField.getValue().equals(updatedCPUTemperatureStatus))
			{
				m_cpuStatusTempValLabelField.setText(updatedCPUTemperatureStatus);

				packAndSetTitle();
			}
		}
	}

	private void updateOnBoardTemperatureData(HardwareData hardwareData)
	{
		Integer updatedOnboardTemperature = hardwareData.getOnboardTemp();
		if (updatedOnboardTemperature != null)
		{
			if (!m_onboardCurrentTempValLabelField.getValue().equals(updatedOnboardTemperature.toString()))
			{
				m_onboardCurrentTempValLabelField.setText(updatedOnboardTemperature.toString());

				packAndSetTitle();
			}
		}

		// As with the CPU, a null status leaves the previous text in place.
		String updatedOnboardTemperatureStatus = hardwareData.getOnboardTempStatus();
		if (updatedOnboardTemperatureStatus != null)
		{
			if (!m_onboardStatusTempValLabelField.getValue().equals(updatedOnboardTemperatureStatus))
			{
				m_onboardStatusTempValLabelField.setText(updatedOnboardTemperatureStatus);

				packAndSetTitle();
			}
		}
	}


	/**
	 * Removes the frame from both managers so that no later events update labels of a closed
	 * frame.
	 */
	public void dispose()
	{
		HardwareManager.getInstance().removeHardwareListener(this);
		VSwitchManager.getInstance().removeVSwitchListener(this);

		super.dispose();
	}

	public void vSwitchCreated(VSwitchEvent e) {
	}

	public void vSwitchRemoved(VSwitchEvent e) {
	}

	public void vSwitchRediscovered(VSwitchEvent e) {
	}

	/**
	 * Only the temperature units are refreshed here; other property changes of the node do not
	 * touch the labels.
	 */
	public void vSwitchPropertiesChanged(VSwitchEvent e) {
		RemoteObject stub = e.getStub();

        // Resolves the event's stub to its node. A null result, meaning no node is known for it,
        // or a node other than this frame's switch, leaves the labels as they are.
        Object vs = SystemRootNode.getInstance().getRefByStub(stub);
		if (vs == m_vSwitchNode)	{
			VSwitchNode node = m_vSwitchNode;

			// Units are read from this frame's node rather than from the event. Null units keep
			// the old suffix, and no repack happens.
			TempetureUnitConstant tu = node.getTempUnits();
			if (tu != null) {
				m_cpuTempUnitsLabelField.setText(" (" + tu.toString() + "):");
				m_onboardTempUnitsLabelField.setText(" (" + tu.toString() + "):");
				packAndSetTitle();
			}
		}
	}

	public void resetVSwitchStarted(VSwitchEvent e) {
	}

	/**
	 * The title is read before pack() and passed along with the frame to SrSwingUtils to set the
	 * window's minimum width after the layout changes.
	 */
	private void packAndSetTitle()
	{
		String title = getTitle();
		pack();
		SrSwingUtils.setWindowMinimumWidthByTitleNotInvokeLater(this, title);
	}
}
