package com.google.android.apps.plus.phone;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.HashMap;

/**
 * A pager adapter whose pages are fragments. A page's fragment is added to the pager when the
 * page is made and removed when the pager drops it; a fragment that the manager still holds
 * under the page's tag (after the activity was made again) is taken up instead of a new one. The
 * listener hears which fragment became the shown page.
 */
public abstract class EsFragmentPagerAdapter extends PagerAdapter {

    public interface OnFragmentPagerListener {
        /** The fragment (null when the page has none) now shown at the position. */
        void onPageActivated(Fragment fragment, int position);
    }

    private final FragmentManager mFragmentManager;
    private final HashMap<Object, Integer> mItemPositions = new HashMap<Object, Integer>();
    private FragmentTransaction mTransaction;
    private Fragment mPrimaryItem;
    private OnFragmentPagerListener mListener;
    /** The shown page changed while its fragment was still to be added: finishUpdate tells it. */
    private boolean mActivationPending;
    private int mPendingPosition;

    public EsFragmentPagerAdapter(FragmentManager fragmentManager) {
        mFragmentManager = fragmentManager;
    }

    /** The fragment of the page at the position. */
    public abstract Fragment getItem(int position);

    public void setFragmentPagerListener(OnFragmentPagerListener listener) {
        mListener = listener;
    }

    @Override
    public void startUpdate(ViewGroup container) {
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return instantiateItem((View) container, position);
    }

    public Object instantiateItem(View container, int position) {
        if (mTransaction == null) {
            mTransaction = mFragmentManager.beginTransaction();
        }
        String tag = makeFragmentName(container.getId(), position);
        Fragment fragment = mFragmentManager.findFragmentByTag(tag);
        if (fragment != null) {
            mTransaction.attach(fragment);
        } else {
            fragment = getItem(position);
            if (fragment == null) {
                return null;
            }
            mTransaction.add(container.getId(), fragment, tag);
        }
        if (fragment != mPrimaryItem) {
            fragment.setUserVisibleHint(false);
        }
        mItemPositions.put(fragment, position);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (object == null) {
            return;
        }
        if (mTransaction == null) {
            mTransaction = mFragmentManager.beginTransaction();
        }
        mTransaction.remove((Fragment) object);
        mItemPositions.remove(object);
        if (object == mPrimaryItem) {
            mPrimaryItem = null;
        }
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        if (fragment != mPrimaryItem) {
            if (mPrimaryItem != null) {
                mPrimaryItem.setUserVisibleHint(false);
            }
            if (fragment != null) {
                fragment.setUserVisibleHint(true);
            }
            mPrimaryItem = fragment;
            if (mTransaction != null) {
                // The page's fragment is made when the transaction runs (finishUpdate).
                mActivationPending = true;
                mPendingPosition = position;
            } else if (mListener != null) {
                mListener.onPageActivated(fragment, position);
            }
        }
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        if (mTransaction != null && !mFragmentManager.isDestroyed()) {
            mTransaction.commitAllowingStateLoss();
            mTransaction = null;
            mFragmentManager.executePendingTransactions();
        }
        if (mActivationPending) {
            mActivationPending = false;
            if (mListener != null) {
                mListener.onPageActivated(mPrimaryItem, mPendingPosition);
            }
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return object != null && ((Fragment) object).getView() == view;
    }

    /** The position of the page that shows the object, or POSITION_NONE once it is gone. */
    @Override
    public int getItemPosition(Object object) {
        Integer position = mItemPositions.get(object);
        return position == null ? POSITION_NONE : position;
    }

    /** Forgets the pages' positions, so that the pager makes every page again. */
    protected void clearItemPositions() {
        mItemPositions.clear();
    }

    private static String makeFragmentName(int viewId, int position) {
        return "esPager:" + viewId + ":" + position;
    }
}
