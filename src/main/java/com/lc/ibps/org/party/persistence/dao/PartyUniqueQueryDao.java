package com.lc.ibps.org.party.persistence.dao;

import com.lc.ibps.base.framework.persistence.dao.IQueryDao;
import com.lc.ibps.org.party.persistence.entity.PartyUniquePo;

/**
 * 唯一表查询DAO
 */
public interface PartyUniqueQueryDao extends IQueryDao<String, PartyUniquePo> {
}
