/*
 * Supplies one fixed drawer row for adding an account, whatever index or callback is passed. The
 * row gets a fixed view id and the body action spec. Its click goes to a ClickHandler4 bound to
 * this provider, wrapped by the tracing context under the given label.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.plus.navigation.tiktok.navdrawer.NavMenuItemView;

import java.util.Arrays;
import java.util.List;

public final class AddAccountMenuProvider implements ListItemProvider {
    private final FragmentPeer viewFactory;
    public final GatewayLauncher accountState;
    private final TracingContext clickHandler;
    public final InviteResult eventLogger;
    public final AvatarRowPresenter drawerStateHolder;

    public AddAccountMenuProvider(FragmentPeer viewFactory, GatewayLauncher accountState, AvatarRowPresenter drawerStateHolder, TracingContext clickHandler, InviteResult eventLogger) {
        this.viewFactory = viewFactory;
        this.accountState = accountState;
        this.clickHandler = clickHandler;
        this.eventLogger = eventLogger;
        this.drawerStateHolder = drawerStateHolder;
    }

    @Override
    public final List listItems(int index, ObjectDelegate event) {
        NavMenuItemView itemView = this.viewFactory.createNavMenuItemFrom(2132017249, 2131231766);
        itemView.setId(2131427478);
        ViewUtils2.setActionSpec(itemView, new ActionSpec(FrameIds.FRAME_BODY));

        ClickHandler4 listener = new ClickHandler4(this, 4);
        View.OnClickListener wrappedListener = this.clickHandler.wrapClickListener(listener, "Add account");
        itemView.setOnClickListener(wrappedListener);

        // Arrays.asList gives a fixed-size list, so callers can read and iterate it but cannot add
        // or remove items.
        return Arrays.asList(new NavMenuItemView[]{itemView});
    }
}
