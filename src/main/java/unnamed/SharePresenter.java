/*
 * Drives a toolbar action that starts a reshare or account flow for one account. The constructor
 * derives a data stream from the settings' name and registers with the component registrar.
 * onViewCreated finds the toolbar and subscribes LoadCallback to that stream, which fills
 * menuState and invalidates the event bus. onStart and onStop pair event-bus registration. The
 * menu shows the action once menuState is set and enabled, and a selection builds the intent,
 * starts it directly or inside a reshare chooser, and logs the interaction.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import com.google.android.apps.plus.sharebox.reshare.ReshareChooserActivity;

public final class SharePresenter implements Attachable, ActivityAware,
        StartListener, StopListener, ActionBarCallbacks {

    /**
     * Built in the field initializer with this, so the callback holds the presenter before the
     * constructor body runs; it writes menuState back into it.
     */
    private final LoadCallback loadCallback = new LoadCallback(this);
    private final Fragment fragment;
    private final Context context;
    public final MenuNavigator eventBus;
    private final DataSubscriber refreshScheduler;
    private final ImageRequestFactory linkBuilder;
    private final InviteResult visualElements;
    public final StringResolver accountContext;
    private final AccountPicker intentFactory;
    private final int accountId;
    private final String emailAddress;
    public String accountName;
    public DisplayOptions2 menuState;
    public boolean reshareEnabled;
    public Attribute embedItem;
    private Toolbar toolbar;
    private final DataSource accountKey;

    public SharePresenter(ReshareSettings settings, Context context, Fragment fragment,
                          ProfileData profileData, MenuNavigator eventBus,
                          StreamDataManager streamDataManager, DataSubscriber refreshScheduler,
                          ImageRequestFactory imageRequestFactory, InviteResult visualElements,
                          StringResolver accountContext, ComponentRegistrar3 componentRegistrar,
                          AccountPicker intentFactory) {
        this.fragment = fragment;
        this.context = context;
        this.eventBus = eventBus;
        this.refreshScheduler = refreshScheduler;
        this.linkBuilder = imageRequestFactory;
        this.visualElements = visualElements;
        this.accountContext = accountContext;
        this.intentFactory = intentFactory;
        accountId = profileData.accountId;
        emailAddress = settings.name;
        // The stream is looked up by a key built from settings.name; onViewCreated subscribes to
        // it.
        accountKey = streamDataManager.streamForKey(CommonUtils.buildShareKey(emailAddress));
        componentRegistrar.register(this);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        this.toolbar = (Toolbar) view.findViewById(2131427794);
        // Results for accountKey arrive in loadCallback, which parses them into menuState for the
        // menu methods below.
        this.refreshScheduler.subscribe(this.accountKey, DurationUnit.HALF_HOUR, this.loadCallback);
    }

    @Override
    public final void onStart() {
        // onStop undoes this call, so the presenter is on the bus only between start and stop.
        this.eventBus.register(this);
    }

    @Override
    public final void onStop() {
        this.eventBus.unregister(this);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // Any other item returns false and stays unhandled here; the id matches the item added in
        // onCreateOptionsMenu.
        if (menuItem.getItemId() != 2131429146) {
            return false;
        }
        // These getClass calls throw NullPointerException if menuState or embedItem is still null,
        // so selection fails before any intent is built.
        this.menuState.getClass();
        this.embedItem.getClass();

        Intent intent;
        // When the picker is satisfied, the account intent gets restrict_to_domain as the inverse
        // of reshareEnabled (false gives true) plus the embed item; otherwise the sign-in intent
        // is used.
        if (this.intentFactory.isSatisfied()) {
            intent = ComponentRegistry.get(this.context, AccountIntentFactory.class)
                    .createIntent(this.context, this.accountId)
                    .putExtra("restrict_to_domain", !this.reshareEnabled);
            IntentUtils.putProto(intent, "embed_client_item", this.embedItem);
        } else {
            intent = this.intentFactory.getSignInIntent();
        }

        // With resharing on, the intent chosen above is not started itself but rides as an extra
        // on a chooser intent that is started instead.
        if (this.reshareEnabled) {
            Fragment fragment = this.fragment;
            Context context = this.context;
            Intent chooserIntent = new Intent(context, ReshareChooserActivity.class);

            MessageBuilder builder = ReshareRequest.defaultInstance.createBuilder();
            String emailName = this.context.getString(2132017687, this.emailAddress);
            // Each field write first calls ensureMutable if the builder's instance is not mutable,
            // then sets the value and its presence bit.
            if (!builder.instance.isMutable()) builder.ensureMutable();
            ReshareRequest desc = (ReshareRequest) builder.instance;
            emailName.getClass();
            // Presence bits set in this block are 2 permalinkUrl, 1 accountId, 0x20 limitedShare,
            // 0x10 restrictToDomain, 0x100 mediaFlag and 4 description, which together make 0x137.
            desc.bitField0 |= 2;
            desc.permalinkUrl = emailName;

            int accId = this.accountId;
            if (!builder.instance.isMutable()) builder.ensureMutable();
            ReshareRequest desc2 = (ReshareRequest) builder.instance;
            desc2.bitField0 |= 1;
            desc2.accountId = accId;

            if (!builder.instance.isMutable()) builder.ensureMutable();
            ReshareRequest.setConfirmed((ReshareRequest) builder.instance);

            if (!builder.instance.isMutable()) builder.ensureMutable();
            ReshareRequest desc3 = (ReshareRequest) builder.instance;
            desc3.bitField0 |= 0x20;
            desc3.limitedShare = false;

            if (!builder.instance.isMutable()) builder.ensureMutable();
            ReshareRequest desc4 = (ReshareRequest) builder.instance;
            desc4.bitField0 |= 0x10;
            desc4.restrictToDomain = false;

            if (!builder.instance.isMutable()) builder.ensureMutable();
            ReshareRequest desc5 = (ReshareRequest) builder.instance;
            desc5.bitField0 |= 0x100;
            desc5.mediaFlag = false;

            if (!builder.instance.isMutable()) builder.ensureMutable();
            ReshareRequest.clearSendPending((ReshareRequest) builder.instance);

            String accName = this.accountName;
            if (!builder.instance.isMutable()) builder.ensureMutable();
            ReshareRequest desc6 = (ReshareRequest) builder.instance;
            // accountName must be set before selection; a null value throws here, after the
            // earlier fields were written.
            accName.getClass();
            desc6.bitField0 |= 4;
            desc6.description = accName;

            // The built request and the account or sign-in intent both travel as extras of the
            // chooser intent.
            ReshareRequest final_desc = (ReshareRequest) builder.build();
            SquareUtils.putReshareRequest(final_desc, chooserIntent);
            SquareUtils.putReshareChooserExtra(intent, chooserIntent);

            SharingOptions sharingOptions = new SharingOptions();
            // The anchor is the toolbar found in onViewCreated and is null if that has not run.
            sharingOptions.setAnchorView(this.toolbar);
            SquareUtils.applySharingOptions(sharingOptions, chooserIntent);

            fragment.startActivity(chooserIntent);
        } else {
            this.fragment.startActivity(intent);
        }

        InviteResult visualElements = this.visualElements;
        ImageRequestFactory linkBuilder = this.linkBuilder;
        DisplayOptions2 menuState = this.menuState;
        ReportMessage2 displayData = menuState.details;
        // A missing details message falls back to the default instance, so logging still receives
        // a value.
        if (displayData == null) {
            displayData = ReportMessage2.DEFAULT_INSTANCE;
        }
        visualElements.logInteraction(linkBuilder.create(displayData), this.toolbar);
        return true;
    }

    @Override
    public final void onCreateOptionsMenu(MenuWrapper menu) {
        DisplayOptions2 state = this.menuState;
        // menuState is null until something sets it, such as LoadCallback, so no item appears
        // before then or while enabled is false.
        if (state != null && state.enabled) {
            TextValue2 originContext = state.origin;
            if (originContext == null) originContext = TextValue2.DEFAULT_INSTANCE;
            MenuItem sendItem = menu.addItemWithTitle(2131429146, 1,
                    StatsProtoUtil.spannableFromMessage(originContext)).setVisible(true);
            // 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, which puts the item in the toolbar when there
            // is room.
            sendItem.setShowAsAction(1);
            sendItem.setIcon(2131232043);
        }
    }

    @Override
    public final void onMenuCreated(ActionBarBase actionBar) {
    }

    @Override
    public final void onMenuPrepared(ActionBarBase actionBar) {
    }
}
