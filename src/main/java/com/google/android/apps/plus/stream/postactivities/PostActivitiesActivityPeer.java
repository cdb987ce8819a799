/*
 * Pairs an activity with a protobuf extension registry; the injected constructor supplies both,
 * and they are kept as final public fields.
 */
package com.google.android.apps.plus.stream.postactivities;

import com.google.apps.tiktok.account.ActivityAccountHandler;
import com.google.protobuf.ExtensionRegistryLite;

import unnamed.Injected;

@ActivityAccountHandler
public final class PostActivitiesActivityPeer {
  public final PostActivitiesActivity activity;
  public final ExtensionRegistryLite extensionRegistry;

  /**
   * Both arguments come from the injector and are stored unchanged; no other setup happens here.
   */
  @Injected
  public PostActivitiesActivityPeer(PostActivitiesActivity activity,
      ExtensionRegistryLite extensionRegistry) {
    this.activity = activity;
    this.extensionRegistry = extensionRegistry;
  }
}
