/*
 * Checked exception that only forwards its arguments to Exception, without logging.
 */
package com.tellaza.infra.utils.exception;

public class ExternalProviderException extends Exception {

	private static final long serialVersionUID = 192685832836976906L;
	
	/**
	 * Private, so code outside this class cannot create one without passing a message or cause
	 * argument.
	 */
	private ExternalProviderException() {
		super();
	}

	public ExternalProviderException(String message, Throwable cause, boolean enableSuppression, boolean writableStackTrace) {
		super(message, cause, enableSuppression, writableStackTrace);
	}

	public ExternalProviderException(String message, Throwable thr) {
		super(message,thr);
	}
	
	public ExternalProviderException(String message) {
		super(message);
	}
	
	public ExternalProviderException(Throwable cause) {
		super(cause);
	}

}
