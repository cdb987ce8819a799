package com.google.android.apps.common.testing.testrunner.init;

import android.content.Context;
import android.os.Bundle;

/**
 * Named by the instrumentation argument "contextInitializer": gives the context (and so the class
 * loader) that a test run uses in place of the target context. Returns the given context to keep it.
 */
public interface ContextInitializer {
  Context init(Context targetContext, Bundle arguments);
}
