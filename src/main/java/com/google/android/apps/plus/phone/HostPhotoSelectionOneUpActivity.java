/*
 * Keeps the photo selection while one photo is shown. The selection comes from saved state or the
 * launch intent, each add or remove updates it, and each change sets it again as the activity
 * result, so the caller receives the latest set. The full-screen flag is stored here, and each
 * change is pushed to every registered selection listener. Listeners sit in hash sets, so adding
 * one twice keeps a single entry and the order of notice is not fixed.
 */
package com.google.android.apps.plus.phone;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.android.photos.views.TiledImageView;
import com.google.android.apps.plus.content.MediaItem;
import com.google.android.apps.plus.content.MediaSelection;
import com.google.android.apps.plus.fragments.MediaSelectionProvider;
import com.google.android.apps.plus.fragments.OnScreenListener;
import com.google.android.apps.plus.fragments.PhotoTileSelectionOneUpFragment;
import com.google.android.apps.plus.fragments.SelectionPhotoTileOneUpCallbacks;
import com.google.android.apps.plus.views.MediaSelectionListener;
import com.google.android.apps.plus.views.SelectionTileOneUpActivityListener;

import java.util.HashSet;
import java.util.Set;

import unnamed.PhotoTab;

/**
 * One photo of a selection, alone: the host that its fragment asks for full screen, listeners and
 * the selection (the intent's "photo_picker_selected", handed back as the result). It has no
 * tiled image view of its own.
 */
public class HostPhotoSelectionOneUpActivity extends HostActivity
        implements SelectionPhotoTileOneUpCallbacks, MediaSelectionListener, MediaSelectionProvider {
    private PhotoTileSelectionOneUpFragment photoFragment;
    private final Set<OnScreenListener> screenListeners = new HashSet<OnScreenListener>();
    private final Set<SelectionTileOneUpActivityListener> selectionListeners =
            new HashSet<SelectionTileOneUpActivityListener>();
    private boolean fullScreen;
    private MediaSelection selection;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Saved state wins over the intent, so changes made before recreation survive; it is
        // assigned before super.onCreate, so getMediaSelection already returns it while
        // super.onCreate runs.
        selection = savedInstanceState != null
                ? (MediaSelection) savedInstanceState.getParcelable("state_media_selection")
                : (MediaSelection) getIntent().getParcelableExtra("photo_picker_selected");
        super.onCreate(savedInstanceState);

        // Removes the window background drawable, so the window itself paints nothing behind the
        // content.
        getWindow().setBackgroundDrawable(null);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("state_media_selection", selection);
    }

    @Override
    protected final HostedFragment createFragment() {
        // Kept so that isFragmentActive can compare by identity; a later createFragment call
        // replaces the reference.
        photoFragment = new PhotoTileSelectionOneUpFragment();
        return photoFragment;
    }

    @Override
    public final PhotoTab getPhotoTab() {
        return PhotoTab.PHOTO;
    }

    @Override
    public final void addScreenListener(OnScreenListener listener) {
        screenListeners.add(listener);
    }

    @Override
    public final void removeScreenListener(OnScreenListener listener) {
        screenListeners.remove(listener);
    }

    @Override
    public final void addSelectionTileOneUpListener(SelectionTileOneUpActivityListener listener) {
        selectionListeners.add(listener);
    }

    @Override
    public final void removeSelectionTileOneUpListener(SelectionTileOneUpActivityListener listener) {
        selectionListeners.remove(listener);
    }

    @Override
    public final TiledImageView getTiledImageView() {
        return null;
    }

    @Override
    public final boolean isFragmentActive(Fragment fragment) {
        // Identity check: only the fragment last built by createFragment counts as active.
        return fragment == photoFragment;
    }

    @Override
    public final boolean isFullScreen() {
        return fullScreen;
    }

    @Override
    public final void setFullScreen(boolean value) {
        fullScreen = value;
        // The flag is stored before notifying, so a listener calling isFullScreen sees the new
        // value.
        for (SelectionTileOneUpActivityListener listener : selectionListeners) {
            listener.onFullScreenChanged(value);
        }
    }

    @Override
    public final MediaSelection getMediaSelection() {
        return selection;
    }

    @Override
    public final void onMediaSelected(MediaItem item) {
        // Selecting and editing both go through onMediaUpdated, which adds the item to the
        // selection.
        onMediaUpdated(item);
    }

    @Override
    public final void onMediaEdited(MediaItem item) {
        onMediaUpdated(item);
    }

    @Override
    public final void onMediaUpdated(MediaItem item) {
        // With no selection from saved state or the intent, nothing is stored and no result is
        // set.
        if (selection != null) {
            selection.add(item);
            setSelectionResult();
        }
    }

    @Override
    public final boolean onMediaDeselected(MediaItem item) {
        if (selection != null) {
            selection.remove(item);
            setSelectionResult();
        }
        // Returns true even when there was no selection to remove from.
        return true;
    }

    @Override
    public final void onMediaSelectionSet() {
    }

    @Override
    public final void onUnselectableMediaClick(View view) {
        MediaSelection.showUnselectableMediaToast(this, view);
    }

    private void setSelectionResult() {
        // Puts the whole selection back under the key it was read from, replacing any earlier
        // result.
        setResult(RESULT_OK, new Intent().putExtra("photo_picker_selected", selection));
    }
}
