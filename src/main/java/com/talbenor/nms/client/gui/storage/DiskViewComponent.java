/*
 * Draws a storage device as a vertical cylinder cut into stacked slices, one per subdisk or
 * unallocated region, each slice as tall as its share of the disk's bytes. Each slice gets a text
 * label with alias, size and percentage, joined to it by a leader line. setSubdisks fills the
 * sizes array that DiskViewController reads to place slices. Mouse presses then map to slice
 * indexes through the same geometry and drive a list selection model that triggers repaints.
 * Painting relies on setSubdisks and setTotalSpace having been called, because drawDiskDetails
 * reads both without a null check, and device events reload both when they concern the displayed
 * disk.
 */
package com.talbenor.nms.client.gui.storage;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.storage.DirectAccessDeviceNode;
import com.talbenor.nms.client.data.storage.StorageDeviceNode;
import com.talbenor.nms.client.data.storage.StorageDeviceSpace;
import com.talbenor.nms.client.data.storage.SubDirectAccessDeviceNode;
import com.talbenor.nms.client.data.volume.VolumeTreeNode;
import com.talbenor.nms.client.event.DirectAccessDeviceEvent;
import com.talbenor.nms.client.event.SubDirectAccessDeviceEvent;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.actions.AlarmAction;
import com.talbenor.nms.client.gui.actions.SynchronizeElementAction;
import com.talbenor.nms.client.gui.actions.delete.DeleteAction;
import com.talbenor.nms.server.RemoteObject;
import com.talbenor.nms.server.logic.physstorage.StorageSpace;
import com.talbenor.nms.server.logic.physstorage.SubDirectAccessDevice;
import com.talbenor.swing.actions.SrTableView;
import com.talbenor.swing.actions.View;
import com.talbenor.util.StorageSize;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.RenderingHints;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DragGestureListener;
import java.awt.dnd.DragSource;
import java.awt.dnd.DragSourceDragEvent;
import java.awt.dnd.DragSourceDropEvent;
import java.awt.dnd.DragSourceEvent;
import java.awt.dnd.DragSourceListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.math.BigInteger;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.swing.DefaultListSelectionModel;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Swing component that paints the split disk and serves as the storage component for the
 * surrounding panel's popup menu and actions.
 */
public class DiskViewComponent extends JComponent implements DragGestureListener, DragSourceListener,  SrStorageComponentInterface {
	

    /**
     * Shared logger used when a subdisk size cannot be fetched remotely.
     */
    private static SrLogger theLogger = SrLogger.getLogger();
    
    
    /**
     * Fill color for slices that are not a SubDirectAccessDevice, i.e. space not occupied by a
     * subdisk.
     */
    private static final Color freeSpaceColor = new Color(235, 234, 248);
            
    /**
     * Palette for subdisk slices, chosen by index modulo its length, so slice 5 reuses the color
     * of slice 1.
     */
    private static final Color[] colors = {
        new Color(190, 250, 249), 
        new Color(137, 167, 239), 
        new Color(205, 239, 93),
        new Color(32, 157, 201)
    };

    /**
     * Fixed pixel height of the whole cylinder body, independent of the component's size; all
     * slice heights are fractions of it.
     */
    private static final int diskHeight = 150;
    
    /**
     * Width and height of the elliptical caps; the cap height of 50 means each ellipse reaches 25
     * pixels above and below a slice boundary.
     */
    private static final Dimension diskBaseDim = new Dimension(150, 50);
    
    
    private static final Color contourColor = Color.white;
    
    private static final Color hollowDiskBorderColor = Color.lightGray;
    
    private static final Color selectedSplitBorderColor = Color.red;
    
    private static final Color selectedTextColor = Color.red;
    
	/**
	 * Total capacity of the device, used as the denominator for slice heights unless the
	 * controller treats the disk as hollow.
	 */
	private StorageDeviceSpace totalSpace;
	//number of bytes for each subdisk
	private BigInteger[] subdisksSize;
    
    /**
     * Remote stubs of the splits in display order, top to bottom; list indexes are the indexes
     * used by the selection model and the geometry.
     */
    private List<RemoteObject> subdisks;
    
    /**
     * Context menu created by setPopup; right clicks need setPopup to have run first.
     */
    private SrDRStorageTablePopupMenu m_popup;
    
    private Color freeSpaceDetailsColor = new Color(114, 114, 200);
    
    private Font subdiskDetailsFont = new Font("Verdana", Font.PLAIN, 9);
    
    private Font freeSpaceDetailsFont = new Font("Verdana", Font.BOLD, 9);
    
	private StorageDeviceNode parentDisk;
    


    /**
     * Separator placed after each index in the string built on a drag gesture.
     */
    private final String DELIM = ".";
    
    DragSource dragSource = null;
    
    private final DiskViewController controller = new DiskViewController();
    
    /**
     * Holds selected slice indexes; its listener repaints on every change so the red outlines
     * follow the selection.
     */
    private DefaultListSelectionModel selectionModel = new DefaultListSelectionModel();

	/**
	 * Owning panel whose action fields back the alarm and delete action getters.
	 */
	private DiskGraphicViewPanel myWorkWith;
    
    /**
     * Mouse presses drive selection, and the selection listener makes each change visible by
     * repainting.
     */
    public DiskViewComponent(final DiskGraphicViewPanel workWith) {
    	myWorkWith = workWith;
        totalSpace = null;
        addMouseListener(new ViewMouseListener());
        selectionModel.addListSelectionListener(new ListSelectionListener() {
                public void valueChanged(ListSelectionEvent e) {
                    repaint();
                }
            });
        
        // Registers this component as the gesture listener for move drags started on it.
        dragSource = new DragSource();
        dragSource.createDefaultDragGestureRecognizer(this, DnDConstants.ACTION_MOVE, this);
    }

    public void setPopup(JFrame owner){
    	m_popup = new SrDRStorageTablePopupMenu(this, myView, owner);
    }
    
    /**
     * Stores the displayed device; the controller's disk is replaced only for a
     * DirectAccessDeviceNode or null, so another node type leaves the controller's previous disk
     * in place.
     */
    public void setParentDisk(StorageDeviceNode aParent) {
    	parentDisk = aParent;
		if (aParent instanceof DirectAccessDeviceNode || parentDisk == null)
			controller.m_disk = (DirectAccessDeviceNode)aParent;
    }

    /**
     * Only the right button opens the menu; the menu is given the cluster node that owns the
     * displayed disk.
     */
    private void showPopup(MouseEvent e) {
        if (!SwingUtilities.isRightMouseButton(e))
        	return;
        
        m_popup.show(e, SystemRootNode.getInstance().getClusterNodeOfSource(parentDisk));
    }
    
    /**
     * A device counts as free when it is neither exposed nor placed under a VolumeTreeNode.
     */
    private boolean isFree(DirectAccessDeviceNode node) {
        boolean isExposed = node.isExposed();
        boolean hasVolume = node.getParent() instanceof VolumeTreeNode;
        return !isExposed && !hasVolume;
    }
    
    /**
     * @param totalSpace The totalSpace to set.
     */
    public void setTotalSpace(StorageDeviceSpace totalSpace) {
        this.totalSpace = totalSpace;
    }
    
    
    /**
     * @return Returns the list of subdisks.
     */
    public List<RemoteObject> getSubdisks() {
		return subdisks;
	}

    /**
     * @param subdisks the subdisks to set
     */
    public void setSubdisks(final List<RemoteObject> subdisks) {
		// Selection is cleared first because the old indexes would point at different entries of
		// the new list.
		selectionModel.clearSelection();
		this.subdisks = subdisks;
		//update the array which holds the sizes in number of bytes
		if (subdisks != null) {
		    // Builds subdisksSize parallel to the list, one byte count per index, so geometry
		    // never has to make a remote call while painting.
		    final int len = subdisks.size();
		    subdisksSize = new BigInteger[len];
		    for (int i = 0; i < len; ++i)
			    try {
				// If the size lookup fails, the entry is logged and set to zero.
				subdisksSize[i] = ((StorageSpace)subdisks.get(i)).getSize();
			    } catch (RemoteException re) {
				theLogger.error(SrLogCategories.LEGACY, re, new Object[0]);
				subdisksSize[i] = BigInteger.ZERO;
			    }
		}
		repaint();
    }
    
    
    /**
     * Paints every slice, or a single empty outline cylinder when there are no sizes.
     */
    private void drawAllSubdisks(final Graphics g) {
        ((Graphics2D)g).setRenderingHint(
            RenderingHints.KEY_ANTIALIASING, 
            RenderingHints.VALUE_ANTIALIAS_ON);
        
        // Empty means no sizes array or a zero-length one.
        final boolean isEmpty = subdisksSize == null || subdisksSize.length == 0;
        
        if (!isEmpty) {
            // Slices are painted from the last one up to the first, so each upper slice's bottom
            // ellipse lands over the top cap of the slice below and shows the stacked boundary.
            for(int i = subdisks.size(); i-- > 0; ) {
                Color c  = null;
                Color borderC = contourColor;
		// Subdisks cycle through the palette by index; any other split uses the free space color.
		if (subdisks.get(i) instanceof SubDirectAccessDevice) {		    
		    c = colors[i % colors.length];
		} else {
		    c = freeSpaceColor;
		}
                drawCylinder (g, controller.getDiskSplitTop(i), controller.getDiskSplitHeight(i), c, borderC);
            }

        }
        else
            drawCylinder(g, 
                controller.getDiskY() + diskBaseDim.height / 2, 
                controller.getCylinderHeight(), 
                getBackground(), 
                hollowDiskBorderColor);
    }
   
    /**
     * Draw a single disk split
     * 
     * @param g the graphics context
     * @param y the Y position of the split in graphics coordinates
     * @param height the height of the split in graphics units
     * @param c the fill color of the split
     * @param borderC the border color of the split
     */
    private void drawCylinder(final Graphics g, int y, int height, final Color c, final Color borderC) {
        //draw cylinder body
        g.setColor(c);
        
        //top ellipse
        g.fillOval(controller.getDiskX(), y - diskBaseDim.height / 2, diskBaseDim.width, diskBaseDim.height);
        //bottom ellipse
        g.fillOval(controller.getDiskX(), y + height - diskBaseDim.height / 2, diskBaseDim.width, diskBaseDim.height);
        //connect the ellipses
        g.fillRect(controller.getDiskX(), y, diskBaseDim.width, height);
        
        
        //draw base borders
        g.setColor(borderC);
        // Border pass: the two vertical sides, then the full top ellipse, then only the lower half
        // of the bottom ellipse (the arc from 0 to -180 degrees), so hidden back edges are not
        // drawn.
        g.drawLine(controller.getDiskX(), y, controller.getDiskX(), y + height);
        g.drawLine(controller.getDiskX() + diskBaseDim.width, y, 
                controller.getDiskX() + diskBaseDim.width, y + height);
        
        //draw top split borders
        g.drawOval(controller.getDiskX(), y - diskBaseDim.height / 2, diskBaseDim.width, diskBaseDim.height);
        
        //draw bottom split borders
        g.drawArc(
            controller.getDiskX(),
            y + height - diskBaseDim.height / 2,
            diskBaseDim.width, diskBaseDim.height, 0, -180);
    }
   
    /**
     * Outlines each selected slice in red along its top and bottom boundaries.
     */
    private void drawSubdiskSelection(Graphics g) {
        g.setColor(selectedSplitBorderColor);
        
        // Walks every index of the sizes array and skips those the selection model does not hold.
        if (subdisksSize != null && subdisksSize.length > 0) {
            for(int i = subdisksSize.length; i-- > 0; ) {
                if (!selectionModel.isSelectedIndex(i))
                    continue;
                
                int top = controller.getDiskSplitTop(i);
                int bottom = controller.getDiskSplitBottom(i);
        
                // The first slice owns the visible top cap of the disk, so its full ellipse at
                // getDiskY is outlined; lower slices only outline the front half of their top
                // boundary.
                if (i == 0)
                    g.drawOval(controller.getDiskX(), controller.getDiskY(), diskBaseDim.width, diskBaseDim.height);
                else
                    g.drawArc(
                        controller.getDiskX(),
                        top - diskBaseDim.height / 2,
                        diskBaseDim.width, diskBaseDim.height, 0, -180);
                // The bottom boundary is always the front half arc centered on the slice bottom.
                g.drawArc(
                    controller.getDiskX(),
                    bottom - diskBaseDim.height / 2,
                    diskBaseDim.width, diskBaseDim.height, 0, -180);
            }
        }
    }
    
    /**
     * Draws each slice label with a leader line to the slice, then the total size caption near the
     * bottom edge.
     */
    private void drawDiskDetails(Graphics g) {
        FontMetrics fm = g.getFontMetrics(subdiskDetailsFont);
        final int fontHeight = fm.getHeight();
        // Text metrics for all labels come from the subdisk font, so widths are measured with that
        // font even for the bold free space labels.
        for(int i = subdisksSize.length; i-- > 0; ) {
					    
					    if (subdisks.get(i) instanceof SubDirectAccessDevice) {
            g.setFont(subdiskDetailsFont);
            g.setColor(
						selectionModel.isSelectedIndex(i) ? selectedTextColor : Color.black
					);
						} else {
		g.setFont(freeSpaceDetailsFont);
            g.setColor(freeSpaceDetailsColor);
        }
					    
            // Label position depends on the index and on whether labels are split into two
            // columns.
            final int strX = getSplitDetailsX(i, fontHeight);
            final int strY = getSplitDetailsY(i, fontHeight);
            final String detailsStr = getSplitDetailsString(i);
        
            g.drawString(detailsStr, strX, strY);
            
            // Leader lines are drawn in light gray after the text.
            g.setColor(hollowDiskBorderColor);
            final int strW = fm.stringWidth(detailsStr);
            // drawString's y is the baseline, so half a font height above it puts the line at
            // about the middle of the text.
            final int lineY = strY - fm.getHeight() / 2;
            final int lineEndX;
            final int lineStartX;
            // Midpoint of the slice; computed but the leader lines below end at the slice bottom
            // instead.
            int lineOriginOnDiskY = (controller.getDiskSplitTop(i) + controller.getDiskSplitBottom(i)) / 2;
            
            // Right column label: a diagonal runs from 12 pixels left of the text to the disk's
            // right edge at the slice bottom, and the 10 pixel horizontal stub fills the gap up to
            // the text.
            if (areDetailsOnBothSides(fontHeight) && i % 2 != 0) {
                lineEndX = (strX - 2);
                lineStartX = lineEndX - 10;
                g.drawLine(
                    lineStartX, 
                    lineY, 
                    controller.getDiskX() + diskBaseDim.width, 
                    controller.getDiskSplitBottom(i));
            } else {
                // Left column label: a diagonal runs from 40 pixels left of the disk to the disk's
                // left edge at the slice bottom, and the horizontal segment joins it from the end
                // of the text.
                lineEndX = controller.getDiskX() - 40;
                lineStartX = strX + strW;
                g.drawLine(
                    lineEndX,  
                    lineY, 
                    controller.getDiskX(),
                    controller.getDiskSplitBottom(i));
            }
            
            // The horizontal segment is drawn only when it has positive length; a long left label
            // that already reaches past diskX-40 gets only the diagonal.
            if (lineEndX > lineStartX)
                g.drawLine(lineStartX, lineY, lineEndX, lineY);
        }
        
        //draw total size
        g.setColor(Color.black);
        // Total caption sits 24 pixels above the bottom: a rule as wide as the text plus 1, with
        // the text one font height below it.
        final int y = getHeight() - 24;
        final int offset = 1;
        // Reads totalSpace directly, so a total must have been set before the first paint.
        String str = "Total: " + StorageSize.getSizeAsString(totalSpace.getSize());
        
        g.drawLine(0, y, fm.stringWidth(str) + offset, y);
        
        g.setFont(subdiskDetailsFont);
        g.drawString(str, offset, y + fm.getHeight());
    }
    
    /**
     * @param splitIndex
     * @return the Y value of the specified split details label
     */
    private int getSplitDetailsY(final int splitIndex, final int aFontHeight) {
        // Adds 2 pixels of spacing per row on top of the font height.
        final int fontHeight = aFontHeight + 2;
        
        // Top and bottom of the cylinder body; labels are centered on its vertical middle.
        final int topOfDisk = controller.getDiskY() + diskBaseDim.height / 2;
        final int bottomOfDisk = topOfDisk + controller.getCylinderHeight();
        final int centerOfDisk = (topOfDisk + bottomOfDisk) / 2;
        
        // Two columns: left holds even indexes, right holds odd ones, half as many rows each. With
        // row height 14 and 4 subdisks the block is 28 high, so index 0 sits at first, 1 and 2 at
        // first+14, and 3 at first+28.
        if (areDetailsOnBothSides(aFontHeight)) {
            final int totalHeight = fontHeight * subdisks.size() / 2;
            final int firstSplitY = centerOfDisk - totalHeight / 2;
            // Odd indexes are pushed one half step down, so each right label sits one row below
            // the left label before it.
            if (splitIndex % 2 == 0)
                return (firstSplitY + fontHeight * splitIndex / 2);
            else
                return (firstSplitY + fontHeight * (splitIndex + 1) / 2);
        }
        else {
            // One column: with row height 14 and 4 subdisks the block is 56 high, starting 28
            // above the center, and index i sits at first + 14*i.
            final int totalHeight = fontHeight * subdisks.size();
            final int firstSplitY = centerOfDisk - totalHeight / 2;
            return firstSplitY + fontHeight * splitIndex;
        }
    }
    
    /**
     * 
     * @param splitIndex
     * @param fontHeight
     * @return the X value of the specified split details label
     */
    private int getSplitDetailsX(final int splitIndex, final int fontHeight) {
        // Right column labels start 50 pixels past the disk's right edge; all others start at x
        // 10. With width 400 and a 150 wide disk, that is 125 + 150 + 50 = 325.
        if (areDetailsOnBothSides(fontHeight) && splitIndex % 2 != 0)
            return controller.getDiskX() + diskBaseDim.width + 50;
        else
            return 10;
    }
    
    /**
     * 
     * @param i
     * @return the string describing this split
     */
    private String getSplitDetailsString(final int i) {
        // The percentage is the slice's bytes over the controller's total, truncated; 100 of 400
        // bytes gives 25.
        final double totalSize = controller.getTotalSize();
        // A zero total divides to NaN or infinity before the int cast, which turns NaN into 0 and
        // infinity into Integer.MAX_VALUE.
        final int percentage = ((int)((subdisksSize[i].doubleValue() / totalSize) * 100));
        String detailsStr = null;
        if (subdisks.get(i) instanceof SubDirectAccessDevice) {
            // Subdisk labels need the client node for the alias; the stub is resolved through
            // SystemRootNode.
            SubDirectAccessDeviceNode node = (SubDirectAccessDeviceNode) SystemRootNode.getInstance().
								   getRefByStub(subdisks.get(i));
		    
			    
		    // An unresolved node gives an empty label, which also makes its hit box zero wide in
		    // getSplitIndexAt.
		    if (node == null)
			return ""; 
		    
            String[] args = new String[] { 
                node.getAlias(),
                StorageSize.getSizeAsString(subdisksSize[i]),
                String.valueOf(percentage)};
            detailsStr = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_STORAGE_SUBDISK_DETAILS_FORMAT, args);
        }
        else {
            String[] args = new String[] {
                StorageSize.getSizeAsString(subdisksSize[i]), 
                String.valueOf(percentage)};
            
            // Non-subdisk space is described as allocated when the parent disk is under a volume
            // or exposed, otherwise as free; both formats take size and percentage.
            if (parentDisk.hasVolumeParent() || parentDisk.isExposed())
                detailsStr = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_STORAGE_ALLOCATED_SPACE_DETAILS_FORMAT, args);
            else
                detailsStr = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_STORAGE_FREE_SPACE_DETAILS_FORMAT, args);
        }
        return detailsStr;
    }
    
    
    /**
     * 
     * @return true if split details should be drawn on both sides of the disk
     * false if split details should be drawn only to the left of the disk
     */
    private boolean areDetailsOnBothSides(final int aFontHeight) {
        // Two columns are used once the rows for all subdisks plus one spare row would not fit the
        // component height; with row height 14 and 20 subdisks, 14*21 = 294 exceeds a height of
        // 250.
        final int fontHeight = aFontHeight + 2;
        return (fontHeight * (subdisks.size() + 1) > getHeight());
    }
    
    /**
     * Draw the entire disk including details
     * 
     * @param g
     */
    private void drawDisk(final Graphics g) {
	// Order matters: slices first, then selection outlines over them, then labels and leader lines
	// on top.
	drawAllSubdisks(g);
	drawSubdiskSelection(g);
	drawDiskDetails(g);
    }
    

	/**
	 * Creation, removal and alias change events carry the stub of the parent device, which
	 * refreshView compares with the displayed disk.
	 */
	public void subDirecetAccessDeviceCreated(SubDirectAccessDeviceEvent event) {
		Object parentStub = event.getParentStub();
		refreshView(parentStub);
	}

	public void subDirecetAccessDeviceStatusChanged(SubDirectAccessDeviceEvent event) {
	}

	/**
	 * Removing a subdisk reloads sizes and clears the selection through setSubdisks.
	 */
	public void subDirecetAccessDeviceRemoved(SubDirectAccessDeviceEvent event) {
		Object parentStub = event.getParentStub();
		refreshView(parentStub);
	}

	public void subDirecetAccessDeviceAliasChanged(SubDirectAccessDeviceEvent event) {
		Object parentStub = event.getParentStub();
		refreshView(parentStub);
	}

	/**
	 * Device level events carry the device's own stub, so they match when the displayed disk
	 * itself changed.
	 */
	public void directAccessDeviceChanged(DirectAccessDeviceEvent event) {
		refreshView(event.getStub());
	}

	public void directAccessDeviceDeExposed(DirectAccessDeviceEvent event) {
		refreshView(event.getStub());
	}

	public void directAccessDeviceExposed(DirectAccessDeviceEvent event) {
		refreshView(event.getStub());
	}

	/**
	 * Reloads total space and splits only when the event concerns the displayed disk; events for
	 * other devices are ignored.
	 */
	private void refreshView(Object parentStub) {
		if (parentDisk != null) {
			DirectAccessDeviceNode parent = (DirectAccessDeviceNode) parentDisk;

			// Matching uses equals on the stubs, so an equal stub from another lookup still
			// counts.
			if (((Object) parent.getStub()).equals(parentStub)) {
				// Order matters: the total must be in place before setSubdisks triggers a repaint
				// that reads it.
				StorageDeviceSpace totalSpace = new StorageDeviceSpace(parent.getTotalSpace());
				setTotalSpace(totalSpace);

				List splitsVector = parent.getSplits();

				setSubdisks(splitsVector);
			}
		}
	}

    protected void paintComponent(final Graphics g) {
        super.paintComponent(g);
        
        drawDisk(g);
    }

    /* (non-Javadoc)
     * @see java.awt.dnd.DragSourceListener#dragDropEnd(java.awt.dnd.DragSourceDropEvent)
     */
    public void dragDropEnd(DragSourceDropEvent dsde) {
        if (dsde.getDropSuccess()) {
        }
    }

    /* (non-Javadoc)
     * @see java.awt.dnd.DragSourceListener#dragEnter(java.awt.dnd.DragSourceDragEvent)
     */
    public void dragEnter(DragSourceDragEvent dsde) {
        
    }

    /* (non-Javadoc)
     * @see java.awt.dnd.DragSourceListener#dragExit(java.awt.dnd.DragSourceEvent)
     */
    public void dragExit(DragSourceEvent dse) {
    }

    /* (non-Javadoc)
     * @see java.awt.dnd.DragSourceListener#dragOver(java.awt.dnd.DragSourceDragEvent)
     */
    public void dragOver(DragSourceDragEvent dsde) {
        
    }

    /* (non-Javadoc)
     * @see java.awt.dnd.DragSourceListener#dropActionChanged(java.awt.dnd.DragSourceDragEvent)
     */
    public void dropActionChanged(DragSourceDragEvent dsde) {
        
    }

    /* (non-Javadoc)
     * @see java.awt.dnd.DragGestureListener#dragGestureRecognized(java.awt.dnd.DragGestureEvent)
     */
    public void dragGestureRecognized(DragGestureEvent event) {
        
        StringBuffer selectedBuffer = new StringBuffer();
        int[] selectedDisks = getSelectedIndexes();
        if (selectedDisks != null){
            for(int i=0; i<selectedDisks.length; i++){
                if(selectedDisks[i] > 0){
                    selectedBuffer.append( Integer.toString(selectedDisks[i]) + DELIM );
                }   
            }
        }   
        String selected = selectedBuffer.toString();
        if (selected != null && !selected.equals("")){
        }
        else {
            theLogger.trace(SrLogCategories.LEGACY, 
                new Object[] {"nothing was selected" });
        }
    }
    
    private void setSelectedDisk(int diskNum) {
        selectionModel.setSelectionInterval(diskNum, diskNum);
    }
    
    private void setSelectedSubDisk(int diskNum) {
        selectionModel.setSelectionInterval(diskNum, diskNum);
    }
    
    /**
     * Manually select a specific disk
     * @param node
     */
    public void select(SubDirectAccessDeviceNode node) {
        int index = subdisks.indexOf(node.getStub());
        if (index >= 0)
            selectionModel.setSelectionInterval(index, index);
    }
    
    class ViewMouseListener extends MouseAdapter {
        
        /**
         * The hit test runs first so all branches share the index; -1 means no slice or label was
         * hit.
         */
        public void mousePressed(MouseEvent e) {
            int selectedIndex = controller.getSplitIndexAt(e.getPoint());
            
            // Right click on an already selected slice keeps the whole selection and opens the
            // menu for it.
            if (SwingUtilities.isRightMouseButton(e)){
                // A right click on an unselected subdisk selects it (added with Ctrl, replacing
                // otherwise) and then opens the menu; free space or a miss clears the selection
                // without a menu.
                if (selectionModel.isSelectedIndex(selectedIndex))
                    showPopup(e);
                else if (selectedIndex >= 0 &&
                            /*should show popup only for subdisk and not
                            for free space*/ 
                            subdisks.get(selectedIndex) instanceof SubDirectAccessDevice) {
                    // Ctrl extends the selection so the menu can act on several subdisks at once.
                    if (e.isControlDown())
                            selectionModel.addSelectionInterval(selectedIndex, selectedIndex);
                    else
                            selectionModel.setSelectionInterval(selectedIndex, selectedIndex);
                    
                    showPopup(e);
                }
                else
                    selectionModel.clearSelection();
            }
            else if (!e.isControlDown()) {
                // Plain left click: a subdisk becomes the only selection, and anything else clears
                // it.
                if (selectedIndex >= 0 &&
                            subdisks.get(selectedIndex) instanceof SubDirectAccessDevice)
                    selectionModel.setSelectionInterval(selectedIndex, selectedIndex);
                else
                    selectionModel.clearSelection();
            }
            else if (selectedIndex >= 0 &&
                        /*if the user selected an unoccupied area ignore his 
                        click*/ 
                        subdisks.get(selectedIndex) instanceof SubDirectAccessDevice){
                // Ctrl left click toggles one subdisk in or out of the selection; free space and
                // misses leave it unchanged.
                if (selectionModel.isSelectedIndex(selectedIndex))
                    selectionModel.removeSelectionInterval(selectedIndex, selectedIndex);
                else
                    selectionModel.addSelectionInterval(selectedIndex, selectedIndex);
            }
        }
    }
        

	/**
	 * Resolves the stub at the index to its client node; the index must be within the subdisks
	 * list.
	 */
	public Object getDevice(int index) {
		return SystemRootNode.getInstance().getRefByStub(subdisks.get(index));
	}

	/**
	 * @see com.talbenor.nms.client.gui.storage.SrStorageComponentInterface#getMyComponent()
	 */
	public JComponent getMyComponent() {
		return this;
	}
	
	/**
	 * Returns the nodes of selected subdisks that pass isFree, skipping free space slices and
	 * stubs with no node.
	 */
	public Object[] getSelectedFreeAndNotExposedAliases() {
		Collection<SubDirectAccessDeviceNode> selectedNodes = new ArrayList();
		int[] selection = getSelectedIndexes();
		for (int i=0;i<selection.length;i++){
			StorageSpace split = (StorageSpace)subdisks.get(selection[i]);
			if (split instanceof SubDirectAccessDevice) {
				SubDirectAccessDeviceNode node = (SubDirectAccessDeviceNode) SystemRootNode.getInstance().
												   getRefByStub(split);
				// Unresolved stubs are dropped instead of failing the whole call.
				if (node != null && isFree(node))
					selectedNodes.add(node);
			}
		}
		
		 return selectedNodes.toArray(); 
	}

	/**
	 * @see com.talbenor.nms.client.gui.storage.SrStorageComponentInterface#getSelectedIndexes()
	 */
	public int[] getSelectedIndexes() {
		// Collects selected indexes in ascending order within the sizes array bounds.
		ArrayList<Integer> selectionList = new ArrayList (); 
	    // Without a sizes array nothing can be selected, so an empty array is returned.
	    if (subdisksSize == null) 
	        return new int[0];
	    
		// Scanning only up to the sizes length keeps returned indexes valid for subdisksSize.
		for (int i=0; i<subdisksSize.length; i++){
			if (selectionModel.isSelectedIndex(i))
	                selectionList.add(Integer.valueOf(i));
		}

	        int[] selectionArray = new int[selectionList.size()];
	        for(int i = selectionArray.length; i-- > 0; ){
	            selectionArray[i] = selectionList.get(i).intValue();
	        }
		
	    return selectionArray;
	}
	
	/**
	 * Selection view handed to the popup menu; it shares selectionModel and converts selected
	 * indexes into client nodes.
	 */
	public final View<SubDirectAccessDeviceNode> myView
      = new SrTableView<SubDirectAccessDeviceNode>(selectionModel) {
        @SuppressWarnings("unchecked")
    public Collection<SubDirectAccessDeviceNode> getValue() {
            // Before any subdisks are set the view reports an empty collection.
            if(subdisks == null) return Collections.EMPTY_LIST;
            int[] indexes = DiskViewComponent.this.getSelectedIndexes();
            Collection<SubDirectAccessDeviceNode> retVal = new ArrayList (indexes.length);
            for (int index: indexes) {
                RemoteObject stub = subdisks.get(index);
                SubDirectAccessDeviceNode node = (SubDirectAccessDeviceNode)SystemRootNode.getInstance().
                        getRefByStub(stub);
                if (node != null)
                    retVal.add(node);
            }
        return retVal;
    }
    }; 
	
   /**
    * Geometry helper that turns byte sizes into pixel positions inside the component, centering
    * the cylinder in the current width and height.
    */
   private class DiskViewController {
	   
        /**
         * Disk whose configured state decides how the total size is computed; set through
         * setParentDisk.
         */
        DirectAccessDeviceNode m_disk;
       /**
	     * @return whether this is a hollow disk.
	    */
	    boolean isHollowDisk() {
		// With a disk present its isConfigured result decides; with none the disk is treated as
		// hollow.
		if (m_disk != null)
		    return m_disk.isConfigured();
		
		return true;
	    }

	    /**
	     * Top of a slice is the bytes of all earlier slices scaled to the cylinder height. With
	     * sizes 100 and 300, total 400 and height 150, slice 1 starts 150*100/400 = 37.5, cut to
	     * 37, below the zero line.
	     */
	    int getDiskSplitTop(final int splitIndex) {
            final int effectiveCylinderHeight = getCylinderHeight();
            // Inclusive prefix sum minus the slice's own size gives the bytes above it.
            final double sizeToSplitNotIncluding = totalSizeUpTo(splitIndex) - subdisksSize[splitIndex].doubleValue();
            return (int) (getZeroHeight() + 
                                    effectiveCylinderHeight *
									sizeToSplitNotIncluding / getTotalSize());
    	}
		
        /**
         * Bottom uses the inclusive prefix sum; in the same example slice 0 ends at 37 and slice 1
         * at 150.
         */
        int getDiskSplitBottom(final int splitIndex) {
            final int effectiveCylinderHeight = getCylinderHeight();
            return (int) (getZeroHeight() +
                effectiveCylinderHeight * totalSizeUpTo(splitIndex) / getTotalSize());
        }
    	
        /**
         * Slice height is its own share; 100 of 400 bytes gives 37. The separate truncation can
         * make top plus height differ by one pixel from the bottom.
         */
        int getDiskSplitHeight(final int splitIndex) {
            final int effectiveCylinderHeight = getCylinderHeight();
            return (int)(effectiveCylinderHeight * 
                subdisksSize[splitIndex].doubleValue() / getTotalSize());
        }
        
        /**
         * Horizontal start that centers the disk; a width of 400 gives 200 - 75 = 125.
         */
        int getDiskX() {
            return getWidth() / 2 - diskBaseDim.width / 2;
        }
        
        /**
         * Top of the upper cap that centers the cylinder vertically; a height of 300 gives 150 -
         * 75 - 25 = 50.
         */
        int getDiskY() {
            return (getHeight()) / 2 - getCylinderHeight() / 2  - diskBaseDim.height / 2;
        }
    	
        /**
         * Zero line is the center of the upper cap, where byte offset 0 is drawn; 75 in the
         * example above.
         */
        int getZeroHeight() {
            return getDiskY() + diskBaseDim.height / 2;
        }
        
        /**
         * Always the fixed diskHeight.
         */
        int getCylinderHeight() {
            return diskHeight;
        }
        
        int getCylinderWidth() {
            return diskBaseDim.width;
        }
    	
        /**
         * 
         * @return the total size of the disk. 
         * Note - if this is a hollow disk the total size is equal
         * to the sum of the sizes of all splits
         */
        double getTotalSize() {
            // A hollow disk, per isHollowDisk, uses the sum of all slice sizes as its total;
            // otherwise it uses the device capacity from totalSpace.
            return isHollowDisk() ? 
                totalSizeUpTo(subdisksSize.length - 1) :
                totalSpace.getSize().doubleValue();
        }
	
    	/**
    	 * Inclusive sum of sizes from index 0 through subDiskIndex, skipping null entries; returns
    	 * 0 with no sizes array or a negative index.
    	 */
    	private double totalSizeUpTo(final int subDiskIndex) {
            double d = 0;
            if (subdisksSize != null) {
                // For an empty array getTotalSize passes -1, so the loop never runs and the total
                // is 0.
                for (int i = 0; i <= subDiskIndex; ++i) {
                    if (subdisksSize[i] != null) 
                        d += subdisksSize[i].doubleValue();
                }
            }
            return d;
    	}
        
        /**
         * Returns the index of the slice whose body or label contains the point, checking the last
         * slice first, or -1 when nothing matches.
         */
        int getSplitIndexAt(final Point aPoint) {
            final FontMetrics fm = getFontMetrics(subdiskDetailsFont);
            for (int i = subdisksSize.length; i-- > 0; ) {
                final int top = getDiskSplitTop(i);
                final int bottom = getDiskSplitBottom(i);
                
                
                // Only slice 0 owns the top cap, tested as a full ellipse; each slice body is
                // tested with isInArcRange between its curved top and bottom boundaries.
                if (i == 0 && isInOval(aPoint, getDiskX(), getDiskY(),
                        diskBaseDim.width, diskBaseDim.height))
                    return i;
                else if (isInArcRange(aPoint, getDiskX(), bottom - diskBaseDim.height / 2,
                        diskBaseDim.width, diskBaseDim.height, bottom - top))
                    return i;
                
                //check if the point is enclosed within the detailsString's boundary
                final int x = aPoint.x;
                // Label hit boxes use the same position functions as painting, so clickable text
                // matches where it is drawn.
                final int y = aPoint.y;
                final String detailsStr = getSplitDetailsString(i);
                final int fontH = fm.getHeight();
                // The label's y is its baseline, so the box runs one font height above it.
                final int detailsBottom = getSplitDetailsY(i, fontH);
                final int detailsTop = detailsBottom - fontH;
                final int detailsLeft = getSplitDetailsX(i, fontH);
                final int detailsRight = detailsLeft + fm.stringWidth(detailsStr);
                if (x > detailsLeft && x < detailsRight &&
                        y > detailsTop && y < detailsBottom)
                    return i;
                
            }
            
            return -1;
        }

}
    
   /**
    * 
    * @param aPoint
    * @param aX 
    * @param aY
    * @param aWidth
    * @param aHeight
    * @param aDistance
    * @return true if the specified point is inside an arc range
    */
    private static boolean isInArcRange(final Point aPoint, final int aX, final int aY, 
            final int aWidth, final int aHeight, final int aDistance) {
        
        // Tests the area between two equal ellipses stacked aDistance apart: the lower one
        // centered at aY + aHeight/2 is the slice bottom, the upper one is its top boundary.
        final int x = aPoint.x;
        final int y = aPoint.y;
        // Squared offsets from the lower ellipse center, for the standard ellipse test dx²/a² +
        // dy²/b² < 1.
        final double x_2 = Math.pow(x - aX - (aWidth / 2), 2);
        final double y_2 = Math.pow(y - aY - (aHeight / 2), 2);
        final double a_2 = Math.pow((aWidth / 2), 2);
        final double b_2 = Math.pow((aHeight / 2), 2);
        // Vertical offset from the upper ellipse center, which lies aDistance above the lower one.
        final double y2_2 = Math.pow(y - aY - (aHeight / 2) + aDistance, 2);
        
        // The point belongs to the slice if it is inside the bottom ellipse or within the disk's
        // width above its center line.
        final boolean insideLowOval = ((x_2 / a_2) + (y_2 / b_2) < 1);
        final boolean insideUpReq = (x > aX) && (x < aX + aWidth) 
                            && (y < aY + aHeight / 2);
        // It must also be outside the upper ellipse, whose inside belongs to the slice above, and
        // below that ellipse's center line.
        final boolean outsideHighOval = ((x_2 / a_2) + (y2_2 / b_2) > 1);
        final boolean insideDownReq = (x > aX) && (x < aX + aWidth) 
                                && (y > aY + (aHeight / 2) - aDistance);
                
        // With aY = bottom - 25 and aHeight 50, the lower center is the slice bottom and the upper
        // center is bottom - aDistance, the slice top.
        return (insideLowOval || insideUpReq) && outsideHighOval && insideDownReq; 
    }
    
    /**
     * 
     * @return true if the point is inside an oval
     */
    private static boolean isInOval(final Point aPoint, final int aX, final int aY,
            final int aWidth, final int aHeight) {
        
        // Standard ellipse test: with the 150 by 50 cap, a is 75 and b is 25, and points on the
        // edge count as outside.
        final int x = aPoint.x;
        final int y = aPoint.y;
        final double x_2 = Math.pow(x - aX - (aWidth / 2), 2);
        final double y_2 = Math.pow(y - aY - (aHeight / 2), 2);
        final double a_2 = Math.pow((aWidth / 2), 2);
        final double b_2 = Math.pow((aHeight / 2), 2);
        
        // Strict less than, so a point exactly on the outline is not a hit.
        return ((x_2 / a_2) + (y_2 / b_2) < 1); 
    }

     /**
      * Alarm and delete actions are those created by the owning panel, so the menu shares them
      * with it.
      */
     public AlarmAction getSpecificAlarmsAction() {
        return myWorkWith.myOpenSpecificAlarmsAction;
    }
    
    public AlarmAction getPropagatedAlarmsAction() {
        return myWorkWith.myOpenPropagatedAlarmsAction;
    }

    public SynchronizeElementAction getSynchronizeAction() {
        return null;
    }


	public DeleteAction getDeleteAction() {
		return myWorkWith.myDeleteAction;
	}
    
}
