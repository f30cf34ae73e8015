package io.realm;

/**
 * Declares get and set accessor pairs for five word fields: wordId is a long, and the rest are
 * strings.
 */
public interface WordRealmProxyInterface {
    public long realmGet$wordId();
    public void realmSet$wordId(long value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$nameLower();
    public void realmSet$nameLower(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    /**
     * isFavorite is read and written as a String, not a boolean.
     */
    public String realmGet$isFavorite();
    public void realmSet$isFavorite(String value);
}
