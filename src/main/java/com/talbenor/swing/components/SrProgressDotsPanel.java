/*
 * Shows a label followed by a row of dots that fill in one by one as a busy indicator. The panel
 * holds the label and forwards calls to an inner Progress object, which keeps the dot count,
 * diameter, counter and drawing origin. startProgress starts a Swing timer whose listener advances
 * the counter and repaints, while walk and setValue let callers drive the counter by hand. The
 * text, font and foreground setters recompute the preferred size and the dot position.
 */
package com.talbenor.swing.components;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.RenderingHints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.Timer;

public class SrProgressDotsPanel extends JPanel {
	/**
	 * Base tick delay in milliseconds; the listener uses half of it at the end of each cycle.
	 */
	static int TIMER_DELAY = 250;

	private JLabel m_label = new JLabel();
	private Progress progress;
	private boolean progressEnabled = true;
	
	public SrProgressDotsPanel(String text,int numberOfDots,int diameter){
		this(numberOfDots, diameter);
		m_label.setText(text);
	}
    public SrProgressDotsPanel(int numberOfDots,int diameter) {
        setLayout(new BorderLayout());
        setOpaque(false);
        add(m_label);
        m_label.setOpaque(false);
        progress = new Progress();
        progress.dots = numberOfDots;
        progress.diameter = diameter;
    }
    
    public void setText(String text){
    	m_label.setText(text);
    	updateSizeAndLocation();
    }
    
    public String getText(){
    	return m_label.getText();
    }
    
    public void startProgress(){
    	progress.start();
    }
    
    public void walk(){
    	progress.walk();
    	repaint();
    }
    
    public void setValue(int value){
    	progress.counter = value;
    	repaint();
    }
    
    public void stopPorgress(){
    	progress.stop();
    }

    public void setProgressEnabled(boolean b){
    	progressEnabled = b;
    	repaint();
    }
    
	public void setLabelFont(Font font){
		m_label.setFont(font);
		updateSizeAndLocation();
	}
    
    public void setProgressForeground(Color fg){
		m_label.setForeground(fg);
		updateSizeAndLocation();
	}
    
    private void updateSizeAndLocation() {
		FontMetrics fm =  m_label.getFontMetrics(m_label.getFont());
		// Width is the text width plus the widest dot row, and height is one line of the label
		// font; e.g. 13 dots of diameter 4 add 4+13*6=82 pixels.
		setPreferredSize(new Dimension(fm.stringWidth(m_label.getText())+progress.getMaxWidth(),fm.getHeight()));
		Dimension label =  m_label.getPreferredSize();
		int progressX = m_label.getLocation().x+label.width;
		// Height minus descent reaches the baseline area of the line, and subtracting the diameter
		// lifts each dot so its bottom edge sits there.
		int progressY = m_label.getLocation().y+fm.getHeight()-fm.getDescent()-progress.diameter;
		// location is assigned only here, so paintProgress has no origin until one of the text,
		// font or foreground setters has run.
		progress.location  = new Point (progressX,progressY);
	}
    @Override
    protected void paintComponent(Graphics g) {
    	super.paintComponent(g);
    	if (progressEnabled){
    		progress.paintProgress(g);
    	}
    	
    }
    
    private class Progress {
        int dots 				= 6;
        int diameter 			= 4;
        int counter 			= 0;
        ProgressTimer timer 	;
        Point location			;
        
        void paintProgress(Graphics g){
        	Color prevColor = g.getColor();
        	 // sets anti-aliasing
            ((Graphics2D)g).setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON); 
        	g.setColor(m_label.getForeground());
        	// Draws counter modulo dots+1 dots, so the row cycles from empty to full; e.g. with 6
        	// dots a counter of 9 draws 2. With counter 0 the loop body never runs and location is
        	// not read.
        	for (int i=0;i<counter%(dots+1);i++){
				// Each step is one and a half diameters, so for diameter 4 the dots start at x+2,
				// x+8 and x+14.
				int nextPointX = location.x+diameter/2+i*(diameter+diameter/2);
				g.fillOval(nextPointX, location.y, diameter, diameter);	
			}
        	g.setColor(prevColor);
        }
        
        void walk(){
        	counter++;
        	// Wrapping at a multiple of dots+1 keeps the modulo sequence unbroken, so the reset
        	// looks like the normal empty step and the counter stays bounded.
        	if(counter==(dots+1)*10000){
        		counter = 0;
        	}
        }
           
        int getMaxWidth(){
    		return diameter + dots*(diameter+diameter/2);
    	}
        
        void start(){
            timer = new ProgressTimer(new TimerActionListener(),this);
        	timer.start();
        }
        
        void stop(){
        	// Leaves the row full after stopping; the repaint only happens if a timer was started.
        	counter = dots;
            if (timer!=null){
            	timer.stop();
            	repaint();
            }
        }
        
    }
    
    private class ProgressTimer extends Timer {
        ProgressTimer(TimerActionListener listener, Progress progress) {
            super(TIMER_DELAY, listener);
        
            listener.m_timer = this;
            listener.m_progress = progress;
        }
    }
    private class TimerActionListener implements ActionListener {
        protected Timer m_timer;
        
        protected Progress m_progress;
        
        public void actionPerformed(ActionEvent e) {
        		// When the row is full, the walk below empties it and the next tick comes after
        		// half the delay, so the empty row shows only briefly.
        		if(m_progress.counter%(progress.dots+1)==progress.dots){
        			 m_timer.setDelay(TIMER_DELAY/2);
        		}else{
        			 m_timer.setDelay(TIMER_DELAY);
        		}
            	progress.walk();
            	repaint();
            }
        }

    /**
     * Shows a 13-dot panel, sets its text and starts the animation after one second, then switches
     * to a larger bold font after eight seconds.
     */
    public static void main(String[] args) {
    	JFrame f = new JFrame("TEST");
    	f.getContentPane().setLayout(new FlowLayout());
    	final SrProgressDotsPanel prog = new SrProgressDotsPanel(13,4);
    	f.setBounds(200, 200, 1000, 500);
    	f.getContentPane().add(prog);
    	f.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    	f.setVisible(true);
    	Timer timer = new Timer(500, new ActionListener() {
    		@Override
    		public void actionPerformed(ActionEvent e) {
    			prog.setText("Start");
    			prog.startProgress();
    		}
    	});
    	timer.setRepeats(false);
    	timer.setInitialDelay(1000);
    	timer.start();
    	
    	Timer timer2 = new Timer(10000, new ActionListener() {
    		@Override
    		public void actionPerformed(ActionEvent e) {
    			prog.setText("Start Start");
    			prog.setLabelFont(new Font("Courier New", Font.BOLD, 24));
    			prog.setLabelFont(prog.m_label.getFont().deriveFont((float) (prog.m_label.getFont().getSize() + 2)));
    		}
    	});
    	timer2.setRepeats(false);
    	timer2.setInitialDelay(8000);
    	timer2.start();
    	
    }
}
