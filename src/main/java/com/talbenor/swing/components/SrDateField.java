/*
 * A date picker made of day, month and year combo boxes. The value is read and written as text
 * such as "MAR-05-2010" in month-day-year order, while the combos are laid out day, month, year.
 * Every entry point that sets a date funnels through init with a day, a zero-based month and a
 * year. Comparison and getCurrentDateValue parse that text back into numbers.
 */
package com.talbenor.swing.components;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class SrDateField extends SrComboSetPanel {

  public static final String SEPARATOR = "-";
  public static final String [] DAYS = new String[] {
  "01","02","03","04","05","06","07","08","09","10","11","12","13","14","15",
  "16","17","18","19","20","21","22","23","24","25","26","27","28","29","30",
  "31"};
  public static final String MONTHS[] =  new String[] {
  "JAN","FEB","MAR","APR","MAY","JUN","JUL","AUG","SEP","OCT","NOV","DEC"};
  public static final String YEARS[] = new String[] {
  "2004","2005","2006","2007","2008","2009","2010","2011","2012","2013","2014",
  "2015","2016","2017","2018","2019","2020","2021","2022","2023","2024","2025",
  "2026","2027","2028","2029","2030"};
  /**
   * Static, so it is already available when the superclass constructor calls getComboValues.
   */
  private static final Object[][] COMBO_VALUES = new String[][] {
    DAYS, MONTHS, YEARS
  };

  public SrDateField() {
    Calendar cal = new GregorianCalendar();
    int year = cal.get(Calendar.YEAR);
    int month = cal.get(Calendar.MONTH);
    int day = cal.get(Calendar.DAY_OF_MONTH);
    init(day, month, year);
  }

  public SrDateField(int day, int month, int year) {
    init(day, month, year);
  }

  /**
   * The month is selected by index, so Calendar's zero-based month 2 selects "MAR". Day and year
   * are selected by text; a year outside 2004-2030 matches no item, and because the combo is not
   * editable its current selection stays.
   */
  private void init(int day, int month, int year) {
    getComboByIndex(0).setSelectedItem(getDayVal(day));
    getComboByIndex(1).setSelectedIndex(month);
    getComboByIndex(2).setSelectedItem(String.valueOf(year));
  }

  /**
   * Pads single digits, so 7 becomes "07" to match the DAYS entries, while 12 stays "12".
   */
  private String getDayVal(int val) {
    String str = String.valueOf(val);
    if (val < 10 && str.length() == 1) {
      str = "0"+str;
    }
    return str;
  }

  protected Object[][] getComboValues() {
    return COMBO_VALUES;
  }

  protected String getSeparator() {
    return SEPARATOR;
  }

  /**
   * Returns -1 for any component that is not a date field. Otherwise both values are rebuilt as
   * calendar dates; for example "MAR-05-2010" against "JAN-20-2011" gives a negative result.
   */
  public int compareTo(SrComponent com1) {
    // values are in month-day-year order, see getDateString
    int answer = -1;
    if (com1 instanceof SrDateField) {
      String myObj = (String)getValue();
      // Index 0 holds the month name, 1 the day and 2 the year, despite the array's name.
      String[] ddmmyy = myObj.split(SEPARATOR);
      int month = getMonth(ddmmyy[0]);
      GregorianCalendar myCal = new GregorianCalendar(Integer.parseInt(ddmmyy[2]),
                                                      month,
                                                      Integer.parseInt(ddmmyy[1]));
      Date myDate = myCal.getTime();
      String comObj = (String)com1.getValue();
      ddmmyy = comObj.split(SEPARATOR);
      month = getMonth(ddmmyy[0]);
      GregorianCalendar comCal = new GregorianCalendar(Integer.parseInt(ddmmyy[2]),
                                                      month,
                                                      Integer.parseInt(ddmmyy[1]));
      Date comDate = comCal.getTime();

      answer = myDate.compareTo(comDate);
    }
    return answer;
  }

  /**
   * Maps a month name to its zero-based index, for example "DEC" to 11; any other text throws.
   */
  private int getMonth(String monthStr) {
    for (int i=0; i<MONTHS.length; i++) {
      if (monthStr.equals(MONTHS[i])) {
        return i;
      }
    }
    throw new IllegalArgumentException("passed an unknown month: " + monthStr);
  }

  /**
   * Overrides the joined value of the parent class, which would follow combo order
   * ("05-MAR-2010"), with month-day-year text.
   */
  public Object getValue() {
    SrComboBox day = (SrComboBox)m_combos.get(0);
    SrComboBox month = (SrComboBox)m_combos.get(1);
    SrComboBox year = (SrComboBox)m_combos.get(2);
    return getDateString((String)year.getSelectedItem(),
                         (String)month.getSelectedItem(),
                         (String)day.getSelectedItem());
  }

  /**
   * A Date is split into calendar fields in the default time zone. Any other value is cast to
   * String and read as month-day-year, so it needs at least three separator-delimited parts.
   */
  public void setValue(Object value) {
    if (value instanceof Date) {
      Calendar cal = Calendar.getInstance();
      cal.setTime((Date)value);
      init(cal.get(Calendar.DAY_OF_MONTH), cal.get(Calendar.MONTH), cal.get(Calendar.YEAR));
    }
    else {
      String newVal = ( (String) value).trim();
      String[] arr = newVal.split(getSeparator());
      SrComboBox day = (SrComboBox) m_combos.get(0);
      SrComboBox month = (SrComboBox) m_combos.get(1);
      SrComboBox year = (SrComboBox) m_combos.get(2);
      month.setSelectedItem(arr[0]);
      day.setSelectedItem(arr[1]);
      year.setSelectedItem(arr[2]);
    }
  }

  public static String getDateString(String year, String month, String day) {
    StringBuffer buff = new StringBuffer();
    buff.append(month);
    buff.append(SEPARATOR);
    buff.append(day);
    buff.append(SEPARATOR);
    buff.append(year);
    return buff.toString();
  }

  /**
   * Returns {day, zero-based month, year}, the same order init takes; "MAR-05-2010" yields {5, 2,
   * 2010}.
   */
  public int[] getCurrentDateValue() {
    String myObj = (String)getValue();
    String[] ddmmyy = myObj.split(SEPARATOR);
    int month = getMonth(ddmmyy[0]);
    int[] myCal = { Integer.parseInt(ddmmyy[1]), month, Integer.parseInt(ddmmyy[2]) };
    return myCal;
  }

  /**
   * Interprets the milliseconds in the default time zone before selecting the day, month and year.
   */
  public void setDate(long date) {
    Calendar c = Calendar.getInstance();
    c.setTimeInMillis(date);
    init(c.get(Calendar.DAY_OF_MONTH), c.get(Calendar.MONTH), c.get(Calendar.YEAR));
  }
}
