package com.talbenor.swing.components;

import java.util.Calendar;

/**
 * Time of day as three combos, hours (00-23), minutes and seconds (00-59), joined by ":".
 * Its value reads "hh:mm:ss".
 */
public class SrTimeField extends SrComboSetPanel {

  public static final String SEPARATOR = ":";
  public static final String [] HOURS = getNumbers(24);
  public static final String [] MINUTES = getNumbers(60);
  public static final String [] SECONDS = MINUTES;
  /**
   * Static, so it is already available when the superclass constructor calls getComboValues.
   */
  private static final Object[][] COMBO_VALUES = new String[][] {
    HOURS, MINUTES, SECONDS
  };

  /**
   * Starts at the current time.
   */
  public SrTimeField() {
    setTime(System.currentTimeMillis());
  }

  private void init(int hours, int minutes, int seconds) {
    getComboByIndex(0).setSelectedIndex(hours);
    getComboByIndex(1).setSelectedIndex(minutes);
    getComboByIndex(2).setSelectedIndex(seconds);
  }

  /**
   * Two-digit strings from "00" to count-1.
   */
  private static String[] getNumbers(int count) {
    String[] numbers = new String[count];
    for (int i = 0; i < count; i++) {
      numbers[i] = getTwoDigits(String.valueOf(i));
    }
    return numbers;
  }

  /**
   * Pads to match the combo entries, e.g. "7" gives "07" and "31" stays "31".
   */
  private static String getTwoDigits(String val) {
    return val.length() == 1 ? "0" + val : val;
  }

  protected Object[][] getComboValues() {
    return COMBO_VALUES;
  }

  protected String getSeparator() {
    return SEPARATOR;
  }

  /**
   * Produces "hh:mm:ss", e.g. "15:07:00".
   */
  public static String getTimeString(String hours, String minutes, String seconds) {
    StringBuffer buff = new StringBuffer();
    buff.append(getTwoDigits(hours));
    buff.append(SEPARATOR);
    buff.append(getTwoDigits(minutes));
    buff.append(SEPARATOR);
    buff.append(getTwoDigits(seconds));
    return buff.toString();
  }

  /**
   * Returns {hours, minutes, seconds}, e.g. "15:07:00" gives {15, 7, 0}.
   */
  public int[] getCurrentTimeValue() {
    int[] hhmmss = new int[m_combos.size()];
    for (int i = 0; i < hhmmss.length; i++) {
      hhmmss[i] = getComboByIndex(i).getSelectedIndex();
    }
    return hhmmss;
  }

  /**
   * Milliseconds are read in the default time zone.
   */
  public void setTime(long time) {
    Calendar c = Calendar.getInstance();
    c.setTimeInMillis(time);
    init(c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), c.get(Calendar.SECOND));
  }
}
