/*
 * Checks whether an employee's login identifiers are already held by another row of the
 * ibps_party_unique table. The identifiers are account, email, mobile and the wc, dd, qq and
 * wc-open account columns. The class plugs into the generic repository base by supplying the PO
 * class, the query DAO and a cache name. Both isExists variants fetch a JdbcTemplate for the
 * default data source on each call and run plain SQL. The two-argument form picks one private
 * single-column check from the first unique column's name. Every check counts a match as a
 * conflict unless exactly one row comes back and its id_ equals the employee's id, so an employee
 * being updated may match its own row.
 */
package com.lc.ibps.org.party.repository.impl;

import com.lc.ibps.base.core.util.AppUtil;
import com.lc.ibps.base.core.util.BeanUtils;
import com.lc.ibps.base.core.util.string.StringUtil;
import com.lc.ibps.base.datasource.dynamic.DataSourceUtil;
import com.lc.ibps.base.db.jdbc.JdbcTemplateProvider;
import com.lc.ibps.base.framework.persistence.dao.IQueryDao;
import com.lc.ibps.base.framework.repository.AbstractRepository;
import com.lc.ibps.base.framework.table.model.Column;
import com.lc.ibps.org.party.domain.PartyUnique;
import com.lc.ibps.org.party.persistence.dao.PartyUniqueQueryDao;
import com.lc.ibps.org.party.persistence.entity.PartyEmployeePo;
import com.lc.ibps.org.party.persistence.entity.PartyUniquePo;
import com.lc.ibps.org.party.repository.PartyAttrValueRepository;
import com.lc.ibps.org.party.repository.PartyUniqueRepository;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.Lazy;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Repository;

/**
 * 组织用户的唯一表持久化操作实现类
 */
@Repository
public class PartyUniqueRepositoryImpl extends AbstractRepository<String, PartyUniquePo, PartyUnique> implements PartyUniqueRepository {
	
	private static final Logger logger = LoggerFactory.getLogger(PartyUniqueRepositoryImpl.class);
	
	@Resource
	@Lazy
	private PartyAttrValueRepository partyAttrValueRepository;
	
	@Resource
	@Lazy
	private PartyUniqueQueryDao partyUniqueQueryDao;
	
	@Override
	public Class<PartyUniquePo> getPoClass() {
		return PartyUniquePo.class;
	}

	/**
	 * The base repository runs its reads through this DAO, so it must be the DAO for
	 * PartyUniquePo.
	 */
	@Override
	protected IQueryDao<String, PartyUniquePo> getQueryDao() {
		return partyUniqueQueryDao;
	}
	
	@Override
	public String getInternalCacheName() {
		// The name is handed to the base repository as the cache name for this repository.
		return "ibps.party";
	}

	/**
	 * 判断员工是否存在唯一表中
	 */
	@Deprecated
	@Override
	public boolean isExists(PartyEmployeePo employeePo) {
		// The provider is looked up from the application context on each call, and the template is
		// chosen by the current default data-source alias, so the query runs against whatever that
		// alias names at call time.
		JdbcTemplateProvider jdbcTemplateProvider = AppUtil.getBean(JdbcTemplateProvider.class);
		String defaultDsAlias = DataSourceUtil.getDefaultDsAlias();
		if (logger.isDebugEnabled()) {
			logger.debug("defaultDsAlias ==> {}",defaultDsAlias);
		}
		JdbcTemplate jdbcTemplate = jdbcTemplateProvider.getJdbcTemplate(defaultDsAlias);
		
		List<Object> params = new ArrayList<>();
		StringBuilder sqlBuilder = new StringBuilder();
		sqlBuilder.append("select ");
		sqlBuilder.append("id_,account_,email_,mobile_,wc_account_, ");
		sqlBuilder.append("dd_account_,qq_account_,wc_open_account_ ");
		sqlBuilder.append("from ibps_party_unique ");
		sqlBuilder.append("where ");
		// The account is always part of the filter, even when blank, which keeps the WHERE clause
		// non-empty. Each other field is added with OR only when it is non-blank. For example,
		// with account and mobile set, the SQL ends "where account_ = ? or mobile_ = ?" with
		// params [account, mobile].
		sqlBuilder.append("account_ = ? ");
		params.add(employeePo.getAccount());
		if (StringUtil.isNotBlank(employeePo.getEmail())) {
			sqlBuilder.append("or ").append("email_ = ? ");
			params.add(employeePo.getEmail());
		}
		if (StringUtil.isNotBlank(employeePo.getWcAccount())) {
			sqlBuilder.append("or ").append("wc_account_ = ? ");
			params.add(employeePo.getWcAccount());
		}
		if (StringUtil.isNotBlank(employeePo.getMobile())) {
			sqlBuilder.append("or ").append("mobile_ = ? ");
			params.add(employeePo.getMobile());
		}
		if (StringUtil.isNotBlank(employeePo.getDdAccount())) {
			sqlBuilder.append("or ").append("dd_account_ = ? ");
			params.add(employeePo.getDdAccount());
		}
		if (StringUtil.isNotBlank(employeePo.getQq())) {
			sqlBuilder.append("or ").append("qq_account_ = ? ");
			params.add(employeePo.getQq());
		}
		if (StringUtil.isNotBlank(employeePo.getWcOpenAccount())) {
			sqlBuilder.append("or ").append("wc_open_account_ = ? ");
			params.add(employeePo.getWcOpenAccount());
		}
		
		// Each append is paired with a params.add in the same order, so the placeholders and the
		// argument array line up.
		List<Map<String, Object>> datas = jdbcTemplate.queryForList(sqlBuilder.toString(), params.toArray());
		// Conflict rule. No rows gives false. Two or more rows give true, because at least one
		// must belong to someone else. One row gives false only if its id_ equals the employee id,
		// otherwise true. A null id_ becomes "", and a null employee id never equals anything, so
		// for a new employee any single match is a conflict.
		if (BeanUtils.isNotEmpty(datas)) {
			if (datas.size() > 1) {
				return true;
			} else {
				String newId = employeePo.getId();
				// The list holds exactly one row here, so the loop runs once: break falls through
				// to false, and the else returns true.
				for (Map<String, Object> data : datas) {
					String id = Optional.ofNullable(data.get("id_")).orElse("").toString();
					if (id.equals(newId)) {
						break;
					} else {
						return true;
					}
				}
			}
		}
		
		return false;
	}

	/**
	 * 判断员工是否存在唯一表中
	 */
	@Override
	public boolean isExists(PartyEmployeePo employeePo, List<Column> uniqueProperties) {
		JdbcTemplateProvider jdbcTemplateProvider = AppUtil.getBean(JdbcTemplateProvider.class);
		String defaultDsAlias = DataSourceUtil.getDefaultDsAlias();
		if (logger.isDebugEnabled()) {
			logger.debug("defaultDsAlias ==> {}",defaultDsAlias);
		}
		JdbcTemplate jdbcTemplate = jdbcTemplateProvider.getJdbcTemplate(defaultDsAlias);
		
		// Only the first column in the list is used. An empty list makes get(0) throw
		// IndexOutOfBoundsException. Names are compared case-insensitively, so "email_" routes to
		// isEmailExists.
		Column column = uniqueProperties.get(0);
		if ("ACCOUNT_".equalsIgnoreCase(column.getName())) {
			return isAccountExists(employeePo, jdbcTemplate);
		} else if ("EMAIL_".equalsIgnoreCase(column.getName())) {
			return isEmailExists(employeePo, jdbcTemplate);
		} else if ("MOBILE_".equalsIgnoreCase(column.getName())) {
			return isMobileExists(employeePo, jdbcTemplate);
		} else if ("WC_ACCOUNT_".equalsIgnoreCase(column.getName())) {
			return isWcAccountExists(employeePo, jdbcTemplate);
		} else if ("DD_ACCOUNT_".equalsIgnoreCase(column.getName())) {
			return isDdAccountExists(employeePo, jdbcTemplate);
		} else if ("QQ_ACCOUNT_".equalsIgnoreCase(column.getName())) {
			return isQqExists(employeePo, jdbcTemplate);
		} else if ("WC_OPEN_ACCOUNT_".equalsIgnoreCase(column.getName())) {
			return isWcOpenAccountExists(employeePo, jdbcTemplate);
		}
		
		// A column name that matches none of the seven branches runs no query and reports no
		// conflict.
		return false;
	}
	
	/**
	 * Unlike the other single-column checks, this one has no blank guard and always queries by
	 * account, including a null or blank value.
	 */
	private boolean isAccountExists(PartyEmployeePo employeePo, JdbcTemplate jdbcTemplate) {
		StringBuilder sqlBuilder = new StringBuilder();
		sqlBuilder.append("select ");
		sqlBuilder.append("id_,account_,email_,mobile_,wc_account_, ");
		sqlBuilder.append("dd_account_,qq_account_,wc_open_account_ ");
		sqlBuilder.append("from ibps_party_unique ");
		sqlBuilder.append("where ");
		sqlBuilder.append("account_ = ? ");
		
		// queryForList binds the single varargs value to the one placeholder.
		List<Map<String, Object>> datas = jdbcTemplate.queryForList(sqlBuilder.toString(), employeePo.getAccount());
		// Same rule as the other checks: more than one row, or one row with a different id_, means
		// the account is taken.
		if (BeanUtils.isNotEmpty(datas)) {
			if (datas.size() > 1) {
				return true;
			} else {
				String newId = employeePo.getId();
				for (Map<String, Object> data : datas) {
					String id = Optional.ofNullable(data.get("id_")).orElse("").toString();
					if (id.equals(newId)) {
						break;
					} else {
						return true;
					}
				}
			}
		}
		
		return false;
	}
	
	private boolean isEmailExists(PartyEmployeePo employeePo, JdbcTemplate jdbcTemplate) {
		StringBuilder sqlBuilder = new StringBuilder();
		sqlBuilder.append("select ");
		sqlBuilder.append("id_,account_,email_,mobile_,wc_account_, ");
		sqlBuilder.append("dd_account_,qq_account_,wc_open_account_ ");
		sqlBuilder.append("from ibps_party_unique ");
		sqlBuilder.append("where ");
		// A blank email can't collide, so the method returns false before building or running any
		// query.
		if (StringUtil.isNotBlank(employeePo.getEmail())) {
			sqlBuilder.append("email_ = ? ");
		} else {
			return false;
		}
		
		List<Map<String, Object>> datas = jdbcTemplate.queryForList(sqlBuilder.toString(), employeePo.getEmail());
		if (BeanUtils.isNotEmpty(datas)) {
			if (datas.size() > 1) {
				return true;
			} else {
				// The single remaining row is accepted only when it is the employee's own record,
				// as happens when an existing employee is re-saved with the same email.
				String newId = employeePo.getId();
				for (Map<String, Object> data : datas) {
					String id = Optional.ofNullable(data.get("id_")).orElse("").toString();
					if (id.equals(newId)) {
						break;
					} else {
						return true;
					}
				}
			}
		}
		
		return false;
	}

	private boolean isMobileExists(PartyEmployeePo employeePo, JdbcTemplate jdbcTemplate) {
		StringBuilder sqlBuilder = new StringBuilder();
		sqlBuilder.append("select ");
		sqlBuilder.append("id_,account_,email_,mobile_,wc_account_, ");
		sqlBuilder.append("dd_account_,qq_account_,wc_open_account_ ");
		sqlBuilder.append("from ibps_party_unique ");
		sqlBuilder.append("where ");
		// A blank mobile skips the query and reports no conflict.
		if (StringUtil.isNotBlank(employeePo.getMobile())) {
			sqlBuilder.append("mobile_ = ? ");
		} else {
			return false;
		}
		
		List<Map<String, Object>> datas = jdbcTemplate.queryForList(sqlBuilder.toString(), employeePo.getMobile());
		if (BeanUtils.isNotEmpty(datas)) {
			if (datas.size() > 1) {
				return true;
			} else {
				// A single row is a conflict unless its id_ matches the employee id.
				String newId = employeePo.getId();
				for (Map<String, Object> data : datas) {
					String id = Optional.ofNullable(data.get("id_")).orElse("").toString();
					if (id.equals(newId)) {
						break;
					} else {
						return true;
					}
				}
			}
		}
		
		return false;
	}

	private boolean isWcAccountExists(PartyEmployeePo employeePo, JdbcTemplate jdbcTemplate) {
		StringBuilder sqlBuilder = new StringBuilder();
		sqlBuilder.append("select ");
		sqlBuilder.append("id_,account_,email_,mobile_,wc_account_, ");
		sqlBuilder.append("dd_account_,qq_account_,wc_open_account_ ");
		sqlBuilder.append("from ibps_party_unique ");
		sqlBuilder.append("where ");
		// A blank wc account skips the query and reports no conflict.
		if (StringUtil.isNotBlank(employeePo.getWcAccount())) {
			sqlBuilder.append("wc_account_ = ? ");
		} else {
			return false;
		}
		
		List<Map<String, Object>> datas = jdbcTemplate.queryForList(sqlBuilder.toString(), employeePo.getWcAccount());
		if (BeanUtils.isNotEmpty(datas)) {
			if (datas.size() > 1) {
				return true;
			} else {
				// A single row is a conflict unless its id_ matches the employee id.
				String newId = employeePo.getId();
				for (Map<String, Object> data : datas) {
					String id = Optional.ofNullable(data.get("id_")).orElse("").toString();
					if (id.equals(newId)) {
						break;
					} else {
						return true;
					}
				}
			}
		}
		
		return false;
	}

	private boolean isDdAccountExists(PartyEmployeePo employeePo, JdbcTemplate jdbcTemplate) {
		StringBuilder sqlBuilder = new StringBuilder();
		sqlBuilder.append("select ");
		sqlBuilder.append("id_,account_,email_,mobile_,wc_account_, ");
		sqlBuilder.append("dd_account_,qq_account_,wc_open_account_ ");
		sqlBuilder.append("from ibps_party_unique ");
		sqlBuilder.append("where ");
		// A blank dd account skips the query and reports no conflict.
		if (StringUtil.isNotBlank(employeePo.getDdAccount())) {
			sqlBuilder.append("dd_account_ = ? ");
		} else {
			return false;
		}
		
		List<Map<String, Object>> datas = jdbcTemplate.queryForList(sqlBuilder.toString(), employeePo.getDdAccount());
		if (BeanUtils.isNotEmpty(datas)) {
			if (datas.size() > 1) {
				return true;
			} else {
				// A single row is a conflict unless its id_ matches the employee id.
				String newId = employeePo.getId();
				for (Map<String, Object> data : datas) {
					String id = Optional.ofNullable(data.get("id_")).orElse("").toString();
					if (id.equals(newId)) {
						break;
					} else {
						return true;
					}
				}
			}
		}
		
		return false;
	}

	private boolean isWcOpenAccountExists(PartyEmployeePo employeePo, JdbcTemplate jdbcTemplate) {
		StringBuilder sqlBuilder = new StringBuilder();
		sqlBuilder.append("select ");
		sqlBuilder.append("id_,account_,email_,mobile_,wc_account_, ");
		sqlBuilder.append("dd_account_,qq_account_,wc_open_account_ ");
		sqlBuilder.append("from ibps_party_unique ");
		sqlBuilder.append("where ");
		// A blank wc open account skips the query and reports no conflict.
		if (StringUtil.isNotBlank(employeePo.getWcOpenAccount())) {
			sqlBuilder.append("wc_open_account_ = ? ");
		} else {
			return false;
		}
		
		List<Map<String, Object>> datas = jdbcTemplate.queryForList(sqlBuilder.toString(), employeePo.getWcOpenAccount());
		if (BeanUtils.isNotEmpty(datas)) {
			if (datas.size() > 1) {
				return true;
			} else {
				// A single row is a conflict unless its id_ matches the employee id.
				String newId = employeePo.getId();
				for (Map<String, Object> data : datas) {
					String id = Optional.ofNullable(data.get("id_")).orElse("").toString();
					if (id.equals(newId)) {
						break;
					} else {
						return true;
					}
				}
			}
		}
		
		return false;
	}

	private boolean isQqExists(PartyEmployeePo employeePo, JdbcTemplate jdbcTemplate) {
		StringBuilder sqlBuilder = new StringBuilder();
		sqlBuilder.append("select ");
		sqlBuilder.append("id_,account_,email_,mobile_,wc_account_, ");
		sqlBuilder.append("dd_account_,qq_account_,wc_open_account_ ");
		sqlBuilder.append("from ibps_party_unique ");
		sqlBuilder.append("where ");
		// The value checked here comes from getQqAccount, which is a different getter from the
		// getQq used by the deprecated isExists. A blank value skips the query.
		if (StringUtil.isNotBlank(employeePo.getQqAccount())) {
			sqlBuilder.append("qq_account_ = ? ");
		} else {
			return false;
		}
		
		List<Map<String, Object>> datas = jdbcTemplate.queryForList(sqlBuilder.toString(), employeePo.getQqAccount());
		if (BeanUtils.isNotEmpty(datas)) {
			if (datas.size() > 1) {
				return true;
			} else {
				// A single row is a conflict unless its id_ matches the employee id, as in the
				// other checks.
				String newId = employeePo.getId();
				for (Map<String, Object> data : datas) {
					String id = Optional.ofNullable(data.get("id_")).orElse("").toString();
					if (id.equals(newId)) {
						break;
					} else {
						return true;
					}
				}
			}
		}
		
		return false;
	}
}
