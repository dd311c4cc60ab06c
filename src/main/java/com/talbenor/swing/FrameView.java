package com.talbenor.swing;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Image;

import javax.swing.BorderFactory;
import javax.swing.JFrame;

/**
 * Base class for views that represent a frame.
 */
public abstract class FrameView extends JFrame implements
        ToolBarListener {

    protected static final String STATUS_READY = "Ready";

    protected UpperPanel    upperPanel  = new UpperPanel();
    private SrPanel         topPanel    = new SrPanel();
    private SrPanel         mainPanel   = new SrPanel();

    /**
     * C'tor. 
     */
    protected FrameView() {
        this(true);
    }

    /**
     * C'tor. 
     */
    protected FrameView(boolean aAddUpperPanel) {
        super();
        // The application icon is set first. The (viewTitle, icon) constructor replaces it
        // afterwards.
        setIconImage(ImageObject.APP_ICON.getImageIcon().getImage());

        getContentPane().setLayout(new BorderLayout());
        upperPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
        upperPanel.setBorder(BorderFactory.createEtchedBorder());
        topPanel.setLayout(new BorderLayout());

        // Without this the upper panel is still created and setViewTitle still updates it, but it
        // is never shown. Constructors taking a title always add it.
        if (aAddUpperPanel)
            topPanel.add(upperPanel, BorderLayout.NORTH);

        mainPanel.setLayout(new BorderLayout());
        mainPanel.setBorder(BorderFactory.createEtchedBorder());
        topPanel.add(mainPanel, BorderLayout.CENTER);
        getContentPane().add(topPanel, BorderLayout.CENTER);

        // This is called from the constructor, before subclass fields are initialized. Overrides
        // must not rely on their own fields.
        SrPanel buttonsPanel = createButtonsPanel();
        if (buttonsPanel != null) {
            getContentPane().add(buttonsPanel, BorderLayout.SOUTH);
        }

        StatusPanel.getInstance().setText(STATUS_READY, StatusPanel.INFO, this);
    }

    protected FrameView(String viewTitle) {
        this();
        setViewTitle(viewTitle, true);
    }

    protected FrameView(String viewTitle, Image icon) {
    	this(viewTitle);
    	this.setIconImage(icon);
    }
    
    /**
     * Create the buttons panel. It is added below the main panel.
     * @return the buttons panel. Default is null (no buttons panel). 
     */
    protected SrPanel createButtonsPanel() {
        return null;
    }

    /**
     * Add a toolbar panel to the frame.
     */
    protected void addToolBarPanel(ToolBarPanel toolBarPanel) {
        if (this instanceof ToolBarListener) {
            upperPanel.addToolBarPanel(toolBarPanel, this);
        } else {
            System.err.println(getClass() + " is not instance of ToolBarListener in " + 
                    getClass() + "::addToolBarPanel()");
        }
    }

    /**
     * Remove a toolbar panel from the frame.
     */
    protected void removeToolBarPanel(ToolBarPanel toolBarPanel) {
        upperPanel.removeToolBarPanel(this);
    }

    /**
     * Set a toolbar panel to the frame.
     */
    protected void setToolBarPanel(ToolBarPanel toolBarPanel) {
        upperPanel.setToolBarPanel(toolBarPanel, this);
    }

    /**
     * Get the main frame panel.
     */
    protected SrPanel getMainPanel() {
        return mainPanel;
    }

    protected void setStatusLabel(String message) {
    	StatusPanel.getInstance().setText(message, this);
    }

    /**
     * Set the view title shown in the upper panel.
     */
    protected void setViewTitle(String title, boolean isToolbarShown) {
        // With false the title is not stored anywhere; the call has no effect.
        if (isToolbarShown) {
            upperPanel.setViewTitle(title);
        }
    }

    /**
     * Visibility changes are queued through EventDispatcherTask. They run on the event thread in
     * submission order, and this returns before the frame changes.
     */
    public void setVisible(boolean visible) {
        final boolean fVisible = visible;
        EventDispatcherTask.submit(
                new Runnable() {
                    public void run() {
                        setItVisible(fVisible);
                    }
                });
    }

    /**
     * Set visible to true or false.
     * @param visible true to present the frame, false to hide it. 
     */
    private void setItVisible(boolean visible) {
        // The inherited method is called here. Calling the public override would only queue
        // another task.
        if (visible) {
            letItShow();
        } else {
            super.setVisible(false);
        }
    }
    
    /**
     * Queued the same way as setVisible, in the same FIFO order.
     */
    public void show() {
        EventDispatcherTask.submit(
                new Runnable() {
                    public void run() {
                        letItShow();
                    }
                });
    }

    /**
     * Let the frame be shown on the screen.
     */
    private void letItShow() {
        super.show();
    }

}
