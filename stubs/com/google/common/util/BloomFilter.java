// Stand-in for com.google.common.util.BloomFilter (outside code): the bitmap of a Bloom filter,
// 32 bits per int, that subclasses set and test.
package com.google.common.util;

public abstract class BloomFilter {
    private final int bitmapSize;
    private final int numHashes;
    private final int[] bitmap;

    protected BloomFilter(int bitmapSize, int numHashes, int numExpectedInsertions, int[] seeds,
            int[] bitmap) {
        this.bitmapSize = bitmapSize;
        this.numHashes = numHashes;
        this.bitmap = bitmap;
    }

    protected int getNumHashes() {
        return numHashes;
    }

    protected int getBitmapSize() {
        return bitmapSize;
    }

    protected void setBit(int index) {
        bitmap[index >>> 5] |= 1 << (index & 31);
    }

    protected boolean getBit(int index) {
        return (bitmap[index >>> 5] & (1 << (index & 31))) != 0;
    }
}
