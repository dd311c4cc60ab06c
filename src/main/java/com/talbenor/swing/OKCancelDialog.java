package com.talbenor.swing;

import com.talbenor.swing.actions.OperationController;
import com.talbenor.swing.actions.SrAction;
import com.talbenor.swing.components.ComponentHandler;
import com.talbenor.swing.components.SrLabelField;
import com.talbenor.swing.components.SrTextField;
import com.talbenor.util.SrResourceBundle;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Locale;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.KeyStroke;

/**
 * this class provides a standard JDialog with OK / Cancel buttons.
 *
 */
public abstract class OKCancelDialog extends JDialog implements OperationController
{
    /**
     * The bundle is always read with Locale.US, so button labels do not follow the default locale.
     */
    static private SrResourceBundle    UI_BUNDLE             = SrResourceBundle.getInstance(SrResourceBundle.DEFAULT_UI_BUNDLE_NAME, Locale.US);

    /**
     * Resolved once when the class loads and shared by every dialog.
     */
    public static final String         OK                    = UI_BUNDLE.getString(SrDefaultUIBundleKeys.OK_BUTTON_TEXT);

    public static final String         CLOSE                 = UI_BUNDLE.getString(SrDefaultUIBundleKeys.CLOSE_BUTTON_TEXT);

    public static final String         CANCEL                = UI_BUNDLE.getString(SrDefaultUIBundleKeys.CANCEL_BUTTON_TEXT);

    private SrPanel                    myCenteralPanel       = new SrPanel(new BorderLayout());

    /**
     * If 'true', this dialog will dispose after the OK button's action
     * ended with success
     */
    protected boolean  myIsShouldDispose  = true;

    protected boolean  myIsShowErrMsg     = true;

    /** button row */
    protected SrPanel  buttonsPanel       = new SrPanel();

    /** message row */
    protected SrPanel  messagePanel       = new SrPanel();

    protected JButton  btnCancel          = new JButton();

    private JButton    btnOK              = new JButton();

    private JLabel     messageLabel       = new JLabel();

    // ------- for Glass Pane -------
    // a mouse listener that eats the events
    private MouseAdapter m_mouseListenerForGlassPane = new MouseAdapter(){};

    /** the status bar */
    private SrComponentStatusBarPanel m_statusBar = new SrComponentStatusBarPanel();

    /**
     * a flag showing indicating whether there's a status bar in the dialog
     * (see isStatusBarInUse())
     */
    private boolean m_useStatusBar = true;

    /**
     * Constructor 
     * 
     * @param aFrame      the frame which is the owner of this dialog
     * @param aTitle      the title of this dialog
     */
    protected OKCancelDialog(JFrame aFrame, String aTitle)
    {
        this(aFrame, aTitle, true);
    }

    /**
     * Constructor - with dialog
     * 
     * @param aDialog the dialog which is the owner of this dialog
     * @param aTitle	the title of this dialog
     */
    protected OKCancelDialog(JDialog aDialog, String aTitle)
    {
        this(aDialog, aTitle, true);
    }

    /**
     * Constructor - frame with modal flag
     * 
     * @param aFrame	the fram which is the owner of this dialog
     * @param aTitle	the title of this dialog
     * @param aModal	the "modal" flag for this dialog
     */
    protected OKCancelDialog(JFrame aFrame, String aTitle, boolean aModal)
    {
        this((Window)aFrame, aTitle, aModal);
    }

    /**
     * Constructor - dialog with modal flag
     * 
     * @param aDialog 	the dialog that is the owner of this dialog
     * @param aTitle	the title of this dialog
     * @param aModal	the "modal" flag for this dialog	
     */
    protected OKCancelDialog(JDialog aDialog, String aTitle, boolean aModal)
    {
        this((Window)aDialog,aTitle,aModal);
    }

    /**
     * Constructor - window with modal flag
     * 
     * @param aWindow 	the dialog that is the owner of this dialog
     * @param aTitle	the title of this dialog
     * @param aModal	the "modal" flag for this dialog    
     */
    protected OKCancelDialog(Window aWindow, String aTitle, boolean aModal)
    {
        super(aWindow, aTitle);
        // Modality is set before init(), so it is in place before any listener or subclass hook
        // runs.
        setModal(aModal);
        // init() runs from the constructor, so the overridable hooks it reaches (doFirst,
        // isStatusBarInUse, setButtons, setDefaultButton) run before subclass field initializers.
        init();
    }

    /**
     * this method is called during construction, before the panels are assembled.
     * any sub-class that wants to do something first
     * can override this method to do it.
     */
    protected void doFirst()
    {

    }

    /**
     * Initialization
     */
    private void init()
    {
        jbInit();
        setButtons();
        // Copies Cancel's size after setButtons has given Cancel its text, so both buttons get the
        // same width.
        btnOK.setPreferredSize(btnCancel.getPreferredSize());

        // Closing the window counts as Cancel: doOnCancel runs, then the dialog is disposed.
        addWindowListener(new WindowAdapter()
        {
            public void windowClosing(WindowEvent e)
            {
                doOnCancel();
                dispose();
            }
        });

        // Listeners are added on every show and removed on every hide. dispose() also calls
        // removeListeners, so implementations must tolerate being called twice.
        addComponentListener(new ComponentAdapter()
        {
            public void componentHidden(ComponentEvent aE)
            {
                removeListeners();
            }

            public void componentShown(ComponentEvent e)
            {
                addListeners();
                onVisible();
            }
        });
    }

    /**
     * Lays out the panels and buttons.
     */
    private void jbInit()
    {
        getContentPane().setLayout(new BorderLayout());
        buttonsPanel.setLayout(new FlowLayout(FlowLayout.CENTER, 5, 5));
        buttonsPanel.setBorder(BorderFactory.createEtchedBorder());
        messagePanel.setLayout(new FlowLayout(FlowLayout.LEFT, 10, 0));

        // Runs before any panel is added to the content pane.
        doFirst();

        // Read only here at construction; changing the flag afterwards does not add or remove the
        // status bar.
        if (isStatusBarInUse())
        {
            SrPanel statusPlusButtonPanel = new SrPanel(new BorderLayout());
            statusPlusButtonPanel.add(buttonsPanel, BorderLayout.CENTER);
            statusPlusButtonPanel.add(m_statusBar, BorderLayout.SOUTH);
            getContentPane().add(statusPlusButtonPanel, BorderLayout.SOUTH);
        } else
            getContentPane().add(buttonsPanel, BorderLayout.SOUTH);
        
        // The message row sits at NORTH of the central panel, so addCenterPanel content appears
        // below it.
        myCenteralPanel.add(messagePanel, BorderLayout.NORTH);

        buttonsPanel.add(btnOK);
        buttonsPanel.add(btnCancel);

        messagePanel.add(messageLabel);

        setComponentBgColor(buttonsPanel);
        setComponentBgColor(messagePanel);

        getContentPane().add(myCenteralPanel, BorderLayout.CENTER);
    }

    /**
     * Called on each hide and again from dispose().
     */
    public abstract void removeListeners();

    public void addListeners()
    {

    }

    public void dispose()
    {
        // The window is released first; listener removal and table-selection clearing run after
        // it.
        super.dispose();

        removeListeners();

        new ComponentHandler(getContentPane()).clearAllSelections(JTable.class);

    }

    /**
     * called when the CANCEL button is pressed.
     * calls doOnCancel().
     */
    private void btnCancel_actionPerformed(ActionEvent e)
    {
        doOnCancel();

        dispose();
    }

    /**
     * this call-back is invoked when the cancel button or the close button
     * is pressed, or if the user close this dialog
     */
    public abstract void doOnCancel();

    /**
     * this is the call of OperationController, that is makes
     * this dialog implement it.
     *
     */
    public  void inProcess(String message) {
        // Unlike setWaitCursor, this leaves the glass pane off, so the mouse still reaches the
        // dialog.
        setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        setStatusStr(message);
    }
    
    /**
     * this is the call of OperationController, that is makes
     * this dialog implement it.
     *
     */
    public void fail(String message) {
        // Cursor and glass pane are reset before the error box opens, so the box is not shown
        // under a wait cursor.
        setDefaultCursor();
        setStatusStr(StatusPanel.READY);
        if (myIsShowErrMsg) {
            SrOptionPaneUtil.showErrorMessage(this, message);
        }
    }
    /**
     * this is the call of OperationController, that is makes
     * this dialog implement it.
     */
    public void success(SrAction action) {
        setDefaultCursor();
    	setStatusStr("");
        // Only the OK button's own action closes the dialog. A null action, or another action
        // reporting here, only resets cursor and status.
        if ((action != null) && (action == btnOK.getAction()) && (myIsShouldDispose)) {
            dispose();
        }
    }

    protected SrPanel createPanel(JComponent aComp1, JComponent aComp2)
    {
        SrPanel retPanel = new SrPanel();
        retPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
        retPanel.add(aComp1);
        retPanel.add(aComp2);
        return retPanel;
    }
    
    protected SrPanel createSrPanel(JComponent aComp1, JComponent aComp2) {
        SrPanel retPanel = new SrPanel();
        retPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
        retPanel.add(aComp1);
        // A null second component is skipped here. createPanel adds both components unchecked.
        if (aComp2 != null) {
            retPanel.add(aComp2);
        }
        return retPanel;
    }

    protected void addLabelAndField(SrPanel aPanel, GridBagConstraints aConstraints, String aText, Component aFieldComp, int aLineInPanel)
    {
        // The label goes in column 0 and the field in column 1 of the given row. The caller's
        // constraints are left with gridx 1 and this gridy.
        aConstraints.gridy = aLineInPanel;
        //------- the labels ------------
        aConstraints.gridx = 0;
        SrLabelField label = new SrLabelField(aText);
        label.setFont(LookAndFill.GENERAL_FONT);
        aPanel.add(label, aConstraints);
        //-------------------------------
        // the text-field
        aConstraints.gridx = 1;
        aPanel.add(aFieldComp, aConstraints);
    }

    public static GridBagConstraints getGridBagConstraintsForSimpleFields()
    {
    	return SrSwingUtils.getGridBagConstraintsForSimpleFields();
    }

    /**
     * add a component that will be located at the CENTER of the content-pane.
     * please note that the center panel already has the messagePanel that contains the message area,
     * and that your added component will be seen under this message. if you supply JSplitPane,
     * the divider will be seen under the message panel.
     * 
     * @param aComp   the wanted component for the CENTER of this dialog.
     */
    protected void addCenterPanel(Component aComp)
    {
        // BorderLayout keeps one component per region, so a second call replaces the first.
        myCenteralPanel.add(aComp, BorderLayout.CENTER);
    }

    /**
     * add an entire new panel on top of all other panels and titles.
     * 
     * @param aComp  the wanted component for the NORTH of this dialog
     */
    protected void addNorthPanel(Component aComp)
    {
        // Replaces any component already at NORTH.
        getContentPane().add(aComp, BorderLayout.NORTH);
    }

    /**
     * sets the action for the OK button, binds it to the Enter key and
     * registers this dialog as the action's controller.
     * 
     * @param action  the action for the OK button
     */
    protected void setOKAction(SrAction action)
    {

        // The default OK name is used only when the action has no NAME.
        if (action.getValue(Action.NAME) == null)
            action.setName(OK);

        btnOK.setAction(action);
        KeyStroke enter = KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0);
        // WHEN_IN_FOCUSED_WINDOW makes Enter fire the action from any focused child, not only the
        // button.
        btnOK.registerKeyboardAction(action, enter, JComponent.WHEN_IN_FOCUSED_WINDOW);
        // Registers this dialog so success() and fail() are called back; success() checks the
        // action against btnOK.
        action.addControllerAsListener(this);
    }

    /**
     * set the background color of the given component to be the background color of all panels
     */
    protected void setComponentBgColor(JComponent aComponent)
    {
        aComponent.setBackground(LookAndFill.DIALOG_COLOR);
    }

    /**
     * returns a new text-field that has 'unknown' in it, and is 'disabled'.
     * 
     * @return 	a new SrTextField as decribed herein...
     */
    protected SrTextField getUnknownTextField()
    {
        SrTextField txtField = new SrTextField();
        txtField.setText("unknown");
        txtField.setEnabled(false);
        return txtField;
    }

    protected void setCancelButtonText()
    {
        btnCancel.setText(CANCEL);
    }

    /**
     * Called during construction. The Cancel action takes its name from the button text set just
     * before, so setCancelButtonText overrides must set the text there.
     */
    protected void setButtons()
    {
        setCancelButtonText();

        AbstractAction cancelAct = new AbstractAction(btnCancel.getText())
        {
            public void actionPerformed(ActionEvent e)
            {
                btnCancel_actionPerformed(e);
            }
        };

        btnCancel.setAction(cancelAct);
        KeyStroke escape = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0);
        btnCancel.registerKeyboardAction(cancelAct, escape, JComponent.WHEN_IN_FOCUSED_WINDOW);
        // ----- default button ------
        setDefaultButton();
        // Centering is done again by pack() and setSizeAndMoveToCenter once the real size is
        // known.
        this.setLocationRelativeTo(this.getOwner());
    }
    
    public void setSizeAndMoveToCenter(int width, int height){
    	super.setSize(width, height);
    	setLocationRelativeTo(getOwner());
    }
    
	/**
	 * Packs this dialog, widens it by 35 pixels and centers it
	 * relative to its owner.
	 */
	public void pack() {
    	// Example: a packed width of 300 becomes 335, with the height unchanged.
    	super.pack();
        Dimension size = getSize();
        size.width += 35;
    	setSize(size);
    	setLocationRelativeTo(getOwner());
    }

    /**
      * this sets the default button at the base dialog.
      * if the programer wolud like to use a differnt one (if to operations differnt for both
      * keys are required), then he (or even she) should override this method. and do it differently.
      */
    protected void setDefaultButton()
    {
        // Reapplied on every show by onVisible, so an override holds even if the root pane's
        // default is changed meanwhile.
        getRootPane().setDefaultButton(btnOK);
    }

    /**
     * the base dialog call-back for on visibility of the dialog.
     */
    private void onVisible()
    {
        setDefaultButton();
        // If setOKAction was never called, OK is hidden and only Cancel remains.
        if (btnOK.getAction() == null)
            btnOK.setVisible(false);
    }

    protected void setMessageText(String aMsg)
    {
        messageLabel.setText(aMsg);
    }

    //--------------------- Status bar methods --------------------

    public final void setStatusStr(String statusStr)
    {
        m_statusBar.setStatusStr(statusStr);
    }

    protected boolean isStatusBarInUse()
    {
        return m_useStatusBar;
    }

    //---------------------------------------------------------------

    /** 
     * Change the cursor to wait and disable mouse.
     */
    public void setWaitCursor()
    {
        // A visible glass pane with a mouse listener takes mouse events away from the components
        // beneath. Keyboard input is not blocked.
        getGlassPane().addMouseListener(m_mouseListenerForGlassPane);
        getGlassPane().setVisible(true);

        setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
    }

    /**
     * Change cursor to default - enable mouse.
     */
    public void setDefaultCursor()
    {
        // Removing a listener that was never added has no effect, so calling this without
        // setWaitCursor is harmless.
        getGlassPane().removeMouseListener(m_mouseListenerForGlassPane);
        getGlassPane().setVisible(false);

        setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
    }    
    
    /**
     * Override setTitle. Set minimum width by title
     * @see java.awt.Dialog#setTitle(String)
     * @see SrSwingUtils#setWindowMinimumWidthByTitle(Window, String)
     */
    public void setTitle(String title)
    {
    	super.setTitle(title);
    	// The minimum width is taken from the new title after it is set.
    	SrSwingUtils.setWindowMinimumWidthByTitle(this, title);
    }
}
