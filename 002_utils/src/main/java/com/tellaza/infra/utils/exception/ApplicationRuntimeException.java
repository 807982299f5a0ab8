/*
 * Unchecked exception that keeps the LayerException, prefixes the message with its description and
 * logs an error entry when built. Each constructor uses its own separator between description and
 * text, as shown below.
 */
package com.tellaza.infra.utils.exception;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ApplicationRuntimeException extends RuntimeException {

	private static final long serialVersionUID = 5512069648259902080L;
	final private static Logger LOGGER = LoggerFactory.getLogger(ApplicationRuntimeException.class);
	private LayerException layerException;

	public ApplicationRuntimeException(LayerException layerException, Throwable thr) {
		super(layerException.getDescription(), thr);
		this.layerException = layerException;
		LOGGER.error(layerException.getDescription() + ": " + thr, thr);
	}

	public ApplicationRuntimeException(LayerException layerException, Class<?> clazz, Throwable thr) {
		super(layerException.getDescription(), thr);
		this.layerException = layerException;
		LOGGER.error(
				new StringBuilder("[").append(clazz.getCanonicalName()).append("] ").append("[")
						.append(layerException.getDescription()).append("]: ").append(thr)
						.toString(),
				thr);
	}

	/**
	 * Message is description, " : " and mess, e.g. DATA_ACCESS and "timeout" give "Data access
	 * Layer Exception : timeout"; a null mess is appended as "null".
	 */
	public ApplicationRuntimeException(LayerException layerException, Class<?> clazz, String mess) {
		super(layerException.getDescription() + " : " + mess);
		this.layerException = layerException;
		
		LOGGER.error(
				new StringBuilder("[").append(clazz.getCanonicalName()).append("] ").append("[")
						.append(layerException.getDescription()).append("] :").append(mess)
						.toString());
	}

	/**
	 * Same idea with ": " instead, e.g. "Data access Layer Exception: timeout".
	 */
	public ApplicationRuntimeException(LayerException layerException, String mess) {
		super(layerException.getDescription() + ": " + mess);
		this.layerException = layerException;
		LOGGER.error(layerException.getDescription() + " : " + mess);
	}

	/**
	 * A null mess yields the description plus a trailing space, and the log line then has nothing
	 * after the bracketed description.
	 */
	public ApplicationRuntimeException(LayerException layerException, Class<?> clazz, String mess,
			Throwable thr) {
		super(layerException.getDescription() + " " + ((mess == null) ? "" : mess), thr);
		this.layerException = layerException;
		LOGGER.error(
				new StringBuilder("[").append(layerException.getDescription()).append("]")
						.append(((mess == null) ? "" : (": " + mess))).toString(),
				thr);
	}

	public LayerException getLayerException() {
		return layerException;
	}

}
