/*
 * Tests the user repository against the fixture described below, reloaded before each test method.
 * It covers single reads, caching with eviction, paging, and every scoped dialog query. Each
 * assertion compares the comma-joined ids of a result, so it fixes both which users come back and
 * their order. The scope "0" gives all five users in the dialog and organization and group Default
 * queries, but no users in the Current and Assignation queries that use it alone.
 */
package com.lc.ibps.org.party.repository.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.lc.ibps.api.base.page.Page;
import com.lc.ibps.api.org.exception.OrgException;
import com.lc.ibps.base.db.model.DefaultQueryFilter;
import com.lc.ibps.org.party.persistence.entity.PartyUserPo;
import com.lc.ibps.org.party.repository.PartyUserRepository;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import javax.sql.DataSource;

import org.junit.jupiter.api.Test;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.jdbc.Sql;
import org.springframework.test.context.junit.jupiter.SpringJUnitConfig;

/**
 * data.sql: orgs o1 > o2, o3; positions p1 > p2, p3; u1 (o1, p1), u2 (o2, p2), u3 (o3, p3),
 * u4 (o2, p2, deleted), u5 (no employee); roles r1 (u1, u2), r2 (u3); groups g1 (u1, u3), g2 (u2).
 */
@SpringJUnitConfig(locations = "classpath:applicationContext.xml")
@Sql("classpath:data.sql")
class PartyUserRepositoryImplTest {

	/**
	 * All five fixture users in id order, including u5, which has no employee row.
	 */
	private static final String ALL = "u1,u2,u3,u4,u5";

	@Resource
	private PartyUserRepository partyUserRepository;
	@Resource
	private DataSource dataSource;

	/**
	 * A fresh empty filter for each call, so no conditions or paging carry over between
	 * assertions.
	 */
	private static DefaultQueryFilter filter() {
		return new DefaultQueryFilter();
	}

	private static String ids(List<PartyUserPo> users) {
		// Joins ids in result order; an empty result joins to "", which the assertions use to mean
		// no users.
		return users.stream().map(PartyUserPo::getId).collect(Collectors.joining(","));
	}

	@Test
	void getEnrichesTheUserFromItsEmployee() {
		// get is expected to fill fullname, name and wcAccount from u2's employee row.
		PartyUserPo user = partyUserRepository.get("u2");
		assertEquals("Li Si", user.getFullname());
		assertEquals("Li Si", user.getName());
		assertEquals("wx-ls", user.getWcAccount());
	}

	@Test
	void getKeepsAUserWithNoEmployeeAndGivesNullForAnUnknownId() {
		// u5 has no employee row but still comes back with its own full name; an id with no user
		// gives null.
		assertEquals("Guest", partyUserRepository.get("u5").getFullname());
		assertNull(partyUserRepository.get("u9"));
	}

	@Test
	void getByAccount() {
		assertEquals("Wang Wu", partyUserRepository.getByAccount("wangwu").getFullname());
		assertNull(partyUserRepository.getByAccount("nobody"));
	}

	@Test
	void evictMakesGetReadTheChangedEmployee() {
		// The JDBC update bypasses the repository, so the second get still returns the cached old
		// name until evict drops the entry. The last evict keeps a stale u4 out of later tests
		// that reuse the same context.
		assertEquals("Zhao Liu", partyUserRepository.get("u4").getName());
		new JdbcTemplate(dataSource).update("update ibps_party_employee set NAME_ = ? where ID_ = ?", "Zhao Liu 2", "u4");
		assertEquals("Zhao Liu", partyUserRepository.get("u4").getName());
		partyUserRepository.evict("u4");
		assertEquals("Zhao Liu 2", partyUserRepository.get("u4").getName());
		partyUserRepository.evict("u4");
	}

	@Test
	void findDialogUserByParamGivesOnePage() {
		// Two users per page: page 1 holds u1,u2 and page 2 holds the only remaining match, u4.
		Map<String, Object> param = Map.of("path", "o1.%");
		assertEquals("u1,u2", ids(partyUserRepository.findDialogUserByParam(param, new Page(1, 2))));
		assertEquals("u4", ids(partyUserRepository.findDialogUserByParam(param, new Page(2, 2))));
	}

	@Test
	void queryDialogUserByParam2() {
		// With includeSub, users of o1's sub-organizations join u1, including the deleted u4;
		// without it, only u1 remains.
		assertEquals("u1,u2,u4", ids(partyUserRepository.queryDialogUserByParam2(filter(), "o1", true)));
		assertEquals("u1", ids(partyUserRepository.queryDialogUserByParam2(filter(), "o1", false)));
		// With two ids the result is u1,u3 whether includeSub is true or false, so no
		// sub-organization users are added in that case. An unknown id throws OrgException with a
		// fixed message.
		assertEquals("u1,u3", ids(partyUserRepository.queryDialogUserByParam2(filter(), "o1,o3", true)));
		assertEquals("u1,u3", ids(partyUserRepository.queryDialogUserByParam2(filter(), "o1,o3", false)));
		assertEquals(ALL, ids(partyUserRepository.queryDialogUserByParam2(filter(), "0", true)));
		OrgException e = assertThrows(OrgException.class,
				() -> partyUserRepository.queryDialogUserByParam2(filter(), "o9", true));
		assertEquals("The organization does not exist", e.getMessage());
	}

	@Test
	void findDialogUserByParam4Post() {
		// sub-positions first, then the position itself without deleted users
		assertEquals("u2,u4,u1", ids(partyUserRepository.findDialogUserByParam4Post(filter(), "p1", true)));
		// Without sub-positions only p2's own users remain, and the deleted u4 is left out.
		assertEquals("u2", ids(partyUserRepository.findDialogUserByParam4Post(filter(), "p2", false)));
	}

	@Test
	void queryDialogUserByParam4Post() {
		// Unlike findDialogUserByParam4Post, results come in id order, and "0" gives all five
		// users even with includeSub false.
		assertEquals("u1,u2,u4", ids(partyUserRepository.queryDialogUserByParam4Post(filter(), "p1", true)));
		assertEquals("u1", ids(partyUserRepository.queryDialogUserByParam4Post(filter(), "p1", false)));
		assertEquals("u1,u3", ids(partyUserRepository.queryDialogUserByParam4Post(filter(), "p1,p3", true)));
		assertEquals(ALL, ids(partyUserRepository.queryDialogUserByParam4Post(filter(), "0", false)));
	}

	@Test
	void query4OrgDefaultAndAll() {
		// Default keeps o2's deleted u4. All with an empty id gives every user except u5, which
		// has no employee row.
		assertEquals("u2,u4", ids(partyUserRepository.query4OrgDefault(filter(), "o2")));
		assertEquals(ALL, ids(partyUserRepository.query4OrgDefault(filter(), "0")));
		assertEquals("u3", ids(partyUserRepository.query4OrgAll(filter(), "o3")));
		assertEquals("u1,u2,u3,u4", ids(partyUserRepository.query4OrgAll(filter(), "")));
	}

	@Test
	void query4OrgCurrent() {
		// includeSub widens o1 to u1,u2,u4 as in queryDialogUserByParam2, but here "0" gives
		// nothing and an unknown id throws.
		assertEquals("u1,u2,u4", ids(partyUserRepository.query4OrgCurrent(filter(), "o1", true)));
		assertEquals("u1", ids(partyUserRepository.query4OrgCurrent(filter(), "o1", false)));
		assertEquals("", ids(partyUserRepository.query4OrgCurrent(filter(), "0", true)));
		assertThrows(OrgException.class, () -> partyUserRepository.query4OrgCurrent(filter(), "o9", true));
	}

	@Test
	void query4OrgAssignation() {
		// With includeSub, o1,o3 yields u1 to u4, yet o1 alone yields only u1; an unknown id
		// anywhere in the list throws.
		assertEquals("u1,u2,u3,u4", ids(partyUserRepository.query4OrgAssignation(filter(), "o1,o3", true)));
		assertEquals("u1", ids(partyUserRepository.query4OrgAssignation(filter(), "o1", true)));
		assertEquals("u1,u3", ids(partyUserRepository.query4OrgAssignation(filter(), "o1,o3", false)));
		assertEquals("", ids(partyUserRepository.query4OrgAssignation(filter(), "0", true)));
		assertThrows(OrgException.class, () -> partyUserRepository.query4OrgAssignation(filter(), "o1,o9", true));
	}

	@Test
	void query4PositionDefaultAndAll() {
		// Default keeps p2's deleted u4. An empty id in Default and "0" in All both give the four
		// users that have employees.
		assertEquals("u2,u4", ids(partyUserRepository.query4PositionDefault(filter(), "p2")));
		assertEquals("u1,u2,u3,u4", ids(partyUserRepository.query4PositionDefault(filter(), "")));
		assertEquals("u3", ids(partyUserRepository.query4PositionAll(filter(), "p3")));
		assertEquals("u1,u2,u3,u4", ids(partyUserRepository.query4PositionAll(filter(), "0")));
	}

	@Test
	void query4PositionCurrent() {
		// includeSub widens p1 to u1,u2,u4, and p1,p3 covers u1 to u4.
		assertEquals("u1,u2,u4", ids(partyUserRepository.query4PositionCurrent(filter(), "p1", true)));
		assertEquals("u1", ids(partyUserRepository.query4PositionCurrent(filter(), "p1", false)));
		assertEquals("u1,u2,u3,u4", ids(partyUserRepository.query4PositionCurrent(filter(), "p1,p3", true)));
		// Within a list, "0" contributes no users, leaving only p3's u3.
		assertEquals("u3", ids(partyUserRepository.query4PositionCurrent(filter(), "0,p3", false)));
	}

	@Test
	void query4PositionAssignation() {
		// Unlike Current, p1 with includeSub yields only u1, while p1,p3 yields u1 to u4.
		assertEquals("u1", ids(partyUserRepository.query4PositionAssignation(filter(), "p1", true)));
		assertEquals("u1,u2,u3,u4", ids(partyUserRepository.query4PositionAssignation(filter(), "p1,p3", true)));
		assertEquals("", ids(partyUserRepository.query4PositionAssignation(filter(), "0", true)));
	}

	@Test
	void findDialogUserByParam4Role() {
		// r1 holds u1 and u2 in the fixture, and both come back with includeSub false.
		assertEquals("u1,u2", ids(partyUserRepository.findDialogUserByParam4Role(filter(), "r1", false)));
	}

	@Test
	void queryDialogUserByParam4Role() {
		// Several roles merge without duplicates in id order. "0" gives all five users, including
		// u4 and u5, which hold no role.
		assertEquals("u3", ids(partyUserRepository.queryDialogUserByParam4Role(filter(), "r2")));
		assertEquals("u1,u2,u3", ids(partyUserRepository.queryDialogUserByParam4Role(filter(), "r1,r2")));
		assertEquals(ALL, ids(partyUserRepository.queryDialogUserByParam4Role(filter(), "0")));
	}

	@Test
	void queryDialogUserByParam4Group() {
		DefaultQueryFilter queryFilter = filter();
		// Group ids come from the filter's groupIds parameter as an array, since the method takes
		// no id argument.
		queryFilter.addParamsFilter("groupIds", new String[] { "g1", "g2" });
		assertEquals("u1,u2,u3", ids(partyUserRepository.queryDialogUserByParam4Group(queryFilter)));
	}

	@Test
	void query4GroupDefault() {
		// g2 holds only u2; "0" widens the result to all five users.
		assertEquals("u2", ids(partyUserRepository.query4GroupDefault(filter(), "g2")));
		assertEquals(ALL, ids(partyUserRepository.query4GroupDefault(filter(), "0")));
	}

	@Test
	void query4GroupAll() {
		// An empty id gives every member of any group: g1's u1,u3 and g2's u2.
		assertEquals("u1,u3", ids(partyUserRepository.query4GroupAll(filter(), "g1")));
		assertEquals("u1,u2,u3", ids(partyUserRepository.query4GroupAll(filter(), "")));
		// Once all memberships are deleted, the empty id gives no users; the @Sql reload restores
		// them before the next test.
		new JdbcTemplate(dataSource).update("delete from ibps_party_user_group");
		assertEquals("", ids(partyUserRepository.query4GroupAll(filter(), "")));
	}

	@Test
	void query4GroupCurrentAndAssignation() {
		// Current and Assignation agree here: a list merges its groups in id order, and an empty
		// id or "0" gives no users.
		assertEquals("u1,u2,u3", ids(partyUserRepository.query4GroupCurrent(filter(), "g1,g2")));
		assertEquals("u2", ids(partyUserRepository.query4GroupCurrent(filter(), "g2")));
		assertEquals("", ids(partyUserRepository.query4GroupCurrent(filter(), "")));
		assertEquals("u1,u2,u3", ids(partyUserRepository.query4GroupAssignation(filter(), "g1,g2")));
		assertEquals("u1,u3", ids(partyUserRepository.query4GroupAssignation(filter(), "g1")));
		assertEquals("", ids(partyUserRepository.query4GroupAssignation(filter(), "0")));
	}
}
