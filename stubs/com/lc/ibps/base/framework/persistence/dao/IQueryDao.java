// Stand-in for the platform base library's IQueryDao: reads by mapper statement key.
package com.lc.ibps.base.framework.persistence.dao;

import java.util.List;

import com.lc.ibps.api.base.query.QueryFilter;

public interface IQueryDao<PK, P> {

	P get(PK id);

	P getByKey(String sqlKey, Object params);

	List<P> findAll();

	/**
	 * The rows of the statement sqlKey that the filter selects, one page when it has one.
	 */
	<T> List<T> queryByKey(String sqlKey, QueryFilter filter);
}
