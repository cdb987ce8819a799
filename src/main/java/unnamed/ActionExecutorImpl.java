/*
 * Turns card actions into launched intents and keeps pending state across saves. An ItemsAction is
 * first screened item by item against the injected action types, which may park it in
 * pendingActions or stop it. ConditionalAction and CardActions are then dispatched, and a URL card
 * passes through uri normalisation, pattern redirectors, a default redirector and browser
 * fallbacks before it is launched for a result. pendingActions is created only in onCreate, so
 * onCreate must run before execute can park an action.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Executes card actions. All intents to be launched should go through here.
 */
public final class ActionExecutorImpl implements UriActionDispatcher, Attachable, SaveStateListener, ActivityResultListener2 {

    /**
     * runPendingCallbacks runs these in insertion order after a URL launch or a true conditional.
     * They are not removed afterwards, so each later trigger runs them again.
     */
    private final ArrayList actions = new ArrayList();
    private final Context context;
    private final ProfileData router;
    private final String plusBaseUrl;
    private final IdGenerator idGenerator;
    private final ImageLoader eventLogger;
    /**
     * Keyed by an item's type. Each value's getActionType decides whether execute parks the action
     * (1), stops (2) or moves on to the next item.
     */
    private final Map actionTypes;
    /**
     * Keys are regex source strings and values provide NavigationRedirectors. A match looks its
     * handler up again through pattern().
     */
    private final Map urlPatternHandlers;
    private final Optional2 customTabs;
    private final FragmentViewBinder intentLauncher;
    private final NavigationRedirector defaultRedirector;
    private final AlbumIntentProvider albumRedirector;
    private final List patterns;
    /**
     * Keyed by ids from idGenerator. Each entry records the ItemsAction and the index just after
     * the item that stopped it. Null until onCreate runs.
     */
    private SparseArray pendingActions;

    public ActionExecutorImpl(final Context context, FragmentViewBinder intentLauncher, final ProfileData router, final IdGenerator idGenerator, final Fragment fragment, final ImageLoader eventLogger, ComponentRegistrar3 componentRegistrar, final Map actionTypes, final Set defaultRedirectors, final Map urlPatternHandlers, Set albumRedirectors, final Optional2 customTabs) {
        this.context = context;
        this.router = router;
        this.plusBaseUrl = "https://plus.google.com";
        this.idGenerator = idGenerator;
        this.eventLogger = eventLogger;
        this.actionTypes = actionTypes;
        this.urlPatternHandlers = urlPatternHandlers;
        this.customTabs = customTabs;
        this.intentLauncher = intentLauncher;
        // An empty set leaves the redirector null, and more than one is rejected by checkArgument,
        // so at most one is kept.
        if (!defaultRedirectors.isEmpty()) {
            Checks.checkArgument(defaultRedirectors.size() == 1, "Only one default NavigationRedirector should be provided.");
            this.defaultRedirector = (NavigationRedirector) defaultRedirectors.iterator().next();
        } else {
            this.defaultRedirector = null;
        }
        if (!albumRedirectors.isEmpty()) {
            Checks.checkArgument(albumRedirectors.size() == 1, "Only one AlbumImageNavigationRedirector should be provided.");
            this.albumRedirector = (AlbumIntentProvider) albumRedirectors.iterator().next();
        } else {
            this.albumRedirector = null;
        }
        // Patterns are compiled once, in the map's key order, and that order decides which pattern
        // wins when several match a path.
        this.patterns = new ArrayList(urlPatternHandlers.size());
        Iterator patternIterator = urlPatternHandlers.keySet().iterator();
        while (patternIterator.hasNext()) {
             this.patterns.add(Pattern.compile((String) patternIterator.next()));
        }
        // launchIntent starts every intent with this same request code, so all of their results
        // reach this handler.
        intentLauncher.register(2131427461, new ActivityResultHandler(fragment, 4));
        componentRegistrar.register(this);
    }

    private final void launchIntent(Intent intent) {
        this.intentLauncher.startForResult(2131427461, intent);
    }

    private final void runPendingCallbacks() {
        int i = 0;
        int size = this.actions.size();
        while (i < size) {
            ((Runnable) this.actions.get(i)).run();
            i++;
        }
    }

    @Override
    public final void execute(ElementAction action) {
        int cardType;
        // Items are screened in order. The first item whose type maps to 1 or 2 ends execute
        // before any card handling. Null items or an empty actionTypes map skip screening
        // altogether.
        if (action instanceof ItemsAction) {
            ItemsAction itemsAction = (ItemsAction) action;
            ArrayList items = itemsAction.getItems();
            if (!(items == null || this.actionTypes.isEmpty())) {
                int i = 0;
                int size = items.size();
                while (i < size) {
                    ParcelableActionItem actionItem = (ParcelableActionItem) items.get(i);
                    ActionTypeSource actionTypeSource = (ActionTypeSource) this.actionTypes.get(actionItem.type);
                    int nextId = this.idGenerator.nextId();
                    Bundle bundle = actionItem.extras;
                    switch (actionTypeSource.getActionType()) {
                        case 1:
                            // Storing i + 1 makes a later resume start after this item; for
                            // example, a stop on item 0 stores index 1.
                            this.pendingActions.put(nextId, new PendingAction(itemsAction, i + 1));
                            return;
                        case 2:
                            return;
                        default:
                            i++;
                            break;
                    }
                }
            }
        }
        // A ConditionalAction never reaches card handling: it runs the callbacks only when
        // isConditional is true, and returns either way.
        if (action instanceof ConditionalAction) {
            if (((ConditionalAction) action).isConditional()) {
                runPendingCallbacks();
                return;
            }
            return;
        } else if (action instanceof CardActions) {
            CardMetadata cardMetadata = ((CardActions) action).metadata;
            cardType = Utils.parseType(cardMetadata.primaryCode);
            // A parsed type of 0 counts as 1, and the switch works on 0-based indexes. Type 2 is a
            // URL card (case 1) and type 4 an album card (case 3). Types 0, 1 and 3 fall through
            // to the unsupported log.
            if (cardType == 0) {
                cardType = 1;
            }
            switch (cardType - 1) {
                case 1:
                    NamedEntry namedEntry = cardMetadata.entry;
                    if (namedEntry == null) {
                        namedEntry = NamedEntry.DEFAULT_INSTANCE;
                    }
                    String baseUrl = this.plusBaseUrl;
                    String url = namedEntry.name;
                    int styleType = Utils.parseStyle(namedEntry.index);
                    // A style of 0 is likewise read as 1. Only style 3 (index 2) treats the name
                    // as a path relative to plusBaseUrl; every other style uses the name as given.
                    if (styleType == 0) {
                        styleType = 1;
                    }
                    switch (styleType - 1) {
                        case 2:
                            // Relative path: join it onto the base URL.
                            String trimmedBase = baseUrl;
                            // The base's trailing slash and the path's leading slash are both
                            // dropped before joinPath adds "/"; for example, "/photos" becomes
                            // "photos" first.
                            if (trimmedBase.endsWith("/")) {
                                trimmedBase = trimmedBase.substring(0, trimmedBase.length() - 1);
                            }
                            String relativePath = url;
                            if (relativePath.startsWith("/")) {
                                relativePath = relativePath.substring(1);
                            }
                            url = Utils.joinPath(relativePath, trimmedBase, "/");
                            break;
                        default:
                            break;
                    }
                    Uri parsed = Uri.parse(url);
                    StringBuilder builder = new StringBuilder();
                    if (TextUtils.isEmpty(parsed.getScheme())) {
                        builder.append("http://");
                    }
                    Uri uri = Uri.parse(builder.append(parsed).toString());
                    // Only a uri that has a host and passes StatsProtoUtil's check is tried
                    // against the patterns; every other uri goes straight to the fallbacks.
                    boolean isPlusUri = !TextUtils.isEmpty(uri.getHost()) && StatsProtoUtil.isGooglePlusUri(uri);
                    Intent intent = null;
                    boolean matched = false;
                    if (isPlusUri) {
                        String path = uri.getPath();
                        int patternCount = this.patterns.size();
                        int patternIndex = 0;
                        while (patternIndex < patternCount) {
                            Pattern pattern = (Pattern) this.patterns.get(patternIndex);
                            Matcher matcher = pattern.matcher(path);
                            // The first matching pattern wins, and its redirector receives the
                            // matcher so it can read the captured groups.
                            if (matcher.matches()) {
                                intent = ((NavigationRedirector) ((Provider2) this.urlPatternHandlers.get(pattern.pattern())).get()).redirect(this.router, uri, cardMetadata, matcher);
                                matched = true;
                                break;
                            } else {
                                patternIndex++;
                            }
                        }
                    }
                    // When no pattern matched, the fallback order is as follows. The default
                    // redirector is used if one was injected, with a null matcher. Otherwise a
                    // checked uri gets a browser intent or a plain VIEW intent. Any other uri goes
                    // to the custom-tabs sink, and a VIEW intent is built only when addItem
                    // returns false.
                    if (!matched) {
                        if (this.defaultRedirector != null) {
                            intent = this.defaultRedirector.redirect(this.router, uri, cardMetadata, null);
                        } else if (isPlusUri) {
                            intent = StatsProtoUtil.createBrowserIntent(this.context, uri);
                            if (intent == null) {
                                intent = new Intent("android.intent.action.VIEW", uri);
                            }
                        } else if (!((ContentSink) this.customTabs.get()).addItem(null, -1, uri)) {
                            intent = new Intent("android.intent.action.VIEW", uri);
                        }
                    }
                    // A null intent, or one that no installed activity can resolve, is logged and
                    // dropped, and the pending callbacks are not run.
                    if (intent == null || intent.resolveActivity(this.context.getPackageManager()) == null) {
                        Log.e("ActionExecutorImpl", "No activity that can resolve to url: " + String.valueOf(url));
                        return;
                    }
                    launchIntent(intent);
                    runPendingCallbacks();
                    return;
                case 3:
                    // The album path launches without running the pending callbacks, and
                    // requireNonNull throws if the provider returned no intent.
                    Intent albumIntent = this.albumRedirector.createAlbumIntent();
                    Objects.requireNonNull(albumIntent);
                    launchIntent(albumIntent);
                    return;
                default:
                    int actionType = Utils.parseType(cardMetadata.primaryCode);
                    if (actionType == 0) {
                        actionType = 1;
                    }
                    Log.e("ActionExecutorImpl", "Unsupported ElementAction type: " + Integer.toString(Utils.toIndex(actionType)));
                    return;
            }
        } else {
            // Any other action ends here, and so does null, since instanceof is false for it.
            throw new IllegalArgumentException("Action be to be executed not one of the defined types.");
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // A saved bundle restores the map under the same key that onSaveInstanceState writes, and
        // a fresh start gets an empty map.
        if (bundle != null) {
            this.pendingActions = bundle.getSparseParcelableArray("ActionExecutorImpl_PendingActions");
        } else {
            this.pendingActions = new SparseArray();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        bundle.putSparseParcelableArray("ActionExecutorImpl_PendingActions", this.pendingActions);
    }
}
