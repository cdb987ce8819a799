package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Finds the extension of a message type by its number while parsing. Every extension that the
 * files create is known to GLOBAL; a registry made on a parent looks there after itself.
 */
public class ExtensionRegistry {
  static final ExtensionRegistry GLOBAL = new ExtensionRegistry(null);
  public static final ExtensionRegistry EMPTY_REGISTRY = new ExtensionRegistry(null);
  public static final ExtensionRegistry EMPTY = EMPTY_REGISTRY;
  public static final ExtensionRegistry a = EMPTY_REGISTRY;

  private final Map<String, Descriptor> extensions = new ConcurrentHashMap<>();
  private final Map<ContextKey, Descriptor> byKey = new ConcurrentHashMap<>();
  private final ExtensionRegistry parent;

  public ExtensionRegistry(ExtensionRegistry parent) {
    this.parent = parent;
  }

  public static ExtensionRegistry getInstance() {
    return GLOBAL;
  }

  public static ExtensionRegistry a() {
    return GLOBAL;
  }

  /** The registry that holds no extension, under the name that some callers use. */
  public static ExtensionRegistry getEmpty() {
    return EMPTY_REGISTRY;
  }

  public final void add(Descriptor extension) {
    extensions.put(keyOf(extension.containingType.getClass(), extension.key.number), extension);
    byKey.put(extension.key, extension);
  }

  /** The extension whose key this is, once its class has run. */
  final Descriptor forKey(ContextKey key) {
    return byKey.get(key);
  }

  /** The extension of the given message's type with the given number, or null. */
  public Descriptor findExtension(GeneratedMessage message, int number) {
    Descriptor found = extensions.get(keyOf(message.getClass(), number));
    return found == null && parent != null ? parent.findExtension(message, number) : found;
  }

  private static String keyOf(Class type, int number) {
    return type.getName() + '#' + number;
  }
}
