/*
 * Holds the client-side state of one hardware element: the power supply and fan counts, the
 * onboard and CPU temperatures, their two kinds of thresholds, and two status strings. The node is
 * keyed by the CommKeyClassId that the remote stub reports, and it is passed to SrTreeNode. Every
 * field starts null and changes only through its setter, so a getter returns null for any value
 * that was never set.
 */
package com.talbenor.nms.client.data.hardware;

import com.talbenor.nms.client.data.SrTreeNode;
import com.talbenor.nms.server.logic.hardware.Hardware;
import com.talbenor.nms.server.util.CommKeyClassId;

import java.rmi.RemoteException;

/**
 * Client side data of a "Hardware" element.
 */
public class HardwareData extends SrTreeNode<Hardware, CommKeyClassId> {

	/**
	 * Integer rather than int, so that null can mean the value was never set, which is different
	 * from a reading of zero.
	 */
	private Integer m_maxNumOfPowerSuppliers = null;
	private Integer m_currNumOfWorkingPowerSuppliers = null;
	private Integer m_maxNumOfFANs = null;
	private Integer m_currNumOfWorkingFANs = null;
	private Integer m_onboardTemp = null;
	private Integer m_CPUTemp = null;
	private Integer m_onboardFactoryTempThresh = null;
	private Integer m_CPUFactoryTempThresh = null;
	private Integer m_onboardWarningTempThresh = null;
	private Integer m_CPUWarningTempThresh = null;
	/**
	 * The two statuses are kept as plain text, and no check is made on their content.
	 */
	private String m_onboardTempStatus = null;
	private String m_CPUTempStatus = null;
	
	
	/**
	 * Constructor
	 * 
	 * @param stub
	 */
	public HardwareData(Hardware stub) throws RemoteException{
		// Asks the remote stub for its key, so construction can throw RemoteException, and a null
		// stub fails here with NullPointerException.
		super(stub, stub.getCommKeyClassId());
	}
	
	
	
	/* SETTERS & GETTERS */
	
	public void setMaxNumOfPowerSuppliers(Integer maxNumOfPowerSuppliers) {
		// Each setter stores whatever it is given, so passing null returns that field to the
		// not-set state.
		m_maxNumOfPowerSuppliers = maxNumOfPowerSuppliers;
	}

	public Integer getMaxNumOfPowerSuppliers() {
		return m_maxNumOfPowerSuppliers;
	}

	public void setCurrNumOfWorkingPowerSuppliers(
			Integer currNumOfWorkingPowerSuppliers) {
		m_currNumOfWorkingPowerSuppliers = currNumOfWorkingPowerSuppliers;
	}

	public Integer getCurrNumOfWorkingPowerSuppliers() {
		return m_currNumOfWorkingPowerSuppliers;
	}

	public void setMaxNumOfFANs(Integer maxNumOfFANs) {
		m_maxNumOfFANs = maxNumOfFANs;
	}

	public Integer getMaxNumOfFANs() {
		return m_maxNumOfFANs;
	}

	public void setCurrNumOfWorkingFANs(Integer currNumOfWorkingFANs) {
		m_currNumOfWorkingFANs = currNumOfWorkingFANs;
	}

	public Integer getCurrNumOfWorkingFANs() {
		return m_currNumOfWorkingFANs;
	}

	public void setOnboardTemp(Integer onboardTemp) {
		m_onboardTemp = onboardTemp;
	}

	public Integer getOnboardTemp() {
		return m_onboardTemp;
	}

	public void setCPUTemp(Integer CPUTemp) {
		m_CPUTemp = CPUTemp;
	}

	public Integer getCPUTemp() {
		return m_CPUTemp;
	}

	public void setOnboardFactoryTempThresh(Integer onboardFactoryTempThresh) {
		m_onboardFactoryTempThresh = onboardFactoryTempThresh;
	}

	public Integer getOnboardFactoryTempThresh() {
		return m_onboardFactoryTempThresh;
	}

	/**
	 * The setter is spelled Cpu while the getter is spelled CPU; both read and write
	 * m_CPUFactoryTempThresh.
	 */
	public void setCpuFactoryTempThresh(Integer cpuFactoryTempThresh) {
		m_CPUFactoryTempThresh = cpuFactoryTempThresh;
	}

	public Integer getCPUFactoryTempThresh() {
		return m_CPUFactoryTempThresh;
	}

	public void setOnboardWarningTempThresh(Integer onboardWarningTempThresh) {
		m_onboardWarningTempThresh = onboardWarningTempThresh;
	}

	public Integer getOnboardWarningTempThresh() {
		return m_onboardWarningTempThresh;
	}

	public void setCPUWarningTempThresh(Integer cpuWarningTempThresh) {
		m_CPUWarningTempThresh = cpuWarningTempThresh;
	}

	public Integer getCPUWarningTempThresh() {
		return m_CPUWarningTempThresh;
	}
	
	public void setOnboardTempStatus(String status){
		m_onboardTempStatus = status;
	}
	
	public String getOnboardTempStatus(){
		return m_onboardTempStatus;
	}
	
	public void setCPUTempStatus(String status){
		m_CPUTempStatus = status;
	}
	
	public String getCPUTempStatus(){
		return m_CPUTempStatus;
	}

	/* 
	 * @see com.talbenor.nms.client.data.SrTreeNode#type()
	 */
	@Override
	public String type() {
		// Fixed label returned for every instance, whatever stub it was built from.
		return "Hardware";
	}
	
	

}
