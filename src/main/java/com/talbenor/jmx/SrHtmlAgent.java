package com.talbenor.jmx;

import com.sun.jdmk.comm.CommunicationException;
import com.sun.jdmk.comm.HtmlAdaptorServer;

import java.lang.management.ManagementFactory;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.ServerSocket;

import javax.management.InstanceAlreadyExistsException;
import javax.management.InstanceNotFoundException;
import javax.management.MBeanServer;
import javax.management.ObjectName;

/**
 * 
 * This class is used as a register point for all JMX beans within the Vintage
 * server.
 * 
 */
public class SrHtmlAgent {

	/*-----------------------------------------------------------------*
	 * Constants
	 *-----------------------------------------------------------------*/

	/**
	 * The port to communicate through.
	 */
	private static final int JMX_PORT = 8000;

	/**
	 * The prefix name that will be used for the MBeans.
	 */
	private static String JMX_NAME_PREFIX = "VintageServer:name=";

	/**
	 * The prefix type that will be used for the MXBeans.
	 */
	private static String JMX_TYPE_PREFIX = "VintageServer:type=";

	/*-----------------------------------------------------------------*
	 * Class Variables
	 *-----------------------------------------------------------------*/
	/**
	 * The class instance.
	 */
	private static SrHtmlAgent theInstance = new SrHtmlAgent();

	/*-----------------------------------------------------------------*
	 * Object Variables
	 *-----------------------------------------------------------------*/
	/**
	 * The mbean server used by this manager.
	 */
	private MBeanServer myMBeanServer;

	/*-----------------------------------------------------------------*
	 * Class Methods
	 *-----------------------------------------------------------------*/
	 /**
	 * Returns the class instance.
	 * 
	 * @return the class instance
	 */
	public static SrHtmlAgent getInstance() {
		return theInstance;
	}

	/*-----------------------------------------------------------------*
	 * Constructors
	 *-----------------------------------------------------------------*/
	/**
	 * Constructor.
	 */
	private SrHtmlAgent() {
		//Get the platform MBeanServer
		myMBeanServer = ManagementFactory.getPlatformMBeanServer();

		// The adapter is used to move information through HTML pages. Its pages
		// ask for no login, so it listens on the loopback address only: the
		// adapter takes no address to listen on, so its bind here makes the
		// listening socket (the field the adapter accepts on) itself.
		HtmlAdaptorServer adapter = new HtmlAdaptorServer() {
			protected void doBind() throws CommunicationException, InterruptedException {
				try {
					Field listener = HtmlAdaptorServer.class.getDeclaredField("sockListen");
					listener.setAccessible(true);
					listener.set(this, new ServerSocket(getPort(), 2 * getMaxActiveClientCount(),
							InetAddress.getLoopbackAddress()));
				} catch (Exception exp) {
					throw new CommunicationException(exp);
				}
			}
		};
		try {
			// Create an ObjectName for the htmladapter using the port number as
			// part of the property
			ObjectName adapterName = new ObjectName(JMX_NAME_PREFIX + "htmladapter,port=" 
					+ JMX_PORT);

			adapter.setPort(JMX_PORT);

			System.out.println("The JMX HTML port is " + JMX_PORT);
			// Register our adapter in our MBeanServer for html support
			myMBeanServer.registerMBean(adapter, adapterName);
		} catch (Exception exp) {
			// Something wrong happened, need to investigate what.
			exp.printStackTrace();
		}
		// Start the adapter
		adapter.start();
	}

	/*-----------------------------------------------------------------*
	 * Public Methods
	 *-----------------------------------------------------------------*/

	/**
	 * Registers the given MBean
	 * 
	 * @param aName
	 *            The name of the Bean
	 * @param aMBean
	 *            The Bean to register
	 */
	void registerMBean(final String aName, final Object aMBean) {
		registerBean(aName, aMBean, JMX_NAME_PREFIX);
	}

	
	/**
	 * Unregisters the given MBean.
	 * 
	 * @param aName	The name of the MBean to unregister.
	 */
	void unregisterMBean(final String aName) {
		unregisterBean(aName, JMX_NAME_PREFIX);
	}

	/**
	 * Registers the given MXBean.
	 * 
	 * @param aName
	 *            The name of the Bean
	 * @param aMXBean
	 *            The Bean to register
	 */
	void registerMXBean(final String aName, final Object aMXBean) {
		registerBean(aName, aMXBean, JMX_TYPE_PREFIX);

	}

	
	/**
	 * Unregisters the given MXBean.
	 * 
	 * @param aName	The name of the MXBean to unregister.
	 */
	void unregisterMXBean(final String aName) {
		unregisterBean(aName, JMX_TYPE_PREFIX);
	}

	
	/*-----------------------------------------------------------------*
	 * Private Methods
	 *-----------------------------------------------------------------*/
	/**
	 * Registers the given bean.
	 * 
	 * @param aName
	 *            The bean name.
	 * @param aBean
	 *            The bean to register
	 * @param aPrefix
	 *            The prefix used as modifier for the bean name 
	 */
	private void registerBean(final String aName, final Object aBean,
			final String aPrefix) {
		if ((aName == null) || (aBean == null)) {
			throw new IllegalArgumentException(
					"The given arguments should not be null. aName = " + aName
							+ "; aBean = " + aBean);
		}

		String newName = convertName(aName);
		try {
			// Create an ObjectName for the bean from the prefix and its name
			ObjectName beanName = new ObjectName(aPrefix + newName);

			// Register the bean in our MBeanServer
			myMBeanServer.registerMBean(aBean, beanName);
		} 
		catch (InstanceAlreadyExistsException exp) {
			// The Bean is already registered
			System.out.println("The Bean: " + aBean
					+ " is already registered.");
			exp.printStackTrace();
		}
		catch (Exception exp) {
			// Something wrong happened, need to investigate what.
			exp.printStackTrace();
		}
		 
	}
	
	
	/**
	 * Changes illegal characters that might exist in the beans name 
	 * such as ':' and ',' into legal characters
	 * 
	 * @param aName	Bean's name
	 * @return	New name of the bean
	 */
	private String convertName(final String aName) {
	    String retVal = aName.replace(':', '_');
	    retVal = retVal.replace(',', '_');
	    return retVal;
    }


	/**
	 * Unregisters the given bean
	 * 
	 * @param aName	The bean name
	 * @param aPrefix	The prefix used as modifier for the bean name
	 */
	private void unregisterBean(final String aName,
			final String aPrefix) {
		if (aName  == null) {
			throw new IllegalArgumentException(
					"The given arguments should not be null");
		}

		String newName = convertName(aName);
		try {
			// Create an ObjectName for the bean from the prefix and its name
			ObjectName beanName = new ObjectName(aPrefix + newName);

			// Unregister the bean from our MBeanServer
			myMBeanServer.unregisterMBean(beanName);
		} 
		catch (InstanceNotFoundException exp) {
			// The Bean is not registered
			System.out.println("The Bean: " + aName
					+ " was not found in the registered beans.");
			exp.printStackTrace();
		}
		catch (Exception exp) {
			// Something wrong happened, need to investigate what.
			exp.printStackTrace();
		}		
	}

}
