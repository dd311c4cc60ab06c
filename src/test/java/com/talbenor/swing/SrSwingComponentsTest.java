/*
 * Drives a few of the library's Swing pieces (a refresh dialog, a tree, a text field, a wizard and
 * a property panel) the way a user would, and checks what they report back. Most tests build and
 * drive them inside EventQueue.invokeAndWait. An AssertionError raised there comes back wrapped in
 * an InvocationTargetException, and the throws clause lets it fail the test. In the wizard test
 * only start runs on the event thread, and Finish is pressed from the test thread.
 */
package com.talbenor.swing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.Collections;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JFrame;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

import org.junit.BeforeClass;
import org.junit.Test;

import com.talbenor.nms.RunningSystem;
import com.talbenor.swing.components.SrTextField;
import com.talbenor.swing.components.SrWidget;
import com.talbenor.swing.jwf.Wizard;
import com.talbenor.swing.jwf.WizardButtonsEvent;
import com.talbenor.swing.jwf.WizardPanel;
import com.talbenor.swing.jwf.WizardTransaction;
import com.talbenor.swing.wizard.SrWizardPanel;

/**
 * The base dialogs, tree and text field of the Swing library, on the event thread.
 */
public class SrSwingComponentsTest {

	/** The wizard's transactions log through SrLogger. */
	@BeforeClass
	public static void startLog() {
		RunningSystem.startClientLog();
	}

	/** The first button of that text in the container, or null. */
	private static AbstractButton button(Container aContainer, String aText) {
		// Searches depth first. Each child is matched before its own children are searched, so the
		// first match in that order wins. An empty container, or a text found nowhere, gives null.
		for (Component component : aContainer.getComponents()) {
			if (component instanceof AbstractButton && aText.equals(((AbstractButton) component).getText())) {
				return (AbstractButton) component;
			}
			if (component instanceof Container) {
				AbstractButton found = button((Container) component, aText);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	@Test
	public void refreshDialogHasARefreshButtonThatRefreshes() throws Exception {
		EventQueue.invokeAndWait(() -> {
			// An array rather than an int: the anonymous dialog can capture only effectively final
			// locals, but it may change an element of one.
			final int[] refreshes = { 0 };
			OKCancelRefreshDialog dialog = new OKCancelRefreshDialog(new JFrame(), "Refreshing") {
				protected void doOnRefresh() {
					refreshes[0]++;
				}

				public void doOnCancel() {
				}

				public void removeListeners() {
				}
			};
			AbstractButton refresh = button(dialog.getContentPane(), "Refresh");
			assertNotNull("no Refresh button in the dialog", refresh);
			// doClick runs the button's listeners at once on this thread, so exactly one refresh
			// has been counted by the next line.
			refresh.doClick();
			assertEquals(1, refreshes[0]);
			dialog.dispose();
		});
	}

	@Test
	public void ensureVisibilityKeepsTheSelectedNodeBelowTheExpandedBranch() throws Exception {
		EventQueue.invokeAndWait(() -> {
			DefaultMutableTreeNode root = new DefaultMutableTreeNode("root");
			DefaultMutableTreeNode branch = new DefaultMutableTreeNode("branch");
			DefaultMutableTreeNode inside = new DefaultMutableTreeNode("inside");
			DefaultMutableTreeNode below = new DefaultMutableTreeNode("below");
			branch.add(inside);
			root.add(branch);
			root.add(below);
			SrTree tree = new SrTree(new DefaultTreeModel(root));
			tree.setSelectionPath(new TreePath(below.getPath()));
			// the collapsed branch opens to show its node, which moves "below" a row down
			tree.ensureVisibility(inside);
			// Together these checks show that the selection followed the node rather than its old
			// row, and that ensureVisibility added no path of its own.
			assertEquals(below, tree.getSelectionPath().getLastPathComponent());
			assertEquals(1, tree.getSelectionCount());
		});
	}

	@Test
	public void disabledTextFieldReportsItselfDisabled() throws Exception {
		EventQueue.invokeAndWait(() -> {
			SrTextField field = new SrTextField("12");
			// Checks both what the field reports about itself and whether it still takes typing.
			field.setEnableComponent(false);
			assertFalse("the disabled field reports itself enabled", field.isComponentEnabled());
			assertFalse(field.isEditable());
		});
	}

	@Test
	public void finishThatFailsValidationRunsNoTransaction() throws Exception {
		final int[] runs = { 0 };
		// a panel that offers Finish but whose finish validation refuses (SrWizardPanel's default)
		final WizardPanel panel = new SrWizardPanel() {
			{
				addWizardTransaction(new WizardTransaction() {
					protected void transaction() {
						runs[0]++;
						stop();
					}
				});
			}

			public void display() {
			}

			public boolean validateNext(List errors) {
				return false;
			}

			// Because Finish is offered, a zero count below can only come from the refused
			// validation.
			public boolean canFinish() {
				return true;
			}

			public WizardPanel next() {
				return null;
			}

			public void back() {
			}

			public void removeListeners() {
			}
		};
		final Wizard wizard = new Wizard(null);
		EventQueue.invokeAndWait(() -> wizard.start(panel, null));
		// The event names the panel as its source and Wizard.FINISH_I18N as the button pressed.
		wizard.buttonPerformAction(new WizardButtonsEvent(panel, Wizard.FINISH_I18N));
		assertEquals("the transactions ran although the finish validation failed", 0, runs[0]);
	}

	@Test
	public void fieldEditedAndLeftIsReportedChanged() throws Exception {
		EventQueue.invokeAndWait(() -> {
			SrPropertyPanel panel = new SrPropertyPanel("group");
			SrTextField alias = new SrTextField("cg1");
			panel.addProperty("Alias", new SrWidget("Alias", alias, true, false, true, true, null));
			// the user enters the field, types and moves on
			for (FocusListener listener : alias.getFocusListeners()) {
				listener.focusGained(new FocusEvent(alias, FocusEvent.FOCUS_GAINED));
			}
			alias.setText("cg2");
			for (FocusListener listener : alias.getFocusListeners()) {
				listener.focusLost(new FocusEvent(alias, FocusEvent.FOCUS_LOST));
			}
			// Only the edited property is reported, under the name it was added with.
			assertEquals(Collections.singleton("Alias"), panel.getChangedValues().keySet());
		});
	}
}
