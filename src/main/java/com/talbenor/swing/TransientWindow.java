/*
 * Shows an always-on-top popup that fades in, stays, then fades out and disposes itself, stacking
 * upward from the bottom-right corner of its owner or of the screen. Opacity is simulated by
 * stepping the alpha of the centre panel's background, the two labels' foregrounds and the border
 * colour. Two Swing timers share myAlpha, myFadeValue and myStartTime, and the fade-in timer hands
 * over to the stay-and-fade-out timer when it reaches full alpha. A toolkit-wide mouse listener
 * holds the window at full opacity while the pointer is over it and restarts the fade-out on exit.
 * setVisible must run on the event dispatch thread; static counters track shown windows and their
 * stacked height, and dispose releases the listener and timers.
 */
package com.talbenor.swing;

import com.talbenor.swing.components.SrButton;
import com.talbenor.swing.components.SrLabelField;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.AWTEventListener;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JWindow;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

public class TransientWindow extends JWindow {
  private static final int FADE_OUT = -1;
  private static final int FADE_IN = 1;
  private static final int MAX_ALPHA = 255;
  private static final int MIN_ALPHA = 0;
  private static final int MAX_TEXT_LENGTH = 200;
  /**
   * Counts windows shown through setVisible and decremented by dispose; when it is zero, the next
   * shown window resets the height sum, so stacking restarts at the bottom.
   */
  private static int theNumberOfVisibleTransientWindows = 0;
  /**
   * Total height of the windows shown since the count was last zero; dispose does not subtract
   * from it, so new windows keep stacking above earlier ones until the count returns to zero.
   */
  private static int theSumOfVisibleWindowsHeight = 0;
  /**
   * Tick period in milliseconds; with unit fade steps a full fade takes 255 ticks, i.e. 2550 ms.
   */
  private static final int theFadingDelay = 10;
  
  private Timer myStayAndFadeOutTimer;
  private Timer myFadeInTimer;
    
  private AWTEventListener myAWTListener;
  private ActionListener myListener = null;
  
  private SrBorderedPanel myCenterPanel = new SrBorderedPanel();
  private SrButton myCloseButton = new SrButton("");
  private SrLabelField myIcon;
  private SrLabelField myTitleBarIcon = new SrLabelField();
  private SrLabelField myTypeIcon;

  private ImageIcon myIconImage;
  private ImageIcon myTypeIconImage;
  private ImageIcon myCloseButtonImage;
  private ImageIcon myCloseButtonMouseOverImage;
  private ImageIcon myCloseButtonPressedImage;
  
  private SrUnderlinedLabelField myLinkableFadingLabel = new SrUnderlinedLabelField();
  private SrUnderlinedLabelField myAdditionalFadingLabel = new SrUnderlinedLabelField();
  private Color myLinkEnabledColor;
  private Color myLinkDisabledColor;
  /**
   * Current opacity in 0..255, read back from the centre panel's background alpha in changeAlpha.
   */
  private int myAlpha;
  /**
   * Signed alpha change for the next tick, recomputed by calculateNextFadeValue.
   */
  private int myFadeValue;
  private long myStartTime; // Used in Stay-And-Fade-Out timer to calculate Time-Left value for changing the Alpha property
  private int myDuration;
  /**
   * Press on the title bar icon, recorded in getCenterPanel; its coordinates are the grab offset
   * used while dragging.
   */
  private MouseEvent myMousePressedMouseEvent;
  private Point myLocation;
  
  public TransientWindow(JFrame owner, String linkableMsg, String additionalMsg, int aDelay) {
    this(owner, linkableMsg, additionalMsg, aDelay, null);
  }

  public TransientWindow(JFrame owner, String linkableMsg, String additionalMsg, int aDelay, ActionListener listener) {
    super(owner);
    myDuration = aDelay;
    myStartTime = System.currentTimeMillis();
    // Each phase takes 255 ticks of 10 ms, so fade-in and fade-out each last 2550 ms.
    int fadeInDuration = (MAX_ALPHA / Math.abs(FADE_IN)) * theFadingDelay;
    int fadeOutDuration = (MAX_ALPHA / Math.abs(FADE_OUT)) * theFadingDelay;
    // Time at full opacity before fading out, with aDelay as the whole lifetime: aDelay 8000 gives
    // 8000 - 5100 = 2900 ms. An aDelay below 5100 makes it negative, and Timer.setInitialDelay
    // throws IllegalArgumentException for a negative delay.
    final int fadeOutInitialDelay = aDelay - fadeInDuration - fadeOutDuration;
    // Listens to mouse events across the whole application, so entering or leaving any child of
    // this window counts, not only the window itself.
    myAWTListener = new AWTEventListener() {
      public void eventDispatched(AWTEvent event) {
        if (event.getID() == MouseEvent.MOUSE_ENTERED) {
          if (event.getSource() == TransientWindow.this || isAncestorOf((Component) event.getSource())) {
            myStayAndFadeOutTimer.stop();
            myFadeInTimer.stop();
            // Hovering cancels any fade in progress and sets every faded colour to full alpha.
            setFullOpacity();
          }
        } else if (event.getID() == MouseEvent.MOUSE_EXITED) {
          if (event.getSource() == TransientWindow.this || isAncestorOf((Component) event.getSource())) {
            // Back-dates the start so the stay timer sees only the stay and fade-out spans left:
            // with aDelay 8000, timeLeft at exit is 8000 - 2550 = 5450, and after the 2900 ms
            // initial delay it is about 2550, so the fade-out starts from alpha 255.
            myStartTime = System.currentTimeMillis() - fadeInDuration; // Notice that DURATION contains the Fade-In duration
            myStayAndFadeOutTimer.restart();
          }
        }
      }
    };
    // Only dispose removes this listener, so a window that is never disposed keeps it registered
    // on the toolkit.
    Toolkit.getDefaultToolkit().addAWTEventListener(myAWTListener, AWTEvent.MOUSE_EVENT_MASK);
    myStayAndFadeOutTimer = new Timer(theFadingDelay, new ActionListener(){
      public void actionPerformed(ActionEvent e) {
        // Remaining lifetime; the fade-out aims at alpha timeLeft/10 - 1, so it reaches zero as
        // the lifetime ends.
        long timeLeft = (myStartTime + myDuration - System.currentTimeMillis());
        myFadeValue = calculateNextFadeValue(timeLeft, MIN_ALPHA, FADE_OUT);
        changeAlpha(MAX_ALPHA);
        // dispose also stops this timer, so no further ticks run.
        if (myAlpha <= MIN_ALPHA) {
          dispose();
        }
      }
    });
    myStayAndFadeOutTimer.setInitialDelay(fadeOutInitialDelay);
    
    myFadeInTimer = new Timer(theFadingDelay, new ActionListener(){
      public void actionPerformed(ActionEvent e) {
        // Subtracting the stay and fade-out spans leaves the time remaining in the fade-in phase,
        // measured from construction rather than from setVisible.
        long timeLeft = (myStartTime + myDuration - (fadeOutInitialDelay + fadeOutDuration) - System.currentTimeMillis());
        myFadeValue = calculateNextFadeValue(timeLeft, MAX_ALPHA, FADE_IN);
        changeAlpha(MAX_ALPHA);
        if (myAlpha >= MAX_ALPHA) {
          myFadeInTimer.stop();
          // The stay timer waits its initial delay at full opacity before its first fade-out tick.
          myStayAndFadeOutTimer.start();
        }
      }
    });
    myFadeInTimer.setInitialDelay(0);

    myLinkableFadingLabel.setBottomInset(3);  //1 inset up the label => due to the underlined style of this label!
    myLinkableFadingLabel.setUnderlinedText(false);
    initLabel(myLinkableFadingLabel, linkableMsg);
    
    initLabel(myAdditionalFadingLabel, additionalMsg);
    myAdditionalFadingLabel.setUnderlinedText(false);
    
    myTitleBarIcon.addMouseMotionListener(new MouseMotionAdapter(){
      public void mouseDragged(MouseEvent me) {
        // getLocation fills the Point once it exists; the first call passes null and gets a new
        // one.
        myLocation = getLocation(myLocation); 
        // Press and drag coordinates are both relative to the title bar icon, which moves with the
        // window, so adding their difference keeps the grabbed point under the pointer. Needs a
        // prior press on the icon, since the press event is null until then.
        int x = (myLocation.x-myMousePressedMouseEvent.getX()) + me.getX();
        int y = (myLocation.y-myMousePressedMouseEvent.getY()) + me.getY();  
        setLocation(x, y);
      }
    });

    ((JPanel)getContentPane()).setOpaque(false);
    myCloseButton.setBorder(BorderFactory.createEmptyBorder());
    myCloseButton.setOpaque(false);

    myIcon = new SrLabelField(){
      public void paintComponent(Graphics g) {
        super.paintComponent(g);
        // The centre panel's background fills transparent pixels, so the icon follows the panel's
        // faded colour.
        if (myIconImage != null)
            g.drawImage(myIconImage.getImage(), 0, 0, myCenterPanel.getBackground(), this);
      }
    };
    myTypeIcon = new SrLabelField(){
      public void paintComponent(Graphics g) {
        super.paintComponent(g);
        if (myTypeIconImage != null)
            g.drawImage(myTypeIconImage.getImage(), 0, 0, myCenterPanel.getBackground(), this);
      }
    };
    setCloseButton();
    getContentPane().add(getCenterPanel(), BorderLayout.CENTER);
    // Runs before any link colour can be set, so here the listener is stored and the click handler
    // attached; setLinkEnabledColor and setLinkDisabledColor colour the label later.
    addActionListener(listener);
    setAlwaysOnTop(true);
  }

  /**
   * Returns the step that puts the alpha on a linear ramp whose target is finalAlpha -
   * (timeLeft/10 - 1) * fadeDelta. Fading in with 2000 ms left at alpha 50 gives 255 - 50 - 199 =
   * 6; fading out with 2000 ms left at alpha 255 gives 0 - 255 + 199 = -56. Integer division drops
   * the remainder of timeLeft.
   */
  private int calculateNextFadeValue(long aTimeLeft, int finalAlpha, int fadeDelta) {
    //The following line is used to "jump" over the first fading value which would be negative (in case of "fade out") or greater than "MAX_ALPHA" (in case of "fade in")
    //ALWAYS assumes that the number of steps is greater than 1, what we must ensure when we define the fading delay!
    return (int)(finalAlpha - myAlpha - ((aTimeLeft / theFadingDelay) - 1) * fadeDelta);
  }
  
  private void initLabel(SrUnderlinedLabelField label, String text) {
    label.setText(text);
    setMaximalPreferredWidth(label);
  }
  
  /**
   * Fixes the width at MAX_TEXT_LENGTH pixels while keeping the UI's natural height; text whose
   * natural width is larger also gets its full text as tooltip.
   */
  private void setMaximalPreferredWidth(SrUnderlinedLabelField label) {
    label.setPreferredSize(null); //otherwise the already set preferred size is used by the UI in its calculations.
    Dimension uiPreferredSize = label.getPreferredSize();
    if (uiPreferredSize.width > MAX_TEXT_LENGTH) {
      label.setToolTipText(label.getText());
    }
    label.setPreferredSize(new Dimension(MAX_TEXT_LENGTH, uiPreferredSize.height));
  }
    
  protected void setTitleBar(ImageIcon icon) {
    myTitleBarIcon.setIcon(icon);
  }
    
  private boolean isLinkEnabled() {
    return myListener != null; //links are enabled
  }
  
  /**
   * Only the false-to-true transition positions and animates the window; any other call goes
   * straight to the superclass.
   */
  public void setVisible(boolean visible) {
    if (!SwingUtilities.isEventDispatchThread())
        throw new IllegalStateException("This method should be called only by Event Dispatcher Thread");
    if (!isVisible() && visible) { // Visibility change from false to true
      // The first window shown after the count drops to zero starts stacking from the bottom
      // again.
      if (theNumberOfVisibleTransientWindows == 0) theSumOfVisibleWindowsHeight = 0;
      theNumberOfVisibleTransientWindows++;
      //Font calculations
      Font font = myAdditionalFadingLabel.getFont();
      FontMetrics fm = getFontMetrics(font);
      int height = fm.getHeight();
      // The height is one text line.
      myAdditionalFadingLabel.setPreferredSize(new Dimension(MAX_TEXT_LENGTH, height));
      // pack must follow the preferred size changes, because getPositionOnScreen and the height
      // sum use the packed size.
      pack();
      Point pos = getPositionOnScreen();
      setLocation(pos);
      // Starts fully transparent so the fade-in ramps up from zero.
      setNoneOpacity();
      myFadeInTimer.start();
      theSumOfVisibleWindowsHeight += getHeight(); // must be updated after calling to pack function (only then we have width/height calculated)
    }
    super.setVisible(visible);
  }
  
  /**
   * Undoes setVisible's count; the guard keeps it from going negative for a window disposed
   * without being shown, and the height sum is left unchanged.
   */
  public void dispose() {
    super.dispose();
    if (theNumberOfVisibleTransientWindows > 0)
      theNumberOfVisibleTransientWindows--;
    Toolkit.getDefaultToolkit().removeAWTEventListener(myAWTListener);
    myFadeInTimer.stop();
    myStayAndFadeOutTimer.stop();
  }
  
  private void changeForegroundAlpha(Component aComp) {
    // Relative change; the sum may leave 0..255 and is clamped in changeColorAlpha.
    int newAlpha = aComp.getForeground().getAlpha() + myFadeValue;
    setForegroundAlpha(aComp, newAlpha);
  }

  private void changeBackgroundAlpha(Component aComp) {
    int newAlpha = aComp.getBackground().getAlpha() + myFadeValue;
    setBackgroundAlpha(aComp, newAlpha);
  }

  private void setForegroundAlpha(Component aComp, int aAlpha) {
    Color fg = aComp.getForeground();
    aComp.setForeground(changeColorAlpha(fg, aAlpha)); //this means that all parts of TransientWindow should have available RGB/A colors
  }

  private void setBackgroundAlpha(Component aComp, int aAlpha) {
    Color bg = aComp.getBackground();
    aComp.setBackground(changeColorAlpha(bg, aAlpha)); //this means that all parts of TransientWindow should have available RGB/A colors
  }

  private Color changeColorAlpha(Color aColor, int aAlpha) {
    if (aAlpha > MAX_ALPHA) aAlpha = MAX_ALPHA;
    if (aAlpha < MIN_ALPHA) aAlpha = MIN_ALPHA;
    return new Color(aColor.getRed(), aColor.getGreen(), aColor.getBlue(), aAlpha);
  }

  /**
   * Sets absolute alphas, used while the pointer hovers, rather than stepping them.
   */
  private void setFullOpacity() {
    myAlpha = MAX_ALPHA;
    setBackgroundAlpha(myCenterPanel, MAX_ALPHA);
    setForegroundAlpha(myLinkableFadingLabel, MAX_ALPHA);
    setForegroundAlpha(myAdditionalFadingLabel, MAX_ALPHA);
    Color borderColor = myCenterPanel.getBorderColor();
    if (borderColor != null) {
        setBorderColor(changeColorAlpha(borderColor, MAX_ALPHA));
    }
  }

  private void setNoneOpacity() {
    myAlpha = MIN_ALPHA;
    setBackgroundAlpha(myCenterPanel, MIN_ALPHA);
    setForegroundAlpha(myLinkableFadingLabel, MIN_ALPHA);
    setForegroundAlpha(myAdditionalFadingLabel, MIN_ALPHA);
    Color borderColor = myCenterPanel.getBorderColor();
    if (borderColor != null) {
        setBorderColor(changeColorAlpha(borderColor, MIN_ALPHA));
    }
  }
  
  /**
   * Reads the opacity back from the centre panel's background, then steps it by myFadeValue only
   * when the step can move it: strictly inside the range, or at an end and heading inward. At 255
   * with a positive step nothing changes, so the fade-in timer sees alpha >= 255 and hands over.
   */
  protected void changeAlpha(final int maxAlpha) {
    Color background = myCenterPanel.getBackground();
    myAlpha = background.getAlpha();
    if (((myAlpha < maxAlpha && myAlpha > 0) || (myAlpha == maxAlpha && myFadeValue < 0) || (myAlpha == 0 && myFadeValue > 0))) {
      myAlpha = myAlpha + myFadeValue;
      if (myAlpha > MAX_ALPHA)
          myAlpha = MAX_ALPHA;
      if (myAlpha < MIN_ALPHA) 
          myAlpha = MIN_ALPHA;
      changeBackgroundAlpha(myCenterPanel);
      changeForegroundAlpha(myLinkableFadingLabel);
      changeForegroundAlpha(myAdditionalFadingLabel);
      Color borderColor = myCenterPanel.getBorderColor();
      if (borderColor != null) {
        // The border alpha is stepped from its own current value and clamped, like the other
        // colours.
        setBorderColor(changeColorAlpha(borderColor, borderColor.getAlpha() + myFadeValue));
      }
    }
  }
  
  /**
   * The click handler checks isLinkEnabled again; the fired event's source is the mouse adapter
   * and its command is the label text, and the window disposes after the listener returns.
   */
  private void addActionListener(final ActionListener listener) {
    myListener = listener; //Note that listener can be null!
    if (listener == null) {
      if (myLinkDisabledColor != null) {
        myLinkableFadingLabel.setForeground(myLinkDisabledColor);
      }
      return;
    }

    if (myLinkEnabledColor != null) {
      myLinkableFadingLabel.setForeground(myLinkEnabledColor);
    }
    myLinkableFadingLabel.addMouseListener(new MouseAdapter(){
      public void mouseClicked(MouseEvent e) {
        if (isLinkEnabled()) {
          listener.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, myLinkableFadingLabel.getText()));
          dispose();
        }
      }
    });
  }

  /**
   * Places the window 5 px from the right and 12 px from the bottom of the owner, or of the screen
   * when the owner is hidden, raised by the height of windows already shown. Owner 800x600 at
   * (100,50) with a 250x80 window and nothing shown: x = 100 + 800 - 255 = 645, y = 50 + 600 - 92
   * = 558; the next 80 px window lands at y = 478.
   */
  private Point getPositionOnScreen() {
    Dimension ownerSize;
    Point origin = new Point(0, 0);
    Window owner = getOwner();
    if (owner.isVisible()) {
      ownerSize = owner.getSize();
      origin = owner.getLocationOnScreen();
    } else {
      Toolkit toolkit =  Toolkit.getDefaultToolkit();
      ownerSize = toolkit.getScreenSize();
    }
    int height = (ownerSize.height - (getHeight() + 12)) - theSumOfVisibleWindowsHeight; // stacked above the windows already shown
    int width = (ownerSize.width - (getWidth() + 5)); // (-5) means 5 position from right side towards the left side
   
    return new Point(origin.x + width, origin.y + height);
  }
  
  /**
   * With assertions enabled a null icon fails the assertion; otherwise it is logged and ignored.
   */
  public void setBackgroundImage(ImageIcon icon) {
    assert icon != null : "Background image must not be null";
    if (icon == null) {
        System.err.println("Background image must not be null");
        return;
    }
    // The lowest layer puts the tiles behind the content pane, which the constructor makes
    // non-opaque so they show through.
    getLayeredPane().add(getTiledLabel(icon), new Integer(Integer.MIN_VALUE));
  }
  
  public void setIcon(ImageIcon icon) {
    myIconImage = icon;
    // The icon must not be null; its size becomes the preferred size of its grid cell.
    myIcon.setPreferredSize(new Dimension(myIconImage.getIconWidth(), myIconImage.getIconHeight()));
  }
  
  public void setTypeIcon(ImageIcon icon) {
    myTypeIconImage = icon;
    myTypeIcon.setPreferredSize(new Dimension(myTypeIconImage.getIconWidth(), myTypeIconImage.getIconHeight()));
  }
  
  public void setBorderColor(Color color) {
    myCenterPanel.setBorderColor(color);
  }
 
  public void setBackground(Color background) {
    if (myCenterPanel != null) // may be called by the super constructor before the panel exists
        myCenterPanel.setBackground(background);
    super.setBackground(background);
  }

  public void setCloseButtonBackground(Color background) {
    myCloseButton.setBackground(background);
  }
  
  public void setCloseButtonIcon(ImageIcon icon) {
    myCloseButtonImage = icon;
    myCloseButton.setIcon(icon);
  }
  
  /**
   * Shown while the pointer is over the close button; null keeps the current icon.
   */
  public void setCloseButtonMouseOverIcon(ImageIcon icon) {
    myCloseButtonMouseOverImage = icon;
  }
  
  public void setCloseButtonMousePressedIcon(ImageIcon icon) {
    myCloseButtonPressedImage = icon;
  }

  public void setLinkFont(Font font) {
    myLinkableFadingLabel.setFont(font);
    setMaximalPreferredWidth(myLinkableFadingLabel);
  }
  
  public void setAdditionalTextFont(Font font) {
    myAdditionalFadingLabel.setFont(font);
    setMaximalPreferredWidth(myAdditionalFadingLabel);
  }  

  public void setLinkEnabledColor(Color color) {
    myLinkEnabledColor = color;
    if (isLinkEnabled()) {
       myLinkableFadingLabel.setForeground(color);
    }
  }

  public void setLinkDisabledColor(Color color) {
    myLinkDisabledColor = color;
    if (!isLinkEnabled())
       myLinkableFadingLabel.setForeground(color);
  }

  public void setAdditionalTextColor(Color color) {
    myAdditionalFadingLabel.setForeground(color);
  }
  
  /**
   * Lays out the title bar icon alone on row 0, the close button at column 4 of row 1, the icon,
   * type icon and link label on row 2, and the additional text under the link at column 4 of row
   * 3. The constraints object is reused, so each later add inherits the fields it does not reset.
   */
  private JPanel getCenterPanel() {
    GridBagLayout layout = new GridBagLayout();
    myCenterPanel.setLayout(layout);
    // Records the press used by the drag handler set up in the constructor.
    myTitleBarIcon.addMouseListener(new MouseAdapter(){
      public void mousePressed(MouseEvent me) {
        myMousePressedMouseEvent = me;
      }
    });
    
    GridBagConstraints constraints = new GridBagConstraints();
    constraints.gridwidth = GridBagConstraints.REMAINDER;
    constraints.anchor = GridBagConstraints.WEST;
    constraints.insets = new Insets(0, 0, 0, 0);    
    constraints.gridx = 0;
    constraints.gridy = 0;
    
    myCenterPanel.add(myTitleBarIcon, constraints);
    constraints.insets = new Insets(0, 0, 0, 1);
    constraints.gridwidth = 1;
    constraints.anchor = GridBagConstraints.EAST;
    constraints.weightx = 0.0;    
    constraints.gridx = 4;
    constraints.gridy = 1;
    myCenterPanel.add(myCloseButton, constraints);
    constraints.insets = new Insets(0, 16, 0, 0);
    constraints.anchor = GridBagConstraints.WEST;
    constraints.gridx = 0;
    constraints.gridy = 2;
    myCenterPanel.add(myIcon, constraints);
    constraints.insets = new Insets(0, 0, 0, 0);
    constraints.gridx = 2;
    constraints.gridy = 2;
    myCenterPanel.add(myTypeIcon, constraints);
    constraints.insets = new Insets(1, 7, 0, 0);
    constraints.gridx = 4;
    constraints.gridy = 2;
    myCenterPanel.add(myLinkableFadingLabel, constraints);
    constraints.insets = new Insets(0, 7, 12, 0);
    constraints.gridx = 4;
    constraints.gridy = 3;
    myCenterPanel.add(myAdditionalFadingLabel, constraints);
    myCenterPanel.setOpaque(false);
    // The window's cursor before hovering, restored when the pointer leaves the link.
    final Cursor cursor = getCursor();
    myLinkableFadingLabel.addMouseListener(new MouseAdapter(){
      public void mouseEntered(MouseEvent e) {
        if (isLinkEnabled()) {
          myLinkableFadingLabel.setUnderlinedText(true);
          setCursor(new Cursor(Cursor.HAND_CURSOR));
        } else {
          myLinkableFadingLabel.setUnderlinedText(false);
        }
      }
      public void mouseExited(MouseEvent e) {
        myLinkableFadingLabel.setUnderlinedText(false);
        setCursor(cursor);
      }
    });
    return myCenterPanel;
  }
  
  private void setCloseButton() {
    myCloseButton.addMouseListener(new MouseAdapter(){
      public void mouseEntered(MouseEvent e) {
        if (myCloseButtonMouseOverImage != null) {
           myCloseButton.setIcon(myCloseButtonMouseOverImage);
        }
      }
      public void mouseExited(MouseEvent e) {
        myCloseButton.setIcon(myCloseButtonImage);
      }
      public void mousePressed(MouseEvent e) {
        if (myCloseButtonPressedImage != null) {
          myCloseButton.setIcon(myCloseButtonPressedImage);
        }
      }
    });
    
    // Clicking closes the window at once, skipping the fade-out.
    AbstractAction closeAction = new AbstractAction(myCloseButton.getText()) {
      public void actionPerformed(ActionEvent e) {
        dispose();
      }
    };
    myCloseButton.addActionListener(closeAction);
  }
  
  /**
   * Returns an empty label when the icon has no size; otherwise a label that tiles the icon from
   * the top-left across its parent, drawing one extra row and column so partial tiles cover the
   * edges.
   */
  private JLabel getTiledLabel(final ImageIcon icon) {
    JLabel backlabel = new JLabel("");
    // tile the icon over the whole parent area
    if ( (icon.getIconWidth() > 0) && (icon.getIconHeight() > 0) ) {
      backlabel = new JLabel() {
        int winc = icon.getIconWidth();
        int hinc = icon.getIconHeight();
        public void paintComponent(Graphics g) {
          int w = getParent().getWidth();
          int h = getParent().getHeight();
          for (int i = 0; i < (h + hinc); i += hinc)
            for (int j = 0; j < (w + winc); j += winc)
              icon.paintIcon(this, g, j, i);
        }
        
        public Dimension getPreferredSize() {
          return new Dimension(super.getSize());
        }
        
        public Dimension getMinimumSize() {
          return getPreferredSize();
        }
      };
    }
    Toolkit toolkit =  Toolkit.getDefaultToolkit();
    Dimension screenSize = toolkit.getScreenSize();
    // Bounds are taken from the screen width rather than the window's size, so they do not depend
    // on pack.
    backlabel.setBounds(0, 0, screenSize.width, screenSize.width);
    return backlabel;
  }
}
