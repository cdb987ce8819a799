package com.google.common.util;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMultiset;
import com.google.common.collect.ImmutableSet;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Static utility methods pertaining to {@code IdGenerator}s.
 * 
 */
@SuppressWarnings("unchecked")
public final class IdGenerators {
  private IdGenerators() {} // No instances.
  
  /**
   * Get {@code IdGenerator} when implemented by the
   * AtomicLong class.
   * 
   * @param nextValue is the first unique ID.
   * @return an {@code IdGenerator} with unique values in increasing order
   *         starting with nextValue.
   * @throws IllegalArgumentException when nextValue is negative.
   */
  public static IdGenerator<Long> newLongIdGenerator(long nextValue) {
    Preconditions.checkArgument(nextValue >= 0, "ID values must be non-negative");
    final AtomicLong nextLong = new AtomicLong(nextValue);
    return new IdGenerator<Long>()  {
      public Long next() throws IdException {
        // After Long.MAX_VALUE is returned, getAndIncrement wraps to negative, which marks
        // exhaustion.
        long value = nextLong.getAndIncrement();
        if (value < 0) {
          // Resetting to MIN_VALUE keeps later calls negative for about 2^63 more calls, so they
          // keep throwing instead of wrapping back into valid IDs.
          nextLong.set(Long.MIN_VALUE);  // Reassert end of values.
          throw new IdException("Returned the last long value available");
        }
        return value;
      }
    };
  }
  
  /**
   * Get {@code IdGenerator} when implemented by the
   * AtomicLong class.
   * 
   * @return an {@code IdGenerator} with unique non-negative values.
   */
  public static IdGenerator<Long> newLongIdGenerator() {
    return newLongIdGenerator(1);
  }

  /**
   * Get {@code IdGenerator} when implemented by the
   * AtomicInteger class.
   * 
   * @param nextValue is the first unique ID.
   * @return an {@code IdGenerator} with unique values in increasing order
   *         starting with nextValue.
   * @throws IllegalArgumentException when nextValue is negative.
   */
  public static IdGenerator<Integer> newIntegerIdGenerator(int nextValue) {
    Preconditions.checkArgument(nextValue >= 0, "ID values must be non-negative");
    final AtomicInteger nextInt = new AtomicInteger(nextValue);
    return new IdGenerator<Integer>()  {
      public Integer next() throws IdException {
        // This uses the same wrap detection as the long generator: a negative value means
        // Integer.MAX_VALUE was already issued.
        int value = nextInt.getAndIncrement();
        if (value < 0) {
          nextInt.set(Integer.MIN_VALUE);  // Assert end of values.
          throw new IdException("Returned the last integer value available");
        }
        return value;
      }
    };
  }
  
  /**
   * Get {@code IdGenerator} when implemented by the
   * AtomicInteger class.
   * 
   * @return an {@code IdGenerator} with unique non-negative values.
   */
  public static IdGenerator<Integer> newIntegerIdGenerator() {
    return newIntegerIdGenerator(1);
  }

  /**
   * Get an {@code IdGenerator} that returns the IDs from a static array.
   * The IDs must be unique and not null.
   * 
   * @param <T> Type of IDs to return.
   * @param values to be acquired successively.  They must be unique.
   * @throws IllegalArgumentException if IDs are not unique.
   * @return an {@code IdGenerator} returning IDs from the array in its given 
   * order.
   */
  public static <T> IdGenerator<T> of(T... values) {
    // The array is cloned so that later changes by the caller cannot alter the ID sequence or add
    // duplicates.
    T[] ids = values.clone();
    // Verify distinct values without nulls.
    ImmutableSet<T> idsSet = ImmutableSet.copyOf(ids);
    // A smaller set size means duplicates. The multiset in the message shows how many times each
    // one occurs.
    Preconditions.checkArgument(idsSet.size() == ids.length, "Duplicate IDs in %s",
        ImmutableMultiset.copyOf(ids));
    // Return IDs in order
    return new IdGenerator<T>() {
      AtomicInteger next = new AtomicInteger();
      public T next() throws IdException {
        int index = next.getAndIncrement();
        // A negative index covers counter wrap after repeated calls past the end. Setting
        // MIN_VALUE keeps the index negative for a long time.
        if (index < 0 || index >= ids.length) {
          next.set(Integer.MIN_VALUE);  // Assert end of values.
          throw new IdException("Returned the last ID available");
        }
        return ids[index];
      }
    };
  }
}
