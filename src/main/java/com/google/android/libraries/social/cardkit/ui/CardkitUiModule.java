package com.google.android.libraries.social.cardkit.ui;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import unnamed.ComponentRegistry;
import unnamed.ComponentModule;
import unnamed.TextLayoutFactory;

/**
 * Kept by reflection, so renaming or removing this class breaks module loading even though no code
 * names it.
 */
@UsedByReflection
public final class CardkitUiModule implements ComponentModule {
  /**
   * Each branch binds exactly one new instance for the requested type; any other type falls
   * through and adds nothing.
   */
  @Override
  public final void registerBindings(Context context, Class<?> cls, ComponentRegistry binder) {
    // Branch order does not matter, since each test is an exact class identity check and at most
    // one can match.
    // The text layouts of the card views (TextBlockView, ActionBarView); the module's other
    // bindings, which no file holds or reads, are in CardkitUiBindingsUnbuilt (README, Left out).
    if (cls == TextLayoutFactory.class) {
      binder.bind(TextLayoutFactory.class, new TextLayoutFactory());
    }
  }
}
