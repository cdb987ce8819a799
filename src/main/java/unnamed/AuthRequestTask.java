package unnamed;

import android.content.Context;

import com.google.android.apps.plus.network.AuthData;
import com.google.protobuf.contrib.android.ProtoParsers;

import java.io.IOException;
import java.util.concurrent.Callable;

/**
 * Adds the account's authorization header to a video's arguments (LabelProto, whose extras are
 * the headers of the video's request), so that the player can load a video that needs the
 * account; the result is the arguments, wrapped for parsing. Kind 0 is the one kind.
 */
public final class AuthRequestTask implements Callable {
    /** The token type of the app's photo and video requests. */
    private static final String AUTH_TOKEN_TYPE = "oauth2:https://www.googleapis.com/auth/photos.image.readonly";

    private final Context context;
    private final String accountName;
    private final MessageBuilder labelBuilder;
    private final int kind;

    public AuthRequestTask(Context context, String accountName, MessageBuilder labelBuilder, int kind) {
        this.context = context;
        this.accountName = accountName;
        this.labelBuilder = labelBuilder;
        this.kind = kind;
    }

    @Override
    public final Object call() throws Exception {
        String token = AuthData.getAuthToken(context, accountName, AUTH_TOKEN_TYPE);
        if (token == null) {
            throw new IOException("No auth token for " + accountName);
        }
        if (!labelBuilder.instance.isMutable()) {
            labelBuilder.copyOnWrite();
        }
        LabelProto label = (LabelProto) labelBuilder.instance;
        if (!label.extras.isMutable()) {
            label.extras = label.extras.mutableCopy();
        }
        label.extras.put("Authorization", "Bearer " + token);
        return new ProtoParsers.InternalDontUse(null, (LabelProto) labelBuilder.build());
    }
}
