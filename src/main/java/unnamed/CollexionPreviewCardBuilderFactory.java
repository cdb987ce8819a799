/*
 * Creates a CollexionPreviewCardBuilder from three providers, fetching each dependency again on
 * every get call.
 */
package unnamed;

import android.content.Context;

public final class CollexionPreviewCardBuilderFactory implements Factory2 {
  private final Provider2 contextProvider, preferencesProvider, imageResolverProvider;

  /**
   * Static entry point that only calls the constructor and needs no factory instance.
   */
  public static CollexionPreviewCardBuilder newInstance(Context context, AccountDataReader accountData, ResourceResolver imageResolver) {
    return new CollexionPreviewCardBuilder(context, accountData, imageResolver);
  }

  @Override
  public final CollexionPreviewCardBuilder get() {
    // The context provider is cast to ContextSupplier; the other two results are cast to their
    // parameter types.
    return newInstance(((ContextSupplier) contextProvider).get(), (AccountDataReader) preferencesProvider.get(), (ResourceResolver) imageResolverProvider.get());
  }

  public CollexionPreviewCardBuilderFactory(Provider2 contextProvider, Provider2 preferencesProvider, Provider2 imageResolverProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
    this.imageResolverProvider = imageResolverProvider;
  }
}
