package com.talbenor.nms.server.util.types;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;

import java.math.BigInteger;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * SrDateAndTime holds a date and time in Long
 * WRAPPER class !!
 *
 */
public class SrDateAndTime extends SrType implements Comparable {
    static private SrLogger theLogger = SrLogger.getLogger();

    public SrDateAndTime() {
        super(new Long(0), "SrDateAndTime");
    }

    public SrDateAndTime(Date date) {
        super(new Long(date.getTime()), "SrDateAndTime");
    }

    public SrDateAndTime(Long date) {
        super(date, "SrDateAndTime");
    }

    public SrDateAndTime(SrString date) {
        this(date.toString());
    }

    /**
     * Translate date from agent format to Long
     * <p>
     *
     * @param date - this is example of date format from agent = 2011-12-12,15:50:11.0,+2:0
     */
    public SrDateAndTime(String date) {
        // The value starts at 0, so a string that fails to parse leaves the time at 0 ms.
        this();
        String newDate = "";
        // "2011-12-12,15:50:11.0,+2:0" is cut at the last '.' to "2011-12-12,15:50:11". Longer
        // input without a '.' is used as is. The zone part is dropped, so
        // parsing uses the JVM default time zone.
        if (date.length() > 18 && date.lastIndexOf(".") >= 0) {
            // drop everything from the last '.' on (fraction of a second and time zone)
            newDate = date.substring(0, date.lastIndexOf("."));
        } else {
            newDate = date;
        }
        // SimpleDateFormat keeps mutable state, so it is created here for each call rather than
        // shared.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd,HH:mm:ss");

        try {
            value = new Long(dateFormat.parse(newDate).getTime());
        } catch (ParseException pe) {
            // A parse failure is only logged; no exception reaches the caller.
            theLogger.warn(SrLogCategories.LEGACY, pe, "Wrong DateAndTime Format in the agent: ", date);
        }
    }

    /**
     * Constructor from long[] values
     *
     * @param date
     */
    public SrDateAndTime(long[] date) {
        this();
        // the time is only built if at least one of the values is positive
        for (int i = date.length; i-- > 0; ) {
            if (date[i] <= 0) {  // skip values that are not set
                continue;
            }
            long year = 0L;
            // Elements beyond the eighth are ignored.
            int actualLength = Math.min(8, date.length);    // the length should be 8 or less
            // The calendar starts at the current time, so fields the array does not supply keep
            // current-clock values. For example, with 3 elements the hour, minute, second and
            // millisecond come from now.
            GregorianCalendar calendar = new GregorianCalendar();
            switch (actualLength) {
                case 8:
                    // The eighth element is scaled by 100, e.g. 5 becomes 500 ms.
                    calendar.set(Calendar.MILLISECOND, ((int) date[7]) * 100);
                    //fall-through
                case 7:
                    calendar.set(Calendar.SECOND, (int) date[6]);
                    //fall-through
                case 6:
                    calendar.set(Calendar.MINUTE, (int) date[5]);
                    //fall-through
                case 5:
                    calendar.set(Calendar.HOUR_OF_DAY, (int) date[4]);
                    //fall-through
                case 4:
                    calendar.set(Calendar.DATE, (int) date[3]);
                    //fall-through
                case 3:
                    // Input months are 1-based and Calendar months are 0-based; 0 or less is
                    // clamped to January.
                    calendar.set(Calendar.MONTH, Math.max(0, (int) date[2] - 1));
                    //fall-through
                case 2:
                    year += date[1];
                    //fall-through
                case 1:
                    // The year is built from two bytes as high * 256 + low, e.g. {7, 219} gives 7
                    // * 256 + 219 = 2011.
                    year += (256 * date[0]);
                    calendar.set(Calendar.YEAR, (int) year);
            }
            // GregorianCalendar is lenient by default, so out-of-range fields roll over into the
            // next unit instead of throwing.
            value = new Long(calendar.getTimeInMillis());
            break;
        }
    }

    /**
     * returns the datetime in long type
     * @returns the datetime in long type
     */
    public Object value() {
        return new Long(((Long) value).longValue());
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof com.talbenor.nms.server.util.types.SrDateAndTime) {
            return value.equals(((com.talbenor.nms.server.util.types.SrDateAndTime) obj).value());
        } else if (obj instanceof Long) {
            return value.equals(obj);
        } else {
            return false;
        }
    }

    public boolean equals(long date) {
        return ((Long) value).longValue() == date;
    }

    @Override
    public String toString() {
        return value.toString();
    }

    /**
     * Builds an 'H' hex string in the default time zone, with that zone's offset from UTC. For
     * 2011-12-12 15:50:11.000 in UTC it gives "'07db0c0c0f320b002B0000'H". Milliseconds are sent
     * as tenths of a second, e.g. 500 gives "05".
     */
    public String getSnmpFormat() {
        GregorianCalendar cal = new GregorianCalendar();
        cal.setTime(new Date(((Long) value).longValue()));

        String snmpVal = "'";
        String year = Integer.toHexString(cal.get(GregorianCalendar.YEAR));
        // Only 3-digit hex years (256 to 4095) are padded to 4 digits.
        if (year.length() == 3) {
            year = "0" + year;
        }
        snmpVal += year;
        String mon = Integer.toHexString(cal.get(GregorianCalendar.MONTH) + 1);
        if (mon.length() == 1) {
            mon = "0" + mon;
        }
        snmpVal += mon;
        String day = Integer.toHexString(cal.get(GregorianCalendar.DATE));
        if (day.length() == 1) {
            day = "0" + day;
        }
        snmpVal += day;
        String hour = Integer.toHexString(cal.get(GregorianCalendar.HOUR_OF_DAY));
        if (hour.length() == 1) {
            hour = "0" + hour;
        }
        snmpVal += hour;
        String min = Integer.toHexString(cal.get(GregorianCalendar.MINUTE));
        if (min.length() == 1) {
            min = "0" + min;
        }
        snmpVal += min;
        String sec = Integer.toHexString(cal.get(GregorianCalendar.SECOND));
        if (sec.length() == 1) {
            sec = "0" + sec;
        }
        snmpVal += sec;
        String mill = Integer.toHexString(cal.get(GregorianCalendar.MILLISECOND) / 100);
        if (mill.length() == 1) {
            mill = "0" + mill;
        }
        snmpVal += mill;
        int zone = (cal.get(GregorianCalendar.ZONE_OFFSET) + cal.get(GregorianCalendar.DST_OFFSET)) / 60000;
        snmpVal += (zone < 0) ? "2D" : "2B";
        zone = Math.abs(zone);
        String zoneHour = Integer.toHexString(zone / 60);
        if (zoneHour.length() == 1) {
            zoneHour = "0" + zoneHour;
        }
        String zoneMin = Integer.toHexString(zone % 60);
        if (zoneMin.length() == 1) {
            zoneMin = "0" + zoneMin;
        }
        snmpVal += zoneHour + zoneMin + "'H";
        return snmpVal;
    }

    @Override
    public int getTypeNumber() {
        return SrType.SR_DATE_AND_TIME;
    }

    public SrDateAndTime addTimeTicks(SrTimeTicks timeTicks) {
        // The ticks value must be a BigInteger. It is added as is to the millisecond count, with
        // no unit scaling.
        long newTime = ((Long) value).longValue() + ((BigInteger) timeTicks.value()).longValue();
        return new SrDateAndTime(new Long(newTime));
    }

    @Override
    public int compareTo(Object o) {
        // Only an SrDateAndTime or a Long can be compared; anything else, null included, throws
        // IllegalArgumentException.
        if (o instanceof SrDateAndTime) {
            o = ((SrDateAndTime) o).value();
        }

        if (o instanceof Long) {
            return ((Long) value()).compareTo((Long) o);
        } else {
            throw new IllegalArgumentException("Cannot compare " + o + " and " + this.getClass());
        }
    }
}
