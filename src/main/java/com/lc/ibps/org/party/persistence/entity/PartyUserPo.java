/*
 * User row bean whose identity is its id alone. Hash sets and maps therefore treat two rows of the
 * same user as one, even when their other fields differ.
 */
package com.lc.ibps.org.party.persistence.entity;

import java.util.Objects;

/**
 * 用户表 ibps_party_user 的记录，按ID判断相等
 */
public class PartyUserPo {

	private String id;
	private String account;
	private String fullname;
	private String name;
	private String wcAccount;

	public String getId() {
		return id;
	}

	public String getFullname() {
		return fullname;
	}

	public void setFullname(String fullname) {
		this.fullname = fullname;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getWcAccount() {
		return wcAccount;
	}

	public void setWcAccount(String wcAccount) {
		this.wcAccount = wcAccount;
	}

	@Override
	public boolean equals(Object o) {
		// Two users with null ids are equal, null is rejected, and subclasses pass the instanceof
		// check.
		return o instanceof PartyUserPo && Objects.equals(id, ((PartyUserPo) o).id);
	}

	@Override
	public int hashCode() {
		// Matches equals, so a null id hashes to 0.
		return Objects.hashCode(id);
	}
}
