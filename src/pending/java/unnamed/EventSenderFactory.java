package unnamed;

import java.util.Map;
import java.util.concurrent.Executor;

/**
 * ByteBufferWriter's createEventSender (its CardBinder state's job), moved here: nothing that is
 * built calls it (only UnbuiltSwitchingProviders, itself left out), and the mutation event
 * sender that it makes (Delegate, DelegateOptions, SinkFactory, SinkProvider,
 * AvailabilityGetter) is in no file.
 */
public final class EventSenderFactory {
  private final CardBinder factory;

  public EventSenderFactory(CardBinder factory) {
    this.factory = factory;
  }

  public final Delegate createEventSender(
      ClientInfo clientInfo,
      ValueListener eventListener,
      Executor eventDispatchExecutor,
      Map eventHandlers,
      SinkFactory sinkFactory,
      SinkProvider sinkProvider,
      AvailabilityGetter googleApiAvailabilityLightGetter,
      DelegateOptions options) {
    // Each provider is queried on every call, so every
    // delegate gets whatever those providers return at that moment.
    CardBinder factory = this.factory;
    return new Delegate(
        (ByteBufferWriter) ((FragmentProvider) factory.context).instance,
        (Map) ((Provider2) factory.rects).get(),
        (ObjectDelegate) ((Provider2) factory.titleView).get(),
        (ListeningExecutor) ((Provider2) factory.view).get(),
        (FileStorage) ((Provider2) factory.params).get(),
        (Optional2) ((Provider2) factory.position).get(),
        (Map) ((Provider2) factory.executor).get(),
        clientInfo,
        eventListener,
        eventDispatchExecutor,
        eventHandlers,
        sinkFactory,
        sinkProvider,
        googleApiAvailabilityLightGetter,
        options);
  }
}
