package com.talbenor.nms.server;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;

import java.io.IOException;
import java.rmi.AccessException;
import java.rmi.AlreadyBoundException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.registry.Registry;
import java.rmi.server.RMISocketFactory;
import java.rmi.server.UnicastRemoteObject;

/**
 * Base for server objects that export themselves and register in an RMI registry. Call
 * bindToRMIRegistry once per instance: exporting the same object a second time fails.
 */
public abstract class
    AbstractBoundedStub
    implements
    Remote
{

    // ------------------------------------------------------------------------
    // protected member(s)
    // ------------------------------------------------------------------------
    // Logger
    // -------
    protected static SrLogger theLogger = SrLogger.getLogger();


    // Constructor
    // -----------

    /**
     *
     * AbstractBoundedStub is an abstract class, therefore it will never be
     * instantiated, only extended. We try to set the RMI Socket-factory to be
     * our fixed Socket factory, but only if the RMI Socket-factory has not
     * been set by someone else before.
     */
    protected
    AbstractBoundedStub()
    {
        // The RMI socket factory can be set only once per JVM, and setting it again throws. The
        // null check lets every subclass be constructed without that failure. Any IOException is
        // logged, and construction continues with whatever factory is already in place.
        try
        {
            // Check that RMI Socket-factory was not set by someone else
            //----------------------------------------------------------
            if (RMISocketFactory.getSocketFactory() == null)
                RMISocketFactory.setSocketFactory(new FixedPortRMISocketFactory());

        }
        catch (IOException ioe)
        {
            theLogger.error(SrLogCategories.EXCEPTION, ioe);
        }
    }

    // ------------------------------------------------------------------------
    // RMI bindToRMIRegistry method
    // ------------------------------------------------------------------------

    /**
     * Exports this object (via the configured export port if one is set,
     * otherwise via "any" port) and binds it to the given Registry under the
     * given name.
     * @param registry Registry
     * @param aRegName String
     * @throws RemoteException
     */
    public void
    bindToRMIRegistry(Registry registry, java.lang.String aRegName)
        throws RemoteException
    {
        String hostname = Server.getHostAddress();
        int exportPort = Server.getRMIExportPort();
        // A positive port exports on that fixed port, with SrSocketFactory for the host address on
        // both client and server. Zero or a negative value lets RMI choose the port and uses the
        // global socket factory.
        if (exportPort > 0)
        {
            // Export the object, it is NOT activatable (but we specify the client
            // and server socket factories)
            //------------------------------
            UnicastRemoteObject.exportObject(this,
                                             exportPort,
                                             new SrSocketFactory(hostname),
                                             new SrSocketFactory(hostname));
            theLogger.trace(SrLogCategories.LEGACY,
                              this,
                              " was exported via port ",
                              exportPort);
        }
        else
        {
            // Export the object, it is NOT activatable (But we use no special
            // socket factories here)
            //------------------------------
            UnicastRemoteObject.exportObject(this);
            theLogger.trace(SrLogCategories.LEGACY,
                              this,
                              " was exported via \"any\" (no special) port ");
        }

        String serverObjectName = aRegName;

        // Try to bind
        //------------
        theLogger.trace(SrLogCategories.LEGACY,
                          "Trying to bind ", this, " to ", serverObjectName);

        try
        {
            // bind, not rebind, so an existing entry under this name is never replaced. Other
            // RemoteExceptions reach the caller after the object has already been exported.
            registry.bind(serverObjectName, this);
        }
        catch (AccessException ae)
        {
            theLogger.fatal(SrLogCategories.LEGACY, ae);
        }
        catch (AlreadyBoundException abe)
        {
            theLogger.fatal(SrLogCategories.LEGACY, abe);
        }

        theLogger.trace(SrLogCategories.LEGACY,
                          this, " binding to ", serverObjectName, " succeeded");
    }

} // End AbstractBoundedStub abstract class
