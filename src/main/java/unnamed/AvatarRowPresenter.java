/*
 * Drives an account row: a main avatar with name and subtitle for the current account, plus two
 * recent-account avatars. Account data comes from the store and GatewayLauncher, and AccountSlots
 * records which account sits in each recent slot. A click on a recent avatar sets state to 2 and
 * asks dataModel to switch accounts. onLayoutChanged then reads state to rotate the slots, rebinds
 * the row and notifies each AccountSwitcherController in observers. onStart and onStop toggle
 * attached and the content observer's registration, and observer notifications in onLayoutChanged
 * happen only while attached.
 */
package unnamed;

import android.app.backup.BackupManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.libraries.social.avatars.ui.AvatarView;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Controller for an account switcher.
 *
 */
public final class AvatarRowPresenter implements LayoutListener, ContextInitializer, StartListener, ObserverMarker, LifecycleListener, Attachable {
  /**
   * True between onStart and onStop; it gates the observer notifications in onLayoutChanged.
   */
  private boolean attached;
  private final AccountChangeObserver accountObserver;
  /**
   * Holds the account ids for recent slots 1 and 2; -1 marks an empty slot.
   */
  private AccountSlots slots;

  /**
   * 1 at rest, 2 after a recent-avatar click, 4 after markRemoteUpdate; onLayoutChanged also
   * handles 3, branches on the value and resets it to 1 after rotating slots.
   */
  public int state;
  private AccountStore accountStore;
  public AccountStateUpdater dataModel;
  private CoverPhotoSource sectionConfig;
  private GatewayLauncher accountInfo;
  private EventLogger eventLogger;
  private Context context;

  private ContentObserverRegistry lifecycleRegistry;
  /**
   * Optional single override for the main avatar's click listener, label and menu action; null
   * when none was bound.
   */
  private AccountRowBinder clickOverride;

  /**
   * Optional; when non-null, every recent-avatar click listener is wrapped by it.
   */
  public TracingContext clickGuard;
  /**
   * Raw list whose entries are cast to AccountSwitcherController on every use, so only that type
   * may be added.
   */
  public final ArrayList observers;

  public AvatarView primaryAvatar;
  public AvatarView secondaryAvatar;
  public AvatarView tertiaryAvatar;
  public TextView nameView;
  public TextView subtitleView;
  public ImageView badgeView;
  public View rootView;

  /**
   * Fields are assigned before setUpSlots, which reads accountInfo and accountStore; registration
   * with setup comes last, once every field is set.
   */
  public AvatarRowPresenter(
          ComponentRegistrar3 setup,
          Context context,
          AccountStore accountStore,
          AccountStateUpdater dataModel,
          CoverPhotoSource sectionConfig,
          GatewayLauncher accountInfo,
          EventLogger eventLogger,
          Set className,
          TracingContext clickGuard,
          ContentObserverRegistry lifecycleRegistry) {
    this.state = 1;
    this.observers = new ArrayList();
    this.accountObserver = new AccountChangeObserver(this);
    this.context = context;
    this.accountStore = accountStore;
    this.dataModel = dataModel;
    this.sectionConfig = sectionConfig;
    this.accountInfo = accountInfo;
    this.eventLogger = eventLogger;
    this.clickGuard = clickGuard;
    this.lifecycleRegistry = lifecycleRegistry;
    // The set carries zero or one override; a set of two or more fails this check.
    Preconditions.checkArgument(className.size() <= 1, "Expected at most one MainAvatarOnClickListenerOverride being bound.");
    this.clickOverride = className.isEmpty() ? null : (AccountRowBinder) className.iterator().next();
    setUpSlots();
    setup.register(this);
  }

  /**
   * Subscribes this presenter to accountInfo and builds new slots from the current store and
   * accountInfo; initialize calls it again after replacing those dependencies.
   */
  private final void setUpSlots() {
    this.accountInfo.addListener(this);
    this.slots = new AccountSlots(this.accountStore, this.accountInfo);
  }

  private final void bindAvatar(int slot, AccountCardModel accountInfo, View.OnClickListener clickListener) {
    AvatarView avatarView;
    // Slot 1 maps to primaryAvatar; any other slot, which here is 2, maps to secondaryAvatar.
    switch (slot - 1) {
      case 0:
        avatarView = this.primaryAvatar;
        break;
      default:
        avatarView = this.secondaryAvatar;
        break;
    }
    // Clears leftover translation, scale and alpha so a previously animated view is shown at rest.
    resetAvatarView(avatarView);
    String gaiaId = accountInfo.gaiaId;
    String avatarUrl = accountInfo.avatarUrl;
    avatarView.setAvatar(gaiaId, avatarUrl);
    avatarView.setVisibility(View.VISIBLE);
    avatarView.setOnClickListener(new ClickHandler2(this, accountInfo, clickListener, 1));
    avatarView.setOnHoverListener(new AvatarHoverListener(this, accountInfo));
  }

  private static final void resetAvatarView(AvatarView avatarView) {
    avatarView.setTranslationX(0.0f);
    avatarView.setTranslationY(0.0f);
    // Pivot goes to the centre, e.g. a 96x96 view gets pivot (48, 48).
    avatarView.setPivotX(avatarView.getWidth() / 2.0f);
    avatarView.setPivotY(avatarView.getHeight() / 2.0f);
    avatarView.setScaleX(1.0f);
    avatarView.setScaleY(1.0f);
    avatarView.setAlpha(1.0f);
  }

  /**
   * Binds the current account into tertiaryAvatar, nameView and subtitleView, then refills both
   * recent slots; animated is only asked for its context.
   */
  private final void bindAccountCard(View animated, AccountCardModel accountCardModel, AccountSlots slots) {
    resetAvatarView(this.tertiaryAvatar);
    String gaiaId = accountCardModel.gaiaId;
    String avatarUrl = accountCardModel.avatarUrl;
    this.tertiaryAvatar.setAvatar(gaiaId, avatarUrl);
    String name = accountCardModel.displayName;
    String accountEmail = accountCardModel.secondaryText;
    this.nameView.setText(name);
    TextView textView = this.nameView;
    textView.setContentDescription(this.rootView.getContext().getString(2132017247, new Object[]{name}));
    this.subtitleView.setText(accountEmail);
    // With an override, a click on the main avatar first logs through logAvatarClick (via
    // MainAvatarClickListener) and then runs the override's listener.
    if (this.clickOverride != null) {
      View.OnClickListener clickListener = this.clickOverride.getClickListener();
      CharSequence accountText = this.clickOverride.getLabel();
      animated.getContext();
      ActionSpec menuAction = this.clickOverride.getMenuItem();
      this.tertiaryAvatar.setOnClickListener(new MainAvatarClickListener(this, clickListener));
      this.tertiaryAvatar.setContentDescription(accountText);
      ViewUtils2.setActionSpec(this.tertiaryAvatar, menuAction);
    }
    slots.reload();
    bindSlot(1, slots);
    bindSlot(2, slots);
  }

  private final void bindSlot(int slotIndex, AccountSlots accountSlots) {
    AccountCardModel account;
    int accountId = this.slots.getAccountId(slotIndex);
    // An id of -1 means the slot is empty; its avatar is set to GONE, so it takes no layout space.
    if (accountId == -1) {
      account = null;
    } else {
      AccountDataReader accountData = this.accountStore.getAccount(accountId);
      account = new AccountCardModel(accountId, accountData, this.sectionConfig);
    }
    if (account == null) {
      switch (slotIndex - 1) {
        case 0:
          this.primaryAvatar.setVisibility(View.GONE);
          return;
        default:
          this.secondaryAvatar.setVisibility(View.GONE);
          return;
      }
    }
    // The listener captures the account id now, so a later rotation of the slots does not change
    // which account this click selects.
    View.OnClickListener accountClickListener = new RecentAccountClickListener(this, accountSlots.getAccountId(slotIndex));
    // Without clickGuard the plain listener is used; otherwise it is wrapped together with a
    // description of the click.
    if (this.clickGuard == null) {
      bindAvatar(slotIndex, account, accountClickListener);
      return;
    }
    bindAvatar(slotIndex, account, this.clickGuard.wrapClickListener(accountClickListener, "Clicked on a recent account"));
  }

  /**
   * Binds the card only when accountInfo is enabled and the store still holds the account with id
   * getCount(); otherwise the row keeps its previous content.
   */
  public final void refreshCurrentAccount() {
    AccountCardModel accountCardModel;
    if (this.accountInfo.isEnabled()) {
      if (this.accountStore.isAccountPresent(this.accountInfo.getCount())) {
        accountCardModel = new AccountCardModel(this.accountInfo.getCount(), this.accountInfo.getAccountData(), this.sectionConfig);
        bindAccountCard(this.rootView, accountCardModel, this.slots);
      }
    }
  }

  /**
   * State 1 hides the badge, 2 shows one drawable and any other value shows a second one, e.g. 3
   * and 5 look the same.
   */
  public final void setBadgeForState(int i) {
    switch (i - 1) {
      case 0:
        this.badgeView.setVisibility(View.GONE);
        return;
      case 1:
        this.badgeView.setVisibility(View.VISIBLE);
        this.badgeView.setImageResource(2131231782);
        return;
      default:
        this.badgeView.setVisibility(View.VISIBLE);
        this.badgeView.setImageResource(2131231783);
        return;
    }
  }


  @Override
  public final void onResume() {
    refreshCurrentAccount();
  }

  @Override
  public final void onStart() {
    this.attached = true;
    // Registered on start and removed on stop, so changes under COVER_PHOTO_URI are observed only
    // between onStart and onStop.
    this.lifecycleRegistry.registerObserver(CoverPhotoSource.COVER_PHOTO_URI, false, this.accountObserver);
  }

  @Override
  public final void onStop() {
    this.attached = false;
    this.lifecycleRegistry.unregisterObserver(this.accountObserver);
  }

  /**
   * Does nothing when z is false; layoutResId 3 handles a switch from oldSlotId to newSlotId, and
   * any other value picks a fallback account.
   */
  @Override
  public final void onLayoutChanged(boolean z, int layoutResId, int oldSlotId, int newSlotId) {
    if (!z) {
      return;
    }
    switch (layoutResId - 1) {
      case 2: {
        // Card for the account that is now current; both branches below bind it.
        AccountCardModel accountCardModel = new AccountCardModel(newSlotId, this.accountStore.getAccount(newSlotId), this.sectionConfig);
        // When the old and new ids are equal, nothing happens.
        if (oldSlotId != newSlotId) {
          if (this.accountStore.isAccountPresent(oldSlotId)) {
            // Moves the previous account into the recent-account slots.
            int firstRecent = this.slots.getAccountId(1);
            int secondRecent = this.slots.getAccountId(2);
            int state = this.state;
            // State 2 (recent avatar clicked): the old account takes the slot the new one left,
            // e.g. recents [5,7], old 3, new 7 gives [5,3].
            if (state == 2) {
              if (newSlotId == firstRecent) {
                this.slots.setAccountId(1, oldSlotId);
              } else if (newSlotId == secondRecent) {
                this.slots.setAccountId(2, oldSlotId);
              }
            } else if (state == 3) {
              if (secondRecent == -1) {
                this.slots.setAccountId(1, oldSlotId);
              } else {
                this.slots.setAccountId(2, oldSlotId);
                this.slots.setAccountId(1, secondRecent);
              }
            } else {
              // Any other state moves slot 1 to slot 2 unless it held the new account, then puts
              // the old account in slot 1, e.g. [5,7], old 3, new 9 gives [3,5], and new 5 gives
              // [3,7].
              if (newSlotId != firstRecent) {
                this.slots.setAccountId(2, firstRecent);
              }
              this.slots.setAccountId(1, oldSlotId);
            }
            bindAccountCard(this.rootView, accountCardModel, this.slots);
            // Drawers close unless markRemoteUpdate set state 4, and only while attached.
            if (this.state != 4 && this.attached) {
              int size = this.observers.size();
              for (int index = 0; index < size; index++) {
                AccountSwitcherController accountSwitcherController = (AccountSwitcherController) this.observers.get(index);
                accountSwitcherController.drawerLayout.closeDrawer(accountSwitcherController.navigationView);
              }
            }
            // Back to rest, so the next switch does not reuse this rotation rule.
            this.state = 1;
          } else {
            // The old account is gone from the store, so the slots are left alone; attached
            // switchers refresh their account lists before the card is rebound.
            if (this.attached) {
              int size = this.observers.size();
              for (int index = 0; index < size; index++) {
                ((AccountSwitcherController) this.observers.get(index)).refreshAccountList();
              }
            }
            bindAccountCard(this.rootView, accountCardModel, this.slots);
          }
          // For every switch between differing ids, attached switchers reshow their account list
          // (resetting accountListShown first when they have a menu provider) and tell
          // BackupManager that backup data changed.
          if (this.attached) {
            int size = this.observers.size();
            for (int index = 0; index < size; index++) {
              AccountSwitcherController accountSwitcherController = (AccountSwitcherController) this.observers.get(index);
              if (accountSwitcherController.hasMenuProvider) {
                accountSwitcherController.accountListShown = false;
              }
              accountSwitcherController.showAccountList();
              new BackupManager(accountSwitcherController.context).dataChanged();
            }
          }
        }
        break;
      }
      default: {
        // Fallback: take the account in recent slot 1 and clear that slot, e.g. recents [5,7]
        // picks 5 and leaves [-1,7].
        AccountSlots accountSlots = this.slots;
        accountSlots.reload();
        int nextAccountId = accountSlots.getAccountId(1);
        accountSlots.setAccountId(1, -1);
        // With slot 1 empty, the first id from the store's logged_in query is used; an empty
        // result keeps -1.
        if (nextAccountId == -1) {
          List list = this.accountStore.getAccountsByName("logged_in");
          if (!list.isEmpty()) {
            nextAccountId = (Integer) list.get(0);
          } else {
            nextAccountId = -1;
          }
        }
        // No account is left: attached switchers show their menu items and get a NawStubOne event
        // on their navigation view; when detached, nothing happens.
        if (nextAccountId == -1) {
          if (!this.attached) {
            break;
          }
          int size = this.observers.size();
          for (int index = 0; index < size; index++) {
            AccountSwitcherController accountSwitcherController = (AccountSwitcherController) this.observers.get(index);
            accountSwitcherController.showMenuItems();
            Events.send(new NawStubOne(), accountSwitcherController.navigationView);
          }
          break;
        }
        // Otherwise dataModel is asked to switch to the chosen account.
        this.dataModel.onAccountUpdated(new LoggerConfig(nextAccountId));
        return;
      }
    }
  }

  @Override
  public final void initialize(Context context, ComponentRegistry componentRegistry, Bundle savedState) {
    this.context = context;
    this.accountStore = componentRegistry.get(AccountStore.class);
    this.dataModel = componentRegistry.get(AccountStateUpdater.class);
    this.sectionConfig = componentRegistry.get(CoverPhotoSource.class);
    this.accountInfo = componentRegistry.get(GatewayLauncher.class);
    this.eventLogger = componentRegistry.get(EventLogger.class);
    this.lifecycleRegistry = ComponentRegistry.get(context, ContentObserverRegistry.class);
    this.clickOverride = componentRegistry.getOptional(AccountRowBinder.class);
    this.clickGuard = componentRegistry.getOptional(TracingContext.class);
    setUpSlots();
  }

  /**
   * Logs an analytics event when a user avatar is clicked.
   *
   * @param target The target of the click event
   */
  public final void logAvatarClick(View target) {
    SharingOptions options = new SharingOptions();
    options.addTarget(target);

    LogEvent event = new LogEvent(4, options);
    // getAccountData() is called directly, so a current account is assumed.
    event.accountName = accountInfo.getAccountData().getString2("account_name");
    eventLogger.log(context, event);
  }

  /** Closes the navigation drawer of each account switcher that follows this row. */
  public final void close() {
    int size = this.observers.size();
    for (int index = 0; index < size; index++) {
      AccountSwitcherController controller = (AccountSwitcherController) this.observers.get(index);
      controller.drawerLayout.closeDrawer(controller.navigationView);
    }
  }

  /**
   * Marks the next switch as remote so onLayoutChanged leaves the drawers open; state returns to 1
   * after that slot rotation.
   */
  public final void markRemoteUpdate() {
    this.state = 4;
  }
}
