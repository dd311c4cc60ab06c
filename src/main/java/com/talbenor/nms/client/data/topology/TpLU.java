/*
 * Holds one logical unit entry as a JAXB LuElement, copying the LUN number, serial number and
 * volume name from an LUNode. Each accessor works on the matching field of the wrapped element.
 */
package com.talbenor.nms.client.data.topology;

import com.talbenor.log.SrLogCategories;
import com.talbenor.nms.client.data.LUNode;
import com.talbenor.nms.client.data.topology.jaxb.LuElement;

public class TpLU extends TpBaseElement<LuElement>
{

    public TpLU()
    {
        super(theFactory.createLuElement());
    }

    public TpLU(LUNode aLU)
    {
        this();

        // Unlike the IP, site and target wrappers, a null node sets no placeholder text, so every
        // field of the element keeps its default.
        if (aLU == null)
        {
            theLogger.info(SrLogCategories.INFORMATIVE, new Object[]{"Tried to create a LU from an Existing one, but the one we got is nulled"});
            return;
        }

        setLUN(aLU.getLUN());
        setSerialNumber(aLU.getSerialNumber());
        // The volume is recorded only by the alias of the LU's volume child.
        setVolumeName(aLU.getVolumeChild().getAlias());
    }

    @Override
    protected void initTables()
    {
        return;
    }

    public void setLUN(int aLUN)
    {
        getJaxObj().setLUN(aLUN);
    }

    public int getLUN()
    {
        return getJaxObj().getLUN();
    }

    public void setSerialNumber(String aSN)
    {
        getJaxObj().setSN(aSN);
    }

    public String getSerialNumber()
    {
        return getJaxObj().getSN();
    }

    public void setVolumeName(String aVolName)
    {
        getJaxObj().setVolumeName(aVolName);
    }

    public String getVolumeName()
    {
        return getJaxObj().getVolumeName();
    }

}
