/*
 * A factory whose get() builds one of 21 branches, chosen by index, from two providers. Most
 * branches fetch one dependency from each provider, cast them to the types that branch needs and
 * construct a presenter, adapter, router or helper. Others return a computed value, such as
 * activity options or a stream kind. The four-argument constructor swaps which provider becomes
 * primary and which becomes secondary.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import java.util.Map;

public final class ComponentProvider implements Factory2 {

	private final int index;
	private final Provider2 primary;
	private final Provider2 secondary;

	@Override
	public final Object get() {
		// The providers are cast separately in each branch, so an index paired with providers of
		// other types throws ClassCastException.
		switch (this.index) {
			// Cases 0 and 1 differ only in the cache spec, restored data versus backup data. Both
			// use the listener from the secondary provider.
			case 0:
				final CacheSpec restoredCacheSpec = SquareUtils2.buildRestoredDataCacheSpec();
				return ((CacheFactoryProvider) this.primary).get().create(restoredCacheSpec, (ModerationListener) this.secondary.get());
			case 1:
				final CacheSpec backupCacheSpec = SquareUtils2.buildBackupDataCacheSpec();
				return ((CacheFactoryProvider) this.primary).get().create(backupCacheSpec, (ModerationListener) this.secondary.get());
			case 2:
				return SocialIntentHelper.buildActivityOptions((ActivityOptionsSpec) this.secondary.get(), ((qhp) this.primary).a());
			// Identical to case 2; both indexes produce activity options from the same two
			// providers.
			case 3:
				return SocialIntentHelper.buildActivityOptions((ActivityOptionsSpec) this.secondary.get(), ((qhp) this.primary).a());
			case 4:
				// Here secondary supplies the detail builder and primary the context. Case 13
				// reverses these roles, so the index and the provider order must match.
				final DetailBuilder detailBuilder = ((ContextFactory) this.secondary).get();
				final WrappedContext slotsContext = ((ContextProvider4Factory) this.primary).get();
				return new AccountSlots(detailBuilder, slotsContext);
			case 5:
				final StreamDataManager streamDataManager = (StreamDataManager) this.secondary.get();
				final View view = (View) ((qib) this.primary).a;
				return new ItemRemovalHandler(streamDataManager, view);
			case 6:
				final WrappedContext formatterContext = ((ContextProvider4Factory) this.primary).get();
				final TextFormatter textFormatter = (TextFormatter) this.secondary.get();
				return new FormattedTextPresenter(formatterContext, textFormatter);
			case 7:
				final WrappedContext recyclerContext = ((ContextProvider4Factory) this.primary).get();
				final ViewRecycler viewRecycler = (ViewRecycler) this.secondary.get();
				return new RecyclerPresenter(recyclerContext, viewRecycler);
			case 8:
				final nub listeningExecutor = (nub) this.secondary.get();
				final Clock clock = (Clock) this.primary.get();
				return new StreamCache(listeningExecutor, clock);
			case 9:
				final Context context = ((qhs) this.secondary).get();
				final AccountStore accountStore = (AccountStore) this.primary.get();
				return new AccountStoreHelper(context, accountStore);
			case 10:
				// Cases 10 to 12 all build an ActionRouter, each with a different argument order
				// and a trailing int of 0, 2 or 3.
				final cb fragment = (cb) ((qib) this.primary).a;
				final ComponentRegistrar3 fragmentRegistrar = ((ComponentRegistrar3Factory) this.secondary).get();
				return new ActionRouter(fragment, fragmentRegistrar, 0);
			case 11:
				final ComponentRegistrar3 routerRegistrar = ((ComponentRegistrar3Factory) this.secondary).get();
				final cb routerFragment = (cb) ((qib) this.primary).a;
				return new ActionRouter(routerRegistrar, routerFragment, 2);
			case 12:
				final ComponentRegistrar3 streamRegistrar = ((ComponentRegistrar3Factory) this.primary).get();
				final StreamDataManager routedStreamDataManager = (StreamDataManager) this.secondary.get();
				return new ActionRouter(streamRegistrar, routedStreamDataManager, 3);
			case 13:
				final WrappedContext detailContext = ((ContextProvider4Factory) this.secondary).get();
				final DetailBuilder presenterDetailBuilder = ((DetailBuilderFactory) this.primary).get();
				return new DetailPresenter(detailContext, presenterDetailBuilder);
			case 14:
				// Walks up the parent fragments until one has a registered stream kind.
				cb parent = (cb) ((qib) this.primary).a;
				// The map is keyed by exact runtime class, so a subclass of a registered class
				// does not match and the walk continues.
				final Map fragmentStreamKinds = ((qid) this.secondary).get();
				StreamKind streamKind;
				while (true) {
					if (fragmentStreamKinds.containsKey(parent.getClass())) {
						streamKind = (StreamKind) fragmentStreamKinds.get(parent.getClass());
						break;
					}
					parent = parent.H;
					// When the chain ends without a match, the result is StreamKind.UNKNOWN.
					if (parent == null) {
						streamKind = StreamKind.UNKNOWN;
						break;
					}
				}
				// getClass() throws NullPointerException if the map held null for the matched
				// class.
				streamKind.getClass();
				return streamKind;
			case 15:
				Activity taskActivity = ((qhp) this.primary).a();
				final ComponentRegistrar3 taskRegistrar = (ComponentRegistrar3) this.secondary.get();
				return new TaskManager(taskActivity, taskRegistrar);
			case 16:
				final Context collexionsContext = ((qhs) this.secondary).get();
				final AccountDataReader accountDataReader = (AccountDataReader) this.primary.get();
				return new CollexionsFragmentPeer(collexionsContext, accountDataReader);
			case 17:
				final WrappedContext resolverContext = ((ContextProvider4Factory) this.secondary).get();
				final StringResolver stringResolver = ((StringResolverFactory) this.primary).get();
				return new ResolvedTextPresenter(resolverContext, stringResolver);
			case 18:
				final WrappedContext mediaContext = ((ContextProvider4Factory) this.secondary).get();
				final DetailBuilder mediaDetailBuilder = ((ContextFactory) this.primary).get();
				return new MediaItemAdapter(mediaContext, mediaDetailBuilder);
			case 19:
				final Context pickerContext = ((qhs) this.secondary).get();
				final MediaPickerCameraCardMixin itemSelection = (MediaPickerCameraCardMixin) this.primary.get();
				return new MediaPickerPlaceholderAdapter(pickerContext, itemSelection);
			// Every index outside 0 to 19, including negative ones, builds a
			// SwitchAccountMenuItem.
			default:
				Activity menuActivity = ((qhp) this.secondary).a();
				final AccountStateSource accountStateSource = (AccountStateSource) this.primary.get();
				return new SwitchAccountMenuItem(menuActivity, accountStateSource);
		}
	}

	public ComponentProvider(final Provider2 provider2, final Provider2 provider3, final int index) {
		this.index = index;
		this.primary = provider2;
		this.secondary = provider3;
	}

	/**
	 * The char[] argument is not stored and only tells this overload apart. Here the first
	 * provider becomes secondary and the second becomes primary.
	 */
	public ComponentProvider(final Provider2 provider2, final Provider2 provider3, final int index, final char[] array) {
		this.index = index;
		this.secondary = provider2;
		this.primary = provider3;
	}
}
