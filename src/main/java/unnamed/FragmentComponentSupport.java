package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import java.util.function.Supplier;

/**
 * The component side of a fragment whose objects its component makes (TracedFragmentBase on the
 * traced fragment, InjectableDialogFragment on the one that may show as a dialog): once attached,
 * the fragment's context is its own (wrapping the host's), its views are inflated in that context,
 * and its component is made once from the manager that the fragment gives.
 */
final class FragmentComponentSupport {
  private final Fragment fragment;
  private final Supplier<ComponentContextManager> managerFactory;
  private final Object componentLock = new Object();
  private volatile ComponentContextManager componentManager;
  private ContextWrapper componentContext;
  private boolean injected;

  FragmentComponentSupport(Fragment fragment, Supplier<ComponentContextManager> managerFactory) {
    this.fragment = fragment;
    this.managerFactory = managerFactory;
  }

  /** The fragment's own context around base (made on the first call), or null without a base. */
  Context context(Context base) {
    if (base == null) {
      return null;
    }
    if (componentContext == null) {
      componentContext = ComponentContextManager.createContextWrapper(base, fragment);
    }
    return componentContext;
  }

  /** The inflater in the fragment's context. */
  LayoutInflater inflater(LayoutInflater inflater) {
    return inflater.cloneInContext(ComponentContextManager.createContextWrapper(inflater, fragment));
  }

  Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = managerFactory.get();
        }
      }
    }
    return componentManager.generatedComponent();
  }

  /** Makes the component once, on the first attach. */
  void inject() {
    if (!injected) {
      injected = true;
      generatedComponent();
    }
  }
}
