/*
 * Maps TCP connection states, numbered 1 to 12, to constants with a MIB description and a display
 * label. Each constant is added to a static Vector as it is built, and a lookup finds a constant
 * by its number by scanning that Vector in order. The lookup methods accept an Integer, an
 * SrInteger or a plain int, and each turns its argument into an Integer before the scan.
 */
package com.talbenor.nms.server.util.types.constants;

import com.talbenor.nms.server.util.types.SrInteger;

import java.util.Iterator;
import java.util.Vector;

public class TCPConStateConstant extends MibItemConstant
   {

   /**
    * Created by the first constant's constructor, because the static constants are built while
    * class initialization is still running.
    */
   private static Vector valuesList;

   protected TCPConStateConstant (int value, String description, Object userVal)
      {
      super (value, description, userVal);
      }

   public static final TCPConStateConstant CLOSED = new TCPConStateConstant (1, "CLOSED", "Closed");
   public static final TCPConStateConstant LISTEN = new TCPConStateConstant (2, "LISTEN", "Listen");
   public static final TCPConStateConstant SYN_SENT = new TCPConStateConstant (3, "SynSent", "Syn Sent");
   public static final TCPConStateConstant SYN_RECIEVE = new TCPConStateConstant (4, "SynRecieve", "Syn Recieve");
   public static final TCPConStateConstant ESTABLISHED = new TCPConStateConstant (5, "Established", "Established");
   public static final TCPConStateConstant FIN_WAIT1 = new TCPConStateConstant (6, "FinWait1", "fin wait1");
   public static final TCPConStateConstant FIN_WAIT2 = new TCPConStateConstant (7, "FinWait2", "fin wait2");
   public static final TCPConStateConstant CLOSE_WAIT = new TCPConStateConstant (8, "CloseWait", "close wait");
   public static final TCPConStateConstant LAST_ACK = new TCPConStateConstant (9, "LastAck", "last ack");
   public static final TCPConStateConstant CLOSING = new TCPConStateConstant (10, "CLOSING", "Closing");
   public static final TCPConStateConstant TIME_WAIT = new TCPConStateConstant (11, "TimeWait", "time wait");
   public static final TCPConStateConstant DELETE_TCB = new TCPConStateConstant (12, "DeleteTCB", "delete TCB");

   /**
    * The constants pass String labels, so Java picks this overload over the protected Object one,
    * and only this overload adds a constant to valuesList.
    */
   private TCPConStateConstant (int value, String descriptionName, String userVal)
      {
      super (value, descriptionName, userVal);
      if (valuesList == null)
         valuesList = new Vector ();
      valuesList.add (this);
      }

   /**
    * Returns the first constant whose intValue() equals the argument, or null if none does; for
    * example 5 yields ESTABLISHED.
    */
   public static TCPConStateConstant getTCPConState (Integer intVal)
      {
      TCPConStateConstant currnt;
      Iterator valIter = valuesList.iterator ();
      while (valIter.hasNext ())
         {
         currnt = (TCPConStateConstant) valIter.next ();
         if (currnt.intValue ().equals (intVal))
            {
            return currnt;
            }
         }
      return null;
      }

   /**
    * Casts the wrapped value to Integer; a null argument throws NullPointerException.
    */
   public static TCPConStateConstant getTCPConStateStat (SrInteger intVal)
      {
      return getTCPConState ((Integer) intVal.value ());
      }

   public static TCPConStateConstant getTCPConStateStat (int intVal)
      {
      return getTCPConStateStat (new SrInteger (intVal));
      }

   /**
    * used to be displayed in a user friendly manner
    */
   public String toString ()
      {
      return (String) userVal ();
      }

   }
