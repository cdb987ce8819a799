/*
 * Shows a single photo tile full screen with a scrollable details list over it. onCreate starts a
 * first loader for the tile's DataPhoto; when it finishes, the +1 button is labelled and styled,
 * and only then does a second loader start whose cursor fills the PhotoTileOneUpAdapter. The
 * background PhotoView is set up only when the arguments carry a photo_ref with a URL, and its
 * start, stop and destroy calls follow the fragment's resume, pause and view destruction.
 * Scrolling the details fades the list and a translucent layer in from transparent.
 */
package com.google.android.apps.plus.fragments;

import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.analytics.OzViews;
import com.google.android.apps.plus.api.MediaRef;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.phone.HostedFragment;
import com.google.android.apps.plus.phone.SinglePhotoTileLoader;
import com.google.android.apps.plus.util.PlusBarUtils;
import com.google.android.apps.plus.views.ExpandingScrollView;
import com.google.android.apps.plus.views.PhotoView;
import com.google.android.apps.plus.views.ScrollableViewGroup;
import com.google.android.apps.plus.views.TileOneUpDetailsListView;
import com.google.android.apps.plus.views.TileOneUpListener;
import com.google.android.apps.plus.views.TileOneUpTouchHandler;
import com.google.api.services.plusi.model.DataPhoto;
import com.google.api.services.plusi.model.DataPlusOne;

public class PhotoTileOneUpFragment extends HostedFragment
        implements PhotoView.OnImageListener,
        ScrollableViewGroup.OnScrollChangedListener,
        TileOneUpListener {
    private PhotoView mBackgroundView;
    private PhotoTileOneUpAdapter mAdapter;
    /**
     * Scroll offsets in pixels at which the details list and the translucent layer reach full
     * opacity; they are static, so every instance shares the values loaded by the latest onCreate.
     */
    private static int sCommentListOpaqueScrollPosition;
    private static int sTranslucentLayerScrollPosition;
    private Button mPlusOneButton;
    private View mDetailsParent;
    private View mTranslucentLayer;

    @Override
    public final OzViews getViewForLogging() {
        return OzViews.PHOTO;
    }

    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Resources res = getResources();
        sCommentListOpaqueScrollPosition =
                res.getDimensionPixelSize(R.dimen.tile_photo_one_up_detail_list_opaque_scroll_position);
        sTranslucentLayerScrollPosition =
                res.getDimensionPixelSize(R.dimen.tile_photo_one_up_translucent_layer_scroll_position);
        // Loader 0 receives the fragment arguments, which supply view_id, tile_id and account to
        // the tile loader.
        getLoaderManager().initLoader(0, getArguments(), new DataPhotoLoaderCallbacks());
    }

    public final EsAccount getAccount() {
        return (EsAccount) getArguments().getParcelable("account");
    }

    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = getSafeContext();
        View view = inflater.inflate(R.layout.photo_tile_one_up_fragment, container, false);
        mPlusOneButton = (Button) view.findViewById(R.id.plus_one);
        mDetailsParent = view.findViewById(R.id.list_parent);
        mTranslucentLayer = view.findViewById(R.id.translucent_layer);

        ExpandingScrollView scrollView = (ExpandingScrollView) mDetailsParent.findViewById(R.id.list_expander);
        scrollView.setAlwaysExpanded(false);
        scrollView.setOnScrollChangedListener(this);

        TileOneUpDetailsListView mainListView = (TileOneUpDetailsListView) view.findViewById(android.R.id.list);
        // The adapter starts with no cursor; its rows arrive when the details loader finishes.
        mAdapter = new PhotoTileOneUpAdapter(context, null, this);
        mainListView.setAdapter(mAdapter);

        // Load the background
        MediaRef photoRef = null;
        Bundle args = getArguments();
        if (args != null) {
            if (args.containsKey("photo_ref")) {
                photoRef = (MediaRef) args.getParcelable("photo_ref");
            }
        }
        String backgroundUrl = photoRef != null ? photoRef.getUrl() : null;
        View stage = view.findViewById(R.id.stage);
        // Without a URL the whole stage is hidden and mBackgroundView stays null, so the touch
        // handler below receives null and the lifecycle methods skip the view.
        if (backgroundUrl == null) {
            stage.setVisibility(View.GONE);
        } else {
            stage.findViewById(R.id.loading).setVisibility(View.VISIBLE);
            mBackgroundView = (PhotoView) stage.findViewById(R.id.background);
            mBackgroundView.init(photoRef, false);
            mBackgroundView.setOnImageListener(this);
            mBackgroundView.enableImageTransforms(true);
        }


        TileOneUpTouchHandler touchHandler = (TileOneUpTouchHandler) view.findViewById(R.id.touch_handler);
        touchHandler.setBackground(mBackgroundView);
        touchHandler.setScrollView(mDetailsParent);
        return view;
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (mBackgroundView != null) {
            mBackgroundView.onStart();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (mBackgroundView != null) {
            mBackgroundView.onStop();
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        if (mBackgroundView != null) {
            mBackgroundView.destroy();
            // Cleared so later lifecycle calls skip the destroyed view until onCreateView sets a
            // new one.
            mBackgroundView = null;
        }
    }

    /**
     * Hides the loading indicator made visible in onCreateView once the background image has
     * loaded.
     */
    public final void onImageLoadFinished() {
        View view = getView();
        view.findViewById(R.id.loading).setVisibility(View.GONE);
    }

    @Override
    public final void onVerticalScrollChanged(int scrollY) {
        // Alpha grows linearly with scroll up to the threshold and is capped at 1 past it; with a
        // threshold of 200 px, scrollY 50 gives 0.25 and scrollY 300 gives 1.
        float alpha = scrollY > sCommentListOpaqueScrollPosition ? 1 : (float) scrollY / (float) sCommentListOpaqueScrollPosition;
        mDetailsParent.setAlpha(alpha);

        alpha = scrollY > sTranslucentLayerScrollPosition ? 1 : (float) scrollY / (float) sTranslucentLayerScrollPosition;
        mTranslucentLayer.setAlpha(alpha);
    }

    @Override
    public final void onSpanClick(URLSpan link) {

    }

    @Override
    public final void onUserImageClick(String personId, String name) {

    }

    private final class DataPhotoLoaderCallbacks implements LoaderManager.LoaderCallbacks<DataPhoto> {
        private DataPhotoLoaderCallbacks() {
        }

         public android.support.v4.content.Loader<DataPhoto> onCreateLoader(int id, Bundle args) {
            // Returns no loader when the fragment was created without arguments.
            SinglePhotoTileLoader loader = null;
            if (args != null) {
                String view_id = args.getString("view_id");
                String tile_id = args.getString("tile_id");
                EsAccount account = (EsAccount) args.getParcelable("account");
                loader = new SinglePhotoTileLoader(PhotoTileOneUpFragment.this.getSafeContext(), view_id, tile_id, account);
            }
            return loader;
        }

        public void onLoadFinished(android.support.v4.content.Loader<DataPhoto> loader, DataPhoto data) {
            DataPlusOne dataPlusOne = data.plusOne;
            // The displayed count is never below 1: a missing plusOne or a global count of 0 both
            // show 1, while a count of 7 shows 7.
            int plusOneCount = dataPlusOne != null ? dataPlusOne.globalCount : 0;
            Resources res = PhotoTileOneUpFragment.this.getResources();
            String text = res.getString(R.string.stream_plus_one_count_with_plus,
                    Math.max(plusOneCount, 1));
            mPlusOneButton.setText(text);

            // The background shows whether the viewer has +1'd the photo: the shared +1 drawable
            // if so, otherwise a translucent black color.
            boolean plusOnedByMe = dataPlusOne != null ? dataPlusOne.isPlusonedByViewer : false;
            // Set up the +1 button
            if (plusOnedByMe) {
                mPlusOneButton.setBackground(PlusBarUtils.sPlusOnedDrawable);
            } else {
                mPlusOneButton.setBackgroundColor(getResources().getColor(R.color.transparent_black_title_background));
            }

            // The details loader starts only after the tile data arrives, so the list stays empty
            // until both loads complete; id 1 keeps it apart from loader 0.
            getLoaderManager().initLoader(1, null, new PhotoDetailLoaderCallbacks());
        }

        public void onLoaderReset(android.support.v4.content.Loader<DataPhoto> loader) {
        }
    }

    private final class PhotoDetailLoaderCallbacks implements LoaderManager.LoaderCallbacks {
        private PhotoDetailLoaderCallbacks() {
        }

        public Loader<Cursor> onCreateLoader(int id, Bundle args) {
            return new PhotoTileOneUpDetailsLoader(PhotoTileOneUpFragment.this.getSafeContext());
        }

        public void onLoadFinished(Loader loader, Object data) {
            Cursor cursor = (Cursor) data;
            // swapCursor rather than changeCursor leaves closing the old cursor to the loader, and
            // it also resets the adapter's height table to the new row count.
            mAdapter.swapCursor(cursor);
        }

        public void onLoaderReset(Loader loader) {
        }
    }

}
