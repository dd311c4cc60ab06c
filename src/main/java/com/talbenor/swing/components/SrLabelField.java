/*
 * Panel that shows a multi-line text label with an optional icon placed around it, letting callers
 * set the icon side, gap and HTML wrapping much as on a JLabel. The text sits in cell (1,1) of a
 * 3x3 GridBagLayout. Whenever the text position or the gap changes, alignIconAndText looks up the
 * icon's cell in one static table and its unit insets in another, scales them by the gap and
 * re-adds the icon. Font, foreground and the SrComponent methods act on the inner text label.
 */
package com.talbenor.swing.components;

import com.talbenor.swing.SrDefaultUIBundleKeys;
import com.talbenor.swing.SrPanel;
import com.talbenor.util.SrResourceBundle;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.FocusListener;
import java.beans.PropertyChangeListener;
import java.util.EventListener;
import java.util.HashMap;
import java.util.Locale;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.SwingConstants;
import javax.swing.text.Document;

public class SrLabelField extends SrPanel implements SrComponent{

    private static final String START_HTML = "<html><body>";
    private static final String END_HTML = "</body></html>";

    /**
     * Maps a (horizontal, vertical) text position pair to the icon's grid cell, mostly on the side
     * opposite the text. Only LEFT, CENTER, RIGHT, LEADING and TRAILING combined with TOP, CENTER
     * and BOTTOM have entries; any other pair makes alignIconAndText fail on a null lookup.
     */
    private static final HashMap<Point, Point> theTextPosToIconGridPos = new HashMap<Point, Point>();
    /**
     * For each icon cell, marks with 0 or 1 which sides face the text, so scaling by the gap puts
     * space only between icon and text.
     */
    private static final HashMap<Point, Insets> theIconPosToIconInsets = new HashMap<Point, Insets>();

    /**
     * When true, getFormattedText wraps text in HTML.
     */
    private boolean m_htmlMode = true;

    private SrMultiLineLabel myLabel = new SrMultiLineLabel();
    private JLabel myIconLabel = new JLabel();

    /**
     * The defaults put the text after the icon and centred vertically, which maps the icon to cell
     * (0,1).
     */
    private int myVerticalTextPosition = SwingConstants.CENTER;
    private int myHorizontalTextPosition = SwingConstants.TRAILING;
    private int myIconTextGap = 4;

    /**
     * One constraints object is reused for the text and for every icon re-add. GridBagLayout keeps
     * its own copy on each add, so later changes do not move components already placed.
     */
    private GridBagConstraints myGridBagConstraints = new GridBagConstraints();

    static {
        theTextPosToIconGridPos.put(new Point(SwingConstants.LEFT, SwingConstants.TOP), new Point(2,2));
        theTextPosToIconGridPos.put(new Point(SwingConstants.CENTER, SwingConstants.TOP), new Point(1,2));
        theTextPosToIconGridPos.put(new Point(SwingConstants.RIGHT, SwingConstants.TOP), new Point(0,2));
        theTextPosToIconGridPos.put(new Point(SwingConstants.LEADING, SwingConstants.TOP), new Point(2,2));
        theTextPosToIconGridPos.put(new Point(SwingConstants.TRAILING, SwingConstants.TOP), new Point(0,2));

        theTextPosToIconGridPos.put(new Point(SwingConstants.LEFT, SwingConstants.CENTER), new Point(2,1));
        theTextPosToIconGridPos.put(new Point(SwingConstants.CENTER, SwingConstants.CENTER), new Point(0,1));
        theTextPosToIconGridPos.put(new Point(SwingConstants.RIGHT, SwingConstants.CENTER), new Point(0,1));
        theTextPosToIconGridPos.put(new Point(SwingConstants.LEADING, SwingConstants.CENTER), new Point(2,1));
        theTextPosToIconGridPos.put(new Point(SwingConstants.TRAILING, SwingConstants.CENTER), new Point(0,1));

        theTextPosToIconGridPos.put(new Point(SwingConstants.LEFT, SwingConstants.BOTTOM), new Point(2,0));
        theTextPosToIconGridPos.put(new Point(SwingConstants.CENTER, SwingConstants.BOTTOM), new Point(1,0));
        theTextPosToIconGridPos.put(new Point(SwingConstants.RIGHT, SwingConstants.BOTTOM), new Point(0,0));
        theTextPosToIconGridPos.put(new Point(SwingConstants.LEADING, SwingConstants.BOTTOM), new Point(2,0));
        theTextPosToIconGridPos.put(new Point(SwingConstants.TRAILING, SwingConstants.BOTTOM), new Point(0,0));

        theIconPosToIconInsets.put(new Point(0,0), new Insets(0,0,1, 1));
        theIconPosToIconInsets.put(new Point(1,0), new Insets(0,0,1, 0));
        theIconPosToIconInsets.put(new Point(2,0), new Insets(0,1,1, 0));

        theIconPosToIconInsets.put(new Point(2,1), new Insets(0,1,0, 0));
        theIconPosToIconInsets.put(new Point(2,2), new Insets(1,1,0, 0));
        theIconPosToIconInsets.put(new Point(1,2), new Insets(1,0,0, 0));
        theIconPosToIconInsets.put(new Point(0,2), new Insets(1,0,0, 1));

        theIconPosToIconInsets.put(new Point(0,1), new Insets(0,0,0, 1));

    }

    public SrLabelField() {
        this("");
    }

    /**
     * setText can run before init because the field initializer has already created myLabel; init
     * then lays it out.
     */
    public SrLabelField(String text) {
        super();
        setText(text);
        init();
    }

    public void setHorizontalTextPosition(int aPos) {
        boolean isChanged = aPos != myHorizontalTextPosition;
        if (isChanged) {
            myHorizontalTextPosition = aPos;
            alignIconAndText();
        }
    }

    public void setVerticalTextPosition(int aPos) {
        boolean isChanged = aPos != myVerticalTextPosition;
        if (isChanged) {
            myVerticalTextPosition = aPos;
            alignIconAndText();
        }
    }

    public void setIcon(Icon aIcon) {
        myIconLabel.setIcon(aIcon);
    }

    public void setText(String text) {
        myLabel.setText(text);
    }

    public String getText(){
        return myLabel.getText();
    }

    public Document getDocument(){
        return myLabel.getDocument();
    }

     /**
      * myLabel is still null while the superclass constructor runs, since field initializers run
      * after it, so a call made then falls back to the panel itself.
      */
     public void setForeground (Color fg) {
        if (myLabel != null) {
            myLabel.setForeground(fg);
        } else {
            super.setForeground(fg);
        }
    }
    public void setFont (Font f) {
        if (myLabel != null) {
            myLabel.setFont(f);
        } else {
            super.setFont(f);
        }
    }

    public Font getFont () {
        if (myLabel != null) {
            return myLabel.getFont();
        } else {
            return super.getFont();
        }
    }    

    public void setIconTextGap(int aIconTextGap) {
        boolean isChanged = aIconTextGap != myIconTextGap;
        if (isChanged) {
            myIconTextGap = aIconTextGap;
            alignIconAndText();
        }
    }

    /**
     * Removing the icon first keeps only one copy of it in the layout. With the defaults
     * TRAILING/CENTER and gap 4, the icon goes to (0,1) with unit insets (0,0,0,1), which become a
     * right inset of 4 to the left of the text.
     */
    private void alignIconAndText() {
        remove(myIconLabel);
        Point swingPosPoint = new Point(myHorizontalTextPosition, myVerticalTextPosition);
        Point iconGridPosition = theTextPosToIconGridPos.get(swingPosPoint);
        myGridBagConstraints.gridx = iconGridPosition.x;
        myGridBagConstraints.gridy = iconGridPosition.y;
        Insets iconInsets = theIconPosToIconInsets.get(iconGridPosition);
        myGridBagConstraints.insets.top = iconInsets.top * myIconTextGap;
        myGridBagConstraints.insets.left = iconInsets.left * myIconTextGap;
        myGridBagConstraints.insets.bottom = iconInsets.bottom * myIconTextGap;
        myGridBagConstraints.insets.right = iconInsets.right * myIconTextGap;

	add(myIconLabel, myGridBagConstraints);
	// Revalidating and repainting shows the moved icon without waiting for another layout pass.
	revalidate();
	repaint();
    }

    private void init() {
        myLabel.setLineWrap(false);
        setLayout(new GridBagLayout());

        myGridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        // The text takes cell (1,1) and all the extra width, leaving rows and columns 0 and 2 for
        // the icon.
        myGridBagConstraints.gridx = 1;
        myGridBagConstraints.weightx = 1;

        myGridBagConstraints.gridy = 1;
        myGridBagConstraints.fill = GridBagConstraints.HORIZONTAL;

        add(myLabel, myGridBagConstraints);

        // Switched back before the icon is placed, so the icon keeps its own size and takes no
        // extra width.
        myGridBagConstraints.fill = GridBagConstraints.NONE;
        myGridBagConstraints.weightx = 0;

        alignIconAndText();
        myLabel.setFont (SrResourceBundle.getInstance(SrResourceBundle.DEFAULT_UI_BUNDLE_NAME,Locale.US).getFontResource(SrDefaultUIBundleKeys.LABEL_FONT));
    }


    protected String getFormattedText(String text){
        if(text != null) {
            if (m_htmlMode){
                // In HTML mode "a\nb" becomes "<html><body>a<br>b</body></html>"; null text gives
                // "".
                text = text.replaceAll("\n", "<br>");

                StringBuffer sb = new StringBuffer(START_HTML);
                sb.append(text);
                sb.append(END_HTML);
                return sb.toString();
            }
            else {
                return text;
            }
        }
        else {
            return "";
        }
    }

    public void setHtmlMode(boolean isHTMLMode) {
        // The label text is replaced with its unwrapped form from getValue; the new flag does not
        // rewrap it here.
        String prevText = getValue().toString();
        m_htmlMode = isHTMLMode;
        myLabel.setText(prevText);
    }
    
    public boolean isHTMLMode(){
        return m_htmlMode;
    }

    public Object getValue() {
        String text = null;
        StringBuffer textBuffer = new StringBuffer(myLabel.getText());
        int indexOfHtmlStartTag = textBuffer.indexOf(START_HTML);
        int indexOfHtmlEndTag = textBuffer.indexOf(END_HTML);

        // The wrapper is removed only when the text begins with the start tag and the first end
        // tag closes it exactly. Then <br> turns back into newlines, so
        // "<html><body>a<br>b</body></html>" gives "a\nb".
        if (indexOfHtmlStartTag == 0 && indexOfHtmlEndTag + END_HTML.length() == textBuffer.length()){
            textBuffer.delete(indexOfHtmlEndTag, textBuffer.length());
            textBuffer.delete(0, START_HTML.length());
            text = textBuffer.toString().replaceAll("<br>","\n");
        }
        else {
            text = myLabel.getText();
        }

        return text;
    }

    public void setValue(Object value) {
        // A null value throws NullPointerException on toString.
        myLabel.setText(value.toString());
    }

    public Component getComponent() {
        return this;
    }

    public void setEnableComponent(boolean enabled) {
        // Both labels are toggled, but isComponentEnabled reports only the text label.
        myLabel.setEnabled(enabled);
        myIconLabel.setEnabled(enabled);
    }

    public boolean isComponentEnabled() {
        return myLabel.isEnabled();
    }

    public boolean isComponentValid() {
        // A label has nothing to check, so it is always valid.
        return true;
    }

    public void addComponentFocusListener(FocusListener fl) {
        myLabel.addFocusListener(fl);
    }

    public void addComponentValidListener(EventListener l) {
        // Only PropertyChangeListeners are registered, on the text label; other listener types are
        // ignored.
        if (l instanceof PropertyChangeListener)
            myLabel.addPropertyChangeListener((PropertyChangeListener)l);
    }

    public void removeComponentFocusListener(FocusListener fl) {
        myLabel.removeFocusListener(fl);
    }

    public void removeComponentValidListener(EventListener l) {
        if (l instanceof PropertyChangeListener)
            myLabel.removePropertyChangeListener((PropertyChangeListener)l);
    }

    public int compareTo(SrComponent com1) {
        // Returns -1 for any other kind of component; two label fields compare their unwrapped
        // text lexicographically.
        int answer = -1;
        if (com1 instanceof SrLabelField){
            String myLbl = (String)this.getValue();
            String comLbl = (String)com1.getValue();
            answer = myLbl.compareTo(comLbl);
        }
        return answer;
    }
}
