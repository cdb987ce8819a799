package com.google.android.apps.plusone.util;

import android.util.Pair;

/**
 * Two longs, such as an owner's id and an album's id, usable as a map key.
 */
public class LongPair extends Pair<Long, Long> {

    public LongPair(long first, long second) {
        super(first, second);
    }
}
