/*
 * Binds a new, context-free circle membership controller when the requested class is exactly that
 * controller type, and leaves the registry unchanged for every other request.
 */
package com.google.android.libraries.social.circlemembership.ui;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import unnamed.ComponentRegistry;
import unnamed.CircleMembershipController;
import unnamed.ComponentModule;

@UsedByReflection
public final class CircleMembershipUiModule implements ComponentModule {
  @Override
  public final void registerBindings(Context context, Class<?> cls, ComponentRegistry binder) {
    if (cls == CircleMembershipController.class) {
      binder.bind(CircleMembershipController.class, new CircleMembershipController());
    }
  }
}
