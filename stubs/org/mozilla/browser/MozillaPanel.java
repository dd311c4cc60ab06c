/*
 * Stand-in for org.mozilla.browser.MozillaPanel of MozSwing (an embedded Mozilla browser), which
 * no registry serves. It hands on to a Swing JEditorPane (HTML 3.2, no scripts): load shows the
 * page of a URL (an address without a protocol as http), links are followed, reload shows the
 * page again. A tool bar (the address and a reload button) and a status bar show unless their
 * mode is FORCED_HIDDEN. When a page has loaded, its title goes to setTitle (by default the title
 * of the window holding the panel) and onLoadingEnded is called.
 */
package org.mozilla.browser;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Window;
import java.io.IOException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JToolBar;
import javax.swing.SwingUtilities;
import javax.swing.event.HyperlinkEvent;
import javax.swing.text.Document;

public class MozillaPanel extends JPanel {
    private final JEditorPane myPane = new JEditorPane();
    private final JLabel myAddress = new JLabel();
    private final JLabel myStatus = new JLabel(" ");
    private String myUrl;

    public MozillaPanel(IMozillaWindow.VisibilityMode aToolBarMode, IMozillaWindow.VisibilityMode aStatusBarMode) {
        super(new BorderLayout());
        myPane.setEditable(false);
        myPane.addHyperlinkListener(e -> {
            if (e.getEventType() == HyperlinkEvent.EventType.ACTIVATED && e.getURL() != null) {
                load(e.getURL().toString());
            }
        });
        // The "page" property changes when a page has been loaded.
        myPane.addPropertyChangeListener("page", e -> pageLoaded());
        add(new JScrollPane(myPane), BorderLayout.CENTER);
        if (aToolBarMode != IMozillaWindow.VisibilityMode.FORCED_HIDDEN) {
            JToolBar toolBar = new JToolBar();
            toolBar.setFloatable(false);
            JButton reload = new JButton("Reload");
            reload.addActionListener(e -> reload());
            toolBar.add(reload);
            toolBar.addSeparator();
            toolBar.add(myAddress);
            add(toolBar, BorderLayout.NORTH);
        }
        if (aStatusBarMode != IMozillaWindow.VisibilityMode.FORCED_HIDDEN) {
            add(myStatus, BorderLayout.SOUTH);
        }
    }

    /**
     * Shows the page of aUrl; an address without a protocol is taken as http, as a browser takes
     * it. A page that cannot be read shows the error instead.
     */
    public void load(String aUrl) {
        if (!aUrl.contains("://")) {
            aUrl = "http://" + aUrl;
        }
        myUrl = aUrl;
        myAddress.setText(aUrl);
        myStatus.setText("Loading " + aUrl);
        try {
            // A page already shown is only reread when the pane forgets its address.
            myPane.getDocument().putProperty(Document.StreamDescriptionProperty, null);
            myPane.setPage(new URL(aUrl));
        } catch (IOException e) {
            myPane.setContentType("text/plain");
            myPane.setText("Cannot load " + aUrl + ": " + e);
            myStatus.setText("Failed");
            onLoadingEnded();
        }
    }

    /**
     * Shows the current page again.
     */
    public void reload() {
        if (myUrl != null) {
            load(myUrl);
        }
    }

    /**
     * Called with the title of a loaded page. By default it becomes the title of the window that
     * holds the panel.
     */
    public void setTitle(String aTitle) {
        Window window = SwingUtilities.getWindowAncestor(this);
        if (window instanceof Frame) {
            ((Frame) window).setTitle(aTitle);
        } else if (window instanceof Dialog) {
            ((Dialog) window).setTitle(aTitle);
        }
    }

    /**
     * Called when a page has been loaded (or has failed to load).
     */
    public void onLoadingEnded() {
    }

    private void pageLoaded() {
        myStatus.setText("Done");
        Object title = myPane.getDocument().getProperty(Document.TitleProperty);
        if (title != null) {
            setTitle(title.toString());
        }
        onLoadingEnded();
    }
}
