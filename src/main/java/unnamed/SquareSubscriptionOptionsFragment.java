package unnamed;

/**
 * The subscription options of a community: the options offered, with the current setting as the
 * sheet's logging tag; the sheet is filled as that of a collexion's subscription options.
 */
public final class SquareSubscriptionOptionsFragment extends OptionsSheetFragment {
    @Override
    protected Object createPeer(FragmentComponent component, BottomSheetManager sheet, BottomSheetEventLogger eventLogger) {
        SquareSubscriptionOptionsArgs args = (SquareSubscriptionOptionsArgs) readArgument(component, SquareSubscriptionOptionsArgs.DEFAULT_INSTANCE);
        MessageBuilder builder = SubscriptionOptionsFragmentArgs.DEFAULT_INSTANCE.createBuilder();
        builder.copyOnWrite();
        SubscriptionOptionsFragmentArgs options = (SubscriptionOptionsFragmentArgs) builder.instance;
        options.items = GeneratedMessage.mutableCopy(options.items);
        GeneratedMessage.addAll(args.options, options.items);
        if ((args.bitField0 & 1) != 0) {
            options.header = args.setting;
            options.bitField0 |= 1;
        }
        return new SubscriptionOptionsFragmentPeer((SubscriptionOptionsFragmentArgs) builder.build(), getContext(), sheet, eventLogger, (TextFormatter) component.appComponent.textFormatterProvider.get());
    }

    @Override
    public Class getPeerClass() {
        return SubscriptionOptionsFragmentPeer.class;
    }
}
