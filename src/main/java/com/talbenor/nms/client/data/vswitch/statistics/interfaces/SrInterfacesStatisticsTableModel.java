/*
 * Keeps the vswitch interfaces statistics table as rows whose first cell is an AliasObject
 * carrying the interface stub, followed by text cells for octets in/out, errors in/out and
 * discontinuity. Rows are built once from the vswitch interface table in the constructor. Nothing
 * updates until addListeners registers the model with the interface and interfaces statistics
 * singletons. After that, alias changes and counter changes are matched to a row by comparing the
 * stub held in its alias cell. removeListeners ends those updates.
 */
package com.talbenor.nms.client.data.vswitch.statistics.interfaces;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.data.AliasObject;
import com.talbenor.nms.client.data.InterfaceManager;
import com.talbenor.nms.client.data.vswitch.InterfaceTableRowNode;
import com.talbenor.nms.client.data.vswitch.VSwitchNode;
import com.talbenor.nms.client.event.InterfaceEvent;
import com.talbenor.nms.client.event.InterfaceListener;
import com.talbenor.nms.client.event.statistics.StatisticsEvent;
import com.talbenor.nms.client.event.vswitch.statistics.interfaces.InterfacesStatisticsListener;
import com.talbenor.nms.client.gui.vswitch.statistics.interfaces.InterfacesStatisticsTableHeader;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.vswitch.InterfaceTableRow;
import com.talbenor.nms.server.util.types.constants.IANAifTypeConstant;
import com.talbenor.swing.SrTableModel;
import com.talbenor.util.StorageSize;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

/**
 * Table model for the interfaces statistics table.
 * It holds one row per FC, parallel SCSI or Ethernet interface. Column values change by listening to the interfaces statistics manager.
 * Changes are performed by reading the changed values of the statistics node, falling back to the current gui values for missing ones,
 * and using the setValueAt method for reflecting the changes in the table.
 */

public class SrInterfacesStatisticsTableModel extends SrTableModel implements
		InterfaceListener, InterfacesStatisticsListener {
	/** The Logger  */
	private static SrLogger theLogger = SrLogger.getLogger();

	/**
	 * Source of the interface table that seeds the rows.
	 */
	private VSwitchNode m_vswitchNode;

	/**
	 * Fetched once in the constructor and only handed back by getInterfacesStatisticsTableNodes;
	 * the update code never reads it.
	 */
	private Vector    m_allInterfacesStatisticsNodes;

	/**
	 * Column order comes from the columns object given to super, and later code finds columns by
	 * header name through getColumnIndex. The constructor does not register listeners, so callers
	 * must call addListeners afterwards.
	 */
	public SrInterfacesStatisticsTableModel(VSwitchNode vswitchNode) {
		super(new SrInterfacesStatisticsTableColumns());
		m_vswitchNode = vswitchNode;
		m_allInterfacesStatisticsNodes = m_vswitchNode.getInterfacesStatisticsTableNodes();
		
		initModel(m_vswitchNode.getInterfaceTable());
	}

	/**
	 * After this call the model gets no more events from either manager, so it should pair with an
	 * earlier addListeners.
	 */
	public void removeListeners() {
		//unregister interface and statistics listeners
		InterfaceManager.getInstance().removeInterfaceListener(this);
		InterfacesStatisticsManager.getInstance().removeInterfacesStatisticsListener(this);
	}
	
	public void addListeners() {
		//register interface and statistics listeners
		InterfaceManager.getInstance().addInterfaceListener(this);
		InterfacesStatisticsManager.getInstance().addInterfacesStatisticsListener(this);
	}		

	/**
	 * Initiates the model table with interface rows.
	 */
	private void initModel(List<InterfaceTableRowNode> interfaceTable) {
		// Clears any existing rows first, so rebuilding the model does not duplicate rows.
		removeAllRows();
		// add the items to the table model
		for (int i = 0; i < interfaceTable.size(); i++) {
			Vector rowVector = new Vector();
			InterfaceTableRowNode iface = interfaceTable
					.get(i);

			if (iface!=null && iface.getType()!=null) {

				// Types are compared as display strings. Entries of any other type are skipped
				// without a log line; only a null entry or a null type is logged.
				if (iface.getType().equals(IANAifTypeConstant.IANA_IF_TYPE_FC.toDisplayString()) ||
						iface.getType().equals(IANAifTypeConstant.IANA_IF_TYPE_PARALLEL_SCSI.toDisplayString()) ||
						iface.getType().equals(IANAifTypeConstant.IANA_IF_TYPE_ETHERNET.toDisplayString())) {

					// The stub stored as the additional value is what both event handlers later
					// use to find this row.
					rowVector.addElement(new AliasObject(iface.getAlias(), iface.getStub()));
					// These placeholders keep the "in/out" form that statisticsElementChanged
					// splits at '/', and the parts must parse as BigDecimal for the octets cell.
					rowVector.addElement("0/0");
					rowVector.addElement("0/0");
					rowVector.addElement("0");


					// Rows are added quietly, and one insert event covering rows 0 to the last row
					// is fired after the loop.
					addRowQuetly(rowVector.toArray(), -1);
				}
			} else {
				theLogger.warn(SrLogCategories.LEGACY,
						new Object[]{"SrInterfacesStatisticsTableModel: InterfaceTableRow is null"});
			}
		}

		// inform the view that all data structure has changed
		fireTableRowsInserted(0, getLastRowIndex());
	}


	/**
	 * No row is added for a new interface, because the rows are built only by initModel in the
	 * constructor.
	 */
	public void interfaceTableRowCreated(InterfaceEvent e) {
	}

	public void interfaceTableRowChanged(InterfaceEvent e) {
		Object stub = e.getStub();
		int col = getColumnIndex( InterfacesStatisticsTableHeader.ALIAS.getColumnName() );

		// The scan stops at the first row whose stored stub equals the event stub. An update event
		// fires only when the alias text really differs.
		for ( int i = 0; i < getRowCount(); i++ ) {
			List<Object> rowData = getRow( i );
			AliasObject aliasObject = (AliasObject)rowData.get(col);
			InterfaceTableRow row = (InterfaceTableRow)aliasObject.getAdditionalValue();

			if ( row.equals( stub ) ) {
				if ( !aliasObject.getValue().equals( e.getAlias() ) ) {
					aliasObject.setValue( e.getAlias() );					
					fireTableRowsUpdated( i, i );
				}
				return;
			}
		}
	}

	public void interfaceTableRowParameterChanged(InterfaceEvent e) {

	}

	public void interfaceTableRowOperStatusChanged(InterfaceEvent e) {

	}
	
	/**
	 * Returns the first map whose INTERFACE_ALIAS equals this row's alias text, or null when none
	 * does. A matched map is removed from the caller's vector, so it cannot match a later row.
	 */
	private HashMap getCurrentRowHashCounters( AliasObject  currentRowAlias, Vector changedValsMaps ) {
		for( int i=0;i<changedValsMaps.size();i++) {
			HashMap currentRowHashCounters = (HashMap)changedValsMaps.elementAt(i);
			if( currentRowAlias.getValue().equals(currentRowHashCounters.get(ClientParameterCode.INTERFACE_ALIAS)) ) {
				changedValsMaps.remove(currentRowHashCounters);
				return currentRowHashCounters;
			}
		}
		
		return null;
	}
	
	public void statisticsElementChanged(StatisticsEvent e) {

		InterfacesStatisticsNode  statisticsNode = (InterfacesStatisticsNode)e.getStatisticsNode();
		HashMap changedValsMap = statisticsNode.getChangedValues();
		
		// The stub under INTERFACE_ID identifies the affected row; counters absent from the map
		// come back null and mean "unchanged".
		InterfaceTableRow interfaceRowStub =(InterfaceTableRow)changedValsMap.get(ClientParameterCode.INTERFACE_ID);
		
    	// Column indices are looked up on every event, so they follow the header names and not
    	// fixed positions.
    	int  rows = getRowCount();
    	int  aliasCol = getColumnIndex( InterfacesStatisticsTableHeader.ALIAS.getColumnName() );
    	int  octetsInOutCol = getColumnIndex( InterfacesStatisticsTableHeader.OCTETS_IN_OUT.getColumnName() );
    	int  errorsInOutCol = getColumnIndex( InterfacesStatisticsTableHeader.ERRORS_IN_OUT.getColumnName() );
    	int  discontinuityCol = getColumnIndex( InterfacesStatisticsTableHeader.DISCONTINUITY.getColumnName() );

		// Every row is checked, so each row holding an equal stub is updated.
		for( int i=0; i<rows; i++) {
		
			AliasObject  currentRowAlias = (AliasObject)getValueAt(i, aliasCol);

			if( currentRowAlias.getAdditionalValue().equals(interfaceRowStub) ) {
				
				String currentOctetsInOutGuiVal = ((String)getValueAt(i, octetsInOutCol));
				String currentErrorsInOutGuiVal = ((String)getValueAt(i, errorsInOutCol));
				String currentDiscontinuityGuiVal = (String)getValueAt(i, discontinuityCol);

				// Splits the shown text at '/' into its in and out parts, which are used when only
				// one direction changed. A null cell gives "".
				String currentOctetsIn = currentOctetsInOutGuiVal != null ? currentOctetsInOutGuiVal.substring(0, currentOctetsInOutGuiVal.indexOf('/')) : "";
				String currentOctetsOut = currentOctetsInOutGuiVal != null ? currentOctetsInOutGuiVal.substring(currentOctetsInOutGuiVal.indexOf('/')+1) : "";

				String currentErrorsIn = currentErrorsInOutGuiVal != null ? currentErrorsInOutGuiVal.substring(0, currentErrorsInOutGuiVal.indexOf('/')) : "";
				String currentErrorsOut = currentErrorsInOutGuiVal != null ? currentErrorsInOutGuiVal.substring(currentErrorsInOutGuiVal.indexOf('/')+1) : "";

				BigInteger octetsInVal = (BigInteger)changedValsMap.get(ClientParameterCode.IFC_STATISTICS_IN_OCTETS);
				BigInteger octetsOutVal = (BigInteger)changedValsMap.get(ClientParameterCode.IFC_STATISTICS_OUT_OCTETS);
				
				BigInteger errorsInVal = (BigInteger)changedValsMap.get(ClientParameterCode.IFC_STATISTICS_IN_ERRORS);
				BigInteger errorsOutVal = (BigInteger)changedValsMap.get(ClientParameterCode.IFC_STATISTICS_OUT_ERRORS);

				Long discontinuityVal = (Long)changedValsMap.get(ClientParameterCode.IFC_STATISTICS_DISCONTINUITY_TIME);

				BigDecimal mega = new BigDecimal( StorageSize.MEGA.getValue() );
				
											// update value of octets (shown as megabits)
				if( octetsInVal != null || octetsOutVal != null ) {
					
					// Each side falls back to its shown text when its counter is missing. For
					// example, if the map holds only 250,000 in-octets and the cell shows "0/0",
					// then "in" becomes 2,000,000 bits divided by MEGA and "out" stays 0.
					BigDecimal inMb  = toMegabits( octetsInVal, currentOctetsIn, mega );
					BigDecimal outMb = toMegabits( octetsOutVal, currentOctetsOut, mega );
										
					currentOctetsInOutGuiVal = inMb + "/" + outMb;
					setValueAt( currentOctetsInOutGuiVal, i, octetsInOutCol);
				}
				
											// update value of errors
				if( errorsInVal != null || errorsOutVal != null ) {
					
					// Error counters are shown as plain integers, with no unit conversion.
					String newErrorsInVal = errorsInVal == null ? currentErrorsIn
											: errorsInVal.toString();
					String newErrorsOutVal = errorsOutVal == null ? currentErrorsOut
											: errorsOutVal.toString();
											
					currentErrorsInOutGuiVal = newErrorsInVal + "/" + newErrorsOutVal;
					setValueAt( currentErrorsInOutGuiVal, i, errorsInOutCol );
				}
											// update value of discontinuity
				if( discontinuityVal != null ) {
					// The null branch cannot be taken inside this guard, so the new time's
					// toString is always used.
					currentDiscontinuityGuiVal = discontinuityVal == null ? currentDiscontinuityGuiVal
												 : discontinuityVal.toString();
					setValueAt( currentDiscontinuityGuiVal, i, discontinuityCol );
				}
			}
		}
	}	

	/**
	 * A missing counter keeps the text already shown (already in megabits). Octets are converted
	 * to bits and divided by MEGA to three decimals with half-even rounding. For example, 125,000
	 * octets are 1,000,000 bits, which are then divided by MEGA.
	 */
	private static BigDecimal toMegabits( BigInteger octets, String currentGuiVal, BigDecimal mega ) {
		if( octets == null )
			return new BigDecimal( currentGuiVal );
		// The result keeps scale 3, and its text is later parsed back by the null branch above.
		return new BigDecimal( octets ).multiply( new BigDecimal( 8 ) )
									   .divide( mega, 3, BigDecimal.ROUND_HALF_EVEN );
	}

	/**
	 * Returns the vector fetched in the constructor itself, not a copy.
	 */
	public Vector getInterfacesStatisticsTableNodes() {
		return m_allInterfacesStatisticsNodes;
	}
}
