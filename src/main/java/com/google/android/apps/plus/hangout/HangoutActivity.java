package com.google.android.apps.plus.hangout;

import android.os.Bundle;

import com.google.android.apps.plus.R;

/**
 * The meeting screen of a hangout: the video of the meeting (VideoViewGroup), which runs while
 * the screen is in front. The screen ends when the meeting is left.
 */
public class HangoutActivity extends GCommActivity {
    private VideoViewGroup mVideoViewGroup;
    private boolean mResumed;
    private boolean mExitingMeeting;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hangout_activity);
        mVideoViewGroup = (VideoViewGroup) findViewById(R.id.hangout_video_view);
    }

    @Override
    protected synchronized void onResume() {
        super.onResume();
        mResumed = true;
        mVideoViewGroup.onResume();
    }

    @Override
    protected synchronized void onPause() {
        mVideoViewGroup.onPause();
        mResumed = false;
        super.onPause();
    }

    @Override
    public void onMeetingExited() {
        super.onMeetingExited();
        mExitingMeeting = true;
        finish();
    }

    /** Whether the screen is in front (between onResume and onPause). */
    public boolean isResumedActivity() {
        return mResumed;
    }

    /** Whether the meeting is being left, so no video should start again. */
    public boolean isExitingMeeting() {
        return mExitingMeeting || isFinishing();
    }

    /** Points the incoming video at the selected source, after the selection changed. */
    public void updateVideoStreaming() {
        mVideoViewGroup.updateVideoStreaming();
    }
}
