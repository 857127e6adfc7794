/*
 * A checked exception that holds an integer error code, fixed at construction, for the catcher to
 * read.
 */
package com.ixtatro.domain.core.availability;

public class PlayServicesNotAvailableException extends Exception {

    private final int errorCode;

    public PlayServicesNotAvailableException(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
