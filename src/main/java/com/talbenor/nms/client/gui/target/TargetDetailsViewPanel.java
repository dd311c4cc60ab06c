/*
 * Builds the details area of the target view by stacking three parts with two nested vertical
 * split panes: the exposed-volume tree on top, the ACL table in the middle and a QoS radio-button
 * group at the bottom. A cluster change is passed down to the volume tree and the ACL panel.
 * Clearing empties only the ACL panel. A resize listener keeps the three parts at about equal
 * heights.
 */
package com.talbenor.nms.client.gui.target;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.volume.SrExposedVolumeTreeModel;
import com.talbenor.nms.client.gui.MainFrame;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.SrExposedVolumeTreePanel;
import com.talbenor.nms.client.gui.SrMainTreePanel;
import com.talbenor.nms.client.gui.acl.AclViewPanel;
import com.talbenor.nms.client.gui.actions.target.TargetActions;
import com.talbenor.swing.DetailsViewPanel;
import com.talbenor.swing.SrSplitPane;
import com.talbenor.swing.actions.SrAction;
import com.talbenor.swing.components.SrRadioButtonsPanel;

import java.awt.BorderLayout;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.JSplitPane;

public class TargetDetailsViewPanel extends DetailsViewPanel {

    private static final String QOS_TITLE = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_TARGET_QOS_TITLE);
    private MainFrame myMainFrame;
    private SrExposedVolumeTreePanel volumesDetailsViewPanel;
    private AclViewPanel aclTablePanel;

    public TargetDetailsViewPanel(MainFrame aMainFrame, SrMainTreePanel mainTreePanel) {
        myMainFrame = aMainFrame;
        setBorder(null);
        setOpaque(false);

        aclTablePanel = new AclViewPanel(mainTreePanel);
        aclTablePanel.setBorder(BorderFactory.createLoweredBevelBorder());

        final SrSplitPane split1 = new SrSplitPane(JSplitPane.VERTICAL_SPLIT);
        // createVolumeTreeDetailsPanel also assigns volumesDetailsViewPanel, so it must run here
        // in the constructor; otherwise newClusterHasBeenSelected would dereference a null field.
        split1.setTopComponent(createVolumeTreeDetailsPanel());
        split1.setBottomComponent(aclTablePanel);
        split1.setOpaque(false);

        final SrSplitPane split2 = new SrSplitPane(JSplitPane.VERTICAL_SPLIT);
        split2.setTopComponent(split1);
        split2.setBottomComponent(createQosViewPanel());

        add(split2, BorderLayout.CENTER);
        addComponentListener(new ComponentAdapter() {
            @Override
            public void componentResized(ComponentEvent e) {
                // Split1 sits in split2's top part, so the thirds come out even. At a height of
                // 600, split2's divider goes to 400 and split1's divider goes to 200, giving about
                // 200 pixels each before divider widths. Integer division truncates, so a height
                // of 100 gives 33 and 66.
                split1.setDividerLocation(TargetDetailsViewPanel.this.getSize().height / 3);
                split2.setDividerLocation((TargetDetailsViewPanel.this.getSize().height * 2) / 3);
            }
        });
    }

    public void newClusterHasBeenSelected() {
        volumesDetailsViewPanel.newClusterHasBeenSelected();
        aclTablePanel.newClusterHasBeenSelected();
    }

    /**
     * The volume tree is not touched here and keeps its current content.
     */
    public void clear() {
        aclTablePanel.clear();
    }

    private DetailsViewPanel createQosViewPanel() {
        SrRadioButtonsPanel radioButtonsPanel = new SrRadioButtonsPanel();

        SrAction lowQosAction = TargetActions.getInstance().getSetLowQosAction();
        SrAction highQosAction = TargetActions.getInstance().getSetHighQosAction();
        // The high option is added before the low one, so it is listed first; each radio's label
        // is the action's NAME value.
        radioButtonsPanel.addRadio(highQosAction, highQosAction.getValue(Action.NAME));
        radioButtonsPanel.addRadio(lowQosAction, lowQosAction.getValue(Action.NAME));

        DetailsViewPanel viewPanel = new DetailsViewPanel(QOS_TITLE);
        viewPanel.add(radioButtonsPanel, BorderLayout.CENTER);
        return viewPanel;
    }

    private DetailsViewPanel createVolumeTreeDetailsPanel() {
        DetailsViewPanel viewPanel = new DetailsViewPanel(ClientLoader.BUNDLE.getString(SrClientBundleKeys.VOLUMES_DETAILS_LABEL));
        volumesDetailsViewPanel = new SrExposedVolumeTreePanel(new SrExposedVolumeTreeModel(), myMainFrame);
        viewPanel.add(volumesDetailsViewPanel, BorderLayout.CENTER);
        return viewPanel;
    }
}
