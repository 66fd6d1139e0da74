package com.lc.ibps.org.party.domain;

/**
 * 组织用户领域对象
 */
public class PartyUser {
}
