/*
 * Query DAO for entity rows. Its mapper namespace is PartyEntityPo's fully qualified class name,
 * and statement keys such as getTreeByTypeAndPid resolve under it.
 */
package com.lc.ibps.org.party.persistence.dao.impl;

import com.lc.ibps.base.framework.persistence.dao.impl.MyBatisQueryDaoImpl;
import com.lc.ibps.org.party.persistence.dao.PartyEntityQueryDao;
import com.lc.ibps.org.party.persistence.entity.PartyEntityPo;

import org.springframework.stereotype.Repository;

@Repository
public class PartyEntityQueryDaoImpl extends MyBatisQueryDaoImpl<String, PartyEntityPo> implements PartyEntityQueryDao {

	@Override
	protected String getNamespace() {
		return PartyEntityPo.class.getName();
	}
}
