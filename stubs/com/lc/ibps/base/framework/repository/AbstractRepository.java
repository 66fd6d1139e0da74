// Stand-in for the platform base library's AbstractRepository: reads through the query DAO, with
// the enriching hook getInternal and the records kept in a Spring cache region.
package com.lc.ibps.base.framework.repository;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.cache.Cache;
import org.springframework.cache.CacheManager;

import com.lc.ibps.api.base.query.QueryFilter;
import com.lc.ibps.base.framework.persistence.dao.IQueryDao;

public abstract class AbstractRepository<PK, P, D> implements IRepository<PK, P> {

	/** A cached record: its id, the repository type, and whether it was read without getInternal. */
	private record CacheKey(Object pk, String type, boolean raw) {
	}

	private final ThreadLocal<Boolean> skipInternal = new ThreadLocal<>();

	@Resource
	private CacheManager cacheManager;

	public abstract Class<P> getPoClass();

	protected abstract IQueryDao<PK, P> getQueryDao();

	/** The cache region; several repositories may share one. */
	public abstract String getInternalCacheName();

	/** Tells this repository's records apart from the others' in a shared region. */
	public String getInternalType() {
		return getPoClass().getSimpleName();
	}

	/** Enriches a record that was read; nothing by default. */
	public void getInternal(P p) {
	}

	@Override
	public void setSkipInternal() {
		skipInternal.set(true);
	}

	@Override
	public void removeSkipInternal() {
		skipInternal.remove();
	}

	private boolean isSkipInternal() {
		return skipInternal.get() != null;
	}

	private Cache getCache() {
		return cacheManager.getCache(getInternalCacheName());
	}

	@SuppressWarnings("unchecked")
	@Override
	public P get(PK id) {
		boolean raw = isSkipInternal();
		CacheKey key = new CacheKey(id, getInternalType(), raw);
		Cache cache = getCache();
		Cache.ValueWrapper cached = cache.get(key);
		if (cached != null) {
			return (P) cached.get();
		}
		P p = getQueryDao().get(id);
		if (p == null) {
			return null;
		}
		if (!raw) {
			getInternal(p);
		}
		cache.put(key, p);
		return p;
	}

	/** Drops this repository's enriched record of pk. */
	@Override
	public void evict(PK pk) {
		getCache().evict(new CacheKey(pk, getInternalType(), false));
	}

	/** Drops the raw (or enriched) records of pk of the given type, or of every type in the region when type is null. */
	public void evict(PK pk, boolean raw, String type) {
		((Map<?, ?>) getCache().getNativeCache()).keySet().removeIf(k -> k instanceof CacheKey key
				&& key.pk().equals(pk) && key.raw() == raw && (type == null || type.equals(key.type())));
	}

	@Override
	public List<P> findAll() {
		return getQueryDao().findAll();
	}

	/**
	 * The page of records that the filter selects: ids by idsKey, each read through get; the rows of
	 * sqlKey as they are while getInternal is skipped.
	 */
	protected List<P> queryByKey(String sqlKey, String idsKey, QueryFilter filter) {
		if (isSkipInternal()) {
			return getQueryDao().queryByKey(sqlKey, filter);
		}
		List<P> result = new ArrayList<>();
		for (PK id : getQueryDao().<PK>queryByKey(idsKey, filter)) {
			result.add(get(id));
		}
		return result;
	}

	protected List<P> query(QueryFilter filter) {
		return queryByKey("query", "queryIds", filter);
	}
}
