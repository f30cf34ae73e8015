/*
 * Holds the string keys under which the book name, book id, chapter number and verse number are
 * passed to the share screen.
 */
package com.brametra.bibledictionary.screen.share.presenter.bundle;

public class KeyForShareScreen {

    public static final String KEY_BOOK_NAME    = "book";
    public static final String KEY_BOOK_ID      = "id";
    public static final String KEY_CHAP_NUM     = "chapter_num";
    public static final String KEY_VERSE_NUM    = "verse_num";

}
