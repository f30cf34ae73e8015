/*
 * Carries a tapped word's id, table and both name forms to HomeAtv, which copies all four into a
 * new WordDetailFrg's arguments.
 */
package com.brametra.bibledictionary.screen.home.event;

/**
 * A word was tapped in a list: its entry is to be opened.
 */
public class OnClickWord {

    private String wordId;
    private String tableName;
    private String name;
    /**
     * Passed on under the key name_lower, beside name under name.
     */
    private String nameLower;

    public OnClickWord(String wordId, String tableName, String name, String nameLower) {
        this.wordId = wordId;
        this.tableName = tableName;
        this.name = name;
        this.nameLower = nameLower;
    }

    public String getWordId() {
        return wordId;
    }

    public String getTableName() {
        return tableName;
    }

    public String getName() {
        return name;
    }

    public String getNameLower() {
        return nameLower;
    }
}
