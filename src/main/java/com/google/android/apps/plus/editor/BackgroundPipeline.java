package com.google.android.apps.plus.editor;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.support.v8.renderscript.RSInvalidStateException;
import android.util.Log;

/**
 * Worker thread that renders the filter frames and the full preview off the UI thread, then posts
 * the flags it handled to the UI handler. Only one pass runs at a time; requests that arrive
 * during a pass overwrite the pending state and flags, so intermediate states are dropped.
 */
public final class BackgroundPipeline extends Thread {

    // Background and front preview buffers for swapping
    // Used to manage full render preview bitmaps
    private SharedBuffer mPreviewBuffer;
    // Pipeline rendering the full preview
    private Pipeline mPreviewPipeline;

    // Background and front preview buffers for swapping
    // Used to manage filters frames bitmaps
    private SharedBuffer mFiltersFramesBuffer;
    // Pipeline rendering the filters frames
    private Pipeline mFilterFramesPipeline;

    // ImageState which is being used to render a pass
    private ImageState mImageState;

    // The flags from the most recent user request for a bitmap
    private volatile int mFlags;

    // ImageState which is the next to be used. Is the latest state received when
    // a pass is also currently running. I.e. If the pipeline is processing state X
    // then the state which comes in from the UI thread is the more recent state Y.
    // Y will now be the pending state, to be processed next after X.
    private ImageState mPendingImageState;

    // The flags from the most recent user request for a bitmap,
    // while a pass is already underway
    private volatile int mPendingFlags;

    // A state for the thread to get a copy of masterstate.
    private volatile MasterState mMasterStateUpdate;

    // Bitmap to accompany the master state above.
    private volatile Bitmap mBitmapUpdate;

    // Set to true if there is a pending update which
    // requires a state update on the worker thread.
    private volatile boolean mPendingUpdate;

    // Set to true if a new bitmap was received from master
    // and the geometry cache should be wiped.
    private volatile boolean mForceWipeCachedGeometry;

    // State from the previous render pass, used to determine changes made to the
    // ImageState which arrived while a pass is in progress
    private ImageState mPrevImageState;

    private final Object mLock = new Object();

    /**
     * Runs on the thread that built this object. It swaps each consumer buffer only after the
     * worker has swapped its producer, so the UI never reads a bitmap that is still being
     * rendered.
     */
    private final Handler mUIHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            int flag = msg.what;

            // Flag 0x10 is the filter frames, 0x20 the full preview and 0x40 the thumbnail,
            // matching the bits tested in run().
            if ((flag & 0x10) != 0) {
                mFiltersFramesBuffer.swapConsumer();
                mMasterState.setFiltersFramesBitmap(mFiltersFramesBuffer.getConsumer().mBitmap);
            }

            if ((flag & 0x20) != 0) {
                mPreviewBuffer.swapConsumer();
                mMasterState.setFullRenderBitmap(mPreviewBuffer.getConsumer().mBitmap);
            }

            if ((flag & 0x40) != 0) {
                mMasterState.setThumbnailBitmap(mThumbnail);
            }

            mMasterState.dispatchBitmapsUpdated(flag);
        }
    };

    // Set to true while the worker thread is processing to ensure
    // new requests just update state.
    private volatile boolean mProcessing;

    // Set to true once a bitmap is received to ensure the pipeline accepts requests for bitmaps.
    // This is used to avoid null objects being used if the UI thread is still alive,
    // however Master bitmaps haven't been created yet.
    private volatile boolean mPipelineOn;

    // Reduced bitmap when providing a thumbnail.
    private volatile Bitmap mThumbnail;

    // Original unmodified bitmap, re-rendered for each pass.
    private volatile Bitmap mOriginal;

    // A bitmap with geometry modifications (cropping, alignment...) applied.
    // It is then sent to Pipeline to be filtered.
    private Bitmap mCachedGeometry;

    // Master state received with the latest bitmap update.
    private MasterState mMasterState;

    // A string describing the current operation running. It is updated before any blocking
    // operation, thus allowing a client to known what the last blocking operations was,
    // in case of an exception.
    private String mCurrentOperation;

    public BackgroundPipeline() {
        mPreviewBuffer = new SharedBuffer();
        mPreviewPipeline = new Pipeline();

        mFiltersFramesBuffer = new SharedBuffer();
        mFilterFramesPipeline = new Pipeline();

        // Initialize state and rendering data buffers
        mImageState = new ImageState();
        mFlags = 0;
        mPendingFlags = 0;
        mPendingImageState = new ImageState();
        mForceWipeCachedGeometry = false;
        mMasterStateUpdate = null;
        mBitmapUpdate = null;
        mPendingUpdate = false;
        mPrevImageState = new ImageState();

        mProcessing = false;
        mPipelineOn = false;
        mThumbnail = null;
        mOriginal = null;
        mCachedGeometry = null;
        mCurrentOperation = "Unknown";
    }

    @Override
    public final void run() {
        try {
            while (!interrupted()) {
                mCurrentOperation = "Waiting";
                try {
                    synchronized (mLock) {
                        // A zero flag set means nothing was requested; posting flags of 0 never
                        // wakes the thread.
                        while (mPendingFlags == 0) {
                            mLock.wait();
                        }

                        mCurrentOperation = "Updates";
                        // Check if there is an update
                        if (mPendingUpdate) {
                            MasterState master = mMasterStateUpdate;
                            Bitmap bitmap = mBitmapUpdate;
                            mMasterState = master;
                            mOriginal = bitmap;
                            mFilterFramesPipeline.setOriginal(bitmap);
                            mFiltersFramesBuffer.updateBitmaps(bitmap);
                            // Forces the crop step to run on the next preview pass even when the
                            // geometry did not change.
                            mForceWipeCachedGeometry = true;
                            mImageState.clear();
                            mPendingImageState.set(mMasterState.getState());
                            mPendingUpdate = false;
                        }

                        // Kept so the preview pass can compare old and new geometry and filters to
                        // decide which caches to rebuild.
                        mPrevImageState.set(mImageState);

                        // Swapping instead of copying lets the UI thread keep writing into the
                        // pending state while this pass reads its own.
                        ImageState tempState = mPendingImageState;
                        mPendingImageState = mImageState;
                        mImageState = tempState;

                        mFlags = mPendingFlags;
                        mPendingFlags = 0;
                        mProcessing = true;
                    }
                } catch (InterruptedException e) {
                    break;
                }

                // Interruption is checked between stages so shutdown does not wait for every
                // remaining render step.
                if (interrupted()) {
                    mProcessing = false;
                    break;
                }

                mCurrentOperation = "Thumbnail";
                // Process Thumbnail request
                if ((mFlags & 0x40) != 0) {
                    mThumbnail = Pipeline.handleThumbnailRequest(mOriginal, mImageState);
                }

                if (interrupted()) {
                    mProcessing = false;
                    break;
                }

                mCurrentOperation = "Crop";
                if ((mFlags & 0x10) != 0) {
                    mFilterFramesPipeline.handleFiltersRenderRequest(mImageState,
                        mFiltersFramesBuffer.getProducer());
                    // The producer is swapped only after rendering completes; the UI side swaps
                    // the consumer when it gets the message.
                    mFiltersFramesBuffer.swapProducer();
                    mFilterFramesPipeline.freeRSFilterResources();
                }

                if (interrupted()) {
                    mProcessing = false;
                    break;
                }

                mCurrentOperation = "Preview";
                // Process full resolution request
                if ((mFlags & 0x20) != 0) {
                    // The cropped bitmap is rebuilt only when the geometry changed or a new
                    // original arrived; otherwise the cached crop is reused.
                    if (!mPrevImageState.sameGeometry(mImageState) || mForceWipeCachedGeometry) {
                        mCachedGeometry = Pipeline.handleCropRequest(mOriginal, mImageState);
                        mPreviewPipeline.setOriginal(mCachedGeometry);
                        mPreviewBuffer.updateBitmaps(mCachedGeometry);
                        mForceWipeCachedGeometry = false;
                        mPreviewPipeline.freeRSFilterResources();
                    }
                    // The filter cache is wiped only when the filters differ from the previous
                    // pass.
                    boolean wipeCache = !mPrevImageState.sameFilter(mImageState);
                    mPreviewPipeline.handleFiltersFramesRenderRequest(mImageState,
                       mPreviewBuffer.getProducer(), wipeCache);
                    mPreviewBuffer.swapProducer();
                }

                if (interrupted()) {
                    mProcessing = false;
                    break;
                }

                // Request UI update
                Message uimsg = mUIHandler.obtainMessage(mFlags);
                mUIHandler.sendMessage(uimsg);

                // Mark that work is complete
                synchronized (mLock) {
                   mProcessing = false;
                }
            }
        } catch (RSInvalidStateException ex) {
            // Being interrupted at this point means the error came while shutting down, so it is
            // logged as a timed-out interrupt.
            if (interrupted()) {
                Log.e("BackgroundPipeline", "Interrupt timed out for operation: "
                    + mCurrentOperation, ex);
            } else {
                Log.e("BackgroundPipeline", "Background thread encountered an error in operation: "
                    + mCurrentOperation, ex);
            }
        }
    }

    // UI thread API

    public final void updateBitmaps(MasterState masterState, Bitmap bigBitmap) {
        synchronized (mLock) {
            mMasterStateUpdate = masterState;
            mBitmapUpdate = bigBitmap;
            mPendingUpdate = true;
        }
        // From here on requests are accepted; before it they are dropped because no original
        // exists.
        mPipelineOn = true;
    }

    public final void postRequestForBitmaps(int flags, ImageState state) {
        // Only true if the master bitmap has been set.
        if (!mPipelineOn) {
            return;
        }

        synchronized (mLock) {
            mPendingImageState.set(state);
            mPendingFlags = flags;
            // Notify only when idle; a running pass picks up the pending state when it loops back.
            if (!mProcessing) {
                mLock.notify();
            }
        }
    }

    public final void freeRSFilterScripts() {
        mPreviewPipeline.freeRSFilterScripts();
        mFilterFramesPipeline.freeRSFilterScripts();
    }

    public final void setScaleFactor(float scaleFactor) {
        mPreviewPipeline.setScaleFactor(scaleFactor);
        mFilterFramesPipeline.setScaleFactor(scaleFactor);
    }
}
