/*
 * Base for the main tree's context menus. The constructor registers a listener that calls
 * innerReset whenever the popup is cancelled or becomes invisible. It then builds the shared
 * items: an Alarms submenu from the subclass's alarm actions, and iSCSI items bound to actions
 * held by the SrMainTreePanel. These items are created but not added here, so subclasses place
 * them. Because createBasicMenu runs inside this constructor, subclass overrides of the
 * alarm-action getters run before the subclass's own fields are initialized. Each show() first
 * hides separators that would have no visible item on one side.
 */
package com.talbenor.nms.client.gui;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.gui.actions.AlarmAction;
import com.talbenor.nms.client.gui.actions.EmptyAction;
import com.talbenor.nms.client.gui.actions.SrClientAction;
import com.talbenor.nms.client.gui.actions.delete.DeleteAction;
import com.talbenor.nms.server.license.SrLicenseTreePath;
import com.talbenor.swing.actions.View;
import com.talbenor.swing.components.SrMenu;
import com.talbenor.swing.components.SrMenuItem;
import com.talbenor.util.SrEventListenerManager;
import com.talbenor.util.concurrent.CompleteFuture;
import com.talbenor.util.concurrent.SrFuture;

import java.awt.Component;
import java.util.Collection;
import java.util.Collections;

import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

public abstract class SrPopupMenu extends JPopupMenu
{
    private static final SrLogger theLogger = SrLogger.getLogger();
    /**
     * Loaded from the data-validation bundle when the class initializes.
     */
    public final static String LICENSE_BLOCK_TOOL_TIP = ClientLoader.DATA_VALIDATION_BUNDLE.getString( SrDataValidationResourceBundleKeys.LICENSE_OPERATION_BLOCK );
    protected SrEventListenerManager m_listeners = new SrEventListenerManager();

    protected SrMenu alarmsMenu;

    protected SrMenuItem m_iscsiRemoteDiscoveryPortalsShowItem;
    protected SrMenuItem m_iscsiRemoteTargetShowItem;

    protected SrMenu m_iscsiSessionsMenu;
    protected SrMenuItem m_iscsiSessionsShowItem;
    protected SrMenuItem m_iscsiSessionsStatisticsItem;
    protected SrMenuItem m_iscsiConnectionsItem;

    protected SrMenu m_iscsiConnectedInitiatorsMenu;
    protected SrMenuItem m_iscsiConnectedInitiatorsShowItem;
    protected SrMenuItem m_iscsiConnectedInitiatorsStatisticsItem;

    /**
     * Its action fields back every iSCSI item, so it must be non-null with those actions set up
     * when the constructor runs.
     */
    protected SrMainTreePanel myWorkWith;

    public SrPopupMenu( SrMainTreePanel workWith ) {
        myWorkWith = workWith;
        // Both closing paths, cancel and becoming invisible, call innerReset; nothing happens on
        // open.
        addPopupMenuListener(new PopupMenuListener() {
            @Override
            public void popupMenuCanceled(PopupMenuEvent e) {
                innerReset();
            }

            @Override
            public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
                innerReset();
            }

            @Override
            public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
            }
        });
        createBasicMenu();
    }

    protected abstract void innerReset();


    /**
     * Each call wraps a fresh DeleteAction from the subclass in a new item.
     */
    protected SrMenuItem getDeleteItem()
    {
        return new SrMenuItem(getDeleteAction());
    }

    /**
     * Wraps the action through SrDefaultPopupMenu.asProperties before building the item.
     */
    protected static SrMenuItem createPropertiesItem(SrClientAction propertiesAction)
    {
        return new SrMenuItem(SrDefaultPopupMenu.asProperties(propertiesAction));
    }

    /**
     * Inner class, so it needs an enclosing menu; it is licensed under the iSCSI path and named
     * from the bundle. Running it only logs an error assertion and returns a future that is
     * already complete.
     */
    public abstract class IscsiMenuAction<T> extends SrClientAction<T,Void>
    {
        public IscsiMenuAction(View<T> view) {
            super(true,true, view, SrLicenseTreePath.ISCSI_PATH, true);
            setName(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_POP_UP_MENU_ISCSI));
        }

        public Collection< ? extends SrFuture<Void>> derivedActionPerformed(Collection<T> arg) {
            theLogger.logAndAssert(SrLogCategories.ERROR,"Empty actions cannot be invoked");
            return Collections.singleton(new CompleteFuture<Void>("SrPopupMenu.IscsiMenuAction"));
        }
    }

    /**
     * Creates the Alarms submenu and the iSCSI items; nothing here adds them to this popup.
     */
    private void createBasicMenu(){
        createAlarmsMenu();
        m_iscsiRemoteDiscoveryPortalsShowItem = new SrMenuItem(myWorkWith.iscsiRemoteDiscoveryPortalsShowAction);
        m_iscsiRemoteTargetShowItem = new SrMenuItem(myWorkWith.iscsiRemoteTargetsShowAction);

        m_iscsiSessionsShowItem = new SrMenuItem(myWorkWith.openIscsiSessionsShowAction);
        // An EmptyAction supplies the iSCSI Sessions submenu's name and license path.
        m_iscsiSessionsMenu = new SrMenu(new EmptyAction(  ClientLoader.BUNDLE .getString(SrClientBundleKeys.CLIENT_GUI_POP_UP_MENU_ISCSI_SESSIONS),
                true,true, SrLicenseTreePath.ISCSI_PATH));
        m_iscsiSessionsStatisticsItem = new SrMenuItem(myWorkWith.openIscsiSessionsStatisticsAction);
        m_iscsiConnectedInitiatorsMenu = new SrMenu(new EmptyAction(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_POP_UP_MENU_ISCSI_REMOTE_INITIATORS),
                true,true,SrLicenseTreePath.ISCSI_PATH));
        m_iscsiConnectionsItem = new SrMenuItem(myWorkWith.openIscsiConnectionsAction);
        m_iscsiConnectedInitiatorsShowItem = new SrMenuItem(myWorkWith.openIscsiConnectedInitiatorShowAction);
        m_iscsiConnectedInitiatorsStatisticsItem = new SrMenuItem(myWorkWith.openIscsiConnectedInitiatorsStatisticsAction);
    }

    /**
     * Each alarm action is added only when non-null, is asserted to have the expected specific
     * flag and is renamed; if both are null the Alarms submenu is empty.
     */
    protected void createAlarmsMenu() {
        alarmsMenu = new SrMenu("Alarms");
        AlarmAction propagatedAction = getPropagatedAlarmAction();
        if (propagatedAction != null) {
            theLogger.logAndAssert(SrLogCategories.ERROR,!propagatedAction.isSpecific(),"Propagated action is specific",getClass());
            propagatedAction.setName("Propagated...");
            alarmsMenu.add(new SrMenuItem(propagatedAction));
        }
        AlarmAction specificAction = getSpecificAlarmAction();
        if (specificAction != null) {
            theLogger.logAndAssert(SrLogCategories.ERROR,specificAction.isSpecific(),"Specific action is not specific",getClass());
            specificAction.setName("Specific...");
            alarmsMenu.add(new SrMenuItem(specificAction));
        }
    }

    public abstract AlarmAction getSpecificAlarmAction();

    public abstract AlarmAction getPropagatedAlarmAction();

    protected abstract DeleteAction getDeleteAction();

    public void show(Component invoker, int x, int y)
    {
        // Redone on every show because item visibility can change between openings.
        setSeparatorsVisibility(this);

        super.show(invoker, x, y);
    }

    /**
     * The forward pass shows a separator only if a visible menu item came after the previous
     * separator or the start, and it recurses into submenus. The backward pass then hides the last
     * separator if no visible item follows it. Example [sep, A hidden, sep, B, sep]: the first two
     * are hidden going forward, and the last is hidden going backward. Other components are
     * ignored.
     */
    private void setSeparatorsVisibility(final JComponent menu)
   {
      boolean foundVisibleItem = false;

      final Component[] comps = menu.getComponents();

      for(int i = 0; i < comps.length; ++i)
      {
         if(comps[i] instanceof JMenuItem)
         {
            if(comps[i].isVisible())
            {
               foundVisibleItem = true;
            }

            // JMenu is a JMenuItem, so a submenu counts as an item and its own popup is cleaned
            // too.
            if(comps[i] instanceof JMenu)
            {
               setSeparatorsVisibility(((JMenu) comps[i]).getPopupMenu());
            }
         }

         else if(comps[i] instanceof Separator)
         {
            comps[i].setVisible(foundVisibleItem);

            foundVisibleItem = false;
         }
      }

      // The flag is reset so the backward pass only counts items after the last separator.
      foundVisibleItem = false;

       // Walks from the end and stops at the first separator it meets; earlier separators keep
       // what the forward pass gave them.
       for (int i = comps.length; i-- > 0; ) {
           if (comps[i] instanceof JMenuItem) {
               if (comps[i].isVisible()) {
                   foundVisibleItem = true;
               }
           } else if (comps[i] instanceof Separator) {
               comps[i].setVisible(foundVisibleItem);
               break;
           }
       }
   }
}
