package com.brametra.bibledictionary.screen.home.model;

/**
 * The dictionary table of each initial letter. All the words are in the one table "words".
 */
public enum EnumTable {

    A, B, C, D, E, F, G, H, I, J, K, L, M, N, O, P, Q, R, S, T, U, V, W, X, Y, Z;

    public String getAlphabet() {
        return name();
    }

    public String getTableName() {
        return "words";
    }
}
