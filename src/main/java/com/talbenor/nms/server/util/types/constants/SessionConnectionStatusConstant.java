/*
 * A MibItemConstant subtype with no constants, whose private constructor only forwards its
 * arguments.
 */
package com.talbenor.nms.server.util.types.constants;

public class SessionConnectionStatusConstant extends MibItemConstant {

	private SessionConnectionStatusConstant( int value, String description, Object userVal ) {
		super( value, description, userVal );
	}
}
