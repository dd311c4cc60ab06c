/*
 * Displays one alarm's attributes, read-only, in a non-modal dialog. It has a General tab, an
 * Acknowledge tab added only when the alarm is acknowledged, and a Troubleshooting tab.
 * initComponents creates the labels and fields, fixSizes copies preferred sizes across them, and
 * pack then sizes the window from the result, so the three must run in that order. OK runs an
 * action that returns an empty list of futures. Both window closing and dispose set the alarm's
 * user object to null.
 */
package com.talbenor.nms.client.gui.alarm.dialogs;

import com.talbenor.nms.client.data.SrTreeNode;
import com.talbenor.nms.client.data.alarm.AlarmNode;
import com.talbenor.nms.client.data.alarm.AlarmsManager;
import com.talbenor.nms.client.gui.actions.SrClientAction;
import com.talbenor.nms.client.gui.components.SrClientLabel;
import com.talbenor.nms.client.gui.util.Utility;
import com.talbenor.nms.server.license.SrLicenseTreePath;
import com.talbenor.swing.LookAndFill;
import com.talbenor.swing.OKCancelDialog;
import com.talbenor.swing.SrPanel;
import com.talbenor.swing.SrScrollPane;
import com.talbenor.swing.components.SrTextField;
import com.talbenor.swing.text.LimitedLinesDocument;
import com.talbenor.util.concurrent.SrFuture;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Collection;
import java.util.Collections;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextPane;
import javax.swing.text.Style;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyleContext;

public class AlarmPropertiesDialog extends OKCancelDialog {

    protected SrClientLabel severityLbl;
    protected JLabel severityFld;
    protected SrClientLabel nameLbl;
    protected SrTextField nameFld;
    protected SrClientLabel idLbl;
    protected SrTextField idFld;
    protected SrClientLabel sourceNameLbl;
    protected SrTextField sourceNameFld;
    protected SrClientLabel clusterNameLbl;
    protected SrTextField clusterNameFld;
    protected SrClientLabel sourceTypeLbl;
    protected SrTextField sourceTypeFld;
    protected SrClientLabel textLbl;
    protected JTextPane textFld;
    protected SrClientLabel openedAtLbl;
    protected SrTextField openedAtFld;
    protected SrClientLabel closedAtLbl;
    protected SrTextField closedAtFld;
    protected SrClientLabel closedByLbl;
    protected SrTextField closedByFld;
    protected SrClientLabel ackLbl;
    protected JCheckBox ackCbox;
    protected SrClientLabel ackByLbl;
    protected SrTextField ackByFld;
    protected SrClientLabel ackAtLbl;
    protected SrTextField ackAtFld;
    protected SrClientLabel categoryLbl;
    protected SrTextField categoryFld;
    protected SrClientLabel probableCauseLbl;
    protected SrTextField probableCauseFld;
    protected SrScrollPane scroll;
    /**
     * The alarm whose values fill the fields; the constructor sets it before initComponents, which
     * reads it throughout.
     */
    protected AlarmNode alarm;

    public AlarmPropertiesDialog(JFrame owner, AlarmNode al) {
        super(owner, "Alarm Properties", false);
        alarm = al;
        initComponents();
        fixSizes();
        pack();
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                // Clearing the user object here and again in dispose covers closing from the
                // window frame as well as explicit dispose calls.
                alarm.setUserObject(null);
            }
        });
        setOKAction(new SrClientAction<Void, Void>(SrLicenseTreePath.GENERAL_PATH) {
            protected String derivedClientUpdateEnabled() {
                return null;
            }

            public Collection<SrFuture<Void>> derivedActionPerformed(Collection<Void> arg) {
                // The fields are all read-only, so OK has nothing to submit.
                return Collections.EMPTY_LIST;
            }
        });
    }

    public void dispose() {
        alarm.setUserObject(null);
        super.dispose();
    }

    protected void fixSizes() {
        // Every label takes the preferred size of the "Probable Cause: " label, the longest
        // caption text here, so the field column lines up across rows.
        Dimension dim = probableCauseLbl.getPreferredSize();
        severityLbl.setPreferredSize(dim);
        nameLbl.setPreferredSize(dim);
        idLbl.setPreferredSize(dim);
        sourceNameLbl.setPreferredSize(dim);
        clusterNameLbl.setPreferredSize(dim);
        sourceTypeLbl.setPreferredSize(dim);
        textLbl.setPreferredSize(dim);
        openedAtLbl.setPreferredSize(dim);
        closedAtLbl.setPreferredSize(dim);
        categoryLbl.setPreferredSize(dim);
        probableCauseLbl.setPreferredSize(dim);
        // The ack labels exist only when initComponents added the Acknowledge tab; for an
        // unacknowledged alarm they stay null.
        if (ackLbl != null) {
            ackLbl.setPreferredSize(dim);
            ackByLbl.setPreferredSize(dim);
            ackAtLbl.setPreferredSize(dim);
        }

        // The text fields take the probable-cause field's preferred size, which at this point
        // reflects the text already set in it.
        dim = probableCauseFld.getPreferredSize();
        nameFld.setPreferredSize(dim);
        idFld.setPreferredSize(dim);
        sourceNameFld.setPreferredSize(dim);
        clusterNameFld.setPreferredSize(dim);
        sourceTypeFld.setPreferredSize(dim);
        openedAtFld.setPreferredSize(dim);
        categoryFld.setPreferredSize(dim);

        if (ackByFld != null) {
            ackAtFld.setPreferredSize(dim);
            ackByFld.setPreferredSize(dim);
        }
        // The description scroll pane is the field size plus 35 pixels in each direction; for
        // example, a 200x20 field gives 235x55.
        scroll.setPreferredSize(new Dimension(dim.width + 35, dim.height + 35));
    }

    /**
     * Puts the severity icon and the coloured severity text side by side, then pairs them with the
     * caption through createSrPanel.
     */
    private SrPanel createSeverityPanel(SrClientLabel severityLbl, JLabel iconLbl, JLabel severityFld) {
        JPanel sPanel = new JPanel();
        JPanel iconPanel = new SrPanel();

        iconPanel.setLayout(new FlowLayout());
        sPanel.setLayout(new FlowLayout());

        // A JLabel is not opaque by default, so its own background would not paint; the wrapping
        // panel takes that colour instead, plus a border in the text colour.
        sPanel.setBackground(severityFld.getBackground());
        sPanel.setBorder(BorderFactory.createLineBorder(severityFld.getForeground()));

        sPanel.add(severityFld);
        iconPanel.add(iconLbl);
        SrPanel mainPanel = new SrPanel();
        mainPanel.setLayout(new FlowLayout());
        mainPanel.add(iconPanel);
        mainPanel.add(sPanel);

        return createSrPanel(severityLbl, mainPanel);
    }

    protected void initComponents() {

        JTabbedPane tabsPanel = new JTabbedPane();
        tabsPanel.setBackground(LookAndFill.DIALOG_COLOR);
        tabsPanel.addTab("General", createGeneralPanel());
        // The Acknowledge tab is built only for acknowledged alarms, and with it the ack fields
        // that fixSizes checks for null.
        if (alarm.isAcknowledged())
            tabsPanel.addTab("Acknowledge", createAckPanel());
        tabsPanel.addTab("Troubleshooting", createTroubleshhotingTab());

        SrPanel mainPanel = new SrPanel();
        mainPanel.setLayout(new BorderLayout());
        mainPanel.add(tabsPanel, BorderLayout.CENTER);
        addCenterPanel(mainPanel);
        setComponentBgColor(buttonsPanel);
    }

    private SrPanel createAckPanel() {
        ackLbl = new SrClientLabel("Ack: ");
        ackCbox = new JCheckBox();
        // Disabled, the checkbox only reports the acknowledged state and cannot be toggled.
        ackCbox.setEnabled(false);
        ackCbox.setSelected(alarm.isAcknowledged());
        setComponentBgColor(ackCbox);

        SrPanel ackPanel = createSrPanel(ackLbl, ackCbox);

        ackByLbl = new SrClientLabel("Ack By: ");
        ackByFld = new SrTextField(false);
        ackByFld.setText(alarm.getAcknowledgedBy());
        SrPanel ackByPanel = createSrPanel(ackByLbl, ackByFld);

        ackAtLbl = new SrClientLabel("Ack At: ");
        ackAtFld = new SrTextField(false);
        // getAcknowledgedAt is dereferenced, so an acknowledged alarm must carry a non-null
        // acknowledgment time here.
        ackAtFld.setText(alarm.getAcknowledgedAt().toString());
        SrPanel ackAtPanel = createSrPanel(ackAtLbl, ackAtFld);

        SrPanel mainAckPanel = new SrPanel();
        mainAckPanel.setLayout(new GridLayout(3, 1));

        mainAckPanel.add(ackPanel);
        mainAckPanel.add(ackByPanel);
        mainAckPanel.add(ackAtPanel);

        SrPanel panel = new SrPanel();
        // The empty second cell of this two-row grid keeps the three ack rows in the upper half of
        // the tab instead of stretching them over its full height.
        panel.setLayout(new GridLayout(2, 1));
        panel.add(mainAckPanel);
        panel.add(new SrPanel());
        return panel;
    }

    private SrPanel createTroubleshhotingTab() {
        JTextPane textArea = new JTextPane(new LimitedLinesDocument());
        setFontOfTextPane(textArea);

        // The troubleshooting text is fetched by alarm ID; when null comes back the pane stays
        // empty.
        String troubleShooting = AlarmsManager.getInstance().getAlarmTroubleshooting(alarm.getAlarmId());
        if (troubleShooting != null) {
            textArea.setText(troubleShooting);
        }
        textArea.setEditable(false);
        SrScrollPane scroll = new SrScrollPane(textArea);
        SrPanel panel = new SrPanel(new BorderLayout());
        panel.add(scroll, BorderLayout.CENTER);
        return panel;
    }

    private SrPanel createGeneralPanel() {
        SrPanel panel = new SrPanel(new GridBagLayout());
        GridBagConstraints c = new GridBagConstraints();
        // rowIndex becomes each row's gridy and is post-incremented, so the rows stack top to
        // bottom in the order they are added.
        int rowIndex = 0;

        c.weighty = 0.1;
        c.weightx = 0.5;
        c.anchor = GridBagConstraints.FIRST_LINE_START;
        c.fill = GridBagConstraints.BOTH;
        // Only the first row, severity, gets a 10-pixel top inset; every later row uses 5.
        Insets panelInsets = new Insets(10, 10, 5, 10);

        severityLbl = new SrClientLabel("Severity: ");
        severityFld = new JLabel(alarm.getSeverity().toString());
        Color backgroundColor = alarm.getSeverity().color();
        severityFld.setBackground(backgroundColor);

        // The text colour is chosen for contrast: black on a yellow severity background, white on
        // any other colour.
        if (backgroundColor.equals(Color.yellow))
            severityFld.setForeground(Color.black);
        else
            severityFld.setForeground(Color.white);

        JLabel iconLbl = new JLabel(Utility.getInstance().getSeverityIcon(alarm.getSeverity()));
        SrPanel severityPanel = createSeverityPanel(severityLbl, iconLbl, severityFld);
        addGuiRow(panel, severityPanel, c, rowIndex++, panelInsets);

        panelInsets = new Insets(5, 10, 5, 10);
        nameLbl = new SrClientLabel("Name: ");
        nameFld = new SrTextField(false);
        nameFld.setText(alarm.getName());
        SrPanel namePanel = createSrPanel(nameLbl, nameFld);
        addGuiRow(panel, namePanel, c, rowIndex++, panelInsets);

        idLbl = new SrClientLabel("ID: ");
        idFld = new SrTextField(false);
        idFld.setText(alarm.getAlarmId());
        SrPanel idPanel = createSrPanel(idLbl, idFld);
        addGuiRow(panel, idPanel, c, rowIndex++, panelInsets);

        clusterNameLbl = new SrClientLabel("Cluster Name: ");
        clusterNameFld = new SrTextField(false);
        clusterNameFld.setText(alarm.getClusterPath().toString());
        SrPanel clusterNamePanel = createSrPanel(clusterNameLbl, clusterNameFld);
        addGuiRow(panel, clusterNamePanel, c, rowIndex++, panelInsets);

        sourceNameLbl = new SrClientLabel("Source Name: ");
        sourceNameFld = new SrTextField(false);
        sourceNameFld.setText(alarm.getSource().toString());
        SrPanel sourceNamePanel = createSrPanel(sourceNameLbl, sourceNameFld);
        addGuiRow(panel, sourceNamePanel, c, rowIndex++, panelInsets);

        sourceTypeLbl = new SrClientLabel("Source Type: ");
        sourceTypeFld = new SrTextField(false);
        // Source type is filled only when the source is an SrTreeNode and is otherwise left blank,
        // while Source Name above calls toString on any source.
        Object src = alarm.getSource();
        if (src instanceof SrTreeNode) {
            sourceTypeFld.setText(((SrTreeNode) src).type());
        }
        SrPanel sourceTypePanel = createSrPanel(sourceTypeLbl, sourceTypeFld);
        addGuiRow(panel, sourceTypePanel, c, rowIndex++, panelInsets);

        openedAtLbl = new SrClientLabel("Opened At: ");
        openedAtFld = new SrTextField(false);
        openedAtFld.setText(alarm.openedAt().toString());
        SrPanel openedAtPanel = createSrPanel(openedAtLbl, openedAtFld);
        addGuiRow(panel, openedAtPanel, c, rowIndex++, panelInsets);

        categoryLbl = new SrClientLabel("Category: ");
        categoryFld = new SrTextField(false);
        categoryFld.setText(alarm.getCategory());
        SrPanel categoryPanel = createSrPanel(categoryLbl, categoryFld);
        addGuiRow(panel, categoryPanel, c, rowIndex++, panelInsets);

        probableCauseLbl = new SrClientLabel("Probable Cause: ");
        probableCauseFld = new SrTextField(false);
        probableCauseFld.setText(alarm.getProbableCause());
        SrPanel probableCausePanel = createSrPanel(probableCauseLbl, probableCauseFld);
        addGuiRow(panel, probableCausePanel, c, rowIndex++, panelInsets);

        textLbl = new SrClientLabel("Description: ");
        textFld = new JTextPane(new LimitedLinesDocument());
        textFld.setFont(LookAndFill.GENERAL_FONT);

        scroll = new SrScrollPane(textFld);
        // The style is applied while the pane is still empty, before setText fills it.
        setFontOfTextPane(textFld);
        textFld.setText(alarm.getText());
        textFld.setEditable(false);
        SrPanel textPanel = createSrPanel(textLbl, scroll);
        addGuiRow(panel, textPanel, c, rowIndex++, panelInsets);

        // closedAtLbl must exist because fixSizes sets its preferred size and would otherwise
        // throw a NullPointerException.
        closedAtLbl = new SrClientLabel("Closed At: ");
        closedAtFld = new SrTextField(false);
        return panel;
    }

    /**
     * Reuses the caller's single GridBagConstraints: insets and gridy are overwritten on each
     * call, while the weights, anchor and fill set once in createGeneralPanel carry over.
     * GridBagLayout copies constraints on add, so later changes leave earlier rows alone.
     */
    private void addGuiRow(SrPanel panel1, SrPanel panel2, GridBagConstraints c, int rowIndex, Insets leftInsets) {
        c.insets = leftInsets;
        c.gridx = 0;
        c.gridy = rowIndex;
        panel1.add(panel2, c);
    }

    public void doOnCancel() {
    }

    public void removeListeners() {
    }

    /**
     * Builds a style named FONT on top of the default style, with the general font's family and
     * size, and sets it as the logical style of the paragraph at the caret. In a new, empty pane
     * that is the only paragraph.
     */
    private void setFontOfTextPane(JTextPane textPane) {
        StyleContext context = StyleContext.getDefaultStyleContext();
        Style def = context.getStyle(StyleContext.DEFAULT_STYLE);
        Style style = textPane.addStyle("FONT", def);
        StyleConstants.setFontFamily(style, LookAndFill.GENERAL_FONT.getFamily());
        StyleConstants.setFontSize(style, LookAndFill.GENERAL_FONT.getSize());
        textPane.setLogicalStyle(style);
    }
}
