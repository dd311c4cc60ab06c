package com.talbenor.nms.server.util.types;

import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.ParameterCodes;

import java.io.Serializable;

public abstract class AnnexData extends ElementData implements Serializable
{
    private ParameterCodes m_parameterCode;

    /**
     * aParameterCode identifies the annex kind. The id goes to ElementData as the element id.
     */
    public AnnexData(ParameterCodes aParameterCode, CommKeyClassId aId)
    {
        super(aId);
        m_parameterCode = aParameterCode;
    }

    /**
     * Leaves the parameter code null.
     */
    public AnnexData()
    {
        super();
    }

    public ParameterCodes getParameterCode()
    {
        return m_parameterCode;
    }

    /**
     * get the parameter code.
     * 
     * @param codeList
     *                candidate codes to search.
     * @return the code in the list equal to this instance's parameter code, or null.
     */
    public ParameterCode getParameterCode(ParameterCode[] codeList)
    {
        // Needs a non-null parameter code. Returns the first equal entry, and null for an empty
        // list or no match.
        for (int i = 0; i < codeList.length; i++)
        {
            if (this.getParameterCode().equals(codeList[i]))
                return codeList[i];
        }
        return null;
    }
}
