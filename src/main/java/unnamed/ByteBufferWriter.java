/*
 * Keeps one object in the final `state` field, set by whichever constructor ran, and each method
 * casts `state` to the type it needs. A method therefore works only on an instance built with the
 * matching constructor: the position, remaining and write methods need the ByteBuffer one, and
 * addAndGetPosition needs the no-argument one. Any other pairing throws ClassCastException.
 */
package unnamed;

import android.content.Context;

import java.nio.ByteBuffer;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;

public final class ByteBufferWriter {
  public final Object state;

  public ByteBufferWriter(ByteBuffer byteBuffer) {
    state = Objects.requireNonNull(byteBuffer);
  }

  /**
   * Adds atomically and returns the new total, e.g. starting at 0, adding 5 returns 5 and then
   * adding 3 returns 8.
   */
  public final long addAndGetPosition(long value) {
    return ((AtomicLong) state).addAndGet(value);
  }

  public final int getPosition() {
    return ((ByteBuffer) state).position();
  }

  public final int getRemaining() {
    return ((ByteBuffer) state).remaining();
  }

  /**
   * Copies length bytes and advances the position by length; the buffer throws if offset or length
   * are out of range or fewer than length bytes remain.
   */
  public final void writeBytes(byte[] buffer, int offset, int length) {
    ((ByteBuffer) state).put(buffer, offset, length);
  }

  public ByteBufferWriter(Provider2 moduleReference) {
    state = moduleReference;
  }

  public ByteBufferWriter(CardBinder factory) {
    state = factory;
  }

  /**
   * Casts `state` to FlagSource and returns the value of the named flag.
   */
  public final boolean isClientLoggingEnabled() {
    return ((FlagSource) state)
        .getFlags()
        .getFlag(
            "com.google.android.apps.plus.system.user PlusFeatures__enable_client_logging_plusone_android")
        .getValue();
  }

  public ByteBufferWriter() {
    state = new AtomicLong();
  }

  public ByteBufferWriter(EventSource eventsource) {
    state = eventsource;
  }

  public ByteBufferWriter(Context context) {
    state = context;
  }

  public ByteBufferWriter(Descriptor cacheStore) {
    state = cacheStore;
  }

  public ByteBufferWriter(Config navigator) {
    state = navigator;
  }
}
