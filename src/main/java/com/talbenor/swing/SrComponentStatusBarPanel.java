/*
 * Shows a status line in a lowered bevel: one left-aligned label whose text is the status wrapped
 * between the START_STATUS_MSG and END_MSG HTML fragments.
 */
package com.talbenor.swing;

import java.awt.BorderLayout;
import java.awt.Color;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.BevelBorder;

public class SrComponentStatusBarPanel extends JPanel
{
	public static final String START_STATUS_MSG = "<html><font color=blue><b>&nbsp;</b></font> ";

	public static final String END_MSG = " </html>";

	public static final String STATUS_OK_MSG = "";
    
    public static final String STATUS_NOT_VALID_MSG = "Please fill the missing data marked by the red asterisks";

    private JLabel m_statusLbl;

    private String m_statusStr;

    public SrComponentStatusBarPanel()
    {
	super(new BorderLayout());

	setBorder(new BevelBorder(BevelBorder.LOWERED));

	m_statusLbl = new JLabel(START_STATUS_MSG + END_MSG, JLabel.LEFT);

	add(m_statusLbl, BorderLayout.CENTER);
    }

    public void setStatusStr(String statusStr)
    {
	// A null status is ignored and the previous text stays on screen.
	if (m_statusLbl != null && statusStr != null)
	{
	    m_statusStr = statusStr;
	    m_statusLbl.setText(START_STATUS_MSG + m_statusStr + END_MSG);
	}
    }

    public void setStatusStr(String statusStr, StatusPanel.Level statusLevel)
    {
	if (m_statusLbl != null && statusStr != null)
	{
	    m_statusStr = statusStr;
	    m_statusLbl.setText(START_STATUS_MSG + m_statusStr + END_MSG);
        // Only an ERROR level changes the colour, and nothing here resets it, so later messages
        // also stay red.
        if(statusLevel.equals(StatusPanel.ERROR))
        	m_statusLbl.setForeground(Color.RED);	    
	}
    }

    public String getStatusStr()
    {
        // Returns an empty string until a status has been set.
        String str = "";
        if (m_statusStr != null)
            str = m_statusStr;
        return str;
    }

}
