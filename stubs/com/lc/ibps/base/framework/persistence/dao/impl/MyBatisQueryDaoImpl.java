// Stand-in for the platform base library's MyBatis query DAO: runs the statements of the mapper
// namespace that getNamespace() names.
package com.lc.ibps.base.framework.persistence.dao.impl;

import java.util.List;

import javax.annotation.Resource;

import org.apache.ibatis.session.RowBounds;
import org.mybatis.spring.SqlSessionTemplate;

import com.lc.ibps.api.base.page.Page;
import com.lc.ibps.api.base.query.QueryFilter;
import com.lc.ibps.base.framework.persistence.dao.IQueryDao;

public abstract class MyBatisQueryDaoImpl<PK, P> implements IQueryDao<PK, P> {

	@Resource
	private SqlSessionTemplate sqlSessionTemplate;

	protected abstract String getNamespace();

	@Override
	public P get(PK id) {
		return getByKey("get", id);
	}

	@Override
	public P getByKey(String sqlKey, Object params) {
		return sqlSessionTemplate.selectOne(getNamespace() + "." + sqlKey, params);
	}

	@Override
	public List<P> findAll() {
		return sqlSessionTemplate.selectList(getNamespace() + ".findAll");
	}

	@Override
	public <T> List<T> queryByKey(String sqlKey, QueryFilter filter) {
		Page page = filter.getPage();
		RowBounds rowBounds = page == null ? RowBounds.DEFAULT : new RowBounds(page.getStartIndex(), page.getLimit());
		return sqlSessionTemplate.selectList(getNamespace() + "." + sqlKey, filter.getParams(), rowBounds);
	}
}
