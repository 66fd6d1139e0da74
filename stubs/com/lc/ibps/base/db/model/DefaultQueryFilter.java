// Stand-in for the platform base library's DefaultQueryFilter. Conditions reach the mapper as
// "filters": the column comes from the code, the value is bound as a parameter.
package com.lc.ibps.base.db.model;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import com.lc.ibps.api.base.page.Page;
import com.lc.ibps.api.base.query.QueryFilter;
import com.lc.ibps.api.base.query.QueryOP;

public class DefaultQueryFilter implements QueryFilter {

	private final Map<String, Field> fields = new LinkedHashMap<>();
	private final Map<String, Object> params = new HashMap<>();
	private Page page;

	/**
	 * A condition: column, operator and the value that SQL compares; IN takes a list.
	 */
	public static class Field {
		private final String column;
		private final QueryOP op;
		private final Object value;

		Field(String column, QueryOP op, Object value) {
			this.column = column;
			this.op = op;
			// IN also takes a comma-separated string
			this.value = op == QueryOP.IN && value instanceof String ? Arrays.asList(((String) value).split(",")) : value;
		}

		public String getColumn() {
			return column;
		}

		public QueryOP getOp() {
			return op;
		}

		public Object getValue() {
			return value;
		}
	}

	@Override
	public void addFilter(String column, QueryOP op) {
		addFilterWithRealValue(column, null, null, op);
	}

	@Override
	public void addFilterWithRealValue(String column, Object value, Object realValue, QueryOP op) {
		addFilterWithRealValue(column, column, value, realValue, op);
	}

	@Override
	public void addFilterWithRealValue(String name, String column, Object value, Object realValue, QueryOP op) {
		fields.put(name + " " + op, new Field(column, op, value));
	}

	@Override
	public void addParamsFilter(String key, Object value) {
		params.put(key, value);
	}

	public void addParamsFilter(Map<String, Object> param) {
		params.putAll(param);
	}

	@Override
	public Map<String, Object> getParams() {
		Map<String, Object> all = new HashMap<>(params);
		all.put("filters", fields.values());
		return all;
	}

	@Override
	public Page getPage() {
		return page;
	}

	public void setPage(Page page) {
		this.page = page;
	}
}
