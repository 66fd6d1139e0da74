/*
 * Query DAO for employee rows. It supplies only the mapper namespace, PartyEmployeePo's fully
 * qualified class name, which the inherited MyBatis query methods pair with statement keys.
 */
package com.lc.ibps.org.party.persistence.dao.impl;

import com.lc.ibps.base.framework.persistence.dao.impl.MyBatisQueryDaoImpl;
import com.lc.ibps.org.party.persistence.dao.PartyEmployeeQueryDao;
import com.lc.ibps.org.party.persistence.entity.PartyEmployeePo;

import org.springframework.stereotype.Repository;

@Repository
public class PartyEmployeeQueryDaoImpl extends MyBatisQueryDaoImpl<String, PartyEmployeePo> implements PartyEmployeeQueryDao {

	@Override
	protected String getNamespace() {
		return PartyEmployeePo.class.getName();
	}
}
