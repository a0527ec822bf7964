package app.upload.pipeline;

// The upload service: its runtime, its components once UploadStarter has published them, and its storage.
public final class UploadService {
    public final UploadRuntime runtime;
    public UploadComponentInit componentInit;
    public UploadWorker worker;
    public UploadScheduler scheduler;
    public UploadCallbacks callbacks;
    public UploadReceiver receiver;
    public UploadDispatcher dispatcher;
    public int initializedCount;
    public int componentCount;
    public boolean initialized;
    private final Storage storage = new Storage();

    public UploadService(UploadRuntime runtime) {
        this.runtime = runtime;
    }

    public Storage getStorage() {
        return storage;
    }

    // Puts one upload run on the worker.
    public void scheduleUpload() {
        runtime.getScheduler().post(dispatcher::dispatch);
    }

    public final class Storage {
        public boolean initialized;

        public void initialize() {
            runtime.getScheduler().checkOnWorkerThread();
            initialized = true;
        }
    }
}
