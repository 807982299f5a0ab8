package com.tellaza.infra.utils.helper;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class DataTypeHelperTest {

    @Test
    void isLongAcceptsOnlyWholeNumbers() {
        assertTrue(DataTypeHelper.isLong("-9223372036854775808"));
        assertFalse(DataTypeHelper.isLong("12a"));
        assertFalse(DataTypeHelper.isLong(null));
    }

    @Test
    void isDefaultPrimitiveValueForEveryPrimitiveType() {
        assertTrue(DataTypeHelper.isDefaultPrimitiveValue(float.class, 0f));
        assertFalse(DataTypeHelper.isDefaultPrimitiveValue(float.class, 1.5f));
        assertTrue(DataTypeHelper.isDefaultPrimitiveValue(double.class, 0d));
        assertFalse(DataTypeHelper.isDefaultPrimitiveValue(double.class, 2d));
        assertTrue(DataTypeHelper.isDefaultPrimitiveValue(long.class, 0L));
        assertFalse(DataTypeHelper.isDefaultPrimitiveValue(long.class, 3L));
        assertTrue(DataTypeHelper.isDefaultPrimitiveValue(int.class, 0));
        assertFalse(DataTypeHelper.isDefaultPrimitiveValue(int.class, 4));
        assertTrue(DataTypeHelper.isDefaultPrimitiveValue(boolean.class, false));
        assertFalse(DataTypeHelper.isDefaultPrimitiveValue(boolean.class, true));
        assertTrue(DataTypeHelper.isDefaultPrimitiveValue(char.class, '\u0000'));
        assertFalse(DataTypeHelper.isDefaultPrimitiveValue(char.class, 'a'));
        assertFalse(DataTypeHelper.isDefaultPrimitiveValue(String.class, ""));
    }
}
