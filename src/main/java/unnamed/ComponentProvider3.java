/*
 * Builds one of two objects depending on kind: kind 0 assembles a StreamViewManager and any other
 * kind a SquareMembershipMixin. Some providers are resolved with get(), some are cast to a
 * specific provider class and read through its own get() or instance field, and some are handed on
 * unresolved. The two constructors fill the same nineteen fields from different parameter orders,
 * so a field's name does not say which argument it holds.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

public final class ComponentProvider3 implements Factory2 {
    private final Provider2 firstProvider;
    private final Provider2 secondProvider;
    private final Provider2 thirdProvider;
    private final Provider2 fourthProvider;
    private final Provider2 fifthProvider;
    private final Provider2 sixthProvider;
    private final Provider2 seventhProvider;
    private final Provider2 eighthProvider;
    private final Provider2 ninthProvider;
    private final Provider2 tenthProvider;
    private final Provider2 eleventhProvider;
    private final Provider2 twelfthProvider;
    private final Provider2 thirteenthProvider;
    private final Provider2 contextProvider;
    private final Provider2 fifteenthProvider;
    private final Provider2 sixteenthProvider;
    private final Provider2 seventeenthProvider;
    private final Provider2 eighteenthProvider;
    private final Provider2 nineteenthProvider;
    private final int kind;

    @Override
    public final Object get() {
        switch (this.kind) {
            // With the first constructor, this branch reads its arguments in parameter order,
            // first to nineteenth, and leaves four of them unresolved.
            case 0: {
                // The casts are part of the contract: each slot must hold exactly the class named,
                // or get() fails with ClassCastException.
                StreamDataManager dataManagerLite = (StreamDataManager) this.firstProvider.get();
                ListenerTracer logger1 = ((ItemLookupFactory) this.secondProvider).get();
                ListenerTracer logger2 = ((ItemLookupFactory2) this.thirdProvider).get();
                RecyclerAdapterFactory goiBatchResultProcessor = ((MapProvider) this.fourthProvider).get();
                DataSubscriber clock = (DataSubscriber) this.fifthProvider.get();
                ProfileData profileData = ((ProfileDataProvider) this.sixthProvider).get();
                // FragmentProvider slots are read through their instance field instead of by
                // calling get().
                Fragment fragment = (Fragment) ((FragmentProvider) this.seventhProvider).instance;
                // The eighth, ninth, eleventh and fifteenth providers reach StreamViewManager as
                // providers, so it resolves them itself.
                Provider2 eighthProvider = this.eighthProvider;
                Provider2 ninthProvider = this.ninthProvider;
                TextFormatter accountPicker = (TextFormatter) this.tenthProvider.get();
                Provider2 eleventhProvider = this.eleventhProvider;
                Activity activity = ((ActivityProvider) this.twelfthProvider).getActivity();
                ComponentRegistrar3 componentRegistrar = (ComponentRegistrar3) this.thirteenthProvider.get();
                // contextProvider is read as a SetProvider here but as a ContextSupplier in the
                // other branch, so what it must hold depends on kind.
                Set equivalence = ((SetProvider) this.contextProvider).get();
                Provider2 fifteenthProvider = this.fifteenthProvider;
                Map defaultDiffCallback = (Map) ((FragmentProvider) this.sixteenthProvider).instance;
                ListeningExecutor uiExecutor = (ListeningExecutor) this.seventeenthProvider.get();
                SqlQuery trustedFileNameHelper = (SqlQuery) this.eighteenthProvider.get();
                Optional2 optional = (Optional2) ((FragmentProvider) this.nineteenthProvider).instance;
                return new StreamViewManager(dataManagerLite, logger1, logger2, goiBatchResultProcessor, clock, profileData, fragment, eighthProvider, ninthProvider, accountPicker, eleventhProvider, activity, componentRegistrar, equivalence, fifteenthProvider, uiExecutor, trustedFileNameHelper, optional);
            }
            default: {
                // With the second constructor, this branch resolves each argument exactly once and
                // in parameter order, first to nineteenth.
                Context context = ((ContextSupplier) this.contextProvider).get();
                Fragment fragment = (Fragment) ((FragmentProvider) this.firstProvider).instance;
                ProfileData profileData = ((ProfileDataProvider) this.sixthProvider).get();
                // seventhProvider must be a FragmentLifecycleProvider here but a FragmentProvider
                // for kind 0.
                ComponentRegistrar3 componentRegistrar = ((FragmentLifecycleProvider) this.seventhProvider).get();
                CallbackRegistry disposableManager = (CallbackRegistry) this.eleventhProvider.get();
                SquaresClient goi = ((GroupInfoProviderWrapper) this.twelfthProvider).get();
                InviteResult peerToPeerInviteGoi = ((ForwardingBuildingProvider) this.nineteenthProvider).get();
                SquareStreamSnapshot contactsInviteGoi = ((SquareStreamBridge) this.seventeenthProvider).get();
                DataClient superviewInviteGoi = (DataClient) this.thirdProvider.get();
                ((ProviderHolder) this.eighteenthProvider).get();
                StreamDataManager streamDataLoader = (StreamDataManager) this.secondProvider.get();
                EntityPreviewCards squareChildMembers = (EntityPreviewCards) this.sixteenthProvider.get();
                AccountPicker accountPicker = (AccountPicker) this.thirteenthProvider.get();
                ExtensionRegistry goiToAccountQueries = (ExtensionRegistry) this.ninthProvider.get();
                TracingContext goiHelper = (TracingContext) this.eighthProvider.get();
                Executor listeningScheduledExecutorService = (Executor) this.fourthProvider.get();
                Executor retryer = (Executor) this.fifteenthProvider.get();
                FragmentViewBinder shortMessage = (FragmentViewBinder) this.tenthProvider.get();
                SquareActionBuilder viewStubFactory = ((ApiFactory) this.fifthProvider).get();
                return new SquareMembershipMixin(context, fragment, profileData, componentRegistrar, disposableManager, goi, peerToPeerInviteGoi, contactsInviteGoi, superviewInviteGoi, streamDataLoader, squareChildMembers, accountPicker, goiToAccountQueries, goiHelper, listeningScheduledExecutorService, retryer, shortMessage, viewStubFactory);
            }
        }
    }

    /**
     * Stores the arguments by position: the nth parameter goes to the nth field, and the
     * fourteenth goes into contextProvider.
     */
    public ComponentProvider3(Provider2 provider, Provider2 provider2, Provider2 provider3, Provider2 provider4, Provider2 provider5, Provider2 provider6, Provider2 provider7, Provider2 provider8, Provider2 provider9, Provider2 provider10, Provider2 provider11, Provider2 provider12, Provider2 provider13, Provider2 provider14, Provider2 provider15, Provider2 provider16, Provider2 provider17, Provider2 provider18, Provider2 provider19, int i) {
        this.kind = i;
        this.firstProvider = provider;
        this.secondProvider = provider2;
        this.thirdProvider = provider3;
        this.fourthProvider = provider4;
        this.fifthProvider = provider5;
        this.sixthProvider = provider6;
        this.seventhProvider = provider7;
        this.eighthProvider = provider8;
        this.ninthProvider = provider9;
        this.tenthProvider = provider10;
        this.eleventhProvider = provider11;
        this.twelfthProvider = provider12;
        this.thirteenthProvider = provider13;
        this.contextProvider = provider14;
        this.fifteenthProvider = provider15;
        this.sixteenthProvider = provider16;
        this.seventeenthProvider = provider17;
        this.eighteenthProvider = provider18;
        this.nineteenthProvider = provider19;
    }

    /**
     * Same fields in the order that the default branch of get() reads them. The trailing byte
     * array only selects this overload, and its value is not read.
     */
    public ComponentProvider3(Provider2 provider, Provider2 provider2, Provider2 provider3, Provider2 provider4, Provider2 provider5, Provider2 provider6, Provider2 provider7, Provider2 provider8, Provider2 provider9, Provider2 provider10, Provider2 provider11, Provider2 provider12, Provider2 provider13, Provider2 provider14, Provider2 provider15, Provider2 provider16, Provider2 provider17, Provider2 provider18, Provider2 provider19, int i, byte[] b) {
        this.kind = i;
        this.contextProvider = provider;
        this.firstProvider = provider2;
        this.sixthProvider = provider3;
        this.seventhProvider = provider4;
        this.eleventhProvider = provider5;
        this.twelfthProvider = provider6;
        this.nineteenthProvider = provider7;
        this.seventeenthProvider = provider8;
        this.thirdProvider = provider9;
        this.eighteenthProvider = provider10;
        this.secondProvider = provider11;
        this.sixteenthProvider = provider12;
        this.thirteenthProvider = provider13;
        this.ninthProvider = provider14;
        this.eighthProvider = provider15;
        this.fourthProvider = provider16;
        this.fifteenthProvider = provider17;
        this.tenthProvider = provider18;
        this.fifthProvider = provider19;
    }
}
