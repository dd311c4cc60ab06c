/*
 * Shows an embedded Mozilla browser panel in a dialog that takes its title from the client
 * resource bundle. The constructor builds the dialog and makes it visible, and loadPage then
 * points the browser at a URL.
 */
package com.talbenor.nms.client.gui.topology;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.swing.SrPanel;

import java.awt.BorderLayout;
import java.awt.Window;
import java.io.IOException;

import javax.swing.JDialog;

import org.mozilla.browser.IMozillaWindow;
import org.mozilla.browser.MozillaPanel;

public class TopologyViewDialog extends JDialog {

	private static final long serialVersionUID = -7760197747539969354L;

	private static final String VIEW_TOPOLOGY_TITLE = 
		ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_MAIN_MENU_TOOLS_TOPOLOGY_VIEW_TITLE);
	private MozillaPanel myMozillaBrowser;
	private SrPanel myPanel;
	
	public TopologyViewDialog(Window aOwner) {
		super(aOwner);
		
        myMozillaBrowser = new MozillaPanel(IMozillaWindow.VisibilityMode.DEFAULT, IMozillaWindow.VisibilityMode.DEFAULT);
		myPanel = new SrPanel();
		
		setTitle(VIEW_TOPOLOGY_TITLE);
		// Closing the dialog disposes it rather than only hiding it.
		setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		initComponents();
		// The dialog is already visible when the constructor returns, so callers load a page after
		// construction.
		setVisible(true);
	}

	private void initComponents() {
        setSize(800, 600);
        
        myPanel.setLayout(new BorderLayout());
        myPanel.add(myMozillaBrowser, BorderLayout.CENTER);
        
        add(myPanel);
        
        myMozillaBrowser.setVisible(true);
	}
	
	public void loadPage(String aURL) throws IOException {
		// Any IOException from the browser load is passed on to the caller.
		myMozillaBrowser.load(aURL);
	}

}
