// Stand-in for the platform base library's StringUtil.
package com.lc.ibps.base.core.util.string;

public class StringUtil {

	public static boolean isEmpty(String s) {
		return s == null || s.isEmpty();
	}

	public static boolean isBlank(String s) {
		return s == null || s.isBlank();
	}

	public static boolean isNotBlank(String s) {
		return !isBlank(s);
	}

	/**
	 * Joins the values' text, e.g. build("%", "p1", "%") gives "%p1%".
	 */
	public static String build(Object... values) {
		StringBuilder sb = new StringBuilder();
		for (Object value : values) {
			sb.append(value);
		}
		return sb.toString();
	}
}
