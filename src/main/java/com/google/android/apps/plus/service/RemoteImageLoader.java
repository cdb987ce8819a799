/*
 * Fetches image bytes for ImageRequests on one shared low-priority worker and hands each result to
 * ImageCache.notifyRemoteImageChange. Requests sit on a stack, so the newest request is served
 * first. Every downloadImage submits the same DownloadProcessor, which drains the stack until it
 * is empty; with a single pool thread, later submissions find nothing left and return.
 */
package com.google.android.apps.plus.service;

import android.content.Context;
import android.os.Process;

import com.google.android.apps.plus.content.EsEventData;
import com.google.android.apps.plus.content.EsPhotosData;
import com.google.android.apps.plus.content.EventThemeImageRequest;
import com.google.android.apps.plus.content.ImageRequest;
import com.google.android.apps.plus.content.LocalImageRequest;
import com.google.android.apps.plus.content.RemoteImageRequest;

import java.util.Stack;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RemoteImageLoader {
    private static ExecutorService sExecutorService;
    private static ImageCache sImageCache;
    private static DownloadProcessor sProcessor = new DownloadProcessor();
    private static Stack<LoaderOperation> sDownloadRequests = new Stack<LoaderOperation>();

    /**
     * Creates the executor and cache on first use; being synchronized on the class, concurrent
     * first calls create them once.
     */
    private static synchronized void init(Context context) {
        if (sExecutorService == null) {
            sExecutorService = Executors.newFixedThreadPool(1);
            sImageCache = ImageCache.getInstance(context);
        }
    }

    public static void downloadImage(Context context, ImageRequest request) {
        init(context);
        synchronized (sDownloadRequests) {
            sDownloadRequests.push(new LoaderOperation(context, request));
        }
        sExecutorService.execute(sProcessor);
    }

    private static final class DownloadProcessor implements Runnable {

        @Override
        public void run() {
            // Lowers the priority of the pool thread itself, so the setting also holds for its
            // later runs.
            Process.setThreadPriority(Process.THREAD_PRIORITY_LOWEST);

            while (true) {
                LoaderOperation op;
                synchronized (sDownloadRequests) {
                    // Checking and popping under the stack's lock keeps a concurrent push from
                    // being missed or taken twice.
                    if (sDownloadRequests.isEmpty()) {
                        return;
                    }
                    op = sDownloadRequests.pop();
                }

                byte[] data;
                // Picks the loader by request type; anything neither local nor an event theme is
                // cast to a remote request.
                if (op.mRequest instanceof LocalImageRequest) {
                    data = EsPhotosData.loadLocalImageBytes(op.mContext,
                            (LocalImageRequest) op.mRequest);
                } else if (op.mRequest instanceof EventThemeImageRequest) {
                    data = EsEventData.loadEventThemeImageBytes(op.mContext,
                            (EventThemeImageRequest) op.mRequest);
                } else {
                    data = EsPhotosData.loadRemoteImageBytes(op.mContext,
                            (RemoteImageRequest) op.mRequest);
                }
                sImageCache.notifyRemoteImageChange(op.mRequest, data);
            }
        }
    }

    private static final class LoaderOperation {
        final Context mContext;
        final ImageRequest mRequest;

        LoaderOperation(Context context, ImageRequest request) {
            mContext = context;
            mRequest = request;
        }
    }
}
