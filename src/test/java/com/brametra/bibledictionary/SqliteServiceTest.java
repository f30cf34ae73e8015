/*
 * Calls SqliteService directly, without any screen. It checks how the service installs its
 * database, how it reads books, chapters, progress, daily verses and words, and how it keeps
 * bookmarks. Each test instance shares the service singleton; one test clears that singleton and
 * the connection manager's instance by reflection to replay a first start. The expected numbers
 * come from the database the service installs: eight books, Genesis 1 with five verses and Romans
 * with two chapters.
 */
package com.brametra.bibledictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.preference.PreferenceManager;

import com.brametra.bibledictionary.common.business.SqliteConnectionManager;
import com.brametra.bibledictionary.common.business.SqliteService;
import com.brametra.bibledictionary.common.model.Bookmark;
import com.brametra.bibledictionary.common.model.Word;
import com.brametra.bibledictionary.save.model.Book;
import com.brametra.bibledictionary.screen.bookprogress.model.MyProgress;
import com.brametra.bibledictionary.screen.home.model.DailyVerse;
import com.brametra.bibledictionary.screen.home.model.HomeDisplayingChapter;
import com.brametra.bibledictionary.screen.read.presenter.model.Chap;

import io.realm.RealmResults;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SqliteServiceTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final SqliteService service = SqliteService.getInstance(app);

    /**
     * Nulls a private static field by name; the name must match the field exactly, or
     * getDeclaredField throws NoSuchFieldException.
     */
    private static void clearStatic(Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, null);
    }

    /**
     * Keeps the books' order, so the list comparisons check order too.
     */
    private static List<String> names(List<Book> books) {
        List<String> names = new ArrayList<>();
        for (Book book : books) {
            names.add(book.getBookName());
        }
        return names;
    }

    @Test
    public void firstInstanceInstallsTheDatabaseAndReappliesStoredBookmarks() throws Exception {
        // Bookmark ids "2" and "99" are stored before the first instance, which must mark them in
        // the installed database; only _id 2 ends with fav = 1, so 99 marks nothing.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putStringSet("bookmark", new HashSet<>(Arrays.asList("2", "99"))).commit();
        // the app's first start: no service and no connection yet
        clearStatic(SqliteService.class, "sInstance");
        clearStatic(SqliteConnectionManager.class, "mInstance");

        SqliteService.getInstance(app);

        // The install leaves dictionary.sqlite in the app's database folder and records db_ver 1
        // in the default preferences; the file is then opened read-only to check its rows.
        File db = app.getDatabasePath("dictionary.sqlite");
        assertTrue(db.exists());
        assertEquals(1, PreferenceManager.getDefaultSharedPreferences(app).getInt("db_ver", 0));
        SQLiteDatabase sqlite = SQLiteDatabase.openDatabase(db.getPath(), null, SQLiteDatabase.OPEN_READONLY);
        Cursor cursor = sqlite.rawQuery("SELECT _id FROM comments WHERE fav = ?", new String[]{"1"});
        assertEquals(1, cursor.getCount());
        cursor.moveToFirst();
        assertEquals(2, cursor.getInt(0));
        cursor.close();
        cursor = sqlite.rawQuery("SELECT count(*) FROM texts", null);
        cursor.moveToFirst();
        assertEquals(3, cursor.getInt(0));
        cursor.close();
        sqlite.close();
    }

    @Test
    public void chaptersAreRunsOfVersesIncludingALastOneOfOneVerse() {
        // Romans (book id "8") splits into two chapters, the second of just one verse, which must
        // still be returned and not dropped; chapter numbers come back as strings.
        List<Chap> chaps = service.getListChap("8", "Romans", "ic_book_new", null, "Letters");
        assertEquals(2, chaps.size());
        assertEquals("1", chaps.get(0).getChapterOrder());
        assertEquals(2, chaps.get(0).getListVerse().size());
        assertEquals("2", chaps.get(1).getChapterOrder());
        assertEquals(Collections.singletonList(service.getChap("8", "2").getListVerse().get(0)), chaps.get(1).getListVerse());
        assertEquals("Romans", chaps.get(1).getBookName());

        // Genesis's first chapter holds five verses.
        assertEquals(5, service.getListChap("1", "Genesis", "ic_book_old", null, "Law").get(0).getListVerse().size());
    }

    @Test
    public void progressGroupsBooksByCategoryAndCategoryId() {
        MyProgress progress = service.getProgress();

        // getMapCategoryId maps a testament id to its category names in order; getMapListBook maps
        // each category name to its books.
        assertEquals(Arrays.asList("Law", "History", "Poetry"), progress.getMapCategoryId().get("1"));
        assertEquals(Arrays.asList("Gospels", "History", "Letters"), progress.getMapCategoryId().get("2"));
        assertEquals(Arrays.asList("Genesis", "Exodus"), names(progress.getMapListBook().get("Law")));
        assertEquals(Arrays.asList("Joshua"), names(progress.getMapListBook().get("History")));
        // a category name met again is kept under a suffixed key
        assertEquals(Arrays.asList("Acts"), names(progress.getMapListBook().get("History2")));
        assertEquals(Arrays.asList("Romans"), names(progress.getMapListBook().get("Letters")));
        // Six keys in all: the five distinct category names plus History2.
        assertEquals(6, progress.getMapListBook().size());
    }

    @Test
    public void defaultChapterPreviewsVersesOneToFiveOfTheFirstBook() {
        // The default is the first book's first chapter, and its text is every verse followed by
        // one space, so it ends with a trailing space.
        HomeDisplayingChapter chapter = service.getDefaultChapter();

        assertEquals("Genesis", chapter.getBook().getBookName());
        assertEquals("1", chapter.getChapId());
        StringBuilder expected = new StringBuilder();
        for (String verse : service.getChap("1", "1").getListVerse()) {
            expected.append(verse).append(" ");
        }
        assertEquals(expected.toString(), chapter.getText());
    }

    @Test
    public void dailyVersesComeFromDistinctBooks() {
        // Each daily verse is checked against its chapter at its 1-based position, which comes as
        // a string, and against its book's title; eight verses over eight distinct book ids means
        // one verse per book.
        List<DailyVerse> verses = service.getListRandomDailyVerse();

        Set<String> bookIds = new HashSet<>();
        for (DailyVerse verse : verses) {
            bookIds.add(verse.getBookId());
            List<String> chapter = service.getChap(verse.getBookId(), verse.getChapterNumber()).getListVerse();
            assertEquals(verse.getVerse(), chapter.get(Integer.valueOf(verse.getPosition()) - 1));
            assertEquals(service.getBook(verse.getBookId()).getBookName(), verse.getBookTitle());
        }
        assertEquals(service.getAllListBook().size(), bookIds.size());
        assertEquals(8, verses.size());
    }

    @Test
    public void bookmarkIsAddedKeptAcrossARestartAndRemoved() {
        service.updateBookmark(true, 2, "words", "adam", "Adam");
        service.updateBookmark(true, 11, "words", "moses", "Moses");

        // a restart loads the Realm again from its file
        app.onCreate();
        // After onCreate both bookmarks survive. Index 1 holds id 2, the one added first, and the
        // filter "MO" finds Moses, so filtering ignores case.
        RealmResults<Bookmark> bookmarks = service.getListFavorite("");
        assertEquals(2, bookmarks.size());
        assertEquals(2, bookmarks.get(1).getBookmarkId());
        assertEquals("Moses", service.getListFavorite("MO").get(0).getName());
        // getIsFavorite gives the flag as the string "true" or "false".
        assertEquals("true", service.getListWord("adam").get(0).getIsFavorite());

        // Unbookmarking takes Adam out; a null filter returns every remaining bookmark, and the
        // word's flag goes back to "false".
        service.updateBookmark(false, 2, "words", "adam", "Adam");
        assertEquals("Moses", service.getListFavorite(null).get(0).getName());
        assertEquals(1, service.getListFavorite(null).size());
        assertEquals("false", service.getListWord("adam").get(0).getIsFavorite());
    }

    @Test
    public void wordsAreFoundByTheirPrefixInAnyCase() {
        // Prefixes match in any case: "AP" finds only Apostle, "a" finds three words and "x" finds
        // none.
        RealmResults<Word> words = service.getListWord("AP");
        assertEquals(1, words.size());
        assertEquals("Apostle", words.get(0).getName());
        assertEquals(3, service.getListWord("a").size());
        assertEquals(0, service.getListWord("x").size());
    }

    @Test
    public void booksOfATestamentAndABookByName() {
        // getListBook("2") gives that testament's books in order; getBookFromName returns the
        // book's id and category as strings.
        assertEquals(Arrays.asList("Matthew", "John", "Acts", "Romans"), names(service.getListBook("2")));
        assertEquals("7", service.getBookFromName("Acts").getBookId());
        assertEquals("History", service.getBookFromName("Acts").getCategory());
    }
}
