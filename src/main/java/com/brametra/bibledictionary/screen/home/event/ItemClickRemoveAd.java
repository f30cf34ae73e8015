package com.brametra.bibledictionary.screen.home.event;

/**
 * The menu's remove-ads row was tapped.
 */
public class ItemClickRemoveAd {

    private boolean isClick;

    public ItemClickRemoveAd(boolean isClick) {
        this.isClick = isClick;
    }
}
