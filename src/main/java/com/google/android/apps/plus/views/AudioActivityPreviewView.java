/*
 * Preview for audio activities. setActivity replaces the children with an inflated music layout
 * and fills a header, two subheaders and album art from the activity. A track name selects the
 * track layout; without one, the album name becomes the header.
 */
package com.google.android.apps.plus.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.network.ApiaryActivity;
import com.google.android.apps.plus.network.ApiaryAudioActivity;

public class AudioActivityPreviewView extends ActivityPreviewView {

    public AudioActivityPreviewView(Context context) {
        super(context, null, 0);
    }

    public AudioActivityPreviewView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
    }

    public AudioActivityPreviewView(Context context, AttributeSet attributeSet, int defaultStyle) {
        super(context, attributeSet, defaultStyle);
    }

    @Override
    public void setActivity(ApiaryActivity activity) {
        super.setActivity(activity);

        addAudioPreviewLayout();

        // Redraw and relayout follow the child swap because the new content can change the view's
        // size.
        invalidate();
        requestLayout();
    }

    private void addAudioPreviewLayout() {
        // Requires an ApiaryAudioActivity, which the factory supplies for the AUDIO type.
        ApiaryAudioActivity music = (ApiaryAudioActivity) getActivity();

        // Clears views from an earlier activity before inflating the new layout.
        removeAllViews();

        View layout = LayoutInflater.from(getContext()).inflate(R.layout.share_preview_music_view,
                null);
        addView(layout);

        EsImageView albumView = (EsImageView) layout.findViewById(R.id.album);
        TextView header = (TextView) layout.findViewById(R.id.skyjam_header);
        TextView subheader1 = (TextView) layout.findViewById(R.id.skyjam_subheader1);
        TextView subheader2 = (TextView) layout.findViewById(R.id.skyjam_subheader2);

        String artist = music.getArtistName();
        String trackName = music.getTrackName();
        String albumName = music.getAlbumName();
        String album = music.getImage();

        // Only a null track name selects the album layout. An empty one still takes this branch
        // and simply hides the header.
        if (trackName != null) {
            // Track name header.
            if (trackName != null && !trackName.equals("")) {
                header.setVisibility(View.VISIBLE);
                header.setText(trackName);
            } else {
                header.setVisibility(View.GONE);
            }

            // Artist subheader.
            if (artist != null && !artist.equals("")) {
                subheader1.setVisibility(View.VISIBLE);
                // Uppercasing uses the default locale, as String.toUpperCase() does.
                subheader1.setText(artist.toUpperCase());
            } else {
                subheader1.setVisibility(View.GONE);
            }

            // Album subheader.
            if (albumName != null && !albumName.equals("")) {
                subheader2.setVisibility(View.VISIBLE);
                // The album name is uppercased and formatted into the
                // R.string.skyjam_from_the_album text.
                subheader2.setText(getContext().getString(R.string.skyjam_from_the_album,
                        albumName.toUpperCase()));
            } else {
                subheader2.setVisibility(View.GONE);
            }

        } else {
            // Album name header.
            if (albumName != null && !albumName.equals("")) {
                // In this branch subheader2 is never set, so it keeps whatever visibility and text
                // the freshly inflated layout gives it.
                header.setVisibility(View.VISIBLE);
                header.setText(albumName);
            } else {
                header.setVisibility(View.GONE);
            }

            // Artist subheader.
            if (artist != null && !artist.equals("")) {
                subheader1.setVisibility(View.VISIBLE);
                subheader1.setText(artist.toUpperCase());
            } else {
                subheader1.setVisibility(View.GONE);
            }
        }

        // Album art is loaded from the image URL, and its view is hidden when the URL is null or
        // empty.
        if (album != null && !album.equals("")) {
            albumView.setVisibility(View.VISIBLE);
            albumView.setUrl(album);
        } else {
            albumView.setVisibility(View.GONE);
        }

        layout.setVisibility(VISIBLE);
    }

}
