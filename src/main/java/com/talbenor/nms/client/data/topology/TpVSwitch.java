/*
 * Builds the XML element for a virtual switch from a VSwitchNode: it copies the name and
 * management IP, then turns each IP row and portal row into its own element and appends it. IP
 * rows go through TpIP and portal rows through TpPortal, and the JAXB object of each lands in the
 * IPs or portals table of this element. Those append methods write straight into the two tables,
 * so the tables must exist before any row is added.
 */
package com.talbenor.nms.client.data.topology;

import com.talbenor.log.SrLogCategories;
import com.talbenor.nms.client.data.topology.jaxb.VSwitchElement;
import com.talbenor.nms.client.data.vswitch.IPTableRow;
import com.talbenor.nms.client.data.vswitch.PortalTableRow;
import com.talbenor.nms.client.data.vswitch.VSwitchNode;

import java.util.List;

/**
 * Class for <VS> element
 */
public class TpVSwitch extends TpBaseElement<VSwitchElement> {

    public TpVSwitch() {
        super(theFactory.createVSwitchElement());
    }

    /**
     * A null node gives an element whose only content is a placeholder name, with no IPs or
     * portals. Otherwise the name and management IP are copied first, and then every IP row and
     * every portal row is appended.
     */
    public TpVSwitch(VSwitchNode aVS) {
        this();
        if (aVS == null) {
            theLogger.info(SrLogCategories.INFORMATIVE, new Object[]{"Tried to create a VS from an Existing one, but the one we got is nulled"});
            setName("Error: nulled Object");
            return;
        }
        //handle TpVSwitch section
        setName(aVS.getName());

        setManagementIP(aVS.getManagedIPAddress());
        setIPs(aVS.getIPTable());
        setPortals(aVS.getPortalTable());
    }

    @Override
    protected void initTables() {
        // Each table is created only when it is missing, so a repeat call keeps any rows already
        // added.
        if (getJaxObj().getIPsTbl() == null) getJaxObj().setIPsTbl(theFactory.createIPsTable());
        if (getJaxObj().getPortalsTbl() == null) getJaxObj().setPortalsTbl(theFactory.createPortalsTable());
    }

    //============= functions for handling the IPs ============================
    public void setIPs(List<IPTableRow> aIPsList) {
        // A null list is logged and skipped, and an empty list adds nothing, so the table is left
        // as it was in both cases.
        if (aIPsList == null) {
            theLogger.info(SrLogCategories.INFORMATIVE, new Object[]{"Got Nulled Ip List for TpVSwitch"});
            return;
        }
        for (IPTableRow curIP : aIPsList) {
            setIP(curIP);
        }
    }

    public void setName(String aVsName) {
        getJaxObj().setName(aVsName);
    }

    public String getName() {
        return getJaxObj().getName();
    }

    public void setManagementIP(String aMngIp) {
        getJaxObj().setManagementIP(aMngIp);
    }

    public String getManagementIP() {
        return getJaxObj().getManagementIP();
    }

    /**
     * This appends and never replaces, so passing the same row twice gives two entries. The IPs
     * table must already be non-null.
     */
    public void setIP(IPTableRow aIP) {
        getJaxObj().getIPsTbl().getIps().add(new TpIP(aIP).getJaxObj());
    }

    //============= functions for handling the Portals ============================
    public void setPortals(List<PortalTableRow> aPortalsList) {
        if (aPortalsList == null) {
            theLogger.info(SrLogCategories.INFORMATIVE, new Object[]{"Got Nulled Portals List for TpVSwitch"});
            return;
        }
        for (PortalTableRow curPortal : aPortalsList) {
            setPortal(curPortal);
        }
    }

    /**
     * This appends like setIP, and the portals table must already be non-null.
     */
    public void setPortal(PortalTableRow aPortal) {
        getJaxObj().getPortalsTbl().getPortals().add(new TpPortal(aPortal).getJaxObj());
    }

}
