/*
 * Builds a new MessageRequestFactory on each get. It takes settings, an executor and a descriptor
 * from their providers and creates a channel from them, the context provider and an optional
 * account. It then wraps that channel in a stub bound to the executor.
 */
package unnamed;

public final class ProfileSessionProvider implements Factory2 {
  private final Provider2 contextProvider;
  private final Provider2 settingsProvider;
  private final Provider2 executorProvider;
  private final Provider2 policyProvider;
  private final Provider2 sessionProvider;
  
  @Override
  public final MessageRequestFactory get() {
    // The context provider itself, not a value obtained from it, is passed to createChannel.
    Provider2 context = this.contextProvider;
    ProfileSettings settings = (ProfileSettings) settingsProvider.get();
    TaskExecutor executor = (TaskExecutor) executorProvider.get();
    Descriptor descriptor = (Descriptor) policyProvider.get();
    // Reads the optional account straight from the session provider without calling get, so it
    // relies on that provider being a FragmentProvider.
    Optional2 provider = (Optional2) ((FragmentProvider) this.sessionProvider).instance;
    Channel messageRequest = ChannelFactories.createChannel(context, settings, descriptor, provider);
    MessageFactory factory = new MessageFactory(5);
    // A new MessageFactory with argument 5 and a new stub are made on every call, and the executor
    // is applied to that stub last.
    MessageRequestFactory requestFactory = (MessageRequestFactory) MessageObject.newStub(factory, messageRequest);
    return (MessageRequestFactory) requestFactory.withExecutor(executor);
  }
  
  public ProfileSessionProvider(final Provider2 contextProvider, final Provider2 settingsProvider, final Provider2 executorProvider, final Provider2 policyProvider, final Provider2 sessionProvider) {
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
    this.executorProvider = executorProvider;
    this.policyProvider = policyProvider;
    this.sessionProvider = sessionProvider;
  }
}
