/*
 * Handles a broadcast that names a package, either by calling the listeners registered for it or
 * by running a background snapshot update when no PhenotypeContext exists in the process. When
 * listenersOnly is false, each listener registered for the package is called and nothing else
 * happens. Otherwise, allow-listed packages with no listener get a fresh PhenotypeContext. Package
 * metadata is loaded once from the "phenotype" asset folder into a shared static cache, and its
 * mode picks either a three-stage pending-snapshot chain or a single update task. goAsync keeps
 * the broadcast alive until that work finishes.
 */
package com.google.android.libraries.phenotype.client.stable;

import unnamed.Futures2;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;

import unnamed.ChainedFuture;
import unnamed.DefaultExecutorSupplier;
import unnamed.ExtensionRegistry;
import unnamed.FinishSnapshotUpdateFunction;
import unnamed.GeneratedMessage;
import unnamed.ImmutableSet;
import unnamed.HashSetMultimap;
import unnamed.ListSnapshots;
import unnamed.ListenerRegistration;
import unnamed.ListeningExecutor;
import unnamed.MultiValueMap;
import unnamed.PackageMetadata;
import unnamed.PackageMetadataCache;
import unnamed.PackageMetadataEntry;
import unnamed.PhenotypeContext;
import unnamed.ProtoParseException;
import unnamed.SnapshotUpdateTask;
import unnamed.SynchronizedMultimaps;
import unnamed.UpdateUsingPendingSnapshotFunction;
import unnamed.UsePendingSnapshotTask;
import unnamed.ValueSource;
import unnamed.ValueSources;

public final class PhenotypeUpdateBroadcastReceiver extends BroadcastReceiver {
  public static volatile boolean snapshotUpdatesEnabled;
  public static volatile ChainedFuture backgroundUpdateFuture;

  public static final Object lock = new Object();
  // Listeners registered per package name.
  public static final MultiValueMap<String, ListenerRegistration> listenerRegistry =
      SynchronizedMultimaps.wrap(HashSetMultimap.create());
  /**
   * Matched against the package name's text before any '#'.
   */
  private static final ImmutableSet allowedPackages =
      ImmutableSet.of(
          "testSnapshotUpdatesOnBroadcast_inBackground",
          "testSnapshotUpdatesOnBroadcast_inBackgroundWithNoContext",
          "testBackgroundBroadcastSkipsUpdate_unregistered",
          "testBackgroundBroadcastSkipsUpdate_getConfigsFailure",
          "com.google.android.apps.internal.mobdog",
          "com.google.apps.projector.android",
          new String[0]);
  /**
   * Cached, so every PhenotypeContext built here shares one executor supplier.
   */
  private static final ValueSource executorSupplier =
      ValueSources.cached(DefaultExecutorSupplier.INSTANCE);

  /**
   * Defaults to true; setting it false turns onReceive into a pure listener dispatcher that never
   * starts an update.
   */
  public boolean listenersOnly = true;

  @Override
  public final void onReceive(Context context, Intent intent) {
    String packageName = intent.getStringExtra("com.google.android.gms.phenotype.PACKAGE_NAME");
    if (packageName == null) {
      return;
    }
    // Read before the branch, but only used on the update path below.
    boolean isListenerRegistered = listenerRegistry.containsKey(packageName);
    if (!listenersOnly) {
      List<ListenerRegistration> copy;
      synchronized (listenerRegistry) { // Copy while holding the multimap's lock.
        copy = ListSnapshots.copyOf(listenerRegistry.get(packageName));
      }
      // Listeners run on the copy after the lock is released, so the multimap lock is not held
      // during callbacks.
      for (ListenerRegistration registration : copy) {
        registration.listener.onUpdate();
      }
      return;
    }
    // In update mode, a package with any registered listener is skipped entirely.
    if (isListenerRegistered) {
      return;
    }
    // Only packages on the allow list are updated here; the part after '#' is ignored.
    String[] packageInfo = packageName.split("#", 2);
    // With limit 2, "pkg#x" splits into "pkg" and "x", and a name without '#' stays whole in
    // packageInfo[0].
    if (!allowedPackages.contains(packageInfo[0])) {
      return;
    }
    PhenotypeContext helper;
    // A PhenotypeContext that already exists means the process is running normally, so the broadcast
    // is left to that context; a fresh one is built only when get throws.
    try {
      PhenotypeContext.get();
      return;
    } catch (IllegalStateException e) {
      helper = new PhenotypeContext(context, executorSupplier);
    }
    // Taken only once an update will run; every path after this calls pendingResult.finish when
    // its future completes.
    final PendingResult pendingResult = goAsync();
    // Double-checked under PackageMetadataCache.lock so only one thread loads the assets; the
    // inner check covers a thread that loaded them while this one waited.
    if (PackageMetadataCache.metadataByPackage == null) {
      synchronized (PackageMetadataCache.lock) {
        if (PackageMetadataCache.metadataByPackage == null) {
          HashMap<String, PackageMetadataEntry> packageMetadataHashMap = new HashMap<>();
          PackageMetadataCache.metadataByPackage = packageMetadataHashMap;
          try {
            // A file that fails to parse is logged and skipped; an IOException ends the loop and
            // keeps whatever entries were already added.
            for (String packageFile : context.getAssets().list("phenotype")) {
              try (InputStream packageStream = context.getAssets().open("phenotype/" + packageFile)) {
                ExtensionRegistry extensionRegistry = ExtensionRegistry.getInstance();
                PackageMetadataEntry metadata =
                    new PackageMetadataEntry(
                        context,
                        (PackageMetadata)
                            GeneratedMessage.parseFrom(
                                PackageMetadata.DEFAULT_INSTANCE, packageStream, extensionRegistry));
                // Keyed by the package name inside the metadata, not the file name; a later file
                // with the same name replaces the earlier entry.
                packageMetadataHashMap.put(metadata.packageName, metadata);
              } catch (ProtoParseException e) {
                Log.e("SnapshotHandler",
                    "Unable to read Phenotype PackageMetadata for " + packageFile, e);
              }
            }
          } catch (IOException e) {
            Log.e("SnapshotHandler", "Unable to read Phenotype PackageMetadata from assets.", e);
          }
        }
      }
    }
    // Looked up with the full name, including any '#' suffix, unlike the allow-list check.
    PackageMetadataEntry metadata = PackageMetadataCache.metadataByPackage.get(packageName);
    // Mode 7 chains three stages on the helper's executor, each starting after the previous one
    // completes; any other mode, or missing metadata, falls through to a single
    // SnapshotUpdateTask.
    if (metadata != null && metadata.mode == 7) {
      Futures2.transform(
              Futures2.transform(
                  ((ListeningExecutor) helper.executor())
                      .submit(new UsePendingSnapshotTask(helper, packageName)),
                  new UpdateUsingPendingSnapshotFunction(helper, packageName),
                  helper.executor()),
              new FinishSnapshotUpdateFunction(helper, packageName),
              helper.executor())
          .whenDone(pendingResult::finish, helper.executor());
      return;
    }
    ((ListeningExecutor) helper.executor())
        .submit(new SnapshotUpdateTask(helper, packageName))
        .whenDone(pendingResult::finish, helper.executor());
  }
}
