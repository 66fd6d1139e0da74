package com.lc.ibps.org.party.repository;

/**
 * 参与者扩展属性值仓库
 */
public interface PartyAttrValueRepository {
}
