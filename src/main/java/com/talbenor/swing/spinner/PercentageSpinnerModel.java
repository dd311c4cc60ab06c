package com.talbenor.swing.spinner;

import com.talbenor.util.Util;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * The spinner model for a precentage spinner which allows setting a min/max value.
 * Typed text may have up to 3 digits followed by the precentage '%' sign, or be a plain
 * unsigned number. <br>
 * Examples of typed text:<br>
 *  0% to 200% - Valid as long as the number does not exceed the maximum value. <br>
 *  % - Valid because the user must be able to delete by typing Back space <br>
 *  1220% - Invalid because it has more than 3 digits before the '%' sign. <br>
 */
public class PercentageSpinnerModel extends SrListSpinnerModel
{
   /**
    * The 3-digit limit keeps typed numbers small, and zero digits lets a lone "%" match.
    */
   private static Pattern thePercentagePatern    = Pattern.compile( "\\d{0,3}%$" ); //up to 3 digits followed by '%'
   private static final char PRECENTAGE_POSTFIX = '%';
   /**
    * Accepts "50%" or "50"; returns null when the text is not a number or is outside min..max, so
    * the selection stays as it was.
    */
   private SrSpinner.SpinnerValueParser myParser = new SrSpinner.SpinnerValueParser()
   {
      @Override
      public Object stringToValue(String aText)
      {
         String valueStr = aText;
         if(!aText.isEmpty() && aText.charAt( aText.length()-1 ) == PRECENTAGE_POSTFIX)
         {
            valueStr = aText.substring( 0,aText.length()-1 );
         }
         if( Util.isUnsignedInt( valueStr ) )
         {
            int inputValue = Integer.parseInt( valueStr );
            // Reads the fields at parse time, after the constructor has set them; the range check
            // means the result is always one of the list values.
            if( inputValue >= myMinValue && inputValue <= myMaxValue)
            {
               return new PercentageValue( inputValue );
            }
         }
         return null;
      }
   };
   private int myMinValue;
   private int myMaxValue;

   /**
    * Create the percentage spinner model
    * @param aMinValue the minimum value this model could get
    * @param aMaxValue the maximum value this model could get
    * @param aDefaultValue the default value of this model
    */
   public PercentageSpinnerModel(int aMinValue,int aMaxValue,int aDefaultValue)
   {
      // The list is built before the range fields are set, so createValuesList must take the
      // bounds as arguments.
      super( createValuesList( aMinValue, aMaxValue ) );
      if (aDefaultValue > aMaxValue || aDefaultValue < aMinValue)
      {
         throw new IllegalArgumentException("Default value "+ aDefaultValue + " is not valid, sould be between " +
                 aMinValue + " to " + aMaxValue );
      }
      myMinValue = aMinValue;
      myMaxValue = aMaxValue;
      // The value is found in the list through PercentageValue.equals, which compares the "N%"
      // text.
      setValue( new PercentageValue( aDefaultValue ) );
   }

   private static List<PercentageValue> createValuesList(int fMinimum, int fMaximum)
   {
      if(fMinimum > fMaximum)
      {
         throw new IllegalArgumentException( "Minimum value " + fMinimum + " is larger then the maximum value " +
                 fMaximum );
      }
      ArrayList<PercentageValue> values = new ArrayList<>();
      // Values run in descending order, so index 0 holds the maximum and "next" (a lower index)
      // means larger. For min 0 and max 200, index 0 is 200% and index 200 is 0%.
      for (int i = fMaximum ; i >= fMinimum ; --i)
      {
         PercentageValue value = new PercentageValue( i );
         values.add( value );
      }
      return values;
   }

   /**
    * PercentageValue to hold a precentage string.
    * This is for creating a precentage string without force typing % each time
    */
   public static class PercentageValue
   {
      int myValue;
      String myStrValue;
      public PercentageValue(int aValue)
      {
         // A negative minimum makes list creation throw here.
         if(aValue < 0)
         {
            throw new IllegalArgumentException("Illegal percentage value "+ aValue );
         }
         myValue = aValue;
         StringBuilder sb = new StringBuilder(  );
         sb.append( aValue ).append( PRECENTAGE_POSTFIX );
         myStrValue = sb.toString();
      }


      @Override
      public String toString()
      {
         return myStrValue;
      }
      public int getValue()
      {
         return myValue;
      }

      /**
       * we support equal comparison to an unsigned integer string and to the percentage notion
       * @param o the object to compare with
       * @return true if o represents the same percentage value
       */
      @Override
      public boolean equals(Object o)
      {
         // A plain digit string such as "50" equals the value 50; anything else is compared by its
         // text, such as "50%".
         if (o instanceof String)
         {
            String otherString = (String)o;
            if(Util.isUnsignedInt( otherString ))
            {
               int otherValue = Integer.parseInt(otherString);
               return otherValue == myValue;
            }
         }
         return toString().equals( o.toString() );
      }
   }
   @Override
   protected boolean isValidText(String aText)
   {
      // An empty field or a lone "%" stays valid so the user can delete every digit.
      if( aText.isEmpty() || ( aText.length() == 1 && aText.charAt( 0 ) == PRECENTAGE_POSTFIX ) )
      {
         return true;
      }
      // Only the maximum is checked while typing, because "1" may be the start of "150"; the
      // parser enforces the minimum.
      if( thePercentagePatern.matcher( aText ).matches() )
      {
         //remove the '%' sign
         String intStr = aText.substring( 0, aText.length() - 1 );
         int value  = Integer.parseInt( intStr );
         return value <= myMaxValue;
      }
      if( Util.isUnsignedInt( aText ))
      {
         int value  = Integer.parseInt( aText );
         return value <= myMaxValue;
      }
      return false;
   }

   @Override
   SrSpinner.SpinnerValueParser getSpinnerValueParser()
   {
      return myParser;
   }

}
