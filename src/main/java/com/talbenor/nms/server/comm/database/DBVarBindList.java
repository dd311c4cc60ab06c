package com.talbenor.nms.server.comm.database;

import com.talbenor.nms.server.comm.CommVarBindList;

/**
 * A list of communication variable binds read from the database. <BR>
 *
 */
public class DBVarBindList extends CommVarBindList
{
}
