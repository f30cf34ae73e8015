package com.brametra.bibledictionary.screen.bookprogress.model;

import com.brametra.bibledictionary.save.model.Book;

import java.util.HashMap;
import java.util.List;

/**
 * The reading progress: the category names of each category id, and the books of each category.
 */
public class MyProgress {

    private HashMap<String, List<String>> mapCategoryId;
    private HashMap<String, List<Book>> mapListBook;

    public MyProgress(HashMap<String, List<String>> mapCategoryId, HashMap<String, List<Book>> mapListBook) {
        this.mapCategoryId = mapCategoryId;
        this.mapListBook = mapListBook;
    }

    public HashMap<String, List<String>> getMapCategoryId() {
        return mapCategoryId;
    }

    public HashMap<String, List<Book>> getMapListBook() {
        return mapListBook;
    }
}
