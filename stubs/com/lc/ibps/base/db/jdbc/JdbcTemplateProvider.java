// Stand-in for the platform base library's JdbcTemplateProvider: a JdbcTemplate on the DataSource
// bean named by the alias.
package com.lc.ibps.base.db.jdbc;

import java.util.Map;

import javax.annotation.Resource;
import javax.sql.DataSource;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Component;

@Component
public class JdbcTemplateProvider {

	@Resource
	private Map<String, DataSource> dataSources;

	public JdbcTemplate getJdbcTemplate(String alias) {
		return new JdbcTemplate(dataSources.get(alias));
	}
}
