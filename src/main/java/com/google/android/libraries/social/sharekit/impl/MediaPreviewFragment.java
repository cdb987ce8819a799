package com.google.android.libraries.social.sharekit.impl;

import android.content.ContentResolver;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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

import java.io.IOException;
import java.io.InputStream;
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

    /** The image of uri, scaled down by powers of two to about size; null when it cannot be read. */
    private Bitmap loadPreview(Uri uri, int size) {
        ContentResolver resolver = getActivity().getContentResolver();
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            try (InputStream in = resolver.openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            while (size > 0 && Math.min(bounds.outWidth, bounds.outHeight) / (options.inSampleSize * 2) >= size) {
                options.inSampleSize *= 2;
            }
            try (InputStream in = resolver.openInputStream(uri)) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.sharebox_media_preview, container, false);
        LinearLayout list = (LinearLayout) view.findViewById(R.id.sharebox_media_list);
        List<Uri> media = ComponentRegistry.get(getActivity(), ShareboxMediaProvider.class).getMedia();
        ShareboxInfo info = ComponentRegistry.get(getActivity(), ShareboxCallbacks.class).getShareboxInfo();
        int size = info == null ? ViewGroup.LayoutParams.WRAP_CONTENT : info.previewSize;
        for (Uri uri : media) {
            ImageView preview = new ImageView(getActivity());
            preview.setScaleType(ImageView.ScaleType.CENTER_CROP);
            preview.setImageBitmap(loadPreview(uri, size));
            list.addView(preview, new LinearLayout.LayoutParams(size, size));
        }
        view.setVisibility(media.isEmpty() ? View.GONE : View.VISIBLE);
        return view;
    }
}
