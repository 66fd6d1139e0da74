/*
 * Membership row linking a group to a user; only userId is readable.
 */
package com.lc.ibps.org.party.persistence.entity;

/**
 * 用户组成员表 ibps_party_user_group 的记录
 */
public class PartyUserGroupPo {

	private String groupId;
	private String userId;

	public String getUserId() {
		return userId;
	}
}
