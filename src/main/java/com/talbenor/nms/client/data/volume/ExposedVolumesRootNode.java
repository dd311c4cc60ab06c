/*
 * The root of the exposed volumes tree. Its displayed text is the localized targets/LUs label from
 * the client bundle, not any stored name.
 */
package com.talbenor.nms.client.data.volume;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.gui.SrClientBundleKeys;

public class ExposedVolumesRootNode extends VolumeRootNode
{
	public ExposedVolumesRootNode()
	{
	}


	@Override
	public String toString()
	{
		return ClientLoader.BUNDLE.getString(SrClientBundleKeys.TARGETS_LUS_LABEL);
	}

}
