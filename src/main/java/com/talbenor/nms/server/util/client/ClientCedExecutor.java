/*
 * Turns a client-side tree of configuration elements into server configuration element data (CEDs)
 * and runs them cluster by cluster. config first collects every cluster the tree touches and
 * starts an allocation request on each storage pool manager. It then flattens the tree, depth
 * first, into one ordered list of server CEDs, stamping each with its cluster ID. That list is cut
 * into consecutive runs that share cluster or vswitch identifiers. The runs execute one after
 * another, each starting only when the previous future completes, and the cluster IDs are stripped
 * out just before each run is handed to its cluster.
 */
package com.talbenor.nms.server.util.client;

import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.LogicMgrAOImpl;
import com.talbenor.nms.server.logic.LogicObjectImpl;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.physstorage.DirectAccessDeviceImpl;
import com.talbenor.nms.server.logic.physstorage.SubDirectAccessDeviceImpl;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.ClientConfigElementData;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.ConfigOperation;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.ParameterCodes;
import com.talbenor.nms.server.util.types.ConfigElementDataList;
import com.talbenor.nms.server.util.types.ElementData;
import com.talbenor.nms.server.util.types.SrDateAndTime;
import com.talbenor.nms.server.util.types.SrGauge;
import com.talbenor.nms.server.util.types.SrInteger;
import com.talbenor.nms.server.util.types.SrIpAddress;
import com.talbenor.nms.server.util.types.SrLunFormat;
import com.talbenor.nms.server.util.types.SrString;
import com.talbenor.nms.server.util.types.SrType;
import com.talbenor.nms.server.util.types.constants.SnapshotSchedulerStateConstant;
import com.talbenor.util.NetUtil;
import com.talbenor.util.Util;
import com.talbenor.util.concurrent.DefaultFutureListener;
import com.talbenor.util.concurrent.SrFuture;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;

public class ClientCedExecutor {

    /**
     * The one shared instance; the class keeps no other fields, so all per-call state travels
     * through method parameters.
     */
    private static final ClientCedExecutor theInstance;

    static {
        theInstance = new ClientCedExecutor();
    }

    private ClientCedExecutor() {
    }

    public static ClientCedExecutor getInstance() {
        return theInstance;
    }

    /**
     * Returns at once; the returned future completes only after every run has executed, or fails
     * with the first error met. Validation and conversion errors are thrown synchronously before
     * anything executes.
     */
    public SrFuture<Void> config(ClientConfigElementData aClientCed)
            throws IllegalValueException {
        HashSet<ClusterImpl> clustersAccumulator = new HashSet<ClusterImpl>();
        getAllClusterFromNestedCeds(aClientCed, clustersAccumulator);
        for (ClusterImpl cluster : clustersAccumulator) {
            // Runs for every cluster found in the tree before conversion, because conversion asks
            // these same storage pool managers for allocation CEDs and records new volume aliases
            // in them.
            cluster.getStoragePoolMgr().startAllocationRequest();
        }
        ConfigElementDataList conversionResult = convertToServerCedList(aClientCed);
        List<ConfigElementDataList> cedListsByClusters = splitCedListByClustersAndVswitches(conversionResult);
        SrFuture<Void> retFuture = new SrFuture<Void>("ClientCedExecutor.config:"+aClientCed);
        executeSequentialConfigurations(cedListsByClusters.iterator(), retFuture);
        return retFuture;
    }

    /**
     * Advances a shared iterator one run per call and re-enters itself from a completion callback,
     * so runs never overlap. Each run waits for the previous one to finish.
     */
    private void executeSequentialConfigurations(final Iterator<ConfigElementDataList> aCedListIterator,
    		final SrFuture<Void> aRetFuture) {
    	// After a failure the callback still calls back in; this check stops the chain because
    	// setException has already completed the returned future.
    	if (aRetFuture.isDone()) {
    		//A high level CED has failed
    		return;
        }
        //Get next CED list and execute
        if (aCedListIterator.hasNext()) {
            ConfigElementDataList currCedList = aCedListIterator.next();
            ClusterImpl currCluster;
            try {
                // Also removes the CLUSTER_ID values from every CED in the run. It throws if the
                // run mixes clusters, which fails the whole configuration.
                currCluster = cleanClusterFromCedList(currCedList);
            } catch (IllegalStateException e) {
                aRetFuture.setException(e);
                return;
            }
            final SrFuture<Void> currFuture = currCluster.configureElements(currCedList, null);
            Runnable run = new Runnable() {

				// Called once currFuture is done; get() only rethrows its failure, so a failed run
				// is recorded before the next step checks isDone.
				public void run() {
					try {
						currFuture.get();
					} catch(ExecutionException e) {
						aRetFuture.setException(e);
					} catch (InterruptedException e) {
						aRetFuture.setException(e);
					}
					executeSequentialConfigurations(aCedListIterator, aRetFuture);
				}
            	
            };
            DefaultFutureListener.listenTo(run, currFuture);
        } else {
            // Reached only when every run has completed without failure, including the case where
            // the split produced no further lists.
            aRetFuture.set(null);
        }
    }

    /**
     * The root is converted as not nested, so it always lands in the flat result. The map is
     * shared across the whole recursion so that a client CED reached twice is converted only once.
     */
    private ConfigElementDataList convertToServerCedList(ClientConfigElementData aClientCed)
            throws IllegalValueException {
        ConfigElementDataList result = new ConfigElementDataList(aClientCed.getConfigOperation());
        convertRecursive(aClientCed, false, new HashMap<ClientConfigElementData, ConfigElementData>(), result);
        return result;
    }

    /**
     * Appends to aConversionResult in depth-first order: pre-configuration elements, then the
     * deletion CEDs or the element itself, then post-configuration elements. Nested elements are
     * returned and embedded as parameter values in their parent, and are appended to the flat list
     * only when they are deletions.
     */
    private ConfigElementData convertRecursive(
            ClientConfigElementData aNestedClientCed,
            boolean aIsNested,
            Map<ClientConfigElementData, ConfigElementData> aConvertedCeds,
            ConfigElementDataList aConversionResult)
            throws IllegalValueException {
        // A CHANGE that sets a snapshot scheduler to RUNNING is swapped for the CED the cluster's
        // scheduler manager builds. Everything below then works on that replacement.
        if (isStartSnapshotSchedulerCed(aNestedClientCed)) {
            ClusterImpl cluster = getClientCedCluster(aNestedClientCed);
            aNestedClientCed = cluster.getSnapshotSchedulerMgr().getClientCedForStartScheduler(aNestedClientCed);
        }
        for (ClientConfigElementData preClientElement : aNestedClientCed.getPreConfigurationElements()) {
            convertRecursive(preClientElement, false, aConvertedCeds, aConversionResult);
        }
        ConfigElementData convertedCed = null;
        // A null result means the CED is valid; any message aborts the whole conversion before
        // execution starts.
        String validationError = ClientCedValidator.validate(aNestedClientCed);
        if (validationError != null) {
            throw new IllegalValueException(validationError);
        }
        convertedCed = convertClientCed(aNestedClientCed);
        // The cluster ID rides along as an ordinary value so the splitter can group by it. It is
        // removed again before execution.
        convertedCed.setValue(ParameterCode.CLUSTER_ID, aNestedClientCed.getClusterId());
        // Uses the map's key equality: on a repeat visit the earlier converted CED is reused and
        // its nested children are not converted again.
        if (!aConvertedCeds.containsKey(aNestedClientCed)) {
            aConvertedCeds.put(aNestedClientCed, convertedCed);
            Map<ClientParameterCode, ClientConfigElementData> nestedCeds = aNestedClientCed.getAllNestedClientCeds();
            for (ClientParameterCode nestedCode : nestedCeds.keySet()) {
                    convertedCed.setValue(nestedCode.getParameterCode(), convertRecursive(nestedCeds.get(nestedCode), true, aConvertedCeds, aConversionResult));
            }
            Map<ClientParameterCode, ClientConfigElementData[]> nestedCedLists = aNestedClientCed.getAllNestedClientCedArrays();
            for (ClientParameterCode nestedCode : nestedCedLists.keySet()) {
                // Each nested array becomes its own list that carries the operation the parent
                // assigns to that parameter, not the parent's own operation.
                ConfigElementDataList cedList = new ConfigElementDataList(aNestedClientCed.getNestedConfigOperation(nestedCode));
                ClientConfigElementData[] cedArr = nestedCedLists.get(nestedCode);
                for (ClientConfigElementData clientCed : cedArr) {
                    cedList.add(convertRecursive(clientCed, true, aConvertedCeds, aConversionResult));
                }
                convertedCed.setValue(nestedCode.getParameterCode(), cedList);
            }
        } else {
            //We have already added this object to the list.
            convertedCed = aConvertedCeds.get(aNestedClientCed);
        }

        boolean isConvertedCedAddedToResult = false;
        ConfigOperation configOperation = aNestedClientCed.getConfigOperation();
        // Deletions are expanded using the live logic object. DELETE_TREE takes the object's full
        // tree-deletion list, and DELETE wraps the object's single deletion CED. For example, a
        // DELETE_TREE of a volume whose tree yields [delete child, delete volume] appends the
        // generated child CED, stamped with the cluster ID, and then the converted volume CED
        // itself in place of the generated one, so the client's values are kept.
        if (configOperation.isDeleteOperation()) {
            LogicObjectImpl deleteTreeLogicObject = (LogicObjectImpl) LogicMgrAOImpl.getInstance().getLogicObject(convertedCed.getCommKeyClassId());
            ConfigElementDataList deleteCedList = null;
            if (ConfigOperation.DELETE_TREE.equals(configOperation)) {
                deleteCedList = deleteTreeLogicObject.getTreeDeletionCedList();
            } else if(ConfigOperation.DELETE.equals(configOperation)) {
                deleteCedList = new ConfigElementDataList(deleteTreeLogicObject.getCedForDeletion(),
                        ConfigOperation.DELETE);
            }

            /// If the operation is deleteTree, then deleteTree needs to be replaced with delete, handle it here:
            for (int i = 0; i < deleteCedList.size(); i++) {
                ConfigElementData deleteTreeCed = (ConfigElementData) deleteCedList.get(i);
                CommKeyClassId covertedCedId = convertedCed.getCommKeyClassId();
                CommKeyClassId deleteTreeCedId = deleteTreeCed.getCommKeyClassId();
                if (covertedCedId.equals(deleteTreeCedId) && ConfigOperation.DELETE.equals(deleteTreeCed.getConfigOperation())) {
                    aConversionResult.add(convertedCed);
                    isConvertedCedAddedToResult = true;
                } else {
                    deleteTreeCed.setValue(ParameterCode.CLUSTER_ID, aNestedClientCed.getClusterId());
                    aConversionResult.add(deleteTreeCed);
                }
            }
        }
        // Prevents the root or a pre/post element from being appended twice when the deletion loop
        // already added it.
        if (!aIsNested && !isConvertedCedAddedToResult) {
            aConversionResult.add(convertedCed);
        }
        // Post elements are appended after this element and its deletion CEDs, so they execute
        // later.
        for (ClientConfigElementData postClientElement : aNestedClientCed.getPostConfigurationElements()) {
            convertRecursive(postClientElement, false, aConvertedCeds, aConversionResult);
        }

        return convertedCed;
    }

    /**
     * Special-cases creation: a subdisk becomes an allocation CED from its parent disk, and a
     * volume with VOLUME_SPACE becomes an allocation CED from the storage pool manager, in its
     * expose variant when TARGET_NAME is set. These return early with no value copying. Every
     * other CED is rebuilt generically from the client values.
     */
    private ConfigElementData convertClientCed(ClientConfigElementData aClientCed)
            throws IllegalValueException {

        ConfigElementData ced = null;
        ClassID classId = aClientCed.getClassId();
        ConfigOperation configType = aClientCed.getConfigOperation();
        ClusterImpl cluster = getClientCedCluster(aClientCed);
        if (configType.equals(ConfigOperation.CREATE)) {
            if (ClassID.SUB_DIRECT_ACCESS_DEVICE.equals(classId)) {
                ConfigElementData subdiskCed = convertToSubdiskCed(aClientCed);
                cluster.getStoragePoolMgr().extractAndStoreNewVolumeNodesAliases(subdiskCed);
                return subdiskCed;
            } else if (classId.isVolume()) {
                BigInteger size = (BigInteger) aClientCed.getValue(ClientParameterCode.VOLUME_SPACE);
                if (size != null) {
                    //storageAllocation
                    String targetName = (String) aClientCed.getValue(ClientParameterCode.TARGET_NAME);
                    if(targetName != null) {
                        return cluster.getStoragePoolMgr().getExposeVolumeAllocationCed(aClientCed);
                    } else {
                        return cluster.getStoragePoolMgr().getVolumeAllocationCed(aClientCed);
                    }
                }
            }
        }
        // Not subdisk creation, try to convert CKID to server CKID
        CommKeyClassId commKeyClassId =
                LogicMgrAOImpl.getInstance().getServerCKCI(aClientCed.getCommKeyClassId());
        // A client ID with no server mapping gives null, and the CED is then keyed by class ID
        // alone.
        if (commKeyClassId != null) {
            // ClientCed contains CKID
            ced = new ConfigElementData(commKeyClassId, configType);
        } else {
            ced = new ConfigElementData(classId, configType);
        }

        Map<ClientParameterCode, Object> values = aClientCed.getValues();

        for (ClientParameterCode clientCode : values.keySet()) {
            Object clientValue = values.get(clientCode);
            // Array values yield either SrType values or a CED list. Any other result from
            // convertValues is not stored.
            if (clientValue instanceof Object[]) {
                Object convertedValues = convertValues((Object[]) clientValue, classId, clientCode);
                if (convertedValues instanceof SrType[]) {
                    ced.setValues(clientCode.getParameterCode(), (SrType[]) convertedValues);
                } else if (convertedValues instanceof ConfigElementDataList) {
                    ced.setValue(clientCode.getParameterCode(), (ConfigElementDataList) convertedValues);
                }
            } else {
                Object convertedValue = convertValue(clientValue, classId, clientCode);
                if (convertedValue instanceof SrType) {
                    ced.setValue(clientCode.getParameterCode(), (SrType) convertedValue);
                } else if (convertedValue instanceof ConfigElementData) {
                    ced.setValue(clientCode.getParameterCode(), (ConfigElementData) convertedValue);
                } else {
                    throw new IllegalStateException("Value of type " + convertedValue.getClass().getSimpleName() +
                    		" is not supported, value = " + convertedValue);
                }
            }
        }

        // Covers volume creation without VOLUME_SPACE, which fell through to the generic path; the
        // early-return paths above record their own aliases or need none.
        if (ConfigOperation.CREATE.equals(configType) && classId.isVolume()) {
            // Record the aliases of the new volume nodes
            cluster.getStoragePoolMgr().extractAndStoreNewVolumeNodesAliases(ced);
        }
        return ced;
    }

    /**
     * Maps one client value to a server value by its runtime type. Strings become IP addresses
     * when they parse as one, Integer becomes SrInteger, and Long becomes SrGauge. Client IDs
     * become server IDs. Dates are wrapped, and SrType values pass through. Null and nested client
     * CEDs yield null for the caller to handle.
     */
    private Object convertValue(Object aValue, ClassID aClassId,
            ClientParameterCode aClientCode) throws IllegalValueException {

        if (aValue instanceof String) {
            String strVal = (String) aValue;
            // Kept as a plain string even when it looks like an IP address, unlike other string
            // parameters.
            if (ClientParameterCode.TARGET_EXPOSED_ON.equals(aClientCode)) {
                return new SrString(strVal);
            } else if (NetUtil.isIpAddress(strVal)) {
                return new SrIpAddress(strVal);
            } else {
                return new SrString(strVal);
            }
        } else if (aValue instanceof Integer) {
            return new SrInteger((Integer) aValue);
        } else if (aValue instanceof Long) {
            // Snapshot size is a Long but is stored in LUN format through a BigInteger, not as a
            // gauge.
            if (ClientParameterCode.SNAPSHOT_SCHEDULER_SNAPSHOT_SIZE.equals(aClientCode)) {
                return new SrLunFormat(new BigInteger(aValue.toString()));
            } else {
                return new SrGauge(((Long) aValue).longValue());
            }
        } else if (aValue instanceof CommKeyClassId) {
            CommKeyClassId serverCkid = LogicMgrAOImpl.getInstance().getServerCKCI((CommKeyClassId) aValue);
            // A disk referenced by any parameter other than a subdisk's parent is replaced by its
            // whole-disk subdisk. That is the existing subdisk's ID if there is one, or a CED
            // creating it if the disk is entirely free. Otherwise the conversion fails.
            if (ClassID.DIRECT_ACCESS_DEVICE.equals(serverCkid.getClassID())) {
                if (ClientParameterCode.SUB_DIRECT_ACCESS_DEVICE_PARENT.equals(aClientCode)) {
                    // The parent disk of a subdisk is passed on as is.
                    return serverCkid;
                }
                DirectAccessDeviceImpl disk = (DirectAccessDeviceImpl) LogicMgrAOImpl.getInstance().getLogicObject(serverCkid);
                if (disk != null) {
                    if (disk.isTotalSpaceSubdisk()) {
                        SubDirectAccessDeviceImpl totalSpaceSubdisk = disk.getTotalSpaceSubdisk();
                        return totalSpaceSubdisk.getCommKeyClassId();
                    } else if (disk.isTotalSpaceAvailableForAllocation()) {
                        return disk.getTotalSpaceSubdiskCed();
                    } else {
                        throw new IllegalValueException("Disk " + disk + " is not free for use");
                    }
                } else {
                    throw new IllegalValueException("No element found for ID " + aValue);
                }
            } else {
                return serverCkid;
            }
        } else if (aValue instanceof SrType) {
            return (SrType) aValue;
        } else if (aValue instanceof Date) {
            return new SrDateAndTime((Date) aValue);
        } else if (aValue instanceof List<?>) {
            // Returns a plain Object[] of converted elements; the caller decides what array type
            // it becomes.
            @SuppressWarnings("unchecked") // Check type and convert the inner values of the list
            List<Object> list = (List<Object>) aValue;
            Object[] converted = new Object[list.size()];
            int index = 0;
            for (Object clientValue : list) {
                converted[index] = convertValue(clientValue, aClassId, aClientCode);
                index ++;
            }
            return converted;
        } else if (aValue == null) {
            // Null values are not converted
            return null;
        } else if (aValue instanceof ClientConfigElementData) {
            //Should be handled by caller.
            return null;
        } else if (aValue instanceof ClientConfigElementData[]) {
            //Should be handled by caller.
            return null;
        }

        // Any type not matched above, including arrays of other element types, is rejected.
        throw new IllegalValueException("Could not convert value " + aValue + " of type " + aValue.getClass() +
                " of ClientParamterCode " + aClientCode);
    }

    /**
     * Converts each element with convertValue, then decides the result type. If any element became
     * a CED, the result is a CED list and bare IDs are wrapped into CEDs. Otherwise the results
     * are copied into an SrType[].
     */
    private Object convertValues(Object[] aValues, ClassID aClassId,
            ClientParameterCode aClientCode) throws IllegalValueException {
        // Only arrays of these element types can be converted
        if (aValues instanceof String[] ||
                aValues instanceof Integer[] ||
                aValues instanceof Long[] ||
                aValues instanceof CommKeyClassId[] ||
                aValues instanceof SrType[]) {
            // isCkidList starts true and drops to false as soon as an element is neither a CED nor
            // an ID, so CEDs may mix only with IDs. For example, two disks where one is wholly
            // free and one already has a whole-disk subdisk give [CED, ID], which is accepted.
            boolean isCedList = false;
            boolean isCkidList = true;
            ConfigOperation cedListConfigOperation = null;   
            Object[] converted = new Object[aValues.length];
            for (int i = 0; i < aValues.length; i++) {
                converted[i] = convertValue(aValues[i], aClassId, aClientCode);
                if (converted[i] instanceof ConfigElementData) {
                    isCedList = true;
                    cedListConfigOperation = ((ConfigElementData) converted[i]).getConfigOperation();
                } else if (!(converted[i] instanceof CommKeyClassId)) {
                    isCkidList = false;
                }
            }
            // Rejects CEDs mixed with any value that is not an ID.
            if (isCedList && !isCkidList) {
                throw new IllegalArgumentException("The list of values in ClientParameterCode " + aClientCode +
                        " are invalid, values:" + Arrays.toString(aValues));
            } else if (isCedList) {
            	// The list, and every ID wrapped into a CED below, takes the operation of the last
            	// CED seen in the loop above.
            	ConfigElementDataList cedList = new ConfigElementDataList(cedListConfigOperation);
                for (int i = 0; i < converted.length; i++) {
                    if (converted[i] instanceof ConfigElementData) {
                    	cedList.add((ConfigElementData) converted[i]);
                    } else if(converted[i] instanceof CommKeyClassId) {
                    	ConfigElementData ced = new ConfigElementData((CommKeyClassId) converted[i], cedListConfigOperation);
                    	cedList.add(ced);
                    }
                }
                return cedList;
            } else {
                SrType[] convertedSrTypes = new SrType[aValues.length];
                System.arraycopy(converted, 0, convertedSrTypes, 0, converted.length);
                return convertedSrTypes;
            }
        }
        throw new IllegalValueException("Could not convert value " + Arrays.asList(aValues) + " of type " + aValues.getClass() +
                " of ClientParamterCode " + aClientCode);
    }

    /**
     * Only accepts subdisk CREATE CEDs. It reads the parent disk ID, alias and size from the
     * client values and lets the parent disk build the allocation CED.
     */
    private ConfigElementData convertToSubdiskCed(ClientConfigElementData aClientCed)
            throws IllegalValueException {
        if (!ClassID.SUB_DIRECT_ACCESS_DEVICE.equals(aClientCed.getClassId())) {
            throw new IllegalArgumentException("aClientCed, " + aClientCed + ", is not a subdisk CED");
        }
        if (!ConfigOperation.CREATE.equals(aClientCed.getConfigOperation())) {
            throw new IllegalArgumentException("aClientCed, " + aClientCed + ", is not a subdisk creation CED");
        }
        CommKeyClassId diskId = (CommKeyClassId) aClientCed.getValue(
                ClientParameterCode.SUB_DIRECT_ACCESS_DEVICE_PARENT);
        DirectAccessDeviceImpl disk = (DirectAccessDeviceImpl) LogicMgrAOImpl.getInstance().getLogicObject(diskId);
        String alias = (String) aClientCed.getValue(ClientParameterCode.SUB_DIRECT_ACCESS_DEVICE_ALIAS);
        BigInteger size = (BigInteger) aClientCed.getValue(ClientParameterCode.SUB_DIRECT_ACCESS_DEVICE_SIZE);

        return disk.getVolumeAllocationCed(alias, size, null);
    }

    /**
     * Looks the cluster up by the cluster ID the client CED carries; the cast assumes that ID
     * names a cluster.
     */
    private ClusterImpl getClientCedCluster(ClientConfigElementData aClientCed) {
        return (ClusterImpl) LogicMgrAOImpl.getInstance().getLogicObject(aClientCed.getClusterId());
    }

    /**
     * Walks the client tree in the same order as convertRecursive: pre elements, self, nested
     * CEDs, nested arrays, then post elements. The set collapses repeated clusters. It sees the
     * tree as given, before any scheduler-start substitution.
     */
    private void getAllClusterFromNestedCeds(ClientConfigElementData aClientCed, Set<ClusterImpl> aClustersAccumulator) {
        Util.validateInputNotNull(aClientCed, "Client CED");
        Util.validateInputNotNull(aClustersAccumulator, "Clusters accumulator");
        for (ClientConfigElementData preClientElement : aClientCed.getPreConfigurationElements()) {
            getAllClusterFromNestedCeds(preClientElement, aClustersAccumulator);
        }
        aClustersAccumulator.add(getClientCedCluster(aClientCed));
        Map<ClientParameterCode, ClientConfigElementData> nestedCeds = aClientCed.getAllNestedClientCeds();
        for (ClientParameterCode nestedCode : nestedCeds.keySet()) {
                ClientConfigElementData nsetedCed = nestedCeds.get(nestedCode);
                getAllClusterFromNestedCeds(nsetedCed, aClustersAccumulator);
        }
        Map<ClientParameterCode, ClientConfigElementData[]> nestedCedLists = aClientCed.getAllNestedClientCedArrays();
        for (ClientParameterCode nestedCode : nestedCedLists.keySet()) {
                
                ClientConfigElementData[] cedArr = nestedCedLists.get(nestedCode);
                for (ClientConfigElementData clientCed : cedArr) { //nestedCedList
                        getAllClusterFromNestedCeds(clientCed, aClustersAccumulator);
                }
        }
        for (ClientConfigElementData postClientElement : aClientCed.getPostConfigurationElements()) {
            getAllClusterFromNestedCeds(postClientElement, aClustersAccumulator);
        }
    }

    /**
     * True only for a CHANGE of a snapshot scheduler whose requested state is RUNNING.
     */
    private boolean isStartSnapshotSchedulerCed(ClientConfigElementData aCed) {
        return ConfigOperation.CHANGE.equals(aCed.getConfigOperation()) &&
                ClassID.SNAPSHOT_SCHEDULER.equals(aCed.getClassId()) &&
                SnapshotSchedulerStateConstant.RUNNING.equals(
                aCed.getValue(ClientParameterCode.SNAPSHOT_SCHEDULER_STATE));
    }

    /**
     * Strips cluster IDs from every CED in the list as a side effect. It returns the first
     * non-null cluster found and throws if another CED names a different one. An empty list
     * returns null.
     */
    private ClusterImpl cleanClusterFromCedList(ConfigElementDataList aCedList) {
        ClusterImpl retCluster = null;
        for (ElementData ced : aCedList) {
            ClusterImpl currCluster = cleanClusterFromCed((ConfigElementData) ced);
            if (retCluster == null) {
                retCluster = currCluster;
            } else {
                if ((currCluster != null) && !currCluster.equals(retCluster)) {
                    // We have a CED list with CEDs from different clusters. We cannot handle this.
                    throw new IllegalStateException("CED list contains CEDs with different clusters: " + aCedList);
                }
            }
        }
        return retCluster;
    }

    /**
     * Removes this CED's CLUSTER_ID and recurses into every nested CED or CED list among its
     * values, stripping them too. Nested CEDs without a cluster are accepted; ones naming a
     * different cluster throw.
     */
    private ClusterImpl cleanClusterFromCed(ConfigElementData aCed) {
        // Getting cluster ID and removing it from CED
        CommKeyClassId clusterId = (CommKeyClassId) aCed.removeValue(ParameterCode.CLUSTER_ID);
        ClusterImpl retCluster = (ClusterImpl) LogicMgrAOImpl.getInstance().getLogicObject(clusterId);

        for (ParameterCodes code : aCed.hiddenKeySet()) {
            Object obj = aCed.getValue(code);
            ClusterImpl nestedCluster = null;
            if (obj instanceof ElementData) {
                nestedCluster = cleanClusterFromCed((ConfigElementData) obj);
            } else if (obj instanceof ConfigElementDataList) {
                nestedCluster = cleanClusterFromCedList((ConfigElementDataList) obj);
            }
            if ((nestedCluster != null) && !nestedCluster.equals(retCluster)) {
                throw new IllegalStateException("CED contains nested CEDs with different clusters: " + aCed);
            }
        }
        return retCluster;
    }

    /**
     * Cuts the flat list into consecutive runs whose identifiers match, ignoring order. The
     * identifiers of a run's first CED define it. For example, clusters A, A, B, A give three
     * runs: [A, A], [B], [A]. An empty input yields a single empty list.
     */
    private List<ConfigElementDataList> splitCedListByClustersAndVswitches(ConfigElementDataList aCedList) {
        ArrayList<ConfigElementDataList> retListOfCedList = new ArrayList<ConfigElementDataList>();
        ConfigElementDataList cedListSplit = new ConfigElementDataList();
        List<CommKeyClassId> cedListIdentifiers = null;
        for (ElementData ced : aCedList) {
            boolean isNewBrokenList = false;
            List<CommKeyClassId> currIdentifiers = getCedIdentifiers(ced);
            if (cedListIdentifiers == null) {
                cedListIdentifiers = currIdentifiers;
            } else {
                if (!Util.equalsListNotOrdered(cedListIdentifiers, currIdentifiers)) {
                    isNewBrokenList = true;
                }
            }
            if (isNewBrokenList) {
                retListOfCedList.add(cedListSplit);
                // A mismatch closes the current run and starts a new one from this CED, whose
                // identifiers become the ones to compare against.
                cedListSplit = new ConfigElementDataList((ConfigElementData) ced);
                cedListIdentifiers = currIdentifiers;
            } else {
                cedListSplit.add(ced);
            }
        }
        retListOfCedList.add(cedListSplit);
        return retListOfCedList;
    }

    /**
     * Vswitch IDs, when present, take precedence over the cluster ID. A CED with neither cannot be
     * grouped and throws.
     */
    private List<CommKeyClassId> getCedIdentifiers(ElementData aCed) {
        Util.validateInputNotNull(aCed, "CED");
        CommKeyClassId[] vswitchIds = aCed.getVswitchIds();
        if (vswitchIds != null) {
            return Util.convertToList(vswitchIds);
        } else {
            CommKeyClassId clusterId = (CommKeyClassId) aCed.getValue(ParameterCode.CLUSTER_ID);
            if (clusterId == null) {
                throw new IllegalStateException("CED doesn't contain a cluster ID: " + aCed);
            }
            return Collections.singletonList(clusterId);
        }
    }
}
