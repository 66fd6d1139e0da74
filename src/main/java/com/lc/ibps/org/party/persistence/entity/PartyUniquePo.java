package com.lc.ibps.org.party.persistence.entity;

/**
 * 唯一表 ibps_party_unique 的记录：一个员工的账号、邮箱、手机与各通讯账号
 */
public class PartyUniquePo {
}
