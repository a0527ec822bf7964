/*
 * Bundles what the upload service runs on. Scheduler's single-thread executor runs posted work on
 * one named thread, and checkOnWorkerThread compares the caller with that thread, so the
 * initialize methods and dispatch that call it must be reached through post. Logger levels write
 * space-joined messages to the Android log under one tag. Preferences reads and writes a long kept
 * in a private preferences file opened in the constructor. Config's listener is a plain mutable
 * field that is read each time an upload is dispatched.
 */
package app.upload.pipeline;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

// What the upload service runs on: a worker thread, a logger, stored preferences, a clock and its config.
public final class UploadRuntime {
    public final Config config = new Config();
    public final Clock clock;
    private final Scheduler scheduler = new Scheduler();
    private final Logger logger = new Logger();
    private final Preferences preferences;

    public UploadRuntime(Context context, Clock clock) {
        this.clock = clock;
        // The file name is fixed, so runtimes built on the same app context read and write the
        // same stored first open time.
        this.preferences = new Preferences(context.getSharedPreferences("upload_pipeline", Context.MODE_PRIVATE));
    }

    public Scheduler getScheduler() {
        return scheduler;
    }

    public Logger getLogger() {
        return logger;
    }

    public Preferences getPreferences() {
        return preferences;
    }

    public static final class Config {
        public UploadListener listener;
    }

    public interface Clock {
        long currentTimeMillis();
    }

    public static final class Scheduler {
        private Thread worker;
        /**
         * The thread factory records the thread it creates, and the executor only creates that
         * thread on the first post, so worker stays null until then.
         */
        private final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> worker = new Thread(runnable, "upload-worker"));

        public void post(Runnable runnable) {
            executor.execute(runnable);
        }

        public void checkOnWorkerThread() {
            // Before the first post worker is null and every call throws; after that, only code
            // running on the worker thread passes.
            if (Thread.currentThread() != worker) {
                throw new IllegalStateException("Call expected from the upload worker thread");
            }
        }
    }

    public static final class Logger {
        public final Level error = new Level(Log.ERROR);

        public static final class Level {
            private final int priority;

            Level(int priority) {
                this.priority = priority;
            }

            public void log(String message, Object... values) {
                StringBuilder text = new StringBuilder(message);
                // Each value goes after one space in its string form, so log("sent", 3, null)
                // writes "sent 3 null".
                for (Object value : values) {
                    text.append(' ').append(value);
                }
                Log.println(priority, "UploadPipeline", text.toString());
            }
        }
    }

    public static final class Preferences {
        public final LongPreference firstOpenTime;

        Preferences(SharedPreferences preferences) {
            firstOpenTime = new LongPreference(preferences, "first_open_time");
        }
    }

    public static final class LongPreference {
        private final SharedPreferences preferences;
        private final String key;

        LongPreference(SharedPreferences preferences, String key) {
            this.preferences = preferences;
            this.key = key;
        }

        public long get() {
            // Returns 0 when nothing has been stored under the key yet.
            return preferences.getLong(key, 0L);
        }

        public void set(long value) {
            // apply writes to disk in the background, but get sees the new value at once.
            preferences.edit().putLong(key, value).apply();
        }
    }
}
