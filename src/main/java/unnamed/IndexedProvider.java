/*
 * Builds one kind of object per instance, chosen by the integer passed at construction, and
 * recomputes it on every get with no caching. Some kinds construct a new object from the
 * delegate's value, some cast the delegate to a more specific provider and forward to it, and some
 * return the delegate's value after a null check. Kind 11 assembles a client configuration. The
 * delegate's runtime type must match the kind, or the cast throws ClassCastException.
 */
package unnamed;

import android.content.Context;

public final class IndexedProvider implements Factory2 {
    private final int index;
    private final Provider2 delegate;

    public IndexedProvider(Provider2 delegate, int kind) {
        // For example, new IndexedProvider(p, 3).get() casts p.get() to ImageRequestFactory and
        // returns a fresh SearchHistoryCardRenderer on each call.
        this.index = kind;
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        switch (this.index) {
            case 0: {
                ImageRequestFactory factory = (ImageRequestFactory) this.delegate.get();
                // A new renderer is built on every call; kind 2 instead passes through whatever
                // renderer its delegate returns.
                return new AutocompleteCardRenderer(factory);
            }
            case 1: {
                return ((RecommendedStreamUriHandlerProvider) this.delegate).get();
            }
            case 2: {
                AutocompleteCardRenderer renderer = (AutocompleteCardRenderer) this.delegate.get();
                // getClass serves as a null check: a null renderer from the delegate throws
                // NullPointerException instead of being returned.
                renderer.getClass();
                return renderer;
            }
            case 3: {
                ImageRequestFactory factory = (ImageRequestFactory) this.delegate.get();
                return new SearchHistoryCardRenderer(factory);
            }
            case 4: {
                SearchHistoryCardRenderer renderer = (SearchHistoryCardRenderer) this.delegate.get();
                renderer.getClass();
                return renderer;
            }
            case 5: {
                return ((SearchUriResolverProvider) this.delegate).get();
            }
            case 6: {
                FragmentViewBinder binder = (FragmentViewBinder) this.delegate.get();
                // Kinds 6 and 7 build the same way, each call making a new
                // RecommendedStreamFragmentPeer.
                return new RecommendedStreamFragmentPeer(binder);
            }
            case 7: {
                FragmentViewBinder binder = (FragmentViewBinder) this.delegate.get();
                return new RecommendedStreamFragmentPeer(binder);
            }
            case 8: {
                return ((ReshareLinkHandlerProvider) this.delegate).get();
            }
            case 9: {
                // Nothing builds this kind; its recipe was moved out (README, "Left out").
                throw new IllegalStateException("Kind 9 is not built here (moved out)");
            }
            case 10: {
                return ((SettingsProvider) this.delegate).get();
            }
            case 11: {
                Context context = ((ContextSupplier) this.delegate).get();
                ClientConfigBuilder builder = ClientConfig.newBuilder();
                // The host comes from ApiEndpoints for the given key, and preferences are warmed
                // right after it is read.
                builder.host = ApiEndpoints.getServerUrl(context, "plusmixer");
                ApiEndpoints.warmPreferences(context);
                // 443 is the standard HTTPS port.
                builder.port = 443;
                builder.setServiceDescriptor(SquaresDataServiceDescriptor.INSTANCE);
                return builder.build();
            }
            case 12: {
                return ((CgsFactorySeven) this.delegate).get();
            }
            case 13: {
                return ((CgsFactoryEight) this.delegate).get();
            }
            case 14: {
                return ((SquareEntityRendererFactory) this.delegate).get();
            }
            case 15: {
                // Kinds 15 and 17 each wrap the value of a more specific provider in a new object
                // on every call.
                InviteResult groupMember = ((GroupMemberProviderWrapper) this.delegate).get();
                return new MemberSquaresDataSource(groupMember);
            }
            case 16: {
                return ((ContextProvider2) this.delegate).get();
            }
            case 17: {
                InviteSource invite = ((InviteProviderWrapper) this.delegate).get();
                return new FeedRequestFunction(invite, 0);
            }
            case 18: {
                return ((SquareSettingsFactory) this.delegate).get();
            }
            case 19: {
                return ((SquareMergerFactory) this.delegate).get();
            }
            default: {
                // The entry is what kind 19 gives (ServiceComponent wraps that provider in this kind).
                SquareMessageMerger entry = (SquareMessageMerger) this.delegate.get();
                // Any index above 19, or below 0, reaches this branch, which throws
                // NullPointerException on a null value.
                entry.getClass();
                return entry;
            }
        }
    }
}
