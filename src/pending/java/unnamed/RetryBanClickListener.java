package unnamed;

import android.view.View;

public final class RetryBanClickListener implements View.OnClickListener {
    public final BanUserCallback callback;
    public final ReportedPost post;

    @Override
    public final void onClick(View view) {
        this.callback.presenter.banUser(this.post);
    }

    public RetryBanClickListener(BanUserCallback callback, ReportedPost post) {
        this.callback = callback;
        this.post = post;
    }
}
