package unnamed;

/**
 * A change of one of the square settings that SquareSettingsModel shows, stored for the square. Kind
 * 9: the volume of the square's posts in the stream; 10: the order of its stream; 11: its
 * notifications. The new value is the chosen entry value, a number.
 */
public final class SquareSettingsListener implements ItemPredicate {
    private final SquareSettingsModel model;
    private final int kind;

    public SquareSettingsListener(SquareSettingsModel model, int kind) {
        this.model = model;
        this.kind = kind;
    }

    @Override
    public boolean test(ActionItem item, Object newValue) {
        int value;
        try {
            value = Integer.parseInt(String.valueOf(newValue));
        } catch (NumberFormatException e) {
            return false;
        }
        FlairsSettingsSource store = ComponentRegistry.get(model.context, FlairsSettingsSource.class);
        int accountId = model.accountState.getCount();
        switch (kind) {
            case 9:
                store.setVolume(accountId, model.squareId, VolumeLevel.forNumber(value));
                return true;
            case 10:
                store.setStreamOrder(accountId, model.squareId, value);
                return true;
            case 11:
                store.setNotificationType(accountId, model.squareId, value);
                return true;
            default:
                return false;
        }
    }
}
