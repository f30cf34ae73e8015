/*
 * Realm-persisted record of a single verse, keyed by a unique long verseId and tied to its book
 * only through the numeric bookId. The link to BibleBook is by matching value rather than by a
 * Realm relation. Position, chapter number, bookMark and text are strings, and the COL_ constants
 * give the field names for queries.
 */
package com.brametra.bibledictionary.common.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class BibleVerse extends RealmObject {

    @PrimaryKey
    private long verseId;
    /**
     * A plain long copy of a BibleBook id; Realm does not check that a matching book exists, and
     * BibleBook's key is an int, so values above Integer.MAX_VALUE can never match.
     */
    private long bookId;
    /**
     * Like chapterNumber, this is text, so ordering by it is lexicographic: "10" sorts before "2".
     */
    private String position;
    private String chapterNumber;
    private String bookMark;
    private String verse;

    /**
     * This constant and the one in BibleBook both read "bookId", but each names the field of its
     * own class.
     */
    public static final String COL_BOOK_ID = "bookId";
    public static final String COL_POSITION = "position";
    public static final String COL_VERSE_ID = "verseId";
    public static final String COL_CHAPTER_NUMBER = "chapterNumber";
    public static final String COL_BOOKMARK = "bookMark";
    public static final String COL_VERSE = "verse";

    /**
     * Realm creates instances through this no-argument constructor.
     */
    public BibleVerse() {
    }

    public BibleVerse(long verseId, long bookId, String position, String chapterNumber, String bookMark, String verse) {
        this.verseId = verseId;
        this.bookId = bookId;
        this.position = position;
        this.chapterNumber = chapterNumber;
        this.bookMark = bookMark;
        this.verse = verse;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public long getVerseId() {
        return verseId;
    }

    public void setVerseId(long verseId) {
        this.verseId = verseId;
    }

    public long getBookId() {
        return bookId;
    }

    public void setBookId(long bookId) {
        this.bookId = bookId;
    }

    public String getChapterNumber() {
        return chapterNumber;
    }

    public void setChapterNumber(String chapterNumber) {
        this.chapterNumber = chapterNumber;
    }

    public String getBookMark() {
        return bookMark;
    }

    public void setBookMark(String bookMark) {
        this.bookMark = bookMark;
    }

    public String getVerse() {
        return verse;
    }

    public void setVerse(String verse) {
        this.verse = verse;
    }
}
