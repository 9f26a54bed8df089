package app.data.model;

/**
 * Adds one level of nesting around a single YtsMovie; movie is null until assigned.
 */
public class YtsMovieWrapper {

    @b.f.d.u.b_2 ("movie")
    public YtsMovie movie;
}
