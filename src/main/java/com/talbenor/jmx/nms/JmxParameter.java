package com.talbenor.jmx.nms;

import java.beans.ConstructorProperties;

/**
 * One parameter of an element shown over JMX: its code and its value, as text.
 */
public class JmxParameter {

	private String myKey;
	private String myValue;

	@ConstructorProperties({"key", "value"})
	public JmxParameter(String key, String value) {
		myKey = key;
		myValue = value;
	}

	public String getKey() {
		return myKey;
	}

	public String getValue() {
		return myValue;
	}
}
