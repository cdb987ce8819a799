/*
 * Listens for an account's profile photo and info update broadcasts, and fetches the profile
 * through a client. The constructor stores the client and an API feature, then registers one
 * receiver for each broadcast, each tied to the account and its own listener. fetchProfile reads
 * both stored objects to build and send one call.
 */
package unnamed;

import android.accounts.Account;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

/**
 * A profile client: it listens for the profile photo and info updates of
 * an account, and fetches the profile (moved from Peer's (Context, ProfileClient, ...) constructor,
 * which nothing calls, with fetchProfile, which nothing calls).
 */
public final class ProfileSyncPeer {
  public final Object fragment;
  public final Object bottomSheet;

  public ProfileSyncPeer(Context context, ProfileClient client, String name, Account account,
      ProfileListener infoListener, ProfileListener photoListener) {
    this.bottomSheet = client;
    fragment = new ApiFeature("profile-".concat("OneGoogle"), 1L);
    ProfilePhotoReceiver photoReceiver = new ProfilePhotoReceiver(photoListener, account);
    // From API level 33 the overload that takes a flags argument is used, with value 2; older
    // levels use the two-argument overload.
    if (Build.VERSION.SDK_INT >= 33) {
      context.registerReceiver(photoReceiver,
          new IntentFilter("com.google.android.mdi.sync.profile.PROFILE_PHOTO_UPDATED"), 2);
    } else {
      context.registerReceiver(photoReceiver,
          new IntentFilter("com.google.android.mdi.sync.profile.PROFILE_PHOTO_UPDATED"));
    }
    ProfileInfoReceiver infoReceiver = new ProfileInfoReceiver(infoListener, account);
    if (Build.VERSION.SDK_INT >= 33) {
      context.registerReceiver(infoReceiver,
          new IntentFilter("com.google.android.mdi.sync.profile.PROFILE_INFO_UPDATED"), 2);
      // Returning here keeps the info receiver from being registered a second time by the
      // older-level call below.
      return;
    }
    context.registerReceiver(infoReceiver,
        new IntentFilter("com.google.android.mdi.sync.profile.PROFILE_INFO_UPDATED"));
  }

  public final ListenableFuture fetchProfile() {
    Object client = this.bottomSheet;
    byte[] payload = new byte[0];
    RequestOptions options = new RequestOptions();
    Object feature = this.fragment;
    ProfileRequest request = new ProfileRequest(1, payload, options);
    fro callBuilder = frp.a();
    callBuilder.a = new ProfileRequestOperation(request, (ApiFeature) feature, 1);
    ApiFeature[] features;
    // The features follow the request's type minus one: types 2 to 4 get DEFAULT and type 5 gets
    // ALTERNATE. Any other type gets an empty array, so type 3 gives case 2 and DEFAULT.
    switch (request.type - 1) {
      case 1:
      case 2:
      case 3:
        features = new ApiFeature[] {ProfileFeatures.DEFAULT};
        break;
      case 4:
        features = new ApiFeature[] {ProfileFeatures.ALTERNATE};
        break;
      default:
        features = new ApiFeature[0];
        break;
    }
    callBuilder.b = features;
    callBuilder.c = 15902;
    frp call = callBuilder.a();
    // The client's call result becomes a future that is mapped through TO_RESULT before it is
    // returned.
    return Tracing.transform(TaskFutures.toFuture(((fod) client).f(call)), ProfileResponses.TO_RESULT,
        DirectExecutor.INSTANCE);
  }
}
