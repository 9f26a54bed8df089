package app.data.model;

import java.util.List;

/**
 * movies is kept apart from the count fields; its size need not equal limit or movieCount.
 */
public class YtsMovieList {

    @b.f.d.u.b_2("movies")
    public List<YtsMovie> movies;

    @b.f.d.u.b_2("page_number")
    public int pageNumber;

    @b.f.d.u.b_2("limit")
    public int limit;

    @b.f.d.u.b_2("movie_count")
    public int movieCount;
}
