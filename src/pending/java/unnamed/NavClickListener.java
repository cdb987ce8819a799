package unnamed;

import android.content.Intent;
import android.view.View;

/**
 * Click listener of the navigation drawer's controls; kind picks the control and what target is:
 * 1 the toolbar's drawer button (NavigationDrawerController), 2 the sign-in button and 3 the
 * account header (AccountSwitcherController), 4 "Add account" (AddAccountMenuProvider), 5 and 6
 * the extra account rows (MenuProviderVariants), 7 an account row (SwitchAccountMenuItem),
 * 8 a destination row (NavDrawerMenuProvider).
 */
public final class NavClickListener implements View.OnClickListener {
    private final Object target;
    private final int kind;

    public NavClickListener(NavigationDrawerController target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public NavClickListener(AccountSwitcherController target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public NavClickListener(AddAccountMenuProvider target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public NavClickListener(MenuProviderVariants target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public NavClickListener(SwitchAccountMenuItem target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public NavClickListener(NavDrawerMenuProvider target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 1: {
                // 8388611 is Gravity.START: the toolbar button opens the start-side drawer.
                NavigationDrawerController controller = (NavigationDrawerController) target;
                View drawer = controller.drawerLayout.c(8388611);
                if (drawer != null) {
                    controller.drawerLayout.openDrawer(drawer);
                }
                return;
            }
            case 2:
                ((AccountSwitcherController) target).accountState.launch(new LoginRequest());
                return;
            case 3: {
                AccountSwitcherController presenter = (AccountSwitcherController) target;
                if (presenter.accountListShown) {
                    presenter.showMenuItems();
                } else {
                    presenter.showAccountList();
                }
                return;
            }
            case 4: {
                LoginRequest request = new LoginRequest();
                request.mode = LoginRequest.MODE_ADD;
                ((AddAccountMenuProvider) target).accountState.launch(request);
                return;
            }
            case 6: {
                // Account management is the system's account settings screen.
                MenuProviderVariants variants = (MenuProviderVariants) target;
                variants.activity.startActivity(new Intent(android.provider.Settings.ACTION_SYNC_SETTINGS));
                return;
            }
            case 7: {
                AccountStateSource source = ((SwitchAccountMenuItem) target).accountStateProvider;
                if (source instanceof GatewayLauncher) {
                    ((GatewayLauncher) source).launch(new LoginRequest());
                }
                return;
            }
            case 8: {
                Object destination = view.getTag(2131428610);
                if (destination instanceof Destination) {
                    ((NavDrawerMenuProvider) target).selectItem((Destination) destination);
                }
                return;
            }
            default:
                // Kind 5, the information row, has no action beyond the click being logged.
                return;
        }
    }
}
