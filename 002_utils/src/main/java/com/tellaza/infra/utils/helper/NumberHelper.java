/*
 * Static checks on numeric strings plus a random integer helper; isNumericDecimalFormat builds on
 * isNumericDecimalFomat.
 */
package com.tellaza.infra.utils.helper;

import com.tellaza.infra.utils.proxy.TypesProxy;

import org.apache.commons.lang3.StringUtils;

/**
 * 
 * <p>
 * <b>NumberHelper is a util class, which contains common functionality related to Numbers.</b>
 * </p>
 *
 */

public final class NumberHelper {

	public static final int getRandomNumber(final int limit) {
		// Math.random() lies in [0,1), so for a positive limit the truncating cast yields 1 to
		// limit (limit 6 gives 1 to 6), and limit 0 always gives 1.
		return (int) ((Math.random() * limit) + 1);
	}
	
	public static boolean isNumeric(final String value) {
		if (TypesProxy.isBlankOrNull(value))
			return false;
		
		return StringUtils.isNumeric(value);
	}
	
	public static boolean isNumericDecimalFomat(final String value) {
		if (TypesProxy.isBlankOrNull(value))
			return false;
		
		try{
			Double.parseDouble(value);
		}catch(NumberFormatException ex){
			return false;
		}
		// split drops trailing empty parts, so "1.5" passes while "15" and "1." fail.
		String[] splittedValue = value.split("\\.");
		
		if(splittedValue.length == 2)			
			return true;
		else
			return false;
	}
	
	public static boolean isNumericDecimalFormat(String value, int maxDecimals){
		if(!isNumericDecimalFomat(value))
			return false;
		String[] splittedValue = value.split("\\.");	

		if(splittedValue.length == 2){
			// "1.25" passes with maxDecimals 2 and fails with maxDecimals 1.
			if(splittedValue[1].length() <= maxDecimals)
				return true;
			else 
				return false;
		}else{
			return false;
		}
	}

}
