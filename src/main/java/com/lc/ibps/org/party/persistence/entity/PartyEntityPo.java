/*
 * Read-only bean for an entity row; id and path have getters but no setters.
 */
package com.lc.ibps.org.party.persistence.entity;

/**
 * 实体表 ibps_party_entity 的记录：组织、岗位等，路径为自根起的ID链，如 "1.5."
 */
public class PartyEntityPo {

	private String id;
	private String path;

	public String getId() {
		return id;
	}

	public String getPath() {
		return path;
	}
}
