package com.talbenor.nms.client.gui.dr.wizards;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.activeobject.ClientAOImpl;
import com.talbenor.nms.client.data.AliasObject;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.storage.DirectAccessDeviceNode;
import com.talbenor.nms.client.data.storage.SrStorageTableColumns;
import com.talbenor.nms.client.data.storage.SrStorageTableModel;
import com.talbenor.nms.client.data.storage.StorageManager;
import com.talbenor.nms.client.data.storage.StoragePoolSelector;
import com.talbenor.nms.client.data.storage.SubDirectAccessDeviceManager;
import com.talbenor.nms.client.data.storage.SubDirectAccessDeviceNode;
import com.talbenor.nms.client.data.volume.VolumeManager;
import com.talbenor.nms.client.data.volume.VolumeTreeNode;
import com.talbenor.nms.client.event.SubDirectAccessDeviceAdapter;
import com.talbenor.nms.client.event.SubDirectAccessDeviceEvent;
import com.talbenor.nms.client.event.volume.VolumeAdapter;
import com.talbenor.nms.client.event.volume.VolumeEvent;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.actions.ActionsPool;
import com.talbenor.nms.client.gui.actions.SrTransientAction;
import com.talbenor.nms.client.gui.storage.SrStorageTablePanel;
import com.talbenor.nms.client.gui.storage.StorageTableHeader;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.util.AllocationPolicy;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.ClientConfigElementData;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.ConfigOperation;
import com.talbenor.nms.server.util.types.constants.PhysicalStorageDriveTypeConstant;
import com.talbenor.nms.server.util.types.constants.PhysicalStorageRaidLevelConstant;
import com.talbenor.swing.TableViewPanel;
import com.talbenor.swing.actions.View;
import com.talbenor.swing.jwf.WizardPanel;
import com.talbenor.swing.jwf.WizardTransaction;
import com.talbenor.swing.wizard.ContextKey;
import com.talbenor.util.Util;
import com.talbenor.util.concurrent.SrFuture;
import com.talbenor.util.virtualization.ResourceAliasUtil;

import java.awt.BorderLayout;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.swing.Action;

/**
 * This wizard allow to select existing disks from given cluster and create a volume on the
 * selected disks.
 * <p>
 * The UI provides a table of the disk aliases of the disks in the cluster. The user is
 * able to select one or more disks.
 * <p>
 * Selected disks must have the same drive type, raid level and block size.
 */
public class SrAllocateVolumeWizardPanel extends SrDRWizardPanel
{

    /** Panel with table of disks */
    private SrStorageTablePanel myStorageTable;

    /** Cluster node where volume need to be allocated */
    private ClusterNode myCluster;

    /** User requested alias for new volume */
    private String myRequestedVolumeAlias;

    /** Requested volume size which allocated from specified disks */
    private BigInteger myRequestedVolumeSize;

    /** Drive type to allocate resources */
    private PhysicalStorageDriveTypeConstant myDriveType;
    
    /** RAID level of new resources */
    private PhysicalStorageRaidLevelConstant myRaidLevel;

    
    /** The context key for volume to be created */
    private ContextKey myVolumeContextKey;

    /** Next wizard panel after volume creation */
    private WizardPanel myNextWizardPanel;

    /** Listener to volume creation */
    private VolumeCreationListener myVolumeCreation =
                                        new VolumeCreationListener();

    /** Listener to subdisk creation */
    private SubdiskCreationListener mySubdiskListener =
                                        new SubdiskCreationListener();

    /**
     * Volume allocation wizard.<br>
     * This wizard is used to allocate volume on existing disks.<br>
     * The disks are selected from given cluster.
     *
     * @param aCluster
     *        Cluster node which will serve to allocate the volume.
     * @param aVolumeAlias
     *        User requested alias for volume to be created
     * @param aVolumeSize
     *        Requested size of volume to be created
     * @param aResourcesDriveType
     *        Requested drive type from ui. can be null.
     * @param aResourcesRaidLevel
     *        Requested RAID level for underlying resources. Can be null.
     * @param aResourcesBlockSize
     *        Block size of resources
     * @param aVolumeContextKey
     *        Context key of volume to create
     * @param aNextPanel
     *        Next wizard panel after volume creation
     */
    public SrAllocateVolumeWizardPanel(ClusterNode aCluster,
    		String aVolumeAlias, BigInteger aVolumeSize,
            PhysicalStorageDriveTypeConstant aResourcesDriveType,
            PhysicalStorageRaidLevelConstant aResourcesRaidLevel, Integer aResourcesBlockSize,
            ContextKey aVolumeContextKey, WizardPanel aNextPanel)
    {
        // Only these four are mandatory. The alias, drive type, RAID level and block size may be
        // null.
        Util.validateInputNotNull(aCluster, "Cluster node");
        Util.validateInputNotNull(aVolumeSize, "Volume size");
        Util.validateInputNotNull(aVolumeContextKey,
                                  "Context key of created volume");
        Util.validateInputNotNull(aNextPanel, "Next wizard panel");

        myCluster = aCluster;
        myRequestedVolumeAlias = aVolumeAlias;
        myRequestedVolumeSize = aVolumeSize;
        myDriveType = aResourcesDriveType;
        myRaidLevel = aResourcesRaidLevel;
        myNextWizardPanel = aNextPanel;
        myVolumeContextKey = aVolumeContextKey;

        addWizardTransaction(new CreateVolumeTransaction());

        SrStorageTableModel model = new SrStorageTableModel(new SrStorageTableColumns());

        // Popup menu and selection callbacks are disabled. The selection is read on demand through
        // getSelctedValues.
        myStorageTable = new SrStorageTablePanel(model, null)
        {
        	@Override
        	protected void setPopupMenu()
        	{
        	
        	}
            private static final long serialVersionUID = 1L;
			@Override
			protected void rowSelectionChanged(int[] rowIndices)
            {
            }
        };

        List<DirectAccessDeviceNode> availableDisks;
        // The filtered disk query is used only when all three characteristics are given. If any
        // one is null, every cluster disk is listed.
        if (aResourcesDriveType != null
                &&
            aResourcesRaidLevel != null
                &&
                aResourcesBlockSize != null)
        {
            availableDisks = StoragePoolSelector.getClusterDisks(aCluster, aResourcesDriveType,
                            aResourcesRaidLevel, aResourcesBlockSize, true);
        }
        else
        {
            availableDisks = StoragePoolSelector.getClusterDisks(aCluster, true);
        }

        // Skip disks without allocation space
        for (DirectAccessDeviceNode disk : availableDisks)
        {
            // Keeps only disks whose allocation space is strictly greater than zero.
            if (BigInteger.ZERO.compareTo(disk.getAllocationSpace()) < 0)
            {
                model.addStorageData(disk);
            }
        }

        TableViewPanel tableView =
                new TableViewPanel(ClientLoader.BUNDLE.getString(
                		SrClientBundleKeys.STORAGE_TABEL_VIEW_PANEL_TITLE), myStorageTable);

        add(tableView, BorderLayout.CENTER);
    }

    /**
     * Returns max size of selected storages.<br>
     * Max size is sum of individual disk's allocation space.
     *
     * @return total allocation value or zero if no storage is selected
     */
    BigInteger getMaxSizeFromSelection()
    {
        // Sums the allocation space of the selected disks, e.g. 100 + 250 = 350. Next is enabled
        // only when the requested size is at most this sum.
        List<AliasObject> storageAliasObjects =
                myStorageTable.
                        getSelctedValues(StorageTableHeader.DISK_ALIAS.getColumnName());

        BigInteger maxSize = BigInteger.ZERO;
        for (AliasObject storageAliasObject : storageAliasObjects)
        {
            DirectAccessDeviceNode disk =
                        (DirectAccessDeviceNode) storageAliasObject.getValue();
            maxSize = maxSize.add(disk.getAllocationSpace());
        }

        return maxSize;
    }

    /**
     * Build client CED from given disks selection and from user inputs in
     * wizard.
     *
     * @return client ced
     */
    private ClientConfigElementData buildClientCed()
    {
        List<AliasObject> storageAliasObjects =
                myStorageTable.
                        getSelctedValues(StorageTableHeader.DISK_ALIAS.getColumnName());

        // Drive type and RAID level come from the first selected disk that has a non-null value.
        // checkStoragesSelection has already required the selected disks to agree, and block size
        // is not sent.
        PhysicalStorageDriveTypeConstant driveType = null;
        PhysicalStorageRaidLevelConstant raidLevel = null;
        ArrayList<CommKeyClassId> selectedDisksIds = new ArrayList<CommKeyClassId>();
        for (AliasObject storageAliasObject : storageAliasObjects)
        {
            DirectAccessDeviceNode disk =
                        (DirectAccessDeviceNode) storageAliasObject.getValue();

            selectedDisksIds.add((CommKeyClassId) disk.getIdentifier());
            if (driveType == null)
            {
                driveType = disk.getDriveType();
            }

            if (raidLevel == null)
            {
                raidLevel = disk.getRaidLevel();
            }
        }


        ClientConfigElementData createCed =
            new ClientConfigElementData(ClassID.GENERAL_VOLUME,
                                        myCluster.getIdentifier(),
                                        ConfigOperation.CREATE);

        // The recommended alias is derived from the requested alias and every volume and storage
        // alias in the cluster. The creation listeners match by prefix of the requested alias, so
        // the alias they see must start with it.
        ArrayList<String> allAliases = new ArrayList<String>();
        allAliases.addAll(VolumeManager.getInstance().getAllVolumeAliases(myCluster));
        allAliases.addAll(StorageManager.getInstance().getAllAliases(myCluster));

        String alias = ResourceAliasUtil.getRecommendedAlias(myRequestedVolumeAlias, allAliases);
        createCed.putValue(ClientParameterCode.VOLUME_ALIAS, alias);
        createCed.putValue(ClientParameterCode.VOLUME_SPACE, myRequestedVolumeSize);

        // Restricts allocation to the selected disks' identifiers and adds IGNORE_RAID_ATTACHMENT
        // to that policy.
        AllocationPolicy policy = AllocationPolicy.ALLOWED_STORAGES;
        policy = policy.createResourcesPolicy(selectedDisksIds);
        policy = policy.addPolicy(AllocationPolicy.IGNORE_RAID_ATTACHMENT);

        createCed.putValue(ClientParameterCode.VOLUME_ALLOCATION_POLICY, policy);
        createCed.putValue(ClientParameterCode.PHYSICAL_STORAGE_DRIVE_TYPE, driveType);
        createCed.putValue(ClientParameterCode.PHYSICAL_STORAGE_RAID_LEVEL, raidLevel);

        return createCed;
    }

    @Override
    public Action getNextButtonAction()
    {
        // The action is pooled per panel and released in removeListeners.
        SrTransientAction<Void, Void> action =
                        ActionsPool.getInstance().provide(this);

        SrTransientAction.AbstractProxy<Void, Void> actionProxy =
        new SrTransientAction.AbstractProxy<Void, Void>()
        {
            @Override
            public Collection<? extends SrFuture<Void>>
                                derivedActionPerformed(Collection<Void> aArg)
            {
                // Next performs no work of its own. The volume is created by
                // CreateVolumeTransaction, and this proxy only decides enablement.
                return Collections.emptyList();
            }

            @Override
            public String derivedClientUpdateEnabled()
            {
                // Returns null to enable Next, otherwise the reason it is disabled. A
                // characteristic mismatch is reported before lack of space. With nothing selected
                // the maximum is zero, so any positive requested size disables Next.
                String error = checkStoragesSelection();
                if (error != null)
                {
                    return error;
                }

                if (myRequestedVolumeSize.compareTo(getMaxSizeFromSelection()) > 0)
                {
                    return "There is not enough space in the selected disks";
                }

                return null;
            }

            @Override
            public String getName()
            {
                return "";
            }

            /**
             * Checks if only storages with same characteristics are selected.<br>
             * If the selected storages differ in drive type, RAID level or
             * block size an error message is returned, otherwise {@code null}.
             *
             * @return error message in case storages with different
             *         characteristics are selected otherwise {@code null}
             */
            private String checkStoragesSelection()
            {
                // The first selected disk sets the reference values and every later disk must
                // equal them. An empty selection returns null.
                List<AliasObject> storageAliasObjects =
                        myStorageTable.
                                getSelctedValues(StorageTableHeader.DISK_ALIAS.getColumnName());

                PhysicalStorageDriveTypeConstant driveType = null;
                PhysicalStorageRaidLevelConstant raidLevel = null;
                Integer blockSize = null;
                for (AliasObject storageAliasObject : storageAliasObjects)
                {
                    DirectAccessDeviceNode disk =
                                        (DirectAccessDeviceNode)
                                                storageAliasObject.getValue();
                    if (driveType == null)
                    {
                        driveType = disk.getDriveType();
                    }
                    else
                    {
                        if (!driveType.equals(disk.getDriveType()))
                        {
                            return "Storages of different drive types are selected";
                        }
                    }

                    if (raidLevel == null)
                    {
                        raidLevel = disk.getRaidLevel();
                    }
                    else
                    {
                        if (!raidLevel.equals(disk.getRaidLevel()))
                        {
                            return "Storages of different RAID levels are selected";
                        }
                    }
                    if (blockSize == null)
                    {
                    	blockSize = disk.getBlockSize();
                    }
                    else
                    {
                    	if ( !blockSize.equals(disk.getBlockSize()) )
                    	{
                    		return "Storages of different block sizes are selected";
                    	}
                    }
                }

                return null;
            }
        };

        action.setProxy(actionProxy);

        // Every selection change in the table re-evaluates the action's enabled state.
        myStorageTable.getTable().getSelectionModel().
                        addListSelectionListener(
                                        new View.ViewListSelectionListener(action));

        return action;
    }



	@Override
    public void back()
    {
    }

    @Override
    public void display()
    {
        // The listeners are active only between display and removeListeners. They store the newly
        // created element in the wizard context.
        VolumeManager.getInstance().addVolumeListener(myVolumeCreation);
        SubDirectAccessDeviceManager.getInstance()
                .addSubDirectDeviceListener(mySubdiskListener);
    }

    @Override
    public WizardPanel next()
    {
        return myNextWizardPanel;
    }

    @Override
    public void removeListeners()
    {
        VolumeManager.getInstance().removeVolumeListener(myVolumeCreation);
        SubDirectAccessDeviceManager.getInstance()
                .removeSubDirectDeviceListener(mySubdiskListener);

        ActionsPool.getInstance().releaseActions(this);
    }

    @Override
    public boolean validateNext(List list)
    {
        // Always passes, because the checks are done by the enabled state of the Next action.
        return true;
    }

    /**
     * Wizard transaction for the volume allocation.
     */
    private class CreateVolumeTransaction extends WizardTransaction
    {
        @Override
        protected void transaction()
        {
            SrFuture<Void> future =
                    ClientAOImpl.getInstance()
                            .configureElementsTree(buildClientCed());
            // Blocks the wizard's actions, with the owner window as parent, until the create
            // request completes.
            waitAndBlockActions(future, SrAllocateVolumeWizardPanel.this.getOwner());
        }
    }

    private class VolumeCreationListener extends VolumeAdapter
    {

        @Override
        public void volumeCreate(VolumeEvent e)
        {
            // Any volume created while this panel listens whose alias starts with the requested
            // alias is stored under the volume context key.
            VolumeTreeNode volume = e.getVolumeNode();
            // Assume that this volume is the one we created (by checking the
            // alias).
            if (volume.getAlias().
                    startsWith(myRequestedVolumeAlias))
            {
                wizardContext.setAttribute(myVolumeContextKey,
                                           volume, SrAllocateVolumeWizardPanel.this);
            }
        }
    }

    private class SubdiskCreationListener extends SubDirectAccessDeviceAdapter
    {
        @Override
        public void subDirecetAccessDeviceCreated(
                        SubDirectAccessDeviceEvent event)
        {
            // A matching subdisk is stored under the same key as a volume, so the context value
            // may be either node type.
            final SubDirectAccessDeviceNode subdisk = event.getSubdisk();

            // Assume that this is the sub disk we've created using this wizard
            if (subdisk.getAlias().startsWith(myRequestedVolumeAlias))
            {
                wizardContext.setAttribute(myVolumeContextKey,
                            subdisk, SrAllocateVolumeWizardPanel.this);
            }
        }
    }

}
