/*
 * Static helpers for the social UI. Cache-key builders prefix an id with a fixed namespace string.
 * The search intent builders fill a SearchStreamArguments message through its builder, and
 * createSearchStreamIntent wraps it with the account id in an intent for
 * MaterialSearchStreamActivity. Dialog registration methods attach one positive and one negative
 * click listener to a fragment, and isBrandPage reads its answer through
 * getSingleEntityProperties. The class declares no fields, so its helpers share no state; the only
 * instance methods are the empty stream callbacks.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.google.android.apps.plus.search.stream.MaterialSearchStreamActivity;

import j$.nio.channels.DesugarChannels;

import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.util.Collection;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class SocialIntentHelper
{

    /**
     * Answers the buttons of the check-box confirmation dialog: OK sends up the deletion of what
     * the dialog names; cancel only closes it.
     */
    public static void registerHandlers(BaseAndroidFragment fragment, CheckboxDialogPeer peer) {
        // Same positive handler as registerCardControllerHandlers, a CardActionHandler with 2 over
        // the peer; only the negative listener's key differs, 23 here against 0 there.
        Events.listen(fragment, DialogPositiveClickEvent.class, new CardActionHandler(peer, 2));
        Events.listen(fragment, DialogNegativeClickEvent.class, new IntKeyedListener(23));
    }

    /**
     * Each key builder appends the id to a fixed prefix: flairStreamId("42") gives
     * "flairItems::gaiaId:42". A null id gives the literal text "null" after the prefix, since
     * StringBuilder.append(String) writes "null" for null.
     */
    public static String flairStreamId(String s)
    {
        return (new StringBuilder("flairItems::gaiaId:")).append(s).toString();
    }

    public static String getAuthorNameKey(String s)
    {
        return (new StringBuilder("socialPost::authorName:")).append(s).toString();
    }

    public static String getPostTextKey(String s)
    {
        return (new StringBuilder("socialPost::postText:")).append(s).toString();
    }

	/**
	 * The prefix must match exactly wherever the key is read back: getPinProfilePostKey("7") gives
	 * "socialPost::pinProfilePostElement:7".
	 */
	public static String getPinProfilePostKey(String s)
	{
		return (new StringBuilder("socialPost::pinProfilePostElement:")).append(s).toString();
	}

	public static String getRemoveFromCollexionKey(String s)
	{
		return (new StringBuilder("socialPost::removeSocialPostFromCollexionElement:")).append(s).toString();
	}

	public static String getRemoveReportAndBanKey(String s)
	{
		return (new StringBuilder("socialPost::removeReportAndBanElement")).append(s).toString();
	}

	public static String getReportKey(String s)
	{
		return (new StringBuilder("socialPost::reportElement:")).append(s).toString();
	}

	public static String getReshareKey(String s)
	{
		return (new StringBuilder("socialPost::reshareElement:")).append(s).toString();
	}

	public static String getPinSquarePostKey(String s)
	{
		return (new StringBuilder("socialPost::pinSquarePostElement:")).append(s).toString();
	}

	public static String getSquarePostContentKey(String s)
	{
		return (new StringBuilder("socialPost::squarePostContent:")).append(s).toString();
	}

	public static String getTranslateKey(String s)
	{
		return (new StringBuilder("socialPost::translate:")).append(s).toString();
	}

	public static String getSquareMemberActivityKey(String s)
	{
		return (new StringBuilder("socialPost::squareMemberActivityElement:")).append(s).toString();
	}

	public static String getVisibilityKey(String s)
	{
		return (new StringBuilder("socialPost::visibilityElement:")).append(s).toString();
	}

	/**
	 * Profile header keys use a single colon after the namespace: getProfileAboutKey("7") gives
	 * "profileHeader:about:7".
	 */
	public static String getProfileAboutKey(String s)
    {
        return (new StringBuilder("profileHeader:about:")).append(s).toString();
    }

	public static String getProfileBlockKey(String s)
	{
		return (new StringBuilder("profileHeader:block:")).append(s).toString();
	}

	public static String getProfileCopyLinkKey(String s)
	{
		return (new StringBuilder("profileHeader:copyLink:")).append(s).toString();
	}

	public static String getProfileGenderStateKey(String s)
	{
		return (new StringBuilder("profileHeader:genderState:")).append(s).toString();
	}

	public static String getProfileStartKey(String s)
	{
		return (new StringBuilder("profileHeader:start:")).append(s).toString();
	}

	public static String getProfileMuteKey(String s)
	{
		return (new StringBuilder("profileHeader:mute:")).append(s).toString();
	}

	public static String getProfilePrimaryActionKey(String s)
	{
		return (new StringBuilder("profileHeader:primaryAction:")).append(s).toString();
	}

	public static String getProfileReportAbuseKey(String s)
	{
		return (new StringBuilder("profileHeader:reportAbuse:")).append(s).toString();
	}

    public static String getClxPrimaryColorKey(String s)
    {
        return (new StringBuilder("clx:primary_color:")).append(s).toString();
    }

    /** The key under which the level of an entity's header is cached. */
    public static String buildLevelKey(String entityId)
    {
        // String concatenation gives the same form as the StringBuilder builders, including "null"
        // for a null id.
        return "header:level:" + entityId;
    }

    /** The key under which an entity's cacheable item is cached. */
    public static String buildCacheableDataKey(String entityId)
    {
        return "entity:cacheable_data:" + entityId;
    }

    public static String getClxViewerStateKey(String s)
    {
        return (new StringBuilder("clx:viewer_state:")).append(s).toString();
    }

	public static String getCollexionPostContentKey(String s)
	{
		return (new StringBuilder("socialPost::collexionPostContent:")).append(s).toString();
	}

	public static String getCommentKey(String s)
	{
		return (new StringBuilder("socialPost::commentElement:")).append(s).toString();
	}

	public static String getControlCommentKey(String s)
	{
		return (new StringBuilder("socialPost::controlCommentElement:")).append(s).toString();
	}

	public static String getControlReshareKey(String s)
	{
		return (new StringBuilder("socialPost::controlReshareElement:")).append(s).toString();
	}

	public static String getDeletePostKey(String s)
	{
		return (new StringBuilder("socialPost::deleteSocialPostElement:")).append(s).toString();
	}

	public static String getEditPostKey(String s)
	{
		return (new StringBuilder("socialPost::editSocialPostElement")).append(s).toString();
	}

	public static String getIsReadStateKey(String s)
	{
		return (new StringBuilder("socialPost::isReadState:")).append(s).toString();
	}

	public static String getIsReshareKey(String s)
	{
		return (new StringBuilder("socialPost::isReshare:")).append(s).toString();
	}

	public static String getIsTextOnlyKey(String s)
	{
		return (new StringBuilder("socialPost::isTextOnly:")).append(s).toString();
	}

	public static String getJoinSquareKey(String s)
	{
		return (new StringBuilder("socialPost::joinSquare:")).append(s).toString();
	}

	public static String getSquareTaglineKey(String s)
	{
		return (new StringBuilder("socialPost::squareTagline:")).append(s).toString();
	}

	public static String getUserPinnedPostKey(String s)
	{
		return (new StringBuilder("socialPost::userPinnedPost:")).append(s).toString();
	}

	public static String getSquareSettingsKey(String s)
	{
		return (new StringBuilder("socialPost::squareSettings:")).append(s).toString();
	}

	public static String getSquareShareKey(String s)
	{
		return (new StringBuilder("socialPost::squareShareElement:")).append(s).toString();
	}

	public static String getSquareLeaveKey(String s)
	{
		return (new StringBuilder("socialPost::squareLeaveElement:")).append(s).toString();
	}

	public static String getLastAccessedStreamTypeKey(String s)
	{
		return (new StringBuilder("socialPost::lastAccessedStreamType:")).append(s).toString();
	}

	public static String getMoveToCollexionKey(String s)
	{
		return (new StringBuilder("socialPost::moveSocialPostToCollexionElement:")).append(s).toString();
	}

	public static String getMutePostKey(String s)
	{
		return (new StringBuilder("socialPost::muteSocialPostElement:")).append(s).toString();
	}

	public static String getPermalinkKey(String s)
	{
		return (new StringBuilder("socialPost::permalinkElement:")).append(s).toString();
	}

	/**
	 * Puts the entity type's value between the prefix and the id, so the same id yields a
	 * different key for each entity type. A null entityType throws NullPointerException on the
	 * field read.
	 */
	public static String getPlusEntityPinnedPostMapKey(String s, EntityType entityType)
    {
        return (new StringBuilder("socialPost::plusEntityPinnedPostMap:")).append(entityType.value).append(":").append(s).toString();
    }

    public static String getUserEntityKey(String s)
    {
        // The key format comes from CommonUtils.buildEntityKey, with USER_ENTITY as the type.
        return CommonUtils.buildEntityKey(s, EntityType.USER_ENTITY);
    }

	/**
	 * Writes under "account_id", the same key used by putAccountIdLegacy, createSearchStreamIntent
	 * and SquareUtils.putAccountId. A later write on the same intent replaces an earlier one.
	 */
	public static void putAccountIdArgument(int i, Intent intent)
	{
		intent.putExtra("account_id", i);
	}

	public static void putProfileVanityArguments(String s, Intent intent)
	{
		intent.putExtra("profile_vanity_transitional_arguments", s);
	}

	public static String getProfilePalettePath(String s)
	{
		return Utils.surround(s, "plus/profile/", "/palette");
	}

	/**
	 * The caller evaluates the message even when the check passes; on failure it becomes the
	 * IllegalArgumentException message.
	 */
	public static void checkArgument(boolean flag, String s)
	{
		if(!flag) {
			throw new IllegalArgumentException(s);
		} else {
			return;
		}
	}

	public static void checkNotEmpty(String s)
	{
		// TextUtils.isEmpty is true only for null and length zero, so a string of spaces passes.
		if (TextUtils.isEmpty(s))
			throw new IllegalArgumentException("Must not be null or empty");
		else
			return;
	}

	public static void checkNotEmptyCollection(Collection collection) {
		// A null collection fails here with NullPointerException from isEmpty, not with
		// IllegalArgumentException.
		if (collection.isEmpty())
			throw new IllegalArgumentException("Must not be empty.");
		else
			return;
	}

	public static void checkNotNull(Object obj) {
		Utils.requireNonNull(obj, "Argument must not be null");
	}

	/**
	 * An existing search stream activity in the task is reused and anything above it cleared.
	 */
	private static Intent createSearchStreamIntent(Context context, int accountid, SearchStreamArguments searchstreamarguments)
    {
        Intent intent = new Intent(context, MaterialSearchStreamActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Uses the shared "account_id" key; the arguments message goes under
        // "search_stream_arguments" through IntentUtils.putProto.
        intent.putExtra("account_id", accountid);
        IntentUtils.putProto(intent, "search_stream_arguments", searchstreamarguments);
        return intent;
    }

	/**
	 * Sets mode 2, applies the builder's defaults, then adds flag 1 only when the configuration's
	 * orientation value is 2. SquareUtils.buildDefaultOptions instead sets flag 1 always, and
	 * before applyDefaults.
	 */
	public static LaunchOptions buildActivityOptions(OptionsFactory optionsFactory, Activity activity) {
		LaunchOptionsBuilder builder = optionsFactory.newBuilder();
		builder.mode = 2;
		builder.applyDefaults();
		if(activity.getResources().getConfiguration().orientation == 2)
			builder.setFlag(1);
		return builder.build();
	}

	public static ExecutorService newSingleThreadExecutor(ThreadFactory threadfactory)
    {
        // One thread over a FIFO queue runs tasks one at a time in submission order. The thread
        // may end after 60 idle seconds and be recreated for the next task.
        return newThreadPoolExecutor(1, threadfactory);
    }

	public static ExecutorService newThreadPoolExecutor(int i, ThreadFactory threadfactory)
    {
        // Core and maximum size are both i, and the LinkedBlockingQueue is unbounded, so extra
        // tasks wait in the queue instead of adding threads or being rejected. An i of 0 or less
        // makes this constructor throw IllegalArgumentException.
        ThreadPoolExecutor threadpoolexecutor = new ThreadPoolExecutor(i, i, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue(), threadfactory);
        // Lets even core threads end after the 60-second keep-alive, so an idle pool holds no
        // threads; this call needs the positive keep-alive given above.
        threadpoolexecutor.allowCoreThreadTimeOut(true);
        // The wrapper hides the ThreadPoolExecutor, so callers cannot cast back to it to change
        // pool sizes.
        return Executors.unconfigurableExecutorService(threadpoolexecutor);
    }

	public static void initLogTag()
	{
		truncateLogTag();
	}

	public static void openLocationSettings(Context context)
	{
		Intent intent = new Intent("com.google.android.gms.location.settings.GOOGLE_LOCATION_SETTINGS");
		// NEW_TASK is needed because the context may not be an Activity; setPackage below limits
		// resolution to that one package.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.setPackage("com.google.android.gms");
		try
		{
			context.startActivity(intent);
		}
		catch(ActivityNotFoundException e)
		{
			// When nothing handles the intent, the method returns quietly; other exceptions from
			// startActivity still propagate.
			return;
		}
	}

	public static ValueSource wrapWithDelegate(ValueSource source)
	{
		// Returns a new DelegatingValueSource around source on each call.
		return new DelegatingValueSource(source);
	}

	/**
	 * All four stream callbacks are empty, so an instance registered as a listener ignores every
	 * update.
	 */
	public void onDataCleared(StreamUpdate update)
	{
	}

	public void onDataLoaded(StreamUpdate update)
	{
	}

	public void onDataRefreshed(StreamUpdate update)
	{
	}

	public void onDataUpdated(StreamUpdate update)
	{
	}

	public static void registerImageOptionsHandlers(BaseAndroidFragment basefragment, FollowConsentView imageoptionsbase)
	{
		Events.listen(basefragment, DialogPositiveClickEvent.class, new ConsentDialogPositiveHandler(imageoptionsbase, 0));
		Events.listen(basefragment, DialogNegativeClickEvent.class, new IntKeyedListener(1));
	}

	public static void registerCardControllerHandlers(BaseAndroidFragment basefragment, CheckboxDialogPeer cardController)
	{
		Events.listen(basefragment, DialogPositiveClickEvent.class, new CardActionHandler(cardController, 2));
		Events.listen(basefragment, DialogNegativeClickEvent.class, new IntKeyedListener(0));
	}

	public static void registerCardPeerHandlers(BaseAndroidFragment basefragment, FollowConsentView cardPeer)
	{
		// Passes the consent view, not a CheckboxDialogPeer, to CardActionHandler, with 3 instead
		// of the 2 used by the two card-controller registrations.
		Events.listen(basefragment, DialogPositiveClickEvent.class, new CardActionHandler(cardPeer, 3));
		Events.listen(basefragment, DialogNegativeClickEvent.class, new IntKeyedListener(2));
	}

	public static void revokeUriPermission(Context context, Uri uri)
	{
		// Drops the app's earlier grants on this uri for mode flag 1, whichever packages they were
		// made to.
		context.revokeUriPermission(uri, 1);
	}

	public static void truncateLogTag()
	{
		// Applies the pre-O 23-character log tag limit; the result is not used.
		if (Build.VERSION.SDK_INT < 26) {
			"PeopleClient".substring(0, Math.min("PeopleClient".length(), 23));
		}
	}

	public static boolean isAndroid13OrLater() {
		// SDK_INT is widened to long for the compare with the long literal, which gives the same
		// answer as an int compare.
		return Build.VERSION.SDK_INT >= 33l;
	}

	public static EntityProperties getSingleEntityProperties(EntityLookupResponse response)
	{
		// Requires exactly one lookup result, so an empty or multi-result response fails this
		// check before get(0) runs.
		Preconditions.check(response.results.size() == 1);
		EntityLookupResult result = (EntityLookupResult)response.results.get(0);
		// Bit 4 of the result's bitField must be set before its properties field is read.
		Preconditions.check((result.bitField & 4) != 0);
		EntityProperties properties = result.properties;
		// A null properties field becomes the shared default instance, so callers never get null
		// back.
		return properties == null ? EntityProperties.defaultInstance : properties;
	}

	// Expects exactly one "is_brand_page" property holding a boolean value.
	public static boolean isBrandPage(EntityLookupResponse response)
	{
		EntityProperties properties = getSingleEntityProperties(response);
		int size = properties.entries.size();
		boolean isBooleanValue = false;
		Preconditions.check(size == 1);
		EntityProperty property = (EntityProperty)properties.entries.get(0);
		Preconditions.check(property.key.equals("is_brand_page"));
		PropertyValue value = property.value;
		// A missing value becomes the default instance, which must then pass the bit and type
		// checks below.
		if (value == null)
			value = PropertyValue.defaultInstance;
		// The value needs bit 1 set and a type that Utils.valueTypeOf maps to 2. A value whose bit
		// 1 is clear fails the check whatever booleanValue holds.
		if ((value.bitField & 1) != 0) {
			int type = Utils.valueTypeOf(value.type);
			if (type != 0 && type == 2)
				isBooleanValue = true;
		}
		Preconditions.check(isBooleanValue);
		return value.booleanValue;
	}

	public static Uri getMyAccountProfileSectionUri(String s, String s1)
	{
		// Both strings must be non-empty; the second argument, s1, is passed to appendIdAndSection
		// ahead of s.
		Preconditions.check(!TextUtils.isEmpty(s));
		Preconditions.check(!TextUtils.isEmpty(s1));
		return ProfileUris.appendIdAndSection(buildMyAccountProfileUri(), s1, s);
	}

	public static Uri getMyAccountProfileUri(String s)
	{
		Preconditions.check(!TextUtils.isEmpty(s));
		// The id is appended to a newly built base uri, so repeated calls never share a builder.
		return ProfileUris.appendId(buildMyAccountProfileUri(), s);
	}

	public static Uri buildMyAccountProfileUri()
	{
		// Builds a fresh https Uri on each call, with path "profile" and a referrer query
		// parameter; both profile helpers above append to it.
		return new Uri.Builder().scheme("https").authority("myaccount.google.com").path("profile")
				.appendQueryParameter("referrer", "gplus_android").build();
	}

    /**
     * Sets tab type 3 and the query, then hands the message to createSearchStreamIntent.
     * buildHashtagIntent and buildPeopleIntent differ only in tab type (4 and 2), and
     * buildPlainSearchIntent sets no tab type.
     */
    public static Intent buildSearchIntent(Context context, int i, String s)
    {
        MessageBuilder builder = SearchStreamArguments.DEFAULT_INSTANCE.createBuilder();
        // This check comes before every direct field write, so the writes land on a mutable
        // instance; copyOnWrite runs only when the current one is not mutable.
        if(!builder.instance.isMutable())
            builder.copyOnWrite();
        SearchStreamArguments searchstreamarguments = (SearchStreamArguments)builder.instance;
        searchstreamarguments.tabType = 3;
        // Bit 4 is set together with tabType; buildPlainSearchIntent sets neither.
        searchstreamarguments.bitField |= 4;
        if(!builder.instance.isMutable())
            builder.copyOnWrite();
        SearchStreamArguments searchstreamarguments1 = (SearchStreamArguments)builder.instance;
        // A null query throws NullPointerException here, before any query field is written.
        s.getClass();
        // Bit 1 goes with query, as bit 4 goes with tabType.
        searchstreamarguments1.bitField |= 1;
        searchstreamarguments1.query = s;
        return createSearchStreamIntent(context, i, (SearchStreamArguments)builder.build());
    }

    public static Intent buildHashtagIntent(Context context, int i, String s)
    {
        MessageBuilder builder = SearchStreamArguments.DEFAULT_INSTANCE.createBuilder();
        if(!builder.instance.isMutable())
            builder.copyOnWrite();
        SearchStreamArguments searchstreamarguments = (SearchStreamArguments)builder.instance;
        searchstreamarguments.tabType = 4;
        searchstreamarguments.bitField |= 4;
        if(!builder.instance.isMutable())
            builder.copyOnWrite();
        SearchStreamArguments searchstreamarguments1 = (SearchStreamArguments)builder.instance;
        s.getClass();
        searchstreamarguments1.bitField |= 1;
        searchstreamarguments1.query = s;
        return createSearchStreamIntent(context, i, (SearchStreamArguments)builder.build());
    }

    /**
     * Only the query and its bit 1 are set, so the intent carries no tab type.
     */
    public static Intent buildPlainSearchIntent(Context context, int i, String s)
    {
        MessageBuilder builder = SearchStreamArguments.DEFAULT_INSTANCE.createBuilder();
        if(!builder.instance.isMutable())
            builder.copyOnWrite();
        SearchStreamArguments searchstreamarguments = (SearchStreamArguments)builder.instance;
        s.getClass();
        searchstreamarguments.bitField |= 1;
        searchstreamarguments.query = s;
        return createSearchStreamIntent(context, i, (SearchStreamArguments)builder.build());
    }

    public static Intent buildPeopleIntent(Context context, int i, String s)
    {
        MessageBuilder builder = SearchStreamArguments.DEFAULT_INSTANCE.createBuilder();
        if(!builder.instance.isMutable())
            builder.copyOnWrite();
        SearchStreamArguments searchstreamarguments = (SearchStreamArguments)builder.instance;
        searchstreamarguments.tabType = 2;
        searchstreamarguments.bitField |= 4;
        if(!builder.instance.isMutable())
            builder.copyOnWrite();
        SearchStreamArguments searchstreamarguments1 = (SearchStreamArguments)builder.instance;
        s.getClass();
        searchstreamarguments1.bitField |= 1;
        searchstreamarguments1.query = s;
        return createSearchStreamIntent(context, i, (SearchStreamArguments)builder.build());
    }

    @Deprecated
    public static void putAccountIdLegacy(int i, Intent intent)
    {
        // Identical to putAccountIdArgument; both write the same "account_id" extra.
        intent.putExtra("account_id", i);
    }

    public static void registerConfirmDialogHandlers(BaseAndroidFragment basefragment, ConfirmDialogPeer confirmdialogpeer)
    {
        Events.listen(basefragment, DialogPositiveClickEvent.class, new SwitchActionHandler(confirmdialogpeer, 10));
        Events.listen(basefragment, DialogNegativeClickEvent.class, new IntKeyedListener(11));
    }

	public SocialIntentHelper()
	{
	}

	public static void putProfileStreamArguments(ProfileOptions profileoptions, Intent intent)
	{
		IntentUtils.putProto(intent, "profile_stream_arguments", profileoptions);
	}

	public SocialIntentHelper(short[] as, byte[] abyte0)
	{
	}

	public static FileChannel getFileChannel(RandomAccessFile randomaccessfile)
	{
		// Closing the RandomAccessFile also closes its channel, so the file must stay open while
		// the returned channel is used.
		return DesugarChannels.convertMaybeLegacyFileChannelFromLibrary(randomaccessfile.getChannel());
	}

	public static void startCollectorThread(Runnable runnable)
	{
		// The thread starts at once under the name "PsdCollector". Its daemon status is not set
		// here, so it is inherited from the calling thread.
		Thread thread = new Thread(runnable, "PsdCollector");
		// Priority 4 is one below Thread.NORM_PRIORITY (5).
		thread.setPriority(4);
		thread.start();
	}

	public static IntentFactoryApi createDefaultStreamFilter()
	{
		// Returns a new IntentFactory2 built with 0 on each call.
		return new IntentFactory2(0);
	}

	public static String getStreamV2Key(String s)
	{
		// Unlike the other keys, this prefix is a dotted package-style name followed by a colon.
		return (new StringBuilder("com.google.android.apps.plus.profile.streamv2:")).append(s).toString();
	}

}
