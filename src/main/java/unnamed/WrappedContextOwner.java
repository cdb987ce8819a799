package unnamed;

import android.content.Context;

/**
 * A fragment whose objects its component makes: it gives them its locale, and the context that
 * wraps its host's and knows the fragment.
 */
public interface WrappedContextOwner extends LocaleProvider2 {
  /** The fragment's own context, made on first use; getContext() gives it once attached. */
  @Deprecated
  Context getWrappedContext();
}
