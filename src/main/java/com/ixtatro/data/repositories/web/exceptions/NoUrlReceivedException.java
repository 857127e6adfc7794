/*
 * Checked exception marking a server reply whose page URL is null or empty.
 */
package com.ixtatro.data.repositories.web.exceptions;

import com.ixtatro.domain.core.types.WebInfoType;

public class NoUrlReceivedException extends Exception {

    public NoUrlReceivedException(WebInfoType type) {
        super("Got empty url for " + type);
    }

}
