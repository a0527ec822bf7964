package app.upload.pipeline;

// Told each time a scheduled upload runs.
public interface UploadListener {
    void onUpload(UploadService service);
}
