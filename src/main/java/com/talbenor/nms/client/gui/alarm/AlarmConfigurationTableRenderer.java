package com.talbenor.nms.client.gui.alarm;

/**
 * Renders the alarm type and number cells of the alarm notification configuration table with the
 * colours of the alarm tables.
 */
public class AlarmConfigurationTableRenderer extends AlarmsTableRenderer {
}
