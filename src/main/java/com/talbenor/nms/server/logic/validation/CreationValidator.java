/*
 * Checks a client request to create a configuration element before it is applied. A static map
 * picks one validator per ClassID, with CONCAT_VOLUME and CUBE_VOLUME both served by
 * ConcatVolumeCreationValidator, and getCreationValidator returns null for any other class.
 * validate runs a fixed chain: it requires a CREATE operation, skips CEDs the server already
 * created, checks the registered mandatory parameters, checks that every CommKeyClassId reference
 * resolves through LogicMgrAOImpl, and only then calls the subclass's innerValidate. Subclasses
 * register parameters with addMandatoryParameter or addCreationParameter, and can build
 * ElementValidation checks (alias and number range here) that executeValidations runs in order,
 * stopping at the first error.
 */
package com.talbenor.nms.server.logic.validation;

import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.Server;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.GeneralLogicObjectImpl;
import com.talbenor.nms.server.logic.LogicMgrAOImpl;
import com.talbenor.nms.server.logic.validation.iscsi.LunCreationValidator;
import com.talbenor.nms.server.logic.validation.iscsi.TargetCreationValidator;
import com.talbenor.nms.server.logic.validation.raid.AttachedRaidCreationValidator;
import com.talbenor.nms.server.logic.validation.volume.ConcatVolumeCreationValidator;
import com.talbenor.nms.server.logic.validation.volume.GeneralVolumeCreationValidator;
import com.talbenor.nms.server.logic.validation.volume.JournalVolumeCreationValidator;
import com.talbenor.nms.server.logic.validation.volume.MirrorVolumeCreationValidator;
import com.talbenor.nms.server.logic.validation.volume.SnapshotSchedulerCreationValidator;
import com.talbenor.nms.server.logic.validation.volume.SnapshotVolumeCreationValidator;
import com.talbenor.nms.server.logic.validation.volume.StripeVolumeCreationValidator;
import com.talbenor.nms.server.logic.validation.volume.TransparentVolumeCreationValidator;
import com.talbenor.nms.server.logic.validation.volume.VolumeCreationValidator;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.ClientConfigElementData;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.ConfigOperation;
import com.talbenor.util.SrConstantsBundleKeys;
import com.talbenor.util.Util;

import java.math.BigInteger;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

/**
 * This abstract class is used as template for the validation of creation of an configuration element.
 *
 */
public abstract class CreationValidator
   {
   protected static SrLogger theLogger = SrLogger.getLogger();
   
   /**
    * Each validator here is created once, when the class is loaded, and is reused for every
    * request of its ClassID, so its instance state is shared by all those requests.
    */
   private static final HashMap <ClassID, CreationValidator> theClassIdToValidatorsMap = 
      new HashMap<ClassID, CreationValidator>();
   
   static
      {
      theClassIdToValidatorsMap.put(ClassID.ISCSI_TARGET, new TargetCreationValidator());      
      theClassIdToValidatorsMap.put(ClassID.LUN, new LunCreationValidator());      
      
      theClassIdToValidatorsMap.put(ClassID.GENERAL_VOLUME, new GeneralVolumeCreationValidator());      
      theClassIdToValidatorsMap.put(ClassID.CONCAT_VOLUME, new ConcatVolumeCreationValidator());
      theClassIdToValidatorsMap.put(ClassID.CUBE_VOLUME, new ConcatVolumeCreationValidator());
      theClassIdToValidatorsMap.put(ClassID.TRANSPARENT_VOLUME, new TransparentVolumeCreationValidator());      
      theClassIdToValidatorsMap.put(ClassID.MIRROR_VOLUME, new MirrorVolumeCreationValidator());      
      theClassIdToValidatorsMap.put(ClassID.SNAPSHOT_VOLUME, new SnapshotVolumeCreationValidator());
      theClassIdToValidatorsMap.put(ClassID.STRIPE_VOLUME, new StripeVolumeCreationValidator());
      theClassIdToValidatorsMap.put(ClassID.JOURNAL_VOLUME, new JournalVolumeCreationValidator());
      theClassIdToValidatorsMap.put(ClassID.SNAPSHOT_SCHEDULER, new SnapshotSchedulerCreationValidator());
      theClassIdToValidatorsMap.put(ClassID.ATTACHED_RAID, new AttachedRaidCreationValidator());
      }
   
   /**
    * Parameters a subclass registers for creation; TRUE marks a parameter as mandatory, FALSE
    * lists it as optional, and only TRUE entries are enforced by validateCreationParamsExist.
    */
   private HashMap<ClientParameterCode, Boolean> myCreateParamsToMandatoryMap = 
      new HashMap<ClientParameterCode, Boolean>();
   
   
   /**
    * Instances come only from subclasses, such as the ones registered in the static map.
    */
   protected CreationValidator(){}
   
   public static CreationValidator getCreationValidator(ClassID aClassId)
      {
      return theClassIdToValidatorsMap.get(aClassId);
      }
   
   /**
    * Assesses the creation of the given {@link ClientConfigElementData}. Assesses are parameters and referenced 
    * elements based on the {@link #innerValidate(ClientConfigElementData)} call.
    * @param aCed
    * @return String An error string if the creation is not valid or null if it is valid
    */
   public String validate(ClientConfigElementData aCed)
      {
      // Any operation other than CREATE, including a null one, raises IllegalArgumentException
      // instead of returning an error string.
      if (!ConfigOperation.CREATE.equals(aCed.getConfigOperation()))
         {
         throw new IllegalArgumentException("The Client CED " + aCed + " is not a creation CED");
         }

      // this is not a real creation as the CED is already created by the server
      if (aCed.isCreated())
         {
         return null;
         }
      // Element references are checked only after the parameter check passes, and innerValidate
      // runs only when both return null, so the first failure found is the message the caller
      // gets.
      String error = validateCreationParamsExist(aCed);
      if (error == null)
         {
         error = validateElementIDs(aCed);
         }
      if (error != null)
         {
         return error;
         }
      return innerValidate(aCed);
      }
   

   protected abstract String innerValidate(ClientConfigElementData aCed);
   
   protected void addMandatoryParameter(ClientParameterCode aParam)
      {
      addCreationParameter(aParam, Boolean.TRUE);
      }
   
   protected void addCreationParameter(ClientParameterCode aParam, Boolean aManadatory)
      {
      myCreateParamsToMandatoryMap.put(aParam, aManadatory);
      }
   
   protected String validateCreationParamsExist(ClientConfigElementData aCed)
      {
      // The map's iteration order is unspecified, so when several mandatory parameters are
      // missing, which one gets reported is not fixed.
      Set<ClientParameterCode> allKeys = aCed.keySet();
      for (ClientParameterCode code: myCreateParamsToMandatoryMap.keySet())
         {
         if (myCreateParamsToMandatoryMap.get(code).booleanValue())
            {
            if (!allKeys.contains(code))
               {
               return getMandatoryParamErrorMsg(aCed, code);
               }
            else if (aCed.getValue(code) == null && !code.isNullable())
               {
               return getMandatoryParamNullErrorMsg(aCed, code);
               }
            }
         }
      
      return null;
      }
   
   /**
    * Gets the error message in a case of lack of mandatory parameter with the 
    * given {@link ClientParameterCode}.
    */
   protected String getMandatoryParamErrorMsg(ClientConfigElementData aCed, ClientParameterCode aCode)
      {
      StringBuilder sb = new StringBuilder();
      sb.append(aCode);
      sb.append(" is mandatory when creating a ");
      sb.append(aCed.getClassId());
      sb.append(", Client CED: ");
      sb.append(aCed);
      return sb.toString();
      }
   
   /**
    * Gets the error message in a case that a mandatory parameter having a null value for a given non-null value 
    * is entered.
    */
   protected String getMandatoryParamNullErrorMsg(ClientConfigElementData aCed, ClientParameterCode aCode)
      {
      StringBuilder sb = new StringBuilder();
      sb.append(aCode);
      sb.append(" is mandatory and cannot be null when creating a ");
      sb.append(aCed.getClassId());
      sb.append(", Client CED: ");
      sb.append(aCed);
      return sb.toString();
      }
  
   
   
   /**
    * Validate that the requested CED has all referenced elements in the system (by comm key)
    * @param aCed
    * @return An error string if the validation failed or null if successful
    */
   private String validateElementIDs(ClientConfigElementData aCed)
      {
      CommKeyClassId errorId = null;
         
      // check the aCed ID if the CED is already created
      if (aCed.isCreated() && getLogicObject(aCed.getCommKeyClassId()) == null)
         {
         errorId = aCed.getCommKeyClassId();
         }
      
      // any ID reference is checked here
      for (ClientParameterCode code: aCed.keySet())
         {
         Object value = aCed.getValue(code);
         if (value instanceof CommKeyClassId)
            {
            if (getLogicObject((CommKeyClassId)value) == null)
               {
               // Overwritten on each miss, so when several references are unresolved the message
               // names the last one in key iteration order.
               errorId = (CommKeyClassId)value;
               }
            }
         }
      if (errorId != null)
         {
         return "No element found for ID " + errorId;
         }

      return null; // no error
      }
   
   /**
    * The method executes the list of {@link ElementValidation} in the given order. 
    * If it encounters a failure the validation will stop there. 
    * @return String An error message if one of the {@link ElementValidation} fails or null if 
    * they are all successful.
    */
   protected String executeValidations(List<ElementValidation> aValidationList)
      {
      // A null list means there is nothing to check and counts as success.
      if (aValidationList == null)
         {
         return null;
         }
      for (ElementValidation validation : aValidationList)
         {
         String error = validation.validate();  
         if (error != null)
            {
            return error;
            }
         }
      return null;
      }
   
   
   /**
    * Returns the ClassID of the element named by aElementCode: taken from the nested CED when the
    * element is defined inline, otherwise from its CommKeyClassId, or null when that value is
    * absent. A value of any other type raises ClassCastException.
    */
   protected static ClassID getElementClassID(ClientConfigElementData aCed, 
      ClientParameterCode aElementCode)
      {
      ClassID volClassId = null;
      if (aCed.isNested(aElementCode))
         { 
         ClientConfigElementData nestedCed = (ClientConfigElementData)aCed.getValue(aElementCode);
         volClassId = nestedCed.getClassId();
         }
      else
         {
         CommKeyClassId value = (CommKeyClassId)aCed.getValue(aElementCode);
         if (value == null)
            {
            return null;
            }
         volClassId = value.getClassID();
         }
      return volClassId;
      }
   
   /**
    * The cast is unchecked, so a logic object of the wrong type surfaces as a ClassCastException
    * in the caller when it assigns the result; a null result comes back for an unknown id.
    */
   protected static <T extends GeneralLogicObjectImpl> T getLogicObject(CommKeyClassId aId)
      {
      return (T)LogicMgrAOImpl.getInstance().getLogicObject(aId);
      }
   
   
   
   /**
    * A single check bound to one CED and one parameter; validate returns an error message or null,
    * and the constructor rejects a null CED.
    */
   public abstract static class ElementValidation
      {
      protected ClientConfigElementData myCed;
      
      protected ElementValidation(ClientConfigElementData aCed)
         {
         if (aCed == null)
            {
            throw new IllegalArgumentException("A client CED must be supplied");
            }
         myCed = aCed;
         }
      
      protected abstract String validate();
      
      protected abstract ClientParameterCode getParameterCode();
      
      }
   
   protected static class AliasValidation extends ElementValidation
      {
      /**
       * Read once from the server's constants bundle when the class is initialized.
       */
      private static final int ALIAS_MAX_LENGTH = Server.CONSTANSTS_BUNDLE.getIntResource(SrConstantsBundleKeys.ALIAS_MAX_LENGTH);
      
      /**
       * Defaults to the volume validator's invalid characters; setNonValidCharacters can replace
       * the list but not with null.
       */
      private List<Character> myNonValidCharacters = VolumeCreationValidator.INVALID_ALIAS_CHARS;
      ClientParameterCode myAliasCode;
      
      
      public AliasValidation(ClientConfigElementData aCed, ClientParameterCode aAliasCode)
         {
         super(aCed);
         if (aAliasCode == null)
            {
            throw new IllegalArgumentException("ClientParameterCode for alias must be supplied");
            }
         myAliasCode = aAliasCode;
         }
      
      public void setNonValidCharacters(List<Character> aNonValidCharacters)
         {
         Util.validateInputNotNull(aNonValidCharacters, "Non valid characters list");
         myNonValidCharacters = aNonValidCharacters;
         }
      
      @Override
      protected ClientParameterCode getParameterCode()
         {
         return myAliasCode;
         }
      
      @Override
      protected String validate()
         {
         // The value must be a String or null; any other type raises ClassCastException.
         String alias = (String)myCed.getValue(myAliasCode);
         // An absent alias passes, since whether it is required is left to the mandatory-parameter
         // check.
         if (alias == null)
            {
            return null;
            }
         
         // Length is counted in UTF-16 chars, so a character outside the Basic Multilingual Plane
         // counts as two.
         if (alias.length() > ALIAS_MAX_LENGTH )
            {
            return "Alias cannot exceed " +ALIAS_MAX_LENGTH +" characters. Please select a different alias";
            }
         
         char[] chars = new char[alias.length()];
         alias.getChars(0, alias.length(), chars, 0);
         // Stops at the first forbidden character, and the message lists the whole forbidden set
         // rather than the offending character.
         for (int i = 0; i < chars.length; i++) 
            {
            if (myNonValidCharacters.contains(chars[i])) 
               {
               StringBuffer errorMsg = new StringBuffer("Alias ");
               errorMsg.append(alias);
               errorMsg.append(" is not valid. Alias cannot contain the characters ");
               errorMsg.append(myNonValidCharacters);
               errorMsg.append(". Please select a different alias");
               return errorMsg.toString();
               }
            }
         return null;
         }
      }
   
   
   protected static class NumberRangeValidation extends ElementValidation
      {
      private ClientParameterCode myNumberCode;
      private BigInteger myMaxValue;
      private BigInteger myMinValue;
      private String myUnits;
     
      /**
       * The bounds arrive as decimal strings in max-then-min order and are parsed once here, so a
       * non-integer bound raises NumberFormatException at construction.
       */
      protected NumberRangeValidation(ClientConfigElementData aCed, ClientParameterCode aNumberCode, 
         String aMaxValue,  String aMinValue, String aUnits)
         {
         super(aCed);
         if (aNumberCode == null)
            {
            throw new IllegalArgumentException("ClientParameterCode for number value must be supplied");
            }
         myNumberCode = aNumberCode;
         myMaxValue = new BigInteger(aMaxValue);
         myMinValue = new BigInteger(aMinValue);
         myUnits = aUnits;
         }
      

      @Override
      protected ClientParameterCode getParameterCode()
         {
         return myNumberCode;
         }
      
      @Override
      protected String validate()
         {
         // An absent value passes, in the same way as an absent alias.
         Object cedValue = myCed.getValue(myNumberCode);
         if (cedValue == null)
            {
            return null;
            }
         // Converting through String.valueOf accepts Integer, Long, BigInteger or digit strings
         // alike; a fractional value such as "1.5" raises NumberFormatException instead of
         // returning a message.
         BigInteger value = new BigInteger(String.valueOf(cedValue));
         // Both bounds are inclusive: with min 1 and max 10, the values 1 and 10 pass while 0 and
         // 11 fail.
         if ((value.compareTo(myMaxValue) > 0) ||(value.compareTo(myMinValue) < 0))
            {
            return buildMessage();
            }
         return null;
         }
      
      /**
       * Units are appended with no space, so min 1, max 10 and units "GB" produce "<code> should
       * be between 1GB to 10GB".
       */
      private String buildMessage()
         {
         StringBuilder sb = new StringBuilder();
         sb.append(myNumberCode);
         sb.append(" should be between ");
         sb.append(myMinValue);
         sb.append(myUnits);
         sb.append(" to ");
         sb.append(myMaxValue);
         sb.append(myUnits);
         return sb.toString();
         }
      }   
   }
