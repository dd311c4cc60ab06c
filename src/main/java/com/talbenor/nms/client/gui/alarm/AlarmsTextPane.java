/*
 * Shows the alarm selected in the alarms table as one styled line made of a severity icon, the
 * opening time, a source icon and the alarm text. It listens to the table for selection changes
 * and to AlarmsManager for closed or deleted alarms, and clears itself when the displayed alarm
 * goes away. Both constructors register with AlarmsManager, so removeListeners has to be called
 * when the pane is discarded. Icons appear only if styles named ICON_SEVERITY and ICON_SOURCE
 * exist in the document.
 */
package com.talbenor.nms.client.gui.alarm;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.data.SrTreeNode;
import com.talbenor.nms.client.data.alarm.AlarmNode;
import com.talbenor.nms.client.data.alarm.AlarmsManager;
import com.talbenor.nms.client.event.alarm.AlarmsEvent;
import com.talbenor.nms.client.event.alarm.AlarmsManagerListener;
import com.talbenor.nms.client.event.alarm.AlarmsTableEvent;
import com.talbenor.nms.client.event.alarm.AlarmsTableListener;
import com.talbenor.nms.client.gui.util.Utility;
import com.talbenor.nms.server.alarm.Alarm;
import com.talbenor.swing.LookAndFill;

import java.awt.Color;

import javax.swing.Icon;
import javax.swing.JTextPane;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.Style;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyleContext;
import javax.swing.text.StyledDocument;

public class AlarmsTextPane extends JTextPane 
							implements AlarmsTableListener, AlarmsManagerListener {
	private static SrLogger theLogger = SrLogger.getLogger();

	public final static String REGULAR = "Regular";
	public final static String BOLD = "Bold";
	public final static String ICON_SEVERITY = "IconSeverity";
	public final static String ICON_SOURCE = "IconSource";
	public final static String COLORED_TEXT = "Colored";
	
	
	/**
	 * Alarm currently displayed; alarmClosed compares against it to decide whether to clear the
	 * pane.
	 */
	private AlarmNode alarm;
	
	public AlarmsTextPane (){
		super();
		
		AlarmsManager.getInstance().addAlarmListener(this);
		
	}
	
	public void removeListeners() {
		AlarmsManager.getInstance().removeAlarmListener(this);
	}

	/**
	 * Only this constructor defines the REGULAR and COLORED_TEXT styles, both with the general
	 * font family and size, the coloured one with black text.
	 */
	public AlarmsTextPane(StyledDocument doc) {
		super(doc);
		
		AlarmsManager.getInstance().addAlarmListener(this);
		Style regular;
		StyleContext sc = StyleContext.getDefaultStyleContext();
		Style def = sc.getStyle(StyleContext.DEFAULT_STYLE);
		
		regular = addStyle(REGULAR, def);
		StyleConstants.setFontFamily(regular, LookAndFill.GENERAL_FONT.getFamily());
		StyleConstants.setFontSize(regular, LookAndFill.GENERAL_FONT.getSize());
		
		Style coloredText = addStyle(COLORED_TEXT, def);
		StyleConstants.setForeground(coloredText, Color.black);
		StyleConstants.setFontFamily(coloredText, LookAndFill.GENERAL_FONT.getFamily());
		StyleConstants.setFontSize(coloredText, LookAndFill.GENERAL_FONT.getSize());

		
	}

	public void rowsSelected(AlarmsTableEvent e) {
		this.alarm = e.getAlarm();
		try {
			Icon severityIcon = Utility.getInstance().getSeverityIcon(alarm.getSeverity());
			Object source = alarm.getSource();
			Icon sourceIcon = null;
			if (source instanceof SrTreeNode){
				sourceIcon = ((SrTreeNode)source).getNodeIcon();
			}
			
			// Set some attributes of alarm. 
			Style iconSeverityStyle = getStyle(AlarmsTextPane.ICON_SEVERITY);
			Style iconSourceStyle = getStyle(AlarmsTextPane.ICON_SOURCE);
			// The icons are written into the named styles themselves, so the space runs inserted
			// with those styles below display them; the source icon is set only when a severity
			// icon and its style were both found.
			if (severityIcon != null && iconSeverityStyle != null) {
				StyleConstants.setIcon(iconSeverityStyle, severityIcon);
				if (sourceIcon != null)
					StyleConstants.setIcon(iconSourceStyle, sourceIcon);
			}
			
			// Displays alarm data.
			Document doc = getDocument();
			Style regular = getStyle(AlarmsTextPane.REGULAR);
			Style iconSeverityRegular = getStyle(AlarmsTextPane.ICON_SEVERITY);
			Style iconSourceRegular = getStyle(AlarmsTextPane.ICON_SOURCE);
			Style coloredText = getStyle(AlarmsTextPane.COLORED_TEXT);
			StringBuffer date = new StringBuffer();
			date.append(" ");
			date.append((alarm).openedAt().toString());
			date.append(" ");
			// The document is emptied and rebuilt, so each selection replaces the previous text,
			// and every insert appends at the current length: two severity-styled spaces, the
			// openedAt text padded by one space on each side, two source-styled spaces, then a
			// space and the alarm text.
			doc.remove(0, doc.getLength());
			
			doc.insertString(doc.getLength(), "  ", iconSeverityRegular);
			doc.insertString(doc.getLength(), date.toString(), regular);
			doc.insertString(doc.getLength(), "  ", iconSourceRegular);
			doc.insertString(doc.getLength(), " " + alarm.getText(), coloredText);
			
		} catch (BadLocationException ble) {
			// A bad offset is only logged as a warning, and the text inserted before it stays in
			// the pane.
			theLogger.warn(SrLogCategories.LEGACY, ble);
		}

	}

	public void emptySelection() {
		clear();
	}
	
	public void clear() {
		try {
			Document doc = getDocument();
			doc.remove(0, doc.getLength());
		} catch (BadLocationException ble) {
			theLogger.warn(SrLogCategories.LEGACY, ble, "Could not clear selected alarm panel...");
		}
	}

	/**
	 * Opened, changed and read-from-server events leave the displayed text as it is.
	 */
	public void alarmOpened(AlarmsEvent event) {
	}

	/**
	 * Clears only when the alarm found by the event's stub equals the one displayed; a stub with
	 * no matching alarm is ignored.
	 */
	public void alarmClosed(AlarmsEvent event) {
		 Object alarmObj = AlarmsManager.getInstance().getAlarmByStub((Alarm)event.getStub());
		 if (alarmObj != null) {
			 AlarmNode alarm = (AlarmNode) alarmObj;
			 if (alarm.equals(this.alarm)) {
				 clear();
			 }
		 }		 
	}

	public void alarmChanged(AlarmsEvent event) {
	}

	public void alarmsDeleted(AlarmsEvent event) {
		// Clears unconditionally, whichever alarms were deleted.
		clear();
	}

	public void alarmsReadFromServer(AlarmsEvent event) {
	}

}
