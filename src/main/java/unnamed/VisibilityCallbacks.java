/*
 * Handles the visibility data that AclDialogMixin subscribes to, showing at most one result per
 * launch. The first present value that arrives while the mixin's flag is set clears the flag and
 * is parsed. A multiple selection sends an AudienceUpdateEvent. Otherwise a dialog with a title,
 * an optional message and a positive button is built and shown in the fragment's child manager. An
 * absent value changes nothing, so a later value can still trigger the dialog; errors are only
 * logged.
 */
package unnamed;

import android.support.v4.app.FragmentManager;

final class VisibilityCallbacks implements ResultObserver {
  final AclDialogMixin mixin;

  @Override
  public final void onNewData(Object result) {
      Optional2 optional = (Optional2) result;
      if (mixin.displayDialogOnLaunch && optional.isPresent()) {
          // Cleared before parsing, so later deliveries do nothing even when this one shows no
          // dialog because the parse gave null or an unselected result.
          mixin.displayDialogOnLaunch = false;
          Selection2 visibility = mixin.elementStore.parseElement(((CacheableData) optional.get()).bytes);
          if (visibility != null && visibility.selected) {
              // A multiple selection sends an event carrying the stream id from the fragment's
              // view, instead of showing a dialog.
              if (visibility.multiple) {
                  Events.send(AudienceUpdateEvent.of(mixin.streamArgs.streamId), mixin.activity.getView());
                  return;
              }
              String aclText;
              String aclChipText;
              ColorResolver colorResolver = mixin.textFormatter;
              // A missing start item falls back to the default instance, so formatText always
              // receives a value.
              TextValue2 reference = visibility.startItem;
              if (reference == null) {
                  reference = TextValue2.DEFAULT_INSTANCE;
              }
              aclText = colorResolver.formatText(reference);
              // Bit 0b100000 (32) of mask gates the end item. For example, mask 0b100001 yields a
              // message, while mask 0b000001 leaves aclChipText null and the dialog title-only.
              if ((visibility.mask & 0b100000) != 0) {
                  colorResolver = mixin.textFormatter;
                  reference = visibility.endItem;
                  if (reference == null) {
                      reference = TextValue2.DEFAULT_INSTANCE;
                  }
                  aclChipText = colorResolver.formatText(reference);
              } else {
                  aclChipText = null;
              }
              MessageBuilder builder = SimpleDialogArgs.DEFAULT_INSTANCE.createBuilder();
              if (!builder.instance.isMutable()) {
                  builder.copyOnWrite();
              }
              SimpleDialogArgs args = (SimpleDialogArgs) builder.instance;
              // getClass() throws NullPointerException on a null title before it is stored.
              aclText.getClass();
              args.bitField |= 0b1;
              args.title = aclText;
              // The message is optional; it is only set when the end item is present.
              if (aclChipText != null) {
                  if (!builder.instance.isMutable()) {
                      builder.copyOnWrite();
                  }
                  args = (SimpleDialogArgs) builder.instance;
                  aclChipText.getClass();
                  args.bitField |= 0b10;
                  args.message = aclChipText;
              }
              // requireContext throws when the fragment has no context, so this path needs the
              // fragment attached.
              String positiveText = mixin.activity.requireContext().getString(2132018984);
              if (!builder.instance.isMutable()) {
                  builder.copyOnWrite();
              }
              args = (SimpleDialogArgs) builder.instance;
              positiveText.getClass();
              args.bitField |= 0b100;
              args.positiveText = positiveText;
              if (!builder.instance.isMutable()) {
                  builder.copyOnWrite();
              }
              args = (SimpleDialogArgs) builder.instance;
              // Each bitField bit marks its field as set: 0b1 title, 0b10 message, 0b100
              // positiveText, 0b100000000 theme, 0b1000000000 dialogId.
              args.bitField |= 0b1000000000;
              args.dialogId = 2131429600;
              if (!builder.instance.isMutable()) {
                  builder.copyOnWrite();
              }
              args = (SimpleDialogArgs) builder.instance;
              args.bitField |= 0b100000000;
              args.theme = 2132084191;
              SimpleDialogFragment newInstance = SimpleDialogFragment.newInstance((SimpleDialogArgs) builder.build());
              FragmentManager manager = mixin.activity.getChildFragmentManager();
              // Closing follows the try-with-resources pattern: on failure the close error is
              // suppressed into the show error, which is rethrown.
              TraceScope tag = TraceSection.begin();
              try {
                  // The fixed tag visibility_dialog identifies this dialog in the child manager.
                  newInstance.show(manager, "visibility_dialog");
              } catch (Throwable th) {
                  try {
                      tag.close();
                  } catch (Throwable th3) {
                      Utils.addSuppressed(th, th3);
                  }
                  throw th;
              }
              tag.close();
          }
      }
  }

  @Override
  public final void onPending() {
  }

  @Override
  public final void onError(Throwable ex) {
      Utils.logWithCause(AclDialogMixin.logger.atSevere(),
          "Could not retrieve VisibilityElement",
          "com/google/android/apps/plus/stream/oneup/AclDialogMixin$VisibilityElementSubscriptionCallbacks",
          "onError",
          '\u0090',
          "AclDialogMixin.java",
          ex);
  }

  public VisibilityCallbacks(AclDialogMixin mixin) {
    this.mixin = mixin;
  }
}
