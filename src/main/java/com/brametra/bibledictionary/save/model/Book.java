/*
 * Holds one book's identity, category and the chapter entries read so far, as SavePrefUtil
 * rebuilds it from saved Gson JSON and as the progress and home models carry it. The full
 * constructor fills every field but mode. The short constructor sets only the id and the two
 * category fields.
 */
package com.brametra.bibledictionary.save.model;

import java.util.List;

/**
 * A book as the screens use it, with the chapters read so far. mode is never set, so it stays null.
 */
public class Book {

    private int numberOfChapter;
    /**
     * Chapter entries kept as strings; null when the short constructor built the book.
     */
    private List<String> chapComplete;
    private String bookId;
    private String bookName;
    private String icBibleName;
    private int categoryId;
    private String category;
    private String mode;

    public Book(int numberOfChapter, List<String> chapComplete, String bookId, String bookName, String icBibleName, int categoryId, String category) {
        this.numberOfChapter = numberOfChapter;
        this.chapComplete = chapComplete;
        this.bookId = bookId;
        this.bookName = bookName;
        this.icBibleName = icBibleName;
        this.categoryId = categoryId;
        this.category = category;
    }

    /**
     * Leaves numberOfChapter at zero and the name, icon and chapter list null.
     */
    public Book(String bookId, int categoryId, String category) {
        this.bookId = bookId;
        this.categoryId = categoryId;
        this.category = category;
    }

    public List<String> getChapComplete() {
        return chapComplete;
    }

    public String getBookId() {
        return bookId;
    }

    public String getBookName() {
        return bookName;
    }

    public String getIcBibleName() {
        return icBibleName;
    }

    public String getCategory() {
        return category;
    }

    public String getMode() {
        return mode;
    }
}
