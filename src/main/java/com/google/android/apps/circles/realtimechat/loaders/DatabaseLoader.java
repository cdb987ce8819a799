/*
 * Base for loaders that read from the chat Database on a background thread and reload when it
 * changes. Subclasses supply loadFromDatabase. This class registers itself as a change observer on
 * start and unregisters on reset.
 */
package com.google.android.apps.circles.realtimechat.loaders;

import android.content.Context;

import com.google.android.apps.circles.loaders.IntermediateAsyncTaskLoader;
import com.google.android.apps.circles.realtimechat.Database;

public abstract class DatabaseLoader<T> extends IntermediateAsyncTaskLoader<T>
    implements Database.ChangeObserver {

  private final Database mDatabase;
  /**
   * Guards against registering twice, since onStartLoading can run many times before a reset.
   */
  private boolean mIsRegistered;

  public DatabaseLoader(Database database, Context context) {
    super(context);
    mDatabase = database;
  }

  @Override
  protected void onStartLoading() {
    if (!mIsRegistered) {
      mIsRegistered = true;
      mDatabase.registerObserver(this);
    }

    super.onStartLoading();
  }

  @Override
  protected void onReset() {
    super.onReset();

    if (mIsRegistered) {
      mDatabase.unregisterObserver(this);
      mIsRegistered = false;
    }
  }

  @Override
  public void onDatabaseChanged() {
    // Uses the standard Loader change signal: a started loader reloads, and otherwise the change
    // is remembered for the next start.
    onContentChanged();
  }

  @Override
  public T loadInBackground() {
    return loadFromDatabase(mDatabase);
  }

  protected abstract T loadFromDatabase(Database database);
}
