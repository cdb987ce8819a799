/*
 * Drives the sharing-settings screen. It requests a stream of settings cards limited to the card
 * types the converter map covers, keeps the pending request, manages one tagged progress dialog
 * and a load-error preference, and turns an OK activity result into an RPC that sets one ACL
 * setting. The constructor links itself into SettingsScreenHolder. Stream results reach
 * RosterListener. The RPC's transformed result is handed to the callback stored in
 * onFailureCallback through the callback registry.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class SharingSettingsController implements ActivityResultListener {
    private static final String PROGRESS_DIALOG_TAG = "progress_dialog_tag";
    public final DataClient dataClient;
    public final ExtensionRegistry extensionRegistry;
    public final CallbackRegistry callbackRegistry;
    public final AclSettingsClient eventSink;
    private final ArrayList converterKeys;
    public final Context context;
    public final DetailBuilder detailBuilder;
    public final Executor executor;
    public final Fragment host;
    public final FutureCallback onCancelCallback;
    public final FutureCallback onFailureCallback;
    public final FutureCallback onSuccessCallback;
    public DataSource pendingRequest;
    public final Provider2 provider;
    public final SettingsScreenHolder settingsHolder;
    private final DataSubscriber futureWatcher;
    private final RosterListener rosterListener;
    public final PreferenceBuilder preferenceBuilder;
    private final SharingRosterProvider streamProvider;
    public final String accountName;
    public final ActionableToast actionableToast;
    public final TaskExecutor rosterDataSource;
    public final StreamDataManager accountClient;

    public SharingSettingsController(
            Context context,
            Fragment host,
            StreamDataManager accountClient,
            SettingsScreenHolder settingsHolder,
            DataClient dataClient,
            DetailBuilder detailBuilder,
            DataSubscriber futureWatcher,
            CallbackRegistry callbackRegistry,
            ExtensionRegistry extensionRegistry,
            SharingRosterProvider streamProvider,
            Provider2 provider,
            AclSettingsClient eventSink,
            PreferenceBuilder preferenceBuilder,
            FragmentViewBinder fragmentViewBinder,
            ActionableToast actionableToast,
            TaskExecutor rosterDataSource,
            Executor executor,
            String accountName) {
        // The listener and three callbacks all receive this controller and differ only by kind.
        this.rosterListener = new RosterListener(this);
        this.onSuccessCallback = new SharingSettingsCallback(this, 0);
        this.onFailureCallback = new SharingSettingsCallback(this, 1);
        this.onCancelCallback = new SharingSettingsCallback(this, 2);
        this.context = context;
        this.host = host;
        this.settingsHolder = settingsHolder;
        this.dataClient = dataClient;
        this.actionableToast = actionableToast;
        this.rosterDataSource = rosterDataSource;
        this.executor = executor;
        // Back-reference so code holding only the screen holder can reach this controller.
        this.settingsHolder.controller = this;
        this.accountClient = accountClient;
        this.detailBuilder = detailBuilder;
        this.futureWatcher = futureWatcher;
        this.callbackRegistry = callbackRegistry;
        this.extensionRegistry = extensionRegistry;
        this.provider = provider;
        this.streamProvider = streamProvider;
        this.eventSink = eventSink;
        this.preferenceBuilder = preferenceBuilder;
        this.accountName = accountName;
        // A null or empty account name leaves the roster provider's existing account unchanged.
        if (!TextUtils.isEmpty(accountName)) {
            streamProvider.accountName = accountName;
        }
        // Snapshot of the converter map's card types, used as the stream's requested types. Later
        // changes to the map are not reflected.
        this.converterKeys = new ArrayList(this.settingsHolder.converters.keySet());
        // Registers this controller with the view binder under the actionable-toasts id.
        fragmentViewBinder.register(R.id.actionable_toasts_manager, this);
    }

    public final void dismissProgressDialog() {
        Fragment dialog = (Fragment) this.host.getFragmentManager().findFragmentByTag(PROGRESS_DIALOG_TAG);
        // A missing dialog, or one no longer added, is left alone.
        if (dialog == null || !dialog.isAdded()) {
            return;
        }
        dialog.dismiss();
    }

    public final void removeLoadErrorPref() {
        ActionSheet preferenceScreen = (ActionSheet) this.provider.get();
        // The lookup uses a fixed key on the screen from the provider. If the preference is
        // absent, nothing happens, so repeated calls do nothing further.
        ActionItem loadErrorPref = preferenceScreen.findPreference("load_error_pref");
        if (loadErrorPref != null) {
            preferenceScreen.removePreference(loadErrorPref);
        }
    }

    public final void loadSharingRoster() {
        StreamDataManager dataManager = this.accountClient;
        StreamDescriptionBuilder streamDescriptionBuilder = StreamDescription.builder();
        // The request asks for a new stream from the roster provider, restricted to the converter
        // card types. It is stored in pendingRequest, replacing any earlier reference, and
        // RosterListener is subscribed to it.
        streamDescriptionBuilder.setNewStream(true);
        streamDescriptionBuilder.streamProvider = this.streamProvider;
        streamDescriptionBuilder.cardTypes = this.converterKeys;
        streamDescriptionBuilder.setNumberOfCardsRequested(-1);
        DataSource streamRequest = dataManager.createStream(streamDescriptionBuilder.build());
        this.pendingRequest = streamRequest;
        this.futureWatcher.subscribe(streamRequest, this.rosterListener);
    }

    public final void showProgressDialog(String str) {
        // A dialog is shown only when none with the tag exists. executePendingTransactions makes
        // the new one findable right away, so a call straight after does not add a second.
        if (((Fragment) this.host.getFragmentManager().findFragmentByTag(PROGRESS_DIALOG_TAG)) == null) {
            ProgressDialogFragment2.newInstance(str, false).show(this.host.getFragmentManager(), PROGRESS_DIALOG_TAG);
            this.host.getFragmentManager().executePendingTransactions();
        }
    }

    @Override
    public final void onResult(int i, Intent data) {
        // -1 is Activity.RESULT_OK; any other result code, including cancel, is ignored.
        if (i != -1) {
            return;
        }
        // The setting id and sharing roster both come from the result intent. getClass() on each
        // below throws if either is missing, before any RPC is sent.
        String stringExtra = data.getStringExtra("extra_setting_id");
        EnvelopeMessage sharingRoster = (EnvelopeMessage) IntentUtils.getProto(data.getExtras(), "extra_sharing_roster", EnvelopeMessage.defaultInstance, this.extensionRegistry);
        AclSettingsClient eventSink = this.eventSink;
        MessageBuilder requestBuilder = ProfileUpdateRequest.defaultInstance.createBuilder();
        MessageBuilder nameBuilder = NameValue.DEFAULT_INSTANCE.createBuilder();
        if (!nameBuilder.instance.isMutable()) {
            nameBuilder.copyOnWrite();
        }
        NameValue nameValue = (NameValue) nameBuilder.instance;
        stringExtra.getClass();
        // On NameValue, bit 1 marks name as set. On the request, bit 1 marks request and bit 2
        // marks context.
        nameValue.bitField |= 1;
        nameValue.name = stringExtra;
        if (!requestBuilder.instance.isMutable()) {
            requestBuilder.copyOnWrite();
        }
        ProfileUpdateRequest profileUpdateRequest = (ProfileUpdateRequest) requestBuilder.instance;
        NameValue nameValue2 = (NameValue) nameBuilder.build();
        nameValue2.getClass();
        profileUpdateRequest.request = nameValue2;
        profileUpdateRequest.bitField |= 1;
        if (!requestBuilder.instance.isMutable()) {
            requestBuilder.copyOnWrite();
        }
        ProfileUpdateRequest profileUpdateRequest2 = (ProfileUpdateRequest) requestBuilder.instance;
        sharingRoster.getClass();
        profileUpdateRequest2.context = sharingRoster;
        profileUpdateRequest2.bitField |= 2;
        ProfileUpdateRequest profileUpdateRequest3 = (ProfileUpdateRequest) requestBuilder.build();
        Object rpcClient = eventSink.rpcClient;
        RpcRequest rpcOptions = new RpcRequest();
        TraceSpan span = TraceSection.begin("RPC:SetAclSetting");
        ListenableFuture response;
        // The trace span covers only starting the call and is attached to the response future.
        // Close failures during an error are added as suppressed.
        try {
            Object callFactory = ((ExtensionHandle) rpcClient).callFactory;
            Descriptor requestDescriptor = ProfileUpdateRequest.descriptor;
            Descriptor responseDescriptor = BaseRequest.DESCRIPTOR;
            response = ((Descriptor) callFactory).call(rpcOptions, requestDescriptor, responseDescriptor, profileUpdateRequest3);
            span.attach(response);
        } catch (Throwable th) {
            try {
                span.close();
            } catch (Throwable th2) {
                Utils.addSuppressed(th, th2);
            }
            throw th;
        }
        span.close();
        // The response is mapped with the setting id on whichever thread completes it, via
        // DirectExecutor.
        ListenableFuture aclFuture = Futures2.transform(response, new AclResultFunction(stringExtra, 0), DirectExecutor.INSTANCE);
        this.callbackRegistry.addCallback(aclFuture, this.onFailureCallback);
    }
}
