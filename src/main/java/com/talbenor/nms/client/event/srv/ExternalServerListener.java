/*
 * Empty marker interface that the ISNS and Radius server listeners extend.
 */
package com.talbenor.nms.client.event.srv;

import java.util.EventListener;

public interface ExternalServerListener extends EventListener{

}
