package com.google.android.apps.plus.phone;

import android.accounts.Account;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.google.android.apps.circles.accounts.Accounts;
import com.google.android.apps.circles.people.Circle;
import com.google.android.apps.circles.people.Person;
import com.google.android.apps.circles.realtimechat.NewConversationActivity;
import com.google.android.apps.plus.R;
import com.google.android.apps.plus.api.MediaRef;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.MediaSelection;
import com.google.api.services.plusi.model.EditInfo;
import com.google.api.services.plusi.model.EditInfoJson;
import com.google.wireless.tacotruck.proto.Data;
import com.google.wireless.tacotruck.proto.Network;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.AccountStore;
import unnamed.ComponentRegistry;

/**
 * Builds the intents that open the app's screens. Each screen is named by its class name, and
 * the extras are the ones that the screen and its fragments read.
 */
public final class Intents {

    private static final String PACKAGE = "com.google.android.apps.plus.";

    /** The app's own links to a profile: this prefix followed by the person's gaia id. */
    private static final String PROFILE_URL_PREFIX = "gplus://app/profile/";

    private Intents() {
    }

    private static Intent newIntent(Context context, String activity, EsAccount account) {
        Intent intent = new Intent().setClassName(context, PACKAGE + activity);
        if (account != null) {
            intent.putExtra("account", account);
            // The newer screens (AccountActivityDelegate, FragmentHostActivity, ...) read the stored
            // account's id: the one of that name, or of that page.
            int accountId = ComponentRegistry.get(context, AccountStore.class)
                    .lookupAccountId(account.getName(), account.isPlusPage() ? account.getGaiaId() : null);
            if (accountId != -1) {
                intent.putExtra("account_id", accountId);
            }
        }
        return intent;
    }

    /**
     * The photo editor (the crop alone when cropOnly) for a photo, starting from its unfiltered
     * original when there is one and from the edits already made to it ("edit_info", serialized
     * EditInfo); it answers with the new edits under the same name.
     */
    public static Intent getPlusEditorIntent(Context context, EsAccount account, MediaRef photoRef,
            MediaRef unfilteredRef, String autoEnhancedUrl, EditInfo editInfo, boolean cropOnly) {
        Intent intent = newIntent(context,
                cropOnly ? "editor.PlusCropActivity" : "editor.PlusEditorActivity", account)
                .putExtra("photo_ref", photoRef)
                .putExtra("unfiltered_ref", unfilteredRef)
                .putExtra("auto_enhanced_url", autoEnhancedUrl);
        if (editInfo != null) {
            intent.putExtra("edit_info", EditInfoJson.getInstance().toByteArray(editInfo));
        }
        return intent;
    }

    public static Intent getRootIntent(Context context, EsAccount account) {
        return newIntent(context, "phone.HomeActivity", account);
    }

    public static Intent getAccountsActivityIntent(Context context, Intent startIntent) {
        return newIntent(context, "phone.AccountSelectionActivity", null)
                .putExtra("intent", startIntent);
    }

    public static Intent getHomeOobActivityIntent(Context context, EsAccount account,
            Intent startIntent, Network.OutOfBoxResponse oobResponse) {
        // With sign-up done (no response) the user goes where the start asked, else to the stream.
        if (oobResponse == null) {
            return startIntent != null ? startIntent : getStreamActivityIntent(context, account);
        }
        return newIntent(context, "phone.OutOfBoxActivity", account)
                .putExtra("intent", startIntent)
                .putExtra("network_oob", oobResponse);
    }

    public static Intent getOobInstantUploadIntent(Context context, EsAccount account,
            int stateToShow, Intent originalIntent) {
        return newIntent(context, "phone.OobAutoBackupActivity", account)
                .putExtra("intent", originalIntent)
                .putExtra("oob_state", stateToShow);
    }

    public static Intent getOobContactsSyncIntent(Context context, EsAccount account,
            int stateToShow, Intent originalIntent) {
        return newIntent(context, "phone.OobContactsSyncActivity", account)
                .putExtra("intent", originalIntent)
                .putExtra("oob_state", stateToShow);
    }

    public static Intent getStreamActivityIntent(Context context, EsAccount account) {
        return newIntent(context, "phone.StreamsActivity", account);
    }

    /**
     * The stream of a person (gaiaId), a circle (circleId) or a search, read by the stream
     * fragment.
     */
    public static Intent getStreamFragmentIntent(Context context, EsAccount account,
            String gaiaId, String label, String heading, String circleId,
            Network.GetActivitiesParams.View view) {
        return getStreamFragmentIntent(context, account, gaiaId, label, heading, circleId, view,
                false);
    }

    public static Intent getStreamFragmentIntent(Context context, EsAccount account,
            String gaiaId, String label, String heading, String circleId,
            Network.GetActivitiesParams.View view, boolean viewAsPlusPage) {
        return newIntent(context, "phone.StreamsActivity", account)
                .putExtra("gaia_id", gaiaId)
                .putExtra("display_name", label)
                .putExtra("circle_id", circleId)
                .putExtra("view", view.name())
                .putExtra("view_as_plus_page", viewAsPlusPage);
    }

    public static Intent getStreamOneUpActivityIntent(Context context, EsAccount account,
            String activityId) {
        return newIntent(context, "phone.StreamOneUpActivity", account)
                .putExtra("activity_id", activityId);
    }

    public static Intent getPostCommentsActivityIntent(Context context, EsAccount account,
            String activityId, boolean viewAsPlusPage) {
        return newIntent(context, "phone.PostCommentsActivity", account)
                .putExtra("activity_id", activityId)
                .putExtra("view_as_plus_page", viewAsPlusPage);
    }

    /** Reshares a post; a limited post's reshare keeps to its limited audience. */
    public static Intent getReshareActivityIntent(Context context, EsAccount account,
            String activityId, boolean limited) {
        return newIntent(context, "phone.ReshareActivity", account)
                .putExtra("activity_id", activityId)
                .putExtra("limited", limited);
    }

    /** Edits the text of one's own post. */
    public static Intent getEditPostActivityIntent(Context context, EsAccount account,
            String activityId) {
        return newIntent(context, "phone.EditPostActivity", account)
                .putExtra("activity_id", activityId);
    }

    /** A search screen opened on a tab ("posts", "people") or with a query. */
    public static Intent getSearchActivityIntent(Context context, EsAccount account, String tab,
            String query) {
        return newIntent(context, "phone.SearchActivity", account)
                .putExtra("tab", tab)
                .putExtra("query", query);
    }

    public static Intent getSettingsActivityIntent(Context context, EsAccount account) {
        return newIntent(context, "phone.SettingsActivity", account);
    }

    /** The system's screen that adds a device account of the app's type. */
    public static Intent getAddAccountIntent(Context context) {
        return new Intent(android.provider.Settings.ACTION_ADD_ACCOUNT)
                .putExtra(android.provider.Settings.EXTRA_ACCOUNT_TYPES,
                        new String[] {com.google.android.apps.plus.util.AccountsUtil.ACCOUNT_TYPE});
    }

    public static Intent getDeviceLocationSettingsActivityIntent(Context context,
            EsAccount account) {
        return newIntent(context, "settings.DeviceLocationSettingsActivity", account);
    }

    public static Intent getLicenseActivityIntent(Context context) {
        return new Intent().setClassName(context,
                "com.google.android.libraries.social.settings.about.LicenseActivity");
    }

    /** The hangout that the app is in (HangoutActivity). */
    public static Intent getHangoutActivityIntent(Context context, EsAccount account) {
        return newIntent(context, "hangout.HangoutActivity", account);
    }

    /**
     * A new hangout with the given audience (HangoutLaunchActivity); ringInvitees rings the
     * people invited.
     */
    public static Intent getNewHangoutActivityIntent(Context context, EsAccount account,
            boolean ringInvitees, Data.Audience audience) {
        return newIntent(context, "hangout.HangoutLaunchActivity", account)
                .putExtra("audience", audience)
                .putExtra("hangout_ring_invitees", ringInvitees);
    }

    /** The list of the given participants of a hangout (HangoutParticipantListActivity). */
    public static Intent getHangoutParticipantListActivityIntent(Context context, EsAccount account,
            ArrayList<com.google.wireless.realtimechat.proto.Data.Participant> participants) {
        return newIntent(context, "hangout.HangoutParticipantListActivity", account)
                .putExtra("hangout_participants", participants);
    }

    public static Intent getPhoneVerificationActivityIntent(Context context, EsAccount account) {
        return newIntent(context, "phone.PhoneVerificationActivity", account);
    }

    public static Intent getProfileActivityIntent(Context context, EsAccount account,
            String personId, Object avatarRect) {
        return newIntent(context, "phone.OneProfileActivity", account)
                .putExtra("person_id", personId);
    }

    public static Intent getProfileActivityIntent(Context context, EsAccount account,
            String personId, Object avatarRect, String tab) {
        // The profile screen opens on the tab named ("about"; else its posts).
        return getProfileActivityIntent(context, account, personId, avatarRect)
                .putExtra("tab", tab);
    }

    public static Intent getProfileActivityIntent(Context context, EsAccount account,
            String personId, Object avatarRect, int profileViewType) {
        return getProfileActivityIntent(context, account, personId, avatarRect)
                .putExtra("profile_view_type", profileViewType);
    }

    public static Intent getProfileActivityIntent(Context context, EsAccount account,
            String personId, Object avatarRect, boolean fromHangout) {
        return getProfileActivityIntent(context, account, personId, avatarRect);
    }

    /** The profile of the person whose gaia id is given; its person id is "g:" and the id. */
    public static Intent getProfileActivityByGaiaIdIntent(Context context, EsAccount account,
            String gaiaId, Object avatarRect) {
        return getProfileActivityIntent(context, account, "g:" + gaiaId, avatarRect);
    }

    public static String makeProfileUrl(String gaiaId) {
        return PROFILE_URL_PREFIX + gaiaId;
    }

    public static boolean isProfileUrl(String url) {
        return url != null && url.startsWith(PROFILE_URL_PREFIX);
    }

    /** Opens a link: a profile link opens that profile, any other link its viewer. */
    public static void viewContent(Context context, EsAccount account, String url) {
        if (isProfileUrl(url)) {
            Intent intent = getProfileActivityByGaiaIdIntent(context, account,
                    url.substring(PROFILE_URL_PREFIX.length()), null);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } else {
            viewUrl(context, url);
        }
    }

    public static void viewContent(Context context, EsAccount account, Uri uri) {
        viewContent(context, account, uri.toString());
    }

    public static void viewContent(Context context, EsAccount account, String url,
            String creationSourceId, String activityId) {
        viewContent(context, account, url);
    }

    public static void viewUrl(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Sends the photo to a conversation of the chat app: the local photo as a stream, else its
     * url as text; startTalkActivity starts it.
     */
    public static Intent getSendHangoutPhoto(Context context, MediaRef mediaRef) {
        Intent intent = new Intent(Intent.ACTION_SEND).setType("image/*");
        if (mediaRef.hasLocalUri()) {
            intent.putExtra(Intent.EXTRA_STREAM, mediaRef.getLocalUri());
        } else if (mediaRef.hasUrl()) {
            intent.putExtra(Intent.EXTRA_TEXT, mediaRef.getUrl());
        }
        return intent;
    }

    public static void startTalkActivity(Activity activity, Intent intent) {
        activity.startActivity(intent);
    }

    public static Intent getCirclesActivityIntent(Context context, EsAccount account) {
        return newIntent(context, "phone.CirclesActivity", account);
    }

    /** The screen that chooses which circles the stream shows. */
    public static Intent getSelectCirclesActivityIntent(Context context, EsAccount account) {
        return newIntent(context, "phone.StreamCirclesActivity", account);
    }

    /** A circle's screen, opened on the given tab ("people", "posts") or its first. */
    public static Intent getCircleActivityIntent(Context context, EsAccount account,
            String circleId, String circleName, int memberCount, String tab) {
        return newIntent(context, "phone.CircleActivity", account)
                .putExtra("circle_id", circleId)
                .putExtra("circle_name", circleName)
                .putExtra("circle_member_count", memberCount)
                .putExtra("tab", tab);
    }

    /**
     * A circle's screen on its people tab; the member count comes from the stored circle. The
     * blocked people's circle ("15") is the list of the blocked people.
     */
    public static Intent getCirclePeopleActivityIntent(Context context, EsAccount account,
            String circleId, String circleName) {
        if ("15".equals(circleId)) {
            return getBlockedPeopleActivityIntent(context, account, circleId, 0);
        }
        return newIntent(context, "phone.CircleActivity", account)
                .putExtra("circle_id", circleId)
                .putExtra("circle_name", circleName)
                .putExtra("tab", "people");
    }

    /**
     * The picker of a person's circles. Its result carries "person_id", "display_name" and the
     * circle ids before and after ("original_circle_ids", "selected_circle_ids").
     */
    public static Intent getCircleMembershipActivityIntent(Context context, EsAccount account,
            String personId, String personName, String suggestionId,
            boolean emptySelectionAllowed) {
        return newIntent(context, "circles.membership.PlusCirclesMembershipActivity", account)
                .putExtra("person_id", personId)
                .putExtra("display_name", personName)
                .putExtra("suggestion_id", suggestionId)
                .putExtra("empty_selection_allowed", emptySelectionAllowed);
    }

    /** As above, with no suggestion that the person came from. */
    public static Intent getCircleMembershipActivityIntent(Context context, EsAccount account,
            String personId, String personName, boolean emptySelectionAllowed) {
        return getCircleMembershipActivityIntent(context, account, personId, personName, null,
                emptySelectionAllowed);
    }

    public static Intent getAddPeopleActivityIntent(Context context, EsAccount account,
            String circleId, String circleName) {
        return newIntent(context, "phone.AddPeopleActivity", account)
                .putExtra("circle_id", circleId)
                .putExtra("circle_name", circleName);
    }

    public static Intent getRemovePeopleActivityIntent(Context context, EsAccount account,
            String circleId, String circleName) {
        return newIntent(context, "phone.RemovePeopleActivity", account)
                .putExtra("circle_id", circleId)
                .putExtra("circle_name", circleName);
    }

    public static Intent getBlockedPeopleActivityIntent(Context context, EsAccount account,
            String circleId, int memberCount) {
        return newIntent(context, "phone.BlockedPeopleActivity", account);
    }

    /**
     * The audience editor, titled and starting from the given audience (null for none); its
     * result carries the chosen audience as "audience". The editor offers every circle and
     * person of the account: the usage type and the search options that the callers pass are
     * not read by it.
     */
    public static Intent getEditAudienceActivityIntent(Context context, EsAccount account,
            String title, Data.Audience audience, int circleUsageType, boolean option1,
            boolean option2, boolean option3) {
        Intent intent = newIntent(context, "phone.EditAudienceActivity", account)
                .putExtra("title", title);
        if (audience != null) {
            intent.putExtra("audience", audience);
        }
        return intent;
    }

    public static Intent getEditAudienceActivityIntent(Context context, EsAccount account,
            String title, Data.Audience audience, boolean option1, boolean option2,
            boolean option3) {
        Intent intent = newIntent(context, "phone.EditAudienceActivity", account)
                .putExtra("title", title);
        if (audience != null) {
            intent.putExtra("audience", audience);
        }
        return intent;
    }

    /** The audience editor starting from a content audience (AudienceData); as above. */
    public static Intent getEditAudienceActivityIntent(Context context, EsAccount account,
            String title, com.google.android.apps.plus.content.AudienceData audience,
            int circleUsageType, boolean option1, boolean option2, boolean option3,
            boolean option4) {
        // Given even when empty: the editor answers in the form that it is given (AudienceData).
        return newIntent(context, "phone.EditAudienceActivity", account)
                .putExtra("title", title)
                .putExtra("audience", audience != null ? audience
                        : new com.google.android.apps.plus.content.AudienceData(null, null));
    }

    /** The audience editor starting from a content audience, with six options; as above. */
    public static Intent getEditAudienceActivityIntent(Context context, EsAccount account,
            String title, com.google.android.apps.plus.content.AudienceData audience,
            int circleUsageType, boolean option1, boolean option2, boolean option3,
            boolean option4, boolean option5, boolean option6) {
        // Given even when empty: the editor answers in the form that it is given (AudienceData).
        return newIntent(context, "phone.EditAudienceActivity", account)
                .putExtra("title", title)
                .putExtra("audience", audience != null ? audience
                        : new com.google.android.apps.plus.content.AudienceData(null, null));
    }

    /**
     * The people search screen. In picker mode the chosen person is its result; the flags are
     * the search's options in the order the search fragment takes them.
     */
    public static Intent getPeopleSearchActivityIntent(Context context, EsAccount account,
            boolean pickerMode, int circleUsageType, boolean peopleInCircles, boolean plusPages,
            boolean publicProfiles, boolean addToCircles) {
        return newIntent(context, "phone.PeopleSearchActivity", account)
                .putExtra("picker_mode", pickerMode)
                .putExtra("circle_usage_type", circleUsageType)
                .putExtra("people_in_circles", peopleInCircles)
                .putExtra("plus_pages", plusPages)
                .putExtra("public_profiles", publicProfiles)
                .putExtra("add_to_circles", addToCircles);
    }

    /** The people search screen, in its plain (non-picker) form. */
    public static Intent getPeopleSearchIntent(Context context, EsAccount account) {
        return newIntent(context, "phone.PeopleSearchActivity", account);
    }

    /**
     * The lists of suggested people, shown by PeopleListActivity under its "people_view_type"
     * extra: 1 people you may know, 2 friends to add, 3 celebrities, 4 one celebrity category
     * ("category_id"), 5 people of an organization and 6 of a school ("people_view_name",
     * "people_view_start_year", "people_view_end_year").
     */
    private static Intent newSuggestionsIntent(Context context, EsAccount account, int viewType) {
        return newIntent(context, "phone.PeopleListActivity", account)
                .putExtra("people_view_type", viewType);
    }

    /**
     * The people of a profile's owner that the profile page lists in full, shown by
     * PeopleListActivity: 8 the viewer's people in common with the owner, 9 the people in the
     * owner's circles, 10 the people who have the owner in circles. The list type of the page's
     * people section is not read.
     */
    private static Intent newProfilePeopleIntent(Context context, EsAccount account, int viewType,
            int titleResId, String ownerGaiaId) {
        return newIntent(context, "phone.PeopleListActivity", account)
                .putExtra("people_view_type", viewType)
                .putExtra("title", titleResId)
                .putExtra("owner_id", ownerGaiaId)
                .putExtra("use_cached_data", true);
    }

    public static Intent getPeopleInCommonIntent(Context context, EsAccount account,
            int peopleListType, String ownerGaiaId) {
        return newProfilePeopleIntent(context, account, 8, R.string.profile_people_in_common,
                ownerGaiaId);
    }

    public static Intent getVisibleCircleMembersIntent(Context context, EsAccount account,
            int peopleListType, String ownerGaiaId) {
        return newProfilePeopleIntent(context, account, 9,
                R.string.profile_people_in_circles, ownerGaiaId);
    }

    public static Intent getOwnerIncomingMembersIntent(Context context, EsAccount account,
            int peopleListType, String ownerGaiaId) {
        return newProfilePeopleIntent(context, account, 10,
                R.string.profile_people_have_in_circles, ownerGaiaId);
    }

    public static Intent getYouMayKnowSuggestionsIntent(Context context, EsAccount account) {
        return newSuggestionsIntent(context, account, 1);
    }

    public static Intent getFriendsAddSuggestionsIntent(Context context, EsAccount account) {
        return newSuggestionsIntent(context, account, 2);
    }

    public static Intent getCelebritySuggestionsIntent(Context context, EsAccount account) {
        return newSuggestionsIntent(context, account, 3);
    }

    public static Intent getCelebrityCategorySuggestionsIntent(Context context, EsAccount account,
            String categoryId) {
        return newSuggestionsIntent(context, account, 4).putExtra("category_id", categoryId);
    }

    public static Intent getOrganizationSuggestionsIntent(Context context, EsAccount account,
            String name, Integer startYear, Integer endYear) {
        return newOrganizationIntent(context, account, 5, name, startYear, endYear);
    }

    public static Intent getSchoolSuggestionsIntent(Context context, EsAccount account,
            String name, Integer startYear, Integer endYear) {
        return newOrganizationIntent(context, account, 6, name, startYear, endYear);
    }

    private static Intent newOrganizationIntent(Context context, EsAccount account, int viewType,
            String name, Integer startYear, Integer endYear) {
        Intent intent = newSuggestionsIntent(context, account, viewType)
                .putExtra("people_view_name", name);
        if (startYear != null) {
            intent.putExtra("people_view_start_year", startYear.intValue());
        }
        if (endYear != null) {
            intent.putExtra("people_view_end_year", endYear.intValue());
        }
        return intent;
    }

    /**
     * The profile editor for one part of the profile (editMode: 1 employments, 2 education, ...),
     * starting from the given items (JSON; null for the profile's own). The last argument is not
     * read.
     */
    public static Intent getProfileEditActivityIntent(Context context, EsAccount account,
            int editMode, String itemsJson, String unused) {
        Intent intent = newIntent(context, "phone.ProfileEditActivity", account)
                .putExtra("profile_edit_mode", editMode);
        if (itemsJson != null) {
            intent.putExtra("profile_edit_items_json", itemsJson);
        }
        return intent;
    }


    /** The profile editor for a list-valued part of the profile (getProfileEditActivityIntent). */
    public static Intent getProfileEditListItemsActivityIntent(Context context, EsAccount account,
            int editMode, String itemsJson, String sharingRosterJson) {
        return getProfileEditActivityIntent(context, account, editMode, itemsJson,
                sharingRosterJson);
    }

    /**
     * The profile editor for one field (viewType 1-4 the text fields, 8 the people settings, 9
     * the name), starting from the field's JSON. The last argument is not read.
     */
    public static Intent getProfileEditSingleItemActivityIntent(Context context,
            EsAccount account, int viewType, String itemJson, String sharingRosterJson) {
        return getProfileEditFieldIntent(context, account, viewType, itemJson);
    }

    /**
     * The profile editor for a field chosen from a list (viewType 5 gender, 6 looking for, 7
     * relationship), starting from the field's JSON. The last argument is not read.
     */
    public static Intent getProfileEditMultipleChoicesActivityIntent(Context context,
            EsAccount account, int viewType, String itemJson, String sharingRosterJson) {
        return getProfileEditFieldIntent(context, account, viewType, itemJson);
    }

    private static Intent getProfileEditFieldIntent(Context context, EsAccount account,
            int viewType, String itemJson) {
        Intent intent = newIntent(context, "phone.ProfileEditActivity", account)
                .putExtra("profile_edit_view_type", viewType);
        if (itemJson != null) {
            intent.putExtra("profile_edit_items_json", itemJson);
        }
        return intent;
    }

    public static Intent getSuggestedPeopleActivityIntent(Context context, EsAccount account) {
        return newIntent(context, "phone.SuggestedPeopleActivity", account);
    }

    public static Intent getFriendLocationsActivityIntent(Context context, EsAccount account,
            String gaiaId) {
        return newIntent(context, "locations.FriendLocationsActivity", account)
                .putExtra("gaia_id", gaiaId);
    }

    public static Intent getConversationListActivityIntent(Context context, EsAccount account) {
        return newIntent(context, "phone.ConversationListActivity", account);
    }

    /** The conversation of the row id; isGroup tells a group conversation from a one-to-one. */
    public static Intent getConversationActivityIntent(Context context, EsAccount account,
            long conversationRowId, boolean isGroup) {
        return newIntent(context, "phone.ConversationActivity", account)
                .putExtra("conversation_row_id", conversationRowId)
                .putExtra("is_group", isGroup);
    }

    /**
     * The conversation of the row id, asking for its hangout tile ("show_hangout_tile"); the
     * chat's conversation screen has no tile (the hangout engine is a stand-in), so it shows the
     * conversation.
     */
    public static Intent getConversationActivityHangoutTileIntent(Context context,
            EsAccount account, long conversationRowId, boolean isGroup) {
        return getConversationActivityIntent(context, account, conversationRowId, isGroup)
                .putExtra("show_hangout_tile", true);
    }

    /** The invitation to the conversation of the row id, from the inviter (a participant id). */
    public static Intent getConversationInvititationActivityIntent(Context context,
            EsAccount account, long conversationRowId, String inviterId, boolean isGroup) {
        return newIntent(context, "phone.ConversationInvitationActivity", account)
                .putExtra("conversation_row_id", conversationRowId)
                .putExtra("inviter_id", inviterId)
                .putExtra("is_group", isGroup);
    }

    /**
     * A conversation with the participant that has none yet: the chat's new conversation, with the
     * participant (the chat's "g:" id) as its audience; it is made when the first message is sent.
     */
    public static Intent getFakeConversationActivityIntent(Context context, EsAccount account,
            com.google.wireless.realtimechat.proto.Data.Participant participant,
            boolean isGroup) {
        return new Person(participant.getParticipantId(), participant.getFullName())
                .addToIntent(newIntent(context, NewConversationActivity.class, account))
                .putExtra("participant", participant)
                .putExtra("is_group", isGroup);
    }

    /** The person of the gaia id as the only member of an audience, or null without a gaia id. */
    private static Data.Audience personAudience(String gaiaId) {
        if (gaiaId == null) {
            return null;
        }
        return Data.Audience.newBuilder()
                .addUser(Data.Person.newBuilder().setFocusObfuscatedId(gaiaId).build()).build();
    }

    /**
     * A new conversation with the person of the gaia id (a profile's conversation button); with
     * no gaia id (an e-mail contact) the audience is left to be picked.
     */
    public static Intent getStartConversationActivityIntent(Context context, EsAccount account,
            String gaiaId) {
        return getNewConversationActivityIntent(context, account, personAudience(gaiaId));
    }

    /** A new hangout that rings the person of the gaia id (a profile's hangout button). */
    public static Intent getStartHangoutActivityIntent(Context context, EsAccount account,
            String gaiaId) {
        return getNewHangoutActivityIntent(context, account, true, personAudience(gaiaId));
    }

    /** A new conversation with the given audience; null leaves the audience to be picked. */
    public static Intent getNewConversationActivityIntent(Context context, EsAccount account,
            Data.Audience audience) {
        Intent intent = newIntent(context, NewConversationActivity.class, account);
        if (audience != null) {
            intent.putExtra("audience", audience);
            List<Person> people = new ArrayList<Person>();
            for (Data.Person user : audience.getUserList()) {
                people.add(chatPerson(user.getFocusObfuscatedId(), user.getEmail(), user.getName()));
            }
            Person.addToIntent(intent, people.toArray(new Person[people.size()]));
            if (audience.getCircleCount() > 0) {
                Data.Circle circle = audience.getCircle(0);
                new Circle(circle.getId(), Circle.Type.DEFAULT, circle.getName(), circle.getSize(), 0)
                        .addToIntent(intent);
            }
        }
        return intent;
    }

    /** A new conversation with the given content audience (AudienceData). */
    public static Intent getNewConversationActivityIntent(Context context, EsAccount account,
            com.google.android.apps.plus.content.AudienceData audience) {
        Intent intent = newIntent(context, NewConversationActivity.class, account);
        if (audience != null) {
            intent.putExtra("audience", audience);
            Person[] people = new Person[audience.getUserCount()];
            for (int i = 0; i < people.length; i++) {
                com.google.android.apps.plus.content.PersonData user = audience.getUsers()[i];
                people[i] = chatPerson(user.getObfuscatedId(), user.getEmail(), user.getName());
            }
            Person.addToIntent(intent, people);
        }
        return intent;
    }

    /**
     * The chat's screen (circles.realtimechat) of the class, for the chat's own account of the
     * account's name, signed in to the chat (its screens close while none is); it takes the
     * audience from its people and circle extras.
     */
    private static Intent newIntent(Context context, Class<?> chatActivity, EsAccount account) {
        Account chatAccount = Accounts.getAccountByName(account.getName(), context);
        Accounts.setDefaultAccount(context, chatAccount);
        return Accounts.addAccountToIntent(chatAccount,
                new Intent(context, chatActivity).putExtra("account", account));
    }

    /** A person of the audience as the chat names it: by Gaia id, else by email. */
    private static Person chatPerson(String gaiaId, String email, String name) {
        return gaiaId != null && gaiaId.length() > 0
                ? new Person(Person.BIG_NASTY_GAIA_ID_PREFIX + gaiaId, name) : Person.fromEmail(email);
    }

    public static Intent getCheckinActivityIntent(Context context, EsAccount account) {
        return newIntent(context, "phone.CheckinActivity", account);
    }

    /** The place list, started from the given location; placesOnly leaves out plain cities. */
    public static Intent getChooseLocationIntent(Context context, EsAccount account,
            boolean placesOnly, Data.Location location) {
        Intent intent = newIntent(context, "phone.CheckinActivity", account)
                .putExtra("places_only", placesOnly);
        if (location != null) {
            intent.putExtra("location", location);
        }
        return intent;
    }

    public static Intent getCheckinSearchActivityIntent(Context context, EsAccount account,
            Data.Location location) {
        Intent intent = newIntent(context, "phone.CheckinSearchActivity", account);
        if (location != null) {
            intent.putExtra("location", location);
        }
        return intent;
    }

    public static Intent getCreateEventActivityIntent(Context context, EsAccount account) {
        return newIntent(context, "phone.NewEventActivity", account);
    }

    public static Intent getViewEventActivityIntent(Context context, EsAccount account,
            String eventId, String ownerId) {
        return newIntent(context, "phone.ViewEventActivity", account)
                .putExtra("event_id", eventId)
                .putExtra("owner_id", ownerId);
    }

    public static Intent getEditEventActivityIntent(Context context, EsAccount account,
            String eventId, String ownerId) {
        return newIntent(context, "phone.EditEventActivity", account)
                .putExtra("event_id", eventId)
                .putExtra("owner_id", ownerId);
    }

    public static Intent getEventInviteeListActivityIntent(Context context, EsAccount account,
            String eventId, String ownerId) {
        return newIntent(context, "phone.EventInviteeListActivity", account)
                .putExtra("event_id", eventId)
                .putExtra("owner_id", ownerId);
    }

    /** The photos of an event. */
    public static Intent getHostedEventIntent(Context context, EsAccount account,
            String eventId, String ownerId, String authKey) {
        return newIntent(context, "phone.PhotoEventActivity", account)
                .putExtra("event_id", eventId)
                .putExtra("owner_id", ownerId)
                .putExtra("auth_key", authKey);
    }

    public static Intent getSquareMemberSearchActivityIntent(Context context, EsAccount account,
            String squareId, int membershipStatus, int joinability) {
        return newIntent(context, "phone.HostSquareMemberSearchActivity", account)
                .putExtra("square_id", squareId)
                .putExtra("square_membership", membershipStatus)
                .putExtra("square_joinability", joinability);
    }

    /** The photos home of the person with the given gaia id. */
    public static Intent getPhotosHomeIntent(Context context, EsAccount account, String gaiaId) {
        return newIntent(context, "phone.PhotosHomeActivity", account)
                .putExtra("gaia_id", gaiaId)
                .putExtra("photos_home", true);
    }

    /** The account's own photos home. */
    public static Intent getPhotosHomeIntent(Context context, EsAccount account, long userId) {
        return getPhotosHomeIntent(context, account, account.getGaiaId());
    }

    public static Intent getPhotosHomePickerIntent(Context context, EsAccount account,
            String gaiaId, boolean allowCrop, int pickerDestination) {
        return getPhotosHomeIntent(context, account, gaiaId)
                .putExtra("photo_picker", true)
                .putExtra("allow_crop", allowCrop)
                .putExtra("picker_destination", pickerDestination);
    }

    /**
     * An album; it is found by its id, or the stream, circle, person or event whose photos it
     * shows.
     */
    public static Intent getAlbumViewIntent(Context context, EsAccount account, String gaiaId,
            String albumName, Long albumId, String ownerId, String streamId, String circleId,
            String photosOfUserId, String eventId) {
        Intent intent = newIntent(context, "phone.AlbumViewActivity", account)
                .putExtra("gaia_id", gaiaId);
        if (albumName != null) {
            intent.putExtra("album_name", albumName);
        }
        if (albumId != null) {
            intent.putExtra("album_id", albumId.longValue());
        }
        if (ownerId != null) {
            intent.putExtra("owner_id", ownerId);
        }
        if (streamId != null) {
            intent.putExtra("stream_id", streamId);
        }
        if (circleId != null) {
            intent.putExtra("circle_id", circleId);
        }
        if (photosOfUserId != null) {
            intent.putExtra("photos_of_user_id", photosOfUserId);
        }
        if (eventId != null) {
            intent.putExtra("event_id", eventId);
        }
        return intent;
    }

    public static Intent getAlbumViewPickerIntent(Context context, EsAccount account,
            String gaiaId, String albumName, Long albumId, String ownerId, String streamId,
            String circleId, String photosOfUserId, boolean allowCrop, int pickerDestination) {
        return getAlbumViewIntent(context, account, gaiaId, albumName, albumId, ownerId,
                streamId, circleId, photosOfUserId, null)
                .putExtra("photo_picker", true)
                .putExtra("allow_crop", allowCrop)
                .putExtra("picker_destination", pickerDestination);
    }

    public static Intent getInstantUploadAlbumViewIntent(Context context, EsAccount account,
            String notificationId) {
        Intent intent = newIntent(context, "phone.AlbumDateActivity", account)
                .setAction(Intent.ACTION_VIEW);
        if (notificationId != null) {
            intent.putExtra("notif_id", notificationId);
        }
        return intent;
    }

    public static Intent getInstantUploadAlbumPickerIntent(Context context, EsAccount account,
            boolean allowCrop, int pickerDestination) {
        return getInstantUploadAlbumViewIntent(context, account, null)
                .putExtra("photo_picker", true)
                .putExtra("allow_crop", allowCrop)
                .putExtra("picker_destination", pickerDestination);
    }

    public static Intent getAddToAlbumIntent(Context context, EsAccount account,
            ArrayList<String> tileIds, String gaiaId) {
        return newIntent(context, "phone.AddToAlbumActivity", account)
                .putStringArrayListExtra("tile_ids", tileIds)
                .putExtra("gaia_id", gaiaId);
    }

    public static Intent getHostedAllPhotosIntent(Context context, EsAccount account,
            int photoPickerMode) {
        return newIntent(context, "phone.HostAllPhotosTileActivity", account)
                .putExtra("photo_picker_mode", photoPickerMode);
    }

    /** The highlights of the account's photos, in the given picker mode. */
    public static Intent getHostedHighlightPhotosIntent(Context context, EsAccount account,
            int photoPickerMode) {
        return newIntent(context, "phone.HostHighlightPhotosTileActivity", account)
                .putExtra("photo_picker_mode", photoPickerMode);
    }

    /** The photos of the person (gaia id), in the given picker mode. */
    public static Intent getHostedPhotosOfYouIntent(Context context, EsAccount account,
            String gaiaId, int photoPickerMode) {
        return newIntent(context, "phone.HostPhotosOfUserTileActivity", account)
                .putExtra("gaia_id", gaiaId)
                .putExtra("photo_picker_mode", photoPickerMode);
    }

    public static Intent getHostedAllAlbumsIntent(Context context, EsAccount account,
            String gaiaId, int photoPickerMode) {
        return newIntent(context, "phone.HostAllAlbumsTileActivity", account)
                .putExtra("gaia_id", gaiaId)
                .putExtra("photo_picker_mode", photoPickerMode);
    }

    public static Intent getAllAlbumsTileActivityIntent(Context context, EsAccount account,
            String viewId, int photoPickerMode, int cropMode, boolean external,
            boolean hideCameraVideos, Integer destination, int minWidth, int minHeight) {
        Intent intent = newIntent(context, "phone.HostAllAlbumsTileActivity", account)
                .putExtra("view_id", viewId)
                .putExtra("photo_picker_mode", photoPickerMode)
                .putExtra("photo_picker_crop_mode", cropMode)
                .putExtra("external", external)
                .putExtra("hide_camera_videos", hideCameraVideos)
                .putExtra("photo_min_width", minWidth)
                .putExtra("photo_min_height", minHeight);
        if (destination != null) {
            intent.putExtra("destination", destination.intValue());
        }
        return intent;
    }

    /** Picks a photo from the tiles of a view; takePhoto offers the camera too. */
    public static Intent getPhotoTilePickerIntent(Context context, EsAccount account,
            String viewId, int cropMode, boolean external, boolean hideCameraVideos,
            Integer destination, boolean takePhoto, int minWidth, int minHeight) {
        Intent intent = newIntent(context, "phone.PhotoTilePickerActivity", account)
                .putExtra("view_id", viewId)
                .putExtra("photo_picker_crop_mode", cropMode)
                .putExtra("external", external)
                .putExtra("hide_camera_videos", hideCameraVideos)
                .putExtra("take_photo", takePhoto)
                .putExtra("photo_min_width", minWidth)
                .putExtra("photo_min_height", minHeight);
        if (destination != null) {
            intent.putExtra("destination", destination.intValue());
        }
        return intent;
    }

    public static Intent getPhotoTileSearchActivityIntent(Context context, EsAccount account,
            String query) {
        return newIntent(context, "phone.PhotoTileSearchActivity", account)
                .putExtra("query", query);
    }

    /**
     * Picks the one photo of the reference, cropped when allowCrop; the result carries the picked
     * image as "data" bytes.
     */
    public static Intent getPhotoPickerIntent(Context context, EsAccount account,
            String displayName, MediaRef mediaRef, boolean allowCrop) {
        return newIntent(context, "phone.PhotoPickerActivity", account)
                .putExtra("display_name", displayName)
                .putExtra("photo_ref", mediaRef)
                .putExtra("allow_crop", allowCrop);
    }

    public static Intent getPhotoPickerIntent(Context context, EsAccount account,
            String displayName, MediaRef mediaRef, boolean allowCrop, int pickerDestination) {
        return getPhotoPickerIntent(context, account, displayName, mediaRef, allowCrop)
                .putExtra("picker_destination", pickerDestination);
    }

    /** Edits a comment of a post, or of a photo when the photo and its owner are given. */
    public static Intent getEditCommentActivityIntent(Context context, EsAccount account,
            String activityId, String commentId, String comment, Long photoId, String ownerId) {
        Intent intent = newIntent(context, "phone.EditCommentActivity", account)
                .putExtra("activity_id", activityId)
                .putExtra("comment_id", commentId)
                .putExtra("comment", comment);
        if (photoId != null) {
            intent.putExtra("photo_id", photoId.longValue());
        }
        if (ownerId != null) {
            intent.putExtra("owner_id", ownerId);
        }
        return intent;
    }

    /**
     * Shows a panorama photo. The panorama viewer is a service of the maker that is not rebuilt:
     * the photo is handed to whatever app views images (its local file, else its address).
     */
    public static Intent getViewPanoramaActivityIntent(Context context, EsAccount account,
            MediaRef ref) {
        android.net.Uri uri = ref.getLocalUri() != null ? ref.getLocalUri()
                : android.net.Uri.parse(ref.getUrl());
        return new Intent(Intent.ACTION_VIEW).setDataAndType(uri, "image/*");
    }

    /** Plays the video of an owner's photo from its video data. */
    public static Intent getVideoViewActivityIntent(Context context, EsAccount account,
            String ownerId, long photoId, byte[] videoData) {
        return newIntent(context, "phone.VideoViewActivity", account)
                .putExtra("owner_id", ownerId)
                .putExtra("photo_id", photoId)
                .putExtra("video_data", videoData);
    }

    /** Picks photos of the phone's camera album; the result carries them as "mediarefs". */
    public static Intent getCameraAlbumChooserIntent(Context context, EsAccount account) {
        return newIntent(context, "phone.AlbumDateActivity", account)
                .setAction("com.google.android.apps.plus.ES_CHOOSER")
                .putExtra("local_only", true);
    }

    /**
     * A new post that shares the album (its name, id and owner), with the given photo of it
     * attached.
     */
    public static Intent getAlbumPostActivityIntent(Context context, EsAccount account,
            com.google.android.apps.plus.content.MediaItem media, String albumName,
            String albumId, String ownerId) {
        ArrayList<MediaRef> mediaRefs = new ArrayList<MediaRef>(1);
        mediaRefs.add(media.getMediaRef());
        return getPostActivityIntent(context, account, mediaRefs)
                .putExtra("album_name", albumName)
                .putExtra("album_id", albumId)
                .putExtra("owner_id", ownerId);
    }

    /**
     * A new post that shares the album of the cluster (its media id, album id and owner), as
     * the album screen shares it.
     */
    public static Intent getAlbumPostActivityIntent(Context context, EsAccount account,
            String mediaId, String albumId, String ownerId, String clusterId) {
        return getPostActivityIntent(context, account, (ArrayList<?>) null)
                .putExtra("media_id", mediaId)
                .putExtra("album_id", albumId)
                .putExtra("owner_id", ownerId)
                .putExtra("cluster_id", clusterId);
    }

    /**
     * A new post with the given photos attached: each a MediaRef, or a MediaItem, whose
     * reference is attached.
     */
    public static Intent getPostActivityIntent(Context context, EsAccount account,
            ArrayList<?> media) {
        Intent intent = newIntent(context, "phone.PostActivity", account);
        if (media != null) {
            ArrayList<MediaRef> mediaRefs = new ArrayList<MediaRef>(media.size());
            for (Object item : media) {
                mediaRefs.add(item instanceof com.google.android.apps.plus.content.MediaItem
                        ? ((com.google.android.apps.plus.content.MediaItem) item).getMediaRef()
                        : (MediaRef) item);
            }
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, mediaRefs);
        }
        return intent;
    }

    public static Intent getPostActivityIntent(Context context, EsAccount account,
            MediaRef mediaRef) {
        ArrayList<MediaRef> mediaRefs = new ArrayList<MediaRef>(1);
        mediaRefs.add(mediaRef);
        return getPostActivityIntent(context, account, mediaRefs);
    }

    /** A new post with the given text in its box. */
    public static Intent getPostActivityIntent(Context context, EsAccount account, String text) {
        return newIntent(context, "phone.PostActivity", account).putExtra(Intent.EXTRA_TEXT, text);
    }

    /** A new post at the given location; null leaves the location to be picked. */
    public static Intent getPostActivityIntent(Context context, EsAccount account,
            Data.Location location) {
        Intent intent = newIntent(context, "phone.PostActivity", account);
        if (location != null) {
            intent.putExtra("location", location);
        }
        return intent;
    }

    /** A new post to the given audience; null leaves the audience to be picked. */
    public static Intent getPostActivityIntent(Context context, EsAccount account,
            Data.Audience audience) {
        Intent intent = newIntent(context, "phone.PostActivity", account);
        if (audience != null) {
            intent.putExtra("audience", audience);
        }
        return intent;
    }

    /** The camera, writing its photo to the given file of external storage. */
    public static Intent getCameraIntentPhoto(String fileName) {
        return new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT,
                Uri.fromFile(new File(Environment.getExternalStorageDirectory(), fileName)));
    }

    public static Intent getCameraIntent(Context context, String fileName) {
        return getCameraIntentPhoto(fileName);
    }

    public static Intent getCameraIntentVideo() {
        return new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
    }

    public static boolean isCameraIntentRegistered(Context context) {
        return !context.getPackageManager()
                .queryIntentActivities(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), 0).isEmpty();
    }

    public static PhotoTileOneUpIntentBuilder newPhotoTileOneUpActivityIntentBuilder(
            Context context, EsAccount account) {
        return newPhotoTileOneUpActivityIntentBuilder(context, account, false);
    }

    /** The one-up of a tile; in selection mode its photos can be picked. */
    public static PhotoTileOneUpIntentBuilder newPhotoTileOneUpActivityIntentBuilder(
            Context context, EsAccount account, boolean selectionMode) {
        return new PhotoTileOneUpIntentBuilder(newIntent(context, selectionMode
                ? "phone.PhotoTileSelectionOneUpActivity" : "phone.PhotoTileOneUpActivity",
                account));
    }

    public static PhotoTileOneUpIntentBuilder newPhotoTileOneUpFragmentIntentBuilder(
            Context context, EsAccount account) {
        return newPhotoTileOneUpActivityIntentBuilder(context, account, false);
    }

    public static CollectionTileIntentBuilder newCollectionTileActivityIntentBuilder(
            Context context, EsAccount account) {
        return new CollectionTileIntentBuilder(
                newIntent(context, "phone.HostSingleAlbumTileActivity", account));
    }

    public static PhotoTilePickerOneUpIntentBuilder newPhotoTilePickerOneUpIntentBuilder(
            Context context, EsAccount account) {
        return new PhotoTilePickerOneUpIntentBuilder(
                newIntent(context, "phone.PhotoTilePickerOneUpActivity", account));
    }

    public static CameraRollTileIntentBuilder newCameraRollTileActivityIntentBuilder(
            Context context, EsAccount account) {
        return new CameraRollTileIntentBuilder(
                newIntent(context, "phone.HostCameraRollTileActivity", account));
    }

    /** Sets the extras of a photo tile one-up. */
    public static final class PhotoTileOneUpIntentBuilder {
        private final Intent mIntent;

        PhotoTileOneUpIntentBuilder(Intent intent) {
            mIntent = intent;
        }

        public PhotoTileOneUpIntentBuilder setViewId(String viewId) {
            mIntent.putExtra("view_id", viewId);
            return this;
        }

        public PhotoTileOneUpIntentBuilder setTileId(String tileId) {
            mIntent.putExtra("tile_id", tileId);
            return this;
        }

        public PhotoTileOneUpIntentBuilder setPhotoRef(MediaRef photoRef) {
            mIntent.putExtra("photo_ref", photoRef);
            return this;
        }

        public PhotoTileOneUpIntentBuilder setTargetMediaRef(MediaRef mediaRef) {
            mIntent.putExtra("mediaref", mediaRef);
            return this;
        }

        public PhotoTileOneUpIntentBuilder setTargetPhotoId(String photoId) {
            mIntent.putExtra("photo_id", photoId);
            return this;
        }

        public PhotoTileOneUpIntentBuilder setTargetEventId(String eventId) {
            mIntent.putExtra("event_id", eventId);
            return this;
        }

        public PhotoTileOneUpIntentBuilder setAuthKey(String authKey) {
            mIntent.putExtra("auth_key", authKey);
            return this;
        }

        public PhotoTileOneUpIntentBuilder setAllowEdit(boolean allowEdit) {
            mIntent.putExtra("allow_edit", allowEdit);
            return this;
        }

        public PhotoTileOneUpIntentBuilder setOobOnly(boolean oobOnly) {
            mIntent.putExtra("oob_only", oobOnly);
            return this;
        }

        public PhotoTileOneUpIntentBuilder setPhotoPickerMode(int photoPickerMode) {
            mIntent.putExtra("picker_mode", photoPickerMode);
            return this;
        }

        public PhotoTileOneUpIntentBuilder setMediaSelection(MediaSelection selection) {
            mIntent.putExtra("photo_picker_selected", selection);
            return this;
        }

        public PhotoTileOneUpIntentBuilder setRefreshCollection(boolean refresh) {
            mIntent.putExtra("refresh", refresh);
            return this;
        }

        public PhotoTileOneUpIntentBuilder setShowOutOfBandTile(boolean show) {
            mIntent.putExtra("show_out_of_band_tile", show);
            return this;
        }

        public Intent build() {
            return mIntent;
        }
    }

    /** The pager of photos, opened on one photo of an album, stream or post. */
    public static PhotoViewIntentBuilder newPhotoViewActivityIntentBuilder(Context context) {
        return new PhotoViewIntentBuilder(newIntent(context, "phone.PhotoViewActivity", null));
    }

    /** Sets the extras of the photo pager; what is not set stays out of the intent. */
    public static final class PhotoViewIntentBuilder {
        private final Intent mIntent;

        PhotoViewIntentBuilder(Intent intent) {
            mIntent = intent;
        }

        public PhotoViewIntentBuilder setAccount(EsAccount account) {
            mIntent.putExtra("account", account);
            return this;
        }

        /** The owner of the photos. */
        public PhotoViewIntentBuilder setGaiaId(String gaiaId) {
            mIntent.putExtra("owner_id", gaiaId);
            return this;
        }

        public PhotoViewIntentBuilder setActivityId(String activityId) {
            mIntent.putExtra("activity_id", activityId);
            return this;
        }

        public PhotoViewIntentBuilder setAlbumId(Long albumId) {
            if (albumId != null) {
                mIntent.putExtra("album_id", albumId.longValue());
            }
            return this;
        }

        public PhotoViewIntentBuilder setAlbumName(String albumName) {
            mIntent.putExtra("album_name", albumName);
            return this;
        }

        public PhotoViewIntentBuilder setAllowPlusOne(boolean allowPlusOne) {
            mIntent.putExtra("allow_plusone", allowPlusOne);
            return this;
        }

        public PhotoViewIntentBuilder setCircleId(String circleId) {
            mIntent.putExtra("circle_id", circleId);
            return this;
        }

        public PhotoViewIntentBuilder setEventId(String eventId) {
            mIntent.putExtra("event_id", eventId);
            return this;
        }

        public PhotoViewIntentBuilder setMediaRefs(MediaRef[] mediaRefs) {
            mIntent.putExtra("mediarefs", mediaRefs);
            return this;
        }

        /** The page of the caller's list that holds the photo, so that the pager loads as far. */
        public PhotoViewIntentBuilder setPageHint(int pageHint) {
            mIntent.putExtra("page_hint", pageHint);
            return this;
        }

        public PhotoViewIntentBuilder setPhotoId(long photoId) {
            mIntent.putExtra("photo_id", photoId);
            return this;
        }

        public PhotoViewIntentBuilder setPhotoOfUserId(String photoOfUserId) {
            mIntent.putExtra("photos_of_user_id", photoOfUserId);
            return this;
        }

        public PhotoViewIntentBuilder setPhotoOnly(boolean photoOnly) {
            mIntent.putExtra("photo_only", photoOnly);
            return this;
        }

        public PhotoViewIntentBuilder setPhotoRef(MediaRef photoRef) {
            mIntent.putExtra("photo_ref", photoRef);
            return this;
        }

        public PhotoViewIntentBuilder setPhotoUrl(String photoUrl) {
            mIntent.putExtra("photo_url", photoUrl);
            return this;
        }

        public PhotoViewIntentBuilder setStreamId(String streamId) {
            mIntent.putExtra("stream_id", streamId);
            return this;
        }

        public Intent build() {
            return mIntent;
        }
    }

    /** Sets the extras of an album's (a cluster's) tiles. */
    public static final class CollectionTileIntentBuilder {
        private final Intent mIntent;

        CollectionTileIntentBuilder(Intent intent) {
            mIntent = intent;
        }

        public CollectionTileIntentBuilder setClusterId(String clusterId) {
            mIntent.putExtra("cluster_id", clusterId);
            return this;
        }

        public CollectionTileIntentBuilder setHideHeader(boolean hideHeader) {
            mIntent.putExtra("hide_header", hideHeader);
            return this;
        }

        public CollectionTileIntentBuilder setAllowEdit(boolean allowEdit) {
            mIntent.putExtra("allow_edit", allowEdit);
            return this;
        }

        public CollectionTileIntentBuilder setPhotoPickerMode(int photoPickerMode) {
            mIntent.putExtra("photo_picker_mode", photoPickerMode);
            return this;
        }

        public CollectionTileIntentBuilder setMediaSelection(MediaSelection selection) {
            mIntent.putExtra("photo_picker_selected", selection);
            return this;
        }

        public Intent build() {
            return mIntent;
        }
    }

    /** Sets the extras of the one-up that crops a picked photo. */
    public static final class PhotoTilePickerOneUpIntentBuilder {
        private final Intent mIntent;

        PhotoTilePickerOneUpIntentBuilder(Intent intent) {
            mIntent = intent;
        }

        public PhotoTilePickerOneUpIntentBuilder setViewId(String viewId) {
            mIntent.putExtra("view_id", viewId);
            return this;
        }

        public PhotoTilePickerOneUpIntentBuilder setTileId(String tileId) {
            mIntent.putExtra("tile_id", tileId);
            return this;
        }

        public PhotoTilePickerOneUpIntentBuilder setMediaRef(MediaRef mediaRef) {
            mIntent.putExtra("photo_ref", mediaRef);
            return this;
        }

        public PhotoTilePickerOneUpIntentBuilder setCropMode(int cropMode) {
            mIntent.putExtra("photo_picker_crop_mode", cropMode);
            return this;
        }

        public PhotoTilePickerOneUpIntentBuilder setCoordinates(android.graphics.RectF coordinates) {
            mIntent.putExtra("coordinates", coordinates);
            return this;
        }

        /** The smallest width (px) that a picked photo may have; 0 for any. */
        public PhotoTilePickerOneUpIntentBuilder setMinWidth(int minWidth) {
            mIntent.putExtra("photo_min_width", minWidth);
            return this;
        }

        /** The smallest height (px) that a picked photo may have; 0 for any. */
        public PhotoTilePickerOneUpIntentBuilder setMinHeight(int minHeight) {
            mIntent.putExtra("photo_min_height", minHeight);
            return this;
        }

        public PhotoTilePickerOneUpIntentBuilder setRotation(int rotation) {
            mIntent.putExtra("photo_picker_rotation", rotation);
            return this;
        }

        public Intent build() {
            return mIntent;
        }
    }

    /** Sets the extras of the camera roll's tiles. */
    public static final class CameraRollTileIntentBuilder {
        private final Intent mIntent;

        CameraRollTileIntentBuilder(Intent intent) {
            mIntent = intent;
        }

        public CameraRollTileIntentBuilder setPhotoPickerMode(int photoPickerMode) {
            mIntent.putExtra("photo_picker_mode", photoPickerMode);
            return this;
        }

        public CameraRollTileIntentBuilder setCropMode(int cropMode) {
            mIntent.putExtra("photo_picker_crop_mode", cropMode);
            return this;
        }

        /** Whether the picker was started by another app, which gets the picked photo back. */
        public CameraRollTileIntentBuilder setExternal(boolean external) {
            mIntent.putExtra("external", external);
            return this;
        }

        /** The smallest width (px) that a picked photo may have; 0 for any. */
        public CameraRollTileIntentBuilder setMinimumPhotoWidth(int minWidth) {
            mIntent.putExtra("photo_min_width", minWidth);
            return this;
        }

        /** The smallest height (px) that a picked photo may have; 0 for any. */
        public CameraRollTileIntentBuilder setMinimumPhotoHeight(int minHeight) {
            mIntent.putExtra("photo_min_height", minHeight);
            return this;
        }

        public CameraRollTileIntentBuilder setExcludeVideos(boolean excludeVideos) {
            mIntent.putExtra("hide_camera_videos", excludeVideos);
            return this;
        }

        public Intent build() {
            return mIntent;
        }
    }
}
