package com.talbenor.nms.server.event;

import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.util.CommKeyClassId;

import java.io.PrintStream;
import java.util.EventObject;

/** Extending this class allows for usage of the following functions
 *  that may be desirable when classifying SrEventObjects:
 *  public Object getSource() - Returns the object on which the Event occurred.
 */
public abstract class SrEventObject extends EventObject {

    /**
     * Defaults to empty, so getMessage returns null only if a constructor was passed null.
     */
    private String myMessage = "";
    
    /**
     * Stays null unless a constructor or setVSwitchData supplies it.
     */
    private CommKeyClassId vSwitchData = null;
    private ConfigElementData eventElement = null;
    
	/** A constructor. The constructor initializes class members
	 *
	 * @param source The object on which the Event initially occurred.
	 */
	protected SrEventObject(Object source) {

        // EventObject throws IllegalArgumentException for a null source.
        super(source);
    }
    

    /**
     * A constructor with extra data about the vSwitch that has the conflict
     * @param source The object on which the Event initially occurred.
     * @param vSwitch An mate data about the vSwitch that has the conflict
     */
    protected SrEventObject(Object source, CommKeyClassId vSwitch) {

        super(source);
        vSwitchData = vSwitch;
    }

    /**
     * A constructor with string message about the vSwitch that has the conflict
     * @param source The object on which the Event initially occurred.
     * @param message An mate data about the vSwitch that has the conflict
     */
    protected SrEventObject(Object source, String message) {

        super(source);
        myMessage = message;
    }

    /**
     * A constructor with string message and
     * extra data about the vSwitch that has the conflict
     * @param source The object on which the Event initially occurred.
     * @param message An mate data about the vSwitch that has the conflict
     * @param vSwitch extra data about the vSwitch that has the conflict
     */
    protected SrEventObject(Object source, String message, CommKeyClassId vSwitch) {

        super(source);
        myMessage = message;
        vSwitchData = vSwitch;
    }
    

    /**
     * A constructor with string message, extra data about the vSwitch that 
     * has the conflict and the SrEntity that be create the event
     * 
     * @param source The object on which the Event initially occurred.
     * @param message An mate data about the vSwitch that has the conflict
     * @param vSwitch extra data about the vSwitch that has the conflict
     * @param element The SrEntity that be create the event
     */
    protected SrEventObject(Object source, String message, 
                                    CommKeyClassId vSwitch, ConfigElementData element) {

        super(source);
        myMessage = message;
        vSwitchData = vSwitch;
        eventElement = element;
    }

    /** Return a string with additional data, such as the error message.
     * @return A string with additional data, such as the error message.
     */
    public String getMessage() {
    	return myMessage;
    }
    
    /** Return extra data about the vSwitch that has the conflict
     * @return extra data about the vSwitch that has the conflict
     */
    public CommKeyClassId getVSwitchData() {
        return vSwitchData;
    }

    /**
     * Sets status info about the vSwitch that this event belongs to.
     * @param data The status info.
     */
    public void setVSwitchData(CommKeyClassId data)
    {
        // A subclass that overrides getVSwitchData may not return the value set here.
        vSwitchData = data;
    }
    /**
     * Sets the SrEntity that be create the event.
     * @param element the SrEntity that be create the event.
     */
    public void setEventElement(ConfigElementData element) {
        this.eventElement = element;
    }
    
    /**
     * Return the SrEntity that be create the event.
     * @return the SrEntity that be create the event.
     */
    public ConfigElementData getEventElement() {
        return eventElement;
    }


    /**
     * Each event supplies its own trace. SrEvent returns the one captured at construction.
     */
    public abstract void printStackTrace(PrintStream out);


    public abstract Throwable getStackTrace();
    
    /**
     * SrEvent subclasses never use this, because SrEvent overrides toString as final.
     */
    public String toString(){
        String retVal = "SrEventObject [";
        
        // EventObject gives the class name followed by "[source=...]". The element is appended
        // with no separator.
        retVal += super.toString();

        if (eventElement != null){
            retVal+= eventElement.toString();
        }
        retVal += "]";
    
        return retVal;
    } 
}
