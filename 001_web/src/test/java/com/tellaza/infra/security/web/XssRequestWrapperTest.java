/*
 * Checks that XssRequestWrapper gives the servlet cleaned parameters, headers, URI and URL. Values
 * holding no script come back as given, percent-encoding included.
 */
package com.tellaza.infra.security.web;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import javax.servlet.http.HttpServletRequest;

import org.junit.jupiter.api.Test;
import org.springframework.mock.web.MockHttpServletRequest;

class XssRequestWrapperTest {

    @Test
    void theServletBehindTheFilterSeesCleanedValues() {
        // The path carries a percent-encoded script that has to vanish from both getRequestURI and
        // getRequestURL.
        MockHttpServletRequest mock = new MockHttpServletRequest("GET", "/shop/%3Cscript%3Ealert(1)%3C/script%3E");
        mock.addParameter("q", "<script>alert(1)</script>shoes", "boots", "a%20b");
        mock.addHeader("User-Agent", "<script>steal()</script>Mozilla");
        mock.addHeader("Accept", "text/html");

        HttpServletRequest request = new XssRequestWrapper(mock);

        // Only the first value held a script; a%20b has none, so it keeps its encoding rather than
        // being decoded.
        assertArrayEquals(new String[] { "shoes", "boots", "a%20b" }, request.getParameterValues("q"));
        assertNull(request.getParameterValues("missing"));
        // getParameter gives the first cleaned value, and a missing name gives null from every
        // accessor.
        assertEquals("shoes", request.getParameter("q"));
        assertNull(request.getParameter("missing"));
        assertArrayEquals(new String[] { "shoes", "boots", "a%20b" }, request.getParameterMap().get("q"));
        assertEquals("Mozilla", request.getHeader("User-Agent"));
        assertEquals("text/html", request.getHeader("Accept"));
        assertNull(request.getHeader("Referer"));
        assertEquals("/shop/", request.getRequestURI());
        assertEquals("http://localhost/shop/", request.getRequestURL().toString());
    }

    @Test
    void anEncodedPathWithoutScriptsKeepsItsEncoding() {
        // Without a script the path stays as given, the same rule XssHelper.cleanPath documents.
        HttpServletRequest request = new XssRequestWrapper(new MockHttpServletRequest("GET", "/shop/a%20b"));

        assertEquals("/shop/a%20b", request.getRequestURI());
        assertEquals("http://localhost/shop/a%20b", request.getRequestURL().toString());
    }
}
