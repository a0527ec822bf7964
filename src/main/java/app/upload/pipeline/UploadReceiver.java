/*
 * Adds nothing to UploadComponent; constructing one counts one more component on its service.
 */
package app.upload.pipeline;

public final class UploadReceiver extends UploadComponent {
    public UploadReceiver(UploadService service) {
        super(service);
    }
}
