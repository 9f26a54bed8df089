/*
 * Builds the home screen: two grids of movie cards, filled from two separate HTTP feeds, with a
 * column count that follows the screen width in dp. It also sets up a toggleable search panel,
 * header buttons that open BrowseActivity, banner and interstitial ads, and a rate prompt that
 * counts launches. Each card is made by addMovieCard from the shared movieCard field, which always
 * holds the next unattached inflated card, so onCreate must inflate the first one before any feed
 * callback can call addMovieCard. Tapping a card's view button serializes its YtsMovie with Gson
 * and passes it to MovieActivity under "film". A loading dialog shown in onCreate is dismissed
 * from each feed callback, whether it succeeds, fails to parse or fails to load.
 */
package com.nortalia.hosamazzam.ytsmovies;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.network.HttpClient;
import app.movies.FeaturedMoviesType;
import app.movies.MoviesPageType;
import app.databinding.HomeActivityBinding;
import app.movies.dialog.DismissListener;
import app.movies.dialog.DontShowAgainListener;
import app.movies.dialog.LoadingDialog;
import app.movies.dialog.RateAppClickListener;
import app.data.model.ApiResponse;
import app.data.model.YtsMovie;
import app.data.model.YtsMovieList;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import com.google.gson.Gson;

import java.util.List;

public class MainActivity extends AppCompatActivity {

    public GridLayout firstGrid , secondGrid ;
    public LayoutInflater inflater;
    /**
     * Holds the card view that the next addMovieCard call fills and attaches. It is replaced by a
     * fresh inflation after each attach, so the same view is never added to a grid twice.
     */
    public View movieCard;
    /**
     * Replaced by a new instance after each show in onBackPressed, so the next back press can show
     * a freshly loaded ad.
     */
    public InterstitialAd interstitialAd;
    public HttpClient httpClient;
    public RelativeLayout searchPanel;
    public ImageButton searchHeaderButton , browseHeaderButton ;
    public HomeActivityBinding binding ;
    /**
     * Fills the pending movieCard with one movie's cover, title, year, rating and genres, wires
     * its two click handlers, adds it to the given grid, and then inflates a new card for the next
     * call. The feed callbacks in onCreate call it once per movie, and the grid argument decides
     * which section the card lands in.
     */
    public void addMovieCard(final YtsMovie movie , GridLayout grid){

        movieCard.setId(movie.movieId);
        final LinearLayout hoverPanel = movieCard.findViewById(R.id.movie_hover_panal);
        final ImageView movieImg = movieCard.findViewById(R.id.movie_img);
        final TextView movieName = movieCard.findViewById(R.id.movie_name);
        final TextView movieYear = movieCard.findViewById(R.id.movie_year);
        final TextView movieType = movieCard.findViewById(R.id.movie_type);
        final TextView movieRate = movieCard.findViewById(R.id.movie_rate);
        final Button viewButton = movieCard.findViewById(R.id.movie_view_btn);
        // The movie's cover path is appended to the site host. Glide caches images on disk with
        // the ALL strategy and shows empty_img until loading ends.
        Glide.with(this).load("https://yst.am" + movie.mediumCoverImage)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.empty_img)
                .into(movieImg);
        movieName.setText(movie.titleEnglish);
        movieYear.setText("" + movie.year);
        movieRate.setText(movie.rating + " / 10");
        // Each genre is followed by a newline, so ["Action","Drama"] becomes "Action\nDrama\n":
        // one genre per line with a trailing break. An empty list gives an empty label.
        String types = "";
        for (int i = 0; i < movie.genres.size(); i++)
            types = types + movie.genres.get(i) + "\n";
        movieType.setText(types);

        // A tap on the cover shows the hover panel with a green border for 3000 ms, then restores
        // the white border and hides the panel. Repeated taps each post their own delayed reset.
        movieImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                System.out.println("lool");
                hoverPanel.setVisibility(View.VISIBLE);
                movieImg.setBackground(getDrawable(R.drawable.green_border));
                hoverPanel.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        movieImg.setBackground(getDrawable(R.drawable.white_border));

                        hoverPanel.setVisibility(View.GONE);
                    }
                },3000);
            }
        });

        grid.addView(movieCard);
        viewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                System.out.println("hey");
                Intent intent = new Intent(MainActivity.this , MovieActivity.class);
                Gson gson = new Gson();
                // The whole YtsMovie is sent as JSON under "film"; MovieActivity reads this key
                // and parses it back with Gson.
                intent.putExtra("film" , gson.toJson(movie));
                startActivity(intent);
            }
        });
        // Inflated without a parent so it can later be added to either grid; this card is used
        // only by the next addMovieCard call.
        movieCard = inflater.inflate(R.layout.movie_card, null);

    }

    /**
     * When an interstitial is loaded, it is shown and a new one is requested at once. In every
     * case the default back handling still runs afterwards.
     */
    @Override
    public void onBackPressed() {
        if (interstitialAd.isLoaded()) {
            // ad is ready
            interstitialAd.show();
            // reinitialize it
            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId("YOUR_HOME_INTERSTITIAL_AD_UNIT_ID");
            AdRequest adRequest = new AdRequest.Builder().build();
            interstitialAd.loadAd(adRequest);
        }  super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding =
                DataBindingUtil.setContentView(this, R.layout.home_activity);
        httpClient = HttpClient.getInstance(this);

        AdRequest adRequest = new AdRequest.Builder().build();
        binding.adView.loadAd(adRequest);
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("YOUR_HOME_INTERSTITIAL_AD_UNIT_ID");
        adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);

        searchPanel = findViewById(R.id.search_panel_card);
        firstGrid = findViewById(R.id.grid1);
        secondGrid = findViewById(R.id.grid2);
        inflater = LayoutInflater.from(this);
        // The first pending card must exist before either feed callback calls addMovieCard.
        movieCard = inflater.inflate(R.layout.movie_card, null);
        int count ;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;
        int width = displayMetrics.widthPixels;
        float density =  getApplicationContext().getResources().getDisplayMetrics().density;
        // Pixel size divided by density gives dp; for example, 1080 px at density 2.625 is about
        // 411 dp wide.
        float dpHeight = height/density ;
        float dpWidth= width/density ;

        System.out.println(height +" "+width+"   "+dpHeight+" "+dpWidth);
        // One column per full 170 dp, truncated: 411 dp / 170 = 2.42 gives 2 columns in both
        // grids.
        count = ((int) (dpWidth / 170));
        System.out.println("count = "+count);
        firstGrid.setColumnCount(count);
        secondGrid.setColumnCount(count);
        searchHeaderButton=findViewById(R.id.search_header_btn);
        searchHeaderButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isShown is false if the panel or any ancestor is not visible, and in that case
                // the panel is set VISIBLE; otherwise it is hidden.
                if(!searchPanel.isShown()) searchPanel.setVisibility(View.VISIBLE);
                else searchPanel.setVisibility(View.GONE);
            }
        });
        browseHeaderButton=findViewById(R.id.browse_header_btn);
        browseHeaderButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this , BrowseActivity.class);
                startActivity(intent);
            }
        });

        findViewById(R.id.all_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this , BrowseActivity.class);
                startActivity(intent);
            }
        });
        Button searchBtn = findViewById(R.id.search_btn);
        EditText searchBox = findViewById(R.id.search_box);
        Spinner genreBox = findViewById(R.id.genre_box);
        Spinner rateBox = findViewById(R.id.rate_box);
        Spinner qualityBox = findViewById(R.id.quality_box);
        Spinner orderBox = findViewById(R.id.order_box);
        searchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String quality = qualityBox.getSelectedItem().toString();
                String genre = genreBox.getSelectedItem().toString();
                quality=quality.equals("All")?"all":quality;
                genre = genre.equals("All") ? "all" : genre;
                // Builds a query string starting with "?" that BrowseActivity receives as
                // "search_query". "All" for genre or quality becomes "all". The other spinner
                // values are inserted as they stand; only the typed text is URL-encoded.
                String url = "?quality="+quality +"&genre="+genre;
                url = url+"&sort_by="+orderBox.getSelectedItem().toString();
                url = url+"&minimum_rating="+rateBox.getSelectedItem().toString();
                url = url+"&query_term="+Uri.encode(searchBox.getText().toString());
                Intent intent = new Intent(MainActivity.this , BrowseActivity.class);
                intent.putExtra("search_query" , url);
                startActivity(intent);
            }
        });
        // Shown before both requests start; every callback path below dismisses it.
        LoadingDialog.show(getSupportFragmentManager());

        SharedPreferences appPreferences;
        SharedPreferences.Editor editor;




        // Rate-prompt state lives in the "apprater" preferences: a "dontshowagain" flag, a launch
        // counter and the first launch time in ms.
        appPreferences = this.getSharedPreferences("apprater", Context.MODE_PRIVATE);

        // Once "dontshowagain" is true, launches are no longer counted and the prompt is never
        // built.
        if(!appPreferences.getBoolean("dontshowagain", false)) {

            editor = appPreferences.edit();

            // Counts this launch, so the stored value includes the current one.
            long launch_count = appPreferences.getLong("launch_count", 0) + 1;
            editor.putLong("launch_count", launch_count);

            // 0 means no first launch has been recorded yet, so the current time is stored once
            // and kept on later launches.
            Long date_firstLaunch = appPreferences.getLong("date_firstlaunch", 0);
            if(date_firstLaunch == 0) {
                date_firstLaunch = System.currentTimeMillis();
                editor.putLong("date_firstlaunch", date_firstLaunch);
            }

            // The prompt needs at least 3 counted launches and 86,400,000 ms (one day) since the
            // first launch. For example, a third launch 2 hours after the first shows nothing,
            // while a fourth launch 25 hours after the first shows it.
            if(launch_count >= 3) {
                if(System.currentTimeMillis() >= date_firstLaunch + (1000 * 60 * 60 * 24)) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setCancelable(true);
                    builder.setTitle("Rate our app");
                    builder.setMessage("If you enjoy using Y Movies, please take a moment to rate it. Thanks for your support!");

                    // The rate listener and the "No, Thanks" listener both receive this same
                    // editor.
                    RateAppClickListener listener = new RateAppClickListener(this,editor);
                    builder.setPositiveButton("Rate APP", listener);

                    DontShowAgainListener dontShowAgainListener= new DontShowAgainListener(editor);
                    builder.setNegativeButton("No, Thanks", dontShowAgainListener);

                    DismissListener dismissListener= new DismissListener();
                    builder.setNeutralButton("Remind me later", dismissListener);

                    AlertDialog myAlertDialog = builder.create();
                    myAlertDialog.show();
                }
            }

            // commit writes the new count and first launch time synchronously. It runs right after
            // the dialog is shown, before any dialog button can be pressed.
            editor.commit();
        }
        // First feed: every movie in the response is added to firstGrid. A status other than "ok"
        // or a zero movieCount adds nothing but still dismisses the dialog. A parse error, or any
        // exception thrown while adding cards, lands in the catch and shows a toast.
        httpClient.get("https://movies-catalog.example/yts/popular.json", new HttpClient.Callback() {
            @Override
            public void onSuccess(Object response) {
                String strResp = (String) response;
                try {
                    ApiResponse<YtsMovieList> apiResponse = new Gson().fromJson(strResp, new MoviesPageType(this).getType());
                    if(apiResponse.status.equals("ok") && apiResponse.data.movieCount!=0)
                        for (final YtsMovie movie : apiResponse.data.movies)
                            addMovieCard(movie,firstGrid);
                    LoadingDialog.dismissLoading();
                } catch (Exception e) {
                    e.printStackTrace();
                    LoadingDialog.dismissLoading();
                    Toast.makeText(MainActivity.this, "Sorry!!, Something went wrong please try again", Toast.LENGTH_SHORT).show();

                }
            }

            @Override
            public void onFailure(Exception error) {
                error.printStackTrace();
                LoadingDialog.dismissLoading();
                Toast.makeText(MainActivity.this, "Sorry!!, Something went wrong please try again", Toast.LENGTH_SHORT).show();

            }
        });
        // Second feed: only the first 8 movies at most go to secondGrid, with the same status,
        // count and error handling as the first feed.
        httpClient.get("https://yst.am/api/v2/list_movies.json", new HttpClient.Callback() {
            @Override
            public void onSuccess(Object response) {
                String strResp = (String) response;
                try {
                    ApiResponse<YtsMovieList> ytsResponse = new Gson().fromJson(strResp, new FeaturedMoviesType(this).getType());
                    if(ytsResponse.status.equals("ok") && ytsResponse.data.movieCount!=0){
                        List<YtsMovie> ytsMovies = ytsResponse.data.movies;
                        // Math.min bounds the loop: a list of 20 adds indexes 0 to 7, and a list
                        // of 5 adds all 5.
                        for (int i = 0; i < Math.min(8,ytsMovies.size()); i++) {
                            final YtsMovie movie = ytsMovies.get(i);
                            addMovieCard(movie,secondGrid);
                        }
                    }
                    LoadingDialog.dismissLoading();
                }  catch (Exception e) {
                    e.printStackTrace();
                    LoadingDialog.dismissLoading();
                    Toast.makeText(MainActivity.this, "Sorry!!, Something went wrong please try again", Toast.LENGTH_SHORT).show();

                }
            }

            @Override
            public void onFailure(Exception error) {
                error.printStackTrace();
                LoadingDialog.dismissLoading();
                Toast.makeText(MainActivity.this, "Sorry!!, Something went wrong please try again", Toast.LENGTH_SHORT).show();

            }
        });
    }


    /**
     * The banner ad follows the activity lifecycle: paused before super.onPause, resumed after
     * super.onResume, and destroyed before super.onDestroy.
     */
    @Override
    public void onPause() {
        if (binding.adView != null) {
            binding.adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (binding.adView != null) {
            binding.adView.resume();
        }
    }

    /** Called before the activity is destroyed. */
    @Override
    public void onDestroy() {
        if (binding.adView != null) {
            binding.adView.destroy();
        }
        super.onDestroy();
    }
}
