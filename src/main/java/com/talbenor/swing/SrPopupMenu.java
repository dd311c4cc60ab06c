package com.talbenor.swing;

import com.talbenor.swing.actions.SrAction;
import com.talbenor.swing.components.SrMenu;
import com.talbenor.swing.components.SrMenuItem;
import com.talbenor.util.SrEventListenerManager;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.EventListener;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/**
 * SrPopupMenu The SrPopupMenu is a Popup menu that should be associated with a
 * JComponent. The resulting application is that when the JComponent requests
 * this PopupMenu, then the actions that were added to this SrPopupMenu will be
 * added to the JPopupMenu.
 */
public abstract class SrPopupMenu extends JPopupMenu {
    /**
     * An empty reason.
     */
    public static final String NO_REASON = "";

    /**
     * Holds the listeners
     */
    protected SrEventListenerManager m_listeners = new SrEventListenerManager();

    /**
     * holds the actions that were added to this popup menu
     */
    protected List m_actions;

    /**
     * the JComponent containing the values that will be affected by
     * the actions.
     */
    protected JComponent m_comToWorkWith;

    /**
     * The actions the menu contents were last built from.
     */
    protected ArrayList m_lastActionSet;

    /**
     * Holds the AbstractActions and their corresponding JMenuItems <AbstractAction,JMenuItem>
     */
    private HashMap m_actionToitem;

    /**
     * Constructor.
     * 
     * @param workWith
     *            JComponent to work with.
     */
    public SrPopupMenu(JComponent workWith) {
	setWorkWith(workWith);
	m_actionToitem = new HashMap();
	// reset the inner data when the popup is hidden or canceled
	addPopupMenuListener(new PopupMenuListener() {
	    public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
	    }

	    public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
		innerReset();
	    }

	    public void popupMenuCanceled(PopupMenuEvent e) {
		innerReset();
	    }
	});
    }

    /**
     * Set the JComponent to work with.
     * 
     * @param workWith
     *            JComponent
     */
    protected void setWorkWith(JComponent workWith) {
	m_comToWorkWith = workWith;
    }

    /**
     * Add a list of actions to this SrPopupMenu.
     * 
     * @param actions
     *            - the list of actions.
     */
    public void attachActions(List actions) {
	// The actions list is kept by reference. The last action set is a shallow copy, so show() can
	// tell when the validated list differs. This must be called before show() or addMenuItem,
	// because those use m_lastActionSet without a null check.
	m_actions = actions;
	addAllActions(this, m_actions);
	// we have attached an action to this SrPopUpMenu so we must set the
	// lastActionSet
	// so we will be able to decide whether an update is required.
	m_lastActionSet = new ArrayList();
	m_lastActionSet.addAll(m_actions);

    }

    /**
     * add a MenuItem at a specific position to this PopupMenu.
     * 
     * @param action
     *            AbstractAction - action to add.
     * @param index
     *            int - index of the menu item
     */
    protected void addMenuItem(AbstractAction action, int index) {
	// The same index is used for the menu components and for both action lists, which assumes they
	// line up one to one.
	SrMenuItem item = new SrMenuItem(action);
	super.insert(item, index);
	m_actionToitem.put(action, item);
	m_actions.add(index, action);
	m_lastActionSet.add(index, action);
    }

    /**
     * add a menu item at a specific position to a parent menu
     * 
     * @param parent
     *            SrMenu
     * @param action
     *            AbstractAction
     * @param index
     *            int
     */
    protected void addMenuItem(SrMenu parent, AbstractAction action, int index) {
	SrMenuItem item = new SrMenuItem(action);
	// add the menu to it's parent menu
	parent.add(item, index);
	m_actionToitem.put(action, item);

	// update action and last action sets
	List listInActionMap = findMenuActionList(parent, m_actions);
	if (listInActionMap != null) {
	    listInActionMap.add(index, action);
	}

	List listInLastActionMap = findMenuActionList(parent, m_lastActionSet);
	if (listInLastActionMap != null) {
	    listInLastActionMap.add(index, action);
	}
    }

    /**
     * Find the array list that contains the menu action
     * 
     * @param menu
     *            SrMenu
     * @param actions
     *            List
     * @return List
     */
    private List findMenuActionList(SrMenu menu, List actions) {
	// try this list first
	if (actions.contains(menu.getAction())) {
	    // The given list is checked before its nested lists, depth first, and the first match
	    // wins.
	    return actions;
	}

	// try all the elements that are lists

	for (Iterator i = actions.iterator(); i.hasNext();) {
	    Object element = i.next();

	    if (element instanceof List) {
		List candidate = findMenuActionList(menu, (List) element);
		if (candidate != null) {
		    return candidate;
		}
	    }
	}

	// not found
	return null;
    }

    /**
     * Add a menu to this SrPopUpMenu at a specific place.
     * 
     * @param menu
     *            - the menu to add.
     * @param index
     *            - the index the menu is added to.
     */
    protected void addMenu(SrMenu menu, int index) {
	// add the menu to popUpMenu.
	super.insert(menu, index);

	// now add the menu also to the update info list
	ArrayList menuList = new ArrayList();
	// A submenu entry is a List whose first element is the menu's action, the format addAllActions
	// expects. getAction() must be an AbstractAction, or the cast on line 776 fails.
	menuList.add(menu.getAction());
	m_lastActionSet.add(index, menuList);
	m_actions.add(index, menuList);

	m_actionToitem.put((AbstractAction) menu.getAction(), menu);
    }

    /**
     * Shows the popup menu for the given mouse event, rebuilding its items if
     * the validated actions changed.
     */
    public void show(MouseEvent e) {
	// first validate the actions and see if we have to create a new
	// popUpMenu
	// the default implementation always returns the list.
	List currentActions = validateActions(e);

	// only if there are actions
	if (currentActions != null && currentActions.size() > 0) {
	    // validate that the actions contents haven't changed
	    if (!m_lastActionSet.equals(currentActions)) {
		// A rebuild happens only when List.equals finds a different element sequence. A null or
		// empty action list shows nothing and leaves the current items unchanged.
		removeAllActions();
		addAllActions(this, currentActions);
		m_lastActionSet = new ArrayList();
		m_lastActionSet.addAll(currentActions);
	    }
	    // For tree and table panels, the popup is anchored to the inner tree or table. The event's
	    // x and y are taken in that component's coordinates.
	    Component invoker = m_comToWorkWith;
	    if (m_comToWorkWith instanceof SrTreePanel) {
		invoker = ((SrTreePanel) m_comToWorkWith).getTreeObject();
	    } else if (m_comToWorkWith instanceof SrTablePanel) {
		invoker = ((SrTablePanel) m_comToWorkWith).getTable();
	    }
	    show(invoker, e.getX(), e.getY());
	}
    }

    /**
     * add all the menu items to a specific container.
     * 
     * @param container
     */
    protected final void addAllActions(JComponent container, List currentActions) {
	// Each entry is an AbstractAction (an item), a List (a submenu), or a separator. Any other
	// object is skipped.
	AbstractAction act;
	// clearly we have to go through the list
	for (int i = 0; i < currentActions.size(); i++) {
	    // get the next group to fill
	    Object obj = currentActions.get(i);
	    // check what is the class of that object
	    if (obj instanceof List) {
		List menuItemList = (List) obj;
		// The sub-list is copied so that removing its header does not change the caller's list.
		// Sub-lists must be non-empty, or remove(0) throws.
		ArrayList menuItemListCloned = new ArrayList(menuItemList);
		// get the menu name.
		Object main = menuItemListCloned.remove(0);
		JMenu newMenu;
		if (main instanceof AbstractAction) {
		    AbstractAction action = (AbstractAction) main;
		    // create the JMenu
		    newMenu = new SrMenu(action);
		    // add menu/action to the action map
		    m_actionToitem.put(action, newMenu);
		} else {
		    // A header that is not an action must be a String, or this cast throws. Menus built
		    // from a String header are not recorded in the action map.
		    newMenu = new JMenu((String) main);
		}

		// add the new menu
		container.add(newMenu);
		addAllActions(newMenu, menuItemListCloned);
	    } else if (obj instanceof AbstractAction) {
		act = (AbstractAction) obj;
		SrMenuItem item = new SrMenuItem(act);
		container.add(item);
		m_actionToitem.put(act, item);
	    } else if (obj instanceof JPopupMenu.Separator) {
		container.add((JPopupMenu.Separator) obj);
	    }
	}
    }

    /**
     * remove an item from the actions list and the corresponding item
     * 
     * @param act
     *            - the action to remove
     */
    public void removeItemFromMenu(AbstractAction act) {
	// Only the map and the top-level actions list change. That makes m_actions differ from the
	// last action set, so the next show() rebuilds the menu.
	if (m_actionToitem.containsKey(act)) {
	    m_actionToitem.remove(act);
	    m_actions.remove(act);
	}
    }

    /**
     * reset the inner data strucures. You must override this to handle it.
     */
    protected abstract void innerReset();

    /**
     * remove all items from the menu, clear the last action set and the
     * action to item map, and reset the inner data structures.
     */
    protected void removeAllActions() {
	// Clears the components, the comparison list and the map together, so the next show() rebuilds
	// from scratch.
	removeAll();
	m_lastActionSet.clear();
	m_actionToitem.clear();
	this.innerReset();
    }

    /**
     * Returns the actions to show for the given event. The default
     * implementation returns the attached actions.
     * 
     * @param e
     *            MouseEvent
     * @return List
     */
    protected List validateActions(MouseEvent e) {
	return m_actions;
    }

    /**
     * Add listener.
     * 
     * @param l
     *            EventListener
     */
    public void addListener(EventListener l) {
	m_listeners.add(l);
    }

    /**
     * Remove listener.
     * 
     * @param l
     *            EventListener
     */
    public void removeListener(EventListener l) {
	m_listeners.remove(l);
    }

    /**
     * get a reference to the SrMenu that contains the action give. The SrMenu
     * may or may not be part of the popupmenu.
     * 
     * @param act
     *            AbstractAction
     * @return SrMenu the SrMenu that contains the action. If not found then
     *         return null;
     */
    public SrMenu getSrMenu(AbstractAction act) {
	// The map holds both SrMenu and SrMenuItem objects. Returns null when the action is absent or
	// belongs to a plain item.
	SrMenu menu = null;

	// remember.. the objects can be either JMenus or JMenuItems
	JMenuItem item = (JMenuItem) m_actionToitem.get(act);

	// check by instanceof
	if (item instanceof SrMenu) {
	    menu = (SrMenu) item;
	}

	return menu;
    }

    /**
     * get a reference to the SrMenuItem that contains the action given. The
     * SrMenuItem may or may not be part of the popupmenu
     * 
     * @param action
     *            SrAction
     * @return SrMenuItem
     */
    protected SrMenuItem getMenuItem(SrAction action) {
	SrMenuItem menu = null;

	// remember the map can hold JMenus or JMenuItems
	JMenuItem item = (JMenuItem) m_actionToitem.get(action);

	// check by using instanceof
	if (item instanceof SrMenuItem) {
	    menu = (SrMenuItem) item;
	}

	return menu;
    }

    /**
     * Check if a menu item that contains the action has been created or not.
     * 
     * @param act
     *            AbstractAction
     * 
     * @return boolean true if a menu item has been created for the action,
     *         false otherwise
     */
    public boolean isMenuItemCreated(AbstractAction act) {
	return m_actionToitem.containsKey(act);
    }

    /**
     * get a reference to the actions that are used to update the menu items.
     * 
     * @return List
     */
    protected List getCurrentActions() {
	// Returns the live list, not a copy. Changes to it affect the next show() comparison.
	return m_actions;
    }

    /**
     * Joins the two tips with "; " and drops a null side, so "A" and "B" give "A; B". Null is
     * returned only when both are null.
     */
    protected String appendTooltipText(String inTip1, String inTip2) {
	if (inTip2 == null)
	    return inTip1;
	if (inTip1 == null)
	    return inTip2;
	return inTip1 + "; " + inTip2;
    }
}
