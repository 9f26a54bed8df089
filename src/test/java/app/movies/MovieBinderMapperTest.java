/*
 * Checks MovieBinderMapper.getDataBinder under Robolectric: an inflated movie layout gets its
 * details binding, and a bare view with no tag throws. A view tagged for another layout throws
 * IllegalArgumentException, and a layout id the mapper does not bind gives null.
 */
package app.movies;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import app.databinding.MovieDetailsLayoutBindingImpl;

import com.nortalia.hosamazzam.ytsmovies.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MovieBinderMapperTest {
    private final MovieBinderMapper mapper = new MovieBinderMapper();

    @Test
    public void bindsOnlyAKnownLayoutWhoseRootHasItsTag() {
        // The test application is wrapped in the app theme so that the layout's themed attributes
        // resolve when it is inflated.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        View movie = LayoutInflater.from(context).inflate(R.layout.movie_activity, null);
        assertTrue(mapper.getDataBinder(null, movie, R.layout.movie_activity) instanceof MovieDetailsLayoutBindingImpl);

        View untagged = new LinearLayout(context);
        assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, untagged, R.layout.movie_activity));
        untagged.setTag("layout/home_activity_0");
        assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, untagged, R.layout.movie_activity));
        // For a layout id the mapper does not handle, null comes back even though the tag is
        // wrong.
        assertNull(mapper.getDataBinder(null, untagged, R.layout.movie_card));
    }
}
