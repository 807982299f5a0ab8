/*
 * Unchecked exception tied to LayerException.INFRASTRUCTURE: every constructor puts that layer's
 * description at the start of the message and logs an error entry at construction.
 */
package com.tellaza.infra.utils.exception;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class InfrastructureException extends RuntimeException {

	private static final long serialVersionUID = -7769191565719706836L;
	final private static Logger LOGGER = LoggerFactory.getLogger(InfrastructureException.class);

	public InfrastructureException(Throwable thr) {
		super(LayerException.INFRASTRUCTURE.getDescription(), thr);
		// The cause's toString follows the closing bracket with no separator, e.g.
		// "[Infrastructure Layer Exception]java.io.IOException: disk".
		LOGGER.error("[" + LayerException.INFRASTRUCTURE.getDescription() + "]" + thr, thr);
	}

	public InfrastructureException(Class<?> clazz, Throwable thr) {
		super(LayerException.INFRASTRUCTURE.getDescription(), thr);
		LOGGER.error(
				new StringBuilder("[").append(clazz.getCanonicalName()).append("] ").append("[")
						.append(LayerException.INFRASTRUCTURE.getDescription()).append("]")
						.append(thr).toString(),
				thr);
	}

	public InfrastructureException(Class<?> clazz, String mess) {
		// Message is "Infrastructure Layer Exception : " followed by mess.
		super(LayerException.INFRASTRUCTURE.getDescription() + " : " + mess);
		LOGGER.error(
				new StringBuilder("[").append(clazz.getCanonicalName()).append("] ").append("[")
						.append(LayerException.INFRASTRUCTURE.getDescription()).append("]: ")
						.append(mess).toString());
	}

	public InfrastructureException(String mess) {
		super(LayerException.INFRASTRUCTURE.getDescription() + " : " + mess);
		// SLF4J replaces the {} placeholder with mess, so the log reads "[Infrastructure Layer
		// Exception]: " plus mess.
		LOGGER.error("[" + LayerException.INFRASTRUCTURE.getDescription() + "]: {}", mess);
	}

}
