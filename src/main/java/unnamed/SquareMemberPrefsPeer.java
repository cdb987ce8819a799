/*
 * Backs a square's volume and subscription preferences. The constructor points the client's data
 * source at the square id, subscribes refreshListener to it, and builds parallel key and label
 * lists plus key-to-label maps. setVolume and setSubscription reject unknown keys, start a
 * request, and register a callback with taskRunner tagged by the chosen key. The update methods
 * mirror a numeric type onto the matching ListPreference, which must already be assigned.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import androidx.preference.ListPreference;
import androidx.preference.PreferenceCategory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.concurrent.Executor;

public final class SquareMemberPrefsPeer {
	public static final Logger2 LOGGER = Logger2.forName("com/google/android/apps/plus/squares/leaverestriction/SynchronizedMemberLeavePreferenceFragmentPeer");
	private final CardBinder squaresClient;
	private final String squareId;
	public final FragmentPeer accountSession;
	public final CallbackRegistry taskRunner;
	public final TracingContext eventLogger;
	public final SynchronizedMemberLeaveFragment2 fragment;
	/**
	 * Assigned from outside this class; both update methods dereference these, so they must be set
	 * before either is called.
	 */
	ListPreference volumePreference;
	ListPreference subscriptionPreference;
	/**
	 * Each label shares its index with the key in the matching keys list, e.g. volume index 0 is
	 * SQUARE_VOLUME_MORE.
	 */
	public final ArrayList volumeLabels;
	public final ArrayList volumeKeys;
	public final ArrayList subscriptionLabels;
	public final ArrayList subscriptionKeys;
	private final HashMap volumeLabelsByKey;
	private final HashMap subscriptionLabelsByKey;
	private final SquareSettingsSubscriptionCallback refreshListener = new SquareSettingsSubscriptionCallback(this);
	/**
	 * Stores the last type passed to an update method, even when that call disables the
	 * preference.
	 */
	public int volumeIndex;
	public int subscriptionIndex;
	/**
	 * setVolume registers this callback; setSubscription registers the one below.
	 */
	public final EditSubscriptionCallback volumeCallback = new EditSubscriptionCallback(this);
	public final EditVolumeCallback subscriptionCallback = new EditVolumeCallback(this);
	public final Resources resources;
	/**
	 * Creates a category with a fixed layout resource and a title taken from the given string
	 * resource id.
	 */
	public static final PreferenceCategory createCategory(Context context, int id) {
		PreferenceCategory pref = new PreferenceCategory(context, null);
		pref.mLayoutResId = 2131624596;
		pref.setTitle(id);
		return pref;
	}
	public SquareMemberPrefsPeer(SynchronizedMemberLeaveFragment2 fragment, String squareId, CardBinder squaresClientProvider, FragmentPeer accountSession2, CallbackRegistry taskRunner2, TracingContext eventLogger2, DataSubscriber infoManagerProvider) {
		this.fragment = fragment;
		this.squareId = squareId;
		this.squaresClient = squaresClientProvider;
		this.accountSession = accountSession2;
		this.taskRunner = taskRunner2;
		this.eventLogger = eventLogger2;
		// The square id is written into the client's params before subscribing, so the
		// subscription is for this square.
		Object dataParams = squaresClientProvider.params;
		((SquareDataSource) dataParams).entityId = squareId;
		infoManagerProvider.subscribe((DataSource) dataParams, DurationUnit.FEW_MINUTES, refreshListener);
		this.resources = fragment.getResources();
		this.volumeLabels = new ArrayList(Arrays.asList(new String[]{this.resources.getString(2132020323), this.resources.getString(2132020325), this.resources.getString(2132020322), this.resources.getString(2132020324)}));
		this.volumeKeys = new ArrayList(Arrays.asList(new String[]{"SQUARE_VOLUME_MORE", "SQUARE_VOLUME_NORMAL", "SQUARE_VOLUME_LESS", "SQUARE_VOLUME_NONE"}));
		this.volumeLabelsByKey = new HashMap();
		// Pairs key i with label i, so both lists must stay the same length and order.
		for (int i = 0; i < this.volumeKeys.size(); i++) {
			this.volumeLabelsByKey.put((String) this.volumeKeys.get(i), (String) this.volumeLabels.get(i));
		}
		this.subscriptionLabels = new ArrayList(Arrays.asList(new String[]{this.resources.getString(2132018980), this.resources.getString(2132018970), this.resources.getString(2132018981)}));
		this.subscriptionKeys = new ArrayList(Arrays.asList(new String[]{"SQUARE_SUBSCRIPTION_ALL", "SQUARE_SUBSCRIPTION_HIGHLIGHTS", "SQUARE_SUBSCRIPTION_NONE"}));
		this.subscriptionLabelsByKey = new HashMap();
		for (int i = 0; i < this.subscriptionKeys.size(); i++) {
			this.subscriptionLabelsByKey.put((String) this.subscriptionKeys.get(i), (String) this.subscriptionLabels.get(i));
		}
	}
	public final void setSubscription(String subscriptionType) {
		// Any value outside the subscription keys fails here, e.g. "SQUARE_VOLUME_MORE".
		Checks.checkArgument(this.subscriptionKeys.contains(subscriptionType));
		ResultFuture future = this.squaresClient.requestPackage(this.squareId, SquareSubscriptionTypes.fromName(subscriptionType));
		// The key is passed as the listen parameter, so the callback learns which value was
		// requested.
		this.taskRunner.listen(FutureKeys.forProtoFuture(future), FutureKeys.forParam(subscriptionType), this.subscriptionCallback);
	}
	public final void setVolume(String volumeType) {
		Checks.checkArgument(this.volumeKeys.contains(volumeType));
		int volumeTypesFromName = SquareVolumeTypes.fromName(volumeType);
		CardBinder squaresClient2 = this.squaresClient;
		String str = this.squareId;
		MessageBuilder createBuilder = SetVolumeRequest.DEFAULT_INSTANCE.newBuilder();
		if (!createBuilder.instance.isMutable()) {
			createBuilder.ensureMutable();
		}
		SetVolumeRequest setVolumeRequest = (SetVolumeRequest) createBuilder.instance;
		// A null square id throws before any request is sent.
		if (str == null) {
			throw null;
		}
		// Has-bit 1 marks squareId and has-bit 2 marks volumeType, which is stored one below the
		// value from fromName.
		setVolumeRequest.bitField0 |= 1;
		setVolumeRequest.squareId = str;
		if (!createBuilder.instance.isMutable()) {
			createBuilder.ensureMutable();
		}
		SetVolumeRequest setVolumeRequest2 = (SetVolumeRequest) createBuilder.instance;
		setVolumeRequest2.volumeType = volumeTypesFromName - 1;
		setVolumeRequest2.bitField0 |= 2;
		SetVolumeRequest setVolumeRequest3 = (SetVolumeRequest) createBuilder.build();
		Object gnpRequestExecutor = squaresClient2.titleView;
		RpcRequest rpcRequest = new RpcRequest();
		// If starting the call throws, the trace section is closed, any close failure is added as
		// suppressed, and the original error is rethrown; on success it is attached to the future
		// and then closed.
		ScopedResource begin = TraceSection.begin("RPC:EditSquareVolumeSetting");
		ResultFuture apply;
		try {
			Object channel = ((RpcClient) gnpRequestExecutor).stub;
			apply = ((Descriptor) channel).callMethod(rpcRequest, SetVolumeRequest.METHOD, SetVolumeResponse.DEFAULT_INSTANCE, setVolumeRequest3);
			begin.attach(apply);
		} catch (Throwable e) {
			try {
				begin.close();
			} catch (Throwable e2) {
				Utils.addSuppressed(e, e2);
			}
			throw e;
		}
		begin.close();
		// The chained step runs after the RPC on the client's executor, and its future is
		// dispatched under the square's settings key.
		ResultFuture transformAsync = Futures2.transformAsync(apply, TraceWrappers.wrapAsyncFunction(new ChainedFunction(squaresClient2, str, volumeTypesFromName, 2)), (Executor) squaresClient2.executor);
		((ActionableToast) squaresClient2.context).dispatch(transformAsync, SquareDataSource.squareSettingsKey(str));
		// Listens on the raw RPC future, not on the chained one.
		this.taskRunner.listen(FutureKeys.forProtoFuture(apply), FutureKeys.forParam(volumeType), this.volumeCallback);
	}
	public final void updateSubscriptionPreference(int subscriptionType) {
		boolean z = true;
		this.subscriptionIndex = subscriptionType;
		// Type 1 disables the preference and blanks its summary; any other type enables it, sets
		// the value to the type's name, and looks up that name's label for the summary.
		if (subscriptionType == 1) {
			z = false;
		}
		if (!z) {
			this.subscriptionPreference.setEnabled(false);
			this.subscriptionPreference.setSummary("");
			return;
		}
		this.subscriptionPreference.setEnabled(true);
		ListPreference listPreference = this.subscriptionPreference;
		listPreference.setValue(SquareSubscriptionTypes.toName(subscriptionType));
		this.subscriptionPreference.setSummary((CharSequence) this.subscriptionLabelsByKey.get(SquareSubscriptionTypes.toName(subscriptionType)));
	}
	public final void updateVolumePreference(int type) {
		boolean z = true;
		this.volumeIndex = type;
		// Same rule as subscriptions: 1 disables and clears, and any other type shows its name as
		// the value and the mapped label as the summary.
		if (type == 1) {
			z = false;
		}
		if (!z) {
			this.volumePreference.setEnabled(false);
			this.volumePreference.setSummary("");
			return;
		}
		this.volumePreference.setEnabled(true);
		ListPreference listPreference = this.volumePreference;
		listPreference.setValue(SquareVolumeTypes.toName(type));
		this.volumePreference.setSummary((CharSequence) this.volumeLabelsByKey.get(SquareVolumeTypes.toName(type)));
	}
}
