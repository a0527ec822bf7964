/*
 * Adds nothing to UploadComponent; constructing one counts one more component on its service.
 */
package app.upload.pipeline;

public final class UploadScheduler extends UploadComponent {
    public UploadScheduler(UploadService service) {
        super(service);
    }
}
