package unnamed;

import android.content.Context;
import android.net.Uri;

import com.google.android.apps.plus.api.MediaRef;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsAccountsData;
import com.google.android.apps.plus.service.ApiaryService;
import com.google.android.apps.plus.service.EsService;
import com.google.wireless.tacotruck.proto.Data;

import java.util.ArrayList;

/**
 * Shares a post from the sharebox: hands the comment (with the shared link), the audience, the
 * items and the location to the post service (EsService.postActivity) for the active account; a
 * post with media from another app goes with its image through ApiaryService.postActivity.
 */
public final class ShareTask extends Share {
    private final ShareRequestBuilder request;

    public ShareTask(ShareRequestBuilder request) {
        super("ShareTask");
        this.request = request;
    }

    @Override
    public TaskResult doInBackground(Context context) {
        EsAccount account = EsAccountsData.getActiveAccount(context);
        if (account == null) {
            return TaskResult.failure();
        }
        String content = request.comment == null ? "" : request.comment;
        String link = request.deepLinkUrl != null ? request.deepLinkUrl : request.url;
        if (link != null && !content.contains(link)) {
            content = content.isEmpty() ? link : content + "\n" + link;
        }
        ArrayList<MediaRef> media = null;
        Uri sharedImage = null;
        if (request.shareables != null && !request.shareables.isEmpty()) {
            media = new ArrayList<>();
            for (Object item : request.shareables) {
                BannerPhoto photo = ((Shareable) item).getPhoto();
                Uri uri = photo.uri;
                media.add(new MediaRef(account.getGaiaId(), photo.photoId, photo.url, uri));
                if (photo.photoId == 0 && photo.url == null && sharedImage == null) {
                    sharedImage = uri;
                }
            }
        }
        String text = content;
        if (sharedImage != null) {
            // Media from another app is on no server yet: the post goes with its image, as the
            // platform share does (ApiaryService's post, the image after the post's JSON).
            ArrayList<String> circles = new ArrayList<>();
            ArrayList<String> people = new ArrayList<>();
            if (request.acl != null) {
                for (CircleInfo circle : request.acl.circles) {
                    circles.add(circle.id);
                }
                for (PersonInfo person : request.acl.people) {
                    people.add(person.id);
                }
            }
            Uri image = sharedImage;
            return onMainThread(() -> ApiaryService.postActivity(context, account, null, null, circles, people,
                    new ArrayList<String>(), null, text, image));
        }
        Data.Audience audience = toAudience(request.acl);
        ArrayList<MediaRef> attachments = media;
        return onMainThread(() -> EsService.postActivity(context, account, null, null, null, audience, null, text,
                attachments, request.location));
    }

    /** Runs the post service's call on the main thread (it takes commands only there) and waits for it. */
    static TaskResult onMainThread(java.util.concurrent.Callable<Integer> command) {
        java.util.concurrent.FutureTask<Integer> call = new java.util.concurrent.FutureTask<>(command);
        if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) {
            call.run();
        } else {
            new android.os.Handler(android.os.Looper.getMainLooper()).post(call);
        }
        try {
            call.get();
            return TaskResult.success();
        } catch (Exception e) {
            return TaskResult.error(e);
        }
    }

    /** The audience of the post service for an Acl: its circles and its people (squares have none). */
    public static Data.Audience toAudience(Acl acl) {
        Data.Audience.Builder builder = Data.Audience.newBuilder();
        if (acl != null) {
            for (CircleInfo circle : acl.circles) {
                Data.Circle.Builder item = Data.Circle.newBuilder().setId(circle.id);
                if (circle.name != null) {
                    item.setName(circle.name);
                }
                builder.addCircle(item.build());
            }
            for (PersonInfo person : acl.people) {
                Data.Person.Builder item = Data.Person.newBuilder();
                if (person.id != null) {
                    item.setFocusObfuscatedId(person.id);
                }
                if (person.name != null) {
                    item.setName(person.name);
                }
                if (person.email != null) {
                    item.setEmail(person.email);
                }
                builder.addUser(item.build());
            }
        }
        return builder.build();
    }
}
