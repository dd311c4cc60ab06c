package com.talbenor.nms.server.comm.snmp;

/**
 * <p>Title: SrSnmpTable</p>
 */

public class SrSnmpTable {

    /** the table object we are wrapping. */
    Object table;

    /** the snmp agent index that returned the table. */
    char snmpAgentInedx;

    /** the name of the table */
    String tableName;

    /** constructor.
     * @param theTable the table object that we are wrapping.
     * @param name the name of the table.
     */
    public SrSnmpTable(Object theTable, String name) {
        table = theTable;
        tableName = name;
    }

    /**
     * getTable get method
     * @return Object the table that is being wrapped.
     */
    public Object getTable() {
        return table;
    }

    /**
     * setAgentIndex set method.
     * sets the snmp agent index that returned this table.
     * @param agentIndex the index of the agent.
     */
    public void setAgentIndex(char agentIndex) {
        snmpAgentInedx = agentIndex;
    }

    /**
     * returns the agent index for which this table returned.
     * @return the agent index for which this table returned.
     */
    public char getAgentIndex() {
        return snmpAgentInedx;
    }

    /**
     * returns the name of the table being wrapped.
     * @return the name of the table being wrapped.
     */
    public String getName() {
        return tableName;
    }

    public String toString() {
        // Labels and values are joined without a separator, for example "tableName" directly
        // followed by the name.
        return "SrSnmpTable[table"+table+", snmpAgentInedx"+snmpAgentInedx+", tableName"+tableName+"]";
    }
}
