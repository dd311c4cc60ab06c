/*
 * Defines five fixed status levels, each with a display name, a short alias, a numeric rank from 0
 * to 4 and a color. Equality and ordering both go by rank only. The display names follow alarm
 * severities rather than the constant names: INFO prints as WARNING and FATAL as CRITICAL, for
 * example.
 */
package com.talbenor.nms.client.data;

import java.awt.Color;

public class ObjectStatus implements Comparable {
    
    private int status;
    private String name;
    private Color color;
    private String alias;
    
    public static ObjectStatus OK = new ObjectStatus("OK", "OK", 0, Color.green); 
    public static ObjectStatus INFO = new ObjectStatus("WARNING", "WRN", 1, Color.blue); 
    public static ObjectStatus WARNING = new ObjectStatus("MINOR", "MIN", 2, Color.yellow);
    public static ObjectStatus ERROR = new ObjectStatus("MAJOR", "MAJ", 3, Color.orange); 
    public static ObjectStatus FATAL = new ObjectStatus("CRITICAL", "CRI", 4, Color.red); 
    
 


    private ObjectStatus(String name, String alias, int status, Color color) {
        this.status = status;    
        this.name = name;    
        this.color = color;
        this.alias = alias;
    } 
    
    /**
     * Two statuses are equal when their ranks match; name, alias and color are ignored.
     */
    public boolean equals(Object obj) {
        if (obj instanceof ObjectStatus && ((ObjectStatus)obj).status == status) {
            return true;
        } else {
            return false;
        }
    }


    public int status()     { return status; }
    public Color color()    { return color; }
    public String getAlias(){return alias;}
    
    public String toString() { return name; }

	/**
	 * Orders by rank, so OK (0) compared with FATAL (4) is negative. Any argument that is not an
	 * ObjectStatus yields Integer.MIN_VALUE.
	 */
	public int compareTo(Object o)
	{
		int answer = Integer.MIN_VALUE;
        if (o instanceof ObjectStatus)
        {
            ObjectStatus comp2 = (ObjectStatus) o;
            Integer val1 = new Integer(this.status());
            Integer val2 = new Integer(comp2.status());
            answer =  val1.compareTo( val2);
        }
        return answer;
	}
    
    
}
