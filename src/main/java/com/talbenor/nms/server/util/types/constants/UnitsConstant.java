/*
 * Defines display units for minutes, seconds and megabytes as MIB item constants numbered 1 to 3;
 * toString returns the short label, such as "Min.".
 */
package com.talbenor.nms.server.util.types.constants;

import java.util.Vector;

public class UnitsConstant extends MibItemConstant
   {

   private static Vector valuesList;

   protected UnitsConstant (int value, String description, Object userVal)
      {
      super (value, description, userVal);
      }

   public static final UnitsConstant Minutes = new UnitsConstant (1, "MINUTES", "Min.");
   public static final UnitsConstant Seconds = new UnitsConstant (2, "SECONDS", "Sec.");
   public static final UnitsConstant MegaBytes = new UnitsConstant (3, "MEGABYTES", "MB");

   /**
    * Selected because the labels above are Strings, so each of the three constants is appended to
    * valuesList as it is created.
    */
   private UnitsConstant (int value, String descriptionName, String userVal)
      {
      super (value, descriptionName, userVal);
      if (valuesList == null)
         valuesList = new Vector ();
      valuesList.add (this);
      }

   /**
    * used to be displayed in a user friendly manner
    */
   public String toString ()
      {
      return (String) userVal ();
      }

   }
