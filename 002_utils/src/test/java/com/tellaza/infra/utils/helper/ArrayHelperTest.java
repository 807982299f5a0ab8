/*
 * Checks ArrayHelper's joining of a slice and its lookup of whole elements.
 */
package com.tellaza.infra.utils.helper;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.tellaza.infra.utils.exception.ApplicationException;

import org.junit.jupiter.api.Test;

class ArrayHelperTest {

    private static final String[] ARRAY = { "a b", "c", "d" };

    @Test
    void subArrayToStringJoinsTheSliceWithCommas() throws ApplicationException {
        // The end index is exclusive, so 0 to 2 joins a b and c. An end past the length stops at
        // the last element, and a start after the end gives an empty string.
        assertEquals("a b,c", ArrayHelper.subArrayToString(ARRAY, 0, 2).get());
        assertEquals("c,d", ArrayHelper.subArrayToString(ARRAY, 1, 10).get());
        assertEquals("", ArrayHelper.subArrayToString(ARRAY, 2, 1).get());
    }

    @Test
    void containsComparesWholeValues() {
        ArrayHelper helper = new ArrayHelper();

        assertTrue(helper.contains(ARRAY, "c"));
        // a is not found even though a b begins with it; a null value, an empty array and a null
        // array all give false.
        assertFalse(helper.contains(ARRAY, "a"));
        assertFalse(helper.contains(ARRAY, null));
        assertFalse(helper.contains(new String[0], "c"));
        assertFalse(helper.contains(null, "c"));
    }
}
