/*
 * Checks ReflectionHelper on a File. An attribute name maps to its get method, and the method's
 * result or the name of its return type comes back. Unknown or blank names and null objects give
 * null.
 */
package com.tellaza.infra.utils.helper;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.File;

import org.junit.jupiter.api.Test;

class ReflectionHelperTest {

    private final File file = new File("/data/report.txt");

    @Test
    void invokesTheGetterOfAnAttribute() {
        assertEquals("report.txt", ReflectionHelper.invokeGetterMethod(file, "name"));
        // parentFile reaches getParentFile, so the attribute's first letter is capitalized after
        // get.
        assertEquals(new File("/data"), ReflectionHelper.invokeGetterMethod(file, "parentFile"));
        assertNull(ReflectionHelper.invokeGetterMethod(file, "colour"));
        assertNull(ReflectionHelper.invokeGetterMethod(file, " "));
        assertNull(ReflectionHelper.invokeGetterMethod(null, "name"));
    }

    @Test
    void namesTheReturnTypeOfTheGetter() {
        assertEquals("java.lang.String", ReflectionHelper.getClassName(file, "name"));
        // A primitive return type is named as such, long for getFreeSpace.
        assertEquals("long", ReflectionHelper.getClassName(file, "freeSpace"));
        assertNull(ReflectionHelper.getClassName(file, "colour"));
        assertNull(ReflectionHelper.getClassName(null, "name"));
    }
}
