/*
 * Loads image bytes from local storage on one background thread and passes them to the image
 * cache. downloadImage lazily creates the executor and cache, pushes the request onto a shared
 * stack and submits the shared processor, whose run pops requests until the stack is empty, so the
 * newest request is served first. The stack is locked on itself for each push and pop.
 */
package com.google.android.apps.plus.service;

import android.content.Context;

import com.google.android.apps.plus.content.EsPhotosData;
import com.google.android.apps.plus.content.LocalImageRequest;

import java.util.Stack;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * LocalImageLoader loads image bytes from local storage in the background
 * and hands them to the image cache.
 */
public class LocalImageLoader {
    /**
     * Shared by every submission; since a run drains the whole stack, later runs may find it empty
     * and return at once.
     */
    private static DownloadProcessor sProcessor = new DownloadProcessor();
    private static Stack<LoaderOperation> sDownloadRequests = new Stack<LoaderOperation>();
    private static ImageCache sImageCache;
    private static ExecutorService sExecutorService;

    private static final class LoaderOperation {
        final Context mContext;
        final LocalImageRequest mRequest;

        LoaderOperation(Context context, LocalImageRequest request) {
            mContext = context;
            mRequest = request;
        }
    }

    private static synchronized void init(Context context) {
        if (sExecutorService == null) {
            sExecutorService = Executors.newFixedThreadPool(1);
            sImageCache = ImageCache.getInstance(context);
        }
    }

    public static void downloadImage(Context context, LocalImageRequest request) {
        init(context);
        synchronized (sDownloadRequests) {
            sDownloadRequests.push(new LoaderOperation(context, request));
        }
        sExecutorService.execute(sProcessor);
    }

    private static final class DownloadProcessor implements Runnable {

        @Override
        public void run() {
            android.os.Process
                    .setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
            while (true) {
                LoaderOperation operation = null;
                synchronized (sDownloadRequests) {
                    // Checked under the lock so a request pushed after the stack empties still has
                    // its own submitted run to serve it.
                    if (sDownloadRequests.isEmpty()) {
                        break;
                    }
                    operation = sDownloadRequests.pop();
                }
                byte[] data = EsPhotosData.loadLocalImageBytes(operation.mContext,
                        operation.mRequest);
                sImageCache.notifyLocalImageChange(operation.mRequest, data);
            }
        }
    }
}
