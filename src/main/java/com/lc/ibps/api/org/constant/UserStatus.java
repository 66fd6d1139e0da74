/*
 * Pairs each user status with the lowercase code stored in the employee status column.
 */
package com.lc.ibps.api.org.constant;

/**
 * 用户状态，存于员工表的 STATUS_
 */
public enum UserStatus {
	ACTIVED("actived"), DELETED("deleted");

	private final String value;

	UserStatus(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}
}
