/*
 * Builds an alarms dialog whose title embeds the cluster node's alias, e.g. alias "East" gives
 * "Current Cluster East Alarms", and adds no components of its own.
 */
package com.talbenor.nms.client.gui.alarm.dialogs;

import com.talbenor.nms.client.data.cluster.ClusterNode;

import javax.swing.JFrame;

@SuppressWarnings("serial")
public class CurrentClusterAlarmsDialog extends AlarmsDialog {

    public CurrentClusterAlarmsDialog(ClusterNode clusterNode, JFrame owner) {
        super(owner, "Current Cluster " + clusterNode.getAlias() + " Alarms");
    }

    protected void initComponents() {
    }
}
