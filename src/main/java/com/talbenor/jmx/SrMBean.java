package com.talbenor.jmx;

/**
 * This class implements a JMX standard MBean.
 * 
 * 
 */
public class SrMBean extends SrBean {

    /**
     * Constructor.
     * 
     * @param aName
     *            The name of the managed bean
     */
    public SrMBean(String aName) {
        super(aName);
    }

    /**
     * Registers the JMX bean.
     */
    @Override
    void register() {
        SrHtmlAgent.getInstance().registerMBean(getName(), this);
    }

    /**
     * Unregisters JMX bean.
     */
    @Override
    public void unregister() {
        SrHtmlAgent.getInstance().unregisterMBean(getName());
    }

}
