package com.brametra.bibledictionary;

/** 
 * Wrapper class for the application manifest.
 * 
 * You can access manifest attributes in this way: 
 *   
 *   - permission.MY_PERMISSION
 * 
 * This class does not intend to be instantiated.
 */
public final class Manifest
{
  /**
   * Holds the permission names declared in the manifest, each as its full permission string.
   */
  public static final class permission
  {
    /** The desired C2D message permission. */
    public static final String C2D_MESSAGE = "com.hangtt.bibleencyclopedia.permission.C2D_MESSAGE";
  }
}
