package unnamed;

import android.view.View;

/**
 * The action of a banner: runs it, then hides the banner. This listener stood in
 * ActionClickListener (kind 18), another class merged under that name.
 */
public final class BannerActionClickListener implements View.OnClickListener {
   private final int kind;
   public final Object target;
   public final Object data;

   public BannerActionClickListener(BannerBinder target, Runnable data, int kind) {
      this.kind = kind;
      this.target = target;
      this.data = data;
   }

   @Override
   public final void onClick(View view) {
      ((Runnable) this.data).run();
      ((BannerBinder) this.target).views.banner.setVisibility(8);
   }
}
