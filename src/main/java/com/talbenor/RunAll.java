/*
 * Program entry point that starts the logic manager test through its static runMe method.
 */
package com.talbenor;

import com.talbenor.nms.server.logic.LogicMgrTest;

public class RunAll {
	
	public static void main(String []args) {
		LogicMgrTest.runMe();
	}
}
