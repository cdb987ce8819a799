/*
 * Syncs people data for one account and reports success without checking how the sync went.
 */
package com.google.android.apps.plus.async;

import android.content.Context;

import unnamed.PeopleData;
import unnamed.RpcTask2;
import unnamed.TaskResult;

public class LoadCirclesTask extends RpcTask2
{
  private final int accountId;

  public LoadCirclesTask(int accountId)
  {
    super("LoadCirclesTask");
    this.accountId = accountId;
  }

  @Override
  public final TaskResult doInBackground(Context context)
  {
    PeopleData.syncPeople(context, accountId);
    return new TaskResult(true);
  }
}
