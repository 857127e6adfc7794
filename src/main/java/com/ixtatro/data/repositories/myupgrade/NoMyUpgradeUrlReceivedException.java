/*
 * Checked exception with no message or fields, set as the throwable of an otherwise successful
 * availability response that has no URL.
 */
package com.ixtatro.data.repositories.myupgrade;

public class NoMyUpgradeUrlReceivedException extends Exception {
}
