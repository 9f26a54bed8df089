// The host's part in starting the app: Robolectric stands in for the device. Starts the catalogue
// server, launches the launcher activity, SplashActivity, lets the main thread run until Home has
// opened and filled, then prints each of Home's grids and writes target/home.png.
// Run by the README's start command; it is no test and the test command leaves it out.
package stubs;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.GridLayout;
import android.widget.TextView;

import com.nortalia.hosamazzam.ytsmovies.MainActivity;
import com.nortalia.hosamazzam.ytsmovies.R;
import com.nortalia.hosamazzam.ytsmovies.SplashActivity;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        CatalogueServer.start();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = runUntilStarted(splash);
        MainActivity home = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        GridLayout popular = home.findViewById(R.id.grid1);
        GridLayout latest = home.findViewById(R.id.grid2);
        for (int i = 0; i < 600 && (popular.getChildCount() == 0 || latest.getChildCount() == 0); i++) {
            runMainThread();
        }
        for (int i = 0; i < 20; i++) {
            runMainThread();
        }
        print("Popular", popular);
        print("Latest", latest);
        View screen = home.getWindow().getDecorView();
        Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(shot));
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/home.png");
    }

    private static Intent runUntilStarted(SplashActivity splash) throws InterruptedException {
        for (int i = 0; i < 600; i++) {
            runMainThread();
            Intent next = shadowOf(splash).getNextStartedActivity();
            if (next != null) {
                return next;
            }
        }
        throw new IllegalStateException("the splash opened no screen");
    }

    private static void runMainThread() throws InterruptedException {
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    private static void print(String name, GridLayout grid) {
        System.out.println(name + ":");
        for (int i = 0; i < grid.getChildCount(); i++) {
            TextView title = grid.getChildAt(i).findViewById(R.id.movie_name);
            TextView year = grid.getChildAt(i).findViewById(R.id.movie_year);
            System.out.println("  " + title.getText() + " (" + year.getText() + ")");
        }
    }
}
