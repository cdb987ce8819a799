/*
 * State and actions behind WebFragment. The constructor resolves the account name for the profile
 * and builds the pattern list PlusWebViewClient hands to UrlPatternMatcher. It also stores a fixed
 * URL, with the language appended, in the LoginUrlFetcher's cachedUrl. WebFragment fills toolbar
 * and webView in onCreateView. openUri starts a browser intent for a URI, or shows a dialog when
 * no intent can be built.
 */
package unnamed;

import android.accounts.Account;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.support.v7.widget.Toolbar;
import android.webkit.WebView;

import java.util.Locale;

public final class WebFragmentPeer {
    /**
     * PlusWebViewClient.handlePlusUrl uses these six whole-string regular expressions. Its loop
     * bound of 6 must stay equal to this array's length.
     */
    public static final String[] PLUS_URL_PATTERNS;
    public final Account account;
    public final ListeningExecutor executor;
    public final ImmutableList eventHandler;
    public final WebFragment fragment;
    public final LoginUrlFetcher fragmentHelper;
    public final CallbackRegistry loader;
    public final ResultObserver peerCallback;
    public final DataSubscriber streams;
    public final MixinFutureCallback uriCallback;
    /**
     * toolbar and webView stay null until WebFragment.onCreateView assigns them. WebPeerCallback
     * relies on webView being set.
     */
    public Toolbar toolbar;
    public WebView webView;

    static {
        String[] strArr = new String[6];
        strArr[0] = "https://plus.google.com/shutdown.*";
        strArr[1] = "https://plus.google.com/.*/shutdown.*";
        strArr[2] = "https://plus.google.com/u/\\d+";
        strArr[3] = "https://plus.google.com/u/\\d+/\\?iem=4.*";
        strArr[4] = "https://plus.google.com";
        strArr[5] = "https://plus.google.com/\\?iem=4.*";
        PLUS_URL_PATTERNS = strArr;
    }

    public WebFragmentPeer(WebFragment webFragment, LoginUrlFetcher loginUrlFetcher, DataSubscriber refreshHandler, CallbackRegistry loader, ListeningExecutor executor, ProfileData profileData, AccountStore accountStore) {
        this.peerCallback = new WebPeerCallback(this);
        this.uriCallback = new UriCallback(this);
        this.fragment = webFragment;
        this.fragmentHelper = loginUrlFetcher;
        this.streams = refreshHandler;
        this.loader = loader;
        this.executor = executor;
        this.account = new Account(accountStore.getAccount(profileData.accountId).getString2("account_name"), "com.google");

        ImmutableListBuilder builder = new ImmutableListBuilder();
        builder.addAll(TrustedUrls.URL_PATTERNS);
        this.eventHandler = builder.build();

        Locale locale = Locale.getDefault();
        String language = locale.getLanguage();
        // An empty default language falls back to en. Example: a default locale of fr-FR gives fr,
        // which is appended as the hl value.
        String tag = true != language.isEmpty() ? language : "en";

        StringBuilder builder2 = new StringBuilder();
        builder2.append("https://plus.google.com/shutdown?iem=4&gpawv=1&hl=");
        builder2.append(tag);

        String loginUrl = builder2.toString();
        // The fetcher keeps this URL. WebFragment passes the fetcher as the source in
        // streams.subscribe.
        loginUrlFetcher.cachedUrl = loginUrl;
    }

    public final void openUri(Uri uri) {
        Intent intent = StatsProtoUtil.createBrowserIntent(this.fragment.getContext(), uri);
        // With an intent, the host activity starts it. Otherwise the user gets a dialog with the
        // two resource strings.
        if (intent != null) {
            this.fragment.getActivity().startActivity(intent);
        } else {
            Resources resources = this.fragment.getActivity().getResources();
            MessageBuilder builder = SimpleDialogArgs.DEFAULT_INSTANCE.newBuilder();

            String primaryText = resources.getString(2132018907);
            // Before each field write, the builder is made mutable. Each write also sets the
            // field's presence bit in bitField: 2 for message, 4 for positive text, 0x100 for
            // theme and 0x200 for dialog id.
            if (!builder.instance.isMutable()) {
                builder.makeMutable();
            }
            SimpleDialogArgs options = (SimpleDialogArgs) builder.instance;
            // getClass() throws NullPointerException if the string is null, before it is stored.
            primaryText.getClass();
            options.bitField |= 2;
            options.message = primaryText;

            String secondaryText = resources.getString(2132018984);
            if (!builder.instance.isMutable()) {
                builder.makeMutable();
            }
            SimpleDialogArgs options2 = (SimpleDialogArgs) builder.instance;
            secondaryText.getClass();
            options2.bitField |= 4;
            options2.positiveText = secondaryText;

            if (!builder.instance.isMutable()) {
                builder.makeMutable();
            }
            SimpleDialogArgs options3 = (SimpleDialogArgs) builder.instance;
            options3.bitField |= 0x100;
            options3.theme = 2132083866;

            if (!builder.instance.isMutable()) {
                builder.makeMutable();
            }
            SimpleDialogArgs options4 = (SimpleDialogArgs) builder.instance;
            options4.bitField |= 0x200;
            options4.dialogId = 2131428639;

            // The tag no_browser_dialog names the dialog in the activity's fragment manager.
            SimpleDialogFragment.newInstance((SimpleDialogArgs) builder.build()).show(this.fragment.getActivity().getSupportFragmentManager(), "no_browser_dialog");
        }
    }
}
