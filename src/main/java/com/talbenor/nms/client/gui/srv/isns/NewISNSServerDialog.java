/*
 * Dialog with one IP field for adding an iSNS server. On OK, ISNSServerValidator checks the
 * entered text. A valid address is passed to ISNSServerManager for the dialog's cluster node and
 * the resulting future is returned. Otherwise a failed future carrying the validator's message is
 * returned. initComponents runs from the base constructor while myOKAction is still null, which is
 * why the action is attached in this constructor afterwards.
 */
package com.talbenor.nms.client.gui.srv.isns;

import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.srv.isns.ISNSServerManager;
import com.talbenor.nms.client.data.srv.isns.ISNSServerValidator;
import com.talbenor.nms.client.gui.actions.SrClientAction;
import com.talbenor.nms.client.gui.components.SrClientLabel;
import com.talbenor.nms.client.gui.srv.NewExternalServerDialog;
import com.talbenor.nms.server.license.SrLicenseTreePath;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.swing.SrPanel;
import com.talbenor.swing.actions.SrAction;
import com.talbenor.swing.components.SrIPTextField;
import com.talbenor.util.concurrent.FailedFuture;
import com.talbenor.util.concurrent.SrFuture;

import java.awt.GridLayout;
import java.util.Collection;
import java.util.Collections;

import javax.swing.JDialog;

public class NewISNSServerDialog extends NewExternalServerDialog {
  private SrClientLabel serverIpLbl;
  
  private SrIPTextField serverIpFld;
  
  public NewISNSServerDialog(JDialog owner, ClusterNode clusterNode) {
    super(owner, clusterNode, "New iSNS Server");
    
    setOKAction(myOKAction);
  }

  protected void fixSizes() {
  }

  protected void initComponents() {
    SrPanel mainPanel = new SrPanel();
    // A single grid cell makes the IP panel fill the center area.
    mainPanel.setLayout(new GridLayout(1,1));

    SrPanel ipPanel = createIpPanel();
    mainPanel.add(ipPanel);
    addCenterPanel(mainPanel);

    setComponentBgColor(buttonsPanel);
    // Size and position are set here, which is why fixSizes is left empty.
    setSizeAndMoveToCenter(300, 200);
  }
  
  private SrPanel createIpPanel() {
    serverIpLbl = new SrClientLabel("iSNS Server IP:");
    serverIpFld = new SrIPTextField();
    
    return createSrPanel(serverIpLbl, serverIpFld);
  }
  
  private SrAction myOKAction = new SrClientAction<Void, Void>(SrLicenseTreePath.GENERAL_PATH) {
    public Collection<? extends SrFuture<Void>> derivedActionPerformed(Collection<Void> inputs) {
      // Read when OK is pressed, so the action sees the text as the user last left it.
      String ip = serverIpFld.getText();
      ISNSServerValidator validator = new ISNSServerValidator(ip);
      // Each branch yields exactly one future, so callers always get a one-element collection.
      if (validator.isValidForCreation())
        return Collections.singleton(ISNSServerManager.getInstance().addNewISNSServer(clusterNode, ip));
      else
        return Collections.singleton(new FailedFuture(new IllegalValueException(validator.getErrorMessage()), "NewISNSServerDialog.OKAction"));
    }
    protected String derivedClientUpdateEnabled() {
      return null;
    }    
  };    
  
  public void doOnCancel() {
  }

  /**
   * Empty because this dialog registers no listeners of its own.
   */
  public void removeListeners() {
  }
}
