/*
 * Adds a mute item to a profile's options menu. When the item is chosen, shows a confirmation
 * dialog that mutes or unmutes that profile. The constructor derives the owner id, a profile cache
 * key and its data stream, then registers itself with the component registrar. Lifecycle hooks
 * wire the rest: onCreate registers the mute callback, onViewCreated subscribes to the profile
 * stream and listens for list item events, and onStart and onStop register and unregister with the
 * menu navigator. muteInfo and targetProfile are public fields this class reads but never assigns.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import java.util.concurrent.Executor;

public final class ProfileMuteMenuMixin implements Attachable, SaveStateListener, ActivityAware, StartListener, StopListener, ActionBarCallbacks {
    public static final Logger2 LOGGER = Logger2.forName("com/google/android/apps/plus/profile/stream/ProfileMuteMenuMixin");
    /**
     * The same id is used to add the item and to recognise it when it is selected.
     */
    private static final int MUTE_ITEM_ID = 2131428576;
    public final Context context;
    private final String ownerGaiaId;
    public final String profileId;
    public final boolean isSelf;
    public String title;
    public final android.support.v4.app.FragmentManager fragmentManager;
    public final ExtensionHandle profileLoader;
    public final ProfileHeaderPeer profileRepository;
    public final MenuNavigator eventBus;
    public final CallbackRegistry scheduler;
    public final StreamDataManager accountResolver;
    private final DataSubscriber refreshScheduler;
    private final ImageRequestFactory imageRequestFactory;
    public final StringResolver stringResolver;
    private final InviteResult snackbarPresenter;
    public final ExtensionRegistry eventLogger;
    public final Executor executor;
    private final DataSource profileKey;
    private final ProfileMuteCallbacks refreshListener;
    public final MixinFutureCallback eventCallback;
    private final SwitchActionHandler profileChangeListener;
    public View view;
    public StringPairRefMessage targetProfile;
    public DisplayOptions2 muteInfo;
    private Toolbar toolbar;
    public int mode;

    public ProfileMuteMenuMixin(ProfileOptions profileStreamOptions, Fragment parentFragment, AccountDataReader accountDataReader, ExtensionHandle profileLoader, ProfileHeaderPeer profileRepository, MenuNavigator eventBus, CallbackRegistry scheduler, StreamDataManager accountResolver, DataSubscriber refreshScheduler, ImageRequestFactory imageRequestFactory, StringResolver stringResolver, InviteResult snackbarPresenter, ExtensionRegistry eventLogger, ComponentRegistrar3 componentRegistrar, Executor executor) {
        this.refreshListener = new ProfileMuteCallbacks(this);
        this.eventCallback = new MuteProfileCallback(this);
        this.profileChangeListener = new SwitchActionHandler(this, 11);
        this.profileLoader = profileLoader;
        this.profileRepository = profileRepository;
        this.eventBus = eventBus;
        this.scheduler = scheduler;
        this.accountResolver = accountResolver;
        this.refreshScheduler = refreshScheduler;
        this.imageRequestFactory = imageRequestFactory;
        this.stringResolver = stringResolver;
        this.snackbarPresenter = snackbarPresenter;
        this.eventLogger = eventLogger;
        this.executor = executor;
        this.fragmentManager = parentFragment.getChildFragmentManager();
        this.context = parentFragment.getContext();
        this.ownerGaiaId = profileStreamOptions.label;
        this.profileId = CacheKeys.profileKey(this.ownerGaiaId);
        // TextUtils.equals accepts null on either side: two nulls count as equal, a single null as
        // unequal.
        this.isSelf = TextUtils.equals(accountDataReader.getString2("gaia_id"), this.ownerGaiaId);
        // The stream comes from profileId, so the subscription made in onViewCreated follows the
        // same profile as this mixin.
        this.profileKey = accountResolver.streamForKey(this.profileId);
        componentRegistrar.register(this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        this.scheduler.register(this.eventCallback);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        this.view = view;
        this.toolbar = (Toolbar)this.view.findViewById(2131428925);
        // refreshListener receives updates for this profile's stream under a HALF_HOUR duration
        // setting.
        this.refreshScheduler.subscribe(this.profileKey, DurationUnit.HALF_HOUR, this.refreshListener);
        Events.listen(this.view, ListItemModel.class, this.profileChangeListener);
    }

    @Override
    public final void onStart() {
        this.eventBus.register(this);
    }

    @Override
    public final void onStop() {
        this.eventBus.unregister(this);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Returning false lets other handlers process items that are not the mute item.
        if (item.getItemId() != MUTE_ITEM_ID) {
            return false;
        }
        // Throws NullPointerException if muteInfo is unset. onCreateOptionsMenu only adds the item
        // when muteInfo is non-null and enabled.
        this.muteInfo.getClass();
        TraceScope muteScope = FragmentTracer.beginThreadScope();
        try {
            MessageBuilder builder = FragmentArguments.DEFAULT_INSTANCE.createBuilder();
            String name = this.targetProfile.name;
            if (!builder.message.isMutable()) {
                builder.copyOnWrite();
            }

            FragmentArguments arguments = (FragmentArguments)builder.message;
            name.getClass();
            // Bits 2, 4, 1 and 8 are set together with name, label, ownerGaiaId and mute
            // respectively.
            arguments.bits |= 2;
            arguments.name = name;
            String label = this.targetProfile.label;
            if (!builder.message.isMutable()) {
                builder.copyOnWrite();
            }

            arguments = (FragmentArguments)builder.message;
            label.getClass();
            arguments.bits |= 4;
            arguments.label = label;
            String gaiaId = this.ownerGaiaId;
            if (!builder.message.isMutable()) {
                builder.copyOnWrite();
            }

            arguments = (FragmentArguments)builder.message;
            gaiaId.getClass();
            arguments.bits |= 1;
            arguments.ownerGaiaId = gaiaId;
            ProtoFlagRecord visibility = this.targetProfile.flagRecord;
            // A missing flag record counts as the default instance. mute is the negation of
            // enabled, so an enabled record yields mute=false.
            boolean mute = !(visibility == null ? ProtoFlagRecord.DEFAULT_INSTANCE : visibility).enabled;
            if (!builder.message.isMutable()) {
                builder.copyOnWrite();
            }

            arguments = (FragmentArguments)builder.message;
            arguments.bits |= 8;
            arguments.mute = mute;
            FragmentArguments dialogArguments = (FragmentArguments)builder.build();
            dialogArguments.getClass();
            // All three strings must be non-empty. Otherwise checkState fails before any dialog is
            // created.
            CoreUtils.checkState(!dialogArguments.label.isEmpty());
            CoreUtils.checkState(!dialogArguments.name.isEmpty());
            CoreUtils.checkState(!dialogArguments.ownerGaiaId.isEmpty());
            ConfirmDialogFragment dialog = new ConfirmDialogFragment();
            ContextUnwrapper.initializeArguments(dialog);
            ContextUnwrapper.putArgument(dialog, dialogArguments);
            dialog.show(this.fragmentManager, "profile_mute_conf_dlg");
        } catch (Throwable e) {
            try {
                muteScope.close();
            } catch (Throwable e1) {
                Utils.addSuppressed(e, e1);
            }
            throw e;
        }
        // The interaction is logged only after the dialog is shown and the scope is closed. If
        // anything above throws, no logging happens.
        muteScope.close();
        ReportMessage2 image = this.muteInfo.details;
        this.snackbarPresenter.logInteraction(this.imageRequestFactory.create(image == null ? ReportMessage2.DEFAULT_INSTANCE : image), this.toolbar);
        return true;
    }

    @Override
    public final void onCreateOptionsMenu(MenuWrapper menu) {
        DisplayOptions2 muteInfo = this.muteInfo;
        // Without muteInfo, or with it disabled, the menu gets no mute item at all.
        if(muteInfo != null && muteInfo.enabled) {
            TextValue2 text = muteInfo.origin;
            MenuItem muteItem = menu.addItemWithTitle(MUTE_ITEM_ID, 0, StatsProtoUtil.spannableFromMessage(text == null ? TextValue2.DEFAULT_INSTANCE : text)).setVisible(true);
            // 0 is SHOW_AS_ACTION_NEVER, which keeps the item in the overflow menu.
            muteItem.setShowAsAction(0);
        }

    }

    @Override
    public final void onMenuPrepared(ActionBarBase actionBar) {
    }

    @Override
    public final void onMenuCreated(ActionBarBase actionBar) {
    }
}
