/*
 * Checks Base64 encoding of blobs into data URIs and of plain strings, with null input raising
 * ApplicationException.
 */
package com.tellaza.infra.utils.helper;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.tellaza.infra.utils.exception.ApplicationException;

import javax.sql.rowset.serial.SerialBlob;

import org.junit.jupiter.api.Test;

class Base64HelperTest {

    @Test
    void encodesABlobAsADataUri() throws Exception {
        // The result is data:, then the given type, then ;base64, and then the Base64 of the
        // blob's bytes.
        assertEquals("data:image/png;base64,AQID/w==",
                Base64Helper.encodeImageBase64(new SerialBlob(new byte[] { 1, 2, 3, (byte) 0xff }), "image/png"));
        assertThrows(ApplicationException.class, () -> Base64Helper.encodeImageBase64(null, "image/png"));
    }

    @Test
    void encodesAString() throws ApplicationException {
        // The second argument, null or text/plain, does not change how the string is encoded.
        assertEquals("aGVsbG8=", Base64Helper.encodeStringBase64("hello", null));
        assertEquals("aGVsbG8=", Base64Helper.encodeStringBase64("hello", "text/plain"));
        assertThrows(ApplicationException.class, () -> Base64Helper.encodeStringBase64(null, "text/plain"));
    }
}
