/*
 * Defines a fixed set of object-type constants for managed storage and network entities, each with
 * a display name and an integer id. Each constant's constructor records it in a static list. A
 * read-only snapshot of that list, taken after all constants exist, backs the lookup by name.
 * Equality compares ids. The isXxx predicates group constants into families such as volumes, SCSI
 * devices, interfaces, statistics and DR objects. isSameType uses three of those families so that
 * related kinds count as one type.
 */
package com.talbenor.nms.server.util;

import com.talbenor.util.SrConstantsBundleKeys;
import com.talbenor.util.SrResourceBundle;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class ClassID implements Serializable {

   // Must be initialized before the constants below, which use them while being created
   private static SrResourceBundle CONSTANSTS_BUNDLE = SrResourceBundle.getInstance("constants", Locale.US);

   /**
    * Filled by the constructor while the constants below are created; read once to build the
    * lookup snapshot.
    */
   private static ArrayList<ClassID> theClassIDList = new ArrayList<ClassID>();

   public static final ClassID SITE = new ClassID("Site");
   public static final ClassID CLUSTER = new ClassID("Cluster");

   public static final ClassID DIRECT_ACCESS_DEVICE = new ClassID("Disk");
   public static final ClassID SUB_DIRECT_ACCESS_DEVICE = new ClassID("Subdisk");
   public static final ClassID SEQUENTIAL_ACCESS_DEVICE = new ClassID("Tape");

   public static final ClassID MIRROR_VOLUME = new ClassID("Mirror Volume");
   public static final ClassID SIMPLE_VOLUME = new ClassID("Simple Volume");
   public static final ClassID CONCAT_VOLUME = new ClassID("Concatenation Volume");
   public static final ClassID CUBE_VOLUME = new ClassID("Cube Volume");
   public static final ClassID TRANSPARENT_VOLUME = new ClassID("Transparent Volume");
   public static final ClassID STRIPE_VOLUME = new ClassID("Stripe Volume");
   public static final ClassID SNAPSHOT_VOLUME = new ClassID("Snapshot Volume");
   public static final ClassID SNAPSHOT_SCHEDULER = new ClassID("Snapshot Scheduler");
   public static final ClassID GENERAL_VOLUME = new ClassID("General Volume");
   
   public static final ClassID ISCSI_TARGET = new ClassID("iSCSI Target");
   public static final ClassID ISCSI_TARGET_QOS_GROUP = new ClassID("iSCSI Target QoS");

   public static final ClassID FC_TARGET = new ClassID("FC Target");
   public static final ClassID LUN = new ClassID("LU");

   /**
    * This is the only name not written as a literal: it is read from the constants bundle in the
    * US locale while the class initializes.
    */
   public static final ClassID VSWITCH = new ClassID(CONSTANSTS_BUNDLE.getString(SrConstantsBundleKeys.PRODUCT_BOX_NAME));

   public static final ClassID NETWORK_CONFIGURATION = new ClassID("Network Configuration");
   public static final ClassID INTERFACE = new ClassID("Interface");
   public static final ClassID PORTAL = new ClassID("Portal");
   public static final ClassID IP_ROUTE = new ClassID("IP Route");
   public static final ClassID NEIGHBORE = new ClassID("Neighbor");

   public static final ClassID STORAGE_DOMAIN = new ClassID("Storage Domain");

   public static final ClassID SNMP_MANAGER = new ClassID("Snmp Manager");

   public static final ClassID GENERAL_PHYSICAL_STORAGE = new ClassID("General Physical Storage");

   public static final ClassID VOLUME_OPERATION = new ClassID("Volume Operation");

   public static final ClassID COPY_OPERATION = new ClassID("Copy Operation");
   
   public static final ClassID IDENTITY = new ClassID("Identity");
   public static final ClassID IDENTITY_NAME = new ClassID("IdentityName");
   public static final ClassID SRP_CREDENTIALS = new ClassID("SRP Credentials");
   public static final ClassID CHAP_CREDENTIALS = new ClassID("CHAP Credentials");
   
   public static final ClassID ACL_ENTRY = new ClassID("Acl Entry");
   public static final ClassID ACL = new ClassID("Acl");

   public static final ClassID OFFLINE_COPY = new ClassID("Offline Copy");
   public static final ClassID MIRROR_SYNC = new ClassID("Mirror Sync");

   public static final ClassID ALARM_TYPE = new ClassID("Alarm Type");
   public static final ClassID EMAIL_CONTACT = new ClassID("Email Contact");

   public static final ClassID SCSI_TARGET = new ClassID("SCSI Target");

   public static final ClassID RADIUS_SERVER = new ClassID("RADIUS server");
   public static final ClassID ISNS_SERVER = new ClassID("iSNS server");

   public static final ClassID LU_IDENTIFIER = new ClassID("LU Identifier");

   public static final ClassID REMOTE_TARGET = new ClassID("Remote Target");
   public static final ClassID REMOTE_LU = new ClassID("Remote LU");
   public static final ClassID GENERAL_SCSI_DEVICE = new ClassID("General SCSI Device");
   public static final ClassID FC_NODE = new ClassID("FC Node");
   public static final ClassID FC_INTERFACE = new ClassID("FC Interface");
   public static final ClassID PSCSI_INTERFACE = new ClassID("pSCSI Interface");
   public static final ClassID ETHERNET_INTERFACE = new ClassID("Ethernet Interface");
   
   public static final ClassID HARDWARE = new ClassID("Hardware");
   
   public static final ClassID JOURNAL_VOLUME = new ClassID("Journal Volume");

   public static final ClassID STATISTIC_UDP = new ClassID("Statistic UDP");
   public static final ClassID STATISTIC_TCP = new ClassID("Statistic TCP");
   public static final ClassID STATISTIC_IP = new ClassID("Statistic IP");
   public static final ClassID STATISTIC_ICMP = new ClassID("Statistic ICMP");
   public static final ClassID STATISTIC_ETHERNET = new ClassID("Statistic Ethernet");
   public static final ClassID STATISTIC_INTERFACE = new ClassID("Statistic Interface");
   public static final ClassID STATISTIC_UDP_LISTENER = new ClassID("Statistic UDP Listeners");
   public static final ClassID STATISTIC_TCP_CONNECTION = new ClassID("Statistic TCP Connections");
   public static final ClassID STATISTIC_INTERFACES_GROUP = new ClassID("Statistic Interfaces Group");

   public static final ClassID DR_ASYNC_PAIR_PIT = new ClassID("Asynchronous Pair PiT");
   public static final ClassID DR_CONSISTENCY_GROUP_PIT = new ClassID("DR Consistency Group PiT");
   public static final ClassID ASYNC_PAIR = new ClassID("Asynchronous Pair");
   public static final ClassID EXTENDED_PAIR = new ClassID("Extended Asynchronous Pair");
   public static final ClassID SYNC_PAIR = new ClassID("Synchronous Pair");
   public static final ClassID GENERAL_PAIR = new ClassID("General Pair");
   public static final ClassID CONSISTENCY_GROUP = new ClassID("DR Consistency Group");

   public static final ClassID ISCSI_INSTANCE = new ClassID("iSCSI Instance");
   
   public static final ClassID ISCSI_SESSION = new ClassID("iSCSI Session");
   public static final ClassID ISCSI_CONNECTION = new ClassID("iSCSI Connection");
   public static final ClassID ISCSI_REMOTE_INITIATOR = new ClassID("iSCSI Remote Initiator");
   public static final ClassID ISCSI_SESSION_STATISTICS = new ClassID("iSCSI Session Statistics");
   public static final ClassID ISCSI_REMOTE_INITIATOR_STATISTICS = new ClassID("iSCSI Remote Initiator Statistics");
   public static final ClassID SESSIONS_STATISTICS_GROUP = new ClassID("iSCSI Sessions Statistic Group");
   public static final ClassID REMOTE_INITIATORS_STATISTICS_GROUP = new ClassID("iSCSI Remote Initiators Statistic Group");
   
   public static final ClassID SCSI_TRANSPORT_ENTRY =
      new ClassID("SCSI Transport Entry");
   public static final ClassID SCSI_TARGET_PORT = new ClassID("SCSI Target Port");
   public static final ClassID SCSI_DEVICE = new ClassID("SCSI Device");
   public static final ClassID SCSI_PORT = new ClassID("SCSI Port");
   public static final ClassID ISCSI_INITIATOR = new ClassID("iSCSI Initiator");
   public static final ClassID SCSI_REMOTE_TARGET = new ClassID("SCSI Remote Target");
   public static final ClassID ISCSI_REMOTE_TARGET = new ClassID("iSCSI Remote Target");
   public static final ClassID SCSI_INITIATOR = new ClassID("SCSI Initiator");
   public static final ClassID SCSI_INITIATOR_PORT = new ClassID("SCSI Initiator port");
   public static final ClassID ISCSI_REMOTE_TARGET_PORTAL = new ClassID("iSCSI Remote target portal");
   public static final ClassID ISCSI_REMOTE_DISCOVERY_PORTAL = new ClassID("iSCSI Remote discovery portal");
   public static final ClassID SCSI_REMOTE_TARGET_LUN = new ClassID("SCSI Remote Target LUN");
   public static final ClassID SCSI_LUN = new ClassID("SCSI LUN");

   public static final ClassID POLICY_START = new ClassID("Policy Startat");
   public static final ClassID POLICY_PARAMS = new ClassID("Policy Params");
   
   public static final ClassID CF_SYNC_PAIR = new ClassID("SyncPair control function");
   public static final ClassID CF_ASYNC_PAIR = new ClassID("AsyncPair control function");
   public static final ClassID CF_CONSISTENCY_GROUP = new ClassID("CG control function");
   
   public static final ClassID STORAGE_NOTIFICATION = new ClassID("Storage Notification");
   public static final ClassID ATTACHED_RAID = new ClassID("Attached RAID");
   
   private static int idCounter = 0;
   /**
    * Each constant takes the current counter value when it is created, so ids count up from 0 in
    * declaration order: SITE is 0, CLUSTER 1, DIRECT_ACCESS_DEVICE 2.
    */
   private int id = idCounter++;
   private String descriptionName;

   /**
    * Built only after every constant above has been constructed and registered, so it holds all of
    * them in declaration order. It is a separate, unmodifiable copy.
    */
   private static final List list = Collections.unmodifiableList(Arrays.asList(theClassIDList.toArray()));
   
   private ClassID(String descriptionName) {
      this.descriptionName = descriptionName;
      // Registration happens during construction, which is why the list must exist before the
      // first constant.
      theClassIDList.add(this);
   }

   public int getId() {
      return id;
   }

   public boolean equals(Object obj) {
      // Equality rests on the id rather than object identity, so two objects carrying the same id
      // compare equal.
      if (obj instanceof ClassID)
         return this.getId() == ((ClassID) obj).getId();

      return false;
   }

   /**
    * @param classId ClassID
    * @return a boolean indicating whether <i>this</i> is the same type as the param <i>classId</i>
    */
   public boolean isSameType(ClassID classId) {
      // Two ids match when they are identical or both fall in the volume, SCSI device or interface
      // family. E.g. MIRROR_VOLUME and STRIPE_VOLUME match, but DIRECT_ACCESS_DEVICE and
      // SUB_DIRECT_ACCESS_DEVICE do not, since Subdisk is outside isSCSIDevice. A null argument
      // throws NullPointerException.
      return this.getId() == classId.getId() ||
         isVolume() && classId.isVolume() ||
         isSCSIDevice() && classId.isSCSIDevice() ||
         isInterface() && classId.isInterface();
   }

   public int hashCode() {
      // Hashes the name while equals compares ids. This stays consistent because each id is given
      // to a single constant, which has a single name.
      return descriptionName.hashCode();
   }

   public String toString() {
      return descriptionName;
   }

   public static ClassID getClassId(String descriptionName) {
      // A linear search over the snapshot with exact, case-sensitive matching that returns the
      // first match in declaration order. E.g. "LU" gives LUN, while "lu" or an unknown name gives
      // null.
      Iterator i = list.iterator();
      while (i.hasNext()) {
         ClassID classId = (ClassID) i.next();
         if (classId.descriptionName.equals(descriptionName))
            return classId;
      }

      return null;
   }

   /**
    * Nine volume kinds; SNAPSHOT_SCHEDULER is declared among the volumes but is not one of them
    * here.
    */
   public boolean isVolume(){
      //Is this volume? if so return true otherwise false
      return ((id == MIRROR_VOLUME.getId()) ||
         (id == CONCAT_VOLUME.getId()) ||
         (id == CUBE_VOLUME.getId()) ||
         (id == TRANSPARENT_VOLUME.getId()) ||
         (id == STRIPE_VOLUME.getId()) ||
         (id == SNAPSHOT_VOLUME.getId())||
         (id == GENERAL_VOLUME.getId()) || 
         (id == SIMPLE_VOLUME.getId()) ||
         (id == JOURNAL_VOLUME.getId()));
   }

   /**
    * Four kinds; SUB_DIRECT_ACCESS_DEVICE is left out here, though isStorage adds it.
    */
   public boolean isSCSIDevice(){
      //Is this SCSI device? if so return true otherwise false
      return ((id == GENERAL_SCSI_DEVICE.getId()) ||
         (id == GENERAL_PHYSICAL_STORAGE.getId())||
         (id == DIRECT_ACCESS_DEVICE.getId()) ||
         (id == SEQUENTIAL_ACCESS_DEVICE.getId()));
   }

   /**
    * Same set as isSCSIDevice plus SUB_DIRECT_ACCESS_DEVICE, five kinds in all.
    */
   public boolean isStorage() {
      //Is this Storage device? if so return true otherwise false
      return ((id == GENERAL_SCSI_DEVICE.getId()) ||
         (id == GENERAL_PHYSICAL_STORAGE.getId())||
         (id == DIRECT_ACCESS_DEVICE.getId()) ||
         (id == SEQUENTIAL_ACCESS_DEVICE.getId()) ||
         (id == SUB_DIRECT_ACCESS_DEVICE.getId()));
      }

   /**
    * True for any volume or storage kind, so Subdisk qualifies here even though isSCSIDevice
    * rejects it.
    */
   public boolean isVolumeNode(){
      if(isVolume())
         return true;
      return isStorage();
   }

   /**
    * Four interface kinds; this family is the one isSameType uses to treat different interfaces as
    * the same type.
    */
   public boolean isInterface(){
      //Is this interface? if so return true otherwise false
      return ((id == INTERFACE.getId()) ||
         (id == FC_INTERFACE.getId()) ||
         (id == PSCSI_INTERFACE.getId()) ||
         (id == ETHERNET_INTERFACE.getId()));
   }
   
   /**
    * Ten ids, mixing the network STATISTIC_ constants with the iSCSI statistics ids and the two
    * SCSI port ids. STATISTIC_UDP_LISTENER, STATISTIC_TCP_CONNECTION and the group ids are not in
    * this set.
    */
   public boolean isStatisticsClassId() {
	   //Is this classId a statistics classId entry?
	   return ((id == STATISTIC_ETHERNET.getId()) ||
			   (id == STATISTIC_INTERFACE.getId()) ||
               (id == STATISTIC_TCP.getId()) ||
               (id == STATISTIC_UDP.getId()) ||
               (id == STATISTIC_IP.getId()) ||
               (id == STATISTIC_ICMP.getId()) ||
               (id == ISCSI_REMOTE_INITIATOR_STATISTICS.getId()) ||
               (id == ISCSI_SESSION_STATISTICS.getId()) ||
               (id == SCSI_INITIATOR_PORT.getId()) ||
               (id == SCSI_TARGET_PORT.getId()));
   }

   /**
    * Covers the seven pair, consistency group and PiT ids. The CF_ control function ids are not
    * included.
    */
   public boolean isDRClassId() {
      return ((id == GENERAL_PAIR.getId()) ||
            (id == CONSISTENCY_GROUP.getId()) ||
            (id == ASYNC_PAIR.getId()) ||
            (id == EXTENDED_PAIR.getId()) ||
            (id == SYNC_PAIR.getId()) ||
            (id == DR_CONSISTENCY_GROUP_PIT.getId()) ||
            (id == DR_ASYNC_PAIR_PIT.getId()));
   }

   /**
    * Only the asynchronous and synchronous pairs; EXTENDED_PAIR is counted as a group by isDRGroup
    * instead.
    */
   public boolean isDRPairClassId() {
      return ((id == ASYNC_PAIR.getId()) ||
            (id == SYNC_PAIR.getId()));
   }


   /**
    * Consistency groups and extended asynchronous pairs are the two ids treated as groups.
    */
   public boolean isDRGroup() {
      return ((id == CONSISTENCY_GROUP.getId()) ||
            (id == EXTENDED_PAIR.getId()));
   }
   
   /**
    * True only for the two policy ids, POLICY_START and POLICY_PARAMS.
    */
   public boolean isPolicyClassId() {
      return ((id == POLICY_START.getId()) ||
            (id == POLICY_PARAMS.getId()));
   }
   
   /**
    * Covers the two grouping levels, cluster and site; VSWITCH itself returns false.
    */
   public boolean isVSwitchGroup() {
      return ((id == CLUSTER.getId()) ||
            (id == SITE.getId()));
   }
   
   public boolean isDRElementClassId() {
      // Four ids in all: the two groups and the two pairs. It is narrower than isDRClassId, since
      // GENERAL_PAIR and the PiT ids return false here.
      return isDRGroup() || isDRPairClassId();
   }
   
}
