package com.talbenor.nms.client.gui.volume;

import com.talbenor.nms.client.data.volume.VolumeOperationHandler;
import com.talbenor.nms.client.data.volume.VolumeTreeNode;

/**
 * Singleton class for <CODE>VolumeOperationFrame</CODE> Frames
 */
public class VolumeOperationFramePool
{
    private static VolumeOperationFramePool instance = null;

    private VolumeOperationFramePool()
    {
    }


    /**
     * At most one operation frame is open at a time.
     */
    private VolumeOperationFrame frame = null;

    /**
     * This static method will lazily create an instance of the
     * <CODE>VolumeOperationFramePool</CODE>class. It will also take steps to insure
     * that only one instance of the class is ever created.
     *
     * @return The only <CODE>VolumeOperationFramePool</CODE> class instance.
     */
    synchronized public static VolumeOperationFramePool getInstance()
    {
        if (instance == null)
        {
            instance = new VolumeOperationFramePool();
        }
        return instance;
    }

    /**
     * Replaces any open frame with a new one for source. handler must be non-null, since its
     * working cluster is read.
     */
    public void openVolumeOperationFrame(VolumeTreeNode source, VolumeOperationHandler handler)
    {
        // Dispose the previous frame first so it never stays open beside the new one.
        closeVolumeOperationFrame();

        frame = new VolumeOperationFrame(source, handler, handler.getWorkingCluster());
        frame.show();
    }


    public void closeVolumeOperationFrame()
    {
        if (frame != null)
        {
            frame.dispose();
            frame = null;
        }
    }

    /**
     * Reports whether the instance exists without creating it, unlike getInstance.
     */
    public static boolean hasInstance()
    {
        return instance != null;
    }
}
