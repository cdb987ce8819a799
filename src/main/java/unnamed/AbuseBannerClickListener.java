package unnamed;

import android.view.View;

import com.google.android.libraries.social.collexions.impl.CollexionAbuseBannerView;

/** The abuse banner's action button: hands the tap to the banner's controller, when it has one. */
public final class AbuseBannerClickListener implements View.OnClickListener {
    private final CollexionAbuseBannerView banner;

    public AbuseBannerClickListener(CollexionAbuseBannerView banner) {
        this.banner = banner;
    }

    @Override
    public void onClick(View view) {
        if (banner.controller != null) {
            banner.controller.onActionClicked();
        }
    }
}
