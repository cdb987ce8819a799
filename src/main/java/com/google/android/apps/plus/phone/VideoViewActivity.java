package com.google.android.apps.plus.phone;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.MediaController;
import android.widget.VideoView;

import com.google.android.apps.plus.fragments.EsFragmentActivity;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.wireless.tacotruck.proto.Data;

/**
 * Plays the video of a photo ("owner_id", "photo_id") from the first stream of its serialized
 * video data ("video_data"); without a playable stream the screen closes.
 */
public class VideoViewActivity extends EsFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String url = null;
        byte[] videoData = getIntent().getByteArrayExtra("video_data");
        if (videoData != null) {
            try {
                for (Data.VideoStream stream : Data.VideoData.parseFrom(videoData).getStreamList()) {
                    if (!TextUtils.isEmpty(stream.getUrl())) {
                        url = stream.getUrl();
                        break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Unreadable video data leaves nothing to play.
            }
        }
        if (url == null) {
            finish();
            return;
        }
        VideoView videoView = new VideoView(this);
        videoView.setMediaController(new MediaController(this));
        videoView.setVideoURI(Uri.parse(url));
        setContentView(videoView);
        videoView.start();
    }
}
