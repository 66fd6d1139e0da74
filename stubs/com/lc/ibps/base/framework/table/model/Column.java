// Stand-in for the platform base library's Column: a table column and its name.
package com.lc.ibps.base.framework.table.model;

public class Column {

	private final String name;

	public Column(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
