/*
 * Answers a registry request for one class by binding a fresh instance. The upload listener goes
 * in through a multi-binding. The uploader and the upload manager get single bindings, each built
 * from the given context. Any other class registers nothing.
 */
package com.google.android.libraries.social.albumupload.impl;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import unnamed.AlbumUploadListener;
import unnamed.AlbumUploadManager;
import unnamed.AlbumUploader;
import unnamed.AlbumUploaderImpl;
import unnamed.ComponentRegistry;
import unnamed.ComponentModule;
import unnamed.UploadListener;

/**
 * Registers the bindings provided by the upload module.
 */
@UsedByReflection
public final class UploadModule implements ComponentModule {
  @Override
  public final void registerBindings(Context context, Class<?> cls, ComponentRegistry binder) {
    // Each test is an exact class identity match, so a subclass of these types falls through and
    // binds nothing.
    if (cls == UploadListener.class) {
      binder.multiBind(UploadListener.class, new AlbumUploadListener());
    } else if (cls == AlbumUploader.class) {
      binder.bind(AlbumUploader.class, new AlbumUploaderImpl(context));
    } else if (cls == AlbumUploadManager.class) {
      binder.bind(AlbumUploadManager.class, new AlbumUploadManager(context));
    }
  }
}
