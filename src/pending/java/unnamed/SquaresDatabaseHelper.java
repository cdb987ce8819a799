package unnamed;

import android.content.ContentProviderClient;
import android.content.ContentValues;
import android.content.Context;
import android.content.OperationApplicationException;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDoneException;
import android.database.sqlite.SQLiteException;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.RemoteException;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.Executor;

/** Peer for {@link SquaresFragment} */
public final class SquaresDatabaseHelper 
{
    public Object extra;

	public Object handle;

	public SquaresDatabaseHelper() {
    }
    
    public SquaresDatabaseHelper(SquareLookup analyticsUtil, Executor mainThread) {
        mainThread.getClass();
        this.handle = analyticsUtil;
        this.extra = mainThread;
    }

    public final long getLastSyncTime(final int account) {
        SQLiteDatabase db = DatabaseProvider.getDatabase((Context) handle, account);
        try {
            return DatabaseUtils.longForQuery(db, "SELECT last_squares_sync_time FROM " + (String) extra, null);
        } catch (SQLiteDoneException ex) {
            return -1L;
        } catch (SQLiteException ex2) {
            return -1L;
        }
    }

    /** Releases the content provider client. */
    private static void releaseClient(ContentProviderClient client) {
        if (Build.VERSION.SDK_INT >= 24) {
            client.release();
            return;
        }
    	client.release();
    }

    public SquaresDatabaseHelper(MediaTaskHolder mediaView, Provider2 imagesMediaTaskHolderProvider) {
        this.extra = mediaView;
        this.handle = imagesMediaTaskHolderProvider;
    }

    public final ChainedFuture getSquaresOrEmpty(
            /* @Nullable */ final String saSquareGaiaId,
            /* @Nullable */ final ByteBlob2 saAvatarMetadata,
            final ValueListener callback) {
    	
        if ((saSquareGaiaId == null) || (saSquareGaiaId.length() == 0)) {
            return ImmediateFutures.NULL;
        }
        ChainedFuture future = ((SquareLookup) handle).load(saSquareGaiaId);
        if (saAvatarMetadata != null) {
            future = Futures2.transformAsync(future, new PostProcessor(callback, saAvatarMetadata, 2), (Executor) extra);
        }
        return Futures2.catching(future, SquareLoadException.class, SquareErrorFallback.INSTANCE, DirectExecutor.INSTANCE);
    }
    
	public static DataSource withExecutor(final DataSource operation, final Function2 function, final Executor executor) {
        return DataSource.transform(operation, function, executor);
    }

    @Deprecated
    public final DataSource wrapCallable(final FutureStepSupplier transform, final Object o) {
        return new TransformedOperation(transform, o);
    }

    /** Fetches the data fresh and tells the subscribers of its key once it is in. */
    public final ChainedFuture chainFuture(final DataSource operation) {
        final ListenableFuture future = operation.fetch();
        ((ActionableToast) this.handle).dispatch(future, operation.getKey());
        return Futures2.transform(future, Checks.toVoid(), DirectExecutor.INSTANCE);
    }

    public final ChainedFuture submitCallable(final DatabaseTask task) {
        return FutureUtils2.submit(TraceWrappers.wrapCallable(new TaskCallable(this, task, 9)), (Executor) handle);
    }

    public final RetainedAccountHolder getRetainedAccountStore(AccountId id) {
        Object owner = this.extra;
        RetainedStoreFactory factory = new RetainedStoreFactory(this, id);
        owner.getClass();
        RetainedStore store = ((StoreOwner) owner).getStore();
        store.getClass();
        ExtrasBundle extras = CreationExtrasUtil.defaultExtras((StoreOwner) owner);
        extras.getClass();
        return (RetainedAccountHolder) RetainedProviders.get("tt_activity_account_retained:"
                .concat((id == null ? "null" : Integer.valueOf(id.id)).toString()), RetainedAccountHolder.class, store, factory, extras);
    }

    public final Object getRetainedAccountComponent(AccountId id) {
        RetainedAccountHolder holder = getRetainedAccountStore(id);
        synchronized (holder.lock) {
            if (holder.component == null) {
                AccountComponentBuilder builder = ((AccountEntryPoint) EntryPointLookup.get(
                        holder.componentSource.componentFor(holder.accountId), AccountEntryPoint.class)).newComponentBuilder();
                builder.retainedState = holder.retainedState;
                BuilderChecks.checkBuilderRequirement(builder.retainedState, RetainedState.class);
                Object appComponent = builder.appComponent;
                ApplicationComponent applicationComponent = (ApplicationComponent) builder.applicationComponent;
                holder.component = new AccountComponent((AppComponent) appComponent, applicationComponent);
            }
            return holder.component;
        }
    }

    public final Object callProvider(Uri uri, ProviderOperation operation)
            throws ProviderOperationException, ProviderNotFoundException, ProviderUnavailableException {
        String authority = uri.getAuthority();
        ClientSupplier clientSupplier = new ProviderClientAcquirer(this, uri, 6);
        Object client = null;
        SecurityException securityException;
        try {
            client = clientSupplier.get();
            securityException = null;
        } catch (SecurityException e) {
            securityException = e;
        }
        if (client != null) {
            try {
                // Lets the checked exceptions below be caught.
                if (false) {
                    throw (OperationApplicationException) null;
                }
                if (false) {
                    throw (FileNotFoundException) null;
                }
                return operation.run((ContentProviderClient) client);
            } catch (OperationApplicationException | RemoteException | RuntimeException | FileNotFoundException e) {
                throw new ProviderOperationException(e);
            } finally {
                releaseClient((ContentProviderClient) client);
            }
        }
        ProviderInfo info = ((PackageManager) handle).resolveContentProvider(authority, 786944);
        if (info == null) {
            throw new ProviderNotFoundException(authority, securityException);
        }
        throw new ProviderUnavailableException(info, securityException);
    }
    
    public final SyncStore createSyncStore(CacheSpec storageSpec, FileStorage moderationListener) {
            Checks.checkArgument(true, "LamsConfig in ProtoDataStoreConfig must be used together with @LamsSync annotation");
            ListeningExecutor mainThread = ((ListeningExecutor) ((Provider2) handle).get());
            ChainedFuture future = mainThread.submit(TraceWrappers.wrapCallable(new TaskCallable(this, storageSpec, 3)));
            SyncStore syncStore = ActivityUtil.newSyncStore(storageSpec.name, future, storageSpec.schema, mainThread, storageSpec.options, moderationListener);
            if (!storageSpec.migrations.isEmpty()) {
                syncStore.addMigration(MigrationSet.of(storageSpec.migrations, mainThread));
            }
            return syncStore;
    }
    
    public SquaresDatabaseHelper(SquaresFragmentArgs hubArgs, ListController sideBarModel, SquaresController peopleOptionalModel) {
        this.extra = peopleOptionalModel;
        this.handle = sideBarModel;
        SquaresMetadata metadata = hubArgs.metadata_;
        SquaresController controller = peopleOptionalModel;
        if (metadata == null) {
            metadata = SquaresMetadata.DEFAULT_INSTANCE;
        }
        controller.setMetadata(metadata);
        controller.enabled = hubArgs.enabled_;
        controller.items.clear();
        sideBarModel.squaresController = peopleOptionalModel;
    }
    
    public SquaresDatabaseHelper(DirectoryConfig childProcessLauncherConfigContainer, SquaresDatabaseHelper childProcessLauncherHelper) {
        this.extra = childProcessLauncherConfigContainer;
        this.handle = childProcessLauncherHelper;
    }

    public SquaresDatabaseHelper(ListeningExecutor execService, DirectoryConfig asyncLaunchWorkerHelper) {
        this.extra = execService;
        this.handle = asyncLaunchWorkerHelper;
    }

    public SquaresDatabaseHelper(SquaresDatabaseHelper jobService, ListeningExecutor execService) {
        this.extra = jobService;
        this.handle = execService;
    }
    
    public final ChainedFuture scanFileAsync(File file) {
        return ((ListeningExecutor) extra).submit(TraceWrappers.wrapCallable(new FileTask(file, 7)));
    }

    public final ImmutableList listAccountFiles(final ImmutableSet accounts, final ImmutableSet accountIds) {
        Checks.require(accounts == null && accountIds != null || accounts != null && accountIds == null);
        final ImmutableListBuilder builder = ImmutableList.builder();

        final Iterator iterator = ((DirectoryConfig) this.extra).directories().iterator();
        
        while (iterator.hasNext()) {
            File file = (File) iterator.next();
            FileStorage storage = MediaTaskHolder.STORAGE;
            File[] files = new File(file, "accounts").listFiles(new AccountFileFilter(accountIds, accounts));
            if (files != null) {
                builder.addAll(files);
            }
        }
        return builder.build();
    }

    public SquaresDatabaseHelper(PhotoOptions context, Optional2 metrics, ActivityAccountContext cv) 
    {
        this.handle = context;
        if (metrics.isPresent()) {
            Checks.verify(metrics.get() instanceof HostActivity);
        }
        this.extra = cv;
    }

    public SquaresDatabaseHelper(byte[] unused) {
        handle = new Rect();
        extra = new Rect();
    }

    public SquaresDatabaseHelper(Context context) {
        extra = "squares_metadata";
        this.handle = context;
    }

    public SquaresDatabaseHelper(Context context, PackageManager packageManager) {
        this.extra = context;
        this.handle = packageManager;
    }

    public SquaresDatabaseHelper(ActionableToast toast, UndoHandler undoHandler) {
        this.handle = toast;
        this.extra = undoHandler;
    }

}
