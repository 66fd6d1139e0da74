// Stand-in for the platform base library's DataSourceUtil: the default data source is the
// DataSource bean of this name.
package com.lc.ibps.base.datasource.dynamic;

public class DataSourceUtil {

	public static String getDefaultDsAlias() {
		return "dataSource_Default";
	}
}
