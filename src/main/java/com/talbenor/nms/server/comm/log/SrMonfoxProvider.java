/*
 * Bridges monfox logging to log4j through one shared SrSNMPLogger. The constructor creates that
 * logger under MONFOX_PREFIX and then installs a global monfox provider: this one if log4j has
 * appenders on the prefix, otherwise monfox's DefaultProvider. Every requested logger name returns
 * the same instance.
 */
package com.talbenor.nms.server.comm.log;

import java.util.Enumeration;

import monfox.log.Logger;

public class SrMonfoxProvider 
    implements Logger.Provider {
    
    public static final String MONFOX_PREFIX = 
        "com.talbenor.1monfox";
    
    private static final String DUMMY_LOGGER_NAME = 
         "com.talbenor.nms.1NotAPackageName.Dummy.Logger";
    
    private SrSNMPLogger myLogger;
    
    public SrMonfoxProvider() {
        myLogger = SrSNMPLogger.getInstance(MONFOX_PREFIX);
        
        configureSNMPLogger();
        // SrSNMPLogger.getInstance always builds a new object, so this branch is a guard; its
        // fallback logger stops parent propagation and has no appenders, so it writes nothing.
        if (myLogger == null) {
            assert false: 
                "The snmp logger shouldn't be null.";
            myLogger = 
                SrSNMPLogger.getInstance(DUMMY_LOGGER_NAME);
            myLogger.setAdditivity(false);
            myLogger.removeAllAppenders();
        }
    }
    
   private void configureSNMPLogger() { 
        org.apache.log4j.Logger monfoxLogger = 
            org.apache.log4j.Logger.getLogger(MONFOX_PREFIX);
        if (monfoxLogger != null) {
           Enumeration monfoxApnd = monfoxLogger.getAllAppenders();
           
           if ((monfoxApnd != null) && 
                   (monfoxApnd.hasMoreElements())) {
               // The early return keeps the DefaultProvider fallback below from replacing this
               // registration.
               Logger.setProvider(this);
               
               return;
           }
        }
        
        // No appenders are configured for the monfox logger, so fall
        // back to monfox's default provider.
        Logger.setProvider(new Logger.DefaultProvider());
    }
    
    /**
     * @see Logger.Provider#getInstance(String)
     */
    public Logger getInstance(String aLoggerName) {
        return myLogger;
    }

    /**
     * @see Logger.Provider#enableAll()
     */
    public void enableAll() {
        // Through Level.toLevel, Integer.MIN_VALUE becomes log4j ALL and Integer.MAX_VALUE becomes
        // OFF.
        myLogger.setLevel(Integer.MIN_VALUE);
    }

    /**
     * @see Logger.Provider#disableAll()
     */
    public void disableAll() {
        myLogger.setLevel(Integer.MAX_VALUE);
    }
}
