package com.brametra.bibledictionary.save.util;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.brametra.bibledictionary.common.controller.CustomApplication;
import com.brametra.bibledictionary.save.model.Book;
import com.google.gson.Gson;

/**
 * What the user has saved, in the default SharedPreferences: each book's reading progress as Gson
 * JSON under "book_" and its id, and whether ads are removed.
 */
public class SavePrefUtil {

    private static final String SP_KEY_BOOK = "book_";
    private static final String SP_KEY_PREMIUM = "premium";

    private static SavePrefUtil sInstance = null;

    public static SavePrefUtil getInstance() {
        if (sInstance == null) {
            sInstance = new SavePrefUtil();
        }

        return sInstance;
    }

    /**
     * null when nothing is saved for the book.
     */
    public Book getBookSaved(String bookId) {
        String json = getPreferences().getString(SP_KEY_BOOK + bookId, null);
        return json == null ? null : new Gson().fromJson(json, Book.class);
    }

    public boolean isPremium() {
        return getPreferences().getBoolean(SP_KEY_PREMIUM, false);
    }

    public void setPremium(boolean premium) {
        getPreferences().edit().putBoolean(SP_KEY_PREMIUM, premium).commit();
    }

    private SharedPreferences getPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(CustomApplication.getContext());
    }
}
