/*
 * Android bound service whose onBind hands each client the one binder instance created with the
 * service.
 */
package com.google.android.apps.photos.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import unnamed.PhotosServiceStub;

public class PhotosService extends Service {

  private final PhotosServiceStub binder = new PhotosServiceStub();

  @Override
  public final IBinder onBind(Intent intent) {
    return binder;
  }

}
