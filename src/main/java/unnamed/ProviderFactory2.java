/*
 * Builds, on each get() call, one of seven objects picked by the factoryId given at construction:
 * 0 DeletePostMenuMixin, 1 ComposeActions, 2 MutePostMixin, 3 PinToCollexionMenuMixin, 4
 * PinToProfileMenuMixin, 5 RemovePostFromSquareMenuMixin, 6 RemoveReportAndBanPostMenuMixin. The
 * thirteen Provider2 fields are shared by every case, but each case gives them its own role, so a
 * field's name does not tell what it supplies. Seven of the eight constructors take their
 * arguments in exactly the order one case reads the fields. Many reads cast a provider to a
 * concrete type, so a provider passed for the wrong id fails with ClassCastException only when
 * get() runs.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import android.app.Activity;
import android.content.Context;

import java.util.Set;
import java.util.concurrent.Executor;

public final class ProviderFactory2 implements Factory2 {
    // selects which object get() builds
    private final int sourceIndex;
    /**
     * Case 0, 4 and 5: Context from ContextSupplier; 1: ComposeModel; 2: stream arguments; 3:
     * product of CollexionPinServiceFactory; 6: ExtensionRegistry.
     */
    private final Provider2 contextSource;
    /**
     * Cases 0, 3, 4, 5: stream arguments; 1: AccountStore; 2: FragmentActivity; 6: the activity
     * from ActivityProvider.getActivity().
     */
    private final Provider2 accountSource;
    /**
     * Cases 0 and 3: Executor; 1: compose intents; 2: CommentDelegateWrapper product; 4:
     * PlusOneDelegateWrapper product; 5: SquarePostServiceFactory product; 6: stream arguments.
     */
    private final Provider2 clientSource;
    /**
     * Must be a MenuNavigatorProvider in every case but 1, where it must be a ProfileDataProvider.
     */
    private final Provider2 clockSource;
    /**
     * Case 0: StubHolder from ItemProviderWrapper; 1: Boolean flag; 2, 4, 5: fragment from
     * FragmentProvider.instance; 3: Context; 6: that instance cast to FragmentBase.
     */
    private final Provider2 cacheSource;
    /**
     * Cases 0 and 3: FragmentProvider whose instance is the fragment; 1: FragmentActivity; 2, 4,
     * 5, 6: CallbackRegistry.
     */
    private final Provider2 executorSource;
    /**
     * Cases 0 and 3: CallbackRegistry; 1: compose state; 2, 4, 5: registrar from
     * FragmentLifecycleProvider; 6: TextFormatter.
     */
    private final Provider2 eventBusSource;
    /**
     * Cases 0, 1, 3, 6: registrar from FragmentLifecycleProvider; 2, 4, 5: Executor.
     */
    private final Provider2 hovSource;
    /**
     * Cases 0, 2, 5: StreamDataManager; 1: Set from SetProvider; 3, 4, 6: StringResolver.
     */
    private final Provider2 fragmentSource;
    /**
     * Cases 0, 2, 5: StringResolver; 1: ReshareCommentSettings; 3 and 4:
     * SetOneUpActivityResultMixin; 6: ModerationPostServiceFactory product.
     */
    private final Provider2 tracerSource;
    /**
     * Cases 0, 2, 5: DataSubscriber; 1: SquareUtils; 3, 4, 6: StreamDataManager.
     */
    private final Provider2 accountManagerSource;
    /**
     * Cases 0, 2, 5: TracingContext; 1: ShareletHost; 3, 4, 6: DataSubscriber.
     */
    private final Provider2 databaseSource;
    /**
     * InviteResult in cases 0 and 2 to 5; compose logging in 1; TracingContext in 6.
     */
    private final Provider2 schedulerSource;

    /**
     * Parameter order equals the order case 0 reads the fields, which is also
     * DeletePostMenuMixin's argument order; e.g. the third argument, clientSource, becomes that
     * mixin's Executor.
     */
    public ProviderFactory2(Provider2 contextSource, Provider2 accountSource, Provider2 clientSource, Provider2 clockSource, Provider2 cacheSource, Provider2 executorSource, Provider2 eventBusSource, Provider2 hovSource, Provider2 fragmentSource, Provider2 tracerSource, Provider2 accountManagerSource, Provider2 databaseSource, Provider2 schedulerSource, int factoryId) {
        this.sourceIndex = factoryId;
        this.contextSource = contextSource;
        this.accountSource = accountSource;
        this.clientSource = clientSource;
        this.clockSource = clockSource;
        this.cacheSource = cacheSource;
        this.executorSource = executorSource;
        this.eventBusSource = eventBusSource;
        this.hovSource = hovSource;
        this.fragmentSource = fragmentSource;
        this.tracerSource = tracerSource;
        this.accountManagerSource = accountManagerSource;
        this.databaseSource = databaseSource;
        this.schedulerSource = schedulerSource;
    }

    // the trailing array parameter only tells the constructor overloads apart
    public ProviderFactory2(Provider2 executorSource, Provider2 databaseSource, Provider2 clientSource, Provider2 tracerSource, Provider2 contextSource, Provider2 eventBusSource, Provider2 hovSource, Provider2 accountManagerSource, Provider2 clockSource, Provider2 accountSource, Provider2 cacheSource, Provider2 schedulerSource, Provider2 fragmentSource, int factoryId, byte[] padding) {
        this.sourceIndex = factoryId;
        this.executorSource = executorSource;
        this.databaseSource = databaseSource;
        this.clientSource = clientSource;
        this.tracerSource = tracerSource;
        this.contextSource = contextSource;
        this.eventBusSource = eventBusSource;
        this.hovSource = hovSource;
        this.accountManagerSource = accountManagerSource;
        this.clockSource = clockSource;
        this.accountSource = accountSource;
        this.cacheSource = cacheSource;
        this.schedulerSource = schedulerSource;
        this.fragmentSource = fragmentSource;
    }

    /**
     * Order matches case 2: the first argument, contextSource, supplies MutePostMixin's stream
     * arguments.
     */
    public ProviderFactory2(Provider2 contextSource, Provider2 accountSource, Provider2 cacheSource, Provider2 eventBusSource, Provider2 hovSource, Provider2 clockSource, Provider2 tracerSource, Provider2 schedulerSource, Provider2 executorSource, Provider2 databaseSource, Provider2 clientSource, Provider2 accountManagerSource, Provider2 fragmentSource, int factoryId, char[] padding) {
        this.sourceIndex = factoryId;
        this.contextSource = contextSource;
        this.accountSource = accountSource;
        this.cacheSource = cacheSource;
        this.eventBusSource = eventBusSource;
        this.hovSource = hovSource;
        this.clockSource = clockSource;
        this.tracerSource = tracerSource;
        this.schedulerSource = schedulerSource;
        this.executorSource = executorSource;
        this.databaseSource = databaseSource;
        this.clientSource = clientSource;
        this.accountManagerSource = accountManagerSource;
        this.fragmentSource = fragmentSource;
    }

    /**
     * Order matches case 6: the first argument, clientSource, supplies
     * RemoveReportAndBanPostMenuMixin's stream arguments.
     */
    public ProviderFactory2(Provider2 clientSource, Provider2 accountSource, Provider2 cacheSource, Provider2 tracerSource, Provider2 executorSource, Provider2 accountManagerSource, Provider2 fragmentSource, Provider2 clockSource, Provider2 databaseSource, Provider2 contextSource, Provider2 eventBusSource, Provider2 schedulerSource, Provider2 hovSource, int factoryId, float[] padding) {
        this.sourceIndex = factoryId;
        this.clientSource = clientSource;
        this.accountSource = accountSource;
        this.cacheSource = cacheSource;
        this.tracerSource = tracerSource;
        this.executorSource = executorSource;
        this.accountManagerSource = accountManagerSource;
        this.fragmentSource = fragmentSource;
        this.clockSource = clockSource;
        this.databaseSource = databaseSource;
        this.contextSource = contextSource;
        this.eventBusSource = eventBusSource;
        this.schedulerSource = schedulerSource;
        this.hovSource = hovSource;
    }

    /**
     * Order matches case 4: contextSource first, supplying PinToProfileMenuMixin's Context.
     */
    public ProviderFactory2(Provider2 contextSource, Provider2 accountSource, Provider2 hovSource, Provider2 tracerSource, Provider2 databaseSource, Provider2 fragmentSource, Provider2 clientSource, Provider2 accountManagerSource, Provider2 cacheSource, Provider2 executorSource, Provider2 eventBusSource, Provider2 clockSource, Provider2 schedulerSource, int factoryId, int[] padding) {
        this.sourceIndex = factoryId;
        this.contextSource = contextSource;
        this.accountSource = accountSource;
        this.hovSource = hovSource;
        this.tracerSource = tracerSource;
        this.databaseSource = databaseSource;
        this.fragmentSource = fragmentSource;
        this.clientSource = clientSource;
        this.accountManagerSource = accountManagerSource;
        this.cacheSource = cacheSource;
        this.executorSource = executorSource;
        this.eventBusSource = eventBusSource;
        this.clockSource = clockSource;
        this.schedulerSource = schedulerSource;
    }

    /**
     * Order matches case 3: accountSource first, supplying PinToCollexionMenuMixin's stream
     * arguments.
     */
    public ProviderFactory2(Provider2 accountSource, Provider2 cacheSource, Provider2 clientSource, Provider2 databaseSource, Provider2 fragmentSource, Provider2 contextSource, Provider2 accountManagerSource, Provider2 executorSource, Provider2 eventBusSource, Provider2 tracerSource, Provider2 hovSource, Provider2 clockSource, Provider2 schedulerSource, int factoryId, short[] padding) {
        this.sourceIndex = factoryId;
        this.accountSource = accountSource;
        this.cacheSource = cacheSource;
        this.clientSource = clientSource;
        this.databaseSource = databaseSource;
        this.fragmentSource = fragmentSource;
        this.contextSource = contextSource;
        this.accountManagerSource = accountManagerSource;
        this.executorSource = executorSource;
        this.eventBusSource = eventBusSource;
        this.tracerSource = tracerSource;
        this.hovSource = hovSource;
        this.clockSource = clockSource;
        this.schedulerSource = schedulerSource;
    }

    /**
     * Order matches case 5: accountSource first, supplying RemovePostFromSquareMenuMixin's stream
     * arguments.
     */
    public ProviderFactory2(Provider2 accountSource, Provider2 contextSource, Provider2 hovSource, Provider2 cacheSource, Provider2 clockSource, Provider2 clientSource, Provider2 accountManagerSource, Provider2 executorSource, Provider2 fragmentSource, Provider2 tracerSource, Provider2 schedulerSource, Provider2 databaseSource, Provider2 eventBusSource, int factoryId, boolean[] padding) {
        this.sourceIndex = factoryId;
        this.accountSource = accountSource;
        this.contextSource = contextSource;
        this.hovSource = hovSource;
        this.cacheSource = cacheSource;
        this.clockSource = clockSource;
        this.clientSource = clientSource;
        this.accountManagerSource = accountManagerSource;
        this.executorSource = executorSource;
        this.fragmentSource = fragmentSource;
        this.tracerSource = tracerSource;
        this.schedulerSource = schedulerSource;
        this.databaseSource = databaseSource;
        this.eventBusSource = eventBusSource;
    }

    /**
     * Its order matches none of the seven read orders in get(), so arguments here cannot be lined
     * up by position against a case.
     */
    public ProviderFactory2(Provider2 fragmentSource, Provider2 accountSource, Provider2 hovSource, Provider2 contextSource, Provider2 accountManagerSource, Provider2 clockSource, Provider2 databaseSource, Provider2 tracerSource, Provider2 clientSource, Provider2 schedulerSource, Provider2 eventBusSource, Provider2 executorSource, Provider2 cacheSource, int factoryId, byte[][] padding) {
        this.sourceIndex = factoryId;
        this.fragmentSource = fragmentSource;
        this.accountSource = accountSource;
        this.hovSource = hovSource;
        this.contextSource = contextSource;
        this.accountManagerSource = accountManagerSource;
        this.clockSource = clockSource;
        this.databaseSource = databaseSource;
        this.tracerSource = tracerSource;
        this.clientSource = clientSource;
        this.schedulerSource = schedulerSource;
        this.eventBusSource = eventBusSource;
        this.executorSource = executorSource;
        this.cacheSource = cacheSource;
    }

    @Override
    public final Object get() {
        // Each call reads the providers again and constructs a new object; nothing is kept between
        // calls in this class.
        switch (this.sourceIndex) {
            case 0:
                Context context = ((ContextSupplier) this.contextSource).get();
                OneUpStreamArguments arguments = ((OneUpStreamFragmentFactory) this.accountSource).get();
                Executor executor = (Executor) this.clientSource.get();
                MenuNavigator eventBus = ((MenuNavigatorProvider) this.clockSource).get();
                StubHolder binding = ((ItemProviderWrapper) this.cacheSource).get();
                // The fragment is read from FragmentProvider's instance field rather than through
                // get(); cases 2 to 6 do the same.
                Fragment fragment = (Fragment) ((FragmentProvider) this.executorSource).instance;
                CallbackRegistry callbackRegistry = (CallbackRegistry) this.eventBusSource.get();
                ComponentRegistrar3 componentRegistrar3 = ((FragmentLifecycleProvider) this.hovSource).get();
                StreamDataManager provider = (StreamDataManager) this.fragmentSource.get();
                StringResolver stringResolver = ((StringResolverProvider) this.tracerSource).get();
                DataSubscriber scheduler = (DataSubscriber) this.accountManagerSource.get();
                TracingContext taskRunner = (TracingContext) this.databaseSource.get();
                InviteResult uiLogger = (InviteResult) this.schedulerSource.get();
                return new DeletePostMenuMixin(context, arguments, executor, eventBus, binding, fragment, callbackRegistry, componentRegistrar3, provider, stringResolver, scheduler, taskRunner, uiLogger);
            case 1:
                FragmentActivity activity = (FragmentActivity) this.executorSource.get();
                ShareletHost shareletHost = (ShareletHost) this.databaseSource.get();
                Object composeIntents = this.clientSource.get();
                ReshareCommentSettings reshareCommentSettings = (ReshareCommentSettings) this.tracerSource.get();
                ComposeModel composeModel = (ComposeModel) this.contextSource.get();
                Object composeState = this.eventBusSource.get();
                ComponentRegistrar3 registrar = ((FragmentLifecycleProvider) this.hovSource).get();
                // obtained from its provider but not passed to ComposeActions
                SquareUtils squareUtils = (SquareUtils) this.accountManagerSource.get();
                ProfileData composeAccount = ((ProfileDataProvider) this.clockSource).get();
                AccountStore accountStore = (AccountStore) this.accountSource.get();
                // A null from the provider passes through this cast and reaches ComposeActions as
                // is.
                Boolean flag = (Boolean) this.cacheSource.get();
                Object composeLogging = this.schedulerSource.get();
                Set set = ((SetProvider) this.fragmentSource).get();
                return new ComposeActions(activity, shareletHost, composeIntents, reshareCommentSettings, composeModel, composeState, registrar, composeAccount, accountStore, flag, composeLogging, set);
            case 2:
                // Arguments appear in the same order as the char[] constructor's parameters.
                return new MutePostMixin(((OneUpStreamFragmentFactory) this.contextSource).get(), (FragmentActivity) this.accountSource.get(), (Fragment) ((FragmentProvider) this.cacheSource).instance, ((FragmentLifecycleProvider) this.eventBusSource).get(), (Executor) this.hovSource.get(), ((MenuNavigatorProvider) this.clockSource).get(), ((StringResolverProvider) this.tracerSource).get(), (InviteResult) this.schedulerSource.get(), (CallbackRegistry) this.executorSource.get(), (TracingContext) this.databaseSource.get(), ((CommentDelegateWrapper) this.clientSource).get(), (DataSubscriber) this.accountManagerSource.get(), (StreamDataManager) this.fragmentSource.get());
            case 3:
                return new PinToCollexionMenuMixin(((OneUpStreamFragmentFactory) this.accountSource).get(), ((ContextSupplier) this.cacheSource).get(), (Executor) this.clientSource.get(), (DataSubscriber) this.databaseSource.get(), ((StringResolverProvider) this.fragmentSource).get(), ((CollexionPinServiceFactory) this.contextSource).get(), (StreamDataManager) this.accountManagerSource.get(), (Fragment) ((FragmentProvider) this.executorSource).instance, (CallbackRegistry) this.eventBusSource.get(), (SetOneUpActivityResultMixin) this.tracerSource.get(), ((FragmentLifecycleProvider) this.hovSource).get(), ((MenuNavigatorProvider) this.clockSource).get(), (InviteResult) this.schedulerSource.get());
            case 4:
                return new PinToProfileMenuMixin(((ContextSupplier) this.contextSource).get(), ((OneUpStreamFragmentFactory) this.accountSource).get(), (Executor) this.hovSource.get(), (SetOneUpActivityResultMixin) this.tracerSource.get(), (DataSubscriber) this.databaseSource.get(), ((StringResolverProvider) this.fragmentSource).get(), ((PlusOneDelegateWrapper) this.clientSource).get(), (StreamDataManager) this.accountManagerSource.get(), (Fragment) ((FragmentProvider) this.cacheSource).instance, (CallbackRegistry) this.executorSource.get(), ((FragmentLifecycleProvider) this.eventBusSource).get(), ((MenuNavigatorProvider) this.clockSource).get(), (InviteResult) this.schedulerSource.get());
            case 5:
                return new RemovePostFromSquareMenuMixin(((OneUpStreamFragmentFactory) this.accountSource).get(), ((ContextSupplier) this.contextSource).get(), (Executor) this.hovSource.get(), (Fragment) ((FragmentProvider) this.cacheSource).instance, ((MenuNavigatorProvider) this.clockSource).get(), ((SquarePostServiceFactory) this.clientSource).get(), (DataSubscriber) this.accountManagerSource.get(), (CallbackRegistry) this.executorSource.get(), (StreamDataManager) this.fragmentSource.get(), ((StringResolverProvider) this.tracerSource).get(), (InviteResult) this.schedulerSource.get(), (TracingContext) this.databaseSource.get(), ((FragmentLifecycleProvider) this.eventBusSource).get());
            case 6:
                // accountSource must be an ActivityProvider here, and the fragment instance must
                // be a FragmentBase or the cast throws.
                return new RemoveReportAndBanPostMenuMixin(((OneUpStreamFragmentFactory) this.clientSource).get(), ((ActivityProvider) this.accountSource).getActivity(), (FragmentBase) ((FragmentProvider) this.cacheSource).instance, ((ModerationPostServiceFactory) this.tracerSource).get(), (CallbackRegistry) this.executorSource.get(), (StreamDataManager) this.accountManagerSource.get(), ((StringResolverProvider) this.fragmentSource).get(), ((MenuNavigatorProvider) this.clockSource).get(), (DataSubscriber) this.databaseSource.get(), (ExtensionRegistry) this.contextSource.get(), (TextFormatter) this.eventBusSource.get(), (TracingContext) this.schedulerSource.get(), ((FragmentLifecycleProvider) this.hovSource).get());
            // Reached only when get() runs, not at construction: factoryId 7 builds a factory
            // fine, but get() then throws "Unknown case 7".
            default:
                // The default case (the DataController) moved to UnbuiltDataControllerFactory.
                throw new IllegalStateException("Unknown case " + this.sourceIndex);
        }
    }
}
