/*
 * Maps a PersonId to LiveData for one of three lookups, with kind, fixed at construction, choosing
 * which. Each branch first checks the id, and an invalid one is logged at severe level and
 * answered with a shared placeholder instead of a request. Kinds 0 and 1 hand a request from
 * requestFactory or config to resolveAsync. Any other kind returns a fresh MutableLiveData that a
 * MultiTaskCallback fills when the account fetch and profile request chain finishes.
 */
package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public final class PeopleSheetLookupFunction implements ValueListener
{
	public final SmartProfileDataLoader viewModel;
	/**
	 * 0 and 1 select the two resolveAsync lookups; every other value selects the account-based
	 * lookup.
	 */
	private final int kind;

	@Override
	public final Object onValue(final Object o) {
		switch (this.kind) {
		case 0: {
			final SmartProfileDataLoader smartProfileDataLoader = this.viewModel;
			final PersonId data = (PersonId)o;
			LiveData state;
			if (!data.isValid()) {
				PeopleSheetViewModel.logger.atSevere().withInjectedLogSite("com/google/android/libraries/user/peoplesheet/ui/viewmodel/PeopleSheetViewModel", "lambda$new$1", 80, "PeopleSheetViewModel.java").log("PeopleSheetLookupParams are not valid [%s]", data);
				// The same placeholder instance is returned for every invalid id.
				state = PeopleSheetViewModel.placeholderState;
			}
			else {
				// Differs from kind 1 only in the request source (requestFactory instead of
				// config) and the second argument to resolveAsync (3 instead of 1).
				state = SmartProfileDataLoader.resolveAsync(smartProfileDataLoader.requestFactory.requestData(data.accountId, data.gaiaId, data.sourceType, data.hostApplicationId), 3);
			}
			return state;
		}
		case 1: {
			final SmartProfileDataLoader smartProfileDataLoader = this.viewModel;
			final PersonId data = (PersonId)o;
			LiveData state;
			if (!data.isValid()) {
				PeopleSheetViewModel.logger.atSevere().withInjectedLogSite("com/google/android/libraries/user/peoplesheet/ui/viewmodel/PeopleSheetViewModel", "lambda$new$0", 63, "PeopleSheetViewModel.java").log("PeopleSheetLookupParams are not valid [%s]", data);
				state = PeopleSheetViewModel.placeholderState;
			}
			else {
				state = SmartProfileDataLoader.resolveAsync(smartProfileDataLoader.config.requestData(data.accountId, data.gaiaId, data.sourceType, data.hostApplicationId), 1);
			}
			return state;
		}
		default: {
			final SmartProfileDataLoader smartProfileDataLoader = this.viewModel;
			final PersonId data = (PersonId)o;
			MutableLiveData settableLookupFuture;
			if (!data.isValid()) {
				PeopleSheetViewModel.logger.atSevere().withInjectedLogSite("com/google/android/libraries/user/peoplesheet/ui/viewmodel/PeopleSheetViewModel", "lambda$new$2", 97, "PeopleSheetViewModel.java").log("PeopleSheetLookupParams are not valid [%s]", data);
				settableLookupFuture = PeopleSheetViewModel.nullState;
			}
			else {
				// A new LiveData is made per call, so separate lookups never share a result
				// holder.
				settableLookupFuture = new MutableLiveData();
				// Any Exception in the chain is mapped to a value by ON_LOOKUP_FAILURE, so the
				// callback receives a result rather than a raw failure.
				final MultiTaskCallback multiTaskCallback = new MultiTaskCallback(settableLookupFuture, 7);
				final PeopleSheetDataSource config = smartProfileDataLoader.config;
				// The account is read synchronously. The later steps run on direct executors, so
				// each one runs on the thread that completes the step before it.
				final Optional2 account = config.getAccount(data.accountId);
				// Without an account, or for source type 4, the default button config is published right away.
				FutureUtils2.addCallback((account.isPresent() && data.sourceType != 4)
						? Futures2.catching(Futures2.transform(Futures2.transformAsync(ChainedFuture.from(config.executor.get().fetch(account)), new ProfileRequestFactory(config, data.hostApplicationId, data.gaiaId, data.sourceType, 0), DirectExecutor.INSTANCE), MapperFunction.TO_LOOKUP_RESULT, DirectExecutor.INSTANCE), Exception.class, MapperFunction.ON_LOOKUP_FAILURE, DirectExecutor.INSTANCE)
						: FutureUtils2.immediateFuture(PeopleSheetDataSource.toButtonConfig(SessionConfig.DEFAULT_INSTANCE)),
						multiTaskCallback, DirectExecutor.INSTANCE);
			}
			return settableLookupFuture;
		}
		}
	}

	public PeopleSheetLookupFunction(final SmartProfileDataLoader viewModel, final int kind) {
		this.kind = kind;
		this.viewModel = viewModel;
	}
}
