package com.tellaza.infra.security.web;

import com.tellaza.infra.utils.proxy.TypesProxy;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Clean string of script injected to JavaScript, HTML, SQL and URLs.
 */
public class SanitizerHealper {

    private static final Logger LOGGER = LoggerFactory.getLogger (SanitizerHealper.class);
    
    /**
     * cleanstring is based on XSS and  SQL Injection. The evalString
     * will be checked with two Helpers XssHelper and SQLInjectionHelper
     * 
     * @param evalString
     * @return evalString cleaned.
     */
    public static String cleanString(String evalString){
        
        String value = evalString;
        
        LOGGER.debug("CleanParam [input] evalString:{}", evalString);

        if (!TypesProxy.isBlankOrNull(value)) {
            value = XssHelper.clean(evalString);
            value = SQLInjectionHelper.cleanSQL(value);
        }
        
        LOGGER.debug("cleanParam [output] evalString: {}, cleanedValue: {}", evalString, value);

        return value;
    }
   
    /**
     * validate URL string.
     *
     * @param String evalString to be checked .
     * @return true if the string doesn't contain any of the MALICIOUS pattern in URL
     * 
     */
    public static boolean isValidURL(String evalString){
        
        boolean isValidURL=false;
        
        LOGGER.debug("isVaalidURL [input] evalString: {}",evalString);

        Pattern pattern = Pattern.compile("^((((https?|ftps?|gopher|telnet|nntp)://)|(mailto:|news:))(%[0-9A-Fa-f]{2}|[-()_.!~*';/?:@&=+$,A-Za-z0-9])+)([).!';/?:,]\\p{Blank})?$");
        Matcher matcher=pattern.matcher(evalString);
        isValidURL=matcher.matches();
        if (!isValidURL){
            LOGGER.error("Invalid URL has been deected by isValidURL method . Input string parameter {} is ot  a valid URl", evalString);
        }
        LOGGER.debug("isValidURL [output] evalString: {} isValid: {}", evalString,isValidURL );

       return isValidURL; 
    }
    /**
     * Validate and clean the URL. If the URL string doesn't validate to
     * viruses , the the URL string will be cleaned as empty.
     * 
     * @param String
     *            evalString to be checked .
     * @return if valid the string
     * 
     */
    public static String getIfValidURL(String evalString){
        
        String cleanURL= evalString;

        LOGGER.debug("getIfValidURL [input] evalString: {}",cleanURL);

        Pattern pattern = Pattern.compile("^((((https?|ftps?|gopher|telnet|nntp)://)|(mailto:|news:))(%[0-9A-Fa-f]{2}|[-()_.!~*';/?:@&=+$,A-Za-z0-9])+)([).!';/?:,]\\p{Blank})?$");
        Matcher matcher=pattern.matcher(evalString);
        
        if (!matcher.matches()){
            cleanURL="";
        }
        while (matcher.find()){
            cleanURL=matcher.group();
        }
        if (!evalString.equals(cleanURL)){
            LOGGER.debug("Invalid URL has been detected by  cleanURL mthod. Input string parameter {} is not a valid URL, is has been cleaned as {}", evalString, cleanURL);
        }
        LOGGER.debug("getIfValidURL [output] evalString: {} cleaned string: {}", evalString,cleanURL);

        return cleanURL;
    }
    
}
