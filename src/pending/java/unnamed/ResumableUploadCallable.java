package unnamed;

import java.util.concurrent.Callable;

/**
 * The resumable upload of TaskCallable's default kind: resumes the request's session, or starts
 * one, and tells the request's listener of a success. Nothing builds it (moved from TaskCallable,
 * see README, "Left out").
 */
public final class ResumableUploadCallable implements Callable {
    public final Object target;

    public ResumableUploadCallable(ProfileRequest profileRequest) {
        this.target = profileRequest;
    }

    @Override
    public final Object call() {
        // An existing session is resumed; otherwise a new one is started.
        ProfileRequest request = (ProfileRequest) this.target;
        Outcome result;
        try {
            // Failures are returned as an Outcome, never thrown.
            result = new Outcome(request.session == null ? request.startNew() : request.resume(true));
        } catch (ErrorResult e9) {
            result = new Outcome(e9);
        } catch (Throwable e10) {
            result = new Outcome(new ErrorResult(ErrorCode.UNKNOWN, e10));
        }
        synchronized (request) {
            CircleServiceDescriptors listener = request.listener;
            if (listener != null && result.isSuccess()) {
                listener.applyOptions((RequestTask) this.target);
            }
        }
        return result;
    }
}
