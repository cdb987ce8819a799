package com.google.android.apps.plus.realtimechat;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.apps.plus.content.EsAccount;
import com.google.wireless.realtimechat.proto.Client;

import java.util.ArrayList;
import java.util.List;

/**
 * One change to the chat made for the user: it runs against the account's database and adds the
 * requests that carry the change to the server.
 */
public abstract class RealTimeChatOperation {
    protected final Context mContext;
    protected final EsAccount mAccount;
    private final List<Client.BunchClientRequest> mResponses =
            new ArrayList<Client.BunchClientRequest>();

    public RealTimeChatOperation(Context context, EsAccount account) {
        mContext = context;
        mAccount = account;
    }

    /** Makes the change in the database, inside the caller's transaction. */
    public abstract void run(SQLiteDatabase database);

    /** Adds a request to send to the server once the operation has run. */
    protected void addResponse(Client.BunchClientRequest request) {
        mResponses.add(request);
    }

    /** The requests that the operation added, to send once it has run. */
    public List<Client.BunchClientRequest> getResponses() {
        return mResponses;
    }

    /** The operation's result for its caller; none by default. */
    public Object getResultValue() {
        return null;
    }
}
