/*
 * Checked exception carrying the ValidationError list that a failed validate... call found,
 * exposed read-only through getErrors.
 */
package com.ixtatro.domain.core.validation;

import java.util.Collections;
import java.util.List;

public class ValidationException extends Exception {

    private final List<ValidationError> errors;

    public ValidationException(List<ValidationError> errors) {
        this.errors = Collections.unmodifiableList(errors);
    }

    public List<ValidationError> getErrors() {
        return errors;
    }
}
