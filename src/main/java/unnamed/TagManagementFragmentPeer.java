/*
 * Holds two Object fields filled in one of two ways. The stream constructor configures the stream
 * view manager and empty-state view, then keeps the manager in compatStub and the context in
 * messenger. The binder constructor wraps an IBinder in whichever messenger type its interface
 * descriptor names.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.Messenger;
import android.os.RemoteException;

public final class TagManagementFragmentPeer {

    public TagManagementFragmentPeer(Context context, StreamViewManager streamViewManager,
                                     FeedRequestFunction feedRequestFunction, EmptyStateView emptyStateView) {
        streamViewManager.setStreamProviderTag(feedRequestFunction);
        // Pages hold 20 items. The refresh, new-data policy and reload steps follow in this order.
        streamViewManager.setPageSize(20);
        streamViewManager.forceRefresh();
        streamViewManager.initialNewDataPolicy = 5;
        streamViewManager.forceReload();
        emptyStateView.setHeader(context.getString(2132020368), context.getString(2132020369),
                DrawableLoader.getDrawable(context, 2131231024));
        emptyStateView.setMessage(context.getString(2132020367));
        // The empty-state view is given its header, image and message first, and then receives the
        // manager's status updates.
        streamViewManager.setStatusListener(emptyStateView);
        this.compatStub = streamViewManager;
        this.messenger = context;
    }

    public final Object compatStub;
    public final Object messenger;

    public TagManagementFragmentPeer(IBinder delegate)
            throws RemoteException {
        // After this constructor exactly one field is non-null. Any other descriptor throws
        // RemoteException, so no peer is created.
        String interfaceNameTest = delegate.getInterfaceDescriptor();
        if ("android.os.IMessenger".equals(interfaceNameTest)) {
            messenger = new Messenger(delegate);
            compatStub = null;
        } else if ("com.google.android.gms.iid.IMessengerCompat".equals(interfaceNameTest)) {
            compatStub = new LegacyMessenger(delegate);
            messenger = null;
        } else {
            throw new RemoteException();
        }
    }
}
