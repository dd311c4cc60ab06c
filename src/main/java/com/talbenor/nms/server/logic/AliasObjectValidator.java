/*
 * Validates alias text against a maximum length and a set of forbidden characters, returning an
 * error message or null. The instance path stores an alias, and isValid runs the static check,
 * recording any message through setErrorMsg. The static check is also called directly by
 * AliasObjectImpl.
 */
package com.talbenor.nms.server.logic;

import com.talbenor.nms.server.Server;
import com.talbenor.util.SrConstantsBundleKeys;

import java.rmi.RemoteException;
import java.util.Arrays;
import java.util.List;

public abstract class AliasObjectValidator extends LogicObjectValidator {		
	
	/**
	 * Read and parsed once when the class loads; a missing or non-numeric bundle value makes class
	 * initialization fail.
	 */
	public static final int ALIAS_MAX_LENGTH = Integer.parseInt(Server.CONSTANSTS_BUNDLE.getString(SrConstantsBundleKeys.ALIAS_MAX_LENGTH));	
	private static final List<Character> NON_VALID_CHARACTERS = Arrays.asList('&', '#', '+', '-', '!', '*');
		
	protected String alias;
	
	protected AliasObjectValidator(String alias){
		this.alias = alias;
	}
	
	/////////////////////////////////////////////////////////////////////////////

	protected boolean isValid() throws RemoteException {
		// Alias validation		
		String errMsg = isAliasValid(this.alias);
		// A non-null message means the alias failed, so the message is recorded and false
		// returned.
		if (errMsg != null) {
			setErrorMsg(errMsg);
			return false;
		}

		return true;
	}
	
	/////////////////////////////////////////////////////////////////////////////
	
	public static String isAliasValid(String alias) {		
		// The length test is strict, so an alias exactly ALIAS_MAX_LENGTH long passes; a null
		// alias throws NullPointerException here.
		if(alias.length() > ALIAS_MAX_LENGTH)
			return "Alias cannot exceed " + ALIAS_MAX_LENGTH + " characters. Please select a different alias";
		
		char[] chars = new char[alias.length()];
		alias.getChars(0, alias.length(), chars, 0);
		for(int i = 0; i < chars.length; i++){
			// The scan stops at the first forbidden character, so "a-b" fails at index 1.
			if(NON_VALID_CHARACTERS.contains(chars[i])){
				StringBuffer errorMsg = new StringBuffer("Alias ");
				errorMsg.append(alias);
				errorMsg.append(" is not valid. Alias cannot contain the characters ");
				// The list's toString renders the characters as "[&, #, +, -, !, *]" in the
				// message.
				errorMsg.append(NON_VALID_CHARACTERS);
				errorMsg.append(". Please select a different alias");
				return errorMsg.toString();
			}
		}
		// Null signals a valid alias.
		return null;
	}
}
