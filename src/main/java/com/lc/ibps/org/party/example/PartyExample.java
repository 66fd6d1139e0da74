/*
 * Runs a demo from start to finish. It opens the Spring context from applicationContext.xml, loads
 * data.sql into its DataSource, then calls the uniqueness and user repositories and prints what
 * they return. Seeding has to come first, because every later call reads those rows.
 * Try-with-resources closes the context when main ends, even if a call throws.
 */
package com.lc.ibps.org.party.example;

import com.lc.ibps.base.db.model.DefaultQueryFilter;
import com.lc.ibps.base.framework.table.model.Column;
import com.lc.ibps.org.party.persistence.entity.PartyEmployeePo;
import com.lc.ibps.org.party.persistence.entity.PartyUserPo;
import com.lc.ibps.org.party.repository.PartyUniqueRepository;
import com.lc.ibps.org.party.repository.PartyUserRepository;

import java.util.List;

import javax.sql.DataSource;

import org.springframework.context.support.ClassPathXmlApplicationContext;
import org.springframework.core.io.ClassPathResource;
import org.springframework.jdbc.datasource.init.ResourceDatabasePopulator;

/**
 * 示例：载入上下文，写入 data.sql 的数据，调用两个仓库并打印结果
 */
public class PartyExample {

	public static void main(String[] args) {
		try (ClassPathXmlApplicationContext context = new ClassPathXmlApplicationContext("applicationContext.xml")) {
			// Spring's getBean by type fails unless exactly one DataSource bean exists, so the
			// script runs against that single database.
			new ResourceDatabasePopulator(new ClassPathResource("data.sql")).execute(context.getBean(DataSource.class));
			PartyUniqueRepository partyUniqueRepository = context.getBean(PartyUniqueRepository.class);
			PartyUserRepository partyUserRepository = context.getBean(PartyUserRepository.class);

			PartyEmployeePo employee = new PartyEmployeePo();
			// The id marks the employee's own record, and the uniqueness checks do not count that
			// record as a clash.
			employee.setId("u9");
			employee.setAccount("zhangsan");
			System.out.println("account zhangsan taken: " + partyUniqueRepository.isExists(employee));
			employee.setAccount("newcomer");
			// With a column list, only the identifier named by the first column is checked, here
			// the account.
			System.out.println("account newcomer taken: "
					+ partyUniqueRepository.isExists(employee, List.of(new Column("ACCOUNT_"))));

			// getByAccount can return null for an unknown account, in which case the next line
			// would throw, so the seeded account must exist.
			PartyUserPo user = partyUserRepository.getByAccount("zhangsan");
			System.out.println("user of account zhangsan: " + user.getId() + " " + user.getFullname());
			print("org o1 and below", partyUserRepository.query4OrgCurrent(new DefaultQueryFilter(), "o1", true));
			print("position p1 and below", partyUserRepository.queryDialogUserByParam4Post(new DefaultQueryFilter(), "p1", true));
			print("role r1", partyUserRepository.findDialogUserByParam4Role(new DefaultQueryFilter(), "r1", false));
			print("user group g1", partyUserRepository.query4GroupCurrent(new DefaultQueryFilter(), "g1"));
		}
	}

	/**
	 * Builds one line holding the title, then each user's id and full name in list order, and
	 * prints it once.
	 */
	private static void print(String title, List<PartyUserPo> users) {
		StringBuilder sb = new StringBuilder(title).append(":");
		for (PartyUserPo user : users) {
			sb.append(" ").append(user.getId()).append(" (").append(user.getFullname()).append(")");
		}
		System.out.println(sb);
	}
}
