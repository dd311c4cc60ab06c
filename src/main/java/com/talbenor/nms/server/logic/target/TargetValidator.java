/*
 * Checks the name, alias and exposing vswitch proposed for a target, recording the first failure
 * with setErrorMsg and returning false. Checks run in a fixed order: character and length rules
 * for alias and name, alias uniqueness against local targets and remote target names, name
 * uniqueness across every cluster, a 223-character cap on the name, and finally that the vswitch
 * name matches one of the cluster's vswitches. The cluster is kept in a protected field for
 * subclasses.
 */
package com.talbenor.nms.server.logic.target;

import com.talbenor.nms.server.Server;
import com.talbenor.nms.server.logic.ErrorMessage;
import com.talbenor.nms.server.logic.LogicObjectValidator;
import com.talbenor.nms.server.logic.SystemRootImpl;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;
import com.talbenor.util.SrConstantsBundleKeys;
import com.talbenor.util.SrResourceBundle;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public abstract class TargetValidator extends LogicObjectValidator 
{
	private String alias;
	private String name;
	private String vSwitchExposedOn;
	
	/**
	 * Any alias or name containing one of these characters is rejected by isAliasValid.
	 */
	private static final List<Character> NON_VALID_CHARACTERS = Arrays.asList(new Character[]{'&', '#', '+', '!', '*'});
	private static final int ALIAS_MAX_LENGTH;
	
	static {
		SrResourceBundle constansBundle = Server.CONSTANSTS_BUNDLE;
		// Read once at class load; a missing or non-numeric bundle value makes parseInt throw and
		// class initialization fail.
		ALIAS_MAX_LENGTH = Integer.parseInt(constansBundle.getString(SrConstantsBundleKeys.ALIAS_MAX_LENGTH));
	}
	
	protected ClusterImpl cluster;
	
	public TargetValidator(ClusterImpl cluster, String name, String alias, String vSwitchExposedOn) {
		this.cluster = cluster;
		this.alias = alias;
		this.name = name;
		this.vSwitchExposedOn = vSwitchExposedOn;
	}
	
	public static String getDefaultAlias() {
		// Unique only to the millisecond; two calls within the same millisecond return the same
		// alias.
		return "$tar$" + System.currentTimeMillis();
	}

	@Override
	public boolean isValid() throws RemoteException {
		String errMsg;
		
		errMsg = isAliasValid(alias);
		if (errMsg != null) {
			setErrorMsg(errMsg);
			return false;
		}

		// The name goes through the alias rules too, so the same length cap and forbidden
		// characters apply to it.
		errMsg = isAliasValid(name);
		if (errMsg != null) {
			setErrorMsg(errMsg);
			return false;
		}
		
		if (cluster.getTargetListMgr().isAliasExist(alias)) {
			setErrorMsg(ErrorMessage.ALIAS_ALREADY_IN_USE.getMessage(alias));
			return false;
		}
		
		// The alias is checked against remote target names, so a local alias may not equal any
		// remote target's name.
		if (cluster.getRemoteTargetListMgr().isNameExist(alias)) {
			setErrorMsg(ErrorMessage.ALIAS_ALREADY_IN_USE_BY_REMOTE_TARGET.getMessage(alias));
			return false;
		}
		
		ArrayList vswitchGroups = SystemRootImpl.getInstance().getAllVSwitchGroups(); 
		// Walks every vswitch group from last to first; only ClusterImpl entries are checked, and
		// the first cluster found holding this name is named in the error.
		for (int i = vswitchGroups.size() ; i-- > 0 ;){
			Object vsGroup = vswitchGroups.get(i);
			if(vsGroup instanceof ClusterImpl){
				ClusterImpl sysCluster = (ClusterImpl)vsGroup;
				if(sysCluster.getTargetListMgr().isNameExist(name)) {
					setErrorMsg(ErrorMessage.NAME_ALREADY_IN_USE.getMessage(new String[]{name, sysCluster.toString()}));
					return false;
				}
			}
		}
		
		// Checked only after the uniqueness checks, so an over-long duplicate name reports the
		// duplicate error.
		int maxVal = 223;
		if (name.length() > maxVal) {
			setErrorMsg(ErrorMessage.TARGET_WWWI_TOO_LONG.getMessage(Integer.toString(maxVal)));
			return false;
		}

		List<VSwitchImpl> vswitches = cluster.getVSwitches();
		boolean isExists = false;
		for (Iterator<VSwitchImpl> vSwitchIterator = vswitches.iterator(); vSwitchIterator.hasNext();) {
			VSwitchImpl vs = vSwitchIterator.next();
			// A null vSwitchExposedOn never matches and falls through to the empty-value error
			// below.
			if (vs.getName().equals(vSwitchExposedOn)) {
				isExists = true;
				break;
			}
		}
		if (!isExists) {
			// Separates a missing name (null or empty) from a non-empty name this cluster does not
			// know.
			if ((vSwitchExposedOn == null) || (vSwitchExposedOn.length() == 0)) {
				setErrorMsg(ErrorMessage.VSWITCH_EMPTY_VALUE.getMessage());
			}
			else {
				setErrorMsg(ErrorMessage.VSWITCH_DOESNOT_EXIST.getMessage(vSwitchExposedOn));
			}
			return false;
		}
		
		return true;
	}
	
	/**
	 * Returns null when valid, else a user message. Length is tested before characters, so an
	 * over-long alias that also has forbidden characters reports the length; a null argument
	 * throws NullPointerException at length().
	 */
	public String isAliasValid(String alias) {
		if(alias.length() > ALIAS_MAX_LENGTH)
			return "Alias cannot exceed " + ALIAS_MAX_LENGTH + " characters. Please select a different alias";

		char chars[] = new char[alias.length()];
		alias.getChars(0, alias.length(), chars, 0);
		for(int i=0; i<chars.length; i++) {
			if(NON_VALID_CHARACTERS.contains(chars[i])) {
				StringBuffer errorMsg = new StringBuffer("Alias "); 
				errorMsg.append(alias);
				errorMsg.append(" is not valid. Alias cannot contain the characters ");
				errorMsg.append(NON_VALID_CHARACTERS);
				errorMsg.append(". Please select a different alias");
				return errorMsg.toString();
			}
		}

		return null;
	}
}
