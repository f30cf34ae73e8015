package com.brametra.bibledictionary.screen.home.model;

import com.brametra.bibledictionary.save.model.Book;

/**
 * The chapter shown on the home screen: its book, a preview of its text and its number.
 */
public class HomeDisplayingChapter {

    private Book book;
    private String text;
    private String chapId;

    public HomeDisplayingChapter(Book book, String text, String chapId) {
        this.book = book;
        this.text = text;
        this.chapId = chapId;
    }

    public Book getBook() {
        return book;
    }

    public String getText() {
        return text;
    }

    public String getChapId() {
        return chapId;
    }
}
