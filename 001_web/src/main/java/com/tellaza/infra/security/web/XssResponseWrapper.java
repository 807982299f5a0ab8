/*
 * Wraps a response so that every URL from the URL- and redirect-encoding methods is first produced
 * by the wrapped response and then passed through XssHelper.cleanPath before it is returned.
 */
package com.tellaza.infra.security.web;

import javax.servlet.http.HttpServletResponseWrapper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This code sanitizes the http headers from XSS malfunctions
 *
 */
public class XssResponseWrapper extends HttpServletResponseWrapper {

    private static final Logger LOGGER = LoggerFactory.getLogger(XssResponseWrapper.class);

    /**
     * Constructor to build response wrapper for given servletResponse
     * 
     * @param servletResponse
     */
    public XssResponseWrapper(HttpServletResponseWrapper servletResponse) {
        super(servletResponse);
    }
    
    @Override
    public String encodeRedirectURL(String url) {
        // Encoding runs first, so the cleaner sees the final URL string, including anything the
        // wrapped response added.
        String value = super.encodeRedirectURL(url);
        return clean(value);
    }

    @Override
    public String encodeURL(String url) {
        String value = super.encodeURL(url);
        return clean(value);
    }
    
    /**
     * This calls super.encodeURL rather than encodeUrl, so it returns the same result as
     * encodeURL.
     */
    public String encodeUrl(String url) {
        String value = super.encodeURL(url);
        return clean(value);
    }

    /**
     * @see javax.servlet.http.HttpServletResponse#encodeRedirectUrl(java.lang.String)
     */
    @Override
    public String encodeRedirectUrl(String name) {
        String value = super.encodeRedirectUrl(name);
        return clean(value);
    }

    /**
     * This is the cleaning step shared by all four encoding methods.
     */
    private String clean(String value) {
       String url = XssHelper.cleanPath(value);
       
       LOGGER.debug("clean: {} output: {}", value,url);
       
        return url; 
    }
}
