package com.google.android.apps.plus.hangout;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.analytics.EsAnalytics;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.hangout.crash.CrashReport;
import com.google.android.apps.plus.phone.EsApplication;
import com.google.android.apps.plus.phone.GoogleFeedback;
import com.google.android.apps.plus.service.Hangout;
import com.google.wireless.tacotruck.proto.Logging;

import java.util.List;

/**
 * Parent class for activities that communicate with the hangout client
 * singleton of the application and update the UI on its events.
 */
public class GCommActivity extends FragmentActivity implements GCommEventHandler {


    /**
     * This comes from the intent extra "account" and is null when that extra is missing.
     * recordUserAction checks for null before using it.
     */
    private EsAccount mAccount;

    /**
     * This is set once in onCreate and never reassigned. Because it cannot change, the start/stop
     * and resume/pause hooks always take the same branch, so registration and unregistration stay
     * paired.
     */
    private Hangout.SupportStatus mHangoutSupportStatus;

    // Menu buttons for controlling video and audio mute.
    private ImageButton toggleAudioMuteMenuButton;
    /**
     * Both buttons stay null until adjustCommonViews runs. The video button also stays null when
     * no camera is available.
     */
    private ImageButton toggleVideoMuteMenuButton;
    /**
     * Returns true if and only if this activity is the currently resumed GCommActivity.
     */
    boolean isResumedActivity() {
        // Find out if the required GCommActivity is the current resumed activity.
        GCommApp app = getGCommApp();
        // This is an identity comparison with the activity GCommApp last recorded through
        // resumingGCommActivity.
        return app.getCurrentResumedGCommActivity() == this;
    }

    /**
     * Created and maintained by the {@code GCommApp}.
     *
     * @return the hangout instance for the application.
     */
    protected GCommApp getGCommApp() {
        return GCommApp.getInstance();
    }

    /**
     * Helper method that retrieves the current native client instance from the
     * {@link GCommApp}.
     *
     * @return the current instance of {@link GCommNativeWrapper}
     */
    protected GCommNativeWrapper getGCommNativeWrapper() {
        return getGCommApp().getGCommNativeWrapper();
    }

    /**
     * Returns the current state of the native client.
     */
    protected GCommNativeWrapper.GCommAppState getAppState() {
        return getGCommNativeWrapper().getCurrentState();
    }

    // Returns the support status for the hangout functionality on this platform
    protected Hangout.SupportStatus getHangoutSupportStatus() {
        return mHangoutSupportStatus;
    }

    protected EsAccount getAccount() {
        return mAccount;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The application-wide singleton is created before anything else here, so later calls to
        // getGCommApp() find an instance.
        GCommApp.getOrCreateInstance((EsApplication) getApplication());

        // This must be read before the support status is computed, because that status depends on
        // the account.
        mAccount = getIntent().getParcelableExtra("account");

        // The support status needs the account and the Activity.
        mHangoutSupportStatus = Hangout.getSupportedStatus(this, mAccount, null);

        super.onCreate(savedInstanceState);

        Log.debug("GCommActivity.onCreate called " + this);

        if (getHangoutSupportStatus() != Hangout.SupportStatus.SUPPORTED) {
        }
    }

    /**
     * Call this only after a content view containing these ids has been set, because findViewById
     * returns null otherwise. The video button is shown only if some camera exists. The
     * switch-camera button is shown only if both a front and a rear camera exist.
     */
    protected void adjustCommonViews() {
        toggleAudioMuteMenuButton = (ImageButton)findViewById(R.id.hangout_menu_common_toggle_audio_mute);
        updateAudioMuteMenuButtonState(null);
        
        if (Cameras.isAnyCameraAvailable()) {
            toggleVideoMuteMenuButton = (ImageButton)findViewById(R.id.hangout_menu_common_toggle_video_mute);
            updateVideoMuteMenuButtonState(null);
            toggleVideoMuteMenuButton.setVisibility(View.VISIBLE);
    
            if (Cameras.isFrontFacingCameraAvailable() && Cameras.isRearFacingCameraAvailable()) {
                ImageButton switchCameraMenuItem
                        = (ImageButton)findViewById(R.id.hangout_menu_common_switch_camera);
                switchCameraMenuItem.setVisibility(View.VISIBLE);
            }
        }        
    }

    @Override
    protected void onDestroy() {
        Log.debug("GCommActivity.onDestroy called " + this);

        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();

        Log.debug("GCommActivity.onStart called " + this);

        // The activity records the STARTED transition before registering for events. onStop undoes
        // these two steps in reverse order.
        if (getHangoutSupportStatus() == Hangout.SupportStatus.SUPPORTED) {
            // state transition to STARTED
            getGCommApp().startingGCommActivity(this);

            // Register for notification of events
            getGCommApp().registerForEvents(this, this, false);
        }
    }

    @Override
    protected void onStop() {
        Log.debug("GCommActivity.onStop called " + this);

        super.onStop();

        // Events are unregistered before the STOPPED transition, which mirrors the order used in
        // onStart.
        if (getHangoutSupportStatus() == Hangout.SupportStatus.SUPPORTED) {
            // Unregister to notification of events
            getGCommApp().unregisterForEvents(this, this, false);

            // state transition to STOPPED
            getGCommApp().stoppingGCommActivity(this);
        }
    }

    /**
     * onResume and onPause are both synchronized on the activity, so the RESUMED and PAUSED
     * transitions never interleave.
     */
    @Override
    protected synchronized void onResume() {
        super.onResume();

        Log.debug("GCommActivity.onResume called " + this);

        // On an unsupported platform, no state transition is made. The error dialog finishes the
        // activity when the user presses OK.
        if (getHangoutSupportStatus() != Hangout.SupportStatus.SUPPORTED) {
            showError(
                    getHangoutSupportStatus().getErrorMessage(this),
                    true);
        } else {
            // if we get here, state transition will be to RESUMED;
            // otherwise, we make no transition
            getGCommApp().resumingGCommActivity(this);
        }
    }

    @Override
    protected synchronized void onPause() {
        super.onPause();

        Log.debug("GCommActivity.onPause called " + this);

        // Do nothing if hangouts aren't supported.
        if (getHangoutSupportStatus() == Hangout.SupportStatus.SUPPORTED) {
            // state transition to PAUSED;
            getGCommApp().pausingGCommActivity(this);
        }
    }

    @Override
    public void onError(GCommEventHandler.Error error) {
        Log.info("GCommActivity.onError(%s) %s", error, this);

        // FATAL and INCONSISTENT_STATE share one message. Every handled error finishes the
        // activity once the dialog is dismissed. Any other value shows nothing.
        switch (error) {
            case FATAL:
                showError(R.string.hangout_fatal_error, true);
                break;

            case INCONSISTENT_STATE:
                showError(R.string.hangout_fatal_error, true);
                break;

            case NETWORK:
                showError(R.string.hangout_network_error, true);
                break;

            case UNKNOWN:
                showError(R.string.hangout_unknown_error, true);
                break;
        }
    }

    @Override
    public void onSigninTimeOutError() {
        Log.info("GCommActivity.onSigninTimeOutError " + this);
    }

    @Override
    public void onSignedIn() {
        Log.info("GCommActivity.onSignedIn " + this);
    }

    @Override
    public void onSignedOut() {
        Log.info("GCommActivity.onSignedOut " + this);
    }

    @Override
    public void onVCardResponse(MeetingMember meetingMember) {
        // Members are always logged through getLoggableId, never directly. Here meetingMember is
        // dereferenced without a null check.
        Log.info("GCommActivity.onVCardResponse(%s) %s",
                meetingMember.getLoggableId(getGCommApp().getApp()), this);
    }

    @Override
    public void onReceivedRoomHistory(List<GCommNativeWrapper.RoomEntry> roomHistory) {
        Log.info("onReceivedRoomHistory(%d) %s",
                roomHistory.size(), this);
    }

    // onMeetingEnterError is called when we have failed to enter the meeting
    // specified.
    @Override
    public void onMeetingEnterError(GCommNativeWrapper.MeetingEnterError error) {
        Log.info("GCommActivity.onMeetingEnterError %s error: %s", this, error);
    }

    // onMeetingEntered is called when we have entered the meeting specified.
    @Override
    public void onMeetingEntered(MeetingMember selfMeetingMember) {
        Log.info("GCommActivity.onMeetingEntered(%s) %s",
                selfMeetingMember.getLoggableId(getGCommApp().getApp()), this);
    }

    @Override
    public void onMeetingExited() {
        Log.info("GCommActivity.onMeetingExited " + this);
    }

    // onMeetingMemberEntered is called when we have notification that a person
    // has entered the meeting, that person is specified by meetingMember.
    @Override
    public void onMeetingMemberEntered(MeetingMember meetingMember) {
        Log.info("GCommActivity.onMeetingMemberEntered(%s) %s",
                meetingMember.getLoggableId(getGCommApp().getApp()), this);
    }

    // onMeetingMemberExited is called when we have notification that a person
    // has exited the meeting, that person is specified by meetingMember.
    @Override
    public void onMeetingMemberExited(MeetingMember meetingMember) {
        Log.info("GCommActivity.onMeetingMemberExited(%s) %s",
                meetingMember.getLoggableId(getGCommApp().getApp()), this);
    }

    @Override
    public void onPresentationChanged(PresentationState presentationState) {
        Log.info("GCommActivity.onPresentationChanged " + presentationState);
    }

    @Override
    public void onIncomingVideoFrameReceived(int streamIndex) {
    }

    @Override
    public void onIncomingVideoFrameDimensionsChanged(int streamIndex,
                                                      int width,
                                                      int height) {
        Log.info("onIncomingVideoFrameDimensionsChanged %d: %d x %d", streamIndex, width, height);
    }

    // onInstantMessageReceived is called whenever we receive a instant message
    @Override
    public void onInstantMessageReceived(InstantMessage instantMessage) {
        Log.info("GCommActivity.onInstantMessageReceived(%s, %s) %s",
                instantMessage.getFrom().getLoggableId(getGCommApp().getApp()),
                instantMessage.getMessage(), this);
    }

    /** onAudioMuteChanged is called whenever our mute state changes */
    @Override
    public void onAudioMuteChanged(boolean audioMute) {
        Log.info("GCommActivity.onAudioMuteChanged(%s) %s", audioMute, this);
        updateAudioMuteMenuButtonState(audioMute);
    }

    @Override
    public void onCurrentSpeakerChanged(MeetingMember currentSpeaker) {
        Log.info("GCommActivity.onCurrentSpeakerChanged(%s) %s ",
                 currentSpeaker.getLoggableId(getGCommApp().getApp()), this);
    }

    /**
     * onVideoSourceChanged is called when the video source of a slot changes.
     * <p/>
     * @param streamIndex the slot of the remote video.
     * @param videoAvailable true if video is available from the source.
     */
    @Override
    public void onVideoSourceChanged(int streamIndex,
                                     MeetingMember meetingMember,
                                     boolean videoAvailable) {
        // meetingMember can be null for this event, so the null case is logged with a literal
        // "null" instead of a loggable id.
        if (meetingMember != null) {
            Log.info("onVideoSourceChanged(%d, %s, %s) %s",
                streamIndex,
                meetingMember.getLoggableId(getGCommApp().getApp()),
                Boolean.toString(videoAvailable),
                this);
        } else {
            Log.info("onVideoSourceChanged(%d, null, %s) %s",
                streamIndex,
                Boolean.toString(videoAvailable),
                this);
        }
    }

    /**
     * onIncomingVideoStarted is called to signal that processing of
     * incoming video has started and the application should start
     * processing frames.
     */
    @Override
    public void onIncomingVideoStarted(int viewId) {
        Log.info("GCommActivity.onIncomingVideoStarted(%d) %s", viewId, this);
    }

    /**
     * onOutgoingVideoStarted is called to signal that processing of
     * outgoing video has started.
     */
    @Override
    public void onOutgoingVideoStarted() {
        Log.info("GCommActivity.onOutgoingVideoStarted " + this);
    }

    @Override
    public void onCameraSwitchRequested() {
        Log.info("GCommActivity.onCameraSwitchRequested " + this);
    }

    @Override
    public void onVideoMuteToggleRequested() {
        Log.info("GCommActivity.onVideoMuteToggleRequested " + this);
    }

    /** onVideoMuteChanged is called whenever our video mute state changes */
    @Override
    public void onVideoMuteChanged(boolean videoMute) {
        Log.info("GCommActivity.onVideoMuteChanged(%s) %s", videoMute, this);
        updateVideoMuteMenuButtonState(videoMute);
    }

    @Override
    public void onCameraPreviewFrameDimensionsChanged(int width, int height) {
        Log.info("onCameraPreviewFrameDimensionsChanged %d x %d", width, height);
    }

    // Use dialog id 0 to indicate display an error message.
    @Override
    protected Dialog onCreateDialog(int id, Bundle args) {
        // Dialog id 0 is reserved for the error dialog built from showError's arguments. Every
        // other id goes to the superclass.
        if (id != 0) {
            return super.onCreateDialog(id, args);
        }

        // These keys must match the ones written in showError. For id 0, args is expected to be
        // non-null.
        final String tagMessage =
                args.getString("com.google.android.apps.plus.hangout.GCommActivity.TAG_MESSAGE");

        final boolean finishOnOk =
                args.getBoolean("com.google.android.apps.plus.hangout.GCommActivity.TAG_FINISH");

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(android.R.drawable.ic_dialog_alert);
        // Because the dialog cannot be cancelled, OK is the only way to dismiss it. When
        // finishOnOk is set, pressing OK is also the only path that finishes the activity.
        builder.setCancelable(false);
        builder.setNeutralButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                if (finishOnOk) {
                    GCommActivity.this.finish();
                }
            }
        });

        builder.setMessage(tagMessage);
        return builder.create();
    }

    /**
     * When shouldExit is true, pressing OK finishes this activity.
     */
    protected void showError(String message, boolean shouldExit) {
        Bundle args = new Bundle();

        args.putString("com.google.android.apps.plus.hangout.GCommActivity.TAG_MESSAGE", message);
        args.putBoolean("com.google.android.apps.plus.hangout.GCommActivity.TAG_FINISH", shouldExit);

        showDialog(0, args);
    }

    protected void showError(int messageId, boolean shouldExit) {
        Resources resources = getResources();
        String message = resources.getString(messageId);

        showError(message, shouldExit);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.common_send_feedback, menu);
        inflater.inflate(R.menu.common_help, menu);
        // The debug submenu is added only when GCommApp reports a debuggable build.
        if (GCommApp.isDebuggable()) {
            Menu debug = menu.addSubMenu("Debug");
            inflater.inflate(R.menu.hangout_debug, debug);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int menuId = item.getItemId();
        // An item counts as handled unless it falls through to the superclass.
        boolean done = true;

        if (menuId == R.id.menu_help) {
            Resources resources = getResources();
            String helpUrl = resources.getString(R.string.hangout_help_url);
            Intent launchBrowser = new Intent(Intent.ACTION_VIEW, Uri.parse(helpUrl));
            startActivity(launchBrowser);

        } else if (menuId == R.id.menu_send_feedback) {
            // Analytics
            recordUserAction(Logging.Targets.Action.SETTINGS_FEEDBACK);
            GoogleFeedback.launch(this);

        } else if (menuId == R.id.menu_hangout_debug_upload_logs) {
            // The exception is thrown and caught so that a real stack trace exists to compute a
            // crash signature from. The report is then generated and sent.
            CrashReport crashReport = new CrashReport(true);
            try {
                throw new Exception("Dummy exception for testing crash reports");
            } catch (Exception ex) {
                crashReport.generateReport(CrashReport.computeJavaCrashSignature(ex));
                crashReport.send(this, false);
            }

        } else if (menuId == R.id.menu_hangout_debug_simulate_network_error) {
            GCommApp.raiseNetworkError();

        } else {
            done = super.onOptionsItemSelected(item);
        }

        return done;
    }
    
    /**
     * A null argument means "read the current state from GCommApp". Event callbacks pass the new
     * value directly. The icon shows the action a press will perform: when audio is muted, the
     * unmute icon is displayed.
     */
    private void updateAudioMuteMenuButtonState(Boolean audioMute) {
        if (audioMute == null) {
            audioMute = GCommApp.getInstance().isAudioMute();
        }
        
        if (audioMute) {
            toggleAudioMuteMenuButton.setImageResource(R.drawable.hangout_ic_menu_audio_unmute);
            toggleAudioMuteMenuButton.setContentDescription(
                    getResources().getString(R.string.hangout_menu_audio_unmute));
        } else {
            toggleAudioMuteMenuButton.setImageResource(R.drawable.hangout_ic_menu_audio_mute);
            toggleAudioMuteMenuButton.setContentDescription(
                    getResources().getString(R.string.hangout_menu_audio_mute));
        }
        
        // Disable the button if there is another application using
        // the audio stream (e.g. a phone call).
        
        toggleAudioMuteMenuButton.setEnabled(
                !getGCommApp().isInMeeting() || getGCommApp().hasAudioFocus());
    }

    /**
     * Like the audio version, a null argument reads the current state from GCommApp. The icon
     * shows the action a press will perform.
     */
    private void updateVideoMuteMenuButtonState(Boolean videoMute) {
        if (videoMute == null) {
            videoMute = GCommApp.getInstance().isOutgoingVideoMute();
        }
        
        if (videoMute) {
            toggleVideoMuteMenuButton.setImageResource(R.drawable.hangout_ic_menu_video_unmute);
            toggleVideoMuteMenuButton.setContentDescription(
                    getResources().getString(R.string.hangout_menu_video_unmute));
        } else {
            toggleVideoMuteMenuButton.setImageResource(R.drawable.hangout_ic_menu_video_mute);
            toggleVideoMuteMenuButton.setContentDescription(
                    getResources().getString(R.string.hangout_menu_video_mute));
        }
    }

    // Analytics
    private void recordUserAction(Logging.Targets.Action action) {
        // Analytics are skipped when the intent supplied no account.
        if (mAccount != null) {
            EsAnalytics.recordUserAction(this, mAccount, action);
        }
    }
}
