package com.lc.ibps.org.party.domain;

/**
 * 组织用户唯一表领域对象
 */
public class PartyUnique {
}
