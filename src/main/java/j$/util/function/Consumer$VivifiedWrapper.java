/*
 * Adapts a java.util.function.Consumer to the j$.util.function.Consumer interface by holding it
 * and forwarding accept, equals and hashCode to it.
 */
package j$.util.function;

public final class Consumer$VivifiedWrapper implements j$.util.function.Consumer {
  final java.util.function.Consumer consumer;

  private Consumer$VivifiedWrapper(java.util.function.Consumer consumer) {
    this.consumer = consumer;
  }

  public static Consumer convert(java.util.function.Consumer consumer) {
    // Null input yields null rather than a wrapper around null.
    if (consumer == null) {
      return null;
    }
    return new Consumer$VivifiedWrapper(consumer);
  }

  @Override
  public final void accept(Object t) {
    consumer.accept(t);
  }

  @Override
  public final boolean equals(Object obj) {
    Object rhsConsumer;
    // Unwrapping lets two wrappers around equal consumers compare equal, consistent with hashCode,
    // which also delegates.
    if (obj instanceof Consumer$VivifiedWrapper) {
      rhsConsumer = ((Consumer$VivifiedWrapper) obj).consumer;
    } else {
      // not a wrapper, so compare against obj itself
      rhsConsumer = obj;
    }
    return consumer.equals(rhsConsumer);
  }

  @Override
  public final int hashCode() {
    return consumer.hashCode();
  }
}
