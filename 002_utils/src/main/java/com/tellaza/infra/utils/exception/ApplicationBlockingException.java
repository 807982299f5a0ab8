/*
 * Checked exception whose message starts with a LayerException description and which logs itself
 * at error level when constructed, so building one writes a log entry even if it is never thrown.
 */
package com.tellaza.infra.utils.exception;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Does not keep the LayerException it was built from; only its description survives in the
 * message.
 */
public class ApplicationBlockingException extends Exception {

	private static final long serialVersionUID = 7754242395952062138L;

	final private static Logger LOGGER = LoggerFactory.getLogger(ApplicationBlockingException.class);

	public ApplicationBlockingException(LayerException layerException, Throwable thr) {
		super(layerException.getDescription(), thr);
		LOGGER.error(layerException.getDescription() + ":" + thr, thr);
	}

	public ApplicationBlockingException(LayerException layerException, Class<?> clazz, Throwable thr) {
		super(layerException.getDescription(), thr);
		LOGGER.error(
				new StringBuilder("[").append(clazz.getCanonicalName()).append("] ").append("[")
						.append(layerException.getDescription()).append("]:").append(thr).toString(),
				thr);
	}

	/**
	 * Joins description and text with a comma, e.g. CONTROLLER and "bad id" give "Controller Layer
	 * Exception,bad id"; the log line also carries the class's canonical name.
	 */
	public ApplicationBlockingException(LayerException layerException, Class<?> clazz, String mess) {
		super(layerException.getDescription() + "," + mess);

		LOGGER.error(
				new StringBuilder("[").append(clazz.getCanonicalName()).append("] ").append("[")
						.append(layerException.getDescription()).append("]:").append(mess).toString());
	}

	public ApplicationBlockingException(LayerException layerException, String mess) {
		super(layerException.getDescription() + "," + mess);

		LOGGER.error(new StringBuilder("[").append(layerException.getDescription()).append("]:").append(mess).toString());
	}

}
