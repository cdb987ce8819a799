/*
 * Runnable that adds a new StreamState fragment to a FragmentManager under the view's page cache
 * tag; showStreamCards queues it on the view's executor when the view had no page cache fragment
 * yet.
 */
package unnamed;

import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.FragmentManager;

public final class StreamCardsTask implements Runnable {
    public final StreamPresenter presenter;
    public final FragmentManager host;
    public final StreamState stream;

    public StreamCardsTask(StreamPresenter instance, FragmentManager fragmentManager, StreamState pageCacheFragment) {
        this.presenter = instance;
        this.host = fragmentManager;
        this.stream = pageCacheFragment;
    }

    @Override
    public final void run() {
        StreamPresenter presenter = this.presenter;
        FragmentManager fragmentManager = this.host;
        StreamState stream = this.stream;
        // When this check on the view's fragmentManager is false, the transaction is skipped and
        // the fragment is never added.
        if (presenter.view.fragmentManager.ay()) {
            FragmentTransaction supportFragmentTransaction = fragmentManager.beginTransaction();
            supportFragmentTransaction.add(stream, presenter.view.pageCacheFragmentTag);
            supportFragmentTransaction.commit();
        }
    }
}
