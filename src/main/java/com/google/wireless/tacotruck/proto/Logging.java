/*
 * Defines a protocol buffer lite message, Targets, that has no fields of its own and carries two
 * nested enums, Views and Action, which tie named screens and user actions to fixed integer wire
 * numbers. Each enum constant stores only its wire number, which getNumber returns, and a static
 * valueOf(int) switch maps a number back to its constant, or to null when no constant has that
 * number. The message body encodes to zero bytes, always reports itself initialized, and skips
 * every field it meets when parsed, so its Builder only fulfils the library's build, clone and
 * merge contract. One shared default instance is created in a static block at the end of Targets;
 * getDefaultInstance returns it, and mergeFrom checks for it to return early.
 */
package com.google.wireless.tacotruck.proto;

/**
 * Holds the nested message types of this package; in the code here it keeps no state of its own
 * and only contains Targets and its read-only interface.
 */
public final class Logging {

  /**
   * Read-only view shared by Targets and its Builder; it declares no accessors because Targets has
   * no fields, but it lets both be passed where the lite OrBuilder type is expected.
   */
  public interface TargetsOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {
  }
  /**
   * Field-less message whose meaning lies in the two nested enums; an instance holds no data,
   * encodes to zero bytes and is always initialized.
   */
  public static final class Targets extends
      com.google.protobuf.GeneratedMessageLite implements
      TargetsOrBuilder {

    /**
     * Each constant is built from two integers, but only the second is stored, and that wire
     * number is what getNumber and valueOf use; the wire numbers, not the declaration order, must
     * stay stable for anything already encoded with them.
     */
    public enum Views
        implements com.google.protobuf.Internal.EnumLite {


      /**
       * Wire number 1, not 0: no Views constant uses 0, so valueOf(0) returns null instead of this
       * constant.
       */
      UNKNOWN(0, 1),

      HOME(1, 2),

      NOTIFICATIONS(2, 3),

      /**
       * Wire numbers do not follow declaration order; this constant stores 59, so getNumber
       * returns 59 and valueOf(59) returns GENERAL_SETTINGS, although it is only the fourth
       * constant declared.
       */
      GENERAL_SETTINGS(3, 59),

      SMS_SETTINGS(4, 81),

      LOOP_EVERYONE(5, 4),

      LOOP_CIRCLES(6, 5),

      LOOP_NEARBY(7, 6),

      LOOP_MANAGE(8, 41),

      LOOP_MODERATE_COMMENTS(9, 49),

      LOOP_WHATS_HOT(10, 62),

      LOOP_USER(11, 70),

      COMPOSE(12, 7),

      LOCATION_PICKER(13, 8),

      CIRCLE_PICKER(14, 9),

      PEOPLE_PICKER(15, 40),

      COMMENT(16, 58),

      SHARE(17, 68),

      RESHARE(18, 69),

      ACTIVITY(19, 10),

      PROFILE(20, 11),

      TABLET_PROFILE(21, 63),

      MY_PROFILE(22, 12),

      CIRCLE(23, 13),

      CIRCLES(24, 14),

      CIRCLE_SETTINGS(25, 61),

      PEOPLE_IN_CIRCLES(26, 15),

      PEOPLE_ALL_CONTACTS(27, 16),

      ADD_CIRCLE(28, 42),

      ADD_TO_CIRCLE(29, 43),

      PEOPLE_SEARCH(30, 44),

      STREAM_SELECTOR(31, 53),

      SEARCH(32, 54),

      REMOVE_FROM_CIRCLE(34, 72),

      VERIFY_PHONE(35, 55),

      COUNTRY_PICKER(36, 56),

      WW_SUGGESTIONS(37, 60),

      LIGHTBOX(38, 24),

      PHOTO(39, 23),

      PHOTOS_BY_ACTIVITY_ID(40, 29),

      PHOTOS_BY_STREAM_ID(41, 28),

      PHOTOS_FROM_MY_CIRCLES(42, 19),

      PHOTOS_FROM_MY_PHONE(43, 20),

      PHOTOS_HOME(44, 17),

      PHOTOS_LIST(45, 22),

      PHOTOS_MY_ALBUMS(46, 21),

      PHOTOS_OF_ME(47, 18),

      PHOTO_PICKER(49, 67),

      VIDEO(50, 71),

      CONVERSATIONS(51, 25),

      CONVERSATION_GROUP(52, 26),

      CONVERSATION_ONE_ON_ONE(53, 27),

      CONVERSATION_START_NEW(54, 45),

      CONVERSATION_PARTICIPANT_LIST(55, 46),

      CONVERSATION_INVITE(56, 47),

      /**
       * Here both integers happen to be 57; most constants differ, so code must never treat one as
       * the other.
       */
      HANGOUT(57, 57),

      HANGOUT_START_NEW(58, 73),

      HANGOUT_PARTICIPANTS(59, 65),

      NOTIFICATIONS_CIRCLE(60, 30),

      CONTACTS_SUGGESTIONS(61, 34),

      CONTACTS_CIRCLELIST(62, 50),

      CONTACTS_PEOPLELIST(63, 51),

      CONTACTS_BLOCKED_PEOPLE(64, 52),

      CONTACTS_SYNC_CONFIG(65, 66),

      PLATFORM_PLUS_ONE(66, 48),

      PLATFORM_THIRD_PARTY_APP(67, 75),

      EVENT(68, 64),

      CREATE_EVENT(69, 76),

      MY_EVENTS(70, 77),

      EVENT_ATTENDEES(71, 78),

      EVENT_THEMES(72, 79),

      EVENT_OPTIONS(73, 80),

      /**
       * A new Views constant needs a wire number that no case in valueOf already uses; the numbers
       * 31, 32, 33 and 35 to 39 have no constant, and the highest in use is 81.
       */
      PHOTO_UPLOAD(74, 74),

      /**
       * Closes the constant list; every constant added above also needs a matching case in
       * valueOf, otherwise valueOf returns null for its number even though getNumber reports it.
       */
      ;

      /**
       * Alias, not a new constant: it is the same instance as CIRCLE_SETTINGS, so getNumber gives
       * 61, == comparisons with CIRCLE_SETTINGS succeed, name() reports CIRCLE_SETTINGS, and
       * values() does not list it separately.
       */
      public static final Views PLUSONE = CIRCLE_SETTINGS;

      /**
       * Same kind of alias: it is the LOOP_MODERATE_COMMENTS instance with wire number 49, and
       * valueOf(49) returns LOOP_MODERATE_COMMENTS.
       */
      public static final Views PHOTOS_CROP = LOOP_MODERATE_COMMENTS;


      /**
       * Returns the stored wire number, not ordinal(); for CIRCLE_SETTINGS that is 61, while its
       * ordinal is 25 because it is the twenty-sixth constant declared.
       */
      public final int getNumber() { return value; }

      /**
       * Reverse of getNumber, done as a switch with one case per constant; any number without a
       * case, such as 0, 31 or anything above 81, reaches the default branch. This overloads
       * Enum.valueOf(String), which looks up by name and throws for an unknown name, whereas this
       * lookup by number signals a miss with null.
       */
      public static Views valueOf(int value) {
        switch (value) {
          // Case labels must stay distinct: Java rejects duplicate case constants, so two Views
          // constants cannot both be found by the same number here.
          case 1: return UNKNOWN;
          case 2: return HOME;
          case 3: return NOTIFICATIONS;
          case 59: return GENERAL_SETTINGS;
          case 81: return SMS_SETTINGS;
          case 4: return LOOP_EVERYONE;
          case 5: return LOOP_CIRCLES;
          case 6: return LOOP_NEARBY;
          case 41: return LOOP_MANAGE;
          case 49: return LOOP_MODERATE_COMMENTS;
          case 62: return LOOP_WHATS_HOT;
          case 70: return LOOP_USER;
          case 7: return COMPOSE;
          case 8: return LOCATION_PICKER;
          case 9: return CIRCLE_PICKER;
          case 40: return PEOPLE_PICKER;
          case 58: return COMMENT;
          case 68: return SHARE;
          case 69: return RESHARE;
          case 10: return ACTIVITY;
          case 11: return PROFILE;
          case 63: return TABLET_PROFILE;
          case 12: return MY_PROFILE;
          case 13: return CIRCLE;
          case 14: return CIRCLES;
          case 61: return CIRCLE_SETTINGS;
          case 15: return PEOPLE_IN_CIRCLES;
          case 16: return PEOPLE_ALL_CONTACTS;
          case 42: return ADD_CIRCLE;
          case 43: return ADD_TO_CIRCLE;
          case 44: return PEOPLE_SEARCH;
          case 53: return STREAM_SELECTOR;
          case 54: return SEARCH;
          case 72: return REMOVE_FROM_CIRCLE;
          case 55: return VERIFY_PHONE;
          case 56: return COUNTRY_PICKER;
          case 60: return WW_SUGGESTIONS;
          case 24: return LIGHTBOX;
          case 23: return PHOTO;
          case 29: return PHOTOS_BY_ACTIVITY_ID;
          case 28: return PHOTOS_BY_STREAM_ID;
          case 19: return PHOTOS_FROM_MY_CIRCLES;
          case 20: return PHOTOS_FROM_MY_PHONE;
          case 17: return PHOTOS_HOME;
          case 22: return PHOTOS_LIST;
          case 21: return PHOTOS_MY_ALBUMS;
          case 18: return PHOTOS_OF_ME;
          case 67: return PHOTO_PICKER;
          case 71: return VIDEO;
          case 25: return CONVERSATIONS;
          case 26: return CONVERSATION_GROUP;
          case 27: return CONVERSATION_ONE_ON_ONE;
          case 45: return CONVERSATION_START_NEW;
          case 46: return CONVERSATION_PARTICIPANT_LIST;
          case 47: return CONVERSATION_INVITE;
          case 57: return HANGOUT;
          case 73: return HANGOUT_START_NEW;
          case 65: return HANGOUT_PARTICIPANTS;
          case 30: return NOTIFICATIONS_CIRCLE;
          case 34: return CONTACTS_SUGGESTIONS;
          case 50: return CONTACTS_CIRCLELIST;
          case 51: return CONTACTS_PEOPLELIST;
          case 52: return CONTACTS_BLOCKED_PEOPLE;
          case 66: return CONTACTS_SYNC_CONFIG;
          case 48: return PLATFORM_PLUS_ONE;
          case 75: return PLATFORM_THIRD_PARTY_APP;
          case 64: return EVENT;
          case 76: return CREATE_EVENT;
          case 77: return MY_EVENTS;
          case 78: return EVENT_ATTENDEES;
          case 79: return EVENT_THEMES;
          case 80: return EVENT_OPTIONS;
          case 74: return PHOTO_UPLOAD;
          // Null is the not-found result, so every caller must check for it before using the
          // returned constant.
          default: return null;
        }
      }

      /**
       * Adapts valueOf to the library's EnumLiteMap interface; a lookup through this map gives
       * exactly what valueOf gives, including null for unknown numbers.
       */
      private static com.google.protobuf.Internal.EnumLiteMap<Views>
          internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<Views>() {
              public Views findValueByNumber(int number) {
                return Views.valueOf(number);
              }
            };

      /**
       * Wire number fixed when the constant is built; final, so a constant's number cannot change
       * at run time.
       */
      private final int value;

      /**
       * Stores the second argument as the wire number; for example HOME(1, 2) keeps 2, which
       * getNumber then returns.
       */
      private Views(int index, int value) {
        this.value = value;
      }
    }

    /**
     * Same layout as Views, but numbering starts at 0: UNKNOWN_ACTION has wire number 0, so
     * valueOf(0) returns it instead of null.
     */
    public enum Action
        implements com.google.protobuf.Internal.EnumLite {


      UNKNOWN_ACTION(0, 0),

      NAVIGATE_TO(1, 1),

      EXIT(2, 50),

      LAUNCH(3, 51),

      /**
       * Declared next to NAVIGATE_TO and EXIT yet numbered 176: related actions are grouped by
       * declaration while their wire numbers are spread over the range, so a constant must be
       * found through valueOf, never by arithmetic on a neighbour's number.
       */
      GAINED_FOCUS(4, 176),

      LOST_FOCUS(5, 177),

      SETTINGS_HELP(6, 2),

      SETTINGS_FEEDBACK(7, 3),

      SETTINGS_TOS(8, 4),

      SETTINGS_SIGNOUT(9, 5),

      SETTINGS_PRIVACY_POLICY(10, 175),

      NOTIFICATION_SELECT(11, 6),

      LOOP_FILTER_NEARBY(12, 7),

      LOOP_FILTER_PLACES(13, 8),

      LOOP_FILTER_EVERYONE(14, 9),

      LOOP_FILTER_CIRCLES(15, 10),

      LOOP_FILTER_WHATS_HOT(16, 178),

      LOOP_POST(17, 11),

      LOOP_CHECKIN(18, 12),

      STREAM_SELECT_ACTIVITY(19, 13),

      STREAM_SELECT_AUTHOR(20, 14),

      STREAM_SELECT_PERSON(21, 15),

      STREAM_SELECT_LOCATION(22, 16),

      STREAM_SELECT_PHOTO(23, 17),

      STREAM_DRAG_REFRESH(24, 18),

      STREAM_TAP_BUTTERBAR(25, 19),

      STREAM_GET_AUDIENCE(26, 227),

      COMPOSE_POST(27, 20),

      COMPOSE_CHANGE_ACL(28, 21),

      COMPOSE_CHANGE_LOCATION(29, 22),

      COMPOSE_TAKE_PHOTO(30, 23),

      COMPOSE_CHOOSE_PHOTO(31, 24),

      COMPOSE_AUTOCOMPLETE(32, 25),

      CIRCLE_SELECT(33, 26),

      LOCATION_SELECT(34, 27),

      LOCATION_SEARCH(35, 28),

      ACTIVITY_GET_ONE(36, 225),

      ACTIVITY_GET_STREAM(37, 226),

      ONE_UP_SELECT_AUTHOR(38, 29),

      ONE_UP_SELECT_PERSON(39, 30),

      ONE_UP_SELECT_PHOTO(40, 31),

      ONE_UP_POST_COMMENT(41, 32),

      ONE_UP_PERFORM_PLUSONE(42, 33),

      ONE_UP_MODERATE_COMMENTS(43, 52),

      ONE_UP_REMOVE_LOCATION(44, 54),

      ONE_UP_RESHARE(45, 55),

      ONE_UP_TOGGLE_ALLOW_COMMENTS(46, 56),

      ONE_UP_PLUSONE_PEOPLE_LIST(47, 217),

      ONE_UP_REMOVE_ACTIVITY(48, 53),

      ONE_UP_MUTE_ACTIVITY(49, 149),

      ONE_UP_REPORT_ABUSE_ACTIVITY(50, 150),

      ONE_UP_MARK_ACTIVITY_AS_READ(51, 151),

      ONE_UP_REPORT_ABUSE_COMMENT(52, 190),

      ONE_UP_DELETE_COMMENT(53, 191),

      ONE_UP_EDIT_ACTIVITY(54, 232),

      ONE_UP_EDIT_COMMENT(55, 233),

      PHOTOS_CREATE_PHOTO_COMMENT_REQUEST(56, 57),

      PHOTOS_GET_ALBUM_LIST_REQUEST(57, 58),

      PHOTOS_GET_ALBUM_REQUEST(58, 59),

      PHOTOS_GET_PHOTO_CONSUMPTION_STREAM_REQUEST(59, 60),

      PHOTOS_GET_PHOTOS_BY_ACTIVITY_ID_REQUEST(60, 61),

      PHOTOS_GET_PHOTOS_OF_USER_REQUEST(61, 62),

      PHOTOS_GET_STREAM_PHOTOS_REQUEST(62, 63),

      PHOTOS_PHOTO_ACTION_REQUEST(63, 64),

      PHOTOS_PHOTOS_HOME_REQUEST(64, 65),

      PHOTOS_PHOTO_PLUS_ONE_REQUEST(65, 66),

      PHOTOS_PHOTO_REPORT_ABUSE_REQUEST(66, 186),

      PHOTOS_LOAD_LIGHTBOX(67, 174),

      PHOTOS_SURPRISE_CAID(68, 179),

      PROFILE_ADD_PERSON_TO_CIRCLE(69, 34),

      PROFILE_ABOUT_TAB(70, 35),

      PROFILE_LOOP_TAB(71, 36),

      PROFILE_PEOPLE_TAB(72, 37),

      PROFILE_PHOTOS_TAB(73, 38),

      PROFILE_ABOUT_CALL_PHONE(74, 39),

      PROFILE_ABOUT_SMS(75, 40),

      PROFILE_ABOUT_EMAIL(76, 41),

      PROFILE_PEOPLE_SELECT_PERSON(77, 42),

      PEOPLE_PEOPLE_TAB(78, 43),

      PEOPLE_CIRCLES_TAB(79, 44),

      PEOPLE_SELECT_PERSON(80, 45),

      PEOPLE_SELECT_CIRCLE(81, 46),

      CONVERSATIONS_SELECT(82, 47),

      CONVERSATIONS_START_NEW(83, 127),

      CONVERSATION_ABORT_NEW(84, 128),

      CONVERSATION_RETRY_SEND(85, 129),

      GROUP_CONVERSATION_POST(86, 48),

      GROUP_CONVERSATION_TAKE_PHOTO(87, 130),

      GROUP_CONVERSATION_CHOOSE_PHOTO(88, 131),

      GROUP_CONVERSATION_MUTE(89, 132),

      GROUP_CONVERSATION_UNMUTE(90, 133),

      GROUP_CONVERSATION_ADD_PEOPLE(91, 134),

      GROUP_CONVERSATION_MAKE_CIRCLE(92, 135),

      GROUP_CONVERSATION_LEAVE(93, 136),

      GROUP_CONVERSATION_RENAME(94, 137),

      ONE_ON_ONE_CONVERSATION_POST(95, 49),

      ONE_ON_ONE_CONVERSATION_TAKE_PHOTO(96, 138),

      ONE_ON_ONE_CONVERSATION_CHOOSE_PHOTO(97, 139),

      ONE_ON_ONE_CONVERSATION_MUTE(98, 140),

      ONE_ON_ONE_CONVERSATION_UNMUTE(99, 141),

      ONE_ON_ONE_CONVERSATION_ADD_PEOPLE(100, 142),

      ONE_ON_ONE_CONVERSATION_HIDE(101, 143),

      OOB_SIGNUP_DOESNT_NEED_SIGNUP(102, 67),

      OOB_SIGNUP_ALREADY_ES_USER(103, 68),

      OOB_ERROR_TALKING_TO_SIGNUP_SERVER(104, 69),

      OOB_SIGNUP_SUCCESS(105, 70),

      OOB_SIGNUP_IS_COMPLETE_AND_REDIRECTING(106, 71),

      OOB_ERROR_SOY_TEMPLATE(107, 72),

      OOB_SHOW_PHONE_VERIFICATION_SENT_DIALOG(108, 73),

      OOB_SHOW_PHONE_VIEW_CANT_VERIFY(109, 74),

      OOB_SHOW_MAIN_VIEW(110, 75),

      OOB_ERROR_PHONE_VERIFICATION_FAILED(111, 76),

      OOB_ERROR_VALIDATING_NUMBER(112, 77),

      OOB_SHOW_TOS_VIEW(113, 78),

      OOB_SHOW_PHONE_VIEW(114, 79),

      OOB_ERROR_PROFILE_BLOCKED_DUE_TO_NAME_VIOLATION(115, 80),

      OOB_SHOW_NAME_CHANGE_DIALOG(116, 81),

      OOB_SHOW_PICASA_VIEW(117, 82),

      OOB_SKIPPING_SMS_FOR_JAPAN(118, 83),

      OOB_ERROR_SETTING_ES_MOBILE_BIT(119, 84),

      OOB_ERROR_SIGNUPS_DISABLED(120, 85),

      OOB_ERROR_DASHER_ADMIN_DISABLED(121, 86),

      OOB_ERROR_PROFILE_BLOCKED(122, 87),

      OOB_ERROR_UNDERAGE_USER(123, 88),

      OOB_ERROR_REQUIRES_VERIFICATION(124, 89),

      OOB_ERROR_UNRECOVERABLE_ERROR_OTHER(125, 90),

      OOB_ERROR_ACCOUNT_LOCKED_DUE_TO_AGE(126, 91),

      OOB_ERROR_CANNOT_UPGRADE_DUE_TO_AGE(127, 92),

      OOB_ERROR_CANNOT_UPGRADE(128, 93),

      OOB_ERROR_BAD_NAME(129, 94),

      OOB_ERROR_BAD_BIRTHDAY(130, 95),

      OOB_ERROR_USER_NAME_INVALID(131, 96),

      OOB_ERROR_PHONE_VERIFICATION(132, 110),

      OOB_CAMERA_SYNC_OPTED_IN(133, 97),

      OOB_CAMERA_SYNC_WIFI_ONLY_OPTED_IN(134, 109),

      OOB_CAMERA_SYNC_OPTED_OUT(135, 98),

      OOB_ERROR_BAD_NAME_HARD_FAIL(136, 119),

      OOB_DASHER_WARNING(137, 123),

      WAGON_START_PHONE_VERIFICATION(138, 214),

      WAGON_VALIDATE_PHONE_NUMBER(139, 215),

      WAGON_REMOVE_PHONE_NUMBER(140, 216),

      CS_SETTINGS_OPTED_IN(141, 99),

      CS_SETTINGS_OPTED_OUT(142, 100),

      CS_SETTINGS_SYNC_ALL(143, 101),

      CS_SETTINGS_UPLOAD_VIA_PHOTOS_VIA_MOBILE(144, 102),

      CS_SETTINGS_UPLOAD_VIA_PHOTOS_VIA_WIFI_ONLY(145, 124),

      CS_SETTINGS_UPLOAD_VIA_VIDEOS_VIA_MOBILE(146, 125),

      CS_SETTINGS_UPLOAD_VIA_VIDEOS_VIA_WIFI_ONLY(147, 126),

      CS_SETTINGS_UPLOAD_VIA_PHOTOS_AND_VIDEOS_VIA_MOBILE(148, 103),

      CS_SETTINGS_UPLOAD_VIA_PHOTOS_AND_VIDEOS_VIA_WIFI_ONLY(149, 104),

      CS_SETTINGS_ROAMING_ENABLED(150, 105),

      CS_SETTINGS_ROAMING_DISABLED(151, 106),

      CS_SETTINGS_UPLOAD_WHEN_CHARGING_ONLY_ENABLED(152, 107),

      CS_SETTINGS_UPLOAD_WHEN_CHARGING_ONLY_DISABLED(153, 108),

      PLATFORM_CLICKED_PLUSONE(154, 113),

      PLATFORM_CONFIRM_PLUSONE(155, 114),

      PLATFORM_CANCEL_PLUSONE(156, 115),

      PLATFORM_PLUSONE_CONFIRMED(157, 228),

      PLATFORM_PLUSONE_CANCELED(158, 229),

      PLATFORM_UNDO_PLUSONE_CONFIRMED(159, 230),

      PLATFORM_UNDO_PLUSONE_CANCELED(160, 231),

      PLATFORM_ABUSE_PLUSONE(161, 116),

      PLATFORM_READ_PLUSONES(162, 117),

      PLATFORM_READ_PLUSONES_ERROR(163, 209),

      PLATFORM_WRITE_PLUSONE(164, 118),

      /**
       * The error variant is numbered 192, far from PLATFORM_WRITE_PLUSONE at 118; pairs of
       * related actions cannot be derived from each other's numbers.
       */
      PLATFORM_WRITE_PLUSONE_ERROR(165, 192),

      PLATFORM_ERROR_PLUSONE(166, 157),

      PLATFORM_PLUSONE_FRIENDS_SHOWN(167, 158),

      PLATFORM_PLUSONE_PREVIEW_SHOWN(168, 159),

      PLATFORM_CLICKED_SHARE(169, 153),

      PLATFORM_CONFIRM_SHARE(170, 154),

      PLATFORM_CANCEL_SHARE(171, 155),

      PLATFORM_CLICKED_SHARE_FROM_PLUSONE(172, 160),

      PLATFORM_ERROR_SHARE(173, 161),

      PLATFORM_SHARE_PREVIEW_SHOWN(174, 162),

      PLATFORM_SHARE_PREVIEW_ERROR(175, 195),

      PLATFORM_SHARE_COMMENT_ADDED(176, 163),

      PLATFORM_SHARE_POST(177, 193),

      PLATFORM_SHARE_POST_ERROR(178, 194),

      PLATFORM_SHARE_POST_WITH_ATTACHMENT(179, 234),

      PLATFORM_SHARE_POST_WITH_COMMENT(180, 235),

      PLATFORM_SHARE_POST_WITH_LOCATION(181, 236),

      PLATFORM_SHARE_POST_WITH_URL(182, 237),

      PLATFORM_CIRCLES_SHARE_ACL_ADDED(183, 164),

      PLATFORM_PEOPLE_SHARE_ACL_ADDED(184, 165),

      PLATFORM_OTHER_SHARE_ACL_ADDED(185, 166),

      PLATFORM_GET_ACCOUNT(186, 156),

      PLATFORM_SHOW_AUTHORIZE(187, 196),

      PLATFORM_SHARE_CLICKED_LOCATION(188, 197),

      PLATFORM_SHARE_CLICKED_ACL(189, 198),

      PLATFORM_SHARE_CLICKED_CAMERA(190, 199),

      PLATFORM_SHARE_CLICKED_GALLERY(191, 200),

      PLATFORM_SHARE_REMOVE_URL(192, 201),

      PLATFORM_CONNECT_SHOW_OOB(193, 202),

      PLATFORM_CONNECT_SELECT_ACCOUNT(194, 203),

      PLATFORM_CANCEL_OOB(195, 204),

      PLATFORM_AUDIENCE_VIEW_CLICKED(196, 240),

      PLATFORM_AUDIENCE_VIEW_CIRCLE_ADDED(197, 241),

      PLATFORM_AUDIENCE_VIEW_PERSON_ADDED(198, 242),

      ADS_READ_PLUSONES(199, 167),

      ADS_CLICKED_PLUSONE(200, 168),

      ADS_CONFIRM_PLUSONE(201, 169),

      ADS_CANCEL_PLUSONE(202, 170),

      ADS_ABUSE_PLUSONE(203, 171),

      ADS_ERROR_PLUSONE(204, 172),

      ADS_PLUSONE_FRIENDS_SHOWN(205, 173),

      CAMERA_SYNC_ENABLED(206, 111),

      CAMERA_SYNC_DISABLED(207, 112),

      NATIVE_APP_PROMO_IMPRESSION(208, 120),

      NATIVE_APP_PROMO_DOWNLOAD(209, 121),

      NATIVE_APP_PROMO_DISMISS(210, 122),

      CONVERSATIONS_EMPTY(211, 144),

      CONVERSATION_AUTO_RETRY_SUCCESS(212, 145),

      CONVERSATION_AUTO_RETRY_FAIL(213, 146),

      CONVERSATION_MANUAL_RETRY_FAIL(214, 147),

      CONVERSATION_MANUAL_RETRY_SUCCESS(215, 148),

      C2DM_MESSAGE_RECEIVED(216, 184),

      MESSAGE_RECEIVED(217, 185),

      CONVERSATION_LIST(218, 187),

      CONVERSATION_EVENT_STREAM(219, 188),

      CONVERSATION_MESSAGE(220, 189),

      WARM_WELCOME_PROMPT_IMPRESSION(221, 180),

      WARM_WELCOME_PROMPT_ACCEPT(222, 181),

      WARM_WELCOME_LAUNCH(223, 182),

      WARM_WELCOME_ADD_PERSON_TO_CIRCLE(224, 183),

      PHOTO_UPLOAD_SUCCESS(225, 205),

      PHOTO_UPLOAD_FAIL(226, 206),

      PHOTO_UPLOAD_USER_ABORT(227, 207),

      PHOTO_UPLOAD_FILE_TOO_BIG(228, 208),

      EVENTS_CREATE(229, 210),

      EVENTS_ADD_DESCRIPTION(230, 211),

      EVENTS_ADD_END_TIME(231, 212),

      EVENTS_VIEW_LOCATION_ON_MAP(232, 213),

      EVENTS_GET_EVENT(233, 218),

      EVENTS_DELETE(234, 219),

      EVENTS_HOME(235, 220),

      EVENTS_INVITE(236, 221),

      EVENTS_POLL_EVENT(237, 222),

      EVENTS_RSVP(238, 223),

      EVENTS_THEMES(239, 224),

      EVENTS_INVITEE_LIST(240, 238),

      EVENTS_MANAGE_GUESTS(241, 239),

      /**
       * Closes the Action list; the highest wire number in use is 242, and gaps such as 152 have
       * no constant, so valueOf returns null for them.
       */
      ;


      /**
       * Returns the stored wire number; for EXIT that is 50 although it is the third constant
       * declared, with ordinal 2.
       */
      public final int getNumber() { return value; }

      /**
       * Maps a wire number back to its constant through one case per constant; a new constant
       * given a number already listed could not get its own case, because Java rejects duplicate
       * case labels.
       */
      public static Action valueOf(int value) {
        switch (value) {
          // Zero is a real value here, unlike in Views, where it has no constant.
          case 0: return UNKNOWN_ACTION;
          case 1: return NAVIGATE_TO;
          case 50: return EXIT;
          case 51: return LAUNCH;
          case 176: return GAINED_FOCUS;
          case 177: return LOST_FOCUS;
          case 2: return SETTINGS_HELP;
          case 3: return SETTINGS_FEEDBACK;
          case 4: return SETTINGS_TOS;
          case 5: return SETTINGS_SIGNOUT;
          case 175: return SETTINGS_PRIVACY_POLICY;
          case 6: return NOTIFICATION_SELECT;
          case 7: return LOOP_FILTER_NEARBY;
          case 8: return LOOP_FILTER_PLACES;
          case 9: return LOOP_FILTER_EVERYONE;
          case 10: return LOOP_FILTER_CIRCLES;
          case 178: return LOOP_FILTER_WHATS_HOT;
          case 11: return LOOP_POST;
          case 12: return LOOP_CHECKIN;
          case 13: return STREAM_SELECT_ACTIVITY;
          case 14: return STREAM_SELECT_AUTHOR;
          case 15: return STREAM_SELECT_PERSON;
          case 16: return STREAM_SELECT_LOCATION;
          case 17: return STREAM_SELECT_PHOTO;
          case 18: return STREAM_DRAG_REFRESH;
          case 19: return STREAM_TAP_BUTTERBAR;
          case 227: return STREAM_GET_AUDIENCE;
          case 20: return COMPOSE_POST;
          case 21: return COMPOSE_CHANGE_ACL;
          case 22: return COMPOSE_CHANGE_LOCATION;
          case 23: return COMPOSE_TAKE_PHOTO;
          case 24: return COMPOSE_CHOOSE_PHOTO;
          case 25: return COMPOSE_AUTOCOMPLETE;
          case 26: return CIRCLE_SELECT;
          case 27: return LOCATION_SELECT;
          case 28: return LOCATION_SEARCH;
          case 225: return ACTIVITY_GET_ONE;
          case 226: return ACTIVITY_GET_STREAM;
          case 29: return ONE_UP_SELECT_AUTHOR;
          case 30: return ONE_UP_SELECT_PERSON;
          case 31: return ONE_UP_SELECT_PHOTO;
          case 32: return ONE_UP_POST_COMMENT;
          case 33: return ONE_UP_PERFORM_PLUSONE;
          case 52: return ONE_UP_MODERATE_COMMENTS;
          case 54: return ONE_UP_REMOVE_LOCATION;
          case 55: return ONE_UP_RESHARE;
          case 56: return ONE_UP_TOGGLE_ALLOW_COMMENTS;
          case 217: return ONE_UP_PLUSONE_PEOPLE_LIST;
          case 53: return ONE_UP_REMOVE_ACTIVITY;
          case 149: return ONE_UP_MUTE_ACTIVITY;
          case 150: return ONE_UP_REPORT_ABUSE_ACTIVITY;
          case 151: return ONE_UP_MARK_ACTIVITY_AS_READ;
          case 190: return ONE_UP_REPORT_ABUSE_COMMENT;
          case 191: return ONE_UP_DELETE_COMMENT;
          case 232: return ONE_UP_EDIT_ACTIVITY;
          case 233: return ONE_UP_EDIT_COMMENT;
          case 57: return PHOTOS_CREATE_PHOTO_COMMENT_REQUEST;
          case 58: return PHOTOS_GET_ALBUM_LIST_REQUEST;
          case 59: return PHOTOS_GET_ALBUM_REQUEST;
          case 60: return PHOTOS_GET_PHOTO_CONSUMPTION_STREAM_REQUEST;
          case 61: return PHOTOS_GET_PHOTOS_BY_ACTIVITY_ID_REQUEST;
          case 62: return PHOTOS_GET_PHOTOS_OF_USER_REQUEST;
          case 63: return PHOTOS_GET_STREAM_PHOTOS_REQUEST;
          case 64: return PHOTOS_PHOTO_ACTION_REQUEST;
          case 65: return PHOTOS_PHOTOS_HOME_REQUEST;
          case 66: return PHOTOS_PHOTO_PLUS_ONE_REQUEST;
          case 186: return PHOTOS_PHOTO_REPORT_ABUSE_REQUEST;
          case 174: return PHOTOS_LOAD_LIGHTBOX;
          case 179: return PHOTOS_SURPRISE_CAID;
          case 34: return PROFILE_ADD_PERSON_TO_CIRCLE;
          case 35: return PROFILE_ABOUT_TAB;
          case 36: return PROFILE_LOOP_TAB;
          case 37: return PROFILE_PEOPLE_TAB;
          case 38: return PROFILE_PHOTOS_TAB;
          case 39: return PROFILE_ABOUT_CALL_PHONE;
          case 40: return PROFILE_ABOUT_SMS;
          case 41: return PROFILE_ABOUT_EMAIL;
          case 42: return PROFILE_PEOPLE_SELECT_PERSON;
          case 43: return PEOPLE_PEOPLE_TAB;
          case 44: return PEOPLE_CIRCLES_TAB;
          case 45: return PEOPLE_SELECT_PERSON;
          case 46: return PEOPLE_SELECT_CIRCLE;
          case 47: return CONVERSATIONS_SELECT;
          case 127: return CONVERSATIONS_START_NEW;
          case 128: return CONVERSATION_ABORT_NEW;
          case 129: return CONVERSATION_RETRY_SEND;
          case 48: return GROUP_CONVERSATION_POST;
          case 130: return GROUP_CONVERSATION_TAKE_PHOTO;
          case 131: return GROUP_CONVERSATION_CHOOSE_PHOTO;
          case 132: return GROUP_CONVERSATION_MUTE;
          case 133: return GROUP_CONVERSATION_UNMUTE;
          case 134: return GROUP_CONVERSATION_ADD_PEOPLE;
          case 135: return GROUP_CONVERSATION_MAKE_CIRCLE;
          case 136: return GROUP_CONVERSATION_LEAVE;
          case 137: return GROUP_CONVERSATION_RENAME;
          case 49: return ONE_ON_ONE_CONVERSATION_POST;
          case 138: return ONE_ON_ONE_CONVERSATION_TAKE_PHOTO;
          case 139: return ONE_ON_ONE_CONVERSATION_CHOOSE_PHOTO;
          case 140: return ONE_ON_ONE_CONVERSATION_MUTE;
          case 141: return ONE_ON_ONE_CONVERSATION_UNMUTE;
          case 142: return ONE_ON_ONE_CONVERSATION_ADD_PEOPLE;
          case 143: return ONE_ON_ONE_CONVERSATION_HIDE;
          case 67: return OOB_SIGNUP_DOESNT_NEED_SIGNUP;
          case 68: return OOB_SIGNUP_ALREADY_ES_USER;
          case 69: return OOB_ERROR_TALKING_TO_SIGNUP_SERVER;
          case 70: return OOB_SIGNUP_SUCCESS;
          case 71: return OOB_SIGNUP_IS_COMPLETE_AND_REDIRECTING;
          case 72: return OOB_ERROR_SOY_TEMPLATE;
          case 73: return OOB_SHOW_PHONE_VERIFICATION_SENT_DIALOG;
          case 74: return OOB_SHOW_PHONE_VIEW_CANT_VERIFY;
          case 75: return OOB_SHOW_MAIN_VIEW;
          case 76: return OOB_ERROR_PHONE_VERIFICATION_FAILED;
          case 77: return OOB_ERROR_VALIDATING_NUMBER;
          case 78: return OOB_SHOW_TOS_VIEW;
          case 79: return OOB_SHOW_PHONE_VIEW;
          case 80: return OOB_ERROR_PROFILE_BLOCKED_DUE_TO_NAME_VIOLATION;
          case 81: return OOB_SHOW_NAME_CHANGE_DIALOG;
          case 82: return OOB_SHOW_PICASA_VIEW;
          case 83: return OOB_SKIPPING_SMS_FOR_JAPAN;
          case 84: return OOB_ERROR_SETTING_ES_MOBILE_BIT;
          case 85: return OOB_ERROR_SIGNUPS_DISABLED;
          case 86: return OOB_ERROR_DASHER_ADMIN_DISABLED;
          case 87: return OOB_ERROR_PROFILE_BLOCKED;
          case 88: return OOB_ERROR_UNDERAGE_USER;
          case 89: return OOB_ERROR_REQUIRES_VERIFICATION;
          case 90: return OOB_ERROR_UNRECOVERABLE_ERROR_OTHER;
          case 91: return OOB_ERROR_ACCOUNT_LOCKED_DUE_TO_AGE;
          case 92: return OOB_ERROR_CANNOT_UPGRADE_DUE_TO_AGE;
          case 93: return OOB_ERROR_CANNOT_UPGRADE;
          case 94: return OOB_ERROR_BAD_NAME;
          case 95: return OOB_ERROR_BAD_BIRTHDAY;
          case 96: return OOB_ERROR_USER_NAME_INVALID;
          case 110: return OOB_ERROR_PHONE_VERIFICATION;
          case 97: return OOB_CAMERA_SYNC_OPTED_IN;
          case 109: return OOB_CAMERA_SYNC_WIFI_ONLY_OPTED_IN;
          case 98: return OOB_CAMERA_SYNC_OPTED_OUT;
          case 119: return OOB_ERROR_BAD_NAME_HARD_FAIL;
          case 123: return OOB_DASHER_WARNING;
          case 214: return WAGON_START_PHONE_VERIFICATION;
          case 215: return WAGON_VALIDATE_PHONE_NUMBER;
          case 216: return WAGON_REMOVE_PHONE_NUMBER;
          case 99: return CS_SETTINGS_OPTED_IN;
          case 100: return CS_SETTINGS_OPTED_OUT;
          case 101: return CS_SETTINGS_SYNC_ALL;
          case 102: return CS_SETTINGS_UPLOAD_VIA_PHOTOS_VIA_MOBILE;
          case 124: return CS_SETTINGS_UPLOAD_VIA_PHOTOS_VIA_WIFI_ONLY;
          case 125: return CS_SETTINGS_UPLOAD_VIA_VIDEOS_VIA_MOBILE;
          case 126: return CS_SETTINGS_UPLOAD_VIA_VIDEOS_VIA_WIFI_ONLY;
          case 103: return CS_SETTINGS_UPLOAD_VIA_PHOTOS_AND_VIDEOS_VIA_MOBILE;
          case 104: return CS_SETTINGS_UPLOAD_VIA_PHOTOS_AND_VIDEOS_VIA_WIFI_ONLY;
          case 105: return CS_SETTINGS_ROAMING_ENABLED;
          case 106: return CS_SETTINGS_ROAMING_DISABLED;
          case 107: return CS_SETTINGS_UPLOAD_WHEN_CHARGING_ONLY_ENABLED;
          case 108: return CS_SETTINGS_UPLOAD_WHEN_CHARGING_ONLY_DISABLED;
          case 113: return PLATFORM_CLICKED_PLUSONE;
          case 114: return PLATFORM_CONFIRM_PLUSONE;
          case 115: return PLATFORM_CANCEL_PLUSONE;
          case 228: return PLATFORM_PLUSONE_CONFIRMED;
          case 229: return PLATFORM_PLUSONE_CANCELED;
          case 230: return PLATFORM_UNDO_PLUSONE_CONFIRMED;
          case 231: return PLATFORM_UNDO_PLUSONE_CANCELED;
          case 116: return PLATFORM_ABUSE_PLUSONE;
          case 117: return PLATFORM_READ_PLUSONES;
          case 209: return PLATFORM_READ_PLUSONES_ERROR;
          case 118: return PLATFORM_WRITE_PLUSONE;
          case 192: return PLATFORM_WRITE_PLUSONE_ERROR;
          case 157: return PLATFORM_ERROR_PLUSONE;
          case 158: return PLATFORM_PLUSONE_FRIENDS_SHOWN;
          case 159: return PLATFORM_PLUSONE_PREVIEW_SHOWN;
          case 153: return PLATFORM_CLICKED_SHARE;
          case 154: return PLATFORM_CONFIRM_SHARE;
          case 155: return PLATFORM_CANCEL_SHARE;
          case 160: return PLATFORM_CLICKED_SHARE_FROM_PLUSONE;
          case 161: return PLATFORM_ERROR_SHARE;
          case 162: return PLATFORM_SHARE_PREVIEW_SHOWN;
          case 195: return PLATFORM_SHARE_PREVIEW_ERROR;
          case 163: return PLATFORM_SHARE_COMMENT_ADDED;
          case 193: return PLATFORM_SHARE_POST;
          case 194: return PLATFORM_SHARE_POST_ERROR;
          case 234: return PLATFORM_SHARE_POST_WITH_ATTACHMENT;
          case 235: return PLATFORM_SHARE_POST_WITH_COMMENT;
          case 236: return PLATFORM_SHARE_POST_WITH_LOCATION;
          case 237: return PLATFORM_SHARE_POST_WITH_URL;
          case 164: return PLATFORM_CIRCLES_SHARE_ACL_ADDED;
          case 165: return PLATFORM_PEOPLE_SHARE_ACL_ADDED;
          case 166: return PLATFORM_OTHER_SHARE_ACL_ADDED;
          case 156: return PLATFORM_GET_ACCOUNT;
          case 196: return PLATFORM_SHOW_AUTHORIZE;
          case 197: return PLATFORM_SHARE_CLICKED_LOCATION;
          case 198: return PLATFORM_SHARE_CLICKED_ACL;
          case 199: return PLATFORM_SHARE_CLICKED_CAMERA;
          case 200: return PLATFORM_SHARE_CLICKED_GALLERY;
          case 201: return PLATFORM_SHARE_REMOVE_URL;
          case 202: return PLATFORM_CONNECT_SHOW_OOB;
          case 203: return PLATFORM_CONNECT_SELECT_ACCOUNT;
          case 204: return PLATFORM_CANCEL_OOB;
          case 240: return PLATFORM_AUDIENCE_VIEW_CLICKED;
          case 241: return PLATFORM_AUDIENCE_VIEW_CIRCLE_ADDED;
          case 242: return PLATFORM_AUDIENCE_VIEW_PERSON_ADDED;
          case 167: return ADS_READ_PLUSONES;
          case 168: return ADS_CLICKED_PLUSONE;
          case 169: return ADS_CONFIRM_PLUSONE;
          case 170: return ADS_CANCEL_PLUSONE;
          case 171: return ADS_ABUSE_PLUSONE;
          case 172: return ADS_ERROR_PLUSONE;
          case 173: return ADS_PLUSONE_FRIENDS_SHOWN;
          case 111: return CAMERA_SYNC_ENABLED;
          case 112: return CAMERA_SYNC_DISABLED;
          case 120: return NATIVE_APP_PROMO_IMPRESSION;
          case 121: return NATIVE_APP_PROMO_DOWNLOAD;
          case 122: return NATIVE_APP_PROMO_DISMISS;
          case 144: return CONVERSATIONS_EMPTY;
          case 145: return CONVERSATION_AUTO_RETRY_SUCCESS;
          case 146: return CONVERSATION_AUTO_RETRY_FAIL;
          case 147: return CONVERSATION_MANUAL_RETRY_FAIL;
          case 148: return CONVERSATION_MANUAL_RETRY_SUCCESS;
          case 184: return C2DM_MESSAGE_RECEIVED;
          case 185: return MESSAGE_RECEIVED;
          case 187: return CONVERSATION_LIST;
          case 188: return CONVERSATION_EVENT_STREAM;
          case 189: return CONVERSATION_MESSAGE;
          case 180: return WARM_WELCOME_PROMPT_IMPRESSION;
          case 181: return WARM_WELCOME_PROMPT_ACCEPT;
          case 182: return WARM_WELCOME_LAUNCH;
          case 183: return WARM_WELCOME_ADD_PERSON_TO_CIRCLE;
          case 205: return PHOTO_UPLOAD_SUCCESS;
          case 206: return PHOTO_UPLOAD_FAIL;
          case 207: return PHOTO_UPLOAD_USER_ABORT;
          case 208: return PHOTO_UPLOAD_FILE_TOO_BIG;
          case 210: return EVENTS_CREATE;
          case 211: return EVENTS_ADD_DESCRIPTION;
          case 212: return EVENTS_ADD_END_TIME;
          case 213: return EVENTS_VIEW_LOCATION_ON_MAP;
          case 218: return EVENTS_GET_EVENT;
          case 219: return EVENTS_DELETE;
          case 220: return EVENTS_HOME;
          case 221: return EVENTS_INVITE;
          case 222: return EVENTS_POLL_EVENT;
          case 223: return EVENTS_RSVP;
          case 224: return EVENTS_THEMES;
          case 238: return EVENTS_INVITEE_LIST;
          case 239: return EVENTS_MANAGE_GUESTS;
          // Any other number, for example 152 or 243, returns null rather than throwing.
          default: return null;
        }
      }

      /**
       * Same adapter as in Views: a lookup by number through this map delegates to Action.valueOf
       * and returns null for numbers without a constant.
       */
      private static com.google.protobuf.Internal.EnumLiteMap<Action>
          internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<Action>() {
              public Action findValueByNumber(int number) {
                return Action.valueOf(number);
              }
            };

      /**
       * Wire number of this action, set once by the constructor and never changed.
       */
      private final int value;

      /**
       * Keeps only the second argument; EXIT(2, 50) stores 50, and that is the number getNumber
       * and valueOf work with.
       */
      private Action(int index, int value) {
        this.value = value;
      }
    }


    /**
     * Called by buildPartial; passes the builder to the GeneratedMessageLite constructor, and no
     * fields are copied because Targets declares none.
     */
    private Targets(Builder builder) {
      super(builder);
    }
    /**
     * Makes an instance without any builder; in the code here only the static block uses it, to
     * create the default instance.
     */
    private Targets(boolean noInit) {}

    /**
     * Shared empty instance assigned once in the static block; final, so every call to
     * getDefaultInstance returns the same object.
     */
    private static final Targets defaultInstance;
    /**
     * Entry point for the shared empty message, which is also the value mergeFrom compares
     * against.
     */
    public static Targets getDefaultInstance() {
      return defaultInstance;
    }

    /**
     * Instance form of getDefaultInstance for callers holding a message; returns the same shared
     * object.
     */
    public Targets getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Run by the static block right after the default instance is made; with no fields there is
     * nothing to set.
     */
    private void initFields() {
    }
    /**
     * Cache for isInitialized: -1 means not yet computed and 1 means initialized; the code here
     * never stores any other value.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      // Any value other than -1 is a cached answer and is returned directly.
      if (isInitialized != -1) return isInitialized == 1;

      // No required fields to check, so the first call records 1 and every later call returns true
      // from the cache.
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Calls getSerializedSize first so the size cache is filled, then writes nothing because there
     * are no fields; a Targets written to a stream adds zero bytes.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
    }

    /**
     * Cache for getSerializedSize: -1 marks not yet computed, any other value is the byte count
     * already found.
     */
    private int memoizedSerializedSize = -1;

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      // No fields contribute, so the size is 0; caching it means later calls return at the check
      // above without recomputing.
      size = 0;
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Fixed version number for Java serialization of Targets.
     */
    private static final long serialVersionUID = 0L;
    /**
     * Delegates Java serialization to the replacement object supplied by the superclass instead of
     * serializing this instance directly.
     */
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * Every builder comes from Builder.create(); the overload below then merges a prototype into
     * it.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Fresh builder merged from a prototype; for Targets the merge copies nothing, since there are
     * no fields to take.
     */
    public static Builder newBuilder(com.google.wireless.tacotruck.proto.Logging.Targets prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    /**
     * Builder seeded from this message through newBuilder(prototype); the message itself is not
     * changed.
     */
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Mutable side of Targets; it holds no state of its own, so every message it builds has the
     * same empty content as the default instance.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.google.wireless.tacotruck.proto.Logging.Targets, Builder>
        implements com.google.wireless.tacotruck.proto.Logging.TargetsOrBuilder {
      /**
       * Private so that builders are only made through create, and in turn through newBuilder.
       */
      private Builder() {
        maybeForceBuilderInitialization();
      }

      /**
       * Hook run from the constructor; with no nested message fields there is nothing to set up.
       */
      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets through the superclass and returns this, so calls can be chained.
       */
      @Override
      public Builder clear() {
        super.clear();
        return this;
      }

      /**
       * Snapshots the current contents with buildPartial and merges them into a new builder, so
       * later edits to either builder do not reach the other.
       */
      @Override
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      /**
       * Gives the same shared empty instance as Targets.getDefaultInstance.
       */
      public com.google.wireless.tacotruck.proto.Logging.Targets getDefaultInstanceForType() {
        return com.google.wireless.tacotruck.proto.Logging.Targets.getDefaultInstance();
      }

      /**
       * Checks isInitialized before handing out the message and throws the library's
       * uninitialized-message exception on failure; Targets always reports true, so the result of
       * buildPartial is returned.
       */
      public com.google.wireless.tacotruck.proto.Logging.Targets build() {
        com.google.wireless.tacotruck.proto.Logging.Targets result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Builds without the initialization check; build calls this and then validates the result.
       */
      public com.google.wireless.tacotruck.proto.Logging.Targets buildPartial() {
        return new com.google.wireless.tacotruck.proto.Logging.Targets(this);
      }

      /**
       * Merging the default instance returns early; any other Targets, and a null argument as
       * well, also leaves the builder unchanged, because there are no fields to copy.
       */
      public Builder mergeFrom(com.google.wireless.tacotruck.proto.Logging.Targets other) {
        if (other == com.google.wireless.tacotruck.proto.Logging.Targets.getDefaultInstance())
          return this;
        return this;
      }

      /**
       * Always true: a builder with no fields has no required field that could be missing.
       */
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Reads tags until the input ends or a group is closed. Since Targets declares no fields,
       * every tag goes to parseUnknownField, which consumes that field so the loop advances to the
       * next tag instead of reading the same one again.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        while (true) {
          // readTag returns 0 when there is no more input, which the case below treats as the end
          // of this message.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              return this;
            default: {
              // A false return means the tag closed a group, so parsing of this message stops and
              // the builder is returned as it is.
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                return this;
              }
              break;
            }
          }
        }
      }
    }

    static {
      // Runs during class initialization, so defaultInstance is set before getDefaultInstance can
      // return it; initFields follows the no-init constructor so the instance is prepared in the
      // usual order.
      defaultInstance = new Targets(true);
      defaultInstance.initFields();
    }
  }

}
