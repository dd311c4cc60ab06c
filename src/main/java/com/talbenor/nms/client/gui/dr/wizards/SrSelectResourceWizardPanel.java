/*
 * Presents a wizard step where the user picks one resource from a table shown beside a tree, and
 * passes that choice to later steps through the wizard context under a key each subclass supplies.
 * Selecting a table row fires a selection event to this panel, which turns Next on or off, and to
 * the tree's model. Going forward, next() either returns a create-volume panel requested by the
 * optional button, or stores the selected volume and delegates to the subclass's doNext(). While
 * displayed, the panel listens to the volume, storage and device managers and forwards each change
 * to the current table model so its rows stay current. back() and removeListeners() detach it
 * again.
 */
package com.talbenor.nms.client.gui.dr.wizards;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.dr.wizards.SrResourceTableModel;
import com.talbenor.nms.client.data.dr.wizards.SrResourceTreeModel;
import com.talbenor.nms.client.data.storage.DirectAccessDeviceManager;
import com.talbenor.nms.client.data.storage.StorageManager;
import com.talbenor.nms.client.data.storage.SubDirectAccessDeviceManager;
import com.talbenor.nms.client.data.volume.VolumeManager;
import com.talbenor.nms.client.data.volume.VolumeTreeNode;
import com.talbenor.nms.client.event.DirectAccessDeviceEvent;
import com.talbenor.nms.client.event.DirectAccessDeviceListener;
import com.talbenor.nms.client.event.SubDirectAccessDeviceEvent;
import com.talbenor.nms.client.event.SubDirectAccessDeviceListener;
import com.talbenor.nms.client.event.dr.ResourceSelectionEvent;
import com.talbenor.nms.client.event.dr.ResourceSelectionListener;
import com.talbenor.nms.client.event.storage.StorageManagerEvent;
import com.talbenor.nms.client.event.storage.StorageManagerListener;
import com.talbenor.nms.client.event.volume.VolumeEvent;
import com.talbenor.nms.client.event.volume.VolumeListener;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.actions.SrClientAction;
import com.talbenor.nms.client.gui.components.SrClientLabel;
import com.talbenor.nms.server.license.SrLicenseTreePath;
import com.talbenor.swing.SrPanel;
import com.talbenor.swing.SrTablePanel;
import com.talbenor.swing.components.SrButton;
import com.talbenor.swing.jwf.WizardContext;
import com.talbenor.swing.jwf.WizardPanel;
import com.talbenor.swing.wizard.ContextKey;
import com.talbenor.swing.wizard.SrWizardPanel;
import com.talbenor.util.SrEventListenerManager;
import com.talbenor.util.concurrent.SrFuture;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Vector;

import javax.swing.table.TableColumn;

/**
 * Subclasses supply the description text, the create panel, the context key and doNext(). The
 * listener interfaces are implemented here so that every manager event ends up in the table model.
 */
public abstract class SrSelectResourceWizardPanel extends SrDRWizardPanel implements ResourceSelectionListener,
         StorageManagerListener, SubDirectAccessDeviceListener, VolumeListener,DirectAccessDeviceListener {

   /**
    * Panel requested by the create-volume button. It is non-null only between a button press and
    * the next call to next(), which returns it once and resets it to null.
    */
   private SrWizardPanel m_theCreateResourceStep;
   /**
    * The table starts with an empty model. Every event handler below reads the table's model at
    * call time, so a model installed later with setTableModel receives the updates.
    */
   protected SrResourceTablePanel m_table;
   /**
    * Cluster given at construction, kept for subclasses.
    */
   protected ClusterNode m_clusterNode;

   /**
    * Builds the panel with the create-volume button shown.
    */
   protected SrSelectResourceWizardPanel(ClusterNode aClusterNode) {
      this(aClusterNode, true);
   }

   /**
    * initComponents calls the overridable getPanelTitleDesc() and, when the button is wanted,
    * getCreateVolumeButtonString(). Subclass overrides therefore run before the subclass's own
    * fields are initialized and must not depend on them.
    */
   protected SrSelectResourceWizardPanel(ClusterNode aClusterNode, boolean aIncludeCreateVolumeButton) {
      super();
      m_clusterNode = aClusterNode;
      m_theCreateResourceStep = null;
      initComponents(aIncludeCreateVolumeButton);
   }

   /**
    * Text of the description label at the top; it is read once, during construction.
    */
   protected abstract String getPanelTitleDesc();

   /**
    * Step shown when the create-volume button is pressed; it is called again at each press.
    */
   protected abstract SrWizardPanel getCreateVolumePanel();

   /**
    * Builds a table model for the given cluster and wizard context; the result can be installed
    * with setTableModel.
    */
   public abstract SrResourceTableModel getResourceTableModel(ClusterNode aClusterNode, WizardContext aContext);

   /**
    * Default create-button label, looked up in the client resource bundle; subclasses may override
    * it.
    */
   protected String getCreateVolumeButtonString() {
      return ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_WIZ_SELECT_RESOURCE_CREATE_VOLUME_BUTTON);
   }

   /**
    * Same as initComponents(true), so the button is included.
    */
   private void initComponents() {
      initComponents(true);
   }

   /**
    * Lays out the description at the top and the table and tree side by side in the center. If
    * requested, it also adds a left-aligned button row at the bottom.
    */
   private void initComponents(boolean aIncludeCreateVolumeButton) {
      SrPanel theMainPanel = new SrPanel(new BorderLayout());
      SrClientLabel theDescLabel = new SrClientLabel(getPanelTitleDesc());
      SrPanel theDescriptionPanel = new SrPanel(new GridBagLayout());

      GridBagConstraints theGbc = new GridBagConstraints();
      theGbc.gridheight = 1;
      theGbc.gridwidth = 1;
      theGbc.weightx = 1;
      theGbc.weighty = 1;
      // Pads the description by 20 above and below, 10 on the left and 40 on the right.
      theGbc.insets = new Insets(20, 10, 20, 40);
      theGbc.fill = GridBagConstraints.BOTH;

      theDescriptionPanel.add(theDescLabel, theGbc);

      theMainPanel.add(theDescriptionPanel, BorderLayout.NORTH);

      SrPanel theTableTreePanel = new SrPanel(new GridBagLayout());

      // The table starts empty; display() later calls initModel() on whatever model the table
      // holds at that time.
      m_table = new SrResourceTablePanel(SrResourceTableModel.getEmptyModel());
      // This panel hears each selection change so it can enable or disable Next.
      m_table.addResourceSelectionListeners(this);
      SrResourceTreePanel theTree = new SrResourceTreePanel();
      // The tree's model also listens, so the tree follows the table's selection. The cast
      // requires the tree panel's model to be an SrResourceTreeModel.
      m_table.addResourceSelectionListeners((SrResourceTreeModel) theTree.getTreeModel());


      // Table and tree share these constraints. With an equal weightx of 0.5 they split extra
      // width evenly, and both stretch vertically.
      theGbc = new GridBagConstraints();
      theGbc.gridheight = 1;
      theGbc.gridwidth = 2;
      theGbc.weightx = 0.5;
      theGbc.weighty = 1D;
      theGbc.insets = new Insets(0, 10, 0, 10);
      theGbc.fill = GridBagConstraints.BOTH;
      theTableTreePanel.add(m_table, theGbc);
      theTableTreePanel.add(theTree, theGbc);

      theMainPanel.add(theTableTreePanel, BorderLayout.CENTER);

      add(theMainPanel, BorderLayout.CENTER);

      // Without the button, the step can only advance by selecting a row.
      if (aIncludeCreateVolumeButton) {
         SrButton theCreateVolumeBtt = new SrButton(new SrClientAction<Void, Void>(getCreateVolumeButtonString(), true,
                  true, null, SrLicenseTreePath.GENERAL_PATH) {

            @SuppressWarnings("unchecked")
            public Collection<SrFuture<Void>> derivedActionPerformed(Collection<Void> aInputArgs) {
               // Clears any selection stored by an earlier pass, so the create path does not carry
               // a stale resource forward.
               wizardContext.setAttribute(getContextKeyForSelectedResource(), null, SrSelectResourceWizardPanel.this);
               // Stored before Next is fired, so next() returns this panel instead of storing the
               // selection and calling doNext().
               m_theCreateResourceStep = getCreateVolumePanel();
               fireNextButtonAction();
               // The action starts no background work, so it returns no futures.
               return Collections.EMPTY_LIST;
            }

            protected String derivedClientUpdateEnabled() {
               return null;
            }

         });
         SrPanel theBttPanel = new SrPanel(new FlowLayout(FlowLayout.LEFT, 10, 20));
         theBttPanel.add(theCreateVolumeBtt);
         add(theBttPanel, BorderLayout.SOUTH);
      }

   }

   /**
    * Reinitializes the table model, attaches the four manager listeners and syncs Next with the
    * current selection. Each call registers the listeners, so it is balanced by back() or
    * removeListeners().
    */
   @Override
   public void display() {
      ((SrResourceTableModel) m_table.getTable().getModel()).initModel();
      VolumeManager.getInstance().addVolumeListener(this);
      StorageManager.getInstance().addStorageManagerListener(this);
      SubDirectAccessDeviceManager.getInstance().addSubDirectDeviceListener(this);
      DirectAccessDeviceManager.getInstance().addDirectAccessDeviceListener(this);
      // A row still selected from an earlier visit keeps Next enabled; with no selection, Next
      // stays disabled.
      setNextButtonEnabled(isRowSelected());
   }

   @Override
   public boolean hasNext() {
      return isRowSelected();
   }

   @Override
   public final WizardPanel next() {
      // A pending create step takes priority and is consumed here. The following next() then uses
      // the normal selection path again.
      if (m_theCreateResourceStep != null) {
         WizardPanel theToReturn = m_theCreateResourceStep;
         m_theCreateResourceStep = null;
         return theToReturn;
      }
      // Stores the selected volume under the subclass key for later steps to read, or null if no
      // row is selected.
      wizardContext.setAttribute(getContextKeyForSelectedResource(), getSelectedVolume(), this);
      return doNext();
   }

   /**
    * Subclass hook that picks the following step once the selection is stored.
    */
   protected abstract WizardPanel doNext();

   /**
    * Detaches the same four listeners that display() attaches, without touching the wizard
    * context.
    */
   public void removeListeners() {
      VolumeManager.getInstance().removeVolumeListener(this);
      StorageManager.getInstance().removeStorageManagerListener(this);
      SubDirectAccessDeviceManager.getInstance().removeSubDirectDeviceListener(this);
      DirectAccessDeviceManager.getInstance().removeDirectAccessDeviceListener(this);
   }

   @Override
   public boolean validateNext(List aExceptionList) {
      return true;
   }

   @Override
   public void back() {
      wizardContext.setAttribute(getContextKeyForSelectedResource(), null, this);
      VolumeManager.getInstance().removeVolumeListener(this);
      StorageManager.getInstance().removeStorageManagerListener(this);
      SubDirectAccessDeviceManager.getInstance().removeSubDirectDeviceListener(this);
      DirectAccessDeviceManager.getInstance().removeDirectAccessDeviceListener(this);
   }

   private boolean isRowSelected() {
      boolean toReturn = false;
      // JTable reports -1 when no row is selected.
      int selectedRow = m_table.getTable().getSelectedRow();
      if (selectedRow != -1) {
         toReturn = true;
      }
      return toReturn;
   }

   public boolean isTableEmpty() {
      return m_table.getTable().getRowCount() == 0;
   }

   public void setTableModel(SrResourceTableModel aModel) {
      m_table.setModel(aModel);
   }

   /**
    * Returns the column-0 object of the selected row as a VolumeTreeNode, or null when nothing is
    * selected. Column 0 must hold VolumeTreeNode values or the cast fails.
    */
   protected VolumeTreeNode getSelectedVolume() {
      VolumeTreeNode toReturn = null;
      int selectedRow = m_table.getSelectedRow();
      if (selectedRow >= 0) {
         toReturn = (VolumeTreeNode) m_table.getTable().getValueAt(selectedRow, 0);
      }
      return toReturn;
   }

   /**
    * Called by the table panel on each selection change. An empty selection vector disables Next
    * and a non-empty one enables it.
    */
   public void onResourceSelection(ResourceSelectionEvent aEvent) {
      boolean theToGoNext = false;
      Vector theSelectionVector = aEvent.getSelectionVector();
      if (!theSelectionVector.isEmpty()) {
         theToGoNext = true;
      }
      setNextButtonEnabled(theToGoNext);
   }

   /**
    * Key under which next() stores the selected resource; back() and the create button clear it.
    */
   protected abstract ContextKey getContextKeyForSelectedResource();

   /**
    * Refreshes both the parent's row and the child's row; the event object itself is not read.
    */
   public void addVolumeNodeToParent(VolumeEvent aE, VolumeTreeNode aParent, VolumeTreeNode aChild) {
      SrResourceTableModel theModel = (SrResourceTableModel) m_table.getTable().getModel();
      theModel.notifyVolumeChanged(aParent);
      theModel.notifyVolumeChanged(aChild);

   }

   /**
    * Only the removed child's row is refreshed; the parent's row is not touched.
    */
   public void removeVolumeNodeFromParent(VolumeEvent aE, VolumeTreeNode aChild) {
      SrResourceTableModel theModel = (SrResourceTableModel) m_table.getTable().getModel();
      theModel.notifyVolumeChanged(aChild);
   }

   /**
    * Each volume handler resolves the event's stub to its node through SystemRootNode and passes
    * that node to the current table model. Most report a change, while volumeCreate and
    * volumeRemove report an addition or a removal.
    */
   public void snapshotSourceChanged(VolumeEvent aEvent) {
      SrResourceTableModel theModel = (SrResourceTableModel) m_table.getTable().getModel();
      VolumeTreeNode theVolume = (VolumeTreeNode) SystemRootNode.getInstance().getRefByStub(aEvent.getStub());
      theModel.notifyVolumeChanged(theVolume);
   }

   public void volumeAliasChanged(VolumeEvent aEvent) {
      SrResourceTableModel theModel = (SrResourceTableModel) m_table.getTable().getModel();
      VolumeTreeNode theVolume = (VolumeTreeNode) SystemRootNode.getInstance().getRefByStub(aEvent.getStub());
      theModel.notifyVolumeChanged(theVolume);
   }

   public void volumeCapacityChanged(VolumeEvent aEvent) {
      SrResourceTableModel theModel = (SrResourceTableModel) m_table.getTable().getModel();
      VolumeTreeNode theVolume = (VolumeTreeNode) SystemRootNode.getInstance().getRefByStub(aEvent.getStub());
      theModel.notifyVolumeChanged(theVolume);
   }

   public void volumeConfigChanged(VolumeEvent aEvent) {
      SrResourceTableModel theModel = (SrResourceTableModel) m_table.getTable().getModel();
      VolumeTreeNode theVolume = (VolumeTreeNode) SystemRootNode.getInstance().getRefByStub(aEvent.getStub());
      theModel.notifyVolumeChanged(theVolume);
   }

   /**
    * A new volume goes through notifyVolumeCreated rather than notifyVolumeChanged.
    */
   public void volumeCreate(VolumeEvent aEvent) {
      SrResourceTableModel theModel = (SrResourceTableModel) m_table.getTable().getModel();
      VolumeTreeNode theVolume = (VolumeTreeNode) SystemRootNode.getInstance().getRefByStub(aEvent.getStub());
      theModel.notifyVolumeCreated(theVolume);
   }

   public void volumeDeExposed(VolumeEvent aEvent) {
      SrResourceTableModel theModel = (SrResourceTableModel) m_table.getTable().getModel();
      VolumeTreeNode theVolume = (VolumeTreeNode) SystemRootNode.getInstance().getRefByStub(aEvent.getStub());
      theModel.notifyVolumeChanged(theVolume);

   }

   public void volumeExposed(VolumeEvent aEvent) {
      SrResourceTableModel theModel = (SrResourceTableModel) m_table.getTable().getModel();
      VolumeTreeNode theVolume = (VolumeTreeNode) SystemRootNode.getInstance().getRefByStub(aEvent.getStub());
      theModel.notifyVolumeChanged(theVolume);
   }

   public void volumeParametersChanged(VolumeEvent aEvent) {
      SrResourceTableModel theModel = (SrResourceTableModel) m_table.getTable().getModel();
      VolumeTreeNode theVolume = (VolumeTreeNode) SystemRootNode.getInstance().getRefByStub(aEvent.getStub());
      theModel.notifyVolumeChanged(theVolume);
   }

   /**
    * Removal goes through notifyVolumeRemoved; the node is still looked up by its stub first.
    */
   public void volumeRemove(VolumeEvent aEvent) {
      SrResourceTableModel theModel = (SrResourceTableModel) m_table.getTable().getModel();
      VolumeTreeNode theVolume = (VolumeTreeNode) SystemRootNode.getInstance().getRefByStub(aEvent.getStub());
      theModel.notifyVolumeRemoved(theVolume);
   }

   public void volumeStateChanged(VolumeEvent aEvent) {
      SrResourceTableModel theModel = (SrResourceTableModel) m_table.getTable().getModel();
      VolumeTreeNode theVolume = (VolumeTreeNode) SystemRootNode.getInstance().getRefByStub(aEvent.getStub());
      theModel.notifyVolumeChanged(theVolume);
   }

   public void volumeStatusChanged(VolumeEvent aEvent) {
      SrResourceTableModel theModel = (SrResourceTableModel) m_table.getTable().getModel();
      VolumeTreeNode theVolume = (VolumeTreeNode) SystemRootNode.getInstance().getRefByStub(aEvent.getStub());
      theModel.notifyVolumeChanged(theVolume);
   }

   public void snapshotVolActiveStateChanged(VolumeEvent aEvent) {
      SrResourceTableModel theModel = (SrResourceTableModel) m_table.getTable().getModel();
      VolumeTreeNode theVolume = (VolumeTreeNode) SystemRootNode.getInstance().getRefByStub(aEvent.getStub());
      theModel.notifyVolumeChanged(theVolume);
   }
   /**
    * The journal events below leave the table untouched.
    */
   public void journalVolActivateOnVSwitchChanged(VolumeEvent aE){
   }
   public void journalVolActivityStateChanged(VolumeEvent aE){

   }
   public void journalVolDateAndTimeChanged(VolumeEvent aE){

   }
   public void journalVolPercentageThresholdChanged(VolumeEvent aE){

   }
   public void journalVolPercentageUtilizationChanged(VolumeEvent aE){
   }
   /**
    * Casts each storage item to VolumeTreeNode and reports it as created, walking the array from
    * last to first. For three items, i takes 2, then 1, then 0; an empty array reports nothing.
    */
   public void addStorageData(StorageManagerEvent aEvent) {
      SrResourceTableModel theModel = (SrResourceTableModel) m_table.getTable().getModel();
      Object[] theVolumes = aEvent.getStorageData();
      for (int i = theVolumes.length; i-- > 0;) {
         VolumeTreeNode theVolume = (VolumeTreeNode) theVolumes[i];
         theModel.notifyVolumeCreated(theVolume);
      }
   }

   /**
    * Sub-device events resolve their stub the same way and also treat the node as a
    * VolumeTreeNode. Created and removed map to the matching model calls; every other event maps
    * to a change.
    */
   public void subDirecetAccessDeviceAliasChanged(SubDirectAccessDeviceEvent aEvent) {
      SrResourceTableModel theModel = (SrResourceTableModel) m_table.getTable().getModel();
      VolumeTreeNode theSubVolume = (VolumeTreeNode) SystemRootNode.getInstance().getRefByStub(aEvent.getStub());
      theModel.notifyVolumeChanged(theSubVolume);

   }

   public void subDirecetAccessDeviceCreated(SubDirectAccessDeviceEvent aEvent) {
      SrResourceTableModel theModel = (SrResourceTableModel) m_table.getTable().getModel();
      VolumeTreeNode theSubVolume = (VolumeTreeNode) SystemRootNode.getInstance().getRefByStub(aEvent.getStub());
      theModel.notifyVolumeCreated(theSubVolume);
   }

   public void subDirecetAccessDeviceInfoChanged(SubDirectAccessDeviceEvent aEvent) {
      SrResourceTableModel theModel = (SrResourceTableModel) m_table.getTable().getModel();
      VolumeTreeNode theSubVolume = (VolumeTreeNode) SystemRootNode.getInstance().getRefByStub(aEvent.getStub());
      theModel.notifyVolumeChanged(theSubVolume);
   }

   public void subDirecetAccessDeviceRemoved(SubDirectAccessDeviceEvent aEvent) {
      SrResourceTableModel theModel = (SrResourceTableModel) m_table.getTable().getModel();
      VolumeTreeNode theSubVolume = (VolumeTreeNode) SystemRootNode.getInstance().getRefByStub(aEvent.getStub());
      theModel.notifyVolumeRemoved(theSubVolume);
   }

   public void subDirecetAccessDeviceStatusChanged(SubDirectAccessDeviceEvent aEvent) {
      SrResourceTableModel theModel = (SrResourceTableModel) m_table.getTable().getModel();
      VolumeTreeNode theSubVolume = (VolumeTreeNode) SystemRootNode.getInstance().getRefByStub(aEvent.getStub());
      theModel.notifyVolumeChanged(theSubVolume);
   }

   public void subDirectAccessDeviceDeExposed(SubDirectAccessDeviceEvent aEvent) {
      SrResourceTableModel theModel = (SrResourceTableModel) m_table.getTable().getModel();
      VolumeTreeNode theSubVolume = (VolumeTreeNode) SystemRootNode.getInstance().getRefByStub(aEvent.getStub());
      theModel.notifyVolumeChanged(theSubVolume);

   }

   public void subDirectAccessDeviceExposed(SubDirectAccessDeviceEvent aEvent) {
      SrResourceTableModel theModel = (SrResourceTableModel) m_table.getTable().getModel();
      VolumeTreeNode theSubVolume = (VolumeTreeNode) SystemRootNode.getInstance().getRefByStub(aEvent.getStub());
      theModel.notifyVolumeChanged(theSubVolume);

   }

   /**
    * Direct-device events follow the same mapping: created goes to notifyVolumeCreated, removed to
    * notifyVolumeRemoved, and every other event to notifyVolumeChanged.
    */
   public void directAccessDeviceAliasChanged(DirectAccessDeviceEvent aEvent) {
      SrResourceTableModel theModel = (SrResourceTableModel) m_table.getTable().getModel();
      VolumeTreeNode theSubVolume = (VolumeTreeNode) SystemRootNode.getInstance().getRefByStub(aEvent.getStub());
      theModel.notifyVolumeChanged(theSubVolume);

   }

   public void directAccessDeviceChanged(DirectAccessDeviceEvent aEvent) {
      SrResourceTableModel theModel = (SrResourceTableModel) m_table.getTable().getModel();
      VolumeTreeNode theSubVolume = (VolumeTreeNode) SystemRootNode.getInstance().getRefByStub(aEvent.getStub());
      theModel.notifyVolumeChanged(theSubVolume);

   }

   /**
    * Even a blink-state change triggers a row refresh.
    */
   public void directAccessDeviceBlinkStateChange(DirectAccessDeviceEvent aEvent) {
      SrResourceTableModel theModel = (SrResourceTableModel) m_table.getTable().getModel();
      VolumeTreeNode theSubVolume = (VolumeTreeNode) SystemRootNode.getInstance().getRefByStub(aEvent.getStub());
      theModel.notifyVolumeChanged(theSubVolume);

   }

   public void directAccessDeviceCreated(DirectAccessDeviceEvent aEvent) {
      SrResourceTableModel theModel = (SrResourceTableModel) m_table.getTable().getModel();
      VolumeTreeNode theSubVolume = (VolumeTreeNode) SystemRootNode.getInstance().getRefByStub(aEvent.getStub());
      theModel.notifyVolumeCreated(theSubVolume);

   }

   public void directAccessDeviceDeExposed(DirectAccessDeviceEvent aEvent) {
      SrResourceTableModel theModel = (SrResourceTableModel) m_table.getTable().getModel();
      VolumeTreeNode theSubVolume = (VolumeTreeNode) SystemRootNode.getInstance().getRefByStub(aEvent.getStub());
      theModel.notifyVolumeChanged(theSubVolume);

   }

   public void directAccessDeviceExposed(DirectAccessDeviceEvent aEvent) {
      SrResourceTableModel theModel = (SrResourceTableModel) m_table.getTable().getModel();
      VolumeTreeNode theSubVolume = (VolumeTreeNode) SystemRootNode.getInstance().getRefByStub(aEvent.getStub());
      theModel.notifyVolumeChanged(theSubVolume);

   }

   public void directAccessDeviceInfoChanged(DirectAccessDeviceEvent aEvent) {
      SrResourceTableModel theModel = (SrResourceTableModel) m_table.getTable().getModel();
      VolumeTreeNode theSubVolume = (VolumeTreeNode) SystemRootNode.getInstance().getRefByStub(aEvent.getStub());
      theModel.notifyVolumeChanged(theSubVolume);

   }

   public void directAccessDeviceRemoved(DirectAccessDeviceEvent aEvent) {
      SrResourceTableModel theModel = (SrResourceTableModel) m_table.getTable().getModel();
      VolumeTreeNode theSubVolume = (VolumeTreeNode) SystemRootNode.getInstance().getRefByStub(aEvent.getStub());
      theModel.notifyVolumeRemoved(theSubVolume);

   }

   public void directAccessDeviceStatusChanged(DirectAccessDeviceEvent aEvent) {
      SrResourceTableModel theModel = (SrResourceTableModel) m_table.getTable().getModel();
      VolumeTreeNode theSubVolume = (VolumeTreeNode) SystemRootNode.getInstance().getRefByStub(aEvent.getStub());
      theModel.notifyVolumeChanged(theSubVolume);

   }

   /**
    * Table panel that turns row selection into ResourceSelectionEvents for its registered
    * listeners. It is an inner class, so each instance is tied to an enclosing wizard panel.
    */
   public class SrResourceTablePanel extends SrTablePanel {

      /**
       * Holds the registered selection listeners.
       */
      private SrEventListenerManager m_listeners;
      /**
       * Delivers one event to one listener by calling onResourceSelection.
       */
      SrEventListenerManager.Informer<ResourceSelectionListener, ResourceSelectionEvent> onResourceSelectionInformer;

      {
         // Created in an instance initializer, which runs once super(aModel) returns and before
         // the constructor body.
         m_listeners = new SrEventListenerManager();
         onResourceSelectionInformer = new SrEventListenerManager.Informer<ResourceSelectionListener, ResourceSelectionEvent>() {
            public void inform(ResourceSelectionListener aListener, ResourceSelectionEvent aEvent) {
               aListener.onResourceSelection(aEvent);
            }
         };
      }

      public SrResourceTablePanel(SrResourceTableModel aModel) {
         super(aModel);
         // Column 0 holds the resource and gets its own renderer; the model needs at least one
         // column or getColumn(0) fails.
         TableColumn theColumn = getTable().getColumnModel().getColumn(0);
         theColumn.setCellRenderer(new ResourceTableCellRenderer());
      }

      /**
       * @see com.talbenor.swing.SrTablePanel#rowSelectionChanged(int[])
       */
      @Override
      protected void rowSelectionChanged(int[] aIntArray) {
         // The event carries at most one element, the first cell of the first selected row. For
         // example, selecting rows 4 and 7 sends only row 4's column-0 value, and no selection
         // sends an empty vector, which disables Next.
         Vector theVector = new Vector();
         if (aIntArray.length > 0) {
            @SuppressWarnings("unchecked")
            List theRow = getRow(aIntArray[0]);
            theVector.addElement(theRow.get(0));
         }
         ResourceSelectionEvent theEvent = new ResourceSelectionEvent(this, theVector);
         // Every registered listener receives the same event; here those are the wizard panel and
         // the tree model.
         m_listeners.fireEvent(ResourceSelectionListener.class, theEvent, onResourceSelectionInformer);

      }

      /**
       * Despite the plural name, each call removes a single listener.
       */
      public void removeResourceSelectionListeners(ResourceSelectionListener aListener) {
         m_listeners.remove(aListener);
      }

      /**
       * Despite the plural name, each call adds a single listener.
       */
      public void addResourceSelectionListeners(ResourceSelectionListener aListener) {
         m_listeners.add(aListener);
      }
   }
}
