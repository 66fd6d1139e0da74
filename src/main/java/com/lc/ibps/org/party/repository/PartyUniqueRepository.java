package com.lc.ibps.org.party.repository;

import java.util.List;

import com.lc.ibps.base.framework.repository.IRepository;
import com.lc.ibps.base.framework.table.model.Column;
import com.lc.ibps.org.party.persistence.entity.PartyEmployeePo;
import com.lc.ibps.org.party.persistence.entity.PartyUniquePo;

/**
 * 组织用户的唯一表仓库
 */
public interface PartyUniqueRepository extends IRepository<String, PartyUniquePo> {

	/**
	 * 员工的账号、邮箱、微信、手机、钉钉、QQ、微信openid 是否已被其他记录占用
	 */
	boolean isExists(PartyEmployeePo employeePo);

	/**
	 * 员工由第一列指定的那一项是否已被其他记录占用
	 */
	boolean isExists(PartyEmployeePo employeePo, List<Column> uniqueProperties);
}
