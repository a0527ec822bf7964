package app.upload.pipeline;

// Runs an upload on the worker and tells the configured listener of it.
public final class UploadDispatcher {
    private final UploadService service;

    public UploadDispatcher(UploadService service) {
        this.service = service;
    }

    public void dispatch() {
        service.runtime.getScheduler().checkOnWorkerThread();
        UploadListener listener = service.runtime.config.listener;
        if (listener != null) {
            listener.onUpload(service);
        }
    }
}
