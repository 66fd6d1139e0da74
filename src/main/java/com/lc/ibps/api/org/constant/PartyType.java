/*
 * Pairs each participant type with the lowercase code stored in the entity table.
 */
package com.lc.ibps.api.org.constant;

/**
 * 参与者类型，存于实体表的 PARTY_TYPE_
 */
public enum PartyType {
	ORG("org"), POSITION("position");

	private final String value;

	PartyType(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}
}
