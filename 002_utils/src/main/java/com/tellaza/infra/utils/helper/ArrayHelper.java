package com.tellaza.infra.utils.helper;

import com.tellaza.infra.utils.exception.ApplicationException;
import com.tellaza.infra.utils.exception.LayerException;
import com.tellaza.infra.utils.proxy.TypesProxy;

import java.util.Optional;

import org.apache.commons.lang3.ArrayUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ArrayHelper {
	private static final Logger LOGGER = LoggerFactory.getLogger(ArrayHelper.class);

	/**
	 * extract SubArray from original array and convert it to a String.
	 * 
	 * @param originalArray:
	 *            source array
	 * @param initialPosition:
	 *            start index, inclusive
	 * @param finalPosition:
	 *            end index, exclusive
	 * @return the sub array as a comma separated String
	 * @throws ApplicationException
	 */
	public static final Optional<String> subArrayToString(Object[] originalArray, int initialPosition,
			int finalPosition) throws ApplicationException {
		String arrayToString = null;
		try {
			if (LOGGER.isDebugEnabled()) {
				LOGGER.debug("Creating subArray from position [" + initialPosition + "] to [" + finalPosition + "] of: ["
						+ originalArray);
			}
			// Indices are clamped to the array bounds. An inverted range gives an empty array, and
			// a null source gives null.
			Object[] resultedArray = ArrayUtils.subarray(originalArray, initialPosition, finalPosition);

			if (LOGGER.isDebugEnabled()) {
				LOGGER.debug("Resulted subArray length:" + resultedArray.length);
			}

			// The SIMPLE style already uses "," between elements. Only its enclosing braces are
			// removed, e.g. elements "a b" and "c" give "a b,c".
			arrayToString = ArrayUtils.toString(resultedArray);
			arrayToString = arrayToString.substring(1, arrayToString.length() - 1);

			if (LOGGER.isDebugEnabled()) {
				LOGGER.debug("Resulted subArray to  String " + arrayToString);
			}

		} catch (Exception ex) {
			LOGGER.error(ex.getMessage(), ex);
			// The failure is logged here and then again by the ApplicationException constructor.
			throw new ApplicationException(LayerException.INFRASTRUCTURE, ArrayHelper.class, ex);
		}

		// On success the Optional is never empty; an empty subarray gives "".
		return Optional.ofNullable(arrayToString);

	}

	/**
	 * Instance method, unlike subArrayToString. Elements must be non-null. A null or empty array,
	 * or a null value, returns false.
	 */
	public boolean contains(final String[] array, final String value) {

		boolean itContains = false;

		if (!TypesProxy.isEmptyOrNull(array) && value != null) {
			for (String element : array) {
				if (element.equals(value)) {
					itContains = true;
					break;
				}

			}
			return itContains;
		}

		return itContains;

	}

}
