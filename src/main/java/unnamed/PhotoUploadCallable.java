/*
 * Builds one OperationResult and adds eleven request messages. Each message sets bit 1 in an int
 * field and stores the task's squareId in a string field, under its own numeric id. After
 * GroupRoleUtils configures the operation, SquareInfoParser parses it into a PostSettingsResolver,
 * which is saved to squareStore only when no error occurred. The returned TaskResult carries the
 * operation's error code and exception plus a "photo_url" extra, and the cropped file is then
 * deleted.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.google.android.libraries.social.squares.impl.edit.UploadSquarePhotoTask;

import java.io.File;
import java.io.IOException;

public final class PhotoUploadCallable implements TaskStep {
    public final UploadSquarePhotoTask task;

    public PhotoUploadCallable(UploadSquarePhotoTask task) {
        this.task = task;
    }

    @Override
    public final Object call(Object arg) {
        // The input is unused; the step needs only the fields of its task.
        Void bound = (Void) arg;
        String str = this.task.squareId;
        Context context = this.task.context;
        ClientFactory clientFactory = this.task.clientFactory;
        // Every request below is added to this one operation before it is configured and parsed.
        OperationResult getSquareTask = new OperationResult(context, clientFactory);
        getSquareTask.logError("GetSquareOperation");

        MessageBuilder builder = FileInfo.DEFAULT_INSTANCE.createBuilder();

        // copyOnWrite gives the builder a private mutable copy, so writes never reach the shared
        // DEFAULT_INSTANCE. Each later block repeats this guard before writing.
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        FileInfo fileInfo = (FileInfo) builder.instance;
        fileInfo.size |= 1;
        fileInfo.path = str;
        FileInfo fileInfo2 = (FileInfo) builder.build();
        getSquareTask.addRequest(FileInfo.DESCRIPTOR, fileInfo2, 87982462);

        MessageBuilder imageBuilder = ImageMessage.DEFAULT_INSTANCE.createBuilder();
        if (!imageBuilder.instance.isMutable()) {
            imageBuilder.copyOnWrite();
        }
        ImageMessage imageMessage = (ImageMessage) imageBuilder.instance;
        imageMessage.width |= 1;
        imageMessage.url = str;
        getSquareTask.addRequest(ImageMessage.DESCRIPTOR, (ImageMessage) imageBuilder.build(), 87743998);

        MessageBuilder policyBuilder = SquareBlockPolicy.DEFAULT_INSTANCE.createBuilder();
        if (!policyBuilder.instance.isMutable()) {
            policyBuilder.copyOnWrite();
        }
        SquareBlockPolicy sbp = (SquareBlockPolicy) policyBuilder.instance;
        sbp.limit |= 1;
        sbp.token = str;
        getSquareTask.addRequest(SquareBlockPolicy.DESCRIPTOR, (SquareBlockPolicy) policyBuilder.build(), 93421532);

        MessageBuilder tagBuilder = TagMessage.DEFAULT_INSTANCE.createBuilder();
        if (!tagBuilder.instance.isMutable()) {
            tagBuilder.copyOnWrite();
        }
        TagMessage tagMessage = (TagMessage) tagBuilder.instance;
        tagMessage.flags |= 1;
        tagMessage.token = str;
        getSquareTask.addRequest(TagMessage.DESCRIPTOR, (TagMessage) tagBuilder.build(), 79988855);

        MessageBuilder revBuilder = RoomStatusProto.DEFAULT_INSTANCE.createBuilder();
        if (!revBuilder.instance.isMutable()) {
            revBuilder.copyOnWrite();
        }
        RoomStatusProto revMessage = (RoomStatusProto) revBuilder.instance;
        revMessage.revision |= 1;
        revMessage.label = str;
        getSquareTask.addRequest(RoomStatusProto.extension, (RoomStatusProto) revBuilder.build(), 88167897);

        MessageBuilder reportBuilder = SquareReportAction.DEFAULT_INSTANCE.createBuilder();
        if (!reportBuilder.instance.isMutable()) {
            reportBuilder.copyOnWrite();
        }
        SquareReportAction sra = (SquareReportAction) reportBuilder.instance;
        sra.count |= 1;
        sra.reason = str;
        getSquareTask.addRequest(SquareReportAction.DESCRIPTOR, (SquareReportAction) reportBuilder.build(), 77703834);

        MessageBuilder limitBuilder = SettingsMessage7.DEFAULT_INSTANCE.createBuilder();
        if (!limitBuilder.instance.isMutable()) {
            limitBuilder.copyOnWrite();
        }
        SettingsMessage7 lm = (SettingsMessage7) limitBuilder.instance;
        lm.count |= 1;
        lm.label = str;
        getSquareTask.addRequest(SettingsMessage7.messageInfo, (SettingsMessage7) limitBuilder.build(), 82685829);

        MessageBuilder entryBuilder = TextEntry2.DEFAULT_INSTANCE.createBuilder();
        if (!entryBuilder.instance.isMutable()) {
            entryBuilder.copyOnWrite();
        }
        TextEntry2 te = (TextEntry2) entryBuilder.instance;
        te.flags |= 1;
        te.text = str;
        getSquareTask.addRequest(TextEntry2.descriptor, (TextEntry2) entryBuilder.build(), 101523773);

        MessageBuilder leaveBuilder = SquareLeaveNotice.DEFAULT_INSTANCE.createBuilder();
        if (!leaveBuilder.instance.isMutable()) {
            leaveBuilder.copyOnWrite();
        }
        SquareLeaveNotice sln = (SquareLeaveNotice) leaveBuilder.instance;
        sln.reason |= 1;
        sln.message = str;
        getSquareTask.addRequest(SquareLeaveNotice.DESCRIPTOR, (SquareLeaveNotice) leaveBuilder.build(), 114908310);

        MessageBuilder info = ProfileMessage2.DEFAULT_INSTANCE.createBuilder();
        if (!info.instance.isMutable()) {
            info.copyOnWrite();
        }
        ProfileMessage2 pm = (ProfileMessage2) info.instance;
        pm.bitField0 |= 1;
        pm.name = str;
        getSquareTask.addRequest(ProfileMessage2.DESCRIPTOR, (ProfileMessage2) info.build(), 122766568);

        MessageBuilder photoBuilder = VideoMessage.DEFAULT_INSTANCE.createBuilder();
        if (!photoBuilder.instance.isMutable()) {
            photoBuilder.copyOnWrite();
        }
        VideoMessage vm = (VideoMessage) photoBuilder.instance;
        vm.height |= 1;
        vm.uri = str;
        getSquareTask.addRequest(VideoMessage.DESCRIPTOR, (VideoMessage) photoBuilder.build(), 126141751);

        // Runs after all eleven requests are added and before the parse.
        GroupRoleUtils.configureGetSquareOp(getSquareTask);
        PostSettingsResolver psr = SquareInfoParser.parseMemberInfo(getSquareTask);
        // The save happens only on success. An IOException is logged and not rethrown, so a result
        // is still returned.
        if (!getSquareTask.hasError()) {
            try {
                // the store call can throw IOException without declaring it
                if (false) {
                    throw (IOException) null;
                }
                this.task.squareStore.saveSquare(this.task.accountId, psr);
            } catch (IOException e) {
                Log.e("UploadSquarePhotoTask", e.toString());
            }
        }
        // Failure is reported through the error code and exception, not by throwing.
        TaskResult taskResult = new TaskResult(getSquareTask.getErrorCode(), getSquareTask.getException(), null);
        // photo_url comes from psr whatever the error state.
        taskResult.getExtras().putString("photo_url", psr.photoUrl);

        Uri uri = this.task.croppedFileUri;
        // The cropped file is deleted whatever the outcome. A failed delete is only logged, and
        // only when ERROR is loggable.
        if (uri != null && !new File(uri.getPath()).delete() && Log.isLoggable("UploadSquarePhotoTask", Log.ERROR)) {
            Log.e("UploadSquarePhotoTask", "Couldn't delete the cropped file from cache.");
        }
        return taskResult;
    }
}
