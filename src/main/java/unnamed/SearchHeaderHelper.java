/*
 * Builds the header content of client-side search cards and sends finished page requests to the
 * stream data manager under the search stream provider's cache key. The view-more label and the
 * column count are read from resources once, when the helper is made.
 */
package unnamed;

import android.content.res.Resources;
import android.text.TextUtils;

public final class SearchHeaderHelper {
    public final Fragment fragment;
    public static final Logger2 LOGGER = Logger2.forName("com/google/android/apps/plus/search/stream/HeaderUtils");
    private final SearchStreamProvider headerConfig;
    private final StreamDataManager dataService;
    private final String headerTitle;
    public final int columnCount;

    public SearchHeaderHelper(Fragment fragment, StreamDataManager dataService, SearchStreamProvider headerConfig) {
        this.fragment = fragment;
        this.dataService = dataService;
        this.headerConfig = headerConfig;
        // The fragment must already have a context here, or this call fails with a
        // NullPointerException.
        Resources resources = fragment.getContext().getResources();
        headerTitle = resources.getString(R.string.view_more);
        columnCount = resources.getInteger(R.integer.card_columns);
    }

    static boolean hasContent(Optional2 optional2) {
        // True only when the optional is present and its cards list is non-null and non-empty.
        return optional2.isPresent() && ((RelationalStreamData) optional2.get()).cards != null && ((RelationalStreamData) optional2.get()).cards.size() > 0;
    }

    public final CardContent buildCardRequest(String title, String uri) {
        MessageBuilder contentBuilder = CardContent.DEFAULT_INSTANCE.newBuilder();
        TextValue2 textValue = Utils.toTextValue(title);
        if (!contentBuilder.instance.isMutable()) contentBuilder.makeMutable();
        CardContent cardContent = (CardContent) contentBuilder.instance;
        textValue.getClass();
        cardContent.title = textValue;
        cardContent.bitField0 |= 1;

        MessageBuilder actionBuilder = CardAction.DEFAULT_INSTANCE.newBuilder();
        Range2 emptyAction = Range2.DEFAULT_INSTANCE;
        if (!actionBuilder.instance.isMutable()) actionBuilder.makeMutable();
        CardAction cardAction = (CardAction) actionBuilder.instance;
        emptyAction.getClass();
        cardAction.range = emptyAction;
        cardAction.bitField0 |= 1;

        // The action carries the default range and type 2, and is added as the content's one
        // section.
        actionBuilder.setType(2);
        contentBuilder.addSection(actionBuilder);
        // A null or empty uri leaves the header without a view-more label or link; otherwise both
        // are added.
        if (!TextUtils.isEmpty(uri)) {
            TextValue2 textValue2 = Utils.toTextValue(headerTitle);
            if (!contentBuilder.instance.isMutable()) contentBuilder.makeMutable();
            CardContent cardContent1 = (CardContent) contentBuilder.instance;
            textValue2.getClass();
            cardContent1.actionLabel = textValue2;
            // 0x200 here and 0x100 below mark the action label and the action query as set.
            cardContent1.bitField0 |= 0x200;
            EntryList query = StatsProtoUtil.buildQueryRequest(uri);

            if (!contentBuilder.instance.isMutable()) contentBuilder.makeMutable();
            CardContent cardContent2 = (CardContent) contentBuilder.instance;
            query.getClass();
            cardContent2.actionQuery = query;
            cardContent2.bitField0 |= 0x100;
        }
        return (CardContent) contentBuilder.build();
    }

    public final void sendCardRequest(PageRequest pageRequest, int i) {
        // The second argument is passed through unchanged; the result only goes to a
        // CallbackAdapter, whose callback is wrapped for tracing and run on
        // DirectExecutor.INSTANCE.
        ListenableFuture future = dataService.fetchLocal(headerConfig.cacheKey, pageRequest, i);
        DirectExecutor executor = DirectExecutor.INSTANCE;
        Futures2.addCallback(future, TraceWrappers.wrapCallback(new CallbackAdapter(future, 3)), executor);
    }
}
