package com.talbenor.nms.server.util.types;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.ConfigOperation;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.ParameterCodes;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * represents a list of ElementData instances.
 */
public class ConfigElementDataList extends ArrayList<ElementData>
{
    private static final long serialVersionUID = 1L;

    /**
     * Never null: the initializer and setConfigOperation both fall back to NO_OPERATION.
     */
    private ConfigOperation myConfigOperation = ConfigOperation.NO_OPERATION;
    
    public ConfigElementDataList()
    {
        this(ConfigOperation.NO_OPERATION);
    }

    /**
     * Create with a given ConfigOperation.
     * 
     * @param aConfigOperation
     *            The {@link ConfigOperation}. If {@code null} then the Config
     *            operation of the list will be
     *            {@link ConfigOperation#NO_OPERATION}.
     */
    public ConfigElementDataList(ConfigOperation aConfigOperation)
    {
        super();
        setConfigOperation(aConfigOperation);
    }

    /**
     * Create list with the given {@link ConfigElementData}'s and
     * {@link ConfigOperation#NO_OPERATION} on the list.
     * 
     * @param aConfigElementDatas
     *            The Collection of {@link ConfigElementData}'s to be added to
     *            the list.
     */
    public ConfigElementDataList(Collection<ConfigElementData> aConfigElementDatas)
    {
        this(aConfigElementDatas, ConfigOperation.NO_OPERATION);
    }

    /**
     * Create list with the given {@link ConfigElementData}'s and the given
     * {@link ConfigOperation}.
     * 
     * @param aConfigElementDatas
     *            The Collection of {@link ConfigElementData}'s to be added to
     *            the list.
     * @param aConfigOperation
     *            The {@link ConfigOperation}. If {@code null} then the Config
     *            operation of the list will be
     *            {@link ConfigOperation#NO_OPERATION}.
     */
    public ConfigElementDataList(Collection<ConfigElementData> aConfigElementDatas, ConfigOperation aConfigOperation)
    {
        super(aConfigElementDatas);
        setConfigOperation(aConfigOperation);
    }

    /**
     * Create list with the given {@link ConfigElementData}'s and
     * {@link ConfigOperation#NO_OPERATION} on the list.
     * 
     * @param aConfigElementDatas
     *            The {@link ConfigElementData}'s to be added to the list.
     */
    public ConfigElementDataList(ConfigElementData... aConfigElementDatas)
    {
        this(ConfigOperation.NO_OPERATION, aConfigElementDatas);
    }

    /**
     * Create list with the given {@link ConfigElementData}'s and the given
     * {@link ConfigOperation}.
     * 
     * @param aConfigOperation
     *            The {@link ConfigOperation}. If {@code null} then the Config
     *            operation of the list will be
     *            {@link ConfigOperation#NO_OPERATION}.
     * @param aConfigElementDatas
     *            The {@link ConfigElementData}'s to be added to the list.
     */
    public ConfigElementDataList(ConfigOperation aConfigOperation, ConfigElementData... aConfigElementDatas)
    {
        super();
        // Goes through the deduplicating addAll, so repeated equal elements in the arguments are
        // added only once.
        addAll(Arrays.asList(aConfigElementDatas));
        setConfigOperation(aConfigOperation);
    }

    public void setClassIdToAllElements(ClassID aClassId)
    {
        for (ElementData element : this)
        {
            element.setClassId(aClassId);
        }
    }

    public ElementData getElementDataAt(int i)
    {
        return super.get(i);
    }


    /**
     * Unlike addAll(int, Collection), this skips elements already present (by ElementData.equals).
     * It reports true even when nothing was added. Each contains call scans the list, so adding n
     * elements to m costs about n*m comparisons.
     */
    @Override
    public synchronized boolean addAll(Collection<? extends ElementData> c)
    {
        for (ElementData elem : c)
        {
            // only elements not already in the list are added
            if (!this.contains(elem))
            {
                this.add(elem);
            }
        }

        return true;
    }

    public List<CommKeyClassId> getAllCommkeyClassIDsInList()
    {
        List<CommKeyClassId> retVal = new ArrayList<>();

        for (ElementData elem : this)
        {
            retVal.add(elem.getCommKeyClassId());
        }

        return retVal;

    }
    
    public CommKeyClassId[] getArrayOfCommKeyClassId(){
    	CommKeyClassId[] array=new CommKeyClassId[this.size()];
    	int i=0;
    	for (ElementData elem : this){
    		// Elements without an element id leave a null entry at their position.
    		array[i++]=elem.getCommKeyClassId();
    	}
    	return array;
    }

    /**
     * Keeps the last occurrence of each group of equal elements and the relative order of the kept
     * ones. Example: [A, B, A2] with A equal to A2 becomes [B, A2].
     */
    public void removeEqualElements()
    {
        ConfigElementDataList temp = new ConfigElementDataList();
        ElementData ced;
        // Scanning from the end makes the last occurrence win. temp holds the survivors in reverse
        // order.
        for (int i = this.size() - 1; i >= 0; i--)
        {
            ced = this.get(i);
            if (temp.isEmpty() || !temp.contains(ced))
            {
                temp.add(ced);
            }
        }
        this.clear();
        // Reversing again puts the survivors back in list order.
        for (int j = temp.size() - 1; j >= 0; j--)
        {
            if (temp.get(j) != null)
                this.add(temp.get(j));
        }

    }

    /**
     * Elements lacking aCode are skipped, so the result may be shorter than the list. ELEMENT_ID
     * never matches because getParametersList hides it.
     */
    public ArrayList getValues(ParameterCode aCode)
    {
        ArrayList list = new ArrayList();
        for (ElementData elem : this)
        {
            if (elem.getParametersList().containsKey(aCode))
                list.add(elem.getParametersList().get(aCode));
        }
        return list;
    }

    @Override
    public void add(int aIndex, ElementData aElement)
    {
        logAndAssertNotNull(aElement);
        super.add(aIndex, aElement);
    }

    @Override
    public synchronized boolean add(ElementData aO)
    {
        logAndAssertNotNull(aO);
        return super.add(aO);
    }

    /**
     * Add Collection of ElementData to the list at the specified position.
     * 
     * @see java.util.ArrayList#addAll(int, java.util.Collection)
     */
    @Override
    public synchronized boolean addAll(int aIndex, Collection<? extends ElementData> aCollection)
    {
        // Null entries are checked before insertion. No deduplication is done on this path.
        logAndAssertNotNull(aCollection.toArray());
        return super.addAll(aIndex, aCollection);
    }

    /**
     * Every argument, each null included, goes to the logger's assertion under the ERROR category.
     */
    private void logAndAssertNotNull(Object... aObjects)
    {
        for (Object o : aObjects)
        {
            SrLogger.getLogger().logAndAssert(SrLogCategories.ERROR, o != null, "Cannot add a null Object to ConfigElementDataList");
        
        }
    }

    /**
     * Same as toString() from {@link AbstractList} (with 'ConfigElementDataList' added before the original result).
     * 
     * @see java.util.AbstractList#toString()
     */
    @Override
    public synchronized String toString()
    {
        return "ConfigElementDataList" + super.toString();
    }

    /**
     * Find the given {@link ElementData} instance in the list and return it if found. 
     * The implementation tries to use the following rules:
     * Check if the {@link ElementData} instance exists as an element of the list. If the instance exists, return it.
     * Otherwise go through the list of elements (same rules apply) and for each one of them check if they contain other elements within themselves.
     * To search inside of each element, go through the {@link ParameterCode}s of the element, for each code get the value. 
     * If it is an instance of {@link ElementData}, check if it is equal to the given instance to search. If it is, return the {@link ElementData} 
     * retrieved by the {@link ParameterCode}.
     * If the value is an instance of {@link ConfigElementDataList}, search inside of the list by calling itself again.
     * By this logic, another {@link ElementData} instance could be searched for, recursively.
     * 
     * If all the possible resolutions have been done and no instance found to match, return null.
     * 
     * @param aCed the {@link ElementData} to search for.
     * @return the {@link ElementData} if found in this {@link ConfigElementDataList} instance or within any of its {@link ElementData} elements, null if not found.
     */
    public ElementData findElementData(ElementData aCed)
    {
        ElementData retVal = null;
        // A direct match uses equals, which compares class id, comm keys and all visible
        // parameters.
        int indexOf = this.indexOf(aCed);
        if (indexOf >= 0)
        {
            //Entire instance was found as an element in the list.
            retVal = this.get(indexOf);
        }
        else
        {
            //Search each element in the list and nested lists etc.
            for(ElementData ced : this)
            {
                // hiddenKeySet includes ELEMENT_ID, whose CommKeyClassId value matches neither
                // branch. Nested ElementData values are compared but not searched inside; only
                // nested lists are searched recursively. Map key order decides which match within
                // an element is found first.
                for (ParameterCodes code : ced.hiddenKeySet())
                {
                    Object obj = ced.getValue(code);
                    if (obj instanceof ElementData )
                    {
                        if (obj.equals(aCed))
                        {
                            //found inside -> return the element itself
                            retVal = (ElementData) obj;
                        }
                    }
                    else if (obj instanceof ConfigElementDataList)
                    {
                        retVal = ((ConfigElementDataList)obj).findElementData(aCed);
                    }
                    if (retVal != null)
                    {
                        break;
                    }
                }
                if (retVal != null)
                {
                    break;
                }
            }
        }

        return retVal;
    }
    
    /**
     * Get the Config operation of the list.
     * 
     * @return the Config operation of the list.
     */
    public ConfigOperation getConfigOperation()
    {
        return myConfigOperation;
    }
    
    /**
     * Set the Config operation of the list
     * 
     * @param aConfigOperation
     *            The {@link ConfigOperation} to set. If {@code null} then
     *            {@link ConfigOperation#NO_OPERATION} will be set.
     */
    private void setConfigOperation(ConfigOperation aConfigOperation)
    {
        myConfigOperation = aConfigOperation != null ? aConfigOperation : ConfigOperation.NO_OPERATION;
    }
}
