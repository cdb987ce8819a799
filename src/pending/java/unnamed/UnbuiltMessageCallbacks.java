/*
 * handleMessage sends each message to one of four handlers, chosen by the type fixed at
 * construction. Type 1 serves a ResultDispatcher and type 2 serves a ConnectionSupervisor's bind
 * bookkeeping. Type 3 updates Request objects for a ComponentOwner, and any other type turns a
 * WebP file into a JPEG for a ModerationListener. Each handler casts target to its own kind, so
 * the target and the type must match. The boolean result tells the Handler whether the message was
 * consumed.
 */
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
 * MultiTypeCallback's handlers that nothing builds (types 1..3 and the others: a ResultDispatcher's
 * dispatch, a ConnectionSupervisor's messages, a request update, a JPEG encode), moved here with
 * their constructors; only type 0 (MessengerConnection) is built.
 */
public final class UnbuiltMessageCallbacks implements Handler.Callback {
	/**
	 * The object the chosen handler works on, cast by that handler to the kind it expects.
	 */
	public final Object target;
	private final int type;
	

    private boolean handleDispatch(Message message) {
        boolean handled;
                    // what 1 hands the payload to deliver and reports it handled. what 2 passes it
                    // to the listener's onMessage and reports false, like any other what.
                    if(message.what == 1) {
                        MessagePayload payload = (MessagePayload) message.obj;
                        ((ResultDispatcher) this.target).deliver(payload);
                        handled = true;
                    } else if(message.what == 2) {
                        MessagePayload payload = (MessagePayload) message.obj;
                        ((ResultDispatcher) this.target).listener.onMessage(payload);
                        handled = false;
                    } else {
                        handled = false;
                    }

        return handled;
    }

    private boolean handleConnectionMessage(Message message) {
        ConnectionSupervisor supervisor = (ConnectionSupervisor) this.target;
        boolean handled;
        switch(message.what) {
        case 0:
        	// Locks the connections map so that the lookup, the unbind and the removal happen as
        	// one step with respect to other code locking the same map.
        	synchronized(supervisor.connections) {
        		ConnectionKey key = (ConnectionKey) message.obj;
        		ConnectionState state = (ConnectionState) supervisor.connections.get(key);
        		// Only an entry with no clients is dropped. If it is still bound, its pending
        		// timeout message (what 1 for the same key) is cancelled first, the service is
        		// unbound and the state is set to 2.
        		if(state != null && state.hasNoClients()) {
        			if (state.bound) {
                        state.supervisor.handler.removeMessages(1, state.connectionKey);
                        ConnectionSupervisor owner = state.supervisor;
                        owner.connectionTracker.unbindService(owner.context, state);
                        state.bound = false;
                        state.state = 2;
                    }

                    supervisor.connections.remove(key);
        		}
        	}
        	handled = true;
        	break;
            
        case 1:
        	synchronized(supervisor.connections) {
        		ConnectionKey key = (ConnectionKey) message.obj;
        		ConnectionState state = (ConnectionState) supervisor.connections.get(key);
        		// The timeout acts only while the state is 3. The component name is taken from the
        		// state, then from the key, and finally built from the key's package with the
        		// class name "unknown".
        		if(state != null && state.state == 3) {
        			Log.e("GmsClientSupervisor", "Timeout waiting for ServiceConnection callback " + key, new Exception());
                    ComponentName componentName = state.componentName;
                    if(componentName == null) {
                    	componentName = key.componentName;
                    }

                    if(componentName == null) {
                    	String packageName = key.packageName;
                    	CommonUtils.checkNotNull(packageName);
                        componentName = new ComponentName(packageName, "unknown");
                    }

                    state.onServiceDisconnected(componentName);
                }
        	}
        	handled = true;
        	break;
        default:
        	handled = false;
        }
        
        return handled;
    }

    private boolean handleRequestUpdate(Message message) {
        Object owner = this.target;
        // Every branch returns true, so this handler consumes every message, including unknown
        // what values.
        switch(message.what) {
        case 0:
        	Request request0 = (Request) message.obj;
        	request0.type = message.arg1;
        	request0.notifyUpdated();
            break;
        case 1:
        	// For what 1 the object is a Pair whose first element is the request and whose second
        	// element is the new payload.
        	android.util.Pair sink = (android.util.Pair) message.obj;
        	Object first = sink.first;
        	Object second = sink.second;
        	Request request1 = (Request) first;
        	request1.payload = second;
        	request1.type = message.arg1;
        	request1.notifyUpdated();
            break;
        case 2:
        	Request request2 = (Request) message.obj;
        	request2.type = message.arg1;
        	request2.detail = message.arg2;
        	request2.notifyUpdated();
            break;
        case 3:
        	Request request3 = (Request) message.obj;
        	request3.progress = message.arg1;
        	request3.notifyUpdated();
            break;
        case 4:
        	((Request) message.obj).attach(((ComponentOwner) owner).source);
            break;
        default:
            break;
        }

        return true;
    }

    /** Decodes the WebP file in the message into a bitmap and rewrites it as a JPEG. */
    private boolean handleJpegEncode(Message message) {
        // Only what 1 is handled; other messages are left to the Handler.
        if(message.what != 1) {
        	return false;
        }
        File file = (File) message.obj;
        ModerationListener listener = (ModerationListener) this.target;
        ByteBuffer buffer;
        try {
        	// On a mapping failure the error is logged and the message still counts as handled.
        	buffer = ActivityUtil.mapFileReadOnly(file, false);
        } catch (IOException e) {
        	Log.e("JpegEncodeQueue", "Unable to obtain byte buffer for file path: " + String.valueOf(file.getAbsolutePath()), e);
        	buffer = null;
        }

        if(buffer == null) {
        	return true;
        }

        // A null config means the buffer could not be read as WebP; the file is left as it is.
        WebpDecoder$Config config = WebpDecoder.getConfig(buffer);
        if(config == null) {
        	if (Log.isLoggable("JpegEncodeQueue", 5)) {
        		file.getAbsolutePath();
        		return true;
        	}
        	return true;
        }

        // A pooled bitmap is tried first; a new ARGB_8888 bitmap with the same two config values
        // is made only when the pool returns none.
        Bitmap bitmap = ((BitmapPool) listener.bitmapPool).get(config.a, config.b);
        if(bitmap == null) {
        	bitmap = Bitmap.createBitmap(config.a, config.b, Bitmap.Config.ARGB_8888);
        }

        // A failed decode drops the bitmap and ends without writing.
        if (!WebpDecoder.decodeIntoBitmap(buffer, bitmap)) {
        	bitmap = null;
        }

        if(bitmap == null) {
        	return true;
        }

        boolean written = false;
        OutputStream stream = null;
        try {
        	// Writes the JPEG at quality 100 into the listener's temp file. A failed close leaves
        	// the write incomplete.
        	stream = new BufferedOutputStream(new FileOutputStream((File) listener.tempFile));
        	written = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        } catch (FileNotFoundException e) {
        	Log.e("JpegEncodeQueue", "Temp file not found trying to write decoded bitmap", e);
        } finally {
        	if(stream != null) {
        		try {
        			stream.close();
        		} catch (IOException e) {
        			written = false;
        		}
        	}
        }

        ((BitmapPool) listener.bitmapPool).put(bitmap);
        // Reached after the bitmap has gone back to the pool, so the bitmap is not used past this
        // point.
        if(!written) {
        	return true;
        }

        // Renaming the temp file onto the source path replaces the WebP file with the JPEG. A
        // failed rename only checks whether logging is enabled.
        if (!((File) listener.tempFile).renameTo(file.getAbsoluteFile()) && Log.isLoggable("JpegEncodeQueue", 5)) {
        	if(Log.isLoggable("JpegEncodeQueue", 5)) {
        		file.getAbsolutePath();
        		return true;
        	}
        }
        return true;
    }

    @Override
    public final boolean handleMessage(Message msg) {
		int type = this.type;
		// The type chosen at construction tells which kind of target this callback serves
		if (type == 1) {
			return this.handleDispatch(msg);
		} else if (type == 2) {
			return this.handleConnectionMessage(msg);
		} else if (type == 3) {
			return this.handleRequestUpdate(msg);
		} else {

			// Reached for type 0 and for every value outside 1 to 3.
			return this.handleJpegEncode(msg);
		}
	}

    /**
     * None of the constructors checks that type agrees with the target passed, so a mismatch fails
     * only when a message arrives.
     */
    public UnbuiltMessageCallbacks(ConnectionSupervisor supervisor, int type) {
    	this.type = type;
        this.target = supervisor;
    }
    
    
    public UnbuiltMessageCallbacks(ComponentOwner owner, int type) {
    	this.type = type;
        this.target = owner;
    }
    
    public UnbuiltMessageCallbacks(ResultDispatcher dispatcher, int type) {
    	this.type = type;
        this.target = dispatcher;
    }
    
    public UnbuiltMessageCallbacks(ModerationListener moderationListener, int type) {
    	this.type = type;
        this.target = moderationListener;
    }
}
