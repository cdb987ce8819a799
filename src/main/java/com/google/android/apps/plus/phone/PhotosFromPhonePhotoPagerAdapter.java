package com.google.android.apps.plus.phone;

import android.content.Context;
import android.database.Cursor;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.fragments.LoadingFragment;

/**
 * An extended version of {@link PhotoPagerAdapter} that can be interfaced with
 * a {@link PageableInput}, so automatically fetches more data as the user
 * requests the last item or more.
 */
public class PhotosFromPhonePhotoPagerAdapter extends PhotoPagerAdapter {

    /**
     * Null until setPageableInput is called; while null, getCount never adds the "load more" page.
     */
    private PageableInput mPageableInput;

    /**
     * Default constructor.
     * @param context The application context
     * @param fm The fragment manager
     * @param cursor The cursor with the photo data
     * @param account the account being viewed
     * @param forcedPhotoId The ID of the first photo that should be forced
     *            loaded regardless of whether it is present in the cursor.
     */
    public PhotosFromPhonePhotoPagerAdapter(Context context, FragmentManager fm, Cursor cursor,
            EsAccount account, Long forcedPhotoId) {
        super(context, fm, cursor, account, forcedPhotoId);
    }

    /**
     * Returns the number of pages to show, including the "load more" page, if
     * the pageable input has more data.
     */
    @Override
    public int getCount() {
        int count = 0;
        Cursor cursor = getValidCursor();
        if (cursor != null) {
            count = cursor.getCount();
            // Add one for the "load more" page
            if (count > 0 && mPageableInput != null && mPageableInput.hasMoreData()) {
                // Example: 10 rows with more data gives 11 pages, position 10 being "load more".
                // An empty cursor gives 0 even when more data exists, so "load more" never appears
                // alone.
                count++;
            }
        }
        return count;
    }

    /**
     * Return the item corresponding to the input position
     */
    @Override
    public Fragment getItem(int position) {
        Cursor cursor = getValidCursor();
        // moveToPosition fails at the "load more" position, so this returns null there.
        return (cursor != null && cursor.moveToPosition(position)) ? getItem(mContext, cursor)
                : null;
    }

    /**
     * Instantiates a fragment corresponding to the photo at the input position.
     * The "load more" page corresponds to position equal to the cursor's count.
     * 
     * @param container The containing view
     * @param position Page number
     * @return A photo fragment for the photo in the given position.
     */
    @Override
    public Object instantiateItem(View container, int position) {
        Cursor cursor = getValidCursor();
        // If the position is for the fake "load more" page, request the next
        // page and return a LoadingFragment.
        if (cursor != null && position >= cursor.getCount()) {
            // Every instantiation of the "load more" page requests another page; the
            // LoadingFragment fills the slot until a new cursor arrives.
            mPageableInput.loadNextPage();
            return new LoadingFragment();
        }
        return super.instantiateItem(container, position);
    }
    
    /**
     * Set the paging input interface for this adapter
     */
    public void setPageableInput(PageableInput input) {
        mPageableInput = input;
    }

    /**
     * Treats a cursor whose data is not valid as no cursor at all, so callers see a count of 0.
     */
    private Cursor getValidCursor() {
        return isDataValid() ? getCursor() : null;
    }
}
