/*
 * Defines three CF error-reason MIB constants with codes 1 to 3. Lookup by code is delegated to
 * MibItemConstant.valueOf with this class, and the private constructor keeps the set to these
 * three.
 */
package com.talbenor.nms.server.util.types.constants;

public class CFErrorReasonConstant extends MibItemConstant {
 public static final CFErrorReasonConstant NONE = new CFErrorReasonConstant(1, "None", "None");
 public static final CFErrorReasonConstant TIMEOUT = new CFErrorReasonConstant(2, "Time out", "TimeOut");
 public static final CFErrorReasonConstant CONFIGURATION = new CFErrorReasonConstant(3, "Configuration", "Configuration");

 private CFErrorReasonConstant(int value, String descriptionName, Object userVal) {
   super(value, descriptionName, userVal);
 }

 public static CFErrorReasonConstant valueOf(int mibValue) {
   return MibItemConstant.valueOf(CFErrorReasonConstant.class, mibValue);
 }
}
