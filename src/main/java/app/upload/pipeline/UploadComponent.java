package app.upload.pipeline;

// A part of the upload service; each counts itself on the service and again once initialized.
abstract class UploadComponent {
    final UploadService service;

    UploadComponent(UploadService service) {
        this.service = service;
        service.componentCount++;
    }

    public void initialize() {
        service.runtime.getScheduler().checkOnWorkerThread();
        service.initializedCount++;
    }
}
