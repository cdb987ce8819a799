/*
 * Loads the visible conversations for a list and gives each one its latest user message as a
 * preview. It runs as a DatabaseLoader, so loading happens off the main thread and repeats when
 * the database reports a change. An optional observer is told that a load began through a post to
 * the main thread.
 */
package com.google.android.apps.circles.realtimechat.loaders;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.apps.circles.realtimechat.Conversation;
import com.google.android.apps.circles.realtimechat.Database;
import com.google.android.apps.circles.realtimechat.Log;
import com.google.android.apps.circles.realtimechat.Message;
import com.google.android.apps.circles.realtimechat.RealTimeChat;

import java.util.Collection;

public class ConversationListLoader extends DatabaseLoader<Collection<Conversation>>{
	
	/**
	 * Null when no observer was passed, which turns off the start notification.
	 */
	private final Runnable mNotifyObserverRunnable;
	
	public interface LoadingStartObserver {
		public void onLoadingStart();
	}

	public ConversationListLoader(final LoadingStartObserver observer, RealTimeChat realTimeChat, Context context) {
		super(realTimeChat.getDatabase(), context);
		
		if(observer != null) {
			mNotifyObserverRunnable = new Runnable() {
				
				@Override
				public void run() {
					observer.onLoadingStart();	
				}
			};
		}
		else {
			mNotifyObserverRunnable = null;
		}
	}

	@Override
	protected Collection<Conversation> loadFromDatabase(Database database) {
		Log.i("Loading conversation list");
		
		if(mNotifyObserverRunnable != null) {
			// loadFromDatabase runs on a background thread, so the callback is posted to the main
			// looper. It runs asynchronously and may fire after loading has already finished.
			Handler mainThreadHandler = new Handler(Looper.getMainLooper());
		    mainThreadHandler.post(mNotifyObserverRunnable);
		}
		
		Collection<Conversation> conversations = database.getVisibleConversations();
		
		if (conversations != null) {
			// Adds at most one message per conversation, the newest user message, into the
			// collection returned by getMessages. Conversations without a user message are left as
			// they are.
			for (Conversation conversation : conversations) {
				Message message = database.getMostRecentMessage(conversation.getId());
				if (message != null) {
					conversation.getMessages().add(message);
				}
			}
		}
		
		return conversations;
	}


}
