/*
 * Builds the popup menu for the site-level tree area of the main tree panel. It holds a "New"
 * submenu with site, cluster and vswitch actions, then a rediscover-site item and the inherited
 * alarms menu, with separators between them. Most actions are shared instances held by the owning
 * SrMainTreePanel. The cluster and vswitch actions are created here for each menu instance.
 */
package com.talbenor.nms.client.gui;

import com.talbenor.nms.client.data.site.SiteNode;
import com.talbenor.nms.client.gui.actions.AlarmAction;
import com.talbenor.nms.client.gui.actions.SrClientAction;
import com.talbenor.nms.client.gui.actions.delete.DeleteAction;
import com.talbenor.swing.actions.TreeView;
import com.talbenor.swing.components.SrMenu;
import com.talbenor.swing.components.SrMenuItem;

import javax.swing.JPopupMenu;

public class SANPopupMenu extends SrPopupMenu {
    private SrMenuItem newSiteItem;

    public SANPopupMenu(SrMainTreePanel workWith) {
        super(workWith);
        SrMenu newItem = new SrMenu("New");
        SrClientAction newSiteAction = myWorkWith.myNewSiteAction;
        newSiteItem = new SrMenuItem(newSiteAction);
        newItem.add(newSiteItem);
        // The cluster action sees the panel's tree through a view limited to SiteNode, the type it
        // creates clusters under.
        TreeView<SiteNode> treeView = new TreeView<>(workWith.getTreeObject(), SiteNode.class);
        SrClientAction newClusterAction = new SrMainTreePanel.NewClusterAction(treeView, workWith.getOwner());

        SrMenuItem newClusterItem = new SrMenuItem(newClusterAction);
        newItem.add(newClusterItem);

        SrClientAction newVSwitch = new SrMainTreePanel.NewVswitchAction(myWorkWith, true, true);
        newItem.add(new SrMenuItem(newVSwitch));

        add(newItem);

        add(new JPopupMenu.Separator());
        add(new SrMenuItem(myWorkWith.rediscoverSiteAction));
        add(new JPopupMenu.Separator());
        add(alarmsMenu);
  }

    public AlarmAction getPropagatedAlarmAction() {
        return myWorkWith.myOpenPropagatedAlarmsAction;
    }

    public AlarmAction getSpecificAlarmAction() {
        return myWorkWith.myOpenSpecificAlarmsAction;
    }

    /**
     * Returning null means this menu offers no delete action.
     */
    protected DeleteAction getDeleteAction() {
        return null;
    }

    @Override
    protected void innerReset() {
    }
}
