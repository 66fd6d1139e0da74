/*
 * Binds the generic repository base to employee rows. It names the Po class, hands the base the
 * lazily injected employee query DAO for reads, and returns the cache name "ibps.party", the same
 * name the entity and user group repositories return.
 */
package com.lc.ibps.org.party.repository.impl;

import com.lc.ibps.base.framework.persistence.dao.IQueryDao;
import com.lc.ibps.base.framework.repository.AbstractRepository;
import com.lc.ibps.org.party.persistence.dao.PartyEmployeeQueryDao;
import com.lc.ibps.org.party.persistence.entity.PartyEmployeePo;
import com.lc.ibps.org.party.repository.PartyEmployeeRepository;

import javax.annotation.Resource;

import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Repository;

/**
 * 员工持久化操作实现类
 */
@Repository
public class PartyEmployeeRepositoryImpl extends AbstractRepository<String, PartyEmployeePo, PartyEmployeePo>
		implements PartyEmployeeRepository {

	@Resource
	@Lazy
	private PartyEmployeeQueryDao partyEmployeeQueryDao;

	@Override
	public Class<PartyEmployeePo> getPoClass() {
		return PartyEmployeePo.class;
	}

	@Override
	protected IQueryDao<String, PartyEmployeePo> getQueryDao() {
		return partyEmployeeQueryDao;
	}

	@Override
	public String getInternalCacheName() {
		return "ibps.party";
	}
}
