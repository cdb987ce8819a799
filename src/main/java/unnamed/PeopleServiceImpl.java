/*
 * A PageLoader that delegates page and item requests to a PeopleCacheManager and derives
 * per-account results from a component looked up for the given profile. applyPage chooses between
 * an immediate check against cached items and an asynchronous load of all pages. attachPage builds
 * a search request from a Deferred, sends it as a unary call over the account's channel and
 * delivers the response to a SearchResultCallback on the executor.
 */
package unnamed;

import j$.util.function.Predicate;
import android.content.Context;

import java.util.List;

public final class PeopleServiceImpl implements PageLoader {
    public static final Logger2 LOG = Logger2.forName("com/google/android/apps/plus/people/peopleservice/pluspeopleservice/PlusPeopleService");
    private final Context context;
    private final ListeningExecutor executor;
    private final PeopleCacheManager delegate;

    /** The form that PeopleServiceModule binds; searches run on the application's background executor. */
    public PeopleServiceImpl(Context context) {
        this(context, ComponentRegistry.get(context, ListeningExecutor.class));
    }

    /**
     * The executor only runs the search result callbacks in attachPage; cache work goes through
     * the delegate.
     */
    public PeopleServiceImpl(Context context, ListeningExecutor executor) {
        this.context = context;
        this.executor = executor;
        delegate = new PeopleCacheManager(context);
    }

    @Override
    public final ListenableFuture getPageForKey(ProfileData profileData) {
        CircleOptionsProvider options = ((ComponentProvider) ActivityUtil.getAccountEntryPoint(context, ComponentProvider.class, profileData)).getConfig();
        ListenableFuture future;
        // Plus pages get an already completed empty list. Other accounts have their cached
        // settings transformed through MultiCaseFunction with DirectExecutor.
        if (options.isPlusPage) {
            future = FutureUtils2.immediateFuture(ImmutableList.of());
        } else {
            future = Futures2.transformAsync(options.settings.getCached(), TraceWrappers.wrapAsyncFunction(new MultiCaseFunction(options, 7)), DirectExecutor.INSTANCE);
        }
        return future;
    }

    @Override
    public final ListenableFuture getPageAt(int position) {
        return delegate.getPageAt(position);
    }

    @Override
    public final List getItems(int position, PeopleFilter predicate) {
        return delegate.getItems(position, predicate);
    }

    @Override
    public final void loadPages(PeopleCallback callback, int position, int pageSize, PeopleFilter predicate) {
        delegate.loadPages(callback, position, pageSize, predicate);
    }

    @Override
    public final void applyPage(ContentSyncCheck onPageDownloaded, int position, boolean fromCache) {
        // From cache, the current items pass through ACCEPT_ALL and are checked at once. Otherwise
        // every page is loaded with ACCEPT_ALL_SECOND, and the check object is wrapped in a
        // ContentSyncCallback.
        if (fromCache) {
            onPageDownloaded.checkChanges(getItems(position, AcceptAllFilter.ACCEPT_ALL));
            return;
        }
        loadPages(new ContentSyncCallback(onPageDownloaded, 1), position, Integer.MAX_VALUE, AcceptAllFilter.ACCEPT_ALL_SECOND);
    }

    @Override
    public final void attachPage(PagePresenter request, ProfileData profileData, Deferred deferred) {
        GenericCallableStub stub = ((ComponentProvider) ActivityUtil.getAccountEntryPoint(context, ComponentProvider.class, profileData)).getSearchComponent();
        MessageBuilder builder = ProtoMessageWithFlagAndText.DEFAULT_INSTANCE.createBuilder();
        // deferred.value must be a non-null String: getClass() throws on null, and the cast throws
        // for any other type.
        Object label = deferred.value;
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        ProtoMessageWithFlagAndText message = (ProtoMessageWithFlagAndText) builder.instance;
        label.getClass();
        // Bit 1 of count marks label as set and bit 2 marks enabled, so the built message records
        // both fields as present.
        message.count |= 1;
        message.label = (String) label;
        boolean enabled = deferred.resolved;
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        ProtoMessageWithFlagAndText message2 = (ProtoMessageWithFlagAndText) builder.instance;
        message2.count |= 2;
        message2.enabled = enabled;
        ProtoMessageWithFlagAndText searchRequest = (ProtoMessageWithFlagAndText) builder.build();
        Channel channel = stub.channel;
        MethodDescriptor methodDescriptor = ActivityLookup.peopleSearchMethod;
        // The value is checked again under the ActivityLookup class lock, so concurrent first
        // calls build only one descriptor and later calls reuse it.
        if (methodDescriptor == null) {
            synchronized (ActivityLookup.class) {
                methodDescriptor = ActivityLookup.peopleSearchMethod;
                if (methodDescriptor == null) {
                    MethodDescriptorBuilder descriptorBuilder = MethodDescriptor.newBuilder();
                    descriptorBuilder.type = MethodType.UNARY;
                    descriptorBuilder.fullMethodName = MethodDescriptor.generateFullMethodName("social.frontend.socialgraph.pplsearchdata.v1.SocialGraphPplSearchDataService", "PeopleSearch");
                    descriptorBuilder.setSampledToLocalTracing();
                    descriptorBuilder.requestMarshaller = ProtoMarshallers.marshaller(ProtoMessageWithFlagAndText.DEFAULT_INSTANCE);
                    descriptorBuilder.responseMarshaller = ProtoMarshallers.marshaller(ProtoMessageWithBytes.DEFAULT_INSTANCE);
                    methodDescriptor = descriptorBuilder.build();
                    ActivityLookup.peopleSearchMethod = methodDescriptor;
                }
            }
        }
        // The unary call returns a future. The wrapped callback, holding the presenter and the
        // deferred, runs on this.executor when that future completes.
        FutureUtils2.addCallback(ClientCalls.futureUnaryCall(channel.newCall(methodDescriptor, stub.callOptions), searchRequest), TraceWrappers.wrapCallback(new SearchResultCallback(request, deferred, 1)), executor);
    }

    @Override
    public final void reloadPages(PeopleListFragment fragment, int position, PeopleFilter predicate) {
        delegate.reloadPages(fragment, position, predicate);
    }
}
