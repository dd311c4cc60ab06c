/*
 * Defines a named client action that does nothing when performed. It returns no futures and gives
 * no reason to disable itself. Its connection, database and license settings are passed to the
 * base class with no view.
 */
package com.talbenor.nms.client.gui.actions;

import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.license.SrLicenseTreePath;
import com.talbenor.util.concurrent.SrFuture;

import java.util.Collection;
import java.util.Collections;

public class EmptyAction extends SrClientAction<Void,Void> {
	
	private static final SrLogger theLogger = SrLogger.getLogger();
	
	public EmptyAction(String aName,
			boolean aIsRequiresConnection,
			boolean aIsNoDBCorruption,
			SrLicenseTreePath aLicensePath) {
		super(aName,
			aIsRequiresConnection,
			aIsNoDBCorruption,
			null,
			aLicensePath);
	}

	@Override
	public Collection<SrFuture<Void>> derivedActionPerformed(Collection<Void> arg)
	{
		return Collections.<SrFuture<Void>>emptyList();
	}

	@Override
	protected String derivedClientUpdateEnabled()
	{
		return null;
	}
}
