package com.lc.ibps.org.party.repository;

import java.util.List;

import com.lc.ibps.base.framework.repository.IRepository;
import com.lc.ibps.org.party.persistence.entity.PartyEntityPo;
import com.lc.ibps.org.party.persistence.entity.PartyEntityTreePo;

/**
 * 参与者实体仓库：组织、岗位等
 */
public interface PartyEntityRepository extends IRepository<String, PartyEntityPo> {

	/**
	 * pid 之下各层该类型的实体（allLevels 为 true，唯一的调用方式）
	 */
	List<PartyEntityTreePo> getTreeByTypeAndPid(String partyType, String pid, boolean allLevels);

	/**
	 * 路径以 path 开头的该类型实体
	 */
	List<PartyEntityPo> findByPathPartyType(String path, String partyType);
}
