package com.google.common.util;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * A decorator Iterator that keeps track of the number of items returned to
 * clients. The CountingIterator can be restricted to return a specified
 * maximum number of items, regardless of the length of the encapsulated
 * iteration.
 * 
 */
public class CountingIterator<E> implements Iterator<E> {

  // Count of all visible Iterator elements.
  private long count = 0;

  // The raw, wrapped element iterator.
  private final Iterator<E> wrapped;
  
  /**
   * A negative value means no limit; zero lets no element through at all.
   */
  private final long maxCount;

  /**
   * Creates a iterator that wraps the passed {@code iterator} and will allow
   * only a maximum number of {@code maxCount} elements through when clients
   * invoke {@link #next()}.
   * 
   * Passing negative {@code maxCount} indicates there is no limit,
   * i.e. there is effectively no max.
   * 
   * @throws NullPointerException if {@code iterator} is {@code null}
   */
  public CountingIterator(Iterator<E> iterator, long maxCount) {
    if (iterator == null)
      throw new NullPointerException();
    this.wrapped = iterator;
    this.maxCount = maxCount;
  }

  /**
   * Creates an iterator that wraps the passed iterator and will allow
   * all its elements through when clients invoke {@link #next()}.
   * 
   * @throws NullPointerException if {@code iterator} is {@code null}
   */
  public CountingIterator(Iterator<E> iterator) {
    this(iterator, -1);
  }

  /**
   * Check for whether the underlying iterator has a next element. Will
   * be consistent with number of elements actually output as limited
   * by the maximum count.
   * 
   * @see java.util.Iterator#hasNext()
   */
  public boolean hasNext() {
    // The limit is checked before asking the wrapped iterator, so once the cap is reached the
    // wrapped iterator is not consulted and any elements it still holds stay unread.
    return ((maxCount < 0 || count < maxCount) && wrapped.hasNext());
  }

  /**
   * Returns the next element in the iteration. The
   * underlying iterator guarantees not to exceed the maximum count as
   * defined in the constructor.
   * 
   * @return the next element in the iteration.
   * @throws NoSuchElementException if the iteration has no more elements
   *         within the maximum count.
   */
  public E next() {
    // Same test as hasNext, so a caller that honours hasNext never sees this exception; with
    // maxCount 0 the first call already throws.
    if (maxCount >= 0 && count >= maxCount)
      throw new NoSuchElementException(
          "Max Count of " + maxCount + " already reached");

    // The count is raised only after the wrapped next succeeds, so an exception from the wrapped
    // iterator leaves the count unchanged.
    E result = wrapped.next();
    count++;
    return result;
  }

  /**
   * Removes from the underlying collection the last element returned by the
   * iterator (optional operation). This method can be called only once per
   * call to next.
   */
  public void remove() {
    // Delegates straight through and does not lower the count, so getCount keeps reporting
    // elements handed out, including removed ones.
    wrapped.remove();
  }

  /**
   * Returns how many elements have been returned through this iterator.
   * 
   * @return count of elements handed out.
   */
  public long getCount() {
    return count;
  }

  /**
   * Returns a 0-based index that represents the current position of the
   * iteration, i.e. the index of the element last returned by
   * {@link #next()}, or -1 if none has been returned yet.
   * 
   * @return a 0-based index of the last element returned.
   */
  public long getIndex() {
    // With count 0 this yields -1; after three calls to next it yields 2.
    return count - 1;
  }

  /**
   * Returns the maximum number of elements that {@code this}
   * constrained iterator can output.
   * 
   * @return the maximum number of elements to be output
   */
  public long getMaxCount() {
    return maxCount;
  }

  /**
   * Returns a new {@code CountingIterator} that will have no constraint on
   * the number of elements that it returns through {@link #next}.
   * 
   * @param iterator The underlying iterator to wrapped
   * @return A new {@code CountingIterator} wrapping the {@code iterator}
   */
  public static <E> CountingIterator<E> from(Iterator<E> iterator) {
    return new CountingIterator<E>(iterator);
  }

  /**
   * Returns a new {@code CountingIterator} that will have no constraint on
   * the number of elements that it returns through {@link #next}.
   * 
   * @param iterable An {@code Iterable} that is the source for the wrapped
   *      {@code Iterator}
   * @return A new {@code CountingIterator} wrapping the {@code iterable}
   */
  public static <E> CountingIterator<E> from(Iterable<E> iterable) {
    // The Iterable is asked for its iterator once, here; a null iterable fails with
    // NullPointerException before the constructor runs.
    return from(iterable.iterator());
  }

  /**
   * Returns a new {@code CountingIterator} that will limit the number of
   * elements that it returns through {@link #next} as determined
   * by {@code maxCount}.
   * 
   * @param iterator The underlying iterator to wrapped
   * @param maxCount The maximum number of elements to be output.
   * @return A new {@code CountingIterator} wrapping {@code iterator} and
   *      limited to {@code maxCount} number of elements.
   */
  public static <E> CountingIterator<E> from(Iterator<E> iterator,
      long maxCount) {
    return new CountingIterator<E>(iterator, maxCount);
  }

  /**
   * Returns a new {@code CountingIterator} that will limit the number of
   * elements that it returns through {@link #next} as determined
   * by {@code maxCount}.
   * 
   * @param iterable An {@code Iterable} that is the source for the wrapped
   *      {@code Iterator}
   *
   * @param maxCount The maximum number of elements to be output.

   * @return A new {@code CountingIterator} wrapping the {@code iterable}
   *      and limited to {@code maxCount} number of elements.
   */
  public static <E> CountingIterator<E> from(Iterable<E> iterable,
      long maxCount) {
    return from(iterable.iterator(), maxCount);
  }
}
