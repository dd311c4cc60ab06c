/*
 * Fixed set of four access levels, each with a display name and an integer code from 2 to 5.
 * Equality and hashing use only the code, and getPermission maps a code back to its constant.
 */
package com.talbenor.nms.server.logic.acl;

import java.io.Serializable;
import java.util.ArrayList;

public class Permission implements Serializable
{
   public static final Permission READ_ONLY = new Permission("RO", 2);
   public static final Permission READ_WRITE = new Permission("RW", 3);
   public static final Permission WRITE_ONLY = new Permission("WO", 4);
   public static final Permission N_A = new Permission("N/A", 5);
   private String name;
   private int intValue;
   /**
    * Filled by the constructor as the four constants are created; because it has no initializer,
    * it is not reset after them. getAllPermissions returns this same list rather than a copy.
    */
   private static ArrayList<Permission> permissions;

   private Permission(String name, int intValue) {
      this.name = name;
      this.intValue = intValue;
      if(permissions == null)
         permissions = new ArrayList<Permission>();
      permissions.add(this);
   }

   public static ArrayList<Permission> getAllPermissions()
   {
      return permissions;
   }

   public boolean equals(Object another) {
      if(another instanceof Permission) {
         return ((Permission)another).intValue == intValue;
      }
      else {
         return false;
      }
   }

   public int hashCode()
   {
      return intValue;
   }

   public int intValue() {
      return intValue;
   }

   public static Permission getPermission(int value)
   {
      switch(value)
      {
         case 2:
            return READ_ONLY;
         case 3:
            return READ_WRITE;
         case 4:
            return WRITE_ONLY;
         case 5:
            return N_A;
         default:
            // Any other code, such as 0 or 7, falls back to N_A, just like code 5.
            return N_A;
      }
   }

   public String getName() {
      return name;
   }

   public String toString() {
      return name;
   }
}
