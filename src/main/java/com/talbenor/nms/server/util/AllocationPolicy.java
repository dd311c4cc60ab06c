/*
 * Represents a set of named allocation policies together with a list of resource keys, used as an
 * immutable value. Each public constant is a SinglePolicy whose policy array holds only itself.
 * The addPolicy methods and createResourcesPolicy never change their receiver or arguments: they
 * build a new instance whose policy array is an ordered union without duplicates and whose
 * resource list is a concatenation. contains then tests whether another policy's names and
 * resources are all present in this one.
 */
package com.talbenor.nms.server.util;

import com.talbenor.util.Util;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AllocationPolicy implements Serializable {

   private static final long serialVersionUID = -801571511217610775L;
   /**
    * Each constant starts with an empty resource list, so it stands for its name alone until
    * combined or given resources.
    */
   public static final AllocationPolicy REUSE_ALLOCATED = new SinglePolicy("REUSE_ALLOCATED");
   public static final AllocationPolicy DONT_REUSE_ALLOCATED = new SinglePolicy("DONT_REUSE_ALLOCATED");
   public static final AllocationPolicy SEPARATED_RAIDS = new SinglePolicy("SEPARATED_RAIDS");
   public static final AllocationPolicy EXTRA_BLOCK = new SinglePolicy("EXTRA_BLOCK");
   public static final AllocationPolicy FORBIDDEN_STORAGES = new SinglePolicy("FORBIDEN_STORAGES");
   public static final AllocationPolicy ALLOWED_STORAGES = new SinglePolicy("ALLOWED_STORAGES");
   public static final AllocationPolicy IGNORE_RAID_ATTACHMENT = new SinglePolicy("IGNORE_RAID_ATTACHMENT");


   /**
    * Policy names held by this object, in the order they were merged; addPolicy keeps one entry
    * per type string.
    */
   protected SinglePolicy[] myPolicies;
   
   /**
    * Equality is by type string, which lets addPolicy and contains treat two objects with the same
    * type as one policy.
    */
   private static class SinglePolicy extends AllocationPolicy {
      
      private String mySinglePolicyType;

      SinglePolicy(String aSinglePolicyType) {
         Util.validateInputNotNull(aSinglePolicyType, "Policy type String");
         mySinglePolicyType = aSinglePolicyType;
         // Pointing the array at itself lets a lone constant go through toString, addPolicy and
         // contains like any merged policy.
         myPolicies = new SinglePolicy[] {this};
      }

      public boolean equals(Object o) {
         if(o instanceof SinglePolicy)
            return mySinglePolicyType.equals(((SinglePolicy)o).mySinglePolicyType);
         return false;
      }
   }

   /**
    * Because the constructor is private, instances come only from the constants and from the
    * copying and merging methods below.
    */
   private AllocationPolicy() {
      // restrict the user
   }

   public Object clone() {
      // Both the resource list and the policy array are copied, so adding resources to the result
      // leaves this object unchanged; the SinglePolicy elements themselves are shared.
      AllocationPolicy cloned = new AllocationPolicy();
      cloned.myAllocableList = new ArrayList<CommKeyClassId>(myAllocableList);
      cloned.myPolicies = new SinglePolicy[myPolicies.length];
      System.arraycopy(myPolicies, 0, cloned.myPolicies, 0, myPolicies.length);
      return cloned;
   }
   public String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append(this.getClass().getSimpleName());
      sb.append('[');
      for (SinglePolicy ap : myPolicies) {
         sb.append(ap.mySinglePolicyType).append(',');
      }
      // Drops the comma after the last name; e.g. REUSE_ALLOCATED merged with EXTRA_BLOCK prints
      // "AllocationPolicy[REUSE_ALLOCATED,EXTRA_BLOCK]", while a bare constant prints with the
      // SinglePolicy class name.
      sb.deleteCharAt(sb.length() - 1);
      sb.append(']');
      return sb.toString();
   }

   public AllocationPolicy createResourcesPolicy(List<CommKeyClassId> aResourcesList) {
      AllocationPolicy cloned = (AllocationPolicy)clone();
      // A null list yields a plain copy with no added resources.
      if(aResourcesList != null) {
         cloned.myAllocableList.addAll(aResourcesList);
      }
      return cloned;
   }

   public List<CommKeyClassId> getStorageResources() {
      // Returns a copy, so callers cannot change this policy's resources through it.
      return new ArrayList<CommKeyClassId>(myAllocableList);
   }

   public AllocationPolicy addPolicy(AllocationPolicy aOtherPolicy) {
      if(aOtherPolicy == null)
         return this;
      // Names from this object come first, then new ones from the other. E.g.
      // [REUSE_ALLOCATED,EXTRA_BLOCK] merged with [EXTRA_BLOCK,SEPARATED_RAIDS] gives
      // [REUSE_ALLOCATED,EXTRA_BLOCK,SEPARATED_RAIDS].
      AllocationPolicy cloned = new AllocationPolicy();
      ArrayList<SinglePolicy> policies = new ArrayList<AllocationPolicy.SinglePolicy>();
      for (SinglePolicy singlePolicy : this.myPolicies) {
         if(policies.contains(singlePolicy) == false) {
            policies.add(singlePolicy);
         }
      }
      for (SinglePolicy singlePolicy : aOtherPolicy.myPolicies) {
         if(policies.contains(singlePolicy) == false) {
            policies.add(singlePolicy);
         }
      }
      cloned.myPolicies = policies.toArray(new SinglePolicy[policies.size()]);
      // Resource lists are appended without removing duplicates, unlike the policy names.
      cloned.myAllocableList.addAll(this.myAllocableList);
      cloned.myAllocableList.addAll(aOtherPolicy.myAllocableList);
      return cloned;
   }

   public AllocationPolicy addPolicy(AllocationPolicy aOtherPolicy, List<CommKeyClassId> aResourcesList) {
      // The given resources land after this object's resources and before the other policy's.
      AllocationPolicy policy = createResourcesPolicy(aResourcesList);
      policy = policy.addPolicy(aOtherPolicy);
      return policy;
   }

   public static AllocationPolicy addPolicy(AllocationPolicy aFirstPolicy,
                                            AllocationPolicy aSecondPolicy, List<CommKeyClassId> aResourcesList) {
      // If either policy is null, the other gets a copy with the resources added; null is returned
      // only when both are null.
      if(aFirstPolicy  == null)
         return (aSecondPolicy == null)?null:aSecondPolicy.createResourcesPolicy(aResourcesList);

      if(aSecondPolicy == null)
         return (aFirstPolicy == null)?null:aFirstPolicy.createResourcesPolicy(aResourcesList);

      return aFirstPolicy.addPolicy(aSecondPolicy, aResourcesList);
   }

   public static AllocationPolicy addPolicy(AllocationPolicy aFirstPolicy,
   		AllocationPolicy aSecondPolicy) {
   	// When one side is null, the other is returned as is, not copied.
   	if(aFirstPolicy  == null) return aSecondPolicy;
   	if(aSecondPolicy == null) return aFirstPolicy;
   	return aFirstPolicy.addPolicy(aSecondPolicy);
   }


   public boolean contains(AllocationPolicy aOtherPolicy) {
      // A subset test on both parts, ignoring order and repeats; e.g. REUSE_ALLOCATED merged with
      // EXTRA_BLOCK contains EXTRA_BLOCK. A null argument throws NullPointerException.
      return  Arrays.asList(this.myPolicies).containsAll(Arrays.asList(aOtherPolicy.myPolicies)) &&
         this.myAllocableList.containsAll(aOtherPolicy.myAllocableList);
   }

   /**
    * Every instance, constants included, starts with its own empty list, which clone and the
    * merging methods then fill.
    */
   private ArrayList<CommKeyClassId> myAllocableList = new ArrayList<CommKeyClassId>();

}
