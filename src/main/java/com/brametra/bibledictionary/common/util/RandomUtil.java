package com.brametra.bibledictionary.common.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class RandomUtil {

    private static RandomUtil mInstance = null;

    private final Random mRandom = new Random();

    public static RandomUtil getmInstance() {
        if (mInstance == null) {
            mInstance = new RandomUtil();
        }

        return mInstance;
    }

    /**
     * Gives count distinct random numbers from `from` to `to` inclusive, or all of them, shuffled,
     * when the range holds fewer. size is the size of the list that the numbers pick from.
     */
    public List<Integer> getListRandomPosition(int size, int from, int to, int count) {
        List<Integer> positions = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            positions.add(i);
        }
        Collections.shuffle(positions, mRandom);
        return new ArrayList<>(positions.subList(0, Math.min(count, positions.size())));
    }
}
