package unnamed;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.google.android.apps.plus.phone.FIFEUtil;

/**
 * What Glide loads for an image on the photo servers: its URL with the options written in, for
 * the account when one is given. The sign-in that would give the account's token is not rebuilt,
 * so the request goes without one.
 */
public final class ImageUrlModel extends GlideUrl {
    public final AccountAuth auth;

    public ImageUrlModel(ImageUrl url, ImageUrlOptions options, AccountAuth auth) {
        super(withOptions(url.url, options), LazyHeaders.DEFAULT);
        this.auth = auth;
    }

    public ImageUrlModel(String url, ImageUrlOptions options) {
        super(withOptions(AppContextHolder.convertUrl(url), options), LazyHeaders.DEFAULT);
        this.auth = null;
    }

    private static String withOptions(String url, ImageUrlOptions options) {
        return FIFEUtil.setImageUrlOptions(options.toUrlOptions(), url).toString();
    }
}
