/*
 * Final checked exception that records which LayerException raised it, builds its message from
 * that layer's description plus optional text, and logs an error entry on construction.
 * Constructors taking a Class prefix the log line with that class's canonical name in brackets.
 */
package com.tellaza.infra.utils.exception;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ApplicationException extends Exception {

	private static final long serialVersionUID = 4738947642337095861L;
	final private static Logger LOGGER = LoggerFactory.getLogger(ApplicationException.class);

	/**
	 * Set by every constructor; a null argument throws NullPointerException at getDescription
	 * before this is reached.
	 */
	private LayerException layerException;

	public ApplicationException(LayerException layerException, Throwable thr) {
		super(layerException.getDescription(), thr);
		this.layerException = layerException;
		LOGGER.error("[" + layerException.getDescription() + "]:" + thr.getMessage(), thr);

	}

	public ApplicationException(LayerException layerException, Class<?> clazz, Throwable thr) {
		super(layerException.getDescription(), thr);
		this.layerException = layerException;
		LOGGER.error(new StringBuilder("[").append(clazz.getCanonicalName()).append("] ").append("[")
				.append(layerException.getDescription()).append("]:")
				.append(thr.getMessage()).toString(), thr);
	}

	public ApplicationException(LayerException layerException, Class<?> clazz, String mess) {
		// A null mess leaves a trailing space; otherwise e.g. SERVICE and "x" give "Service Layer
		// Exception  : x", with two spaces.
		super(layerException.getDescription() + " " + ((mess == null) ? "" : (" : " + mess)));
		this.layerException = layerException;

		LOGGER.error(new StringBuilder("[").append(clazz.getCanonicalName()).append("] ").append("[")
				.append(layerException.getDescription()).append("]").append(((mess == null) ? "" : (":" + mess))).toString());

	}

	public ApplicationException(LayerException layerException, String mess) {
		super(layerException.getDescription() + " " + ((mess == null) ? "" : (" : " + mess)));
		this.layerException = layerException;

		LOGGER.error(new StringBuilder("[").append(layerException.getDescription()).append("]").append(((mess == null) ? "" : (":" + mess))).toString());

	}

	/**
	 * Combines the text form with a cause; the cause goes to the logger too, so its stack trace is
	 * written.
	 */
	public ApplicationException(LayerException layerException, Class<?> clazz, String mess, Throwable thr) {
		super(layerException.getDescription() + " " + ((mess == null) ? "" : (" : " + mess)), thr);
		this.layerException = layerException;
		
		LOGGER.error(new StringBuilder("[").append(clazz.getCanonicalName()).append("] ").append("[")
				.append(layerException.getDescription()).append("]").append(((mess == null) ? "" : (":" + mess))).toString(), thr);
	}

	/**
	 * Returns the layer given at construction.
	 */
	public LayerException getLeayerException() {
		return layerException;
	}
}
