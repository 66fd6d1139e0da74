/*
 * Answers role queries through the user DAO's queryUserByParam statement. findByRoleId wraps one
 * id in a new filter and delegates to queryByRoleIds.
 */
package com.lc.ibps.org.party.repository.impl;

import com.lc.ibps.api.base.query.QueryFilter;
import com.lc.ibps.base.db.model.DefaultQueryFilter;
import com.lc.ibps.org.party.persistence.dao.PartyUserQueryDao;
import com.lc.ibps.org.party.persistence.entity.PartyUserPo;
import com.lc.ibps.org.party.repository.DefaultPartyUserRepository;

import java.util.Collections;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Repository;

/**
 * 按角色查询用户的实现类，基于用户表的查询语句
 */
@Repository
public class DefaultPartyUserRepositoryImpl implements DefaultPartyUserRepository {

	@Resource
	@Lazy
	private PartyUserQueryDao partyUserQueryDao;

	@Override
	public List<PartyUserPo> findByRoleId(String roleId) {
		DefaultQueryFilter queryFilter = new DefaultQueryFilter();
		// queryByRoleIds reads roleIds as a collection, so a single id is wrapped in a list; a
		// null roleId becomes a one-element list holding null.
		queryFilter.addParamsFilter("roleIds", Collections.singletonList(roleId));
		return queryByRoleIds(queryFilter);
	}

	@Override
	public List<PartyUserPo> queryByRoleIds(QueryFilter queryFilter) {
		// Paging and any other conditions pass from the caller's filter unchanged.
		return partyUserQueryDao.queryByKey("queryUserByParam", queryFilter);
	}
}
