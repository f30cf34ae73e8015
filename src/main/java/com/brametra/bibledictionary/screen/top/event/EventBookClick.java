package com.brametra.bibledictionary.screen.top.event;

/**
 * A book was tapped: it is to be opened in the reader with its category's colours.
 */
public class EventBookClick {

    private String bookName;
    private int color;
    private int colorDark;

    public EventBookClick(String bookName, int color, int colorDark) {
        this.bookName = bookName;
        this.color = color;
        this.colorDark = colorDark;
    }

    public String getBookName() {
        return bookName;
    }

    public int getColor() {
        return color;
    }

    public int getColorDark() {
        return colorDark;
    }
}
