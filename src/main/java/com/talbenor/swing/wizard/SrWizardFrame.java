package com.talbenor.swing.wizard;

import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.comm.CommunicationErrorEvent;
import com.talbenor.nms.client.comm.CommunicationErrorListener;
import com.talbenor.nms.client.comm.CommunicationEventService;
import com.talbenor.nms.client.data.cluster.ClusterManager;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.event.cluster.ClusterEvent;
import com.talbenor.nms.client.event.cluster.ClusterListener;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.swing.ImageObject;
import com.talbenor.swing.PropertyPanelValidationEvent;
import com.talbenor.swing.PropertyPanelValidationListener;
import com.talbenor.swing.SrComponentStatusBarInterface;
import com.talbenor.swing.SrComponentStatusBarPanel;
import com.talbenor.swing.SrOptionPaneUtil;
import com.talbenor.swing.StatusPanel;
import com.talbenor.swing.actions.OperationController;
import com.talbenor.swing.actions.SrAction;
import com.talbenor.swing.jwf.Wizard;
import com.talbenor.swing.jwf.WizardListener;
import com.talbenor.swing.jwf.WizardTransactionMonitor;
import com.talbenor.util.Util;

import java.awt.Cursor;
import java.awt.event.MouseAdapter;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.EventObject;
import java.util.HashMap;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Basic Nms wizard class.
 */
public abstract class SrWizardFrame extends JFrame implements WizardListener, SrComponentStatusBarInterface,
                                                    PropertyPanelValidationListener, CommunicationErrorListener,
                                                    ClusterListener, OperationController, WizardTransactionMonitor
{
  public static final int HEIGHT_EXTENSION = 15; // Extension for the window
  private static SrLogger theLogger = SrLogger.getExternalPackageLogger();
  /**
   * One entry per wizard class: a later instance replaces an earlier one, and dispose removes the
   * entry by class.
   */
  private static final HashMap runningWizards = new HashMap(); // List of running wizards in the jvm
  private Wizard m_wiz;
  private SrWizardPanel m_firstPanel;
  protected String m_wizTitle;
  protected SrComponentStatusBarPanel m_statusPanel;
  private MouseAdapter emptyMouseListener = new MouseAdapter(){};
  private static final String SPACE = " ";

  /**
   * Anonymous subclass because ContextKey is abstract; with no display text it is not displayable.
   * SrWizardPanel.getOwner looks the frame up under this key.
   */
  public static final ContextKey OWNER_KEY = new ContextKey()
  {
  };

  private ArrayList m_involvedClusterList = new ArrayList(); //clusters whose removal or rediscovery aborts the wizard

  /**
   * Leaves the first panel null; call setFirstPanel before runWizard.
   */
  protected SrWizardFrame(JFrame owner, String wizTitle, ImageIcon aWizardImage)
  {
    this(owner, wizTitle, null, aWizardImage);
  }

  protected SrWizardFrame(JFrame owner, String wizTitle, SrWizardPanel panel)
  {
		this(owner, wizTitle, panel, null);
  }
  
  protected SrWizardFrame(JFrame owner, String wizTitle, SrWizardPanel panel, ImageIcon aWizardImage)
  {
    // Checked before any listener is registered.
    Util.validateInputNotNull(owner, "Wizard owner window");
		this.setIconImage(ImageObject.APP_ICON.getImageIcon().getImage());
    m_firstPanel = panel; //for the case panel was sent to the constructor
    setResizable(false);
    // This and the cluster listener below are removed again in dispose.
    CommunicationEventService.getInstance().addCommunicationErrorListener(this);
    ClusterManager.getInstance().addClusterListener(this);
    // Closing is routed through onWizardWindowClose so the user is asked first.
    setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
    this.addWindowListener(new WindowAdapter()
    {
      public void windowClosing(WindowEvent we)
      {
        onWizardWindowClose();
      }
    });

    m_wiz = new Wizard(aWizardImage);
    m_statusPanel = m_wiz.getStatusBarPanel();
    m_wiz.addWizardListener(this);

    getContentPane().add(m_wiz);
    m_wiz.setTransactionMonitor(this);

    m_wizTitle = wizTitle + " ";
    // Packed before positioning so the final size is known when placing relative to the owner.
    pack();
    setLocationRelativeTo(owner);
  }

  /**
   * Sets the first panel that will be the start of the wizard.
   */
  protected void setFirstPanel(SrWizardPanel panel)
  {
    m_firstPanel = panel;
  }

  /**
   * runs the wizard
   */
  public void runWizard()
  {
    // Registered before actions are refreshed so isAlreadyRunningWizard already sees this wizard.
    runningWizards.put(this.getClass(), this); // store the running wizard
    // Showing is deferred to the event thread, while start below runs on the calling thread
    // without waiting for it.
    SwingUtilities.invokeLater(new Runnable()
    {
      public void run()
      {
        SrAction.updateAllActions();
        setVisible(true);
      }
    });
    m_wiz.start(m_firstPanel, this);
  }

  /**
   * Notifies the wizard that the close button was pressed on the wizard.
   * The default implementation will notify the user if they want to close the wizard.
   */
  protected void onWizardWindowClose()
  {
    verifyClose();
  }

  public void wizardCancelled(EventObject event)
  {
    verifyClose();
  }

  private void verifyClose()
  {
    // Only a Yes answer closes; any other result leaves the wizard open.
    int answer = SrOptionPaneUtil.showYesNoConfirmDialog(this, getClosingMessage(), getTitle());
    if (answer == JOptionPane.YES_OPTION)
    {
      dispose();
    }
  }

  /**
   * Returns the message shown when closing the wizard
   */
  protected abstract String getClosingMessage();

  /**
   * Returns the message shown when finishing the wizard
   */
  protected abstract String getFinishMessage();

  public void wizardFinished(EventObject event)
  {
    dispose();
  }

  public void wizardPanelChanged(EventObject event)
  {
    Wizard wizard = (Wizard) event.getSource();
    // Title and status are reset only when a panel is current.
    if (wizard.getCurrentPanel() != null)
    {
      setTitle(m_wizTitle);
      m_statusPanel.setStatusStr("");
    }
  }

  public SrComponentStatusBarPanel getStatusBarPanel()
  {
    return m_statusPanel;
  }

  public void onPanelPropertyChanged(PropertyPanelValidationEvent e)
  {
    // A null event clears the status; otherwise the warning shows only while some field is
    // invalid.
    if (e == null)
    {
      m_statusPanel.setStatusStr("");
    }
    else
    {
      java.util.Vector nonValidFields = e.getNonValidFields();
      boolean valid = nonValidFields.isEmpty();

      if (valid)
      {
        m_statusPanel.setStatusStr("");
      }
      else
      {
        // Put the warningText only if some mandatory fields have not been filled in the Panel.
        m_statusPanel.setStatusStr("Please fill the missing data marked by the red asterisks");
      }
    }
  }

  public void addParticipatingCluster(ClusterNode cluster)
  {
    // Null and duplicate clusters are ignored, so each cluster is listed once.
    if ((cluster != null) && !m_involvedClusterList.contains( cluster ))
    {
      m_involvedClusterList.add(cluster);
    }
  }

  public void removeParticipatingCluster(ClusterNode cluster)
  {
    m_involvedClusterList.remove(cluster);
  }

  public void clearParticipatingClusters()
  {
    m_involvedClusterList.clear();
  }
  
  private void disableUserInput()
  {
    // A visible glass pane with a mouse listener absorbs mouse clicks over the content while
    // transactions run.
    getGlassPane().addMouseListener(emptyMouseListener);
    getGlassPane().setVisible(true);
  }

  private void enableUserImput()
  {
    getGlassPane().removeMouseListener(emptyMouseListener);
    getGlassPane().setVisible(false);
  }

  /**
   * Unlocks the wizard after a failure by re-enabling Cancel and input; a null message shows no
   * dialog. Requires a current panel.
   */
  private void errorOccured(String errorMsg)
  {
    m_wiz.getCurrentPanel().setCancelButtonEnabled(true);
    enableUserImput();
    if (errorMsg != null)
      SrOptionPaneUtil.showErrorMessage(this, errorMsg);
  }

  public void dispose()
  {
    // Unregistered before actions are refreshed so they no longer see this wizard as running.
    runningWizards.remove(this.getClass());
    SrAction.updateAllActions();
    // Requires a current panel.
    m_wiz.getCurrentPanel().removeListeners();
    ClusterManager.getInstance().removeClusterListener(this);
    CommunicationEventService.getInstance().removeCommunicationErrorListener(this);
    super.dispose();
  }

  /**
   * Checks if there is a running wizard of the same class that we are running.
   * This is a quick check to see if we currently allow a wizard of this type to be run.
   * Some wizards can allow you to open twice so in this case you should not use this method.
   * @return true if a wizard of this class is already running.
   */
  public static boolean isAlreadyRunningWizard(Class wizClass)
  {
    return runningWizards.containsKey(wizClass);
  }

  /**
   * Brings the running wizard of the same class to the front
   * @param wizClass the wizard class
   */
  public static void bringToFront(Class wizClass)
  {
    SrWizardFrame wiz = (SrWizardFrame)runningWizards.get(wizClass);
    if (wiz != null)
      wiz.toFront();
  }

  /**
   * Communication errors only unlock the wizard, with no message.
   */
  public void configurationError(CommunicationErrorEvent e)
  {
    errorOccured(null);
  }

  public void eventSynchronizationError(CommunicationErrorEvent e)
  {
    errorOccured(null);
  }

  public void fatalConfigurationError(CommunicationErrorEvent e)
  {
    errorOccured(null);
  }

  public void serverWasShutdown(CommunicationErrorEvent e)
  {
    errorOccured(null);
  }

  public void snmpError(CommunicationErrorEvent e)
  {
    errorOccured(null);
  }

  public void clusterCreated(ClusterEvent event)
  {
  }

  public void clusterPropertiesChanged(ClusterEvent event)
  {
  }

  /**
   * Only clusters added through addParticipatingCluster end the wizard; the message is shown
   * first, then the frame is disposed.
   */
  public void clusterRemoved(ClusterEvent event)
  {
    ClusterNode cluster = event.getClusterNode();
    if (m_involvedClusterList.contains(cluster))
    {
      errorOccured(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_WIZ_CLUSTER_DELETED, new String[]{cluster.getAlias()}));
      dispose();
    }
  }

  public void clusterStatusChanged(ClusterEvent event)
  {
  }

  public void discoverCompleted(ClusterEvent event)
  {
  }

  /**
   * Same handling as clusterRemoved, triggered when rediscovery of a participating cluster starts.
   */
  public void discoverStarted(ClusterEvent event)
  {
    ClusterNode cluster = event.getClusterNode();
    if (m_involvedClusterList.contains(cluster))
    {
      errorOccured(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_WIZ_CLUSTER_REDISCOVERING, new String[]{cluster.getAlias()}));
      dispose();
    }
  }

  public void refreshCluster(ClusterEvent event)
  {
  }

  public void fail(String message)
  {
      // A null cursor makes the frame use its parent's cursor, clearing the wait cursor set by
      // inProcess.
      setCursor(null);
      errorOccured(message);
  }

  public final void inProcess(String message)
  {
      StatusPanel.getInstance().setText(message, StatusPanel.INFO, this);
      setCursor(java.awt.Cursor.getPredefinedCursor(java.awt.Cursor.WAIT_CURSOR));
  }

  public final void success(SrAction action)
  {
      setCursor(null);
  }
  
  public final String getStatusStr()
  {
    return m_statusPanel.getStatusStr();
  }

  public final void setStatusStr(String statusStr)
  {
    m_statusPanel.setStatusStr(statusStr);
  }
  
  public void wizardTransactionsFinished()
  {
    enableUserImput();
  }

  /**
   * Paired with wizardTransactionsFinished; mouse input stays blocked between the two calls.
   */
  public void wizardTransactionsStarted()
  {
    disableUserInput();
  }

}
