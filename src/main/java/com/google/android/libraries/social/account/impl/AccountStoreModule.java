/*
 * Supplies the account store to the component registry: when asked for AccountStore, it binds a
 * new AccountStoreImpl built on the application context, and it ignores every other component
 * class.
 */
package com.google.android.libraries.social.account.impl;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import unnamed.AccountStore;
import unnamed.AccountStoreImpl;
import unnamed.ComponentModule;
import unnamed.ComponentRegistry;

@UsedByReflection
public class AccountStoreModule implements ComponentModule {
  @Override
  public final void registerBindings(
      Context context, Class<?> componentClass, ComponentRegistry componentRegistry) {
    if (AccountStore.class.equals(componentClass)) {
      componentRegistry.bind(AccountStore.class, new AccountStoreImpl(context.getApplicationContext()));
    }
  }
}
