/*
 * Adds nothing to UploadComponent; constructing one counts one more component on its service.
 */
package app.upload.pipeline;

public final class UploadWorker extends UploadComponent {
    public UploadWorker(UploadService service) {
        super(service);
    }
}
