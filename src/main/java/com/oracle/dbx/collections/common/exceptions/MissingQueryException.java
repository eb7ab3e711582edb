/*
 * Unchecked exception signalling that a metric has no loadable query text.
 */
package com.oracle.dbx.collections.common.exceptions;

public class MissingQueryException extends RuntimeException {

    public MissingQueryException(String message) {
        super(message);
    }

}
