/*
 * Unit tests for StringHelper covering phone formatting and validation, whole-value regex
 * matching, text clean-up and CLOB reading. Each test calls the static methods directly with
 * literal inputs. No state is shared, so the tests can run in any order.
 */
package com.tellaza.infra.utils.helper;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.tellaza.infra.utils.exception.ApplicationException;
import com.tellaza.infra.utils.exception.LayerException;

import java.text.Normalizer;
import java.util.Locale;

import javax.sql.rowset.serial.SerialClob;

import org.junit.jupiter.api.Test;

class StringHelperTest {

    @Test
    void usPhones() throws Exception {
        // A ten-digit US number gets the parenthesised area-code form, while nine digits, or ten
        // characters with a letter among them, come back unchanged.
        assertEquals("(555) 123-4567", StringHelper.phoneFormat("5551234567", Locale.US));
        assertEquals("555123456", StringHelper.phoneFormat("555123456", Locale.US));
        assertEquals("555123456a", StringHelper.phoneFormat("555123456a", Locale.US));
        // Blank input is returned as is even for France, but a ten-digit number with Locale.FRANCE
        // throws an ApplicationException whose message starts with the infrastructure layer
        // description.
        assertEquals(" ", StringHelper.phoneFormat(" ", Locale.FRANCE));
        ApplicationException ex = assertThrows(ApplicationException.class,
                () -> StringHelper.phoneFormat("5551234567", Locale.FRANCE));
        assertTrue(ex.getMessage().startsWith(LayerException.INFRASTRUCTURE.getDescription()));

        assertEquals("(555) 123-4567", StringHelper.maskPhone("5551234567"));
        assertEquals("555-abc", StringHelper.maskPhone("555-abc"));
        assertNull(StringHelper.maskPhone(null));

        // Spaces around a formatted number are accepted, while seven-digit forms, letters and null
        // are all rejected.
        assertTrue(StringHelper.isValidPhone(" (555) 123-4567 "));
        assertFalse(StringHelper.isValidPhone("555-1234"));
        assertFalse(StringHelper.isValidPhone("555123456a"));
        assertFalse(StringHelper.isValidPhone(null));
    }

    @Test
    void patternMatchesNeedsTheWholeValue() {
        assertTrue(StringHelper.patternMatches("\\d+", "123"));
        assertFalse(StringHelper.patternMatches("\\d+", "ab1"));
        // The match must span the whole value, so "ab1" fails; the empty string fails because +
        // needs at least one digit.
        assertFalse(StringHelper.patternMatches("\\d+", ""));
    }

    @Test
    void textCleanUp() throws Exception {
        assertTrue(StringHelper.getRandomString(12).matches("[A-Za-z0-9]{12}"));

        // NFD splits é into e plus a combining accent, so stripping non-ASCII keeps the e; under
        // NFC é stays one character and is dropped whole.
        assertEquals("Cafe creme", StringHelper.removeNonASCII("Café crème", Normalizer.Form.NFD));
        assertEquals("Caf crme", StringHelper.removeNonASCII("Café crème", Normalizer.Form.NFC));
        assertEquals("", StringHelper.removeNonASCII("", Normalizer.Form.NFC));
        assertThrows(IllegalArgumentException.class, () -> StringHelper.removeNonASCII("a", null));

        // This overload also drops the tab and newline control characters but keeps printable
        // ASCII such as ~. Null throws ApplicationException here, whereas a null form in the
        // two-argument overload throws IllegalArgumentException.
        assertEquals("ab~", StringHelper.removeNonASCII("a\tb\n~é"));
        assertThrows(ApplicationException.class, () -> StringHelper.removeNonASCII(null));

        // The first letter of each word is upper-cased and the rest lower-cased, so "hELLO"
        // becomes "Hello".
        assertEquals("Hello World", StringHelper.initCap("hELLO wORLD"));
        assertNull(StringHelper.initCap(null));
    }

    @Test
    void clobToStringReadsTheWholeClob() throws Exception {
        // The CLOB holds a non-ASCII character and a newline, so passing requires the whole text,
        // not only its first line.
        assertEquals("línea one\nline two", StringHelper.clobToString(new SerialClob("línea one\nline two".toCharArray())));
        assertThrows(IllegalArgumentException.class, () -> StringHelper.clobToString(null));
    }
}
