// Stand-in for the platform base library's IRepository: what callers use of every repository.
package com.lc.ibps.base.framework.repository;

import java.util.List;

public interface IRepository<PK, P> {

	P get(PK id);

	List<P> findAll();

	void evict(PK pk);

	void setSkipInternal();

	void removeSkipInternal();
}
