package com.talbenor.jmx;

/**
 * This class should be used as a basis for all Mbeans. It will perform the necessary registration and 
 * unregistration to the platform  MBeanServer.
 * 
 */
abstract class SrBean {

	/**
	 * A name of the Mbean.
	 */
	private String myName;

	/*-----------------------------------------------------------------*
	 * Constructors
	 *-----------------------------------------------------------------*/
	/**
	 * Constructor.
	 * 
	 * @param aName
	 *            The name of the managed bean
	 */
	public SrBean(final String aName) {
		myName = aName;
		register();
	}

	/*-----------------------------------------------------------------*
	 * Public Methods
	 *-----------------------------------------------------------------*/

	/**
	 * @return The name of the JMX bean.
	 */
	public String getName() {
		return myName;
	}

	/**
	 * Registers the JMX bean.
	 */
	abstract void register();

	/**
	 * Unregisters the JMX bean.
	 */
	public abstract void unregister();

}
