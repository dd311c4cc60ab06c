package com.talbenor.nms.server.logic;

/**
 * Implementation for remote ServerEventsListener.
 */
public final class ClientThreadImpl_Stub extends java.rmi.server.RemoteStub implements com.talbenor.nms.server.logic.ServerEventsListener, com.talbenor.nms.server.logic.ServerFacade, com.talbenor.nms.server.RemoteObject, java.rmi.Remote {
    private static final long serialVersionUID = 2;
    
    private static java.lang.reflect.Method $method_abortCopyOper_0;
    private static java.lang.reflect.Method $method_abortCopyOperFinished_1;
    private static java.lang.reflect.Method $method_abortInitialSync_2;
    private static java.lang.reflect.Method $method_abortInitialSyncFinished_3;
    private static java.lang.reflect.Method $method_abortOperation_4;
    private static java.lang.reflect.Method $method_abortOperationFinished_5;
    private static java.lang.reflect.Method $method_abortReplicate_6;
    private static java.lang.reflect.Method $method_abortReplicate_7;
    private static java.lang.reflect.Method $method_abortReplicate_8;
    private static java.lang.reflect.Method $method_abortReplicateFinished_9;
    private static java.lang.reflect.Method $method_acknowledgeAlarms_10;
    private static java.lang.reflect.Method $method_acknowledgeAlarmsFinished_11;
    private static java.lang.reflect.Method $method_activateDeactivateSnapshots_12;
    private static java.lang.reflect.Method $method_activateDeactivateSnapshotsFinished_13;
    private static java.lang.reflect.Method $method_addClusterVSwitch_14;
    private static java.lang.reflect.Method $method_addClusterVSwitchFinished_15;
    private static java.lang.reflect.Method $method_addMirror_16;
    private static java.lang.reflect.Method $method_addMirrorFinished_17;
    private static java.lang.reflect.Method $method_addUser_18;
    private static java.lang.reflect.Method $method_addUserFinished_19;
    private static java.lang.reflect.Method $method_addVSwitch_20;
    private static java.lang.reflect.Method $method_addVSwitch_21;
    private static java.lang.reflect.Method $method_addVSwitchFinished_22;
    private static java.lang.reflect.Method $method_alarmChanged_23;
    private static java.lang.reflect.Method $method_alarmClosed_24;
    private static java.lang.reflect.Method $method_alarmOpened_25;
    private static java.lang.reflect.Method $method_alreadyKnownByVSwitch_26;
    private static java.lang.reflect.Method $method_breakMirror_27;
    private static java.lang.reflect.Method $method_breakMirrorFinished_28;
    private static java.lang.reflect.Method $method_changeElement_29;
    private static java.lang.reflect.Method $method_changeElement_30;
    private static java.lang.reflect.Method $method_changeElement_31;
    private static java.lang.reflect.Method $method_changeElement_32;
    private static java.lang.reflect.Method $method_changeElementFinished_33;
    private static java.lang.reflect.Method $method_changePassword_34;
    private static java.lang.reflect.Method $method_changePasswordFinished_35;
    private static java.lang.reflect.Method $method_checkAliasConsistencyBetweenVSwitches_36;
    private static java.lang.reflect.Method $method_checkAliasConsistencyBetweenVSwitchesFinished_37;
    private static java.lang.reflect.Method $method_checkConnectivity_38;
    private static java.lang.reflect.Method $method_checkConnectivityFinished_39;
    private static java.lang.reflect.Method $method_checkConsistencyBetweenVSwitches_40;
    private static java.lang.reflect.Method $method_checkConsistencyBetweenVSwitchesFinished_41;
    private static java.lang.reflect.Method $method_checkNonFunctionalOfVolumes_42;
    private static java.lang.reflect.Method $method_checkNonFunctionalOfVolumesFinished_43;
    private static java.lang.reflect.Method $method_closeSession_44;
    private static java.lang.reflect.Method $method_clusterSync_45;
    private static java.lang.reflect.Method $method_clusterSyncFinished_46;
    private static java.lang.reflect.Method $method_configurationError_47;
    private static java.lang.reflect.Method $method_configureElementsTree_48;
    private static java.lang.reflect.Method $method_connectionTimeOut_49;
    private static java.lang.reflect.Method $method_createAclEntry_50;
    private static java.lang.reflect.Method $method_createAclEntryFinished_51;
    private static java.lang.reflect.Method $method_createAsyncPair_52;
    private static java.lang.reflect.Method $method_createAsyncPair_53;
    private static java.lang.reflect.Method $method_createAsyncPair_54;
    private static java.lang.reflect.Method $method_createAsyncPairFinished_55;
    private static java.lang.reflect.Method $method_createCHAPCredentials_56;
    private static java.lang.reflect.Method $method_createCHAPCredentialsFinished_57;
    private static java.lang.reflect.Method $method_createCluster_58;
    private static java.lang.reflect.Method $method_createClusterFinished_59;
    private static java.lang.reflect.Method $method_createConcatinationVolume_60;
    private static java.lang.reflect.Method $method_createConcatinationVolumeFinished_61;
    private static java.lang.reflect.Method $method_createGeneralFiberChannelDevice_62;
    private static java.lang.reflect.Method $method_createGeneralFiberChannelDeviceFinished_63;
    private static java.lang.reflect.Method $method_createGeneralISCSIDevice_64;
    private static java.lang.reflect.Method $method_createGeneralISCSIDeviceFinished_65;
    private static java.lang.reflect.Method $method_createGeneralParallelSCSIDevice_66;
    private static java.lang.reflect.Method $method_createGeneralParallelSCSIDeviceFinished_67;
    private static java.lang.reflect.Method $method_createIPRouteTableRow_68;
    private static java.lang.reflect.Method $method_createIPRouteTableRowFinished_69;
    private static java.lang.reflect.Method $method_createIPTableRow_70;
    private static java.lang.reflect.Method $method_createIPTableRowFinished_71;
    private static java.lang.reflect.Method $method_createISCSIRemoteTarget_72;
    private static java.lang.reflect.Method $method_createISCSIRemoteTargetFinished_73;
    private static java.lang.reflect.Method $method_createISCSIRemoteTargetPortal_74;
    private static java.lang.reflect.Method $method_createISCSIRemoteTargetPortalFinished_75;
    private static java.lang.reflect.Method $method_createISCSITarget_76;
    private static java.lang.reflect.Method $method_createISCSITarget_77;
    private static java.lang.reflect.Method $method_createISCSITargetFinished_78;
    private static java.lang.reflect.Method $method_createISNSServer_79;
    private static java.lang.reflect.Method $method_createISNSServerFinished_80;
    private static java.lang.reflect.Method $method_createIdentity_81;
    private static java.lang.reflect.Method $method_createIdentityFinished_82;
    private static java.lang.reflect.Method $method_createIdentityName_83;
    private static java.lang.reflect.Method $method_createIdentityNameFinished_84;
    private static java.lang.reflect.Method $method_createJournalVolume_85;
    private static java.lang.reflect.Method $method_createJournalVolumeFinished_86;
    private static java.lang.reflect.Method $method_createMirrorVolume_87;
    private static java.lang.reflect.Method $method_createMirrorVolumeFinished_88;
    private static java.lang.reflect.Method $method_createPortalTableRow_89;
    private static java.lang.reflect.Method $method_createPortalTableRowFinished_90;
    private static java.lang.reflect.Method $method_createRadiusServer_91;
    private static java.lang.reflect.Method $method_createRadiusServerFinished_92;
    private static java.lang.reflect.Method $method_createRemoteDiscoveryPortal_93;
    private static java.lang.reflect.Method $method_createRemoteDiscoveryPortalFinished_94;
    private static java.lang.reflect.Method $method_createSRPCredentials_95;
    private static java.lang.reflect.Method $method_createSRPCredentialsFinished_96;
    private static java.lang.reflect.Method $method_createSite_97;
    private static java.lang.reflect.Method $method_createSiteFinished_98;
    private static java.lang.reflect.Method $method_createSnapshotVolume_99;
    private static java.lang.reflect.Method $method_createSnapshotVolume_100;
    private static java.lang.reflect.Method $method_createSnapshotVolumeFinished_101;
    private static java.lang.reflect.Method $method_createStripeVolume_102;
    private static java.lang.reflect.Method $method_createStripeVolumeFinished_103;
    private static java.lang.reflect.Method $method_createSubDirectAccessDevice_104;
    private static java.lang.reflect.Method $method_createSubDirectAccessDevice_105;
    private static java.lang.reflect.Method $method_createSubDirectAccessDevice_106;
    private static java.lang.reflect.Method $method_createSubDirectAccessDeviceFinished_107;
    private static java.lang.reflect.Method $method_createSyncPair_108;
    private static java.lang.reflect.Method $method_createSyncPairFinished_109;
    private static java.lang.reflect.Method $method_createTransparentVolume_110;
    private static java.lang.reflect.Method $method_createTransparentVolumeFinished_111;
    private static java.lang.reflect.Method $method_deleteElement_112;
    private static java.lang.reflect.Method $method_deleteElement_113;
    private static java.lang.reflect.Method $method_deleteElementFinished_114;
    private static java.lang.reflect.Method $method_deleteElementTree_115;
    private static java.lang.reflect.Method $method_deleteObjects_116;
    private static java.lang.reflect.Method $method_deleteObjectsFinished_117;
    private static java.lang.reflect.Method $method_disasterOccured_118;
    private static java.lang.reflect.Method $method_disasterOccured_119;
    private static java.lang.reflect.Method $method_disasterOccuredFinished_120;
    private static java.lang.reflect.Method $method_discoverCompleted_121;
    private static java.lang.reflect.Method $method_discoverRemoteTargets_122;
    private static java.lang.reflect.Method $method_discoverRemoteTargets_123;
    private static java.lang.reflect.Method $method_discoverRemoteTargetsFinished_124;
    private static java.lang.reflect.Method $method_downloadFile_125;
    private static java.lang.reflect.Method $method_downloadFileFinished_126;
    private static java.lang.reflect.Method $method_drDiscoveryCompleted_127;
    private static java.lang.reflect.Method $method_drDiscoveryStarted_128;
    private static java.lang.reflect.Method $method_elementChanged_129;
    private static java.lang.reflect.Method $method_elementCreated_130;
    private static java.lang.reflect.Method $method_elementRemoved_131;
    private static java.lang.reflect.Method $method_endInitialSync_132;
    private static java.lang.reflect.Method $method_endInitialSyncFinished_133;
    private static java.lang.reflect.Method $method_execCLICommand_134;
    private static java.lang.reflect.Method $method_expand_135;
    private static java.lang.reflect.Method $method_expandFinished_136;
    private static java.lang.reflect.Method $method_exportConfigurationFile_137;
    private static java.lang.reflect.Method $method_exportConfigurationFileFinished_138;
    private static java.lang.reflect.Method $method_exposeVolume_139;
    private static java.lang.reflect.Method $method_exposeVolume_140;
    private static java.lang.reflect.Method $method_exposeVolumeFinished_141;
    private static java.lang.reflect.Method $method_fallback_142;
    private static java.lang.reflect.Method $method_fallback_143;
    private static java.lang.reflect.Method $method_fallbackFinished_144;
    private static java.lang.reflect.Method $method_fatalConfigurationError_145;
    private static java.lang.reflect.Method $method_fireElementRemoveFromVSwitch_146;
    private static java.lang.reflect.Method $method_forceReplicate_147;
    private static java.lang.reflect.Method $method_forceReplicateFinished_148;
    private static java.lang.reflect.Method $method_getClientLogProps_149;
    private static java.lang.reflect.Method $method_getClientLogPropsFinished_150;
    private static java.lang.reflect.Method $method_getCopyPercentage_151;
    private static java.lang.reflect.Method $method_getCopyPercentageFinished_152;
    private static java.lang.reflect.Method $method_getExposedOrUnexposedVolumeByAlias_153;
    private static java.lang.reflect.Method $method_getExposedOrUnexposedVolumeByAliasFinished_154;
    private static java.lang.reflect.Method $method_getFileInterface_155;
    private static java.lang.reflect.Method $method_getFileInterfaceFinished_156;
    private static java.lang.reflect.Method $method_getPhysStorBySimpleVol_157;
    private static java.lang.reflect.Method $method_getPhysStorBySimpleVolFinished_158;
    private static java.lang.reflect.Method $method_getServerLogProps_159;
    private static java.lang.reflect.Method $method_getServerLogPropsFinished_160;
    private static java.lang.reflect.Method $method_getSessionStub_161;
    private static java.lang.reflect.Method $method_getSessionStubFinished_162;
    private static java.lang.reflect.Method $method_getSimpleVolByPhysStor_163;
    private static java.lang.reflect.Method $method_getSimpleVolByPhysStorFinished_164;
    private static java.lang.reflect.Method $method_getVolumeByAlias_165;
    private static java.lang.reflect.Method $method_getVolumeByAliasFinished_166;
    private static java.lang.reflect.Method $method_hashKey_167;
    private static java.lang.reflect.Method $method_importConfigurationFile_168;
    private static java.lang.reflect.Method $method_importConfigurationFileFinished_169;
    private static java.lang.reflect.Method $method_isDiscoverCompleted_170;
    private static java.lang.reflect.Method $method_isDiscoverCompletedFinished_171;
    private static java.lang.reflect.Method $method_isRegisterAsListener_172;
    private static java.lang.reflect.Method $method_isRegisterAsListenerFinished_173;
    private static java.lang.reflect.Method $method_logConfigChange_174;
    private static java.lang.reflect.Method $method_manualDiscover_175;
    private static java.lang.reflect.Method $method_manualDiscoverFinished_176;
    private static java.lang.reflect.Method $method_mirrorSync_177;
    private static java.lang.reflect.Method $method_mirrorSyncFinished_178;
    private static java.lang.reflect.Method $method_moveToSite_179;
    private static java.lang.reflect.Method $method_moveToSiteFinished_180;
    private static java.lang.reflect.Method $method_offlineCopy_181;
    private static java.lang.reflect.Method $method_offlineCopyFinished_182;
    private static java.lang.reflect.Method $method_plannedFailover_183;
    private static java.lang.reflect.Method $method_plannedFailover_184;
    private static java.lang.reflect.Method $method_plannedFailoverFinished_185;
    private static java.lang.reflect.Method $method_propagatedStateChanged_186;
    private static java.lang.reflect.Method $method_readSnapshotVolumes_187;
    private static java.lang.reflect.Method $method_readSnapshotVolumesFinished_188;
    private static java.lang.reflect.Method $method_recover_189;
    private static java.lang.reflect.Method $method_recover_190;
    private static java.lang.reflect.Method $method_recoverFinished_191;
    private static java.lang.reflect.Method $method_rediscover_192;
    private static java.lang.reflect.Method $method_rediscoverFinished_193;
    private static java.lang.reflect.Method $method_refreshCopyTable_194;
    private static java.lang.reflect.Method $method_refreshCopyTableFinished_195;
    private static java.lang.reflect.Method $method_refreshFields_196;
    private static java.lang.reflect.Method $method_refreshFieldsFinished_197;
    private static java.lang.reflect.Method $method_refreshInitialSyncProgress_198;
    private static java.lang.reflect.Method $method_refreshInitialSyncProgressFinished_199;
    private static java.lang.reflect.Method $method_refreshPercentUtilization_200;
    private static java.lang.reflect.Method $method_refreshPercentUtilizationFinished_201;
    private static java.lang.reflect.Method $method_refreshPiTs_202;
    private static java.lang.reflect.Method $method_refreshPiTsFinished_203;
    private static java.lang.reflect.Method $method_refreshRemoteDiscoveryPortalsTable_204;
    private static java.lang.reflect.Method $method_refreshRemoteDiscoveryPortalsTableFinished_205;
    private static java.lang.reflect.Method $method_removeUser_206;
    private static java.lang.reflect.Method $method_removeUserFinished_207;
    private static java.lang.reflect.Method $method_removeUsers_208;
    private static java.lang.reflect.Method $method_replace_209;
    private static java.lang.reflect.Method $method_replaceFinished_210;
    private static java.lang.reflect.Method $method_reset_211;
    private static java.lang.reflect.Method $method_resetFinished_212;
    private static java.lang.reflect.Method $method_resize_213;
    private static java.lang.reflect.Method $method_resizeFinished_214;
    private static java.lang.reflect.Method $method_restartOperation_215;
    private static java.lang.reflect.Method $method_restartOperationFinished_216;
    private static java.lang.reflect.Method $method_restore_217;
    private static java.lang.reflect.Method $method_restoreFinished_218;
    private static java.lang.reflect.Method $method_restoreSnapshots_219;
    private static java.lang.reflect.Method $method_restoreSnapshotsFinished_220;
    private static java.lang.reflect.Method $method_resumePolling_221;
    private static java.lang.reflect.Method $method_resumePollingFinished_222;
    private static java.lang.reflect.Method $method_retract_223;
    private static java.lang.reflect.Method $method_retractFinished_224;
    private static java.lang.reflect.Method $method_returnSource_225;
    private static java.lang.reflect.Method $method_returnSourceFinished_226;
    private static java.lang.reflect.Method $method_serverWasShutdown_227;
    private static java.lang.reflect.Method $method_setAcknowledgeStateSeverity_228;
    private static java.lang.reflect.Method $method_setAcknowledgeStateSeverityFinished_229;
    private static java.lang.reflect.Method $method_setActivedState_230;
    private static java.lang.reflect.Method $method_setActivedStateFinished_231;
    private static java.lang.reflect.Method $method_setClientLogProperties_232;
    private static java.lang.reflect.Method $method_setClientLogPropertiesFinished_233;
    private static java.lang.reflect.Method $method_setEmailContactParameters_234;
    private static java.lang.reflect.Method $method_setEmailContactParametersFinished_235;
    private static java.lang.reflect.Method $method_setEmailEnabledAlarmTypes_236;
    private static java.lang.reflect.Method $method_setEmailEnabledAlarmTypesFinished_237;
    private static java.lang.reflect.Method $method_setExposed_238;
    private static java.lang.reflect.Method $method_setExposedFinished_239;
    private static java.lang.reflect.Method $method_setFree_240;
    private static java.lang.reflect.Method $method_setFreeFinished_241;
    private static java.lang.reflect.Method $method_setParent_242;
    private static java.lang.reflect.Method $method_setParentFinished_243;
    private static java.lang.reflect.Method $method_setParentLU_244;
    private static java.lang.reflect.Method $method_setParentLUFinished_245;
    private static java.lang.reflect.Method $method_setServerLogProperties_246;
    private static java.lang.reflect.Method $method_setServerLogPropertiesFinished_247;
    private static java.lang.reflect.Method $method_setStateSeverity_248;
    private static java.lang.reflect.Method $method_setStateSeverityFinished_249;
    private static java.lang.reflect.Method $method_shutdown_250;
    private static java.lang.reflect.Method $method_shutdownFinished_251;
    private static java.lang.reflect.Method $method_silentAlarms_252;
    private static java.lang.reflect.Method $method_silentAlarmsFinished_253;
    private static java.lang.reflect.Method $method_snmpError_254;
    private static java.lang.reflect.Method $method_startDiscovering_255;
    private static java.lang.reflect.Method $method_startInitialSync_256;
    private static java.lang.reflect.Method $method_startInitialSyncFinished_257;
    private static java.lang.reflect.Method $method_startManualDiscovering_258;
    private static java.lang.reflect.Method $method_startPolling_259;
    private static java.lang.reflect.Method $method_startPollingFinished_260;
    private static java.lang.reflect.Method $method_startReplicate_261;
    private static java.lang.reflect.Method $method_startReplicate_262;
    private static java.lang.reflect.Method $method_startReplicate_263;
    private static java.lang.reflect.Method $method_startReplicateFinished_264;
    private static java.lang.reflect.Method $method_startReset_265;
    private static java.lang.reflect.Method $method_startStatisticsPolling_266;
    private static java.lang.reflect.Method $method_stopPolling_267;
    private static java.lang.reflect.Method $method_stopPollingFinished_268;
    private static java.lang.reflect.Method $method_stopStatisticsPolling_269;
    private static java.lang.reflect.Method $method_suspendPolling_270;
    private static java.lang.reflect.Method $method_suspendPollingFinished_271;
    private static java.lang.reflect.Method $method_synchronize_272;
    private static java.lang.reflect.Method $method_synchronizeFinished_273;
    private static java.lang.reflect.Method $method_systemDiscoveryCompleted_274;
    private static java.lang.reflect.Method $method_unacknowledgeAlarms_275;
    private static java.lang.reflect.Method $method_unacknowledgeAlarmsFinished_276;
    private static java.lang.reflect.Method $method_updateAcl_277;
    private static java.lang.reflect.Method $method_updateAclFinished_278;
    private static java.lang.reflect.Method $method_uploadFile_279;
    private static java.lang.reflect.Method $method_uploadFileFinished_280;
    private static java.lang.reflect.Method $method_validAndActivate_281;
    private static java.lang.reflect.Method $method_validAndActivateCluster_282;
    private static java.lang.reflect.Method $method_validAndActivateClusterFinished_283;
    private static java.lang.reflect.Method $method_validAndActivateFinished_284;
    private static java.lang.reflect.Method $method_wakeOnLAN_285;
    private static java.lang.reflect.Method $method_wakeOnLANFinished_286;
    
    static Class stringClass;
    static Class commKeyClassIdClass;
    static Class serverFacadeClass;
    static Class srFutureClass;
    static Class stringArrayClass;
    static Class listClass;
    static Class commKeyClassIdArrayClass;
    static Class snapshotActivateTypeConstantsClass;
    static Class snmpVersionClass;
    static Class alarmEventClass;
    static Class serverEventsListenerClass;
    static Class elementEventClass;
    static Class clientParameterCodeClass;
    static Class objectClass;
    static Class hashMapClass;
    static Class clientConfigElementDataClass;
    static Class permissionClass;
    static Class integerClass;
    static Class dRPairInitialSyncTypeConstantClass;
    static Class physicalStorageTypeConstantClass;
    static Class byteArrayClass;
    static Class bigIntegerClass;
    static Class remoteObjectClass;
    static Class elementListenerClass;
    static Class propagatedStateEventClass;
    static Class clientParameterCodeArrayClass;
    static Class vectorClass;
    static Class pollingGroupTypeClass;
    static Class alarmSeverityClass;
    static Class propertiesClass;
    static Class classIDClass;
    static Class dRActivateConstantClass;
    static Class parameterListClass;
    
    static {
	try {
	    $method_abortCopyOper_0 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("abortCopyOper", new java.lang.Class[] {((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String"))), ((commKeyClassIdClass != null) ? commKeyClassIdClass : (commKeyClassIdClass = classForName("com.talbenor.nms.server.util.CommKeyClassId")))});
	    $method_abortCopyOperFinished_1 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("abortCopyOperFinished", new java.lang.Class[] {((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture"))), ((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture")))});
	    $method_abortInitialSync_2 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("abortInitialSync", new java.lang.Class[] {((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")))});
	    $method_abortInitialSyncFinished_3 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("abortInitialSyncFinished", new java.lang.Class[] {((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture"))), ((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture")))});
	    $method_abortOperation_4 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("abortOperation", new java.lang.Class[] {((commKeyClassIdClass != null) ? commKeyClassIdClass : (commKeyClassIdClass = classForName("com.talbenor.nms.server.util.CommKeyClassId")))});
	    $method_abortOperationFinished_5 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("abortOperationFinished", new java.lang.Class[] {((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture"))), ((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture")))});
	    $method_abortReplicate_6 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("abortReplicate", new java.lang.Class[] {((commKeyClassIdClass != null) ? commKeyClassIdClass : (commKeyClassIdClass = classForName("com.talbenor.nms.server.util.CommKeyClassId")))});
	    $method_abortReplicate_7 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("abortReplicate", new java.lang.Class[] {((commKeyClassIdClass != null) ? commKeyClassIdClass : (commKeyClassIdClass = classForName("com.talbenor.nms.server.util.CommKeyClassId"))), ((stringArrayClass != null) ? stringArrayClass : (stringArrayClass = classForName("[Ljava.lang.String;")))});
	    $method_abortReplicate_8 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("abortReplicate", new java.lang.Class[] {((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")))});
	    $method_abortReplicateFinished_9 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("abortReplicateFinished", new java.lang.Class[] {((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture"))), ((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture")))});
	    $method_acknowledgeAlarms_10 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("acknowledgeAlarms", new java.lang.Class[] {((listClass != null) ? listClass : (listClass = classForName("java.util.List"))), java.lang.Long.TYPE, ((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")))});
	    $method_acknowledgeAlarmsFinished_11 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("acknowledgeAlarmsFinished", new java.lang.Class[] {((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture"))), ((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture")))});
	    $method_activateDeactivateSnapshots_12 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("activateDeactivateSnapshots", new java.lang.Class[] {((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String"))), ((commKeyClassIdArrayClass != null) ? commKeyClassIdArrayClass : (commKeyClassIdArrayClass = classForName("[Lcom.talbenor.nms.server.util.CommKeyClassId;"))), ((snapshotActivateTypeConstantsClass != null) ? snapshotActivateTypeConstantsClass : (snapshotActivateTypeConstantsClass = classForName("com.talbenor.nms.server.util.types.constants.SnapshotActivateTypeConstants")))});
	    $method_activateDeactivateSnapshotsFinished_13 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("activateDeactivateSnapshotsFinished", new java.lang.Class[] {((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture"))), ((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture")))});
	    $method_addClusterVSwitch_14 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("addClusterVSwitch", new java.lang.Class[] {((commKeyClassIdClass != null) ? commKeyClassIdClass : (commKeyClassIdClass = classForName("com.talbenor.nms.server.util.CommKeyClassId"))), ((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String"))), ((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String"))), java.lang.Integer.TYPE, java.lang.Integer.TYPE, ((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String"))), ((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String"))), java.lang.Long.TYPE, java.lang.Integer.TYPE, ((snmpVersionClass != null) ? snmpVersionClass : (snmpVersionClass = classForName("com.talbenor.nms.server.comm.snmp.SnmpVersion")))});
	    $method_addClusterVSwitchFinished_15 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("addClusterVSwitchFinished", new java.lang.Class[] {((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture"))), ((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture")))});
	    $method_addMirror_16 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("addMirror", new java.lang.Class[] {((commKeyClassIdClass != null) ? commKeyClassIdClass : (commKeyClassIdClass = classForName("com.talbenor.nms.server.util.CommKeyClassId"))), ((commKeyClassIdClass != null) ? commKeyClassIdClass : (commKeyClassIdClass = classForName("com.talbenor.nms.server.util.CommKeyClassId"))), ((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String"))), java.lang.Boolean.TYPE});
	    $method_addMirrorFinished_17 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("addMirrorFinished", new java.lang.Class[] {((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture"))), ((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture")))});
	    $method_addUser_18 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("addUser", new java.lang.Class[] {((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String"))), ((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")))});
	    $method_addUserFinished_19 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("addUserFinished", new java.lang.Class[] {((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture"))), ((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture")))});
	    $method_addVSwitch_20 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("addVSwitch", new java.lang.Class[] {((commKeyClassIdClass != null) ? commKeyClassIdClass : (commKeyClassIdClass = classForName("com.talbenor.nms.server.util.CommKeyClassId"))), ((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String"))), ((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String"))), java.lang.Integer.TYPE, java.lang.Integer.TYPE, ((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String"))), ((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String"))), java.lang.Long.TYPE, java.lang.Integer.TYPE, ((snmpVersionClass != null) ? snmpVersionClass : (snmpVersionClass = classForName("com.talbenor.nms.server.comm.snmp.SnmpVersion")))});
	    $method_addVSwitch_21 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("addVSwitch", new java.lang.Class[] {((commKeyClassIdClass != null) ? commKeyClassIdClass : (commKeyClassIdClass = classForName("com.talbenor.nms.server.util.CommKeyClassId"))), ((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String"))), ((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String"))), ((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String"))), java.lang.Integer.TYPE, java.lang.Integer.TYPE, ((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String"))), ((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String"))), java.lang.Long.TYPE, java.lang.Integer.TYPE, ((snmpVersionClass != null) ? snmpVersionClass : (snmpVersionClass = classForName("com.talbenor.nms.server.comm.snmp.SnmpVersion")))});
	    $method_addVSwitchFinished_22 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("addVSwitchFinished", new java.lang.Class[] {((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture"))), ((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture")))});
	    $method_alarmChanged_23 = ((serverEventsListenerClass != null) ? serverEventsListenerClass : (serverEventsListenerClass = classForName("com.talbenor.nms.server.logic.ServerEventsListener"))).getMethod("alarmChanged", new java.lang.Class[] {((alarmEventClass != null) ? alarmEventClass : (alarmEventClass = classForName("com.talbenor.nms.server.alarm.event.AlarmEvent")))});
	    $method_alarmClosed_24 = ((serverEventsListenerClass != null) ? serverEventsListenerClass : (serverEventsListenerClass = classForName("com.talbenor.nms.server.logic.ServerEventsListener"))).getMethod("alarmClosed", new java.lang.Class[] {((alarmEventClass != null) ? alarmEventClass : (alarmEventClass = classForName("com.talbenor.nms.server.alarm.event.AlarmEvent")))});
	    $method_alarmOpened_25 = ((serverEventsListenerClass != null) ? serverEventsListenerClass : (serverEventsListenerClass = classForName("com.talbenor.nms.server.logic.ServerEventsListener"))).getMethod("alarmOpened", new java.lang.Class[] {((alarmEventClass != null) ? alarmEventClass : (alarmEventClass = classForName("com.talbenor.nms.server.alarm.event.AlarmEvent")))});
	    $method_alreadyKnownByVSwitch_26 = ((serverEventsListenerClass != null) ? serverEventsListenerClass : (serverEventsListenerClass = classForName("com.talbenor.nms.server.logic.ServerEventsListener"))).getMethod("alreadyKnownByVSwitch", new java.lang.Class[] {((elementEventClass != null) ? elementEventClass : (elementEventClass = classForName("com.talbenor.nms.server.logic.ElementEvent")))});
	    $method_breakMirror_27 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("breakMirror", new java.lang.Class[] {((commKeyClassIdClass != null) ? commKeyClassIdClass : (commKeyClassIdClass = classForName("com.talbenor.nms.server.util.CommKeyClassId"))), ((commKeyClassIdArrayClass != null) ? commKeyClassIdArrayClass : (commKeyClassIdArrayClass = classForName("[Lcom.talbenor.nms.server.util.CommKeyClassId;")))});
	    $method_breakMirrorFinished_28 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("breakMirrorFinished", new java.lang.Class[] {((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture"))), ((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture")))});
	    $method_changeElement_29 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("changeElement", new java.lang.Class[] {((commKeyClassIdClass != null) ? commKeyClassIdClass : (commKeyClassIdClass = classForName("com.talbenor.nms.server.util.CommKeyClassId"))), ((clientParameterCodeClass != null) ? clientParameterCodeClass : (clientParameterCodeClass = classForName("com.talbenor.nms.server.logic.ClientParameterCode"))), ((objectClass != null) ? objectClass : (objectClass = classForName("java.lang.Object")))});
	    $method_changeElement_30 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("changeElement", new java.lang.Class[] {((commKeyClassIdClass != null) ? commKeyClassIdClass : (commKeyClassIdClass = classForName("com.talbenor.nms.server.util.CommKeyClassId"))), ((hashMapClass != null) ? hashMapClass : (hashMapClass = classForName("java.util.HashMap")))});
	    $method_changeElement_31 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("changeElement", new java.lang.Class[] {((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String"))), ((clientParameterCodeClass != null) ? clientParameterCodeClass : (clientParameterCodeClass = classForName("com.talbenor.nms.server.logic.ClientParameterCode"))), ((objectClass != null) ? objectClass : (objectClass = classForName("java.lang.Object")))});
	    $method_changeElement_32 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("changeElement", new java.lang.Class[] {((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String"))), ((hashMapClass != null) ? hashMapClass : (hashMapClass = classForName("java.util.HashMap")))});
	    $method_changeElementFinished_33 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("changeElementFinished", new java.lang.Class[] {((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture"))), ((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture")))});
	    $method_changePassword_34 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("changePassword", new java.lang.Class[] {((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String"))), ((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String"))), ((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")))});
	    $method_changePasswordFinished_35 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("changePasswordFinished", new java.lang.Class[] {((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture"))), ((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture")))});
	    $method_checkAliasConsistencyBetweenVSwitches_36 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("checkAliasConsistencyBetweenVSwitches", new java.lang.Class[] {((commKeyClassIdClass != null) ? commKeyClassIdClass : (commKeyClassIdClass = classForName("com.talbenor.nms.server.util.CommKeyClassId")))});
	    $method_checkAliasConsistencyBetweenVSwitchesFinished_37 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("checkAliasConsistencyBetweenVSwitchesFinished", new java.lang.Class[] {((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture"))), ((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture")))});
	    $method_checkConnectivity_38 = ((serverEventsListenerClass != null) ? serverEventsListenerClass : (serverEventsListenerClass = classForName("com.talbenor.nms.server.logic.ServerEventsListener"))).getMethod("checkConnectivity", new java.lang.Class[] {});
	    $method_checkConnectivityFinished_39 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("checkConnectivityFinished", new java.lang.Class[] {((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture"))), ((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture")))});
	    $method_checkConsistencyBetweenVSwitches_40 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("checkConsistencyBetweenVSwitches", new java.lang.Class[] {((commKeyClassIdClass != null) ? commKeyClassIdClass : (commKeyClassIdClass = classForName("com.talbenor.nms.server.util.CommKeyClassId")))});
	    $method_checkConsistencyBetweenVSwitchesFinished_41 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("checkConsistencyBetweenVSwitchesFinished", new java.lang.Class[] {((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture"))), ((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture")))});
	    $method_checkNonFunctionalOfVolumes_42 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("checkNonFunctionalOfVolumes", new java.lang.Class[] {((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")))});
	    $method_checkNonFunctionalOfVolumesFinished_43 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("checkNonFunctionalOfVolumesFinished", new java.lang.Class[] {((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture"))), ((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture")))});
	    $method_closeSession_44 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("closeSession", new java.lang.Class[] {});
	    $method_clusterSync_45 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("clusterSync", new java.lang.Class[] {});
	    $method_clusterSyncFinished_46 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("clusterSyncFinished", new java.lang.Class[] {((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture"))), ((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture")))});
	    $method_configurationError_47 = ((serverEventsListenerClass != null) ? serverEventsListenerClass : (serverEventsListenerClass = classForName("com.talbenor.nms.server.logic.ServerEventsListener"))).getMethod("configurationError", new java.lang.Class[] {((elementEventClass != null) ? elementEventClass : (elementEventClass = classForName("com.talbenor.nms.server.logic.ElementEvent")))});
	    $method_configureElementsTree_48 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("configureElementsTree", new java.lang.Class[] {((clientConfigElementDataClass != null) ? clientConfigElementDataClass : (clientConfigElementDataClass = classForName("com.talbenor.nms.server.util.ClientConfigElementData")))});
	    $method_connectionTimeOut_49 = ((serverEventsListenerClass != null) ? serverEventsListenerClass : (serverEventsListenerClass = classForName("com.talbenor.nms.server.logic.ServerEventsListener"))).getMethod("connectionTimeOut", new java.lang.Class[] {((elementEventClass != null) ? elementEventClass : (elementEventClass = classForName("com.talbenor.nms.server.logic.ElementEvent")))});
	    $method_createAclEntry_50 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("createAclEntry", new java.lang.Class[] {((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String"))), ((commKeyClassIdClass != null) ? commKeyClassIdClass : (commKeyClassIdClass = classForName("com.talbenor.nms.server.util.CommKeyClassId"))), ((permissionClass != null) ? permissionClass : (permissionClass = classForName("com.talbenor.nms.server.logic.acl.Permission"))), ((integerClass != null) ? integerClass : (integerClass = classForName("java.lang.Integer")))});
	    $method_createAclEntryFinished_51 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("createAclEntryFinished", new java.lang.Class[] {((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture"))), ((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture")))});
	    $method_createAsyncPair_52 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("createAsyncPair", new java.lang.Class[] {((dRPairInitialSyncTypeConstantClass != null) ? dRPairInitialSyncTypeConstantClass : (dRPairInitialSyncTypeConstantClass = classForName("com.talbenor.nms.server.util.types.constants.DRPairInitialSyncTypeConstant"))), ((commKeyClassIdClass != null) ? commKeyClassIdClass : (commKeyClassIdClass = classForName("com.talbenor.nms.server.util.CommKeyClassId"))), ((commKeyClassIdClass != null) ? commKeyClassIdClass : (commKeyClassIdClass = classForName("com.talbenor.nms.server.util.CommKeyClassId"))), ((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String"))), ((integerClass != null) ? integerClass : (integerClass = classForName("java.lang.Integer"))), ((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String"))), ((integerClass != null) ? integerClass : (integerClass = classForName("java.lang.Integer"))), ((commKeyClassIdClass != null) ? commKeyClassIdClass : (commKeyClassIdClass = classForName("com.talbenor.nms.server.util.CommKeyClassId"))), ((commKeyClassIdClass != null) ? commKeyClassIdClass : (commKeyClassIdClass = classForName("com.talbenor.nms.server.util.CommKeyClassId"))), ((hashMapClass != null) ? hashMapClass : (hashMapClass = classForName("java.util.HashMap"))), ((commKeyClassIdClass != null) ? commKeyClassIdClass : (commKeyClassIdClass = classForName("com.talbenor.nms.server.util.CommKeyClassId"))), ((commKeyClassIdClass != null) ? commKeyClassIdClass : (commKeyClassIdClass = classForName("com.talbenor.nms.server.util.CommKeyClassId"))), ((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")))});
	    $method_createAsyncPair_53 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("createAsyncPair", new java.lang.Class[] {((dRPairInitialSyncTypeConstantClass != null) ? dRPairInitialSyncTypeConstantClass : (dRPairInitialSyncTypeConstantClass = classForName("com.talbenor.nms.server.util.types.constants.DRPairInitialSyncTypeConstant"))), ((commKeyClassIdClass != null) ? commKeyClassIdClass : (commKeyClassIdClass = classForName("com.talbenor.nms.server.util.CommKeyClassId"))), ((commKeyClassIdClass != null) ? commKeyClassIdClass : (commKeyClassIdClass = classForName("com.talbenor.nms.server.util.CommKeyClassId"))), ((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String"))), ((integerClass != null) ? integerClass : (integerClass = classForName("java.lang.Integer"))), ((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String"))), ((integerClass != null) ? integerClass : (integerClass = classForName("java.lang.Integer"))), ((commKeyClassIdClass != null) ? commKeyClassIdClass : (commKeyClassIdClass = classForName("com.talbenor.nms.server.util.CommKeyClassId"))), ((commKeyClassIdClass != null) ? commKeyClassIdClass : (commKeyClassIdClass = classForName("com.talbenor.nms.server.util.CommKeyClassId"))), ((hashMapClass != null) ? hashMapClass : (hashMapClass = classForName("java.util.HashMap"))), ((commKeyClassIdClass != null) ? commKeyClassIdClass : (commKeyClassIdClass = classForName("com.talbenor.nms.server.util.CommKeyClassId"))), ((commKeyClassIdClass != null) ? commKeyClassIdClass : (commKeyClassIdClass = classForName("com.talbenor.nms.server.util.CommKeyClassId"))), ((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String"))), ((hashMapClass != null) ? hashMapClass : (hashMapClass = classForName("java.util.HashMap"))), ((hashMapClass != null) ? hashMapClass : (hashMapClass = classForName("java.util.HashMap"))), ((hashMapClass != null) ? hashMapClass : (hashMapClass = classForName("java.util.HashMap")))});
	    $method_createAsyncPair_54 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("createAsyncPair", new java.lang.Class[] {((dRPairInitialSyncTypeConstantClass != null) ? dRPairInitialSyncTypeConstantClass : (dRPairInitialSyncTypeConstantClass = classForName("com.talbenor.nms.server.util.types.constants.DRPairInitialSyncTypeConstant"))), ((commKeyClassIdClass != null) ? commKeyClassIdClass : (commKeyClassIdClass = classForName("com.talbenor.nms.server.util.CommKeyClassId"))), ((commKeyClassIdClass != null) ? commKeyClassIdClass : (commKeyClassIdClass = classForName("com.talbenor.nms.server.util.CommKeyClassId"))), ((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String"))), ((integerClass != null) ? integerClass : (integerClass = classForName("java.lang.Integer"))), ((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String"))), ((integerClass != null) ? integerClass : (integerClass = classForName("java.lang.Integer"))), ((commKeyClassIdClass != null) ? commKeyClassIdClass : (commKeyClassIdClass = classForName("com.talbenor.nms.server.util.CommKeyClassId"))), ((commKeyClassIdClass != null) ? commKeyClassIdClass : (commKeyClassIdClass = classForName("com.talbenor.nms.server.util.CommKeyClassId"))), ((hashMapClass != null) ? hashMapClass : (hashMapClass = classForName("java.util.HashMap"))), ((commKeyClassIdClass != null) ? commKeyClassIdClass : (commKeyClassIdClass = classForName("com.talbenor.nms.server.util.CommKeyClassId"))), ((commKeyClassIdClass != null) ? commKeyClassIdClass : (commKeyClassIdClass = classForName("com.talbenor.nms.server.util.CommKeyClassId"))), ((hashMapClass != null) ? hashMapClass : (hashMapClass = classForName("java.util.HashMap"))), ((hashMapClass != null) ? hashMapClass : (hashMapClass = classForName("java.util.HashMap"))), ((hashMapClass != null) ? hashMapClass : (hashMapClass = classForName("java.util.HashMap")))});
	    $method_createAsyncPairFinished_55 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("createAsyncPairFinished", new java.lang.Class[] {((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture"))), ((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture")))});
	    $method_createCHAPCredentials_56 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("createCHAPCredentials", new java.lang.Class[] {((commKeyClassIdClass != null) ? commKeyClassIdClass : (commKeyClassIdClass = classForName("com.talbenor.nms.server.util.CommKeyClassId"))), ((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String"))), ((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String"))), java.lang.Boolean.TYPE});
	    $method_createCHAPCredentialsFinished_57 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("createCHAPCredentialsFinished", new java.lang.Class[] {((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture"))), ((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture")))});
	    $method_createCluster_58 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("createCluster", new java.lang.Class[] {((commKeyClassIdClass != null) ? commKeyClassIdClass : (commKeyClassIdClass = classForName("com.talbenor.nms.server.util.CommKeyClassId"))), ((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")))});
	    $method_createClusterFinished_59 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("createClusterFinished", new java.lang.Class[] {((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture"))), ((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture")))});
	    $method_createConcatinationVolume_60 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("createConcatinationVolume", new java.lang.Class[] {((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String"))), ((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String"))), ((commKeyClassIdArrayClass != null) ? commKeyClassIdArrayClass : (commKeyClassIdArrayClass = classForName("[Lcom.talbenor.nms.server.util.CommKeyClassId;")))});
	    $method_createConcatinationVolumeFinished_61 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("createConcatinationVolumeFinished", new java.lang.Class[] {((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture"))), ((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture")))});
	    $method_createGeneralFiberChannelDevice_62 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("createGeneralFiberChannelDevice", new java.lang.Class[] {((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String"))), ((physicalStorageTypeConstantClass != null) ? physicalStorageTypeConstantClass : (physicalStorageTypeConstantClass = classForName("com.talbenor.nms.server.util.types.constants.PhysicalStorageTypeConstant"))), ((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String"))), ((byteArrayClass != null) ? byteArrayClass : (byteArrayClass = classForName("[B"))), java.lang.Integer.TYPE, ((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")))});
	    $method_createGeneralFiberChannelDeviceFinished_63 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("createGeneralFiberChannelDeviceFinished", new java.lang.Class[] {((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture"))), ((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture")))});
	    $method_createGeneralISCSIDevice_64 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("createGeneralISCSIDevice", new java.lang.Class[] {((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String"))), ((physicalStorageTypeConstantClass != null) ? physicalStorageTypeConstantClass : (physicalStorageTypeConstantClass = classForName("com.talbenor.nms.server.util.types.constants.PhysicalStorageTypeConstant"))), ((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String"))), ((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String"))), java.lang.Integer.TYPE, ((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")))});
	    $method_createGeneralISCSIDeviceFinished_65 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("createGeneralISCSIDeviceFinished", new java.lang.Class[] {((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture"))), ((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture")))});
	    $method_createGeneralParallelSCSIDevice_66 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("createGeneralParallelSCSIDevice", new java.lang.Class[] {((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String"))), ((physicalStorageTypeConstantClass != null) ? physicalStorageTypeConstantClass : (physicalStorageTypeConstantClass = classForName("com.talbenor.nms.server.util.types.constants.PhysicalStorageTypeConstant"))), ((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String"))), java.lang.Integer.TYPE, java.lang.Integer.TYPE, java.lang.Integer.TYPE, ((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")))});
	    $method_createGeneralParallelSCSIDeviceFinished_67 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("createGeneralParallelSCSIDeviceFinished", new java.lang.Class[] {((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture"))), ((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture")))});
	    $method_createIPRouteTableRow_68 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("createIPRouteTableRow", new java.lang.Class[] {((commKeyClassIdClass != null) ? commKeyClassIdClass : (commKeyClassIdClass = classForName("com.talbenor.nms.server.util.CommKeyClassId"))), ((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String"))), ((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String"))), ((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String"))), ((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")))});
	    $method_createIPRouteTableRowFinished_69 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("createIPRouteTableRowFinished", new java.lang.Class[] {((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture"))), ((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture")))});
	    $method_createIPTableRow_70 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("createIPTableRow", new java.lang.Class[] {((commKeyClassIdClass != null) ? commKeyClassIdClass : (commKeyClassIdClass = classForName("com.talbenor.nms.server.util.CommKeyClassId"))), ((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String"))), ((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String"))), ((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String"))), ((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")))});
	    $method_createIPTableRowFinished_71 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("createIPTableRowFinished", new java.lang.Class[] {((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture"))), ((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture")))});
	    $method_createISCSIRemoteTarget_72 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("createISCSIRemoteTarget", new java.lang.Class[] {((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String"))), ((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String"))), ((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")))});
	    $method_createISCSIRemoteTargetFinished_73 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("createISCSIRemoteTargetFinished", new java.lang.Class[] {((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture"))), ((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture")))});
	    $method_createISCSIRemoteTargetPortal_74 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("createISCSIRemoteTargetPortal", new java.lang.Class[] {((commKeyClassIdClass != null) ? commKeyClassIdClass : (commKeyClassIdClass = classForName("com.talbenor.nms.server.util.CommKeyClassId"))), ((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String"))), java.lang.Integer.TYPE, java.lang.Integer.TYPE});
	    $method_createISCSIRemoteTargetPortalFinished_75 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("createISCSIRemoteTargetPortalFinished", new java.lang.Class[] {((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture"))), ((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture")))});
	    $method_createISCSITarget_76 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("createISCSITarget", new java.lang.Class[] {((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String"))), ((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String"))), ((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String"))), ((permissionClass != null) ? permissionClass : (permissionClass = classForName("com.talbenor.nms.server.logic.acl.Permission"))), ((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")))});
	    $method_createISCSITarget_77 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("createISCSITarget", new java.lang.Class[] {((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String"))), ((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String"))), ((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String"))), ((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")))});
	    $method_createISCSITargetFinished_78 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("createISCSITargetFinished", new java.lang.Class[] {((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture"))), ((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture")))});
	    $method_createISNSServer_79 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("createISNSServer", new java.lang.Class[] {((commKeyClassIdClass != null) ? commKeyClassIdClass : (commKeyClassIdClass = classForName("com.talbenor.nms.server.util.CommKeyClassId"))), ((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")))});
	    $method_createISNSServerFinished_80 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("createISNSServerFinished", new java.lang.Class[] {((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture"))), ((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture")))});
	    $method_createIdentity_81 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("createIdentity", new java.lang.Class[] {((commKeyClassIdClass != null) ? commKeyClassIdClass : (commKeyClassIdClass = classForName("com.talbenor.nms.server.util.CommKeyClassId"))), ((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String"))), ((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")))});
	    $method_createIdentityFinished_82 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("createIdentityFinished", new java.lang.Class[] {((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture"))), ((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture")))});
	    $method_createIdentityName_83 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("createIdentityName", new java.lang.Class[] {((commKeyClassIdClass != null) ? commKeyClassIdClass : (commKeyClassIdClass = classForName("com.talbenor.nms.server.util.CommKeyClassId"))), ((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")))});
	    $method_createIdentityNameFinished_84 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("createIdentityNameFinished", new java.lang.Class[] {((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture"))), ((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture")))});
	    $method_createJournalVolume_85 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("createJournalVolume", new java.lang.Class[] {((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String"))), ((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String"))), ((integerClass != null) ? integerClass : (integerClass = classForName("java.lang.Integer"))), ((commKeyClassIdClass != null) ? commKeyClassIdClass : (commKeyClassIdClass = classForName("com.talbenor.nms.server.util.CommKeyClassId"))), ((commKeyClassIdClass != null) ? commKeyClassIdClass : (commKeyClassIdClass = classForName("com.talbenor.nms.server.util.CommKeyClassId")))});
	    $method_createJournalVolumeFinished_86 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("createJournalVolumeFinished", new java.lang.Class[] {((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture"))), ((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture")))});
	    $method_createMirrorVolume_87 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("createMirrorVolume", new java.lang.Class[] {((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String"))), ((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String"))), ((commKeyClassIdArrayClass != null) ? commKeyClassIdArrayClass : (commKeyClassIdArrayClass = classForName("[Lcom.talbenor.nms.server.util.CommKeyClassId;")))});
	    $method_createMirrorVolumeFinished_88 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("createMirrorVolumeFinished", new java.lang.Class[] {((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture"))), ((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture")))});
	    $method_createPortalTableRow_89 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("createPortalTableRow", new java.lang.Class[] {((commKeyClassIdClass != null) ? commKeyClassIdClass : (commKeyClassIdClass = classForName("com.talbenor.nms.server.util.CommKeyClassId"))), ((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String"))), java.lang.Integer.TYPE});
	    $method_createPortalTableRowFinished_90 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("createPortalTableRowFinished", new java.lang.Class[] {((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture"))), ((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture")))});
	    $method_createRadiusServer_91 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("createRadiusServer", new java.lang.Class[] {((commKeyClassIdClass != null) ? commKeyClassIdClass : (commKeyClassIdClass = classForName("com.talbenor.nms.server.util.CommKeyClassId"))), ((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String"))), ((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String"))), ((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")))});
	    $method_createRadiusServerFinished_92 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("createRadiusServerFinished", new java.lang.Class[] {((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture"))), ((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture")))});
	    $method_createRemoteDiscoveryPortal_93 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("createRemoteDiscoveryPortal", new java.lang.Class[] {((commKeyClassIdClass != null) ? commKeyClassIdClass : (commKeyClassIdClass = classForName("com.talbenor.nms.server.util.CommKeyClassId"))), ((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String"))), ((integerClass != null) ? integerClass : (integerClass = classForName("java.lang.Integer")))});
	    $method_createRemoteDiscoveryPortalFinished_94 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("createRemoteDiscoveryPortalFinished", new java.lang.Class[] {((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture"))), ((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture")))});
	    $method_createSRPCredentials_95 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("createSRPCredentials", new java.lang.Class[] {((commKeyClassIdClass != null) ? commKeyClassIdClass : (commKeyClassIdClass = classForName("com.talbenor.nms.server.util.CommKeyClassId"))), ((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String"))), ((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")))});
	    $method_createSRPCredentialsFinished_96 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("createSRPCredentialsFinished", new java.lang.Class[] {((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture"))), ((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture")))});
	    $method_createSite_97 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("createSite", new java.lang.Class[] {((commKeyClassIdClass != null) ? commKeyClassIdClass : (commKeyClassIdClass = classForName("com.talbenor.nms.server.util.CommKeyClassId"))), ((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")))});
	    $method_createSiteFinished_98 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("createSiteFinished", new java.lang.Class[] {((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture"))), ((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture")))});
	    $method_createSnapshotVolume_99 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("createSnapshotVolume", new java.lang.Class[] {((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String"))), ((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String"))), ((commKeyClassIdClass != null) ? commKeyClassIdClass : (commKeyClassIdClass = classForName("com.talbenor.nms.server.util.CommKeyClassId"))), ((commKeyClassIdClass != null) ? commKeyClassIdClass : (commKeyClassIdClass = classForName("com.talbenor.nms.server.util.CommKeyClassId"))), java.lang.Integer.TYPE});
	    $method_createSnapshotVolume_100 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("createSnapshotVolume", new java.lang.Class[] {((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String"))), ((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String"))), ((commKeyClassIdClass != null) ? commKeyClassIdClass : (commKeyClassIdClass = classForName("com.talbenor.nms.server.util.CommKeyClassId"))), ((commKeyClassIdClass != null) ? commKeyClassIdClass : (commKeyClassIdClass = classForName("com.talbenor.nms.server.util.CommKeyClassId"))), java.lang.Integer.TYPE, ((snapshotActivateTypeConstantsClass != null) ? snapshotActivateTypeConstantsClass : (snapshotActivateTypeConstantsClass = classForName("com.talbenor.nms.server.util.types.constants.SnapshotActivateTypeConstants")))});
	    $method_createSnapshotVolumeFinished_101 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("createSnapshotVolumeFinished", new java.lang.Class[] {((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture"))), ((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture")))});
	    $method_createStripeVolume_102 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("createStripeVolume", new java.lang.Class[] {((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String"))), ((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String"))), ((commKeyClassIdArrayClass != null) ? commKeyClassIdArrayClass : (commKeyClassIdArrayClass = classForName("[Lcom.talbenor.nms.server.util.CommKeyClassId;"))), ((bigIntegerClass != null) ? bigIntegerClass : (bigIntegerClass = classForName("java.math.BigInteger")))});
	    $method_createStripeVolumeFinished_103 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("createStripeVolumeFinished", new java.lang.Class[] {((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture"))), ((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture")))});
	    $method_createSubDirectAccessDevice_104 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("createSubDirectAccessDevice", new java.lang.Class[] {((commKeyClassIdClass != null) ? commKeyClassIdClass : (commKeyClassIdClass = classForName("com.talbenor.nms.server.util.CommKeyClassId"))), ((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")))});
	    $method_createSubDirectAccessDevice_105 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("createSubDirectAccessDevice", new java.lang.Class[] {((commKeyClassIdClass != null) ? commKeyClassIdClass : (commKeyClassIdClass = classForName("com.talbenor.nms.server.util.CommKeyClassId"))), ((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String"))), ((bigIntegerClass != null) ? bigIntegerClass : (bigIntegerClass = classForName("java.math.BigInteger")))});
	    $method_createSubDirectAccessDevice_106 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("createSubDirectAccessDevice", new java.lang.Class[] {((commKeyClassIdClass != null) ? commKeyClassIdClass : (commKeyClassIdClass = classForName("com.talbenor.nms.server.util.CommKeyClassId"))), ((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String"))), ((bigIntegerClass != null) ? bigIntegerClass : (bigIntegerClass = classForName("java.math.BigInteger"))), ((bigIntegerClass != null) ? bigIntegerClass : (bigIntegerClass = classForName("java.math.BigInteger")))});
	    $method_createSubDirectAccessDeviceFinished_107 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("createSubDirectAccessDeviceFinished", new java.lang.Class[] {((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture"))), ((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture")))});
	    $method_createSyncPair_108 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("createSyncPair", new java.lang.Class[] {((dRPairInitialSyncTypeConstantClass != null) ? dRPairInitialSyncTypeConstantClass : (dRPairInitialSyncTypeConstantClass = classForName("com.talbenor.nms.server.util.types.constants.DRPairInitialSyncTypeConstant"))), ((commKeyClassIdClass != null) ? commKeyClassIdClass : (commKeyClassIdClass = classForName("com.talbenor.nms.server.util.CommKeyClassId"))), ((commKeyClassIdClass != null) ? commKeyClassIdClass : (commKeyClassIdClass = classForName("com.talbenor.nms.server.util.CommKeyClassId"))), ((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String"))), ((integerClass != null) ? integerClass : (integerClass = classForName("java.lang.Integer"))), ((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String"))), ((integerClass != null) ? integerClass : (integerClass = classForName("java.lang.Integer")))});
	    $method_createSyncPairFinished_109 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("createSyncPairFinished", new java.lang.Class[] {((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture"))), ((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture")))});
	    $method_createTransparentVolume_110 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("createTransparentVolume", new java.lang.Class[] {((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String"))), ((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String"))), ((commKeyClassIdClass != null) ? commKeyClassIdClass : (commKeyClassIdClass = classForName("com.talbenor.nms.server.util.CommKeyClassId")))});
	    $method_createTransparentVolumeFinished_111 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("createTransparentVolumeFinished", new java.lang.Class[] {((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture"))), ((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture")))});
	    $method_deleteElement_112 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("deleteElement", new java.lang.Class[] {((commKeyClassIdClass != null) ? commKeyClassIdClass : (commKeyClassIdClass = classForName("com.talbenor.nms.server.util.CommKeyClassId")))});
	    $method_deleteElement_113 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("deleteElement", new java.lang.Class[] {((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")))});
	    $method_deleteElementFinished_114 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("deleteElementFinished", new java.lang.Class[] {((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture"))), ((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture")))});
	    $method_deleteElementTree_115 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("deleteElementTree", new java.lang.Class[] {((commKeyClassIdClass != null) ? commKeyClassIdClass : (commKeyClassIdClass = classForName("com.talbenor.nms.server.util.CommKeyClassId")))});
	    $method_deleteObjects_116 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("deleteObjects", new java.lang.Class[] {((commKeyClassIdClass != null) ? commKeyClassIdClass : (commKeyClassIdClass = classForName("com.talbenor.nms.server.util.CommKeyClassId"))), ((commKeyClassIdArrayClass != null) ? commKeyClassIdArrayClass : (commKeyClassIdArrayClass = classForName("[Lcom.talbenor.nms.server.util.CommKeyClassId;")))});
	    $method_deleteObjectsFinished_117 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("deleteObjectsFinished", new java.lang.Class[] {((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture"))), ((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture")))});
	    $method_disasterOccured_118 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("disasterOccured", new java.lang.Class[] {((commKeyClassIdClass != null) ? commKeyClassIdClass : (commKeyClassIdClass = classForName("com.talbenor.nms.server.util.CommKeyClassId"))), ((stringArrayClass != null) ? stringArrayClass : (stringArrayClass = classForName("[Ljava.lang.String;")))});
	    $method_disasterOccured_119 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("disasterOccured", new java.lang.Class[] {((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")))});
	    $method_disasterOccuredFinished_120 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("disasterOccuredFinished", new java.lang.Class[] {((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture"))), ((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture")))});
	    $method_discoverCompleted_121 = ((serverEventsListenerClass != null) ? serverEventsListenerClass : (serverEventsListenerClass = classForName("com.talbenor.nms.server.logic.ServerEventsListener"))).getMethod("discoverCompleted", new java.lang.Class[] {((elementEventClass != null) ? elementEventClass : (elementEventClass = classForName("com.talbenor.nms.server.logic.ElementEvent")))});
	    $method_discoverRemoteTargets_122 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("discoverRemoteTargets", new java.lang.Class[] {((commKeyClassIdClass != null) ? commKeyClassIdClass : (commKeyClassIdClass = classForName("com.talbenor.nms.server.util.CommKeyClassId")))});
	    $method_discoverRemoteTargets_123 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("discoverRemoteTargets", new java.lang.Class[] {((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String"))), ((commKeyClassIdArrayClass != null) ? commKeyClassIdArrayClass : (commKeyClassIdArrayClass = classForName("[Lcom.talbenor.nms.server.util.CommKeyClassId;")))});
	    $method_discoverRemoteTargetsFinished_124 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("discoverRemoteTargetsFinished", new java.lang.Class[] {((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture"))), ((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture")))});
	    $method_downloadFile_125 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("downloadFile", new java.lang.Class[] {((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")))});
	    $method_downloadFileFinished_126 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("downloadFileFinished", new java.lang.Class[] {((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture"))), ((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture")))});
	    $method_drDiscoveryCompleted_127 = ((serverEventsListenerClass != null) ? serverEventsListenerClass : (serverEventsListenerClass = classForName("com.talbenor.nms.server.logic.ServerEventsListener"))).getMethod("drDiscoveryCompleted", new java.lang.Class[] {((elementEventClass != null) ? elementEventClass : (elementEventClass = classForName("com.talbenor.nms.server.logic.ElementEvent")))});
	    $method_drDiscoveryStarted_128 = ((serverEventsListenerClass != null) ? serverEventsListenerClass : (serverEventsListenerClass = classForName("com.talbenor.nms.server.logic.ServerEventsListener"))).getMethod("drDiscoveryStarted", new java.lang.Class[] {((elementEventClass != null) ? elementEventClass : (elementEventClass = classForName("com.talbenor.nms.server.logic.ElementEvent")))});
	    $method_elementChanged_129 = ((serverEventsListenerClass != null) ? serverEventsListenerClass : (serverEventsListenerClass = classForName("com.talbenor.nms.server.logic.ServerEventsListener"))).getMethod("elementChanged", new java.lang.Class[] {((elementEventClass != null) ? elementEventClass : (elementEventClass = classForName("com.talbenor.nms.server.logic.ElementEvent")))});
	    $method_elementCreated_130 = ((serverEventsListenerClass != null) ? serverEventsListenerClass : (serverEventsListenerClass = classForName("com.talbenor.nms.server.logic.ServerEventsListener"))).getMethod("elementCreated", new java.lang.Class[] {((elementEventClass != null) ? elementEventClass : (elementEventClass = classForName("com.talbenor.nms.server.logic.ElementEvent")))});
	    $method_elementRemoved_131 = ((serverEventsListenerClass != null) ? serverEventsListenerClass : (serverEventsListenerClass = classForName("com.talbenor.nms.server.logic.ServerEventsListener"))).getMethod("elementRemoved", new java.lang.Class[] {((elementEventClass != null) ? elementEventClass : (elementEventClass = classForName("com.talbenor.nms.server.logic.ElementEvent")))});
	    $method_endInitialSync_132 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("endInitialSync", new java.lang.Class[] {((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")))});
	    $method_endInitialSyncFinished_133 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("endInitialSyncFinished", new java.lang.Class[] {((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture"))), ((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture")))});
	    $method_execCLICommand_134 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("execCLICommand", new java.lang.Class[] {((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")))});
	    $method_expand_135 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("expand", new java.lang.Class[] {((commKeyClassIdClass != null) ? commKeyClassIdClass : (commKeyClassIdClass = classForName("com.talbenor.nms.server.util.CommKeyClassId")))});
	    $method_expandFinished_136 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("expandFinished", new java.lang.Class[] {((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture"))), ((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture")))});
	    $method_exportConfigurationFile_137 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("exportConfigurationFile", new java.lang.Class[] {});
	    $method_exportConfigurationFileFinished_138 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("exportConfigurationFileFinished", new java.lang.Class[] {((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture"))), ((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture")))});
	    $method_exposeVolume_139 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("exposeVolume", new java.lang.Class[] {((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String"))), java.lang.Integer.TYPE, ((commKeyClassIdClass != null) ? commKeyClassIdClass : (commKeyClassIdClass = classForName("com.talbenor.nms.server.util.CommKeyClassId"))), ((commKeyClassIdClass != null) ? commKeyClassIdClass : (commKeyClassIdClass = classForName("com.talbenor.nms.server.util.CommKeyClassId")))});
	    $method_exposeVolume_140 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("exposeVolume", new java.lang.Class[] {((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String"))), java.lang.Integer.TYPE, ((commKeyClassIdClass != null) ? commKeyClassIdClass : (commKeyClassIdClass = classForName("com.talbenor.nms.server.util.CommKeyClassId"))), ((commKeyClassIdClass != null) ? commKeyClassIdClass : (commKeyClassIdClass = classForName("com.talbenor.nms.server.util.CommKeyClassId"))), ((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")))});
	    $method_exposeVolumeFinished_141 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("exposeVolumeFinished", new java.lang.Class[] {((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture"))), ((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture")))});
	    $method_fallback_142 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("fallback", new java.lang.Class[] {((commKeyClassIdClass != null) ? commKeyClassIdClass : (commKeyClassIdClass = classForName("com.talbenor.nms.server.util.CommKeyClassId"))), ((stringArrayClass != null) ? stringArrayClass : (stringArrayClass = classForName("[Ljava.lang.String;")))});
	    $method_fallback_143 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("fallback", new java.lang.Class[] {((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")))});
	    $method_fallbackFinished_144 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("fallbackFinished", new java.lang.Class[] {((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture"))), ((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture")))});
	    $method_fatalConfigurationError_145 = ((serverEventsListenerClass != null) ? serverEventsListenerClass : (serverEventsListenerClass = classForName("com.talbenor.nms.server.logic.ServerEventsListener"))).getMethod("fatalConfigurationError", new java.lang.Class[] {((elementEventClass != null) ? elementEventClass : (elementEventClass = classForName("com.talbenor.nms.server.logic.ElementEvent")))});
	    $method_fireElementRemoveFromVSwitch_146 = ((serverEventsListenerClass != null) ? serverEventsListenerClass : (serverEventsListenerClass = classForName("com.talbenor.nms.server.logic.ServerEventsListener"))).getMethod("fireElementRemoveFromVSwitch", new java.lang.Class[] {((elementEventClass != null) ? elementEventClass : (elementEventClass = classForName("com.talbenor.nms.server.logic.ElementEvent")))});
	    $method_forceReplicate_147 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("forceReplicate", new java.lang.Class[] {((commKeyClassIdClass != null) ? commKeyClassIdClass : (commKeyClassIdClass = classForName("com.talbenor.nms.server.util.CommKeyClassId")))});
	    $method_forceReplicateFinished_148 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("forceReplicateFinished", new java.lang.Class[] {((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture"))), ((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture")))});
	    $method_getClientLogProps_149 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("getClientLogProps", new java.lang.Class[] {});
	    $method_getClientLogPropsFinished_150 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("getClientLogPropsFinished", new java.lang.Class[] {((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture"))), ((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture")))});
	    $method_getCopyPercentage_151 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("getCopyPercentage", new java.lang.Class[] {((commKeyClassIdClass != null) ? commKeyClassIdClass : (commKeyClassIdClass = classForName("com.talbenor.nms.server.util.CommKeyClassId")))});
	    $method_getCopyPercentageFinished_152 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("getCopyPercentageFinished", new java.lang.Class[] {((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture"))), ((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture")))});
	    $method_getExposedOrUnexposedVolumeByAlias_153 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("getExposedOrUnexposedVolumeByAlias", new java.lang.Class[] {((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String"))), ((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")))});
	    $method_getExposedOrUnexposedVolumeByAliasFinished_154 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("getExposedOrUnexposedVolumeByAliasFinished", new java.lang.Class[] {((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture"))), ((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture")))});
	    $method_getFileInterface_155 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("getFileInterface", new java.lang.Class[] {});
	    $method_getFileInterfaceFinished_156 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("getFileInterfaceFinished", new java.lang.Class[] {((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture"))), ((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture")))});
	    $method_getPhysStorBySimpleVol_157 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("getPhysStorBySimpleVol", new java.lang.Class[] {java.lang.Character.TYPE, ((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")))});
	    $method_getPhysStorBySimpleVolFinished_158 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("getPhysStorBySimpleVolFinished", new java.lang.Class[] {((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture"))), ((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture")))});
	    $method_getServerLogProps_159 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("getServerLogProps", new java.lang.Class[] {});
	    $method_getServerLogPropsFinished_160 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("getServerLogPropsFinished", new java.lang.Class[] {((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture"))), ((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture")))});
	    $method_getSessionStub_161 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("getSessionStub", new java.lang.Class[] {((commKeyClassIdClass != null) ? commKeyClassIdClass : (commKeyClassIdClass = classForName("com.talbenor.nms.server.util.CommKeyClassId")))});
	    $method_getSessionStubFinished_162 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("getSessionStubFinished", new java.lang.Class[] {((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture"))), ((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture")))});
	    $method_getSimpleVolByPhysStor_163 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("getSimpleVolByPhysStor", new java.lang.Class[] {java.lang.Character.TYPE, ((commKeyClassIdClass != null) ? commKeyClassIdClass : (commKeyClassIdClass = classForName("com.talbenor.nms.server.util.CommKeyClassId")))});
	    $method_getSimpleVolByPhysStorFinished_164 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("getSimpleVolByPhysStorFinished", new java.lang.Class[] {((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture"))), ((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture")))});
	    $method_getVolumeByAlias_165 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("getVolumeByAlias", new java.lang.Class[] {((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String"))), ((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")))});
	    $method_getVolumeByAliasFinished_166 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("getVolumeByAliasFinished", new java.lang.Class[] {((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture"))), ((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture")))});
	    $method_hashKey_167 = ((remoteObjectClass != null) ? remoteObjectClass : (remoteObjectClass = classForName("com.talbenor.nms.server.RemoteObject"))).getMethod("hashKey", new java.lang.Class[] {});
	    $method_importConfigurationFile_168 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("importConfigurationFile", new java.lang.Class[] {});
	    $method_importConfigurationFileFinished_169 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("importConfigurationFileFinished", new java.lang.Class[] {((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture"))), ((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture")))});
	    $method_isDiscoverCompleted_170 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("isDiscoverCompleted", new java.lang.Class[] {((commKeyClassIdClass != null) ? commKeyClassIdClass : (commKeyClassIdClass = classForName("com.talbenor.nms.server.util.CommKeyClassId")))});
	    $method_isDiscoverCompletedFinished_171 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("isDiscoverCompletedFinished", new java.lang.Class[] {((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture"))), ((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture")))});
	    $method_isRegisterAsListener_172 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("isRegisterAsListener", new java.lang.Class[] {((elementListenerClass != null) ? elementListenerClass : (elementListenerClass = classForName("com.talbenor.nms.server.logic.ElementListener")))});
	    $method_isRegisterAsListenerFinished_173 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("isRegisterAsListenerFinished", new java.lang.Class[] {((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture"))), ((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture")))});
	    $method_logConfigChange_174 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("logConfigChange", new java.lang.Class[] {((elementEventClass != null) ? elementEventClass : (elementEventClass = classForName("com.talbenor.nms.server.logic.ElementEvent")))});
	    $method_manualDiscover_175 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("manualDiscover", new java.lang.Class[] {((commKeyClassIdClass != null) ? commKeyClassIdClass : (commKeyClassIdClass = classForName("com.talbenor.nms.server.util.CommKeyClassId")))});
	    $method_manualDiscoverFinished_176 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("manualDiscoverFinished", new java.lang.Class[] {((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture"))), ((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture")))});
	    $method_mirrorSync_177 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("mirrorSync", new java.lang.Class[] {((commKeyClassIdClass != null) ? commKeyClassIdClass : (commKeyClassIdClass = classForName("com.talbenor.nms.server.util.CommKeyClassId")))});
	    $method_mirrorSyncFinished_178 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("mirrorSyncFinished", new java.lang.Class[] {((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture"))), ((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture")))});
	    $method_moveToSite_179 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("moveToSite", new java.lang.Class[] {((commKeyClassIdClass != null) ? commKeyClassIdClass : (commKeyClassIdClass = classForName("com.talbenor.nms.server.util.CommKeyClassId"))), ((commKeyClassIdClass != null) ? commKeyClassIdClass : (commKeyClassIdClass = classForName("com.talbenor.nms.server.util.CommKeyClassId")))});
	    $method_moveToSiteFinished_180 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("moveToSiteFinished", new java.lang.Class[] {((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture"))), ((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture")))});
	    $method_offlineCopy_181 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("offlineCopy", new java.lang.Class[] {((commKeyClassIdClass != null) ? commKeyClassIdClass : (commKeyClassIdClass = classForName("com.talbenor.nms.server.util.CommKeyClassId"))), ((commKeyClassIdClass != null) ? commKeyClassIdClass : (commKeyClassIdClass = classForName("com.talbenor.nms.server.util.CommKeyClassId")))});
	    $method_offlineCopyFinished_182 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("offlineCopyFinished", new java.lang.Class[] {((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture"))), ((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture")))});
	    $method_plannedFailover_183 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("plannedFailover", new java.lang.Class[] {((commKeyClassIdClass != null) ? commKeyClassIdClass : (commKeyClassIdClass = classForName("com.talbenor.nms.server.util.CommKeyClassId"))), ((stringArrayClass != null) ? stringArrayClass : (stringArrayClass = classForName("[Ljava.lang.String;")))});
	    $method_plannedFailover_184 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("plannedFailover", new java.lang.Class[] {((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")))});
	    $method_plannedFailoverFinished_185 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("plannedFailoverFinished", new java.lang.Class[] {((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture"))), ((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture")))});
	    $method_propagatedStateChanged_186 = ((serverEventsListenerClass != null) ? serverEventsListenerClass : (serverEventsListenerClass = classForName("com.talbenor.nms.server.logic.ServerEventsListener"))).getMethod("propagatedStateChanged", new java.lang.Class[] {((propagatedStateEventClass != null) ? propagatedStateEventClass : (propagatedStateEventClass = classForName("com.talbenor.nms.server.alarm.event.PropagatedStateEvent")))});
	    $method_readSnapshotVolumes_187 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("readSnapshotVolumes", new java.lang.Class[] {((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")))});
	    $method_readSnapshotVolumesFinished_188 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("readSnapshotVolumesFinished", new java.lang.Class[] {((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture"))), ((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture")))});
	    $method_recover_189 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("recover", new java.lang.Class[] {((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String"))), ((commKeyClassIdClass != null) ? commKeyClassIdClass : (commKeyClassIdClass = classForName("com.talbenor.nms.server.util.CommKeyClassId")))});
	    $method_recover_190 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("recover", new java.lang.Class[] {((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String"))), ((commKeyClassIdClass != null) ? commKeyClassIdClass : (commKeyClassIdClass = classForName("com.talbenor.nms.server.util.CommKeyClassId"))), ((commKeyClassIdClass != null) ? commKeyClassIdClass : (commKeyClassIdClass = classForName("com.talbenor.nms.server.util.CommKeyClassId"))), ((commKeyClassIdClass != null) ? commKeyClassIdClass : (commKeyClassIdClass = classForName("com.talbenor.nms.server.util.CommKeyClassId")))});
	    $method_recoverFinished_191 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("recoverFinished", new java.lang.Class[] {((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture"))), ((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture")))});
	    $method_rediscover_192 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("rediscover", new java.lang.Class[] {((commKeyClassIdClass != null) ? commKeyClassIdClass : (commKeyClassIdClass = classForName("com.talbenor.nms.server.util.CommKeyClassId")))});
	    $method_rediscoverFinished_193 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("rediscoverFinished", new java.lang.Class[] {((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture"))), ((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture")))});
	    $method_refreshCopyTable_194 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("refreshCopyTable", new java.lang.Class[] {((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")))});
	    $method_refreshCopyTableFinished_195 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("refreshCopyTableFinished", new java.lang.Class[] {((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture"))), ((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture")))});
	    $method_refreshFields_196 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("refreshFields", new java.lang.Class[] {((listClass != null) ? listClass : (listClass = classForName("java.util.List"))), ((clientParameterCodeArrayClass != null) ? clientParameterCodeArrayClass : (clientParameterCodeArrayClass = classForName("[Lcom.talbenor.nms.server.logic.ClientParameterCode;")))});
	    $method_refreshFieldsFinished_197 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("refreshFieldsFinished", new java.lang.Class[] {((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture"))), ((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture")))});
	    $method_refreshInitialSyncProgress_198 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("refreshInitialSyncProgress", new java.lang.Class[] {((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")))});
	    $method_refreshInitialSyncProgressFinished_199 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("refreshInitialSyncProgressFinished", new java.lang.Class[] {((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture"))), ((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture")))});
	    $method_refreshPercentUtilization_200 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("refreshPercentUtilization", new java.lang.Class[] {((commKeyClassIdClass != null) ? commKeyClassIdClass : (commKeyClassIdClass = classForName("com.talbenor.nms.server.util.CommKeyClassId")))});
	    $method_refreshPercentUtilizationFinished_201 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("refreshPercentUtilizationFinished", new java.lang.Class[] {((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture"))), ((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture")))});
	    $method_refreshPiTs_202 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("refreshPiTs", new java.lang.Class[] {((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")))});
	    $method_refreshPiTsFinished_203 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("refreshPiTsFinished", new java.lang.Class[] {((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture"))), ((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture")))});
	    $method_refreshRemoteDiscoveryPortalsTable_204 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("refreshRemoteDiscoveryPortalsTable", new java.lang.Class[] {((commKeyClassIdClass != null) ? commKeyClassIdClass : (commKeyClassIdClass = classForName("com.talbenor.nms.server.util.CommKeyClassId")))});
	    $method_refreshRemoteDiscoveryPortalsTableFinished_205 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("refreshRemoteDiscoveryPortalsTableFinished", new java.lang.Class[] {((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture"))), ((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture")))});
	    $method_removeUser_206 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("removeUser", new java.lang.Class[] {((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")))});
	    $method_removeUserFinished_207 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("removeUserFinished", new java.lang.Class[] {((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture"))), ((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture")))});
	    $method_removeUsers_208 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("removeUsers", new java.lang.Class[] {((vectorClass != null) ? vectorClass : (vectorClass = classForName("java.util.Vector")))});
	    $method_replace_209 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("replace", new java.lang.Class[] {((commKeyClassIdClass != null) ? commKeyClassIdClass : (commKeyClassIdClass = classForName("com.talbenor.nms.server.util.CommKeyClassId"))), ((commKeyClassIdClass != null) ? commKeyClassIdClass : (commKeyClassIdClass = classForName("com.talbenor.nms.server.util.CommKeyClassId")))});
	    $method_replaceFinished_210 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("replaceFinished", new java.lang.Class[] {((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture"))), ((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture")))});
	    $method_reset_211 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("reset", new java.lang.Class[] {((commKeyClassIdClass != null) ? commKeyClassIdClass : (commKeyClassIdClass = classForName("com.talbenor.nms.server.util.CommKeyClassId")))});
	    $method_resetFinished_212 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("resetFinished", new java.lang.Class[] {((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture"))), ((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture")))});
	    $method_resize_213 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("resize", new java.lang.Class[] {((commKeyClassIdClass != null) ? commKeyClassIdClass : (commKeyClassIdClass = classForName("com.talbenor.nms.server.util.CommKeyClassId"))), ((commKeyClassIdClass != null) ? commKeyClassIdClass : (commKeyClassIdClass = classForName("com.talbenor.nms.server.util.CommKeyClassId"))), ((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")))});
	    $method_resizeFinished_214 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("resizeFinished", new java.lang.Class[] {((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture"))), ((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture")))});
	    $method_restartOperation_215 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("restartOperation", new java.lang.Class[] {((commKeyClassIdClass != null) ? commKeyClassIdClass : (commKeyClassIdClass = classForName("com.talbenor.nms.server.util.CommKeyClassId")))});
	    $method_restartOperationFinished_216 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("restartOperationFinished", new java.lang.Class[] {((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture"))), ((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture")))});
	    $method_restore_217 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("restore", new java.lang.Class[] {((commKeyClassIdClass != null) ? commKeyClassIdClass : (commKeyClassIdClass = classForName("com.talbenor.nms.server.util.CommKeyClassId")))});
	    $method_restoreFinished_218 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("restoreFinished", new java.lang.Class[] {((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture"))), ((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture")))});
	    $method_restoreSnapshots_219 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("restoreSnapshots", new java.lang.Class[] {((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String"))), ((commKeyClassIdArrayClass != null) ? commKeyClassIdArrayClass : (commKeyClassIdArrayClass = classForName("[Lcom.talbenor.nms.server.util.CommKeyClassId;")))});
	    $method_restoreSnapshotsFinished_220 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("restoreSnapshotsFinished", new java.lang.Class[] {((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture"))), ((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture")))});
	    $method_resumePolling_221 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("resumePolling", new java.lang.Class[] {((pollingGroupTypeClass != null) ? pollingGroupTypeClass : (pollingGroupTypeClass = classForName("com.talbenor.nms.server.mgr.polling.PollingGroupType")))});
	    $method_resumePollingFinished_222 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("resumePollingFinished", new java.lang.Class[] {((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture"))), ((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture")))});
	    $method_retract_223 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("retract", new java.lang.Class[] {((commKeyClassIdClass != null) ? commKeyClassIdClass : (commKeyClassIdClass = classForName("com.talbenor.nms.server.util.CommKeyClassId")))});
	    $method_retractFinished_224 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("retractFinished", new java.lang.Class[] {((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture"))), ((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture")))});
	    $method_returnSource_225 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("returnSource", new java.lang.Class[] {((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")))});
	    $method_returnSourceFinished_226 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("returnSourceFinished", new java.lang.Class[] {((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture"))), ((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture")))});
	    $method_serverWasShutdown_227 = ((serverEventsListenerClass != null) ? serverEventsListenerClass : (serverEventsListenerClass = classForName("com.talbenor.nms.server.logic.ServerEventsListener"))).getMethod("serverWasShutdown", new java.lang.Class[] {((elementEventClass != null) ? elementEventClass : (elementEventClass = classForName("com.talbenor.nms.server.logic.ElementEvent")))});
	    $method_setAcknowledgeStateSeverity_228 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("setAcknowledgeStateSeverity", new java.lang.Class[] {((commKeyClassIdClass != null) ? commKeyClassIdClass : (commKeyClassIdClass = classForName("com.talbenor.nms.server.util.CommKeyClassId"))), ((alarmSeverityClass != null) ? alarmSeverityClass : (alarmSeverityClass = classForName("com.talbenor.nms.server.alarm.AlarmSeverity")))});
	    $method_setAcknowledgeStateSeverityFinished_229 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("setAcknowledgeStateSeverityFinished", new java.lang.Class[] {((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture"))), ((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture")))});
	    $method_setActivedState_230 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("setActivedState", new java.lang.Class[] {((commKeyClassIdClass != null) ? commKeyClassIdClass : (commKeyClassIdClass = classForName("com.talbenor.nms.server.util.CommKeyClassId"))), ((snapshotActivateTypeConstantsClass != null) ? snapshotActivateTypeConstantsClass : (snapshotActivateTypeConstantsClass = classForName("com.talbenor.nms.server.util.types.constants.SnapshotActivateTypeConstants")))});
	    $method_setActivedStateFinished_231 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("setActivedStateFinished", new java.lang.Class[] {((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture"))), ((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture")))});
	    $method_setClientLogProperties_232 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("setClientLogProperties", new java.lang.Class[] {((propertiesClass != null) ? propertiesClass : (propertiesClass = classForName("java.util.Properties")))});
	    $method_setClientLogPropertiesFinished_233 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("setClientLogPropertiesFinished", new java.lang.Class[] {((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture"))), ((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture")))});
	    $method_setEmailContactParameters_234 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("setEmailContactParameters", new java.lang.Class[] {((hashMapClass != null) ? hashMapClass : (hashMapClass = classForName("java.util.HashMap")))});
	    $method_setEmailContactParametersFinished_235 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("setEmailContactParametersFinished", new java.lang.Class[] {((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture"))), ((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture")))});
	    $method_setEmailEnabledAlarmTypes_236 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("setEmailEnabledAlarmTypes", new java.lang.Class[] {((listClass != null) ? listClass : (listClass = classForName("java.util.List"))), ((listClass != null) ? listClass : (listClass = classForName("java.util.List")))});
	    $method_setEmailEnabledAlarmTypesFinished_237 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("setEmailEnabledAlarmTypesFinished", new java.lang.Class[] {((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture"))), ((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture")))});
	    $method_setExposed_238 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("setExposed", new java.lang.Class[] {((commKeyClassIdClass != null) ? commKeyClassIdClass : (commKeyClassIdClass = classForName("com.talbenor.nms.server.util.CommKeyClassId"))), java.lang.Boolean.TYPE});
	    $method_setExposedFinished_239 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("setExposedFinished", new java.lang.Class[] {((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture"))), ((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture")))});
	    $method_setFree_240 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("setFree", new java.lang.Class[] {((commKeyClassIdClass != null) ? commKeyClassIdClass : (commKeyClassIdClass = classForName("com.talbenor.nms.server.util.CommKeyClassId"))), java.lang.Boolean.TYPE});
	    $method_setFreeFinished_241 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("setFreeFinished", new java.lang.Class[] {((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture"))), ((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture")))});
	    $method_setParent_242 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("setParent", new java.lang.Class[] {((commKeyClassIdClass != null) ? commKeyClassIdClass : (commKeyClassIdClass = classForName("com.talbenor.nms.server.util.CommKeyClassId"))), ((commKeyClassIdClass != null) ? commKeyClassIdClass : (commKeyClassIdClass = classForName("com.talbenor.nms.server.util.CommKeyClassId"))), java.lang.Integer.TYPE});
	    $method_setParentFinished_243 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("setParentFinished", new java.lang.Class[] {((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture"))), ((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture")))});
	    $method_setParentLU_244 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("setParentLU", new java.lang.Class[] {((commKeyClassIdClass != null) ? commKeyClassIdClass : (commKeyClassIdClass = classForName("com.talbenor.nms.server.util.CommKeyClassId"))), ((commKeyClassIdClass != null) ? commKeyClassIdClass : (commKeyClassIdClass = classForName("com.talbenor.nms.server.util.CommKeyClassId")))});
	    $method_setParentLUFinished_245 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("setParentLUFinished", new java.lang.Class[] {((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture"))), ((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture")))});
	    $method_setServerLogProperties_246 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("setServerLogProperties", new java.lang.Class[] {((propertiesClass != null) ? propertiesClass : (propertiesClass = classForName("java.util.Properties")))});
	    $method_setServerLogPropertiesFinished_247 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("setServerLogPropertiesFinished", new java.lang.Class[] {((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture"))), ((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture")))});
	    $method_setStateSeverity_248 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("setStateSeverity", new java.lang.Class[] {((commKeyClassIdClass != null) ? commKeyClassIdClass : (commKeyClassIdClass = classForName("com.talbenor.nms.server.util.CommKeyClassId"))), ((alarmSeverityClass != null) ? alarmSeverityClass : (alarmSeverityClass = classForName("com.talbenor.nms.server.alarm.AlarmSeverity")))});
	    $method_setStateSeverityFinished_249 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("setStateSeverityFinished", new java.lang.Class[] {((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture"))), ((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture")))});
	    $method_shutdown_250 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("shutdown", new java.lang.Class[] {((commKeyClassIdClass != null) ? commKeyClassIdClass : (commKeyClassIdClass = classForName("com.talbenor.nms.server.util.CommKeyClassId")))});
	    $method_shutdownFinished_251 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("shutdownFinished", new java.lang.Class[] {((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture"))), ((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture")))});
	    $method_silentAlarms_252 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("silentAlarms", new java.lang.Class[] {((listClass != null) ? listClass : (listClass = classForName("java.util.List")))});
	    $method_silentAlarmsFinished_253 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("silentAlarmsFinished", new java.lang.Class[] {((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture"))), ((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture")))});
	    $method_snmpError_254 = ((serverEventsListenerClass != null) ? serverEventsListenerClass : (serverEventsListenerClass = classForName("com.talbenor.nms.server.logic.ServerEventsListener"))).getMethod("snmpError", new java.lang.Class[] {((elementEventClass != null) ? elementEventClass : (elementEventClass = classForName("com.talbenor.nms.server.logic.ElementEvent")))});
	    $method_startDiscovering_255 = ((serverEventsListenerClass != null) ? serverEventsListenerClass : (serverEventsListenerClass = classForName("com.talbenor.nms.server.logic.ServerEventsListener"))).getMethod("startDiscovering", new java.lang.Class[] {((elementEventClass != null) ? elementEventClass : (elementEventClass = classForName("com.talbenor.nms.server.logic.ElementEvent")))});
	    $method_startInitialSync_256 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("startInitialSync", new java.lang.Class[] {((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")))});
	    $method_startInitialSyncFinished_257 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("startInitialSyncFinished", new java.lang.Class[] {((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture"))), ((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture")))});
	    $method_startManualDiscovering_258 = ((serverEventsListenerClass != null) ? serverEventsListenerClass : (serverEventsListenerClass = classForName("com.talbenor.nms.server.logic.ServerEventsListener"))).getMethod("startManualDiscovering", new java.lang.Class[] {((elementEventClass != null) ? elementEventClass : (elementEventClass = classForName("com.talbenor.nms.server.logic.ElementEvent")))});
	    $method_startPolling_259 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("startPolling", new java.lang.Class[] {((commKeyClassIdClass != null) ? commKeyClassIdClass : (commKeyClassIdClass = classForName("com.talbenor.nms.server.util.CommKeyClassId")))});
	    $method_startPollingFinished_260 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("startPollingFinished", new java.lang.Class[] {((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture"))), ((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture")))});
	    $method_startReplicate_261 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("startReplicate", new java.lang.Class[] {((commKeyClassIdClass != null) ? commKeyClassIdClass : (commKeyClassIdClass = classForName("com.talbenor.nms.server.util.CommKeyClassId")))});
	    $method_startReplicate_262 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("startReplicate", new java.lang.Class[] {((commKeyClassIdClass != null) ? commKeyClassIdClass : (commKeyClassIdClass = classForName("com.talbenor.nms.server.util.CommKeyClassId"))), ((stringArrayClass != null) ? stringArrayClass : (stringArrayClass = classForName("[Ljava.lang.String;")))});
	    $method_startReplicate_263 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("startReplicate", new java.lang.Class[] {((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")))});
	    $method_startReplicateFinished_264 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("startReplicateFinished", new java.lang.Class[] {((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture"))), ((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture")))});
	    $method_startReset_265 = ((serverEventsListenerClass != null) ? serverEventsListenerClass : (serverEventsListenerClass = classForName("com.talbenor.nms.server.logic.ServerEventsListener"))).getMethod("startReset", new java.lang.Class[] {((elementEventClass != null) ? elementEventClass : (elementEventClass = classForName("com.talbenor.nms.server.logic.ElementEvent")))});
	    $method_startStatisticsPolling_266 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("startStatisticsPolling", new java.lang.Class[] {((commKeyClassIdClass != null) ? commKeyClassIdClass : (commKeyClassIdClass = classForName("com.talbenor.nms.server.util.CommKeyClassId"))), ((classIDClass != null) ? classIDClass : (classIDClass = classForName("com.talbenor.nms.server.util.ClassID")))});
	    $method_stopPolling_267 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("stopPolling", new java.lang.Class[] {((commKeyClassIdClass != null) ? commKeyClassIdClass : (commKeyClassIdClass = classForName("com.talbenor.nms.server.util.CommKeyClassId")))});
	    $method_stopPollingFinished_268 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("stopPollingFinished", new java.lang.Class[] {((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture"))), ((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture")))});
	    $method_stopStatisticsPolling_269 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("stopStatisticsPolling", new java.lang.Class[] {((commKeyClassIdClass != null) ? commKeyClassIdClass : (commKeyClassIdClass = classForName("com.talbenor.nms.server.util.CommKeyClassId"))), ((classIDClass != null) ? classIDClass : (classIDClass = classForName("com.talbenor.nms.server.util.ClassID")))});
	    $method_suspendPolling_270 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("suspendPolling", new java.lang.Class[] {((pollingGroupTypeClass != null) ? pollingGroupTypeClass : (pollingGroupTypeClass = classForName("com.talbenor.nms.server.mgr.polling.PollingGroupType")))});
	    $method_suspendPollingFinished_271 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("suspendPollingFinished", new java.lang.Class[] {((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture"))), ((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture")))});
	    $method_synchronize_272 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("synchronize", new java.lang.Class[] {((commKeyClassIdClass != null) ? commKeyClassIdClass : (commKeyClassIdClass = classForName("com.talbenor.nms.server.util.CommKeyClassId")))});
	    $method_synchronizeFinished_273 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("synchronizeFinished", new java.lang.Class[] {((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture"))), ((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture")))});
	    $method_systemDiscoveryCompleted_274 = ((serverEventsListenerClass != null) ? serverEventsListenerClass : (serverEventsListenerClass = classForName("com.talbenor.nms.server.logic.ServerEventsListener"))).getMethod("systemDiscoveryCompleted", new java.lang.Class[] {((elementEventClass != null) ? elementEventClass : (elementEventClass = classForName("com.talbenor.nms.server.logic.ElementEvent")))});
	    $method_unacknowledgeAlarms_275 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("unacknowledgeAlarms", new java.lang.Class[] {((listClass != null) ? listClass : (listClass = classForName("java.util.List")))});
	    $method_unacknowledgeAlarmsFinished_276 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("unacknowledgeAlarmsFinished", new java.lang.Class[] {((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture"))), ((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture")))});
	    $method_updateAcl_277 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("updateAcl", new java.lang.Class[] {((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String"))), ((vectorClass != null) ? vectorClass : (vectorClass = classForName("java.util.Vector")))});
	    $method_updateAclFinished_278 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("updateAclFinished", new java.lang.Class[] {((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture"))), ((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture")))});
	    $method_uploadFile_279 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("uploadFile", new java.lang.Class[] {((byteArrayClass != null) ? byteArrayClass : (byteArrayClass = classForName("[B")))});
	    $method_uploadFileFinished_280 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("uploadFileFinished", new java.lang.Class[] {((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture"))), ((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture")))});
	    $method_validAndActivate_281 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("validAndActivate", new java.lang.Class[] {((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String"))), ((dRActivateConstantClass != null) ? dRActivateConstantClass : (dRActivateConstantClass = classForName("com.talbenor.nms.server.util.types.constants.DRActivateConstant"))), java.lang.Boolean.TYPE});
	    $method_validAndActivateCluster_282 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("validAndActivateCluster", new java.lang.Class[] {((commKeyClassIdClass != null) ? commKeyClassIdClass : (commKeyClassIdClass = classForName("com.talbenor.nms.server.util.CommKeyClassId"))), ((parameterListClass != null) ? parameterListClass : (parameterListClass = classForName("com.talbenor.nms.server.util.ParameterList")))});
	    $method_validAndActivateClusterFinished_283 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("validAndActivateClusterFinished", new java.lang.Class[] {((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture"))), ((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture")))});
	    $method_validAndActivateFinished_284 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("validAndActivateFinished", new java.lang.Class[] {((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture"))), ((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture")))});
	    $method_wakeOnLAN_285 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("wakeOnLAN", new java.lang.Class[] {((commKeyClassIdClass != null) ? commKeyClassIdClass : (commKeyClassIdClass = classForName("com.talbenor.nms.server.util.CommKeyClassId")))});
	    $method_wakeOnLANFinished_286 = ((serverFacadeClass != null) ? serverFacadeClass : (serverFacadeClass = classForName("com.talbenor.nms.server.logic.ServerFacade"))).getMethod("wakeOnLANFinished", new java.lang.Class[] {((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture"))), ((srFutureClass != null) ? srFutureClass : (srFutureClass = classForName("com.talbenor.util.concurrent.SrFuture")))});
	} catch (java.lang.NoSuchMethodException e) {
	    throw new java.lang.NoSuchMethodError("stub class initialization failed");
	}
    }
    
    // constructors
    public ClientThreadImpl_Stub(java.rmi.server.RemoteRef ref) {
	super(ref);
    }
    
    /**
     * Invoked only of needed classes are not loaded already.
     */
    static Class classForName(String className) {
    	Class cls;
    	try {
    		cls = Class.forName(className);
    	} catch (ClassNotFoundException e) {
    		throw new NoClassDefFoundError(e.getMessage());
    	}
		return cls;
    }
    
    // methods from remote interfaces
    
    // implementation of abortCopyOper(String, CommKeyClassId)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> abortCopyOper(java.lang.String $param_String_1, com.talbenor.nms.server.util.CommKeyClassId $param_CommKeyClassId_2) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_abortCopyOper_0, new java.lang.Object[] {$param_String_1, $param_CommKeyClassId_2}, -9106799596314515180L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of abortCopyOperFinished(SrFuture, SrFuture)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> abortCopyOperFinished(com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_1, com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_2) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_abortCopyOperFinished_1, new java.lang.Object[] {$param_SrFuture_1, $param_SrFuture_2}, 7308589841619378417L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of abortInitialSync(String)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> abortInitialSync(java.lang.String $param_String_1) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_abortInitialSync_2, new java.lang.Object[] {$param_String_1}, -3359808504905768121L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of abortInitialSyncFinished(SrFuture, SrFuture)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> abortInitialSyncFinished(com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_1, com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_2) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_abortInitialSyncFinished_3, new java.lang.Object[] {$param_SrFuture_1, $param_SrFuture_2}, 5368201575476254120L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of abortOperation(CommKeyClassId)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> abortOperation(com.talbenor.nms.server.util.CommKeyClassId $param_CommKeyClassId_1) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_abortOperation_4, new java.lang.Object[] {$param_CommKeyClassId_1}, 5848913610151543110L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of abortOperationFinished(SrFuture, SrFuture)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> abortOperationFinished(com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_1, com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_2) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_abortOperationFinished_5, new java.lang.Object[] {$param_SrFuture_1, $param_SrFuture_2}, 9156900766008942963L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of abortReplicate(CommKeyClassId)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> abortReplicate(com.talbenor.nms.server.util.CommKeyClassId $param_CommKeyClassId_1) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_abortReplicate_6, new java.lang.Object[] {$param_CommKeyClassId_1}, 2729549081938386058L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of abortReplicate(CommKeyClassId, String[])
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> abortReplicate(com.talbenor.nms.server.util.CommKeyClassId $param_CommKeyClassId_1, java.lang.String[] $param_StringArray_2) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_abortReplicate_7, new java.lang.Object[] {$param_CommKeyClassId_1, $param_StringArray_2}, 5934335419182107138L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of abortReplicate(String)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> abortReplicate(java.lang.String $param_String_1) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_abortReplicate_8, new java.lang.Object[] {$param_String_1}, 198420689961570640L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of abortReplicateFinished(SrFuture, SrFuture)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> abortReplicateFinished(com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_1, com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_2) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_abortReplicateFinished_9, new java.lang.Object[] {$param_SrFuture_1, $param_SrFuture_2}, -5561594703162978397L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of acknowledgeAlarms(List, long, String)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> acknowledgeAlarms(java.util.List $param_List_1, long $param_long_2, java.lang.String $param_String_3) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_acknowledgeAlarms_10, new java.lang.Object[] {$param_List_1, new java.lang.Long($param_long_2), $param_String_3}, 6939753792942297261L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of acknowledgeAlarmsFinished(SrFuture, SrFuture)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> acknowledgeAlarmsFinished(com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_1, com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_2) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_acknowledgeAlarmsFinished_11, new java.lang.Object[] {$param_SrFuture_1, $param_SrFuture_2}, -5964033022036257836L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of activateDeactivateSnapshots(String, CommKeyClassId[], SnapshotActivateTypeConstants)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> activateDeactivateSnapshots(java.lang.String $param_String_1, com.talbenor.nms.server.util.CommKeyClassId[] $param_CommKeyClassIdArray_2, com.talbenor.nms.server.util.types.constants.SnapshotActivateTypeConstants $param_SnapshotActivateTypeConstants_3) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_activateDeactivateSnapshots_12, new java.lang.Object[] {$param_String_1, $param_CommKeyClassIdArray_2, $param_SnapshotActivateTypeConstants_3}, 7505748998118964691L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of activateDeactivateSnapshotsFinished(SrFuture, SrFuture)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> activateDeactivateSnapshotsFinished(com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_1, com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_2) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_activateDeactivateSnapshotsFinished_13, new java.lang.Object[] {$param_SrFuture_1, $param_SrFuture_2}, -6921919461214796416L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of addClusterVSwitch(CommKeyClassId, String, String, int, int, String, String, long, int, SnmpVersion)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> addClusterVSwitch(com.talbenor.nms.server.util.CommKeyClassId $param_CommKeyClassId_1, java.lang.String $param_String_2, java.lang.String $param_String_3, int $param_int_4, int $param_int_5, java.lang.String $param_String_6, java.lang.String $param_String_7, long $param_long_8, int $param_int_9, com.talbenor.nms.server.comm.snmp.SnmpVersion $param_SnmpVersion_10) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_addClusterVSwitch_14, new java.lang.Object[] {$param_CommKeyClassId_1, $param_String_2, $param_String_3, new java.lang.Integer($param_int_4), new java.lang.Integer($param_int_5), $param_String_6, $param_String_7, new java.lang.Long($param_long_8), new java.lang.Integer($param_int_9), $param_SnmpVersion_10}, -3366443897756291682L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of addClusterVSwitchFinished(SrFuture, SrFuture)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> addClusterVSwitchFinished(com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_1, com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_2) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_addClusterVSwitchFinished_15, new java.lang.Object[] {$param_SrFuture_1, $param_SrFuture_2}, 6938489659138005761L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of addMirror(CommKeyClassId, CommKeyClassId, String, boolean)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> addMirror(com.talbenor.nms.server.util.CommKeyClassId $param_CommKeyClassId_1, com.talbenor.nms.server.util.CommKeyClassId $param_CommKeyClassId_2, java.lang.String $param_String_3, boolean $param_boolean_4) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_addMirror_16, new java.lang.Object[] {$param_CommKeyClassId_1, $param_CommKeyClassId_2, $param_String_3, new java.lang.Boolean($param_boolean_4)}, 2545655645974507143L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of addMirrorFinished(SrFuture, SrFuture)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> addMirrorFinished(com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_1, com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_2) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_addMirrorFinished_17, new java.lang.Object[] {$param_SrFuture_1, $param_SrFuture_2}, 8812569802658411845L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of addUser(String, String)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> addUser(java.lang.String $param_String_1, java.lang.String $param_String_2) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_addUser_18, new java.lang.Object[] {$param_String_1, $param_String_2}, -4953558753201518890L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of addUserFinished(SrFuture, SrFuture)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> addUserFinished(com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_1, com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_2) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_addUserFinished_19, new java.lang.Object[] {$param_SrFuture_1, $param_SrFuture_2}, 15133583424640382L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of addVSwitch(CommKeyClassId, String, String, int, int, String, String, long, int, SnmpVersion)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> addVSwitch(com.talbenor.nms.server.util.CommKeyClassId $param_CommKeyClassId_1, java.lang.String $param_String_2, java.lang.String $param_String_3, int $param_int_4, int $param_int_5, java.lang.String $param_String_6, java.lang.String $param_String_7, long $param_long_8, int $param_int_9, com.talbenor.nms.server.comm.snmp.SnmpVersion $param_SnmpVersion_10) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_addVSwitch_20, new java.lang.Object[] {$param_CommKeyClassId_1, $param_String_2, $param_String_3, new java.lang.Integer($param_int_4), new java.lang.Integer($param_int_5), $param_String_6, $param_String_7, new java.lang.Long($param_long_8), new java.lang.Integer($param_int_9), $param_SnmpVersion_10}, 592429657034514092L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of addVSwitch(CommKeyClassId, String, String, String, int, int, String, String, long, int, SnmpVersion)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> addVSwitch(com.talbenor.nms.server.util.CommKeyClassId $param_CommKeyClassId_1, java.lang.String $param_String_2, java.lang.String $param_String_3, java.lang.String $param_String_4, int $param_int_5, int $param_int_6, java.lang.String $param_String_7, java.lang.String $param_String_8, long $param_long_9, int $param_int_10, com.talbenor.nms.server.comm.snmp.SnmpVersion $param_SnmpVersion_11) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_addVSwitch_21, new java.lang.Object[] {$param_CommKeyClassId_1, $param_String_2, $param_String_3, $param_String_4, new java.lang.Integer($param_int_5), new java.lang.Integer($param_int_6), $param_String_7, $param_String_8, new java.lang.Long($param_long_9), new java.lang.Integer($param_int_10), $param_SnmpVersion_11}, 17179228113232347L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of addVSwitchFinished(SrFuture, SrFuture)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> addVSwitchFinished(com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_1, com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_2) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_addVSwitchFinished_22, new java.lang.Object[] {$param_SrFuture_1, $param_SrFuture_2}, 6419311432401496782L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of alarmChanged(AlarmEvent)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> alarmChanged(com.talbenor.nms.server.alarm.event.AlarmEvent $param_AlarmEvent_1) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_alarmChanged_23, new java.lang.Object[] {$param_AlarmEvent_1}, 1503407214712063682L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of alarmClosed(AlarmEvent)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> alarmClosed(com.talbenor.nms.server.alarm.event.AlarmEvent $param_AlarmEvent_1) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_alarmClosed_24, new java.lang.Object[] {$param_AlarmEvent_1}, -3752751763229220938L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of alarmOpened(AlarmEvent)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> alarmOpened(com.talbenor.nms.server.alarm.event.AlarmEvent $param_AlarmEvent_1) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_alarmOpened_25, new java.lang.Object[] {$param_AlarmEvent_1}, 2222139538958363972L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of alreadyKnownByVSwitch(ElementEvent)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> alreadyKnownByVSwitch(com.talbenor.nms.server.logic.ElementEvent $param_ElementEvent_1) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_alreadyKnownByVSwitch_26, new java.lang.Object[] {$param_ElementEvent_1}, -2694399734991206051L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of breakMirror(CommKeyClassId, CommKeyClassId[])
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> breakMirror(com.talbenor.nms.server.util.CommKeyClassId $param_CommKeyClassId_1, com.talbenor.nms.server.util.CommKeyClassId[] $param_CommKeyClassIdArray_2) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_breakMirror_27, new java.lang.Object[] {$param_CommKeyClassId_1, $param_CommKeyClassIdArray_2}, 6539205374249402873L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of breakMirrorFinished(SrFuture, SrFuture)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> breakMirrorFinished(com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_1, com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_2) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_breakMirrorFinished_28, new java.lang.Object[] {$param_SrFuture_1, $param_SrFuture_2}, 5246392207245293479L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of changeElement(CommKeyClassId, ClientParameterCode, Object)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> changeElement(com.talbenor.nms.server.util.CommKeyClassId $param_CommKeyClassId_1, com.talbenor.nms.server.logic.ClientParameterCode $param_ClientParameterCode_2, java.lang.Object $param_Object_3) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_changeElement_29, new java.lang.Object[] {$param_CommKeyClassId_1, $param_ClientParameterCode_2, $param_Object_3}, 4709572882483591251L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of changeElement(CommKeyClassId, HashMap)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> changeElement(com.talbenor.nms.server.util.CommKeyClassId $param_CommKeyClassId_1, java.util.HashMap $param_HashMap_2) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_changeElement_30, new java.lang.Object[] {$param_CommKeyClassId_1, $param_HashMap_2}, -5853814023837710294L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of changeElement(String, ClientParameterCode, Object)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> changeElement(java.lang.String $param_String_1, com.talbenor.nms.server.logic.ClientParameterCode $param_ClientParameterCode_2, java.lang.Object $param_Object_3) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_changeElement_31, new java.lang.Object[] {$param_String_1, $param_ClientParameterCode_2, $param_Object_3}, -693686469103039572L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of changeElement(String, HashMap)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> changeElement(java.lang.String $param_String_1, java.util.HashMap $param_HashMap_2) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_changeElement_32, new java.lang.Object[] {$param_String_1, $param_HashMap_2}, 5116554515102741529L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of changeElementFinished(SrFuture, SrFuture)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> changeElementFinished(com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_1, com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_2) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_changeElementFinished_33, new java.lang.Object[] {$param_SrFuture_1, $param_SrFuture_2}, 4294308498380074823L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of changePassword(String, String, String)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> changePassword(java.lang.String $param_String_1, java.lang.String $param_String_2, java.lang.String $param_String_3) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_changePassword_34, new java.lang.Object[] {$param_String_1, $param_String_2, $param_String_3}, -3891054016302743087L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of changePasswordFinished(SrFuture, SrFuture)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> changePasswordFinished(com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_1, com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_2) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_changePasswordFinished_35, new java.lang.Object[] {$param_SrFuture_1, $param_SrFuture_2}, 5289251040590248237L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of checkAliasConsistencyBetweenVSwitches(CommKeyClassId)
    public com.talbenor.util.concurrent.IFuture<java.lang.String[]> checkAliasConsistencyBetweenVSwitches(com.talbenor.nms.server.util.CommKeyClassId $param_CommKeyClassId_1) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_checkAliasConsistencyBetweenVSwitches_36, new java.lang.Object[] {$param_CommKeyClassId_1}, -8171589965867259113L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.String[]>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of checkAliasConsistencyBetweenVSwitchesFinished(SrFuture, SrFuture)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> checkAliasConsistencyBetweenVSwitchesFinished(com.talbenor.util.concurrent.SrFuture<java.lang.String[]> $param_SrFuture_1, com.talbenor.util.concurrent.SrFuture<java.lang.String[]> $param_SrFuture_2) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_checkAliasConsistencyBetweenVSwitchesFinished_37, new java.lang.Object[] {$param_SrFuture_1, $param_SrFuture_2}, -5440706682400061707L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of checkConnectivity()
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> checkConnectivity() throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_checkConnectivity_38, null, -8307740189985258753L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of checkConnectivityFinished(SrFuture, SrFuture)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> checkConnectivityFinished(com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_1, com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_2) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_checkConnectivityFinished_39, new java.lang.Object[] {$param_SrFuture_1, $param_SrFuture_2}, 1873041588289453236L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of checkConsistencyBetweenVSwitches(CommKeyClassId)
    public com.talbenor.util.concurrent.IFuture<java.util.HashMap> checkConsistencyBetweenVSwitches(com.talbenor.nms.server.util.CommKeyClassId $param_CommKeyClassId_1) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_checkConsistencyBetweenVSwitches_40, new java.lang.Object[] {$param_CommKeyClassId_1}, 3063985629380556296L);
	    return ((com.talbenor.util.concurrent.IFuture<java.util.HashMap>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of checkConsistencyBetweenVSwitchesFinished(SrFuture, SrFuture)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> checkConsistencyBetweenVSwitchesFinished(com.talbenor.util.concurrent.SrFuture<java.util.HashMap> $param_SrFuture_1, com.talbenor.util.concurrent.SrFuture<java.util.HashMap> $param_SrFuture_2) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_checkConsistencyBetweenVSwitchesFinished_41, new java.lang.Object[] {$param_SrFuture_1, $param_SrFuture_2}, 974251894342595484L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of checkNonFunctionalOfVolumes(String)
    public com.talbenor.util.concurrent.IFuture<java.lang.Boolean> checkNonFunctionalOfVolumes(java.lang.String $param_String_1) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_checkNonFunctionalOfVolumes_42, new java.lang.Object[] {$param_String_1}, -7038792900089271478L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Boolean>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of checkNonFunctionalOfVolumesFinished(SrFuture, SrFuture)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> checkNonFunctionalOfVolumesFinished(com.talbenor.util.concurrent.SrFuture<java.lang.Boolean> $param_SrFuture_1, com.talbenor.util.concurrent.SrFuture<java.lang.Boolean> $param_SrFuture_2) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_checkNonFunctionalOfVolumesFinished_43, new java.lang.Object[] {$param_SrFuture_1, $param_SrFuture_2}, 3057971586265673379L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of closeSession()
    public void closeSession() throws java.rmi.RemoteException {
	try {
	    ref.invoke(this, $method_closeSession_44, null, 6695646670621965712L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of clusterSync()
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> clusterSync() throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_clusterSync_45, null, -2020330092572533154L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of clusterSyncFinished(SrFuture, SrFuture)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> clusterSyncFinished(com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_1, com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_2) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_clusterSyncFinished_46, new java.lang.Object[] {$param_SrFuture_1, $param_SrFuture_2}, 4878350495379497452L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of configurationError(ElementEvent)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> configurationError(com.talbenor.nms.server.logic.ElementEvent $param_ElementEvent_1) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_configurationError_47, new java.lang.Object[] {$param_ElementEvent_1}, 7657431458117652147L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of configureElementsTree(ClientConfigElementData)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> configureElementsTree(com.talbenor.nms.server.util.ClientConfigElementData $param_ClientConfigElementData_1) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_configureElementsTree_48, new java.lang.Object[] {$param_ClientConfigElementData_1}, 3539632354556611546L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of connectionTimeOut(ElementEvent)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> connectionTimeOut(com.talbenor.nms.server.logic.ElementEvent $param_ElementEvent_1) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_connectionTimeOut_49, new java.lang.Object[] {$param_ElementEvent_1}, 9075164666263746728L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of createAclEntry(String, CommKeyClassId, Permission, Integer)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> createAclEntry(java.lang.String $param_String_1, com.talbenor.nms.server.util.CommKeyClassId $param_CommKeyClassId_2, com.talbenor.nms.server.logic.acl.Permission $param_Permission_3, java.lang.Integer $param_Integer_4) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_createAclEntry_50, new java.lang.Object[] {$param_String_1, $param_CommKeyClassId_2, $param_Permission_3, $param_Integer_4}, 8501100034492947090L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of createAclEntryFinished(SrFuture, SrFuture)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> createAclEntryFinished(com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_1, com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_2) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_createAclEntryFinished_51, new java.lang.Object[] {$param_SrFuture_1, $param_SrFuture_2}, 8551171109181999026L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of createAsyncPair(DRPairInitialSyncTypeConstant, CommKeyClassId, CommKeyClassId, String, Integer, String, Integer, CommKeyClassId, CommKeyClassId, HashMap, CommKeyClassId, CommKeyClassId, String)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> createAsyncPair(com.talbenor.nms.server.util.types.constants.DRPairInitialSyncTypeConstant $param_DRPairInitialSyncTypeConstant_1, com.talbenor.nms.server.util.CommKeyClassId $param_CommKeyClassId_2, com.talbenor.nms.server.util.CommKeyClassId $param_CommKeyClassId_3, java.lang.String $param_String_4, java.lang.Integer $param_Integer_5, java.lang.String $param_String_6, java.lang.Integer $param_Integer_7, com.talbenor.nms.server.util.CommKeyClassId $param_CommKeyClassId_8, com.talbenor.nms.server.util.CommKeyClassId $param_CommKeyClassId_9, java.util.HashMap $param_HashMap_10, com.talbenor.nms.server.util.CommKeyClassId $param_CommKeyClassId_11, com.talbenor.nms.server.util.CommKeyClassId $param_CommKeyClassId_12, java.lang.String $param_String_13) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_createAsyncPair_52, new java.lang.Object[] {$param_DRPairInitialSyncTypeConstant_1, $param_CommKeyClassId_2, $param_CommKeyClassId_3, $param_String_4, $param_Integer_5, $param_String_6, $param_Integer_7, $param_CommKeyClassId_8, $param_CommKeyClassId_9, $param_HashMap_10, $param_CommKeyClassId_11, $param_CommKeyClassId_12, $param_String_13}, -6794326556781730955L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of createAsyncPair(DRPairInitialSyncTypeConstant, CommKeyClassId, CommKeyClassId, String, Integer, String, Integer, CommKeyClassId, CommKeyClassId, HashMap, CommKeyClassId, CommKeyClassId, String, HashMap, HashMap, HashMap)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> createAsyncPair(com.talbenor.nms.server.util.types.constants.DRPairInitialSyncTypeConstant $param_DRPairInitialSyncTypeConstant_1, com.talbenor.nms.server.util.CommKeyClassId $param_CommKeyClassId_2, com.talbenor.nms.server.util.CommKeyClassId $param_CommKeyClassId_3, java.lang.String $param_String_4, java.lang.Integer $param_Integer_5, java.lang.String $param_String_6, java.lang.Integer $param_Integer_7, com.talbenor.nms.server.util.CommKeyClassId $param_CommKeyClassId_8, com.talbenor.nms.server.util.CommKeyClassId $param_CommKeyClassId_9, java.util.HashMap $param_HashMap_10, com.talbenor.nms.server.util.CommKeyClassId $param_CommKeyClassId_11, com.talbenor.nms.server.util.CommKeyClassId $param_CommKeyClassId_12, java.lang.String $param_String_13, java.util.HashMap $param_HashMap_14, java.util.HashMap $param_HashMap_15, java.util.HashMap $param_HashMap_16) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_createAsyncPair_53, new java.lang.Object[] {$param_DRPairInitialSyncTypeConstant_1, $param_CommKeyClassId_2, $param_CommKeyClassId_3, $param_String_4, $param_Integer_5, $param_String_6, $param_Integer_7, $param_CommKeyClassId_8, $param_CommKeyClassId_9, $param_HashMap_10, $param_CommKeyClassId_11, $param_CommKeyClassId_12, $param_String_13, $param_HashMap_14, $param_HashMap_15, $param_HashMap_16}, 3651917634108645180L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of createAsyncPair(DRPairInitialSyncTypeConstant, CommKeyClassId, CommKeyClassId, String, Integer, String, Integer, CommKeyClassId, CommKeyClassId, HashMap, CommKeyClassId, CommKeyClassId, HashMap, HashMap, HashMap)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> createAsyncPair(com.talbenor.nms.server.util.types.constants.DRPairInitialSyncTypeConstant $param_DRPairInitialSyncTypeConstant_1, com.talbenor.nms.server.util.CommKeyClassId $param_CommKeyClassId_2, com.talbenor.nms.server.util.CommKeyClassId $param_CommKeyClassId_3, java.lang.String $param_String_4, java.lang.Integer $param_Integer_5, java.lang.String $param_String_6, java.lang.Integer $param_Integer_7, com.talbenor.nms.server.util.CommKeyClassId $param_CommKeyClassId_8, com.talbenor.nms.server.util.CommKeyClassId $param_CommKeyClassId_9, java.util.HashMap $param_HashMap_10, com.talbenor.nms.server.util.CommKeyClassId $param_CommKeyClassId_11, com.talbenor.nms.server.util.CommKeyClassId $param_CommKeyClassId_12, java.util.HashMap $param_HashMap_13, java.util.HashMap $param_HashMap_14, java.util.HashMap $param_HashMap_15) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_createAsyncPair_54, new java.lang.Object[] {$param_DRPairInitialSyncTypeConstant_1, $param_CommKeyClassId_2, $param_CommKeyClassId_3, $param_String_4, $param_Integer_5, $param_String_6, $param_Integer_7, $param_CommKeyClassId_8, $param_CommKeyClassId_9, $param_HashMap_10, $param_CommKeyClassId_11, $param_CommKeyClassId_12, $param_HashMap_13, $param_HashMap_14, $param_HashMap_15}, 2899769585346619173L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of createAsyncPairFinished(SrFuture, SrFuture)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> createAsyncPairFinished(com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_1, com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_2) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_createAsyncPairFinished_55, new java.lang.Object[] {$param_SrFuture_1, $param_SrFuture_2}, -7028770588333444846L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of createCHAPCredentials(CommKeyClassId, String, String, boolean)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> createCHAPCredentials(com.talbenor.nms.server.util.CommKeyClassId $param_CommKeyClassId_1, java.lang.String $param_String_2, java.lang.String $param_String_3, boolean $param_boolean_4) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_createCHAPCredentials_56, new java.lang.Object[] {$param_CommKeyClassId_1, $param_String_2, $param_String_3, new java.lang.Boolean($param_boolean_4)}, 1667631482136367063L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of createCHAPCredentialsFinished(SrFuture, SrFuture)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> createCHAPCredentialsFinished(com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_1, com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_2) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_createCHAPCredentialsFinished_57, new java.lang.Object[] {$param_SrFuture_1, $param_SrFuture_2}, 4201254585285381027L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of createCluster(CommKeyClassId, String)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> createCluster(com.talbenor.nms.server.util.CommKeyClassId $param_CommKeyClassId_1, java.lang.String $param_String_2) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_createCluster_58, new java.lang.Object[] {$param_CommKeyClassId_1, $param_String_2}, 1294499459939212222L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of createClusterFinished(SrFuture, SrFuture)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> createClusterFinished(com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_1, com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_2) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_createClusterFinished_59, new java.lang.Object[] {$param_SrFuture_1, $param_SrFuture_2}, 7739667964113312692L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of createConcatinationVolume(String, String, CommKeyClassId[])
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> createConcatinationVolume(java.lang.String $param_String_1, java.lang.String $param_String_2, com.talbenor.nms.server.util.CommKeyClassId[] $param_CommKeyClassIdArray_3) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_createConcatinationVolume_60, new java.lang.Object[] {$param_String_1, $param_String_2, $param_CommKeyClassIdArray_3}, -6523383452586550799L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of createConcatinationVolumeFinished(SrFuture, SrFuture)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> createConcatinationVolumeFinished(com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_1, com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_2) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_createConcatinationVolumeFinished_61, new java.lang.Object[] {$param_SrFuture_1, $param_SrFuture_2}, -6852022308821707235L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of createGeneralFiberChannelDevice(String, PhysicalStorageTypeConstant, String, byte[], int, String)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> createGeneralFiberChannelDevice(java.lang.String $param_String_1, com.talbenor.nms.server.util.types.constants.PhysicalStorageTypeConstant $param_PhysicalStorageTypeConstant_2, java.lang.String $param_String_3, byte[] $param_byteArray_4, int $param_int_5, java.lang.String $param_String_6) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_createGeneralFiberChannelDevice_62, new java.lang.Object[] {$param_String_1, $param_PhysicalStorageTypeConstant_2, $param_String_3, $param_byteArray_4, new java.lang.Integer($param_int_5), $param_String_6}, -8037954593710883927L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of createGeneralFiberChannelDeviceFinished(SrFuture, SrFuture)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> createGeneralFiberChannelDeviceFinished(com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_1, com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_2) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_createGeneralFiberChannelDeviceFinished_63, new java.lang.Object[] {$param_SrFuture_1, $param_SrFuture_2}, 4284072823745367812L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of createGeneralISCSIDevice(String, PhysicalStorageTypeConstant, String, String, int, String)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> createGeneralISCSIDevice(java.lang.String $param_String_1, com.talbenor.nms.server.util.types.constants.PhysicalStorageTypeConstant $param_PhysicalStorageTypeConstant_2, java.lang.String $param_String_3, java.lang.String $param_String_4, int $param_int_5, java.lang.String $param_String_6) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_createGeneralISCSIDevice_64, new java.lang.Object[] {$param_String_1, $param_PhysicalStorageTypeConstant_2, $param_String_3, $param_String_4, new java.lang.Integer($param_int_5), $param_String_6}, 8472031266820725221L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of createGeneralISCSIDeviceFinished(SrFuture, SrFuture)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> createGeneralISCSIDeviceFinished(com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_1, com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_2) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_createGeneralISCSIDeviceFinished_65, new java.lang.Object[] {$param_SrFuture_1, $param_SrFuture_2}, 5758637175772457201L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of createGeneralParallelSCSIDevice(String, PhysicalStorageTypeConstant, String, int, int, int, String)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> createGeneralParallelSCSIDevice(java.lang.String $param_String_1, com.talbenor.nms.server.util.types.constants.PhysicalStorageTypeConstant $param_PhysicalStorageTypeConstant_2, java.lang.String $param_String_3, int $param_int_4, int $param_int_5, int $param_int_6, java.lang.String $param_String_7) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_createGeneralParallelSCSIDevice_66, new java.lang.Object[] {$param_String_1, $param_PhysicalStorageTypeConstant_2, $param_String_3, new java.lang.Integer($param_int_4), new java.lang.Integer($param_int_5), new java.lang.Integer($param_int_6), $param_String_7}, 1290442407512688641L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of createGeneralParallelSCSIDeviceFinished(SrFuture, SrFuture)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> createGeneralParallelSCSIDeviceFinished(com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_1, com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_2) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_createGeneralParallelSCSIDeviceFinished_67, new java.lang.Object[] {$param_SrFuture_1, $param_SrFuture_2}, -468290535667188203L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of createIPRouteTableRow(CommKeyClassId, String, String, String, String)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> createIPRouteTableRow(com.talbenor.nms.server.util.CommKeyClassId $param_CommKeyClassId_1, java.lang.String $param_String_2, java.lang.String $param_String_3, java.lang.String $param_String_4, java.lang.String $param_String_5) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_createIPRouteTableRow_68, new java.lang.Object[] {$param_CommKeyClassId_1, $param_String_2, $param_String_3, $param_String_4, $param_String_5}, -4518770593912137166L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of createIPRouteTableRowFinished(SrFuture, SrFuture)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> createIPRouteTableRowFinished(com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_1, com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_2) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_createIPRouteTableRowFinished_69, new java.lang.Object[] {$param_SrFuture_1, $param_SrFuture_2}, 5963769075789943226L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of createIPTableRow(CommKeyClassId, String, String, String, String)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> createIPTableRow(com.talbenor.nms.server.util.CommKeyClassId $param_CommKeyClassId_1, java.lang.String $param_String_2, java.lang.String $param_String_3, java.lang.String $param_String_4, java.lang.String $param_String_5) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_createIPTableRow_70, new java.lang.Object[] {$param_CommKeyClassId_1, $param_String_2, $param_String_3, $param_String_4, $param_String_5}, 1336937648847783786L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of createIPTableRowFinished(SrFuture, SrFuture)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> createIPTableRowFinished(com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_1, com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_2) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_createIPTableRowFinished_71, new java.lang.Object[] {$param_SrFuture_1, $param_SrFuture_2}, -7745391366072446405L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of createISCSIRemoteTarget(String, String, String)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> createISCSIRemoteTarget(java.lang.String $param_String_1, java.lang.String $param_String_2, java.lang.String $param_String_3) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_createISCSIRemoteTarget_72, new java.lang.Object[] {$param_String_1, $param_String_2, $param_String_3}, 5165973768429830051L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of createISCSIRemoteTargetFinished(SrFuture, SrFuture)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> createISCSIRemoteTargetFinished(com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_1, com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_2) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_createISCSIRemoteTargetFinished_73, new java.lang.Object[] {$param_SrFuture_1, $param_SrFuture_2}, -4091337054848487565L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of createISCSIRemoteTargetPortal(CommKeyClassId, String, int, int)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> createISCSIRemoteTargetPortal(com.talbenor.nms.server.util.CommKeyClassId $param_CommKeyClassId_1, java.lang.String $param_String_2, int $param_int_3, int $param_int_4) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_createISCSIRemoteTargetPortal_74, new java.lang.Object[] {$param_CommKeyClassId_1, $param_String_2, new java.lang.Integer($param_int_3), new java.lang.Integer($param_int_4)}, -6605528686957921117L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of createISCSIRemoteTargetPortalFinished(SrFuture, SrFuture)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> createISCSIRemoteTargetPortalFinished(com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_1, com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_2) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_createISCSIRemoteTargetPortalFinished_75, new java.lang.Object[] {$param_SrFuture_1, $param_SrFuture_2}, -3142472906382521719L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of createISCSITarget(String, String, String, Permission, String)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> createISCSITarget(java.lang.String $param_String_1, java.lang.String $param_String_2, java.lang.String $param_String_3, com.talbenor.nms.server.logic.acl.Permission $param_Permission_4, java.lang.String $param_String_5) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_createISCSITarget_76, new java.lang.Object[] {$param_String_1, $param_String_2, $param_String_3, $param_Permission_4, $param_String_5}, 3878192234245473149L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of createISCSITarget(String, String, String, String)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> createISCSITarget(java.lang.String $param_String_1, java.lang.String $param_String_2, java.lang.String $param_String_3, java.lang.String $param_String_4) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_createISCSITarget_77, new java.lang.Object[] {$param_String_1, $param_String_2, $param_String_3, $param_String_4}, -8679746366027258273L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of createISCSITargetFinished(SrFuture, SrFuture)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> createISCSITargetFinished(com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_1, com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_2) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_createISCSITargetFinished_78, new java.lang.Object[] {$param_SrFuture_1, $param_SrFuture_2}, -2291216315217602689L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of createISNSServer(CommKeyClassId, String)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> createISNSServer(com.talbenor.nms.server.util.CommKeyClassId $param_CommKeyClassId_1, java.lang.String $param_String_2) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_createISNSServer_79, new java.lang.Object[] {$param_CommKeyClassId_1, $param_String_2}, 8905542273774444654L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of createISNSServerFinished(SrFuture, SrFuture)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> createISNSServerFinished(com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_1, com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_2) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_createISNSServerFinished_80, new java.lang.Object[] {$param_SrFuture_1, $param_SrFuture_2}, -4664731989649312367L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of createIdentity(CommKeyClassId, String, String)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> createIdentity(com.talbenor.nms.server.util.CommKeyClassId $param_CommKeyClassId_1, java.lang.String $param_String_2, java.lang.String $param_String_3) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_createIdentity_81, new java.lang.Object[] {$param_CommKeyClassId_1, $param_String_2, $param_String_3}, 4879427162702895189L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of createIdentityFinished(SrFuture, SrFuture)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> createIdentityFinished(com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_1, com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_2) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_createIdentityFinished_82, new java.lang.Object[] {$param_SrFuture_1, $param_SrFuture_2}, 2228568479132425844L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of createIdentityName(CommKeyClassId, String)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> createIdentityName(com.talbenor.nms.server.util.CommKeyClassId $param_CommKeyClassId_1, java.lang.String $param_String_2) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_createIdentityName_83, new java.lang.Object[] {$param_CommKeyClassId_1, $param_String_2}, 1861332596819109825L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of createIdentityNameFinished(SrFuture, SrFuture)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> createIdentityNameFinished(com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_1, com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_2) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_createIdentityNameFinished_84, new java.lang.Object[] {$param_SrFuture_1, $param_SrFuture_2}, -2793322621079129777L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of createJournalVolume(String, String, Integer, CommKeyClassId, CommKeyClassId)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> createJournalVolume(java.lang.String $param_String_1, java.lang.String $param_String_2, java.lang.Integer $param_Integer_3, com.talbenor.nms.server.util.CommKeyClassId $param_CommKeyClassId_4, com.talbenor.nms.server.util.CommKeyClassId $param_CommKeyClassId_5) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_createJournalVolume_85, new java.lang.Object[] {$param_String_1, $param_String_2, $param_Integer_3, $param_CommKeyClassId_4, $param_CommKeyClassId_5}, 6531306669166967854L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of createJournalVolumeFinished(SrFuture, SrFuture)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> createJournalVolumeFinished(com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_1, com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_2) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_createJournalVolumeFinished_86, new java.lang.Object[] {$param_SrFuture_1, $param_SrFuture_2}, -7648245263346888047L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of createMirrorVolume(String, String, CommKeyClassId[])
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> createMirrorVolume(java.lang.String $param_String_1, java.lang.String $param_String_2, com.talbenor.nms.server.util.CommKeyClassId[] $param_CommKeyClassIdArray_3) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_createMirrorVolume_87, new java.lang.Object[] {$param_String_1, $param_String_2, $param_CommKeyClassIdArray_3}, 3093332199471590438L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of createMirrorVolumeFinished(SrFuture, SrFuture)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> createMirrorVolumeFinished(com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_1, com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_2) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_createMirrorVolumeFinished_88, new java.lang.Object[] {$param_SrFuture_1, $param_SrFuture_2}, 961729960245698151L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of createPortalTableRow(CommKeyClassId, String, int)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> createPortalTableRow(com.talbenor.nms.server.util.CommKeyClassId $param_CommKeyClassId_1, java.lang.String $param_String_2, int $param_int_3) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_createPortalTableRow_89, new java.lang.Object[] {$param_CommKeyClassId_1, $param_String_2, new java.lang.Integer($param_int_3)}, 1452649888761956698L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of createPortalTableRowFinished(SrFuture, SrFuture)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> createPortalTableRowFinished(com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_1, com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_2) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_createPortalTableRowFinished_90, new java.lang.Object[] {$param_SrFuture_1, $param_SrFuture_2}, 699881336769112670L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of createRadiusServer(CommKeyClassId, String, String, String)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> createRadiusServer(com.talbenor.nms.server.util.CommKeyClassId $param_CommKeyClassId_1, java.lang.String $param_String_2, java.lang.String $param_String_3, java.lang.String $param_String_4) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_createRadiusServer_91, new java.lang.Object[] {$param_CommKeyClassId_1, $param_String_2, $param_String_3, $param_String_4}, 7866436834357759681L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of createRadiusServerFinished(SrFuture, SrFuture)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> createRadiusServerFinished(com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_1, com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_2) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_createRadiusServerFinished_92, new java.lang.Object[] {$param_SrFuture_1, $param_SrFuture_2}, 1170562526382415953L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of createRemoteDiscoveryPortal(CommKeyClassId, String, Integer)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> createRemoteDiscoveryPortal(com.talbenor.nms.server.util.CommKeyClassId $param_CommKeyClassId_1, java.lang.String $param_String_2, java.lang.Integer $param_Integer_3) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_createRemoteDiscoveryPortal_93, new java.lang.Object[] {$param_CommKeyClassId_1, $param_String_2, $param_Integer_3}, -7993479861509435445L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of createRemoteDiscoveryPortalFinished(SrFuture, SrFuture)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> createRemoteDiscoveryPortalFinished(com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_1, com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_2) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_createRemoteDiscoveryPortalFinished_94, new java.lang.Object[] {$param_SrFuture_1, $param_SrFuture_2}, 2998594418987122207L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of createSRPCredentials(CommKeyClassId, String, String)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> createSRPCredentials(com.talbenor.nms.server.util.CommKeyClassId $param_CommKeyClassId_1, java.lang.String $param_String_2, java.lang.String $param_String_3) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_createSRPCredentials_95, new java.lang.Object[] {$param_CommKeyClassId_1, $param_String_2, $param_String_3}, 2083056491546981774L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of createSRPCredentialsFinished(SrFuture, SrFuture)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> createSRPCredentialsFinished(com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_1, com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_2) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_createSRPCredentialsFinished_96, new java.lang.Object[] {$param_SrFuture_1, $param_SrFuture_2}, 4840016536302939866L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of createSite(CommKeyClassId, String)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> createSite(com.talbenor.nms.server.util.CommKeyClassId $param_CommKeyClassId_1, java.lang.String $param_String_2) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_createSite_97, new java.lang.Object[] {$param_CommKeyClassId_1, $param_String_2}, 6213035387204238567L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of createSiteFinished(SrFuture, SrFuture)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> createSiteFinished(com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_1, com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_2) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_createSiteFinished_98, new java.lang.Object[] {$param_SrFuture_1, $param_SrFuture_2}, 4296253512483405759L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of createSnapshotVolume(String, String, CommKeyClassId, CommKeyClassId, int)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> createSnapshotVolume(java.lang.String $param_String_1, java.lang.String $param_String_2, com.talbenor.nms.server.util.CommKeyClassId $param_CommKeyClassId_3, com.talbenor.nms.server.util.CommKeyClassId $param_CommKeyClassId_4, int $param_int_5) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_createSnapshotVolume_99, new java.lang.Object[] {$param_String_1, $param_String_2, $param_CommKeyClassId_3, $param_CommKeyClassId_4, new java.lang.Integer($param_int_5)}, 4402567322536954858L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of createSnapshotVolume(String, String, CommKeyClassId, CommKeyClassId, int, SnapshotActivateTypeConstants)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> createSnapshotVolume(java.lang.String $param_String_1, java.lang.String $param_String_2, com.talbenor.nms.server.util.CommKeyClassId $param_CommKeyClassId_3, com.talbenor.nms.server.util.CommKeyClassId $param_CommKeyClassId_4, int $param_int_5, com.talbenor.nms.server.util.types.constants.SnapshotActivateTypeConstants $param_SnapshotActivateTypeConstants_6) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_createSnapshotVolume_100, new java.lang.Object[] {$param_String_1, $param_String_2, $param_CommKeyClassId_3, $param_CommKeyClassId_4, new java.lang.Integer($param_int_5), $param_SnapshotActivateTypeConstants_6}, -1730056961391886259L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of createSnapshotVolumeFinished(SrFuture, SrFuture)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> createSnapshotVolumeFinished(com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_1, com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_2) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_createSnapshotVolumeFinished_101, new java.lang.Object[] {$param_SrFuture_1, $param_SrFuture_2}, -7240096940999193808L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of createStripeVolume(String, String, CommKeyClassId[], BigInteger)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> createStripeVolume(java.lang.String $param_String_1, java.lang.String $param_String_2, com.talbenor.nms.server.util.CommKeyClassId[] $param_CommKeyClassIdArray_3, java.math.BigInteger $param_BigInteger_4) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_createStripeVolume_102, new java.lang.Object[] {$param_String_1, $param_String_2, $param_CommKeyClassIdArray_3, $param_BigInteger_4}, 5021231176644931318L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of createStripeVolumeFinished(SrFuture, SrFuture)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> createStripeVolumeFinished(com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_1, com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_2) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_createStripeVolumeFinished_103, new java.lang.Object[] {$param_SrFuture_1, $param_SrFuture_2}, -2290986340302519970L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of createSubDirectAccessDevice(CommKeyClassId, String)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> createSubDirectAccessDevice(com.talbenor.nms.server.util.CommKeyClassId $param_CommKeyClassId_1, java.lang.String $param_String_2) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_createSubDirectAccessDevice_104, new java.lang.Object[] {$param_CommKeyClassId_1, $param_String_2}, 594132253091197624L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of createSubDirectAccessDevice(CommKeyClassId, String, BigInteger)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> createSubDirectAccessDevice(com.talbenor.nms.server.util.CommKeyClassId $param_CommKeyClassId_1, java.lang.String $param_String_2, java.math.BigInteger $param_BigInteger_3) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_createSubDirectAccessDevice_105, new java.lang.Object[] {$param_CommKeyClassId_1, $param_String_2, $param_BigInteger_3}, -3734370777572272851L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of createSubDirectAccessDevice(CommKeyClassId, String, BigInteger, BigInteger)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> createSubDirectAccessDevice(com.talbenor.nms.server.util.CommKeyClassId $param_CommKeyClassId_1, java.lang.String $param_String_2, java.math.BigInteger $param_BigInteger_3, java.math.BigInteger $param_BigInteger_4) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_createSubDirectAccessDevice_106, new java.lang.Object[] {$param_CommKeyClassId_1, $param_String_2, $param_BigInteger_3, $param_BigInteger_4}, -8440558515559935120L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of createSubDirectAccessDeviceFinished(SrFuture, SrFuture)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> createSubDirectAccessDeviceFinished(com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_1, com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_2) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_createSubDirectAccessDeviceFinished_107, new java.lang.Object[] {$param_SrFuture_1, $param_SrFuture_2}, 2264876227527320647L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of createSyncPair(DRPairInitialSyncTypeConstant, CommKeyClassId, CommKeyClassId, String, Integer, String, Integer)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> createSyncPair(com.talbenor.nms.server.util.types.constants.DRPairInitialSyncTypeConstant $param_DRPairInitialSyncTypeConstant_1, com.talbenor.nms.server.util.CommKeyClassId $param_CommKeyClassId_2, com.talbenor.nms.server.util.CommKeyClassId $param_CommKeyClassId_3, java.lang.String $param_String_4, java.lang.Integer $param_Integer_5, java.lang.String $param_String_6, java.lang.Integer $param_Integer_7) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_createSyncPair_108, new java.lang.Object[] {$param_DRPairInitialSyncTypeConstant_1, $param_CommKeyClassId_2, $param_CommKeyClassId_3, $param_String_4, $param_Integer_5, $param_String_6, $param_Integer_7}, 3217274286027551540L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of createSyncPairFinished(SrFuture, SrFuture)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> createSyncPairFinished(com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_1, com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_2) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_createSyncPairFinished_109, new java.lang.Object[] {$param_SrFuture_1, $param_SrFuture_2}, -8075412190321008753L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of createTransparentVolume(String, String, CommKeyClassId)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> createTransparentVolume(java.lang.String $param_String_1, java.lang.String $param_String_2, com.talbenor.nms.server.util.CommKeyClassId $param_CommKeyClassId_3) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_createTransparentVolume_110, new java.lang.Object[] {$param_String_1, $param_String_2, $param_CommKeyClassId_3}, -7086802544323663216L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of createTransparentVolumeFinished(SrFuture, SrFuture)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> createTransparentVolumeFinished(com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_1, com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_2) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_createTransparentVolumeFinished_111, new java.lang.Object[] {$param_SrFuture_1, $param_SrFuture_2}, 8099070792126618403L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of deleteElement(CommKeyClassId)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> deleteElement(com.talbenor.nms.server.util.CommKeyClassId $param_CommKeyClassId_1) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_deleteElement_112, new java.lang.Object[] {$param_CommKeyClassId_1}, 7403572515534849297L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of deleteElement(String)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> deleteElement(java.lang.String $param_String_1) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_deleteElement_113, new java.lang.Object[] {$param_String_1}, -3928832699679953505L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of deleteElementFinished(SrFuture, SrFuture)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> deleteElementFinished(com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_1, com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_2) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_deleteElementFinished_114, new java.lang.Object[] {$param_SrFuture_1, $param_SrFuture_2}, -3623918039253486416L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of deleteElementTree(CommKeyClassId)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> deleteElementTree(com.talbenor.nms.server.util.CommKeyClassId $param_CommKeyClassId_1) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_deleteElementTree_115, new java.lang.Object[] {$param_CommKeyClassId_1}, -4150575419720839630L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of deleteObjects(CommKeyClassId, CommKeyClassId[])
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> deleteObjects(com.talbenor.nms.server.util.CommKeyClassId $param_CommKeyClassId_1, com.talbenor.nms.server.util.CommKeyClassId[] $param_CommKeyClassIdArray_2) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_deleteObjects_116, new java.lang.Object[] {$param_CommKeyClassId_1, $param_CommKeyClassIdArray_2}, 5481117451973401668L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of deleteObjectsFinished(SrFuture, SrFuture)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> deleteObjectsFinished(com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_1, com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_2) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_deleteObjectsFinished_117, new java.lang.Object[] {$param_SrFuture_1, $param_SrFuture_2}, 2932423024227912089L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of disasterOccured(CommKeyClassId, String[])
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> disasterOccured(com.talbenor.nms.server.util.CommKeyClassId $param_CommKeyClassId_1, java.lang.String[] $param_StringArray_2) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_disasterOccured_118, new java.lang.Object[] {$param_CommKeyClassId_1, $param_StringArray_2}, 6045228368194332235L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of disasterOccured(String)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> disasterOccured(java.lang.String $param_String_1) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_disasterOccured_119, new java.lang.Object[] {$param_String_1}, 4377848697962151416L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of disasterOccuredFinished(SrFuture, SrFuture)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> disasterOccuredFinished(com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_1, com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_2) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_disasterOccuredFinished_120, new java.lang.Object[] {$param_SrFuture_1, $param_SrFuture_2}, -8872255740946888180L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of discoverCompleted(ElementEvent)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> discoverCompleted(com.talbenor.nms.server.logic.ElementEvent $param_ElementEvent_1) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_discoverCompleted_121, new java.lang.Object[] {$param_ElementEvent_1}, -8465904285192344475L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of discoverRemoteTargets(CommKeyClassId)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> discoverRemoteTargets(com.talbenor.nms.server.util.CommKeyClassId $param_CommKeyClassId_1) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_discoverRemoteTargets_122, new java.lang.Object[] {$param_CommKeyClassId_1}, 474663960040249868L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of discoverRemoteTargets(String, CommKeyClassId[])
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> discoverRemoteTargets(java.lang.String $param_String_1, com.talbenor.nms.server.util.CommKeyClassId[] $param_CommKeyClassIdArray_2) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_discoverRemoteTargets_123, new java.lang.Object[] {$param_String_1, $param_CommKeyClassIdArray_2}, -6498529399387061060L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of discoverRemoteTargetsFinished(SrFuture, SrFuture)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> discoverRemoteTargetsFinished(com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_1, com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_2) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_discoverRemoteTargetsFinished_124, new java.lang.Object[] {$param_SrFuture_1, $param_SrFuture_2}, -6611712145744007124L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of downloadFile(String)
    public com.talbenor.util.concurrent.IFuture<byte[]> downloadFile(java.lang.String $param_String_1) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_downloadFile_125, new java.lang.Object[] {$param_String_1}, -4678715407068118826L);
	    return ((com.talbenor.util.concurrent.IFuture<byte[]>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of downloadFileFinished(SrFuture, SrFuture)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> downloadFileFinished(com.talbenor.util.concurrent.SrFuture<byte[]> $param_SrFuture_1, com.talbenor.util.concurrent.SrFuture<byte[]> $param_SrFuture_2) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_downloadFileFinished_126, new java.lang.Object[] {$param_SrFuture_1, $param_SrFuture_2}, 4375409136469539935L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of drDiscoveryCompleted(ElementEvent)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> drDiscoveryCompleted(com.talbenor.nms.server.logic.ElementEvent $param_ElementEvent_1) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_drDiscoveryCompleted_127, new java.lang.Object[] {$param_ElementEvent_1}, -3849365515232486854L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of drDiscoveryStarted(ElementEvent)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> drDiscoveryStarted(com.talbenor.nms.server.logic.ElementEvent $param_ElementEvent_1) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_drDiscoveryStarted_128, new java.lang.Object[] {$param_ElementEvent_1}, -9174689684186414316L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of elementChanged(ElementEvent)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> elementChanged(com.talbenor.nms.server.logic.ElementEvent $param_ElementEvent_1) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_elementChanged_129, new java.lang.Object[] {$param_ElementEvent_1}, -2770998301742429747L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of elementCreated(ElementEvent)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> elementCreated(com.talbenor.nms.server.logic.ElementEvent $param_ElementEvent_1) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_elementCreated_130, new java.lang.Object[] {$param_ElementEvent_1}, 4247608360742379107L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of elementRemoved(ElementEvent)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> elementRemoved(com.talbenor.nms.server.logic.ElementEvent $param_ElementEvent_1) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_elementRemoved_131, new java.lang.Object[] {$param_ElementEvent_1}, -6591949835083866511L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of endInitialSync(String)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> endInitialSync(java.lang.String $param_String_1) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_endInitialSync_132, new java.lang.Object[] {$param_String_1}, -3150391537558822256L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of endInitialSyncFinished(SrFuture, SrFuture)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> endInitialSyncFinished(com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_1, com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_2) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_endInitialSyncFinished_133, new java.lang.Object[] {$param_SrFuture_1, $param_SrFuture_2}, 8918841776006065838L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of execCLICommand(String)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> execCLICommand(java.lang.String $param_String_1) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_execCLICommand_134, new java.lang.Object[] {$param_String_1}, -6537711958192947581L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of expand(CommKeyClassId)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> expand(com.talbenor.nms.server.util.CommKeyClassId $param_CommKeyClassId_1) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_expand_135, new java.lang.Object[] {$param_CommKeyClassId_1}, -2091472746605897278L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of expandFinished(SrFuture, SrFuture)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> expandFinished(com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_1, com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_2) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_expandFinished_136, new java.lang.Object[] {$param_SrFuture_1, $param_SrFuture_2}, 1568296914350289991L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of exportConfigurationFile()
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> exportConfigurationFile() throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_exportConfigurationFile_137, null, -6580779792612411571L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of exportConfigurationFileFinished(SrFuture, SrFuture)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> exportConfigurationFileFinished(com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_1, com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_2) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_exportConfigurationFileFinished_138, new java.lang.Object[] {$param_SrFuture_1, $param_SrFuture_2}, 1237218196851125057L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of exposeVolume(String, int, CommKeyClassId, CommKeyClassId)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> exposeVolume(java.lang.String $param_String_1, int $param_int_2, com.talbenor.nms.server.util.CommKeyClassId $param_CommKeyClassId_3, com.talbenor.nms.server.util.CommKeyClassId $param_CommKeyClassId_4) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_exposeVolume_139, new java.lang.Object[] {$param_String_1, new java.lang.Integer($param_int_2), $param_CommKeyClassId_3, $param_CommKeyClassId_4}, 526569378109504758L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of exposeVolume(String, int, CommKeyClassId, CommKeyClassId, String)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> exposeVolume(java.lang.String $param_String_1, int $param_int_2, com.talbenor.nms.server.util.CommKeyClassId $param_CommKeyClassId_3, com.talbenor.nms.server.util.CommKeyClassId $param_CommKeyClassId_4, java.lang.String $param_String_5) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_exposeVolume_140, new java.lang.Object[] {$param_String_1, new java.lang.Integer($param_int_2), $param_CommKeyClassId_3, $param_CommKeyClassId_4, $param_String_5}, -186984131773334244L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of exposeVolumeFinished(SrFuture, SrFuture)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> exposeVolumeFinished(com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_1, com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_2) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_exposeVolumeFinished_141, new java.lang.Object[] {$param_SrFuture_1, $param_SrFuture_2}, -1668866952500050254L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of fallback(CommKeyClassId, String[])
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> fallback(com.talbenor.nms.server.util.CommKeyClassId $param_CommKeyClassId_1, java.lang.String[] $param_StringArray_2) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_fallback_142, new java.lang.Object[] {$param_CommKeyClassId_1, $param_StringArray_2}, -1841649351534406404L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of fallback(String)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> fallback(java.lang.String $param_String_1) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_fallback_143, new java.lang.Object[] {$param_String_1}, -4702527052739480296L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of fallbackFinished(SrFuture, SrFuture)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> fallbackFinished(com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_1, com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_2) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_fallbackFinished_144, new java.lang.Object[] {$param_SrFuture_1, $param_SrFuture_2}, -1067240102348677341L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of fatalConfigurationError(ElementEvent)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> fatalConfigurationError(com.talbenor.nms.server.logic.ElementEvent $param_ElementEvent_1) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_fatalConfigurationError_145, new java.lang.Object[] {$param_ElementEvent_1}, -2330816508433361132L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of fireElementRemoveFromVSwitch(ElementEvent)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> fireElementRemoveFromVSwitch(com.talbenor.nms.server.logic.ElementEvent $param_ElementEvent_1) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_fireElementRemoveFromVSwitch_146, new java.lang.Object[] {$param_ElementEvent_1}, -7048807165274674083L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of forceReplicate(CommKeyClassId)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> forceReplicate(com.talbenor.nms.server.util.CommKeyClassId $param_CommKeyClassId_1) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_forceReplicate_147, new java.lang.Object[] {$param_CommKeyClassId_1}, -5081824959099317089L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of forceReplicateFinished(SrFuture, SrFuture)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> forceReplicateFinished(com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_1, com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_2) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_forceReplicateFinished_148, new java.lang.Object[] {$param_SrFuture_1, $param_SrFuture_2}, 2997018467573481146L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getClientLogProps()
    public com.talbenor.util.concurrent.IFuture<java.util.Properties> getClientLogProps() throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_getClientLogProps_149, null, -929672643426600862L);
	    return ((com.talbenor.util.concurrent.IFuture<java.util.Properties>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getClientLogPropsFinished(SrFuture, SrFuture)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> getClientLogPropsFinished(com.talbenor.util.concurrent.SrFuture<java.util.Properties> $param_SrFuture_1, com.talbenor.util.concurrent.SrFuture<java.util.Properties> $param_SrFuture_2) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_getClientLogPropsFinished_150, new java.lang.Object[] {$param_SrFuture_1, $param_SrFuture_2}, 9194915447581822689L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getCopyPercentage(CommKeyClassId)
    public com.talbenor.util.concurrent.IFuture<java.lang.Integer> getCopyPercentage(com.talbenor.nms.server.util.CommKeyClassId $param_CommKeyClassId_1) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_getCopyPercentage_151, new java.lang.Object[] {$param_CommKeyClassId_1}, -6001302896399965270L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Integer>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getCopyPercentageFinished(SrFuture, SrFuture)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> getCopyPercentageFinished(com.talbenor.util.concurrent.SrFuture<java.lang.Integer> $param_SrFuture_1, com.talbenor.util.concurrent.SrFuture<java.lang.Integer> $param_SrFuture_2) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_getCopyPercentageFinished_152, new java.lang.Object[] {$param_SrFuture_1, $param_SrFuture_2}, 4834499519662644202L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getExposedOrUnexposedVolumeByAlias(String, String)
    public com.talbenor.util.concurrent.IFuture<com.talbenor.nms.server.logic.volume.Volume> getExposedOrUnexposedVolumeByAlias(java.lang.String $param_String_1, java.lang.String $param_String_2) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_getExposedOrUnexposedVolumeByAlias_153, new java.lang.Object[] {$param_String_1, $param_String_2}, 6299888645564497842L);
	    return ((com.talbenor.util.concurrent.IFuture<com.talbenor.nms.server.logic.volume.Volume>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getExposedOrUnexposedVolumeByAliasFinished(SrFuture, SrFuture)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> getExposedOrUnexposedVolumeByAliasFinished(com.talbenor.util.concurrent.SrFuture<com.talbenor.nms.server.logic.volume.Volume> $param_SrFuture_1, com.talbenor.util.concurrent.SrFuture<com.talbenor.nms.server.logic.volume.Volume> $param_SrFuture_2) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_getExposedOrUnexposedVolumeByAliasFinished_154, new java.lang.Object[] {$param_SrFuture_1, $param_SrFuture_2}, -3685405617843313423L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getFileInterface()
    public com.talbenor.util.concurrent.IFuture<com.talbenor.nms.server.util.FileInterface> getFileInterface() throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_getFileInterface_155, null, -268365227952372115L);
	    return ((com.talbenor.util.concurrent.IFuture<com.talbenor.nms.server.util.FileInterface>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getFileInterfaceFinished(SrFuture, SrFuture)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> getFileInterfaceFinished(com.talbenor.util.concurrent.SrFuture<com.talbenor.nms.server.util.FileInterface> $param_SrFuture_1, com.talbenor.util.concurrent.SrFuture<com.talbenor.nms.server.util.FileInterface> $param_SrFuture_2) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_getFileInterfaceFinished_156, new java.lang.Object[] {$param_SrFuture_1, $param_SrFuture_2}, 5251552272665842226L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getPhysStorBySimpleVol(char, String)
    public com.talbenor.util.concurrent.IFuture<com.talbenor.nms.server.util.CommKeyClassId> getPhysStorBySimpleVol(char $param_char_1, java.lang.String $param_String_2) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_getPhysStorBySimpleVol_157, new java.lang.Object[] {new java.lang.Character($param_char_1), $param_String_2}, -7003854702474876725L);
	    return ((com.talbenor.util.concurrent.IFuture<com.talbenor.nms.server.util.CommKeyClassId>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getPhysStorBySimpleVolFinished(SrFuture, SrFuture)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> getPhysStorBySimpleVolFinished(com.talbenor.util.concurrent.SrFuture<com.talbenor.nms.server.util.CommKeyClassId> $param_SrFuture_1, com.talbenor.util.concurrent.SrFuture<com.talbenor.nms.server.util.CommKeyClassId> $param_SrFuture_2) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_getPhysStorBySimpleVolFinished_158, new java.lang.Object[] {$param_SrFuture_1, $param_SrFuture_2}, -4247103930383552932L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getServerLogProps()
    public com.talbenor.util.concurrent.IFuture<java.util.Properties> getServerLogProps() throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_getServerLogProps_159, null, 3557906642196120291L);
	    return ((com.talbenor.util.concurrent.IFuture<java.util.Properties>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getServerLogPropsFinished(SrFuture, SrFuture)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> getServerLogPropsFinished(com.talbenor.util.concurrent.SrFuture<java.util.Properties> $param_SrFuture_1, com.talbenor.util.concurrent.SrFuture<java.util.Properties> $param_SrFuture_2) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_getServerLogPropsFinished_160, new java.lang.Object[] {$param_SrFuture_1, $param_SrFuture_2}, 6917095413963111824L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getSessionStub(CommKeyClassId)
    public com.talbenor.util.concurrent.IFuture<com.talbenor.nms.server.logic.iscsi.ISCSISession> getSessionStub(com.talbenor.nms.server.util.CommKeyClassId $param_CommKeyClassId_1) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_getSessionStub_161, new java.lang.Object[] {$param_CommKeyClassId_1}, -4828936540205454767L);
	    return ((com.talbenor.util.concurrent.IFuture<com.talbenor.nms.server.logic.iscsi.ISCSISession>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getSessionStubFinished(SrFuture, SrFuture)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> getSessionStubFinished(com.talbenor.util.concurrent.SrFuture<com.talbenor.nms.server.logic.iscsi.ISCSISession> $param_SrFuture_1, com.talbenor.util.concurrent.SrFuture<com.talbenor.nms.server.logic.iscsi.ISCSISession> $param_SrFuture_2) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_getSessionStubFinished_162, new java.lang.Object[] {$param_SrFuture_1, $param_SrFuture_2}, 3865661095604293761L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getSimpleVolByPhysStor(char, CommKeyClassId)
    public com.talbenor.util.concurrent.IFuture<java.lang.String> getSimpleVolByPhysStor(char $param_char_1, com.talbenor.nms.server.util.CommKeyClassId $param_CommKeyClassId_2) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_getSimpleVolByPhysStor_163, new java.lang.Object[] {new java.lang.Character($param_char_1), $param_CommKeyClassId_2}, 8090130288716167519L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.String>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getSimpleVolByPhysStorFinished(SrFuture, SrFuture)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> getSimpleVolByPhysStorFinished(com.talbenor.util.concurrent.SrFuture<java.lang.String> $param_SrFuture_1, com.talbenor.util.concurrent.SrFuture<java.lang.String> $param_SrFuture_2) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_getSimpleVolByPhysStorFinished_164, new java.lang.Object[] {$param_SrFuture_1, $param_SrFuture_2}, 74690528606305014L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getVolumeByAlias(String, String)
    public com.talbenor.util.concurrent.IFuture<com.talbenor.nms.server.logic.volume.Volume> getVolumeByAlias(java.lang.String $param_String_1, java.lang.String $param_String_2) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_getVolumeByAlias_165, new java.lang.Object[] {$param_String_1, $param_String_2}, -4072979813072278390L);
	    return ((com.talbenor.util.concurrent.IFuture<com.talbenor.nms.server.logic.volume.Volume>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getVolumeByAliasFinished(SrFuture, SrFuture)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> getVolumeByAliasFinished(com.talbenor.util.concurrent.SrFuture<com.talbenor.nms.server.logic.volume.Volume> $param_SrFuture_1, com.talbenor.util.concurrent.SrFuture<com.talbenor.nms.server.logic.volume.Volume> $param_SrFuture_2) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_getVolumeByAliasFinished_166, new java.lang.Object[] {$param_SrFuture_1, $param_SrFuture_2}, 4519147776812655350L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of hashKey()
    public java.lang.String hashKey() throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_hashKey_167, null, 875499086182497564L);
	    return ((java.lang.String) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of importConfigurationFile()
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> importConfigurationFile() throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_importConfigurationFile_168, null, 1259086728440506355L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of importConfigurationFileFinished(SrFuture, SrFuture)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> importConfigurationFileFinished(com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_1, com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_2) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_importConfigurationFileFinished_169, new java.lang.Object[] {$param_SrFuture_1, $param_SrFuture_2}, -7473827679461571539L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of isDiscoverCompleted(CommKeyClassId)
    public com.talbenor.util.concurrent.IFuture<java.lang.Boolean> isDiscoverCompleted(com.talbenor.nms.server.util.CommKeyClassId $param_CommKeyClassId_1) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_isDiscoverCompleted_170, new java.lang.Object[] {$param_CommKeyClassId_1}, 4876462051494180614L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Boolean>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of isDiscoverCompletedFinished(SrFuture, SrFuture)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> isDiscoverCompletedFinished(com.talbenor.util.concurrent.SrFuture<java.lang.Boolean> $param_SrFuture_1, com.talbenor.util.concurrent.SrFuture<java.lang.Boolean> $param_SrFuture_2) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_isDiscoverCompletedFinished_171, new java.lang.Object[] {$param_SrFuture_1, $param_SrFuture_2}, -2624590573898830640L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of isRegisterAsListener(ElementListener)
    public com.talbenor.util.concurrent.IFuture<java.lang.Boolean> isRegisterAsListener(com.talbenor.nms.server.logic.ElementListener $param_ElementListener_1) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_isRegisterAsListener_172, new java.lang.Object[] {$param_ElementListener_1}, -7120219177320876416L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Boolean>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of isRegisterAsListenerFinished(SrFuture, SrFuture)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> isRegisterAsListenerFinished(com.talbenor.util.concurrent.SrFuture<java.lang.Boolean> $param_SrFuture_1, com.talbenor.util.concurrent.SrFuture<java.lang.Boolean> $param_SrFuture_2) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_isRegisterAsListenerFinished_173, new java.lang.Object[] {$param_SrFuture_1, $param_SrFuture_2}, 8807571310970623844L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of logConfigChange(ElementEvent)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> logConfigChange(com.talbenor.nms.server.logic.ElementEvent $param_ElementEvent_1) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_logConfigChange_174, new java.lang.Object[] {$param_ElementEvent_1}, 1773986391955391L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of manualDiscover(CommKeyClassId)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> manualDiscover(com.talbenor.nms.server.util.CommKeyClassId $param_CommKeyClassId_1) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_manualDiscover_175, new java.lang.Object[] {$param_CommKeyClassId_1}, 6508748600906972327L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of manualDiscoverFinished(SrFuture, SrFuture)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> manualDiscoverFinished(com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_1, com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_2) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_manualDiscoverFinished_176, new java.lang.Object[] {$param_SrFuture_1, $param_SrFuture_2}, -4593649972923162689L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of mirrorSync(CommKeyClassId)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> mirrorSync(com.talbenor.nms.server.util.CommKeyClassId $param_CommKeyClassId_1) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_mirrorSync_177, new java.lang.Object[] {$param_CommKeyClassId_1}, -2761259612484165437L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of mirrorSyncFinished(SrFuture, SrFuture)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> mirrorSyncFinished(com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_1, com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_2) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_mirrorSyncFinished_178, new java.lang.Object[] {$param_SrFuture_1, $param_SrFuture_2}, 6344731105880937683L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of moveToSite(CommKeyClassId, CommKeyClassId)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> moveToSite(com.talbenor.nms.server.util.CommKeyClassId $param_CommKeyClassId_1, com.talbenor.nms.server.util.CommKeyClassId $param_CommKeyClassId_2) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_moveToSite_179, new java.lang.Object[] {$param_CommKeyClassId_1, $param_CommKeyClassId_2}, 6125245271058359536L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of moveToSiteFinished(SrFuture, SrFuture)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> moveToSiteFinished(com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_1, com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_2) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_moveToSiteFinished_180, new java.lang.Object[] {$param_SrFuture_1, $param_SrFuture_2}, 7302579078683240115L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of offlineCopy(CommKeyClassId, CommKeyClassId)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> offlineCopy(com.talbenor.nms.server.util.CommKeyClassId $param_CommKeyClassId_1, com.talbenor.nms.server.util.CommKeyClassId $param_CommKeyClassId_2) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_offlineCopy_181, new java.lang.Object[] {$param_CommKeyClassId_1, $param_CommKeyClassId_2}, -854026144953992556L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of offlineCopyFinished(SrFuture, SrFuture)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> offlineCopyFinished(com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_1, com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_2) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_offlineCopyFinished_182, new java.lang.Object[] {$param_SrFuture_1, $param_SrFuture_2}, 7498543802285686038L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of plannedFailover(CommKeyClassId, String[])
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> plannedFailover(com.talbenor.nms.server.util.CommKeyClassId $param_CommKeyClassId_1, java.lang.String[] $param_StringArray_2) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_plannedFailover_183, new java.lang.Object[] {$param_CommKeyClassId_1, $param_StringArray_2}, -2385184287829115541L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of plannedFailover(String)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> plannedFailover(java.lang.String $param_String_1) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_plannedFailover_184, new java.lang.Object[] {$param_String_1}, 4076010625874401850L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of plannedFailoverFinished(SrFuture, SrFuture)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> plannedFailoverFinished(com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_1, com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_2) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_plannedFailoverFinished_185, new java.lang.Object[] {$param_SrFuture_1, $param_SrFuture_2}, 4709967206454211481L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of propagatedStateChanged(PropagatedStateEvent)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> propagatedStateChanged(com.talbenor.nms.server.alarm.event.PropagatedStateEvent $param_PropagatedStateEvent_1) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_propagatedStateChanged_186, new java.lang.Object[] {$param_PropagatedStateEvent_1}, -7256821736088181078L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of readSnapshotVolumes(String)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> readSnapshotVolumes(java.lang.String $param_String_1) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_readSnapshotVolumes_187, new java.lang.Object[] {$param_String_1}, -5029201427309895794L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of readSnapshotVolumesFinished(SrFuture, SrFuture)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> readSnapshotVolumesFinished(com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_1, com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_2) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_readSnapshotVolumesFinished_188, new java.lang.Object[] {$param_SrFuture_1, $param_SrFuture_2}, 2677095150893630535L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of recover(String, CommKeyClassId)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> recover(java.lang.String $param_String_1, com.talbenor.nms.server.util.CommKeyClassId $param_CommKeyClassId_2) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_recover_189, new java.lang.Object[] {$param_String_1, $param_CommKeyClassId_2}, -9077386813913246866L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of recover(String, CommKeyClassId, CommKeyClassId, CommKeyClassId)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> recover(java.lang.String $param_String_1, com.talbenor.nms.server.util.CommKeyClassId $param_CommKeyClassId_2, com.talbenor.nms.server.util.CommKeyClassId $param_CommKeyClassId_3, com.talbenor.nms.server.util.CommKeyClassId $param_CommKeyClassId_4) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_recover_190, new java.lang.Object[] {$param_String_1, $param_CommKeyClassId_2, $param_CommKeyClassId_3, $param_CommKeyClassId_4}, -7196412804544728808L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of recoverFinished(SrFuture, SrFuture)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> recoverFinished(com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_1, com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_2) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_recoverFinished_191, new java.lang.Object[] {$param_SrFuture_1, $param_SrFuture_2}, -6695141765641603824L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of rediscover(CommKeyClassId)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> rediscover(com.talbenor.nms.server.util.CommKeyClassId $param_CommKeyClassId_1) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_rediscover_192, new java.lang.Object[] {$param_CommKeyClassId_1}, -7763190182368808969L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of rediscoverFinished(SrFuture, SrFuture)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> rediscoverFinished(com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_1, com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_2) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_rediscoverFinished_193, new java.lang.Object[] {$param_SrFuture_1, $param_SrFuture_2}, -3385562547421361230L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of refreshCopyTable(String)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> refreshCopyTable(java.lang.String $param_String_1) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_refreshCopyTable_194, new java.lang.Object[] {$param_String_1}, -6121833460356847226L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of refreshCopyTableFinished(SrFuture, SrFuture)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> refreshCopyTableFinished(com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_1, com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_2) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_refreshCopyTableFinished_195, new java.lang.Object[] {$param_SrFuture_1, $param_SrFuture_2}, 567917195228607711L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of refreshFields(List, ClientParameterCode[])
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> refreshFields(java.util.List<java.lang.Object> $param_List_1, com.talbenor.nms.server.logic.ClientParameterCode[] $param_ClientParameterCodeArray_2) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_refreshFields_196, new java.lang.Object[] {$param_List_1, $param_ClientParameterCodeArray_2}, 3468218398547655608L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of refreshFieldsFinished(SrFuture, SrFuture)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> refreshFieldsFinished(com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_1, com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_2) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_refreshFieldsFinished_197, new java.lang.Object[] {$param_SrFuture_1, $param_SrFuture_2}, -893506704405895118L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of refreshInitialSyncProgress(String)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> refreshInitialSyncProgress(java.lang.String $param_String_1) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_refreshInitialSyncProgress_198, new java.lang.Object[] {$param_String_1}, 1425708363137999105L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of refreshInitialSyncProgressFinished(SrFuture, SrFuture)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> refreshInitialSyncProgressFinished(com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_1, com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_2) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_refreshInitialSyncProgressFinished_199, new java.lang.Object[] {$param_SrFuture_1, $param_SrFuture_2}, 2657967681357422116L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of refreshPercentUtilization(CommKeyClassId)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> refreshPercentUtilization(com.talbenor.nms.server.util.CommKeyClassId $param_CommKeyClassId_1) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_refreshPercentUtilization_200, new java.lang.Object[] {$param_CommKeyClassId_1}, -1706950954820648700L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of refreshPercentUtilizationFinished(SrFuture, SrFuture)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> refreshPercentUtilizationFinished(com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_1, com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_2) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_refreshPercentUtilizationFinished_201, new java.lang.Object[] {$param_SrFuture_1, $param_SrFuture_2}, 6264954359905418395L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of refreshPiTs(String)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> refreshPiTs(java.lang.String $param_String_1) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_refreshPiTs_202, new java.lang.Object[] {$param_String_1}, 4388160054488062614L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of refreshPiTsFinished(SrFuture, SrFuture)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> refreshPiTsFinished(com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_1, com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_2) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_refreshPiTsFinished_203, new java.lang.Object[] {$param_SrFuture_1, $param_SrFuture_2}, -2802376952039760996L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of refreshRemoteDiscoveryPortalsTable(CommKeyClassId)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> refreshRemoteDiscoveryPortalsTable(com.talbenor.nms.server.util.CommKeyClassId $param_CommKeyClassId_1) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_refreshRemoteDiscoveryPortalsTable_204, new java.lang.Object[] {$param_CommKeyClassId_1}, 3347016531411087360L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of refreshRemoteDiscoveryPortalsTableFinished(SrFuture, SrFuture)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> refreshRemoteDiscoveryPortalsTableFinished(com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_1, com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_2) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_refreshRemoteDiscoveryPortalsTableFinished_205, new java.lang.Object[] {$param_SrFuture_1, $param_SrFuture_2}, -2926313516106583336L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of removeUser(String)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> removeUser(java.lang.String $param_String_1) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_removeUser_206, new java.lang.Object[] {$param_String_1}, -1765950979178444105L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of removeUserFinished(SrFuture, SrFuture)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> removeUserFinished(com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_1, com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_2) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_removeUserFinished_207, new java.lang.Object[] {$param_SrFuture_1, $param_SrFuture_2}, -5849019903125730380L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of removeUsers(Vector)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> removeUsers(java.util.Vector $param_Vector_1) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_removeUsers_208, new java.lang.Object[] {$param_Vector_1}, -7263405022247854927L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of replace(CommKeyClassId, CommKeyClassId)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> replace(com.talbenor.nms.server.util.CommKeyClassId $param_CommKeyClassId_1, com.talbenor.nms.server.util.CommKeyClassId $param_CommKeyClassId_2) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_replace_209, new java.lang.Object[] {$param_CommKeyClassId_1, $param_CommKeyClassId_2}, -641222213018261831L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of replaceFinished(SrFuture, SrFuture)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> replaceFinished(com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_1, com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_2) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_replaceFinished_210, new java.lang.Object[] {$param_SrFuture_1, $param_SrFuture_2}, -2215485947569353544L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of reset(CommKeyClassId)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> reset(com.talbenor.nms.server.util.CommKeyClassId $param_CommKeyClassId_1) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_reset_211, new java.lang.Object[] {$param_CommKeyClassId_1}, -6840352970621281539L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of resetFinished(SrFuture, SrFuture)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> resetFinished(com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_1, com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_2) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_resetFinished_212, new java.lang.Object[] {$param_SrFuture_1, $param_SrFuture_2}, 1276115672793591558L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of resize(CommKeyClassId, CommKeyClassId, String)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> resize(com.talbenor.nms.server.util.CommKeyClassId $param_CommKeyClassId_1, com.talbenor.nms.server.util.CommKeyClassId $param_CommKeyClassId_2, java.lang.String $param_String_3) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_resize_213, new java.lang.Object[] {$param_CommKeyClassId_1, $param_CommKeyClassId_2, $param_String_3}, -1945210753736694303L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of resizeFinished(SrFuture, SrFuture)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> resizeFinished(com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_1, com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_2) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_resizeFinished_214, new java.lang.Object[] {$param_SrFuture_1, $param_SrFuture_2}, -7433338336758842436L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of restartOperation(CommKeyClassId)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> restartOperation(com.talbenor.nms.server.util.CommKeyClassId $param_CommKeyClassId_1) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_restartOperation_215, new java.lang.Object[] {$param_CommKeyClassId_1}, -1491974562072128979L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of restartOperationFinished(SrFuture, SrFuture)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> restartOperationFinished(com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_1, com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_2) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_restartOperationFinished_216, new java.lang.Object[] {$param_SrFuture_1, $param_SrFuture_2}, -5430854036867525837L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of restore(CommKeyClassId)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> restore(com.talbenor.nms.server.util.CommKeyClassId $param_CommKeyClassId_1) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_restore_217, new java.lang.Object[] {$param_CommKeyClassId_1}, -6283711358305885186L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of restoreFinished(SrFuture, SrFuture)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> restoreFinished(com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_1, com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_2) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_restoreFinished_218, new java.lang.Object[] {$param_SrFuture_1, $param_SrFuture_2}, -1203198000312760540L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of restoreSnapshots(String, CommKeyClassId[])
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> restoreSnapshots(java.lang.String $param_String_1, com.talbenor.nms.server.util.CommKeyClassId[] $param_CommKeyClassIdArray_2) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_restoreSnapshots_219, new java.lang.Object[] {$param_String_1, $param_CommKeyClassIdArray_2}, 6568729881959739831L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of restoreSnapshotsFinished(SrFuture, SrFuture)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> restoreSnapshotsFinished(com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_1, com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_2) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_restoreSnapshotsFinished_220, new java.lang.Object[] {$param_SrFuture_1, $param_SrFuture_2}, -7357840445732826935L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of resumePolling(PollingGroupType)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> resumePolling(com.talbenor.nms.server.mgr.polling.PollingGroupType $param_PollingGroupType_1) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_resumePolling_221, new java.lang.Object[] {$param_PollingGroupType_1}, -8359502781251790114L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of resumePollingFinished(SrFuture, SrFuture)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> resumePollingFinished(com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_1, com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_2) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_resumePollingFinished_222, new java.lang.Object[] {$param_SrFuture_1, $param_SrFuture_2}, 3747208231595639956L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of retract(CommKeyClassId)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> retract(com.talbenor.nms.server.util.CommKeyClassId $param_CommKeyClassId_1) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_retract_223, new java.lang.Object[] {$param_CommKeyClassId_1}, -3049595314667747386L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of retractFinished(SrFuture, SrFuture)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> retractFinished(com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_1, com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_2) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_retractFinished_224, new java.lang.Object[] {$param_SrFuture_1, $param_SrFuture_2}, -2063614505674151185L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of returnSource(String)
    public com.talbenor.util.concurrent.IFuture<com.talbenor.nms.server.logic.dr.DRSyncPair> returnSource(java.lang.String $param_String_1) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_returnSource_225, new java.lang.Object[] {$param_String_1}, -5892468865865392325L);
	    return ((com.talbenor.util.concurrent.IFuture<com.talbenor.nms.server.logic.dr.DRSyncPair>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of returnSourceFinished(SrFuture, SrFuture)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> returnSourceFinished(com.talbenor.util.concurrent.SrFuture<com.talbenor.nms.server.logic.dr.DRSyncPair> $param_SrFuture_1, com.talbenor.util.concurrent.SrFuture<com.talbenor.nms.server.logic.dr.DRSyncPair> $param_SrFuture_2) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_returnSourceFinished_226, new java.lang.Object[] {$param_SrFuture_1, $param_SrFuture_2}, -873249956570006723L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of serverWasShutdown(ElementEvent)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> serverWasShutdown(com.talbenor.nms.server.logic.ElementEvent $param_ElementEvent_1) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_serverWasShutdown_227, new java.lang.Object[] {$param_ElementEvent_1}, -4945467991593733709L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of setAcknowledgeStateSeverity(CommKeyClassId, AlarmSeverity)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> setAcknowledgeStateSeverity(com.talbenor.nms.server.util.CommKeyClassId $param_CommKeyClassId_1, com.talbenor.nms.server.alarm.AlarmSeverity $param_AlarmSeverity_2) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_setAcknowledgeStateSeverity_228, new java.lang.Object[] {$param_CommKeyClassId_1, $param_AlarmSeverity_2}, -8240887274636261629L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of setAcknowledgeStateSeverityFinished(SrFuture, SrFuture)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> setAcknowledgeStateSeverityFinished(com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_1, com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_2) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_setAcknowledgeStateSeverityFinished_229, new java.lang.Object[] {$param_SrFuture_1, $param_SrFuture_2}, 364139377999902138L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of setActivedState(CommKeyClassId, SnapshotActivateTypeConstants)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> setActivedState(com.talbenor.nms.server.util.CommKeyClassId $param_CommKeyClassId_1, com.talbenor.nms.server.util.types.constants.SnapshotActivateTypeConstants $param_SnapshotActivateTypeConstants_2) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_setActivedState_230, new java.lang.Object[] {$param_CommKeyClassId_1, $param_SnapshotActivateTypeConstants_2}, -1555195307586616449L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of setActivedStateFinished(SrFuture, SrFuture)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> setActivedStateFinished(com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_1, com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_2) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_setActivedStateFinished_231, new java.lang.Object[] {$param_SrFuture_1, $param_SrFuture_2}, -6571848793668461968L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of setClientLogProperties(Properties)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> setClientLogProperties(java.util.Properties $param_Properties_1) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_setClientLogProperties_232, new java.lang.Object[] {$param_Properties_1}, 3916003443450614137L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of setClientLogPropertiesFinished(SrFuture, SrFuture)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> setClientLogPropertiesFinished(com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_1, com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_2) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_setClientLogPropertiesFinished_233, new java.lang.Object[] {$param_SrFuture_1, $param_SrFuture_2}, -6562545308038087332L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of setEmailContactParameters(HashMap)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> setEmailContactParameters(java.util.HashMap $param_HashMap_1) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_setEmailContactParameters_234, new java.lang.Object[] {$param_HashMap_1}, 4609655452169010301L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of setEmailContactParametersFinished(SrFuture, SrFuture)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> setEmailContactParametersFinished(com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_1, com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_2) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_setEmailContactParametersFinished_235, new java.lang.Object[] {$param_SrFuture_1, $param_SrFuture_2}, 5738137888884458423L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of setEmailEnabledAlarmTypes(List, List)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> setEmailEnabledAlarmTypes(java.util.List $param_List_1, java.util.List $param_List_2) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_setEmailEnabledAlarmTypes_236, new java.lang.Object[] {$param_List_1, $param_List_2}, -8997293050365033857L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of setEmailEnabledAlarmTypesFinished(SrFuture, SrFuture)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> setEmailEnabledAlarmTypesFinished(com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_1, com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_2) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_setEmailEnabledAlarmTypesFinished_237, new java.lang.Object[] {$param_SrFuture_1, $param_SrFuture_2}, 3102020625126749215L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of setExposed(CommKeyClassId, boolean)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> setExposed(com.talbenor.nms.server.util.CommKeyClassId $param_CommKeyClassId_1, boolean $param_boolean_2) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_setExposed_238, new java.lang.Object[] {$param_CommKeyClassId_1, new java.lang.Boolean($param_boolean_2)}, -2204134236840830262L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of setExposedFinished(SrFuture, SrFuture)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> setExposedFinished(com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_1, com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_2) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_setExposedFinished_239, new java.lang.Object[] {$param_SrFuture_1, $param_SrFuture_2}, -1712622227786881171L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of setFree(CommKeyClassId, boolean)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> setFree(com.talbenor.nms.server.util.CommKeyClassId $param_CommKeyClassId_1, boolean $param_boolean_2) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_setFree_240, new java.lang.Object[] {$param_CommKeyClassId_1, new java.lang.Boolean($param_boolean_2)}, 9124937579633061484L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of setFreeFinished(SrFuture, SrFuture)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> setFreeFinished(com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_1, com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_2) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_setFreeFinished_241, new java.lang.Object[] {$param_SrFuture_1, $param_SrFuture_2}, 6231482479722022712L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of setParent(CommKeyClassId, CommKeyClassId, int)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> setParent(com.talbenor.nms.server.util.CommKeyClassId $param_CommKeyClassId_1, com.talbenor.nms.server.util.CommKeyClassId $param_CommKeyClassId_2, int $param_int_3) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_setParent_242, new java.lang.Object[] {$param_CommKeyClassId_1, $param_CommKeyClassId_2, new java.lang.Integer($param_int_3)}, 3073842736171021456L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of setParentFinished(SrFuture, SrFuture)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> setParentFinished(com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_1, com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_2) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_setParentFinished_243, new java.lang.Object[] {$param_SrFuture_1, $param_SrFuture_2}, -223964442113607730L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of setParentLU(CommKeyClassId, CommKeyClassId)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> setParentLU(com.talbenor.nms.server.util.CommKeyClassId $param_CommKeyClassId_1, com.talbenor.nms.server.util.CommKeyClassId $param_CommKeyClassId_2) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_setParentLU_244, new java.lang.Object[] {$param_CommKeyClassId_1, $param_CommKeyClassId_2}, 982601777723401108L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of setParentLUFinished(SrFuture, SrFuture)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> setParentLUFinished(com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_1, com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_2) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_setParentLUFinished_245, new java.lang.Object[] {$param_SrFuture_1, $param_SrFuture_2}, -2616739666621710323L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of setServerLogProperties(Properties)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> setServerLogProperties(java.util.Properties $param_Properties_1) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_setServerLogProperties_246, new java.lang.Object[] {$param_Properties_1}, -8083632483839641004L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of setServerLogPropertiesFinished(SrFuture, SrFuture)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> setServerLogPropertiesFinished(com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_1, com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_2) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_setServerLogPropertiesFinished_247, new java.lang.Object[] {$param_SrFuture_1, $param_SrFuture_2}, -3661119501241297700L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of setStateSeverity(CommKeyClassId, AlarmSeverity)
    public com.talbenor.util.concurrent.IFuture<java.lang.Boolean> setStateSeverity(com.talbenor.nms.server.util.CommKeyClassId $param_CommKeyClassId_1, com.talbenor.nms.server.alarm.AlarmSeverity $param_AlarmSeverity_2) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_setStateSeverity_248, new java.lang.Object[] {$param_CommKeyClassId_1, $param_AlarmSeverity_2}, -211831518831002014L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Boolean>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of setStateSeverityFinished(SrFuture, SrFuture)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> setStateSeverityFinished(com.talbenor.util.concurrent.SrFuture<java.lang.Boolean> $param_SrFuture_1, com.talbenor.util.concurrent.SrFuture<java.lang.Boolean> $param_SrFuture_2) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_setStateSeverityFinished_249, new java.lang.Object[] {$param_SrFuture_1, $param_SrFuture_2}, -7270278027542712678L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of shutdown(CommKeyClassId)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> shutdown(com.talbenor.nms.server.util.CommKeyClassId $param_CommKeyClassId_1) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_shutdown_250, new java.lang.Object[] {$param_CommKeyClassId_1}, -4732405666804086560L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of shutdownFinished(SrFuture, SrFuture)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> shutdownFinished(com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_1, com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_2) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_shutdownFinished_251, new java.lang.Object[] {$param_SrFuture_1, $param_SrFuture_2}, 4396436510208105759L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of silentAlarms(List)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> silentAlarms(java.util.List $param_List_1) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_silentAlarms_252, new java.lang.Object[] {$param_List_1}, -4675441518638539390L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of silentAlarmsFinished(SrFuture, SrFuture)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> silentAlarmsFinished(com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_1, com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_2) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_silentAlarmsFinished_253, new java.lang.Object[] {$param_SrFuture_1, $param_SrFuture_2}, 4785083850600968381L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of snmpError(ElementEvent)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> snmpError(com.talbenor.nms.server.logic.ElementEvent $param_ElementEvent_1) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_snmpError_254, new java.lang.Object[] {$param_ElementEvent_1}, -1177601059913265357L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of startDiscovering(ElementEvent)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> startDiscovering(com.talbenor.nms.server.logic.ElementEvent $param_ElementEvent_1) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_startDiscovering_255, new java.lang.Object[] {$param_ElementEvent_1}, -6887979398787516393L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of startInitialSync(String)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> startInitialSync(java.lang.String $param_String_1) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_startInitialSync_256, new java.lang.Object[] {$param_String_1}, -3539821076269028719L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of startInitialSyncFinished(SrFuture, SrFuture)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> startInitialSyncFinished(com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_1, com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_2) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_startInitialSyncFinished_257, new java.lang.Object[] {$param_SrFuture_1, $param_SrFuture_2}, 3825905540394848286L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of startManualDiscovering(ElementEvent)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> startManualDiscovering(com.talbenor.nms.server.logic.ElementEvent $param_ElementEvent_1) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_startManualDiscovering_258, new java.lang.Object[] {$param_ElementEvent_1}, -401835105867331551L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of startPolling(CommKeyClassId)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> startPolling(com.talbenor.nms.server.util.CommKeyClassId $param_CommKeyClassId_1) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_startPolling_259, new java.lang.Object[] {$param_CommKeyClassId_1}, 6469087176748356161L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of startPollingFinished(SrFuture, SrFuture)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> startPollingFinished(com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_1, com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_2) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_startPollingFinished_260, new java.lang.Object[] {$param_SrFuture_1, $param_SrFuture_2}, 2622512533023775580L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of startReplicate(CommKeyClassId)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> startReplicate(com.talbenor.nms.server.util.CommKeyClassId $param_CommKeyClassId_1) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_startReplicate_261, new java.lang.Object[] {$param_CommKeyClassId_1}, -6043484395729599618L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of startReplicate(CommKeyClassId, String[])
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> startReplicate(com.talbenor.nms.server.util.CommKeyClassId $param_CommKeyClassId_1, java.lang.String[] $param_StringArray_2) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_startReplicate_262, new java.lang.Object[] {$param_CommKeyClassId_1, $param_StringArray_2}, 953442434499726867L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of startReplicate(String)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> startReplicate(java.lang.String $param_String_1) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_startReplicate_263, new java.lang.Object[] {$param_String_1}, 9053340486281296700L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of startReplicateFinished(SrFuture, SrFuture)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> startReplicateFinished(com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_1, com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_2) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_startReplicateFinished_264, new java.lang.Object[] {$param_SrFuture_1, $param_SrFuture_2}, -3626003476250269052L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of startReset(ElementEvent)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> startReset(com.talbenor.nms.server.logic.ElementEvent $param_ElementEvent_1) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_startReset_265, new java.lang.Object[] {$param_ElementEvent_1}, 1746754389197991865L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of startStatisticsPolling(CommKeyClassId, ClassID)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> startStatisticsPolling(com.talbenor.nms.server.util.CommKeyClassId $param_CommKeyClassId_1, com.talbenor.nms.server.util.ClassID $param_ClassID_2) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_startStatisticsPolling_266, new java.lang.Object[] {$param_CommKeyClassId_1, $param_ClassID_2}, 191418478844158382L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of stopPolling(CommKeyClassId)
    public com.talbenor.util.concurrent.IFuture<java.lang.Integer> stopPolling(com.talbenor.nms.server.util.CommKeyClassId $param_CommKeyClassId_1) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_stopPolling_267, new java.lang.Object[] {$param_CommKeyClassId_1}, 591508839977755858L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Integer>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of stopPollingFinished(SrFuture, SrFuture)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> stopPollingFinished(com.talbenor.util.concurrent.SrFuture<java.lang.Integer> $param_SrFuture_1, com.talbenor.util.concurrent.SrFuture<java.lang.Integer> $param_SrFuture_2) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_stopPollingFinished_268, new java.lang.Object[] {$param_SrFuture_1, $param_SrFuture_2}, 4865108212459556656L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of stopStatisticsPolling(CommKeyClassId, ClassID)
    public com.talbenor.util.concurrent.IFuture<java.lang.Integer> stopStatisticsPolling(com.talbenor.nms.server.util.CommKeyClassId $param_CommKeyClassId_1, com.talbenor.nms.server.util.ClassID $param_ClassID_2) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_stopStatisticsPolling_269, new java.lang.Object[] {$param_CommKeyClassId_1, $param_ClassID_2}, -4187290919905207521L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Integer>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of suspendPolling(PollingGroupType)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> suspendPolling(com.talbenor.nms.server.mgr.polling.PollingGroupType $param_PollingGroupType_1) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_suspendPolling_270, new java.lang.Object[] {$param_PollingGroupType_1}, 1766574739182268437L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of suspendPollingFinished(SrFuture, SrFuture)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> suspendPollingFinished(com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_1, com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_2) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_suspendPollingFinished_271, new java.lang.Object[] {$param_SrFuture_1, $param_SrFuture_2}, 8034629409510109550L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of synchronize(CommKeyClassId)
    public com.talbenor.util.concurrent.IFuture<java.lang.Integer> synchronize(com.talbenor.nms.server.util.CommKeyClassId $param_CommKeyClassId_1) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_synchronize_272, new java.lang.Object[] {$param_CommKeyClassId_1}, 8597927001865768623L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Integer>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of synchronizeFinished(SrFuture, SrFuture)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> synchronizeFinished(com.talbenor.util.concurrent.SrFuture<java.lang.Integer> $param_SrFuture_1, com.talbenor.util.concurrent.SrFuture<java.lang.Integer> $param_SrFuture_2) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_synchronizeFinished_273, new java.lang.Object[] {$param_SrFuture_1, $param_SrFuture_2}, -6907585646346288144L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of systemDiscoveryCompleted(ElementEvent)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> systemDiscoveryCompleted(com.talbenor.nms.server.logic.ElementEvent $param_ElementEvent_1) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_systemDiscoveryCompleted_274, new java.lang.Object[] {$param_ElementEvent_1}, 2868060577546552881L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of unacknowledgeAlarms(List)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> unacknowledgeAlarms(java.util.List $param_List_1) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_unacknowledgeAlarms_275, new java.lang.Object[] {$param_List_1}, -2068507598830793983L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of unacknowledgeAlarmsFinished(SrFuture, SrFuture)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> unacknowledgeAlarmsFinished(com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_1, com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_2) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_unacknowledgeAlarmsFinished_276, new java.lang.Object[] {$param_SrFuture_1, $param_SrFuture_2}, -4094373944228278769L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of updateAcl(String, Vector)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> updateAcl(java.lang.String $param_String_1, java.util.Vector $param_Vector_2) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_updateAcl_277, new java.lang.Object[] {$param_String_1, $param_Vector_2}, 726324280123138653L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of updateAclFinished(SrFuture, SrFuture)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> updateAclFinished(com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_1, com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_2) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_updateAclFinished_278, new java.lang.Object[] {$param_SrFuture_1, $param_SrFuture_2}, 6588972934953741440L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of uploadFile(byte[])
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> uploadFile(byte[] $param_byteArray_1) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_uploadFile_279, new java.lang.Object[] {$param_byteArray_1}, -3788501487118197027L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of uploadFileFinished(SrFuture, SrFuture)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> uploadFileFinished(com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_1, com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_2) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_uploadFileFinished_280, new java.lang.Object[] {$param_SrFuture_1, $param_SrFuture_2}, -4446169111823694052L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of validAndActivate(String, DRActivateConstant, boolean)
    public com.talbenor.util.concurrent.IFuture<java.lang.Boolean> validAndActivate(java.lang.String $param_String_1, com.talbenor.nms.server.util.types.constants.DRActivateConstant $param_DRActivateConstant_2, boolean $param_boolean_3) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_validAndActivate_281, new java.lang.Object[] {$param_String_1, $param_DRActivateConstant_2, new java.lang.Boolean($param_boolean_3)}, 7319319427631344352L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Boolean>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of validAndActivateCluster(CommKeyClassId, ParameterList)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> validAndActivateCluster(com.talbenor.nms.server.util.CommKeyClassId $param_CommKeyClassId_1, com.talbenor.nms.server.util.ParameterList $param_ParameterList_2) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_validAndActivateCluster_282, new java.lang.Object[] {$param_CommKeyClassId_1, $param_ParameterList_2}, -2008706735641517114L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of validAndActivateClusterFinished(SrFuture, SrFuture)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> validAndActivateClusterFinished(com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_1, com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_2) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_validAndActivateClusterFinished_283, new java.lang.Object[] {$param_SrFuture_1, $param_SrFuture_2}, 6760842828496951897L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of validAndActivateFinished(SrFuture, SrFuture)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> validAndActivateFinished(com.talbenor.util.concurrent.SrFuture<java.lang.Boolean> $param_SrFuture_1, com.talbenor.util.concurrent.SrFuture<java.lang.Boolean> $param_SrFuture_2) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_validAndActivateFinished_284, new java.lang.Object[] {$param_SrFuture_1, $param_SrFuture_2}, 9206847739439096332L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of wakeOnLAN(CommKeyClassId)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> wakeOnLAN(com.talbenor.nms.server.util.CommKeyClassId $param_CommKeyClassId_1) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_wakeOnLAN_285, new java.lang.Object[] {$param_CommKeyClassId_1}, 3347757541161711821L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of wakeOnLANFinished(SrFuture, SrFuture)
    public com.talbenor.util.concurrent.IFuture<java.lang.Void> wakeOnLANFinished(com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_1, com.talbenor.util.concurrent.SrFuture<java.lang.Void> $param_SrFuture_2) throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_wakeOnLANFinished_286, new java.lang.Object[] {$param_SrFuture_1, $param_SrFuture_2}, 878432944831591634L);
	    return ((com.talbenor.util.concurrent.IFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
}
