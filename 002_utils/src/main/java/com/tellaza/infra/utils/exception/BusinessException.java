/*
 * Plain checked exception wrapping either a cause or a message, with no logging of its own.
 */
package com.tellaza.infra.utils.exception;

public class BusinessException extends Exception {

	private static final long serialVersionUID = 3701034291867835931L;

	public BusinessException(Throwable thr) {
		super(thr);
	}

	public BusinessException(String msg) {
		super(msg);
	}

}
