/*
 * Maps each tracked user action to a diagnostics type, which pairs a namespace string with a
 * numeric type code. Every constant passes two arguments, so each one is built by the two-argument
 * constructor, which hands off to the three-argument one. That builds one
 * FavaDiagnosticsNamespacedType per constant when the enum class initializes, keeps it for the
 * life of the enum, and returns that same instance from the getter. The pairs are not unique: for
 * example ONE_UP_MARK_ACTIVITY_AS_READ and STREAM_MARK_ACTIVITY_AS_READ both carry ("str", 57), so
 * the diagnostics type alone cannot tell which constant produced it. getName gives a constant's
 * identifier and accepts null.
 */
package com.google.android.apps.plus.analytics;

import com.google.api.services.plusi.model.FavaDiagnosticsNamespacedType;

/**
 * Each constant's position in this list fixes its ordinal() and its place in values(), so moving
 * or inserting constants shifts both. Their namespace strings and codes stay as written.
 */
public enum OzActions {
    /**
     * Arguments are (namespace, typeNum). For example, EXIT stores namespace "natapp" and typeNum
     * 2.
     */
    EXIT("natapp", 2),
    LAUNCH("natapp", 1),
    SHOW_LEFT_NAV("natapp", 5),
    HIDE_LEFT_NAV("natapp", 6),
    SETTINGS_HELP("Settings", 18),
    SETTINGS_FEEDBACK("Settings", 19),
    SETTINGS_TOS("Settings", 20),
    SETTINGS_SIGNOUT("Settings", 21),
    /**
     * Shares ("ttn", 6) with COMPOSE_CHANGE_LOCATION and PLATFORM_SHARE_POST_WITH_LOCATION, so
     * these three constants produce equal diagnostics values.
     */
    LOOP_CHECKIN("ttn", 6),
    STREAM_SELECT_ACTIVITY("str", 22),
    /**
     * ("pr", 4) is also used by ONE_UP_SELECT_AUTHOR and PLATFORM_AUDIENCE_VIEW_PERSON_ADDED.
     */
    STREAM_SELECT_AUTHOR("pr", 4),
    /**
     * Same pair as PLATFORM_OPEN_SHAREBOX, ("ttn", 4).
     */
    COMPOSE_POST("ttn", 4),
    /**
     * Same pair as PLATFORM_SHARE_CLICKED_ACL, ("ttn", 94).
     */
    COMPOSE_CHANGE_ACL("ttn", 94),
    COMPOSE_ADD_VISIBILITY_ACL("ttn", 11),
    COMPOSE_REMOVE_VISIBILITY_ACL("ttn", 12),
    COMPOSE_ADD_CIRCLE_ACL("ttn", 13),
    COMPOSE_REMOVE_CIRCLE_ACL("ttn", 14),
    COMPOSE_ADD_INDIVIDUAL_ACL("ttn", 15),
    COMPOSE_REMOVE_INDIVIDUAL_ACL("ttn", 16),
    COMPOSE_CHANGE_LOCATION("ttn", 6),
    COMPOSE_TAKE_PHOTO("ttn", 95),
    COMPOSE_CHOOSE_PHOTO("ttn", 7),
    EMOTISHARE_INSERT_CLICKED("ttn", 106),
    EMOTISHARE_SELECTED("ttn", 107),
    EMOTISHARE_REMOVED("ttn", 108),
    EMOTISHARE_TEXT_MODIFIED("ttn", 109),
    EMOTISHARE_TEXT_UNMODIFIED("ttn", 110),
    PROFILE_EDIT_START("pr", 1),
    PROFILE_EDIT_SAVE("pr", 2),
    PROFILE_EDIT_CANCEL("pr", 3),
    COVER_PHOTO_UPGRADE_START("pr", 39),
    COVER_PHOTO_UPGRADE_OK("pr", 40),
    COVER_PHOTO_UPGRADE_CANCEL("pr", 41),
    COVER_PHOTO_CHANGE("pr", 30),
    COVER_PHOTO_CHOOSE_OWN_PHOTO("pr", 42),
    COVER_PHOTO_CHOOSE_GALLERY("pr", 43),
    COVER_PHOTO_REPOSITION("pr", 36),
    ENABLE_CURRENT_LOCATION("pr", 137),
    DISABLE_CURRENT_LOCATION("pr", 138),
    SET_CURRENT_LOCATION_ACL("pr", 139),
    CURRENT_LOCATION_CLICKED("pr", 140),
    ONE_UP_SELECT_AUTHOR("pr", 4),
    ONE_UP_SELECT_PERSON("pr", 5),
    ONE_UP_SELECT_PHOTO("str", 52),
    ONE_UP_POST_COMMENT("str", 2),
    OPEN_RESHARE_SHAREBOX("str", 16),
    RESHARE("str", 17),
    ONE_UP_REMOVE_ACTIVITY("str", 8),
    ONE_UP_MUTE_ACTIVITY("str", 5),
    /**
     * ONE_UP_REPORT_ABUSE_COMMENT below reuses ("str", 25), so activity and comment reports share
     * one code.
     */
    ONE_UP_REPORT_ABUSE_ACTIVITY("str", 25),
    ONE_UP_MARK_ACTIVITY_AS_READ("str", 57),
    /**
     * Identical to ONE_UP_MARK_ACTIVITY_AS_READ above; only the enum name tells them apart.
     */
    STREAM_MARK_ACTIVITY_AS_READ("str", 57),
    STREAM_SHARE_INSTANT_UPLOAD_PHOTOS("str", 94),
    STREAM_DISMISS_INSTANT_UPLOAD_PHOTOS("str", 95),
    ONE_UP_REPORT_ABUSE_COMMENT("str", 25),
    ONE_UP_OPEN_REPORT_ABUSE_COMMENT("str", 19),
    ONE_UP_CANCEL_REPORT_ABUSE_COMMENT("str", 26),
    ONE_UP_DELETE_COMMENT("str", 9),
    ONE_UP_EDIT_COMMENT("str", 7),
    OPEN_URL("str", 14),
    GREY_SPAM_REMOVE_POST("str", 96),
    GREY_SPAM_RESTORE_POST("str", 97),
    VOLUME_CHANGED_VIA_COMMON_CONTROL("str", 104),
    MIXIN_ITEM_READ("str", 107),
    MIXIN_FIND_FRIENDS_CLICKED("str", 108),
    MIXIN_SEE_MORE_YMK_CLICKED("str", 109),
    MIXIN_SEE_MORE_SUL_CLICKED("str", 110),
    MIXIN_PEOPLE_VIEW_ALL_SUGGESTIONS_CLICKED("str", 111),
    PHOTOS_SURPRISE_CAID("phst", 59),
    CONVERSATIONS_START_NEW("messenger", 1),
    CONVERSATION_ABORT_NEW("messenger", 2),
    CONVERSATION_RETRY_SEND("messenger", 3),
    GROUP_CONVERSATION_POST("messenger", 4),
    GROUP_CONVERSATION_TAKE_PHOTO("messenger", 5),
    GROUP_CONVERSATION_CHOOSE_PHOTO("messenger", 6),
    GROUP_CONVERSATION_MUTE("messenger", 7),
    GROUP_CONVERSATION_UNMUTE("messenger", 8),
    GROUP_CONVERSATION_ADD_PEOPLE("messenger", 9),
    GROUP_CONVERSATION_MAKE_CIRCLE("messenger", 10),
    GROUP_CONVERSATION_LEAVE("messenger", 11),
    GROUP_CONVERSATION_RENAME("messenger", 12),
    ONE_ON_ONE_CONVERSATION_POST("messenger", 13),
    ONE_ON_ONE_CONVERSATION_TAKE_PHOTO("messenger", 14),
    ONE_ON_ONE_CONVERSATION_CHOOSE_PHOTO("messenger", 15),
    ONE_ON_ONE_CONVERSATION_MUTE("messenger", 16),
    ONE_ON_ONE_CONVERSATION_UNMUTE("messenger", 17),
    ONE_ON_ONE_CONVERSATION_ADD_PEOPLE("messenger", 18),
    /**
     * The namespace is copied verbatim into the diagnostics object, so "Settings" keeps its
     * capital letter, unlike the other namespaces.
     */
    CS_SETTINGS_OPTED_IN("Settings", 3),
    CS_SETTINGS_OPTED_OUT("Settings", 4),
    CS_SETTINGS_SYNC_ALL("Settings", 5),
    CS_SETTINGS_UPLOAD_VIA_VIDEOS_VIA_MOBILE("Settings", 8),
    CS_SETTINGS_UPLOAD_VIA_VIDEOS_VIA_WIFI_ONLY("Settings", 9),
    CS_SETTINGS_UPLOAD_VIA_PHOTOS_AND_VIDEOS_VIA_MOBILE("Settings", 10),
    CS_SETTINGS_UPLOAD_VIA_PHOTOS_AND_VIDEOS_VIA_WIFI_ONLY("Settings", 11),
    CS_SETTINGS_ROAMING_ENABLED("Settings", 12),
    CS_SETTINGS_ROAMING_DISABLED("Settings", 13),
    ENABLE_STANDARD_SIZE_PHOTO_UPLOAD("Settings", 26),
    ENABLE_FULL_SIZE_PHOTO_UPLOAD("Settings", 27),
    PLATFORM_CLICKED_PLUSONE("plusone", 9),
    PLATFORM_PLUSONE_CONFIRMED("plusone", 10),
    PLATFORM_PLUSONE_CANCELED("plusone", 11),
    PLATFORM_UNDO_PLUSONE_CONFIRMED("plusone", 12),
    PLATFORM_UNDO_PLUSONE_CANCELED("plusone", 13),
    PLATFORM_READ_PLUSONES("plusone", 6),
    PLATFORM_READ_PLUSONES_ERROR("plusone", 15),
    PLATFORM_WRITE_PLUSONE("plusone", 16),
    PLATFORM_WRITE_PLUSONE_ERROR("plusone", 17),
    PLATFORM_ERROR_PLUSONE("plusone", 18),
    PLATFORM_PLUSONE_PREVIEW_SHOWN("plusone", 19),
    /**
     * Shares ("ttn", 4) with COMPOSE_POST.
     */
    PLATFORM_OPEN_SHAREBOX("ttn", 4),
    PLATFORM_CONFIRM_SHARE("ttn", 8),
    SHARE_ALBUM("ttn", 116),
    INSERT_PHOTO("ttn", 117),
    PLATFORM_CANCEL_SHARE("ttn", 2),
    PLATFORM_OPEN_SHAREBOX_CALL_TO_ACTION("ttn", 112),
    PLATFORM_OPEN_SHAREBOX_DEEP_LINK("ttn", 113),
    PLATFORM_POST_SHAREBOX_CALL_TO_ACTION("ttn", 114),
    PLATFORM_POST_SHAREBOX_DEEP_LINK("ttn", 115),
    /**
     * These two reuse the pairs of PLATFORM_CONFIRM_SHARE ("ttn", 8) and PLATFORM_CANCEL_SHARE
     * ("ttn", 2). The plusone-origin variants therefore differ only by enum name.
     */
    PLATFORM_CONFIRM_SHARE_FROM_PLUSONE("ttn", 8),
    PLATFORM_CANCEL_SHARE_FROM_PLUSONE("ttn", 2),
    PLATFORM_CLICKED_SHARE_FROM_PLUSONE("plusone", 22),
    /**
     * PLATFORM_SHARE_POST_ERROR below carries the same ("ttn", 47).
     */
    PLATFORM_ERROR_SHARE("ttn", 47),
    PLATFORM_SHARE_PREVIEW_SHOWN("ttn", 89),
    PLATFORM_SHARE_PREVIEW_ERROR("ttn", 90),
    PLATFORM_SHARE_COMMENT_ADDED("ttn", 91),
    PLATFORM_SHARE_POST_ERROR("ttn", 47),
    /**
     * PLATFORM_SHARE_POST_WITH_URL also uses ("ttn", 5), so attachment and URL posts share a code.
     */
    PLATFORM_SHARE_POST_WITH_ATTACHMENT("ttn", 5),
    PLATFORM_SHARE_POST_WITH_COMMENT("ttn", 21),
    PLATFORM_SHARE_POST_WITH_LOCATION("ttn", 6),
    PLATFORM_SHARE_POST_WITH_URL("ttn", 5),
    /**
     * ("ttn", 13) is shared with COMPOSE_ADD_CIRCLE_ACL and PLATFORM_AUDIENCE_VIEW_CIRCLE_ADDED.
     */
    PLATFORM_CIRCLES_SHARE_ACL_ADDED("ttn", 13),
    /**
     * ("ttn", 11) is shared with COMPOSE_ADD_VISIBILITY_ACL.
     */
    PLATFORM_PEOPLE_SHARE_ACL_ADDED("ttn", 11),
    PLATFORM_GET_ACCOUNT("signin", 2),
    PLATFORM_SHARE_CLICKED_LOCATION("ttn", 93),
    PLATFORM_SHARE_CLICKED_ACL("ttn", 94),
    /**
     * Camera and gallery clicks both map to ("ttn", 7), the same pair as COMPOSE_CHOOSE_PHOTO.
     */
    PLATFORM_SHARE_CLICKED_CAMERA("ttn", 7),
    PLATFORM_SHARE_CLICKED_GALLERY("ttn", 7),
    PLATFORM_CONNECT_SHOW_OOB("oob", 1),
    PLATFORM_CONNECT_SELECT_ACCOUNT("oob", 41),
    PLATFORM_AUDIENCE_VIEW_CLICKED("ttn", 63),
    PLATFORM_AUDIENCE_VIEW_CIRCLE_ADDED("ttn", 13),
    /**
     * This uses the "pr" namespace rather than "ttn", unlike the other audience-view constants
     * around it.
     */
    PLATFORM_AUDIENCE_VIEW_PERSON_ADDED("pr", 4),
    CAMERA_SYNC_ENABLED("Settings", 16),
    CAMERA_SYNC_DISABLED("Settings", 17),
    CAMERA_SYNC_OPTED_IN("oob", 34),
    CAMERA_SYNC_WIFI_ONLY_OPTED_IN("oob", 35),
    CAMERA_SYNC_OPTED_OUT("oob", 36),
    CONVERSATIONS_EMPTY("messenger", 19),
    CONVERSATION_AUTO_RETRY_SUCCESS("messenger", 20),
    CONVERSATION_AUTO_RETRY_FAIL("messenger", 21),
    CONVERSATION_MANUAL_RETRY_FAIL("messenger", 22),
    CONVERSATION_MANUAL_RETRY_SUCCESS("messenger", 23),
    C2DM_MESSAGE_RECEIVED("messenger", 24),
    MESSAGE_RECEIVED("messenger", 25),
    LANDING_CREATE_EVENT_CLICKED("oevt", 1),
    RSVP_YES_CLICKED("oevt", 2),
    RSVP_NO_CLICKED("oevt", 4),
    RSVP_MAYBE_CLICKED("oevt", 55),
    RSVP_JOIN_HANGOUT_CLICKED("oevt", 52),
    INVITE_WIDGET_OPENED("oevt", 6),
    LIST_INVITED("oevt", 57),
    INVITE_WIDGET_ADD_PEOPLE_CLICKED("oevt", 7),
    INVITE_WIDGET_CANCEL_CLICKED("oevt", 8),
    LIST_WIDGET_UPCOMING_CLICKED("oevt", 9),
    LIST_WIDGET_PAST_CLICKED("oevt", 10),
    EVENT_PAGE_ADD_PHOTOS_CLICKED("oevt", 15),
    EVENT_PAGE_VIEWED("oevt", 63),
    EVENT_PAGE_DELETE_EVENT_CLICKED("oevt", 16),
    EVENT_PAGE_EDIT_EVENT_CLICKED("oevt", 48),
    EVENTS_REPORT_ABUSE_CLICKED("oevt", 49),
    EVENTS_VIEW_PHOTOS_CLICKED("oevt", 54),
    EVENT_COMMENT_BOX_OPENED("oevt", 17),
    EVENT_COMMENT_BOX_CLOSED("oevt", 18),
    EVENT_COMMENT_ADDED("oevt", 19),
    EVENT_DELETED("oevt", 20),
    UPDATE_EVENT_CLICKED("oevt", 25),
    EVENT_WITH_ENDTIME_CREATED("oevt", 33),
    EVENT_WITH_LOCATION_CREATED("oevt", 34),
    EVENT_WITH_IMAGE_CREATED("oevt", 35),
    EVENT_WITH_DESCRIPTION_CREATED("oevt", 36),
    EVENT_WITH_HANGOUT_CREATED("oevt", 44),
    EVENTS_PARTY_MODE_ON("oevt", 58),
    EVENTS_PARTY_MODE_OFF("oevt", 59),
    DEEP_LINK_INSTALL_OFFERED("dl", 4),
    DEEP_LINK_INSTALL_DECLINED("dl", 5),
    DEEP_LINK_INSTALL_ACCEPTED("dl", 6),
    DEEP_LINK_CLICKED_BUT_PLAY_STORE_NOT_INSTALLED("dl", 7),
    DEEP_LINK_CONSUMED("dl", 8),
    DEEP_LINK_UNRESOLVED("dl", 9),
    DEEP_LINK_INSTALL_STARTED_ON_PLAY_STORE("dl", 11),
    DEEP_LINK_INSTALL_NOT_STARTED_ON_PLAY_STORE("dl", 12),
    DEEP_LINK_INSTALL_COMPLETED_NOTIFICATION("dl", 13),
    CALL_TO_ACTION_INSTALL_ACCEPTED("dl", 14),
    CALL_TO_ACTION_CLICKED_BUT_PLAY_STORE_NOT_INSTALLED("dl", 15),
    CALL_TO_ACTION_CONSUMED("dl", 16),
    CALL_TO_ACTION_UNRESOLVED("dl", 17),
    CALL_TO_ACTION_INSTALL_STARTED_ON_PLAY_STORE("dl", 18),
    CALL_TO_ACTION_INSTALL_NOT_STARTED_ON_PLAY_STORE("dl", 19),
    CALL_TO_ACTION_INSTALL_COMPLETED_NOTIFICATION("dl", 20),
    TICKLE_NOTIFICATION_RECEIVED("nots", 25),
    TICKLE_EVENT_RECEIVED("nots", 26),
    NOTIFICATION_FETCHED_FROM_TICKLE("nots", 23),
    NOTIFICATION_FETCHED_FROM_USER_REFRESH("nots", 24),
    AGGREGATED_NOTIFICATION_CLICKED("nots", 1),
    SINGLE_NOTIFICATION_CLICKED("nots", 3),
    INSTANT_UPLOAD_SHARE_CLICKED("phst", 63),
    ADD_CIRCLE_MEMBERS("sg", 12),
    REMOVE_CIRCLE_MEMBERS("sg", 13),
    SQUARE_APPLY_TO_JOIN("sq", 17),
    SQUARE_APPROVE_JOIN_REQUEST("sq", 18),
    SQUARE_ACCEPT_INVITATION("sq", 19),
    SQUARE_JOIN("sq", 20),
    SQUARE_IGNORE("sq", 21),
    SQUARE_LEAVE("sq", 22),
    SQUARE_REMOVE_MEMBER_FROM_SQUARE("sq", 23),
    SQUARE_BAN("sq", 24),
    SQUARE_REMOVE_BAN("sq", 25),
    SQUARE_PROMOTE_MEMBER_TO_MODERATOR("sq", 26),
    SQUARE_PROMOTE_MODERATOR_TO_OWNER("sq", 27),
    SQUARE_DEMOTE_OWNER_TO_MODERATOR("sq", 29),
    SQUARE_DEMOTE_MODERATOR_TO_MEMBER("sq", 30),
    SQUARE_DEMOTE_OWNER_TO_MEMBER("sq", 31),
    SQUARE_SUBSCRIBE("sq", 32),
    SQUARE_UNSUBSCRIBE("sq", 33),
    SQUARE_APPLY_TO_JOIN_WITH_SUBSCRIPTION("sq", 34),
    SQUARE_ACCEPT_INVITATION_WITH_SUBSCRIPTION("sq", 35),
    SQUARE_JOIN_WITH_SUBSCRIPTION("sq", 36),
    SQUARE_CANCEL_JOIN_REQUEST("sq", 44),
    SQUARE_DECLINE_INVITATION("sq", 45),
    SQUARE_CANCEL_INVITATION("sq", 46),
    SQUARE_BAN_MEMBER_VIA_POST_OPTIONS_MENU("sq", 52),
    SQUARE_REMOVE_POST_VIA_POST_OPTIONS_MENU("sq", 53),
    SQUARE_BAN_MEMBER_FROM_COMMENT("sq", 73),
    ENABLE_IMPROVE_SUGGESTIONS("Settings", 22),
    DISABLE_IMPROVE_SUGGESTIONS("Settings", 23),
    ENABLE_FIND_BY_PHONE_NUMBER("Settings", 24),
    DISABLE_FIND_BY_PHONE_NUMBER("Settings", 25),
    SEARCHBOX_SELECT("se", 32),
    VIEW_PHOTO_CLICKED("phst", 64),
    VIEW_ALBUM_CLICKED("phst", 65),
    CAMERA_ROLL_CLICKED("phst", 66),
    SEARCH_CLICKED("phst", 67),
    SELECT_MODE_ENTERED("phst", 68),
    SELECT_MODE_EXITED("phst", 69),
    SHARE_CLICKED("phst", 70),
    SHARE_TO_HANGOUTS_CLICKED("phst", 71),
    COPY_CLICKED("phst", 72),
    DELETE_CLICKED("phst", 73),
    SHOW_CHROME("phst", 74),
    HIDE_CHROME("phst", 75),
    /**
     * The semicolon ends the constant list. New constants must go before it and follow the same
     * (namespace, int) form, so that they go through the two-argument constructor.
     */
    SHOW_DEVICE_LOCATIONS("pr", 141);

    /**
     * Holds one instance per constant, set once in the constructor. The reference is final, but
     * the object's namespace, typeNum and typeStr fields are assigned directly from this enum, so
     * anyone holding the returned object can change what later callers of that constant see.
     */
    private final FavaDiagnosticsNamespacedType mFavaDiagnosticsNamespacedType;

    /**
     * Boxes the int with Integer.valueOf and passes null as the type string. For example,
     * LAUNCH("natapp", 1) becomes namespace "natapp", typeNum 1, typeStr null.
     */
    private OzActions(String namespace, int typeNum) {
        this(namespace, Integer.valueOf(typeNum), null);
    }

    /**
     * Only ever reached through the two-argument constructor in the shown constants, so typeNum is
     * never null here. The typeStr parameter has no effect on the stored value.
     */
    private OzActions(String namespace, Integer typeNum, String typeStr) {
        // A fresh object is created for every constant, so two constants with equal pairs, such as
        // RESHARE's neighbours that share codes, still hold separate instances.
        this.mFavaDiagnosticsNamespacedType = new FavaDiagnosticsNamespacedType();

        // The namespace and code are assigned straight into the diagnostics object's fields, with
        // no validation. An empty or duplicate namespace would be stored as given.
        this.mFavaDiagnosticsNamespacedType.namespace = namespace;
        this.mFavaDiagnosticsNamespacedType.typeNum = typeNum;
        // The typeStr argument is ignored; the type string is always left unset.
        this.mFavaDiagnosticsNamespacedType.typeStr = null;
    }

    /**
     * Returns the stored field itself, not a copy. Repeated calls on one constant yield the same
     * object, so changes made through it persist for every later caller.
     */
    public final FavaDiagnosticsNamespacedType getFavaDiagnosticsNamespacedType() {
        return this.mFavaDiagnosticsNamespacedType;
    }

    /**
     * Uses name(), which is final on enums and returns the declared identifier exactly. For
     * example, getName(SHOW_LEFT_NAV) returns "SHOW_LEFT_NAV".
     */
    public static String getName(OzActions ozActions) {
        // A null argument yields null rather than a NullPointerException, so callers can pass an
        // optional action straight through and must handle a null result.
        return ozActions == null ? null : ozActions.name();
    }
}
