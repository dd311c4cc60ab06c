package com.talbenor.nms.server.util.types;

import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKey;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.DataBaseCommKey;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.ParameterCodes;
import com.talbenor.nms.server.util.SnmpCommKey;
import com.talbenor.util.Util;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * represents a collection of Parameters including the commKeys (key+classId)
 */
public class ElementData implements Serializable
{
    private static final long serialVersionUID = 1L;

    private ClassID myClassId = null;

    /**
     * Holds the visible parameters plus the hidden ELEMENT_ID entry, a CommKeyClassId built from
     * the comm keys and myClassId. keySet and getParametersList hide that entry; hiddenKeySet and
     * getValue expose it.
     */
    private HashMap<ParameterCodes, Object> parametersList = new HashMap<>();

    public ElementData(CommKey aKey, ClassID aClassId)
    {
        // A null key leaves the element without an id, so isCreated reports false.
        if (aKey != null)
            parametersList.put(ParameterCode.ELEMENT_ID, new CommKeyClassId(aKey, aClassId));
        this.myClassId = aClassId;
    }

    public ElementData()
    {
        super();
    }

    public ElementData(CommKeyClassId aKey)
    {
        this(aKey.getCommKeys(), aKey.getClassID());
    }

    /**
     * getParametersList omits ELEMENT_ID, so the new id is rebuilt from the source keys and class
     * id. Parameter values are shared, not copied.
     */
    public ElementData(ElementData aElement)
    {
        this(aElement.getCommKey(), aElement.getClassId());
        this.addParameter(aElement.getParametersList());
    }

    public ElementData(CommKey[] aKeys, ClassID aClassId)
    {
        // A null array means no id. A non-null array with a null entry throws
        // IllegalArgumentException before anything is stored.
        if (aKeys != null)
        {
            validateCommKeys(aKeys);
            parametersList.put(ParameterCode.ELEMENT_ID, new CommKeyClassId(aKeys, aClassId));
        }
        this.myClassId = aClassId;
    }

    public ElementData(CommKey[] aKey, ClassID aClassId, HashMap<ParameterCodes, Object> aParametersList)
    {
        this(aKey, aClassId);
        parametersList.putAll(aParametersList);
    }

    public ElementData(CommKey aKey, ClassID aClassId, HashMap<ParameterCodes, Object> aParametersList)
    {
        this(aKey, aClassId);
        parametersList.putAll(aParametersList);
    }

    public ElementData(ClassID aClassId)
    {
        this.myClassId = aClassId;
    }

    /**
     * The id is built with the current myClassId, so set the class id first when both change.
     */
    public void setCommKey(CommKey aKey)
    {
        if (aKey != null)
        {
            parametersList.put(ParameterCode.ELEMENT_ID, new CommKeyClassId(aKey, myClassId));
        }
        else
        {
            parametersList.remove(ParameterCode.ELEMENT_ID);
        }
    }

    /**
     * @return {@link java.util.Set} of {@link ParameterCode}.
     */
    public Set<ParameterCodes> keySet()
    {
        // build the key set using constructor of HashSet
        HashSet<ParameterCodes> result = new HashSet<>(parametersList.keySet());
        removeHiddenParameters(result);
        return result;
    }

    /**
     * Gets the full {@link java.util.Set} of {@link ParameterCode}'s of this
     * ElementData, including the hidden element id.
     * 
     * @return This ElementData {@link HashMap} key set.
     */
    public Set<ParameterCodes> hiddenKeySet()
    {
        return new HashSet<>(parametersList.keySet());
    }

    protected void put(ParameterCodes aKey, Object aValue)
    {
        parametersList.put(aKey, aValue);
    }

    /**
     * Sets the comm keys of this element; null removes them.
     * 
     * @param aKeys
     */
    public void setCommKeys(CommKey[] aKeys)
    {
        if (aKeys != null)
        {
            validateCommKeys(aKeys);
            parametersList.put(ParameterCode.ELEMENT_ID, new CommKeyClassId(aKeys, myClassId));
        }
        else
        {
            parametersList.remove(ParameterCode.ELEMENT_ID);
        }
    }

    public void setCommKeyClassId(CommKeyClassId aKey)
    {
        // The class id is assigned before setCommKeys so that the rebuilt id carries the new
        // class.
        this.myClassId = aKey.getClassID();
        this.setCommKeys(aKey.getCommKeys());
    }
    
    public CommKey[] getCommKey()
    {
        CommKeyClassId id = getCommKeyClassId();

        if (id != null)
        {
            return id.getCommKeys();
        }

        return null;
    }

    public void setClassId(ClassID aClassId)
    {
        myClassId = aClassId;
        // Rebuilds the stored id so its class id stays in step with myClassId.
        CommKeyClassId id = getCommKeyClassId();
        if (id != null)
            parametersList.put(ParameterCode.ELEMENT_ID, new CommKeyClassId(id.getCommKeys(), aClassId));

    }

    public ClassID getClassId()
    {
        return myClassId;
    }

    /**
     * compares two elements using associated commKeys {@link CommKey} .
     * 
     * @param aOther
     *                other element to compare with.
     * @return true iff both key sets are equal (or both null).
     */
    public boolean compareCommKey(ElementData aOther)
    {
        // Sets ignore order, so [a, b] equals [b, a]. A key array with duplicates, such as [a, a]
        // giving a set of size 1, throws IllegalStateException.
        final CommKey[] objKeys = aOther.getCommKey();
        final CommKey[] keys = this.getCommKey();
        final HashSet<CommKey> keySet = (keys != null) ? new HashSet<>(Arrays.asList(keys)) : null;
        final HashSet<CommKey> otherSet = (objKeys != null) ? new HashSet<>(Arrays.asList(objKeys)) : null;

        
        if (keySet != null && keySet.size() != keys.length)
        {
            throw new IllegalStateException("Illegal Keys: " + this);
        }

        if (otherSet != null && otherSet.size() != objKeys.length)
        {
            throw new IllegalStateException("Illegal Keys: " + aOther);
        }

        return Util.equalsWithNull(keySet, otherSet);        
    }
    
    /**
     * compares two elements using classId and commKey equality(then
     * parameterList content equality).
     * 
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj)
    {
        ElementData elem;
        if (obj instanceof ElementData)
        {
            elem = (ElementData) obj;
            // Parameter maps are compared without ELEMENT_ID; the ids are compared through
            // compareCommKey instead.
            return Objects.equals(this.myClassId, elem.getClassId()) && this.compareCommKey(elem) && this.getParametersList().equals(elem.getParametersList());
        }
        return false;
    }

    @Override
    public int hashCode()
    {
        // The class id only: parameters change while an element waits in a hash set
        // (DBCorruptionMgr.elementChanged), so they must not move its hash.
        return Objects.hashCode(myClassId);
    }

    public SnmpCommKey getSnmpKey()
    {
        if (this.getCommKey() == null)
            return null;
        return (this.getCommKeyClassId().getSnmpCommKey());
    }

    public DataBaseCommKey getDbKey()
    {
        if (this.getCommKey() == null)
            return null;
        return this.getCommKeyClassId().getDBCommKey();
    }

    @Override
    public Object clone()
    {
        // Gives the same id and a new map, but the parameter values themselves are shared with
        // this element.
        return new ElementData(this.getCommKey(), this.getClassId(), this.getParametersList());
    }

    public void addParameter(HashMap<ParameterCodes, Object> aPList)
    {
        Iterator keys = aPList.keySet().iterator();
        ParameterCode key;
        Object value;
        while (keys.hasNext())
        {
            key = (ParameterCode) keys.next();
            value = aPList.get(key);
            // A null value never overwrites an existing entry; it is added only for a missing key.
            // Non-null values always overwrite.
            if (value == null)
            {
                if (!parametersList.containsKey(key))
                    parametersList.put(key, value);
            }
            else
                parametersList.put(key, value);
        }
    }

    public HashMap<ParameterCodes, Object> getParametersList()
    {
        HashMap<ParameterCodes, Object> result = new HashMap<>(parametersList);
        removeHiddenParameters(result);
        return result;
    }

    /**
     * The cast is unchecked, so a wrong T fails with ClassCastException at the caller's
     * assignment, not here.
     */
    public <T> T getValue(ParameterCodes aParameterCode)
    {
        return (T) parametersList.get(aParameterCode);
    }

    /**
     * removes the mapped object from the map, unless it is the element id.
     * 
     * @param aCode
     * @return the removed object.
     */
    public Object removeValue(ParameterCodes aCode)
    {
        // The element id can only be removed through setCommKey(null) or setCommKeys(null).
        if (aCode.equals(ParameterCode.ELEMENT_ID))
            return null;
        return parametersList.remove(aCode);
    }

    public void setValue(ParameterCode aCode, SrType aValue)
    {
        parametersList.put(aCode, aValue);
    }

    /**
     * set the member according to the parameter.
     * 
     * @param aCode
     * @param aValue
     */
    public void setValue(ParameterCode aCode, ElementData aValue)
    {
        parametersList.put(aCode, aValue);
    }

    public void setValue(ParameterCode aCode, ConfigElementDataList aValue)
    {
        parametersList.put(aCode, aValue);
    }

    public void setValues(ParameterCode aCode, SrType[] aValue)
    {
        parametersList.put(aCode, aValue);
    }

    /**
     * removes the mapped object from the map, unless it is the element id.
     * 
     * @param aCode
     *                of the elemnt to be removed.
     * @return the removed object.
     */
    public Object removeParameter(ParameterCode aCode)
    {
        if (aCode.equals(ParameterCode.ELEMENT_ID))
            return null;
        return parametersList.remove(aCode);
    }

    public void removeAll()
    {
        // Keeps the vswitch ids and the element id. VSWITCH_ID is put back even when it was
        // absent, so afterwards it is always a key, mapped to null if there was none.
        Object vsIDs = parametersList.get(ParameterCode.VSWITCH_ID);
        Object id = parametersList.get(ParameterCode.ELEMENT_ID);

        parametersList.clear();
        parametersList.put(ParameterCode.VSWITCH_ID, vsIDs);
        if (id != null)
            parametersList.put(ParameterCode.ELEMENT_ID, id);
    }

    public boolean containsParameter(ParameterCode aCode)
    {
        return parametersList.containsKey(aCode);
    }

    @Override
    public String toString()
    {
        final StringBuffer retVal = new StringBuffer("Element [");
        if (getCommKey() != null)
            retVal.append(getCommKeyClassId());
        else
            retVal.append(getClassId().toString());

        retVal.append(", " + "Parameters: ");
        retVal.append(parametersList);
        retVal.append("]");
        return retVal.toString();

    }

    /**
     * get the commKeys and classId of this element.
     * 
     * @return a copy of the element id, or null if there is none.
     */
    public CommKeyClassId getCommKeyClassId()
    {
        Object ckid = parametersList.get(ParameterCode.ELEMENT_ID);

        // Returns a new CommKeyClassId built from the stored one, or null when there is no id.
        if (ckid instanceof CommKeyClassId)
            return new CommKeyClassId((CommKeyClassId) ckid);
        else
            return null;
    }

    private void validateCommKeys(CommKey[] aKeys)
    {
        if (aKeys != null)
        {
            for (int i = 0; i < aKeys.length; i++)
            {
                if (aKeys[i] == null)
                    throw new IllegalArgumentException("CommKey is null");
            }
        }
    }

    public void addParameterToElement(ElementData aDestElement, ParameterCode aMasterParameterCode)
    {
        addParameterToElement(aDestElement, aMasterParameterCode, aMasterParameterCode);
    }

    /**
     * adds the parameter indexed by aFromIndex-Code, appending it to this
     * element's parameters indexed by aToIndex-Code.
     * 
     * @param aDestElement
     *                element the parameter is copied from.
     * @param aFromIndexCode
     * @param aToIndexCode
     */
    public void addParameterToElement(ElementData aDestElement, ParameterCode aFromIndexCode, ParameterCode aToIndexCode)
    {
        // Only ElementData, ConfigElementDataList and SrType values can be copied; any other
        // non-null value fails the SrType cast. A null source value leaves the target untouched.
        Object value = aDestElement.getValue(aFromIndexCode);
        if (aDestElement.getValue(aFromIndexCode) instanceof ElementData)
            setValue(aToIndexCode, (ElementData) value);
        else if (aDestElement.getValue(aFromIndexCode) instanceof ConfigElementDataList)
            setValue(aToIndexCode, (ConfigElementDataList) value);
        else
        {
            if (value != null)
                setValue(aToIndexCode, (SrType) value);
        }
    }

    /**
     * @return if the element's commKey is not null.
     */
    public boolean isCreated()
    {
        return getCommKey() != null;
    }

    /**
     * @return the first (only) child in this element, if there is one. null
     *         otherwise.
     */
    public ElementData getFirstChild()
    {
        // HashMap order is unspecified, so with several nested values "first" is arbitrary. A
        // nested empty list makes getElementDataAt(0) throw IndexOutOfBoundsException.
        Iterator iter = parametersList.keySet().iterator();
        ParameterCode key;

        while (iter.hasNext())
        {
            key = (ParameterCode) iter.next();
            if (parametersList.get(key) instanceof ElementData)
                return (ElementData) parametersList.get(key);
            if (parametersList.get(key) instanceof ConfigElementDataList)
                return ((ConfigElementDataList) parametersList.get(key)).getElementDataAt(0);
        }
        return null;
    }

    /**
     * @return an id to the first vswitch.
     */
    public CommKeyClassId getVswitchId()
    {
        CommKeyClassId[] ids = getVswitchIds();
        if (ids != null)
            return ids[0];
        else
            return null;
    }

    /**
     * @return id's to vswitch this module is assigned to.
     */
    public CommKeyClassId[] getVswitchIds()
    {
        // VSWITCH_ID may hold a single id or an Object array. A single id is returned as is. From
        // an array, only entries with class VSWITCH are kept, and if none remain the result is
        // null.
        Object data = parametersList.get(ParameterCode.VSWITCH_ID);
        if (data instanceof CommKeyClassId)
        {
            return new CommKeyClassId[] { (CommKeyClassId) data };
        }
        else if (data instanceof Object[])
        {
            Object[] dataArray = (Object[]) data;
            ArrayList<CommKeyClassId> idList = new ArrayList<>();
            for (Object obj : dataArray)
            {
                if (obj instanceof CommKeyClassId)
                {
                    CommKeyClassId id = (CommKeyClassId) obj;
                    if (ClassID.VSWITCH.equals(id.getClassID()))
                        idList.add(id);
                }
            }
            if (idList.isEmpty())
                return null;
            return idList.toArray(new CommKeyClassId[idList.size()]);
        }
        return null;

    }

    /**
     * ELEMENT_ID is the only hidden parameter.
     */
    private static void removeHiddenParameters(Map<ParameterCodes, Object> aMap)
    {
        aMap.remove(ParameterCode.ELEMENT_ID);
    }
    private static void removeHiddenParameters(Set<ParameterCodes> aSet)
    {
        aSet.remove(ParameterCode.ELEMENT_ID);
    }
}
