/*
 * Adds nothing to UploadComponent; constructing one counts one more component on its service.
 */
package app.upload.pipeline;

public final class UploadCallbacks extends UploadComponent {
    public UploadCallbacks(UploadService service) {
        super(service);
    }
}
