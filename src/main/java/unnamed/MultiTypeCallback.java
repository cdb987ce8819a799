package unnamed;

import android.content.ComponentName;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.google.android.webp.WebpDecoder;
import com.google.android.webp.WebpDecoder$Config;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;

/**
 * The Handler.Callback of a MessengerConnection (type 0): completes its requests from the replies.
 * The other types, which nothing builds, were moved out (README, "Left out").
 */
public final class MultiTypeCallback implements Handler.Callback {
	public final Object target;
	private final int type;
	
    /**
     * Completes the request whose id is in arg1. An unknown or already answered id is ignored. The
     * lookup and removal share one lock, so each request completes at most once. The fail and
     * complete callbacks run outside the lock.
     */
    private boolean handleRequestReply(Message message) {
        Object lock = this.target;
        int requestId = message.arg1;
        PendingRequest request;
        synchronized(lock) {
            request = ((MessengerConnection) lock).activeRequests.get(requestId);
            if(request == null) {
                return true;
            }
            ((MessengerConnection) lock).activeRequests.remove(requestId);
            ((MessengerConnection) lock).checkIdle();
        }
        Bundle data = message.getData();
        // A missing "unsupported" key counts as false, so the request completes.
        if(data.getBoolean("unsupported", false)) {
        	request.fail(new UnsupportedRequestException("Not supported by GmsCore"));
        } else {
        	request.complete(data);
        }

        return true;
    }

    @Override
    public final boolean handleMessage(Message msg) {
		// Type 0 is the only one built: the replies of a messenger connection's requests.
		if (this.type == 0) {
			return this.handleRequestReply(msg);
		}
		throw new IllegalStateException("Unknown type " + this.type);
	}

    public MultiTypeCallback(MessengerConnection queue, int type) {
    	this.type = type;
        this.target = queue;
    }
}
