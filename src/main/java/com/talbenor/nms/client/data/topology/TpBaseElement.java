/*
 * Base for the topology wrappers, each holding one generated JAXB object; the constructor stores
 * it first and then calls the subclass's initTables to create any missing child tables.
 */
package com.talbenor.nms.client.data.topology;

import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.data.topology.jaxb.ObjectFactory;

public abstract class TpBaseElement<JX> {
    protected static SrLogger theLogger = SrLogger.getLogger();
    private JX myJaxObj;
    protected final String myErrorXMLComment = "Error: nulled Object";
    protected static ObjectFactory theFactory = new ObjectFactory();

    protected abstract void initTables();
    
    protected TpBaseElement(JX aJaxObj) {
        myJaxObj = aJaxObj;
        initTables();
    }

    protected JX getJaxObj() {
        return myJaxObj;
    }
}
