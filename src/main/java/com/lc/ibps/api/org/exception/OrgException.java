/*
 * Unchecked exception carrying only a message, so callers need not declare it.
 */
package com.lc.ibps.api.org.exception;

/**
 * 组织异常
 */
public class OrgException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public OrgException(String message) {
		super(message);
	}
}
