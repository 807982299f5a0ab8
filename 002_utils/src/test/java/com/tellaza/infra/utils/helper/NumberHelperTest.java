/*
 * Checks NumberHelper's random range and its checks on numeric and decimal formats.
 */
package com.tellaza.infra.utils.helper;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.Test;

class NumberHelperTest {

    @Test
    void randomNumbersStayBetweenOneAndTheLimit() {
        Set<Integer> seen = new HashSet<>();
        // With 500 draws from 1 to 3, a value is very unlikely to be missed, so seeing exactly 1,
        // 2 and 3 shows that both ends are included.
        for (int i = 0; i < 500; i++) {
            seen.add(NumberHelper.getRandomNumber(3));
        }
        assertEquals(Set.of(1, 2, 3), seen);
    }

    @Test
    void numericChecks() {
        assertTrue(NumberHelper.isNumeric("0123"));
        assertFalse(NumberHelper.isNumeric("-1"));
        assertFalse(NumberHelper.isNumeric(" "));

        // Exactly one dot is required: whole numbers, exponents, two dots and null are refused.
        assertTrue(NumberHelper.isNumericDecimalFomat("1.5"));
        assertFalse(NumberHelper.isNumericDecimalFomat("5"));
        assertFalse(NumberHelper.isNumericDecimalFomat("1e3"));
        assertFalse(NumberHelper.isNumericDecimalFomat("1.2.3"));
        assertFalse(NumberHelper.isNumericDecimalFomat(null));

        // Two decimal places pass, while three fail and so does none.
        assertTrue(NumberHelper.isNumericDecimalFormat("3.14", 2));
        assertFalse(NumberHelper.isNumericDecimalFormat("3.141", 2));
        assertFalse(NumberHelper.isNumericDecimalFormat("3", 2));
    }
}
