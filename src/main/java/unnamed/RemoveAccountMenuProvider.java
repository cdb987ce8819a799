/*
 * Supplies one drawer row for removing the active account, ignoring the index and callback passed.
 * The row gets a fixed view id and the FRAME_ACK action spec. Its RemoveAccountClickListener
 * receives this provider itself and is wrapped by the tracing context under its label. The
 * activity, account selector, event logger and drawer state are public fields, so any holder of
 * the provider, such as that listener, can read them.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import android.view.View;

import com.google.android.apps.plus.navigation.tiktok.navdrawer.NavMenuItemView;

import java.util.Arrays;
import java.util.List;

public final class RemoveAccountMenuProvider implements ListItemProvider {
    public final FragmentActivity fragment;
    private final FragmentPeer viewFactory;
    public final AccountSelector accountSelector;
    private final TracingContext clickHandler;
    public final InviteResult eventLogger;
    public final AvatarRowPresenter drawerStateHolder;

    public RemoveAccountMenuProvider(FragmentActivity fragment, FragmentPeer viewFactory, AccountSelector accountSelector, AvatarRowPresenter drawerStateHolder, TracingContext clickHandler, InviteResult eventLogger) {
        this.fragment = fragment;
        this.viewFactory = viewFactory;
        this.accountSelector = accountSelector;
        this.clickHandler = clickHandler;
        this.eventLogger = eventLogger;
        this.drawerStateHolder = drawerStateHolder;
    }

    @Override
    public final List listItems(int index, ObjectDelegate event) {
        NavMenuItemView itemView = this.viewFactory.createNavMenuItemFrom(2132017252, 2131231789);
        itemView.setId(2131428962);
        ViewUtils2.setActionSpec(itemView, new ActionSpec(FrameIds.FRAME_ACK));

        RemoveAccountClickListener listener = new RemoveAccountClickListener(this);
        View.OnClickListener wrappedListener = this.clickHandler.wrapClickListener(listener, "Remove active account");
        itemView.setOnClickListener(wrappedListener);

        // A fixed-size single-element list; callers cannot add or remove rows.
        return Arrays.asList(new NavMenuItemView[]{itemView});
    }
}
