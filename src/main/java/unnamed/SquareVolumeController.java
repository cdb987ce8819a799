/*
 * Sends a chosen volume level for a square to the server as a background task. The constructor
 * registers the controller with the given registrar. initialize then supplies the context, task
 * runner and account, and applyVolume creates and submits a SetSquareVolumeControlsTask using
 * them.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.google.android.libraries.social.squares.stream.settings.SetSquareVolumeControlsTask;

public final class SquareVolumeController implements Attachable, ContextInitializer, VolumeListener {
    public Context context;
    public int accountId;
    public TaskManager taskRunner;



    public SquareVolumeController(ComponentRegistrar3 eventListener) {

        eventListener.register(this);
    }


    /**
     * Depends on the fields set in initialize; called earlier, taskRunner is still null and submit
     * throws.
     */
    public final void submitVolume(String squareId, VolumeLevel volume) {
        SetSquareVolumeControlsTask task = new SetSquareVolumeControlsTask(context, accountId, squareId, volume);
        this.taskRunner.submit(task);
    }

    @Override
    public final void applyVolume(String squareId, VolumeLevel volume) {

        submitVolume(squareId, volume);
    }

    @Override
    public final void initialize(Context context, ComponentRegistry registry, Bundle args) {
        this.context = context;
        this.taskRunner = registry.get(TaskManager.class);
        // The account id comes from the account state source's getCount().
        this.accountId = registry.get(AccountStateSource.class).getCount();
    }
}
