/*
 * Checked exception, thrown when a stored touch id token cannot be decrypted.
 */
package com.ixtatro.data.repositories.tokens;

public class NoTouchIdTokenFoundException extends Exception {
}
