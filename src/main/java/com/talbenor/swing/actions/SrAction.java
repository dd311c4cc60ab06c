/*
 * Base Swing action that reads its arguments from a View, asks for confirmation if configured, and
 * runs subclass work that returns futures. While the work runs it can set one shared during-action
 * flag that disables every registered action and shows a wait cursor. When the futures are done, a
 * listener hands control to EventDispatcherTask, which calls the onActionFinished hook, releases
 * the block and tells the OperationControllers. The enabled state and tooltip are recomputed from
 * the flag, the view's selection and the subclass check. Selection changes and updateAllActions
 * both trigger that recomputation.
 */
package com.talbenor.swing.actions;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.swing.EventDispatcherTask;
import com.talbenor.swing.SrDefaultUIBundleKeys;
import com.talbenor.util.SrConstantsBundleKeys;
import com.talbenor.util.SrEventListenerManager;
import com.talbenor.util.SrResourceBundle;
import com.talbenor.util.concurrent.CompleteFuture;
import com.talbenor.util.concurrent.DefaultFutureListener;
import com.talbenor.util.concurrent.SrExecutionException;
import com.talbenor.util.concurrent.SrFuture;

import java.awt.Cursor;
import java.awt.Frame;
import java.awt.KeyboardFocusManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.rmi.NotBoundException;
import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Collections;
import java.util.EventListener;
import java.util.EventObject;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.RejectedExecutionException;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JOptionPane;

/**
 * A is the element type supplied by the view; V is the result type of the futures returned by
 * baseActionPerformed.
 */
public abstract class SrAction<A, V> extends AbstractAction {
    /** The resource bundle holding all strings needed by the product client */
    public static final SrResourceBundle BUNDLE = SrResourceBundle.getInstance("product_client", Locale.US);

    /** The resource bundle holding the constants */
    public static SrResourceBundle CONSTANSTS_BUNDLE = SrResourceBundle.getInstance("constants", Locale.US);

    /**
     * These tooltip and message strings are read once, when the class loads; validate returns them
     * as the reason an action is disabled.
     */
    private static final String DURING_ACTION_TOOLTIP = BUNDLE.getString(SrDefaultUIBundleKeys.CLIENT_GUI_ACTIONS_DURING_ACTION);
    protected static final String CONTEXT_MISMATCH_TOOLTIP = BUNDLE.getString(SrDefaultUIBundleKeys.CLIENT_GUI_ACTIONS_CONTEXT_MISMATCH);
    private static final String MULTIPLE_SELECTION_TOOLTIP = BUNDLE.getString(SrDefaultUIBundleKeys.CLIENT_GUI_ACTIONS_MULTIPLE_SELECTION);
    public static final String UNEXPECTED_ERROR_MESSAGE = BUNDLE.getString(SrDefaultUIBundleKeys.UNEXPECTED_ERROR_MESSAGE);

    /**
     * When this is a cause of an SrExecutionException, its own message is shown to the controller
     * instead of a generic error text.
     */
    public static class ActionValidationException extends Exception {
        public ActionValidationException(String aMsg) {
            super(aMsg);
        }
    }

    /**
     * Used as the owner of the confirmation dialog; it may be null when no window is active.
     */
    public static Window getConfirmationOwner() {
        return KeyboardFocusManager.getCurrentKeyboardFocusManager().getActiveWindow();
    }

    /**
     * Registry of every constructed action, filled by initActionParameters. updateAllActions
     * broadcasts through it, and each lookup for SrAction listeners logs how many are registered.
     */
    public static final SrEventListenerManager theActionStartStop = new SrEventListenerManager() {
        @Override
        public Collection<EventListener> getListeners(Class<? extends EventListener> aClass) {
            Collection<EventListener> retVal = super.getListeners(aClass);
            if (aClass.equals(SrAction.class)) {
                theLogger.info(SrLogCategories.INFORMATIVE, "Action number is ", retVal.size());
            }
            return retVal;
        }
    };

    /**
     * May be null; the action then receives null arguments, and validate skips the selection
     * checks.
     */
    protected View<A> myView;
    /**
     * Holds only this action's OperationControllers, which receive the in-process event and the
     * completion event.
     */
    private SrEventListenerManager myResultListeners = new SrEventListenerManager();

    /**
     * Shown as the tooltip only while the action is enabled; it stays null until setEnabledTooltip
     * is called.
     */
    private String myEnabledTooltip = null;
    /**
     * When non-null, actionPerformed asks for confirmation before doing anything else.
     */
    private String myConfirmationString = null;
    private String myConfirmationTitle = null;
    /**
     * When true, validate disables the action if the view returns more than one element.
     */
    private boolean myIsSingleSelection;

    /**
     * The event source is the future collection. The informer gets each future in order, and the
     * first failure reports fail and stops. success is called only if every get returns normally.
     */
    public static final SrEventListenerManager.Informer<OperationController, SrActionEvent> actionCompletionInformer = new SrEventListenerManager.Informer<OperationController, SrActionEvent>() {
        public void inform(OperationController controller, SrActionEvent evt) {

            @SuppressWarnings({"ConstantConditions"})
            Collection<? extends SrFuture> futures = (Collection<? extends SrFuture>)evt.getSource();
            for (SrFuture<?> future: futures) {
                try {
                    future.get();
                } catch (SrExecutionException e) {
                    Set<Throwable> causes = e.getCauses();
                    // If the exception has no causes, it is its own cause; otherwise the first
                    // cause returned by the set's iterator decides the message.
                    Throwable cause = causes.isEmpty() ? e : causes.iterator().next();
                    // The default text hides messages of non-Sr exceptions. A later check can
                    // override it: for example, a RemoteException cause gives the connection text
                    // even when containsNonSrException is true.
                    String errorMessage = e.containsNonSrException() ? UNEXPECTED_ERROR_MESSAGE : e.getMessage();
                    if (cause instanceof RemoteException || cause instanceof NotBoundException) {
                        String vendor = SrAction.CONSTANSTS_BUNDLE.getString(SrConstantsBundleKeys.VENDOR_NAME);
                        errorMessage = "Server connection failure.\n" +
                                "Please make sure your server is up and running and that its hostname and port are correct.\n" +
                                "If this is the case, please contact " + vendor + " Technical Support.";
                    } else if (cause instanceof RejectedExecutionException) {
                        errorMessage = "The server has closed a connection with the client. Restart the client application to reconnect.";
                    }
                    else if (cause instanceof ActionValidationException) {
                        errorMessage = cause.getMessage();
                    }
                    theLogger.error(SrLogCategories.ERROR, e, errorMessage);
                    controller.fail(errorMessage);
                    // Stops at the first failure, so later futures are not inspected and success
                    // is never called.
                    return;
                } catch (InterruptedException e) {
                    theLogger.logAndAssert(SrLogCategories.ERROR, "A task " + future.getDescription()  + " was interrupted");
                    controller.fail(evt.getAction().getInterruptionMessage());
                    return;
                }
            }
            // The action may be null when the wait was started by waitAndInvokeController.
            controller.success(evt.getAction());
        }
    };

    /**
     * Fired before baseActionPerformed runs; controllers always receive an empty message.
     */
    public static final SrEventListenerManager.Informer<OperationController, EventObject> actionInProcessInformer = new SrEventListenerManager.Informer<OperationController, EventObject>() {
        public void inform(OperationController l, EventObject e) {
            l.inProcess("");
        }
    };

    /**
     * Used by updateAllActions to make each registered action recompute its visibility, enabled
     * state and tooltip.
     */
    public static final SrEventListenerManager.Informer<SrAction, EventObject> theUpdateInformer = new SrEventListenerManager.Informer<SrAction, EventObject>() {
        public void inform(SrAction listener, EventObject e) {
            listener.updateEnabled();
        }
    };

    public SrAction() {
        this(null, null, null);
    }

    public SrAction(View<A> view) {
        this(null, null, view);
    }

    public SrAction(String name, View<A> view) {
        this(name, null, view);
    }

    /**
     * This form, like the shorter ones that reach it, allows multiple selection and blocks all
     * actions while it runs.
     */
    public SrAction(String name, Icon icon, View<A> view) {
        this(name, icon, view, false, true);
    }

    public SrAction(View<A> view, boolean singleSelection) {
        this(null, null, view, singleSelection, true);
    }

    public SrAction(String name, View<A> view, boolean singleSelection) {
        this(name, null, view, singleSelection, true);
    }

    public SrAction(String aName, Icon aIcon, View<A> aView, boolean aIsSingleSelection, boolean aIsShouldBlockActions) {
        initActionParameters(aName, aIcon, aView, aIsSingleSelection, aIsShouldBlockActions);
    }

    /**
     * Fields are set before the view listener is added and before updateEnabled, because validate
     * reads myView and myIsSingleSelection. This runs from the constructor, so the overridable
     * derivedUpdateEnabled and shouldBeVisible see subclass fields still at their default values.
     */
    protected void initActionParameters(String aName, Icon aIcon, View<A> aView, boolean aIsSingleSelection, boolean aIsShouldBlockActions) {
        if (aName != null) setName(aName);
        if (aIcon != null) setIcon(aIcon);
        putValue(Action.SELECTED_KEY, Boolean.FALSE);
        setVisible(true);
        this.myView = aView;
        myIsSingleSelection = aIsSingleSelection;
        myIsShouldBlockActions = aIsShouldBlockActions;

        // Makes selection changes in the view call updateEnabled on this action.
        if (myView != null) myView.addListener(this);
        // Registering here is what lets updateAllActions, and so blockActions and releaseActions,
        // reach this action.
        theActionStartStop.add(this);
        updateEnabled();
    }

    public void setName(String name) {
        putValue(Action.NAME, name);
    }

    public void setName(String aName, String aEnabledTooltip) {
        setName(aName);
        setEnabledTooltip(aEnabledTooltip);
    }

    /**
     * Returns the NAME value, which is null for an action built without a name.
     */
    public String toString() {
        return (String)getValue(Action.NAME);
    }

    private void setIcon(Icon icon) {
        putValue(Action.SMALL_ICON, icon);
    }

    /**
     * If the action is disabled, the tooltip is only stored; the next updateEnabled that enables
     * the action applies it.
     */
    protected void setEnabledTooltip(String tooltip) {
        myEnabledTooltip = tooltip;
        if (isEnabled()) {
            putValue(Action.SHORT_DESCRIPTION, tooltip);
        }
    }

    public void addControllerAsListener(OperationController controller) {
        myResultListeners.add(controller);
    }

    /**
     * Runs the whole flow: confirmation, blocking, reading arguments, the in-process event, then
     * baseActionPerformed. Any Throwable is logged rather than rethrown, so the finally block
     * always starts the completion path and a block is always released.
     */
    public void actionPerformed(ActionEvent e) {
        theLogger.info(SrLogCategories.INFORMATIVE, "Start of actionPerformed() on action ", getClass());
        String confirmationString = getConfirmationString();
        if (confirmationString != null) {
            int reply = JOptionPane.showConfirmDialog(
                    getConfirmationOwner(),
                    confirmationString,
                    myConfirmationTitle,
                    JOptionPane.YES_NO_OPTION
            );
            // Closing the dialog also gives a reply other than YES_OPTION, so the action is
            // cancelled before anything is blocked.
            if (reply != JOptionPane.YES_OPTION) return;
        }
        // Blocking happens before the work starts, so every action is disabled and shows the wait
        // cursor while the futures are pending.
        if (myIsShouldBlockActions) blockActions();
        Collection<? extends SrFuture<V>> futures = null;
        try {
            // Arguments are read at click time, not when the action was last validated.
            Collection<A> arguments =  myView == null ? null : myView.getValue();
            myResultListeners.fireEvent(OperationController.class, new EventObject(this), actionInProcessInformer);
            futures = baseActionPerformed(arguments);
            theLogger.logAndAssert(SrLogCategories.ERROR, futures != null, getClass() + ".derivedActionPerformed() returned null");
        } catch (Throwable t) {
            t.printStackTrace();
            theLogger.logAndAssert(SrLogCategories.EXCEPTION, t);
        } finally {

            if (futures == null || futures.isEmpty()) {
                // A null or empty result, including one caused by a thrown error, is replaced by a
                // placeholder future so that release and controller notification still happen. The
                // return skips the final log line on this path.
                actionFinished(Collections.singleton(new CompleteFuture<V>("SrAction.derivedActionPerformed, Null Or Empty Future")), this, myResultListeners, myIsShouldBlockActions);
                return;
            } else {
                waitAndReleaseActions(futures, myResultListeners, this, myIsShouldBlockActions);
            }
        }
        theLogger.info(SrLogCategories.INFORMATIVE, "Finish of actionPerformed() on action ", getClass());
    }


    /**
     * Registers a callback with DefaultFutureListener for the given futures. When the callback
     * runs it submits actionFinished to EventDispatcherTask rather than running it directly.
     * action may be null, and then no hook runs and the logged name is null.
     */
    public static <V> void waitAndReleaseActions(final Collection<? extends SrFuture<V>> future, final SrEventListenerManager resultListeners, final SrAction<?, V> action, final boolean aIsReleaseAction) {
        DefaultFutureListener.listenTo(
                new Runnable() {
                    public void run() {
                        EventDispatcherTask.submit(new Runnable() {
                            public void run() {
                                Object actionName = action == null ? null : action.getValue(NAME);
                                theLogger.info(SrLogCategories.INFORMATIVE, "Start of actionFinished() on action ", actionName);
                                actionFinished(future, action, resultListeners, aIsReleaseAction);
                                theLogger.info(SrLogCategories.INFORMATIVE, "Finish of actionFinished() on action ", actionName);
                            }
                        });

                    }
                },
                future
        );
    }

    /**
     * When true, actionPerformed sets the shared block and the completion path clears it; it is
     * assigned in initActionParameters.
     */
    private boolean myIsShouldBlockActions;

    /**
     * Hook called before the block is released and before controllers are told; the default does
     * nothing.
     */
    protected void onActionFinished(Collection<? extends SrFuture<V>> future) {
    }  

    /**
     * Carries the future collection as its source so that actionCompletionInformer can cast it
     * back, along with the originating action.
     */
    private static class SrActionEvent extends EventObject {
        private SrAction myAction;

        public <V> SrActionEvent(SrAction aAction, Collection<? extends SrFuture<V>> future) {
            super(future);
            myAction = aAction;
        }

        public SrAction getAction() {
            return myAction;
        }
    }

    /**
     * Order matters: the hook runs first, then the block is released, and every action is updated,
     * so controllers are informed after actions are already re-enabled.
     */
    private static <V> void actionFinished(Collection<? extends SrFuture<V>> future, SrAction<?,V> action, SrEventListenerManager resultListeners, boolean aShouldReleaseActions) {
        if (action != null) {
            theLogger.info(SrLogCategories.INFORMATIVE, "Action ", action.getClass(), " finished");
            action.onActionFinished(future);
        }
        if (aShouldReleaseActions) releaseActions();
        resultListeners.fireEvent(OperationController.class, new SrActionEvent(action, future), actionCompletionInformer);
    }

    /**
     * A null cursor makes each window inherit its parent's cursor again. Clearing the flag before
     * updateAllActions lets validate re-enable the actions.
     */
    protected static void releaseActions() {
        setCursorOnAllOpenWindows(null);
        theIsDuringAction = false;
        updateAllActions();
    }

    /**
     * Subclasses start their work here and return its futures; returning null or an empty
     * collection counts as immediate completion.
     */
    public abstract Collection<? extends SrFuture<V>> baseActionPerformed(Collection<A> data);

    /**
     * One flag shared by all actions: blockActions sets it and releaseActions clears it, and while
     * it is set validate disables every action.
     */
    private static boolean theIsDuringAction = false;
    private static SrLogger theLogger = SrLogger.getLogger();

    /**
     * Returns the tooltip explaining why the action is disabled, or null if it is enabled,
     * checking in a fixed order. For example, a single-selection action whose view returns 3
     * elements gets the multiple-selection tooltip without derivedUpdateEnabled being called.
     */
    private String validate() {
        if (theIsDuringAction) return DURING_ACTION_TOOLTIP;
        else if (myView != null) {
            // The view must return a non-null collection here, or the isEmpty call fails.
            Collection<A> arg = myView.getValue();
            // An empty selection disables the action only when getContextMismatchTooltip returns
            // non-null; a subclass returning null lets it fall through to derivedUpdateEnabled.
            if (arg.isEmpty()) {
                String contextMismatchTooltip = getContextMismatchTooltip();
                if (contextMismatchTooltip != null) {
                    return contextMismatchTooltip;
                }
            }
            if (myIsSingleSelection && arg.size() > 1) {
                return getMultipleSelectionTooltip();
            }
        }
        return derivedUpdateEnabled();
    }

    public String getMultipleSelectionTooltip() {
        return MULTIPLE_SELECTION_TOOLTIP;
    }

    protected String getContextMismatchTooltip() {
        return CONTEXT_MISMATCH_TOOLTIP;
    }

    /**
     * Returning false hides the action and skips validation, so its enabled state stays as it was.
     */
    protected boolean shouldBeVisible() {
        return true;
    }


    public void updateEnabled() {
        boolean visible = shouldBeVisible();
        setVisible(visible);
        if (!visible) return;

        String errorTooltip = validate();

        // An empty string would disable the action with a blank tooltip, so the assertion flags
        // it.
        theLogger.logAndAssert(SrLogCategories.ERROR, !"".equals(errorTooltip), "validate() returned empty string, Action is ", getValue(Action.NAME), ": " + getClass());
        super.setEnabled(errorTooltip == null);

        // When disabled, the tooltip is the reason; when enabled, it is the stored enabled
        // tooltip, which may be null.
        String realTooltip = !isEnabled() ? errorTooltip : myEnabledTooltip;
        putValue(Action.SHORT_DESCRIPTION, realTooltip);
    }

    /**
     * @return string for tooltip if Action is disabled and null otherwise
     */
    protected abstract String derivedUpdateEnabled();

    public void setConfirmationString(String string) {
        myConfirmationString = string;
    }

    /**
     * Subclasses may override this to build the confirmation text on each click; null means no
     * dialog.
     */
    protected String getConfirmationString() {
        return myConfirmationString;
    }

    public void setConfirmationTitle(String title) {
        myConfirmationTitle = title;
    }

    /**
     * Custom action property key under which setVisible stores a Boolean.
     */
    public final static String VISIBLE = "visible";
    public final static String ENABLED = "enabled";

    private void setVisible(boolean b) {
        putValue(VISIBLE, b);
    }

    /**
     * Sets the flag before updating, so every registered action turns disabled with the
     * during-action tooltip, and then shows the wait cursor on all windows.
     */
    protected static void blockActions() {
        theIsDuringAction = true;
        updateAllActions();
        setCursorOnAllOpenWindows(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
    }

    /**
     * Starts from every Frame the application has created and reaches dialogs and other windows
     * through their owners.
     */
    private static void setCursorOnAllOpenWindows(Cursor aCursor) {
        for (Frame frame : Frame.getFrames()) {
            setCursorRecursive(frame, aCursor);
        }
    }


    protected static void setCursorRecursive(Window aWindow, Cursor aCursor) {
        aWindow.setCursor(aCursor);
        for (Window window : aWindow.getOwnedWindows()) {
            setCursorRecursive(window, aCursor);
        }
    }

    /**
     * The finally block makes sure the wait, and so the later release, is registered even if
     * blocking throws.
     */
    public static <V> void blockActions(Collection<? extends SrFuture<V>> future, OperationController controller) {
        try {
            blockActions();
        } finally {
            waitAndInvokeController(future, controller, true);
        }
    }

    /**
     * Notifies the controller once the futures finish, without blocking or releasing any actions.
     */
    public static <V> void waitAndInvokeController(Collection<? extends SrFuture<V>> future, OperationController controller) {
        waitAndInvokeController(future, controller,false);
    }

    /**
     * Wraps the single controller in its own listener manager and passes a null action, so no
     * action hook runs.
     */
    private static <V> void waitAndInvokeController(Collection<? extends SrFuture<V>> future, OperationController controller, boolean aIsReleaseActions) {
        //noinspection unchecked
        SrEventListenerManager listeners = new SrEventListenerManager();
        listeners.add(controller);
        waitAndReleaseActions(future, listeners, null, aIsReleaseActions);
    }

    public static void updateAllActions() {
        theActionStartStop.fireEvent(SrAction.class, new EventObject(SrAction.class), theUpdateInformer);
    }

    /** This method is called when the AWT thread has been interrupted while waiting for the response form the server. Override to provide a different error message */
    protected String getInterruptionMessage() {
        return "The task was interrupted";
    }

    /** Returns true if all operation completed without exception */
    protected final static boolean isSuccessful(Collection<? extends SrFuture> aFutures, int expectedSize) {
        // A count mismatch fails at once: 2 futures when 3 are expected returns false without
        // calling get. An empty collection with an expected size of 0 returns true.
        if (aFutures.size() != expectedSize) {
            return false;
        }
        for(SrFuture future: aFutures) {
            try {
                // get may block until the future completes; any interruption or execution failure
                // makes the result false.
                future.get();
            } catch (InterruptedException e) {
                return false;
            } catch (ExecutionException e) {
                return false;
            }
        }
        return true;
    }
}
