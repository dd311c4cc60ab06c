/*
 * Base panel for a details view. When given a title, it shows that title in a left-aligned header
 * and a blank status-style line at the bottom. In every case it paints an opaque background from
 * the UI bundle inside a lowered bevel border. The no-argument constructor passes a null title,
 * which leaves out both the header and the footer.
 */
package com.talbenor.swing;

import com.talbenor.util.SrEventListenerManager;
import com.talbenor.util.SrResourceBundle;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.util.Locale;

import javax.swing.BorderFactory;
import javax.swing.JLabel;

public class DetailsViewPanel extends SrPanel {

    /**
     * The bundle is shared by all instances and is always read with the US locale.
     */
    private static SrResourceBundle UI_BUNDLE = SrResourceBundle.getInstance(SrResourceBundle.DEFAULT_UI_BUNDLE_NAME, Locale.US);
    protected SrEventListenerManager m_listeners = new SrEventListenerManager();
    private BorderLayout borderLayout3 = new BorderLayout();
    protected SrPanel titlePanel = new SrPanel();
    private FlowLayout flowLayout2 = new FlowLayout();
    protected SrPanelTitle titleLabel = new SrPanelTitle();
    protected String title;

    public DetailsViewPanel() {
        this(null);
    }

    public DetailsViewPanel(String title) {
        super();
        try {
            this.title = title;
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void jbInit() {
        setLayout(borderLayout3);
        flowLayout2.setAlignment(FlowLayout.LEFT);

        if (null != title) {
            titlePanel.setLayout(flowLayout2);
            titleLabel.setText(title);
            titlePanel.add(titleLabel, null);
            add(titlePanel, BorderLayout.NORTH);

            JLabel totalLinesLabel = new JLabel();
            totalLinesLabel.setFont(LookAndFill.STATUSBAR_LABEL_FONT);
            totalLinesLabel.setForeground(LookAndFill.STATUSBAR_LABEL_FOREGROUND);
            // A single space gives the label a line of height, so the footer keeps its room while
            // it is empty.
            totalLinesLabel.setText(" ");
            SrPanel totalLinesPanel = new SrPanel();
            totalLinesPanel.add(totalLinesLabel);
            add(totalLinesPanel, BorderLayout.SOUTH);
        }

        setOpaque(true);
        setBackground(UI_BUNDLE.getColorResource(SrDefaultUIBundleKeys.PANEL_BACKGROUND_COLOR));
        setBorder(BorderFactory.createLoweredBevelBorder());
    }

}
