/*
 * Turns ReportAbuseRequest events raised in a fragment's view into a report flow started for a
 * result, and turns that result into a ReportAbuseSubmittedEvent or a VIEW intent. The constructor
 * registers the presenter for lifecycle callbacks and for results under one id, and onViewCreated
 * keeps the view and listens on it. handle maps the request's config number to a config name and
 * starts the flow under that id. onResult maps the returned name back to the same numbering and
 * sends the event on the stored view, so onViewCreated must run before a submitted result arrives.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

public final class ReportAbusePresenter implements EventHandler, Attachable, ActivityAware, ActivityResultListener {
    /**
     * Set in onViewCreated; onResult sends ReportAbuseSubmittedEvent to this view, so it is null
     * until the fragment's view exists.
     */
    private View view;
    private final String accountName;
    /**
     * Used for the locale at construction and to build the launch request in handle.
     */
    private final Context context;
    /**
     * Used only to launch the VIEW intent in onResult.
     */
    private final Activity activity;
    private final ReportAbuseData configProvider;
    /**
     * Locale.toString of the current configuration, such as "en_US", passed as the locale on every
     * request.
     */
    private final String localeTag;
    private final FragmentViewBinder resultManager;
    /**
     * Read once from the account flag netz_dg_show_uraw_action, which defaults to false; when
     * true, every request carries the shouldDisplayNetzDgAction flag.
     */
    private final boolean showUrawAction;

    public ReportAbusePresenter(Context context, Activity activity, ComponentRegistrar3 lifecycleRegistrar, AccountDataReader accountData, FragmentViewBinder resultManager, ReportAbuseData configProvider) {
        this.context = context;
        this.activity = activity;
        this.configProvider = configProvider;
        this.resultManager = resultManager;
        this.accountName = accountData.getString2("account_name");
        this.localeTag = context.getResources().getConfiguration().locale.toString();
        this.showUrawAction = accountData.getBooleanOrDefault("netz_dg_show_uraw_action", false);
        // handle passes the same id to startForResult, which routes the flow's result back to
        // onResult.
        resultManager.register(2131428977, this);
        // Registers for lifecycle callbacks such as onViewCreated, where the event listener is
        // attached.
        lifecycleRegistrar.register(this);
    }

    /**
     * Receives only ReportAbuseRequest events, as registered in onViewCreated; the cast would
     * throw ClassCastException for any other event. It combines the event with the account name,
     * locale and data provider held since construction, then always reports HANDLED.
     */
    @Override
    public final EventResult handle(Event event) {
        ReportAbuseRequest reportAbuseRequestEvent = (ReportAbuseRequest) event;
        ReportAbuseDataBuilder builder = new ReportAbuseDataBuilder();
        int configName = reportAbuseRequestEvent.getConfigName();
        String configNameText;
        // Numbers 1 and 3 through 9 map to fixed names; for example, 4 gives
        // GOOGLE_PLUS_COMMENT_WEB. Any other value gets the literal text "null", and only 0 is
        // rejected below.
        switch (configName) {
            case 1:
                configNameText = "CONFIG_NAME_UNKNOWN";
                break;
            case 3:
                configNameText = "GOOGLE_PLUS_POST_WEB";
                break;
            case 4:
                configNameText = "GOOGLE_PLUS_COMMENT_WEB";
                break;
            case 5:
                configNameText = "GOOGLE_PLUS_PROFILE_WEB";
                break;
            case 6:
                configNameText = "GOOGLE_PLUS_PROFILE_WEB_NEW";
                break;
            case 7:
                configNameText = "GOOGLE_PLUS_PHOTOS_WEB";
                break;
            case 8:
                configNameText = "GOOGLE_PLUS_COLLECTIONS_WEB";
                break;
            case 9:
                configNameText = "GOOGLE_PLUS_COMMUNITIES_WEB";
                break;
            default:
                configNameText = "null";
                break;
        }
        // 0 marks a missing config name
        if (configName == 0) {
            // throw null raises a NullPointerException, so a request without a config name fails
            // before anything is launched.
            throw null;
        }
        builder.setConfigName(configNameText);
        builder.setData(this.configProvider);
        builder.setAccountName(this.accountName);
        builder.setReportedItemId(reportAbuseRequestEvent.getReportedItemId());
        // The extra data is taken from the event as is; a request made through
        // ReportAbuseRequest.newBuilder may still hold the empty Bundle it started with.
        builder.extraData = reportAbuseRequestEvent.getReportedItemExtraData();
        builder.locale = this.localeTag;
        if (this.showUrawAction) {
            // A one-element array converted with CollectionUtils.toList; when the flag is false,
            // no flag list is set at all.
            String[] strArr = new String[1];
            strArr[0] = "shouldDisplayNetzDgAction";
            builder.setFlags(CollectionUtils.toList(strArr));
        }
        // Launches under the id registered in the constructor; the outcome returns through
        // onResult.
        this.resultManager.startForResult(2131428977, builder.build(this.context));
        return EventResult.HANDLED;
    }

    /**
     * Stores the view that onResult later sends to, and subscribes this presenter to
     * ReportAbuseRequest events raised on it.
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        this.view = view;
        Events.listen(view, ReportAbuseRequest.class, this);
    }

    /**
     * Acts only on RESULT_OK (-1) with a non-null intent. If report_submitted is true, it turns
     * the returned config name and item id into a ReportAbuseSubmittedEvent sent to the view;
     * otherwise it may open a report URI. All other results are ignored.
     */
    @Override
    public final void onResult(int resultCode, Intent intent) {
        // Stays -1 when the config name matches no case, and the second switch then rejects it
        // with IllegalArgumentException.
        int configIndex = -1;
        if (resultCode == -1 && intent != null) {
            String configNameExtra = intent.getStringExtra("config_name");
            String reportedItemIdExtra = intent.getStringExtra("reported_item_id");
            // report_submitted defaults to false when absent, so such a result takes the
            // additional_action branch.
            if (intent.getBooleanExtra("report_submitted", false)) {
                // Cast to Bundle, so the extra must be a Bundle or absent; any other Parcelable
                // throws ClassCastException.
                Bundle extraData = (Bundle) intent.getParcelableExtra("reported_item_extra_data");
                ReportAbuseRequestBuilder builder = new ReportAbuseRequestBuilder();
                // The empty Bundle is the default extra data; it is replaced only when the intent
                // carried reported_item_extra_data.
                builder.withExtraData(ReportAbuseSubmittedBase.EMPTY_BUNDLE);
                // Maps the config name to its index, then the index to the event's config value.
                int mappedConfigName = 19;
                // A String switch on a null config_name throws NullPointerException, so a
                // submitted result must name its config. Only the listed names get an index from 0
                // to 61; for example, GOOGLE_PLUS_POST_WEB gives 1.
                switch (configNameExtra) {
                    case "MAPS_PLACE_QA_QUESTIONS":
                        configIndex = 26;
                        break;
                    case "MINDSEARCH_QUESTIONS":
                        configIndex = 37;
                        break;
                    case "GOOGLE_PLUS_COMMENT_WEB":
                        configIndex = 2;
                        break;
                    case "GOOGLE_PLUS_POST_WEB":
                        configIndex = 1;
                        break;
                    case "GOOGLE_PLUS_PHOTOS_WEB":
                        configIndex = 5;
                        break;
                    case "UGC_LIVE_COMMENTS":
                        configIndex = 35;
                        break;
                    case "LENSLETS":
                        configIndex = 47;
                        break;
                    case "SOS_LIVE_COMMENTS":
                        configIndex = 40;
                        break;
                    case "SERVICE_ENGINE_ZIPIT_REVIEW":
                        configIndex = 34;
                        break;
                    case "SITES_PAGE_QUAL":
                        configIndex = 15;
                        break;
                    case "GWM_USER_REVIEWS":
                        configIndex = 55;
                        break;
                    case "SAFEBROWSING_BINEVAL":
                        configIndex = 42;
                        break;
                    case "MAPS_PLACE_QA_REPLIES":
                        configIndex = 28;
                        break;
                    case "GOOGLE_DOMAINS_REPORTS":
                        configIndex = 49;
                        break;
                    case "CLASSROOM_STUDENT_COURSE":
                        configIndex = 16;
                        break;
                    case "GOOGLE_PLUS_COMMUNITIES_WEB":
                        configIndex = 7;
                        break;
                    case "CONFIG_NAME_UNKNOWN":
                        configIndex = 0;
                        break;
                    case "GOOGLE_PLUS_PROFILE_WEB_NEW":
                        configIndex = 4;
                        break;
                    case "GOOGLE_PLUS_PLUS_PAGE_PROFILE_WEB":
                        configIndex = 9;
                        break;
                    case "DRIVE_ARCHIVE":
                        configIndex = 31;
                        break;
                    case "GOOGLE_ULTRON_INTERNAL":
                        configIndex = 52;
                        break;
                    case "CLASSROOM_STUDENT_COMMENT":
                        configIndex = 22;
                        break;
                    case "DRIVE_IMAGE":
                        configIndex = 29;
                        break;
                    case "DRIVE_OTHER":
                        configIndex = 32;
                        break;
                    case "GWM_APP_LISTINGS":
                        configIndex = 57;
                        break;
                    case "DRIVE_VIDEO":
                        configIndex = 30;
                        break;
                    case "SEARCH_CONTRIBUTIONS_ONE_PRESENCE_LINK":
                        configIndex = 59;
                        break;
                    case "ALBUM_ARCHIVE_PHOTO":
                        configIndex = 17;
                        break;
                    case "SEARCH_CONTRIBUTIONS_WEB_STORY_TEXT":
                        configIndex = 56;
                        break;
                    case "MAPS_OFFERINGS":
                        configIndex = 19;
                        break;
                    case "ARES_TESTING":
                        configIndex = 8;
                        break;
                    case "PLAY_GAMES_GAMER_TAG":
                        configIndex = 51;
                        break;
                    case "PRODUCT_REVIEWS_UGC_IMAGES":
                        configIndex = 41;
                        break;
                    case "MINDSEARCH_ANSWERS":
                        configIndex = 38;
                        break;
                    case "SEARCH_CONTRIBUTIONS_ONE_PRESENCE_PROFILE":
                        configIndex = 58;
                        break;
                    case "JANATA_KNOWLEDGE_PANEL":
                        configIndex = 36;
                        break;
                    case "GOOGLE_PLUS_PROFILE_WEB":
                        configIndex = 3;
                        break;
                    case "DUMBLEDORE_VIDEOS":
                        configIndex = 43;
                        break;
                    case "CLASSROOM_STUDENT_STREAM_ITEM":
                        configIndex = 18;
                        break;
                    case "CLASSROOM_STUDENT_SUBMISSION":
                        configIndex = 23;
                        break;
                    case "BUSINESS_WEBSITE_BUILDER":
                        configIndex = 60;
                        break;
                    case "MAPS_PROFILE":
                        configIndex = 46;
                        break;
                    case "JANATA_HANDSHAKE_REQUEST":
                        configIndex = 39;
                        break;
                    case "GOOGLE_PLUS_COLLECTIONS_WEB":
                        configIndex = 6;
                        break;
                    case "SAVES_USER_UPLOADED_IMAGES":
                        configIndex = 61;
                        break;
                    case "DRIVE_FILE":
                        configIndex = 44;
                        break;
                    case "MAPS_PLACE_QA_ANSWERS":
                        configIndex = 27;
                        break;
                    case "DOCS_DOCUMENT":
                        configIndex = 33;
                        break;
                    case "PLAY_GAMES_FRIEND_NICKNAMES":
                        configIndex = 50;
                        break;
                    case "SEARCH_WEB_STORY":
                        configIndex = 54;
                        break;
                    case "CLASSROOM_TEACHER_COMMENT":
                        configIndex = 20;
                        break;
                    case "GMB_LOCAL_POSTS":
                        configIndex = 24;
                        break;
                    case "DRIVE_DOC":
                        configIndex = 25;
                        break;
                    case "SITES_SITE_QUAL":
                        configIndex = 14;
                        break;
                    case "ARES_FLOWER_POWER":
                        configIndex = 53;
                        break;
                    case "SITES_PAGE":
                        configIndex = 13;
                        break;
                    case "SITES_SITE":
                        configIndex = 12;
                        break;
                    case "CLASSROOM_TEACHER_SUBMISSION":
                        configIndex = 21;
                        break;
                    case "CAMEOS":
                        configIndex = 48;
                        break;
                    case "CLASSROOM_TEACHER_STREAM_ITEM":
                        configIndex = 11;
                        break;
                    case "GOOGLE_PHOTOS_COMMENTS":
                        configIndex = 10;
                        break;
                    case "DUMBLEDORE_APPS":
                        configIndex = 45;
                        break;
                    default:
                        break;
                }
                // The eight names that handle can send come back to the same number. For example,
                // GOOGLE_PLUS_COMMENT_WEB gives index 2 and then 4, and handle maps 4 to
                // GOOGLE_PLUS_COMMENT_WEB. Other names get values up to 80; for example, DRIVE_DOC
                // gives 25 and then 31.
                switch (configIndex) {
                    case 0:
                        mappedConfigName = 1;
                        break;
                    case 1:
                        mappedConfigName = 3;
                        break;
                    case 2:
                        mappedConfigName = 4;
                        break;
                    case 3:
                        mappedConfigName = 5;
                        break;
                    case 4:
                        mappedConfigName = 6;
                        break;
                    case 5:
                        mappedConfigName = 7;
                        break;
                    case 6:
                        mappedConfigName = 8;
                        break;
                    case 7:
                        mappedConfigName = 9;
                        break;
                    case 8:
                        mappedConfigName = 10;
                        break;
                    case 9:
                        mappedConfigName = 11;
                        break;
                    case 10:
                        mappedConfigName = 14;
                        break;
                    case 11:
                        mappedConfigName = 16;
                        break;
                    case 12:
                        mappedConfigName = 17;
                        break;
                    case 13:
                        mappedConfigName = 18;
                        break;
                    // Index 14, from SITES_SITE_QUAL, keeps the starting value 19 set before the
                    // first switch.
                    case 14:
                        break;
                    case 15:
                        mappedConfigName = 20;
                        break;
                    case 16:
                        mappedConfigName = 21;
                        break;
                    case 17:
                        mappedConfigName = 22;
                        break;
                    case 18:
                        mappedConfigName = 23;
                        break;
                    case 19:
                        mappedConfigName = 25;
                        break;
                    case 20:
                        mappedConfigName = 26;
                        break;
                    case 21:
                        mappedConfigName = 27;
                        break;
                    case 22:
                        mappedConfigName = 28;
                        break;
                    case 23:
                        mappedConfigName = 29;
                        break;
                    case 24:
                        mappedConfigName = 30;
                        break;
                    case 25:
                        mappedConfigName = 31;
                        break;
                    case 26:
                        mappedConfigName = 32;
                        break;
                    case 27:
                        mappedConfigName = 33;
                        break;
                    case 28:
                        mappedConfigName = 67;
                        break;
                    case 29:
                        mappedConfigName = 35;
                        break;
                    case 30:
                        mappedConfigName = 36;
                        break;
                    case 31:
                        mappedConfigName = 37;
                        break;
                    case 32:
                        mappedConfigName = 38;
                        break;
                    case 33:
                        mappedConfigName = 43;
                        break;
                    case 34:
                        mappedConfigName = 45;
                        break;
                    case 35:
                        mappedConfigName = 46;
                        break;
                    case 36:
                        mappedConfigName = 47;
                        break;
                    case 37:
                        mappedConfigName = 51;
                        break;
                    case 38:
                        mappedConfigName = 52;
                        break;
                    case 39:
                        mappedConfigName = 54;
                        break;
                    case 40:
                        mappedConfigName = 55;
                        break;
                    case 41:
                        mappedConfigName = 57;
                        break;
                    case 42:
                        mappedConfigName = 58;
                        break;
                    case 43:
                        mappedConfigName = 59;
                        break;
                    case 44:
                        mappedConfigName = 60;
                        break;
                    case 45:
                        mappedConfigName = 61;
                        break;
                    case 46:
                        mappedConfigName = 62;
                        break;
                    case 47:
                        mappedConfigName = 64;
                        break;
                    case 48:
                        mappedConfigName = 65;
                        break;
                    case 49:
                        mappedConfigName = 66;
                        break;
                    case 50:
                        mappedConfigName = 68;
                        break;
                    case 51:
                        mappedConfigName = 69;
                        break;
                    case 52:
                        mappedConfigName = 70;
                        break;
                    case 53:
                        mappedConfigName = 71;
                        break;
                    case 54:
                        mappedConfigName = 72;
                        break;
                    case 55:
                        mappedConfigName = 74;
                        break;
                    case 56:
                        mappedConfigName = 75;
                        break;
                    case 57:
                        mappedConfigName = 76;
                        break;
                    case 58:
                        mappedConfigName = 77;
                        break;
                    case 59:
                        mappedConfigName = 78;
                        break;
                    case 60:
                        mappedConfigName = 79;
                        break;
                    case 61:
                        mappedConfigName = 80;
                        break;
                    // Reached only when configIndex is still -1, because every index from 0 to 61
                    // has a case.
                    default:
                        throw new IllegalArgumentException();
                }
                builder.configName = mappedConfigName;
                // A null reported_item_id skips to the NullPointerException with the message "Null
                // reportedItemId" below.
                if (reportedItemIdExtra != null) {
                    builder.reportedItemId = reportedItemIdExtra;
                    // Replaces the empty default only when the result carried extra data.
                    if (extraData != null) {
                        builder.withExtraData(extraData);
                    }
                    // Re-reads the builder's fields and sends the event only when all three are
                    // set: a nonzero config number, an item id and extra data. The return then
                    // skips the error path.
                    int configName = builder.configName;
                    if (configName != 0) {
                        Object reportedItemId = builder.reportedItemId;
                        if (reportedItemId != null) {
                            Object reportedItemExtraData = builder.reportedItemExtraData;
                            if (reportedItemExtraData != null) {
                                Events.send(new ReportAbuseSubmittedEvent(configName, (String) reportedItemId, (Parcelable) reportedItemExtraData), this.view);
                                return;
                            }
                        }
                    }
                    // Appends each unset property's name after a space; for example, null extra
                    // data adds " reportedItemExtraData".
                    StringBuilder sb = new StringBuilder();
                    if (builder.configName == 0) {
                        sb.append(" configName");
                    }
                    if (builder.reportedItemId == null) {
                        sb.append(" reportedItemId");
                    }
                    if (builder.reportedItemExtraData == null) {
                        sb.append(" reportedItemExtraData");
                    }
                    String missing = String.valueOf(sb);
                    // For example, "Missing required properties: reportedItemExtraData"; the plain
                    // message is used when nothing was appended.
                    throw new IllegalStateException(missing.length() != 0 ? "Missing required properties:".concat(missing) : new String("Missing required properties:"));
                }
                throw new NullPointerException("Null reportedItemId");
            } else if (intent.getIntExtra("additional_action", 0) == 19) {
                // Launches from the activity given to the constructor, whereas
                // ReportAbuseController launches from its context.
                IntentLauncher.launch(this.activity, new Intent("android.intent.action.VIEW", CommonUtils.buildReportUri(configNameExtra, reportedItemIdExtra)));
            }
        }
    }
}
