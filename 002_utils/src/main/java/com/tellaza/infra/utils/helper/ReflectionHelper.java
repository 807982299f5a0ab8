package com.tellaza.infra.utils.helper;

import com.tellaza.infra.utils.proxy.TypesProxy;

import java.lang.reflect.Method;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ReflectionHelper {

	/**
	 * LOGGER for the class.
	 */
	private static final Logger LOGGER = LoggerFactory.getLogger(ReflectionHelper.class);

	/**
	 * Execute the getter method of an attribute of the class of an object and return the result.
	 * 
	 * @param Object
	 *            : object to get the class to execute the getter method.
	 * @param String
	 *            : attributeName we get the owner object to run the getter method.
	 * 
	 * @return Object : result of getter execution.
	 */
	public static Object invokeGetterMethod(final Object object, final String attributeName) {

		Object methodvalue = null;

		try {

			if (object == null || TypesProxy.isBlankOrNull(attributeName)) {
				return methodvalue;
			}

			// Upper-cases only the first character, so "name" becomes "getName". Boolean "isX"
			// getters are not found, and a lookup failure is logged and null returned.
			final String getterName = "get" + attributeName.substring(0, 1).toUpperCase()
					+ attributeName.substring(1, attributeName.length());

			// getMethod finds only public methods, including inherited ones, that take no
			// arguments.
			final Method method = object.getClass().getMethod(getterName);

			if (method != null) {
				methodvalue = method.invoke(object);
			}

		} catch (final Exception e) {
			ReflectionHelper.LOGGER.error(new StringBuilder("[" + ReflectionHelper.class.getCanonicalName() + "] [invokeGetterMethod] object(").append(object).append(",")
					.append(attributeName).append(") [Error] Exception: ").append(e).toString());
		}

		// Null is returned for null input, a missing getter, an invocation failure, or a getter
		// that itself returned null, and these cases cannot be told apart.
		return methodvalue;
	}

	/**
	 * Obtiene el nombre de la clase del objeto de tipo retorno del getter method de un
	 * atributo de la clase de un objeto y devuelve su valor.
	 * 
	 * @param Object
	 *            : El objeto sobre el que se obtiene la clase para ejecutar el getter method.
	 * @param String
	 *            : el nombre del atributo para el que obtenemos el objeto propietario para ejecutar
	 *            el getter method correspondiente.
	 * 
	 * @return String con el nombre de la clase del Obeto de tipo de retorno del getter method a
	 *         ejecutar o null por exception.
	 */
	public static String getClassName(final Object object, final String attributeName) {

		String className = null;

		try {

			if (object == null || TypesProxy.isBlankOrNull(attributeName)) {
				return className;
			}

			final String getterName = "get" + attributeName.substring(0, 1).toUpperCase()
					+ attributeName.substring(1, attributeName.length());

			final Method method = object.getClass().getMethod(getterName);

			if (method != null) {
				// Uses the binary class name, e.g. "java.lang.String", or "int" for a primitive
				// return type.
				className = method.getReturnType().getName();
			}

		} catch (final Exception e) {
			ReflectionHelper.LOGGER.error(new StringBuilder("[" + ReflectionHelper.class.getCanonicalName() + "] [getClassName] object(").append(object).append(",")
					.append(attributeName).append(") [Error] Exception: ").append(e).toString());
		}

		return className;
	}
}
