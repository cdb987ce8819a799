/*
 * Edits a circle's settings for an account. doInBackground fills a ConfigMessage3 with name,
 * description, sort index, muted and hidden, then sends it as a unary EditCircle call. The
 * response goes through a ProcessingTask on the account's StreamCache and then an
 * AsyncDispatchFunction using the page loader. The chain is registered with the settings
 * dispatcher under circle_resources_data_source and awaited on this thread, and its outcome
 * becomes the TaskResult.
 */
package com.google.android.libraries.social.people.async;

import android.content.Context;

import unnamed.ActivityUtil;
import unnamed.AsyncDispatchFunction;
import unnamed.TraceWrappers;
import unnamed.Channel;
import unnamed.CircleServiceDescriptors;
import unnamed.ClientCalls;
import unnamed.ConfigMessage3;
import unnamed.DirectExecutor;
import unnamed.EmptyMessageD;
import unnamed.Futures2;
import unnamed.ListenableFuture;
import unnamed.MessageBuilder;
import unnamed.MessageObject;
import unnamed.MethodDescriptor;
import unnamed.MethodDescriptorBuilder;
import unnamed.MethodType;
import unnamed.PageLoader;
import unnamed.PeopleAccountComponent;
import unnamed.Checks;
import unnamed.ProcessingTask;
import unnamed.ProtoMarshallers;
import unnamed.RpcTask2;
import unnamed.StreamCache;
import unnamed.TaskResult;

public final class UpdateCircleTask extends RpcTask2 {
    public static final int DEFAULT_FLAGS = 0;
    public final int accountId;
    private final String description;
    private final boolean hidden;
    private final boolean muted;
    private final String name;
    private final int sortIndex;

    /**
     * No argument is checked here; a null name or description fails later in doInBackground.
     */
    public UpdateCircleTask(int accountId, String name, String description, int sortIndex, boolean muted, boolean hidden) {
        super("UpdateCircleTask");
        this.accountId = accountId;
        this.name = name;
        this.description = description;
        this.sortIndex = sortIndex;
        this.muted = muted;
        this.hidden = hidden;
    }

    @Override
    public final TaskResult doInBackground(Context context) {
        PeopleAccountComponent accountComponent = (PeopleAccountComponent) ActivityUtil.getAccountEntryPoint(context, PeopleAccountComponent.class, Checks.checkAccountId(this.accountId));
        MessageObject page = accountComponent.getPage();
        MessageBuilder builder = ConfigMessage3.DEFAULT_INSTANCE.newBuilder();
        String name = this.name;
        // Each field write repeats this guard: the builder copies its instance before writing if
        // it is not mutable. The field's presence bit is then set (1 name, 2 description, 4 sort
        // index, 8 muted, 0x10 hidden).
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        ConfigMessage3 nameMessage = (ConfigMessage3) builder.instance;
        // Throws NullPointerException for a null name before any RPC is made; the same holds for
        // description below.
        name.getClass();
        nameMessage.bitField |= 1;
        nameMessage.name = name;
        String description = this.description;
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        ConfigMessage3 descriptionMessage = (ConfigMessage3) builder.instance;
        description.getClass();
        descriptionMessage.bitField |= 2;
        descriptionMessage.description = description;
        int sortIndex = this.sortIndex;
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        ConfigMessage3 sortIndexMessage = (ConfigMessage3) builder.instance;
        // The message stores the value shifted down by one.
        sortIndex--;
        sortIndexMessage.sortIndex = sortIndex;
        // Each of the five fields gets its bit, so the message records all five as set, including
        // false booleans.
        sortIndexMessage.bitField |= 4;
        boolean muted = this.muted;
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        ConfigMessage3 mutedMessage = (ConfigMessage3) builder.instance;
        mutedMessage.bitField |= 8;
        mutedMessage.muted = muted;
        boolean hidden = this.hidden;
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        ConfigMessage3 hiddenMessage = (ConfigMessage3) builder.instance;
        hiddenMessage.bitField |= 0x10;
        hiddenMessage.hidden = hidden;
        ConfigMessage3 configMessage = (ConfigMessage3) builder.build();
        Channel channel = page.channel;
        // The method descriptor is created lazily once and shared.
        MethodDescriptor method = CircleServiceDescriptors.editCircleMethod;
        // Double-checked lookup: once the descriptor is stored the lock is skipped, and the reread
        // under the CircleServiceDescriptors lock means only one thread builds and stores it.
        if (method == null) {
            synchronized (CircleServiceDescriptors.class) {
                method = CircleServiceDescriptors.editCircleMethod;
                if (method == null) {
                    MethodDescriptorBuilder descriptorBuilder = MethodDescriptor.newBuilder();
                    descriptorBuilder.type = MethodType.UNARY;
                    descriptorBuilder.fullMethodName = MethodDescriptor.generateFullMethodName("social.frontend.socialgraph.circlesdata.v1.SocialGraphCirclesDataService",
                            "EditCircle");
                    descriptorBuilder.setSampledToLocalTracing();
                    descriptorBuilder.requestMarshaller = ProtoMarshallers.marshaller(ConfigMessage3.DEFAULT_INSTANCE);
                    descriptorBuilder.responseMarshaller = ProtoMarshallers.marshaller(EmptyMessageD.DEFAULT_INSTANCE);
                    method = descriptorBuilder.build();
                    CircleServiceDescriptors.editCircleMethod = method;
                }
            }
        }
        ListenableFuture rpcFuture = ClientCalls.futureUnaryCall(channel.newCall(method, page.callOptions), configMessage);
        StreamCache streamCache = accountComponent.getComponent();
        // The EditCircle response feeds the StreamCache step, whose result feeds the page-loader
        // step, so both steps follow the server call.
        ListenableFuture cacheFuture = Futures2.transformAsync(rpcFuture, TraceWrappers.wrapAsyncFunction(new ProcessingTask(streamCache, 17)), DirectExecutor.INSTANCE);
        PageLoader pageLoader = accountComponent.getLoaderFactory();
        ListenableFuture settable = Futures2.transformAsync(cacheFuture, TraceWrappers.wrapAsyncFunction(new AsyncDispatchFunction(this, pageLoader, 14)), DirectExecutor.INSTANCE);
        // The same chain future is handed to the settings dispatcher under
        // circle_resources_data_source before this thread blocks on it.
        accountComponent.getSettings().dispatch(settable, "circle_resources_data_source");
        try {
            settable.get();
            return TaskResult.success();
        } catch (Exception e) {
            // Any exception from get, interruption included, becomes an error result.
            return TaskResult.error(e);
        }
    }
}
