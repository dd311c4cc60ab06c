/*
 * Exposes a switch's "parameters" map to JMX clients by reflection. The constructor resolves that
 * field on LogicObjectImpl once and makes it accessible. Each getJmxParameterList call then reads
 * the field from the wrapped switch and wraps the HashMap in a JmxParameterList.
 */
package com.talbenor.nms.server.logic.vswitch;

import com.talbenor.jmx.SrMXBean;
import com.talbenor.jmx.nms.JmxParameterList;
import com.talbenor.nms.server.logic.LogicObjectImpl;

import java.lang.reflect.Field;
import java.util.HashMap;

/**
 * Jmx wrapper for VSwitchImpl entity.
 */
public class VSwitchImplJmx extends SrMXBean implements VSwitchImplMXBean
{
    private VSwitchImpl myVS;
    private Field myParamField;
    private static final String PARAMETERS_MEMBER_NAME = "parameters";
    
    /**
     * Constructor
     * 
     * @param vSwitch VSwitch entity which this bean wraps for JMX clients.
     */
    public VSwitchImplJmx(VSwitchImpl vSwitch)
    {
        // The bean name has the form "VSwitchImpl [name (classId)]".
        super("VSwitchImpl [" + vSwitch.getName() + " (" + vSwitch.getCommKeyClassId() + ")]");
        
        myVS = vSwitch;
        
        try
        {
            // getDeclaredField does not search superclasses, so the lookup targets
            // LogicObjectImpl, which declares the field, rather than the runtime class.
            myParamField = LogicObjectImpl.class.getDeclaredField(PARAMETERS_MEMBER_NAME);
        }

        catch (SecurityException exp)
        {
            exp.printStackTrace();
        }

        catch (NoSuchFieldException exp)
        {
            exp.printStackTrace();
        }

        myParamField.setAccessible(true);
    }
    
    @Override
    public JmxParameterList getJmxParameterList()
    {
        JmxParameterList retVal = null;
        
        try
        {
            // On either caught exception, the method returns null.
            retVal = new JmxParameterList((HashMap) myParamField.get(myVS));
        }
  
        catch (IllegalArgumentException exp)
        {
            exp.printStackTrace();
        }

        catch (IllegalAccessException exp)
        {
            exp.printStackTrace();
        }
        
        return retVal;
    }

}
