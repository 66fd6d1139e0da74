/*
 * Builds query filters for user lookups scoped by organisation, position, role or group, then runs
 * them through the inherited queryByKey or query with fixed statement keys. When a scope includes
 * descendants, partyEntityRepository resolves it, either to a path pattern ending in % or to a set
 * of %id% patterns matched against the users' POSITIONS_ column. Role lookups go to
 * defaultPartyUserRepository, and the all-groups case collects member ids from
 * partyUserGroupRepository. Most methods add conditions to the QueryFilter they receive, so the
 * caller's filter keeps those conditions afterwards. getInternal fills a loaded user's name fields
 * from the employee record that has the same id.
 */
package com.lc.ibps.org.party.repository.impl;

import com.lc.ibps.api.base.page.Page;
import com.lc.ibps.api.base.query.QueryFilter;
import com.lc.ibps.api.base.query.QueryOP;
import com.lc.ibps.api.org.constant.PartyType;
import com.lc.ibps.api.org.constant.UserStatus;
import com.lc.ibps.api.org.exception.OrgException;
import com.lc.ibps.base.core.util.BeanUtils;
import com.lc.ibps.base.core.util.I18nUtil;
import com.lc.ibps.base.core.util.string.StringUtil;
import com.lc.ibps.base.db.model.DefaultQueryFilter;
import com.lc.ibps.base.framework.persistence.dao.IQueryDao;
import com.lc.ibps.base.framework.repository.AbstractRepository;
import com.lc.ibps.org.party.domain.PartyUser;
import com.lc.ibps.org.party.persistence.dao.PartyUserQueryDao;
import com.lc.ibps.org.party.persistence.entity.PartyEmployeePo;
import com.lc.ibps.org.party.persistence.entity.PartyEntityPo;
import com.lc.ibps.org.party.persistence.entity.PartyEntityTreePo;
import com.lc.ibps.org.party.persistence.entity.PartyUserGroupPo;
import com.lc.ibps.org.party.persistence.entity.PartyUserPo;
import com.lc.ibps.org.party.repository.DefaultPartyUserRepository;
import com.lc.ibps.org.party.repository.PartyEmployeeRepository;
import com.lc.ibps.org.party.repository.PartyEntityRepository;
import com.lc.ibps.org.party.repository.PartyUserGroupRepository;
import com.lc.ibps.org.party.repository.PartyUserRepository;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Resource;

import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Repository;

@Repository
public class PartyUserRepositoryImpl extends AbstractRepository<String, PartyUserPo, PartyUser>
		implements PartyUserRepository {
	@Resource
	@Lazy
	private PartyUserQueryDao partyUserQueryDao;
	@Resource
	@Lazy
	private PartyEntityRepository partyEntityRepository;
	@Resource
	@Lazy
	private PartyEmployeeRepository partyEmployeeRepository;
	@Resource
	@Lazy
	private DefaultPartyUserRepository defaultPartyUserRepository;
	@Lazy
	@Resource
	private PartyUserGroupRepository partyUserGroupRepository;

	@Override
	public Class<PartyUserPo> getPoClass() {
		return PartyUserPo.class;
	}

	@Override
	protected IQueryDao<String, PartyUserPo> getQueryDao() {
		return partyUserQueryDao;
	}

	@Override
	public String getInternalCacheName() {
		return "ibps.party";
	}

	@Override
	public String getInternalType() {
		return "PartyUser";
	}

	/**
	 * getInternal 通过人员ID代理获取
	 *
	 * @param p
	 */
	@Override
	public void getInternal(PartyUserPo p) {
		if (BeanUtils.isEmpty(p)) {
			return;
		}
		// The employee is read while skip-internal is set on the shared partyEmployeeRepository,
		// and removeSkipInternal must follow so that later calls on that repository run their
		// normal internal loading again.
		partyEmployeeRepository.setSkipInternal();
		PartyEmployeePo employeePo = partyEmployeeRepository.get(p.getId());
		partyEmployeeRepository.removeSkipInternal();

		// If no employee matches, the user is returned unchanged.
		if (BeanUtils.isEmpty(employeePo)) {
			return;
		}

		// Both fullname and name take the employee's name, and wcAccount is copied as well.
		p.setFullname(employeePo.getName());

		p.setName(employeePo.getName());
		p.setWcAccount(employeePo.getWcAccount());
	}

	@Override
	public PartyUserPo getByAccount(String account) {
		// The getIdByAccount statement only supplies the id, and the full user is then loaded
		// through get; an unknown account returns null.
		PartyUserPo partyUserPo = partyUserQueryDao.getByKey("getIdByAccount", account);
		if (BeanUtils.isEmpty(partyUserPo)) {
			return null;
		}
		return get(partyUserPo.getId());
	}

	@Override
	public List<PartyUserPo> findDialogUserByParam(Map<String, Object> param, Page page) {
		// A fresh filter is built from the page and the parameter map, so no conditions from
		// another filter are carried over.
		DefaultQueryFilter queryFilter = new DefaultQueryFilter();
		queryFilter.setPage(page);
		queryFilter.addParamsFilter(param);
		return queryByKey("findDialogUserByParam", "findIdsByParam", queryFilter);
	}

	@Override
	public List<PartyUserPo> queryDialogUserByParam2(QueryFilter queryFilter, String orgId, boolean includeSub) {
		// With includeSub, a comma list such as 'a,b' becomes GROUP_ID_ IN [a, b], and a single id
		// other than '0' is replaced by its organisation path plus '%' in the path parameter. An
		// id of '0' adds no condition.
		if (includeSub && BeanUtils.isNotEmpty(orgId)) {
			if (orgId.contains(",")) {
				List<String> ids = Arrays.asList(orgId.split(","));
				queryFilter.addFilterWithRealValue("GROUP_ID_", ids, ids, QueryOP.IN);
			} else if (!"0".equals(orgId)) {
				PartyEntityPo orgEntity = partyEntityRepository.get(orgId);
				if (BeanUtils.isEmpty(orgEntity)) {
					// A single id that has no organisation record raises OrgException with a
					// localized message.
					throw new OrgException(I18nUtil
							.getMessage("com.lc.ibps.org.party.repository.impl.PartyUserRepositoryImpl.ex.queryDialogUserByParam2"));
				}
				queryFilter.addParamsFilter("path", StringUtil.build(orgEntity.getPath(), "%"));
			}
			return queryByKey("queryDialogUserByParamOrg", "queryIdsByParamOrg", queryFilter);
		} else if (BeanUtils.isNotEmpty(orgId) && !"0".equals(orgId)) {
			if (orgId.contains(",")) {
				queryFilter.addFilterWithRealValue("GROUP_ID_", orgId, orgId, QueryOP.IN);
			} else {
				queryFilter.addFilterWithRealValue("GROUP_ID_", orgId, orgId, QueryOP.EQUAL);
			}
		}
		return queryByKey("queryDialogUserByParamOrg", "queryIdsByParamOrg", queryFilter);
	}

	@Override
	public List<PartyUserPo> findDialogUserByParam4Post(QueryFilter queryFilter, String posId, boolean includeSub) {

		// With includeSub, each node of the position tree under posId is queried in turn, then
		// posId itself, and all the lists are merged into result.
		if (includeSub && BeanUtils.isNotEmpty(posId)) {

			List<PartyUserPo> result = new ArrayList<PartyUserPo>();

			List<PartyEntityTreePo> poList = partyEntityRepository.getTreeByTypeAndPid(PartyType.POSITION.getValue(),
																						posId, true);

			// 子岗位用户
			if (BeanUtils.isNotEmpty(poList)) {
				for (PartyEntityTreePo po : poList) {
					// A tree node with id '0' is skipped.
					if ("0".equals(po.getId())) {
						continue;
					}
					// Each node id is wrapped for a LIKE match on POSITIONS_; for example, node 12
					// gives the pattern %12%.
					queryFilter.addFilterWithRealValue("POSITIONS_", StringUtil.build("%", po.getId(), "%"), po.getId(),
														QueryOP.LIKE);
					List<PartyUserPo> partyUserPoList = queryByKey("queryDialogUserByParamOrg", "queryIdsByParamOrg",
																	queryFilter);
					if (BeanUtils.isNotEmpty(partyUserPoList)) {
						// removeAll before addAll drops users already collected (by PartyUserPo
						// equality), so each user appears once, at the place of their latest
						// match.
						result.removeAll(partyUserPoList);
						result.addAll(partyUserPoList);
					}
				}
			}

			queryFilter.addFilterWithRealValue("POSITIONS_", StringUtil.build("%", posId, "%"), posId, QueryOP.LIKE);
			// The condition that excludes deleted users is added only after the subtree loop,
			// together with the pattern for posId itself.
			queryFilter.addFilterWithRealValue("STATUS_", UserStatus.DELETED.getValue(), UserStatus.DELETED.getValue(),
												QueryOP.NOT_EQUAL);
			List<PartyUserPo> partyUserPoList = queryByKey("queryDialogUserByParamOrg", "queryIdsByParamOrg",
															queryFilter);
			if (BeanUtils.isNotEmpty(partyUserPoList)) {
				result.removeAll(partyUserPoList);
				result.addAll(partyUserPoList);
			}
			return result;
		}

		// 岗位分配所有人员{非逻辑删除}
		if (BeanUtils.isNotEmpty(posId)) {
			// An empty posId leaves only the deleted-status exclusion, so all non-deleted users
			// the statements return are listed.
			queryFilter.addFilterWithRealValue("POSITIONS_", StringUtil.build("%", posId, "%"), posId,
												QueryOP.LIKE);
		}
		queryFilter.addFilterWithRealValue("STATUS_", UserStatus.DELETED.getValue(), UserStatus.DELETED.getValue(),
											QueryOP.NOT_EQUAL);
		return queryByKey("queryDialogUserByParamOrg", "queryIdsByParamOrg", queryFilter);

	}

	@Override
	public List<PartyUserPo> findDialogUserByParam4Role(QueryFilter queryFilter, String roleId, boolean includeSub) {
		// Only roleId is used here.
		return defaultPartyUserRepository.findByRoleId(roleId);
	}

	@Override
	public List<PartyUserPo> queryDialogUserByParam4Role(QueryFilter queryFilter, String roleId) {
		// An empty or '0' roleId adds no roleIds parameter. A single id becomes a one-element
		// list, and a comma string such as 'r1,r2' becomes [r1, r2].
		if (BeanUtils.isNotEmpty(roleId) && !"0".equals(roleId)) {
			List<String> roleIds = new ArrayList<String>();
			roleIds.add(roleId);
			if (roleId.contains(",")) {
				roleIds = Arrays.asList(roleId.split(","));
			}
			queryFilter.addParamsFilter("roleIds", roleIds);
		}
		return defaultPartyUserRepository.queryByRoleIds(queryFilter);
	}

	@Override
	public List<PartyUserPo> queryDialogUserByParam4Post(QueryFilter queryFilter, String posId, boolean includeSub) {
		// posId为'0'查询所有
		if (BeanUtils.isNotEmpty(posId) && !"0".equals(posId)) {
			// posIds starts as [%posId%]. With includeSub and a single id, the ids in that
			// position's tree, except '0', are appended as %id% patterns.
			List<String> posIds = new ArrayList<String>();
			posIds.add(StringUtil.build("%", posId, "%"));
			// 如果包含子岗位，则查出子岗位用户
			if (includeSub) {
				if (posId.contains(",")) {
					List<String> idList = new ArrayList<String>();
					for (String id : Arrays.asList(posId.split(","))) {
						idList.add(StringUtil.build("%", id, "%"));
					}
					posIds = idList;
				} else {
					// The position tree is requested with posId as the parent, and each node's id
					// becomes another pattern.
					List<PartyEntityTreePo> poList = partyEntityRepository.getTreeByTypeAndPid(PartyType.POSITION
																												.getValue(),
																								posId, true);

					if (BeanUtils.isNotEmpty(poList)) {
						for (PartyEntityTreePo po : poList) {
							if ("0".equals(po.getId())) {
								continue;
							}
							posIds.add(StringUtil.build("%", po.getId(), "%"));
						}
					}
				}
			}
			// A comma posId such as 'p1,p2' always ends as [%p1%, %p2%], whatever includeSub is,
			// because this replaces any list built above.
			if (posId.contains(",")) {
				List<String> idList = new ArrayList<String>();
				for (String id : Arrays.asList(posId.split(","))) {
					idList.add(StringUtil.build("%", id, "%"));
				}
				posIds = idList;
			}
			queryFilter.addParamsFilter("posIds", posIds);
		}
		return queryByKey("queryDialogUserByParam", "queryIdsByParam", queryFilter);
	}

	@Override
	public List<PartyUserPo> queryDialogUserByParam4Group(QueryFilter queryFilter) {
		return queryByKey("queryUserByParam", "queryIdsUserByParam", queryFilter);
	}

	@Override
	public void evict(String pk) {
		// Both inherited evict overloads run for the same key, so anything either one clears is
		// removed for this user.
		super.evict(pk);
		super.evict(pk, true, null);
	}

	@Override
	public List<PartyUserPo> query4OrgDefault(QueryFilter queryFilter, String orgId) {
		// A missing or '0' orgId adds no organisation condition.
		if (!StringUtil.isEmpty(orgId) && !"0".equals(orgId)) {
			queryFilter.addFilterWithRealValue("GROUP_ID_", "GROUP_ID_", orgId, orgId, QueryOP.EQUAL);
		}
		return queryByKey("queryDialogUserByParamOrg", "queryIdsByParamOrg", queryFilter);
	}

	@Override
	public List<PartyUserPo> query4PositionDefault(QueryFilter queryFilter, String posId) {
		// An empty or '0' posId sends posNotBlank = 1 instead of posIds, while a real id becomes
		// the single pattern %id%.
		if (!StringUtil.isEmpty(posId) && !"0".equals(posId)) {
			List<String> posIds = new ArrayList<String>();
			posIds.add(StringUtil.build("%", posId, "%"));
			queryFilter.addParamsFilter("posIds", posIds);
		} else {
			queryFilter.addParamsFilter("posNotBlank", 1);
		}
		return queryByKey("queryDialogUserByParam", "queryIdsByParam", queryFilter);
	}

	@Override
	public List<PartyUserPo> query4OrgAll(QueryFilter queryFilter, String orgId) {
		if (!StringUtil.isEmpty(orgId) && !"0".equals(orgId)) {
			queryFilter.addFilterWithRealValue("GROUP_ID_", "GROUP_ID_", orgId, orgId, QueryOP.EQUAL);
		} else {
			// With no organisation given, only users whose GROUP_ID_ is neither null nor the empty
			// string match.
			queryFilter.addFilter("GROUP_ID_", QueryOP.NOTNULL);
			queryFilter.addFilterWithRealValue("GROUP_ID_", "GROUP_ID_", "", "", QueryOP.NOT_EQUAL);
		}
		return queryByKey("queryDialogUserByParamOrg", "queryIdsByParamOrg", queryFilter);
	}

	@Override
	public List<PartyUserPo> query4PositionAll(QueryFilter queryFilter, String posId) {
		if (!StringUtil.isEmpty(posId) && !"0".equals(posId)) {
			List<String> posIds = new ArrayList<String>();
			posIds.add(StringUtil.build("%", posId, "%"));
			queryFilter.addParamsFilter("posIds", posIds);
		} else {
			// With no position given, the same non-null, non-empty rule is applied to POSITIONS_.
			queryFilter.addFilter("POSITIONS_", QueryOP.NOTNULL);
			queryFilter.addFilterWithRealValue("POSITIONS_", "POSITIONS_", "", "", QueryOP.NOT_EQUAL);
		}
		return queryByKey("queryDialogUserByParam", "queryIdsByParam", queryFilter);
	}

	@Override
	public List<PartyUserPo> query4GroupDefault(QueryFilter queryFilter, String groupId) {
		// A missing or '0' groupId runs the group statements without a groupId parameter.
		if (!StringUtil.isEmpty(groupId) && !"0".equals(groupId)) {
			queryFilter.addParamsFilter("groupId", groupId);
		}
		return queryByKey("queryUserByParam", "queryIdsUserByParam", queryFilter);
	}

	@Override
	public List<PartyUserPo> query4GroupAll(QueryFilter queryFilter, String groupId) {
		if (!StringUtil.isEmpty(groupId) && !"0".equals(groupId)) {
			queryFilter.addParamsFilter("groupId", groupId);
			return queryByKey("queryUserByParam", "queryIdsUserByParam", queryFilter);
		} else {
			// 收集所有群组成员ID，按ID查询用户
			List<PartyUserGroupPo> userGroups = this.partyUserGroupRepository.findAll();
			// The HashSet keeps each user id once, even for users in several groups. An empty set
			// returns an empty list before any IN filter with no values is built.
			Set<String> ids = new HashSet<String>();
			for (PartyUserGroupPo partyUserGroupPo : userGroups) {
				ids.add(partyUserGroupPo.getUserId());
			}
			if (BeanUtils.isEmpty(ids)) {
				return new ArrayList<PartyUserPo>();
			}
			List<String> idsList = new ArrayList<String>(ids);
			queryFilter.addFilterWithRealValue("ID_", "ID_", idsList, idsList, QueryOP.IN);
			// This branch uses the inherited query rather than queryByKey, so the group statements
			// do not run here.
			return query(queryFilter);
		}
	}

	@Override
	public List<PartyUserPo> query4OrgCurrent(QueryFilter queryFilter, String orgId, Boolean includeSub) {
		// Unlike the Default and All variants, a blank or '0' orgId returns an empty list.
		// includeSub is a Boolean and is unboxed, so passing null throws NullPointerException.
		if (!StringUtil.isBlank(orgId) && !"0".equals(orgId)) {
			if (includeSub) {
				PartyEntityPo orgEntity = partyEntityRepository.get(orgId);
				if (BeanUtils.isEmpty(orgEntity)) {
					throw new OrgException(I18nUtil
							.getMessage("com.lc.ibps.org.party.repository.impl.PartyUserRepositoryImpl.ex.queryDialogUserByParam2"));
				}
				// The organisation's path P becomes the pattern P%, which scopes the query by path
				// prefix.
				queryFilter.addParamsFilter("path", StringUtil.build(orgEntity.getPath(), "%"));
				return queryByKey("queryDialogUserByParamOrg", "queryIdsByParamOrg", queryFilter);
			} else {
				queryFilter.addFilterWithRealValue("GROUP_ID_", orgId, orgId, QueryOP.EQUAL);
				return queryByKey("queryDialogUserByParamOrg", "queryIdsByParamOrg", queryFilter);
			}
		} else {
			return new ArrayList<PartyUserPo>();
		}
	}

	@Override
	public List<PartyUserPo> query4PositionCurrent(QueryFilter queryFilter, String posId, Boolean includeSub) {
		// Only an empty posId returns early; '0' is filtered out only from comma lists.
		if (BeanUtils.isEmpty(posId)) {
			return new ArrayList<PartyUserPo>();
		}

		// A Set is used so that overlapping subtrees add each %id% only once.
		Set<String> posIds = new HashSet<String>();
		if (includeSub) {
			if (posId.contains(",")) {
				String[] ids = posId.split(",");
				for (String id : ids) {
					// For a comma list with includeSub, ids that do not resolve are skipped. Each
					// id that resolves contributes the positions findByPathPartyType returns for
					// its path plus %.
					PartyEntityPo entity = partyEntityRepository.get(id);

					if (!BeanUtils.isEmpty(entity)) {
						List<PartyEntityPo> poses = partyEntityRepository
								.findByPathPartyType(entity.getPath() + "%", PartyType.POSITION.getValue());
						for (PartyEntityPo po : poses) {
							posIds.add(StringUtil.build("%", po.getId(), "%"));
						}
					}
				}
			} else {
				PartyEntityPo entity = partyEntityRepository.get(posId);

				// A single id with no entity record returns an empty list.
				if (BeanUtils.isEmpty(entity)) {
					return new ArrayList<PartyUserPo>();
				}

				// For a single id, the id itself is added first, then the positions
				// findByPathPartyType returns for the path as it is, skipping '0'.
				posIds.add(StringUtil.build("%", entity.getId(), "%"));
				List<PartyEntityPo> poList = partyEntityRepository.findByPathPartyType(entity.getPath(), PartyType.POSITION
						.getValue());
				if (BeanUtils.isNotEmpty(poList)) {
					for (PartyEntityPo po : poList) {
						if ("0".equals(po.getId())) {
							continue;
						}
						posIds.add(StringUtil.build("%", po.getId(), "%"));
					}
				}
			}
		} else {
			// Without includeSub, 'a,0,b' yields {%a%, %b%}, and a single id, even '0', yields
			// {%id%}.
			if (posId.contains(",")) {
				List<String> idList = new ArrayList<String>();
				for (String id : Arrays.asList(posId.split(","))) {
					if ("0".equals(id)) {
						continue;
					}
					idList.add(StringUtil.build("%", id, "%"));
				}
				posIds = new HashSet<String>(idList);
			} else {
				posIds.add(StringUtil.build("%", posId, "%"));
			}
		}

		// A comma list made only of '0' leaves posIds empty, and the query still runs.
		queryFilter.addParamsFilter("posIds", posIds);
		return queryByKey("queryDialogUserByParam", "queryIdsByParam", queryFilter);
	}

	@Override
	public List<PartyUserPo> query4GroupCurrent(QueryFilter queryFilter, String groupId) {
		// Only an empty groupId returns early. A comma string passes the split array as groupIds,
		// and a single id passes groupId.
		if (StringUtil.isEmpty(groupId)) {
			return new ArrayList<PartyUserPo>();
		}
		if (groupId.contains(",")) {
			queryFilter.addParamsFilter("groupIds", groupId.split(","));
		} else {
			queryFilter.addParamsFilter("groupId", groupId);
		}

		return queryByKey("queryUserByParam", "queryIdsUserByParam", queryFilter);
	}

	@Override
	public List<PartyUserPo> query4OrgAssignation(QueryFilter queryFilter, String orgId, Boolean includeSub) {
		if (!StringUtil.isBlank(orgId) && !"0".equals(orgId)) {
			if (includeSub) {
				Set<String> paths = new HashSet<String>();
				// With includeSub and a comma list, each id must resolve to an organisation or
				// OrgException is thrown, and the set of path patterns is passed as paths. A
				// single id makes no path lookup and is matched directly as GROUP_ID_ IN that id.
				if (orgId.contains(",")) {
					String[] orgIds = orgId.split(",");
					for (String id : orgIds) {
						PartyEntityPo orgEntity = partyEntityRepository.get(id);
						if (BeanUtils.isEmpty(orgEntity)) {
							throw new OrgException(I18nUtil
									.getMessage("com.lc.ibps.org.party.repository.impl.PartyUserRepositoryImpl.ex.queryDialogUserByParam2"));
						}
						paths.add(StringUtil.build(orgEntity.getPath(), "%"));
					}
					queryFilter.addParamsFilter("paths", paths);
				} else {
					queryFilter.addFilterWithRealValue("GROUP_ID_", orgId, orgId, QueryOP.IN);
				}
				return queryByKey("queryDialogUserByParamOrg", "queryIdsByParamOrg", queryFilter);
			} else {
				// Without includeSub, a comma list uses IN and a single id uses EQUAL on
				// GROUP_ID_, both with the unsplit string.
				if (orgId.contains(",")) {
					queryFilter.addFilterWithRealValue("GROUP_ID_", orgId, orgId, QueryOP.IN);
				} else {
					queryFilter.addFilterWithRealValue("GROUP_ID_", orgId, orgId, QueryOP.EQUAL);
				}
				return queryByKey("queryDialogUserByParamOrg", "queryIdsByParamOrg", queryFilter);
			}
		} else {
			return new ArrayList<PartyUserPo>();
		}
	}

	@Override
	public List<PartyUserPo> query4PositionAssignation(QueryFilter queryFilter, String posId, Boolean includeSub) {
		if (!BeanUtils.isEmpty(posId) && !"0".equals(posId)) {
			Set<String> posIds = new HashSet<String>();
			// 如果包含子岗位，则查出子岗位用户
			if (includeSub) {
				// With includeSub, each listed id that resolves adds its own pattern plus the
				// positions from findByPathPartyType for its path, skipping '0'. A single id adds
				// only %posId%, with no subtree lookup.
				if (posId.contains(",")) {
					String[] ids = posId.split(",");
					for (String id : ids) {
						PartyEntityPo entity = partyEntityRepository.get(id);
						if (!BeanUtils.isEmpty(entity)) {
							posIds.add(StringUtil.build("%", entity.getId(), "%"));
							List<PartyEntityPo> poList = partyEntityRepository.findByPathPartyType(entity.getPath(), PartyType.POSITION
									.getValue());
							if (BeanUtils.isNotEmpty(poList)) {
								for (PartyEntityPo po : poList) {
									if ("0".equals(po.getId())) {
										continue;
									}
									posIds.add(StringUtil.build("%", po.getId(), "%"));
								}
							}
						}
					}
				} else {
					posIds.add(StringUtil.build("%", posId, "%"));
				}
			} else {
				// Without includeSub, '0' entries are dropped from a comma list; for example,
				// '3,0,4' becomes {%3%, %4%}.
				if (posId.contains(",")) {
					Set<String> idList = new HashSet<String>();
					for (String id : Arrays.asList(posId.split(","))) {
						if ("0".equals(id)) {
							continue;
						}
						idList.add(StringUtil.build("%", id, "%"));
					}
					posIds = idList;
				} else {
					posIds.add(StringUtil.build("%", posId, "%"));
				}
			}

			queryFilter.addParamsFilter("posIds", posIds);
			return queryByKey("queryDialogUserByParam", "queryIdsByParam", queryFilter);
		} else {
			return new ArrayList<PartyUserPo>();
		}
	}

	@Override
	public List<PartyUserPo> query4GroupAssignation(QueryFilter queryFilter, String groupId) {
		// Unlike query4GroupCurrent, a groupId of '0' also returns an empty list here.
		if (!StringUtil.isEmpty(groupId) && !"0".equals(groupId)) {
			if (groupId.contains(",")) {
				queryFilter.addParamsFilter("groupIds", groupId.split(","));
			} else {
				queryFilter.addParamsFilter("groupId", groupId);
			}
			return queryByKey("queryUserByParam", "queryIdsUserByParam", queryFilter);
		}
		return new ArrayList<PartyUserPo>();
	}

}
