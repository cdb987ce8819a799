package com.google.android.apps.uploader.cache;

/**
 * A simple cache interface.
 */
public interface Cache<K, V> {
  /**
   * Gets the element corresponding to the given key from the cache.
   * 
   * @param key the key
   * @return the element or null if the key is not in the cache
   */
  V getElement(K key);

  /*
   * Adds an element to the cache.
   * 
   * @param key the key
   * @param value the element
   */
  void addElement(K key, V value);

  /**
   * Removes an element from the cache.
   * 
   * @param key the key
   * @return the removed element or null if the key is not in the cache
   */
  V removeElement(K key);

  /**
   * Gets the size of the cache.
   * 
   * @return the number of elements in the cache
   */
  int size();
}
