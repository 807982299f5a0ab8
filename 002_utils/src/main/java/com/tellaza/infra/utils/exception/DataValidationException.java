/*
 * Plain checked exception built from a cause or a message; unlike the layer-tagged exceptions it
 * logs nothing.
 */
package com.tellaza.infra.utils.exception;

public class DataValidationException extends Exception {

	private static final long serialVersionUID = 7862611567943410673L;

	public DataValidationException(Throwable thr) {
		super(thr);
	}

	public DataValidationException(String msg) {
		super(msg);
	}

}
