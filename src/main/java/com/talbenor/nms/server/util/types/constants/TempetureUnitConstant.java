/*
 * Defines temperature unit constants for Fahrenheit (2) and Celsius (1), each displayed as a
 * degree sign followed by the unit letter. Both are registered in a static Vector, and a lookup
 * finds one by number from an Integer, an SrInteger or an int.
 */
package com.talbenor.nms.server.util.types.constants;

import com.talbenor.nms.server.util.types.SrInteger;

import java.util.Iterator;
import java.util.Vector;

public class TempetureUnitConstant extends MibItemConstant
   {

   private static Vector valuesList;

   protected TempetureUnitConstant (int value, String description, Object userVal)
      {
      super (value, description, userVal);
      }

   /**
    * Declared before CELZIUS, so the Vector holds 2 and then 1; the lookup matches by value, so
    * this order does not change its results.
    */
   public static final TempetureUnitConstant FARENAIT = new TempetureUnitConstant (2, "FARENAIT_DEGREE", "\u00B0F");

   public static final TempetureUnitConstant CELZIUS = new TempetureUnitConstant (1, "CELZIUS_DEGREE", "\u00B0C");

   /**
    * Chosen over the protected constructor because the labels are String literals, and only this
    * constructor registers the constant.
    */
   private TempetureUnitConstant (int value, String descriptionName, String userVal)
      {
      super (value, descriptionName, userVal);
      if (valuesList == null)
         valuesList = new Vector ();
      valuesList.add (this);
      }

   public static TempetureUnitConstant getTempetureUnit (Integer intVal)
      {
      TempetureUnitConstant currnt;
      Iterator valIter = valuesList.iterator ();
      while (valIter.hasNext ())
         {
         currnt = (TempetureUnitConstant) valIter.next ();
         if (currnt.intValue ().equals (intVal))
            {
            return currnt;
            }
         }
      return null;
      }

   public static TempetureUnitConstant getTempUnitStat (SrInteger intVal)
      {
      return getTempetureUnit ((Integer) intVal.value ());
      }

   public static TempetureUnitConstant getTempUnitStat (int intVal)
      {
      return getTempUnitStat (new SrInteger (intVal));
      }

   /**
    * used to be displayed in a user friendly manner
    */
   public String toString ()
      {
      return (String) userVal ();
      }

   }
