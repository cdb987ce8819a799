package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * The component of a SettingsFragment: that of any fragment, and the sharing settings controller
 * that fills the fragment's preference screen from the account's settings roster (over the
 * account's service stub), on the fragment's lifecycle: a group card becomes a category of its
 * settings (SettingsCardConverter kind 0), the location card a row (kind 1).
 */
public final class SettingsFragmentComponent extends FragmentComponent {
  public SettingsFragmentComponent(Fragment fragment) {
    super(fragment);
  }

  public SharingSettingsController sharingSettingsController(PreferenceScreenProvider screens) {
    Context context = fragment.getContext();
    ComponentRegistrar3 lifecycle = ((SettingsFragment) fragment).lifecycleDispatcher;
    Provider2 screen = screens::getPreferenceScreen;
    TextFormatter textFormatter = (TextFormatter) appComponent.textFormatterProvider.get();
    TracingContext tracing = (TracingContext) appComponent.tracingContextProvider.get();
    PreferenceBuilder builder = new PreferenceBuilder(context, () -> screens);
    Map converters = new HashMap();
    converters.put(CardType.SETTING_GROUP_CARD,
        Providers2.cached(() -> new SettingsCardConverter(converters, textFormatter, builder, tracing, 0)));
    converters.put(CardType.SETTING_GPLUS_LOCATION_CARD,
        Providers2.cached(() -> new SettingsCardConverter(context, textFormatter, builder, tracing, 1)));
    ActionableToast toast = (ActionableToast) appComponent.toastProvider.get();
    ListeningExecutor executor = (ListeningExecutor) appComponent.executorProvider.get();
    StreamDataManager streams = (StreamDataManager) streamDataManagerProvider.get();
    AclSettingsClient client = new AclSettingsClient(new ExtensionHandle(accountStub()));
    String accountName = ((AccountStore) appComponent.accountStoreProvider.get())
        .getAccount(getProfileData().accountId).getString2("account_name");
    return new SharingSettingsController(context, fragment, streams,
        new SettingsScreenHolder(lifecycle, fragment, converters, screen, textFormatter), streams.dataClient,
        detailBuilder(), new DataSubscriber(lifecycle, toast), (CallbackRegistry) callbackRegistryProvider.get(),
        ExtensionRegistry.getInstance(), new SharingRosterProvider(client), screen, client, builder,
        new FragmentViewBinder(lifecycle), toast, executor::execute, executor, accountName);
  }
}
