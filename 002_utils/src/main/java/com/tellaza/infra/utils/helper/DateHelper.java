package com.tellaza.infra.utils.helper;

import com.tellaza.infra.utils.proxy.TypesProxy;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.time.DateUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>
 * This class is utility class to do operation on regarding dates or date
 * format.
 * <p>
 * Here Extended methods,
 * 
 * <ol>
 * <li>Format date to string EX:- 1981-06-02 now using this method you can
 * get(02/06/1981).
 * <li>method for First date of the year, Last date of the year
 * <li>method for Month and Year
 * <li>method for To check whether give date is today or some past date or
 * future date.
 * <li>and many more for more details check method descriptiions
 * 
 */
public class DateHelper
{

	private final static Logger LOGGER = LoggerFactory.getLogger(DateHelper.class);

	private static final String MM_DD_YYYY_BACKSLASH = "MM/dd/yyyy";
	private static final String MM_DD_YY_BACKSLASH = "MM/dd/yy";
	private static final String DD_MM_YYYY_BACKSLASH = "dd/MM/yyyy";
	private static final String DD_MMM_YYYY_24HHMMSS = "dd-MMM-yyyy HH:mm:ss";
	private static final String MMMMM_DD_YY_BACKSLASH = "MMMMM/dd/yyyy";
	private static final String MMMMM_DD_YYYY_COMMA = "MMMM dd, yyyy";
	private static final String YYYYDDMMHHMMSS = "yyyyddMMhhmmss";
	private static final String MM_DD_YYYY_BACKSLASH_24HHMMSS = "MM/dd/yyyy HH:mm:ss";
	private static final String YYYY = "yyyy";
	private static final String DD = "dd";
	private static final String MMM = "MMM";
	private static final String MM = "MM";
	private static final String MMMMM_YYYY = "MMMMM yyyy";
    private static final String MMMYY = "MMMyy";

	/**
	 * These are the order codes accepted by getPreviousYear and getPreviousYears; any other value
	 * yields no years.
	 */
	private static final int DESC_ORDER_LIST = -1;
	private static final int ASC_ORDER_LIST = 1;

	private static final String JANUARY_NAME = "January";
	private static final String FEBRUARY_NAME = "February";
	private static final String MARCH_NAME = "March";
	private static final String APRIL_NAME = "April";
	private static final String MAY_NAME = "May";
	private static final String JUNE_NAME = "June";
	private static final String JULY_NAME = "July";
	private static final String AUGUST_NAME = "August";
	private static final String SEPTEMBER_NAME = "September";
	private static final String OCTOBER_NAME = "October";
	private static final String NOVEMBER_NAME = "November";
	private static final String DECEMBER_NAME = "December";

	/**
	 * These month numbers are one-based (January = 1), unlike the zero-based constants below.
	 */
	private static final Integer JANUARY_NUMBER = 1;
	private static final Integer FEBRUARY_NUMBER = 2;
	private static final Integer MARCH_NUMBER = 3;
	private static final Integer APRIL_NUMBER = 4;
	private static final Integer MAY_NUMBER = 5;
	private static final Integer JUNE_NUMBER = 6;
	private static final Integer JULY_NUMBER = 7;
	private static final Integer AUGUST_NUMBER = 8;
	private static final Integer SEPTEMBER_NUMBER = 9;
	private static final Integer OCTOBER_NUMBER = 10;
	private static final Integer NOVEMBER_NUMBER = 11;
	private static final Integer DECEMBER_NUMBER = 12;

	/**
	 * These are zero-based, matching Calendar.JANUARY through Calendar.DECEMBER.
	 */
	private static final int JANUARY = 0;
	private static final int FEBRUARY = 1;
	private static final int MARCH = 2;
	private static final int APRIL = 3;
	private static final int MAY = 4;
	private static final int JUNE = 5;
	private static final int JULY = 6;
	private static final int AUGUST = 7;
	private static final int SEPTEMBER = 8;
	private static final int OCTOBER = 9;
	private static final int NOVEMBER = 10;
	private static final int DECEMBER = 11;

	/**
	 * The keys are exact, capitalised English names mapped to 1 to 12. The map is only filled in
	 * the static block below.
	 */
	private static Map<String, Integer> monthNamesArray = new HashMap<String, Integer>(12);

	static
	{
		monthNamesArray.put(JANUARY_NAME, JANUARY_NUMBER);
		monthNamesArray.put(FEBRUARY_NAME, FEBRUARY_NUMBER);
		monthNamesArray.put(MARCH_NAME, MARCH_NUMBER);
		monthNamesArray.put(APRIL_NAME, APRIL_NUMBER);
		monthNamesArray.put(MAY_NAME, MAY_NUMBER);
		monthNamesArray.put(JUNE_NAME, JUNE_NUMBER);
		monthNamesArray.put(JULY_NAME, JULY_NUMBER);
		monthNamesArray.put(AUGUST_NAME, AUGUST_NUMBER);
		monthNamesArray.put(SEPTEMBER_NAME, SEPTEMBER_NUMBER);
		monthNamesArray.put(OCTOBER_NAME, OCTOBER_NUMBER);
		monthNamesArray.put(NOVEMBER_NAME, NOVEMBER_NUMBER);
		monthNamesArray.put(DECEMBER_NAME, DECEMBER_NUMBER);
	}

	/**
	 * The keys are 1 to 12 and the values are English month names; the map is filled once at class
	 * load.
	 */
	private static Map<Integer, String> monthNumbersArray = null;

	static
	{
		monthNumbersArray = new HashMap<Integer, String>(12);
		monthNumbersArray.put(JANUARY_NUMBER, JANUARY_NAME);
		monthNumbersArray.put(FEBRUARY_NUMBER, FEBRUARY_NAME);
		monthNumbersArray.put(MARCH_NUMBER, MARCH_NAME);
		monthNumbersArray.put(APRIL_NUMBER, APRIL_NAME);
		monthNumbersArray.put(MAY_NUMBER, MAY_NAME);
		monthNumbersArray.put(JUNE_NUMBER, JUNE_NAME);
		monthNumbersArray.put(JULY_NUMBER, JULY_NAME);
		monthNumbersArray.put(AUGUST_NUMBER, AUGUST_NAME);
		monthNumbersArray.put(SEPTEMBER_NUMBER, SEPTEMBER_NAME);
		monthNumbersArray.put(OCTOBER_NUMBER, OCTOBER_NAME);
		monthNumbersArray.put(NOVEMBER_NUMBER, NOVEMBER_NAME);
		monthNumbersArray.put(DECEMBER_NUMBER, DECEMBER_NAME);
	}

	/**
	 * Creates <code>String</code> representation of <code>Date</code> value.
	 * 
	 * @param dateValue
	 *            <code>Date</code> object which will be formated to give
	 *            format.
	 * @param dateFormat
	 *            <code>String</code> formating of given date.
	 * @return <code>String</code> representation of date.
	 */
	public static final String formatDateToString(Date dateValue, String dateFormat)
	{
		String dateToString = null;
		try
		{
			if (!TypesProxy.isNull(dateValue))
			{
				// A new SimpleDateFormat is built per call because instances are not thread-safe.
				// Sharing one across threads would need synchronization.
				DateFormat df = new SimpleDateFormat(dateFormat);
				dateToString = df.format(dateValue);
			}
		}
		catch (Exception ex)
		{
			LOGGER.error("[" + DateHelper.class.getCanonicalName() + "] formatDateToString(" + dateValue + "," + dateFormat + ") error:{}" + ex);
		}

		return dateToString;
	}

	/**
	 * Creates <code>String</code> representation of <code>Date</code> value
	 * in given <code>Locale</code>.
	 * 
	 * @param dateValue
	 *            <code>Date</code> object which will be formated to give
	 *            format.
	 * @param dateFormat
	 *            <code>String</code> formating of given date.
	 * @param locale
	 *            The <code>Locale</code> formating for the date.
	 * @return <code>String</code> representation of date.
	 */
	public static final String formatDateToString(Date dateValue, String dateFormat, Locale locale)
	{
		String dateToString = null;
		try
		{
			if (!TypesProxy.isNull(dateValue))
			{
				DateFormat df = new SimpleDateFormat(dateFormat, locale);
				dateToString = df.format(dateValue);
			}
		}
		catch (Exception ex)
		{
			LOGGER.error("[" + DateHelper.class.getCanonicalName() + "] formatDateToString(" + dateValue + "," + dateFormat + "," + locale + ") error:{}"
					+ ex);
		}

		return dateToString;
	}

	/**
	 * Creates <code>Date</code> representation of <code>String</code> value
	 * in given <code>Locale</code>.
	 * 
	 * @param stringValue
	 *            <code>String</code> value which will be parsed with the given
	 *            format.
	 * @param dateFormat
	 *            <code>String</code> formating of given date.
	 * @param locale
	 *            The <code>Locale</code> formating for the date.
	 * @return <code>Date</code> parsed date, or null if parsing fails.
	 */
	public static final Date formatStringToDate(String stringValue, String dateFormat, Locale locale)
	{
		try
		{
			DateFormat df = new SimpleDateFormat(dateFormat, locale);
			// SimpleDateFormat is lenient by default and parses only a leading match. So
			// "31/02/2013" with "dd/MM/yyyy" gives 3 March 2013, and trailing text is ignored.
			return df.parse(stringValue);
		}
		catch (Exception ex)
		{
			LOGGER.error("[" + DateHelper.class.getCanonicalName() + "] formatDateToString(" + stringValue + "," + dateFormat + "," + locale + ") error:{}"
					+ ex);
		}

		return null;
	}

	/**
	 * Creates <code>String</code> representation of <code>java.sql.Date</code>
	 * value.
	 * 
	 * @param dateValue
	 *            <code>Date</code> object which will be formated to give
	 *            format.
	 * @param dateFormat
	 *            <code>String</code> formating of given date.
	 * @return <code>String</code> representation of <code>java.sql.Date</code>
	 *         value.
	 */
	public static final String formatSqlDateToString(java.sql.Date dateValue, String dateFormat)
	{
		String sqlDateToString = null;
		try
		{
			if (!TypesProxy.isNull(dateValue))
			{
				DateFormat df = new SimpleDateFormat(dateFormat);
				sqlDateToString = df.format(dateValue);
			}
		}
		catch (Exception ex)
		{
			LOGGER.error("[" + DateHelper.class.getCanonicalName() + "] formatSqlDateToString(" + dateValue + "," + dateFormat + ") error:{}" + ex);
		}

		return sqlDateToString;
	}

	/**
	 * Creates <code>Date</code> representation of <code>String</code>
	 * value.
	 *
	 * @param stringValue   <code>String format Date</code> which has given format as <code>dateFormat</code>
	 * @param dateFormat   <code>String</code> formating of given date.
	 * @return <code>Date</code> parsed date, or null if parsing fails.
	 */
	public static final Date formatStringToDate(String stringValue, String dateFormat)
	{
		try
		{
			DateFormat df = new SimpleDateFormat(dateFormat);
			// Parsing is lenient here too, and text after the matched prefix is ignored. On any
			// exception, including a null value or pattern, the failure is logged and null is
			// returned.
			return df.parse(stringValue);
		}
		catch (Exception ex)
		{
			LOGGER.error("[" + DateHelper.class.getCanonicalName() + "] formatDateToString(" + stringValue + "," + dateFormat + ") error:{}" + ex);
		}

		return null;
	}

	/**
	 * TO get the current year from system date.
	 * 
	 * @return <code>int</code> current year of system
	 */
	public static final int getCurrentYear()
	{
		// This uses the default time zone and locale, so near New Year the result depends on the
		// server's zone.
		return Calendar.getInstance().get(Calendar.YEAR);
	}

	/**
	 * TO get Last day of a month.
	 * 
	 * @param month
	 *            <code>int</code> month number.(Jan=1, -- Dec=12)
	 * @param year
	 *            <code>int</code> year of month.
	 * @return <code>Integer</code> last day of a month or null
	 */
	public static final Integer getLastMonthDay(int month, int year)
	{
		Integer lastMonthDay = null;

		if (month < JANUARY_NUMBER || month > DECEMBER_NUMBER)
		{
			return lastMonthDay;
		}

		try
		{
			Calendar cal = Calendar.getInstance();
			cal.set(Calendar.YEAR, year);
			// This method takes months 1 to 12, so one is subtracted to get Calendar's zero-based
			// month. For example, 12 becomes Calendar.DECEMBER (11).
			cal.set(Calendar.MONTH, month - 1);

			// DATE is reset to 1 before getActualMaximum because that call forces the calendar to
			// resolve its fields. If today's day is past the target month's length, it would roll
			// into the next month. For example, the 31st with month 1 (February) would resolve to
			// early March.
			cal.set(Calendar.DATE, 1);
			// For month 2, year 2024, the maximum is 29; for year 2023 it is 28.
			cal.set(Calendar.DATE, cal.getActualMaximum(Calendar.DATE));
			DateFormat dateFormat = new SimpleDateFormat(DD);
			// The day is read back by formatting it as "dd" and parsing the number, so "29"
			// becomes 29.
			lastMonthDay = Integer.parseInt(dateFormat.format(cal.getTime()));
		}
		catch (Exception ex)
		{
			LOGGER.error("[" + DateHelper.class.getCanonicalName() + "] getLastMonthDay(" + month + "," + year + ") Exception:" + ex, ex);
		}

		return lastMonthDay;
	}

	/**
	 * TO get First day of a month.
	 * 
	 * @param month
	 *            <code>int</code> month number.(Jan=0, -- Dec=11)
	 * @param year
	 *            <code>int</code> year of month.
	 * @return <code>Integer</code> first day of a month.
	 */
	public static final Integer getFirstMonthDay(int month, int year)
	{
		Integer firstMonthDay = null;

		// Unlike getLastMonthDay, this method takes zero-based months (0 to 11), the same values
		// Calendar uses.
		if (month < JANUARY || month > DECEMBER)
		{
			return firstMonthDay;
		}

		try
		{
			Calendar cal = Calendar.getInstance();
			cal.set(Calendar.YEAR, year);
			cal.set(Calendar.MONTH, month);

			cal.set(Calendar.DATE, 1);
			DateFormat dateFormat = new SimpleDateFormat(DD);
			// Because DATE was just set to 1, the formatted "dd" is always "01". So any month in
			// range yields 1.
			firstMonthDay = Integer.parseInt(dateFormat.format(cal.getTime()));
		}
		catch (Exception ex)
		{
			LOGGER.error("[" + DateHelper.class.getCanonicalName() + "] getFirstMonthDay(" + month + "," + year + ") Exception:" + ex, ex);
		}

		return firstMonthDay;
	}

	/**
	 * TO get Last date of previous month.
	 * 
	 * @return <code>Calendar</code> last Date as <code>Calendar</code> of a
	 *         previous month.
	 */
	public static final Calendar getLastDatePreviousMonth()
	{
		try
		{
			Calendar cal = Calendar.getInstance();
			cal.add(Calendar.MONTH, -1);

			// add(MONTH, -1) first clamps the day to the shorter month, so 31 March becomes 28 or
			// 29 February. Setting DATE to the maximum then gives the month's last day. The time
			// of day stays that of the current instant.
			cal.set(Calendar.DATE, cal.getActualMaximum(Calendar.DATE));

			return cal;
		}
		catch (Exception ex)
		{
			LOGGER.error("[" + DateHelper.class.getCanonicalName() + "] getLastDatePreviousMonth() Exception:" + ex, ex);
		}

		return null;
	}

	/**
	 * TO get First date of year.
	 * 
	 * @param year
	 *            <code>int</code> year of date.
	 * @return <code>Date</code> First date of a year.
	 */
	public static final Date getFirstDateYear(int year)
	{
		try
		{
			Calendar cal = Calendar.getInstance();
			cal.set(Calendar.YEAR, year);
			cal.set(Calendar.MONTH, Calendar.JANUARY);
			cal.set(Calendar.DATE, 1);
			cal.set(Calendar.HOUR_OF_DAY, 0);
			cal.set(Calendar.MINUTE, 0);
			cal.set(Calendar.SECOND, 0);
			cal.set(Calendar.MILLISECOND, 0);

			return cal.getTime();
		}
		catch (Exception ex)
		{
			LOGGER.error("[" + DateHelper.class.getCanonicalName() + "] getFirstDateYear() Exception:" + ex, ex);
		}

		return null;
	}

	/**
	 * To get the Date by sending Month, Date, year as parameter.
	 * 
	 * @param month
	 *            <code>int</code> month value.
	 * @param day
	 *            <code>int</code> date value.
	 * @param year
	 *            <code>int</code> year value.
	 * @return <code>Date</code> object created.
	 */
	public static final Date getCustomeDate(int month, int day, int year)
	{
		return getCustomeDate(month, day, year, 0, 0, 0);
	}

	/**
	 * To get the Date by sending Month, Date, year as parameter.
	 * 
	 * @param month
	 *            <code>int</code> month value.
	 * @param day
	 *            <code>int</code> date value.
	 * @param year
	 *            <code>int</code> year value.
	 * @param hour
	 *            <code>int</code> hour value of a day.
	 * @param minute
	 *            <code>int</code> minute value of a hour.
	 * @param second
	 *            <code>int</code> second value of a minute.
	 * @return <code>Date</code> object created.
	 */
	public static final Date getCustomeDate(int month, int day, int year, int hour, int minute, int second)
	{
		Date customeDate = null;

		try
		{
			// Calendar is lenient by default, so out-of-range values roll over. Month 12 becomes
			// January of the next year, and day 0 becomes the last day of the previous month.
			// Month is zero-based here.
			Calendar cal = Calendar.getInstance();
			cal.set(Calendar.YEAR, year);
			cal.set(Calendar.MONTH, month);
			cal.set(Calendar.DATE, day);
			cal.set(Calendar.HOUR_OF_DAY, hour);
			cal.set(Calendar.MINUTE, minute);
			cal.set(Calendar.SECOND, second);
			cal.set(Calendar.MILLISECOND, 0);
			// The fields are resolved only at getTime, so the order of the set calls above does
			// not matter.
			customeDate = cal.getTime();
		}
		catch (Exception ex)
		{
			LOGGER.error("[" + DateHelper.class.getCanonicalName() + "] getCustomeDate(" + month + "," + day + "," + year + "," + hour + "," + minute + ","
					+ second + ") Exception:" + ex, ex);
		}
		return customeDate;
	}

	/**
	 * To get Yesterday's Date using Current Date
	 * 
	 * @return <code>Date</code> Yesterday date object.
	 */
	public static final Date getYesterDayDate()
	{
		try
		{
			Calendar cal = Calendar.getInstance();
			// Calendar.add crosses month and year boundaries and keeps the current time of day.
			// For example, 1 March becomes the last day of February.
			cal.add(Calendar.DATE, -1);

			return cal.getTime();
		}
		catch (Exception ex)
		{
			LOGGER.error("[" + DateHelper.class.getCanonicalName() + "] getYesterDayDate() Exception:" + ex, ex);
		}

		return null;
	}

	/**
	 * To get the First day of the year as <code>String</code> value.
	 * 
	 * @param year
	 *            <code>int</code> year value.
	 * @param dateFormat
	 *            <code>String</code> Date format.
	 * @return <code>String</code> First day of the year.
	 */
	public static final String getFirstDayYear(int year, String dateFormat)
	{
		try
		{
			// Calendar.JANUARY is 0, which matches the zero-based month getCustomeDate expects.
			Date date = DateHelper.getCustomeDate(Calendar.JANUARY, 1, year, 0, 0, 0);
			return DateHelper.formatDateToString(date, dateFormat);
		}
		catch (Exception ex)
		{
			LOGGER.error("[" + DateHelper.class.getCanonicalName() + "] getFirstDayYear() Exception:" + ex, ex);
		}

		return null;
	}

	/**
	 * To Get Last day of the year.
	 * 
	 * @param year
	 *            <code>int</code> year value.
	 * @return <code>Date</code> Last day of the year.
	 */
	public static final Date getLastDayYear(int year)
	{
		try
		{
			Calendar cal = Calendar.getInstance();
			cal.set(Calendar.YEAR, year);
			cal.set(Calendar.MONTH, Calendar.DECEMBER);
			// December always has 31 days, so the result is 31 December at 23:59:59.
			cal.set(Calendar.DATE, 1);
			cal.set(Calendar.HOUR_OF_DAY, 23);
			cal.set(Calendar.MINUTE, 59);
			cal.set(Calendar.SECOND, 59);
			cal.set(Calendar.DATE, cal.getActualMaximum(Calendar.DATE));

			return cal.getTime();
		}
		catch (Exception ex)
		{
			LOGGER.error("[" + DateHelper.class.getCanonicalName() + "] getLastDayYear() Exception:" + ex, ex);
		}

		return null;
	}

	/**
	 * To get Last date of (December) as a <code>String</code> reprsenation of
	 * year
	 * 
	 * @param year
	 *            <code>int</code> finacial Year.
	 * @param dateFormat
	 *            <code>String</code> format for Date.
	 * @return <code>String</code> representation of Last date of (December)
	 *         year.
	 */
	public static final String getLastDayYear(int year, String dateFormat)
	{
		try
		{
			Calendar cal = Calendar.getInstance();
			cal.set(Calendar.YEAR, year);
			cal.set(Calendar.MONTH, Calendar.DECEMBER);
			// As in the overload above, this resolves to 31 December 23:59:59 before formatting.
			cal.set(Calendar.DATE, 1);
			cal.set(Calendar.HOUR_OF_DAY, 23);
			cal.set(Calendar.MINUTE, 59);
			cal.set(Calendar.SECOND, 59);
			cal.set(Calendar.DATE, cal.getActualMaximum(Calendar.DATE));

			Date date = cal.getTime();
			return formatDateToString(date, dateFormat);
		}
		catch (Exception ex)
		{
			LOGGER.error("[" + DateHelper.class.getCanonicalName() + "] getLastDayYear() Exception:" + ex, ex);
		}

		return null;
	}

	
	
	/**
	 * TO get the List of years from start year as Previous years. Also include 
	 * start year in list.
	 * 
	 * @param stoperYear
	 *            <code>int</code> first year of list till today's year
	 * @return <code>List<Integer></code> from start year to till today's year
	 */
	public static final List<Integer> getPreviousYears(int stoperYear)
	{
		List<Integer> years = null;
		// Only 0 gives null here. A year after the current one gives an empty list, and a negative
		// year gives one entry per year from now down to it.
		if (stoperYear == 0)
		{
			return years;
		}

		try
		{
			years = new ArrayList<Integer>();

			int currentYear = getCurrentYear();
			while (currentYear >= stoperYear)
			{
				years.add(currentYear);
				currentYear--;
			}
		}
		catch (Exception ex)
		{
			LOGGER.error("[" + DateHelper.class.getCanonicalName() + "] getPreviousYears(" + stoperYear + ") Exception:" + ex, ex);
		}

		return years;
	}

	/**
	 * TO get the List of years from start year to current year of system date. if
	 * stoperYear is current year than it include current year in list.
	 * <pre>
	 * if stoperYear='1998' and current year is '2013' than sequence would be
	 * 2013,2012,2012,.........,1999,1998. </pre><br>
	 *            
	 * if order='1' it is in ascending order
	 *  if stoperYear='1998' and current year is '2013' than sequence would be
	 * 1998.........2011,2012,2013  
						  
	 * @param stoperYear
	 *            <code>int</code> first list year value.
	 * @param order in descending or ascending order.
	 * @return <code>List&lt;Integer&gt;</code> List of years as Integer. if today's is currentYear than last the year.
	 */
	public static final List<Integer> getPreviousYear(int stoperYear, int order)
	{
		List<Integer> years = null;

		try
		{
			int currentYear = getCurrentYear();
			// Both 0 and a future year give null. An order other than -1 or 1 gives an empty list.
			if (stoperYear == 0 || stoperYear > currentYear)
			{
				return years;
			}
			years = new ArrayList<Integer>();
			 int endYear=stoperYear;
			
			 // The two branches are exclusive, so mutating currentYear or endYear inside one does
			 // not affect the other.
			 if (DESC_ORDER_LIST == order)
			{
				
				while (currentYear >= endYear)
				{
					years.add(currentYear);
					currentYear--;
				}

			}
			if (ASC_ORDER_LIST == order)
			{
			
				while (endYear <= currentYear)
				{
					years.add(endYear);
					endYear++;
				}
			}

			
			

		}
		catch (Exception ex)
		{
			LOGGER.error("[" + DateHelper.class.getCanonicalName() + "] getPreviousYears(" + stoperYear + "," + order + ") Exception:" + ex, ex);
		}

		return years;
	}
	
	
	
	
	/**
	 * TO get the List of years from pivot year to (pivot year - totalYears). Also include
	 * year (pivot year - totalYears) in list as last year.
	 * <pre>
	 *   <br><br><b>if order='-1'</b> it is in descending order. <br>
	 * if pivotYear='2013' and totalYears='6'
	 * than sequence would be 2013,2012,2012,.........,2008,2007. </pre><br>
	 *            
	 * <b>order='1'</b> it is in ascending order.       
	 *  if pivotYear='2013' and totalYears='6'
	 * than sequence would be 2007.........2011,2012,2013 
	 * <br><br>
	 * if pivotYear='2013' and totalYears='0' than sequence would be 2013.
						  
	 * @param pivotYear
	 *            <code>int</code> first list year value.
	 * @param totalYears
	 *            <code>int</code> number of years before the pivot year.
	 * @param order in descending or ascending order.
	 * @return <code>List&lt;Integer&gt;</code> List of years
	 * either ascending order or descending order based on order given.
	 */
	public static final List<Integer> getPreviousYears(int pivotYear,int totalYears, int order)
	{
		List<Integer> years = new LinkedList<Integer>();

		try
		{
			
			int currentYear = pivotYear;
			// For example, pivotYear 2013 and totalYears 6 give stoperYear 2007 and 7 entries. A
			// negative totalYears gives an empty list, as does an order other than -1 or 1.
			int stoperYear =currentYear-totalYears;
			
			if (DESC_ORDER_LIST == order)
			{
				
				while (currentYear >= stoperYear)
				{
					years.add(currentYear);
					currentYear--;
				}

			}
			if (ASC_ORDER_LIST == order)
			{
			
				while (stoperYear <= currentYear)
				{
					years.add(stoperYear);
					stoperYear++;
				}
			}
		}
		catch (Exception ex)
		{
			LOGGER.error("[" + DateHelper.class.getCanonicalName() + "] getPreviousYears(" + pivotYear + ","+totalYears +","  + order + ") Exception:" + ex, ex);
		}

		return years;
	}

	/**
	 * TO get List of years from initial year to final year.
	 * 
	 * @param initialYear
	 *            <code>int</code> first year of list.
	 * @param finalYear
	 *            <code>int</code> last year of list.
	 * @return <code>List&lt;Integer&gt;</code> list of years.
	 */
	public static final List<Integer> getYears(int initialYear, int finalYear)
	{
		List<Integer> years = new ArrayList<Integer>();

		try
		{
			int currentYear = initialYear;
			// This counts down from initialYear to finalYear inclusive. For example, (2013, 2010)
			// gives 2013, 2012, 2011, 2010. An initialYear below finalYear gives an empty list.
			while (currentYear >= finalYear)
			{
				years.add(currentYear);
				currentYear--;
			}
		}
		catch (Exception ex)
		{
			LOGGER.error("[" + DateHelper.class.getCanonicalName() + "] getYears(" + initialYear + "," + finalYear + ") Exception:" + ex, ex);
		}

		return years;
	}

	/**
	 * This method makes date property as '00:00:00'.
	 * 
	 * @param date
	 *            <code>Date</code> date object.
	 * @param dateFormat
	 *            <code>String</code> format for date.
	 * @return <code>Date</code> Date with time '00:00:00'
	 */
	public static final Date resetTime(Date date, String dateFormat)
	{
		// Formatting and re-parsing keeps only the fields present in the pattern. The time is
		// cleared only when dateFormat has no time fields, as with "dd/MM/yyyy". A null date ends
		// in a parse failure, which is logged, and null is returned.
		return formatStringToDate(formatDateToString(date, dateFormat), dateFormat);
	}

	/**
	 * TO get the List of years from start year as Previous years. Also include
	 * start year in list.
	 * 
	 * @param startYear
	 *            <code>int</code> first year of list till today's year
	 * @return <code>List&lt;String&gt;</code> years represented as
	 *         <code>String</code>
	 */
	public static final List<String> getPreviousYearsStr(int startYear)
	{
		List<String> years = null;
		// Zero or negative start years give null. A future year gives an empty list.
		if (startYear <= 0)
		{
			return years;
		}

		try
		{
			years = new ArrayList<String>();

			int currentYear = getCurrentYear();
			while (currentYear >= startYear)
			{
				years.add(currentYear + "");
				currentYear--;
			}

			return years;
		}
		catch (Exception ex)
		{
			LOGGER.error("[" + DateHelper.class.getCanonicalName() + "] getYears(" + startYear + ") Exception:" + ex, ex);
		}

		return null;
	}

	/**
	 * Adds the given days to the base date.
	 * 
	 * @param inputDate
	 * @param sumDays
	 * @return
	 */
	public static final Date addDays(Date inputDate, int sumDays)
	{
		// A zero or negative sumDays returns the same Date instance unchanged, so negative values
		// never move the date back.
		if (inputDate != null && sumDays > 0)
		{
			try
			{
				Calendar cal = Calendar.getInstance();
				cal.setTime(inputDate);
				cal.add(Calendar.DATE, sumDays);
				return cal.getTime();
			}
			catch (Exception ex)
			{
				LOGGER.error("[" + DateHelper.class.getCanonicalName() + "] addDays(" + inputDate + "," + sumDays + ") Exception:" + ex, ex);
			}
			return null;
		}

		return inputDate;
	}

	/**
	 * This method returns date by subtracting given days from basedate
	 * 
	 * @param inputDate
	 * @param days
	 * @return
	 */
	public static final Date subtractDays(Date inputDate, int days)
	{
		// A zero or negative days value returns the same Date instance unchanged.
		if (inputDate != null && days > 0)
		{
			try
			{
				Calendar cal = Calendar.getInstance();
				cal.setTime(inputDate);
				cal.add(Calendar.DATE, -days);
				return cal.getTime();
			}
			catch (Exception ex)
			{
				LOGGER.error("[" + DateHelper.class.getCanonicalName() + "] subtractDays(" + inputDate + "," + days + ") Exception:" + ex, ex);
			}

			return null;
		}

		return inputDate;
	}

	/**
	 * To get complete month name as given name in prefix.<br>
	 * Ex:- <code>abbrivationMonthName</code> as "feb" or "Feb" and return
	 * "February".
	 * 
	 * @param abbrivationMonthName
	 *            <code>String</code> as Prefix of month name
	 *            <code>String</code>.
	 * @return <code>String</code> complete month name as
	 *         "January, February, March, April,..., December".
	 */
	public static final String getCompleteMonthName(String abbrivationMonthName)
	{
		String completeMonthName = null;

		if (TypesProxy.isBlankOrNull(abbrivationMonthName))
		{
			// A blank input is returned as given, not as null.
			return abbrivationMonthName;
		}

		try
		{
			// HashMap gives no defined key order, so a prefix that fits several names returns
			// whichever comes first. "Ju" can give June or July, "Ma" March or May, and "A" April
			// or August.
			Set<String> monthNamesSet = monthNamesArray.keySet();
			Iterator<String> iterator = monthNamesSet.iterator();

			while (iterator.hasNext())
			{
				String monthName = iterator.next();
				// The match is case-insensitive, and only the input is trimmed. An empty string
				// after trimming matches every name.
				if (monthName.toUpperCase().startsWith(abbrivationMonthName.toUpperCase().trim()))
				{
					completeMonthName = monthName;
					break;
				}
			}
		}
		catch (Exception ex)
		{
			LOGGER.error("[" + DateHelper.class.getCanonicalName() + "] getCompleteMonthName(" + abbrivationMonthName + ") Exception:" + ex, ex);
			return null;
		}

		return completeMonthName;
	}

	/**
	 * To get month number as given nummber in prefix.<br>
	 * 
	 * @param monthName
	 *            <code>String</code> as name of month.
	 * @return <code>Integer</code> as "1 -- 12".
	 */
	public static final Integer getMonthNumber(String monthName)
	{
		Integer monthNumber = null;

		if (TypesProxy.isBlankOrNull(monthName))
		{
			return monthNumber;
		}

		try
		{
			// This is an exact, case-sensitive lookup: "January" gives 1, while "january" or "Jan"
			// give null.
			monthNumber = monthNamesArray.get(monthName);
		}
		catch (Exception ex)
		{
			LOGGER.error("[" + DateHelper.class.getCanonicalName() + "] getMonthNumber(" + monthName + ") Exception:" + ex, ex);
			return null;
		}

		return monthNumber;
	}

	/**
	 * To get month name as given name in prefix.<br>
	 * 
	 * @param monthNumber
	 *            <code>Integer</code> number of month.
	 * @return <code>String</code> as name of month.
	 */
	public static final String getMonthName(Integer monthNumber)
	{
		String monthName = null;

		if (TypesProxy.isNull(monthNumber))
		{
			return monthName;
		}

		try
		{
			// Only 1 to 12 are keys; any other number gives null.
			monthName = monthNumbersArray.get(monthNumber);
		}
		catch (Exception ex)
		{
			LOGGER.error("[" + DateHelper.class.getCanonicalName() + "] getMonthName(" + monthNumber + ") Exception:" + ex, ex);
			return null;
		}

		return monthName;
	}

	/**
	 * To get initial days first date for a month.<br>
	 * 
	 * @param month
	 *            <code>int</code> number(January=0--->December=11) month for
	 *            which date has to be created.
	 * @param year
	 *            <code>int</code> year value of a date.
	 * @return <code>Date</code> initial Date object of a month.
	 */
	public static final Date getInitialMonthDate(int month, int year)
	{
		Date initialMonthDate = null;

		if (month < JANUARY || month > DECEMBER)
		{
			return initialMonthDate;
		}

		try
		{
			// The month is passed straight to getCustomeDate, so it stays zero-based, and the time
			// is midnight.
			initialMonthDate = getCustomeDate(month, 1, year, 0, 0, 0);
		}
		catch (Exception ex)
		{
			LOGGER.error("[" + DateHelper.class.getCanonicalName() + "] getInitialMonthDate(" + month + "," + year + ") Exception:" + ex, ex);
			return null;
		}

		return initialMonthDate;
	}

	/**
	 * This method returns date by months before from the base date with
	 * specific day date. <br>
	 * <br>
	 * <code>monthsBefore</code> count of number of months ranging from {1,
	 * 2,..., N}. Here N is positive integer.
	 * <ul>
	 * <li>If baseDate=23/Sep/2011 and monthsBefore=3<br>
	 * then it returns 23/June/2011.
	 * <li>If baseDate=23/Jan/2012 and monthsBefore=3<br>
	 * then it returns 23/Oct/2011.
	 * <li>If baseDate=23/Dec/2011 and monthsBefore=15<br>
	 * then it returns 23/Sep/2010.
	 * </ul>
	 * 
	 * @param baseDate
	 *            <code>Date</code> date to subtract the months from.
	 * @param monthsBefore
	 *            <code>int</code> number of months to subtract.
	 * @return <code>Date</code> Date subtracted by monthsbefore, or null if
	 *         baseDate is null.
	 */
	public static final Date subtractMonth(Date baseDate, int monthsBefore)
	{
		Date subtractMonths = null;
		if (baseDate == null)
		{
			return subtractMonths;
		}

		try
		{
			Calendar cal = Calendar.getInstance();
			cal.setTime(baseDate);
			// Calendar.add clamps the day to the target month's length, so 31 March minus 1 month
			// gives the last day of February. A negative monthsBefore moves the date forward.
			cal.add(Calendar.MONTH, -monthsBefore);

			subtractMonths = cal.getTime();
		}
		catch (Exception ex)
		{
			LOGGER.error("[" + DateHelper.class.getCanonicalName() + "] subtractMonth(" + baseDate + "," + monthsBefore + ") Exception:" + ex, ex);
			return null;
		}

		return subtractMonths;
	}

	/**
	 * This method returns is pivoted date lies bewteen or equal to given range
	 * of intial date and final date. <br>
	 * <br>
	 * <ul>
	 * <li>If pivoteDate=20/Aug/2008 and initialDate=31/Aug/2008 and
	 * finalDate=31/Dec/2013<br>
	 * then it returns "NO".
	 * <li>If pivoteDate=20/Sep/2010 and initialDate=31/Aug/2008 and
	 * finalDate=31/Dec/2013<br>
	 * then it returns "YES".
	 * <li>If pivoteDate=22/Jan/2013 and initialDate=31/Aug/2008 and
	 * finalDate=31/Dec/2013<br>
	 * then it returns "YES".
	 * <li>If pivoteDate=23/Dec/2013 and initialDate=31/Aug/2008 and
	 * finalDate=31/Dec/2013<br>
	 * then it returns "YES".
	 * <li>If pivoteDate=23/Jan/2014 and initialDate=31/Aug/2008 and
	 * finalDate=31/Dec/2013<br>
	 * then it returns "No".
	 * </ul>
	 * 
	 * @param pivoteDate
	 *            <code>Date</code> pivote Date for condition to be applied.
	 * @param finalDate
	 *            <code>Date</code> as Final date date.
	 * @param initialDate
	 *            <code>Date</code> as initialDate
	 * 
	 * @return <code>Boolean</code> true if pivoted date is
	 *         between or equals to initial andn final dates. Else false.
	 */
	public static final Boolean isDateBetweenOrEquals(Date pivoteDate, Date initialDate, Date finalDate)
	{
		Boolean isItTrue = null;

		if (pivoteDate == null || initialDate == null || finalDate == null)
		{
			return isItTrue;
		}

		try
		{
			isItTrue = false;
			// isSameDay compares the calendar day in the default time zone and ignores the time.
			// The range is therefore inclusive at day level, so a pivot at 23:00 on finalDate
			// still counts as inside.
			if (DateUtils.isSameDay(pivoteDate, initialDate) || pivoteDate.after(initialDate))
			{
				if (DateUtils.isSameDay(pivoteDate, finalDate) || pivoteDate.before(finalDate))
				{
					isItTrue = true;
				}
			}
		}
		catch (Exception ex)
		{
			LOGGER.error("[" + DateHelper.class.getCanonicalName() + "] isDateBetweenOrEquals(" + pivoteDate + "," + initialDate + "," + finalDate
					+ ") Exception:" + ex, ex);
			return null;
		}

		return isItTrue;
	}

	/**
	 * This method checks whether <code>pivoteDate</code> is before or on the
	 * same day as <code>finalDate</code>. Ex:-
	 * <ul>
	 * <li>If pivoteDate=23/11/2012 and finalDate=03/06/2010 then it returns
	 * NO.
	 * <li>If pivoteDate=23/04/2009 and finalDate=03/06/2010 then it returns
	 * YES.
	 * </ul>
	 * 
	 * @param pivoteDate
	 *            <code>Date</code> pivote Date for condition to be applied.
	 * @param finalDate
	 *            <code>Date</code> as Final date date.
	 * 
	 * @return <code>Boolean</code> true if pivoted date is before or on the
	 *         same day as final date. Else false.
	 */
	public static final Boolean isDateBeforeOrEquals(Date pivoteDate, Date finalDate)
	{
		Boolean isItTrue = null;

		if (pivoteDate == null || finalDate == null)
		{
			return isItTrue;
		}

		try
		{
			isItTrue = false;
			// Same-day comparison ignores the time of day; before() is only decisive when the days
			// differ.
			if (DateUtils.isSameDay(pivoteDate, finalDate) || pivoteDate.before(finalDate))
			{
				isItTrue = true;
			}

		}
		catch (Exception ex)
		{
			LOGGER.error("[" + DateHelper.class.getCanonicalName() + "] isDateBeforeOrEquals(" + pivoteDate + "," + finalDate + ") Exception:" + ex, ex);
			return null;
		}

		return isItTrue;
	}

	/**
	 * This method convert <code>java.util.Date</code> into
	 * <code>java.sql.Date</code> object.
	 *
	 */
	public static final Date convertToSqlDate(Date utilDate)
	{
		if (TypesProxy.isNull(utilDate))
		{
			// A null input yields the current instant rather than null. The returned object is a
			// java.sql.Date, even though the declared type is java.util.Date.
			return new java.sql.Date(Calendar.getInstance().getTimeInMillis());
		}

		return new java.sql.Date(utilDate.getTime());
	}

	/**
	 * This method returns Map of months as number vs name.
	 * 
	 * @return <code>Map&lt;Integer,String&gt;</code> Month number and as its
	 *         month name.
	 */
	public static final Map<Integer, String> getMonthNumbersName()
	{
		// This returns the shared map itself, so a caller that modifies it changes what
		// getMonthName returns.
		return monthNumbersArray;
	}

	/**
	 * This method returns date in <code>MMMM dd, yyyy</code> along with
	 * orinal indicator st, nd, rd, th<br>
	 * if dd is 1,21,31 it is 1st <br>
	 * if dd is 2,22 it is 2nd <br>
	 * if dd is 3,23 it is 3rd <br>
	 * 
	 * @param date
	 *            <code>Date</code> object.
	 * @return <code>String</code>
	 */
	public static final String formatOridinalIndicator(Date date)
	{
		if (date == null)
		{
			return "";
		}

		// Month names come from the default locale, because this overload takes none.
		String dateStr = DateHelper.formatDateToString(date, MMMMM_DD_YYYY_COMMA);
		// The split relies on the "MMMM dd, yyyy" shape. For example, "June 02, 1981" splits into
		// "June 02" and " 1981".
		String[] dateStrArray = dateStr.split(",");
		String[] monthDayArray = dateStrArray[0].split(" ");
		String month = monthDayArray[0];
		// parseInt drops the leading zero, turning "02" into "2", so the string cases below can
		// match.
		String day = Integer.parseInt(monthDayArray[1]) + "";
		String year = dateStrArray[1].trim();

		switch (day)
		{
			case "1":
			case "21":
			case "31":
				day = day + "st";
				break;

			case "2":
			case "22":
				day = day + "nd";
				break;

			case "3":
			case "23":
				day = day + "rd";
				break;

			// Days 11, 12 and 13 fall through to "th" because they are not listed above. For
			// example, 2 June 1981 becomes "June 2nd, 1981" and 12 June becomes "June 12th, 1981".
			default:
				day = day + "th";
				break;
		}

		return month + " " + day + ", " + year;
	}
}
