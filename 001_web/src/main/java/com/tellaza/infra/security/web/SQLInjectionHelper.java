package com.tellaza.infra.security.web;

import com.tellaza.infra.utils.proxy.TypesProxy;

import java.util.regex.Pattern;

import org.owasp.esapi.ESAPI;
import org.owasp.esapi.codecs.Codec;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * SQL Injection Helper class that removes SQL Injection malified text from the
 * text to avoid SQL Injection attack
 */
public class SQLInjectionHelper {

    private static final Logger LOGGER = LoggerFactory.getLogger(SQLInjectionHelper.class);

    /**
     * cleanString string for SQL script.
     * 
     * @param String
     *            evalString to be checked .
     * @return evalString String that is clean.
     * 
     */
    public static String cleanString(String evalString) {

        String value = evalString;

        LOGGER.debug("cleanString [input] evalString: {}", value);

        if (!TypesProxy.isBlankOrNull(value)) {
            value = cleanSQL(value);
        }
        LOGGER.debug("cleanString [output] evalString:{}", evalString, value);

        return value;
    }

    /**
     * cleanParameterForSQL string for SQL script.
     * 
     * @param String
     *            evalString to be checked .
     * @return evalString String that is clean.
     * 
     */
    public static String cleanParameterForSQL(String evalString, Codec codec) {

        String value = evalString;

        LOGGER.debug("cleanParameterForSQL [input] evalString: {}, codec: {}", evalString, codec);

        if (value != null) {

            value = ESAPI.encoder().encodeForSQL(codec, evalString);
            value = cleanSQL(value);
        }
        LOGGER.debug("cleanParameterForSQL [output]: evalString: {}, codec:{},cleanedValue:{}", new Object[] {
                evalString, codec, value });
        return value;
    }

    /**
     * cleanSQL clean string SQL regex.
     * 
     * @param String
     *            evalString the string to be cleaned.
     * @return String evalString that is cleaned
     * 
     */
    static String cleanSQL(String evalString) {

        String value = evalString;

        if (!TypesProxy.isBlankOrNull(value)) {
            Pattern scriptPattern = null;

            scriptPattern = Pattern.compile("drop table", Pattern.CASE_INSENSITIVE);
            value = scriptPattern.matcher(value).replaceAll("");

            scriptPattern = Pattern.compile("drop sequence", Pattern.CASE_INSENSITIVE);
            value = scriptPattern.matcher(value).replaceAll("");

            scriptPattern = Pattern.compile("drop package", Pattern.CASE_INSENSITIVE);
            value = scriptPattern.matcher(value).replaceAll("");

            scriptPattern = Pattern.compile("drop SYNONYM", Pattern.CASE_INSENSITIVE);
            value = scriptPattern.matcher(value).replaceAll("");

            scriptPattern = Pattern.compile("drop trigger", Pattern.CASE_INSENSITIVE);
            value = scriptPattern.matcher(value).replaceAll("");

            scriptPattern = Pattern.compile("drop procedure", Pattern.CASE_INSENSITIVE);
            value = scriptPattern.matcher(value).replaceAll("");

            scriptPattern = Pattern.compile("drop function", Pattern.CASE_INSENSITIVE);
            value = scriptPattern.matcher(value).replaceAll("");

            // A removal can join the text around it into a new keyword, so clean until nothing changes.
            if (!value.equals(evalString)) {
                value = cleanSQL(value);
            }
        }

        return value;

    }
}
