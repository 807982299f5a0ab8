package com.tellaza.infra.utils.helper;

import com.tellaza.infra.utils.exception.ApplicationException;
import com.tellaza.infra.utils.exception.LayerException;
import com.tellaza.infra.utils.proxy.TypesProxy;

import java.io.IOException;
import java.io.Reader;
import java.sql.Clob;
import java.sql.SQLException;
import java.text.Normalizer;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.text.MaskFormatter;

import org.apache.commons.io.IOUtils;
import org.apache.commons.lang3.RandomStringUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.text.WordUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Helper String
 *
 */
public class StringHelper
{

	private static final Logger LOGGER = LoggerFactory.getLogger(StringHelper.class);

	/**
	 * Format a 10 digit phone as (###) ###-#### for Locale.US; other lengths
	 * are returned unchanged and other locales are not supported.
	 * 
	 * @param phone
	 * @param locale
	 * @return the formatted phone
	 * @throws ApplicationException
	 */
	public static final String phoneFormat(String phone, Locale locale) throws ApplicationException
	{

		// A blank phone or null locale returns before the locale check, so neither throws.
		if (TypesProxy.isBlankOrNull(phone) || TypesProxy.isNull(locale))
			return phone;

		if (locale.equals(Locale.US))
		{
			// Only the length is checked here. Ten characters that are not all digits fail the
			// regex and come back unchanged.
			if (phone.length() == 10)
				return phone.replaceFirst("(\\d{3})(\\d{3})(\\d{4})", "($1) $2-$3");

			else
				return phone;
		}
		else
			throw new ApplicationException(LayerException.INFRASTRUCTURE, "[" + StringHelper.class.getCanonicalName()
					+ "] [phoneFormat(" + phone + "," + locale + ")] Phone format for locale " + locale
					+ "is not implemented yest.");

	}

	/**
	 * Generate a random alphanumeric string
	 * 
	 * @param numberCharacters
	 * @return
	 */
	public static final String getRandomString(int numberCharacters)
	{

		// A negative count throws IllegalArgumentException, and zero gives an empty string.
		return RandomStringUtils.randomAlphanumeric(numberCharacters);

	}

	/**
	 * Mask a us format phone of 10 digits as (###) ###-####
	 * 
	 * @param dealerPhone
	 * @return
	 */
	public static final String maskPhone(String dealerPhone)
	{

		String phoneMask = "(###) ###-####";
		String phoneNumber = null;

		try
		{
			if (TypesProxy.isBlankOrNull(dealerPhone))
				return dealerPhone;

			MaskFormatter maskFormatter = new MaskFormatter(phoneMask);
			// Input is raw digits and the mask supplies the literals, so "5551234567" becomes
			// "(555) 123-4567". Input the mask rejects is logged and returned unchanged.
			maskFormatter.setValueContainsLiteralCharacters(false);
			phoneNumber = maskFormatter.valueToString(dealerPhone);
		}
		catch (Exception ex)
		{
			LOGGER.error(String.format("[%s] maskPhone Exception: %s", StringHelper.class.getCanonicalName(), ex), ex);
			phoneNumber = dealerPhone;
		}

		return phoneNumber;
	}

	/**
	 * Determine if a String matches the pattern passed to it. If the whole
	 * string matches the pattern/regex, &rsquo;true&rsquo; is returned.
	 * 
	 * @param regexPattern
	 *            The regex pattern
	 * @param value
	 *            The string to be matched
	 *
	 * @return Returns true if the whole string matches the regex, otherwise
	 *         false (also when either argument is blank).
	 */
	public static final boolean patternMatches(String regexPattern, String value)
	{

		boolean patternMatches = false;

		if (TypesProxy.isBlankOrNull(regexPattern) || TypesProxy.isBlankOrNull(value))
			return patternMatches;

		// A malformed regex throws PatternSyntaxException here, and nothing in this method catches
		// it.
		Pattern pattern = Pattern.compile(regexPattern);

		Matcher matcher = pattern.matcher(value);
		// matches() needs the whole value to fit, so "ab1" does not match "\\d+".
		if (matcher.matches())
		{
			patternMatches = true;
		}
		return patternMatches;
	}

	/**
	 * Transform a column type Clob to String
	 * 
	 * @param clob
	 * @return Transform a column type Clob to String
	 * @throws ApplicationException
	 */
	public static final String clobToString(Clob clob) throws ApplicationException
	{

		if (clob == null)
			throw new IllegalArgumentException("Input parameter clob cannot be empty or null");

		String clobToString = null;
		try (Reader reader = clob.getCharacterStream())
		{
			clobToString = IOUtils.toString(reader);
		}
		catch (IOException | SQLException ex)
		{
			LOGGER.error("clobToString({}) IOException | SQException {}", clob, ex);
			throw new ApplicationException(LayerException.INFRASTRUCTURE, StringHelper.class, ex);
		}
		catch (Exception ex)
		{
			LOGGER.error("clobToString({}) Exception {}", clob, ex);
			throw new ApplicationException(LayerException.INFRASTRUCTURE, StringHelper.class, ex);
		}

		return clobToString;
	}

	/**
	 * Validate the provided phone matches 10 digits
	 * 
	 * @param String
	 *            phone
	 * @return boolean isValid
	 * @throws Exception
	 */
	public static boolean isValidPhone(String phone) throws Exception
	{
		try
		{
			// A null phone makes the replace calls throw, and the catch turns that into false.
			// Separators are stripped, so "(555) 123-4567" is checked as "5551234567".
			phone = StringUtils.trim(phone);
			phone = phone.replace(" ", "");
			phone = phone.replace("-", "");
			phone = phone.replace("(", "");
			phone = phone.replace(")", "");
			if (!StringUtils.isNumeric(phone))
			{
				return false;
			}
			if (phone.length() == 10)
			{
				return true;
			}
		}
		catch (Exception e)
		{

			return false;
		}
		return false;

	}

	/**
	 * Normalize the input with the given form and remove non-ASCII characters.
	 * 
	 * @param inputString
	 * @param normalizerForm
	 * @return the normalized string without non-ASCII characters
	 * @throws ApplicationException
	 */
	public static final String removeNonASCII(String inputString, Normalizer.Form normalizerForm)
			throws ApplicationException
	{

		if (TypesProxy.isNull(normalizerForm))
			throw new IllegalArgumentException("Input parameter normalizerForm cannot be null");

		if (TypesProxy.isBlankOrNull(inputString))
			return inputString;

		String normalizedString = null;
		String resultString = null;

		try
		{
			// Normalizing first lets the filter keep base letters. Under NFD, "é" splits into "e"
			// plus a combining accent, only the accent is removed, and "e" remains. Under NFC the
			// composed "é" is removed whole.
			normalizedString = Normalizer.normalize(inputString, normalizerForm);
			resultString = normalizedString.replaceAll("[^\\x00-\\x7F]", "");
		}
		catch (Exception ex)
		{
			LOGGER.error("removeNonASCII({},{}) Exception {}", inputString, normalizerForm, ex);
			throw new ApplicationException(LayerException.INFRASTRUCTURE, StringHelper.class, ex);
		}

		return resultString;
	}

	/**
	 * @param inputString
	 * @return the inputString after removing characters outside 0x20-0x7F.
	 * @throws ApplicationException
	 */
	public static final String removeNonASCII(String inputString) throws ApplicationException
	{

		String resultString = null;

		try
		{
			// Keeps only 0x20 through 0x7F, so tabs and line breaks are dropped too: "a\tb"
			// becomes "ab". A null input throws inside the try and surfaces as
			// ApplicationException.
			resultString = inputString.replaceAll("[^\\x20-\\x7F]", "");
		}
		catch (Exception ex)
		{
			LOGGER.error("removeNonASCII({}) Exception {}", inputString, ex);
			throw new ApplicationException(LayerException.INFRASTRUCTURE, StringHelper.class, ex);
		}

		return resultString;
	}

	public static final String initCap(String arg)
	{

		if (TypesProxy.isBlankOrNull(arg))
			return arg;

		// The rest of each word is lowercased: "hELLO wORLD" becomes "Hello World".
		return WordUtils.capitalizeFully(arg);
	}

}
