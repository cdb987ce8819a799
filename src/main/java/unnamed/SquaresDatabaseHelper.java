/*
 * The meaning of each instance depends on the constructor used to build it. Each constructor fills
 * the untyped fields extra and handle, and sometimes store, with different objects, and each
 * method casts them back to the types it expects. A method therefore works only on an instance
 * from the matching constructor, and a wrong pairing fails with ClassCastException. For example,
 * getLastSyncTime needs the Context constructor and scanFileAsync needs a ListeningExecutor in
 * extra. For SquaresFragment it is the peer built from the fragment arguments, which configures
 * the SquaresController and links it into the ListController.
 */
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
    /**
     * Untyped slot whose type depends on the constructor: a table name, an executor, a controller,
     * a DirectoryConfig, a Rect and others.
     */
    public Object extra;

	/**
	 * Second untyped slot, filled per constructor with a Context, an executor, an ActionableToast,
	 * a ListController and others.
	 */
	public Object handle;

    /** The squares screen's metadata store (the squares peer's), or the media view attached. */
    public Object store;

    /** The clock of a headless fragment's streams loader (SquaresDatabaseHelperFactory). */
    public Object clock;

    /** Keeps the media view made for this helper's context (ActivityUtil.createMediaView). */
    public final void attach(com.google.android.libraries.toolkit.mediaview.MediaView mediaView) {
        this.store = mediaView;
    }

	public SquaresDatabaseHelper() {
    }
    

    /**
     * Reads one long from the table named by extra in the account's database. It returns -1 when
     * the query yields no row (SQLiteDoneException) or fails, so callers must treat -1 as unknown.
     */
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


    public SquaresDatabaseHelper(AccountStorage mediaView, Provider2 imagesMediaTaskHolderProvider) {
        this.extra = mediaView;
        this.handle = imagesMediaTaskHolderProvider;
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
        // Requires handle to be an ActionableToast. The future dispatched with the operation's key
        // is the same one whose completion is returned, mapped to void on the direct executor.
        final ListenableFuture future = operation.fetch();
        ((ActionableToast) this.handle).dispatch(future, operation.getKey());
        return Futures2.transform(future, Checks.toVoid(), DirectExecutor.INSTANCE);
    }

    public final ChainedFuture submitCallable(final StorageFunction task) {
        // Runs the task inside AccountTaskCallable on the executor held in handle, so handle must
        // be an Executor here.
        return FutureUtils2.submit(TraceWrappers.wrapCallable(new AccountTaskCallable(this, task, 9)), (Executor) handle);
    }


    
    
    /**
     * Missing metadata falls back to SquaresMetadata.DEFAULT_INSTANCE. The controller takes the
     * enabled flag and has its items cleared, then it is linked into the list controller. Last,
     * store gets a SquaresStore bound to this helper.
     */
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
        this.store = new SquaresStore(this);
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
        // extra must be a ListeningExecutor; the file scan runs on it inside a trace wrapper.
        return ((ListeningExecutor) extra).submit(TraceWrappers.wrapCallable(new FileTask(file, 7)));
    }

    public final ImmutableList listAccountFiles(final ImmutableSet accounts, final ImmutableSet accountIds) {
        // Exactly one of the two sets must be non-null; passing both or neither fails the check.
        Checks.require(accounts == null && accountIds != null || accounts != null && accountIds == null);
        final ImmutableListBuilder builder = ImmutableList.builder();

        // Looks in the accounts subfolder of each configured directory. listFiles returns null
        // when that folder is missing or cannot be read, so such a directory adds nothing.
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


    /**
     * Fills both slots with fresh Rect objects; the byte array is ignored.
     */
    public SquaresDatabaseHelper(byte[] unused) {
        handle = new Rect();
        extra = new Rect();
    }

    /**
     * extra names the table that getLastSyncTime queries.
     */
    public SquaresDatabaseHelper(Context context) {
        extra = "squares_metadata";
        this.handle = context;
    }


    public SquaresDatabaseHelper(ActionableToast toast, UndoHandler undoHandler) {
        this.handle = toast;
        this.extra = undoHandler;
    }

}
