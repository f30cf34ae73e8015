/*
 * Immutable holder filled once by its constructor; the getters only read the fields back.
 */
package com.brametra.bibledictionary.screen.home.model;

/**
 * A verse picked for the day, with its book.
 */
public class DailyVerse {

    /**
     * Chapter and verse position are kept as strings, not numbers, so no parsing happens here.
     */
    private String chapterNumber;
    private String position;
    private String verse;
    private String bookTitle;
    private String icBibleName;
    private String category;
    /**
     * Both forms of the category are kept: the name as text above and the numeric id here, while
     * bookId is a string.
     */
    private int categoryId;
    private String bookId;

    public DailyVerse(String chapterNumber, String position, String verse, String bookTitle, String icBibleName, String category, int categoryId, String bookId) {
        this.chapterNumber = chapterNumber;
        this.position = position;
        this.verse = verse;
        this.bookTitle = bookTitle;
        this.icBibleName = icBibleName;
        this.category = category;
        this.categoryId = categoryId;
        this.bookId = bookId;
    }

    public String getChapterNumber() {
        return chapterNumber;
    }

    public String getPosition() {
        return position;
    }

    public String getVerse() {
        return verse;
    }

    public String getBookTitle() {
        return bookTitle;
    }

    public String getIcBibleName() {
        return icBibleName;
    }

    public String getCategory() {
        return category;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public String getBookId() {
        return bookId;
    }
}
