package com.talbenor.swing;

import com.talbenor.swing.components.SrCheckbox;
import com.talbenor.swing.components.SrComboBox;
import com.talbenor.swing.components.SrDateField;
import com.talbenor.swing.components.SrHexAddressTextField;
import com.talbenor.swing.components.SrHexTextField;
import com.talbenor.swing.components.SrIPTextField;
import com.talbenor.swing.components.SrIntegerTextField;
import com.talbenor.swing.components.SrLabelField;
import com.talbenor.swing.components.SrPasswordTextField;
import com.talbenor.swing.components.SrRadioButtonsPanel;
import com.talbenor.swing.components.SrTextAreaField;
import com.talbenor.swing.components.SrTextField;
import com.talbenor.swing.components.SrTimeField;
import com.talbenor.swing.components.SrWidget;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.HashMap;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;

/**
 * A new JDialog that use the property panel.
 */
public class SrPropertyDialog extends JDialog implements PropertyPanelValidationListener,SrComponentStatusBarInterface {

	/**
	 * Exactly one of m_pan and m_tabbedPan is set, by whichever constructor ran; code throughout
	 * branches on which one is null.
	 */
	private SrPropertyPanel m_pan;
	private SrPropertyTabbedPanel m_tabbedPan;
	
	private boolean m_showLastUpdatePan;
	private boolean m_showStatusPan;
	private AbstractAction[] m_externalButtons;

	/**
	 * These flags are read only inside initComponents, which the constructors run right after init
	 * sets the defaults below, and which the setters run again when they change a flag.
	 */
	private boolean m_useClose;
	private boolean m_useHelp;
	private boolean m_useRefresh;
	
	private JLabel m_lastUpdateLbl;
	private SrComponentStatusBarPanel m_statusPanel;
	private String m_lastUpdateStr;
	
	/**
	 * Starts as NONE_BUTTON and is set after the matching handler runs, so onOK, onCancel, onClose
	 * and onHelp still see the previous value.
	 */
	String m_selectedBtt;
	
	protected JButton m_okBtt;
	/**
	 * Tab title to Boolean validity, used only in tabbed mode; every tab starts false.
	 */
	private HashMap m_validTabs;

	private SrPanel m_topPanel;
	private SrPanel m_bottomPanel;

	// Swallows mouse events on the glass pane while the wait cursor is shown.
	private MouseAdapter m_mouseListener = new MouseAdapter(){};
	
	public final static String NONE_BUTTON = "None";
	public final static String OK_BUTTON = "Ok";
	public final static String CANCEL_BUTTON = "Cancel";
	public final static String HELP_BUTTON = "Help";
	public final static String CLOSE_BUTTON = "Close";
	public final static String REFRESH_BUTTON = "Refresh";

	/**
	 * JLabel renders these as HTML, so the value text is placed between a start prefix and
	 * END_MSG.
	 */
	public final static String START_STATUS_MSG = "<html><font color=blue><b>&nbsp;Status : </b></font> ";
	public final static String END_MSG = " </html>";
	public final static String START_UPDATE_MSG = "<html><font color=blue><b>&nbsp;Last update : </b></font> ";

	public SrPropertyDialog(JFrame frm, SrPropertyPanel pan, String title) {
		super(frm, title, false);
		m_pan = pan;
		// init must come first: it sets the flag defaults and registers this dialog as validation
		// listener before the layout is built.
		init();
		initComponents();
	}//SrPropertyDialog
	
	public SrPropertyDialog(JFrame frm, SrPropertyTabbedPanel pan, String title) {
		super(frm, title, false);
		m_tabbedPan = pan;
		init();
		initComponents();
	}//SrPropertyDialog
	
	private void init() {
		// The window close box goes through onClose, so an override handles it the same way as the
		// Close button. The event source here is the adapter, not the dialog.
		addWindowListener(new WindowAdapter() { 
			public void windowClosing(WindowEvent e) { 
				onClose(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, "Window Closing")); 
			}//windowClosing
		});//addWindowListener
		
		m_showLastUpdatePan = false;
		m_showStatusPan = true;
		m_useClose = false;
		m_useRefresh = false;
		m_useHelp = false;
		
		// Tabbed mode: every tab present now gets this listener and an invalid entry; tabs added
		// later have no entry.
		if(m_pan == null) {
			m_validTabs = new HashMap();
			String[] tabs = m_tabbedPan.getTabOrder();
			for(int i= 0; i< tabs.length; i++) {
				SrPropertyPanel pan = m_tabbedPan.getTabPanel(tabs[i]);
				pan.addValidationListener(this);
				m_validTabs.put(tabs[i], new Boolean(false));
			}//for
		}//if
		else
			m_pan.addValidationListener(this);
	}//init
	
	/**
	 * Return the inner dialog so it could use for messages, help and all parent dependent object.
	 * @return this dialog.
	 */
	public JDialog getInnerDialog() {
		return this;
	}//getInnerDialog
	
	/**
	 * A toggle method to display the last update label or not.
	 */
	public void showLastUpdateBar(boolean show) {
		m_showLastUpdatePan = show;
		rebuildComponents();
	}//showLastUpdateBar
	
	/**
	 * A toggle method to display the status bar or not.
	 */
	public void showStatusBar(boolean show) {
		m_showStatusPan = show;
		rebuildComponents();
	}//showStatusBar
	
	/**
	 * Display JButton with customized AbstractAction[].
	 */
	public void setYourOwnDialogButtons(AbstractAction[] actions) {
		m_externalButtons = actions;
		rebuildComponents();
	}//setYourOwnDialogButtons
	
	/**
	 * The dialog will use the help button.
	 */
	public void addHelpButton() {
		m_useHelp = true;
		rebuildComponents();
	}//addHelpButton
	
	/**
	 * The dialog will use the close button instead of ok/cancel buttons.
	 */
	public void useCloseButton(boolean use) {
		m_useClose = use;
		rebuildComponents();
	}//useCloseButton
	
	/**
	 * Set whether the refresh button is used.
	 */
	public void useRefreshButton(boolean use) {
		m_useRefresh = use;
		rebuildComponents();
	}//useRefreshButton
	
	private void rebuildComponents() {
		String status = (m_statusPanel != null) ? m_statusPanel.getStatusStr() : null;
		boolean okEnabled = (m_okBtt == null) || m_okBtt.isEnabled();
		initComponents();
		if(m_statusPanel != null && status != null)
			m_statusPanel.setStatusStr(status);
		if(m_okBtt != null)
			m_okBtt.setEnabled(okEnabled);
	}//rebuildComponents
	
	private void initComponents() {
		m_selectedBtt = NONE_BUTTON;
		KeyStroke enter = KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0);
		SrPanel mainPan = new SrPanel(new BorderLayout());
		
		// Init last update panel.
		if(m_showLastUpdatePan) {
			SrPanel lastUpdatePan = new SrPanel(new BorderLayout());
			lastUpdatePan.setBorder(new EmptyBorder(new Insets(1, 1, 1, 1)));
			m_lastUpdateLbl = new JLabel(SrPropertyDialog.START_UPDATE_MSG + getLastUpdateStr() + SrPropertyDialog.END_MSG, SwingConstants.LEFT);
			
			SrPanel dummy1 = new SrPanel(new FlowLayout(FlowLayout.RIGHT));
			SrPanel dummy2 = new SrPanel(new FlowLayout(FlowLayout.RIGHT));
			lastUpdatePan.add(dummy1, BorderLayout.NORTH);
			lastUpdatePan.add(m_lastUpdateLbl, BorderLayout.CENTER);
			lastUpdatePan.add(dummy2, BorderLayout.SOUTH);
			mainPan.add(lastUpdatePan, BorderLayout.NORTH);
		}//if

		// Add the panel show on the center part.
		if(m_tabbedPan != null)
			mainPan.add(m_tabbedPan, BorderLayout.CENTER);
		else if(m_pan != null)
			mainPan.add(m_pan, BorderLayout.CENTER);
		
		SrPanel lowerPan = new SrPanel(new BorderLayout());
		mainPan.add(lowerPan, BorderLayout.SOUTH);
		SrPanel buttonPan = new SrPanel(new FlowLayout(FlowLayout.CENTER));
		buttonPan.setBorder(BorderFactory.createEtchedBorder());

		SrPanel dummyPan = new SrPanel(new FlowLayout(FlowLayout.LEFT));
		JLabel dummy = new JLabel();
		dummyPan.add(dummy);
		lowerPan.add(dummyPan, "North");
		lowerPan.add(buttonPan, "Center");
		
		// Init the ok/cancel/help/you own button panel. 
		if(m_externalButtons != null && m_externalButtons.length > 0) {
			for(int i = 0; i < m_externalButtons.length; i++) {
				JButton btt = new JButton(m_externalButtons[i]);
				buttonPan.add(btt);
			}//for
		}//if
		else {
			if(m_useClose) {
				AbstractAction closeAct = new AbstractAction("Close") {
					public void actionPerformed(ActionEvent e) {
						onClose(e);
						m_selectedBtt = SrPropertyDialog.CLOSE_BUTTON;
					}//actionPerformed
				};//new AbstractAction
				JButton closeBtt = new JButton(closeAct);
				buttonPan.add(closeBtt);
				// Enter fires Close from anywhere in the window, not only when the button has
				// focus.
				closeBtt.registerKeyboardAction(closeAct, enter, JComponent.WHEN_IN_FOCUSED_WINDOW);
				getRootPane().setDefaultButton(closeBtt);				
			}//if
			else {
				AbstractAction okAct = new AbstractAction("Ok") {
					public void actionPerformed(ActionEvent e) {
						onOK(e);
						m_selectedBtt = SrPropertyDialog.OK_BUTTON;
					}//actionPerformed
				};//new AbstractAction
				m_okBtt = new JButton(okAct);
				buttonPan.add(m_okBtt);
				m_okBtt.registerKeyboardAction(okAct, enter, JComponent.WHEN_IN_FOCUSED_WINDOW);
				getRootPane().setDefaultButton(m_okBtt);
				
				AbstractAction cancelAct = new AbstractAction("Cancel") {
					public void actionPerformed(ActionEvent e) {
						onCancel(e);
						m_selectedBtt = SrPropertyDialog.CANCEL_BUTTON;
					}//actionPerformed
				};//new AbstractAction
				JButton cancelBtt = new JButton(cancelAct);
				buttonPan.add(cancelBtt);

				KeyStroke escape = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0);
				// Escape cancels from anywhere in the window.
				cancelBtt.registerKeyboardAction(cancelAct, escape, JComponent.WHEN_IN_FOCUSED_WINDOW);
				
				// Gives Ok the same preferred size as Cancel so both buttons are equal.
				m_okBtt.setPreferredSize(cancelBtt.getPreferredSize());
				
				// Help is offered only with Ok/Cancel, never with the Close button.
				if(m_useHelp) {
					AbstractAction helpAct = new AbstractAction("Help") {
						public void actionPerformed(ActionEvent e) {
							onHelp(e);
							m_selectedBtt = SrPropertyDialog.HELP_BUTTON;
						}//actionPerformed
					};//new AbstractAction
					JButton helpBtt = new JButton(helpAct);
					buttonPan.add(helpBtt);
				}//if
			}//else
		}//else

		// Init the status bar.
		if(m_showStatusPan) {
			m_statusPanel = new SrComponentStatusBarPanel();
			lowerPan.add(m_statusPanel, BorderLayout.SOUTH);
		}//if
		
		// Final layout, top to bottom: optional top panel, main content, optional bottom panel.
		SrPanel finalPanel = new SrPanel(new BorderLayout());
		if(m_topPanel != null)
			finalPanel.add(m_topPanel, BorderLayout.NORTH);
		finalPanel.add(mainPan, BorderLayout.CENTER);
		if(m_bottomPanel != null)
			finalPanel.add(m_bottomPanel, BorderLayout.SOUTH);
		
		
		setContentPane(finalPanel);

		// Runs last, when m_okBtt and the status bar already exist, so any validation event it
		// triggers can update them.
		if(m_pan != null)
			m_pan.onUpdateEvent(null);
	}//initComponents
	
	public void show() {
		// Packs, widens to fit the title, then centres on screen. Example: title 200 px wide gives
		// a minimum of 280; a packed width of 350 stays 350.
		pack();
		setSize(getWidthByTitle(), getHeight());
		Dimension screenDim = getToolkit().getScreenSize();
		Rectangle abounds = getBounds();
		setLocation((screenDim.width - abounds.width) /2 , (screenDim.height - abounds.height) /2);
		super.show();
	}//show
	
	protected void onOK(ActionEvent e) {
		dispose();
	}//onOK
	
	protected void onCancel(ActionEvent e) {
		dispose();
	}//onCancel
	
	protected void onHelp(ActionEvent e) {
	}//onHelp
	
	public void doOnClose() {
		// Passes a null event, so onClose overrides must accept null.
		onClose(null);
	}//doOnClose
	
	protected void onClose(ActionEvent e) {
		dispose();
	}//onClose
	
	protected void onRefresh(ActionEvent e) {
	}//onRefresh
	
	public String getLastUpdateStr() {
		// Never returns null; gives "" until a value has been set.
		String str = "";
		if(m_lastUpdateStr != null)
			str = m_lastUpdateStr;
		return str;
	}//getLastUpdateStr
	
	public String getStatusStr() {
		// Requires the status bar, which exists only if m_showStatusPan was true when
		// initComponents ran.
		return m_statusPanel.getStatusStr();
	}//getStatusStr
	
	/**
	 * Set the last update text that will be dispayed on the last update bar.
	 */
	public void setLastUpdateStr(String lastUpdateStr) {
		// Set the last update string.
		if(m_lastUpdateLbl != null && lastUpdateStr != null) {
			m_lastUpdateStr = lastUpdateStr;
			m_lastUpdateLbl.setText(SrPropertyDialog.START_UPDATE_MSG + m_lastUpdateStr + SrPropertyDialog.END_MSG);
		}//if
	}//setLastUpdateStr
	
	/**
	 * Set the status text that will be dispayed on the status bar.
	 */
	public void setStatusStr(String statusStr) {
		m_statusPanel.setStatusStr(statusStr);
	}//setStatusStr
	
	/**
	 * Handle the property panel validation event and update the ok button and the status bar.
	 */
	public void onPanelPropertyChanged(PropertyPanelValidationEvent e) {
		String panelName = e.getPanelName();
		Vector nonValidFields = e.getNonValidFields();
		boolean valid = true;
		// For a single property panel.
		if(m_pan != null && m_pan.getPanelName().equals(panelName)) {
			if(!nonValidFields.isEmpty())
				valid = false;
		}//if
		// For tabbed property panels.
		else if(m_tabbedPan != null) {
			// Example with tabs A and B both starting false: A turns valid but B is still false,
			// so Ok stays disabled; once B turns valid, all are true and Ok is enabled.
			if(nonValidFields.isEmpty()) {
				m_validTabs.put(panelName, new Boolean(true));
				// Traverse over all panels to see if all are valid.
				String[] tabs = m_tabbedPan.getTabOrder();
				for(int i= 0; i< tabs.length; i++) {
					// Tabs with no map entry are skipped and count as valid.
					if(!tabs[i].equals(panelName) && m_validTabs.containsKey(tabs[i])) {
						Boolean bool = (Boolean) m_validTabs.get(tabs[i]);
						if(!bool.booleanValue()) {
							valid = false;
							break;
						}//if
					}//if
				}//for
			}//if
			else {
				m_validTabs.put(panelName, new Boolean(false));
				valid = false;
			}//else
		}//else
		
		if(m_okBtt != null)
			m_okBtt.setEnabled(valid);
		if(valid)
			setStatusStr("");
		else
			setStatusStr("Please fill the missing data marked by the red asterisks");
	}//onPanelPropertyChanged
	
	/**
	 * Return the property panel.
	 */
	public SrPropertyPanel getPanel() {
		return m_pan;
	}//getPanel
	
	/**
	 * Return the property tabed panel.
	 */
	public SrPropertyTabbedPanel getTabbedPanel() {
		return m_tabbedPan;
	}//getTabbedPanel
	
	/**
	 * Add a top panel to the dialog.
	 * @param topPanel
	 */
	public void addTopPanel(SrPanel topPanel) {
		m_topPanel = topPanel;
		rebuildComponents();
	}//addTopPanel
	
	/**
	 * Add a bottom panel to the dialog.
	 * @param bottomPanel
	 */
	public void addBottomPanel(SrPanel bottomPanel) {
		m_bottomPanel = bottomPanel;	
		rebuildComponents();
	}//addBottomPanel
	
	/**
	 * Return the dialog width by the dialog title.
	 * @return dialog new width.
	 */
	private int getWidthByTitle() {
		int titlePhyLength = getFontMetrics(getFont()).charsWidth(getTitle().toCharArray(), 0, getTitle().length());
		// Adds 80 px to the title's text width, measured with the dialog's own font.
		return Math.max(getWidth(), titlePhyLength + 80);
	}//getWidthByTitle
	
	public void setWaitCursor() {
		setCursor(new Cursor(Cursor.WAIT_CURSOR));
		// With the glass pane visible and listening, mouse clicks stop there and do not reach the
		// components below.
		getGlassPane().addMouseListener(m_mouseListener);
		getGlassPane().setVisible(true);
	}//setWaitCursor
	
	public void setDefaultCursor() {
		setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
		// Removes only one registration, so a single setWaitCursor call should be paired with a
		// single setDefaultCursor call.
		getGlassPane().removeMouseListener(m_mouseListener);
		getGlassPane().setVisible(false);
	}//setDefaultCursor
	
	public static void main(String[] args) {
		// Demo: a two-tab dialog holding one of each field widget.
		System.setProperty("swing.noxp", "true");
		try {
			UIManager.setLookAndFeel("com.sun.java.swing.plaf.windows.WindowsLookAndFeel");
		}
		catch(Exception e) {
			e.printStackTrace();
		}
		SrPropertyPanel pan = new SrPropertyPanel("Test", true, false, false);
		pan.addProperty("SrCheckbox", new SrCheckbox());
		pan.addProperty("SrComboBox", new SrComboBox(new Object[]{"1", "2", "3"}));
		pan.addProperty("SrDateField", new SrDateField());
		pan.addProperty("SrTimeField", new SrTimeField());
		pan.addProperty("SrHexAddressTextField", new SrHexAddressTextField());
		pan.addProperty("SrIPTextField", new SrIPTextField());
		pan.addProperty("SrHexTextField", new SrHexTextField());
		pan.addProperty("SrIntegerTextField", new SrIntegerTextField());
		pan.addProperty("SrLabelField", new SrLabelField("SrLabelField"));

		SrWidget dateW = new SrWidget("Date", new SrDateField(), true, false, true, true, null);
		pan.addProperty(dateW);

		SrPropertyPanel pan2 = new SrPropertyPanel("Test2", true, false, false);
		pan2.addProperty("Text", new SrTextField());
		
		SrRadioButtonsPanel set = new SrRadioButtonsPanel();
		set.addRadio("one", "one");
		set.addRadio("two", "two");
		set.addRadio("three", "three");
		set.setTitle("SrRadioButtonsPanel");
		pan.addProperty("SrRadioButtonsPanel", set);
		pan.addProperty("SrTextAreaField", new SrTextAreaField("Hello", 4, 10));
		pan.addProperty("SrTextField", new SrTextField());
		pan.addProperty("SrPasswordTextField", new SrPasswordTextField());
		
		SrPropertyTabbedPanel tabbed = new SrPropertyTabbedPanel(new SrPropertyPanel[] {pan, pan2});
		JFrame frm = new JFrame();
		SrPropertyDialog dlg = new SrPropertyDialog(frm, tabbed, "Test");
		dlg.addHelpButton();
		dlg.showLastUpdateBar(true);
		dlg.showStatusBar(true);
		dlg.setModal(true);
		dlg.show();
		
		System.exit(0);
	}//main
}//class SrPropertyDialog
