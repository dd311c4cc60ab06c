/*
 * Builds a dialog that asks for a site alias and, on OK, asks SiteManager to add a site under a
 * given parent node. The constructor lays out the alias row, sizes and centers the window, then
 * builds the OK action, which reads aliasFld, so initialize must run before setOKAction. The
 * action's check rejects blank or already-used names with a bundle message.
 */
package com.talbenor.nms.client.gui.site;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.site.SiteManager;
import com.talbenor.nms.client.data.site.SiteNode;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.SrOKCancelDialog;
import com.talbenor.nms.client.gui.actions.SrClientAction;
import com.talbenor.nms.server.license.SrLicenseTreePath;
import com.talbenor.swing.LookAndFill;
import com.talbenor.swing.SrPanel;
import com.talbenor.swing.StatusPanel;
import com.talbenor.swing.actions.SrAction;
import com.talbenor.swing.actions.View;
import com.talbenor.swing.components.SrLabelField;
import com.talbenor.util.concurrent.SrFuture;

import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.util.Collection;
import java.util.Collections;

import javax.swing.JFrame;
import javax.swing.JTextField;

public class NewSiteDialog extends SrOKCancelDialog<SystemRootNode>{

    /**
     * Parent for the new site; the constructor also passes it to SystemRootNode to pick the
     * cluster node handed to the superclass.
     */
    private  SiteNode parent;
    private  JTextField aliasFld;
    private  SrPanel mainPanel = new SrPanel();
    private  SrLabelField aliasLbl;


    public NewSiteDialog(JFrame owner,SiteNode parent){
        super( owner ,  ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_CREATE_NEW_SITE_DLG_TITLE) , true , SystemRootNode.getInstance().getClusterNodeOfSource(parent));

        this.parent = parent;
        initialize();
        pack();
        // Keeps the packed height but adds 50 pixels to the packed width.
        setSizeAndMoveToCenter( getWidth()+50 , getHeight());
        setOKAction();
        show();

    }

    private void initialize()
    {
        mainPanel.setLayout(new GridLayout(2, 1));
        setComponentBgColor(mainPanel);
        SrPanel aliasPanel = new SrPanel();
        setComponentBgColor(aliasPanel);
        aliasPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
        aliasFld = new JTextField( 10);
        aliasFld.setFont(LookAndFill.GENERAL_FONT);
        aliasLbl = new SrLabelField(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_CREATE_NEW_SITE_DLG_ALIAS_LABEL));
        aliasLbl.setFont(LookAndFill.GENERAL_FONT);
        aliasPanel.add(aliasLbl);
        aliasPanel.add(aliasFld);
        mainPanel.add(aliasPanel);
        setComponentBgColor(buttonsPanel);
        addCenterPanel( mainPanel );
    }


    @Override
    public void doOnCancel()
    {
        // Only resets the status bar to its READY text.
        StatusPanel.getInstance().setText( StatusPanel.READY , StatusPanel.INFO , this);
    }


    protected void setOKAction()
    {
        SrAction myOKAction = new SrClientAction<Void, Void>(SrLicenseTreePath.GENERAL_PATH) {

            @Override
            public Collection<SrFuture<Void>> derivedActionPerformed(Collection<Void> arg){
                
                // The raw text becomes the alias, so leading or trailing spaces stay in the new
                // site's name.
                final String alias = aliasFld.getText();
                StatusPanel.getInstance().setText(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_CREATE_NEW_SITE_DLG_SUCCESS_MSG )+alias+" ...", this);
                 // Returns a one-element collection holding the future from addSite; the incoming
                 // argument is ignored.
                 return Collections.singleton(SiteManager.getInstance().addSite(alias ,parent) );

            }

            @Override
            protected String derivedClientUpdateEnabled()
            {
                String alias = aliasFld.getText();
                // Whitespace-only input counts as empty: "  " trims to "" and yields the
                // mandatory-field message.
                if( (alias == null) || (alias.trim().equals("")) )
                   return ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_CREATE_NEW_SITE_DLG_FAIL_MANDATORY);

                // The duplicate check uses the untrimmed text.
                if ( SiteManager.getInstance().getSiteByName( alias) != null)
                     return ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_CREATE_NEW_SITE_DLG_FAIL_UNIQUE);

                // Null means both checks passed.
                return null;
            }
        };

        // The document listener hands each insert or removal in the field to the action.
        aliasFld.getDocument().addDocumentListener(new View.ViewTextListener(myOKAction));

        setOKAction( myOKAction);
    }


    @Override
    public void removeListeners()
    {
    }

}
