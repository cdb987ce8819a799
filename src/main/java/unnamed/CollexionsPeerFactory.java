package unnamed;

/**
 * Resolves the four providers on every get call, so each call builds a new
 * DomainRestrictionPeer.
 */
public final class CollexionsPeerFactory implements Factory2 {
   private final Provider2 mediaIconLoaderProvider;
   private final Provider2 clickHandlerFactoryProvider;
   private final Provider2 imageRequestFactoryProvider;
   private final Provider2 tracingContextProvider;

   public CollexionsPeerFactory(Provider2 imageRequestFactoryProvider, Provider2 clickHandlerFactoryProvider, Provider2 mediaIconLoaderProvider, Provider2 tracingContextProvider) {
      this.imageRequestFactoryProvider = imageRequestFactoryProvider;
      this.clickHandlerFactoryProvider = clickHandlerFactoryProvider;
      this.mediaIconLoaderProvider = mediaIconLoaderProvider;
      this.tracingContextProvider = tracingContextProvider;
   }

   @Override
   public final DomainRestrictionPeer get() {
      // Two of the providers are cast to their factory types before get is called, rather than
      // having their results cast.
      return newInstance((ImageRequestFactory)this.imageRequestFactoryProvider.get(), ((ClickHandlerFactoryProvider)this.clickHandlerFactoryProvider).get(), ((MediaIconLoaderFactory)this.mediaIconLoaderProvider).get(), (TracingContext)this.tracingContextProvider.get());
   }

   public static DomainRestrictionPeer newInstance(ImageRequestFactory mediaUrlRequestFactory, ClickHandlerFactory uiButtonsHelper, MediaIconLoader mediaIconLoader, TracingContext tracingContext) {
      return new DomainRestrictionPeer(mediaUrlRequestFactory, uiButtonsHelper, mediaIconLoader, tracingContext);
   }
}
