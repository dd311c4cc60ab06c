package com.talbenor.nms.server.logic.srv.isns;

import com.talbenor.nms.server.logic.srv.ExternalServer;

/**
 * @.responsibility Keeps things specific to iSNS server in the switch (iSNS server is external to the switch itself)
 * */
public interface ISNSServer extends ExternalServer
{

}
