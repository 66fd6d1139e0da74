/*
 * Query DAO for group membership rows. It supplies only the mapper namespace, PartyUserGroupPo's
 * fully qualified class name, which the inherited MyBatis query methods pair with statement keys.
 */
package com.lc.ibps.org.party.persistence.dao.impl;

import com.lc.ibps.base.framework.persistence.dao.impl.MyBatisQueryDaoImpl;
import com.lc.ibps.org.party.persistence.dao.PartyUserGroupQueryDao;
import com.lc.ibps.org.party.persistence.entity.PartyUserGroupPo;

import org.springframework.stereotype.Repository;

@Repository
public class PartyUserGroupQueryDaoImpl extends MyBatisQueryDaoImpl<String, PartyUserGroupPo> implements PartyUserGroupQueryDao {

	@Override
	protected String getNamespace() {
		return PartyUserGroupPo.class.getName();
	}
}
