/*
 * Checks that SQLInjectionHelper strips DROP statements from text. For SQL parameters it first
 * escapes the value with the given ESAPI codec and only then strips them.
 */
package com.tellaza.infra.security.web;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;
import org.owasp.esapi.codecs.MySQLCodec;
import org.owasp.esapi.codecs.OracleCodec;

class SQLInjectionHelperTest {

    @Test
    void cleanStringTakesOutEveryDropStatementInAnyCase() {
        // Each of the seven object kinds goes out together with its DROP keyword, whatever the
        // case, while the spaces around it stay, hence the double spaces.
        assertEquals("a  b  c  d  e  f  g  h",
                SQLInjectionHelper.cleanString("a DROP TABLE b drop sequence c Drop Package d drop synonym e"
                        + " drop TRIGGER f drop procedure g drop function h"));
        assertEquals("select * from t", SQLInjectionHelper.cleanString("select * from t"));
        // Removing the inner drop table joins the outer drop and table into a new match, which is
        // removed too, leaving nothing.
        assertEquals("", SQLInjectionHelper.cleanString("drop drop tabletable"));
        assertEquals("  ", SQLInjectionHelper.cleanString("  "));
        assertNull(SQLInjectionHelper.cleanString(null));
    }

    @Test
    void cleanParameterForSqlEscapesWithTheCodecThenTakesOutDrops() {
        // MySQL standard mode backslash-escapes the apostrophe and the semicolon before DROP TABLE
        // is removed; the Oracle codec below doubles the apostrophe instead.
        assertEquals("O\\'Brien\\;  users",
                SQLInjectionHelper.cleanParameterForSQL("O'Brien; DROP TABLE users", new MySQLCodec(MySQLCodec.Mode.STANDARD)));
        assertEquals("O''Brien", SQLInjectionHelper.cleanParameterForSQL("O'Brien", new OracleCodec()));
        assertNull(SQLInjectionHelper.cleanParameterForSQL(null, new OracleCodec()));
    }
}
