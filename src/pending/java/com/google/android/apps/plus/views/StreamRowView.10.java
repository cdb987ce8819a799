package com.google.android.apps.plus.views;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.NinePatchDrawable;
import android.net.Uri;
import android.text.StaticLayout;
import android.view.View;
import android.widget.Checkable;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsEventData;
import com.google.android.apps.plus.hangout.Utils;
import com.google.android.apps.plus.phone.Intents;
import com.google.android.apps.plus.service.Hangout;
import com.google.android.apps.plus.service.ImageCache;
import com.google.android.apps.plus.service.SkyjamPlaybackService;
import com.google.api.services.plusi.model.thin.EmbedsInvitee;
import com.google.api.services.plusi.model.thin.EmbedsInviteesummary;
import com.google.api.services.plusi.model.thin.EmbedsPerson;
import com.google.api.services.plusi.model.thin.EmbedsPlusevent;
import com.google.api.services.plusi.model.thin.EventsThemeimage;
import com.google.apps.tacotown.proto.A2a;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class StreamRowView extends View
        implements
            Checkable,
            ImageCache.OnAvatarChangeListener,
            ImageCache.OnMediaImageChangeListener,
            ImageCache.OnRemoteImageChangeListener,
            SkyjamPlaybackService.SkyjamPlaybackListener,
            ClickableButton.ClickableButtonListener,
            ClickableImageButton.ClickableImageButtonListener,
            ClickableRect.ClickableRectListener {

    private static Bitmap sEventAttendingBitmap;
    private static NinePatchDrawable sEventBlueRibbonDrawable;
    private static NinePatchDrawable sEventGreenRibbonDrawable;
    private static NinePatchDrawable sEventGreyRibbonDrawable;
    private static Bitmap sEventNotAttendingBitmap;
    private EsAccount mAccount;
    private String mActivityId;
    private boolean mDisplayDetails;
    private HangoutInfo mHangoutInfo;
    private final Set<ClickableItem> mClickableItems = new HashSet<>();

    private class SkyjamInfo implements ClickableButton.ClickableButtonListener,
            ClickableImageButton.ClickableImageButtonListener {
        public String mTitle;
        public String mArtist;
        public String mAlbum;
        public String mMarketUrl;
        public StaticLayout mHeaderLayout;
        public StaticLayout mSubheader1Layout;
        public StaticLayout mSubheader2Layout;
        public MediaImage mSkyjamImage;
        public String mMusicUrl;
        public String mStatus;
        public ClickableImageButton mAutoPlayButton;
        public ClickableImageButton mPlayStopButton;
        public StaticLayout mListenBuyLayout;
        public ClickableButton mListenButton;
        public ClickableButton mBuyButton;

        public SkyjamInfo(String title, String artist, String album, String marketUrl, String musicUrl) {
            mTitle = title;
            mArtist = artist;
            mAlbum = album;
            mMarketUrl = marketUrl;
            mMusicUrl = musicUrl;
            mStatus = SkyjamPlaybackService.getPlaybackStatus(getContext(), mMusicUrl);
        }

        public boolean isAlbum() {
            // An empty title means the track entry describes an album; a null title is treated the
            // same way.
            return ((mTitle == null) || (mTitle.equals("")));
        }

        public void onClickableImageButtonClick(ClickableImageButton clickableImageButton) {
            if (clickableImageButton == mAutoPlayButton) {
                goTo1UpAndAutoPlay();
            } else if (clickableImageButton == mPlayStopButton) {
                // Toggles playback from the service's current state for this URL: a tap starts
                // playback unless this URL is already playing, in which case it stops it.
                boolean start = !SkyjamPlaybackService.isPlaying(mMusicUrl);
                setPlayback(start);
            }
        }

        public void onClickableButtonListenerClick(ClickableButton clickableButton) {
            if (clickableButton == mBuyButton) {
                triggerMarketApp();
            } else if (clickableButton == mListenButton) {
                triggerMusicApp();
            }
        }

        public void goTo1UpAndAutoPlay() {
            Context context = getContext();
            Intent intent = Intents.getPostCommentsActivityIntent(context, mAccount, mActivityId, false);
            intent.putExtra("auto_play_music", true);
            context.startActivity(intent);
        }

        public void setPlayback(boolean play) {
            Context context = getContext();
            Intent intent = new Intent(context, SkyjamPlaybackService.class);
            intent.setAction(play
                    ? "com.google.android.apps.plus.service.SkyjamPlaybackService.PLAY"
                    : "com.google.android.apps.plus.service.SkyjamPlaybackService.STOP");
            intent.putExtra("music_account", mAccount);
            intent.putExtra("music_url", mMusicUrl);
            intent.putExtra("song", mTitle);
            intent.putExtra("activity_id", mActivityId);
            context.startService(intent);
        }

        public void triggerMarketApp() {
            Context context = getContext();
            Intent marketIntent = new Intent(Intent.ACTION_VIEW);
            marketIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
            marketIntent.setData(Uri.parse(mMarketUrl));
            marketIntent.setPackage("com.android.vending");

            // Prefers the Play Store package; if nothing in it resolves the URL, the package
            // restriction is dropped so any activity that handles the market URL can open it.
            if (context.getPackageManager().resolveActivity(marketIntent, 0 /* flags */) != null) {
                context.startActivity(marketIntent);
            } else {
                // Handle not having the market app
                marketIntent.setPackage(null);
                context.startActivity(marketIntent);
            }
        }

        private void triggerMusicApp() {
            Context context = getContext();
            Intent intent = new Intent("com.google.android.music.SHARED_PLAY");
            intent.putExtra("url", mMusicUrl);
            // Requires mAccount to be set, since the account name is read here without a null
            // check.
            intent.putExtra("authAccount", mAccount.getName());
            intent.putExtra("accountType", "com.google");
            intent.setPackage("com.google.android.music");

            // When the music app cannot handle the shared-play intent, the user is sent to the
            // store page for that app instead.
            if (context.getPackageManager().resolveActivity(intent, 0 /* flags */) == null) {
                // Trigger market app
                intent = new Intent(Intent.ACTION_VIEW);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
                intent.setData(Uri.parse("market://details?id=com.google.android.music"));
            }
            context.startActivity(intent);
        }
    }

    private class EventInfo implements ClickableUserImage.UserImageClickListener {
        final EmbedsPlusevent mEvent;
        EventsThemeimage mThemeImage;
        RemoteImage mImage;
        NinePatchDrawable mRsvpBackground;
        Bitmap mRsvpIcon;
        String mRsvpText;
        String mPileText;
        final ArrayList<ClickableUserImage> mPileAvatars;

        StaticLayout mEventNameLayout;
        StaticLayout mEventDateTimeLayout;
        StaticLayout mEventLocationLayout;
        StaticLayout mPileLayout;
        StaticLayout mRsvpLayout;
        Rect mEventBorderRect;
        Rect mEventInfoBackgroundRect;
        Rect mRsvpRect;

        EventInfo(EmbedsPlusevent event) {
            mEvent = event;
            mPileAvatars = new ArrayList<ClickableUserImage>();
            processInvitees(event);

            mThemeImage = EsEventData.getThemeImage(event.theme);
        }

        public void onUserImageClick(String gaiaId, String name) {
            getContext().startActivity(Intents.getProfileActivityByGaiaIdIntent(
                    getContext(), mAccount, gaiaId, null));
        }

        /**
         * Picks the ribbon and prompt from the viewer's RSVP status: 0 shows the blue ribbon with
         * a "going?" prompt, 1 the green ribbon with the attending icon, 2 the grey ribbon with
         * the not-attending icon; any other value leaves all three unset.
         */
        private void processInvitees(EmbedsPlusevent event) {
            Context context = getContext();
            int rsvpStatus = EsEventData.getRsvpStatus(event);
            switch (rsvpStatus) {
                case 0:
                    mRsvpBackground = sEventBlueRibbonDrawable;
                    mRsvpText = context.getString(R.string.stream_event_going_prompt);
                    break;

                case 1:
                    mRsvpBackground = sEventGreenRibbonDrawable;
                    mRsvpIcon = sEventAttendingBitmap;
                    break;

                case 2:
                    mRsvpBackground = sEventGreyRibbonDrawable;
                    mRsvpIcon = sEventNotAttendingBitmap;
                    break;

                default:
                    break;
            }
            EmbedsInviteesummary pileSummary = EsEventData.getInviteeSumaryForDisplay(event);
            if (pileSummary != null) {
                int inviteeCount = pileSummary.count;
                // A null invitee list counts as zero avatars, so the loop below never touches the
                // list in that case.
                int pileCount = pileSummary.invitee == null ? 0 : pileSummary.invitee.size();
                // At most four avatars are shown in the pile
                pileCount = Math.min(pileCount, 4);
                // Each avatar is also registered in the row's clickable set so taps on it reach
                // onUserImageClick.
                for (int i = 0; i < pileCount; i++) {
                    EmbedsInvitee invitee = pileSummary.invitee.get(i);
                    EmbedsPerson person = invitee.invitee;
                    ClickableUserImage pileAvatar = new ClickableUserImage(StreamRowView.this,
                            person.ownerObfuscatedId, person.name, this);
                    mPileAvatars.add(pileAvatar);
                    mClickableItems.add(pileAvatar);
                }
                // When the summary count exceeds the shown avatars, the text reports the
                // remainder, e.g. count 7 with 4 avatars gives 3.
                if (pileCount < inviteeCount) {
                    // We do not have bits for all invitees
                    if (EsEventData.RSVP_ATTENDING.equals(pileSummary.rsvpType)) {
                        mPileText = context.getString(R.string.event_face_pile_too_many_accepted,
                                inviteeCount - pileCount);
                    } else {
                        mPileText = context.getString(R.string.event_face_pile_too_many_invited,
                                inviteeCount - pileCount);
                    }
                } else {
                    // Otherwise every invitee has an avatar, so the plural text is chosen by the
                    // avatar count itself.
                    Resources res = context.getResources();
                    if (EsEventData.RSVP_ATTENDING.equals(pileSummary.rsvpType)) {
                        mPileText = res.getQuantityString(R.plurals.event_face_pile_accepted,
                                pileCount);
                    } else {
                        mPileText = res.getQuantityString(R.plurals.event_face_pile_invited,
                                pileCount);
                    }
                }
            }
        }
    }

    /**
     * Initializes hangout parts of StreamRowView
     */
    private class HangoutInfo implements ClickableButton.ClickableButtonListener,
            ClickableUserImage.UserImageClickListener {
        public ClickableButton mJoinButton;
        private final ArrayList<ClickableUserImage> mHangoutAvatars =
                new ArrayList<ClickableUserImage>();
        public final A2a.HangoutData mHangoutData;

        public HangoutInfo(A2a.HangoutData hangoutData) {
            mHangoutData = hangoutData;
            // The occupant list comes from mHangoutData, so the field must be assigned before this
            // call; a null hangoutData makes this return null and the size() call below throws.
            List<A2a.HangoutOccupant> occupants = getCurrentHangoutOccupants();
            // At most ten occupant avatars are shown
            int occupantCount = Math.min(occupants.size(), 10);
            for (int i = 0; i < occupantCount; i++) {
                A2a.HangoutOccupant occupant = occupants.get(i);
                // Occupant avatars are clickable only when details are displayed; otherwise they
                // get no listener and are not added to mClickableItems.
                ClickableUserImage pileAvatar = new ClickableUserImage(StreamRowView.this,
                        occupant.getObfuscatedGaiaId(), occupant.getName(),
                        mDisplayDetails ? this : null,
                        2);
                mHangoutAvatars.add(pileAvatar);
                if (mDisplayDetails) mClickableItems.add(pileAvatar);
            }
        }

        public boolean isActive() {
            return Hangout.isInProgress(mHangoutData);
        }

        public boolean shouldDisplayJoinButton() {
            return isActive();
        }

        /**
         * Returns null when there is no hangout data rather than an empty list.
         */
        public List<A2a.HangoutOccupant> getCurrentHangoutOccupants() {
            return mHangoutData != null ? mHangoutData.getOccupantList() : null;
        }

        @Override
        public void onClickableButtonListenerClick(ClickableButton clickableButton) {
            if (clickableButton == mJoinButton) {
                // View-only hangouts open the broadcast's live video instead of joining; this path
                // reads the outer mHangoutInfo rather than this instance's own data.
                if (Hangout.isViewOnlyHangout(mHangoutInfo.mHangoutData)) {
                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://www.youtube.com/watch?v=" +
                                    mHangoutInfo.mHangoutData.getBroadcastDetails().getYoutubeLiveId()));
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
                    // Targets the YouTube watch activity directly when that app is installed;
                    // otherwise the plain view intent is left for any handler of the URL.
                    if (Utils.isAppInstalled("com.google.android.youtube", getContext())) {
                        intent.setClassName("com.google.android.youtube",
                                "com.google.android.youtube.WatchActivity");
                    }
                    getContext().startActivity(intent);
                } else {
                    joinHangout();
                }
            }
        }

        public void joinHangout() {
            // Joining goes through the green room, passing the row author's id and name along with
            // the hangout data.
            Hangout.enterGreenRoomFromStream(mAccount, getContext(), getAuthorGaiaId(),
                    getAuthorName(), mHangoutData);
        }

        @Override
        public void onUserImageClick(String gaiaId, String name) {
            getContext().startActivity(Intents.getProfileActivityByGaiaIdIntent(
                    getContext(), mAccount, gaiaId, null));
        }

        public Hangout.SupportStatus getSupportedStatus() {
            return Hangout.getSupportedStatus(getContext(), mAccount, mHangoutData);
        }
    }

}
