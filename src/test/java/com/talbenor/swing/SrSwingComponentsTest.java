package com.talbenor.swing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;

import javax.swing.AbstractButton;
import javax.swing.JFrame;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

import org.junit.Test;

import com.talbenor.swing.components.SrTextField;

/**
 * The base dialogs, tree and text field of the Swing library, on the event thread.
 */
public class SrSwingComponentsTest {

	/** The first button of that text in the container, or null. */
	private static AbstractButton button(Container aContainer, String aText) {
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
			assertEquals(below, tree.getSelectionPath().getLastPathComponent());
			assertEquals(1, tree.getSelectionCount());
		});
	}

	@Test
	public void disabledTextFieldReportsItselfDisabled() throws Exception {
		EventQueue.invokeAndWait(() -> {
			SrTextField field = new SrTextField("12");
			field.setEnableComponent(false);
			assertFalse("the disabled field reports itself enabled", field.isComponentEnabled());
			assertFalse(field.isEditable());
		});
	}
}
