/*
 * Builds the toolbar of a volume operation frame as a row of action labels, each wrapping an
 * action taken from that frame. Creation buttons come first, with a snapshot button only for
 * snapshot handlers. After a gap comes either the operation or the expose button, then delete,
 * basic window and close.
 */
package com.talbenor.nms.client.gui.volume;

import com.talbenor.nms.client.data.volume.VolumeOperationHandler;
import com.talbenor.nms.client.data.volume.snapshot.SnapshotOperationHandler;
import com.talbenor.swing.SrActionLabel;
import com.talbenor.swing.ToolBarPanel;
import com.talbenor.swing.actions.SrAction;

public class VolumeOperationToolBarPanel extends ToolBarPanel
{

    private VolumeOperationHandler volOperHandler;
    private VolumeOperationFrame myWorkWith;

    public VolumeOperationToolBarPanel(VolumeOperationHandler opHandler, VolumeOperationFrame workWith)
    {
        volOperHandler = opHandler;
        myWorkWith = workWith;
        // Runs after both fields are set, because every add method reads actions from the frame.
        initToolBar();
    }

    protected void initToolBar()
    {
        addButtonMirror();
        addButtonStripe();
        addButtonConcatenation();
        addButtonTransparent();
        // this is only for snapshot operation
        if (volOperHandler instanceof SnapshotOperationHandler)
        {
            addButtonSnapshot();
        }
        // Separates the creation buttons from the action buttons that follow.
        addSpace();
        // A volume operation shows the operation button in place of expose, so exactly one of the
        // two appears.
        if (volOperHandler.isVolumeOperation())
            addOperationButton();
        else
            addButtonExpose();
        addButtonDelete();
        addButtonBasic();
        addButtonClose();
    }

    protected void addButtonMirror()
    {
        addButton(new SrActionLabel(myWorkWith.createMirrorVolumeAction));
    }

    protected void addButtonStripe()
    {
        addButton(new SrActionLabel(myWorkWith.createStripeVolumeAction));
    }

    protected void addButtonConcatenation()
    {
        addButton(new SrActionLabel(myWorkWith.createConcatinationVolumeAction));
    }

    private void addButtonTransparent()
    {
        SrAction btnTransparent = myWorkWith.createTransparentVolumeAction;
        addButton(new SrActionLabel(btnTransparent));
    }

    protected void addButtonExpose()
    {
        addButton(new SrActionLabel(myWorkWith.exposeVolumeAction));
    }

    private void addButtonDelete()
    {
        addButton(new SrActionLabel(myWorkWith.myDeleteAction));
    }

    private void addOperationButton()
    {
        SrAction btnOperation = myWorkWith.operationAction;
        addButton(new SrActionLabel(btnOperation));
    }

    private void addButtonClose()
    {
        addButton(new SrActionLabel(myWorkWith.closeAction));
    }

    private void addButtonBasic()
    {
        addButton(new SrActionLabel(myWorkWith.basicWindowAction));
    }

    private void addButtonSnapshot()
    {
        addButton(new SrActionLabel(myWorkWith.createSnapshotVolumeAction));
    }
}
