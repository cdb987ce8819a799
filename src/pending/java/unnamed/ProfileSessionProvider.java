package unnamed;

public final class ProfileSessionProvider implements Factory2 {
  private final Provider2 contextProvider;
  private final Provider2 settingsProvider;
  private final Provider2 executorProvider;
  private final Provider2 policyProvider;
  private final Provider2 sessionProvider;
  
  @Override
  public final MessageRequestFactory get() {
    // The context provider itself is passed on, not its value, so it is resolved later.
    Provider2 context = this.contextProvider;
    ProfileSettings settings = (ProfileSettings) settingsProvider.get();
    TaskExecutor executor = (TaskExecutor) executorProvider.get();
    Descriptor descriptor = (Descriptor) policyProvider.get();
    Provider sessionProvider = (Provider) this.sessionProvider;
    // Reads the delegate straight from the session provider without calling get, so it relies on
    // that provider being a Provider.
    Dimensions provider = (Dimensions) sessionProvider.delegate;
    MessageRequest messageRequest = Tracer.createRequest(context, settings, descriptor, provider);
    MessageFactory factory = new MessageFactory(5);
    MessageRequestFactory requestFactory = (MessageRequestFactory) MessageRequestFactory.of(factory, messageRequest);
    // The factory runs its requests on the executor taken from the executor provider.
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
