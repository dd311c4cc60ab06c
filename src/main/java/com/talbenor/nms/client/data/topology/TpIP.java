/*
 * Holds one IP address entry of the exported topology as a JAXB IpElement, copying the address,
 * mask, activity and interface name from an IPTableRow. Each accessor reads or writes the matching
 * field of the wrapped element.
 */
package com.talbenor.nms.client.data.topology;

import com.talbenor.log.SrLogCategories;
import com.talbenor.nms.client.data.topology.jaxb.IpElement;
import com.talbenor.nms.client.data.vswitch.IPTableRow;

public class TpIP extends TpBaseElement<IpElement>
{

    public TpIP()
    {
        super(theFactory.createIpElement());
    }

    public TpIP(IPTableRow aIP)
    {
        this();

        // A null row still leaves a usable element: the IP field gets a placeholder error text, so
        // the entry appears in the output instead of being empty, and the other fields stay unset.
        if (aIP == null)
        {
            theLogger.info(SrLogCategories.INFORMATIVE, new Object[]{"Tried to create an IP from an Existing one, but the one we got is nulled"});
            setIP("Error: nulled Object");
            return;
        }

        setIP(aIP.getIPAddress());
        setMask(aIP.getIPMask());
        setActivity(aIP.getActivity());
        // Only the interface's name is kept, so the element holds plain strings and no reference
        // back to the client-side interface object.
        setInterface(aIP.getInterface().getName());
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

    public void setMask(String aMask)
    {
        getJaxObj().setMask(aMask);
    }

    public String getMask()
    {
        return getJaxObj().getMask();
    }

    public void setActivity(String aActivity)
    {
        getJaxObj().setActivity(aActivity);
    }

    public String getActivity()
    {
        return getJaxObj().getActivity();
    }

    public void setInterface(String aInterface)
    {
        getJaxObj().setInterface(aInterface);
    }

    public String getInterface()
    {
        return getJaxObj().getInterface();
    }
}
