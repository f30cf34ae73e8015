/*
 * Result codes: one success value and three kinds of failure.
 */
package com.brametra.bibledictionary.common.model;

public enum StatusOperation {

    UPDATE_SUCCESSFULLY,
    NO_VALUE_COLUMN,
    ERROR_SQLITE,
    ERROR_OPEN_DB,

}
