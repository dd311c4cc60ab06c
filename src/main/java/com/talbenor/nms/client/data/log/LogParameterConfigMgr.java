package com.talbenor.nms.client.data.log;

import com.talbenor.nms.server.RemoteEvent;
import com.talbenor.util.concurrent.SrFuture;

import java.util.Properties;

/**
 * @description interface defining data interactions neede for
 *              {@link LogParametersPanel}
 */
public interface LogParameterConfigMgr {

	/**
	 * determines current logging level for client storing.
	 * 
	 * @return {@link String} of stored logging level
	 */
	public String getClientLevel();

	/**
	 * determines current logging level for server storing.
	 * 
	 * @return {@link String} of stored logging level
	 */
	public String getServerLevel();

	/**
	 * reloads logging configuration from configuration files.
	 */
	public void reloadLoggingLevels();

	/**
	 * setting new logging levels for given property to given logging level.
	 * 
	 * @param aClientPropName
	 *            - client property name to be changed.
	 * @param aClientLevel
	 *            - new client logging level
	 * @param aServerPropName
	 *            - server property name to be changed.
	 * @param aServerLevel
	 *            - new server logging level
	 */
	public SrFuture<Void> replaceLoggingLevels(String aClientPropName,
			String aClientLevel, String aServerPropName, String aServerLevel);

	/**
	 * determines the current label for client logging.
	 * 
	 * @return logging level as {@link String} which is set for client logging.
	 */
	public String getClientLogLabel();

	/**
	 * determines the current label for server logging.
	 * 
	 * @return logging level as {@link String} which is set for server logging.
	 */
	public String getServerLogLabel();

	/**
	 * determines current server logging properties.
	 * 
	 * @return current {@link Properties} for server logging
	 */
	public Properties getServerProps();

	/**
	 * handling a log configurations change event, updating data if needed.
	 * 
	 * @param aEvent
	 *            - {@link RemoteEvent} of a log configuration change.
	 */
	public void handleLogConfigChangeEvent(RemoteEvent aEvent);

	/**
	 * triggers a re-load of properties from server
	 */
	public SrFuture<Void> reloadProperties();

	/**
	 * Set the current properties of client logging.
	 * 
	 * @param aProps
	 *            - new properties map
	 */
	public void setProps(Properties aProps);

	/**
	 * Set the current properties of server logging.
	 * 
	 * @param aProps
	 *            - new properties map
	 */
	public void setServerProps(Properties aProps);

}
