/*
 * Checked exception that forwards a message, a cause or both straight to Exception and does no
 * logging of its own.
 */
package com.tellaza.infra.utils.exception;

public class RemoteServiceNotAvailableException extends Exception {

	private static final long serialVersionUID = -397021190296675068L;

	public RemoteServiceNotAvailableException(String message, Throwable cause) {
        super(message, cause);
    }

    public RemoteServiceNotAvailableException(Throwable cause) {
        super(cause);
    }

    public RemoteServiceNotAvailableException(String message) {
        super(message);
    }
}
