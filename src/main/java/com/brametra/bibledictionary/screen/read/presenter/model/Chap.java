/*
 * Mutable chapter record. Setters fill the book and chapter fields, while the verse list starts
 * empty and can be filled only through the reference that getListVerse returns.
 */
package com.brametra.bibledictionary.screen.read.presenter.model;

import java.util.ArrayList;
import java.util.List;

/**
 * One chapter of a book: its verses in order.
 */
public class Chap {

    /**
     * Starts as an empty list rather than null, and has no setter.
     */
    private List<String> listVerse = new ArrayList<>();
    private String bookId;
    /**
     * The chapter number is a string, like the chapter extras the screens pass between them.
     */
    private String chapterOrder;
    private String bookName;
    private String icBibleName;
    private String mode;
    private String category;

    public List<String> getListVerse() {
        return listVerse;
    }

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public String getChapterOrder() {
        return chapterOrder;
    }

    public void setChapterOrder(String chapterOrder) {
        this.chapterOrder = chapterOrder;
    }

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public String getIcBibleName() {
        return icBibleName;
    }

    public void setIcBibleName(String icBibleName) {
        this.icBibleName = icBibleName;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }
}
