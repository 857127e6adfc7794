/*
 * Checked exception type with no fields and no custom constructors, so only its type carries
 * meaning.
 */
package com.ixtatro.data.repositories.settings;

public class PushNotEnabledException extends Exception {
}
