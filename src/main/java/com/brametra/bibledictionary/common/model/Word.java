/*
 * Realm-persisted dictionary entry keyed by a unique long wordId, holding a display name, a
 * lowercase name and description text. A favourite marker is kept as a string, and the COL_
 * constants give the field names for queries.
 */
package com.brametra.bibledictionary.common.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Word extends RealmObject {

    @PrimaryKey
    private long wordId;
    private String name;
    /**
     * Stored apart from name; nothing here lowercases it, so the caller must fill it.
     */
    private String nameLower;
    private String description;
    /**
     * A String rather than a boolean; the four-argument constructor leaves it null until
     * setIsFavorite is called.
     */
    private String isFavorite;

    public static final String COL_WORD_ID = "wordId";
    public static final String COL_NAME = "name";
    public static final String COL_NAME_LOWER = "nameLower";
    public static final String COL_DESCRIPTION = "description";
    /**
     * The constant's name does not follow the field's name, but its value matches the field
     * isFavorite, which is what queries rely on.
     */
    public static final String COL_FAVORITE = "isFavorite";

    /**
     * Realm creates instances through this no-argument constructor.
     */
    public Word() {
    }

    public Word(long wordId, String name, String nameLower, String description) {
        this.wordId = wordId;
        this.name = name;
        this.nameLower = nameLower;
        this.description = description;
    }

    public long getWordId() {
        return wordId;
    }

    public void setWordId(long wordId) {
        this.wordId = wordId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNameLower() {
        return nameLower;
    }

    public void setNameLower(String nameLower) {
        this.nameLower = nameLower;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getIsFavorite() {
        return isFavorite;
    }

    public void setIsFavorite(String isFavorite) {
        this.isFavorite = isFavorite;
    }
}
