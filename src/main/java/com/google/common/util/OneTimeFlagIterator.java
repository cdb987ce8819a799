package com.google.common.util;

import java.util.Iterator;

/**
 * Wraps an {@link Iterator} and adds {@link #stillNeedsDoing}, which
 * returns true from its first call until {@link #next} has been called,
 * so that a loop guarded by it processes at most one element.
 * 
 * <p/>Usage (example):
 * <pre>
 *    Iterator&lt;X> iter = collectionOfX.iterator();
 *    OneTimeFlagIterator&lt;X> ftIter = new OneTimeFlagIterator&lt;X>(iter);
 *    while (ftIter.stillNeedsDoing() && ftIter.hasNext()) {
 *       X thisXItem = ftIter.next();
 *       if (somethingBadHappensWhenProcessed(thisXItem)) {
 *          ftIter.remove();
 *       }
 *    }
 * </pre>
 */
public class OneTimeFlagIterator<E> implements Iterator<E> {
  private enum State {NOT_STARTED, DOING_IT, DONE}
  private final Iterator<E> wrapped;
  private State state = State.NOT_STARTED;

  /** Wraps given iterator. */
  public OneTimeFlagIterator(Iterator<E> iterator) {
    if (iterator == null) {
      throw new NullPointerException();
    }
    this.wrapped = iterator;
  }

  /** Returns true until {@link #next} has been called after the
   * first call to this method. */
  public boolean stillNeedsDoing() {
    if (state == State.NOT_STARTED) {
      // The first call moves to DOING_IT, so the guard holds until next is called.
      state = State.DOING_IT; 
    }
    // After next the state is DONE and this stays false, so a guarded loop runs its body at most
    // once.
    return state == State.DOING_IT;
  }

  /**
   * Returns whether there are more elements to iterate, that is if the last
   * next would not throw an exception.
   * 
   * @return true if an element exists for the next call to next().
   */
  public boolean hasNext() {
    return wrapped.hasNext(); 
  }

  /**
   * Returns the next element in the iteration.
   * 
   * @return the next element in the iteration 
   */
  public E next() {
    // once you call next() all bets are off.
    // note that if the underlying iterator throws an exception from next(),
    // we still transition to the 'done' state.
    if (state == State.DOING_IT) {
      // The state changes before the wrapped next, so an exception from next still ends the
      // one-time work.
      state = State.DONE; 
    }
    return wrapped.next();
  }

  /**
   * Removes the most recently returned element by delegating to the
   * wrapped iterator's {@code remove()}.
   */
  public void remove() {
    wrapped.remove();
  }
}
