/*
 * Holds a target, a request, a list and an extension, then applies each response it gets in a
 * fixed order. The response's settings go onto the request and their options onto the target
 * before any error is checked, so both take effect even for a failed response. A response flagged
 * as an error throws, which fails the returned future; otherwise the extension's value, or its
 * default, is returned at once as a completed future.
 */
package unnamed;

import java.util.List;

/**
 * Reads a response's extension: takes the response's settings onto the request, its options onto
 * the target, throws the response's error, and gives the extension's value (moved from
 * DispatchAsyncFunction case 6, with its ResponseExtension constructor, which nothing calls).
 */
public final class ResponseExtensionFunction implements AsyncFunction {
    public final Object first;
    /**
     * The list lives in fourth and the extension in third, which is not the order of the
     * constructor's arguments.
     */
    public final Object fourth;
    public final Object second;
    public final Object third;

    public ResponseExtensionFunction(ResponseExtension target, RpcRequest rpcRequest, List list, ResponseExtension extension) {
        this.first = target;
        this.second = rpcRequest;
        this.fourth = list;
        this.third = extension;
    }

    @Override
    public final ListenableFuture apply(Object obj) throws Exception {
        ResponseExtension target = (ResponseExtension) first;
        RpcRequest rpcRequest = (RpcRequest) second;
        List list2 = (List) fourth;
        ResponseExtension extension = (ResponseExtension) third;
        ResponseMessage response = (ResponseMessage) obj;
        ResponseSettings responseSettings = response.settings;
        // A response without settings gives the request the default settings, never null.
        if (responseSettings == null) {
            responseSettings = ResponseSettings.DEFAULT_INSTANCE;
        }
        rpcRequest.settings = responseSettings;
        ResponseSettings responseSettings2 = response.settings;
        if (responseSettings2 == null) {
            responseSettings2 = ResponseSettings.DEFAULT_INSTANCE;
        }
        ResponseOptions responseOptions = responseSettings2.options;
        if (responseOptions == null) {
            responseOptions = ResponseOptions.DEFAULT_INSTANCE;
        }
        // The options come from the same settings, again falling back to defaults at each missing
        // level.
        target.initOptions(list2, responseOptions);
        ResponseWrapper responseWrapper = response.wrapper;
        if (responseWrapper == null) {
            responseWrapper = ResponseWrapper.DEFAULT_INSTANCE;
        }
        // Bit 2 of the wrapper's flags marks an error: the error detail, or its default, is
        // thrown, and the extension is never read.
        if ((responseWrapper.flags & 2) != 0) {
            ErrorDetail errorDetail = responseWrapper.error;
            if (errorDetail == null) {
                errorDetail = ErrorDetail.DEFAULT_INSTANCE;
            }
            throw new ProtoException(errorDetail);
        }
        AbstractProto protoSchema = responseWrapper.message;
        if (protoSchema == null) {
            protoSchema = ProtoSchema.DEFAULT_INSTANCE;
        }
        // The schema is initialized with the extension both before the presence check and again
        // before the read.
        protoSchema.initialize(extension);
        // A response whose message lacks the extension throws IllegalStateException with the
        // extension's description.
        if (!protoSchema.extensions.has((ContextKey) extension.extensionKey)) {
            throw new IllegalStateException("Could not find the given extension in the response: " + extension.describe());
        }
        protoSchema.initialize(extension);
        Object value = protoSchema.extensions.get((ContextKey) extension.extensionKey);
        // A missing value is replaced by the extension's default, and setExtension is then
        // skipped; a present value is passed to setExtension first.
        if (value == null) {
            value = extension.defaultValue;
        } else {
            extension.setExtension(value);
        }
        // Both the stored value and the default are cast to GeneratedMessage here.
        return FutureUtils2.immediateFuture((GeneratedMessage) value);
    }
}
