/*
 * Realm-persisted bookmark that points at an entry through the pair wordId and tableName, keeping
 * the entry's name in both original and lowercase form. Unlike the other models, it also exposes
 * its field-name constants through static getters.
 */
package com.brametra.bibledictionary.common.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Bookmark extends RealmObject {

    @PrimaryKey
    private long bookmarkId;
    /**
     * A String here, while Word.wordId is a long, so matching a bookmark to a Word means
     * converting between the two types.
     */
    private String wordId;
    private String tableName;
    /**
     * The constructor stores this as given and does not derive it from name, so callers must keep
     * the two in step.
     */
    private String nameLower;
    private String name;

    public static final String COL_BOOKMARK_ID = "bookmarkId";
    public static final String COL_WORD_ID = "wordId";
    public static final String COL_TABLE_NAME = "tableName";
    public static final String COL_NAME_LOWER = "nameLower";
    public static final String COL_NAME = "name";

    public Bookmark() {
    }

    /**
     * Does not set bookmarkId, which stays 0; every Bookmark built this way shares that primary
     * key until setBookmarkId assigns a different one.
     */
    public Bookmark(String wordId, String tableName, String nameLower, String name) {
        this.wordId = wordId;
        this.tableName = tableName;
        this.nameLower = nameLower;
        this.name = name;
    }

    public long getBookmarkId() {
        return bookmarkId;
    }

    public void setBookmarkId(long bookmarkId) {
        this.bookmarkId = bookmarkId;
    }

    public String getWordId() {
        return wordId;
    }

    public void setWordId(String wordId) {
        this.wordId = wordId;
    }

    public String getTableName() {
        return tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public String getNameLower() {
        return nameLower;
    }

    public void setNameLower(String nameLower) {
        this.nameLower = nameLower;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the same value as COL_BOOKMARK_ID; the getters that follow work the same way for
     * their constants.
     */
    public static String getColBookmarkId() {
        return COL_BOOKMARK_ID;
    }

    public static String getColWordId() {
        return COL_WORD_ID;
    }

    public static String getColTableName() {
        return COL_TABLE_NAME;
    }

    public static String getColNameLower() {
        return COL_NAME_LOWER;
    }

    public static String getColName() {
        return COL_NAME;
    }
}
