/*
 * Realm-persisted record of one Bible book, keyed by a unique integer bookId, with its title,
 * chapter count and two category labels held as strings. The COL_ constants spell each field name
 * as a string, so queries can refer to fields without retyping the names.
 */
package com.brametra.bibledictionary.common.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class BibleBook extends RealmObject {

    /**
     * Realm keeps bookId unique among stored BibleBook objects, so two books cannot share an id.
     */
    @PrimaryKey
    private int bookId;
    private String bookTitle;
    /**
     * Chapter count is held as text, so sorting on it is by characters: "10" comes before "9".
     */
    private String numberOfChapter;
    private String bookCategory;
    private String icBibleName;
    private String category;

    /**
     * Each value must match its field name exactly; renaming a field without changing its constant
     * breaks any query built from that constant.
     */
    public static final String COL_BOOK_ID = "bookId";
    public static final String COL_BOOK_TITLE = "bookTitle";
    public static final String COL_NUMBER_OF_CHAPTER = "numberOfChapter";
    public static final String COL_BOOK_CATEGORY = "bookCategory";
    public static final String COL_IC_BIBLE_NAME = "icBibleName";
    public static final String COL_CATEGORY = "category";

    /**
     * Realm needs a public no-argument constructor to create instances when it reads results.
     */
    public BibleBook() {
    }

    /**
     * Sets every field, including the primary key; strings are stored as passed, nulls included.
     */
    public BibleBook(int bookId, String bookTitle, String numberOfChapter, String bookCategory, String icBibleName, String category) {
        this.bookId = bookId;
        this.bookTitle = bookTitle;
        this.numberOfChapter = numberOfChapter;
        this.bookCategory = bookCategory;
        this.icBibleName = icBibleName;
        this.category = category;
    }

    public int getBookId() {
        return bookId;
    }

    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    public String getBookTitle() {
        return bookTitle;
    }

    public void setBookTitle(String bookTitle) {
        this.bookTitle = bookTitle;
    }

    public String getNumberOfChapter() {
        return numberOfChapter;
    }

    public void setNumberOfChapter(String numberOfChapter) {
        this.numberOfChapter = numberOfChapter;
    }

    public String getBookCategory() {
        return bookCategory;
    }

    public void setBookCategory(String bookCategory) {
        this.bookCategory = bookCategory;
    }

    public String getIcBibleName() {
        return icBibleName;
    }

    public void setIcBibleName(String icBibleName) {
        this.icBibleName = icBibleName;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }
}
