/*
 * Binds the generic repository base to user group membership rows. It supplies the Po class, the
 * lazily injected membership query DAO for reads, and the cache name "ibps.party", which the
 * employee and entity repositories return as well.
 */
package com.lc.ibps.org.party.repository.impl;

import com.lc.ibps.base.framework.persistence.dao.IQueryDao;
import com.lc.ibps.base.framework.repository.AbstractRepository;
import com.lc.ibps.org.party.persistence.dao.PartyUserGroupQueryDao;
import com.lc.ibps.org.party.persistence.entity.PartyUserGroupPo;
import com.lc.ibps.org.party.repository.PartyUserGroupRepository;

import javax.annotation.Resource;

import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Repository;

/**
 * 用户组成员持久化操作实现类
 */
@Repository
public class PartyUserGroupRepositoryImpl extends AbstractRepository<String, PartyUserGroupPo, PartyUserGroupPo>
		implements PartyUserGroupRepository {

	@Resource
	@Lazy
	private PartyUserGroupQueryDao partyUserGroupQueryDao;

	@Override
	public Class<PartyUserGroupPo> getPoClass() {
		return PartyUserGroupPo.class;
	}

	@Override
	protected IQueryDao<String, PartyUserGroupPo> getQueryDao() {
		return partyUserGroupQueryDao;
	}

	@Override
	public String getInternalCacheName() {
		return "ibps.party";
	}
}
