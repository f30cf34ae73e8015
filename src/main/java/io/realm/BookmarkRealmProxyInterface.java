/*
 * Declares get and set accessor pairs for five bookmark fields: bookmarkId is a long, the other
 * four are strings.
 */
package io.realm;

public interface BookmarkRealmProxyInterface {
    public long realmGet$bookmarkId();
    public void realmSet$bookmarkId(long value);
    /**
     * wordId is a String here, while the word interface stores wordId as a long.
     */
    public String realmGet$wordId();
    public void realmSet$wordId(String value);
    public String realmGet$tableName();
    public void realmSet$tableName(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$nameLower();
    public void realmSet$nameLower(String value);
}
