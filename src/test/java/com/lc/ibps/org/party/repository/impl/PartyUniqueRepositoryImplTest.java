/*
 * Tests both uniqueness checks against rows that @Sql reloads from data.sql before each test
 * method. Each check uses an employee built from an id, account, email and QQ. The employee's own
 * row never counts as a clash. The column-based form checks only the identifier its single column
 * names, so the same employee can be free by one column and taken by another.
 */
package com.lc.ibps.org.party.repository.impl;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lc.ibps.base.framework.table.model.Column;
import com.lc.ibps.org.party.persistence.entity.PartyEmployeePo;
import com.lc.ibps.org.party.repository.PartyUniqueRepository;

import java.util.List;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;
import org.springframework.test.context.jdbc.Sql;
import org.springframework.test.context.junit.jupiter.SpringJUnitConfig;

@SpringJUnitConfig(locations = "classpath:applicationContext.xml")
@Sql("classpath:data.sql")
class PartyUniqueRepositoryImplTest {

	@Resource
	private PartyUniqueRepository partyUniqueRepository;

	/**
	 * Fields not passed here, such as mobile, stay null on the new employee.
	 */
	private static PartyEmployeePo employee(String id, String account, String email, String qq) {
		PartyEmployeePo employeePo = new PartyEmployeePo();
		employeePo.setId(id);
		employeePo.setAccount(account);
		employeePo.setEmail(email);
		employeePo.setQq(qq);
		return employeePo;
	}

	/**
	 * Wraps one column name in a one-element list, the form in which only that first column is
	 * checked.
	 */
	private boolean isExists(PartyEmployeePo employeePo, String column) {
		return partyUniqueRepository.isExists(employeePo, List.of(new Column(column)));
	}

	@Test
	void isExistsFindsAnAccountOfAnotherEmployee() {
		assertTrue(partyUniqueRepository.isExists(employee("u9", "zhangsan", null, null)));
	}

	@Test
	void isExistsByColumnChecksTheIdentifierThatTheColumnNames() {
		// The lowercase column name email_ still finds another employee's address. MOBILE_ reports
		// free because this employee's mobile is null.
		assertTrue(isExists(employee("u9", "nobody", "ls@example.com", null), "email_"));
		assertFalse(isExists(employee("u9", "nobody", "ls@example.com", null), "MOBILE_"));
	}

	@Test
	void noRowIsFreeOwnRowIsFreeTwoRowsAreTaken() {
		// Values no row holds are free, and u1's own account, email and QQ do not count against
		// u1, whether checked together or by the ACCOUNT_ column.
		assertFalse(partyUniqueRepository.isExists(employee("u9", "nobody", "none@example.com", "99999")));
		assertFalse(partyUniqueRepository.isExists(employee("u1", "zhangsan", "zs@example.com", "10001")));
		assertFalse(isExists(employee("u1", "zhangsan", null, null), "ACCOUNT_"));
		// account of u1, email of u2
		assertTrue(partyUniqueRepository.isExists(employee("u1", "zhangsan", "ls@example.com", null)));
	}

	@Test
	void bothChecksSeeTheOneQqValue() {
		// QQ_ACCOUNT_ finds the value set through setQq, because getQqAccount returns the same
		// field.
		assertTrue(partyUniqueRepository.isExists(employee("u9", "nobody", null, "10002")));
		assertTrue(isExists(employee("u9", "nobody", null, "10002"), "QQ_ACCOUNT_"));
	}

	@Test
	void blankIdentifierAndUnknownColumnAreNeverTaken() {
		// u3 holds an empty email
		assertFalse(partyUniqueRepository.isExists(employee("u9", "nobody", "", null)));
		// The tests expect an empty email to be free in both forms even though a row holds one.
		// They also expect a column outside the identifiers, NAME_, to report free even for an
		// account that is taken.
		assertFalse(isExists(employee("u9", "nobody", "", null), "EMAIL_"));
		assertFalse(isExists(employee("u9", "zhangsan", null, null), "NAME_"));
	}
}
