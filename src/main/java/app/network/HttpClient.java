/*
 * A lazily created singleton runs GET requests on a cached thread pool and posts each outcome back
 * through a main-looper Handler. get hands the URL to read on a pool thread and posts exactly one
 * callback, success or failure. read opens the connection and turns any status of 400 or more into
 * an IOException. It then copies the body in 8 KB chunks and decodes it as UTF-8, and it
 * disconnects whether or not it succeeded.
 */
package app.network;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The one client the screens share for their GET requests. Each request runs off the main thread;
 * its answer, the whole body as a String or the failure, is delivered on the main thread.
 */
public class HttpClient {

    public interface Callback {
        /**
         * get always passes the body String here, although the parameter is typed Object.
         */
        void onSuccess(Object response);

        void onFailure(Exception error);
    }

    private static HttpClient instance;

    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * The context is ignored; synchronized keeps two first calls from making two instances.
     */
    public static synchronized HttpClient getInstance(Context context) {
        if (instance == null) {
            instance = new HttpClient();
        }
        return instance;
    }

    /**
     * A bad URL, no connection and an HTTP status of 400 or more all reach onFailure.
     */
    public void get(String url, Callback callback) {
        executor.execute(() -> {
            try {
                String body = read(url);
                mainHandler.post(() -> callback.onSuccess(body));
            } catch (Exception e) {
                mainHandler.post(() -> callback.onFailure(e));
            }
        });
    }

    private static String read(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            int status = connection.getResponseCode();
            // For example, a 404 throws an IOException with the status and URL in its message; any
            // lower status is read as the body.
            if (status >= 400) {
                throw new IOException("HTTP " + status + " from " + url);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                // read returns -1 at end of stream; each chunk is appended as exactly n bytes, so
                // a short final read adds no leftover bytes from the buffer.
                for (int n; (n = in.read(buffer)) != -1; ) {
                    body.write(buffer, 0, n);
                }
                return body.toString("UTF-8");
            }
        } finally {
            connection.disconnect();
        }
    }
}
