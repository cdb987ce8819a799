/*
 * Single class that carries many unrelated asynchronous tasks. Each instance stores an argument
 * and a kind, and call() picks the branch for that kind: some return a stored future, and others
 * run account cleanup, account loading, requirement notification, file reads with recovery,
 * welcome refresh steps or a unary RPC. The argument's runtime type must match what the chosen
 * branch casts it to, or call() throws ClassCastException. Kinds 0, 11, 15 and 17 return the
 * argument future unchanged. Any kind not listed takes the final default branch.
 */
package unnamed;

import android.net.Uri;

import com.google.apps.tiktok.account.api.controller.AccountControllerImpl;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

public final class TaskRunner
        implements FutureSource {
    /**
     * Selects the branch in call(); fixed at construction, so one instance always runs the same
     * task.
     */
    private final int kind;

    /**
     * Cast by each branch to the type it expects. The constructors only accept typed overloads,
     * but store them all in this one field.
     */
    public final Object arg;

    @Override
    public final ListenableFuture call()
            throws Exception {
        switch (this.kind) {
            case 19:
                // Kind 19: the provider's message is produced and serialized now, and its bytes
                // are returned as an already done future.
                return FutureUtils2.immediateFuture(((GeneratedMessage) ((Provider2) this.arg).get()).toByteString());
            case 18:
                // Kind 18: the stored iterable of futures is combined into one future of their
                // results.
                return FutureUtils2.allAsList((Iterable) this.arg);
            case 17:
                return (ListenableFuture) this.arg;
            case 16:
                return ((FutureSource) this.arg).call();
            case 15:
                return (ListenableFuture) this.arg;
            case 14: {
                AccountWipeoutTask wipe = (AccountWipeoutTask) this.arg;
                // Kind 14: every account directory name is parsed as an account id. For example,
                // "12" is kept, while "tmp" throws NumberFormatException, is logged as malformed
                // and is skipped.
                ImmutableList accountDirs = wipe.storage.listAccountFiles(null, EmptyCollections.EMPTY);
                ImmutableSetBuilder accountIdsBuilder = ImmutableSet.builder();
                Iterator dirIterator = accountDirs.listIterator();
                while (dirIterator.hasNext()) {
                    File accountDir = (File) dirIterator.next();
                    try {
                        accountIdsBuilder.add(Integer.parseInt(accountDir.getName()));
                    } catch (NumberFormatException e) {
                        AccountWipeoutTask.LOGGER.atWarning().withCause(e).withInjectedLogSite("com/google/apps/tiktok/account/storage/WipeoutAccountsTask", "cleanUpObseleteAccountDirsInternal", 158, "WipeoutAccountsTask.java").log("Account directory name is malformed. Directory name: %s", accountDir.getName());
                    }
                }
                ImmutableSet accountIds = accountIdsBuilder.build();
                // The stored accounts are fetched, and AccountCleanup compares them with the
                // parsed directory ids on the I/O executor.
                return Futures2.transformAsync(wipe.prefs.fetchAccounts(), TraceWrappers.wrapAsyncFunction(new AccountCleanup(wipe, accountIds, 3)), wipe.ioExecutor);
            }
            case 13: {
                DeviceContext context = (DeviceContext) this.arg;
                AccountSources resolved = (AccountSources) context.sourcesProvider.get();
                ListenableFuture result;
                // Kind 13: a single source counts as one entry and named sources count by map
                // size. With no sources at all, the stored accounts are returned directly.
                if ((resolved.single ? ImmutableSet.of(resolved.singleSource) : ImmutableSet.copyOf(resolved.namedSources.values())).isEmpty()) {
                    result = context.storedAccounts();
                } else {
                    // The provider is resolved again, and this second result drives the loads.
                    AccountSources resolvedAgain = (AccountSources) context.sourcesProvider.get();
                    ListenableFuture loaded;
                    if (resolvedAgain.single) {
                        loaded = Futures2.transform(resolvedAgain.singleSource.load(), TraceWrappers.wrapFunction(Preconditions.identityFunction()), resolvedAgain.executor);
                    } else {
                        ImmutableMap sources = resolvedAgain.namedSources;
                        List futures = new ArrayList<>();
                        Iterator entryIterator = sources.entrySet().iterator();
                        while (entryIterator.hasNext()) {
                            Map.Entry entry = (Map.Entry) entryIterator.next();
                            String key = (String) entry.getKey();
                            AccountSource value = (AccountSource) entry.getValue();
                            futures.add(Futures2.transform(value.load(), TraceWrappers.wrapFunction(new DispatchingFunction(key, value, 7)), resolvedAgain.executor));
                        }
                        loaded = FutureUtils2.whenAllSucceed(futures).call(TraceWrappers.wrapCallable(new ListTask(futures, 4)), resolvedAgain.executor);
                    }
                    // The loaded result passes through LoaderStep 13 and then LoaderStep 14, both
                    // on the context's executor.
                    result = Futures2.transformAsync(Futures2.transformAsync(ChainedFuture.from(loaded), TraceWrappers.wrapAsyncFunction(new LoaderStep(context, 13)), context.executor), TraceWrappers.wrapAsyncFunction(new LoaderStep(context, 14)), context.executor);
                }
                return result;
            }
            case 12: {
                ImmutableList observers;
                AccountRequirements requirements = (AccountRequirements) this.arg;
                // Copies the observers under their lock so the loop below runs without holding it
                // while observers change.
                synchronized (requirements.observers) {
                    observers = ImmutableList.copyOf(requirements.observers);
                }
                int size = observers.size();
                List futures = new ArrayList<>(size);
                Iterator observerIterator = observers.listIterator();
                while (observerIterator.hasNext()) {
                    AccountControllerImpl.AccountControllerLifecycleObserver observer = (AccountControllerImpl.AccountControllerLifecycleObserver) observerIterator.next();
                    ListenableFuture future;
                    try {
                        AccountControllerImpl controller = observer.controller;
                        // requirementsChanged is set on every controller. Revalidation runs only
                        // when no selection is in progress, an account exists and there is no
                        // error; otherwise a null result stands in.
                        controller.requirementsChanged = true;
                        future = !controller.selectionInProgress && !controller.hasNoAccount() && !observer.controller.hasError() ? observer.controller.revalidate() : FutureUtils2.immediateFuture(null);
                    } catch (Throwable e) {
                        // A throwing observer is logged and given a null result, so the remaining
                        // observers are still notified.
                        Utils.logWithCause(AccountRequirements.LOGGER.atSevere(), "OnRequirementStateChanged observer failed.", "com/google/apps/tiktok/account/api/controller/AccountRequirementManagerImpl", "lambda$notifyRequirementStateChanged$6", '\u00c4', "AccountRequirementManagerImpl.java", e);
                        future = FutureUtils2.immediateFuture(null);
                    }
                    futures.add(future);
                }
                // Waits for every observer's future whether it succeeds or fails, then completes
                // with null on the calling thread.
                return FutureUtils2.whenAllComplete(futures).call(FutureUtils2.constantCallable(null), DirectExecutor.INSTANCE);
            }
            case 11:
                return (ListenableFuture) this.arg;
            case 10: {
                DataStoreSpec loader = (DataStoreSpec) this.arg;
                // Kind 10: the URI future must already be complete; getDoneUnchecked reads it
                // without waiting.
                Uri uri = (Uri) FutureUtils2.getDoneUnchecked(loader.uri);
                try {
                    return FutureUtils2.immediateFuture(((DataStoreSpec) this.arg).readUri(uri));
                } catch (IOException e) {
                    LoaderRetry retry = new LoaderRetry(loader, 0);
                    // Recovery needs a corruption handler, and is skipped when the error, or its
                    // cause, is a RetryableError; those cases fail with the original exception.
                    if (loader.corruptionHandler.isPresent()) {
                        if ((e instanceof RetryableError)) {
                            return FutureUtils2.immediateFailedFuture(e);
                        }
                        if ((e.getCause() instanceof RetryableError)) {
                            return FutureUtils2.immediateFailedFuture(e);
                        }
                        ListenableFuture fetched = ((CorruptionHandler) loader.corruptionHandler.get()).recover(e, retry);
                        // The handler's recovery result is passed through LoaderStep 5 on the
                        // loader's executor.
                        return Futures2.transformAsync(fetched, TraceWrappers.wrapAsyncFunction(new LoaderStep(loader, 5)), loader.executor);
                    }
                    return FutureUtils2.immediateFailedFuture(e);
                }
            }
            case 9: {
                DataStoreSpec loader = (DataStoreSpec) this.arg;
                // Kind 9: once the URI future resolves, LoaderStep 4 runs on the loader's
                // executor.
                ListenableFuture loaded = Futures2.transformAsync(loader.uri, TraceWrappers.wrapAsyncFunction(new LoaderStep(loader, 4)), loader.executor);
                // Cancelling the returned future does not cancel the underlying load.
                return FutureUtils2.nonCancellationPropagating(loaded);
            }
            case 8: {
                UriReader downloader = (UriReader) this.arg;
                Uri uri = (Uri) FutureUtils2.getDoneUnchecked(downloader.uriFuture);
                try {
                    return FutureUtils2.immediateFuture(((UriReader) this.arg).read(uri));
                } catch (IOException e) {
                    // Same recovery shape as the loader: with no handler, or when isUnrecoverable
                    // rejects the error, the failure is returned unchanged.
                    if (!downloader.retryHandler.isPresent()) {
                        return FutureUtils2.immediateFailedFuture(e);
                    }
                    if (UriReader.isUnrecoverable(e)) {
                        return FutureUtils2.immediateFailedFuture(e);
                    }
                    Optional2 fetcher = downloader.retryHandler;
                    TaskSequencer sequencer = downloader.sequencer;
                    // The recovery fetch is submitted through the reader's sequencer, and the read
                    // is then continued with the same URI through AsyncDispatchFunction.
                    ListenableFuture fetched = sequencer.submit(TraceWrappers.wrapAsyncCallable(new FetchTask(downloader, (CorruptionHandler) fetcher.get(), 7)), downloader.executor);
                    return Futures2.transformAsync(fetched, TraceWrappers.wrapAsyncFunction(new AsyncDispatchFunction(downloader, uri, 18)), downloader.executor);
                }
            }
            case 7: {
                UriReader downloader = (UriReader) this.arg;
                MultiAppStore cache = downloader.multiAppStore;
                // Kind 7: the URI future is wrapped so that cancelling this task does not cancel
                // it. The result is mapped over the multi-app store and a DownloadStep on the
                // calling thread.
                ListenableFuture pending = FutureUtils2.nonCancellationPropagating(downloader.uriFuture);
                DownloadStep step = new DownloadStep(downloader, 17);
                return Futures2.transform(pending, new DispatchingFunction(cache, step, 6), DirectExecutor.INSTANCE);
            }
            case 6:
                // Kind 6 returns the module's own initialization future.
                return ((NetworkCaptureModule) this.arg).initialize();
            case 5: {
                // Kind 5 resolves the provider's holder and then returns an already done empty
                // future.
                Holder holder = (Holder) ((HolderSource) this.arg).provider.get();
                return DoneFuture.EMPTY;
            }
            case 4: {
                WelcomeRefresher refresher = (WelcomeRefresher) this.arg;
                if (refresher.isEnabled()) {
                    WelcomeState state = refresher.state;
                    // Kind 4: the pending flag is cleared atomically, so only the caller that sees
                    // it set schedules kind 2. The submitted task is not awaited.
                    if (!state.pending.getAndSet(false)) {
                        ListenableFuture unused = DoneFuture.EMPTY;
                    } else {
                        FutureUtils2.submitAsync(new TaskRunner(state, 2), state.executor);
                    }
                }
                return DoneFuture.EMPTY;
            }
            case 3: {
                WelcomeRefresher refresher = (WelcomeRefresher) this.arg;
                // Kind 3: getAndSet(true) lets only the first enabled caller start a refresh;
                // later callers get an empty done future.
                if ((refresher.isEnabled()) && (!refresher.running.getAndSet(true))) {
                    return refresher.refresh(6, (Snapshot) refresher.snapshotProvider.get(), ((WelcomeConfig) refresher.configProvider.get()).countOpens);
                }
                return DoneFuture.EMPTY;
            }
            case 2: {
                WelcomeState state = (WelcomeState) this.arg;
                Object fileResult = state.fileProvider.get();
                Object nameResult = state.nameProvider.get();
                Optional2 file = (Optional2) fileResult;
                // Kind 2 needs both the file and the name to be present; otherwise nothing is read
                // or sent.
                if (file.isPresent()) {
                    Optional2 name = (Optional2) nameResult;
                    if (name.isPresent()) {
                        Object marker = FileMarker.LOCK;
                        FileMarker fileMarker = new FileMarker((File) file.get(), (String) name.get());
                        int count = fileMarker.readCount();
                        // The marker file is deleted after its count is read, whether or not the
                        // request is sent.
                        fileMarker.file().delete();
                        fileMarker.retries = 0;
                        fileMarker.finished = true;
                        // For example, with openCountThreshold 3, a count of 3 sends the welcome
                        // request and a count of 2 returns an empty done future.
                        if (count >= ((WelcomeConfig) state.configProvider.get()).openCountThreshold) {
                            AsyncFunction sender = state.requestSender;
                            MessageBuilder requestBuilder = WelcomeRequest.DEFAULT_INSTANCE.t();
                            MessageBuilder configBuilder = ModalConfig.DEFAULT_INSTANCE.t();
                            if (!configBuilder.b.I()) {
                                configBuilder.u();
                            }
                            ModalConfig config = (ModalConfig) configBuilder.b;
                            config.modalType = 6;
                            config.bitField0 |= 0x1;
                            if (!requestBuilder.b.I()) {
                                requestBuilder.u();
                            }
                            WelcomeRequest request = (WelcomeRequest) requestBuilder.b;
                            ModalConfig builtConfig = (ModalConfig) configBuilder.q();
                            // getClass() throws NullPointerException when the built config is
                            // null, before it is stored.
                            builtConfig.getClass();
                            request.modalConfig = builtConfig;
                            request.bitField0 |= 0x2000000;
                            // The result is whatever future the injected sender returns for this
                            // request.
                            return sender.apply((WelcomeRequest) requestBuilder.q());
                        }
                        return DoneFuture.EMPTY;
                    }
                }
                return DoneFuture.EMPTY;
            }
            case 1: {
                ImageOptionsBase options = (ImageOptionsBase) this.arg;
                Object stubObject = options.stub;
                // Kind 1 always sends the default ProgressInfo as its request.
                GeneratedMessage request = ProgressInfo.DEFAULT_INSTANCE;
                MessageObject stub = (MessageObject) stubObject;
                Channel channel = stub.channel;
                MethodDescriptor methodDescriptor = ByteStrings.sharedRegistry;
                // Double-checked lazy creation of the welcome-modal descriptor, cached in a static
                // field under the class lock.
                if (methodDescriptor == null) {
                    synchronized (ByteStrings.class) {
                        methodDescriptor = ByteStrings.sharedRegistry;
                        if (methodDescriptor == null) {
                            MethodDescriptorBuilder methodDescriptorBuilder = MethodDescriptor.newBuilder();
                            methodDescriptorBuilder.type = MethodType.UNARY;
                            methodDescriptorBuilder.fullMethodName = MethodDescriptor.generateFullMethodName("google.internal.plus.lifecycle.frontend.v0.LifecycleFrontendService", "GetConnectWelcomeModalGsts");
                            methodDescriptorBuilder.setSampledToLocalTracing();
                            methodDescriptorBuilder.requestMarshaller = ProtoMarshallers.marshaller(ProgressInfo.DEFAULT_INSTANCE);
                            methodDescriptorBuilder.responseMarshaller = ProtoMarshallers.marshaller(LayoutOptions.DEFAULT_INSTANCE);
                            methodDescriptor = methodDescriptorBuilder.build();
                            ByteStrings.sharedRegistry = methodDescriptor;
                        }
                    }
                }
                return ClientCalls.futureUnaryCall(channel.newCall(methodDescriptor, stub.callOptions), request);
            }
            case 0:
                return (ListenableFuture) this.arg;
        }
        // Default for any unlisted kind: maps the provider's future through IGNORE_ERROR_9 on the
        // calling thread.
        return Futures2.transform(((FutureSource) ((Provider2) this.arg).get()).call(), ResultMapper2.IGNORE_ERROR_9, DirectExecutor.INSTANCE);
    }

    /**
     * Each constructor only stores its argument and kind. The argument's type must match the
     * branch that the kind selects.
     */
    public TaskRunner(ImageOptionsBase arg, int kind) {
        this.kind = kind;
        this.arg = arg;
    }

    public TaskRunner(WelcomeState arg, int kind) {
        this.kind = kind;
        this.arg = arg;
    }

    public TaskRunner(WelcomeRefresher arg, int kind) {
        this.kind = kind;
        this.arg = arg;
    }

    public TaskRunner(HolderSource arg, int kind) {
        this.kind = kind;
        this.arg = arg;
    }

    public TaskRunner(NetworkCaptureModule arg, int kind) {
        this.kind = kind;
        this.arg = arg;
    }

    /**
     * Used with kind 18, which reads the list as an Iterable of futures.
     */
    public TaskRunner(List arg, int kind) {
        this.kind = kind;
        this.arg = arg;
    }

    public TaskRunner(UriReader arg, int kind) {
        this.kind = kind;
        this.arg = arg;
    }

    public TaskRunner(DataStoreSpec arg, int kind) {
        this.kind = kind;
        this.arg = arg;
    }

    public TaskRunner(AccountRequirements arg, int kind) {
        this.kind = kind;
        this.arg = arg;
    }

    public TaskRunner(DeviceContext arg, int kind) {
        this.kind = kind;
        this.arg = arg;
    }

    public TaskRunner(AccountWipeoutTask arg, int kind) {
        this.kind = kind;
        this.arg = arg;
    }

    public TaskRunner(FutureSource arg, int kind) {
        this.kind = kind;
        this.arg = arg;
    }

    /**
     * Used with kinds 0, 11, 15 and 17, which return this future unchanged.
     */
    public TaskRunner(ListenableFuture arg, int kind) {
        this.kind = kind;
        this.arg = arg;
    }

    /**
     * Used with kind 19 and with the default branch, which each cast the provider's result
     * differently.
     */
    public TaskRunner(Provider2 arg, int kind) {
        this.kind = kind;
        this.arg = arg;
    }
}
