package unnamed;

import com.google.android.libraries.social.squares.stream.settings.EditSquareNotificationsTypeTask;
import com.google.android.libraries.social.squares.stream.settings.EditSquareStreamOrderSettingTask;
import com.google.android.libraries.social.squares.stream.settings.SetSquareVolumeControlsTask;

/**
 * A change of one of the square settings that SquareSettingsModel shows, sent to the server by the
 * square's settings tasks, which store it for the square once the server took it. Kind 9: the
 * volume of the square's posts in the stream; 10: the order of its stream; 11: its notifications.
 * The new value is the chosen entry value, a number.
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
        int accountId = model.accountState.getCount();
        RpcTask2 task;
        switch (kind) {
            case 9:
                task = new SetSquareVolumeControlsTask(model.context, accountId, model.squareId, VolumeLevel.forNumber(value));
                break;
            case 10:
                task = new EditSquareStreamOrderSettingTask(model.context, accountId, model.squareId, value);
                break;
            case 11:
                task = new EditSquareNotificationsTypeTask(model.context, accountId, model.squareId, value);
                break;
            default:
                return false;
        }
        TaskManager.runTask(model.context, task);
        return true;
    }
}
