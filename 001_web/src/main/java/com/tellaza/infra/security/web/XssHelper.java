package com.tellaza.infra.security.web;

import java.util.regex.Pattern;

import org.owasp.esapi.ESAPI;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * XSS Helper class that removes script injection from free text, paths, URLs and headers.
 */
public class XssHelper {

    private static final Logger LOGGER = LoggerFactory.getLogger(XssHelper.class);

    /**
     * Compiled once: the wrappers clean every parameter, header and URL of every request.
     */
    private static final Pattern[] SCRIPT_PATTERNS = {
            Pattern.compile("<script[^>]*>.*?</script>", Pattern.CASE_INSENSITIVE | Pattern.DOTALL),
            Pattern.compile("</?script[^>]*>", Pattern.CASE_INSENSITIVE),
            Pattern.compile("(javascript|vbscript):", Pattern.CASE_INSENSITIVE),
            Pattern.compile("(eval|expression)\\(.*?\\)", Pattern.CASE_INSENSITIVE | Pattern.DOTALL),
            Pattern.compile("\\s+on\\w+\\s*=", Pattern.CASE_INSENSITIVE) };

    /**
     * clean free text: the value is decoded, then the script patterns are taken out.
     * 
     * @param String
     *            evalString to be checked .
     * @return the decoded evalString without scripts, or null for null.
     */
    public static String clean(String evalString) {

        String value = evalString;

        LOGGER.debug("clean [input] evalString: {}", evalString);

        if (value != null) {
            value = removeScripts(ESAPI.encoder().canonicalize(value, false, false));
        }
        LOGGER.debug("clean [output] evalString: {}, cleanedValue: {}", evalString, value);

        return value;
    }

    /**
     * cleanPath a path, URL or header.
     * 
     * @param String
     *            evalString to be checked .
     * @return evalString as it was when its decoded form holds no script, otherwise the decoded
     *         form without scripts; null for null.
     */
    public static String cleanPath(String evalString) {

        String value = evalString;

        LOGGER.debug("cleanPath [input] evalString: {}", evalString);

        if (value != null) {
            String decoded = ESAPI.encoder().canonicalize(value, false, false);
            String cleaned = removeScripts(decoded);
            if (!cleaned.equals(decoded)) {
                value = cleaned;
            }
        }
        LOGGER.debug("cleanPath [output] evalString: {}, cleanedValue: {}", evalString, value);

        return value;
    }

    private static String removeScripts(String evalString) {

        String value = evalString;

        for (Pattern scriptPattern : SCRIPT_PATTERNS) {
            value = scriptPattern.matcher(value).replaceAll("");
        }

        // A removal can join the text around it into a new script, so remove until nothing changes.
        return value.equals(evalString) ? value : removeScripts(value);
    }
}
