/*
 * Builds a target entry as a JAXB TargetElement: a name, the name of the vswitch it is exposed on,
 * and one nested LU element for each of its LU nodes, each made through TpLU. The LUs table must
 * exist before LUs are appended; initTables creates it when it is absent.
 */
package com.talbenor.nms.client.data.topology;

import com.talbenor.log.SrLogCategories;
import com.talbenor.nms.client.data.LUNode;
import com.talbenor.nms.client.data.target.TargetNode;
import com.talbenor.nms.client.data.topology.jaxb.TargetElement;

import java.util.List;

public class TpTarget extends TpBaseElement<TargetElement>
{

    public TpTarget()
    {
        super(theFactory.createTargetElement());
    }

    public TpTarget(TargetNode aTarget)
    {
        this();

        // A null target gets a placeholder error name and no LUs.
        if (aTarget == null)
        {
            theLogger.info(SrLogCategories.INFORMATIVE, new Object[]{"Tried to create a Target from an Existing one, but the one we got is nulled"});
            setName("Error: nulled Object");
            return;
        }

        setName(aTarget.getAlias());
        setExposedOn(aTarget.getExposedOnVSwitchName());
        setLUs(aTarget.getLuNodes());
    }

    @Override
    protected void initTables()
    {
        // Creates the LUs table only when it is missing, so LU elements that were already added
        // are not dropped.
        if (getJaxObj().getLUsTbl() == null)
        {
            getJaxObj().setLUsTbl(theFactory.createLUsTable());
        }
    }

    public void setName(String aName)
    {
        getJaxObj().setName(aName);
    }

    public String getName()
    {
        return getJaxObj().getName();
    }

    public void setExposedOn(String aVs)
    {
        getJaxObj().setExposedOn(aVs);
    }

    public String getExposedOn()
    {
        return getJaxObj().getExposedOn();
    }

    public void setLUs(List<LUNode> aLUsList)
    {
        // A null list is logged and ignored; an empty list adds nothing.
        if (aLUsList == null)
        {
            theLogger.info(SrLogCategories.INFORMATIVE, new Object[]{"Got Nulled LUs List for TpTarget"});
            return;
        }

        for (LUNode lu : aLUsList)
        {
            setLU(lu);
        }
    }

    /**
     * Appends one LU element on every call. A null LU still appends an element, because TpLU only
     * logs and leaves all its fields at their defaults.
     */
    public void setLU(LUNode aLU)
    {
        getJaxObj().getLUsTbl().getLus().add((new TpLU(aLU)).getJaxObj());
    }
}
