// Stand-in for the platform base library's QueryFilter: conditions on columns, named parameters
// and a page, which the mapper statements read from getParams().
package com.lc.ibps.api.base.query;

import java.util.Map;

import com.lc.ibps.api.base.page.Page;

public interface QueryFilter {

	void addFilter(String column, QueryOP op);

	/**
	 * value is what SQL compares; realValue, the value as given, stays with the caller.
	 */
	void addFilterWithRealValue(String column, Object value, Object realValue, QueryOP op);

	/**
	 * name keys the condition: a later one with the same name and operator replaces it.
	 */
	void addFilterWithRealValue(String name, String column, Object value, Object realValue, QueryOP op);

	void addParamsFilter(String key, Object value);

	Map<String, Object> getParams();

	Page getPage();
}
