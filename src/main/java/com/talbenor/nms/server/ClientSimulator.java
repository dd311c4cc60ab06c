/*
 * Connects to the server's RMI registry, looks up the UserManager service and runs a scripted test
 * against the SystemRoot it returns. main only builds the object, because the constructor does all
 * the work: it locates the registry through getRegistry and getPort, stores the SystemRoot in
 * systemRoot, and then calls test(). test() takes the first cluster, creates a snapshot volume
 * from the roots of its first two volume trees, then queries the DR root and sends a blocking DR
 * create event. The print, add and site helpers all read systemRoot, so they can only run after
 * the constructor has set it. Each ElementListener callback prints its own name and the element or
 * source object of the event it receives.
 */
package com.talbenor.nms.server;

import com.talbenor.nms.server.alarm.event.AlarmEvent;
import com.talbenor.nms.server.alarm.event.PropagatedStateEvent;
import com.talbenor.nms.server.comm.snmp.SnmpVersion;
import com.talbenor.nms.server.event.SrEvent;
import com.talbenor.nms.server.logic.ElementEvent;
import com.talbenor.nms.server.logic.ElementListener;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.Site;
import com.talbenor.nms.server.logic.SiteImpl;
import com.talbenor.nms.server.logic.SystemRoot;
import com.talbenor.nms.server.logic.VSwitchGroup;
import com.talbenor.nms.server.logic.cluster.Cluster;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.cluster.dr.DRClusterAsyncPairImpl;
import com.talbenor.nms.server.logic.dr.DRBlockingEvent;
import com.talbenor.nms.server.logic.dr.DRListener;
import com.talbenor.nms.server.logic.dr.DRRoot;
import com.talbenor.nms.server.logic.volume.VolumeNode;
import com.talbenor.nms.server.logic.volume.VolumeTree;
import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.nms.server.user.UserManager;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.types.constants.SnapshotActivateTypeConstants;

import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;

/**
 * ClientSimulator is a "stand alone" client application for testing/debugging
 * issues related to the server.
 */
public class ClientSimulator
implements ElementListener
{
    // --------------------------------------------------------------------------
    // private member(s)
    // --------------------------------------------------------------------------
    /**
     * The <CODE>SystemRoot</CODE> instance
     */
    private SystemRoot systemRoot = null;


    private static final String DEVELOPMENT_PROPERTIES_FILE_PATH = "/Program Files/ExampleVendor/VSS/StoragePro/server";

    /**
     * Runs its steps in a fixed order, and a failure in one step does not stop the later ones.
     * Snapshot errors are printed and execution continues, and the DR part has its own catch.
     * Exceptions not caught here, such as an out-of-range index, reach the constructor's catch
     * block.
     */
    private void test()
    throws RemoteException
    {
        // Get the clusters
        ArrayList clusters = systemRoot.getClusters();
        // Stops before clusters.get(0) can run on an empty or null list. A null list and a list of
        // size 0 produce the same message.
        if ((clusters == null) || (clusters.size() == 0))
        {
            System.out.println("Test failed, because there were no clusters found.");
            return;
        }
        // Takes the first cluster in whatever order getClusters returns them.
        Cluster localCluster = (Cluster)clusters.get(0);

        Vector vec = localCluster.getStorage().getVolumeForest();

        // elementAt(0) and elementAt(1) require at least two volume trees. With fewer,
        // ArrayIndexOutOfBoundsException escapes test() and the constructor prints it.
        VolumeNode source = ((VolumeTree)vec.elementAt(0)).getTreeRoot();
        VolumeNode target = ((VolumeTree)vec.elementAt(1)).getTreeRoot();


        try
        {
            // The first tree's root is the snapshot source and the second tree's root is the
            // target, both passed by their comm keys. The call requests an active snapshot.
            localCluster.getStorage().createSnapshotVolume("AlexSnap",
                                                           source.getCommKeyClassId(),
                                                           target.getCommKeyClassId(),
                                                           10,
                                                           SnapshotActivateTypeConstants.SNAPSHOT_ACTIVE);
        }
        catch (RemoteException e1)
        {
            e1.printStackTrace();
        }
        catch (IllegalValueException e1)
        {
            e1.printStackTrace();

        }


        // Get the snapshot manager.
        //--------------------------
        ((ClusterImpl)localCluster).getVolumeMgr().getSnapshotManager();

        System.out.println( "End of Alex's snapshot test." );


        // drRoot is read from the same systemRoot, so the DR queries below act on the server state
        // the snapshot step just changed.
        DRRoot drRoot = systemRoot.getDRRoot();
        drRoot.getConsistencyGroups();
        drRoot.getSyncPairs();

        int dummy=0;

        // Catches every Exception but prints only its message. A failure in the DR block is
        // therefore reported without a stack trace.
        try
        {
            drRoot.getConsistencyGroups();

            // Requires the first site to be a SiteImpl that has at least one cluster. If it is
            // not, the cast or the get(0) call throws, and the catch below prints the message.
            ClusterImpl cl1 = ((SiteImpl)systemRoot.getSites().get(0)).getClusters().get(0);
            DRClusterAsyncPairImpl pair1 = null;
            // The event names the first cluster of the first site as its element and passes no
            // pair. invokeDREventAndWait is then called through the DRListener cast, so drRoot
            // must implement DRListener.
            DRBlockingEvent drEvent = new DRBlockingEvent(cl1, pair1, SrEvent.CREATE_ELEMENT_EVENT);
            ((DRListener)drRoot).invokeDREventAndWait(drEvent);
        }
        catch (Exception e)
        {
            System.out.println(e.getMessage());
        }


        System.out.println("Test ended");

    }

    /**
     * Prints a site header for each entry of the site's VSwitch groups and delegates the cluster
     * and switch lines to printVSwitches with hasParentSite set to true.
     */
    private void printClusters(Site site)
    throws RemoteException
    {
        // Let the designer know that we have an empty site if so
        //-------------------------------------------------------
        if ((site.getVSwitchGroups().isEmpty()) && (site.getClusters().isEmpty()))
            System.out.println(site.getClassId() + " " + site.getAlias() + " is empty");

        // Scan all clusters
        //------------------
        for (Iterator iterator = site.getVSwitchGroups().iterator(); iterator.hasNext(); )
        {
            // Each group entry is cast to Cluster, so this loop expects the site's VSwitch group
            // list to hold clusters.
            Cluster cluster = (Cluster)iterator.next();
            String alias = cluster.getAlias();
            System.out.println(site.getClassId() + " " + site.getAlias());
            printVSwitches(cluster, true);
        }
    }

    /**
     * Prints all the <CODE>VSwitch</CODE> instances in the specified <CODE>
     * Cluster</CODE>
     * 
     * @param cluster The <CODE>Cluster</CODE> instance
     * @param hasParentSite true if it has parent site otherwise false
     * @throws RemoteException
     */
    private void printVSwitches(Cluster cluster, boolean hasParentSite)
    throws RemoteException
    {
        // Sets the indentation. With a parent site, the cluster line gets one tab and its switches
        // get two. Without one, the cluster line has no tab and the switches get one.
        String tabs = "\t";
        if (hasParentSite) {
            System.out.println(tabs + cluster.getClassId() + " " + cluster.getAlias());
            tabs = tabs + "\t";
        }
        else
            System.out.println(cluster.getClassId() + " " + cluster.getAlias());

        // Let the designer know that we have an empty cluster if so
        //----------------------------------------------------------
        if (cluster.getVSwitches().isEmpty())
        {
            // The empty-cluster message is printed without the indentation computed above,
            // whatever the value of hasParentSite.
            String alias = cluster.getAlias();
            System.out.println(cluster.getClassId() + " " + alias + " is empty");
        }

        // Scan all VSwitches
        //-------------------
        for (Iterator iterator = cluster.getVSwitches().iterator(); iterator.hasNext(); )
        {
            // Print the VSwitch name
            //-----------------------
            VSwitch vSwitch = (VSwitch)iterator.next();
            String name = vSwitch.getName();
            // Each switch is printed as its class id followed by its name, at the indentation
            // chosen above.
            System.out.println(tabs + vSwitch.getClassId() + " " + name);
        }
    }

    /**
     * Finds the first <CODE>Site</CODE> among the <CODE>VSwitchGroup</CODE>
     * instances and adds a <CODE>VSwitch</CODE> to its first
     * <CODE>Cluster</CODE>, if it has any.
     */
    private void addVSwitch()
    {
        // Only RemoteException is handled, and it is printed. Other failures, such as a failed
        // cast, propagate to the caller.
        try
        {
            Cluster cluster;

            // Get all VSwitch groups.
            //------------------------
            ArrayList vSwitchGroups = systemRoot.getVSwitchGroups();

            // Scan array list to find the first site
            //---------------------------------------
            for (Iterator iter = vSwitchGroups.iterator(); iter.hasNext(); )
            {
                VSwitchGroup vSwitchGroup = (VSwitchGroup)iter.next();
                // A group is treated as a site only when its class id equals ClassID.SITE. The
                // cast on the next line relies on that check.
                if (vSwitchGroup.getClassId().equals(ClassID.SITE))
                {
                    // Got it !!!
                    //-----------
                    Site site = (Site)vSwitchGroup;
                    ArrayList clusters = site.getClusters();
                    // Only the first cluster of that site receives the new switch.
                    if (!clusters.isEmpty()) {
                        cluster = (Cluster)clusters.iterator().next();
                        addVSwitch(cluster);
                    }
                    // Returns after the first site even when it has no clusters, so later sites in
                    // the list are never tried.
                    return;
                }
            }

        }
        catch (RemoteException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Adds a <CODE>VSwitch</CODE> instance with fixed test settings to the
     * specified <CODE>Cluster</CODE>.
     * 
     * @param cluser The <CODE>Cluster</CODE> instance to add the new
     *   <CODE>VSwitch</CODE> instance
     */
    private void addVSwitch(Cluster cluser)
    {
        try
        {
            // All switch settings are fixed literals, including the SNMP ports, the two community
            // strings, the timeout, the retry count and SNMP version V2C. Validation failures come
            // back as IllegalValueException and are printed.
            cluser.addVSwitch("172.17.200.153",
                                "255.255.255.0",
                                161,
                                162,
                                "public",
                                "private",
                                3000L,
                                3,
                                SnmpVersion.V2C);
        }
        catch (RemoteException e)
        {
            e.printStackTrace();
        }
        catch (IllegalValueException e) {
            e.printStackTrace();
        }
    }

    private void addCluster()
    {
        try
        {
            // Asks the server to create a cluster with a fixed alias. A rejected alias arrives as
            // IllegalValueException, which is printed.
            systemRoot.createCluster("Dana");
        }
        catch (RemoteException e)
        {
            e.printStackTrace();
        }
        catch (IllegalValueException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Creates a new <CODE>ClientSimulator</CODE> instance
     *
     */
    private ClientSimulator() {
        super();
        // getRegistry returns null when it fails. In that case, registry.lookup throws
        // NullPointerException, which is caught below and printed.
        Registry registry = getRegistry();
        String serverObjectName = "UserManager";
        try
        {
            // Find the server service, for handling 
            // clients' requests
            //-----------------------------------------
            UserManager userManager = (UserManager)registry.lookup(serverObjectName);
            // systemRoot must be assigned before test() runs, because test() and every helper read
            // it.
            systemRoot = userManager.getSystemRoot();
            test();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public static Registry
    getRegistry()
    {

        try
        {
            // A null host makes LocateRegistry use the local host. SrSocketFactory(null) supplies
            // the client sockets for the registry connection.
            return LocateRegistry.getRegistry
                  (null, Integer.parseInt(getPort()), new SrSocketFactory(null));
        }
        catch (NumberFormatException e)
        {
            // A port property that is not numeric ends up here. The method then returns null
            // rather than throwing.
            e.printStackTrace();
        }
        catch (RemoteException e)
        {
            e.printStackTrace();
        }
        return null;
    }

    private static String
    getPort()
    {
        // The registry port comes from the server properties. Only a missing value (null) falls
        // back to the fixed default. An empty or non-numeric value is passed through and fails in
        // parseInt.
        String port = ServerPropertiesFetcher.getRMIRegistryPort();

        if (port == null)
            return "2917";
        return port;
    }

    /**
     * Executes the <CODE>ClientSimulator</CODE> application
     * 
     * @param args
     */
    public static void main(String[] args)
    {
        // The constructor catches every exception itself, so exit status 0 is reported whether the
        // test passed or failed.
        ClientSimulator simulator = new ClientSimulator();
        System.exit(0);
    }

    /**
     * Each ElementEvent callback prints its own name followed by e.getElement(), using the
     * element's string form.
     */
    @Override
    public void elementCreate(ElementEvent e) throws RemoteException {
        Object element = e.getElement();
        System.out.println("elementCreate " + element);
    }
    @Override
    public void elementRemove(ElementEvent e) throws RemoteException  {
        Object element = e.getElement();
        System.out.println("elementRemove " + element);
    }
    @Override
    public void elementChanged(ElementEvent e) throws RemoteException  {
        Object element = e.getElement();
        System.out.println("elementChanged " + element);
    }
    @Override
    public void startDiscovering(ElementEvent e) throws RemoteException  {
        Object element = e.getElement();
        System.out.println("startDiscovering " + element);
    }
    @Override
    public void discoverCompleted(ElementEvent e) throws RemoteException  {
        Object element = e.getElement();
        System.out.println("discoverCompleted " + element);
    }
    @Override
    public void connectionTimeOut(ElementEvent e) throws RemoteException  {
        Object element = e.getElement();
        System.out.println("connectionTimeOut " + element);
    }
    @Override
    public void configurationError(ElementEvent e) throws RemoteException  {
        Object element = e.getElement();
        System.out.println("configurationError " + element);
    }
    @Override
    public void fatalConfigurationError(ElementEvent e) throws RemoteException  {
        Object element = e.getElement();
        System.out.println("fatalConfigurationError " + element);
    }
    @Override
    public void startManualDiscovering(ElementEvent e) throws RemoteException  {
        Object element = e.getElement();
        System.out.println("startManualDiscovering " + element);
    }
    @Override
    public void startReset(ElementEvent e) throws RemoteException  {
        Object element = e.getElement();
        System.out.println("startReset " + element);
    }
    @Override
    public void alreadyKnownByVSwitch(ElementEvent e) throws RemoteException  {
        Object element = e.getElement();
        System.out.println("alreadyKnownByVSwitch " + element);
    }
    @Override
    public void fireElementRemoveFromVSwitch(ElementEvent e) throws RemoteException{
        Object element = e.getElement();
        System.out.println("fireElementRemoveFromVSwitch " + element);
    }
    /**
     * The alarm and propagated-state callbacks print getSourceObject() instead, because those
     * events carry a source object rather than an element.
     */
    @Override
    public void alarmOpened(AlarmEvent e) throws RemoteException {
        Object element = e.getSourceObject();
        System.out.println("alarmOpened " + element);
    }
    @Override
    public void alarmClosed(AlarmEvent e) throws RemoteException {
        Object element = e.getSourceObject();
        System.out.println("alarmClosed " + element);
    }
    @Override
    public void alarmChanged(AlarmEvent e) throws RemoteException {
        Object element = e.getSourceObject();
        System.out.println("alarmChanged " + element);
    }
    @Override
    public void propagatedStateChanged(PropagatedStateEvent e) throws RemoteException{
        Object element = e.getSourceObject();
        System.out.println("propagatedStateChanged " + element);
    }
    @Override
    public void snmpError(ElementEvent e) throws RemoteException  {
        Object element = e.getElement();
        System.out.println("snmpError " + element);
    }
    @Override
    public void checkConnectivity()throws RemoteException {
        System.out.println("checkConnectivity");
    }
    @Override
    public void serverWasShutdown(ElementEvent e) throws RemoteException  {
        Object element = e.getElement();
        System.out.println("serverWasShutdown " + element);
    }
    @Override
    public String hashKey()throws RemoteException {
        return null;
    }

    /**
     * The DR and system discovery callbacks are empty, so these notifications produce no output.
     */
    @Override
    public void drDiscoveryStarted(ElementEvent e)throws RemoteException{}
    @Override
    public void drDiscoveryCompleted(ElementEvent e)throws RemoteException{}
    @Override
    public void systemDiscoveryCompleted(ElementEvent e)throws RemoteException {}


    /// Creates two sites, local and remote.
    private void createSites()
    throws RemoteException, IllegalValueException
    {
        // Creates the two sites that getSite later finds by alias.
        String local = "local";
        String remote = "remote";
        systemRoot.createSite(local);
        systemRoot.createSite(remote);
    }

    /**
     * Get the <CODE>Site</CODE> whose alias matches the specified role
     *
     * @param role this parameter can get "local" or "remote"
     * @return the matching site, or null if none was found
     */
    private Site getSite(String role)
    throws RemoteException
    {
        // Scans the sites in list order and returns the first one whose alias equals role. With
        // duplicate aliases the earliest site wins, and null is returned when nothing matches.
        ArrayList sites = systemRoot.getSites();
        for (int i = 0; i < sites.size(); i++) {
            if (((Site)sites.get(i)).getAlias().equals(role)) {
                return (Site)sites.get(i);
            }
        }
        return null;
    }

    private CommKeyClassId createVolume(
        Cluster cluster
    )
    {
        return null;
    }


}// End ClientSimulator class
