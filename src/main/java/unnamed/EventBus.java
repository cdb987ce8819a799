package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * The application's bus of events.
 */
public class EventBus {
  /** What it was made from, in the order its factory hands them. */
  public final List dependencies;

  public EventBus(Object... dependencies) {
    this.dependencies = Arrays.asList(dependencies);
  }

  /** Reads a stored collexion record, with the registry it was made from when it has one. */
  public DisplayOptions2 parse(byte[] bytes) {
    ExtensionRegistry registry = ExtensionRegistry.EMPTY_REGISTRY;
    for (Object dependency : dependencies) {
      if (dependency instanceof ExtensionRegistry) {
        registry = (ExtensionRegistry) dependency;
      }
    }
    return (DisplayOptions2) GeneratedMessage.parseFrom(DisplayOptions2.DEFAULT_INSTANCE, bytes, registry);
  }

  public DisplayOptions2 parseCard(byte[] bytes) {
    return parse(bytes);
  }
}
