/*
 * Checks that RegexHelper.isMatch finds the pattern anywhere in the text and reports bad arguments
 * as InfrastructureException.
 */
package com.tellaza.infra.utils.helper;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.tellaza.infra.utils.exception.InfrastructureException;
import com.tellaza.infra.utils.exception.LayerException;

import org.junit.jupiter.api.Test;

class RegexHelperTest {

    @Test
    void isMatchFindsThePatternAnywhere() {
        assertTrue(RegexHelper.isMatch("\\d", "a1b"));
        // Anchors still apply, so requiring the whole text to be digits fails.
        assertFalse(RegexHelper.isMatch("^\\d+$", "a1b"));
    }

    @Test
    void badArgumentsAreInfrastructureExceptions() {
        // A null pattern, blank text and a pattern that does not compile all throw, with a message
        // that starts with the infrastructure layer's description.
        InfrastructureException ex = assertThrows(InfrastructureException.class, () -> RegexHelper.isMatch(null, "a"));
        assertTrue(ex.getMessage().startsWith(LayerException.INFRASTRUCTURE.getDescription()));
        assertThrows(InfrastructureException.class, () -> RegexHelper.isMatch("a", " "));
        assertThrows(InfrastructureException.class, () -> RegexHelper.isMatch("(", "a"));
    }
}
