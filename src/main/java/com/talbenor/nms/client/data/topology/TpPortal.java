/*
 * Holds one portal entry as a JAXB PortalElement, copying the IP, port, role and tag from a
 * PortalTableRow. Only target portal rows carry a port, so other rows get a fixed marker value.
 */
package com.talbenor.nms.client.data.topology;

import com.talbenor.log.SrLogCategories;
import com.talbenor.nms.client.data.topology.jaxb.PortalElement;
import com.talbenor.nms.client.data.vswitch.PortalTableRow;
import com.talbenor.nms.client.data.vswitch.SrTargetPortalTableRow;

public class TpPortal extends TpBaseElement<PortalElement>
{

    public TpPortal()
    {
        super(theFactory.createPortalElement());
    }

    public TpPortal(PortalTableRow aPortal)
    {
        this();

        if (aPortal == null)
        {
            theLogger.info(SrLogCategories.INFORMATIVE, new Object[]{"Tried to create a Portal from an Existing one, but the one we got is nulled"});
            return;
        }

        setIP(aPortal.getIPAddress());
        // The base row type has no port. For a SrTargetPortalTableRow the real port is copied; for
        // any other row the port is set to -1, so readers of the element can tell that no port
        // applies.
        if (aPortal instanceof SrTargetPortalTableRow)
        {
            setPort(((SrTargetPortalTableRow) aPortal).getPort());
        }
        else
        {
            setPort(-1);
        }
        // The role is stored as its toString text, not as the role object.
        setRole(aPortal.getRole().toString());
        setTag(aPortal.getTag());
    }

    @Override
    protected void initTables()
    {
        return;
    }

    public void setIP(String aIP)
    {
        getJaxObj().setIp(aIP);
    }

    public String getIP()
    {
        return getJaxObj().getIp();
    }

    public void setPort(int aPort)
    {
        getJaxObj().setPort(aPort);
    }

    public int getPort()
    {
        return getJaxObj().getPort();
    }

    public void setRole(String aRole)
    {
        getJaxObj().setRole(aRole);
    }

    public String getRole()
    {
        return getJaxObj().getRole();
    }

    public void setTag(int aTag)
    {
        getJaxObj().setTag(aTag);
    }

    public int getTag()
    {
        return getJaxObj().getTag();
    }
}
