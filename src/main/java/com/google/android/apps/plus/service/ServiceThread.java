package com.google.android.apps.plus.service;

import android.content.Intent;
import android.os.Handler;

import java.util.concurrent.LinkedBlockingQueue;

/**
 * The worker thread of a service: it takes the intents put into its queue, in order, and hands
 * each to the processor. When the thread ends, the processor is told on the handler's thread.
 */
public final class ServiceThread extends Thread {

    /**
     * What the service does with its intents.
     */
    public interface IntentProcessor {
        void processIntent(Intent intent);

        void onServiceThreadEnd();
    }

    private final Handler mHandler;
    private final IntentProcessor mProcessor;
    private final LinkedBlockingQueue<Intent> mQueue = new LinkedBlockingQueue<Intent>();
    private volatile boolean mQuit;

    public ServiceThread(Handler handler, String name, IntentProcessor processor) {
        super(name);
        mHandler = handler;
        mProcessor = processor;
    }

    public void put(Intent intent) {
        mQueue.add(intent);
    }

    /**
     * Stops the thread; intents still queued are not processed.
     */
    public void quit() {
        mQuit = true;
        interrupt();
    }

    @Override
    public void run() {
        try {
            while (!mQuit) {
                Intent intent = mQueue.take();
                if (mQuit) {
                    break;
                }
                mProcessor.processIntent(intent);
            }
        } catch (InterruptedException e) {
            // quit() was called while waiting.
        }
        mHandler.post(new Runnable() {
            public void run() {
                mProcessor.onServiceThreadEnd();
            }
        });
    }
}
