/*
 * Query DAO for user rows. Its mapper namespace is PartyUserPo's fully qualified class name, and
 * keys like queryUserByParam resolve under that namespace.
 */
package com.lc.ibps.org.party.persistence.dao.impl;

import com.lc.ibps.base.framework.persistence.dao.impl.MyBatisQueryDaoImpl;
import com.lc.ibps.org.party.persistence.dao.PartyUserQueryDao;
import com.lc.ibps.org.party.persistence.entity.PartyUserPo;

import org.springframework.stereotype.Repository;

@Repository
public class PartyUserQueryDaoImpl extends MyBatisQueryDaoImpl<String, PartyUserPo> implements PartyUserQueryDao {

	@Override
	protected String getNamespace() {
		return PartyUserPo.class.getName();
	}
}
