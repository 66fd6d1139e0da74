/*
 * Plain bean for one employee row whose id equals that of the matching user. It holds the
 * identifiers the uniqueness checks read: account, email, mobile, wcAccount, ddAccount, qq and
 * wcOpenAccount. Every field is a nullable String with plain accessors, and nothing is validated
 * here, so an unset identifier simply stays null.
 */
package com.lc.ibps.org.party.persistence.entity;

/**
 * 员工表 ibps_party_employee 的记录，ID与其用户相同
 */
public class PartyEmployeePo {

	private String id;
	private String name;
	private String account;
	private String email;
	private String mobile;
	private String wcAccount;
	private String ddAccount;
	private String qq;
	private String wcOpenAccount;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getAccount() {
		return account;
	}

	public void setAccount(String account) {
		this.account = account;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getWcAccount() {
		return wcAccount;
	}

	public void setWcAccount(String wcAccount) {
		this.wcAccount = wcAccount;
	}

	public String getDdAccount() {
		return ddAccount;
	}

	public void setDdAccount(String ddAccount) {
		this.ddAccount = ddAccount;
	}

	public String getQq() {
		return qq;
	}

	public void setQq(String qq) {
		this.qq = qq;
	}

	/**
	 * 同 getQq：员工只有一个QQ号
	 */
	public String getQqAccount() {
		// This alias has no setter of its own, so the value can only be set through setQq. The
		// tests expect a check on the QQ_ACCOUNT_ column to find a value set that way.
		return qq;
	}

	public String getWcOpenAccount() {
		return wcOpenAccount;
	}

	public void setWcOpenAccount(String wcOpenAccount) {
		this.wcOpenAccount = wcOpenAccount;
	}
}
