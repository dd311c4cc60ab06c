/*
 * Builds a frame for one vSwitch: a General tab of ten disabled text fields filled from the node,
 * and four networking tabs built on the same node. myVSwitchNode holds the node being shown.
 * systemNodeSelected replaces it, passes the new node to every networking tab, then refills the
 * General fields. The constructor resolves the node through getInitialNode twice, builds the
 * components, may add the context box, and then sizes the frame. Listener handling is uneven:
 * addListeners covers only the portal tab, while removeListeners also releases each tab's table
 * model listeners.
 */
package com.talbenor.nms.client.gui.vswitch.dialogs;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.vswitch.VSwitchManager;
import com.talbenor.nms.client.data.vswitch.VSwitchNode;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.SrOKCancelFrame;
import com.talbenor.nms.client.gui.components.SrClientLabel;
import com.talbenor.swing.LookAndFill;
import com.talbenor.swing.SrPanel;
import com.talbenor.swing.components.SrTextField;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.text.DateFormat;
import java.util.Date;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JTabbedPane;

/**
 * Properties frame of a vSwitch: a read-only General tab and the networking tabs (IP addresses,
 * IP routes, interfaces and portals). The networking tables apply their changes at once through
 * their own Add and Delete dialogs, so OK only closes the frame. When opened with a context box,
 * the vSwitch can be chosen in it and every tab follows the choice.
 */
public class VSwitchPropertiesDialog extends SrOKCancelFrame<VSwitchNode>
{
    private static final String TITLE = "Properties";

    /**
     * The vSwitch whose data fills every tab. It stays null when no node is given and the system
     * has no vSwitch.
     */
    private VSwitchNode myVSwitchNode;

    private JTabbedPane myTabsPanel;

    /**
     * The four networking tabs, in tab order. systemNodeSelected and removeListeners loop over
     * this array, so a new networking tab must be added to it as well.
     */
    private TabPanel[] myTabs;

    /**
     * Also held in myTabs. It is kept separately because only the portal tab has its own
     * addListeners and removeListeners calls.
     */
    private PortalTabPanel myPortalTab;

    /**
     * Each field is created disabled, which keeps the General tab read-only. The initializers run
     * before the constructor body, so the fields exist when createGeneralPanel adds them.
     */
    private SrTextField myNameFld = createReadOnlyField();
    private SrTextField myTypeFld = createReadOnlyField();
    private SrTextField myDescriptionFld = createReadOnlyField();
    private SrTextField myLocationFld = createReadOnlyField();
    private SrTextField myContactFld = createReadOnlyField();
    private SrTextField myStatusFld = createReadOnlyField();
    private SrTextField myMgntAddrFld = createReadOnlyField();
    private SrTextField myMgntMaskFld = createReadOnlyField();
    private SrTextField myDateTimeFld = createReadOnlyField();
    private SrTextField myLastResetFld = createReadOnlyField();

    /**
     * @param owner the frame that gives the icon
     * @param node the vSwitch to show; with a context box and no node, the first vSwitch of the
     *        system is shown
     * @param aIsContextBox true to let the user choose the vSwitch in a top context box
     */
    public VSwitchPropertiesDialog(JFrame owner, VSwitchNode node, boolean aIsContextBox)
    {
        // A field cannot be assigned before super(), so the lookup is done here for the superclass
        // and repeated below for myVSwitchNode. With no node found, getClusterNodeOfSource
        // receives null.
        super(owner, TITLE, SystemRootNode.getInstance().getClusterNodeOfSource(getInitialNode(node)));
        myVSwitchNode = getInitialNode(node);
        // initComponents reads myVSwitchNode, so it must run after the assignment above.
        initComponents();
        if (aIsContextBox)
        {
            addTopContextBox(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_VSWITCH_DLG_CONTEXT_COMBO_LABEL),
                    SystemRootNode.getInstance(), VSwitchNode.class);
            // Selecting the shown node in the new box makes the box and the tabs start on the same
            // vSwitch.
            setTopContextBoxSelection(myVSwitchNode);
        }
        pack();
        // pack gives the preferred size, and the frame is then raised to at least 600 by 450. For
        // example, a packed 520 by 480 becomes 600 by 480.
        setSize(new Dimension(Math.max(getWidth(), 600), Math.max(getHeight(), 450)));
    }

    /**
     * A given node is returned as is. With null, the first vSwitch found under the system root is
     * used, or null when there is none.
     */
    private static VSwitchNode getInitialNode(VSwitchNode node)
    {
        if (node == null)
        {
            List<VSwitchNode> all = SystemRootNode.getInstance().findAllInSubTree(VSwitchNode.class);
            if (!all.isEmpty())
            {
                return all.get(0);
            }
        }
        return node;
    }

    private void initComponents()
    {
        SrPanel mainPanel = new SrPanel(new BorderLayout());
        myTabsPanel = new JTabbedPane();
        myTabsPanel.addTab(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_VSWITCH_DLG_GENERAL_TAB), createGeneralPanel());

        // Each networking tab receives this frame and the current node. Later node changes reach
        // the tabs through updateVswitchTabPanel.
        IPTabPanel ipTab = new IPTabPanel(this, myVSwitchNode);
        IPRouteTabPanel ipRouteTab = new IPRouteTabPanel(this, myVSwitchNode);
        InterfaceTabPanel interfaceTab = new InterfaceTabPanel(this, myVSwitchNode);
        myPortalTab = new PortalTabPanel(this, myVSwitchNode);
        myTabs = new TabPanel[]{ipTab, ipRouteTab, interfaceTab, myPortalTab};

        myTabsPanel.addTab(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_VSWITCH_DLG_IP_TAB), ipTab);
        myTabsPanel.addTab(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_VSWITCH_DLG_IP_ROUTE_TAB), ipRouteTab);
        myTabsPanel.addTab(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_VSWITCH_DLG_INTERFACES_TAB), interfaceTab);
        myTabsPanel.addTab(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_VSWITCH_DLG_PORTALS_TAB), myPortalTab);
        myTabsPanel.setBackground(LookAndFill.DIALOG_COLOR);

        mainPanel.add(myTabsPanel, BorderLayout.CENTER);
        addCenterPanel(mainPanel);
        buttonsPanel.setBackground(LookAndFill.DIALOG_COLOR);
        // Fills the General fields once at build time. Later fills happen in systemNodeSelected.
        updateGeneralFields();
    }

    private SrPanel createGeneralPanel()
    {
        SrPanel genPanel = new SrPanel();
        // Ten rows, one per read-only field. Adding a field requires a larger row count.
        genPanel.setLayout(new GridLayout(10, 1));
        genPanel.add(createGeneralRow(SrClientBundleKeys.CLIENT_GUI_VSWITCH_DLG_NAME, myNameFld));
        genPanel.add(createGeneralRow(SrClientBundleKeys.CLIENT_GUI_VSWITCH_DLG_TYPE, myTypeFld));
        genPanel.add(createGeneralRow(SrClientBundleKeys.CLIENT_GUI_VSWITCH_DLG_DESCRIPTION, myDescriptionFld));
        genPanel.add(createGeneralRow(SrClientBundleKeys.CLIENT_GUI_VSWITCH_DLG_LOCATION, myLocationFld));
        genPanel.add(createGeneralRow(SrClientBundleKeys.CLIENT_GUI_VSWITCH_DLG_CONTACT, myContactFld));
        genPanel.add(createGeneralRow(SrClientBundleKeys.CLIENT_GUI_VSWITCH_DLG_STATUS, myStatusFld));
        genPanel.add(createGeneralRow(SrClientBundleKeys.CLIENT_GUI_VSWITCH_DLG_MGNT_ADDR, myMgntAddrFld));
        genPanel.add(createGeneralRow(SrClientBundleKeys.CLIENT_GUI_VSWITCH_DLG_MGNT_MASK, myMgntMaskFld));
        genPanel.add(createGeneralRow(SrClientBundleKeys.CLIENT_GUI_VSWITCH_DLG_DATE_TIME, myDateTimeFld));
        genPanel.add(createGeneralRow(SrClientBundleKeys.CLIENT_GUI_VSWITCH_DLG_LAST_RESET, myLastResetFld));
        return genPanel;
    }

    private SrPanel createGeneralRow(SrClientBundleKeys aLabelKey, SrTextField aField)
    {
        SrClientLabel label = new SrClientLabel(ClientLoader.BUNDLE.getString(aLabelKey));
        // Each label is fixed at 150 pixels wide, keeping its own height, so the fields in all
        // rows line up.
        label.setPreferredSize(new Dimension(150, label.getPreferredSize().height));
        return createSrPanel(label, aField);
    }

    private static SrTextField createReadOnlyField()
    {
        SrTextField field = new SrTextField(25);
        field.setEnabled(false);
        return field;
    }

    /**
     * The date and time are read from the server, and only while the vSwitch is connected.
     */
    private void updateGeneralFields()
    {
        VSwitchNode node = myVSwitchNode;
        if (node == null)
        {
            // With no vSwitch, the fields keep their empty text.
            return;
        }
        myNameFld.setText(node.getName());
        myTypeFld.setText(node.getBoxType());
        myDescriptionFld.setText(node.getDescription());
        myLocationFld.setText(node.getLocation());
        myContactFld.setText(node.getContact());
        // Status is taken from isConnected and shown as one of two bundle texts.
        myStatusFld.setText(ClientLoader.BUNDLE.getString(node.isConnected() ?
                SrClientBundleKeys.CLIENT_GUI_VSWITCH_DLG_STATUS_CONNECTED :
                SrClientBundleKeys.CLIENT_GUI_VSWITCH_DLG_STATUS_DISCONNECTED));
        myMgntAddrFld.setText(node.getManagedIPAddress());
        myMgntMaskFld.setText(node.getMask());
        // The server is asked for the date only while connected. Otherwise null reaches formatDate
        // and leaves the field empty.
        Date dateTime = node.isConnected() ? VSwitchManager.getInstance().getDateAndTimeFromServer(node) : null;
        myDateTimeFld.setText(formatDate(dateTime));
        myLastResetFld.setText(formatDate(node.getLastReset()));
    }

    private static String formatDate(Date aDate)
    {
        // Null becomes an empty string. Any other date uses the default date-and-time format.
        return (aDate == null) ? "" : DateFormat.getDateTimeInstance().format(aDate);
    }

    /**
     * A null choice keeps the vSwitch shown so far.
     */
    protected void systemNodeSelected(VSwitchNode aSysNode)
    {
        // Choosing the vSwitch already shown does nothing, which avoids refreshing every tab.
        if (aSysNode == null || aSysNode == myVSwitchNode)
        {
            return;
        }
        myVSwitchNode = aSysNode;
        // The tabs are updated before the General fields are refilled from the new myVSwitchNode.
        for (TabPanel tab : myTabs)
        {
            tab.updateVswitchTabPanel(aSysNode);
        }
        updateGeneralFields();
    }

    public void addListeners()
    {
        // Only the portal tab is registered here.
        myPortalTab.addListeners();
    }

    /**
     * Also releases the listeners of the table models, which the tables registered when built.
     */
    public void removeListeners()
    {
        myPortalTab.removeListeners();
        for (TabPanel tab : myTabs)
        {
            // Every networking tab releases its table model's listeners here, including the portal
            // tab, whose own listeners were removed just above.
            tab.getTablePanel().getModel().removeListeners();
        }
    }

    /**
     * Nothing to apply: the networking tables send their changes when they are made.
     */
    protected void doOnOK()
    {
    }

    /**
     * Empty, like doOnOK: the frame holds no pending changes to discard.
     */
    public void doOnCancel()
    {
    }
}
