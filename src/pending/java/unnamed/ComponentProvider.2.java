package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import java.util.Map;

public final class ComponentProvider implements qia {

	private final int index;
	private final qxh primary;
	private final qxh secondary;

	@Override
	public final Object b() {
		switch (this.index) {
			case 0:
				final CacheSpec restoredCacheSpec = SquareUtils2.buildRestoredDataCacheSpec();
				return ((CacheFactoryProvider) this.primary).b().create(restoredCacheSpec, (ModerationListener) this.secondary.b());
			case 1:
				final CacheSpec backupCacheSpec = SquareUtils2.buildBackupDataCacheSpec();
				return ((CacheFactoryProvider) this.primary).b().create(backupCacheSpec, (ModerationListener) this.secondary.b());
			case 2:
				return SocialIntentHelper.buildActivityOptions((ActivityOptionsSpec) this.secondary.b(), ((qhp) this.primary).a());
			case 3:
				return SocialIntentHelper.buildActivityOptions((ActivityOptionsSpec) this.secondary.b(), ((qhp) this.primary).a());
			case 4:
				final DetailBuilder detailBuilder = ((ContextFactory) this.secondary).b();
				final ContextProvider4 slotsContext = ((ContextProvider4Factory) this.primary).b();
				return new AccountSlots(detailBuilder, slotsContext);
			case 5:
				final StreamDataManager streamDataManager = (StreamDataManager) this.secondary.b();
				final View view = (View) ((qib) this.primary).a;
				return new ItemRemovalHandler(streamDataManager, view);
			case 6:
				final ContextProvider4 formatterContext = ((ContextProvider4Factory) this.primary).b();
				final TextFormatter textFormatter = (TextFormatter) this.secondary.b();
				return new FormattedTextPresenter(formatterContext, textFormatter);
			case 7:
				final ContextProvider4 recyclerContext = ((ContextProvider4Factory) this.primary).b();
				final ViewRecycler viewRecycler = (ViewRecycler) this.secondary.b();
				return new RecyclerPresenter(recyclerContext, viewRecycler);
			case 8:
				final nub listeningExecutor = (nub) this.secondary.b();
				final Clock clock = (Clock) this.primary.b();
				return new StreamCache(listeningExecutor, clock);
			case 9:
				final Context context = ((qhs) this.secondary).b();
				final AccountStore accountStore = (AccountStore) this.primary.b();
				return new AccountStoreHelper(context, accountStore);
			case 10:
				final cb fragment = (cb) ((qib) this.primary).a;
				final ComponentRegistrar3 fragmentRegistrar = ((ComponentRegistrar3Factory) this.secondary).b();
				return new ActionRouter(fragment, fragmentRegistrar, 0);
			case 11:
				final ComponentRegistrar3 routerRegistrar = ((ComponentRegistrar3Factory) this.secondary).b();
				final cb routerFragment = (cb) ((qib) this.primary).a;
				return new ActionRouter(routerRegistrar, routerFragment, 2);
			case 12:
				final ComponentRegistrar3 streamRegistrar = ((ComponentRegistrar3Factory) this.primary).b();
				final StreamDataManager routedStreamDataManager = (StreamDataManager) this.secondary.b();
				return new ActionRouter(streamRegistrar, routedStreamDataManager, 3);
			case 13:
				final ContextProvider4 detailContext = ((ContextProvider4Factory) this.secondary).b();
				final DetailBuilder presenterDetailBuilder = ((DetailBuilderFactory) this.primary).b();
				return new DetailPresenter(detailContext, presenterDetailBuilder);
			case 14:
				// Walks up the parent fragments until one has a registered stream kind.
				cb parent = (cb) ((qib) this.primary).a;
				final Map fragmentStreamKinds = ((qid) this.secondary).b();
				StreamKind streamKind;
				while (true) {
					if (fragmentStreamKinds.containsKey(parent.getClass())) {
						streamKind = (StreamKind) fragmentStreamKinds.get(parent.getClass());
						break;
					}
					parent = parent.H;
					if (parent == null) {
						streamKind = StreamKind.UNKNOWN;
						break;
					}
				}
				streamKind.getClass();
				return streamKind;
			case 15:
				Activity taskActivity = ((qhp) this.primary).a();
				final ComponentRegistrar3 taskRegistrar = (ComponentRegistrar3) this.secondary.b();
				return new TaskManager(taskActivity, taskRegistrar);
			case 16:
				final Context collexionsContext = ((qhs) this.secondary).b();
				final AccountDataReader accountDataReader = (AccountDataReader) this.primary.b();
				return new CollexionsFragmentPeer(collexionsContext, accountDataReader);
			case 17:
				final ContextProvider4 resolverContext = ((ContextProvider4Factory) this.secondary).b();
				final StringResolver stringResolver = ((StringResolverFactory) this.primary).b();
				return new ResolvedTextPresenter(resolverContext, stringResolver);
			case 18:
				final ContextProvider4 mediaContext = ((ContextProvider4Factory) this.secondary).b();
				final DetailBuilder mediaDetailBuilder = ((ContextFactory) this.primary).b();
				return new MediaItemAdapter(mediaContext, mediaDetailBuilder);
			case 19:
				final Context pickerContext = ((qhs) this.secondary).b();
				final ItemSelection itemSelection = (ItemSelection) this.primary.b();
				return new MediaPickerPlaceholderAdapter(pickerContext, itemSelection);
			default:
				Activity menuActivity = ((qhp) this.secondary).a();
				final AccountStateSource accountStateSource = (AccountStateSource) this.primary.b();
				return new SwitchAccountMenuItem(menuActivity, accountStateSource);
		}
	}

	public ComponentProvider(final qxh provider2, final qxh provider3, final int index) {
		this.index = index;
		this.primary = provider2;
		this.secondary = provider3;
	}

	public ComponentProvider(final qxh provider2, final qxh provider3, final int index, final char[] array) {
		this.index = index;
		this.secondary = provider2;
		this.primary = provider3;
	}
}
