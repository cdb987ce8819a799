/*
 * Holds a context and a controller object for the recommended-squares fragment. The four-argument
 * constructor wires the stream manager to the data source and status controller, sets its
 * policies, forces a reload and titles the status view. buildSquareInfo fills a Session4 field by
 * field and sets each field's presence bit.
 */
package unnamed;

import android.content.Context;

public final class SquaresFragmentPeer {
  public final Context context;
  public final Object component;

  public SquaresFragmentPeer(Context context, StreamViewManager streamViewManager, StatusViewController statusViewController, MemberSquaresDataSource squaresDataSource) {
    this.context = context;
    // Stored as Object; onCreateView casts it back to StreamViewManager, which matches only the
    // four-argument constructor.
    this.component = streamViewManager;
    streamViewManager.setStreamProviderTag(squaresDataSource);
    streamViewManager.setStatusListener(statusViewController);
    streamViewManager.disableScroll();
    streamViewManager.cachePolicy = DurationUnit.FEW_MINUTES;
    streamViewManager.initialNewDataPolicy = 1;
    streamViewManager.forceReload();
    statusViewController.setTitle(R.string.notification_square_discover_circles_title);
  }

  public static Session4 buildSquareInfo(int timeoutSeconds, String token, String host, String featuredTitle, String region, String keyStore, int countType) {
    MessageBuilder builder = Session4.DEFAULT_INSTANCE.createBuilder();
    // Every direct write is preceded by this check, because the builder's instance must be mutable
    // before its fields are assigned.
    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    Session4 enabledInfo = (Session4) builder.instance;
    enabledInfo.flags_ |= 1;
    enabledInfo.enabled_ = true;
    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    Session4 timeoutInfo = (Session4) builder.instance;
    timeoutInfo.flags_ |= 2;
    timeoutInfo.timeoutSeconds_ = timeoutSeconds;
    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    Session4 tokenInfo = (Session4) builder.instance;
    tokenInfo.flags_ |= 4;
    tokenInfo.token_ = token;
    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    Session4 hostInfo = (Session4) builder.instance;
    // Calling getClass makes a null host, region value, key store or count request throw
    // NullPointerException before it is stored.
    host.getClass();
    hostInfo.flags_ |= 8;
    hostInfo.host_ = host;
    TextValue2 regionValue = Utils.toTextValue(region);
    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    Session4 regionInfo = (Session4) builder.instance;
    regionValue.getClass();
    regionInfo.region_ = regionValue;
    regionInfo.flags_ |= 0x20;
    // Bits set so far: 1 enabled, 2 timeout, 4 token, 8 host, 0x20 region and 0x40 key store. The
    // settings get 0x80, and 0x10 is set only for the featured-title policy.
    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    Session4 keyStoreInfo = (Session4) builder.instance;
    keyStore.getClass();
    keyStoreInfo.flags_ |= 0x40;
    keyStoreInfo.keyStore_ = keyStore;
    ReportMessage2 countRequest = StatsProtoUtil.buildCountRequest(2, countType);
    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    Session4 countInfo = (Session4) builder.instance;
    countRequest.getClass();
    countInfo.settings_ = countRequest;
    countInfo.flags_ |= 0x80;
    // A null featuredTitle leaves the policy and bit 0x10 unset. Otherwise the title goes into a
    // Preferences2 with bit 1, which becomes the size of a ThumbnailSpec with bit 4.
    if (featuredTitle != null) {
      MessageBuilder2 policyBuilder = (MessageBuilder2) ThumbnailSpec.DEFAULT_INSTANCE.createBuilder();
      MessageBuilder sizeBuilder = Preferences2.DEFAULT_INSTANCE.createBuilder();
      if (!sizeBuilder.instance.isMutable()) {
        sizeBuilder.copyOnWrite();
      }
      Preferences2 titleSize = (Preferences2) sizeBuilder.instance;
      titleSize.bitField0 |= 1;
      titleSize.title = featuredTitle;
      if (!policyBuilder.instance.isMutable()) {
        policyBuilder.copyOnWrite();
      }
      ThumbnailSpec policySpec = (ThumbnailSpec) policyBuilder.instance;
      Preferences2 size = (Preferences2) sizeBuilder.build();
      size.getClass();
      policySpec.size = size;
      policySpec.bitField0 |= 4;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      Session4 policyInfo = (Session4) builder.instance;
      ThumbnailSpec policy = (ThumbnailSpec) policyBuilder.build();
      policy.getClass();
      policyInfo.policy_ = policy;
      policyInfo.flags_ |= 0x10;
    }
    return (Session4) builder.build();
  }

  public SquaresFragmentPeer(Context context, StringResolver controller) {
    this.context = context;
    this.component = controller;
  }
}
