/*
 * Reads Bible books, verses, dictionary words and bookmarks from the default Realm and shapes them
 * into screen models, while getInstance also creates the SQLite connection manager once. Most
 * methods open a Realm instance, copy what they need into plain objects, and close the instance in
 * a finally block, so what they return does not depend on it staying open. getListWord and
 * getListFavorite instead return live RealmResults and leave their instance open, because those
 * results are only readable while it is. updateBookmark is the only method that writes, changing a
 * Word's favorite flag and a Bookmark row inside one transaction.
 */
package com.brametra.bibledictionary.common.business;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

import com.brametra.bibledictionary.common.model.BibleBook;
import com.brametra.bibledictionary.common.model.BibleVerse;
import com.brametra.bibledictionary.common.model.Bookmark;
import com.brametra.bibledictionary.common.model.Word;
import com.brametra.bibledictionary.common.util.RandomUtil;
import com.brametra.bibledictionary.save.model.Book;
import com.brametra.bibledictionary.save.util.SavePrefUtil;
import com.brametra.bibledictionary.screen.bookprogress.model.MyProgress;
import com.brametra.bibledictionary.screen.home.model.DailyVerse;
import com.brametra.bibledictionary.screen.home.model.HomeDisplayingChapter;
import com.brametra.bibledictionary.screen.read.presenter.model.Chap;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SqliteService {

    private static SqliteService sInstance = null;
    private static SQLiteOpenHelper sSqliteConnection = null;

    /**
     * Creates the service lazily on the first call, and that same call obtains the
     * SqliteConnectionManager singleton, whose constructor copies the database file from assets
     * when it is not yet on disk. Later calls ignore context and return the existing instance.
     */
    public static SqliteService getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new SqliteService();
            sSqliteConnection = SqliteConnectionManager.getInstance(context);
        }

        return sInstance;
    }

    public HomeDisplayingChapter getDefaultChapter() {
        HomeDisplayingChapter homeDisplayingChapter = null;
        // The preview uses the first book in query order; with no BibleBook rows findFirst returns
        // null and the getter below throws.
        Realm realm = Realm.getDefaultInstance();
        try {
            BibleBook bibleBook = realm.where(BibleBook.class).findFirst();
            String bookName = bibleBook.getBookTitle();
            String bookId = String.valueOf(bibleBook.getBookId());
            String bookIcName = bibleBook.getIcBibleName();
            String category = bibleBook.getCategory();
            int categoryId = Integer.valueOf(bibleBook.getBookCategory());
            int numberOfChapter = Integer.valueOf(bibleBook.getNumberOfChapter());
            // The preview always points at chapter 1.
            String chapId = "1";

            // Get Text of this BibleBook
            RealmResults<BibleVerse> bibleVerseRealmResults = realm.where(BibleVerse.class).between("verseId", 1, 5).findAll();
            // The snippet joins the verses whose verseId lies in 1..5 inclusive, matched on
            // verseId alone, each followed by a space, so verses "A" and "B" give "A B ".
            StringBuilder stringBuilder = new StringBuilder();
            for (BibleVerse bibleVerse : bibleVerseRealmResults) {
                stringBuilder.append(bibleVerse.getVerse());
                stringBuilder.append(" ");
            }

            // The completed-chapter list starts empty here; only getProgress fills it from saved
            // progress.
            Book book = new Book(numberOfChapter, new ArrayList(), bookId, bookName, bookIcName, categoryId, category);
            homeDisplayingChapter = new HomeDisplayingChapter(book, stringBuilder.toString(), chapId);
        } finally {
            realm.close();
        }
        return homeDisplayingChapter;
    }

    public Book getBook(final String bookId) {
        Book book = null;

        Realm realm = Realm.getDefaultInstance();
        try {
            // bookId is parsed with Integer.valueOf, so non-numeric text throws
            // NumberFormatException; an unknown id leaves bibleBook null and the next line throws.
            BibleBook bibleBook = realm.where(BibleBook.class).equalTo("bookId", Integer.valueOf(bookId)).findFirst();

            book = new Book(Integer.valueOf(bibleBook.getNumberOfChapter()), new ArrayList(), String.valueOf(bibleBook.getBookId()), bibleBook.getBookTitle(), bibleBook.getIcBibleName(), Integer.valueOf(bibleBook.getBookCategory()), bibleBook.getCategory());
        } finally {
            realm.close();
        }
        return book;
    }

    public Chap getChap(final String bookId, final String chapterOrder) {
        Chap chap = new Chap();
        Realm realm = Realm.getDefaultInstance();
        try {
            // bookId is matched as a Long, but chapterNumber is matched as text, so chapterOrder
            // must equal the stored string exactly.
            RealmResults<BibleVerse> bibleVerses = realm.where(BibleVerse.class).equalTo("bookId", Long.valueOf(bookId)).and().equalTo("chapterNumber", chapterOrder).findAll();
            // Verse texts are appended in query order; no match yields a Chap with an empty verse
            // list that still has bookId and chapterOrder set.
            for (BibleVerse bibleVerse : bibleVerses) {
                chap.getListVerse().add(bibleVerse.getVerse());
            }
            chap.setBookId(bookId);
            chap.setChapterOrder(chapterOrder);
        } finally {
            realm.close();
        }
        return chap;
    }

    /**
     * Splits a book's verses into one Chap per run of equal chapterNumber values, in query order,
     * tagging each Chap with the passed-in book data. For chapter numbers "1","1","2": verses 0
     * and 1 fill chap "1", verse 2 reaches the else branch, which stores chap "1" and opens chap
     * "2", and the last-index check then stores chap "2". Runs are split by position only, so a
     * chapter whose verses are not contiguous appears more than once.
     */
    public List<Chap> getListChap(final String bookId, String bookName, String icBibleName, String mode, String category) {
        List<Chap> chaps = new ArrayList<>();

        Realm realm = Realm.getDefaultInstance();
        try {
            RealmResults<BibleVerse> bibleVerses = realm.where(BibleVerse.class).equalTo("bookId", Integer.valueOf(bookId)).findAll();
            Chap chap = new Chap();
            // An unknown or verse-less bookId makes get(0) throw before the loop runs.
            String _chapterNumber = bibleVerses.get(0).getChapterNumber();
            for (int i = 0; i < bibleVerses.size(); i++) {

                BibleVerse bibleVerse = bibleVerses.get(i);
                String chapterNumber = bibleVerse.getChapterNumber();
                // A null chapterNumber never matches, so each such verse goes to the else branch
                // and starts its own Chap.
                if (chapterNumber != null && chapterNumber.equals(_chapterNumber)) {
                    chap.getListVerse().add(bibleVerse.getVerse());
                } else {
                    chap.setBookId(bookId);
                    chap.setChapterOrder(_chapterNumber);
                    chap.setBookName(bookName);
                    chap.setIcBibleName(icBibleName);
                    chap.setMode(mode);
                    chap.setCategory(category);

                    chaps.add(chap);

                    // The new group's order is taken from the verse that ended the previous run,
                    // and that verse becomes the new group's first entry.
                    _chapterNumber = chapterNumber;
                    chap = new Chap();
                    chap.getListVerse().add(bibleVerse.getVerse());
                }

                // The last verse closes the open group, whether it continued a chapter or
                // started a new one, since no later verse will reach the else branch.
                if (i == (bibleVerses.size() - 1)) {
                    chap.setBookId(bookId);
                    chap.setChapterOrder(_chapterNumber);
                    chap.setBookName(bookName);
                    chap.setIcBibleName(icBibleName);
                    chap.setMode(mode);
                    chap.setCategory(category);

                    chaps.add(chap);
                }
            }
        } finally {
            realm.close();
        }
        return chaps;
    }

    /**
     * Maps every BibleBook in query order to a Book with an empty completed-chapter list; an empty
     * table gives an empty list.
     */
    public List<Book> getAllListBook() {
        List<Book> books = new ArrayList<>();
        Realm realm = Realm.getDefaultInstance();
        try {
            List<BibleBook> bibleBooks = realm.where(BibleBook.class).findAll();
            for (BibleBook bibleBook : bibleBooks) {
                Book book = new Book(Integer.valueOf(bibleBook.getNumberOfChapter()), new ArrayList(), String.valueOf(bibleBook.getBookId()), bibleBook.getBookTitle(), bibleBook.getIcBibleName(), Integer.valueOf(bibleBook.getBookCategory()), bibleBook.getCategory());

                books.add(book);
            }
        } finally {
            realm.close();
        }
        return books;
    }

    // Util
    // Get 8 Daily Verses randomly
    public List<DailyVerse> getListRandomDailyVerse() {
        List<DailyVerse> listDailyVerse = new ArrayList<>();

        Realm realm = Realm.getDefaultInstance();
        try {
            RealmResults<BibleBook> bibleBooks = realm.where(BibleBook.class).findAll();
            // The id range comes from the first and last books in query order, so it relies on ids
            // ascending in that order; with no books get(0) throws.
            int bookIdFrom = bibleBooks.get(0).getBookId();
            int bookIdTo = bibleBooks.get(bibleBooks.size() - 1).getBookId();
            // RandomUtil receives the book count, that id range and 8; the loop builds one
            // DailyVerse for each id it returns.
            List<Integer> result = RandomUtil.getmInstance().getListRandomPosition(bibleBooks.size(), bookIdFrom, bookIdTo, 8);
            for (int i = 0; i < result.size(); i++) {
                // Each returned value is used directly as a bookId for both the book and its
                // verses.
                BibleBook bibleBook = realm.where(BibleBook.class).equalTo("bookId", result.get(i)).findFirst();

                RealmResults<BibleVerse> bibleVerses = realm.where(BibleVerse.class).equalTo("bookId", result.get(i)).findAll();
                // One index between 0 and size-1 is requested for this book's verses, and get(0)
                // takes it from the one-element list.
                BibleVerse bibleVerse = bibleVerses.get(RandomUtil.getmInstance().getListRandomPosition(bibleVerses.size(), 0, bibleVerses.size() - 1, 1).get(0));

                DailyVerse dailyVerse = new DailyVerse(bibleVerse.getChapterNumber(), bibleVerse.getPosition(), bibleVerse.getVerse(),
                        bibleBook.getBookTitle(), bibleBook.getIcBibleName(), bibleBook.getCategory(), Integer.valueOf(bibleBook.getBookCategory()), String.valueOf(bibleBook.getBookId()));

                listDailyVerse.add(dailyVerse);
            }
        } finally {
            realm.close();
        }
        return listDailyVerse;
    }

    // Screen Progress
    public MyProgress getProgress() {
        // Builds two maps in one pass over the books in query order: mapCategoryId groups category
        // names under their category id, and mapListBook groups Books under their category name.
        // Each group is stored when the next book's value differs or at the last index. E.g. books
        // (1,Law),(1,Law),(1,History),(2,Gospels) give mapListBook Law→[b0,b1], History→[b2],
        // Gospels→[b3] and mapCategoryId 1→[Law,History], 2→[Gospels].
        HashMap<String, List<String>> mapCategoryId = new HashMap<>();
        HashMap<String, List<Book>> mapListBook = new HashMap<>();
        List<String> listBookCategory = new ArrayList<>();
        List<Book> books = new ArrayList<>();

        Realm realm = Realm.getDefaultInstance();
        try {
            RealmResults<BibleBook> bibleBooks = realm.where(BibleBook.class).findAll();
            // These two hold the id and the name of the groups still being filled; the first book
            // sets both.
            String categoryIdTemp = null;
            String bookCategoryTemp = null;
            for (int i = 0; i < bibleBooks.size(); i++) {
                BibleBook bibleBook = bibleBooks.get(i);

                if (categoryIdTemp == null) {
                    categoryIdTemp = String.valueOf(Integer.valueOf(bibleBook.getBookCategory()));
                }

                // Completed chapters come from the saved progress for this book id, or an empty
                // list when nothing is saved.
                Book bookSaved = SavePrefUtil.getInstance().getBookSaved(String.valueOf(bibleBook.getBookId()));
                Book book = new Book(Integer.valueOf(bibleBook.getNumberOfChapter()),
                        bookSaved == null ? new ArrayList<String>() : bookSaved.getChapComplete(),
                        String.valueOf(bibleBook.getBookId()),
                        bibleBook.getBookTitle(), bibleBook.getIcBibleName(), Integer.valueOf(bibleBook.getBookCategory()), bibleBook.getCategory());

                if (bookCategoryTemp == null) {
                    bookCategoryTemp = bibleBook.getCategory();
                    listBookCategory.add(bookCategoryTemp);
                }
                // This name block runs before the id block below, which reads bookCategoryTemp
                // after it has moved on to the current book's name.
                if (bookCategoryTemp.equals(bibleBook.getCategory())) {
                    books.add(book);

                    if (i == bibleBooks.size() - 1) {
                        mapListBook.put(bookCategoryTemp, books);
                    }
                } else {
                    // A new name under the same id is added to that id's list here; when the id
                    // also changes, the id block puts it in a fresh list instead.
                    if (categoryIdTemp.equals(String.valueOf(Integer.valueOf(bibleBook.getBookCategory())))) {
                        listBookCategory.add(bibleBook.getCategory());
                    }

                    // category name already used: store under a suffixed key
                    if (mapListBook.get(bookCategoryTemp) != null){
                        // The suffix is string concatenation, so a repeated "Law" group is stored
                        // as "Law2", and a third run would overwrite that key.
                        mapListBook.put(bookCategoryTemp + 2, books);
                    } else {
                        mapListBook.put(bookCategoryTemp, books);
                    }
                    books = new ArrayList<>();
                    books.add(book);
                    bookCategoryTemp = bibleBook.getCategory();

                    if (i == bibleBooks.size() - 1) {
                        // The last book's group is stored under its plain name, replacing any
                        // earlier group with the same name.
                        mapListBook.put(bookCategoryTemp, books);
                    }
                }

                // While the id stays the same, its list is still growing, so it is stored only at
                // the last index.
                if (categoryIdTemp.equals(String.valueOf(Integer.valueOf(bibleBook.getBookCategory())))) {
                    if (i == bibleBooks.size() - 1) {
                        mapCategoryId.put(categoryIdTemp, listBookCategory);
                    }
                } else {
                    // The id changed: the finished list is stored and a new one starts with
                    // bookCategoryTemp, which already holds the current book's name.
                    mapCategoryId.put(categoryIdTemp, listBookCategory);
                    listBookCategory = new ArrayList<>();
                    listBookCategory.add(bookCategoryTemp);
                    categoryIdTemp = String.valueOf(Integer.valueOf(bibleBook.getBookCategory()));

                    if (i == bibleBooks.size() - 1) {
                        mapCategoryId.put(categoryIdTemp, listBookCategory);
                    }
                }
            }
        } finally {
            realm.close();
        }
        return new MyProgress(mapCategoryId, mapListBook);
    }

    public List<Book> getListBook(final String bookCategoryId) {
        List<Book> books = new ArrayList<>();

        Realm realm = Realm.getDefaultInstance();
        try {
            // bookCategory is matched as text, so bookCategoryId must equal the stored string
            // exactly; no match gives an empty list.
            List<BibleBook> bibleBooks = realm.where(BibleBook.class).equalTo("bookCategory", bookCategoryId).findAll();
            for (BibleBook bibleBook : bibleBooks) {
                Book book = new Book(Integer.valueOf(bibleBook.getNumberOfChapter()), new ArrayList(), String.valueOf(bibleBook.getBookId()), bibleBook.getBookTitle(), bibleBook.getIcBibleName(), Integer.valueOf(bibleBook.getBookCategory()), bibleBook.getCategory());

                books.add(book);
            }
        } finally {
            realm.close();
        }

        return books;
    }



    // Screen Dictionary
    public RealmResults<Word> getListWord(final String key) {
        Realm realm = Realm.getDefaultInstance();
        // Prefix search on the lowercased name using a lowercased key, so "Ab" matches entries
        // whose nameLower starts with "ab"; a null key throws, and the Realm stays open because
        // the live results need it.
        RealmResults<Word> words = realm.where(Word.class).beginsWith("nameLower", key.toLowerCase()).findAll();
        return words;
    }

    public RealmResults<Bookmark> getListFavorite(final String key) {
        Realm realm = Realm.getDefaultInstance();
        RealmResults<Bookmark> bookmarks = null;
        // A null or empty key returns every bookmark instead of a prefix match.
        if (key != null && !key.isEmpty()) {
            bookmarks = realm.where(Bookmark.class).beginsWith("nameLower", key.toLowerCase()).findAll();
        } else {
            bookmarks = realm.where(Bookmark.class).findAll();
        }
        return bookmarks;
    }

    /**
     * Sets the Word's isFavorite to "true" or "false" and adds or removes a Bookmark row in the
     * same transaction, so both change together or neither does.
     */
    public void updateBookmark(final boolean isBookmark, final long word_id, final String tableName, final String name_lower, final String name) {
        Realm realm = Realm.getDefaultInstance();
        try {
            // The Word is looked up before the transaction on the same Realm, so the write inside
            // can modify that managed object; an unknown word_id leaves it null and the
            // transaction throws.
            final Word word = realm.where(Word.class).equalTo("wordId", word_id).findFirst();
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // Set is Favorite of Word table.
                    word.setIsFavorite(String.valueOf(isBookmark));

                    if (isBookmark) {
                        // get max bookmark id
                        Number currentIdNum = realm.where(Bookmark.class).max("bookmarkId");
                        int nextId = 1;
                        if (currentIdNum != null) {
                            nextId = currentIdNum.intValue() + 1;
                        }

                        Bookmark bookmark = new Bookmark();
                        bookmark.setBookmarkId(nextId);
                        bookmark.setWordId(String.valueOf(word_id));
                        bookmark.setNameLower(name_lower);
                        bookmark.setName(name);
                        // New bookmarks always store "words" as their table name, whatever
                        // tableName was passed.
                        bookmark.setTableName("words");

                        realm.insertOrUpdate(bookmark);
                    } else {
                        // Removal matches on the tableName argument, so a bookmark added here is
                        // found only when tableName is "words"; with no match findFirst returns
                        // null and the delete throws.
                        Bookmark bookmark = realm.where(Bookmark.class).equalTo("wordId", String.valueOf(word_id)).equalTo("tableName", tableName).findFirst();
                        bookmark.deleteFromRealm();
                    }
                }
            });
        } finally {
            realm.close();
        }
    }

    public String getDescription(final String wordId, final String tableName) {
        String description;
        Realm realm = Realm.getDefaultInstance();
        try {
            // wordId is parsed with Long.valueOf, so non-numeric text throws; an unknown id leaves
            // word null and the next line throws.
            Word word = realm.where(Word.class).equalTo("wordId", Long.valueOf(wordId)).findFirst();
            description = word.getDescription();
        } finally {
            realm.close();
        }
        return description;
    }

    // get Book from bookTitle
    public Book getBookFromName(String bookTitle) {
        Book book;

        Realm realm = Realm.getDefaultInstance();
        try {
            // Exact, case-sensitive title match; the returned Book carries only the id, category
            // id and category name, through the shorter constructor.
            BibleBook bibleBook = realm.where(BibleBook.class).equalTo("bookTitle", bookTitle).findFirst();
            book = new Book(String.valueOf(bibleBook.getBookId()), Integer.valueOf(bibleBook.getBookCategory()), bibleBook.getCategory());
        } finally {
            realm.close();
        }

        return book;
    }
}
