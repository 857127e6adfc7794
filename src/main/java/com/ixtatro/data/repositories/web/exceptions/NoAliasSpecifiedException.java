/*
 * Checked exception for a web-info type with no alias; its message names the type.
 */
package com.ixtatro.data.repositories.web.exceptions;

import com.ixtatro.domain.core.types.WebInfoType;

public class NoAliasSpecifiedException extends Exception {

    public NoAliasSpecifiedException(WebInfoType type) {
        super("No alias specified for " + type);
    }

}
