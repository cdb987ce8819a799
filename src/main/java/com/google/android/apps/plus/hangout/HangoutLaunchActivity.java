/*
 * Shows a pre-join screen for a hangout with a camera self-preview, a participant filmstrip and a
 * join button, and gets the user signed in before they enter. onStart reads the room from the
 * intent and then takes one path: forward to the running hangout, show an error, or sign in. The
 * sign-in callbacks move the protected State through setState, which keeps the button, progress
 * bar and text in step with it. onJoin asks GCommApp to enter the hangout, and onMeetingEntered
 * hands off to the hangout activity. Lifecycle callbacks check the support status first, so
 * unsupported devices never touch the views.
 */
package com.google.android.apps.plus.hangout;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.SurfaceView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.fragments.ParticipantsGalleryFragment;
import com.google.android.apps.plus.phone.Intents;
import com.google.android.apps.plus.service.Hangout;
import com.google.android.apps.plus.views.RelativeLayoutWithLayoutNotifications;
import com.google.wireless.realtimechat.proto.Data;

import java.util.ArrayList;

/**
 * An activity for launching a new hangout.
 */
public class HangoutLaunchActivity extends GCommActivity implements VideoCapturer.Host,
        RelativeLayoutWithLayoutNotifications.LayoutListener {

    /**
     * Progress states of the launch screen; setState maps each one to the visibility of the join
     * button, progress bar and progress text. Sign-in has two states so that one authentication
     * failure retries once before the error is shown.
     */
    protected enum State {
        START,
        SIGNING_IN_WITH_CURRENT_AUTH_TOKEN,
        SIGNING_IN_AFTER_TOKEN_INVALIDATION,
        SIGNIN_ERROR,
        READY_TO_LAUNCH_MEETING,
        ENTERING_MEETING;

        /**
         * True only for the two sign-in states; the asserts in the sign-in and authentication
         * callbacks rely on it.
         */
        boolean isSigningIn() {
          return this == SIGNING_IN_WITH_CURRENT_AUTH_TOKEN
              || this == SIGNING_IN_AFTER_TOKEN_INVALIDATION;
        }
    }

    /**
     * Only setState assigns this, so the visible UI always matches the stored state.
     */
    protected State state;
    /**
     * Read from the intent in onStart and passed unchanged to isInHangout and enterHangout.
     */
    private String hangoutId;
    private Hangout.RoomType hangoutRoomType;
    private SurfaceView selfView;
    private VideoCapturer videoCapturer;
    /**
     * Camera preview frame size, zero until onCameraPreviewFrameDimensionsChanged runs;
     * layoutSelfView treats a zero height as "size not known yet".
     */
    private int selfFrameWidth;
    private int selfFrameHeight;
    private String hangoutDomain;
    // participants in the hangout to launch.
    private ArrayList<Data.Participant> participants;

    // participantsGalleryFragment contains filmstrip view that shows all the participants
    // in the current hangout
    private ParticipantsGalleryFragment participantsGalleryFragment;

    private TextView progressText;
    private ProgressBar progressBar;
    private Button joinButton;
    private View instructionsView;
    private View cameraErrorView;

    /**
     * Root layout that reports its measure passes back through LayoutListener, so the self view
     * can be resized to the measured root size.
     */
    private RelativeLayoutWithLayoutNotifications rootViewGroup;

    @Override
    public void onAttachFragment(Fragment fragment) {
        // Keeps a reference to the gallery fragment when it attaches; setAndShowParticipants
        // dereferences this field without a null check.
        if (fragment instanceof ParticipantsGalleryFragment) {
            participantsGalleryFragment = (ParticipantsGalleryFragment) fragment;
            participantsGalleryFragment.setAccount(getAccount());
            participantsGalleryFragment
                    .setCommandListener(new ParticipantsGalleryFragment.SimpleCommandListener(
                            this, getAccount()) {
                        @Override
                        public void onShowParticipantList() {
                            // Reads the participants field at click time, so the list shows the
                            // latest intent's participants, or null if that intent had none.
                            Intent intent = Intents.getHangoutParticipantListActivityIntent(
                                    HangoutLaunchActivity.this,
                                    HangoutLaunchActivity.this.getAccount(), participants);
                            HangoutLaunchActivity.this.startActivity(intent);
                        }
                    });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When hangouts are unsupported no content view is set and no views are looked up.
        Hangout.SupportStatus supportStatus = getHangoutSupportStatus();
        if (supportStatus == Hangout.SupportStatus.SUPPORTED) {
            /*
             * Setup the content view
             */
            setContentView(R.layout.hangout_launch_activity);
            adjustCommonViews();

            /*
             * Find the "global" views.
             */
            joinButton = (Button) findViewById(R.id.hangout_launch_join_button);
            progressBar = (ProgressBar) findViewById(R.id.hangout_launch_progress_bar);
            progressText = (TextView) findViewById(R.id.hangout_launch_progress_text);
            instructionsView = findViewById(R.id.hangout_green_room_instructions);

            /*
             * Set participants
             */
            setAndShowParticipants();
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        Hangout.SupportStatus supportStatus = getHangoutSupportStatus();
        if (supportStatus == Hangout.SupportStatus.SUPPORTED) {
            // Enters START first so the "signing in" progress shows before any branch below runs.
            setState(State.START);

            final Intent intent = getIntent();
            hangoutId = intent.getStringExtra("hangout_room_name");
            hangoutDomain = intent.getStringExtra("hangout_room_domain");

            // A missing room type extra defaults to code 0. A null room id or an UNKNOWN type ends
            // in an error, and no self view or sign-in is set up.
            final int hangoutRoomTypeCode = intent.getIntExtra("hangout_room_type", 0);
            hangoutRoomType = Hangout.RoomType.fromOrdinal(hangoutRoomTypeCode);
            Log.info("hangoutId=%s hangoutDomain=%s hangoutRoomType=%s", hangoutId, hangoutDomain,
                    hangoutRoomType);

            if (hangoutId == null || hangoutRoomType == Hangout.RoomType.UNKNOWN) {
                showError(R.string.hangout_not_supported_type, true);
            } else {
                /*
                 * Get the "self" view popped up in front and center.
                 */
                initializeSelfView();

                /*
                 * If we're already in this hangout, skip right to it.
                 */
                final GCommApp app = GCommApp.getInstance();
                // Branches in order: no app instance gives a fatal error; already in this same
                // room brings the existing hangout screen forward; in some other meeting gives an
                // error; otherwise sign in or become ready.
                if (app == null) {
                    showError(R.string.hangout_fatal_error, true);
                } else if (app.isInHangout(hangoutId, hangoutDomain, hangoutRoomType)) {
                    final Intent launchHoIntent = Intents.getHangoutActivityIntent(this,
                            getAccount());
                    // REORDER_TO_FRONT brings the existing hangout activity forward instead of
                    // stacking a new one, and finish drops this launch screen.
                    launchHoIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(launchHoIntent);
                    finish();
                } else if (app.isInMeeting()) {
                    showError(R.string.hangout_launch_already_in_hangout, true);
                } else {
                    /*
                     * Make sure we are signed in.
                     */
                    final GCommNativeWrapper.GCommAppState appState = getAppState();
                    // Only the NONE app state starts a sign-in, first with the current auth token.
                    // Any other state is asserted to be SIGNING_IN or SIGNED_IN and goes straight
                    // to ready, even while sign-in is still in progress.
                    if (appState == GCommNativeWrapper.GCommAppState.NONE) {
                        Log.info("signinUser: state=%s appState=%s", state, getAppState());

                        // Rechecks the app state and disconnects only if it is signing in or
                        // signed in.
                        disconnectIfNeeded();

                        if (getAppState() != GCommNativeWrapper.GCommAppState.ENTERING_MEETING) {
                            setState(State.SIGNING_IN_WITH_CURRENT_AUTH_TOKEN);
                            getGCommApp().signinUser(getAccount());
                        }
                    } else {
                        assert appState == GCommNativeWrapper.GCommAppState.SIGNING_IN
                                || appState == GCommNativeWrapper.GCommAppState.SIGNED_IN : appState;
                        setState(State.READY_TO_LAUNCH_MEETING);
                    }

                    // Shows the instructions and fades them after 5 s; a switch to
                    // READY_TO_LAUNCH_MEETING schedules another fade of its own.
                    scheduleInstructionsViewFadeOut();
                }
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        Log.debug("onNewIntent:" + this);

        // Replaces the intent so setAndShowParticipants reads the new extras. The room id, domain
        // and type are read again only when onStart next runs.
        setIntent(intent);
        setAndShowParticipants();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Hangout.SupportStatus supportStatus = getHangoutSupportStatus();
        if (supportStatus == Hangout.SupportStatus.SUPPORTED) {
            // If sign-in is already complete, shows the join button; this path also schedules
            // another instructions fade through setState.
            if (getAppState() == GCommNativeWrapper.GCommAppState.SIGNED_IN) {
                setState(State.READY_TO_LAUNCH_MEETING);
            }
            // Restarts capture only if onStart created a capturer, a camera exists and outgoing
            // video is not muted, using the last-used camera type.
            if (videoCapturer != null && Cameras.isAnyCameraAvailable()
                    && !getGCommApp().isOutgoingVideoMute()) {
                videoCapturer.start(getGCommApp().getLastUsedCameraType());
            }
            if (selfView != null) {
                // Passes a zero root size. While the frame height is still zero this yields the
                // 100x100 placeholder; onMeasure later supplies the real root size.
                layoutSelfView(0, 0);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        Hangout.SupportStatus supportStatus = getHangoutSupportStatus();
        // Stops the capture that onResume started, so the camera is not held while paused.
        if (supportStatus == Hangout.SupportStatus.SUPPORTED && videoCapturer != null) {
            videoCapturer.stop();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        Hangout.SupportStatus supportStatus = getHangoutSupportStatus();
        if (supportStatus != Hangout.SupportStatus.SUPPORTED) {
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Hangout.SupportStatus supportStatus = getHangoutSupportStatus();
        if (supportStatus != Hangout.SupportStatus.SUPPORTED) {
        }
    }

    @Override
    public void onSignedIn() {
        super.onSignedIn();
        // Sign-in success is expected only while signing in, and it enables the join button.
        assert state.isSigningIn() : state;
        setState(State.READY_TO_LAUNCH_MEETING);
    }

    @Override
    public void onError(GCommEventHandler.Error error) {
        super.onError(error);
        // Only authentication errors are handled here. The first failure with the current token
        // switches to SIGNING_IN_AFTER_TOKEN_INVALIDATION and signs in again; a second failure
        // gives up through handleAuthenticationError.
        if (error == GCommEventHandler.Error.AUTHENTICATION) {
            Log.info("HangoutLaunchActivity#onAuthenticationError: state=%s appState=%s",
                    state, getAppState());

            assert state.isSigningIn() : state;
            if (state == State.SIGNING_IN_WITH_CURRENT_AUTH_TOKEN) {
                setState(State.SIGNING_IN_AFTER_TOKEN_INVALIDATION);
                getGCommApp().signinUser(getAccount());
            } else {
                handleAuthenticationError();
            }
        }
    }

    @Override
    public void onSigninTimeOutError() {
        Log.info("HangoutLaunchActivity.onSigninTimeOutError");
        // The error is shown, then SIGNIN_ERROR hides the join button and progress bar.
        showError(R.string.hangout_signin_timeout_error, true);
        setState(State.SIGNIN_ERROR);
    }

    @Override
    public void onVCardResponse(MeetingMember meetingMember) {
        // No implementation.
    }

    /**
     * Disconnects if signing in or signed in.
     */
    private void disconnectIfNeeded() {
        // SIGNING_IN and SIGNED_IN are the only app states that trigger a disconnect; any other
        // state leaves the connection alone.
        final GCommNativeWrapper.GCommAppState appState = getAppState();
        if (appState == GCommNativeWrapper.GCommAppState.SIGNING_IN
                || appState == GCommNativeWrapper.GCommAppState.SIGNED_IN) {
            getGCommApp().disconnect();
        }
    }

    void handleAuthenticationError() {
        Log.info("HangoutLaunchActivity#handleAuthenticationError: state=%s appState=%s",
                state, getAppState());

        // Reached only after the retry with an invalidated token has also failed, so the state
        // must still be a sign-in state.
        assert state.isSigningIn() : state;
        showError(R.string.hangout_authentication_error, true);
        setState(State.SIGNIN_ERROR);
    }

    @Override
    public void onMeetingEnterError(GCommNativeWrapper.MeetingEnterError meetingEnterError) {
        super.onMeetingEnterError(meetingEnterError);
        // Returns to READY_TO_LAUNCH_MEETING before the message so the join button comes back for
        // another try; unlike the sign-in failures, it passes false to showError.
        setState(State.READY_TO_LAUNCH_MEETING);
        int messageId;
        // Each listed enter error has its own message; any other value falls to the unknown-error
        // message.
        switch (meetingEnterError) {
            case TIMEOUT:
                messageId = R.string.hangout_enter_timeout_error;
                break;
            case BLOCKED_BY_SOMEONE_IN_HANGOUT:
                messageId = R.string.hangout_enter_blocked_error;
                break;
            case BLOCKING_SOMEONE_IN_HANGOUT:
                messageId = R.string.hangout_enter_blocking_error;
                break;
            case MAX_USERS:
                messageId = R.string.hangout_enter_max_users_error;
                break;
            case SERVER:
                messageId = R.string.hangout_enter_server_error;
                break;
            default:
                messageId = R.string.hangout_enter_unknown_error;
                break;
        }
        showError(messageId, false);
    }

    @Override
    public void onMeetingEntered(MeetingMember selfMeetingMember) {
        super.onMeetingEntered(selfMeetingMember);
        // Once the meeting is entered, control passes to the hangout activity and this launch
        // screen finishes.
        final Intent intent = Intents.getHangoutActivityIntent(this, getAccount());
        startActivity(intent);
        finish();
    }

    @Override
    public void onCameraPreviewFrameDimensionsChanged(int frameWidth, int frameHeight) {
        Log.debug("*** onCameraPreviewFrameDimensionsChanged: preview=%d,%d root=%d,%d",
                frameWidth, frameHeight, rootViewGroup.getWidth(), rootViewGroup.getHeight());
        super.onCameraPreviewFrameDimensionsChanged(frameWidth, frameHeight);
        // Stores the new frame size and lays the self view out again against the root's current
        // size.
        selfFrameWidth = frameWidth;
        selfFrameHeight = frameHeight;
        layoutSelfView(rootViewGroup.getWidth(), rootViewGroup.getHeight());
    }

    private void initializeSelfView() {
        selfView = (SurfaceView) findViewById(R.id.hangout_launch_green_room_video);
        cameraErrorView = findViewById(R.id.self_video_error);

        // The capturer draws into the self view's surface holder and reports camera failures back
        // through the Host callbacks.
        videoCapturer = new VideoCapturer(this, getGCommNativeWrapper(), selfView.getHolder(),
                false, this);

        rootViewGroup =
                (RelativeLayoutWithLayoutNotifications) findViewById(R.id.hangout_launch_root_view);
        // Registers for measure notifications so onMeasure can resize the self view.
        rootViewGroup.setLayoutListener(this);
    }

    private void setAndShowParticipants() {
        // Clean out the old participants.
        participantsGalleryFragment.removeAllParticipants();

        // With the extra present, the gallery is shown and filled if the cast list is non-null.
        // Without it, the gallery is hidden and the "unavailable" text is shown. The earlier
        // removeAllParticipants stops repeat calls from onNewIntent adding duplicates.
        if (getIntent().hasExtra("hangout_participants")) {
            participantsGalleryFragment.getView().setVisibility(View.VISIBLE);
            participants = (ArrayList<Data.Participant>) getIntent().getSerializableExtra(
                    "hangout_participants");
            if (participants != null) {
                participantsGalleryFragment.addParticipants(participants);
            }
        } else {
            // The participants field is reset to null here, and onJoin passes that value on.
            participants = null;
            participantsGalleryFragment.getView().setVisibility(View.GONE);
            TextView participantsListUnavailableView = (TextView) findViewById(
                    R.id.participants_list_unavailable);
            participantsListUnavailableView.setVisibility(View.VISIBLE);
        }
    }

    private void layoutSelfView(int rootViewWidth, int rootViewHeight) {
        RectangleDimensions selfViewGroupDimensions;

        // A zero height means no preview frame has been reported yet, and it also keeps the aspect
        // ratio from dividing by zero height.
        if (selfFrameHeight == 0) {
            /*
             * We don't know the video dimensions yet, so choose something arbitrary.
             */
            selfViewGroupDimensions = new RectangleDimensions(100, 100);
        } else {
            /*
             * Fit the content (video) in the container.
             */
            double selfFrameAspectRatio = Utils.getAspectRatio(selfFrameWidth, selfFrameHeight);
            // Sizes the self view from the frame's aspect ratio and the root dimensions, both
            // passed to Utils.
            selfViewGroupDimensions = Utils.fitContentInContainer(selfFrameAspectRatio,
                    rootViewWidth, rootViewHeight);
        }

        Log.debug("*** layoutSelfView: frame=%d,%d root=%d,%d self=%d,%d",
                selfFrameWidth, selfFrameHeight,
                rootViewWidth, rootViewHeight,
                selfViewGroupDimensions.width, selfViewGroupDimensions.height);

        RelativeLayout.LayoutParams selfViewLayoutParams = new RelativeLayout.LayoutParams(
                selfViewGroupDimensions.width,
                selfViewGroupDimensions.height);
        // Centers the self view in its parent at the computed size.
        selfViewLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        selfView.setLayoutParams(selfViewLayoutParams);
    }

    private void scheduleInstructionsViewFadeOut() {
        instructionsView.setVisibility(View.VISIBLE);
        // The handler posts to the calling thread's looper, and the fade runs 5000 ms after the
        // view is made visible.
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                fadeOutInstructionsView();
            }
        }, 5000);
    }

    private void fadeOutInstructionsView() {
        // Skips the animation once the view is GONE, so a later or repeated fade does nothing.
        if (instructionsView.getVisibility() != View.GONE) {
            Animation fadeOut = AnimationUtils.loadAnimation(this, R.anim.fade_out);
            fadeOut.setAnimationListener(new HideViewAnimationListener(instructionsView));
            instructionsView.startAnimation(fadeOut);
        }
    }

    /* Click handlers */

    public void onJoin(View notUsed) {
        // Join is valid only when ready. participants is null when the intent had no participant
        // extra.
        assert state == State.READY_TO_LAUNCH_MEETING : state;
        setState(State.ENTERING_MEETING);
        getGCommApp().enterHangout(hangoutId, hangoutDomain, hangoutRoomType, participants);
    }

    public void onExit(View notUsed) {
        finish();
    }

    public void onToggleAudioMute(View notUsed) {
        // Flips the stored audio mute flag; the preview is not affected.
        getGCommApp().setAudioMute(!getGCommApp().isAudioMute());
    }

    public void onToggleVideoMute(View notUsed) {
        // Flips outgoing video mute, stops or restarts the preview to match, and then sends
        // message code 203 carrying the new mute value through GCommApp.
        boolean mute = !getGCommApp().isOutgoingVideoMute();

        getGCommApp().setOutgoingVideoMute(mute);

        if (mute) {
            videoCapturer.stop();
        } else {
            videoCapturer.start(getGCommApp().getLastUsedCameraType());
        }

        GCommApp.sendObjectMessage(203, mute);
    }

    public void onSwitchCamera(View notUsed) {
        Cameras.CameraType lastUsedCameraType;
        // Toggles between cameras: FrontFacing becomes RearFacing, and any other type becomes
        // FrontFacing.
        if (GCommApp.getInstance().getLastUsedCameraType() == Cameras.CameraType.FrontFacing) {
            lastUsedCameraType = Cameras.CameraType.RearFacing;
        } else {
            lastUsedCameraType = Cameras.CameraType.FrontFacing;
        }

        getGCommApp().setLastUsedCameraType(lastUsedCameraType);

        // With video muted, the new camera type is only stored and is used the next time capture
        // starts.
        if (!GCommApp.getInstance().isOutgoingVideoMute()) {
            videoCapturer.stop();
            videoCapturer.start(lastUsedCameraType);
        }
    }

    /* VideoCapturer.Host methods */

    @Override
    public void onCameraOpenError(RuntimeException e) {
        Log.warn("Couldn't start video capturer");
        Log.warn(Log.getStackTraceString(e));

        // Replaces the preview with the camera error view; nothing here brings the preview back.
        selfView.setVisibility(View.GONE);
        cameraErrorView.setVisibility(View.VISIBLE);
    }

    /**
     * Updates the UI on state change.
     */
    private void setState(State state) {
        // Stores the state first, then sets each case's visibilities. SIGNIN_ERROR keeps the
        // progress text visible with an error message. READY_TO_LAUNCH_MEETING schedules the
        // instructions fade, and ENTERING_MEETING fades them at once.
        this.state = state;
        switch (state) {
            case START:
            case SIGNING_IN_WITH_CURRENT_AUTH_TOKEN:
            case SIGNING_IN_AFTER_TOKEN_INVALIDATION:
                joinButton.setVisibility(View.INVISIBLE);
                progressBar.setVisibility(View.VISIBLE);
                progressText.setVisibility(View.VISIBLE);
                progressText.setText(R.string.hangout_launch_signing_in);
                break;
            case SIGNIN_ERROR:
                joinButton.setVisibility(View.INVISIBLE);
                progressBar.setVisibility(View.INVISIBLE);
                progressText.setVisibility(View.VISIBLE);
                progressText.setText(R.string.hangout_signin_timeout_error);
                break;
            case READY_TO_LAUNCH_MEETING:
                joinButton.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.INVISIBLE);
                progressText.setVisibility(View.INVISIBLE);
                scheduleInstructionsViewFadeOut();
                break;
            case ENTERING_MEETING:
                joinButton.setVisibility(View.INVISIBLE);
                progressBar.setVisibility(View.VISIBLE);
                progressText.setVisibility(View.VISIBLE);
                progressText.setText(R.string.hangout_launch_joining);
                fadeOutInstructionsView();
                break;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec,
            int measuredWidth, int measuredHeight) {
        // Uses the root's measured size so the self view fits each new measure pass.
        layoutSelfView(measuredWidth, measuredHeight);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        // no-op
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // no-op
    }
}
