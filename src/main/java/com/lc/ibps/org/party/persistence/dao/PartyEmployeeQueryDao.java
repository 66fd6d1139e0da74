package com.lc.ibps.org.party.persistence.dao;

import com.lc.ibps.base.framework.persistence.dao.IQueryDao;
import com.lc.ibps.org.party.persistence.entity.PartyEmployeePo;

/**
 * 员工查询DAO
 */
public interface PartyEmployeeQueryDao extends IQueryDao<String, PartyEmployeePo> {
}
