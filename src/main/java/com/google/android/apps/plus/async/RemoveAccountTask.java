/*
 * Removes one account through the account store looked up from the component registry, then
 * reports success.
 */
package com.google.android.apps.plus.async;

import android.content.Context;

import unnamed.AccountStore;
import unnamed.ComponentRegistry;
import unnamed.RpcTask2;
import unnamed.TaskResult;

public class RemoveAccountTask extends RpcTask2
{
  private final int accountId;

  public RemoveAccountTask(int accountId)
  {
    super("RemoveAccountTask");
    this.accountId = accountId;
  }

  @Override
  public final TaskResult doInBackground(Context context)
  {
    ComponentRegistry.get(context, AccountStore.class).removeAccount(accountId);
    return new TaskResult(true);
  }
}
