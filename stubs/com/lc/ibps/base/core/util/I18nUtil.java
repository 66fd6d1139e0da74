// Stand-in for the platform base library's I18nUtil: messages of the bundle messages.properties.
package com.lc.ibps.base.core.util;

import java.util.ResourceBundle;

public class I18nUtil {

	public static String getMessage(String key) {
		return ResourceBundle.getBundle("messages").getString(key);
	}
}
