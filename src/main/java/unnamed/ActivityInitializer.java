/*
 * Builds the module for one activity, chosen by the kind fixed at construction, and passes each
 * module the activity and the registrar args. Each call handles exactly one kind, and most kinds
 * build at most one module. Kinds 3 and 4 first need an AccountStore, and kind 4 also needs a
 * DialogResultListener activity. Kinds outside 0 to 5 build a vendor module only on matching
 * devices.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class ActivityInitializer implements ModuleInitializer {
    private final int kind;

    @Override
    public final void initModules(Activity activity, ComponentRegistrar3 args, ComponentRegistry locator) {
        switch (kind) {
            case 0:
                new ProfileActivityModule(activity, args);
                return;
            case 1: {
                ConfigKey apiKey = ConfigKey.PLUS_STATICMAPS_API_KEY;
                return;
            }
            case 2: {
                new ActionBarModule((ActivityBase) activity, args);
                return;
            }
            case 3: {
                // The account module is built only when an AccountStore is registered for this
                // activity; otherwise nothing happens.
                AccountStore accountManager = ComponentRegistry.get(activity, AccountStore.class);
                if (accountManager != null) {
                    List<ExtensionProvider> extensionProviders = ComponentRegistry.getAll(activity, ExtensionProvider.class);

                    // The list goes into a set, which drops duplicate providers, and the set is
                    // then wrapped read-only before AccountModule receives it.
                    Set<ExtensionProvider> extensionProvidersSet = new HashSet<>(extensionProviders.size());
                    extensionProvidersSet.addAll(extensionProviders);

                    extensionProvidersSet = Collections.unmodifiableSet(extensionProvidersSet);

                    new AccountModule(activity, args, extensionProvidersSet);
                }
                return;
            }
            case 4: {
                // Activities that are not DialogResultListener get no module: break leaves the
                // switch, and with it the method.
                if (!(activity instanceof DialogResultListener)) {
                    break;
                }

                // Unlike kind 3, the store is looked up only among this locator's local bindings
                // with findLocal, not through the activity.
                AccountStore accountManager = (AccountStore) locator.findLocal(AccountStore.class);
                if (accountManager != null) {
                    new ThemeModule(activity, args);
                }
                return;
            }
            case 5: {
                new NavigationModule(activity, args);
                return;
            }

            default: {
                // Any kind other than 0 to 5 lands here; the brand test ignores case, so "lge" and
                // "LGE" both match.
                if ("LGE".equalsIgnoreCase(Build.BRAND)) {
                    new VendorModule(activity, args);
                }
                return;
            }
        }
    }

    public ActivityInitializer(int kind) {
        this.kind = kind;
    }
}
