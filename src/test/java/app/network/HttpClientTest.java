/*
 * Runs HttpClient against the catalogue server that Host starts and checks that each outcome
 * reaches the callback on the main thread. The cases are a known movie's body, a plain IOException
 * for a missing page, UnknownHostException for a host that does not resolve and
 * MalformedURLException for a string with no scheme.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.nortalia.hosamazzam.ytsmovies.Host;

import java.io.IOException;
import java.net.UnknownHostException;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class HttpClientTest extends Host {

    /** What reached the callback, and on which thread. */
    private static class Answer implements HttpClient.Callback {
        Object body;
        Exception error;
        boolean onMainThread;

        @Override
        public void onSuccess(Object response) {
            body = response;
            // Recorded inside the callback, so it tells which thread the client posted to.
            onMainThread = Looper.myLooper() == Looper.getMainLooper();
        }

        @Override
        public void onFailure(Exception e) {
            error = e;
            onMainThread = Looper.myLooper() == Looper.getMainLooper();
        }
    }

    private static Answer get(String url) {
        Answer answer = new Answer();
        HttpClient.getInstance(RuntimeEnvironment.getApplication()).get(url, answer);
        // Callbacks are posted to the main looper, so it must be idled before either field can be
        // set.
        runUntil(() -> answer.body != null || answer.error != null);
        assertTrue(answer.onMainThread);
        return answer;
    }

    @Test
    public void deliversTheBodyOrTheFailureOnTheMainThread() {
        assertTrue(((String) get("https://yst.am/api/v2/movie_details.json?movie_id=2").body).contains("Glass Orbit"));
        assertEquals(IOException.class, get("https://yst.am/no/such/page").error.getClass());
        assertEquals(UnknownHostException.class, get("https://offline.example/").error.getClass());
        assertEquals(java.net.MalformedURLException.class, get("nowhere").error.getClass());
    }
}
