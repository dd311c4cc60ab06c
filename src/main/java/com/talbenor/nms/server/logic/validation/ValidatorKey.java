/*
 * Key for the validator table that matches by class compatibility: a key equals another when its
 * source class is the same as, or a supertype of, the other's, and subclasses add tests through
 * equalsInSons. The source can be replaced while the origin class is kept for restoring and
 * printing.
 */
package com.talbenor.nms.server.logic.validation;

import com.talbenor.nms.server.logic.dr.DRAbstractConsistencyGroup;
import com.talbenor.nms.server.logic.dr.DRPair;

public class ValidatorKey implements Cloneable {
	public static ValidatorKey DELETE_PAIR = new ValidatorKey(DRPair.class);
	public static ValidatorKey DELETE_CG = new ValidatorKey(
			DRAbstractConsistencyGroup.class);

	private Class m_source;
	private Class m_originSource;

	public ValidatorKey(Class source) {
		super();
		setOriginSource(source);
		setSource(source);
	}

	public Class getSource() {
		return m_source;
	}

	public void setSource(Class source) {
		m_source = source;
	}

	public Class getOriginSource() {
		return m_originSource;
	}

	public void originSource() {
		m_source = m_originSource;
	}
	private void setOriginSource(Class source) {
		m_originSource = source;
	}
	public boolean isSourceOrigin() {
		return m_originSource == m_source;
	}

	public boolean equals(Object obj) {
		if (m_source.isAssignableFrom(((ValidatorKey) obj).getSource())) {
			if (equalsInSons(obj)) {
				return true;
			}
		}

		return false;
	}

	public int hashCode() {
		// A constant hash puts all keys in one bucket, so hashed lookups rely on equals alone.
		return Integer.MIN_VALUE;
	}

	public String toString() {
		return m_originSource.toString();
	}

	protected boolean equalsInSons(Object obj) {
		return true;
	}
	
	public Object clone()
	{
		// The copy takes the current source as both its source and origin.
		return new ValidatorKey(m_source);
	}
}
