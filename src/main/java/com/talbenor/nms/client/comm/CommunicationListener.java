package com.talbenor.nms.client.comm;

import java.util.EventListener;

/**
 * The CommunicationListener
 */
public interface CommunicationListener extends EventListener {

    /**
     * Element Created
     */
    public void elementCreate(CommunicationEvent event);

    /**
     * Element Remove
     */
    public void elementRemove(CommunicationEvent event);

    /**
     * Element Changed
     */
    public void elementChanged(CommunicationEvent event);

    /**
     * Fire Discover Completed
     *
     * @param event
     */
    public void discoverCompleted(CommunicationEvent event);

    /**
     * Discover Started
     *
     * @param event
     */
    public void discoverStarted(CommunicationEvent event);


    /**
     * Reset vSwitch Started
     *
     * @param event
     */
    public void resetVSwitchStarted(CommunicationEvent event);


    /**
     * Storage discover started
     *
     * @param event Communication Event
     */
    public void storageDiscoveryStarted(CommunicationEvent event);

    
    /**
     * Login Succeed
     * @param event
     */
    public void loginSucceed(CommunicationEvent event);
    
    
    /**
     * Already Known 
     *
     */
    public void alreadyKnownByVSwitch(CommunicationEvent event);



}
