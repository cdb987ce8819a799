package com.google.android.apps.plus.hangout;

import android.content.Context;
import android.content.res.Resources;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.hangout.Cameras.CameraType;

public class VideoViewGroup extends FrameLayout implements VideoCapturer.Host {
  /** State of incoming video, can be either none, video feed, or avatar */
  private enum IncomingContentType {
    NONE,
    VIDEO,
    AVATAR
  }

   /** Display mode of this view */
  public enum DisplayMode {
    /** Fill whole parent view */
    FULL,
    /** Show inset in bottom right corner of parent window */
    INSET,
    /** Hide video */
    MINIMIZED
  }

  private final HangoutActivity hangoutActivity;

  private final ViewGroup videoViewGroup;
  private final VideoView incomingVideoView;
  private final ImageView avatarView;
  private final ViewGroup selfViewContainer;
  private final SurfaceView selfView;
  private final View cameraErrorView;
  private final VideoCapturer videoCapturer;
  private final View minimizeVideoButton;
  private final View restoreVideoButton;

  /** The type of incoming content currently being displayed */
  private IncomingContentType currentContent = IncomingContentType.NONE;

  /** The meeting member video / avatar that the current incoming content represents */
  private MeetingMember currentVideoSource;

  /** Current display mode */
  private DisplayMode mode = DisplayMode.FULL;

  /** The request ID for the incoming video feed */
  private int requestID = 0;

  /** Camera type currently in use */
  private CameraType selectedCameraType;

  /** Width of self-view video frame from camera */
  private int selfFrameWidth = 320;

  /** Height of self-view video frame from camera */
  private int selfFrameHeight = 240;

  /** Audio-video capture is not available */
  private boolean audioVideoFailed;

  /** Number of outstanding start outgoing video requests waiting for response */
  private int numPendingStartOutgoingVideoRequests;

  /** The size of the incoming video feed */
  private int incomingVideoWidth, incomingVideoHeight;

  /** Whether the avatar currently rendered on the screen is the unknown avatar */
  private boolean showingUnknownAvatar;

  /** extra bottom offset in pixel of the self view  */
  private int extrSelfViewBottomOffset;
  
  private final EventHandler eventHandler = new EventHandler();

  public VideoViewGroup(Context context, AttributeSet attrs) {
    super(context, attrs);

    // The context must be a HangoutActivity, otherwise this cast throws ClassCastException.
    hangoutActivity = (HangoutActivity) context;
    View root = LayoutInflater.from(hangoutActivity).inflate(
        R.layout.hangout_video_view_group, this, true);
    videoViewGroup = (ViewGroup) root.findViewById(R.id.video_view_group);
    incomingVideoView = (VideoView) videoViewGroup.findViewById(R.id.incoming_video);
    avatarView = (ImageView) videoViewGroup.findViewById(R.id.video_avatar);
    selfViewContainer = (ViewGroup) videoViewGroup.findViewById(R.id.self_video_container);
    selfView = (SurfaceView) videoViewGroup.findViewById(R.id.self_video);
    cameraErrorView = videoViewGroup.findViewById(R.id.self_video_error);
    minimizeVideoButton = videoViewGroup.findViewById(R.id.minimize_video);
    restoreVideoButton = root.findViewById(R.id.restore_video);

    // video capturer for the local camera, drawing into the self-view surface
    videoCapturer = new VideoCapturer(hangoutActivity,
        hangoutActivity.getGCommNativeWrapper(), selfView.getHolder(), true, this);

    minimizeVideoButton.setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {
        setDisplayMode(DisplayMode.MINIMIZED);
      }
    });
    // Restore returns to INSET, not FULL.
    restoreVideoButton.setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {
        setDisplayMode(DisplayMode.INSET);
      }
    });
  }

  /**
   * Sets the visibility of the border surrounding the whole video view group by modifying
   * the padding around the edges of the layout
   *
   * @param isVisible true to show the border, false to hide it
   */
  private void setVideoViewGroupBorderVisibility(boolean isVisible) {
    // The border is the padding of the video group, sized by the border thickness dimension on
    // each side.
    if (isVisible) {
      Resources res = hangoutActivity.getResources();
      int thickness = res.getDimensionPixelSize(R.dimen.hangout_video_border_thickness);
      videoViewGroup.setPadding(thickness, thickness, thickness, thickness);
    } else {
      videoViewGroup.setPadding(0, 0, 0, 0);
    }
  }

  /**
   * Sets the current display mode
   *
   * @param newMode the new display mode
   */
  public void setDisplayMode(DisplayMode newMode) {
    // Setting the mode already in use does nothing.
    if (newMode != mode) {
      if (newMode == DisplayMode.MINIMIZED) {
        videoViewGroup.setVisibility(View.GONE);
        restoreVideoButton.setVisibility(View.VISIBLE);
      } else {
        videoViewGroup.setVisibility(View.VISIBLE);
        restoreVideoButton.setVisibility(View.GONE);
        RelativeLayout.LayoutParams lp;
        switch(newMode) {
        case INSET:
          minimizeVideoButton.setVisibility(View.VISIBLE);
          // The inset uses the display's longer edge, so its size is the same in either
          // orientation. For 1280x720 the inset is 384x216 (16:9) with a 25 px margin.
          int windowWidth = Math.max(hangoutActivity.getWindowManager().getDefaultDisplay().
              getWidth(), hangoutActivity.getWindowManager().getDefaultDisplay().getHeight());
          final double MARGIN = 0.02;
          final double INSET_WIDTH = 0.3;
          final double ASPECT = 16.0 / 9.0;
          int insetWidth = (int) (windowWidth * INSET_WIDTH);
          int insetHeight = (int)(insetWidth * Math.pow(ASPECT, -1.0));
          int margin = (int)(windowWidth * MARGIN);
          lp = new RelativeLayout.LayoutParams(insetWidth, insetHeight);
          lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
          lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
          lp.setMargins(0, 0, margin, margin);
          break;

        case FULL:
          minimizeVideoButton.setVisibility(View.GONE);
          lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
              RelativeLayout.LayoutParams.MATCH_PARENT);
          break;

        default:
          // Only FULL and INSET can reach here, because MINIMIZED is handled above.
          throw new IllegalArgumentException("Unexpected value of newMode");
        }
        videoViewGroup.setLayoutParams(lp);
      }

      // INSET mode shows border around the video like a picture frame.
      setVideoViewGroupBorderVisibility(newMode == DisplayMode.INSET);

      // The mode is stored before re-laying out; layout() uses the group's current size, and the
      // next onMeasure lays out again with the measured size.
      mode = newMode;
      layout();
    }
  }

  /**
   * Called when the activity is resumed.
   *
   * This method gets the activity ready to show and receive video.
   */
  public void onResume() {
    hangoutActivity.getGCommApp().registerForEvents(hangoutActivity, eventHandler, false);
    // Shows the video view from the start; onVideoSourceChanged may later switch to an avatar or
    // to nothing.
    setIncomingContent(IncomingContentType.VIDEO);

    MeetingMember selectedVideoSource = hangoutActivity.getGCommApp().getSelectedVideoSource();
    if (selectedVideoSource == null) {
      // With no selected source, the request follows speaker index 0; otherwise it follows the
      // selected member.
      requestID = hangoutActivity.getGCommNativeWrapper().startIncomingVideoForSpeakerIndex(
              0, incomingVideoWidth, incomingVideoHeight, 15);
    } else {
      requestID = hangoutActivity.getGCommNativeWrapper().startIncomingVideoForUser(
              selectedVideoSource.getMucJid(), incomingVideoWidth, incomingVideoHeight, 15);
    }

    if (!hangoutActivity.getGCommApp().isOutgoingVideoMute()) {
      // If outgoing video is already running, the capturer starts at once. Otherwise
      // restartOutgoingVideo sends a request and the capturer starts in onOutgoingVideoStarted.
      if (hangoutActivity.getGCommNativeWrapper().isOutgoingVideoStarted()) {
        CameraType cameraType = hangoutActivity.getGCommApp().getLastUsedCameraType();
        selfView.setVisibility(View.VISIBLE);
        videoCapturer.start(cameraType);
      } else if (Cameras.isAnyCameraAvailable()) {
        CameraType type = hangoutActivity.getGCommApp().getLastUsedCameraType();
        // With no saved choice, the front camera is preferred when there is one.
        if (type == null) {
          type = Cameras.isFrontFacingCameraAvailable() ? CameraType.FrontFacing :
              CameraType.RearFacing;
        }
        restartOutgoingVideo(type);
      } else {
        Log.info("Not starting outgoing video because device is not capable.");
      }
    }
  }

  @Override
  public void onCameraOpenError(RuntimeException e) {
    Log.warn("Video capturer failed to start");
    Log.warn(Log.getStackTraceString(e));
    selfView.setVisibility(View.GONE);
    cameraErrorView.setVisibility(View.VISIBLE);
  }

  /**
   * Called when the activity is paused.
   *
   * This method stops incoming video from being sent to the activity and stops the capturer from
   * grabbing images from the camera.
   */
  public void onPause() {
    hangoutActivity.getGCommApp().unregisterForEvents(hangoutActivity, eventHandler, false);
    incomingVideoView.onPause();
    hangoutActivity.getGCommNativeWrapper().stopOutgoingVideo();
    // A requestID of 0 means no incoming request. Resetting it makes updateVideoStreaming and the
    // event handlers ignore the stopped request.
    if (requestID != 0) {
      hangoutActivity.getGCommNativeWrapper().stopIncomingVideo(requestID);
      requestID = 0;
    }

    videoCapturer.stop();
  }

  /**
   * Points the current incoming video request at the selected video source
   * (or the first speaker if none is selected) and updates its frame size.
   */
  public void updateVideoStreaming() {
    // Layout can run before onResume or after onPause, when there is no request to update.
    if (requestID == 0) {
      // no incoming video request is active
      return;
    }

    MeetingMember selectedVideoSource = hangoutActivity.getGCommApp().getSelectedVideoSource();
    if (selectedVideoSource == null) {
      hangoutActivity.getGCommNativeWrapper().setIncomingVideoSourceToSpeakerIndex(requestID, 0);
    } else {
      hangoutActivity.getGCommNativeWrapper().setIncomingVideoSourceToUser(
              requestID, selectedVideoSource.getMucJid());
    }

    hangoutActivity.getGCommNativeWrapper().setIncomingVideoParameters(requestID,
            incomingVideoWidth, incomingVideoHeight, GCommNativeWrapper.ScalingMode.AUTO_ZOOM, 15);
  }

  /**
   * Sets the current type of incoming content (none, video, or avatar).
   */
  private void setIncomingContent(IncomingContentType contentType) {
    switch(contentType) {
    case NONE:
      incomingVideoView.setVisibility(View.GONE);
      avatarView.setVisibility(View.GONE);
      currentContent = IncomingContentType.NONE;
      showingUnknownAvatar = false;
      break;
    case VIDEO:
      incomingVideoView.setVisibility(View.VISIBLE);
      avatarView.setVisibility(View.GONE);
      currentContent = IncomingContentType.VIDEO;
      showingUnknownAvatar = false;
      break;
    case AVATAR:
      incomingVideoView.setVisibility(View.GONE);
      avatarView.setVisibility(View.VISIBLE);
      currentContent = IncomingContentType.AVATAR;
      showingUnknownAvatar = false;
      break;
    }
  }

  /**
   * This method restarts outgoing video with the specified cameraType as specified
   * by the caller. The capturer is started once the outgoing video has started,
   * see {@link AbsGCommEventHandler#onOutgoingVideoStarted()}.
   *
   * @param cameraType the CameraType to start
   */
  private void restartOutgoingVideo(CameraType cameraType) {
    // Set only by an AUDIO_VIDEO error and never cleared, so after that error outgoing video is
    // not restarted.
    if (audioVideoFailed) {
      return;
    }

    // The capturer stops before outgoing video is stopped and started again with the new camera's
    // frame size.
    videoCapturer.stop();
    hangoutActivity.getGCommNativeWrapper().stopOutgoingVideo();
    hangoutActivity.getGCommApp().setLastUsedCameraType(cameraType);

    // A null frame size is handled like a camera open error: the self view is hidden and the error
    // view shown.
    Camera.Size videoRes = VideoCapturer.getSizeOfCapturedFrames(cameraType);
    if (videoRes == null) {
      onCameraOpenError(null);
    } else {
      Log.info("Starting outgoing video");
      hangoutActivity.getGCommNativeWrapper().startOutgoingVideo(videoRes.width, videoRes.height);
      selectedCameraType = cameraType;
      // Matched by the decrement in onOutgoingVideoStarted; a null frame size never counts as a
      // request.
      numPendingStartOutgoingVideoRequests++;
    }
  }

  /** Updates the layout using the current width and height. */
  private void layout() {
    layout(videoViewGroup.getWidth(), videoViewGroup.getHeight());
  }
  /**
   * Lay out the self-view video (in the bottom-right corner) based on the given width and height.
   *
   * Updates incoming video frame size variables and updates the incoming video
   * request with the new frame size.
   *
   * @param width the width of this view.
   * @param height the height of this view.
   */
  private void layout(int width, int height) {
    if (videoViewGroup == null) {
      return;
    }
    layoutSelfVideo(width, height);
    incomingVideoWidth = width;
    incomingVideoHeight = height;
    updateVideoStreaming();
  }

  /**
   * Lay out the self-view video (in the bottom-right corner) based on the given width and height.
   *
   */
  private void layoutSelfVideo(int width, int height) {
    final double SELF_PRIVIEW_WIDTH = 0.2; // portion of the longer edge

    final double MARGIN = 0.02;  // portion of the longer edge
    int windowWidth = Math.max(width, height);
    int rightMargin = (int)(windowWidth * MARGIN);

    int selfLayoutWidth;
    int selfLayoutHeight;

    // The longer side of the camera frame gets 20% of the window's longer edge. For a 1280x720
    // window and a 320x240 frame that is 256x192, with a 25 px margin; a 240x320 frame gives
    // 192x256.
    if (selfFrameWidth > selfFrameHeight) {
      selfLayoutWidth = (int)(windowWidth * SELF_PRIVIEW_WIDTH);
      selfLayoutHeight = (int)((double)selfLayoutWidth * selfFrameHeight / selfFrameWidth );
    } else {
      selfLayoutHeight = (int)(windowWidth * SELF_PRIVIEW_WIDTH);
      selfLayoutWidth = (int)((double)selfLayoutHeight * selfFrameWidth / selfFrameHeight );
    }

    // extra bottom offset is added on top of the regular margin
    int bottomMargin = rightMargin + extrSelfViewBottomOffset;
    RelativeLayout.LayoutParams selfViewLayoutParams =
        new RelativeLayout.LayoutParams(selfLayoutWidth, selfLayoutHeight);
    selfViewLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
    selfViewLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
    selfViewLayoutParams.setMargins(0, 0, rightMargin, bottomMargin);
    selfViewContainer.setLayoutParams(selfViewLayoutParams);

    Log.debug("layoutSelfVideo: DefaultDisplay=%dx%d, VideoViewGroup=%dx%d selfView=%dx%d",
        hangoutActivity.getWindowManager().getDefaultDisplay().getWidth(),
        hangoutActivity.getWindowManager().getDefaultDisplay().getHeight(),
        width, height,
        selfLayoutWidth, selfLayoutHeight);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)  {
    int width = MeasureSpec.getSize(widthMeasureSpec) - (getPaddingLeft() + getPaddingRight());
    int height = MeasureSpec.getSize(heightMeasureSpec) - (getPaddingTop() + getPaddingBottom());

    // Runs before super.onMeasure so the self-view LayoutParams set here apply in this same
    // measure pass. The size excludes this view's own padding.
    layout(width, height);
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }

  void setExtrSelfViewBottomOffset(int extrSelfViewBottomOffset) {
    this.extrSelfViewBottomOffset = extrSelfViewBottomOffset;
    // The new offset is only read in layoutSelfVideo, so a layout pass is requested to apply it.
    selfView.requestLayout();
  }

  private class EventHandler extends AbsGCommEventHandler {
    @Override
    public void onIncomingVideoStarted(int requestID) {
      // Events for an older request are ignored, and the video view resumes only while the
      // activity is resumed and not leaving the meeting.
      if (requestID == VideoViewGroup.this.requestID &&
          !hangoutActivity.isExitingMeeting() && hangoutActivity.isResumedActivity()) {
        incomingVideoView.setRequestID(requestID);
        incomingVideoView.onResume();
      }
    }

    @Override
    public void onIncomingVideoFrameReceived(int requestID) {
      if (requestID == VideoViewGroup.this.requestID) {
        incomingVideoView.requestRender();
      }
    }

    @Override
    public void onVideoSourceChanged(int requestID, MeetingMember meetingMember,
        boolean videoAvailable) {
      super.onVideoSourceChanged(requestID, meetingMember, videoAvailable);
      // A source change for any other request is ignored.
      if (requestID != VideoViewGroup.this.requestID) {
        return;
      }

      if (meetingMember == null) {
        setIncomingContent(IncomingContentType.NONE);
      } else if (videoAvailable) {
        setIncomingContent(IncomingContentType.VIDEO);
      } else {
        Avatars.renderAvatar(hangoutActivity, meetingMember, avatarView);
        setIncomingContent(IncomingContentType.AVATAR);
        // Must come after setIncomingContent, because that call always clears
        // showingUnknownAvatar.
        if (meetingMember.getVCard() == null || meetingMember.getVCard().getAvatarData() == null) {
          showingUnknownAvatar = true;
        }
      }

      currentVideoSource = meetingMember;
      Log.info("Now showing %s on video activity", currentContent.toString());
    }

    @Override
    public void onVCardResponse(MeetingMember meetingMember) {
      super.onVCardResponse(meetingMember);

      // Re-renders only when the vCard belongs to the exact member object now shown and an avatar
      // arrives for a placeholder avatar.
      if (currentVideoSource == meetingMember &&
          currentContent == IncomingContentType.AVATAR &&
          showingUnknownAvatar &&
          meetingMember.getVCard() != null &&
          meetingMember.getVCard().getAvatarData() != null) {
        Avatars.renderAvatar(hangoutActivity, meetingMember, avatarView);
        showingUnknownAvatar = false;
      }
    }

    @Override
    public void onCameraSwitchRequested() {
      CameraType oldCameraType = hangoutActivity.getGCommApp().getLastUsedCameraType();
      // A null or front camera switches to rear; anything else switches to front.
      final CameraType newCameraType =
          (oldCameraType == null || oldCameraType == CameraType.FrontFacing) ?
              CameraType.RearFacing :
                CameraType.FrontFacing;
      // While muted, only the choice is stored; it takes effect on the next unmute.
      if (hangoutActivity.getGCommApp().isOutgoingVideoMute()) {
        hangoutActivity.getGCommApp().setLastUsedCameraType(newCameraType);
      } else {
        restartOutgoingVideo(newCameraType);
      }
    }

    @Override
    public void onVideoMuteToggleRequested() {
      boolean oldMuteState = hangoutActivity.getGCommApp().isOutgoingVideoMute();

      // Unmuting restarts with the last used camera (or the default one if none was used); muting
      // stops the capturer and outgoing video right away.
      if (oldMuteState) {
        // when unmuting, start based on the last camera used, or the default camera if none
        CameraType type = hangoutActivity.getGCommApp().getLastUsedCameraType();
        if (type == null) {
          type = Cameras.isFrontFacingCameraAvailable() ? CameraType.FrontFacing :
              CameraType.RearFacing;
        }
        restartOutgoingVideo(type);
      } else {
        videoCapturer.stop();
        hangoutActivity.getGCommNativeWrapper().stopOutgoingVideo();
      }

      // The mute state flips after the capture change, and the message carries the new state: true
      // when now muted.
      hangoutActivity.getGCommApp().setOutgoingVideoMute(!oldMuteState);
      GCommApp.sendObjectMessage(203, oldMuteState ? false : true);
    }

    @Override
    public void onOutgoingVideoStarted() {
      super.onOutgoingVideoStarted();
      Log.info("Outgoing video started");
      // Each start request bumps this counter, and only the response that brings it back to zero
      // starts the capturer. After two quick camera switches it reaches 2; the first response
      // leaves 1 and is ignored, and the second starts the capturer with the latest
      // selectedCameraType.
      numPendingStartOutgoingVideoRequests--;
      // The capturer is not started if the activity is paused, leaving the meeting, or muted, even
      // when the counter is zero.
      if (hangoutActivity.isResumedActivity()
          && !hangoutActivity.isExitingMeeting()
          && numPendingStartOutgoingVideoRequests ==0
          && !hangoutActivity.getGCommApp().isOutgoingVideoMute()) {
        selfView.setVisibility(View.VISIBLE);
        videoCapturer.start(selectedCameraType);
      }
    }

    @Override
    public void onCameraPreviewFrameDimensionsChanged(int width, int height) {
      super.onCameraPreviewFrameDimensionsChanged(width, height);
      // A new frame aspect ratio changes the self-view size, so the layout is redone.
      selfFrameWidth = width;
      selfFrameHeight = height;
      layout();
    }

    @Override
    public void onError(GCommEventHandler.Error error) {
      super.onError(error);

      // Other errors are left to the base handler only.
      if (error != GCommEventHandler.Error.AUDIO_VIDEO) {
        return;
      }

      setIncomingContent(IncomingContentType.NONE);
      videoCapturer.stop();
      // Blocks later calls to restartOutgoingVideo; see its first check.
      audioVideoFailed = true;
    }
  }
}
