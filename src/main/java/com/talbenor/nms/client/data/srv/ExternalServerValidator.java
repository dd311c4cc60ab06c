/*
 * Empty common base for validators of external servers.
 */
package com.talbenor.nms.client.data.srv;

import com.talbenor.nms.client.data.ElementValidator;

public abstract class ExternalServerValidator extends ElementValidator {
	
}
