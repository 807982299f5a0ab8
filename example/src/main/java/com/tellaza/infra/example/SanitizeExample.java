/*
 * Joins the command-line arguments with single spaces into one text, then prints it beside the
 * results of three library transformations, one per line. The labels are padded so that the values
 * line up.
 */
package com.tellaza.infra.example;

import com.tellaza.infra.security.web.EncoderProxy;
import com.tellaza.infra.security.web.SanitizerHealper;
import com.tellaza.infra.utils.exception.ApplicationException;
import com.tellaza.infra.utils.helper.StringHelper;

/**
 * Short example: prints what the library makes of the text given on the command line.
 */
public class SanitizeExample {

    public static void main(String[] args) throws ApplicationException {
        // With no arguments the text is the empty string, so each call receives "" rather than
        // null.
        String text = String.join(" ", args);

        System.out.println("input:                          " + text);
        System.out.println("SanitizerHealper.cleanString:   " + SanitizerHealper.cleanString(text));
        System.out.println("EncoderProxy.encodeForHTML:     " + EncoderProxy.encodeForHTML(text));
        System.out.println("StringHelper.initCap:           " + StringHelper.initCap(text));
    }
}
