/*
 * Abstract base whose constructor takes a handler but keeps none.
 */
package com.talbenor.nms.server.event;

abstract class SrEventMgr {

    protected SrEventMgr(SrEventHandler handler) {
        super();
    }

}
