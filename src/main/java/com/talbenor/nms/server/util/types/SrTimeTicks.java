package com.talbenor.nms.server.util.types;

public class SrTimeTicks
    extends SrUInteger {
  /**
   * Value starts at 0 through SrUInteger().
   */
  public SrTimeTicks() {}

  public SrTimeTicks(int i) {
  	super(i);
  }

  public SrTimeTicks(long i) {
  	super(i);
  }

  public SrTimeTicks(Integer i) {
  	super(i);
  }

  public SrTimeTicks(SrUInteger i) {
  	super(i);
  }

  public SrTimeTicks(SrTimeTicks i) {
  	super(i);
  }

  public String errorDisplayString() {
    return "SrTimeticks: " + this.value.toString();
  }

  public int getTypeNumber() {
    return SrType.SR_TIMETICKS;
  }

  /**
   * Returns the formatted time in the <days> <hours> <minutes> <seconds> format<br>
   * The formatting is based on the ticks value, where tick is SrTimeTicks units (10ms).
   * @return The formatted time.
   */
  public String toFormattedString () {
	  // Ticks are hundredths of a second. For example, 9000123 ticks gives "1 Days, 1 Hours, 0
	  // Mins 1 Secs"; the leftover 23 hundredths are dropped.
	  return new FormattedTime(this).toString();
  }

  // Format the time to (days,hours,minutes,seconds) modulus from the time value interpreted in 1/100 sec
  private static class FormattedTime {
	  int myDays, myHours, myMinutes, mySeconds;
	  /**
	   * Each divider is in hundredths of a second. A day is 8,640,000 ticks, which fits in an int.
	   */
	  private final int DAYS_DIVIDER = 24*60*60*100;
	  private final int HOURS_DIVIDER = 60*60*100;
	  private final int MINUTES_DIVIDER = 60*100;
	  private final int SECONDS_DIVIDER = 100;

	  public FormattedTime (SrTimeTicks aTime) {
		  updateTimeFields(aTime);
	  }

	  private void updateTimeFields (SrTimeTicks aTime) {
		  // A negative tick value leaves every field at 0 because of the Math.max clamps.
		  long val = aTime.longValue();
		  // Remove whole days
		  myDays = Math.max (0,(int)(val/DAYS_DIVIDER));
		  val -= (long)DAYS_DIVIDER*myDays;
		  // Remove whole hours
		  myHours = Math.max(0,(int)(val/HOURS_DIVIDER));
		  val -= HOURS_DIVIDER*myHours;
		  // Remove whole minutes
		  myMinutes = Math.max(0,(int)(val/MINUTES_DIVIDER));
		  val -= MINUTES_DIVIDER*myMinutes;
		  // Remove whole seconds
		  mySeconds = Math.max(0,(int)(val/SECONDS_DIVIDER));
	  }

	  public String toString () {
		  return ""+myDays+" Days, "+myHours+" Hours, "+myMinutes+" Mins "+mySeconds+" Secs";
	  }
  }
}
