/*
 * Shows a white panel, laid out left to right, that holds one label with no text and fills the
 * centre of this panel.
 */
package com.talbenor.nms.client.gui.cluster;

import com.talbenor.nms.client.gui.components.SrClientLabel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;

import javax.swing.JPanel;

public class ClusterViewPanel extends JPanel
{


  /**
   * Constructor.
   */
  public ClusterViewPanel()
  {
    super();

    {

      noDataPanel.setLayout(new FlowLayout());
      this.setLayout(new BorderLayout());

      noDataPanel.setBackground(Color.white);
      this.add(noDataPanel, BorderLayout.CENTER);
      noDataPanel.add(noDataLabel, null);
    }

  }

  /**
   * Field initializers run before the constructor body, so both components already exist when the
   * constructor uses them.
   */
  private JPanel noDataPanel = new JPanel();

  private SrClientLabel noDataLabel = new SrClientLabel();
}
