package unnamed;

import java.util.concurrent.Future;

/**
 * The continuations of a flags fetch for an account: kind 2, once the fetch is done, loads the
 * account's name when there are flag entries to commit, and kind 3 commits them to the account
 * store when the name matches and they are not cached yet (moved from DispatchAsyncFunction cases 2
 * and 3, with their constructors, which nothing outside them calls).
 */
public final class PhenotypeFlagsCommitFunction implements AsyncFunction {
    private final int caseIndex;

    public final Object first;
    public final Object fourth;
    public final Object second;
    public final Object third;

    public PhenotypeFlagsCommitFunction(PhenotypeContext phenotypeContext, ListenableFuture resultFuture, FlagsRequest flagsRequest, String str, int i) {
        this.caseIndex = i;
        this.first = phenotypeContext;
        this.third = resultFuture;
        this.second = flagsRequest;
        this.fourth = str;
    }

    public PhenotypeFlagsCommitFunction(String str, FlagsRequest flagsRequest, PhenotypeContext phenotypeContext, FlagsResult flagsResult, int i) {
        this.caseIndex = i;
        this.fourth = str;
        this.second = flagsRequest;
        this.first = phenotypeContext;
        this.third = flagsResult;
    }

    @Override
    public final ListenableFuture apply(Object obj) throws Exception {
        switch (caseIndex) {
            case 2: {
                PhenotypeContext phenotypeContext = (PhenotypeContext) first;
                Void unused = (Void) obj;
                // third is already finished when this runs, so reading it does not block.
                FlagsResult flagsResult = (FlagsResult) FutureUtils2.getDone((Future) third);
                ListenableFuture result;
                // With no flag entries there is nothing to commit, so the step ends with a null
                // result.
                if (flagsResult.entries.isEmpty()) {
                    result = DoneFuture.EMPTY;
                } else {
                    FlagsRequest flagsRequest = (FlagsRequest) second;
                    String accountId = flagsRequest.accountId;
                    result = Futures2.transformAsync(ChainedFuture.from(Futures2.transform(ChainedFuture.from(PhenotypeAccounts.from(phenotypeContext).load()), new KeyedFunction(accountId, 17), phenotypeContext.getExecutor())),
                            new PhenotypeFlagsCommitFunction((String) fourth, flagsRequest, phenotypeContext, flagsResult, 3), phenotypeContext.getExecutor());
                }
                return result;
            }
            default: {
                String str3 = (String) fourth;
                String str4 = (String) obj;
                // Continues only when the loaded account matches the expected one.
                if (!str4.equals(str3)) {
                    return DoneFuture.EMPTY;
                }
                FlagsRequest flagsRequest = (FlagsRequest) second;
                // An entry already in the cache for this account and key means the work is done,
                // so it is skipped.
                if (PhenotypeUpdateReceiver.flagCache.containsKey(KeyUtils.cacheKey(flagsRequest.accountId, str3))) {
                    return DoneFuture.EMPTY;
                }
                PhenotypeContext phenotypeContext = (PhenotypeContext) first;
                return phenotypeContext.getAccountStore().lookup(((FlagsResult) third).entries);
            }
        }
    }
}
