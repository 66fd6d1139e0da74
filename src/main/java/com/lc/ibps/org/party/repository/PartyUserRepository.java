/*
 * Declares the user reads behind selection dialogs: lookups by id or account, plus lists scoped to
 * organizations, positions, roles or groups. Scoped methods take comma-separated ids. In the
 * tests, the scope "0" gives all users in the dialog and Default queries but none in the Current
 * and Assignation queries.
 */
package com.lc.ibps.org.party.repository;

import java.util.List;
import java.util.Map;

import com.lc.ibps.api.base.page.Page;
import com.lc.ibps.api.base.query.QueryFilter;
import com.lc.ibps.base.framework.repository.IRepository;
import com.lc.ibps.org.party.persistence.entity.PartyUserPo;

/**
 * 用户仓库：按ID、账号读取用户，查询选择对话框的用户
 */
public interface PartyUserRepository extends IRepository<String, PartyUserPo> {

	/**
	 * The tests expect null when no user holds the account.
	 */
	PartyUserPo getByAccount(String account);

	/**
	 * Returns only the requested page. With two per page, the tests get u1,u2 and then u4 for the
	 * path o1.%.
	 */
	List<PartyUserPo> findDialogUserByParam(Map<String, Object> param, Page page);

	List<PartyUserPo> queryDialogUserByParam2(QueryFilter queryFilter, String orgId, boolean includeSub);

	List<PartyUserPo> findDialogUserByParam4Post(QueryFilter queryFilter, String posId, boolean includeSub);

	List<PartyUserPo> findDialogUserByParam4Role(QueryFilter queryFilter, String roleId, boolean includeSub);

	List<PartyUserPo> queryDialogUserByParam4Role(QueryFilter queryFilter, String roleId);

	List<PartyUserPo> queryDialogUserByParam4Post(QueryFilter queryFilter, String posId, boolean includeSub);

	List<PartyUserPo> queryDialogUserByParam4Group(QueryFilter queryFilter);

	List<PartyUserPo> query4OrgDefault(QueryFilter queryFilter, String orgId);

	List<PartyUserPo> query4PositionDefault(QueryFilter queryFilter, String posId);

	List<PartyUserPo> query4OrgAll(QueryFilter queryFilter, String orgId);

	List<PartyUserPo> query4PositionAll(QueryFilter queryFilter, String posId);

	List<PartyUserPo> query4GroupDefault(QueryFilter queryFilter, String groupId);

	List<PartyUserPo> query4GroupAll(QueryFilter queryFilter, String groupId);

	/**
	 * The tests expect includeSub to add users of sub-organizations, the scope "0" to give no
	 * users, and an unknown organization to throw OrgException.
	 */
	List<PartyUserPo> query4OrgCurrent(QueryFilter queryFilter, String orgId, Boolean includeSub);

	List<PartyUserPo> query4PositionCurrent(QueryFilter queryFilter, String posId, Boolean includeSub);

	List<PartyUserPo> query4GroupCurrent(QueryFilter queryFilter, String groupId);

	/**
	 * The tests expect this to differ from Current: one organization with includeSub yields only
	 * its own users, and an unknown id anywhere in the list throws.
	 */
	List<PartyUserPo> query4OrgAssignation(QueryFilter queryFilter, String orgId, Boolean includeSub);

	List<PartyUserPo> query4PositionAssignation(QueryFilter queryFilter, String posId, Boolean includeSub);

	List<PartyUserPo> query4GroupAssignation(QueryFilter queryFilter, String groupId);
}
