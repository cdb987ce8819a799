package com.google.android.apps.uploader.cache;

/**
 * A fully synchronized version of a cache.
 * 
 * Note that we do not need volatile members as all code involving the instance
 * is synchronized
 */
public class FullySynchronizedCache<K, V> implements Cache<K, V> {
  /**
   * All access to the wrapped cache goes through this instance's monitor, so the wrapped cache
   * must not be shared or used directly elsewhere.
   */
  private final Cache<K, V> cache;

  public FullySynchronizedCache(Cache<K, V> cache) {
    this.cache = cache;
  }

  @Override
  public synchronized V getElement(K key) {
    return cache.getElement(key);
  }

  @Override
  public synchronized void addElement(K key, V value) {
    cache.addElement(key, value);
  }

  @Override
  public synchronized V removeElement(K key) {
    return cache.removeElement(key);
  }

  @Override
  public synchronized int size() {
    return cache.size();
  }
}
