/*
 * A factory that creates a posts frontend stub on each get(). It resolves the auth, config and
 * executor providers and builds a channel from them together with the app-context provider and an
 * optional clock. It then returns a stub bound to that channel and configured with the client
 * config.
 */
package unnamed;

public final class PostsServiceProvider implements Factory2 {
   private final Provider2 appContext;
   private final Provider2 authProvider;
   private final Provider2 clientConfig;
   private final Provider2 executor;
   private final Provider2 clock;

   @Override
   public final PostsFrontendStub get() {
      // appContext goes to the channel factory as an unresolved provider. clock is not resolved
      // through get() but read from the FragmentProvider's instance field.
      return createPostsClient(this.appContext, (AuthProvider)this.authProvider.get(), (ClientConfig)this.clientConfig.get(), (ExtensionDescriptor)this.executor.get(), (Optional2)((FragmentProvider)this.clock).instance);
   }

   public static PostsFrontendStub createPostsClient(Provider2 appContext, AuthProvider authProvider, ClientConfig clientConfig, ExtensionDescriptor executor, Optional2 clock) {
      Channel channel = ChannelFactories.createChannel(appContext, authProvider, executor, clock);
      // Each call builds a new channel and a new stub; nothing is cached.
      return (PostsFrontendStub)((PostsFrontendStub)PostsFrontendStub.newStub(new MessageFactory(3), channel)).withConfig(clientConfig);
   }

   public PostsServiceProvider(Provider2 appContext, Provider2 authProvider, Provider2 clientConfig, Provider2 executor, Provider2 clock) {
      super();
      this.appContext = appContext;
      this.authProvider = authProvider;
      this.clientConfig = clientConfig;
      this.executor = executor;
      this.clock = clock;
   }
}
