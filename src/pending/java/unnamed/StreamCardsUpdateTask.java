/*
 * Runnable that swaps page cache fragments in one FragmentTransaction, removing the old
 * StreamState and adding the new one under the view's page cache tag. showStreamCards queues it on
 * the view's executor when a page cache fragment already existed, after it has put the new one in
 * the view's field.
 */
package unnamed;

import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.FragmentManager;

public final class StreamCardsUpdateTask implements Runnable {
    public final StreamPresenter presenter;
    public final FragmentManager host;
    public final StreamState oldStream;
    public final StreamState newStream;

    public StreamCardsUpdateTask(StreamPresenter instance, FragmentManager fragmentManager, StreamState pageCacheFragment, StreamState pageCacheFragment2) {
        this.presenter = instance;
        this.host = fragmentManager;
        this.oldStream = pageCacheFragment;
        this.newStream = pageCacheFragment2;
    }

    @Override
    public final void run() {
        StreamPresenter presenter = this.presenter;
        FragmentManager fragmentManager = this.host;
        StreamState oldStream = this.oldStream;
        StreamState newStream = this.newStream;
        // Nothing at all happens when this check is false, so the old fragment also stays
        // attached.
        if (presenter.view.fragmentManager.ay()) {
            FragmentTransaction supportFragmentTransaction = fragmentManager.beginTransaction();
            // Remove and add go into one transaction so both changes are applied by the same
            // commit.
            supportFragmentTransaction.remove(oldStream);
            supportFragmentTransaction.add(newStream, presenter.view.pageCacheFragmentTag);
            supportFragmentTransaction.commit();
        }
    }
}
