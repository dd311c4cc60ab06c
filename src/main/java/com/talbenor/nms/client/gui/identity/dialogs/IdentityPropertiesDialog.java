/*
 * Dialog that shows an identity's alias and description above a tabbed pane with its names and
 * credentials tabs. Titles and labels come from the client resource bundle. On OK, the action
 * compares the trimmed fields with the node's stored values and passes only the changed ones to
 * IdentityManager.editIdentity, sending nothing when none changed. Closing the window and dispose
 * both clear the node's user object.
 */
package com.talbenor.nms.client.gui.identity.dialogs;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.identity.IdentityManager;
import com.talbenor.nms.client.data.identity.IdentityNode;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.SrOKCancelDialog;
import com.talbenor.nms.client.gui.actions.SrClientAction;
import com.talbenor.nms.client.gui.components.SrClientLabel;
import com.talbenor.nms.server.license.SrLicenseTreePath;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.swing.LookAndFill;
import com.talbenor.swing.SrPanel;
import com.talbenor.swing.SrScrollPane;
import com.talbenor.swing.actions.SrAction;
import com.talbenor.swing.components.SrTextField;
import com.talbenor.util.concurrent.SrFuture;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;

import javax.swing.JFrame;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;

public class IdentityPropertiesDialog extends SrOKCancelDialog
{
	// --------------------------------------------------------------------------------- Constants ---

	private static final String theAliasLabel = 
		ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_IDENTITY_DLG_ALIAS);
	private static final String theDescLabel =
		ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_IDENTITY_DLG_DESCRIPTION);
    private static final String theNamesTabLabel =
        ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_IDENTITY_DLG_NAMES_TAB);
    private static final String theAuthTabLabel=
        ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_IDENTITY_DLG_AUTHENTICATION_TAB);
    private static final String theDlgTitle =
		ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_IDENTITY_DLG_TITLE);

	// --------------------------------------------------------------------------------- Variables ---
	
    private SrTextField myAliasFld;
	/**
	 * A two-row scrollable text area, so the description can span several lines.
	 */
	private JTextArea myDescriptionFld;
	
	private IdentityNamesPanel myNamesPanel;
	private IdentityCredentialsPanel myCredentialsPanel;
    /**
     * May be null. In that case the fields stay empty and OK sends nothing.
     */
    private IdentityNode myNode;
	
	// ----------------------------------------------------------------------------- Construction ---
	
	/**
	 * Creates a new IdentityPropertiesDialog
	 * @param owner the frame which owns this dialog
	 */
	public IdentityPropertiesDialog(JFrame owner, IdentityNode identityNode)
	{
		// The identity's cluster node, looked up through SystemRootNode, is passed to the base
		// dialog.
		super(owner, theDlgTitle, false, 
		        SystemRootNode.getInstance().getClusterNodeOfSource(identityNode));
        // myNode must be set before initComponents, because the tab panels are built from it.
        myNode = identityNode;
		initComponents();
		addWindowListener(new WindowAdapter()
        {
            public void windowClosing(WindowEvent e)
            {
                // Clearing the user object here and again in dispose covers both the window being
                // closed and the dialog being disposed.
                if (myNode != null)
                    myNode.setUserObject(null);
            }
        });
		if (myNode != null)
        {
	    	myAliasFld.setText(myNode.getAlias());
	    	myDescriptionFld.setText(myNode.getDescription());
        }
		setLocationRelativeTo(owner);
		pack();
		// myOKAction is set by its field initializer before the constructor body runs, so it is
		// not null here.
		setOKAction(myOKAction);
	}
	
	public void dispose()
    {
        if (myNode != null)
            myNode.setUserObject(null);
        super.dispose();
    }

    private void initComponents()
	{
	    SrPanel propertiesPanel = createPropertiesPanel();
	    JTabbedPane tabs = new JTabbedPane();
	    // Each tab panel builds its content and its button row inside its own constructor.
	    myNamesPanel = new IdentityNamesPanel(this,myNode);
	    myCredentialsPanel = new IdentityCredentialsPanel(this,myNode);
	    tabs.addTab(theNamesTabLabel,myNamesPanel);
	    tabs.addTab(theAuthTabLabel, myCredentialsPanel);
	    setComponentBgColor(tabs);
	    setComponentBgColor(buttonsPanel);
	    
	    SrPanel tabsPanel = new SrPanel();
	    tabsPanel.setLayout(new BorderLayout());
	    tabsPanel.add(tabs,BorderLayout.CENTER);
	    
	    SrPanel mainPanel = new SrPanel(new BorderLayout());
	    mainPanel.add(tabsPanel, BorderLayout.CENTER);
	    mainPanel.add(propertiesPanel, BorderLayout.NORTH);

	    mainPanel.setBackground(LookAndFill.DIALOG_COLOR);
	    addCenterPanel(mainPanel);
	}
	
	private SrPanel createPropertiesPanel()
    {
	    SrPanel propPanel = new SrPanel();
	    // Two rows and as many columns as needed. With two components, the alias row sits above
	    // the description row.
	    propPanel.setLayout(new GridLayout(2,0));
	    
	    SrClientLabel aliasLbl = new SrClientLabel(theAliasLabel);
	    SrClientLabel descriptionLbl = new SrClientLabel(theDescLabel);
	    
	    myAliasFld = new SrTextField(14);
	    myDescriptionFld = new JTextArea(2, 17);
	    myDescriptionFld.setFont(LookAndFill.GENERAL_FONT);
	    SrScrollPane scroll = new SrScrollPane(myDescriptionFld);
	    
	    SrPanel aliasPanel = createSrPanel(aliasLbl, myAliasFld);
	    SrPanel descPanel = createSrPanel(descriptionLbl, scroll);
	    
	    propPanel.add(aliasPanel);
	    propPanel.add(descPanel);
	    
	    return propPanel;
    }

	@Override
	public void doOnCancel()
	{
	}

	@Override
	public void removeListeners()
	{
	}

    private SrAction myOKAction = new SrClientAction<Void, Void>(SrLicenseTreePath.GENERAL_PATH)
    {
        @Override
        protected String derivedClientUpdateEnabled()
        {
            return null;
        }

        @Override
        public Collection<SrFuture<Void>> derivedActionPerformed(Collection<Void> arg)
        {
            // Both values are trimmed, so surrounding spaces never count as a change. For example,
            // " core-1 " matches a stored "core-1".
            String newAlias = myAliasFld.getText().trim();
            String newDescription = myDescriptionFld.getText().trim();
            HashMap parametersMap = new HashMap();
            if (myNode != null)
            {
                // The alias is compared case-sensitively and sent only when it is non-empty, so a
                // blank field leaves the stored alias unchanged.
                if (!newAlias.equals(myNode.getAlias()) && !newAlias.equals(""))
                {
                    parametersMap.put(ClientParameterCode.IDENTITY_ALIAS, newAlias);
                }
                // The description is compared ignoring case, so a change in letter case alone is
                // not sent. Clearing the field is sent whenever a non-empty description is stored.
                if (!newDescription.equalsIgnoreCase(myNode.getDescription()))
                {
                    parametersMap.put(ClientParameterCode.IDENTITY_DESCRIPTION, newDescription);
                }
            }
            // An empty map means nothing changed, so no call is made and an empty collection is
            // returned.
            if (!parametersMap.isEmpty())
            {
                return Collections.singleton(IdentityManager.getInstance().editIdentity(myNode, parametersMap));
            }
            else
            {
                return Collections.emptyList();
            }
        }
    };

}
