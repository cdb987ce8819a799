package unnamed;

import android.content.Context;

/**
 * What the people sheet's chat button (PeopleSheetController) asks of the device's packages: the
 * app's context, the context that the trusted-package check reads (peer), the package manager
 * (dialogPeer) and, for the store listing, the holder of that package manager (squarePeer). Made
 * from the application's context (AppComponent.dispatcherSource). This role stood in
 * EventDispatcher2, another class merged under that name.
 */
public final class PeopleSheetPackageServices {
    public final Context contextSource;
    public final CreateSquarePeer peer;
    public final DialogPeer dialogPeer;
    public final CreateSquarePeer squarePeer;

    public PeopleSheetPackageServices(Context context) {
        this.contextSource = context;
        this.peer = new CreateSquarePeer(context);
        this.dialogPeer = new DialogPeer(context, null);
        this.squarePeer = new CreateSquarePeer(dialogPeer);
    }
}
