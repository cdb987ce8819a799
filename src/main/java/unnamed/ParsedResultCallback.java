/*
 * Watches for results that hold cached bytes and parses them into an ObjectHolderMessage using the
 * extension registry held in the owner's eventLogger. From the parsed case number it sets the
 * owning PeopleSheetMenu's web-profile flag and display options, then invalidates the owner's
 * fragment registry so the change is picked up. Empty results, errors and pending states leave the
 * owner untouched.
 */
package unnamed;

final class ParsedResultCallback implements ResultObserver {

    final PeopleSheetMenu owner;

    public ParsedResultCallback(PeopleSheetMenu owner) {
        this.owner = owner;
    }

    @Override
    public final void onNewData(Object result) {
        Optional2 optional1 = (Optional2) result;
        // An empty Optional2 returns at once with no change and no invalidation.
        if (optional1.isPresent()) {
            StringResolver resolver = this.owner.eventLogger;
            byte[] item = ((CacheableData) optional1.get()).bytes;
            ObjectHolderMessage msg;
            try {
                if (false) {
                    throw (ProtoParseException) null;
                }
                MessageBuilder builderList = ObjectHolderMessage.DEFAULT_INSTANCE.t();
                MessageBuilder builder = builderList.f(item, (ExtensionRegistry) resolver.value);

                msg = (ObjectHolderMessage) builder.q();
            } catch (ProtoParseException e) {
                // Parse failures become unchecked exceptions thrown from onNewData.
                throw new RuntimeException(e);
            }
            if (msg != null) {
                PeopleSheetMenu oldMenu = this.owner;
                int bitField = msg.bitField0;
                boolean useWebProfile;
                // Case 2 selects the web profile and keeps msg.value; case 3 keeps msg.value
                // without it; any other case resets to the default options. For example, bitField0
                // 3 gives useWebProfile false and profile msg.value.
                if (bitField == 2) {
                    useWebProfile = true;
                } else {
                    useWebProfile = false;
                }
                oldMenu.useWebProfile = useWebProfile;
                // Cases 2 and 3 both carry the display options.
                oldMenu.profile = useWebProfile
                        ? (DisplayOptions2) msg.value
                        : bitField == 3 ? (DisplayOptions2) msg.value : DisplayOptions2.DEFAULT_INSTANCE;
                // Runs only after a successful parse, so the registry sees both updated owner
                // fields.
                this.owner.fragmentRegistry.invalidate();
                return;
            }
        }
    }

    @Override
    public final void onError(Throwable exception) {

    }

    @Override
    public final void onPending() {

    }
}
