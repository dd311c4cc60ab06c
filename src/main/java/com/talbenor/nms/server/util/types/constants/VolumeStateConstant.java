package com.talbenor.nms.server.util.types.constants;

import java.util.ArrayList;
import java.util.StringTokenizer;

/**
 * Each constant marks one bit position, passed with NUM_OF_BYTES to SrBITSConstant.
 */
public class VolumeStateConstant extends SrBITSConstant {	
		private static final long serialVersionUID = 1L;
	
		/**
		 * The same width goes to the superclass for every constant, so all states share one bit
		 * layout.
		 */
		private static final int NUM_OF_BYTES = 2;
	
	    public static final VolumeStateConstant VOLUME_STATE_NONE = new VolumeStateConstant(20, "undefinedState", "Undefined State");
	    
	    public static final VolumeStateConstant VOLUME_STATE_INTERNAL = new VolumeStateConstant(15, "internal", "Internal");
	    
	    public static final VolumeStateConstant VOLUME_STATE_EXPOSED = new VolumeStateConstant(14, "exposed", "Exposed");
	    
	    public static final VolumeStateConstant VOLUME_STATE_NONFUNCTIONAL = new VolumeStateConstant(13, "nonFunc", "Non-Functional");
	    
	    public static final VolumeStateConstant VOLUME_STATE_NEED_SYNC = new VolumeStateConstant(12, "needSync", "Need Sync");
	    
	    public static final VolumeStateConstant VOLUME_STATE_SUSPENDED = new VolumeStateConstant(11, "suspended", "Suspended");
	    
	    public static final VolumeStateConstant VOLUME_STATE_EXPANDABLE = new VolumeStateConstant(10, "expandable", "Expandable");
	    
	    public static final VolumeStateConstant VOLUME_STATE_OUT_OF_SYNC = new VolumeStateConstant(9, "outOfSync", "Out of Sync");
	    
	    public static final VolumeStateConstant VOLUME_STATE_WRITTEN = new VolumeStateConstant(8, "written", "Written");
	    
	    public static final VolumeStateConstant VOLUME_STATE_RETRACTABLE = new VolumeStateConstant(7, "retractable", "Retractable");
	    
	    public static final VolumeStateConstant VOLUME_STATE_MISMATCH = new VolumeStateConstant(6, "mismatch", "Mismatch");
	    
	    public static final VolumeStateConstant VOLUME_STATE_NON_VALIDATE = new VolumeStateConstant(5, "nonValidate", "NonValidate");
	    
	    
	    
	    
	    /**
	     * Constructor
	     * 
	     * @param bit           The bit number representing this state.
	     * @param mibString     The MIB String alias representing this bit.
	     * @param displayString The human readable string of this bit.
	     */
	    private VolumeStateConstant(int bit, String mibString, String displayString)
	    {
	    	super(NUM_OF_BYTES, bit, mibString, displayString);
	        
	    }
	
	    /**
	     * Finds according string representation the matching static state
	     * 
	     * @param formattedString The string representing the static string in Human Readable format
	     * @return The static state. Will return null in case state was not found by formattedString.
	     */
	    public static VolumeStateConstant valueOf(String formattedString)
	    {
	        return valueOf(formattedString, VolumeStateConstant.class);
	    }
	
	    /**
	     * Creates a new non static state and sets it's bit according to the given input
	     * 
	     * @param formattedString The string representing the state in Human Readable format
	     * @return The static state found and set according to formattedString.
	     *         Will return null in case state string was invalid.
	     */
	    public static SrBITSConstant getSuperSetValueOf(String formattedString)
	    {
	        // first test if the given string is a static value
	        VolumeStateConstant staticBitsValue = VolumeStateConstant.valueOf(formattedString);
	        
	        // A string that names a single static state returns that shared constant. Anything
	        // else is parsed into a new combined value, which may be null.
	        if(staticBitsValue != null)
	            return staticBitsValue;
	
	        return SrBITSConstant.parseToBitsConstant(formattedString, VolumeStateConstant.class);
	    }
	    
		public String toDisplayString(){ 
				return toString();
		}
	  
		// for sub class only
		private void setBitOnly(int bitNumber) {
			super.setBit(bitNumber);
		}
		
		public String errorDisplayString() {
			return "Volume State: " + toDisplayString();
		}

		/*
		 * Helper method to create states string list
		 */
		public static ArrayList getStringsOfStates(final String str) {
			ArrayList list = new ArrayList();
			StringBuffer buff = new StringBuffer(str);
			
			if (str.startsWith("{")) {
				// Only the first "{" and first "}" are removed. Input starting with "{" must
				// contain a "}", or deleteCharAt(-1) throws StringIndexOutOfBoundsException.
				buff.deleteCharAt(buff.indexOf("{"));
				buff.deleteCharAt(buff.indexOf("}"));
				// remove whitespaces if exist
				for (int i = buff.length(); i-- > 0;) {
					if (Character.isWhitespace(buff.charAt(i))) {
						buff.deleteCharAt(i);
					}
				}
			} 
			
			StringTokenizer tokens = new StringTokenizer(buff.toString(), ",");
			
			while (tokens.hasMoreElements()) {
				StringBuffer token = new StringBuffer(tokens.nextToken());
				// StringTokenizer never returns empty tokens, so charAt(0) always exists; ",," and
				// "" yield no entries.
				char firstChar = token.charAt(0);
				char firstCharUpperCase = Character.toUpperCase(firstChar);
				token.setCharAt(0, firstCharUpperCase);
				list.add(token.toString());
			}
			return list;
		}

	
	}
