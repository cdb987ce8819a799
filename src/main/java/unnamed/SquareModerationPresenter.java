/*
 * Starts and hosts the square moderation screen. createIntent packs the account id and a
 * SquareModerationArguments message into an intent. When an account becomes available,
 * onAccountChanged reads that message back from the activity's extras, puts it into a new
 * SquareModerationFragment's arguments and makes that fragment the content view. cleanUp sets the
 * fragment's peer as the back-press handler and fills moderationFragment when it is null.
 * onAccountError finishes the activity.
 */
package unnamed;

import android.support.v4.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;

import com.google.android.apps.plus.squares.moderation.SquareModerationActivity;

public final class SquareModerationPresenter implements ActivityCallbacks, ResultListener2 {
  private final SquareModerationActivity activity;
  private final ActivityController navigator;
  private final ExtensionRegistry extensionRegistry;
  public SquareModerationFragment moderationFragment;

  /**
   * squareId is required: a null id ends in a NullPointerException before the intent is returned.
   */
  public static Intent createIntent(Context context, int accountId, String squareId, int actionType, String title) {
    Intent intent = new Intent(context, SquareModerationActivity.class);
    intent.putExtra("account_id", accountId);
    MessageBuilder messageBuilder =
        SquareModerationArguments.DEFAULT_INSTANCE.createBuilder();
    if (!messageBuilder.instance.isMutable()) {
      messageBuilder.copyOnWrite();
    }
    SquareModerationArguments squareModerationArguments =
        (SquareModerationArguments) messageBuilder.instance;

    if (squareId == null) {
      throw null;
    }

    squareModerationArguments.bitField0 |= 1;
    squareModerationArguments.squareId = squareId;
    if (!messageBuilder.instance.isMutable()) {
      messageBuilder.copyOnWrite();
    }
    SquareModerationArguments squareModerationArguments2 =
        (SquareModerationArguments) messageBuilder.instance;
    // The stored value is one less than the argument; for example, an actionType of 3 is stored as
    // 2 with bit 2 set.
    squareModerationArguments2.actionType = actionType - 1;
    squareModerationArguments2.bitField0 |= 2;

    if (!messageBuilder.instance.isMutable()) {
      messageBuilder.copyOnWrite();
    }
    SquareModerationArguments squareModerationArguments3 =
        (SquareModerationArguments) messageBuilder.instance;
    squareModerationArguments3.bitField0 |= 4;
    squareModerationArguments3.title = title;
    // Stored under "square_moderation_arguments", the same key onAccountChanged reads with the
    // default instance and the extension registry.
    IntentUtils.putProto(intent, "square_moderation_arguments", messageBuilder.build());

    return intent;
  }

  public SquareModerationPresenter(SquareModerationActivity activity, EventRegistry eventRegistry, MenuNavigator actionBarController, ActivityController navigator,
      ExtensionRegistry extensionRegistry) {
    this.activity = activity;
    this.navigator = navigator;
    this.extensionRegistry = extensionRegistry;
    actionBarController.addMenu(2131755009);
    eventRegistry.register(this);
  }

  @Override
  public final void onAccountChanged(FragmentRequest message) {
    SquareModerationArguments squareModerationArguments =
      (SquareModerationArguments) IntentUtils.getProto(activity.getIntent()
                        .getExtras(),
                    "square_moderation_arguments",
                    SquareModerationArguments.DEFAULT_INSTANCE,
                    extensionRegistry);
    SquareModerationFragment squareModerationFragment = new SquareModerationFragment();
    ContextUnwrapper.initializeArguments(squareModerationFragment);
    ContextUnwrapper.putArgument(squareModerationFragment, squareModerationArguments);
    moderationFragment = squareModerationFragment;
    FragmentTransaction transaction =
        activity.getSupportFragmentManager().beginTransaction();
    // Replacing the content container removes any fragment already there. The fragment is
    // committed rather than added directly.
    transaction.replace(android.R.id.content, moderationFragment);
    transaction.commit();
  }

  @Override
  public final void onAccountLoading() {
  }

  @Override
  public final void onNoAccount() {
    ActivityUtil.runCleanup(this);
  }

  @Override
  public final void cleanUp() {
    navigator.clearBackPressHandlers();
    // The fragment in the content container must be a SquareModerationFragment; this lookup runs
    // even before the null check below. Handlers are cleared first so each call ends with this
    // peer as the one handler it added.
    navigator.addBackPressHandler(((SquareModerationFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content)).getPeer());
    if (moderationFragment == null) {
      moderationFragment = (SquareModerationFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }
  }

  @Override
  public final void onAccountError() {
    activity.finish();
  }
}
