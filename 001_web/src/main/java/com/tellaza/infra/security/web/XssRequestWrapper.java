/*
 * Wraps an incoming servlet request so that parameter values, headers, the request URI and the
 * request URL pass through XssHelper.cleanPath whenever they are read. All of this goes through
 * the private clean method. Values are cleaned again on every call rather than cached, and the
 * wrapped request is left unchanged. getParameterMap is built from getParameterValues, so the map
 * and the per-name reads give the same cleaned values.
 */
package com.tellaza.infra.security.web;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This code sanitizes the http headers from XSS malfunctions
 *
 */
public class XssRequestWrapper extends HttpServletRequestWrapper {

    private static final Logger LOGGER = LoggerFactory.getLogger(XssRequestWrapper.class);

    /**
     * Constructor to build request wrapper for given servletRequest
     * @param servletRequest
     */
    public XssRequestWrapper(HttpServletRequest servletRequest) {
        super(servletRequest);
    }

    @Override
    public String[] getParameterValues(String parameter) {
        String[] values = super.getParameterValues(parameter);
       
        // A null result means the parameter is absent, and it is returned unchanged so callers can
        // still tell it is missing.
        if (values==null) {
            return values;
            
        }

        int count = values.length;
        // A fresh array is built so the wrapped request's array is never changed. Count and order
        // are kept: ["a","b"] gives two cleaned entries in the same positions.
        String[] encodedValues = new String[count];
        for (int i = 0; i < count; i++) {
            encodedValues[i] = clean(values[i]);
        }
        
        LOGGER.debug("[getParameterValues] parameter: {} output: {}", parameter,encodedValues);
        
        return encodedValues;
    }

    @Override
    public String getParameter(String parameter) {
        // This reads only the first value from the wrapped request and does not go through
        // getParameterValues.
        return clean(super.getParameter(parameter));
    }

    @Override
    public Map<String, String[]> getParameterMap() {
        // LinkedHashMap keeps the key order of the wrapped map, and the result is returned
        // unmodifiable.
        Map<String, String[]> cleanMap = new LinkedHashMap<>();
        for (String parameter : super.getParameterMap().keySet()) {
            // This calls this class's own getParameterValues, so every array in the map is
            // cleaned.
            cleanMap.put(parameter, getParameterValues(parameter));
        }
        return Collections.unmodifiableMap(cleanMap);
    }

    @Override
    public String getHeader(String name) {
        String headerValue = super.getHeader(name);
        String cleanValue=clean(headerValue);

        LOGGER.debug("[getHeader] headerName: {} output: {}", name,headerValue, cleanValue);

        return cleanValue;
    }

    /**
     * Clean the requested URI
     * @return
     */
    @Override
    public String getRequestURI() {

        String requestURI = super.getRequestURI();
        
        String cleanValue =clean(requestURI);
        
        LOGGER.debug("[getRequestURI] requestURI: {} output: {}", requestURI,cleanValue);

        return cleanValue;
    }

    @Override
    public StringBuffer getRequestURL() {

        String requestURL = super.getRequestURL().toString();

        String returnURL = clean(requestURL);
        LOGGER.debug("[getRequestURL] requestURL: {} output: {}", requestURL,returnURL);
        
        // A new StringBuffer is returned on each call, so changes a caller makes to it do not
        // affect later calls.
        return new StringBuffer(returnURL);
       
    }

    /**
     * This is the single cleaning step shared by every overridden getter.
     */
    private String clean(String value) {
        String cleanValue = XssHelper.cleanPath(value);
        LOGGER.debug("[clean] value: {} output: {}", value,cleanValue);
        
        return cleanValue;
    }
}
