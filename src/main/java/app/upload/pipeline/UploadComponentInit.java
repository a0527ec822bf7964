/*
 * Adds nothing to UploadComponent; constructing one counts one more component on its service.
 */
package app.upload.pipeline;

public final class UploadComponentInit extends UploadComponent {
    public UploadComponentInit(UploadService service) {
        super(service);
    }
}
