/*
 * Checked exception, without fields or message, for a missing mobile id.
 */
package com.ixtatro.data.repositories.tokens;

public class NoMobileIdFoundException extends Exception {
}
