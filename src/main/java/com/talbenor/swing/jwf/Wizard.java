package com.talbenor.swing.jwf;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.SrComponentNameBundleKeys;
import com.talbenor.swing.LookAndFill;
import com.talbenor.swing.SrComponentStatusBarPanel;
import com.talbenor.swing.SrDefaultTableColumns;
import com.talbenor.swing.SrDefaultUIBundleKeys;
import com.talbenor.swing.SrPanel;
import com.talbenor.swing.SrTableModel;
import com.talbenor.swing.SrTablePanel;
import com.talbenor.swing.components.SrMultiLineLabel;
import com.talbenor.swing.wizard.SrWizardFrame;
import com.talbenor.util.SrEventListenerManager;
import com.talbenor.util.SrResourceBundle;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.EventObject;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.Stack;
import java.util.Vector;

import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.JViewport;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

public class Wizard extends SrPanel implements WizardButtonsListener  {
	public static final String BACK_I18N = "BACK_I18N";
	public static final String NEXT_I18N = "NEXT_I18N";
	public static final String FINISH_I18N = "FINISH_I18N";
	public static final String CANCEL_I18N = "CANCEL_I18N";
	public static final String HELP_I18N = "HELP_I18N";
	public static final String APPLY_I18N = "APPLY_I18N";
	
	private static final int WIZARD_PREFERRED_WIDTH = 490;
	private static final int WIZARD_PREFERRED_HEIGHT = 470;
	
	public static final String BACK = ClientLoader.BUNDLE.getString(SrClientBundleKeys.WIZARD_BACK_BUTTON);
	public static final String NEXT = ClientLoader.BUNDLE.getString(SrClientBundleKeys.WIZARD_NEXT_BUTTON);
	public static final String FINISH = ClientLoader.BUNDLE.getString(SrClientBundleKeys.WIZARD_FINISH_BUTTON);
	public static final String CANCEL = ClientLoader.BUNDLE.getString(SrClientBundleKeys.WIZARD_CANCEL_BUTTON);
	public static final String HELP = ClientLoader.BUNDLE.getString(SrClientBundleKeys.WIZARD_HELP_BUTTON);
	public static final String NO = ClientLoader.BUNDLE.getString(SrClientBundleKeys.WIZARD_NO_BUTTON);
	public static final String YES = ClientLoader.BUNDLE.getString(SrClientBundleKeys.WIZARD_YES_BUTTON);
	public static final String OK = ClientLoader.BUNDLE.getString(SrClientBundleKeys.WIZARD_OK_BUTTON);
	public static final String APPLY = ClientLoader.BUNDLE.getString(SrClientBundleKeys.WIZARD_APPLY_BUTTON);
	
	private final JButton backButton = new JButton(BACK);
	private final JButton nextButton = new JButton(NEXT);
	private final JButton applyButton = new JButton(APPLY);
	private final JButton finishButton = new JButton(FINISH);
	private final JButton cancelButton = new JButton(CANCEL);
	private final JButton helpButton = new JButton(HELP);
	
	//we may get buttons events that we want to ignore untill the 
	//panel is loaded after hitting the next button	
	//this queues are used to get the events from the panels and 
	//they are invoked from the "setPanel" method
	private ArrayList m_pendingVisibilityEvents = new ArrayList();
	private ArrayList m_pendingEnableStateEvents = new ArrayList();
	private ArrayList m_pendingTextChangeEvents = new ArrayList();

	private SrEventListenerManager m_listeners = new SrEventListenerManager();

	/**
	 * Stays null until start(), so back() and setPanel need start() to run first.
	 */
	private Stack previous = null;
	private WizardPanel current = null;
	private WizardContext ctx = null; 
	private Map i18n = null;		

    private WizardTransactionMonitor m_transactionMonitor = null;
	private SrComponentStatusBarPanel m_statusPanel;
	
	private SrMultiLineLabel m_wizDescLabel;
	private SrPanel m_mainPanel;
	private SrPanel m_descPanel;  // Removed when there is no description.
	private ImageIcon myImage;  
	
	SrEventListenerManager.Informer wizardPanelChangedInformer = new SrEventListenerManager.Informer<WizardListener, EventObject>() {
		public void inform(WizardListener listener, EventObject e) {
			listener.wizardPanelChanged(e);
		}
	};

	SrEventListenerManager.Informer wizardFinishedInformer = new SrEventListenerManager.Informer<WizardListener, EventObject>() {
		public void inform(WizardListener listener, EventObject e) {
			listener.wizardFinished(e);
		}
	};
	
	SrEventListenerManager.Informer wizardCancelledInformer = new SrEventListenerManager.Informer<WizardListener, EventObject>() {
		public void inform(WizardListener listener, EventObject e) {
			listener.wizardCancelled(e);
		}
	};
	
	private SrTableModel m_tableSummaryModel =
			new SrTableModel(new SummaryTableColumns()) {
				// The model is filled only by displaySummaryText, so there are no listeners to add
				// or remove.
				@Override
				public void removeListeners() {
				}

				@Override
				public void addListeners() {
				}
			};
	private SrTablePanel m_summaryListPanel =
			new SrTablePanel(m_tableSummaryModel);
	
	
	private WizardFocusManager m_focusManager = new WizardFocusManager();
	
	public Wizard(ImageIcon aWizardImage) {
		myImage = aWizardImage;
		init();
	}
		
	private void displaySummaryText(WizardPanel wp) {
		// Rows are replaced, not merged, and keep the summary's order.
		m_tableSummaryModel.removeAllRows();
		WizardContext.Entry[] summary = wp.getSummary();
		for (int i = 0; i < summary.length; i++) {
			m_tableSummaryModel.addRow(
					new Object[]{summary[i].getKey(), summary[i].getValue()});
		}
	}
	
	
	
	private void init() {
		m_summaryListPanel.getTable().setName(ClientLoader.COMP_NAMES_BUNDLE.getString(SrComponentNameBundleKeys.TABLE_DR_WIZARD_SUMMARY));
		
		setBackground(LookAndFill.DIALOG_COLOR);
		nextButton.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent ae){
				
				//when a guy hits button the transaction monitor is shows on monitor.activity
				//and the call to "next" blocks until the transaction is finished
				//this method calls the "next" from a separate thread, which allows this 
				//method (started from the event disptach thread) to complete
				//and monitor.activity will be notified and its gui will be updated
				//and allow next screen to be reached
				
				//disable mnemonics at wiz transactions start
				//enabled back after the transactions end. 
				m_transactionMonitor.wizardTransactionsStarted();
				
				// Mnemonics stay off while transactions run, so Alt shortcuts cannot fire buttons
				// meanwhile; updateMnemonics restores them afterwards.
				removeMnemonics();
				
				String wizardPanelName = "\"Next\"";
				if (current != null) {
					wizardPanelName = current.getClass().getSimpleName();
				}
				
				// Next runs on its own thread so the event dispatch thread can return and repaint
				// the transaction monitor while next() blocks on transactions; next() then posts
				// the panel switch back to the event dispatch thread.
				Thread t = new Thread ("Wizard " + wizardPanelName + " Transaction") {
					@Override
					public void run() {
						next();
						SwingUtilities.invokeLater(new Runnable() {
							public void run() {
								// If next() reached its own invokeLater, that panel switch was
								// queued first, so it runs before this one; the monitor is closed
								// and mnemonics rebuilt from the new button texts.
								m_transactionMonitor.wizardTransactionsFinished();
								updateMnemonics();
							}
						});
					}
				};
				t.start();
			}
		});	
		
		applyButton.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent ae){
				apply();
			}
		});
		backButton.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent ae){
				back();
			}
		});
		finishButton.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent ae){
				// create separate thread for transaction.
				Thread t = new Thread ("Wizard \"Next\" Transaction") {
					@Override
					public void run() {
						finish();
					}
				};
				t.start();
			}
		});
		final ActionListener cancelAct = new ActionListener(){
			public void actionPerformed(ActionEvent ae){
				cancel();
			}
		};
		cancelButton.addActionListener(cancelAct);
		helpButton.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent ae){
				help();
			}
		});
		
		// These fixed mnemonics are replaced by updateMnemonics whenever it runs.
		nextButton.setMnemonic(KeyEvent.VK_N);
		applyButton.setMnemonic(KeyEvent.VK_A);
		backButton.setMnemonic(KeyEvent.VK_B);
		finishButton.setMnemonic(KeyEvent.VK_F);
		cancelButton.setMnemonic(KeyEvent.VK_C);
		helpButton.setMnemonic(KeyEvent.VK_H);
		
		// All buttons stay disabled until the first setPanel applies the panel's defaults.
		nextButton.setEnabled(false);
		applyButton.setEnabled(false);
		backButton.setEnabled(false);
		finishButton.setEnabled(false);
		cancelButton.setEnabled(false);
		helpButton.setEnabled(false);
		
		KeyStroke escape = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0);
		// Escape anywhere in the focused window runs the same cancel listener as the button.
		cancelButton.registerKeyboardAction(cancelAct,escape,WHEN_IN_FOCUSED_WINDOW);
		
		
		setLayout(new BorderLayout());


 		SrPanel navButtons = new SrPanel();
 		navButtons.setLayout(new FlowLayout(FlowLayout.RIGHT,5,10));

		SrPanel tmpNavButtons = new SrPanel(new FlowLayout(FlowLayout.RIGHT,0,0));
		tmpNavButtons.add(backButton);
		tmpNavButtons.add(nextButton);
		tmpNavButtons.add(applyButton);
		navButtons.add(tmpNavButtons);
		navButtons.add(finishButton);
		navButtons.add(cancelButton);


		SrPanel cancelButtons = new SrPanel();
		cancelButtons.setLayout(new FlowLayout(FlowLayout.LEFT,5,10));
		cancelButtons.add(helpButton);

		SrPanel buttonsAndStatus = new SrPanel(new BorderLayout());

		SrPanel buttonsPanel = new SrPanel(new BorderLayout());
		buttonsPanel.add(navButtons, BorderLayout.EAST);
		buttonsPanel.add(cancelButtons, BorderLayout.WEST);

		buttonsAndStatus.add(buttonsPanel, BorderLayout.CENTER);

		m_statusPanel  =  new SrComponentStatusBarPanel();
		buttonsAndStatus.add(m_statusPanel, BorderLayout.SOUTH);
		
		m_mainPanel = new SrPanel(new BorderLayout());
		m_mainPanel.setBorder(BorderFactory.createEtchedBorder());
		
		m_descPanel = new SrPanel(new BorderLayout());
		m_descPanel.setBorder(new EmptyBorder(5,5,5,5));
				
		m_wizDescLabel = new SrMultiLineLabel();
		m_wizDescLabel.setForeground(SrResourceBundle.getInstance(SrResourceBundle.DEFAULT_UI_BUNDLE_NAME,Locale.US).getColorResource(SrDefaultUIBundleKeys.WIZARD_DESCRIPTION_COLOR));
		m_wizDescLabel.setFont(SrResourceBundle.getInstance(SrResourceBundle.DEFAULT_UI_BUNDLE_NAME,Locale.US).getFontResource(SrDefaultUIBundleKeys.WIZARD_DESCRIPTION_FONT));
		
		
		Dimension wizPreferredSize = new Dimension(WIZARD_PREFERRED_WIDTH,WIZARD_PREFERRED_HEIGHT);
		setMinimumSize(wizPreferredSize);
		setPreferredSize(wizPreferredSize);

		add(buttonsAndStatus, BorderLayout.SOUTH);
		add(m_mainPanel, BorderLayout.CENTER);
		
		//First, add the image
		if(myImage != null)
		{
			// The image sits to the west, so width grows by its width and height becomes at least
			// its height; a 100x500 image gives 590x500.
			wizPreferredSize.width += myImage.getIconWidth();
			wizPreferredSize.height = Math.max(myImage.getIconHeight(), WIZARD_PREFERRED_HEIGHT);
			add(new JLabel(myImage), BorderLayout.WEST);
		}
	}
	
	private void displayDescription() {
		String desc = current.getDescription();
		// Cleanup m_descPanel.
		m_mainPanel.remove(m_descPanel);
		if (desc != null) {
			// Add decsription.
			m_wizDescLabel.setText(desc);
			m_descPanel.add(m_wizDescLabel);
			m_mainPanel.add(m_descPanel, BorderLayout.NORTH);
		}
	}
	
	public int getSummaryListPanelWidth(){
		return m_summaryListPanel.getSize().width;
	}
	
	/**
	*gives this wizard specific tags names to use for 
	*internalization
	*@param map a Map that specifies tag names
	*@see java.util.Map
	*/
	public void setI18NMap(Map map) {
		i18n = map;
		applyI18N(i18n);
	}

	private void applyI18N(Map map) {
		
		// An empty map keeps the bundle texts. A non-empty map sets every button, and a missing
		// key leaves that button with null text; a null map throws.
		if(map.size() > 0) {
			
			nextButton.setText((String)map.get(NEXT_I18N));
			applyButton.setText((String)map.get(APPLY_I18N));
			backButton.setText((String)map.get(BACK_I18N));
			finishButton.setText((String)map.get(FINISH_I18N));
			cancelButton.setText((String)map.get(CANCEL_I18N));
			helpButton.setText((String)map.get(HELP_I18N));
		
			// The action commands keep fixed values whatever texts the map gives.
			backButton.setActionCommand("< Back");
			nextButton.setActionCommand("Next >");
			applyButton.setActionCommand("Apply");
			finishButton.setActionCommand("Finish");
			cancelButton.setActionCommand("Cancel");
			helpButton.setActionCommand("Help");		
		}
	}

	public void addWizardListener(WizardListener listener) {
		m_listeners.add(listener);
	}
	
	public void removeWizardListener(WizardListener listener) {
		m_listeners.remove(listener);
	}
	
	public void start(WizardPanel wp, SrWizardFrame frm) {

		// Each start begins with a fresh history and context; the owner frame is stored in the
		// context under OWNER_KEY.
		previous = new Stack();

		ctx = new WizardContext();
		ctx.setAttribute(SrWizardFrame.OWNER_KEY, frm, null);
		wp.setWizardContext(ctx);
		
		wp.setWizardButtonsListener(this);
		wp.initSummary(null);
		
		if (wp.isDisplayable()) {
			setPanel(wp);		
			wp.updateSummary();
	        displaySummaryText(wp);
		} else {
			// A first panel that is not displayable is made current and skipped at once through
			// next(), on the caller's thread.
			current = wp;
			next();
		}
	}

	private void setPanel(WizardPanel wp) {
		
		if (null != current)
			m_mainPanel.remove(current);

		current = wp;
		// A null panel is replaced by a NullWizardPanel, so current is never null after this.
		if(null == current)
			current = new NullWizardPanel();
        
		m_mainPanel.add(current, BorderLayout.CENTER);

		displayDescription();
        
		EventObject event = new EventObject(this);
		m_listeners.fireEvent(WizardListener.class, event, wizardPanelChangedInformer);	
		
		this.setVisible(true);

		revalidate();
		updateUI();
		
                // Defaults come first so that button changes the panel queued while loading
                // override them.
                setDefaultButtonsStates();
		
		// Queued requests are applied after the defaults, and before display() and the custom
		// actions below.
		invokePendingButtonEvents();

                current.display();
                
        //if the next button set an action of its own
        //make it the nextButton action
        Action nextAction = current.getNextButtonAction();
		if (nextAction != null) {
			// keep the button's current text as the action name
			nextAction.putValue(Action.NAME, nextButton.getText());
			nextButton.setAction(nextAction);
		}
		
        //if the finish button set an action of its own
        //make it the finishButton action
        Action finishAction = current.getFinishButtonAction();
		if (finishAction != null) {
			// keep the button's current text as the action name
			finishAction.putValue(Action.NAME, finishButton.getText());
			finishButton.setAction(finishAction);
		}
        
		// focus the first focusable component of the panel
		focusFirstComponent(current);
	}
	
	/**
	 * Depth-first search through plain containers; the first focusable leaf gets focus. Returns
	 * false when the tree holds no such leaf.
	 */
	private boolean focusFirstComponent(final JComponent container)
	{
		Component[] comps = container.getComponents();
		for(int i = 0 ; i < comps.length ; i++)
		{
			//this bit of ugliness is so that we can provide user friendly
			//topmost/leftmost selection on jtables (unlike jtable.grabFocus that 
			//selects the last selected row)
			if(m_focusManager.isContainer(comps[i]))
			{
				if(focusFirstComponent((JComponent)comps[i]))
				{
					return true;
				}
			}
			else
			{
				if(m_focusManager.isFocusable(comps[i]))
				{
					m_focusManager.setFocus((JComponent)comps[i]);
					return true;
				}
			}
		}
		return false;
	}
	
	private void setDefaultButtonsStates()
	{
		cancelButton.setEnabled(true);
		cancelButton.setVisible(true);
		cancelButton.setText(CANCEL);
		
		helpButton.setEnabled(current.hasHelp());
		helpButton.setVisible(current.hasHelp());
		helpButton.setText(HELP);
		
		// Back works only when there is history, so an empty stack is never popped from here.
		backButton.setEnabled(previous.size() > 0);
		backButton.setVisible(true);
		backButton.setText(BACK);
		
		// Drops a custom Next action the previous panel installed, before the defaults are
		// applied.
		nextButton.setAction(null);
		nextButton.setEnabled(current.hasNext());
		nextButton.setVisible(true);
		nextButton.setText(NEXT);
		
		applyButton.setVisible(false);
		applyButton.setText(APPLY);
		
		finishButton.setEnabled(current.canFinish());
		finishButton.setVisible(true);		
		finishButton.setText(FINISH);
		
		updateMnemonics();
	}
	
	private WizardPanel popStack() {
		WizardPanel wp = (WizardPanel)previous.pop();
		// Stack and context stay in step: every pop and push goes through these two methods.
		ctx.removeWizardPanel(wp);
		return wp;
	}
	
	private void pushStack(WizardPanel wp) {
		previous.push(wp);
		ctx.addWizardPanel(wp);
	}

	private void back() {
		current.back();
		current.removeListeners();
		back(current.getBackPanel());
	}
	
	private void back(WizardPanel goBack) {
		WizardPanel wp = null;
		if (goBack != null) {
			//get all prev panels to the goBack panel (not including it)			
			ArrayList skipedPrevPanels = new ArrayList();
			
			//if the panel is not in the stack just exit
			if (!previous.contains(goBack))
				return;

			// Pops every panel above goBack and goBack itself; the contains() check above
			// guarantees the loop stops at goBack.
			while((wp = popStack()) != goBack) {
				skipedPrevPanels.add(wp);	
			}

			WizardPanel nextDisplayablePanel = wp;
			WizardPanel prevPanel = null;
			
			//1)check if the next displayable panel should be still displayed
			//	(recalc state according to previous choices
			//	(validation needs to be reviewed if the conditions for panel skipping
			//	have changed)
			//2) get rid of skiped panel (previous in state
			while (!nextDisplayablePanel.isDisplayable()) {

				//validate the wiz panel before setting its previous to enable
				//finding other panels to back to
				if (!runWizardTransactions(nextDisplayablePanel)) {
					//we didn't get to a valid backing state
					//need to put all panels in prev list again!
					//order is irrelavant since we are going to ask again until
					//we get a valid panel
					int i = skipedPrevPanels.size();
					// Walking the list from its end pushes the panel that sat just above goBack
					// first and the old top last, which rebuilds the stack order they were popped
					// from.
					while (i-- > 0) {
						pushStack((WizardPanel)skipedPrevPanels.get(i));
					}
					return;
				}
				else {
					//save these guys in status summary list again (were popped)
					pushStack(nextDisplayablePanel);	
					//pop one panel from the skiped panels (these will be replaced by
					//newely arranged panels after this one)
					skipedPrevPanels.remove(skipedPrevPanels.size() - 1);						
					prevPanel = nextDisplayablePanel;
					nextDisplayablePanel = prevPanel.next();
					nextDisplayablePanel.setWizardContext(ctx);
					nextDisplayablePanel.initSummary(prevPanel);
					nextDisplayablePanel.setWizardButtonsListener(this);
					prevPanel.removeListeners();
				}				
			}
			
			//store the last known panel
			wp = nextDisplayablePanel;
		} else {
			// no back value
			while (true) {
				// With no named back panel, non-displayable panels are discarded until a
				// displayable one is found. This relies on the stack holding one, and Back is
				// enabled only when the stack is not empty.
				wp = popStack();
				if (wp.isDisplayable())
					break;
				
				WizardPanel backPanel = wp.getBackPanel();
				if (backPanel != null) {
					// A skipped panel that names a back panel hands the rest of the walk to the
					// other overload, which also shows the panel.
					back(backPanel);
					
					return;
				}
			}
		}
		// The old panel exits only after the new one is shown.
		WizardPanel prev = current;
		setPanel(wp);
		displaySummaryText(wp);
		prev.exit();		
	}
	
	private void apply() {
		current.apply();
	}
	
	private void next() {
		
		ArrayList list = new ArrayList();
		if (current.validateNext(list)) {
			String confirmMessage = current.getConfirmMessage();
			if (confirmMessage != null) {
				int answer = JOptionPane.showConfirmDialog(
						SwingUtilities.getWindowAncestor(current),
						confirmMessage,
						"Warning",
						JOptionPane.YES_NO_OPTION,
						JOptionPane.WARNING_MESSAGE);

				// Only an explicit Yes carries on; No or closing the dialog stops here.
				if (answer != JOptionPane.YES_OPTION) {
					return;
				}
			}

			if (!runWizardTransactions(current)) {
				return;
			}
			
			//save only savable panels (some wizards have displayable skipable panels
			//that should not be saved for back history)
			if (current.isSavedAsPervious())
				pushStack(current);
			
			WizardPanel prevPanel = current;
			WizardPanel nextPanel = current.next();		
			
			//remove listeners
			current.removeListeners();
			
			//skipping from panel to panel (no validation)
			//been here (in next panel) then I am initing the panel and check the 
			//next displayable one.
			//this action is ui unblocking (not interacting with ui component at all)
			//so no problems if protentially performed in ui thread.
			while ( nextPanel!=null && !nextPanel.isDisplayable()) {
				// A skipped panel is pushed before its transactions run, so it is still on the
				// stack when one of them fails.
				pushStack(nextPanel);
				nextPanel.setWizardContext(ctx);
				nextPanel.setWizardButtonsListener(this);
								
				if (!runWizardTransactions(nextPanel)) {
					return;
				}
				
				nextPanel.initSummary(prevPanel);
				
				prevPanel = nextPanel;
				nextPanel = nextPanel.next();
				
				//remove previouse panel listeners since we are going to repeat the same
				//process over and over (in addListeners interacts with table listener 
				//and leaves broken references)!
				prevPanel.removeListeners();
				prevPanel.exit();
			}			
			
			// A null next panel is allowed and shows a NullWizardPanel, which ends the flow.
			final WizardPanel wp = nextPanel;
			final WizardPanel fPrevPanel = prevPanel;
			
			//push to the event dispatch thread (ui unblocking)
			SwingUtilities.invokeLater(
				new Runnable() {
					public void run() {
						if (null != wp) {
							//enable setting panels to null
							//used in wizards to force end of flow
							
							wp.setWizardContext(ctx);
							wp.setWizardButtonsListener(Wizard.this);
							wp.initSummary(fPrevPanel);
						}
						
						WizardPanel prev = current;
						
						setPanel(wp);
						if (null != wp)
						{
						    wp.updateSummary();
					        displaySummaryText(wp);
						}
						// The panel being left exits only after its replacement is installed.
						prev.exit();
					}
				});
		} else {
			
			//show the validation errors
			showErrorMessages(list);
		}
	}

	private boolean runWizardTransactions(WizardPanel wp) {
		// Transactions run in list order and stop at the first failure, so later ones never run;
		// an empty list counts as success.
		for (WizardTransaction transaction : wp.getWizardTransactions()) {
			transaction.run();
			if (!transaction.isSuccess()) {
				return false;
			}
		}
		return true;
	}
	
	private void invokePendingButtonEvents()
	{
		// Each queue is replayed from its end to its start, so when two queued events set the same
		// button the earliest one is applied last and wins.
		for(int i = m_pendingEnableStateEvents.size() ; i-- > 0 ; )
		{
			buttonsEnableStateChanged((WizardButtonsEvent)m_pendingEnableStateEvents.get(i));
		}
		m_pendingEnableStateEvents.clear();
		
		for(int i = m_pendingVisibilityEvents.size() ; i-- > 0 ; )
		{
			buttonsVisibilityChanged((WizardButtonsEvent)m_pendingVisibilityEvents.get(i));
		}
		m_pendingVisibilityEvents.clear();
		
		for(int i = m_pendingTextChangeEvents.size() ; i-- > 0 ; )
		{
			buttonsTextChanged((WizardButtonsEvent)m_pendingTextChangeEvents.get(i));
		}
		m_pendingTextChangeEvents.clear();
	}

	private void finish() {
		ArrayList list = new ArrayList();
		if(current.validateFinish(list)) {
			if (runWizardTransactions(current)) {
				current.finish();
				EventObject event = new EventObject(this);
		
				m_listeners.fireEvent(WizardListener.class, event, wizardFinishedInformer);			
			}
		}
		else {			
			showErrorMessages(list);
		}
	}
	
	private void cancel() {
		EventObject event = new EventObject(this);
		
		m_listeners.fireEvent(WizardListener.class, event, wizardCancelledInformer);			
	}
	
	private void help() {
		current.help();
	}

	private void showErrorMessages(ArrayList list) {
		Window w = SwingUtilities.windowForComponent(this);
		
		ErrorMessageBox errorMsgBox = null; 
				
		//fix for non frames display objects
		if( w instanceof Frame ) {
			errorMsgBox = new ErrorMessageBox((Frame)w);
		}
		else if (w instanceof Dialog) {
			errorMsgBox = new ErrorMessageBox((Dialog)w);
		}
		else {
			errorMsgBox = new ErrorMessageBox();
		}
		
		errorMsgBox.showErrorMessages(list);
	
	}
	
	public WizardPanel getCurrentPanel() {
		
		return current;
	}
	
	public void buttonsEnableStateChanged(WizardButtonsEvent e) {
		HashMap map = e.getButtonsMap(); 
		
		if(map.containsKey(NEXT_I18N))
			nextButton.setEnabled(((Boolean)map.get(NEXT_I18N)).booleanValue());
		if(map.containsKey(APPLY_I18N))
			applyButton.setEnabled(((Boolean)map.get(APPLY_I18N)).booleanValue());
		if(map.containsKey(FINISH_I18N))
			finishButton.setEnabled(((Boolean)map.get(FINISH_I18N)).booleanValue());
		if(map.containsKey(CANCEL_I18N))
			cancelButton.setEnabled(((Boolean)map.get(CANCEL_I18N)).booleanValue());
		if(map.containsKey(BACK_I18N))
			backButton.setEnabled(((Boolean)map.get(BACK_I18N)).booleanValue());
		if(map.containsKey(HELP_I18N))
			helpButton.setEnabled(((Boolean)map.get(HELP_I18N)).booleanValue());
	}
	
	public void buttonsVisibilityChanged(WizardButtonsEvent e) {
		HashMap map = e.getButtonsMap(); 
		
		if(map.containsKey(NEXT_I18N))
			nextButton.setVisible(((Boolean)map.get(NEXT_I18N)).booleanValue());
		if(map.containsKey(APPLY_I18N))
			applyButton.setVisible(((Boolean)map.get(APPLY_I18N)).booleanValue());
		if(map.containsKey(FINISH_I18N))
			finishButton.setVisible(((Boolean)map.get(FINISH_I18N)).booleanValue());
		if(map.containsKey(CANCEL_I18N))
			cancelButton.setVisible(((Boolean)map.get(CANCEL_I18N)).booleanValue());
		if(map.containsKey(HELP_I18N))
			helpButton.setVisible(((Boolean)map.get(HELP_I18N)).booleanValue());
		if(map.containsKey(BACK_I18N))
			backButton.setVisible(((Boolean)map.get(BACK_I18N)).booleanValue());
	}
	
	public void buttonsTextChanged(WizardButtonsEvent e) {
		HashMap map = e.getButtonsMap(); 
		
		if(map.containsKey(NEXT_I18N))
			nextButton.setText((String)map.get(NEXT_I18N));
		if(map.containsKey(APPLY_I18N))
			applyButton.setText((String)map.get(APPLY_I18N));
		if(map.containsKey(FINISH_I18N))
			finishButton.setText((String)map.get(FINISH_I18N));
		if(map.containsKey(CANCEL_I18N))
			cancelButton.setText((String)map.get(CANCEL_I18N));
		if(map.containsKey(HELP_I18N))
			helpButton.setText((String)map.get(HELP_I18N));
		if(map.containsKey(BACK_I18N))
			backButton.setText((String)map.get(BACK_I18N));
		
		updateMnemonics();
	}
	
	public void updateMnemonics()
	{
		// Letters go greedily in this fixed order, hidden buttons included. With texts Next, New
		// and Back the buttons get N, E and B.
		JButton[] buttons = { nextButton, applyButton, finishButton, cancelButton, helpButton, backButton };
		
		Set<Character> usedChars= new HashSet<Character>();
		for(int i = 0 ; i < buttons.length ; i++) {
			Character mnemonicChar = 
					findCharacterNotInUse(buttons[i].getText(), usedChars);
			
			if(mnemonicChar != null) 
			{
				usedChars.add(mnemonicChar);
				buttons[i].setMnemonic(mnemonicChar.charValue());
			}
			else {
				// No free letter is left for this text, so its mnemonic is cleared.
				buttons[i].setMnemonic(-1);
			}
		}
	}
	
	private Character findCharacterNotInUse(String str, Set usedChars)
	{
		if(str == null) {
			return null;
		}
		
		char[] charArray = str.toCharArray();
		
		for(int i =0 ; i < charArray.length ; i++)
		{
			// in order to avoid symbols that are not interpertated by key event
			//uppercase character (key event is made up of keycode that is uppercase char ascci value
			char letter = Character.toUpperCase(charArray[i]);
			
			//handle non letter characters and used characters
			Character c = new Character(letter);
			// Digits, spaces and symbols are skipped; null or letter-free text yields null.
			if(Character.isLetter(letter) && !usedChars.contains(c))
			{
				return c;
			}
		}
		return null;
	}
	
	public void removeMnemonics(){
		JButton[] buttons = { nextButton, applyButton, finishButton, cancelButton, helpButton, backButton };
		
		for(int i = 0 ; i < buttons.length ; i++) {
			buttons[i].setMnemonic(-1);
		}
	}
	
	public void buttonPerformAction(WizardButtonsEvent e) {
		String btt = e.getActionCommand();
		
		//try buttons
		if(btt.equals(NEXT_I18N))
			next();
		if(btt.equals(FINISH_I18N))
			finish();
		if(btt.equals(CANCEL_I18N))
			cancel();
		if(btt.equals(HELP_I18N))
			help();
		if(btt.equals(BACK_I18N))
			back();
	}

	/**
	 * Queued events wait until the next setPanel, once the new panel's defaults are in place.
	 */
	public void invokeEnableStateChangeLater(WizardButtonsEvent e) {
		m_pendingEnableStateEvents.add(e);
	}

	public void invokeTextChangeLater(WizardButtonsEvent e) {
		m_pendingTextChangeEvents.add(e);
	}

	public void invokeVisibilityChangeLater(WizardButtonsEvent e) {
		m_pendingVisibilityEvents.add(e);
	}
	
	public SrComponentStatusBarPanel getStatusBarPanel() {
		return m_statusPanel;
	}
	
	public void setTransactionMonitor(WizardTransactionMonitor monitor) {
		m_transactionMonitor = monitor;
	}
	
	public static class SummaryTableColumns extends SrDefaultTableColumns{
		
		/**
		 * The column list is static and shared by every instance.
		 */
		private static Vector<String> columns =
				new Vector<String>();
		
		static { 
			columns.add("Parameter");
			columns.add("Value");
		}

		public SummaryTableColumns() {
			super(columns);
		}
	}
	
	private static class WizardFocusManager
	{
		private boolean isFocusable(Component c)
		{
			if(c instanceof JTable) {
				// An empty table has no row to select, so the search moves on.
				if(((JTable)c).getRowCount() == 0) {
					return false;
				}
			}
			else if(c instanceof JTree) {
				JTree tree = (JTree)c;
				// Trees must use a DefaultTreeModel; any other model fails this cast.
				DefaultTreeModel model = (DefaultTreeModel)tree.getModel();
				TreeNode root = (TreeNode)model.getRoot();
				// A hidden root with no children leaves nothing to select.
				if(!tree.isRootVisible() 
						&& model.isLeaf(root)) {
					return false;
				}
			}
			
			if(c.isEnabled() && c.isFocusable() && c.isVisible() 
					&& c instanceof JComponent
					&& !(c instanceof JLabel)) {
				
				return true;
			}
			return false;
		}
		
		private void setFocus(JComponent c)
		{
			if(c instanceof JTable) {
				if(((JTable)c).getRowCount() > 0) {
					((JTable)c).setRowSelectionInterval(0,0);
					c.grabFocus();
					return;
				}
			}
			else if(c instanceof JTree) {
				JTree tree = (JTree)c;
				DefaultTreeModel model = (DefaultTreeModel)tree.getModel();
				TreeNode root = (TreeNode)model.getRoot();
				if(tree.isRootVisible()) {
					tree.setSelectionPath
					(new TreePath(model.getPathToRoot(root)));
					tree.grabFocus();
				}
				else {
					// With the root hidden, the first visible child is selected instead.
					Enumeration e = root.children();
					if(e.hasMoreElements()) {
						TreePath path = new TreePath(model.getPathToRoot
								((TreeNode)e.nextElement()));
						tree.setSelectionPath(path);						
						tree.grabFocus();
						return;
					}
				}
			}
			// Everything else, or a hidden-root tree with no children, just takes focus.
			c.grabFocus();
		}
		
		private boolean isContainer(Component c)
		{
			// Only these types are searched into; any other container is treated as a leaf.
			if(c instanceof JPanel
					|| c instanceof JScrollPane
					|| c instanceof JViewport
					|| c instanceof JSplitPane) {
				return true;
			}
			return false;
		}
	}
}
