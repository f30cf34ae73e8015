/*
 * Shared table-name constants used by the SQLite queries and updates in SqliteConnectionManager.
 */
package com.brametra.bibledictionary.common.business;

public class SqliteInstallScript {

    public static final String TABLE_BOOK = "chapters";
    public static final String TABLE_COMMENT = "comments";
    public static final String TABLE_CONTENT = "texts";
}
