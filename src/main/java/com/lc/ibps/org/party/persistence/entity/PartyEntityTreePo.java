package com.lc.ibps.org.party.persistence.entity;

/**
 * 实体树的节点
 */
public class PartyEntityTreePo extends PartyEntityPo {
}
