/*
 * Three relative days as plain constants, with no labels or parsing.
 */
package com.ixtatro.domain.core.types;

public enum DateType {

    TODAY,

    TOMORROW,

    YESTERDAY

}
