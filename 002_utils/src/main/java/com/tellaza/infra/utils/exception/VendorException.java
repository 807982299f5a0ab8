/*
 * Unchecked exception that passes its arguments unchanged to RuntimeException and logs nothing.
 */
package com.tellaza.infra.utils.exception;

public class VendorException extends RuntimeException {

	private static final long serialVersionUID = 6363256564231631637L;
	
	private VendorException() {
		super();
	}

	/**
	 * Lets the caller switch off suppressed exceptions and stack-trace capture, as
	 * RuntimeException allows.
	 */
	public VendorException(String message, Throwable cause, boolean enableSuppression, boolean writableStackTrace) {
		super(message, cause, enableSuppression, writableStackTrace);
	}

	public VendorException(String message, Throwable cause) {
		super(message,cause);
	}
	
	public VendorException(String message) {
		super(message);
	}
	
	public VendorException(Throwable cause) {
		super(cause);
	}

}
