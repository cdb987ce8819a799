/*
 * Handles a back action for one of three screen objects, picking the behaviour from the integer
 * kind given at construction. Kind 0 treats the target as an edit-post peer and either shows a
 * discard-confirmation dialog or finishes its activity. Kind 1 finishes the home presenter's
 * activity, and any other kind passes the decision to the stream presenter's dismissTopFragment.
 * The kind must match the constructor used, because handleAction casts target by kind alone.
 */
package unnamed;

public final class DiscardOrFinishHandler
  implements Attachable, BackHandler
{
  /**
   * Selects the branch in handleAction. It is not checked against the type of target, so a
   * mismatched pair fails there with a ClassCastException.
   */
  private final int kind;
  final Object target;
  
  public DiscardOrFinishHandler(ConsumerHomePresenter paramConsumerHomePresenter, int paramInt)
  {
    kind = paramInt;
    target = paramConsumerHomePresenter;
  }
  
  public DiscardOrFinishHandler(PlusEditPostPeer paramPlusEditPostPeer, int paramInt)
  {
    kind = paramInt;
    target = paramPlusEditPostPeer;
  }
  
  public DiscardOrFinishHandler(OneUpStreamPresenter paramOneUpStreamPresenter, int paramInt)
  {
    kind = paramInt;
    target = paramOneUpStreamPresenter;
  }
  
  @Override
  public final boolean handleAction()
  {
    switch (kind)
    {
    case 0: 
      // Unsaved edits ask for confirmation before the screen closes.
      if (((PlusEditPostPeer)target).hasUnsavedChanges())
      {
        Object localTarget = target;
        // The dialog arguments are built on a message builder. Before each write the code calls
        // copyOnWrite if the builder's instance is not mutable, so the write goes to a mutable
        // instance.
        MessageBuilder localMessageBuilder = SimpleDialogArgs.DEFAULT_INSTANCE.createBuilder();
        if (!localMessageBuilder.instance.isMutable()) {
          localMessageBuilder.copyOnWrite();
        }
        SimpleDialogArgs localConfig = (SimpleDialogArgs)localMessageBuilder.instance;
        // Each field write also sets that field's presence bit in bitField, here 0x200 for the
        // dialog id.
        localConfig.bitField |= 0x200;
        localConfig.dialogId = 2131427938;
        if (!localMessageBuilder.instance.isMutable()) {
          localMessageBuilder.copyOnWrite();
        }
        SimpleDialogArgs.setCancelable((SimpleDialogArgs)localMessageBuilder.instance);
        PlusEditPostPeer localPeer = (PlusEditPostPeer)localTarget;
        String localMessage = localPeer.context.getString(2132018093);
        if (!localMessageBuilder.instance.isMutable()) {
          localMessageBuilder.copyOnWrite();
        }
        SimpleDialogArgs localMessageConfig = (SimpleDialogArgs)localMessageBuilder.instance;
        // Calling getClass() on a null string throws NullPointerException, so a null resource
        // string fails here before the field is set.
        localMessage.getClass();
        localMessageConfig.bitField |= 0x2;
        localMessageConfig.message = localMessage;
        String localPositiveText = localPeer.context.getString(2132018984);
        if (!localMessageBuilder.instance.isMutable()) {
          localMessageBuilder.copyOnWrite();
        }
        SimpleDialogArgs localPositiveConfig = (SimpleDialogArgs)localMessageBuilder.instance;
        localPositiveText.getClass();
        localPositiveConfig.bitField |= 0x4;
        localPositiveConfig.positiveText = localPositiveText;
        String localNegativeText = localPeer.context.getString(2132017481);
        if (!localMessageBuilder.instance.isMutable()) {
          localMessageBuilder.copyOnWrite();
        }
        SimpleDialogArgs localNegativeConfig = (SimpleDialogArgs)localMessageBuilder.instance;
        localNegativeText.getClass();
        localNegativeConfig.bitField |= 0x10;
        localNegativeConfig.negativeText = localNegativeText;
        SimpleDialogFragment localDialog = SimpleDialogFragment.newInstance((SimpleDialogArgs)localMessageBuilder.build());
        // The dialog is shown inside a trace scope. If show throws, the scope is closed, any
        // failure from close is added as suppressed, and the original throwable is rethrown. On
        // success the scope is closed afterwards.
        TraceScope localTraceScope = FragmentTracer.beginThreadScope();
        try
        {
          localDialog.showDialog(((PlusEditPostPeer)localTarget).hostFragment.getChildFragmentManager(), "Discard Edited Post Dialog");
        }
        catch (Throwable localThrowable1)
        {
          try
          {
            localTraceScope.close();
          }
          catch (Throwable localThrowable2)
          {
            Utils.addSuppressed(localThrowable1, localThrowable2);
          }
          throw localThrowable1;
        }
        localTraceScope.close();
      }
      else
      {
        ((PlusEditPostPeer)target).activity.finish();
      }
      // Returns true in both branches: the back action is consumed whether the dialog is shown or
      // the activity finishes.
      return true;
    case 1: 
      ((ConsumerHomePresenter)target).activity.finish();
      return true;
    default: 
      // For any kind other than 0 or 1, the result comes from the presenter, so the action may be
      // reported as unhandled.
      return ((OneUpStreamPresenter)target).dismissTopFragment();
    }
  }
}
