/*
 * Tests TypesProxy's null, blank and empty checks across strings, collections, arrays and maps,
 * together with its string-to-boolean rule. There is no shared state between the tests.
 */
package com.tellaza.infra.utils.proxy;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class TypesProxyTest {

    @Test
    void nullBlankAndEmptyChecks() {
        assertTrue(TypesProxy.isNull(null));
        assertFalse(TypesProxy.isNull(""));

        assertTrue(TypesProxy.isBlankOrNull(null));
        // A whitespace-only string counts as blank, while text with spaces around it does not.
        assertTrue(TypesProxy.isBlankOrNull(" \t"));
        assertFalse(TypesProxy.isBlankOrNull(" a "));

        // The casts choose the Collection, array or Map overload for a null argument.
        assertTrue(TypesProxy.isEmptyOrNull((Collection<?>) null));
        assertTrue(TypesProxy.isEmptyOrNull(List.of()));
        assertFalse(TypesProxy.isEmptyOrNull(List.of(1)));
        assertTrue(TypesProxy.isEmptyOrNull((Object[]) null));
        assertTrue(TypesProxy.isEmptyOrNull(new Object[0]));
        // An array holding one null element is not empty, because only its length counts.
        assertFalse(TypesProxy.isEmptyOrNull(new Object[] { null }));
        assertTrue(TypesProxy.isEmptyOrNull((Map<?, ?>) null));
        assertTrue(TypesProxy.isEmptyOrNull(Map.of()));
        assertFalse(TypesProxy.isEmptyOrNull(Map.of("k", "v")));
    }

    @Test
    void getBooleanIsTrueOnlyForTheWordTrue() {
        // Surrounding spaces and upper case still give true, while "yes", "1" and null all give
        // false.
        assertTrue(TypesProxy.getBoolean(" TRUE "));
        assertFalse(TypesProxy.getBoolean("false"));
        assertFalse(TypesProxy.getBoolean("yes"));
        assertFalse(TypesProxy.getBoolean("1"));
        assertFalse(TypesProxy.getBoolean(null));
    }
}
