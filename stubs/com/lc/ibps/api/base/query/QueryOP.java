// Stand-in for the platform base library's QueryOP: the operators of a query condition.
package com.lc.ibps.api.base.query;

public enum QueryOP {
	EQUAL("="), NOT_EQUAL("<>"), LIKE("like"), IN("in"), NOTNULL("is not null");

	private final String sql;

	QueryOP(String sql) {
		this.sql = sql;
	}

	public String getSql() {
		return sql;
	}
}
