package com.google.android.apps.common.testing.testrunner;

import unnamed.RunListener;
import unnamed.TestDescription;
import unnamed.TestRegistry;

/** Run listener that reports the start and finish of each test. */
public class TestRegistryListener extends RunListener {
  /**
   * Marks the start of every test before it runs; the matching call comes in testFinished.
   */
  @Override
  public void testStarted(TestDescription desc) {
    desc.getMethodName();
    desc.a(1, null);
    TestRegistry.a();
  }

  @Override
  public void testFinished(TestDescription desc) {
    TestRegistry.b();
  }
}
