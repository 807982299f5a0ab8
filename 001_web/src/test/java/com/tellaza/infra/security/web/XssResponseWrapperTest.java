/*
 * Checks that all four URL-encoding methods of XssResponseWrapper, the two deprecated spellings
 * included, remove script forms. URLs with no script, percent-encoding and all, come back as
 * given.
 */
package com.tellaza.infra.security.web;

import static org.junit.jupiter.api.Assertions.assertEquals;

import javax.servlet.http.HttpServletResponseWrapper;

import org.junit.jupiter.api.Test;
import org.springframework.mock.web.MockHttpServletResponse;

class XssResponseWrapperTest {

    @Test
    @SuppressWarnings("deprecation")
    void encodedUrlsLoseScripts() {
        XssResponseWrapper response = new XssResponseWrapper(new HttpServletResponseWrapper(new MockHttpServletResponse()));

        assertEquals("alert(1)", response.encodeURL("javascript:alert(1)"));
        assertEquals("/home?x=alert(1)", response.encodeRedirectURL("/home?x=JavaScript:alert(1)"));
        assertEquals("/a", response.encodeUrl("/a<script>x</script>"));
        // The encoded script is decoded before removal, so only /b remains.
        assertEquals("/b", response.encodeRedirectUrl("/b%3Cscript%3Ex%3C/script%3E"));
        assertEquals("/shop?q=a%20b", response.encodeURL("/shop?q=a%20b"));
    }
}
