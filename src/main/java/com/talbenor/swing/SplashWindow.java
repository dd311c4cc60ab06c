/*
 * Shows a borderless startup window the size of a splash image, centred on the screen, with the
 * image as background, an optional version string and a progress-dots panel in its lower-left
 * corner. The public constructor builds the window through the private one and then stores the
 * version text, colour, font and position that SplashPanel paints. drawMessage and error update
 * the progress panel directly on the event dispatch thread and otherwise hand the update to
 * EventDispatcherTask. dispose stops the progress animation before releasing the frame.
 */
package com.talbenor.swing;

import com.talbenor.swing.components.SrProgressDotsPanel;
import com.talbenor.util.SrResourceBundle;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.util.Locale;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class SplashWindow extends JFrame
{
	private SplashPanel			m_splashPanel;
	
	private String				version = null;
	private Color				versionColor;
	private Font				versionFont;
	private int					versionX;
	private int					versionY;
	
	private SrProgressDotsPanel	m_progressPanel = new SrProgressDotsPanel(6, 4); 
		
	private SplashWindow(ImageIcon splashImageIcon, String title, ImageIcon icon, Color versionColor) 
	{
        super(title);
		// The icon must not be null: this call is outside the try block, so a null icon fails the
		// constructor instead of being printed and skipped.
		setIconImage(icon.getImage());
		
		// Swing requires this before the frame becomes displayable, so it must stay ahead of any
		// pack or show.
		setUndecorated(true);
	
		try
		{
			// The bundle is always read with Locale.US, whatever the default locale is.
			SrResourceBundle uiBundle = SrResourceBundle.getInstance(SrResourceBundle.DEFAULT_UI_BUNDLE_NAME, Locale.US);
			
			m_splashPanel = new SplashPanel(splashImageIcon);
			m_progressPanel.setLabelFont(uiBundle.getFontResource(SrDefaultUIBundleKeys.SPLASH_WINDOW_FONT));
			// The colour argument is applied here, before the public constructor stores it in the
			// versionColor field.
			m_progressPanel.setProgressForeground(versionColor);
			
			setSize(splashImageIcon.getIconWidth(), splashImageIcon.getIconHeight());
			
			// Must come after m_splashPanel is created, because jbInit adds it to the content
			// pane.
			jbInit();
			
		    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		    Dimension labelSize = new Dimension(splashImageIcon.getIconWidth(), splashImageIcon.getIconHeight());
		    // Centres the window: on a 1920x1080 screen a 600x400 image gives a top-left corner of
		    // (660, 340).
		    setLocation(screenSize.width/2 - (labelSize.width/2), screenSize.height/2 - (labelSize.height/2));
		}
		catch(Exception e)
		{
			// Any failure here, such as a missing bundle entry, is only printed, so the window can
			// still come up without its layout or size.
			e.printStackTrace();
		}
	}
	
    public SplashWindow(ImageIcon splashImageIcon, String title, ImageIcon icon,
						String version, int versionX, int versionY, Color versionColor, Font versionFont) 
    {
		this (splashImageIcon,title,icon, versionColor);
		// Until this line runs, version is null and SplashPanel paints no version text.
		this.version = version;
		this.versionX = versionX;
		this.versionY = versionY;
		this.versionColor = versionColor;
		this.versionFont = versionFont;
	}
	
	private void jbInit() throws Exception 
	{
		getContentPane().setLayout(new GridBagLayout());
			
		m_splashPanel.setLayout(new GridBagLayout());
		
		GridBagConstraints c = new GridBagConstraints();
		c.fill = GridBagConstraints.BOTH;
		c.weightx = 1.0;
		c.weighty = 1.0;
		getContentPane().add(m_splashPanel, c);
		
		// The weights of 1.0 are kept, so the progress panel's cell covers the whole splash panel
		// and SOUTHWEST pins it 10 px from the left edge and 27 px above the bottom.
		c.anchor = GridBagConstraints.SOUTHWEST;
		c.fill = GridBagConstraints.NONE;
		c.insets = new Insets(0,10,27,0);
		m_splashPanel.add(m_progressPanel,c);
    }
		
	//JPanel with an image as a background
	class SplashPanel extends JPanel
	{
		ImageIcon	m_imageIcon;
		
		SplashPanel(ImageIcon imageIcon)
		{
			m_imageIcon = imageIcon;
		}
	
		@Override
		protected void paintComponent(Graphics g) 
		{
			super.paintComponent(g);
			// Draws the image at its natural size from the top-left corner; the window was sized
			// to match.
			g.drawImage(m_imageIcon.getImage(), 0, 0, m_imageIcon.getIconWidth(), m_imageIcon.getIconHeight(), m_imageIcon.getImageObserver());
			
			Color prevColor = g.getColor();
			Font prevFont = g.getFont();
			
			if(version != null)
			{
				g.setColor(versionColor);
				g.setFont(versionFont);
				g.drawString(version,versionX,versionY);
				g.setFont(prevFont);
			}
			g.setColor(prevColor);
			g.setFont(prevFont);
		}
	}
	
	public void drawMessage(final String msg, final boolean isProgress)
	{
		// On the event dispatch thread the update runs at once; from any other thread it is
		// wrapped in a Runnable for EventDispatcherTask.
		if(!SwingUtilities.isEventDispatchThread())
		{
			EventDispatcherTask.submit(new Runnable()
			{
				@Override
				public void run()
				{
					startProgress(msg, isProgress);
				}
			});
		}
		else
		{
			startProgress(msg, isProgress);
		}
	}
	
	private void startProgress(String msg, boolean isProgress)
	{		
		m_progressPanel.setText(msg);

		// A false isProgress also disables the progress indicator, which error() does not do.
		if(isProgress)
		{
			m_progressPanel.startProgress();
		}
		else
		{
			m_progressPanel.setProgressEnabled(false);
			m_progressPanel.stopPorgress();
		}
	}
	
	public void error(final String msg)
	{
		if(!SwingUtilities.isEventDispatchThread())
		{
			EventDispatcherTask.submit(new Runnable()
			{
				@Override
				public void run()
				{
					stopProgress(msg);
				}
			});
		}
		else
		{
			stopProgress(msg);
		}
	}
	
	/**
	 * Shows the message and stops the animation but leaves the progress indicator enabled.
	 */
	private void stopProgress(String msg)
  	{
		m_progressPanel.setText(msg);
		m_progressPanel.stopPorgress();
  	}
	
	@Override
	public void dispose()
	{
		// The animation is stopped before the frame is released.
		m_progressPanel.stopPorgress();
		super.dispose();
	}
}
