/*
 * Tests for TimeHelper's parsing, formatting, conversion, date arithmetic, comparison and month
 * lookups, mostly around one fixed reference date. The JVM default locale is set to US before each
 * test and restored afterwards, so any formatting that depends on the default locale yields the
 * English names and AM/PM markers the assertions expect. Assertions based on today's date compute
 * their expected values from LocalDate.now() in the same test.
 */
package com.tellaza.infra.utils.helper;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.tellaza.infra.utils.exception.ApplicationException;
import com.tellaza.infra.utils.helper.TimeHelper.DateTimeHelperFormat;
import com.tellaza.infra.utils.helper.TimeHelper.TimeHelperFormat;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.Locale;
import java.util.Optional;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class TimeHelperTest {

    /**
     * Shared reference date; LocalDate is immutable, so tests derive neighbouring days with
     * plusDays and minusDays without affecting one another.
     */
    private static final LocalDate AUG_22 = LocalDate.of(2016, 8, 22);

    /**
     * JUnit creates a new instance for each test method by default, so this captures the JVM
     * default before useUsLocale changes it, and restoreLocale puts it back.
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

    @Test
    void parseFormatAndConvert() throws ApplicationException {
        assertEquals(Optional.of(AUG_22), TimeHelper.formatStringToLocalDate("08/22/2016", TimeHelperFormat.MM_DD_YYYY_BACKSLASH));
        // The two-digit year "16" resolves to 2016.
        assertEquals(Optional.of(AUG_22), TimeHelper.formatStringToLocalDate("08/22/16", TimeHelperFormat.MM_DD_YY_BACKSLASH));
        assertEquals(Optional.of(AUG_22),
                TimeHelper.formatStringToLocalDate("22-Aug-2016", TimeHelperFormat.DD_MMM_YYYY_HYPHEN, Locale.US));
        // Input that does not fit the pattern, blank input and a null locale each give an empty
        // Optional rather than an exception.
        assertEquals(Optional.empty(), TimeHelper.formatStringToLocalDate("2016-08-22", TimeHelperFormat.MM_DD_YYYY_BACKSLASH));
        assertEquals(Optional.empty(), TimeHelper.formatStringToLocalDate(" ", TimeHelperFormat.MM_DD_YYYY_BACKSLASH));
        assertEquals(Optional.empty(), TimeHelper.formatStringToLocalDate("22-Aug-2016", TimeHelperFormat.DD_MMM_YYYY_HYPHEN, null));

        assertEquals(Optional.of("August 22, 2016"), TimeHelper.formatLocalDateToString(AUG_22, TimeHelperFormat.MMMMM_DD_YYYY_COMMA));
        // HH_MM needs time-of-day fields that a LocalDate lacks, so formatting yields empty.
        assertEquals(Optional.empty(), TimeHelper.formatLocalDateToString(AUG_22, TimeHelperFormat.HH_MM));
        // This pattern puts the day before the month, so 22 August gives 20162208, and 23:48:14
        // prints as 114814, with the hour on a 12-hour clock (23 becomes 11).
        assertEquals(Optional.of("20162208_114814"), TimeHelper.formatLocalDateTimeToString(
                LocalDateTime.of(2016, 8, 22, 23, 48, 14), DateTimeHelperFormat.YYYYDDMM_HHMMSS, Locale.US));
        // Hour 22 becomes 10 PM; a null seconds argument leaves the seconds field out entirely.
        assertEquals("10:39:18 PM", TimeHelper.formatTime24(22, 39, 18));
        assertEquals("10:00 AM", TimeHelper.formatTime24(10, 0, null));
        assertEquals(LocalDate.now().format(DateTimeFormatter.ofPattern("MM/dd/yyyy")), TimeHelper.currentDateFormatString());

        assertEquals(Optional.of(AUG_22), TimeHelper.dateToLocalDate(java.sql.Date.valueOf(AUG_22)));
        assertEquals(Optional.empty(), TimeHelper.dateToLocalDate(null));
        // The expected Date is midnight at the start of the day in the system default zone.
        assertEquals(Optional.of(Date.from(AUG_22.atStartOfDay(ZoneId.systemDefault()).toInstant())),
                TimeHelper.localDateToDate(AUG_22));
        assertEquals(Optional.empty(), TimeHelper.localDateToDate(null));
    }

    @Test
    void arithmeticAndComparison() throws ApplicationException {
        assertEquals(Optional.of(LocalDate.now().plusDays(3)), TimeHelper.addDays(3));
        assertEquals(Optional.of(LocalDate.now().minusDays(3)), TimeHelper.substractDays(3));
        // 2016 is a leap year, so one day before 1 March is 29 February.
        assertEquals(Optional.of(LocalDate.of(2016, 2, 29)), TimeHelper.substractDays(LocalDate.of(2016, 3, 1), 1));
        assertEquals(Optional.empty(), TimeHelper.substractDays(null, 1));

        // compare returns exactly 1, 0 or -1, not just any value of that sign, and a null argument
        // throws.
        assertEquals(1, TimeHelper.compare(AUG_22, AUG_22.minusDays(1)));
        assertEquals(0, TimeHelper.compare(AUG_22, LocalDate.of(2016, 8, 22)));
        assertEquals(-1, TimeHelper.compare(AUG_22, AUG_22.plusDays(1)));
        assertThrows(ApplicationException.class, () -> TimeHelper.compare(null, AUG_22));

        LocalDate start = LocalDate.of(2016, 3, 1);
        LocalDate end = LocalDate.of(2016, 3, 31);
        // Both ends of the range are inclusive; one day outside either end is false.
        assertTrue(TimeHelper.isBetween(start, start, end));
        assertTrue(TimeHelper.isBetween(end, start, end));
        assertFalse(TimeHelper.isBetween(end.plusDays(1), start, end));
        assertFalse(TimeHelper.isBetween(start.minusDays(1), start, end));
        assertThrows(ApplicationException.class, () -> TimeHelper.isBetween(start, null, end));
    }

    @Test
    void months() throws ApplicationException {
        assertEquals(Optional.of(8), TimeHelper.getMonthNumber("Aug", TimeHelperFormat.MMM, Locale.US));
        assertEquals(Optional.empty(), TimeHelper.getMonthNumber("Xyz", TimeHelperFormat.MMM, Locale.US));

        // Twelve entries keyed by upper-case three-letter names, with JAN first so the map keeps
        // calendar order, mapping to full month names.
        assertEquals(12, TimeHelper.getMonthsByShortName().size());
        assertEquals("JAN", TimeHelper.getMonthsByShortName().keySet().iterator().next());
        assertEquals("September", TimeHelper.getMonthsByShortName().get("SEP"));

        // February 2016 ends on the 29th, formatted as M/d/yyyy without leading zeros; an unknown
        // month name throws.
        assertEquals("2/29/2016", TimeHelper.getLastDateOfMonthAndYear(2016, "Feb"));
        assertThrows(ApplicationException.class, () -> TimeHelper.getLastDateOfMonthAndYear(2016, "Xyz"));

        LocalDate today = LocalDate.now();
        // Under the US default this is the three-letter English month name.
        assertEquals(today.format(DateTimeFormatter.ofPattern("MMM")), TimeHelper.getCurrentMonth());
        assertEquals(today.getYear(), TimeHelper.getCurrentYear());
    }
}
