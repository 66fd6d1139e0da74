// Stand-in for the platform base library's Page: page number (from 1) and page size.
package com.lc.ibps.api.base.page;

public class Page {

	private final int pageNo;
	private final int limit;

	public Page(int pageNo, int limit) {
		this.pageNo = pageNo;
		this.limit = limit;
	}

	public int getStartIndex() {
		return (pageNo - 1) * limit;
	}

	public int getLimit() {
		return limit;
	}
}
