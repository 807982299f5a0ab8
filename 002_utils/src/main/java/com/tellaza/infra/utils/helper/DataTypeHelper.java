package com.tellaza.infra.utils.helper;

import java.lang.reflect.Type;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DataTypeHelper {

	private static final Logger LOGGER = LoggerFactory.getLogger(DataTypeHelper.class);

	public static boolean isLong(String stringValue) {
		try {
			Long.parseLong(stringValue);
		} catch (NumberFormatException ex) {
			LOGGER.error(new StringBuilder("[").append(DataTypeHelper.class.getCanonicalName()).append("] isLong(")
					.append(stringValue).append(") NumberFormatException:").append(ex).toString());
			return false;
		} catch (Exception e) {
			return false;
		}
		return true;
	}

	public static boolean isDefaultPrimitiveValue(Type type, Object value) {
		boolean isDefaultPrimitiveValue = false;

		if (type == float.class) {
			if ((float) value == 0f)
				isDefaultPrimitiveValue = true;
		} else if (type == double.class) {
			if ((double) value == 0d)
				isDefaultPrimitiveValue = true;
		} else if (type == long.class) {
			if ((long) value == 0l)
				isDefaultPrimitiveValue = true;
		} else if (type == int.class) {
			if ((int) value == 0)
				isDefaultPrimitiveValue = true;
		} else if (type == boolean.class) {
			if ((boolean) value == false)
				isDefaultPrimitiveValue = true;
		} else if (type == char.class) {
			if ((char) value == '\u0000')
				isDefaultPrimitiveValue = true;
		}

		return isDefaultPrimitiveValue;
	}
}
