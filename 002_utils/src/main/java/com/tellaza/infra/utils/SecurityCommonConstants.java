/*
 * Fixed absolute filesystem locations of an external properties file and a database configuration
 * directory.
 */
package com.tellaza.infra.utils;

public final class SecurityCommonConstants {

	public static final String EXTERNAL_PROPERTIES_FILE = "/home/appuser/devuser/work_space/est-security-docs/security-config.properties";
	public static final String EXTERNAL_DB_CONFIG_FILE = "/home/appuser/devuser/work_space/est/configs/db/";

}
