/*
 * Provides static URL and HTML encode and decode helpers on top of ESAPI's default encoder. Each
 * method works the same way: it logs the input, skips the encoder for null, logs the result and
 * returns it. Any exception from ESAPI is logged and rethrown as an ApplicationException tagged
 * with the infrastructure layer. The only shared state is the logger.
 */
package com.tellaza.infra.security.web;

import com.tellaza.infra.utils.exception.ApplicationException;
import com.tellaza.infra.utils.exception.LayerException;

import org.owasp.esapi.ESAPI;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Proxy class for ESAPI Encoders.
 */
public class EncoderProxy {

    /**
     * One logger serves all four methods, and its debug lines record both the raw and the
     * converted values.
     */
    private static final Logger LOGGER = LoggerFactory.getLogger(EncoderProxy.class);

    
    /**
     * Encode for URL
     * @param input
     * @return
     * @throws ApplicationException
     */
    public static String encodeForURL(String input) throws ApplicationException{
        // The value starts as the input, so a null input comes back as null without any ESAPI
        // call.
        String value=input;
        
        LOGGER.debug("[encodeForURL] [input] input: {}", value);

        try {
            // ESAPI is called only for non-null input; an empty string is still passed to the
            // encoder.
            if (value != null) {
                // ESAPI percent-encodes using its configured character encoding, so "a b&c"
                // becomes "a+b%26c".
                value = ESAPI.encoder().encodeForURL(input);
            }
            LOGGER.debug("[encodeForURL] [output] input:{} encoded value:{}", input, value);
        } catch (Exception e) {
            // Every exception, runtime ones included, is logged with its stack trace before being
            // wrapped.
            LOGGER.error(e.getMessage(),e);
            // Callers only ever have to handle ApplicationException; the message carries the
            // exception class, the original input and the cause's message.
            throw new ApplicationException(LayerException.INFRASTRUCTURE, EncoderProxy.class,
                    e.getClass().getCanonicalName() + " encoding " + input + " for URL. ERROR:" + e.getMessage(), e);
           
        }
        return value;
    }
    
    
    
    /**
     * Decods from URL
     * @param input
     * @return
     * @throws ApplicationException
     */
    public static String decodeFromURL(String input) throws ApplicationException{
        
        String value =input;
        LOGGER.debug("[decodeFromURL] [input] input: {}", value);
        
        try{
            if (value != null){
                // Decoding reverses the URL form, so "a+b%26c" becomes "a b&c".
                value=ESAPI.encoder().decodeFromURL(input);
            }
            LOGGER.debug("[decodeFromURL] [output] input: {} encoded value: {}", input, value);
               
        }catch(Exception  e ){
           
               LOGGER.error(e.getMessage(),e);
                // Decode failures are wrapped the same way as encode failures, with the input kept
                // in the message.
                throw new ApplicationException(LayerException.INFRASTRUCTURE, EncoderProxy.class,
                       e.getClass().getCanonicalName() + " decoding " + input + "from URL. ERROR: " + e.getMessage(), e);
       }
     
        return value;
    }
    
    
    /**
     * Encode for HTML
     * @param input
     * @return
     * @throws ApplicationException
     */
    public static String encodeForHTML(String input) throws ApplicationException{
        String value =input;
        
        LOGGER.debug("[encodeForHTML] [input] input: {}", value);

        try {

            if (value != null) {
                // Characters that matter in HTML are replaced by entities, so "<b>" becomes
                // "&lt;b&gt;".
                value = ESAPI.encoder().encodeForHTML(input);
            }
            LOGGER.debug("[encodeForHTML] [output] input: {} encoded value: {}", input, value);
        } catch (Exception e) {
            LOGGER.error(e.getMessage(),e);
             throw new ApplicationException(LayerException.INFRASTRUCTURE, EncoderProxy.class,
                     e.getClass().getCanonicalName() + " encoding " + input + " for HTML. ERROR: " + e.getMessage(), e);
        }
        return value;
    }
    
    
    /**
     * Decodes for HTML
     * @param input
     * @return
     * @throws ApplicationException
     */
    public static String decodeForHTML(String input) throws ApplicationException{
        
        String value =input;
        
        LOGGER.debug("[decodeForHtml] [input] input: {}", value);
        
                try{

                  if (value != null){
                          // Entities are turned back into characters, so "&lt;b&gt;" becomes
                          // "<b>".
                          value=ESAPI.encoder().decodeForHTML(input);
                      }
                   LOGGER.debug("[decodeForHTML] [output] input: {} encoded value: {}", input, value);
                }catch(Exception  e ){
                
                	LOGGER.error(e.getMessage(),e);
                    // The exception is wrapped exactly as in the other three methods.
                    throw new ApplicationException(LayerException.INFRASTRUCTURE, EncoderProxy.class,
                            e.getClass().getCanonicalName() + " decoding " + input + " for HTML. ERROR: " + e.getMessage(), e);
                }
      
              return value;
    }
}
