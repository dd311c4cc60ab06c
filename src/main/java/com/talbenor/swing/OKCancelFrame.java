package com.talbenor.swing;

import com.talbenor.swing.actions.OperationController;
import com.talbenor.swing.actions.SrAction;
import com.talbenor.swing.components.ComponentHandler;
import com.talbenor.swing.components.SrTextField;
import com.talbenor.util.SrResourceBundle;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Locale;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.KeyStroke;

/**
 * this class provides a standard JFrame with OK / Cancel buttons.
 *
 */
public abstract class OKCancelFrame extends JFrame implements OperationController
{
    /**
     * The bundle is always read with Locale.US.
     */
    static private SrResourceBundle    UI_BUNDLE             = SrResourceBundle.getInstance(SrResourceBundle.DEFAULT_UI_BUNDLE_NAME, Locale.US);

    public static final String         OK                    = UI_BUNDLE.getString(SrDefaultUIBundleKeys.OK_BUTTON_TEXT);

    public static final String         CLOSE                 = UI_BUNDLE.getString(SrDefaultUIBundleKeys.CLOSE_BUTTON_TEXT);

    public static final String         CANCEL                = UI_BUNDLE.getString(SrDefaultUIBundleKeys.CANCEL_BUTTON_TEXT);

    private SrPanel                    myCenteralPanel       = new SrPanel(new BorderLayout());

    /**
     * Set only by the OK button and never reset, so it stays true for the rest of the frame's
     * life.
     */
    private boolean                    okPressed             = false;

    protected SrPanel                    buttonsPanel             = new SrPanel();

    protected SrPanel                    messagePanel             = new SrPanel();

    private FlowLayout                 flowLayout2           = new FlowLayout();

    private FlowLayout                 flowLayout3           = new FlowLayout(FlowLayout.LEFT, 10, 0);

    protected JButton                  btnCancel             = new JButton();

    protected JButton                  btnOK                 = new JButton();

    private JLabel                     messageLabel          = new JLabel();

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
    protected OKCancelFrame(JFrame aFrame, String aTitle)
    {
        // aFrame is used only for its icon and must not be null. It does not become the owner.
        setIconImage(aFrame.getIconImage());
        // Goes through the overridden setTitle, so the minimum width follows the title.
        setTitle(aTitle);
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
        btnOK.setPreferredSize(btnCancel.getPreferredSize());

        // Closing the window counts as Cancel.
        addWindowListener(new WindowAdapter()
        {
            public void windowClosing(WindowEvent e)
            {
                doOnCancel();
                dispose();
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
        messagePanel.setLayout(flowLayout3);
        flowLayout2.setAlignment(FlowLayout.RIGHT);

        doFirst();

        if (isStatusBarInUse()) {
        	SrPanel statusPlusButtonPanel = new SrPanel( new BorderLayout() );
        	statusPlusButtonPanel.add(buttonsPanel, BorderLayout.CENTER);
        	statusPlusButtonPanel.add(m_statusBar, BorderLayout.SOUTH);
            getContentPane().add(statusPlusButtonPanel, BorderLayout.SOUTH );
        }
        else
            getContentPane().add(buttonsPanel, BorderLayout.SOUTH);
        
        myCenteralPanel.add(messagePanel, BorderLayout.NORTH);

        buttonsPanel.add(btnOK, null);
        buttonsPanel.add(btnCancel, null);

        messagePanel.add(messageLabel, null);

        setBackgroungColor(buttonsPanel);
        setBackgroungColor(messagePanel);

        getContentPane().add(myCenteralPanel, BorderLayout.CENTER);
    }

    protected void btnOK_actionPerformed(ActionEvent e)
    {
        // The flag is set before dispose and doOnOK, so code that runs in either already sees it
        // as true.
        okPressed = true;
        // The frame is disposed and removeListeners has run before doOnOK starts. If the operation
        // then fails, fail() shows the frame again.
        dispose();
        doOnOK();
    }

    public void removeListeners()
    {

    }

    public void addListeners()
    {

    }

    public void dispose()
    {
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
     * this is the call of OperationController, that is makes
     * this dialog implement it.
     *
     */
    public final void inProcess(String message) {
        // Reports to the shared StatusPanel, not to this frame's own status bar.
        StatusPanel.getInstance().setLevel(StatusPanel.NO_INFO);
        setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
    }    
    /**
     * this is the call of OperationController, that is makes
     * this dialog implement it.
     *
     */
    public final void fail(String msg) {
        // Re-shows the frame, which OK may already have disposed, so the error has a visible
        // parent.
        setVisible(true);
        SrOptionPaneUtil.showErrorMessage(this, msg);
        setCursor(null);
    }
    /**
     * this is the call of OperationController, that is makes
     * this dialog implement it.
     */
    public final void success(SrAction action) {
        // Reports READY to the shared StatusPanel.
        StatusPanel.getInstance().setText(StatusPanel.READY, StatusPanel.INFO, this);
        setCursor(null);
    }

    public boolean isOKPressed()
    {
        return okPressed;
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
        if (aComp2 != null) {
            retPanel.add(aComp2);
        }
        return retPanel;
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
        myCenteralPanel.add(aComp, BorderLayout.CENTER);
    }

    /**
     * add an entire new panel on top of all other panels and titles.
     * 
     * @param aComp  the wanted component for the NORTH of this dialog
     */
    protected void addNorthPanel(Component aComp)
    {
        getContentPane().add(aComp, BorderLayout.NORTH);
    }

    protected abstract void doOnOK();

    public abstract void doOnCancel();

    /**
     * set the background color of the given component to be the background color of all panels
     */
    protected void setBackgroungColor(JComponent aComponent)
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

    protected void setOKButtonText()
    {
        btnOK.setText(OK);
    }
    
    protected void setCancelButtonText()
    {
        btnCancel.setText(CANCEL);
    }

    protected void setButtons()
    {
        setOKButtonText();
        setCancelButtonText();
        
        AbstractAction okAct = new AbstractAction(btnOK.getText())
        {
            public void actionPerformed(ActionEvent e)
            {
                btnOK_actionPerformed(e);
            }
        };

        AbstractAction cancelAct = new AbstractAction(btnCancel.getText())
        {
            public void actionPerformed(ActionEvent e)
            {
                btnCancel_actionPerformed(e);
            }
        };

        btnOK.setAction(okAct);
        KeyStroke enter = KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0);
        btnOK.registerKeyboardAction(okAct, enter, JComponent.WHEN_IN_FOCUSED_WINDOW);

        btnCancel.setAction(cancelAct);
        KeyStroke escape = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0);
        btnCancel.registerKeyboardAction(cancelAct, escape, JComponent.WHEN_IN_FOCUSED_WINDOW);
        // ----- default button ------
        setDefaultButton();
    }

    /** 
     * this sets the default button at the base dialog.
     * if the programer wolud like to use a differnt one (if to operations differnt for both
     * keys are required), then he (or even she) should override this method. and do it differently.
     */
    protected void setDefaultButton()
    {
        getRootPane().setDefaultButton(btnOK);
    }

    /**
     * Centers on the screen using the current bounds, so size the frame before showing it.
     * Example: a 1280x1024 screen and a 400x300 frame give the location (440, 362).
     */
    public void setVisible(boolean f)
    {
        if (f)
        {
            setDefaultButton();

            Dimension screenDim = getToolkit().getScreenSize();
            Rectangle abounds = getBounds();

            int x = (screenDim.width - abounds.width) / 2;
            int y = (screenDim.height - abounds.height) / 2;

            setLocation(x, y);
        }
        super.setVisible(f);
    }

    public void show()
    {          
    	// Listeners are added on every show. There is no hide hook here; removeListeners runs only
    	// from dispose().
    	addListeners();

    	SrSwingUtils.setLocationOnScreenCenter(this);

    	super.show();
    }

    protected void setMessageText(String aMsg)
    {
        messageLabel.setText(aMsg);
    }

    //--------------------- Status bar methods --------------------

    /** 
     * @return the current text of the status bar
     */
    public String getStatusStr()
    {
    	return m_statusBar.getStatusStr();
    }

    public void setStatusStr(String statusStr)
    {
        m_statusBar.setStatusStr(statusStr);
    }

    public void setStatusStr(String statusStr, StatusPanel.Level statusLevel)
    {
        m_statusBar.setStatusStr(statusStr, statusLevel);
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
        getGlassPane().addMouseListener(m_mouseListenerForGlassPane);
        getGlassPane().setVisible(true);

        setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
    }

    /**
     * Change cursor to default - enable mouse.
     */
    public void setDefaultCursor()
    {
        getGlassPane().removeMouseListener(m_mouseListenerForGlassPane);
        getGlassPane().setVisible(false);

        setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
    }    
    
    /**
     * Override setTitle. Set minimum width by title
     * @see JFrame#setTitle(String)
     * @see SrSwingUtils#setWindowMinimumWidthByTitle(Window, String)
     */
    public void setTitle(String title)
    {
    	super.setTitle(title);
    	SrSwingUtils.setWindowMinimumWidthByTitle(this, title);
    }
    
    public void setSizeAndMoveToCenter(int width, int height){
    	super.setSize(width, height);
    	// A frame built without an owner has a null owner, which centers it on the screen.
    	setLocationRelativeTo(getOwner());
    }    
}
