/*
 * Runs upload startup on the worker thread. It builds each pipeline component against the shared
 * UploadService, initializes it and stores it on the service. It then logs a shortfall between
 * initialized and expected components, marks the service initialized, prepares storage and
 * schedules an upload.
 */
package app.upload.pipeline;

// Runnable that initializes the upload components and then starts uploading.
public final class UploadStarter implements Runnable {
    public final UploadService uploadService;
    public final UploadListener listener;

    public UploadStarter(UploadService uploadService, UploadListener uploadListener) {
        this.uploadService = uploadService;
        this.listener = uploadListener;
    }

    @Override
    public void run() {
        UploadService service = uploadService;
        // The worker-thread check runs before any component is constructed or published.
        service.runtime.getScheduler().checkOnWorkerThread();
        // Each component is initialized before it is published on the service.
        UploadComponentInit componentInit = new UploadComponentInit(service);
        componentInit.initialize();
        service.componentInit = componentInit;
        // The listener is set on the runtime config after component init and before the worker is
        // built.
        service.runtime.config.listener = listener;
        UploadWorker worker = new UploadWorker(service);
        worker.initialize();
        service.worker = worker;
        UploadScheduler scheduler = new UploadScheduler(service);
        scheduler.initialize();
        service.scheduler = scheduler;
        UploadCallbacks callbacks = new UploadCallbacks(service);
        callbacks.initialize();
        service.callbacks = callbacks;
        UploadReceiver receiver = new UploadReceiver(service);
        receiver.initialize();
        service.receiver = receiver;
        // Unlike the other components, the dispatcher is stored without an initialize call.
        service.dispatcher = new UploadDispatcher(service);

        // A mismatch is only logged, so startup continues and the service is still marked
        // initialized.
        if (service.initializedCount != service.componentCount) {
            service.runtime.getLogger().error.log("Not all upload components initialized", service.initializedCount, service.componentCount);
        }

        service.initialized = true;

        service.runtime.getScheduler().checkOnWorkerThread();
        service.getStorage().initialize();
        // Record the first open time once.
        if (service.runtime.getPreferences().firstOpenTime.get() == 0L) {
            service.runtime.getPreferences().firstOpenTime.set(service.runtime.clock.currentTimeMillis());
        }
        // Scheduling comes last, after storage has been initialized.
        service.scheduleUpload();
    }
}
