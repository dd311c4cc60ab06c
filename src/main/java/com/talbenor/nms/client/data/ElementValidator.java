package com.talbenor.nms.client.data;

/**
 * Subclasses decide validity for creation and removal and record the reason with setErrorMessage.
 * The message stays null until set and is not cleared by a later successful check.
 */
public abstract class ElementValidator {

     /**
      * The Message describe why the row is not valid.
      */
     private String errorMessage;

     /**
      * Verify Method that return true if the list of the stubs the ElementValidator holds
      * is valid for creation.
      *
      * @return boolean
      */
     public abstract boolean isValidForCreation();
     /**
      * Verify Method that return true if the list of the stubs the ElementValidator holds
      * is valid for removal.
      *
      * @return boolean
      */
     public abstract boolean isValidForRemoval();

     /**
      * Return an Error Message describe what is wrong with the Logic object
      * list this ElementValidator holds and why its not valid.
      *
      * @return String Error Message
      */
     public String getErrorMessage() {
         return errorMessage;
     }

     /**
      * Set the Error Message describing what is wrong with the Logic object
      * list this ElementValidator holds and why its not valid.
      *
      * @param message Error Message
      */
     protected void setErrorMessage(String message) {
         errorMessage = message;
     }

 }
