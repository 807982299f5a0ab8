package com.tellaza.infra.utils.helper;

import com.tellaza.infra.utils.exception.ApplicationException;
import com.tellaza.infra.utils.exception.LayerException;
import com.tellaza.infra.utils.proxy.TypesProxy;

import java.sql.Date;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.Month;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Optional;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Helper time
 *
 */
public class TimeHelper
{

	private static final Logger LOGGER = LoggerFactory.getLogger(TimeHelper.class);

	
	/**
	 * SimpleDateFormat && DateTimeFormat Helper Formats
	 * </br>
	 * M_DD_YYYY_BACKSLASH : 8/22/2016 (Represent Format August 22nd, 2016)</br>
	 * MM_DD_YYYY_BACKSLASH: 08/22/2016 (Represent Format August 22nd, 2016)</br>
	 * DD_MM_YYYY_BACKSLASH : 22/08/2016 (Represent Format August 22nd, 2016)</br>
	 * MMMMM_DD_YYYY_COMMA : August 22, 2016 (Represent Format August 22nd, 2016)</br>
	 * YYYYDDMM : 20162208 (Represent Format August 22nd, 2016)</br>
	 * HH_MM_A: "11:47 PM" (Represent Format 23:47)</br>
	 * HH_MM_SS_A: "11:48:14 PM" (Represent Format 23:48:14)</br>
	 * HH_MM: "11:47" (Represent Format 23:47)</br>
	 * HH_MM_SS: "11:48:14" (Represent Format 23:48:14)</br>
	 *
	 */
	public enum TimeHelperFormat
	{

		/**
		 * java.time and Joda both read these patterns. 'hh' is the 12-hour clock (01-12) and 'HH'
		 * the 24-hour clock, and only patterns with 'a' print AM/PM, so HH_MM prints 23:47 as
		 * "11:47".
		 */
		M_DD_YYYY_BACKSLASH("M/dd/yyyy"), MM_DD_YYYY_BACKSLASH("MM/dd/yyyy"), DD_MM_YYYY_BACKSLASH(
				"dd/MM/yyyy"), DD_MMM_YYYY_HYPHEN("dd-MMM-yyyy"), MM_DD_YY_BACKSLASH("MM/dd/yy"), YYYY(
						"yyyy"), MMM("MMM"), MMMMM_DD_YYYY_COMMA("MMMM dd, yyyy"), YYYYDDMM(
								"yyyyddMM"), HH_MM_A("hh:mm a"), HH_MM_SS_A("hh:mm:ss a"), HH_MM("hh:mm"), HH_MM_SS(
										"hh:mm:ss"), HH24_MM("HH:mm"), HH24_MM_SS(
												"HH:mm:ss"), HH_DD_YYYY_BACKSLASH_24HHMMSS("MM/dd/yyyy HH:mm:ss");

		private String format;

		private TimeHelperFormat(String format)
		{
			this.format = format;
		}

		public String getValue()
		{
			return this.format;
		}
	}

	public enum DateTimeHelperFormat
	{

		YYYYDDMM_HHMMSS("yyyyddMM_hhmmss");

		private String format;

		private DateTimeHelperFormat(String format)
		{
			this.format = format;
		}

		public String getValue()
		{
			return this.format;
		}
	}

	/** Map from the upper-case English short month name to the full month name **/
	public static LinkedHashMap<String, String> monthShortNamesAndNamesArray = new LinkedHashMap<String, String>(12);
	
	/**
	 * Keys are upper-case English short names and values the full names, e.g. "JAN" to "January".
	 * LinkedHashMap keeps January-to-December order for iteration.
	 */
	static
	{
		monthShortNamesAndNamesArray.put(Month.JANUARY.getDisplayName(TextStyle.SHORT, Locale.ENGLISH).toUpperCase(),
				Month.JANUARY.getDisplayName(TextStyle.FULL, Locale.ENGLISH));

		monthShortNamesAndNamesArray.put(Month.FEBRUARY.getDisplayName(TextStyle.SHORT, Locale.ENGLISH).toUpperCase(),
				Month.FEBRUARY.getDisplayName(TextStyle.FULL, Locale.ENGLISH));

		monthShortNamesAndNamesArray.put(Month.MARCH.getDisplayName(TextStyle.SHORT, Locale.ENGLISH).toUpperCase(),
				Month.MARCH.getDisplayName(TextStyle.FULL, Locale.ENGLISH));

		monthShortNamesAndNamesArray.put(Month.APRIL.getDisplayName(TextStyle.SHORT, Locale.ENGLISH).toUpperCase(),
				Month.APRIL.getDisplayName(TextStyle.FULL, Locale.ENGLISH));

		monthShortNamesAndNamesArray.put(Month.MAY.getDisplayName(TextStyle.SHORT, Locale.ENGLISH).toUpperCase(),
				Month.MAY.getDisplayName(TextStyle.FULL, Locale.ENGLISH));

		monthShortNamesAndNamesArray.put(Month.JUNE.getDisplayName(TextStyle.SHORT, Locale.ENGLISH).toUpperCase(),
				Month.JUNE.getDisplayName(TextStyle.FULL, Locale.ENGLISH));

		monthShortNamesAndNamesArray.put(Month.JULY.getDisplayName(TextStyle.SHORT, Locale.ENGLISH).toUpperCase(),
				Month.JULY.getDisplayName(TextStyle.FULL, Locale.ENGLISH));

		monthShortNamesAndNamesArray.put(Month.AUGUST.getDisplayName(TextStyle.SHORT, Locale.ENGLISH).toUpperCase(),
				Month.AUGUST.getDisplayName(TextStyle.FULL, Locale.ENGLISH));

		monthShortNamesAndNamesArray.put(Month.SEPTEMBER.getDisplayName(TextStyle.SHORT, Locale.ENGLISH).toUpperCase(),
				Month.SEPTEMBER.getDisplayName(TextStyle.FULL, Locale.ENGLISH));

		monthShortNamesAndNamesArray.put(Month.OCTOBER.getDisplayName(TextStyle.SHORT, Locale.ENGLISH).toUpperCase(),
				Month.OCTOBER.getDisplayName(TextStyle.FULL, Locale.ENGLISH));

		monthShortNamesAndNamesArray.put(Month.NOVEMBER.getDisplayName(TextStyle.SHORT, Locale.ENGLISH).toUpperCase(),
				Month.NOVEMBER.getDisplayName(TextStyle.FULL, Locale.ENGLISH));

		monthShortNamesAndNamesArray.put(Month.DECEMBER.getDisplayName(TextStyle.SHORT, Locale.ENGLISH).toUpperCase(),
				Month.DECEMBER.getDisplayName(TextStyle.FULL, Locale.ENGLISH));
	}

	/**
	 * Auxiliar method to get months by short name (i.e: </br>
	 * MARCH represented by MAR)</br>
	 * 
	 * @return a LinkedHashMap with the months<br>
	 *         JAN: Represent January<br>
	 *         FEB: Represent February<br>
	 *         ...<br>
	 */
	public static LinkedHashMap<String, String> getMonthsByShortName()
	{

		// The shared static map itself is returned, so a put or remove by any caller changes it
		// for every later caller.
		return monthShortNamesAndNamesArray;

	}

	/**
	 * Substract days from today
	 * 
	 * @return LocalDate today minus t days
	 */
	public static final Optional<LocalDate> substractDays(int daysToSubtract)
	{
		try
		{
			// now() uses the system clock and default zone. A negative count moves forward, and a
			// result outside the LocalDate range throws and comes back empty.
			LocalDate result = LocalDate.now().minusDays(daysToSubtract);
			return Optional.of(result);
		}
		catch (Exception ex)
		{
			LOGGER.error("[" + TimeHelper.class.getCanonicalName() + "] [substractDays(" + daysToSubtract
					+ ")] Exception : " + ex);
		}

		return Optional.empty();
	}

	/**
	 * Substract days
	 * 
	 * @param LocalDate
	 *            date
	 * @param daysToSubtract
	 * @return LocalDate date minus t days
	 */
	public static final Optional<LocalDate> substractDays(LocalDate date, int daysToSubtract)
	{
		try
		{
			// A null date throws inside the try and yields an empty Optional.
			LocalDate result = date.minusDays(daysToSubtract);
			return Optional.of(result);
		}
		catch (Exception ex)
		{
			LOGGER.error("[" + TimeHelper.class.getCanonicalName() + "] [substractDays(" + date + "," + daysToSubtract
					+ ")] Exception : " + ex);
		}

		return Optional.empty();
	}

	/**
	 * Add days to today
	 * 
	 * @param daysToAdd
	 * @return LocalDate the date added
	 */
	public static final Optional<LocalDate> addDays(int daysToAdd)
	{
		try
		{
			// Same default-zone rule; a result beyond the supported year range yields empty.
			LocalDate result = LocalDate.now().plusDays(daysToAdd);
			return Optional.of(result);
		}
		catch (Exception ex)
		{
			LOGGER.error("[" + TimeHelper.class.getCanonicalName() + "] [addDays(" + daysToAdd + ")] Exception : " + ex);
		}

		return Optional.empty();
	}

	/**
	 * Convert the date value with the format passed to the corresponding
	 * default type, based on the Locale.class passed.
	 * 
	 * @param dateString
	 *            The date to be converted
	 * @param timeHelperFormat
	 *            The format of the date in the date string
	 * @param locale
	 *            The locale used to parse the date
	 * @return a LocalDate
	 */
	public static final Optional<LocalDate> formatStringToLocalDate(final String dateString,
			final TimeHelperFormat timeHelperFormat, final Locale locale)
	{

		try
		{
			// These exceptions are caught by the catch below, so a bad argument, like a failed
			// parse, yields an empty Optional rather than an exception.
			if (TypesProxy.isBlankOrNull(dateString))
				throw new IllegalArgumentException("input dateString parameter cannot be empty or null");

			if (TypesProxy.isNull(timeHelperFormat))
				throw new IllegalArgumentException("input timeHelperFormat parameter cannot be null");

			if (TypesProxy.isNull(locale))
				throw new IllegalArgumentException("input locale parameter cannot be null");

			DateTimeFormatter formatter = DateTimeFormatter.ofPattern(timeHelperFormat.getValue(), locale);
			// Parsing needs a full date. Patterns such as YYYY, MMM or the time patterns cannot
			// build a LocalDate and yield empty.
			LocalDate localDate = LocalDate.parse(dateString, formatter);
			return Optional.of(localDate);
		}
		catch (Exception ex)
		{
			LOGGER.error("[" + TimeHelper.class.getCanonicalName() + "] [fomatStringToLocalDate(" + dateString + ","
					+ timeHelperFormat + "," + locale + ")] Exception : " + ex);
		}

		return Optional.empty();
	}

	public static final Optional<LocalDate> formatStringToLocalDate(final String dateString,
			final TimeHelperFormat timeHelperFormat)
	{

		try
		{
			if (TypesProxy.isBlankOrNull(dateString))
				throw new IllegalArgumentException("input dateString parameter cannot be empty or null");

			if (TypesProxy.isNull(timeHelperFormat))
				throw new IllegalArgumentException("input timeHelperFormat parameter cannot be null");

			// Without a locale the formatter uses the JVM default locale, so month text such as
			// "Aug" only parses when that locale is English.
			DateTimeFormatter formatter = DateTimeFormatter.ofPattern(timeHelperFormat.getValue());
			LocalDate localDate = LocalDate.parse(dateString, formatter);
			return Optional.of(localDate);
		}
		catch (Exception ex)
		{
			LOGGER.error("[" + TimeHelper.class.getCanonicalName() + "] [fomatStringToLocalDate(" + dateString + ","
					+ timeHelperFormat + ")] Exception : " + ex);
		}

		return Optional.empty();
	}

	/**
	 * 
	 * @param initialLocalDate
	 * @param finalLocalDate
	 * @return 1 if initialLocalDate is AFTER finalLocalDate <br>
	 *         0 if initialLocalDate is EQUALS finalLocalDate<br>
	 *         -1 if initialLocalDate is BEFORE finalLocalDate
	 * @throws ApplicationException
	 */
	public static final Integer compare(LocalDate initialLocalDate, LocalDate finalLocalDate)
			throws ApplicationException
	{

		try
		{
			// These are thrown inside the try, so a null argument reaches callers as
			// ApplicationException, not IllegalArgumentException.
			if (TypesProxy.isNull(initialLocalDate))
				throw new IllegalArgumentException("input initialLocalDate parameter cannot be empty or null");

			if (TypesProxy.isNull(finalLocalDate))
				throw new IllegalArgumentException("input finalLocalDate parameter cannot be null");

			Integer BEFORE = -1;
			Integer EQUALS = 0;
			Integer AFTER = 1;

			// Neither after nor before means equal, so these two checks cover all three results.
			if (initialLocalDate.isAfter(finalLocalDate))
				return AFTER;

			else
				return (!initialLocalDate.isBefore(finalLocalDate) ? EQUALS : BEFORE);

		}
		catch (Exception ex)
		{
			LOGGER.error("[" + TimeHelper.class.getCanonicalName() + "] [compare(" + initialLocalDate + ","
					+ finalLocalDate + ")] Exception : " + ex);
			throw new ApplicationException(LayerException.INFRASTRUCTURE, TimeHelper.class, ex);
		}
	}

	/**
	 * Return the current month
	 * 
	 * @return The current month
	 */
	public static final String getCurrentMonth()
	{

		// Short month name in the default locale, e.g. "Aug" for English.
		DateTimeFormatter formatter = DateTimeFormatter.ofPattern(TimeHelperFormat.MMM.getValue());
		return formatter.format(LocalDate.now());
	}

	/**
	 * Return the current year
	 * 
	 * @return The current year
	 */
	public static final Integer getCurrentYear()
	{

		DateTimeFormatter formatter = DateTimeFormatter.ofPattern(TimeHelperFormat.YYYY.getValue());
		return Integer.parseInt(formatter.format(LocalDate.now()));
	}

	/**
	 * Return a LocalDate based on the dated passed
	 * 
	 * @param date
	 *            The specific date to be converted
	 * @return LocalDate
	 */
	public static Optional<LocalDate> dateToLocalDate(Date date)
	{
		try
		{
			if (TypesProxy.isNull(date))
				throw new IllegalArgumentException("input date parameter cannot be null");

			return Optional.ofNullable(date.toLocalDate());
		}
		catch (Exception ex)
		{
			LOGGER.error(
					"[" + TimeHelper.class.getCanonicalName() + "] [dateToLocalDate(" + date + ")] Exception : " + ex);
		}

		return Optional.empty();
	}

	/**
	 * Return a Date based on the LocalDate passed
	 * 
	 * @param localDate
	 *            The specific date/time to be converted
	 * @return Date
	 */
	public static final Optional<java.util.Date> localDateToDate(final LocalDate localDate)
	{

		try
		{
			if (TypesProxy.isNull(localDate))
				throw new IllegalArgumentException("input localDate parameter cannot be null");

			// java.sql.Date does not declare from(Instant), so this calls the inherited
			// java.util.Date.from. The result is a plain java.util.Date for midnight in the JVM's
			// default zone.
			return Optional.of(Date.from(localDate.atStartOfDay(ZoneId.systemDefault()).toInstant()));

		}
		catch (Exception ex)
		{
			LOGGER.error("[" + TimeHelper.class.getCanonicalName() + "] [localDateToDate(" + localDate + ")] Exception : "
					+ ex);
		}

		return Optional.empty();
	}

	/**
	 * Format a LocalDate to the given pattern
	 * 
	 * @param localDate
	 *            The localDate to be formatted
	 * @param timeHelperFormat
	 *            The format of the date in the date string
	 * @return the formated LocalDate to a String
	 */
	public static final Optional<String> formatLocalDateToString(final LocalDate localDate,
			final TimeHelperFormat timeHelperFormat)
	{

		try
		{
			if (TypesProxy.isNull(localDate))
				throw new IllegalArgumentException("input localDate parameter cannot be null");

			if (TypesProxy.isNull(timeHelperFormat))
				throw new IllegalArgumentException("input timeHelperFormat parameter cannot be null");

			// Formatting a LocalDate with a time-only pattern such as HH_MM throws for the missing
			// hour field and yields empty.
			DateTimeFormatter dtf = DateTimeFormatter.ofPattern(timeHelperFormat.getValue());
			return Optional.ofNullable(localDate.format(dtf));

		}
		catch (Exception ex)
		{
			LOGGER.error("[" + TimeHelper.class.getCanonicalName() + "] [formatLocalDateToString(" + localDate + ","
					+ timeHelperFormat + ")] Exception : " + ex);
		}

		return Optional.empty();
	}

	/**
	 * Format a LocalDateTime to the given pattern
	 * 
	 * @param localDateTime
	 *            The localDateTime to be formatted
	 * @param dateTimeHelperFormat
	 *            The format of the date in the date string
	 * @param locale
	 * @return the formated LocalDateTime to a String
	 */
	public static final Optional<String> formatLocalDateTimeToString(final LocalDateTime localDateTime,
			final DateTimeHelperFormat dateTimeHelperFormat, final Locale locale)
	{

		try
		{
			if (TypesProxy.isNull(localDateTime))
				throw new IllegalArgumentException("input localDateTime parameter cannot be null");

			if (TypesProxy.isNull(dateTimeHelperFormat))
				throw new IllegalArgumentException("input dateTimeHelperFormat parameter cannot be null");

			if (TypesProxy.isNull(locale))
				throw new IllegalArgumentException("input locale parameter cannot be null");

			// The locale only affects text fields; YYYYDDMM_HHMMSS is all numeric.
			DateTimeFormatter dtf = DateTimeFormatter.ofPattern(dateTimeHelperFormat.getValue(), locale);
			return Optional.ofNullable(localDateTime.format(dtf));
		}
		catch (Exception ex)
		{
			LOGGER.error("[" + TimeHelper.class.getCanonicalName() + "] [formatLocalDateTimeToString(" + localDateTime
					+ "," + dateTimeHelperFormat + ")] Exception : " + ex);
		}

		return Optional.empty();
	}

	/**
	 * Return the month number based on the mmm value passsed.
	 * 
	 * @param mmm
	 *            The month in format MMM
	 * @param timeHelperFormat
	 *            The corresponding object containing the format of the month\
	 *            date
	 * @param locale
	 *            The locale used to parse the month
	 * @return The number of the month (i.e. January is 1)
	 */
	public static final Optional<Integer> getMonthNumber(final String mmm, final TimeHelperFormat timeHelperFormat,
			final Locale locale)
	{

		try
		{
			if (TypesProxy.isBlankOrNull(mmm))
				throw new IllegalArgumentException("input mmm parameter cannot be null");

			if (TypesProxy.isNull(timeHelperFormat))
				throw new IllegalArgumentException("input timeHelperFormat parameter cannot be null");

			if (TypesProxy.isNull(locale))
				throw new IllegalArgumentException("input locale parameter cannot be null");

			org.joda.time.format.DateTimeFormatter format = DateTimeFormat.forPattern(timeHelperFormat.getValue());
			// Only the month is taken from the text; Joda fills the other fields with defaults and
			// only getMonthOfYear is read. "Aug" with Locale.US gives 8.
			DateTime dt = format.withLocale(locale).parseDateTime(mmm);

			return Optional.of(dt.getMonthOfYear());

		}
		catch (Exception ex)
		{
			LOGGER.error("[" + TimeHelper.class.getCanonicalName() + "] [getMonuthNumber(" + mmm + "," + timeHelperFormat
					+ "," + locale + ")] Exception : " + ex);
		}

		return Optional.empty();
	}

	/**
	 * Detarmine if the first LocalDate is between start and ending date.
	 * Inclusive both ends
	 * 
	 * @param toCompare
	 *            The date to be considered within the range
	 * @param startDate
	 *            The lower date in the range to be compared to
	 * @param endDate
	 *            The highest date in the range to be compared to
	 * @return True, if and only if the toCompare date is between the sratDate
	 *         and end date.
	 * @throws ApplicationException
	 */
	public static final boolean isBetween(LocalDate toCompare, LocalDate startDate, LocalDate endDate)
			throws ApplicationException
	{

		boolean isBetween = false;
		try
		{
			if (TypesProxy.isNull(toCompare))
				throw new IllegalArgumentException("input toCompare parameter cannot be null");

			if (TypesProxy.isNull(startDate))
				throw new IllegalArgumentException("input startDate parameter cannot be null");

			if (TypesProxy.isNull(endDate))
				throw new IllegalArgumentException("input endDate parameter cannot be null");

			// Both ends are inclusive, so with start 1 Mar and end 31 Mar both of those dates give
			// true. If startDate is after endDate, no date qualifies and the result is false.
			if ((toCompare.equals(startDate) || toCompare.isAfter(startDate))
					&& (toCompare.isBefore(endDate) || toCompare.isEqual(endDate)))
				isBetween = true;

		}
		catch (Exception ex)
		{
			StringBuilder cstmErrorMsg = new StringBuilder("Error isBetween(").append(toCompare).append(",")
					.append(startDate).append(",").append(endDate).append(")");
			// Null arguments, thrown inside the try, also arrive here and are wrapped.
			throw new ApplicationException(LayerException.INFRASTRUCTURE, TimeHelper.class, cstmErrorMsg.toString(), ex);
		}

		return isBetween;
	}

	/**
	 * Return the current date formatted as MM/dd/yyyy
	 * 
	 * @return the current date as a String
	 * @throws ApplicationException
	 */
	public static final String currentDateFormatString() throws ApplicationException
	{

		try
		{
			// An empty Optional would make get() throw, and the catch turns that into
			// ApplicationException.
			return TimeHelper.formatLocalDateToString(LocalDate.now(), TimeHelperFormat.MM_DD_YYYY_BACKSLASH).get();
		}
		catch (Exception ex)
		{
			throw new ApplicationException(LayerException.INFRASTRUCTURE, TimeHelper.class,
					"Error parsing current LocalDate to string", ex);
		}
	}

	/**
	 * Return a date in M/dd/yyyy of the last date of the month and year passed
	 * 
	 * @param year
	 * @param month
	 * 
	 * @return A date in M/dd/yyyy of the last date of the month and year passed
	 * @throws ApplicationException
	 */
	public static final String getLastDateOfMonthAndYear(final Integer year, final String month)
			throws ApplicationException
	{

		try
		{

			// 2016 and "Feb" give "2/29/2016", since atEndOfMonth accounts for leap years. A null
			// year, or a month that MMM in Locale.US cannot parse, ends as ApplicationException
			// through the empty Optional's get().
			return TimeHelper
					.formatLocalDateToString(YearMonth.of(year, getMonthNumber(month, TimeHelperFormat.MMM, Locale.US).get())
							.atEndOfMonth(), TimeHelperFormat.M_DD_YYYY_BACKSLASH)
					.get();

		}
		catch (Exception ex)
		{
			StringBuilder cstmErrorMsg = new StringBuilder("Error getLastDateOfMonthAndYear(").append(year).append(",")
					.append(month).append(")");
			throw new ApplicationException(LayerException.INFRASTRUCTURE, TimeHelper.class, cstmErrorMsg.toString(), ex);
		}
	}
	
	
	/**
	 * Auxiliar method to convert time 24 HH:mm[:ss] to 12 hh:mm[:ss] A 
	 * @param hour24  - Hour based in 24 hours format
	 * @param min  - Minutes
	 * @param sec  - Seconds (it might be nullable, if is null the format will be only HH_MM_A other case it willl be HH_MM_SS_A)
	 * @return Time formatted 12 hh:mm[:ss] A, "10:00 PM" (Represent Format 22:00) or "10:39:18 PM" (Represent Format 22:39:18)
	 */
	public static final String formatTime24(int hour24, int min, Integer sec)
	{
		// LocalTime.of throws DateTimeException for out-of-range values such as hour 24, and
		// nothing here catches it. When sec is null the seconds are zero and not printed.
		LocalTime time = LocalTime.of(hour24, min, sec==null?0:sec );
		// (22, 39, 18) gives "10:39:18 PM" and (22, 0, null) gives "10:00 PM". The AM/PM text
		// comes from the default locale.
		return time.format(DateTimeFormatter.ofPattern(sec==null?TimeHelperFormat.HH_MM_A.getValue():TimeHelperFormat.HH_MM_SS_A.getValue() ));
	}

}
