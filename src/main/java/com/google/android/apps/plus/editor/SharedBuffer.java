package com.google.android.apps.plus.editor;

import android.graphics.Bitmap;

/**
 * Three buffers of the same bitmap size that the pipeline thread and the UI thread share: the
 * thread renders into the producer and swapProducer hands it on as the intermediate; the UI
 * thread's swapConsumer takes the latest intermediate as its consumer. Neither side ever holds
 * the buffer that the other is using.
 */
final class SharedBuffer {
    private Buffer mProducer;
    private Buffer mIntermediate;
    private Buffer mConsumer;
    private boolean mNeedsSwap;

    /** New buffers, copies of the bitmap. */
    public synchronized void updateBitmaps(Bitmap bitmap) {
        mProducer = new Buffer(bitmap);
        mIntermediate = new Buffer(bitmap);
        mConsumer = new Buffer(bitmap);
        mNeedsSwap = false;
    }

    public synchronized Buffer getProducer() {
        return mProducer;
    }

    public synchronized Buffer getConsumer() {
        return mConsumer;
    }

    public synchronized void swapProducer() {
        Buffer intermediate = mIntermediate;
        mIntermediate = mProducer;
        mProducer = intermediate;
        mNeedsSwap = true;
    }

    /** Takes the latest rendered buffer, when there is a newer one. */
    public synchronized void swapConsumer() {
        if (!mNeedsSwap) {
            return;
        }
        Buffer intermediate = mIntermediate;
        mIntermediate = mConsumer;
        mConsumer = intermediate;
        mNeedsSwap = false;
    }
}
