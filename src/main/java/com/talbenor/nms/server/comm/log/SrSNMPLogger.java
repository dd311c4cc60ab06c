/*
 * Adapts monfox's Logger API onto a single log4j Logger, so SNMP library output goes through log4j
 * configuration. The comms, config and detailed categories all map to log4j TRACE, while debug,
 * info, warn and error map to their log4j namesakes. The is*Enabled checks mirror the same
 * mapping, and isEnabled tests FATAL. Both static getInstance overloads wrap log4j's logger for
 * the given name in a new object, and both getProvider overloads build a fresh SrMonfoxProvider.
 */
package com.talbenor.nms.server.comm.log;

import monfox.log.Logger;

import org.apache.log4j.Level;

/**
 * This class is responsible for printing the SNMP debug and 
 * log messages through a log4j logger.
 */
public class SrSNMPLogger 
	extends Logger {
    
    /**
     * The logging methods skip output when this is null. setAdditivity, removeAllAppenders,
     * setLevel and the is*Enabled checks use it directly, so they need a non-null logger.
     */
    private org.apache.log4j.Logger myLogger;
    
    public SrSNMPLogger(org.apache.log4j.Logger aLog4jLogger) {
        myLogger = aLog4jLogger;
    }
    
    /**
     * Comms output goes to TRACE, the finest ordinary log4j level.
     */
    @Override
    public void comms(Object anObj) {
        if (myLogger != null) {
            myLogger.trace(anObj);
        }
    }
    
    @Override
    public void comms(Object anObj, Throwable aThr) {
        if (myLogger != null) {
            myLogger.trace(anObj, aThr);
        }
    }
    
    @Override
    public void info(Object anObj) {
        if (myLogger != null) {
            myLogger.info(anObj);
        }
    }
    
    @Override
    public void info(Object anObj, Throwable aThr) {
        if (myLogger != null) {
            myLogger.info(anObj, aThr);
        }
    }
    
    /**
     * Config shares TRACE with comms and detailed, so log4j cannot filter these three categories
     * apart.
     */
    @Override
    public void config(Object anObj) {
        if (myLogger != null) {
            myLogger.trace(anObj);
        }
    }

    @Override
    public void config(Object anObj, Throwable aThr) {
        if (myLogger != null) {
            myLogger.trace(anObj, aThr);
        }
    }

    @Override
    public void detailed(Object anObj) {
        if (myLogger != null) {
            myLogger.trace(anObj);
        }
    }

    @Override
    public void detailed(Object anObj, Throwable aThr) {
        if (myLogger != null) {
            myLogger.trace(anObj, aThr);
        }
    }

    @Override
    public void debug(Object anObj) {
        if (myLogger != null) {
            myLogger.debug(anObj);
        }
    }

    @Override
    public void debug(Object anObj, Throwable aThr) {
        if (myLogger != null) {
            myLogger.debug(anObj, aThr);
        }
    }

    @Override
    public void error(Object anObj) {
        if (myLogger != null) {
            myLogger.error(anObj);
        }
    }

    @Override
    public void error(Object anObj, Throwable aThr) {
        if (myLogger != null) {
            myLogger.error(anObj, aThr);
        }
    }

    @Override
    public void warn(Object anObj) {
        if (myLogger != null) {
            myLogger.warn(anObj);
        }
    }

    @Override
    public void warn(Object anObj, Throwable aThr) {
        if (myLogger != null) {
            myLogger.warn(anObj, aThr);
        }
    }

    /**
     * log4j hands back the same underlying logger for a repeated name, but each call still makes a
     * new wrapper.
     */
    public static SrSNMPLogger getInstance(String aLogger) { 
        org.apache.log4j.Logger newLogger = 
            org.apache.log4j.Logger.getLogger(aLogger);
        
        return new SrSNMPLogger(newLogger);
    }    

    public void setAdditivity(boolean aValue) {
        myLogger.setAdditivity(aValue);
    }

    public void removeAllAppenders() {
        myLogger.removeAllAppenders();
    }

    /**
     * Level.toLevel turns an unrecognised integer into DEBUG. For example, enableAll's
     * Integer.MIN_VALUE gives ALL and disableAll's Integer.MAX_VALUE gives OFF.
     */
    public void setLevel(int aLevel) {
        myLogger.setLevel(Level.toLevel(aLevel));
    }
    
    /**
     * Only aLogger picks the log4j logger; aApi and aGroup have no effect.
     */
    public static SrSNMPLogger getInstance(String aApi, 
            String aLogger, String aGroup) { 
        org.apache.log4j.Logger newLogger = 
            org.apache.log4j.Logger.getLogger(aLogger);
        
        return new SrSNMPLogger(newLogger);
    }
    
    /**
     * Building a provider also resets monfox's global provider as a side effect of its
     * constructor.
     */
    public static Provider getProvider() {
        return new SrMonfoxProvider();
    }
    
    public static Provider getProvider(String aApi) { 
        return new SrMonfoxProvider();
    } 
    
    public boolean isCommEnabled() {
        return myLogger.isTraceEnabled();
    }

    public boolean isConfigEnabled() {
        return myLogger.isTraceEnabled();
    }

    public boolean isDetailedEnabled() {
        return myLogger.isTraceEnabled();
    }

    public boolean isDebugEnabled() {
        return myLogger.isDebugEnabled();
    }

    public boolean isErrorEnabled() {
        return myLogger.isEnabledFor(Level.ERROR);
    }

    public boolean isWarnEnabled() {
        return myLogger.isEnabledFor(Level.WARN);
    }

    public boolean isInfoEnabled() {
        return myLogger.isInfoEnabled();
    }

    /**
     * Because FATAL is the highest level, this returns false only when logging is switched off, as
     * after disableAll.
     */
    public boolean isEnabled() {
        return myLogger.isEnabledFor(Level.FATAL);
    }
}
