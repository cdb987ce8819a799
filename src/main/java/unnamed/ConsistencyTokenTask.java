/*
 * RPC interceptor whose behaviour is chosen by type, with source holding the input that mutate
 * casts according to that type. Type 0 works with a ConsistencyToken: apply stores the token from
 * each response, and mutate adds a still-valid token to the outgoing request metadata. Type 1 sets
 * the effective user id for managed accounts. Type 2 copies an experiment override read from the
 * default shared preferences. Any other type attaches a ByteBlob2 if none is set yet. Each edit
 * copies the metadata into a builder, changes it and writes the built copy back.
 */
package unnamed;

import android.content.Context;
import android.preference.PreferenceManager;
import android.text.TextUtils;

public final class ConsistencyTokenTask implements RpcInterceptor {
    private final int type;
    private final Object source;

    public ConsistencyTokenTask(Context context, int type) {
        this.type = type;
        // The override is read once, at construction, so later preference changes are not seen by
        // this instance.
        this.source = PreferenceManager.getDefaultSharedPreferences(context).getString("experiment_override_key", null);
    }

    public ConsistencyTokenTask(AccountStore accountStore, ProfileData data, int type) {
        this.type = type;
        // The account is resolved once, at construction; mutate with type 1 reads it as an
        // AccountDataReader.
        this.source = accountStore.getAccount(data.accountId);
    }

    public ConsistencyTokenTask(ConsistencyToken token, int type) {
        this.type = type;
        this.source = token;
    }

    public ConsistencyTokenTask(ByteBlob2 blob, int i) {
        this.type = i;
        this.source = blob;
    }

    @Override
    public final void apply(RpcCall request) {
        switch (this.type) {
            case 0:
                // Only type 0 reads responses; for other types apply does nothing.
                ResponseMetadata response = ((RpcRequest) request.payload).responseMetadata;
                ConsistencyTokenProto proto;
                // Flag value 1 marks the token as present. When it is absent or null, the default
                // instance is passed on, and setToken clears the token if its ttl is not positive.
                if ((response.fieldFlags & 1) != 0) {
                    proto = response.consistencyToken;
                    if (proto == null) {
                        proto = ConsistencyTokenProto.DEFAULT_INSTANCE;
                    }
                } else {
                    proto = ConsistencyTokenProto.DEFAULT_INSTANCE;
                }
                ((ConsistencyToken) this.source).setToken(proto);
                break;
            default:
                break;
        }
    }

    @Override
    public final void mutate(RpcCall request) {
        MessageBuilder x;
        RpcRequest rpcRequest;
        RequestMetadata rpc;
        RequestMetadata metadata;
        switch (this.type) {
            case 0:
                String token = ((ConsistencyToken) this.source).getToken();
                // An expired, missing or empty token leaves the request unchanged.
                if (!TextUtils.isEmpty(token)) {
                    rpcRequest = (RpcRequest) request.payload;
                    rpc = rpcRequest.requestMetadata;
                    x = (MessageBuilder) rpc.dynamicMethod(5);
                    // Seeding the builder from the current metadata keeps existing fields through
                    // the edit.
                    x.mergeFrom(rpc);
                    // Copies before writing when the instance is not mutable, so the original
                    // metadata is not changed.
                    if (!x.instance.isMutable()) {
                        x.copyOnWrite();
                    }
                    metadata = (RequestMetadata) x.instance;
                    // Rejects null values.
                    token.getClass();
                    metadata.ensureConsistencyTokensMutable();
                    // Appends to the list, so tokens already present are kept.
                    metadata.consistencyTokens.add(token);
                    // The change only shows on the request once the built copy is written back.
                    rpcRequest.setRequestMetadata((RequestMetadata) x.build());
                    break;
                }
                break;
            case 1:
                boolean rActive = ((AccountDataReader) this.source).getBoolean2("is_managed_account");
                String email;
                // Accounts that are not managed send no effective user id.
                if (rActive) {
                    email = ((AccountDataReader) this.source).getString2("effective_gaia_id");
                    rpcRequest = (RpcRequest) request.payload;
                    rpc = rpcRequest.requestMetadata;
                    x = (MessageBuilder) rpc.dynamicMethod(5);
                    x.mergeFrom(rpc);
                    if (!x.instance.isMutable()) {
                        x.copyOnWrite();
                    }
                    metadata = (RequestMetadata) x.instance;
                    // Throws on a null id before any flag is set.
                    email.getClass();
                    // Flag value 1 marks effectiveUserId as set.
                    metadata.fieldFlags |= 1;
                    metadata.effectiveUserId = email;
                    rpcRequest.setRequestMetadata((RequestMetadata) x.build());
                }
                break;
            case 2:
                String email2 = (String) this.source;
                // A missing or empty override preference leaves the request unchanged.
                if (!TextUtils.isEmpty(email2)) {
                    rpcRequest = (RpcRequest) request.payload;
                    rpc = rpcRequest.requestMetadata;
                    x = (MessageBuilder) rpc.dynamicMethod(5);
                    x.mergeFrom(rpc);
                    if (!x.instance.isMutable()) {
                        x.copyOnWrite();
                    }
                    metadata = (RequestMetadata) x.instance;
                    email2.getClass();
                    // Flag value 4 marks experimentOverride as set.
                    metadata.fieldFlags |= 4;
                    metadata.experimentOverride = email2;
                    rpcRequest.setRequestMetadata((RequestMetadata) x.build());
                    break;
                }
                break;
            default:
                rpcRequest = (RpcRequest) request.payload;
                // Flag value 16 means clientData is already set, so existing client data is never
                // overwritten; source is only cast when it is written.
                if ((rpcRequest.requestMetadata.fieldFlags & 16) == 0) {
                    rpc = rpcRequest.requestMetadata;
                    x = (MessageBuilder) rpc.dynamicMethod(5);
                    x.mergeFrom(rpc);
                    if (!x.instance.isMutable()) {
                        x.copyOnWrite();
                    }
                    metadata = (RequestMetadata) x.instance;
                    metadata.fieldFlags |= 16;
                    metadata.clientData = (ByteBlob2) this.source;
                    rpcRequest.setRequestMetadata((RequestMetadata) x.build());
                    break;
                }
                break;
        }
    }
}
