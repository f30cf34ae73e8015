/*
 * Declares one callback, setListImgShare, which takes no arguments and returns nothing.
 */
package com.brametra.bibledictionary.screen.share.presenter.interfc;

public interface ISetListImgShare {

    void setListImgShare();

}
