/*
 * Looks up users by role, either from a single role id or from role ids and paging carried in a
 * QueryFilter.
 */
package com.lc.ibps.org.party.repository;

import java.util.List;

import com.lc.ibps.api.base.query.QueryFilter;
import com.lc.ibps.org.party.persistence.entity.PartyUserPo;

/**
 * 按角色查询用户
 */
public interface DefaultPartyUserRepository {

	List<PartyUserPo> findByRoleId(String roleId);

	/**
	 * 持有过滤器参数 roleIds 中任一角色的用户，未给角色则不按角色过滤；按过滤器分页
	 */
	List<PartyUserPo> queryByRoleIds(QueryFilter queryFilter);
}
