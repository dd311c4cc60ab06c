package com.talbenor.nms.client.gui.actions;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.LUNode;
import com.talbenor.nms.client.data.volume.VolumeTreeNode;
import com.talbenor.nms.client.gui.SrDataValidationResourceBundleKeys;
import com.talbenor.swing.actions.View;
import com.talbenor.swing.actions.ViewDecorator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

/**
 * Return an empty collection whenever one of the selected
 * {@link com.talbenor.nms.client.data.volume.VolumeTreeNode Volumes}
 * isn't exposed. This way an action that uses this {@link View}
 * will automatically be disable when the selected items mismatch.
 * <p>
 * In addition, this {@link View} provides
 * {@link #getContextMismatchTooltip()}, which tells the user to
 * select exposed volumes in order to activate the action.
 */
public class VolumeLUView<AV extends VolumeTreeNode> extends ViewDecorator<LUNode, AV> {
    private static final SrLogger theLogger = SrLogger.getLogger();

    public VolumeLUView(final View<AV> aView) {
        super(aView);
    }

    @Override
    public Collection<LUNode> getValue() {
        ArrayList<LUNode> retVal = new ArrayList<LUNode>();
        for(AV volume: myView.getValue()) {
            LUNode luNode = volume.getLUNode();
            if (luNode == null) {
                // One unexposed volume discards every LU already collected, so the action sees no
                // values at all rather than a partial list.
                return Collections.EMPTY_LIST;
            }
            retVal.add(luNode);
        }
        return retVal;
    }

    /**
     * @return A tool tip indicating that there is some volumes
     *         that aren't exposed. <code>null</code> otherwise.
     */
    public String getContextMismatchTooltip() {
        Collection<AV> selectedVolumes = myView.getValue();
        // An empty selection is not a mismatch, so no tooltip is given.
        if (selectedVolumes.isEmpty()) {
            return null;
        }
        for (AV volume: selectedVolumes) {
            LUNode luNode = volume.getLUNode();
            if (luNode == null) {
                return ClientLoader.DATA_VALIDATION_BUNDLE.getString(SrDataValidationResourceBundleKeys.VOLUME_TREE_VALIDATION_NOT_EXPOSED);
            }
        }
        // Reached only when the selection is non-empty and every volume has an LU node, so
        // getValue would not be empty; this is logged as an error and no tooltip is returned.
        theLogger.logAndAssert(SrLogCategories.ERROR, "There exist selected volumes, and all of them have LU's.");
        return null;
    }
}
