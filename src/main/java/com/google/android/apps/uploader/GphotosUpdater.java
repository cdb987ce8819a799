/*
 * Declares the contract for a per-account updater: start it, check whether it is updating, read
 * its owner, last update time and error flag, and register listeners for change callbacks.
 */
package com.google.android.apps.uploader;

public interface GphotosUpdater {
  void close();
  
  void start(long gaiaId, boolean isFirstStart);
  boolean isUpdating(long gaiaId);

  long getOwnerGaiaId();
  long getLastUpdateMsecUtc();
  boolean sawError();
  void clearError();
  
  // GphotosChangeListener
  void registerChangeListener(GphotosChangeListener listener);
  void unregisterChangeListener(GphotosChangeListener listener);
  interface GphotosChangeListener {
    public void onGphotosChange();
  }

  
}
