package com.google.common.util;

import com.google.common.annotations.GwtCompatible;

/**
 * Generator of unique IDs.  Implementations must guarantee thread safe
 * non-duplicating access, usually by ensuring that complete execution of
 * next() is protected from asynchronous access.
 * 
 * @param <T> Type of IDs generated.
 */
@GwtCompatible
public interface IdGenerator<T> {
  /**
   * Gets next ID.
   * 
   * @return Next unique ID.  Just previously returned ID is not reused.
   * @throws IdException when next ID not available.
   */
  public T next() throws IdException;
}
