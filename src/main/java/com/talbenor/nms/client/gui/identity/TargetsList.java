/*
 * An empty JList subclass that behaves exactly like a plain JList.
 */
package com.talbenor.nms.client.gui.identity;

import javax.swing.JList;

public class TargetsList extends JList {
}
