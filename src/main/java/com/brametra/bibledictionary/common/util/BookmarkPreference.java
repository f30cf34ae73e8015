package com.brametra.bibledictionary.common.util;

import android.preference.PreferenceManager;

import com.brametra.bibledictionary.common.controller.CustomApplication;

import java.util.HashSet;
import java.util.Set;

/**
 * The ids of the bookmarked rows, kept in the default SharedPreferences.
 */
public class BookmarkPreference {

    private static final String SP_KEY_BOOKMARK = "bookmark";

    private static BookmarkPreference sInstance = null;

    public static BookmarkPreference getInstance() {
        if (sInstance == null) {
            sInstance = new BookmarkPreference();
        }

        return sInstance;
    }

    /**
     * An empty set when no id is stored.
     */
    public Set<String> getSetBookmark() {
        return PreferenceManager.getDefaultSharedPreferences(CustomApplication.getContext())
                .getStringSet(SP_KEY_BOOKMARK, new HashSet<String>());
    }
}
