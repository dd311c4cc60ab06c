/*
 * Marker listener type with no methods beyond EventListener.
 */
package com.talbenor.nms.server.event;

import java.util.EventListener;

interface SrListener extends EventListener {

}
