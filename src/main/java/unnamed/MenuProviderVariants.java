/*
 * One ListItemProvider with two behaviors picked by variant. Variant 0 returns a single
 * manage-accounts row. Any other variant returns one info-link row when the account at the given
 * index exists and its baguette_show_link value is true, and an empty list otherwise. The non-zero
 * branch casts accountSource to AccountStore, so it needs the constructor that takes one.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.google.android.apps.plus.navigation.tiktok.navdrawer.NavMenuItemView;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class MenuProviderVariants implements ListItemProvider {
    private final int variant;
    public final Activity activity;
    private final FragmentPeer viewFactory;
    private final TracingContext clickHandler;
    /**
     * Typed Object because the first constructor stores an InviteResult here and the second an
     * AccountStore.
     */
    public final Object accountSource;

    public MenuProviderVariants(Activity activity, FragmentPeer viewFactory, TracingContext clickHandler, InviteResult accountSource, int variant) {
        this.variant = variant;
        this.activity = activity;
        this.viewFactory = viewFactory;
        this.clickHandler = clickHandler;
        this.accountSource = accountSource;
    }

    public MenuProviderVariants(Activity activity, AccountStore accountSource, FragmentPeer viewFactory, TracingContext clickHandler, int variant) {
        this.variant = variant;
        this.activity = activity;
        this.accountSource = accountSource;
        this.viewFactory = viewFactory;
        this.clickHandler = clickHandler;
    }

    @Override
    public final List listItems(int index, ObjectDelegate event) {
        switch (variant) {
            case 0: {
                NavMenuItemView itemView = this.viewFactory.createNavMenuItemFrom(2132017250, 2131231792);
                itemView.setId(2131428393);
                ViewUtils2.setActionSpec(itemView, new ActionSpec(FrameIds.FRAME_FOOTER));

                ClickHandler4 listener = new ClickHandler4(this, 6);
                View.OnClickListener wrappedListener = this.clickHandler.wrapClickListener(listener, "Manage accounts");
                itemView.setOnClickListener(wrappedListener);

                return Arrays.asList(new NavMenuItemView[]{itemView});
            }
            default: {
                AccountStore accountStore = (AccountStore) this.accountSource;
                boolean hasAccount = accountStore.isAccountPresent(index);
                List items;
                // The flag defaults to false when unset, so an account without it gets no row.
                // Example: index 3 present with the flag true gives one row; absent or false gives
                // the empty list.
                if (hasAccount && ((AccountStore) this.accountSource).getAccount(index).getBooleanOrDefault("baguette_show_link", false)) {
                    MessageBuilder builder = InfoLinkProto.DEFAULT_INSTANCE.createBuilder();
                    // copyOnWrite is needed before each write while the builder's instance is not
                    // mutable, and the instance is read again afterwards because the copy replaces
                    // it.
                    if (!builder.instance.isMutable()) {
                        builder.copyOnWrite();
                    }
                    InfoLinkProto protoBuilder = (InfoLinkProto) builder.instance;
                    protoBuilder.bitField0 |= 2;
                    protoBuilder.textRes = 2132017435;

                    if (!builder.instance.isMutable()) {
                        builder.copyOnWrite();
                    }
                    protoBuilder = (InfoLinkProto) builder.instance;
                    protoBuilder.bitField0 |= 1;
                    protoBuilder.iconRes = 2131231961;

                    InfoLinkProto proto = (InfoLinkProto) builder.build();
                    FragmentPeer factory = this.viewFactory;
                    NavMenuItemView itemView = factory.createNavMenuItem(proto);

                    itemView.setId(2131428175);
                    ClickHandler4 listener = new ClickHandler4(this, 5);
                    View.OnClickListener wrappedListener = this.clickHandler.wrapClickListener(listener, "Show French info");
                    itemView.setOnClickListener(wrappedListener);

                    return Arrays.asList(new NavMenuItemView[]{itemView});
                }

                // Collections.emptyList is immutable, so callers cannot add to it.
                items = Collections.emptyList();
                return items;
            }
        }
    }
}
