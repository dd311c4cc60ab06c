package com.talbenor.jmx;

/**
 * This class implements a JMX standard MXBean.
 * 
 * 
 */
public class SrMXBean extends SrBean {

    /**
     * Constructor.
     * 
     * @param aName
     *            The name of the managed bean
     */
    public SrMXBean(String aName) {
        super(aName);
    }

    /**
     * Registers the JMX bean.
     */
    @Override
    void register() {
        SrHtmlAgent.getInstance().registerMXBean(getName(), this);
    }

    /**
     * Unregisters JMX bean.
     */
    @Override
    public void unregister() {
        SrHtmlAgent.getInstance().unregisterMXBean(getName());
    }
}
