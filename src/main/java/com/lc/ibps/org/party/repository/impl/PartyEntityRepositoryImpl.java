/*
 * Repository for participant entities such as organizations and positions. The base class serves
 * generic reads through the entity DAO. The two tree queries each build a fresh filter of named
 * parameters and run a mapper statement by key, so matching and ordering are decided in those
 * statements.
 */
package com.lc.ibps.org.party.repository.impl;

import com.lc.ibps.base.db.model.DefaultQueryFilter;
import com.lc.ibps.base.framework.persistence.dao.IQueryDao;
import com.lc.ibps.base.framework.repository.AbstractRepository;
import com.lc.ibps.org.party.persistence.dao.PartyEntityQueryDao;
import com.lc.ibps.org.party.persistence.entity.PartyEntityPo;
import com.lc.ibps.org.party.persistence.entity.PartyEntityTreePo;
import com.lc.ibps.org.party.repository.PartyEntityRepository;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Repository;

/**
 * 参与者实体持久化操作实现类
 */
@Repository
public class PartyEntityRepositoryImpl extends AbstractRepository<String, PartyEntityPo, PartyEntityPo>
		implements PartyEntityRepository {

	@Resource
	@Lazy
	private PartyEntityQueryDao partyEntityQueryDao;

	@Override
	public Class<PartyEntityPo> getPoClass() {
		return PartyEntityPo.class;
	}

	@Override
	protected IQueryDao<String, PartyEntityPo> getQueryDao() {
		return partyEntityQueryDao;
	}

	@Override
	public String getInternalCacheName() {
		return "ibps.party";
	}

	/**
	 * Only partyType and pid go into the filter; allLevels does not reach the query.
	 */
	@Override
	public List<PartyEntityTreePo> getTreeByTypeAndPid(String partyType, String pid, boolean allLevels) {
		DefaultQueryFilter queryFilter = new DefaultQueryFilter();
		queryFilter.addParamsFilter("partyType", partyType);
		queryFilter.addParamsFilter("pid", pid);
		return partyEntityQueryDao.queryByKey("getTreeByTypeAndPid", queryFilter);
	}

	@Override
	public List<PartyEntityPo> findByPathPartyType(String path, String partyType) {
		DefaultQueryFilter queryFilter = new DefaultQueryFilter();
		queryFilter.addParamsFilter("partyType", partyType);
		// The path is passed as given. Paths are id chains from the root such as "1.5.", so the
		// prefix "1.5." selects that entity and descendants like "1.5.7.".
		queryFilter.addParamsFilter("path", path);
		return partyEntityQueryDao.queryByKey("findByPathPartyType", queryFilter);
	}
}
