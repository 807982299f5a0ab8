/*
 * Checks DateHelper's formatting and parsing, month names and bounds, year lists, day and month
 * arithmetic, and range comparisons. Each test runs with US as the default locale, set before it
 * and restored after, so month names are English unless a locale is passed. Dates are built
 * through GregorianCalendar and compared either as Date values or through the second-precision
 * text helper.
 */
package com.tellaza.infra.utils.helper;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class DateHelperTest {

    /**
     * Captured when the test instance is built, before useUsLocale runs, so restoreLocale can put
     * the original back.
     */
    private final Locale defaultLocale = Locale.getDefault();

    @BeforeEach
    void useUsLocale() {
        Locale.setDefault(Locale.US);
    }

    @AfterEach
    void restoreLocale() {
        Locale.setDefault(defaultLocale);
    }

    /**
     * The month is zero-based, like the Calendar constants, and seconds and milliseconds are zero.
     */
    private static Date date(int year, int month, int day, int hour, int minute) {
        return new GregorianCalendar(year, month, day, hour, minute).getTime();
    }

    private static String text(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
    }

    @Test
    void formatAndParse() {
        Date aug22 = date(2016, Calendar.AUGUST, 22, 15, 30);

        assertEquals("22/08/2016 15:30", DateHelper.formatDateToString(aug22, "dd/MM/yyyy HH:mm"));
        assertNull(DateHelper.formatDateToString(null, "dd/MM/yyyy"));
        // qq is not a valid pattern, so formatting yields null instead of throwing.
        assertNull(DateHelper.formatDateToString(aug22, "qq"));
        assertEquals("août 22, 2016", DateHelper.formatDateToString(aug22, "MMMM dd, yyyy", Locale.FRANCE));

        assertEquals(date(2016, Calendar.AUGUST, 22, 0, 0), DateHelper.formatStringToDate("22/08/2016", "dd/MM/yyyy"));
        // Parsing is lenient: February 2013 has 28 days, so day 31 runs three days on, to March 3.
        assertEquals(date(2013, Calendar.MARCH, 3, 0, 0), DateHelper.formatStringToDate("31/02/2013", "dd/MM/yyyy"));
        // Text that does not fit the pattern gives null, and so does an English month name under
        // the French locale below.
        assertNull(DateHelper.formatStringToDate("2016-08-22", "dd/MM/yyyy"));
        assertEquals(date(2016, Calendar.AUGUST, 22, 0, 0),
                DateHelper.formatStringToDate("août 22, 2016", "MMMM dd, yyyy", Locale.FRANCE));
        assertNull(DateHelper.formatStringToDate("August 22, 2016", "MMMM dd, yyyy", Locale.FRANCE));

        assertEquals("08/22/2016", DateHelper.formatSqlDateToString(java.sql.Date.valueOf("2016-08-22"), "MM/dd/yyyy"));
        assertNull(DateHelper.formatSqlDateToString(null, "MM/dd/yyyy"));
        assertEquals(date(2016, Calendar.AUGUST, 22, 0, 0), DateHelper.resetTime(aug22, "dd/MM/yyyy"));

        // Days ending in 1, 2 and 3 take st, nd and rd, but 12 takes th even though it ends in 2;
        // null gives an empty string.
        assertEquals("June 21st, 1981", DateHelper.formatOridinalIndicator(date(1981, Calendar.JUNE, 21, 0, 0)));
        assertEquals("June 2nd, 1981", DateHelper.formatOridinalIndicator(date(1981, Calendar.JUNE, 2, 0, 0)));
        assertEquals("June 23rd, 1981", DateHelper.formatOridinalIndicator(date(1981, Calendar.JUNE, 23, 0, 0)));
        assertEquals("June 12th, 1981", DateHelper.formatOridinalIndicator(date(1981, Calendar.JUNE, 12, 0, 0)));
        assertEquals("", DateHelper.formatOridinalIndicator(null));

        Date sql = DateHelper.convertToSqlDate(aug22);
        assertTrue(sql instanceof java.sql.Date);
        assertEquals(aug22.getTime(), sql.getTime());
        // A null date converts to the current time, checked to within a minute.
        assertTrue(Math.abs(DateHelper.convertToSqlDate(null).getTime() - System.currentTimeMillis()) < 60_000);
    }

    @Test
    void monthNamesAndBounds() {
        // A leading space and lower case still find the full name. A blank input comes back as it
        // was, while an unknown one gives null.
        assertEquals("February", DateHelper.getCompleteMonthName(" feb"));
        assertNull(DateHelper.getCompleteMonthName("xyz"));
        assertEquals(" ", DateHelper.getCompleteMonthName(" "));
        assertEquals(1, DateHelper.getMonthNumber("January"));
        assertNull(DateHelper.getMonthNumber("january"));
        assertEquals("December", DateHelper.getMonthName(12));
        assertNull(DateHelper.getMonthName(13));
        assertEquals(12, DateHelper.getMonthNumbersName().size());
        assertEquals("March", DateHelper.getMonthNumbersName().get(3));

        // Here months count from 1: 2 is February, with 29 days in 2024 and 28 in 2023, and 13
        // gives null.
        assertEquals(29, DateHelper.getLastMonthDay(2, 2024));
        assertEquals(28, DateHelper.getLastMonthDay(2, 2023));
        assertNull(DateHelper.getLastMonthDay(13, 2023));
        // getFirstMonthDay counts months from 0 instead, so 11 is December and 12 is out of range;
        // getInitialMonthDate does the same.
        assertEquals(1, DateHelper.getFirstMonthDay(11, 2023));
        assertNull(DateHelper.getFirstMonthDay(12, 2023));

        LocalDate today = LocalDate.now();
        assertEquals(today.withDayOfMonth(1).minusDays(1).toString(),
                DateHelper.formatDateToString(DateHelper.getLastDatePreviousMonth().getTime(), "yyyy-MM-dd"));
        assertEquals(today.minusDays(1).toString(), DateHelper.formatDateToString(DateHelper.getYesterDayDate(), "yyyy-MM-dd"));

        assertEquals("2016-01-01 00:00:00", text(DateHelper.getFirstDateYear(2016)));
        assertEquals("01/01/2016", DateHelper.getFirstDayYear(2016, "dd/MM/yyyy"));
        assertEquals("2016-12-31 23:59:59", text(DateHelper.getLastDayYear(2016)));
        assertEquals("31/12/2016 23:59", DateHelper.getLastDayYear(2016, "dd/MM/yyyy HH:mm"));
        assertEquals("2016-02-01 00:00:00", text(DateHelper.getInitialMonthDate(1, 2016)));
        assertNull(DateHelper.getInitialMonthDate(12, 2016));
        // Month 1, day 29 of 2016 is the leap day, and month 12 rolls over into January 2017
        // rather than failing.
        assertEquals("2016-02-29 00:00:00", text(DateHelper.getCustomeDate(1, 29, 2016)));
        assertEquals("2017-01-01 00:00:00", text(DateHelper.getCustomeDate(12, 1, 2016)));
        assertEquals("2016-02-29 13:14:15", text(DateHelper.getCustomeDate(1, 29, 2016, 13, 14, 15)));
        // Milliseconds are cleared, and month 0, day 1 equals the first instant of the year.
        assertEquals(0, DateHelper.getCustomeDate(1, 29, 2016).getTime() % 1000);
        assertEquals(DateHelper.getCustomeDate(0, 1, 2016), DateHelper.getFirstDateYear(2016));
    }

    @Test
    void yearLists() {
        int year = LocalDate.now().getYear();

        assertEquals(year, DateHelper.getCurrentYear());
        // The list runs from the current year back to the given year, newest first; 0 gives null.
        assertEquals(List.of(year, year - 1, year - 2), DateHelper.getPreviousYears(year - 2));
        assertNull(DateHelper.getPreviousYears(0));
        // The sign of the second argument picks the order, -1 descending and 1 ascending. 5 gives
        // an empty list, and a start after the current year gives null.
        assertEquals(List.of(year, year - 1), DateHelper.getPreviousYear(year - 1, -1));
        assertEquals(List.of(year - 1, year), DateHelper.getPreviousYear(year - 1, 1));
        assertEquals(List.of(), DateHelper.getPreviousYear(year - 1, 5));
        assertNull(DateHelper.getPreviousYear(year + 1, 1));
        // Here 2 counts years below 2013, again ordered by the sign.
        assertEquals(List.of(2013, 2012, 2011), DateHelper.getPreviousYears(2013, 2, -1));
        assertEquals(List.of(2011, 2012, 2013), DateHelper.getPreviousYears(2013, 2, 1));
        // getYears runs from the first year down to the second, both included; reversed bounds
        // give an empty list.
        assertEquals(List.of(2013, 2012, 2011, 2010), DateHelper.getYears(2013, 2010));
        assertEquals(List.of(), DateHelper.getYears(2010, 2013));
        assertEquals(List.of(String.valueOf(year), String.valueOf(year - 1)), DateHelper.getPreviousYearsStr(year - 1));
        assertNull(DateHelper.getPreviousYearsStr(0));
    }

    @Test
    void arithmeticAndComparison() {
        Date mar31 = date(2016, Calendar.MARCH, 31, 10, 0);

        assertEquals(date(2016, Calendar.APRIL, 3, 10, 0), DateHelper.addDays(mar31, 3));
        // A negative day count returns the same instance unchanged, and subtracting zero does the
        // same.
        assertSame(mar31, DateHelper.addDays(mar31, -1));
        assertEquals(date(2016, Calendar.MARCH, 28, 10, 0), DateHelper.subtractDays(mar31, 3));
        assertSame(mar31, DateHelper.subtractDays(mar31, 0));
        // Taking one month from March 31 clamps to February 29, since 2016 is a leap year.
        assertEquals(date(2016, Calendar.FEBRUARY, 29, 10, 0), DateHelper.subtractMonth(mar31, 1));
        assertNull(DateHelper.subtractMonth(null, 1));

        Date start = date(2008, Calendar.AUGUST, 31, 12, 0);
        Date end = date(2013, Calendar.DECEMBER, 31, 0, 0);
        // Comparison goes by calendar day: 01:00 on the start day passes though start is at noon,
        // and 23:00 on the end day passes though end is at midnight.
        assertTrue(DateHelper.isDateBetweenOrEquals(date(2008, Calendar.AUGUST, 31, 1, 0), start, end));
        assertTrue(DateHelper.isDateBetweenOrEquals(date(2013, Calendar.DECEMBER, 31, 23, 0), start, end));
        assertFalse(DateHelper.isDateBetweenOrEquals(date(2008, Calendar.AUGUST, 20, 0, 0), start, end));
        assertFalse(DateHelper.isDateBetweenOrEquals(date(2014, Calendar.JANUARY, 23, 0, 0), start, end));
        // A null argument gives null rather than false, here and for isDateBeforeOrEquals.
        assertNull(DateHelper.isDateBetweenOrEquals(null, start, end));

        assertTrue(DateHelper.isDateBeforeOrEquals(date(2013, Calendar.DECEMBER, 31, 23, 0), end));
        assertTrue(DateHelper.isDateBeforeOrEquals(start, end));
        assertFalse(DateHelper.isDateBeforeOrEquals(end, start));
        assertNull(DateHelper.isDateBeforeOrEquals(start, null));
    }
}
