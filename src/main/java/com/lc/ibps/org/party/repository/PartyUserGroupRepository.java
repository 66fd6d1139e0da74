package com.lc.ibps.org.party.repository;

import com.lc.ibps.base.framework.repository.IRepository;
import com.lc.ibps.org.party.persistence.entity.PartyUserGroupPo;

/**
 * 用户组成员仓库
 */
public interface PartyUserGroupRepository extends IRepository<String, PartyUserGroupPo> {
}
