/*
 * Server-side base for events that clients read over RMI. The superclass constructor exports the
 * object and assigns its key, and this constructor then stores the source. Type and serial number
 * are set later through the setters, so getType returns null and getSerialNumber returns 0 until
 * they are set. LastEvent is one shared end marker whose getType is EventType.LAST_EVENT.
 */
package com.talbenor.nms.server;

import java.rmi.RemoteException;

public
abstract
class RemoteEventImpl
      extends RemoteObjectImpl
      implements RemoteEvent
{
    private Object  source;
    private byte    serialNumber;

    private EventType type;

    protected RemoteEventImpl (Object source)
        throws RemoteException
    {
        super ();
        this.source = source;
    }

    @Override
    public Object getSource () throws RemoteException
    {
        return this.source;
    }


    public void setType(EventType type) {
        this.type = type;
    }

    public void setSerialNumber (byte serialNumber) {
        this.serialNumber = serialNumber;
    }

    @Override
    public byte getSerialNumber () throws RemoteException{
        return this.serialNumber;
    }

    @Override
    public EventType getType() throws RemoteException {
        return this.type;
    }

    /**
     * Anyone consuming events must check getType() for EventType.LAST_EVENT before reading data.
     * getSource and getSerialNumber on this marker always throw UnsupportedOperationException.
     */
    public static final RemoteEvent LastEvent = new RemoteEvent()
    {
        @Override
        public Object getSource() throws RemoteException
        { throw new UnsupportedOperationException
          ("This is the last event, it doesn't contain any data, and should NOT be quaried for it."); }
        @Override
        public byte getSerialNumber () throws RemoteException
        { throw new UnsupportedOperationException
          ("This is the last event, it doesn't contain any data, and should NOT be quaried for it."); }
        @Override
        public EventType getType() throws RemoteException
        { return EventType.LAST_EVENT; }
        @Override
        public String hashKey() throws RemoteException
        { return "This is the last event";}
    };

}
