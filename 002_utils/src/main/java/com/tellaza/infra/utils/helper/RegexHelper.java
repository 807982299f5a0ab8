package com.tellaza.infra.utils.helper;

import com.tellaza.infra.utils.exception.InfrastructureException;
import com.tellaza.infra.utils.proxy.TypesProxy;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RegexHelper {

	/** LOGGER for the class. */
	private static final Logger LOGGER = LoggerFactory.getLogger(RegexHelper.class);
	
	/**
	 * Devuelve true si la cadena indicada coincide con la expresión regular indicada, y false en otro caso.
	 * @param regex
	 * @param charSequence
	 * @throws InfrastructureException
	 */
	public static boolean isMatch(final String regex,final String charSequence) throws InfrastructureException{
		
		try{

			if(TypesProxy.isNull(regex))throw new Exception("regex parameter can not be null");
			// Blank input is rejected with an exception rather than returning false.
			if(TypesProxy.isBlankOrNull(charSequence))throw new Exception("charSequence parameter can not be");

			final Pattern pattern = Pattern.compile(regex);

			final Matcher matcher = pattern.matcher(charSequence);

			// find() succeeds on a match anywhere in the input, so "\d" matches "a1b". It does not
			// require the whole string to match.
			if(!matcher.find())return false;

			return true;	
		}catch(Exception ex){
			RegexHelper.LOGGER.error(new StringBuilder("[" + RegexHelper.class.getCanonicalName() + "] [isMatch] regex(").append(regex).append(",")
					.append(charSequence).append(") [Error] Exception: ").append(ex).toString());
			// Every failure, including invalid pattern syntax, is logged and then rethrown as
			// InfrastructureException.
			throw new InfrastructureException(ex);
		}
	}
}
