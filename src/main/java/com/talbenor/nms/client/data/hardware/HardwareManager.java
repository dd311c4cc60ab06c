package com.talbenor.nms.client.data.hardware;

import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.comm.CommunicationEvent;
import com.talbenor.nms.client.data.ElementManager;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.event.hardware.HardwareDataEvent;
import com.talbenor.nms.client.event.hardware.HardwareDataListener;
import com.talbenor.nms.server.RemoteObject;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.util.SrEventListenerManager;

import java.util.HashMap;

/**
 * Manager of client side data representing an "Hardware" element
 * information.
 */
public class HardwareManager extends ElementManager{

	private static SrLogger theLogger = SrLogger.getLogger();

	/**
	 * Created lazily, and only the synchronized getInstance assigns it.
	 */
	private static HardwareManager m_instance = null;
	
	
	
	/* * * CONSTRUCTORS & SINGLETON * * */
	
	/**
	 * Private constructor since this is a Singleton.
	 * 
	 */
	private HardwareManager() {
		super();
	}

	/**
	 * "Singleton Factory" - a Singleton which generates itself. Returns the
	 * instance if already exists, else creates one.
	 * 
	 * @return the only instance of HardwareManager.
	 */
	public static synchronized HardwareManager getInstance() {

		// The lock on getInstance stops two threads from both seeing null and each creating an
		// instance.
		if (m_instance == null) {
			m_instance = new HardwareManager();
		}
		return m_instance;
	}
	
	
	/* * * EVENT HANDLING * * */

	/**
	 * Adds listener
	 * 
	 * @param listener
	 */
	public void addHardwareListener(HardwareDataListener listener) {
		m_listeners.add(listener);
	}

	/**
	 * Removes listener
	 * 
	 * @param listener
	 */
	public void removeHardwareListener(HardwareDataListener listener) {
		m_listeners.remove(listener);
	}
	
	
	/**
	 * Returns the Communication Key of the "head" of the type of tree that runs
	 * under this manager.
	 * 
	 * @return null - To indicate there's no corresponding mirrored element in
	 *         the server.
	 */
	@Override
	protected Object discoverElement(){
		return null;
	}
	
	/**
	 * An Element has changed - update client side data and inform gui.
	 * 
	 * @param e
	 */
	@Override
	public void elementChanged(CommunicationEvent e) {
		RemoteObject element = e.getElement();

		

		// pull all the data (except key) of this element to update gui.
		HashMap map = getParameterList(e);
		// A parameter missing from the event comes back as null here, which later means "leave the
		// stored value unchanged".
		Object changedPowerSuppliersMaxNumber = getObjectForParam(map,ClientParameterCode.HW_POWER_SUPPLIERS_MAX_NUMBER,false);
		Object changedPowerSuppliersCurrentWorkingNumber = getObjectForParam(map,ClientParameterCode.HW_POWER_SUPPLIERS_CURRENT_NUMBER_WORKING,false);
		Object changedFANsMaxNumber = getObjectForParam(map,ClientParameterCode.HW_FANS_MAX_NUMBER,false);
		Object changedFANsCurrentWorkingNumber = getObjectForParam(map,ClientParameterCode.HW_FANS_CURRENT_NUMBER_WORKING,false);
		Object changedOnboardTemperature = getObjectForParam(map,ClientParameterCode.HW_ONBOARD_TEMPERATURE,false);
		Object changedCPUTemperature = getObjectForParam(map,ClientParameterCode.HW_CPU_TEMPERATURE,false);
		Object changedOnboardFactoryTemperatureThresh = getObjectForParam(map,ClientParameterCode.HW_ONBOARD_FACTORY_TEMPERATURE_THRESH,false);
		Object changedCPUFactoryTemperatureThresh = getObjectForParam(map,ClientParameterCode.HW_CPU_FACTORY_TEMPERATURE_THRESH,false);
		Object changedOnboardWarningTemperatureThresh = getObjectForParam(map,ClientParameterCode.HW_ONBOARD_WARNING_TEMPERATURE_THRESH,false);
		Object changedCPUWarningTemperatureThresh = getObjectForParam(map,ClientParameterCode.HW_CPU_WARNING_TEMPERATURE_THRESH,false);
		Object changedOnBoardTemperatureStatus = getObjectForParam(map,ClientParameterCode.HW_ON_BOARD_TEMPERATURE_STATUS,false);
		Object changedCPUTemperatureStatus =getObjectForParam(map,ClientParameterCode.HW_CPU_TEMPERATURE_STATUS,false);
		
		// find reference for current Hardware object
		Object obj = SystemRootNode.getInstance().getRefByStub(element);
		// With no node registered for this stub, the event is dropped and no listener hears of it.
		if (obj != null) {
			// Assumes the node mirroring this stub is a HardwareData. Any other type throws
			// ClassCastException.
			HardwareData node = (HardwareData) obj;

			// update values of the Hardware element that changed
			if (changedPowerSuppliersMaxNumber != null) {
				// Counts, temperatures and thresholds must arrive as Integer. A different type
				// throws ClassCastException mid-way: earlier fields are already updated, the rest
				// are not, and no listener is told.
				Integer powerSuppliersMaxNumber = (Integer)changedPowerSuppliersMaxNumber;
				node.setMaxNumOfPowerSuppliers(powerSuppliersMaxNumber);
			}
			if(changedPowerSuppliersCurrentWorkingNumber != null){
				Integer powerSuppliersCurrentWorkingNumber = (Integer)changedPowerSuppliersCurrentWorkingNumber;
				node.setCurrNumOfWorkingPowerSuppliers(powerSuppliersCurrentWorkingNumber);
			}
			if(changedFANsMaxNumber != null){
				Integer FANsMaxNumber = (Integer)changedFANsMaxNumber;
				node.setMaxNumOfFANs(FANsMaxNumber);
			}
			if(changedFANsCurrentWorkingNumber != null){
				Integer FANsCurrentWorkingNumber = (Integer)changedFANsCurrentWorkingNumber;
				node.setCurrNumOfWorkingFANs(FANsCurrentWorkingNumber);
			}
			if (changedOnboardTemperature != null){
				Integer onboardTemperature = (Integer)changedOnboardTemperature;
				node.setOnboardTemp(onboardTemperature);
			}
			if(changedCPUTemperature != null){
				Integer CPUTemperature = (Integer)changedCPUTemperature;
				node.setCPUTemp(CPUTemperature);
			}
			if (changedOnboardFactoryTemperatureThresh != null){
				Integer onboardFactoryTemperatureThresh = (Integer)changedOnboardFactoryTemperatureThresh;
				node.setOnboardFactoryTempThresh(onboardFactoryTemperatureThresh);
			}
			if (changedCPUFactoryTemperatureThresh != null){
				Integer CPUFactoryTemperatureThresh = (Integer)changedCPUFactoryTemperatureThresh;
				node.setCpuFactoryTempThresh(CPUFactoryTemperatureThresh);
			}
			if (changedOnboardWarningTemperatureThresh != null){
				Integer onboardWorningTemperatureThresh = (Integer)changedOnboardWarningTemperatureThresh;
				node.setOnboardWarningTempThresh(onboardWorningTemperatureThresh);
			}
			if (changedCPUWarningTemperatureThresh != null){
				Integer CPUWorningTemperatureThresh = (Integer)changedCPUWarningTemperatureThresh;
				node.setCPUWarningTempThresh(CPUWorningTemperatureThresh);
			}
			if(changedOnBoardTemperatureStatus != null){
				// The two temperature statuses must arrive as String, not Integer.
				String temperatureStatus = (String)changedOnBoardTemperatureStatus;
				node.setOnboardTempStatus(temperatureStatus);
			}
			if(changedCPUTemperatureStatus != null){
				String temperatureStatus = (String)changedCPUTemperatureStatus;
				node.setCPUTempStatus(temperatureStatus);
			}

			// inform gui
			fireHardwareDataChanged(node);
		}
	}
	
	
	private void fireHardwareDataChanged(HardwareData hardwareData){
		HardwareDataEvent event = new HardwareDataEvent(this,hardwareData);
		// Every registered HardwareDataListener gets hardwareDataChanged with an event that
		// carries this manager and the node.
		m_listeners.fireEvent(HardwareDataListener.class, event, hardwareDataChangedInformer);
	}
	
	
	/**
	 * An instance field, so it already exists before any event can reach fireHardwareDataChanged.
	 */
	SrEventListenerManager.Informer hardwareDataChangedInformer =
		new SrEventListenerManager.Informer<HardwareDataListener,HardwareDataEvent>(){

		@Override
		public void inform(HardwareDataListener listener, HardwareDataEvent event) {
			
			listener.hardwareDataChanged(event);
		}
	};
	
	/**
	 * A new element was added. Does nothing for Hardware.
	 * 
	 * @param e
	 */
	@Override
	public void elementCreate(CommunicationEvent e) {
	}
	
	
	

}
