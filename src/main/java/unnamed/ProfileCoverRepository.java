/*
 * Serves profile cover photo URLs per account from an in-memory cache while refreshing them over
 * RPC. getCoverPhotoUrl returns the cached value at once and starts a fetch. When the fetch
 * completes, ProfileCoverCallback calls storeCover, which updates the cache and notifies
 * COVER_PHOTO_URI observers only when the URL changed. Cache reads and writes take this object's
 * lock because the store runs on the thread that completes the RPC.
 */
package unnamed;

import android.util.SparseArray;

public final class ProfileCoverRepository implements CoverPhotoSource {
    private final AccountStore accountManager;
    private final CredentialsSource credentialsSource;
    private final PeerHolder rpcChannelFactory;
    private final ContentObserverRegistry changeNotifier;
    /**
     * Maps account index to the latest CursorPage; its cursor field is the URL handed out.
     */
    private final SparseArray profileCovers = new SparseArray();

    public ProfileCoverRepository(AccountStore accountManager, CredentialsSource credentialsSource, PeerHolder rpcChannelFactory, ContentObserverRegistry changeNotifier) {
        this.accountManager = accountManager;
        this.credentialsSource = credentialsSource;
        this.rpcChannelFactory = rpcChannelFactory;
        this.changeNotifier = changeNotifier;
    }

    private final synchronized String getCachedCoverUrl(int accountIndex) {
        CursorPage cover = (CursorPage) this.profileCovers.get(accountIndex);
        if (cover != null) {
            return cover.cursor;
        } else {
            return "";
        }
    }

    @Override
    public final String getCoverPhotoUrl(int accountIndex) {
        // An index of -1, an absent account or a missing gaia_id returns an empty string and
        // starts no fetch; any other call starts a new RPC.
        if (accountIndex != -1 && this.accountManager.isAccountPresent(accountIndex)) {
            AccountStore accountManager = this.accountManager;
            AccountDataReader reader = accountManager.getAccount(accountIndex);
            String gaiaId = reader.getString2("gaia_id");
            if (gaiaId == null) {
                return "";
            } else {
                MessageBuilder r = PageTotal.defaultInstance.createBuilder();
                if (!r.instance.isMutable()) {
                    r.copyOnWrite();
                }
                PageTotal request = (PageTotal) r.instance;
                request.total |= 1;
                request.token = gaiaId;
                request = (PageTotal) r.build();
                PeerHolder rpcChannelFactory = this.rpcChannelFactory;
                RpcRequest rpcRequest = new RpcRequest();
                ListenableFuture credentialsClosables = this.credentialsSource.credentialsFor(CommonUtils.toAccountId(accountIndex));

                CredentialStrategy credentialStrategy = new CredentialStrategy(credentialsClosables);
                // The request is new, so no strategy is set yet; the check guards against
                // attaching two.
                Preconditions.checkState(rpcRequest.credentialStrategy == null, "A CredentialStrategy was already set!");
                rpcRequest.credentialStrategy = credentialStrategy;

                ListenableFuture coverFuture;
                ScopedResource traceSection = TraceSection.begin("RPC:ProfileCoverPhoto");
                try {
                    Object channel = rpcChannelFactory.value;
                    Descriptor requestDescriptor = PageTotal.descriptor;
                    Descriptor responseDescriptor = CursorPage.descriptor;
                    coverFuture = ((Descriptor) channel).call(rpcRequest, requestDescriptor, responseDescriptor, request);
                    traceSection.attach(coverFuture);
                } catch (Throwable error) {
                    // On failure, the trace section is closed before rethrowing, and any close
                    // error is added to the original as suppressed.
                    try {
                        traceSection.close();
                    } catch (Throwable closeError) {
                        Utils.addSuppressed(error, closeError);
                    }
                    throw error;
                }
                traceSection.close();
                ListenableFuture result = Futures2.transformAsync(coverFuture, TraceWrappers.wrapAsyncFunction(new ProfileCoverCallback(this, accountIndex)), DirectExecutor.INSTANCE);
                // Fetch failures are logged rather than thrown, so the caller still gets the
                // cached value.
                FutureUtils2.logOnFailure(result, "Failed to fetch profile cover photo");
                // Example: the first call for account 2 returns an empty string; once the fetch
                // stores u1, the next call returns u1.
                return getCachedCoverUrl(accountIndex);
            }
        } else {
            return "";
        }
    }

    public final synchronized void storeCover(int accountIndex, CursorPage cover) {
        CursorPage oldCover = (CursorPage) this.profileCovers.get(accountIndex);
        // Example: storing u1 over an empty entry saves it and notifies; storing u1 again leaves
        // both the cache and observers alone.
        if (oldCover == null || !oldCover.cursor.equals(cover.cursor)) {
            this.profileCovers.put(accountIndex, cover);
            this.changeNotifier.dispatchUriChange(CoverPhotoSource.COVER_PHOTO_URI);
        }
    }

    @Override
    public final void refreshCoverPhoto() {
    }
}
