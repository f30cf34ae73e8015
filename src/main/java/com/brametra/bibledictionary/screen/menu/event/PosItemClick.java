package com.brametra.bibledictionary.screen.menu.event;

/**
 * A row of the side menu was tapped.
 */
public class PosItemClick {

    private int pos;

    public PosItemClick(int pos) {
        this.pos = pos;
    }

    public int getPos() {
        return pos;
    }
}
