/*
 * Unchecked exception that wraps a cause together with its message.
 */
package com.teltario.lyqb.ar.apiFactory;

public class CustomizeException extends RuntimeException {


    public CustomizeException(String message, Throwable cause) {
        super(message, cause);
    }
}
