/*
 * Variant of the OK/Cancel dialog whose cancel button is relabelled with the bundle's close text
 * and whose cancel hook does nothing. The JFrame and JDialog constructors both pass their owner on
 * as a Window to the private constructor. That constructor passes false to the base constructor
 * and then sets the button label.
 */
package com.talbenor.nms.client.gui;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.swing.SrPanel;

import java.awt.Window;

import javax.swing.JDialog;
import javax.swing.JFrame;

/**
 * Enable the close function.
 */
public class SrCloseDialog extends  SrOKCancelDialog {

    /**
     * Field initializers run after the super constructor and before the rest of the private
     * constructor's body, so this text is set by the time initBtnsComponents uses it.
     */
    private final String CLOSE_STR = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_CLOSE_LABEL);
    protected SrCloseDialog(JFrame owner, String title, ClusterNode working)
    {
        this((Window)owner, title, working);
    } //constructor

    protected SrCloseDialog(JDialog owner, String title, ClusterNode working)
    {
        this((Window)owner, title, working);
    } //constructor

    private SrCloseDialog(Window owner, String title, ClusterNode working)
    {
        super(owner, title, false, working);
        initBtnsComponents();
    } //constructor

    public void doOnCancel() {
        //This dialog don't activates the "doOnCancel" actions
    }

    protected void initBtnsComponents()
    {
        btnCancel.setText(CLOSE_STR);
    } //initBtnsComponents

    /**
     * Only the center panel is added here, and buttonsPanel just gets its background colour.
     */
    protected void initDialogLayout(SrPanel mainPanel)
    {
        //Add components (mainPanel + [ok,cancel])
        addCenterPanel(mainPanel);
        setComponentBgColor(buttonsPanel);
    } //initDialogLayout

    public void removeListeners() {
    }
}
