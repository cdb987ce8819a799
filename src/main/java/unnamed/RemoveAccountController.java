/*
 * Drives account removal in two steps. showRemoveDialog opens a progress dialog and starts
 * AccountItemCountTask, whose result, delivered through DispatchRunnable2 case 0, either shows a
 * confirmation dialog backed by dialogClickListener or calls removeAccount directly. removeAccount
 * marks removing and submits a RemoveAccountTask to the task manager, which also holds the
 * RemoveAccountResultCallback registered in initialize. initialize must run before either method,
 * since it sets the context, the account source and the task manager they use.
 */
package unnamed;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import com.google.android.apps.plus.async.RemoveAccountTask;

/**
 * Диалог удаления аккаунта.
 */
public final class RemoveAccountController implements Attachable, LifecycleComponent, ContextInitializer, AccountSelector {
  /**
   * One listener instance serves both the positive and negative buttons of the confirmation
   * dialog.
   */
  public final DialogInterface.OnClickListener dialogClickListener =
      new DialogClickListener(this, 3);
  public Activity activity;
  public Context context;
  /**
   * Диалог ожидания удаления аккаунта.
  */
  public ProgressDialog progressDialog;
  /**
   * Начат ли уже процесс удаления аккаунта.
  */
  public boolean removing;
  /**
   * Set only by the two-argument constructor and null otherwise.
   */
  public AccountGtuid accountStore;

  private TaskManager taskManager;
  private AccountStateSource accountInfo;

  /**
   * Начинает процесс удаления аккаунта.
  */
  public final void removeAccount() {
    // Проверка прошла ли авторизация в аккаунт.
    if (this.accountInfo.isEnabledLegacy()) {
      this.removing = true;
      // The id passed is the account source's getCount value, the same value showRemoveDialog
      // gives the count task.
      this.taskManager.submit(new RemoveAccountTask(this.accountInfo.getCount()));
    }
  }

  /**
   * Предоставляет вывод диалогового окна <i>ожидания</i>
   * и запускает подсчёт данных аккаунта.
  */
  final void showRemoveDialog() {
    // Проверка авторизации в аккаунт.
    if (this.accountInfo.isEnabledLegacy()) {
      {
        // Kept in a field so the count result can dismiss it later.
        this.progressDialog = new ProgressDialog(this.context);
        this.progressDialog.setMessage(this.context.getString(2132019882));
        this.progressDialog.show();
      }
      {
        int accountId = this.accountInfo.getCount();
        new AccountItemCountTask(this, accountId).execute(new Void[0]);
      }
    }
  }

  /** {@inheritDoc} */
  @Override
  public final void initialize(Context context, ComponentRegistry registry, Bundle bundle) {
    this.context = context;
    // The registrar that initializes this controller is its activity's.
    if (context instanceof Activity) {
      onAttachActivity((Activity) context);
    }

    final AccountStateSource accountState = registry.get(AccountStateSource.class);
    this.accountInfo = accountState;

    this.taskManager = registry.get(TaskManager.class);
    final RemoveAccountResultCallback pl1 = new RemoveAccountResultCallback(this);
    this.taskManager.register("RemoveAccountTask", pl1);
  }

  public RemoveAccountController(ComponentRegistrar3 args) {
    args.register(this);
  }

  public RemoveAccountController(ComponentRegistrar3 args, AccountGtuid accountStore) {
    this.accountStore = accountStore;
    args.register(this);
  }

  /**
   * @see Attachable#onAttachActivity(Activity)
  */
  public final void onAttachActivity(Activity activity) {
    this.activity = activity;
  }
}
