package com.lc.ibps.org.party.persistence.dao;

import com.lc.ibps.base.framework.persistence.dao.IQueryDao;
import com.lc.ibps.org.party.persistence.entity.PartyEntityPo;

/**
 * 实体查询DAO
 */
public interface PartyEntityQueryDao extends IQueryDao<String, PartyEntityPo> {
}
