/*
 * Shows an action as a button with a list of further actions that unrolls beneath it, so the panel
 * works as a collapsible menu. Clicking the button flips myIsPopupVisible and starts one shared
 * timer. While opening, each tick prepends one action to the list model; while closing, each tick
 * removes the top row, stopping once the computed index drops below zero or the list is empty.
 * Picking a row runs that row's action if it is enabled, then clears the selection. Each added
 * action is watched so a change to its "visible" key can drop or restore its row while the menu is
 * open.
 */
package com.talbenor.swing.components;

import com.talbenor.swing.ImageObject;
import com.talbenor.swing.SrDefaultUIBundleKeys;
import com.talbenor.util.SrResourceBundle;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.DefaultListCellRenderer;
import javax.swing.DefaultListModel;
import javax.swing.Icon;
import javax.swing.JList;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class SrDropdownMenu extends JPanel implements PropertyChangeListener
{
	private static Color theBorderColor = SrResourceBundle.getInstance(SrResourceBundle.DEFAULT_UI_BUNDLE_NAME, Locale.US).getColorResource(SrDefaultUIBundleKeys.DROPDOWN_MENU_LIST_BORDER_COLOR);
	private static Color theButtonFgColor = SrResourceBundle.getInstance(SrResourceBundle.DEFAULT_UI_BUNDLE_NAME, Locale.US).getColorResource(SrDefaultUIBundleKeys.DROPDOWN_MENU_BUTTON_FG_COLOR);
	private static Color theButtonMouseoverFgColor = SrResourceBundle.getInstance(SrResourceBundle.DEFAULT_UI_BUNDLE_NAME, Locale.US).getColorResource(SrDefaultUIBundleKeys.DROPDOWN_MENU_BUTTON_MOUSEOVER_FG_COLOR);
	private static EmptyBorder theNonItemsBorder = new EmptyBorder (0, 0, 0, 3);
	private static int thePopupAnimationDuration = 180; // milliseconds

	private MenuButton myMenuButton;
	private JList myMenuItemsJList;
	private DefaultListModel myListModel;
	/**
	 * True while the list is opening or open; each timer tick reads it to decide whether to add a
	 * row or remove one.
	 */
	private boolean myIsPopupVisible = false;
	/**
	 * All added actions in insertion order, hidden ones included; the list model holds only the
	 * visible subset unrolled so far.
	 */
	private List<Action> myListActions = new ArrayList<Action>();
	private MenuListCellRenderer myListRenderer = new MenuListCellRenderer();

	private Color myListBgColor;

	private static final EmptyBorder theListCellBorder = new EmptyBorder(8, 15, 8, 20);
	private static final int theListIconTextGap = 14;
	/**
	 * Largest cell width seen so far, which is given to the button so that it is as wide as the
	 * widest row.
	 */
	private int myPreferredWidth;

	private Timer myPopupAnimationTimer = new Timer(0, new ActionListener(){
		@Override
		public void actionPerformed(ActionEvent e){
			if (myIsPopupVisible){
				// Actions are revealed from last to first, each one prepended at row 0: with three
				// visible actions the index runs 2, 1, 0 and then -1, which stops the timer.
				int indexOfActionToInsert = myListActions.size() - (myListModel.getSize() + getInvisibleActionsCount()) - 1;
				if (indexOfActionToInsert >= 0){
					Action actionToAdd = myListActions.get(indexOfActionToInsert);
					if (isVisibleAction(actionToAdd)) myListModel.add(0, actionToAdd);
				}
				else
				{
					myPopupAnimationTimer.stop();
				}
			}
			else
			{
				// Closing removes the top row on each tick; once the list is empty, the bottom
				// inset added by showList is dropped again.
				if (myListModel.getSize() == 0)
				{
					SrDropdownMenu.this.setBorder(theNonItemsBorder);
					myPopupAnimationTimer.stop();
				}
				else
				{
					myListModel.remove(0);
				}
			}
		}

		private int getInvisibleActionsCount() {
			int count = 0;
			for (Action action : myListActions)
			{
				if (! isVisibleAction(action)) count++;
			}
			return count;
		}
	});

	public SrDropdownMenu(Action aAction)
	{
		if (aAction == null)
		{
			throw new IllegalArgumentException("aAction cannot be null");
		}

		setOpaque(false);
		setLayout(new BorderLayout());
		setBorder(theNonItemsBorder);

		// A zero initial delay makes the first row change on the click itself rather than one tick
		// later.
		myPopupAnimationTimer.setInitialDelay(0);

		myMenuButton = new MenuButton(aAction);
		myMenuButton.putClientProperty("substancelaf.paintactive", Boolean.TRUE);
		myMenuButton.setIcon(ImageObject.DOWN_ARROW.getImageIcon());
		myMenuButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e)
			{
				// With no actions there is nothing to unroll, so the state is forced closed and
				// the timer is not started.
				if (myListActions.size() == 0)
				{
					myIsPopupVisible = false;
					return;
				}

				// Spreads the total duration across the ticks, so 4 actions give 180 / 3 = 60 ms
				// per row and a single action gives 180 ms.
				myPopupAnimationTimer.setDelay(thePopupAnimationDuration / Math.max(1, myListActions.size() - 1));

				myIsPopupVisible = ! myIsPopupVisible;
				if (myIsPopupVisible)
				{
					showList();
				}
				else
				{
					hideList();
				}
			}
		});

		myListModel = new DefaultListModel();
		myMenuItemsJList = new JList (myListModel);
		myMenuItemsJList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		myMenuItemsJList.setFocusable(false);
		myMenuItemsJList.setCellRenderer(myListRenderer);

		// Used by paintComponent to fill the rounded panel behind the list.
		myListBgColor = myMenuItemsJList.getBackground();

		myMenuItemsJList.addListSelectionListener(new ListSelectionListener()
		{
			@Override
			public void valueChanged(ListSelectionEvent e)
			{
				// Only the final selection event of a gesture triggers the action.
				if (! e.getValueIsAdjusting())
				{
					Object selection = myMenuItemsJList.getSelectedValue();
					if (selection != null)
					{
						Action selectedAction = (Action) selection;
						if (selectedAction.isEnabled())
						{
							// The command string is the action's NAME; MenuAction.actionPerformed
							// reads the list's selected index, which is still set at this point.
							selectedAction.actionPerformed(
								new ActionEvent(SrDropdownMenu.this, ActionEvent.ACTION_PERFORMED, (String)selectedAction.getValue(Action.NAME))
							);
						}
					}

					// Clearing waits until this event has been delivered, so the row does not stay
					// highlighted and the same row can be picked again; the later event with no
					// selection runs no action.
					SwingUtilities.invokeLater(new Runnable() {
						@Override
						public void run()
						{
							clearSelection();
						}
					});
				}
			}
		});

		add(myMenuButton, BorderLayout.NORTH);
		add(myMenuItemsJList, BorderLayout.SOUTH);
	}

	@Override
	protected void paintComponent(final Graphics g){
		super.paintComponent(g);

		// Nothing extra is drawn while the list is empty, so a closed menu shows only the button.
		if (myListModel.size() > 0){
			Graphics newG = g.create();
			((Graphics2D)newG).setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

			Rectangle listRect = myMenuItemsJList.getBounds();
			int listX = listRect.x; int listY = listRect.y;
			int listW = listRect.width; int listH = listRect.height;
			int halfButtonH = myMenuButton.getHeight() / 2;
			// With a button 40 high: halfButtonH is 20, roundRectHeight is listH + 20 - 5 = listH
			// + 15, and the corner radius is 20 * 7 / 4 = 35.
			int roundRectHeight = listH + halfButtonH - halfButtonH / 4;
			int roundCornerR = halfButtonH * 7 / 4;

			Rectangle buttonRect = myMenuButton.getBounds();
			int buttonX = buttonRect.x; int buttonY = buttonRect.y;
			int buttonW = buttonRect.width; int buttonH = buttonRect.height;

			newG.setColor(theBorderColor);
			int xShift = 1;
			int yShift = 3;
			// A shadow shifted 1 right and 3 down, covering both the button and the list.
			newG.fillRoundRect(buttonX + xShift, buttonY + yShift, buttonW, roundRectHeight + buttonH, roundCornerR + xShift * 4, roundCornerR + yShift * 4);

			newG.setColor(theBorderColor.brighter()); // Line on right side of button
			newG.drawLine(buttonX + buttonW, buttonY + halfButtonH, buttonX + buttonW, buttonY + roundRectHeight + buttonH - roundCornerR + yShift * 4);

			newG.setColor(myListBgColor);
			// Fills a strip of half the button height above the list, so the panel appears to
			// start at the middle of the button.
			newG.fillRect  (listX, listY - halfButtonH, listW   , halfButtonH);
			newG.fillRoundRect(listX, listY, listW, roundRectHeight, roundCornerR, roundCornerR);

			newG.setColor (theBorderColor);
			newG.drawRoundRect(listX, listY,	listW - 1, roundRectHeight, roundCornerR, roundCornerR);

			drawVerticalBorderLine(newG, theBorderColor, listX, listY - halfButtonH, listY + listH);
			drawVerticalBorderLine(newG, theBorderColor, listX + listW - 1, listY - halfButtonH, listY + listH);

			newG.dispose();
		}
	}

	public void addMenuItem(final Action aAction)
	{
		if (aAction == null)
		{
			throw new IllegalArgumentException("aAction cannot be null");
		}

		myListActions.add(aAction);
		myPreferredWidth = Math.max(myPreferredWidth, calculateCellWidth(aAction));

		// Removing first keeps a single registration when the same action is added more than once.
		aAction.removePropertyChangeListener(this);
		aAction.addPropertyChangeListener(this);

		myMenuButton.setPreferredSize(new Dimension(myPreferredWidth, myMenuButton.getPreferredHeight()));

		revalidate();

		// While the menu is open, a new visible action is appended at the bottom, matching its
		// place at the end of myListActions.
		if (myIsPopupVisible && isVisibleAction(aAction))
		{
			myListModel.addElement(aAction);
		}
	}

	private boolean isVisibleAction(final Action aAction) {
		// Only a Boolean under the key "visible" counts; a missing value means the action is
		// shown.
		Boolean isVisible = (Boolean)aAction.getValue("visible");
		if (isVisible != null) return isVisible;
		return true; // By default an action is visible
	}

	private int calculateCellWidth(final Action aAction)
	{
		String name = (String)aAction.getValue(AbstractAction.NAME);
		Icon icon   = (Icon)  aAction.getValue(AbstractAction.SMALL_ICON);
		Font font   = myListRenderer.getFont();

		int stringW = (name != null) ? myListRenderer.getFontMetrics(font).stringWidth(name) : 0;
		int iconW   = (icon != null) ? icon.getIconWidth() : 0;
		Insets insets = theListCellBorder.getBorderInsets();

		// A 60-pixel name with a 16-pixel icon gives 60 + 16 + 15 + 20 + 14 = 125.
		return stringW + iconW + insets.left + insets.right + theListIconTextGap;
	}

	public void addMenu(SrMenu aMenu)
	{
		if (aMenu == null)
		{
			throw new IllegalArgumentException("aMenu cannot be null");
		}

		MenuAction menuAction = new MenuAction(aMenu);

		addMenuItem(menuAction);
	}

	private void clearSelection()
	{
		myMenuItemsJList.getSelectionModel().clearSelection();
	}

	public Action getSelectedItem()
	{
		return (Action)myMenuItemsJList.getSelectedValue();
	}

	private void hideList()
	{
		myMenuButton.setIcon(ImageObject.DOWN_ARROW.getImageIcon());

		myPopupAnimationTimer.start();
	}

	private void showList()
	{
		myMenuButton.setIcon(ImageObject.UP_ARROW.getImageIcon());

		int halfButtonH = myMenuButton.getHeight() / 2;
		Insets borderInsets = theNonItemsBorder.getBorderInsets();
		// A bottom inset of half the button height leaves room for the rounded panel, which
		// paintComponent draws taller than the list.
		borderInsets.bottom = halfButtonH;
		setBorder(new EmptyBorder(borderInsets));

		myPopupAnimationTimer.start();
	}

	@Override
	public void propertyChange(PropertyChangeEvent evt)
	{
		Action changedAction = (Action)evt.getSource();

		if ("visible".equals(evt.getPropertyName())){
			if (Boolean.FALSE.equals(evt.getNewValue())){
				myListModel.removeElement(changedAction);
			}else if (Boolean.TRUE.equals(evt.getNewValue())){
				// With actions A, B and C, where A and C are shown, B turning visible has position
				// 1; only A comes before it, so B is inserted at model row 1.
				int actionPosition = myListActions.indexOf(changedAction);
				// The model position counts the shown actions that come before it in myListActions.
				int modelPosition = 0;
				for (int i = 0; i < myListModel.getSize(); i++){
					if (myListActions.indexOf(myListModel.get(i)) < actionPosition) modelPosition++;
				}
				// Insertion happens only while the menu is open, and never at row 0 while the
				// timer is running, because the opening animation prepends rows there itself.
				if (myIsPopupVisible && (modelPosition > 0 || !myPopupAnimationTimer.isRunning())) myListModel.add(modelPosition, changedAction);
			}else{
				// Any value other than TRUE or FALSE for "visible" is rejected.
				throw new IllegalArgumentException("Action " +  changedAction + " contains illegal property value: " + "visible" + "=" + evt.getNewValue());
			}
		}
		
		// Every property change repaints, so changes such as enabled state or icon show up in the
		// rendered rows.
		repaint();
	}

	private static void drawVerticalBorderLine(Graphics g, Color color, int x, int y1, int y2){
		// The previous colour is restored, so the caller's Graphics keeps its colour.
		Color prevColor = g.getColor();
		g.setColor(color);
		g.drawLine(x, y1, x, y2);
		g.setColor(prevColor);
	}

	private static class MenuButton extends SrButton
	{
		private MenuButton(Action aAction)
		{
			super(aAction);

			setFocusable(false);
			setHorizontalAlignment(SwingConstants.LEFT);
			setForeground(theButtonFgColor);

			addMouseListener(new MouseAdapter(){
				@Override
				public void mouseEntered(MouseEvent e){
					setForeground(theButtonMouseoverFgColor);
				}

				@Override
				public void mouseExited(MouseEvent e){
					setForeground(theButtonFgColor);
				}
			});
		}

		/**
		 * Measures with a font 4 points larger than the button's and adds height, max ascent and
		 * max descent; metrics of 16, 13 and 4 give 33.
		 */
		int getPreferredHeight() {
			Font oldFont = getFont();
			Font newFont = new Font(oldFont.getName(), oldFont.getStyle(), oldFont.getSize()+4);
			FontMetrics fm = getFontMetrics(newFont);
			return fm.getHeight() + fm.getMaxAscent() + fm.getMaxDescent();
		}
	}

	private static class MenuListCellRenderer extends DefaultListCellRenderer
	{
		@Override
		public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus)
		{
			super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);

			Action action = (Action)value;

			setIcon((Icon)action.getValue(Action.SMALL_ICON));
			setEnabled(action.isEnabled());
			setToolTipText((String)action.getValue(Action.SHORT_DESCRIPTION));
			// Cells are not opaque, so the rounded panel painted by the menu shows through them.
			setOpaque(false);
			setBorder(theListCellBorder);
			setIconTextGap(theListIconTextGap);

			return this;
		}

		@Override
		protected void paintComponent(final Graphics g) {
			super.paintComponent(g);

			int h = getHeight();
			int w = getWidth ();

			// Every cell draws both side lines, so the list's left and right borders stay
			// continuous from row to row.
			drawVerticalBorderLine(g, theBorderColor, 0    , 0, h);
			drawVerticalBorderLine(g, theBorderColor, w - 1, 0, h);
		}
	}

	private class MenuAction extends AbstractAction implements PropertyChangeListener
	{
		private AbstractAction myWrappedAction;
		private List<JMenuItem> myMenuItems = new ArrayList<JMenuItem>();

		MenuAction(SrMenu aMenu){
			// The menu's action must be an AbstractAction; its items are copied once here, so
			// items added to the menu later are not shown.
			myWrappedAction = (AbstractAction) aMenu.getAction();
			for (int i=0; i < aMenu.getItemCount(); ++i) myMenuItems.add(aMenu.getItem(i));

			// Copies every key of the wrapped action, and the listener registered next keeps them
			// in step, so name, icon and "visible" reach the dropdown.
			updateAllProperties();

			myWrappedAction.addPropertyChangeListener(this);
		}

		private List<JMenuItem> getMenuItemList(){
			return Collections.unmodifiableList(myMenuItems);
		}

		@Override
		public String toString(){
			return (String)myWrappedAction.getValue(Action.NAME);
		}

		@Override
		public void propertyChange(PropertyChangeEvent evt){
			putValue(evt.getPropertyName(), evt.getNewValue());
		}

		private void updateAllProperties() {
			for (Object key : myWrappedAction.getKeys()) putValue((String)key, myWrappedAction.getValue((String)key));          
		}

		@Override
		public void actionPerformed(ActionEvent e){
			myWrappedAction.actionPerformed(e);

			JPopupMenu popup = new JPopupMenu();
			for (JMenuItem item : getMenuItemList()) popup.add(item);

			// Show on left side of list
			Point selectionPoint = myMenuItemsJList.indexToLocation(myMenuItemsJList.getSelectedIndex());
			// The popup's right edge meets the selected row's left edge: a row at x 0 with a popup
			// 120 wide gives x -120.
			Dimension popupSize = popup.getPreferredSize();
			popup.show(myMenuItemsJList, selectionPoint.x - popupSize.width, selectionPoint.y);
		}
	}
}
