package com.google.android.apps.plus.service;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.util.Log;

import com.google.android.apps.plus.util.BitmapContainer;
import com.google.android.apps.plus.util.EsLog;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * An object that manages a pool of bitmap buffers of reusable dimensions. Bitmaps
 * can be returned back to the pool via the tryPut function.
 * <p>
 * The constructor of the BitmapPool class takes a list of FixedDimensionBitmapPool
 * objects. Each FixedDimensionBitmapPool manages bitmaps with the following size:
 * [width; height]. A pool can serve requests for bitmaps that are no larger than
 * its dimensions and whose area is at least 75% of the pool's bitmap area. For
 * example, a [40x40] pool can serve a [30x40] request.
 * The pools are sorted by width and then by height in ascending order.
 * <p>
 * Each FixedDimensionBitmapPool has a maximum size in bytes. The maximum pool size
 * value is taken in to account when the bitmaps are being returned to the pool.
 * The bitmap can be put back to the pool only if the pool is not full yet.
 * <p>
 * Automatic prefill takes advantage of idle time on the main thread to automatically
 * allocate bitmaps and put them back into the pool. The goal here is to reduce
 * the need for the garbage collector to kick in. This mechanism is currently always
 * enabled, regardless of the flag passed to the constructor. It is triggered
 * whenever a bitmap is taken from a pool that is less than 50% full. The prefill
 * process stops once all the pools are at least 50% full or a bitmap cannot be
 * allocated.
 * <p>
 * When the bitmaps are taken out of the pool, they are wrapped into BitmapContainer
 * objects, which specify the requested dimensions. For example, a pool user can
 * request a [30x40] bitmap and the pool may satisfy the request with a [40x40] bitmap
 * that was previously added to the pool. It is the consumer's responsibility to ensure
 * that only the requested dimensions are used.
 * <p>
 * The class also provides caps on the pool sizes to prevent unbounded growth of
 * the pool in case its clients never put bitmaps back into the pool.
 * <p>
 * The internal implementation of the pool uses the LinkedList class to store
 * bitmaps. The advantage here is that this class has O(1) add and O(1) remove
 * methods.
 */
public final class BitmapPool implements MessageQueue.IdleHandler {
  private static final boolean LOGD = EsLog.isLoggable("BitmapPool", Log.DEBUG);

  /**
   * A separate bitmap pool dedicated to bitmaps of a fixed size (or smaller, in which
   * case it will return a bitmap with a larger size that can accommodate the requested
   * size)
   */
  public static final class FixedDimensionBitmapPool implements Comparable {

    private final LinkedList<Bitmap> mBitmaps;
    private final int mBitmapWidth;
    private final int mBitmapHeight;
    private final int mMinUsedBitmapArea;
    private final int mMaxSizeInBytes;
    private int mSizeInBytes;

    // debug only: Per-pool stats
    private int mHitCount;
    private int mMissCount;
    private int mPutCount;
    private int mPreallocCount;

    /**
     * Use this constructor to create a pool to accommodate bitmaps of
     * bitmapWidth x bitmapHeight dimensions. The maxSizeInBytes is the cap on the
     * size of the pool. Bitmaps are not put back into a pool that has reached that limit.
     *
     * @param bitmapWidth the width of the bitmaps in the pool
     * @param bitmapHeight the height of the bitmaps in the pool
     * @param maxSizeInBytes limit for the pool size
     */
    public FixedDimensionBitmapPool(int bitmapWidth, int bitmapHeight, int maxSizeInBytes) {
      mBitmaps = new LinkedList<Bitmap>();
      mBitmapWidth = bitmapWidth;
      mBitmapHeight = bitmapHeight;
      // The 75% floor is computed once in integer pixels; for a 40x40 pool it is 1200, so a 30x40
      // request (1200) qualifies but 30x39 (1170) does not. The product is int, so very large
      // dimensions would overflow before scaling.
      mMinUsedBitmapArea = (int) ((mBitmapWidth * mBitmapHeight) * 0.75f);
      mMaxSizeInBytes = maxSizeInBytes;
    }

    /**
     * Implementation of the Comparable interface. Pools are first sorted
     * in the ascending order by width, then the pools with the equal width
     * are sorted by height.
     */
    @Override
    public int compareTo(Object pool) {
      final FixedDimensionBitmapPool another = (FixedDimensionBitmapPool) pool;
      if (mBitmapWidth != another.mBitmapWidth) {
        // Subtraction is used as the comparison result, which relies on widths and heights being
        // small enough that the difference cannot overflow.
        return mBitmapWidth - another.mBitmapWidth;
      } else {
        return mBitmapHeight - another.mBitmapHeight;
      }
    }

    /**
     * Returns the bitmap to the pool. No checks of the bitmap dimensions are performed.
     * The bitmap must have been created with the dimensions specified for this bitmap pool.
     *
     * @param bitmap the bitmap to add to the pool
     */
    public void put(Bitmap bitmap) {
      mPutCount++;
      add(bitmap);
    }

    /**
     * Returns the bitmap with the requested dimensions if the pool has one. If not,
     * the newly allocated bitmap is returned.
     *
     * @param widthNeeded dimensions required by the client of the pool
     * @param heightNeeded dimensions required by the client of the pool
     */
    public BitmapContainer obtain(int widthNeeded, int heightNeeded) {
      Bitmap bitmap = null;
      boolean poolWasEmpty = false;
      synchronized (mBitmaps) {
        try {
          bitmap = mBitmaps.removeFirst();
          // Byte accounting uses row bytes times pool height, matching what add() counted, so a
          // bitmap taken out subtracts exactly what it added.
          mSizeInBytes -= mBitmapHeight * bitmap.getRowBytes();
          mHitCount++;
          if (LOGD) {
            Log.d("BitmapPool", "Bitmap pool ["
                + mBitmapWidth + "x" + mBitmapHeight + "]: returning a bitmap for size ["
                + widthNeeded + "x" + heightNeeded + "]");
          }
        } catch (NoSuchElementException nsee) {
          // An empty list is detected through the exception from removeFirst rather than a size
          // check, keeping the check and removal inside one lock.
          poolWasEmpty = true;
        }
      }

      // Allocation happens outside the lock so a slow createBitmap does not block other threads
      // putting or taking bitmaps.
      if (poolWasEmpty) {
        mMissCount++;

        if (LOGD) {
          Log.d("BitmapPool", "Bitmap pool [" + mBitmapWidth + "x" + mBitmapHeight
              + "] is empty. Allocating a new bitmap.");
        }
        // A miss always allocates a full pool-sized bitmap, not the requested size, so the caller
        // gets the same shape the pool later accepts back.
        bitmap = Bitmap.createBitmap(mBitmapWidth, mBitmapHeight, Bitmap.Config.ARGB_8888);

        if (bitmap == null) {
          throw new OutOfMemoryError("Cannot allocate a bitmap ["
              + mBitmapWidth + "x" + mBitmapHeight + "]");
        }
      }
      // The container records the requested size; the bitmap itself may be larger, and callers
      // must stay within the requested region.
      return new BitmapContainer(bitmap, widthNeeded, heightNeeded);
    }

    /**
     * Generates a new bitmap with the dimensions for this particular bitmap
     * pool and adds it to the pool.
     */
    public boolean preallocateBitmap() {
      final Bitmap bitmap =
        Bitmap.createBitmap(mBitmapWidth, mBitmapHeight, Bitmap.Config.ARGB_8888);
      if (bitmap == null) {
        Log.e("BitmapPool",
            "Cannot allocate a bitmap [" + mBitmapWidth + "x" + mBitmapHeight
            + "] - out of memory");
        return false;
      } else {
        mPreallocCount++;
        add(bitmap);
        return true;
      }
    }

    /**
     * Actually adds the bitmap to the pool. No checks involved.
     *
     * @param bitmap the bitmap to add to the pool
     */
    private void add(Bitmap bitmap) {
      synchronized (mBitmaps) {
        mBitmaps.add(bitmap);
        // The size counter is updated under the same lock as the list.
        mSizeInBytes += (mBitmapHeight * bitmap.getRowBytes());
      }
    }

    /**
     * Returns true if the size of the bitmap pool has reached the limit.
     */
    public boolean isFull() {
      // A pool can exceed its cap by up to one bitmap, since the check is made before adding
      // rather than after.
      return mSizeInBytes >= mMaxSizeInBytes;
    }

    /**
     * Ratio that shows how "full" this bitmap pool is, relative to its maximum size.
     */
    public float getFilledRatio() {
      // Divides by the cap; a pool created with a zero cap yields infinity or NaN here, and with
      // NaN the prefill loop never selects it.
      return (float) mSizeInBytes / mMaxSizeInBytes;
    }

    /**
     * Returns true if the pool can accommodate bitmaps of the requested dimensions.
     * The requested dimensions must not exceed the pool dimensions and the requested
     * area must be at least 75% of the pool's bitmap area. For example, a 40x40 pool
     * can store a 30x40 bitmap. It cannot accommodate a 40x50 bitmap by definition.
     *
     * @param requestWidth dimension required of this pool
     * @param requestHeight dimension required of this pool
     */
    public boolean canAccommodateDimensions(int requestWidth, int requestHeight) {
      return requestWidth <= mBitmapWidth &&
          requestHeight <= mBitmapHeight &&
          requestWidth * requestHeight >= mMinUsedBitmapArea;
    }

    /**
     * Returns true if this pool stores bitmaps of the requested size.
     *
     * @param requestWidth dimension required of this pool
     * @param requestHeight dimension required of this pool
     */
    public boolean equalDimensions(int requestWidth, int requestHeight) {
      return requestWidth == mBitmapWidth && requestHeight == mBitmapHeight;
    }

    /**
     * Clears bitmap pool
     */
    public void clear() {
      // Like obtain and add, this takes the list lock.
      synchronized (mBitmaps) {
        mBitmaps.clear();
        mSizeInBytes = 0;
      }
    }

    @Override
    public String toString() {
      return "Bitmap pool [" + mBitmapWidth + "x" + mBitmapHeight + "]: bitmaps: "
        + mBitmaps.size() + " size: " + mSizeInBytes + " max size: " + mMaxSizeInBytes
        + " hits: " + mHitCount + " misses: " + mMissCount
        + " puts: " + mPutCount + " preallocs: " + mPreallocCount;
    }
  }

  private FixedDimensionBitmapPool[] mPools;

  private boolean mAutoPrefillEnabled;
  private MessageQueue mLooperQueue;
  private Handler mPrefillHandler;
  private boolean mIdleHandlerSet;
  private boolean mPrefillPending;

  // debug only: Global stats
  private int mPutAttemptCount;
  private int mPutCount;
  private int mHitCount;
  private int mMissCount;

  /**
   * The bitmap pool constructor takes the following arguments:
   * - List of the fixed dimension pools
   * - Flag to enable the auto prefill (currently ignored, auto prefill is always enabled)
   * <p>Each of the individual fixed dimensions pools will be maintained in an
   * array and sorted by width and then height in ascending order.
   *
   * @param fixedDimensionsPools list of the fixed dimension pools
   * @param autoPrefillEnabled is automatic prefill enabled
   */
  public BitmapPool(List<FixedDimensionBitmapPool> fixedDimensionsPools,
      boolean autoPrefillEnabled) {

    mPools = fixedDimensionsPools.toArray(
        new FixedDimensionBitmapPool[fixedDimensionsPools.size()]);
    // Sorting puts narrower, then shorter, pools first, so the first match in obtain is the
    // smallest pool that can hold the request.
    Arrays.sort(mPools);

    // The constructor flag is ignored; prefill is forced on.
    mAutoPrefillEnabled = true;

    // Special Handler subclass is needed for the pre-fill feature
    if (mAutoPrefillEnabled) {
      mPrefillHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public final void handleMessage(Message msg) {
          if (msg.what == MSG_NEED_MORE_BITMAPS) {
            // Cleared first so the next idle callback can queue another step of the chain.
            mPrefillPending = false;
            // Tracks the lowest fill ratio among pools below 50%; it stays at MAX_VALUE when every
            // pool is at least half full, which is what the check below tests.
            float hitRate = Float.MAX_VALUE;
            FixedDimensionBitmapPool hitRatePool = null;
            for (int i = 0; i < mPools.length; i++) {
              FixedDimensionBitmapPool pool = mPools[i];
              final float filledRatio = pool.getFilledRatio();
              if (filledRatio < 0.5f) {
                if (filledRatio < hitRate) {
                  hitRatePool = pool;
                  hitRate = filledRatio;
                }
              }
            }
            // If all the pools are full enough (at least 50%), then stop the pre-allocation
            // process, else allocate another bitmap for the pool that is the least full
            if (hitRate >= 1.0f) {
              stopPrefill();
            } else if (!hitRatePool.preallocateBitmap()) {
              // A failed allocation ends prefill so idle time is not spent retrying under memory
              // pressure.
              stopPrefill();
            }
          } else if (msg.what == MSG_START_PREFILL) {
            if (mLooperQueue == null) {
              // The queue is captured on the main looper's thread, since Looper.myQueue returns
              // the queue of the calling thread; until this runs, startPrefill does nothing.
              mLooperQueue = Looper.myQueue();
            }
            startPrefill();
          } else {
            super.handleMessage(msg);
          }
        }
      };

      // Allows clients of this class to create bitmap pools
      // from any thread, not only the UI thread
      mPrefillHandler.sendEmptyMessage(MSG_START_PREFILL);
    }
  }

  /**
   * Returns the bitmap with the requested dimensions if the pool has one.
   * It queries all of the individual fixed dimensions pools for a pool that
   * can accommodate the bitmap of requested size. If one is found, the request
   * will be fulfilled using that pool. If not, the newly allocated bitmap
   * with the requested dimensions will be returned.
   *
   * @param width dimension required of this pool
   * @param height dimension required of this pool
   */
  public Object obtain(int width, int height) {

    FixedDimensionBitmapPool suitablePool = null;
    for (int i = 0; i < mPools.length; i++) {
      FixedDimensionBitmapPool pool = mPools[i];
      // The first fitting pool in sorted order wins, so the narrowest candidate is used even when
      // a wider pool is fuller.
      if (pool.canAccommodateDimensions(width, height)) {
        suitablePool = pool;
        break;
      }
    }

    Object result = null;

    if (suitablePool != null) {
      mHitCount++;
      // The returned type differs by path: a BitmapContainer from a pool, a bare Bitmap otherwise,
      // so callers must check which they got.
      result = suitablePool.obtain(width, height);
      // If the chosen pool is not full enough, restart the pre-fill process.
      if (mAutoPrefillEnabled && (suitablePool.getFilledRatio() < 0.5f)) {
        startPrefill();
      }
    } else {
      mMissCount++;
      // Requests no pool fits are allocated at the exact size and are never counted in any pool.
      final Bitmap newBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
      if (newBitmap == null) {
        throw new OutOfMemoryError("Cannot allocate a bitmap [" + width + "x" + height + "]");
      } else {
        result = newBitmap;
      }
    }

    return result;
  }

  /**
   * Returns the bitmap back to the pool. In order to be successfully added
   * to the pool, the bitmap should meet several criteria:
   * - bitmap config has to be ARGB_8888 which ensures that it takes 4 bytes
   * per pixel
   * - its dimensions have to match those of one of the pools
   * - the matching pool must not be full yet
   *
   * @param bitmap the bitmap to add to the pool
   */
  public boolean tryPut(Bitmap bitmap) {
    // Other configs are refused before counting the attempt, since pool byte accounting assumes
    // the same layout as the ARGB_8888 bitmaps the pools create.
    if (bitmap.getConfig() != Bitmap.Config.ARGB_8888) {
      return false;
    }

    mPutAttemptCount++;

    FixedDimensionBitmapPool suitablePool = null;
    final int bitmapWidth = bitmap.getWidth();
    final int bitmapHeight = bitmap.getHeight();
    for (int i = 0; i < mPools.length; i++) {
      FixedDimensionBitmapPool pool = mPools[i];
      // Only exact dimension matches are accepted back, unlike obtain which tolerates smaller
      // requests.
      if (pool.equalDimensions(bitmapWidth, bitmapHeight)) {
        suitablePool = pool;
        break;
      }
    }

    boolean wasAdded = false;

    if (suitablePool != null) {
      if (!suitablePool.isFull()) {
        suitablePool.put(bitmap);
        mPutCount++;
        wasAdded = true;
      }
    }

    return wasAdded;
  }

  /**
   * Clears contents of all the contained fixed dimension bitmap pools.
   */
  public void clear() {
    // Prefill is stopped before emptying so the idle handler does not immediately refill the
    // pools.
    stopPrefill();
    for (int i = 0; i < mPools.length; i++) {
      mPools[i].clear();
    }
  }

  /**
   * Sets the idle handler to begin filling in the pool with bitmaps.
   */
  private void startPrefill() {
    if (!mIdleHandlerSet && mLooperQueue != null) {
      mLooperQueue.addIdleHandler(this);
      mIdleHandlerSet = true;
    }
  }

  /**
   * Removes the message queue idle handler.
   */
  private void stopPrefill() {
    if (mIdleHandlerSet) {
      // mIdleHandlerSet is only true after mLooperQueue was set in startPrefill, so it is non-null
      // here.
      mLooperQueue.removeIdleHandler(this);
      mIdleHandlerSet = false;
    }
  }

  /**
   * This method is called from the message queue when it runs out of
   * messages to process.
   * <p>
   * The method starts a chain of messages that does the job of populating the
   * pool with new bitmaps. These bitmaps are allocated during idle time so
   * they don't compete for time essential to other tasks. Only one
   * MSG_NEED_MORE_BITMAPS message is pending at a time.
   */
  @Override
  public boolean queueIdle() {
    // The flag keeps at most one MSG_NEED_MORE_BITMAPS queued, so each idle period adds one bitmap
    // per message cycle.
    if (!mPrefillPending) {
      mPrefillPending = true;
      mPrefillHandler.sendEmptyMessage(MSG_NEED_MORE_BITMAPS);
    }
    // Returning true keeps the handler registered; only stopPrefill removes it.
    return true;
  }

  /**
   * Prints the current stats of this object.
   */
  public void dump() {
    Log.i("BitmapPool", "BitmapPool auto-prefill enabled: "
        + mAutoPrefillEnabled + " hits: " + mHitCount + " misses: " + mMissCount
        + " put attempts: " + mPutAttemptCount + " puts: " + mPutCount);

    FixedDimensionBitmapPool[] pools = mPools;
    for (FixedDimensionBitmapPool pool : pools) {
      EsLog.writeToLog(Log.INFO, "BitmapPool", pool.toString());
    }
  }

  private static final int MSG_START_PREFILL = 0;
  private static final int MSG_NEED_MORE_BITMAPS = 1;

}
