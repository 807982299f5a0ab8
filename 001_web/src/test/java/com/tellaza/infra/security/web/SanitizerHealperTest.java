/*
 * Checks SanitizerHealper. cleanString decodes text, takes out script forms and then DROP
 * statements, and returns the decoded form. isValidURL and getIfValidURL accept ordinary web and
 * mailto links and refuse script ones.
 */
package com.tellaza.infra.security.web;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class SanitizerHealperTest {

    @Test
    void cleanStringTakesOutScriptsThenSql() {
        // The script block goes first and the DROP TABLE after it, leaving the two spaces that
        // surrounded it.
        assertEquals("Robert');  students;--",
                SanitizerHealper.cleanString("<script>x</script>Robert'); DROP TABLE students;--"));
        // Percent-encoded and entity-encoded scripts are decoded before matching, so they are
        // removed just like plain ones.
        assertEquals("Hi", SanitizerHealper.cleanString("%3Cscript%3Ealert(1)%3C%2Fscript%3EHi"));
        assertEquals("Hello", SanitizerHealper.cleanString("&lt;script&gt;alert(1)&lt;/script&gt;Hello"));
        assertNull(SanitizerHealper.cleanString(null));
        assertEquals(" ", SanitizerHealper.cleanString(" "));
    }

    @Test
    void cleanStringTakesOutEachScriptPattern() {
        // Each case lines up with one entry of XssHelper's pattern list: whole blocks with
        // attributes across lines, lone opening and closing tags, javascript: and vbscript: in any
        // case, eval and expression calls with their arguments, and inline handlers.
        assertEquals("ab", SanitizerHealper.cleanString("a<SCRIPT type=\"text/javascript\">\nx();\n</Script>b"));
        assertEquals("ab", SanitizerHealper.cleanString("a<script src=\"x.js\">b"));
        assertEquals("ab", SanitizerHealper.cleanString("a</script>b"));
        assertEquals("<a href=\"alert(1)\">", SanitizerHealper.cleanString("<a href=\"JavaScript:alert(1)\">"));
        assertEquals("msgbox", SanitizerHealper.cleanString("vbscript:msgbox"));
        assertEquals("x=;", SanitizerHealper.cleanString("x=eval(document.cookie);"));
        assertEquals("width:;", SanitizerHealper.cleanString("width:expression(1+1);"));
        // The handler pattern also takes the whitespace before onerror=, which is why x and alert
        // run together.
        assertEquals("<img src=xalert(1)>", SanitizerHealper.cleanString("<img src=x onerror=alert(1)>"));
        // Decoding stays in the output, so the entity comes back as a bare ampersand.
        assertEquals("Tom & Jerry", SanitizerHealper.cleanString("Tom &amp; Jerry"));
    }

    @Test
    void validUrlsPassAndInvalidOnesAreRefusedOrEmptied() {
        String valid = "https://example.com/shop/item?id=12&lang=en";
        String invalid = "javascript:alert(1)";

        assertTrue(SanitizerHealper.isValidURL(valid));
        assertTrue(SanitizerHealper.isValidURL("mailto:someone@example.com"));
        assertFalse(SanitizerHealper.isValidURL(invalid));
        assertFalse(SanitizerHealper.isValidURL("https://example.com/<script>"));

        assertEquals(valid, SanitizerHealper.getIfValidURL(valid));
        // An invalid URL yields an empty string, not null.
        assertEquals("", SanitizerHealper.getIfValidURL(invalid));
    }
}
