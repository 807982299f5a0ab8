/*
 * Names the four application layers; each description is the message prefix used by the
 * layer-tagged exception classes.
 */
package com.tellaza.infra.utils.exception;

public enum LayerException {
	CONTROLLER("Controller Layer Exception"),
	SERVICE("Service Layer Exception"),
	DATA_ACCESS("Data access Layer Exception"), 
	INFRASTRUCTURE("Infrastructure Layer Exception");

	private String description;

	private LayerException(String str) {
		description = str;
	}

	public String getDescription() {
		return description;
	}

}
