/*
 * Loads avatars on demand: a miss in the collection handed to observers queues the person and
 * posts a reload to the main thread. Queued people sit in a ten-slot ring buffer; each forced load
 * drains it, oldest first, into a pending list, and the background pass reads each avatar from the
 * database, falling back to the contacts client and caching what it fetches there. A pass stops
 * after about half a second, and delivery merges its results into the shared collection and
 * schedules another pass while work remains.
 */
package com.google.android.apps.circles.people;

import android.accounts.Account;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.google.android.apps.circles.contacts.ContactsClient;
import com.google.android.apps.circles.loaders.AsyncTaskLoader;
import com.google.android.apps.photos.util.Picasa;

import java.util.LinkedList;

/**
 * Loads avatar bitmaps for an account.
 */
public class AvatarsLoader extends AsyncTaskLoader<Avatars> implements Runnable {

    /**
     * At most ten requests wait at once; an eleventh overwrites the oldest slot.
     */
    private static final int OUTSTANDING_REQUEST_LIMIT = 10;
    /**
     * Time budget for one background pass; once exceeded the pass stops, its partial results are
     * delivered and the rest wait for the next pass.
     */
    private static final long MINIMUM_UPDATE_DELAY_MS = 500;
    /**
     * This loader asks for no particular size, so avatars are read and stored at the original size.
     */
    private static final int AVATAR_SIZE = Picasa.Size.ORIGINAL.getPixels();
    /**
     * Placeholder stored for requested people and compared by identity, so a get returns null
     * without queuing the person again.
     */
    private static final Bitmap MISSING_AVATAR_BITMAP = Bitmap.createBitmap(1, 1, Bitmap.Config.RGB_565);

    private final Contacts mContacts;
    private final Database mDatabase;
    private final Avatars mAvatars;

    private final Handler mMainThread;

    private final Person[] mRequests;
    private final LinkedList<Person> mPending;
    private int mRequestIndex;
    /**
     * Requests made since the ring buffer was last drained; it can exceed the buffer length.
     */
    private int mRequestCount;

    /**
     * Set while a post to the main thread is outstanding, so repeated misses do not post again.
     */
    private boolean mLoadScheduled;

    public AvatarsLoader(Account account, Context context) {
        mContacts = new ContactsClient(account, context);
        mDatabase = Database.getInstance(account, context);
        mAvatars = new LazyLoadedAvatars();

        mMainThread = new Handler(Looper.getMainLooper());

        mRequests = new Person[OUTSTANDING_REQUEST_LIMIT];
        mPending = new LinkedList<Person>();
        mRequestIndex = 0;
        mRequestCount = 0;
    }

    @Override
    public void run() {
        onContentChanged();
    }

    @Override
    protected void onForceLoad() {
        // Drains only once the previous batch is fully processed. Starting at mRequestIndex, the
        // next slot to overwrite, gives oldest-first order: with index 3 the slots go 3 to 9, then
        // 0 to 2.
        if (mPending.size() == 0) {
            for (int i = 0; i < mRequests.length; i++) {
                int j = (mRequestIndex + i) % mRequests.length;
                if (mRequests[j] != null) {
                    mPending.add(mRequests[j]);
                    mRequests[j] = null;
                }
            }
            mRequestCount = 0;
        }
        super.onForceLoad();
    }

    @Override
    protected void onReset() {
        super.onReset();
        mAvatars.clear();
    }

    @Override
    protected Avatars onLoadInBackground() {
        long startTime = System.currentTimeMillis();

        Avatars avatars = new Avatars();
        while (mPending.size() > 0) {
            Person person = mPending.removeFirst();
            Bitmap bitmap = mDatabase.getAvatar(person, AVATAR_SIZE);
            if (bitmap == null) {
                bitmap = mContacts.getAvatar(person, AVATAR_SIZE);
                if (bitmap != null) {
                    mDatabase.setAvatar(person, bitmap, AVATAR_SIZE);
                }
            }
            if (bitmap != null) {
                avatars.add(person, bitmap);
            }

            // Checked after each person, so a pass handles at least one person even when it is
            // slow.
            if (System.currentTimeMillis() - startTime > MINIMUM_UPDATE_DELAY_MS) {
                break;
            }
        }
        return avatars;
    }

    @Override
    protected void deliverResult(Avatars avatars) {
        // Observers receive the same cumulative collection each time, not just this pass's
        // results.
        mAvatars.addAll(avatars);
        super.deliverResult(mAvatars);
        mLoadScheduled = false;
        if (mPending.size() > 0 || mRequestCount > 0) {
            scheduleLoad();
        }
    }

    private void scheduleLoad() {
        mLoadScheduled = true;
        mMainThread.post(this);
    }

    private class LazyLoadedAvatars extends Avatars {
        @Override
        public Bitmap get(Person person) {
            // A person whose avatar came back null from both sources keeps the placeholder and is
            // not requested again until the loader is reset.
            Bitmap bitmap = super.get(person);
            if (bitmap == MISSING_AVATAR_BITMAP) {
                bitmap = null;
            } else if (bitmap == null) {
                request(person);
                if (!mLoadScheduled) {
                    scheduleLoad();
                }
            }
            return bitmap;
        }

        private void request(Person person) {
            // The placeholder goes in first so later misses for this person return null instead of
            // queuing again. An evicted person loses its placeholder, so a later get requests it
            // afresh.
            add(person, MISSING_AVATAR_BITMAP);
            Person evicted = mRequests[mRequestIndex];
            mRequests[mRequestIndex] = person;
            mRequestIndex = (mRequestIndex + 1) % mRequests.length;
            if (evicted != null) {
                remove(evicted);
            }
            mRequestCount += 1;
        }
    }
}
