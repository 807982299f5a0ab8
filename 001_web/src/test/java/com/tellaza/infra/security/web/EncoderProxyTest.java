/*
 * Checks that EncoderProxy encodes and decodes text for URLs and HTML and returns null for null.
 * It also checks that malformed percent-encoding becomes an ApplicationException tagged with the
 * infrastructure layer.
 */
package com.tellaza.infra.security.web;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.tellaza.infra.utils.exception.ApplicationException;
import com.tellaza.infra.utils.exception.LayerException;

import org.junit.jupiter.api.Test;

class EncoderProxyTest {

    @Test
    void encodesAndDecodesForUrlAndHtml() throws ApplicationException {
        // Spaces become + and the reserved characters &, = and < are percent-escaped; the next
        // line turns the result back into the exact input.
        assertEquals("a+b%26c%3D%3C", EncoderProxy.encodeForURL("a b&c=<"));
        assertEquals("a b&c=<", EncoderProxy.decodeFromURL("a+b%26c%3D%3C"));
        // The HTML form escapes the slash as well, so the closing tag comes out as
        // &lt;&#x2f;b&gt;.
        assertEquals("&lt;b&gt;Tom &amp; Jerry&lt;&#x2f;b&gt;", EncoderProxy.encodeForHTML("<b>Tom & Jerry</b>"));
        assertEquals("<b>Tom & Jerry</b>", EncoderProxy.decodeForHTML("&lt;b&gt;Tom &amp; Jerry&lt;&#x2f;b&gt;"));

        assertNull(EncoderProxy.encodeForURL(null));
        assertNull(EncoderProxy.decodeFromURL(null));
        assertNull(EncoderProxy.encodeForHTML(null));
        assertNull(EncoderProxy.decodeForHTML(null));
    }

    @Test
    void malformedUrlEncodingIsAnInfrastructureApplicationException() {
        // %zz is not a hex pair, so decoding fails, and the message has to begin with the layer's
        // description.
        ApplicationException ex = assertThrows(ApplicationException.class, () -> EncoderProxy.decodeFromURL("100%zz"));
        assertEquals(LayerException.INFRASTRUCTURE, ex.getLeayerException());
        assertTrue(ex.getMessage().startsWith(LayerException.INFRASTRUCTURE.getDescription()));
    }
}
