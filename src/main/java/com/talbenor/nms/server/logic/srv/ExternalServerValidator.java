/*
 * Holds the cluster and candidate IP, which concrete validators set in their constructors and read
 * in isValid.
 */
package com.talbenor.nms.server.logic.srv;

import com.talbenor.nms.server.logic.LogicObjectValidator;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;

public abstract class ExternalServerValidator extends LogicObjectValidator
{
    protected String   serverIp;
    protected ClusterImpl cluster;
}
