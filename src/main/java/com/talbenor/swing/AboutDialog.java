/*
 * Shows a modal About box whose body is an image label with a version string painted over it, and
 * whose bottom row holds a Close button. The constructor stores the version text, position, colour
 * and font. It then builds the layout in jbInit, sets the icon, packs the dialog and centres it on
 * the screen. The label's painting reads those stored fields, and the Close button disposes the
 * dialog.
 */
package com.talbenor.swing;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class AboutDialog extends JDialog {

    private BorderLayout borderLayout1 = new BorderLayout();
    private JPanel panelMain = new JPanel();
    private JPanel panelButton = new JPanel();
    private FlowLayout flowLayout1 = new FlowLayout();
    private JButton buttonClose = new JButton();
    /**
     * The label paints its icon first and then the version text on top. The fields it reads are
     * set in the constructor, which finishes before any painting happens.
     */
    private JLabel labelImage = new JLabel() {
            protected void paintComponent(Graphics g) {
                super.paintComponent(g);

                Color color = g.getColor();
                g.setColor(versionColor);
                g.setFont(versionFont);
                // The y position is moved up by the button panel height and the layout gap. For
                // example, versionY 200, a button panel height of 35 and the default vgap of 0 put
                // the baseline at y 165 in label coordinates.
                g.drawString(version,
                             versionX,
                             (versionY - panelButton.getHeight() - borderLayout1.getVgap()));
                g.setColor(color);
            }
        };
    private BorderLayout borderLayout2 = new BorderLayout();
    private String version;
    private int versionX;
    private int versionY;
    private Color versionColor;
    private Font versionFont;
    private String productName;

    public AboutDialog(JFrame owner,
                       String version,
                       String productName,
                       ImageIcon aboutImage,
                       int versionX,
                       int versionY,
                       Color versionColor,
                       Font versionFont) {
        // The dialog is modal, so showing it blocks input to the owner frame until Close disposes
        // it.
        super(owner, true);
        this.version = version;
        this.versionX = versionX;
        this.versionY = versionY;
        this.productName = productName;
        this.versionColor = versionColor;
        this.versionFont = versionFont;

        try {
            jbInit();
            this.labelImage.setIcon(aboutImage);

            pack();
            Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
            Dimension dialogSize = getPreferredSize();
            // The dialog is centred using its packed size, so a 1920x1080 screen and a 400x300
            // dialog give the location (760, 390).
            setLocation((screenSize.width / 2) - (dialogSize.width / 2), (screenSize.height / 2) - (dialogSize.height / 2));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void jbInit() throws Exception {
        setResizable(false);
        setTitle("About " + productName);
        getContentPane().setLayout(borderLayout1);
        panelButton.setLayout(flowLayout1);
        flowLayout1.setAlignment(FlowLayout.RIGHT);
        buttonClose.setText("Close");
        buttonClose.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    buttonClose_actionPerformed(e);
                }
            });
        panelMain.setLayout(borderLayout2);
        getContentPane().add(panelMain, BorderLayout.CENTER);
        panelMain.add(labelImage, BorderLayout.CENTER);
        getContentPane().add(panelButton, BorderLayout.SOUTH);
        panelButton.add(buttonClose, null);
    }

    private void buttonClose_actionPerformed(ActionEvent e) {
        this.dispose();
    }

}
