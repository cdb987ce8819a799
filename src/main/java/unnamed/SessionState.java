package unnamed;

import android.content.Context;

/** One load of one media ref at one size, shared by every view that asks for it meanwhile. */
public final class SessionState extends ImageRequest {
  final Context context;
  final BannerPhoto ref;
  final int width;
  final int height;
  final String key;

  SessionState(Context context, BannerPhoto ref, int width, int height, String key) {
    this.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
    this.ref = ref;
    this.width = width;
    this.height = height;
    this.key = key;
  }
}
