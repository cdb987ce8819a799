/*
 * Writes a just-changed post setting into the local cache after its RPC succeeds, and returns the
 * write's future so the caller's chain finishes only with it. kind chooses the branch: 0 updates
 * the mute state of a MutePostMixin, any other value updates the two reshare records of a
 * DisableResharesMixin. Each branch copies the owner's current message into a builder, replaces
 * one flag record, serializes it and stores the bytes under a key built from the owner's postId.
 */
package unnamed;

public final class ReshareCacheFunction implements AsyncFunction {
    /**
     * Must match the owner's type: apply casts owner by kind, so a MutePostMixin with a nonzero
     * kind fails with ClassCastException.
     */
    private final int kind;

    public final Object owner;

    /**
     * For kind 0 this holds the muted value from setPostMuted, stored as is; the other branch
     * stores its inverse.
     */
    public final boolean disableReshares;

    @Override
    public final ListenableFuture apply(Object obj) {
        MessageBuilder onsVar;
        MessageBuilder onsVar2;
        MessageBuilder onsVar3;
        MessageBuilder onsVar4;
        switch (this.kind) {
            case 0: {
                MutePostMixin mutePostMixin = (MutePostMixin) this.owner;
                boolean disableReshares = this.disableReshares;
                CommentExtension commentExtension = (CommentExtension) obj;
                GeneratedMessage onxVar = mutePostMixin.postMuteState;
                // The new record replaces mode and sets bit 2 in flags; other fields keep the
                // values copied from postMuteState.
                onsVar = (MessageBuilder) onxVar.J(5);
                onsVar.x(onxVar);
                onsVar2 = ProtoFlagRecord.DEFAULT_INSTANCE.t();
                if (!onsVar2.b.I()) {
                    onsVar2.u();
                }
                ProtoFlagRecord flag = (ProtoFlagRecord) onsVar2.b;
                flag.bitField0 = 1 | flag.bitField0;
                flag.enabled = disableReshares;
                if (!onsVar.b.I()) {
                    onsVar.u();
                }
                ToggleState3 toggleState = (ToggleState3) onsVar.b;
                ProtoFlagRecord flagRecord = (ProtoFlagRecord) onsVar2.q();
                ToggleState3 defaultState = ToggleState3.DEFAULT_INSTANCE;
                flagRecord.getClass();
                toggleState.mode = flagRecord;
                toggleState.flags |= 2;
                byte[] bytes = ((ToggleState3) onsVar.q()).toByteArray();
                // Written under the same mute key that MutePostMixin's muteStateFuture reads from.
                ListenableFuture cacheFuture = mutePostMixin.rpcClient.storeBytes(SocialIntentHelper.getMutePostKey(mutePostMixin.postId), bytes);
                Futures2.addCallback(cacheFuture, TraceWrappers.wrapCallback(new SwitchingCallback(4)), DirectExecutor.INSTANCE);
                return cacheFuture;
            }
            default: {
                DisableResharesMixin mixin = (DisableResharesMixin) this.owner;
                boolean disableReshares = this.disableReshares;
                QueryRegistry response = (QueryRegistry) obj;
                GeneratedMessage onxVar2 = mixin.settingsHelper;
                onsVar = (MessageBuilder) onxVar2.J(5);
                onsVar.x(onxVar2);
                onsVar2 = ProtoFlagRecord.DEFAULT_INSTANCE.t();
                // Both records store whether reshares stay enabled: disableReshares=true writes
                // enabled=false, and false writes true.
                boolean enabled = !disableReshares;
                if (!onsVar2.b.I()) {
                    onsVar2.u();
                }
                ProtoFlagRecord flag = (ProtoFlagRecord) onsVar2.b;
                flag.bitField0 |= 1;
                flag.enabled = enabled;
                if (!onsVar.b.I()) {
                    onsVar.u();
                }
                ReshareElement reshareElement = (ReshareElement) onsVar.b;
                ProtoFlagRecord flagRecord = (ProtoFlagRecord) onsVar2.q();
                ReshareElement defaultReshareElement = ReshareElement.DEFAULT_INSTANCE;
                flagRecord.getClass();
                reshareElement.flag = flagRecord;
                // ReshareElement gets bit 8 and ControlReshareElement below gets bit 2; each write
                // logs its own failure.
                reshareElement.bitField |= 8;
                byte[] bytes = ((ReshareElement) onsVar.q()).toByteArray();
                ListenableFuture cacheFuture = mixin.cacheFactory.storeBytes(SocialIntentHelper.getReshareKey(mixin.postId), bytes);
                FutureUtils2.logOnFailure(cacheFuture, "Error inserting ReshareElement cache in DisableResharesMixin");
                GeneratedMessage onxVar3 = mixin.settings;
                onsVar3 = (MessageBuilder) onxVar3.J(5);
                onsVar3.x(onxVar3);
                onsVar4 = ProtoFlagRecord.DEFAULT_INSTANCE.t();
                if (!onsVar4.b.I()) {
                    onsVar4.u();
                }
                ProtoFlagRecord flag2 = (ProtoFlagRecord) onsVar4.b;
                flag2.bitField0 |= 1;
                flag2.enabled = enabled;
                ProtoFlagRecord flagRecord2 = (ProtoFlagRecord) onsVar4.q();
                if (!onsVar3.b.I()) {
                    onsVar3.u();
                }
                ControlReshareElement controlElement = (ControlReshareElement) onsVar3.b;
                ControlReshareElement defaultControlElement = ControlReshareElement.DEFAULT_INSTANCE;
                flagRecord2.getClass();
                controlElement.flag = flagRecord2;
                controlElement.bitField |= 2;
                byte[] controlBytes = ((ControlReshareElement) onsVar3.q()).toByteArray();
                ListenableFuture controlFuture = mixin.cacheFactory.storeBytes(SocialIntentHelper.getControlReshareKey(mixin.postId), controlBytes);
                FutureUtils2.logOnFailure(controlFuture, "Error inserting ControlReshareElement cache in DisableResharesMixin");
                // The combined future yields null only after both writes succeed; a failure of
                // either fails it.
                return FutureUtils2.whenAllSucceed(cacheFuture, controlFuture).call(FutureUtils2.constantCallable(null), mixin.executor);
            }
        }
    }

    /**
     * The two constructors differ only in owner type; callers pair kind 0 with MutePostMixin, as
     * setPostMuted does.
     */
    public ReshareCacheFunction(DisableResharesMixin owner, boolean disableReshares, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.disableReshares = disableReshares;
    }

    public ReshareCacheFunction(MutePostMixin owner, boolean disableReshares, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.disableReshares = disableReshares;
    }
}
