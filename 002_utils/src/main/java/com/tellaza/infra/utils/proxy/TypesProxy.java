/*
 * Static null and emptiness checks for objects, strings, collections, arrays and maps, plus a
 * lenient string-to-boolean parse.
 */
package com.tellaza.infra.utils.proxy;

import java.util.Collection;
import java.util.Map;

import org.apache.commons.lang3.BooleanUtils;
import org.apache.commons.validator.GenericValidator;

public final class TypesProxy {

	public static boolean isNull(final Object object) {
		return object == null;
	}

	public static boolean isBlankOrNull(final String str) {
		return GenericValidator.isBlankOrNull(str);
	}

	public static boolean isEmptyOrNull(final Collection<?> collection) {
		return isNull(collection) || collection.isEmpty();
	}

	public static boolean isEmptyOrNull(final Object[] array) {
		return isNull(array) || array.length == 0;
	}

	public static boolean isEmptyOrNull(final Map<?, ?> map) {
		return isNull(map) || map.isEmpty();
	}

	public static boolean getBoolean(final String str) {
		Boolean value = null;
		// Only trimmed "true" or "false", in any letter case, is converted; null, blank or other
		// text such as "yes" leaves value null.
		if (!isBlankOrNull(str) && ("true".equalsIgnoreCase(str.trim()) || "false".equalsIgnoreCase(str.trim()))) {
			value = BooleanUtils.toBooleanObject(str.trim().toLowerCase());
		}
		// isTrue maps null to false, so " TRUE " gives true while "1" gives false.
		return BooleanUtils.isTrue(value);
	}
}
