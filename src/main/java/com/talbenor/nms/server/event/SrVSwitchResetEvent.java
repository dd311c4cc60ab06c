/*
 * Event reporting that a vSwitch was reset. It uses VSWITCH_RESET_EVENT.
 */
package com.talbenor.nms.server.event;

import com.talbenor.nms.server.util.CommKeyClassId;

public class SrVSwitchResetEvent  extends SrVSwitchMessageEvent {

    public SrVSwitchResetEvent(Object source, CommKeyClassId vSwitch) {
        super(source, VSWITCH_RESET_EVENT, vSwitch, "VSWITCH_RESET_EVENT");
    }

    /* (non-Javadoc)
     * @see com.talbenor.nms.server.event.SrEvent#getDetailsString()
     */
    @Override
    protected String getDetailsString() {
        // The text is "[<vSwitch>]V-Switch reset" with no space, and the vSwitch shows as "null"
        // when absent.
        StringBuilder sb = new StringBuilder();
        sb.append('[').append(getVSwitchData()).append(']');
        sb.append("V-Switch reset");
        return sb.toString();
    }

}
