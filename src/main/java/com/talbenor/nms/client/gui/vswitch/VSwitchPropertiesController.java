package com.talbenor.nms.client.gui.vswitch;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.SrMainTreeModel;
import com.talbenor.nms.client.data.vswitch.IPRouteTableRow;
import com.talbenor.nms.client.data.vswitch.IPTableRow;
import com.talbenor.nms.client.data.vswitch.InterfaceTableRowNode;
import com.talbenor.nms.client.data.vswitch.PortalTableRow;
import com.talbenor.nms.client.data.vswitch.SrTargetPortalTableRow;
import com.talbenor.nms.client.data.vswitch.TableRowNode;
import com.talbenor.nms.client.data.vswitch.VSwitchNode;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.actions.delete.DeleteAction;
import com.talbenor.nms.server.util.CommKeyClassId;

import java.awt.Component;
import java.awt.Window;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Vector;

import javax.swing.JOptionPane;

/**
 * Used in scope of VSwich properties: find siblings per changed component.
 */

// =======================================================================
public class VSwitchPropertiesController
{
    /**
     * Given a portal, find the sibling switches so the portal may be added to each of them.
     * 
     * @param aSwitchNode
     *            The current switch.
     * @param aOwner
     *            The dialog parent, will be used as an owner for warning dialogs; must not be
     *            <code>null</code>.
     * @param aIP
     *            The ip address of the portal.
     * @param aPort
     *            The port number.
     * @return The identifiers of the current switch and of the connected siblings the portal may be added to.
     */
    public static Collection<CommKeyClassId> getSwitchesForAddPortal(VSwitchNode aSwitchNode, Component aOwner,
        String aIP, int aPort)
    {
        // Only the owner is checked; a null switch node fails at getIdentifier below.
        if (aOwner == null)
        {
            throw new IllegalArgumentException("owner cannot be null, ip=" + aIP + ", port=" + aPort);
        }

        Collection<CommKeyClassId> retVal = new ArrayList<>();

        // The current switch is always first in the result, whether or not it already has the
        // portal.
        retVal.add(aSwitchNode.getIdentifier());

        Vector<VSwitchNode> others = SrMainTreeModel.getInstance().getOtherVSwitches(aSwitchNode);

        for (VSwitchNode node : others)
        {
            if (node.isConnected())
            {
                Vector portalTable = node.getPortalTable();

                // Only rows whose role includes target can match, so a sibling holding the same
                // ip:port in another role is treated as lacking it.
                Object obj = VSwitchPropertiesController.existInPortalTable(portalTable, aIP, aPort);

                if (obj == null)
                {
                    // ip,port does not exist in the sibling switch
                    if (shouldOpen(node, aIP))
                    {
                        retVal.add(node.getIdentifier());
                    }
                }
            } else
            {// switch is disconnected
                // Disconnected siblings are never added. Each one raises its own modal warning,
                // which blocks until it is dismissed.
                JOptionPane.showMessageDialog(aOwner, ClientLoader.VSWITCH_DISPLAY_STRING + " "
                    + node.getName() + " is disconnected.\n" + "Make sure you set a portal " + aIP + ":"
                    + aPort + " to that " + ClientLoader.VSWITCH_DISPLAY_STRING + " as well.", "Warning",
                    JOptionPane.WARNING_MESSAGE);
            }
        }

        return retVal;
    }

    /**
     * Decides if the sibling switch should be allowed to add the same portal: the portal's ip address must
     * be present in the sibling's ip table.
     * 
     * @param node
     *            The sibling switch.
     * @param ip
     *            The ip address of the portal.
     * @return <code>true</code> to allow adding the portal to sibling switch.
     */
    private static boolean shouldOpen(VSwitchNode node, String ip)
    {
        // The comparison is case-sensitive here, unlike existInIPTable, which ignores case.
        Vector iptable = node.getIPTable();
        int size = iptable.size();
        for (int i = 0; i < size; i++)
        {
            IPTableRow row = (IPTableRow) iptable.get(i);
            if (row.getIPAddress().equals(ip))
            {
                return true;
            }
        }

        return false;
    }

    /**
     * Used when about to delete a portal. Finds the portal within the vswitch family, and if it exists
     * provides a confirmation message letting the user to decide.
     * 
     * @param portalTableRow
     *            must be <code>not null</code>
     * @param owner
     * @return
     */
    public static Collection<SrTargetPortalTableRow> getPortalRowsForRemoval(SrTargetPortalTableRow portalTableRow,
        Component owner)
    {
        VSwitchNode vswitchNode = portalTableRow.getParent();

        // Unlike the add path, connection state is not checked, so disconnected siblings are
        // searched too. The original row itself is never included in the result.
        Vector<VSwitchNode> others = SrMainTreeModel.getInstance().getOtherVSwitches(vswitchNode);
        int size = others.size();
        // Each sibling contributes at most one row, because the lookup returns the first match.
        Collection<SrTargetPortalTableRow> retVal = new ArrayList<>(size);

        for (VSwitchNode node : others)
        {
            Vector portalTable = node.getPortalTable();
            SrTargetPortalTableRow item = VSwitchPropertiesController.existInPortalTable(portalTable,
                portalTableRow.getIPAddress(), portalTableRow.getPort());

            if (item != null)
            {
                // portal exists in the sibling, query if the user wants it
                // to be deleted
                int res = JOptionPane.showConfirmDialog(owner, getConfirmationMessage(vswitchNode, node, item),
                    getConfirmationTitle(item), JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);

                if (res == JOptionPane.YES_OPTION)
                {
                    retVal.add(item);
                }
            }
        }

        return retVal;
    }

    private static String getConfirmationMessage(VSwitchNode vswitchNode, VSwitchNode neighborNode,
        TableRowNode obj)
    {
        // The argument order must match the bundle pattern: neighbour name, current switch name,
        // row text, row type.
        String[] args =
            {neighborNode.getName(), vswitchNode.getName(), obj.toString(), obj.type()};
        return ClientLoader.BUNDLE.getString(SrClientBundleKeys.DELETE_TABLE_ROW_TITLE, args);
    }

    private static String getConfirmationTitle(TableRowNode item)
    {
        return new DeleteAction.Confirmator<TableRowNode>().getTitle(item);
    }

    //
    // =======================================================================
    // IP ROUTE TABLE MANAGMENT
    // =======================================================================
    //

    /**
     * Given an ip route, find the sibling switches so the route may be added to each of them.
     * 
     * @param aSwitchNode
     *            The current switch.
     * @param aIp
     *            The ip address.
     * @param aMask
     *            The ip mask.
     * @param aOwner
     *            The dialog parent, will be used as an owner for warning dialogs.
     * @return The identifiers of the current switch and of its connected siblings.
     */
    public static Collection<CommKeyClassId> getSwitchesForAddIPRoute(VSwitchNode aSwitchNode, String aIp,
        String aMask, Component aOwner)
    {
        Vector<VSwitchNode> others = SrMainTreeModel.getInstance().getOtherVSwitches(aSwitchNode);

        Collection<CommKeyClassId> retVal = new ArrayList<>(others.size());
        retVal.add(aSwitchNode.getIdentifier());

        for (VSwitchNode node : others)
        {
            // Routes are not checked for existence: every connected sibling is added, including
            // one that already has the route.
            if (node.isConnected())
            {
                retVal.add(node.getIdentifier());
            } else
            {
                JOptionPane.showMessageDialog(aOwner, ClientLoader.VSWITCH_DISPLAY_STRING + " "
                    + node.getName() + " is disconnected.\n" + "Make sure you set an ip route " + aIp + " to that "
                    + ClientLoader.VSWITCH_DISPLAY_STRING + " as well.", "Warning",
                    JOptionPane.WARNING_MESSAGE);
            }
        }

        return retVal;
    }

    /**
     * Used when about to delete an ip route. Finds the ip route within the vswitch family,and if it exists
     * provides a confirmation message letting the user to decide.
     * 
     * @param aRow
     *            must be <code>not null</code>
     * @param aOwner
     * @return
     */
    public static Collection<IPRouteTableRow> getIPRouteRowsForRemoval(IPRouteTableRow aRow, Window aOwner)
    {
        VSwitchNode vswitchNode = aRow.getParent();

        Vector<VSwitchNode> others = SrMainTreeModel.getInstance().getOtherVSwitches(vswitchNode);
        Collection<IPRouteTableRow> retVal = new ArrayList<>(others.size());

        for (VSwitchNode neighborNode : others)
        {
            // The copy provides the List the lookup expects.
            ArrayList<IPRouteTableRow> ipRouteTable = new ArrayList<>(neighborNode.getIPRouteTable());
            IPRouteTableRow item = VSwitchPropertiesController.existInIPRouteTable(ipRouteTable, aRow);

            if (item != null)
            {
                // IP route exists in the sibling, query if the user wants
                // it to be deleted
                int res = JOptionPane.showConfirmDialog(aOwner,
                    getConfirmationMessage(vswitchNode, neighborNode, item),
                    "Delete IP Route", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);

                if (res == JOptionPane.YES_OPTION)
                {
                    retVal.add(item);
                }
            }
        }

        return retVal;
    }

    //
    // =======================================================================
    // IP TABLE MANAGMENT
    // =======================================================================
    //

    /**
     * Given an ip address, find the sibling switches so the ip address may be added to each of them.
     * 
     * @param aSwitchNode
     *            The current switch.
     * @param aIPAddress
     *            The ip address to add.
     * @param aOwner
     *            The dialog parent, will be used as an owner for warning dialogs.
     * @return The identifiers of the current switch and of the connected siblings lacking the address.
     */
    public static List<CommKeyClassId> getSwitchesForAddIP(VSwitchNode aSwitchNode, String aIPAddress, Component aOwner)
    {
        Vector<VSwitchNode> others = SrMainTreeModel.getInstance().getOtherVSwitches(aSwitchNode);

        ArrayList<CommKeyClassId> retVal = new ArrayList<>();

        retVal.add(aSwitchNode.getIdentifier());

        for (VSwitchNode node : others)
        {
            if (node.isConnected())
            {
                Vector ipTable = node.getIPTable();

                // The address match ignores case, so a sibling with the same address in different
                // case counts as already having it.
                Object obj = VSwitchPropertiesController.existInIPTable(ipTable, aIPAddress);

                if (obj == null)
                {
                    // ip does not exist in the sibling switch
                    retVal.add(node.getIdentifier());
                }
            } else
            {// switch is disconnected
                JOptionPane.showMessageDialog(aOwner, ClientLoader.VSWITCH_DISPLAY_STRING + " "
                    + node.getName() + " is disconnected.\n" + "Make sure you set an ip " + aIPAddress + " to that "
                    + ClientLoader.VSWITCH_DISPLAY_STRING + " as well.", "Warning",
                    JOptionPane.WARNING_MESSAGE);
            }
        }

        return retVal;
    }

    /**
     * Used when about to delete an ip address. Finds the address within the vswitch family, and if it exists
     * provides a confirmation message letting the user to decide.
     * 
     * @param aRow
     *            must be <code>not null</code>
     * @param aOwner
     * @return
     */
    public static Collection<IPTableRow> getIPRowsForRemoval(IPTableRow aRow, Window aOwner)
    {
        VSwitchNode vswitchNode = aRow.getParent();

        Vector<VSwitchNode> others = SrMainTreeModel.getInstance().getOtherVSwitches(vswitchNode);
        Collection<IPTableRow> retVal = new ArrayList<>(others.size());

        for (VSwitchNode neighborNode : others)
        {
            Vector ipTable = neighborNode.getIPTable();
            IPTableRow item = VSwitchPropertiesController.existInIPTable(ipTable, aRow.getIPAddress());

            if (item != null)
            {
                // IP  exists in the sibling, query if the user wants
                // it to be deleted
                int res = JOptionPane.showConfirmDialog(aOwner,
                    getConfirmationMessage(vswitchNode, neighborNode, item), getConfirmationTitle(item),
                    JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);

                if (res == JOptionPane.YES_OPTION)
                {
                    retVal.add(item);
                }
            }
        }

        return retVal;
    }

    /**
     * Find an ip address in thetable provided.
     * 
     * @param ipTable
     *            The ip table to search.
     * @param aIPAddress
     *            The ip address to find.
     * @return <code>null</code> if the table does not contain the address provided, the row node otherwise.
     */
    private static IPTableRow existInIPTable(Vector ipTable, String aIPAddress)
    {
        // Every row must be an IPTableRow with a non-null address. A null aIPAddress never
        // matches, so the method returns null.
        int size = ipTable.size();

        for (int i = 0; i < size; i++)
        {
            IPTableRow row = (IPTableRow) ipTable.get(i);

            String ipAddress = row.getIPAddress();

            if (ipAddress.equalsIgnoreCase(aIPAddress))
            {
                return row;
            }
        }

        return null;
    }

    //
    // =======================================================================
    // PORTAL TABLE MANAGMENT
    // =======================================================================
    //

    /**
     * Look for a portal in the table provided.
     * 
     * @param portalTable
     *            The table to search
     * @param ip
     *            The ip of the portal to find.
     * @param port
     *            The port of the portal to find.
     * @return The row node i fthe portal existed, <code>null</code> otherwise.
     */
    public static SrTargetPortalTableRow existInPortalTable(Vector portalTable, String ip, int port)
    {
        int size = portalTable.size();

        for (int i = 0; i < size; i++)
        {
            // Every row must be a PortalTableRow, and target-role rows must also be
            // SrTargetPortalTableRow, otherwise the casts throw. A null port throws at intValue.
            PortalTableRow row = (PortalTableRow) portalTable.get(i);

            if (row.isPortalRoleIncludeTarget())
            {
                String rowIpAddress = row.getIPAddress();
                Integer rowPort = ((SrTargetPortalTableRow) row).getPort();

                if (rowIpAddress.equalsIgnoreCase(ip) && rowPort.intValue() == port)
                {
                    return (SrTargetPortalTableRow) row;
                }
            }
        }

        return null;
    }

    //
    // =======================================================================
    // ROUTE TABLE MANAGMENT
    // =======================================================================
    //

    private static IPRouteTableRow existInIPRouteTable(List<IPRouteTableRow> aRouteTableRows,
        IPRouteTableRow aRouteRow)
    {
        // A route matches on destination (ignoring case) and interface name; the mask is not
        // compared.
        for (IPRouteTableRow row : aRouteTableRows)
        {
            // The null check runs inside the loop, so an empty table returns null even when the
            // route's destination is null.
            String rowIpDest = aRouteRow.getDestIPAddress();

            if (rowIpDest == null)
            {
                throw new IllegalStateException("The route " + aRouteRow + " destination IP should not be null");
            }

            if (rowIpDest.equalsIgnoreCase(row.getDestIPAddress()))
            {
                InterfaceTableRowNode if1 = aRouteRow.getInterface();
                InterfaceTableRowNode if2 = row.getInterface();

                // A null name on the sibling's interface simply fails to match, but a null
                // interface on either side throws.
                String if1Name = if1.getName();

                if (if1Name == null)
                {
                    throw new IllegalStateException("The inteface " + if1 + " name should not be null");
                }

                if (if1Name.equalsIgnoreCase(if2.getName()))
                {
                    return row;
                }
            }
        }

        return null;
    }
}
