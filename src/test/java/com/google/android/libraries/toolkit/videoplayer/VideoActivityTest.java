package com.google.android.libraries.toolkit.videoplayer;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import unnamed.IntentUtils;
import unnamed.LabelProto;
import unnamed.MessageBuilder;

/** The lightbox's video opens full screen in a video view that plays the video's address. */
@RunWith(RobolectricTestRunner.class)
public class VideoActivityTest {

    @Test
    public void playsTheVideoItIsGiven() {
        Context context = RuntimeEnvironment.getApplication();
        MessageBuilder video = LabelProto.DEFAULT_INSTANCE.newBuilder();
        video.ensureOwnCopy();
        ((LabelProto) video.instance).text = "http://127.0.0.1:9/v.mp4";
        // As the lightbox opens it, once the video's headers are in.
        Intent intent = new Intent(context, VideoActivity.class);
        IntentUtils.putProto(intent, "frag_arg", video.instance);
        VideoActivity activity = Robolectric.buildActivity(VideoActivity.class, intent)
                .setup().get();
        ShadowLooper.idleMainLooper();

        VideoView view = find(activity.getWindow().getDecorView());
        // The address goes in with the video's headers (the two-argument form, which Robolectric
        // does not record).
        assertEquals("http://127.0.0.1:9/v.mp4",
                String.valueOf(ReflectionHelpers.<Object>getField(view, "mUri")));
    }

    private static VideoView find(View view) {
        if (view instanceof VideoView) {
            return (VideoView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            VideoView found = find(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
