package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * The options that a stub's calls are made with: the executor that runs them (null for the
 * default one), the headers sent with each call, and options keyed by {@link Key}.
 */
public final class CallOptions {
  public static final CallOptions DEFAULT = new CallOptions(null, null, new HashMap());

  public final Executor executor;
  /** The headers sent with each call, or null for none. */
  public final HeaderMap headers;
  private final Map options;

  private CallOptions(Executor executor, HeaderMap headers, Map options) {
    this.executor = executor;
    this.headers = headers;
    this.options = options;
  }

  public CallOptions withExecutor(Executor executor) {
    return new CallOptions(executor, headers, options);
  }

  public CallOptions withHeaders(HeaderMap headers) {
    return new CallOptions(executor, headers, options);
  }

  /** These options with the value under the key, replacing the one it had. */
  public CallOptions withOption(Key key, Object value) {
    Map copy = new HashMap(options);
    copy.put(key, value);
    return new CallOptions(executor, headers, copy);
  }

  /** The value under the key, or null when it has none. */
  public Object getOption(Key key) {
    return options.get(key);
  }

  /** The key of a call option, compared by identity. */
  public static final class Key {
    public final String name;

    private Key(String name) {
      this.name = name;
    }

    public static Key of(String name) {
      return new Key(name);
    }

    @Override
    public String toString() {
      return name;
    }
  }
}
