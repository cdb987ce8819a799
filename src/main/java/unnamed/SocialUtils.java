/*
 * Static helpers for an Android social client. They build account-chooser, followers, web-view and
 * market links, and build protobuf-style messages for text entries, post links and cache configs.
 * They also convert between Android spanned text and those entries, or plain markup, and open URIs
 * with a fallback dialog. Message builders are always written the same way: ensureMutable is
 * called before each field write, and each value is paired with its presence bit. The class keeps
 * no fields, so calls are independent and need no order, apart from the instance constructor,
 * which configures the objects passed to it.
 */
package unnamed;

import android.accounts.Account;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.text.Annotation;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.apps.plus.webview.WebViewActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class SocialUtils {
    /**
     * Wires a people-search stream. The query is copied onto the provider before the provider is
     * attached, and the status listener, scrolling and FEW_MINUTES cache policy are set before
     * forceReload, so the reload runs with all of them. The status title is then set from a string
     * resource.
     */
    public SocialUtils(SearchPeopleArguments searchPeopleArguments, StreamViewManager streamViewManager,
            StatusViewController statusViewController,
            PeopleSearchProvider peopleSearchProviderByMapsLink) {
            peopleSearchProviderByMapsLink.query = searchPeopleArguments.query;
            streamViewManager.setStreamProviderTag(peopleSearchProviderByMapsLink);
            streamViewManager.setStatusListener(statusViewController);
            streamViewManager.disableScroll();
            streamViewManager.cachePolicy = DurationUnit.FEW_MINUTES;
            streamViewManager.forceReload();
            statusViewController.setTitle(2132018928);
    }

    /**
     * The name is used exactly as given, with the fixed account type "com.google".
     */
    public static Account newGoogleAccount(String str) {
        return new Account(str, "com.google");
    }

    /**
     * Checks.checkArgument rejects a null or empty account name; the target URI itself is not
     * checked before it is passed on.
     */
    public static Uri buildAccountChooserUri(Uri paramUri, String paramString) {
        Checks.checkArgument(!TextUtils.isEmpty(paramString));
        return buildAccountChooserLink(paramUri, paramString);
    }

    /**
     * Like buildAccountChooserUri, but pageId is first appended to the target URI, so the page
     * travels inside the encoded continue value rather than as a chooser parameter. Both strings
     * must be non-empty.
     */
    public static Uri buildAccountChooserUriWithPage(Uri paramUri, String paramString1, String paramString2) {
        Checks.checkArgument(!TextUtils.isEmpty(paramString1));
        Checks.checkArgument(!TextUtils.isEmpty(paramString2));
        paramUri = paramUri.buildUpon().appendQueryParameter("pageId", paramString2).build();
        return buildAccountChooserLink(paramUri, paramString1);
    }

    /**
     * Uri.Builder percent-encodes query values, so a target ending in ?pageId=7 is carried as
     * continue=…%3FpageId%3D7 next to Email=<account>.
     */
    private static Uri buildAccountChooserLink(Uri paramUri, String paramString) {
        Uri.Builder builder = Uri.parse("https://accounts.google.com/AccountChooser").buildUpon();
        builder.appendQueryParameter("Email", paramString);
        builder.appendQueryParameter("continue", paramUri.toString());
        return builder.build();
    }

    /**
     * StringUtils.buildUrl turns the followers path into a full URL string for this context, which
     * is then parsed.
     */
    public static Uri getFollowersUri(Context paramContext) {
        return Uri.parse(StringUtils.buildUrl(paramContext, "/people/followers"));
    }


    /**
     * Only the module name is checked for emptiness; the other two strings, both ints and both
     * booleans reach StatsRecord unchanged.
     */
    public static final StatsRecord newRecord(String paramStatsModule, String paramString1, String paramString2, int paramInt1, int paramInt2, boolean paramBoolean1, boolean paramBoolean2) {
        Checks.checkArgument(!TextUtils.isEmpty(paramStatsModule));
        return new StatsRecord(paramStatsModule, paramString1, paramString2, paramInt1, paramInt2, paramBoolean1, paramBoolean2);
    }



    public static final PageLink readOptionalMessage(OperationResult operationResult) {
        int i;
        // An errored result yields null before any lookup; so does a missing key below
        // (getResponseIndex returns -1). Otherwise the response at that index is parsed as a
        // PageLink.
        if (operationResult.hasError()) {
            return null;
        }
        i = operationResult.getResponseIndex(106441341);
        if (i == -1) {
            return null;
        }
        return (PageLink) operationResult.getResponse(i, PageLink.descriptor);
    }

    public static void registerEventHandlers(BaseAndroidFragment baseAndroidFragment, BlockProfilePeer blockProfilePeer) {
        // Positive and negative dialog clicks on the fragment get separate handlers: the positive
        // one is bound to the peer, the negative one is not.
        Events.listen(baseAndroidFragment, DialogPositiveClickEvent.class, new SwitchActionHandler(blockProfilePeer, 6));
        
        Events.listen(baseAndroidFragment, DialogNegativeClickEvent.class, new IntKeyedListener(10));
    }

    /**
     * The StatusMessage cache uses priority 0 and version 1, and its max age is
     * TimeUnit.DAYS.toMillis(1), i.e. 86,400,000 ms.
     */
    public static CacheConfig buildDailyTaskConfig() {
        CacheConfigBuilder builder = CacheConfig.newBuilder();
                builder.setPrototype(StatusMessage.DEFAULT_INSTANCE);
                builder.setPriority(0);
                builder.setVersion(1);
                builder.setMaxAgeMillis(TimeUnit.DAYS.toMillis(1L));
        return builder.build();
    }

    /**
     * Uses the same "account_id" extra key that newWebViewIntent writes.
     */
    public static final void putAccountId(int paramAccountId, Intent paramIntent) {
        paramIntent.putExtra("account_id", paramAccountId);
    }

    public static boolean canUseAccount(Context paramContext, String paramString) {
        return new ExperimentFlag(paramContext, paramString, false).read();
    }

    /**
     * The page count picks the plural form, and the index is shown plus one. For index 2 of 5 the
     * arguments are 3 and 5. With a count of 1, the quantity-1 form is used and no format
     * arguments are passed.
     */
    public static void setPageContentDescription(View paramView, int paramInt1, int paramInt2) {
        Resources resources = paramView.getResources();
        if (paramInt2 == 1)
            paramView.setContentDescription(resources.getQuantityString(2131886166, 1));
        else
            paramView.setContentDescription(
                    resources.getQuantityString( 2131886166, paramInt2, new Object[]{ Integer.valueOf(paramInt1 + 1),
                            Integer.valueOf(paramInt2) }));
    }

    /**
     * Only the PageLinkSet prototype is set; priority, version and max age are left at the
     * builder's defaults.
     */
    public static CacheConfig buildDefaultConfig() {
        CacheConfigBuilder builder = CacheConfig.newBuilder();
        builder.setPrototype(PageLinkSet.DEFAULT_INSTANCE);
        return builder.build();
    }

    public static void announceText(View view, CharSequence text) {
        // A null view fails fast with IllegalArgumentException, because the announcement can only
        // be made through View.announceForAccessibility.
        if (view == null) {
            throw new IllegalArgumentException(
                    "Must provide a view for accessibility announcement since API level 16");
        }
        view.announceForAccessibility(text);

    }

    /**
     * Walks the text left to right and emits one ItemEntry2 per segment. A segment that begins
     * where the current AutoLinkSpan begins becomes a type 3 entry with an ItemLabel2 link. Any
     * other segment runs to the next transition of any span and becomes type 0, or type 2 when
     * extractStyle is on and a URLSpan covers it; bold, italic and strikethrough go into a
     * SpanStyle. Null or whitespace-only input returns ItemList2.DEFAULT_INSTANCE.
     */
    public static ItemList2 spannedToFormattedText(Spanned spanned, boolean extractStyle) {
        int start;
        int end;
        int spanCount;
        int currentSpanIdx;
        int currentSpanStart;

        if (spanned != null && !TextUtils.isEmpty(spanned.toString().trim())) {
            end = spanned.length();
            AutoLinkSpan[] autoLinkSpans = spanned.getSpans(0, end, AutoLinkSpan.class);
            // Without auto-links, currentSpanStart stays -1, which start never equals, so every
            // segment takes the plain branch.
            if (autoLinkSpans != null && autoLinkSpans.length != 0) {
                spanCount = autoLinkSpans.length;
                currentSpanIdx = 0;
                currentSpanStart = spanned.getSpanStart(autoLinkSpans[0]);
            }
            else {
                spanCount = 0;
                currentSpanIdx = -1;
                currentSpanStart = -1;
            }

            MessageBuilder itemList2 = ItemList2.DEFAULT_INSTANCE.newBuilder();
            start = 0;
            // nextSpanTransition always returns a position past start, so each pass consumes at
            // least one character. Example: "hi @Ann!" with an auto-link over 3..7 yields "hi "
            // (type 0), "@Ann" (type 3) and "!" (type 0).
            while (start < end) {
                if (start == currentSpanStart) {
                    // Segment covered by an auto-link span becomes a link entry
                    int spanEnd = spanned.nextSpanTransition(start, end, AutoLinkSpan.class);
                    MessageBuilder2 itemEntry2 = (MessageBuilder2) ItemEntry2.DEFAULT_INSTANCE.newBuilder();
                    String label = spanned.subSequence(start, spanEnd).toString();
                    if (!itemEntry2.instance.isMutable()) {
                        itemEntry2.ensureMutable();
                    }
                    ItemEntry2 tmpItem2 = (ItemEntry2) itemEntry2.instance;
                    label.getClass();
                    // Bit 0x2 records that text is set, and bit 0x1 below records the type; each
                    // field write is paired with its presence bit in the same way.
                    tmpItem2.bitField0 = tmpItem2.bitField0 | 0x2;
                    tmpItem2.text = label;
                    if (!itemEntry2.instance.isMutable()) {
                        itemEntry2.ensureMutable();
                    }

                    tmpItem2 = (ItemEntry2) itemEntry2.instance;
                    tmpItem2.type = 3;
                    tmpItem2.bitField0 = 0x1 | tmpItem2.bitField0;

                    MessageBuilder itemLink = ItemLabel2.DEFAULT_INSTANCE.newBuilder();

                    // The URL without AutoLinkSpan.PREFIX is split by its leading tag. A "g:"
                    // value, or one with no tag, goes to id (bit 2); an "e:" value goes to email
                    // (bit 4). For example, g:123 after the prefix stores id 123.
                    String k = autoLinkSpans[currentSpanIdx].getURL().substring(AutoLinkSpan.PREFIX.length());
                    if (k.startsWith("g:")) {
                        k = k.substring(2);
                        if (!itemLink.instance.isMutable()) {
                            itemLink.ensureMutable();
                        }
                        ItemLabel2 itemLink2 = (ItemLabel2) itemLink.instance;
                        k.getClass();
                        itemLink2.bitField0 = 2 | itemLink2.bitField0;
                        itemLink2.id = k;

                    }
                    else {
                        if (k.startsWith("e:")) {
                            k = k.substring(2);
                            if (!itemLink.instance.isMutable()) {
                                itemLink.ensureMutable();
                            }
                            ItemLabel2 itemLink2 = (ItemLabel2) itemLink.instance;
                            k.getClass();
                            itemLink2.bitField0 = 4 | itemLink2.bitField0;
                            itemLink2.email = k;
                        } else {
                            if (!itemLink.instance.isMutable()) {
                                itemLink.ensureMutable();
                            }
                            ItemLabel2 itemLink2 = (ItemLabel2) itemLink.instance;
                            k.getClass();
                            itemLink2.bitField0 = 2 | itemLink2.bitField0;
                            itemLink2.id = k;
                        }
                    }
                    // The label is built separately and attached to the entry as link, marked with
                    // bit 0x10.
                    ItemLabel2 itemLink21 = (ItemLabel2) itemLink.build();
                    if (!itemEntry2.instance.isMutable()) {
                        itemEntry2.ensureMutable();
                    }
                    ItemEntry2 item2AA = (ItemEntry2) itemEntry2.instance;
                    itemLink21.getClass();
                    item2AA.link = itemLink21;
                    item2AA.bitField0 |= 0x10;

                    itemList2.addItem((ItemEntry2) itemEntry2.build());
                    // The index stops at the last span instead of running past the array. After
                    // the last link, currentSpanStart becomes that same span's start, which is
                    // behind the new start, so every later segment takes the plain branch.
                    if (currentSpanIdx != spanCount - 1) {
                        currentSpanIdx++;
                    }
                    currentSpanStart = spanned.getSpanStart(autoLinkSpans[currentSpanIdx]);
                    start = spanEnd;
                }
                else {
                    // Plain text segment, optionally carrying style and URL information
                    int spanEnd = spanned.nextSpanTransition(start, end, Object.class);
                    // Ending plain segments at the next transition of any span type keeps
                    // auto-link starts on segment boundaries, so the start == currentSpanStart
                    // test can match them.
                    MessageBuilder2 itemEntry2 = (MessageBuilder2) ItemEntry2.DEFAULT_INSTANCE.newBuilder();
                    String label = spanned.subSequence(start, spanEnd).toString();
                    if (!itemEntry2.instance.isMutable()) {
                        itemEntry2.ensureMutable();
                    }
                    ItemEntry2 tmpItem2 = (ItemEntry2) itemEntry2.instance;
                    label.getClass();
                    tmpItem2.bitField0 |= 2;
                    tmpItem2.text = label;
                    if (!itemEntry2.instance.isMutable()) {
                        itemEntry2.ensureMutable();
                    }
                    tmpItem2 = (ItemEntry2) itemEntry2.instance;
                    tmpItem2.type = 0;
                    tmpItem2.bitField0 |= 1;
                    MessageBuilder itemStyle = SpanStyle.DEFAULT_INSTANCE.newBuilder();
                    int countStyle = 0;
                    // Spans are only read when extractStyle is true; otherwise the entry keeps
                    // type 0 and gets no style or URL label, even if URLSpans cover it.
                    if (extractStyle) {
                        Object[] spans = spanned.getSpans(start, spanEnd, Object.class);
                        int styleCount = spans.length;
                        while (countStyle < styleCount) {
                            Object currentSpan = spans[countStyle];
                            SpanStyle itemStyle2;
                            if (currentSpan instanceof StyleSpan) {
                                // StyleSpan style 1 sets bold and 2 sets italic; any other style
                                // value is skipped here.
                                switch (((StyleSpan) currentSpan).getStyle())
                                {
                                    case 1:
                                        if (!itemStyle.instance.isMutable()) {
                                            itemStyle.ensureMutable();
                                        }

                                        itemStyle2 = (SpanStyle) itemStyle.instance;
                                        itemStyle2.bitField0 |= 1;
                                        itemStyle2.bold = true;
                                        break;
                                    case 2:
                                        if (!itemStyle.instance.isMutable()) {
                                            itemStyle.ensureMutable();
                                        }
                                        SpanStyle.setItalic((SpanStyle) itemStyle.instance);
                                        break;
                                    default:
                                        break;
                                }
                            }
                            else if (currentSpan instanceof StrikethroughSpan) {
                                if (!itemStyle.instance.isMutable()) {
                                    itemStyle.ensureMutable();
                                }
                                SpanStyle.setStrikethrough((SpanStyle) itemStyle.instance);
                            }
                            else {
                                // A URLSpan turns the entry into type 2 with a urlLabel holding
                                // the URL (bit 1) and the segment text (bit 2); bit 8 on the entry
                                // marks urlLabel.
                                if (currentSpan instanceof URLSpan) {
                                    URLSpan span = (URLSpan) currentSpan;
                                    MessageBuilder itemLabel2 = ItemLabel2.DEFAULT_INSTANCE.newBuilder();
                                    String k = span.getURL();
                                    if (!itemLabel2.instance.isMutable()) {
                                        itemLabel2.ensureMutable();
                                    }
                                    ItemLabel2 itemLabel22 = (ItemLabel2) itemLabel2.instance;
                                    k.getClass();
                                    itemLabel22.bitField0 |= 1;
                                    itemLabel22.url = k;
                                    String labelText = spanned.subSequence(start, spanEnd).toString();
                                    if (!itemLabel2.instance.isMutable()) {
                                        itemLabel2.ensureMutable();
                                    }
                                    ItemLabel2 labelInstance = (ItemLabel2) itemLabel2.instance;
                                    labelText.getClass();
                                    labelInstance.bitField0 |= 2;
                                    labelInstance.text = labelText;
                                    ItemLabel2 builtLabel = (ItemLabel2) itemLabel2.build();
                                    if (!itemEntry2.instance.isMutable()) {
                                        itemEntry2.ensureMutable();
                                    }
                                    tmpItem2 = (ItemEntry2) itemEntry2.instance;
                                    builtLabel.getClass();
                                    tmpItem2.urlLabel = builtLabel;
                                    tmpItem2.bitField0 |= 8;
                                    if (!itemEntry2.instance.isMutable()) {
                                        itemEntry2.ensureMutable();
                                    }
                                    tmpItem2 = (ItemEntry2) itemEntry2.instance;
                                    tmpItem2.type = 2;
                                    tmpItem2.bitField0 |= 1;
                                }
                            }
                            countStyle++;
                        }
                    }

                    // The style is attached, with bit 4 on the entry, only when at least one of
                    // its three presence bits is set, so unstyled segments carry no style field.
                    int styleBits = ((SpanStyle) itemStyle.instance).bitField0;
                    if ((styleBits & 0x1) != 0 ||
                            (styleBits & 0x2) != 0 ||
                            (styleBits & 0x4) != 0) {
                        SpanStyle itemStyle2 = (SpanStyle) itemStyle.build();
                        if (!itemEntry2.instance.isMutable()) {
                            itemEntry2.ensureMutable();
                        }
                        tmpItem2 = (ItemEntry2) itemEntry2.instance;
                        itemStyle2.getClass();
                        tmpItem2.style = itemStyle2;
                        tmpItem2.bitField0 |= 4;
                    }
                    // Entries are appended in text order, so concatenating their text fields
                    // reproduces the input text.
                    itemList2.addItem((ItemEntry2) itemEntry2.build());
                    start = spanEnd;
                }
            }
            return (ItemList2) itemList2.build();
        }
        else {
            return ItemList2.DEFAULT_INSTANCE;
        }
    }

    /**
     * Returns one TextLink per distinct AutoLinkSpan URL, in the order getSpans returns them; a
     * repeated URL keeps only the text of its first span.
     */
    public static List extractLinks(EditText paramEditText) {


        Spannable linksContent = paramEditText.getText();
        int linkLength = linksContent.length();
        AutoLinkSpan[] links = linksContent.getSpans(0, linksContent.length(), AutoLinkSpan.class);
        ArrayList entries = new ArrayList();
        HashSet alreadyAddedLinks = new HashSet();
        int linksSize = links.length;
        for (int i = 0; i < linksSize; i++) {
            String url = links[i].getURL();
            if (!alreadyAddedLinks.contains(url)) {
                alreadyAddedLinks.add(url);
                // The display text runs one character past the span end, capped at the text
                // length. In a 10-character text, a span over 4..9 gives subSequence 4..10, and a
                // span over 4..10 still gives 4..10. One leading character is dropped when the
                // text begins with AutoLinkSpan.PREFIX.
                String displayValue = linksContent.subSequence(linksContent.getSpanStart(links[i]),
                        Math.min(linkLength, 1 + linksContent.getSpanEnd(links[i]))).toString();
                if (displayValue.startsWith(AutoLinkSpan.PREFIX)) {
                    displayValue = displayValue.substring(1);
                }

                TextLink entry = new TextLink(url, displayValue);
                entries.add(entry);
            }
        }
        return entries;
    }

    public static void convertUrlSpans(Editable editable, int start, int end) {
        // The span array is fetched once before the loop, so the AutoLinkSpans added inside the
        // loop are not revisited.
        URLSpan[] allSpans = editable.getSpans(start, end, URLSpan.class);

        URLSpan curElem;
        AutoLinkSpan linkSpan;
        int urlSpan;
        int linkUrl;
        int linkEnd;
        int linkFlags;
        for (urlSpan = (allSpans).length, linkUrl = 0; linkUrl < urlSpan; linkUrl++) {
            curElem = allSpans[linkUrl];
            // Only URLSpans that AutoLinkSpan.isAutoLink accepts are swapped. The new span keeps
            // the old range and flags; the start parameter is reused to hold each span's start.
            if (AutoLinkSpan.isAutoLink(curElem)) {
                linkSpan = new AutoLinkSpan(curElem);
                start = editable.getSpanStart(curElem);
                linkEnd = editable.getSpanEnd(curElem);
                linkFlags = editable.getSpanFlags(curElem);
                editable.removeSpan(curElem);
                editable.setSpan(linkSpan, start, linkEnd, linkFlags);
            }
        }
    }

    /**
     * Converts over the whole editable text of the field, from 0 to its length.
     */
    public static void convertAllUrlSpans(EditText paramEditText) {
        Editable editText = paramEditText.getEditableText();
        convertUrlSpans(editText, 0, editText.length());
    }

    /**
     * Rewrites styling as plain markup in the builder, then shows it. Bold becomes *x*, italic
     * _x_, style 3 _*x*_ and strikethrough -x-. A URLSpan's text is replaced by its URL, except
     * for links that pass the isGooglePlusUri and s/%23 path test. Annotation, LinkSpan and
     * AutoLinkSpan spans are left as they are; every other span is removed once handled.
     */
    public static void replaceSpansWithMarkup(TextView textView, SpannableStringBuilder linkText) {


        Object[] linkSpans = linkText.getSpans(0, linkText.length(), Object.class);
        // Spans are read from last to first, and each span's bounds are read after earlier inserts
        // have moved them. The closing mark goes in before the opening one so linkStart stays
        // valid: bold over 3..7 in "hi bold" gives "hi bold*", then "hi *bold*".
        for (int i = linkSpans.length - 1; i >= 0; i--) {
            Object linkSpan = linkSpans[i];
            int linkStart = linkText.getSpanStart(linkSpan);
            int linkEnd = linkText.getSpanEnd(linkSpan);
            if ((!(linkSpan instanceof Annotation)) && (!(linkSpan instanceof LinkSpan))) {
                if ((linkSpan instanceof StyleSpan)) {
                    int style = ((StyleSpan) linkSpan).getStyle();
                    if (style == 1) {
                        linkText.insert(linkEnd, "*");
                        linkText.insert(linkStart, "*");
                    } else if (style == 2) {
                        linkText.insert(linkEnd, "_");
                        linkText.insert(linkStart, "_");
                    }else if (style == 3) {
                        linkText.insert(linkEnd, "*_");
                        linkText.insert(linkStart, "_*");
                    }
                } else {
                    if ((linkSpan instanceof StrikethroughSpan)) {
                        linkText.insert(linkEnd, "-");
                        linkText.insert(linkStart, "-");
                    }
                    else {
                        // Auto-link spans are kept as they are
                        if (linkSpan instanceof AutoLinkSpan) {
                            continue;
                        }
                        if ((linkSpan instanceof URLSpan)) {
                            URLSpan linkUrl = (URLSpan) linkSpan;
                            String url = linkUrl.getURL();
                            if (url == null) {
                                linkText.replace(linkStart, linkEnd, url);
                            }
                            else {
                                Uri uri = Uri.parse(url);
                                // The URL text replaces the span's visible text unless the URI
                                // passes StatsProtoUtil.isGooglePlusUri and its normalized path
                                // starts with s/%23; those links keep their visible text.
                                if ((!StatsProtoUtil.isGooglePlusUri(uri))
                                        || (!PathUtils.normalizePath(uri.getPath()).startsWith("s/%23")))
                                    linkText.replace(linkStart, linkEnd, url);
                            }
                        }
                    }
                }
                // Reached for every span that is not Annotation, LinkSpan or AutoLinkSpan,
                // including span types with no markup, which are simply dropped.
                linkText.removeSpan(linkSpan);
            }
        }
        // The TextView receives the modified builder itself.
        textView.setText(linkText);

    }



    public static Boolean isDasherAccount(CreateSquarePeer connectionHeaders, AccountStore accountStore, ProfileData data) {
        // True only when the stored account has is_dasher_account set (false if absent) and the
        // peer's flag is set; because of &&, the flag is not read once the account value is false.
        return accountStore.getAccount(data.accountId).getBooleanOrDefault("is_dasher_account",
                false) && connectionHeaders.getFlag();
    }

    public static final Intent newWebViewIntent(Context context, int account, String link, String str) {

        // Explicit intent for WebViewActivity. Its "account_id" key matches the one putAccountId
        // writes.
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("account_id", account);
        intent.putExtra("url_to_load_arg", link);
        intent.putExtra("app_bar_title_arg", str);
        return intent;
    }

    public static void openUri(android.support.v4.app.FragmentActivity activityRef, Uri uri) {

        PackageManager packageManager = activityRef.getPackageManager();
        Intent intent = new Intent("android.intent.action.VIEW", uri);

        Optional2 optional2;
        // A handler is looked up before startActivity, so the activity is only started when
        // resolveActivity found one to receive the VIEW intent.
        if (intent.resolveActivity(packageManager) != null) {
            optional2 = Optional2.of(intent);
        }

        else {
            optional2 = EmptyOptional.INSTANCE;
        }

        if (optional2.isPresent()) {
            activityRef.startActivity((Intent)optional2.get());
        }
        else {
            // No app can open the link: show the "nobrowser" dialog
            LoginDialogFragment aboutPlusPageDialogFragment = new LoginDialogFragment();
            // The fallback dialog's arguments are initialized before ProfileData.of(-1) is stored
            // on it, and it is shown under the "nobrowser" tag.
            ContextUnwrapper.initializeArguments(aboutPlusPageDialogFragment);
            ComponentContextManager.setProfileData(aboutPlusPageDialogFragment, ProfileData.of(-1));
            aboutPlusPageDialogFragment.show(activityRef.getSupportFragmentManager(), "nobrowser");
        }
    }


    /**
     * Builds a one-entry EntryList. Its CardMetadata has primaryCode 1 (bit 1) and a NamedEntry
     * attached with bit 4; the NamedEntry has index 2 (flag 1) and the name "/post/" plus the id
     * (flag 2). An id of "abc" gives "/post/abc", and String.valueOf turns a null id into
     * "/post/null".
     */
    public static EntryList buildPostLink(String postId) {

        MessageBuilder entryBuilder = EntryList.DEFAULT_INSTANCE.newBuilder();


        MessageBuilder cardMetadataBuilder = CardMetadata.DEFAULT_INSTANCE.newBuilder();

        if (!cardMetadataBuilder.instance.isMutable()) {
            cardMetadataBuilder.ensureMutable();
        }
        CardMetadata datastream = (CardMetadata) cardMetadataBuilder.instance;
        datastream.primaryCode = 1;
        datastream.presentFields |= 1;

        MessageBuilder namedEntryBuilder = NamedEntry.DEFAULT_INSTANCE.newBuilder();
        if (!namedEntryBuilder.instance.isMutable()) {
            namedEntryBuilder.ensureMutable();
        }
        NamedEntry namedEntry2 = (NamedEntry) namedEntryBuilder.instance;
        namedEntry2.index = 2;
        namedEntry2.flags |= 1;

        if (!namedEntryBuilder.instance.isMutable()) {
            namedEntryBuilder.ensureMutable();
        }
        String postIdLink = String.valueOf(postId);
        NamedEntry namedEntry3 = (NamedEntry) namedEntryBuilder.instance;
        namedEntry3.flags |= 2;
        namedEntry3.name = "/post/".concat(postIdLink);

        if (!cardMetadataBuilder.instance.isMutable()) {
            cardMetadataBuilder.ensureMutable();
        }
        CardMetadata cardMetadata3 = (CardMetadata) cardMetadataBuilder.instance;
        NamedEntry namedEntry4 = (NamedEntry) namedEntryBuilder.build();


        namedEntry4.getClass();
        cardMetadata3.entry = namedEntry4;
        cardMetadata3.presentFields |= 4;

        // The CardMetadata builder is handed to addEntry only after all its fields are set.
        entryBuilder.addEntry(cardMetadataBuilder);

        return (EntryList) entryBuilder.build();
    }

    /**
     * Same message shape as buildPostLink, but the name is "/" plus the path: "a/b" gives "/a/b"
     * and null gives "/null".
     */
    public static EntryList buildPathLink(String path) {

        MessageBuilder entryListMessageBuilder = EntryList.DEFAULT_INSTANCE.newBuilder();

        MessageBuilder cardMetadataMessageBuilder = CardMetadata.DEFAULT_INSTANCE.newBuilder();
        if (!cardMetadataMessageBuilder.instance.isMutable()) {
            cardMetadataMessageBuilder.ensureMutable();
        }
        CardMetadata cardMetadata = (CardMetadata) cardMetadataMessageBuilder.instance;
        cardMetadata.primaryCode = 1;
        cardMetadata.presentFields |= 1;

        MessageBuilder namedEntryMessageBuilder = NamedEntry.DEFAULT_INSTANCE.newBuilder();
        if (!namedEntryMessageBuilder.instance.isMutable()) {
            namedEntryMessageBuilder.ensureMutable();
        }
        NamedEntry tmpNamedEntry = (NamedEntry) namedEntryMessageBuilder.instance;
        tmpNamedEntry.index = 2;
        tmpNamedEntry.flags |= 1;

        if (!namedEntryMessageBuilder.instance.isMutable()) {
            namedEntryMessageBuilder.ensureMutable();
        }
        String str = String.valueOf(path);
        tmpNamedEntry = (NamedEntry) namedEntryMessageBuilder.instance;
        tmpNamedEntry.flags |= 2;
        tmpNamedEntry.name = "/".concat(str);
        if (!cardMetadataMessageBuilder.instance.isMutable()) {
            cardMetadataMessageBuilder.ensureMutable();
        }

        cardMetadata = (CardMetadata) cardMetadataMessageBuilder.instance;
        tmpNamedEntry = (NamedEntry) namedEntryMessageBuilder.build();
        tmpNamedEntry.getClass();
        cardMetadata.entry = tmpNamedEntry;
        cardMetadata.presentFields |= 4;
        entryListMessageBuilder.addEntry(cardMetadataMessageBuilder);
        return (EntryList) entryListMessageBuilder.build();
    }

    public static Intent getPhotosLaunchIntent(Context context) {
        // getLaunchIntentForPackage returns null when the package has no launch activity or is not
        // installed, so callers must handle null.
        return context.getPackageManager().getLaunchIntentForPackage("com.google.android.apps.photos");
    }

    /** Whether the Photos app is installed and is the maker's own (see isPhotosAppTrusted). */
    public static boolean isPhotosAppAvailable(Context context) {
        return isPhotosAppTrusted(context);
    }

    /**
     * Returns true only when three conditions hold: the package is installed, verify() on its
     * signature does not throw, and its meta-data has no true trampoline flag. A SecurityException
     * from verify is retried once, and any exception from that retry or from getInstance yields
     * false.
     */
    public static boolean isPhotosAppTrusted(Context context) {

        if(PackageChecks.isInstalled(context, "com.google.android.apps.photos")) {

            try {
                PackageSignatureVerifier googleSignatureVerifier = PackageSignatureVerifier.getInstance(context);

                try{
                    googleSignatureVerifier.getPackageSignature("com.google.android.apps.photos").verify();
                }catch(SecurityException ex){
                    googleSignatureVerifier.getPackageSignature("com.google.android.apps.photos").verify();
                    android.util.Log.e("GoogleSignatureVerifier", "flaky result", ex);
                }
            } catch(Exception ex) {
                return false;
            }

            try {
                // Flag 128 is PackageManager.GET_META_DATA, without which metaData is always null.
                // If the package vanished meanwhile (NameNotFoundException), the method still
                // returns true.
                ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo("com.google.android.apps.photos", 128);
                if (appInfo.metaData != null
                        && appInfo.metaData.getBoolean("com.google.android.apps.photos.trampoline")) {
                    return false;
                }
            } catch (PackageManager.NameNotFoundException e){
                //Ignore it
            }
            return true;
        }

        return false;
    }

    public static Intent newPhotosPromoIntent(String marketUri){

        // Takes the market URI from the caller and appends the package id and a fixed referrer
        // string to it.
        Intent intent = new Intent("android.intent.action.VIEW");

        Uri uri = Uri.parse(marketUri);

        Uri.Builder uriBuilder = uri.buildUpon();

        // appendQueryParameter adds values rather than replacing them, so any id or referrer
        // already in marketUri stays alongside the new ones.
        uriBuilder.appendQueryParameter("id", "com.google.android.apps.photos");
        uriBuilder.appendQueryParameter("referrer", "utm_source=googleplus_photos&utm_medium=android&utm_campaign=photos_new_app_promo");
        intent.setData(uriBuilder.build());
        // FLAG_ACTIVITY_NEW_DOCUMENT was formerly CLEAR_WHEN_TASK_RESET.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);

        return intent;
    }

    /**
     * Logs an OutOfMemoryError and returns null instead of propagating it;
     * BitmapFactory.decodeResource also returns null for resources it cannot decode, so callers
     * must check for null.
     */
    public static Bitmap decodeResourceSafely(Resources resources, int id){

        try{
            return BitmapFactory.decodeResource(resources, id);
        } catch (OutOfMemoryError e) {
            android.util.Log.e("ImageUtils", "ImageUtils#decodeResource(Resources, int) threw an OOME", e);
            return null;
        }
    }

    public static Uri addLocaleParameter(Context paramContext, Uri paramUri) {
        Locale localLocale;
        // Below API 24 the single Configuration.locale is used; from 24 on, the first entry of
        // getLocales().
        if (Build.VERSION.SDK_INT < 24) {
            localLocale = paramContext.getResources().getConfiguration().locale;
        } else {
            localLocale = paramContext.getResources().getConfiguration().getLocales().get(0);
        }
        List hl = paramUri.getQueryParameters("hl");
        // With no hl, one is appended, and with exactly one hl equal to the locale tag, the URI is
        // returned unchanged. Otherwise the query is rebuilt. With locale en-US, ?hl=fr&x=1
        // becomes ?hl=en-US&x=1 and ?hl=en-US&hl=de becomes ?hl=en-US.
        if (hl.isEmpty()) {
            paramUri = paramUri.buildUpon().appendQueryParameter("hl", localLocale.toLanguageTag()).build();
        } else if ((hl.size() != 1) || (!((String)hl.get(0)).equals(localLocale.toLanguageTag()))) {
            Uri.Builder uriBuilder = paramUri.buildUpon().clearQuery();
            // getQueryParameterNames yields each name once, so however many hl values there were,
            // exactly one current-locale hl is written; other names keep all their values.
            for (String query : paramUri.getQueryParameterNames()) {
                if (query.equals("hl")) {
                    uriBuilder.appendQueryParameter("hl", localLocale.toLanguageTag());

                } else {
                    for (String localIterator2 : paramUri.getQueryParameters(query))
                        uriBuilder.appendQueryParameter(query, localIterator2);
                }
            }
            paramUri = uriBuilder.build();
        }
        return paramUri;
    }



    public static String stripFPrefix(String paramString) {
        // Null and empty input comes back unchanged. Only one leading "f." is removed, so "f.f.x"
        // becomes "f.x" and "fx" stays "fx".
        if ((paramString == null) || (paramString.length() == 0)) {
            return paramString;
        }
        if (paramString.startsWith("f.")) {
            paramString = paramString.substring(2);
        }
        return paramString;
    }

    /** Whether any of the values passes the matcher. */
    public static boolean anyMatch(Iterable values, Matcher matcher) {
        // Stops at the first match; an empty iterable gives false without calling the matcher.
        for (Object value : values) {
            if (matcher.matches(value)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Creates an instance without the stream wiring that the four-argument constructor performs.
     */
    public SocialUtils() {}
}
