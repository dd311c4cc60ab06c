/*
 * Thin subclass of OKCancelRefreshDialog: its constructors pass owner, title, modality and working
 * cluster straight to the parent, and it exposes a shared REFRESH_DELAY that subclasses can read.
 */
package com.talbenor.nms.client.gui;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.SystemObjectNode;
import com.talbenor.nms.client.data.cluster.ClusterNode;

import javax.swing.JDialog;
import javax.swing.JFrame;

public abstract class SrOKCancelRefreshDialog<T extends SystemObjectNode> extends OKCancelRefreshDialog<T> {

	/**
	 * Read from the client bundle and parsed once at class initialization; a value that is not an
	 * integer makes Integer.parseInt throw there, so the class fails to initialize.
	 */
	protected final static int REFRESH_DELAY = Integer.parseInt( 
		ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_REFRESH_DIALOG_DELAY_MS) );

	protected SrOKCancelRefreshDialog( JFrame owner , String title, ClusterNode workingCluster )
	{
		super( owner , title, workingCluster );
	}

    protected SrOKCancelRefreshDialog( JDialog owner , String title, ClusterNode workingCluster )
    {
        super( owner , title, workingCluster );
    }

	protected SrOKCancelRefreshDialog( JFrame frame, String title, boolean modal, ClusterNode workingCluster )
	{
		super( frame, title, modal, workingCluster );
	}

    protected SrOKCancelRefreshDialog( JDialog dialog, String title, boolean modal, ClusterNode workingCluster )
    {
        super( dialog, title, modal, workingCluster );
    }
}
