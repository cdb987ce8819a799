package com.google.android.libraries.social.sharekit.impl;

import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.util.ImageUtils;

import java.util.List;

import unnamed.ComponentRegistry;
import unnamed.ShareboxCallbacks;
import unnamed.ShareboxInfo;
import unnamed.ShareboxMediaProvider;

/**
 * The previews of the sharebox's media, in a row that scrolls, each a square of the sharebox's
 * preview size (an empty square for a medium that cannot be read); nothing shows when the share
 * holds no media.
 */
public final class MediaPreviewFragment extends Fragment {
    /**
     * The side of a media preview in pixels: the sharebox's thumbnail size (a part of the window's
     * width when several previews share a row, else the whole width).
     */
    public static int getPreviewSize(WindowManager windowManager, Resources resources, boolean inRow) {
        return com.google.android.libraries.social.sharekit.content.MediaPreviewFragment
                .getThumbnailSize(windowManager, resources, inRow);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.sharebox_media_preview, container, false);
        LinearLayout list = (LinearLayout) view.findViewById(R.id.sharebox_media_list);
        List<Uri> media = ComponentRegistry.get(getActivity(), ShareboxMediaProvider.class).getMedia();
        // The newest sharebox has no sharebox info: its previews take the thumbnail size of a row.
        ShareboxCallbacks callbacks = ComponentRegistry.getOptional(getActivity(), ShareboxCallbacks.class);
        ShareboxInfo info = callbacks == null ? null : callbacks.getShareboxInfo();
        int size = info == null ? getPreviewSize(getActivity().getWindowManager(), getResources(), true) : info.previewSize;
        for (Uri uri : media) {
            ImageView preview = new ImageView(getActivity());
            preview.setScaleType(ImageView.ScaleType.CENTER_CROP);
            preview.setImageBitmap(ImageUtils.createLocalBitmapToFill(getActivity().getContentResolver(), uri, size));
            list.addView(preview, new LinearLayout.LayoutParams(size, size));
        }
        view.setVisibility(media.isEmpty() ? View.GONE : View.VISIBLE);
        return view;
    }
}
