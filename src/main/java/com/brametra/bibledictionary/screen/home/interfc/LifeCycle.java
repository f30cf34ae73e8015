package com.brametra.bibledictionary.screen.home.interfc;

/**
 * Follows the lifecycle of the activity that holds the implementer.
 */
public interface LifeCycle {

    void onResume();

    void onPause();

    void onDestroy();
}
