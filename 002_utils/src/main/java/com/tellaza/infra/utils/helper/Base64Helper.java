/*
 * Turns binary or text content into Base64 strings, wrapping any failure in an
 * ApplicationException tagged INFRASTRUCTURE after logging it with the inputs.
 */
package com.tellaza.infra.utils.helper;

import com.tellaza.infra.utils.exception.ApplicationException;
import com.tellaza.infra.utils.exception.LayerException;
import com.tellaza.infra.utils.proxy.TypesProxy;

import java.io.UnsupportedEncodingException;
import java.sql.Blob;
import java.sql.SQLException;

import org.apache.commons.codec.binary.Base64;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Base64Helper {
	private static final Logger LOGGER = LoggerFactory.getLogger(Base64Helper.class);

	public static String encodeImageBase64(Blob image, String contentType) throws ApplicationException {

		String encodeBase64str = null;
		try {
			// Blob positions start at 1, so this reads the whole blob; a null image throws here
			// and is handled by the generic catch below.
			byte[] encodeBase64 = Base64.encodeBase64(image.getBytes(1, (int) image.length()));
			String base64Encoded = new String(encodeBase64, "UTF-8");
			// Builds a data URI, e.g. contentType "image/png" gives "data:image/png;base64,"
			// followed by the encoded bytes.
			encodeBase64str = "data:" + contentType + ";base64," + base64Encoded;
			return encodeBase64str;
		} catch (SQLException | UnsupportedEncodingException ex) {

			LOGGER.error("encodeImageBase64({},{}) SQLException | UnsupportedEncodingException ", image, contentType,
					ex);

			throw new ApplicationException(LayerException.INFRASTRUCTURE, Base64Helper.class, ex);
		} catch (Exception ex) {
			LOGGER.error("encodeImageBase64({},{}) Exception ", image, contentType, ex);
			throw new ApplicationException(LayerException.INFRASTRUCTURE, Base64Helper.class, ex);
		}
	}

	public static String encodeStringBase64(String string, String contentType) throws ApplicationException {

	String encodeBase64Str = null;
	try {

		// getBytes() without a charset uses the platform default, so non-ASCII input may encode
		// differently across machines.
		byte[] encodeBase64 = Base64.encodeBase64(string.getBytes());

		// contentType only picks the charset for reading back the Base64 bytes, blank or null
		// meaning platform default; it is not added to the result.
		if (TypesProxy.isBlankOrNull(contentType)) {
			encodeBase64Str = new String(encodeBase64);
		} else {
			encodeBase64Str = new String(encodeBase64, "UTF-8");
		}
		return encodeBase64Str;
	} catch (Exception ex) {
		LOGGER.error("encodeImageBase64({},{}) Exception ", string, contentType, ex);
		throw new ApplicationException(LayerException.INFRASTRUCTURE, Base64Helper.class,
				"Exception encoding base 64 string: " + string
						+ (TypesProxy.isBlankOrNull(contentType) ? "" : " with contentType " + contentType),
				ex);
	}
}

}
