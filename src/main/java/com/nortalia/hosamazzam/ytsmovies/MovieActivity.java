/*
 * Shows one movie's details. The YtsMovie arrives as Gson JSON in the "film" extra, its movie id
 * drives a details request whose callback object is given this activity, and loadMovieDetails
 * fills the cover, texts, screenshot gallery and horizontal torrent list. A torrent choice comes
 * back through onTorrentAction, which stores the path and quality, checks the storage write
 * permission on Android 6.0 and later, and either starts the download or asks for permission with
 * request code 123. onRequestPermissionsResult then resumes with the stored values. Downloads go
 * to the system DownloadManager only when the terms dialog's listener runs.
 */
package com.nortalia.hosamazzam.ytsmovies;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.network.HttpClient;
import app.movies.MovieDetailsCallback;
import app.adapters.GalleryAdapter;
import app.adapters.TorrentAdapter;
import app.databinding.MovieDetailsLayoutBinding;
import app.movies.dialog.LoadingDialog;
import app.movies.dialog.TermsDialog;
import app.data.model.DownloadStatus;
import app.data.model.YtsMovie;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import com.google.gson.Gson;

import java.util.Arrays;
import java.util.List;

public class MovieActivity extends AppCompatActivity implements TorrentAdapter.OnTorrentActionListener{

    public GridLayout grid;
    public HttpClient httpClient;
    public YtsMovie movie;
    public InterstitialAd interstitialAd;
    public RelativeLayout searchPanel;
    public ImageButton searchHeaderButton , browseHeaderButton , homeHeaderButton;
    public MovieDetailsLayoutBinding binding ;

    /**
     * The last torrent path chosen in onTorrentAction, kept so the download can resume after the
     * permission prompt. The site host is prepended before use.
     */
    public String moviePath = "";
    /**
     * The quality of the last chosen torrent, combined with the movie slug to form the file name.
     */
    public String quality = "";
    public LinearLayout torrentHolder ;

    /**
     * Builds a DownloadManager request for the torrent URL, saved in the public Downloads folder
     * as slug-quality.torrent, with a notification that stays after completion. The request is
     * enqueued only when TermsDialog invokes its static listener; the dialog is shown first and
     * the listener is set right after. If no download service is returned, only a toast is shown.
     */
    public void startTorrentDownload(String torrentPath , String fileName , String quality){
        Uri uri = Uri.parse(torrentPath);
        DownloadManager manager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);

        DownloadManager.Request request = new DownloadManager.Request(uri);
        // For slug "some-movie-2010" and quality "720p", both the title and the file name are
        // "some-movie-2010-720p.torrent".
        request.setTitle(fileName+"-"+quality+".torrent");
        request.setDescription("Downloading...");
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName+"-"+quality+".torrent");
        request.allowScanningByMediaScanner();
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        if (manager != null) {
            TermsDialog.show(getSupportFragmentManager());
            // TermsDialog.listener is a static field, so each call replaces the action that the
            // dialog will run.
            TermsDialog.listener = ()-> manager.enqueue(request);
        } else {
            Toast.makeText(this, "Sorry!!, Something went wrong please try again", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackPressed() {
        // As on the home screen, a loaded interstitial is shown and replaced by a newly requested
        // one, and the default back handling always runs afterwards.
        if (interstitialAd.isLoaded()) {
            // ad is ready
            interstitialAd.show();
            // reinitialize it
            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId("YOUR_MOVIE_INTERSTITIAL_AD_UNIT_ID");
            AdRequest adRequest = new AdRequest.Builder().build();
            interstitialAd.loadAd(adRequest);
        }  super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.movie_activity);
        httpClient = HttpClient.getInstance(this);

        AdRequest adRequest = new AdRequest.Builder().build();
        binding.adView.loadAd(adRequest);
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("YOUR_MOVIE_INTERSTITIAL_AD_UNIT_ID");
        adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
        grid = findViewById(R.id.grid);
        searchPanel = findViewById(R.id.search_panel_card);
        int count ;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;
        int width = displayMetrics.widthPixels;
        float density =  getApplicationContext().getResources().getDisplayMetrics().density;
        float dpHeight = height/density ;
        float dpWidth= width/density ;

        System.out.println(height +" "+width+"   "+dpHeight+" "+dpWidth);
        // One column per full 160 dp: a 360 dp wide screen gives 2 columns, and a 300 dp screen
        // gives 1.
        count = ((int) (dpWidth / 160));
        System.out.println("count = "+count);
        grid.setColumnCount(count);
        // MainActivity puts the movie here as JSON. The parsed object is kept in the movie field,
        // which loadMovieDetails also reads for screenshots, torrents and the slug.
        String movieData = getIntent().getStringExtra("film");
        movie = new Gson().fromJson(movieData, YtsMovie.class);
        int movieId = movie.movieId;

        LoadingDialog.show(getSupportFragmentManager());
        // The request uses the id of the passed movie and asks for images, cast and ratings
        // through query flags.
        httpClient.get("https://yst.am/api/v2/movie_details.json?movie_id="+movieId+"&with_images=true&with_cast=true&with_rt_ratings=True"
                ,new MovieDetailsCallback(this));
        // Fewer than 2 columns (under 320 dp wide in the current orientation) forces landscape.
        if(count<2) setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        searchHeaderButton=findViewById(R.id.search_header_btn);
        searchHeaderButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!searchPanel.isShown()) searchPanel.setVisibility(View.VISIBLE);
                else searchPanel.setVisibility(View.GONE);
            }
        });
        Button searchBtn = findViewById(R.id.search_btn);
        EditText searchBox = findViewById(R.id.search_box);
        Spinner genreBox = findViewById(R.id.genre_box);
        Spinner rateBox = findViewById(R.id.rate_box);
        Spinner qualityBox = findViewById(R.id.quality_box);
        Spinner orderBox = findViewById(R.id.order_box);
        torrentHolder = findViewById(R.id.torrentHolder);
        searchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String quality = qualityBox.getSelectedItem().toString();
                String genre = genreBox.getSelectedItem().toString();
                quality=quality.equals("All")?"all":quality;
                genre = genre.equals("All") ? "all" : genre;
                String url = "?quality="+quality +"&genre="+genre;
                url = url+"&sort_by="+orderBox.getSelectedItem().toString();
                url = url+"&minimum_rating="+rateBox.getSelectedItem().toString();
                url = url+"&query_term="+Uri.encode(searchBox.getText().toString());
                Intent intent = new Intent(MovieActivity.this , BrowseActivity.class);
                intent.putExtra("search_query" , url);
                startActivity(intent);
            }
        });

        // Both this button and the home button call finish() before starting their target, which
        // removes this screen from the back stack; the search button leaves it in place.
        browseHeaderButton=findViewById(R.id.browse_header_btn);
        browseHeaderButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MovieActivity.this , BrowseActivity.class);
                finish();
                startActivity(intent);
            }
        });
        homeHeaderButton=findViewById(R.id.home_header_btn);
        homeHeaderButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MovieActivity.this , MainActivity.class);
                finish();
                startActivity(intent);
            }
        });

        // The torrent section is made visible only when the stored DownloadStatus torrent flag is
        // true; otherwise it keeps its layout visibility.
        if(DownloadStatus.load(this).torrent) torrentHolder.setVisibility(View.VISIBLE);

    }

    /**
     * Only request code 123, issued by onTorrentAction, is handled. A grant retries the download
     * with the path and quality stored before the prompt; a denial or an empty result shows a
     * toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 123: {

                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startTorrentDownload("https://yst.am" + moviePath, movie.slug, quality);

                } else {

                    Toast.makeText(MovieActivity.this, "Permission denied, Download canceled", Toast.LENGTH_LONG).show();

                }
                return;
            }

        }
    }
    /**
     * Fills the detail views. Texts, cover, trailer and subtitle link come from the movie
     * argument, while screenshots, torrents and the slug come from the movie field set in
     * onCreate, so the two sources differ whenever the argument is another object.
     */
    public void loadMovieDetails(YtsMovie movie){
        RecyclerView galleryList = findViewById(R.id.screen_list);
        galleryList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Each missing screenshot becomes "", so the gallery list always has exactly three
        // entries.
        String[] shots = {this.movie.largeScreenshotImage1 == null ? "" : this.movie.largeScreenshotImage1, this.movie.largeScreenshotImage2 == null ? "" : this.movie.largeScreenshotImage2, this.movie.largeScreenshotImage3 == null ? "" : this.movie.largeScreenshotImage3};

        List<String> gallery = Arrays.asList(shots);
        galleryList.setAdapter(new GalleryAdapter(this,gallery));

        RecyclerView torrentList = findViewById(R.id.torrent_list);
        torrentList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The adapter gets this activity as its action listener, which is how onTorrentAction is
        // reached.
        torrentList.setAdapter(new TorrentAdapter(this,getSupportFragmentManager(),this.movie.torrents,this.movie.slug,this));

        final ImageView movieImg = findViewById(R.id.movie_img);
        final TextView movieName = findViewById(R.id.movie_name);
        final TextView movieYear = findViewById(R.id.movie_year);
        final TextView movieType = findViewById(R.id.movie_type);
        final TextView movieRate = findViewById(R.id.imdb_rate);
        final TextView like = findViewById(R.id.like_count);
        final TextView dec = findViewById(R.id.movie_dec);
        final Button trailerBtn = findViewById(R.id.trailer_btn);
        final TextView subtitle = findViewById(R.id.subtitle);

        Glide.with(this).load("https://yst.am" + movie.mediumCoverImage)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.empty_img)
                .into(movieImg);
        movieName.setText(movie.titleEnglish);

        movieYear.setText(""+movie.year);
        movieRate.setText(movie.rating + " / 10");
        like.setText(movie.likeCount+" - Likes");
        dec.setText(movie.descriptionFull);
        subtitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the subtitle page for the movie's IMDb code in whatever app handles
                // ACTION_VIEW for that URL.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.yifysubtitles.com/movie-imdb/" + movie.imdbCode));
                startActivity(browserIntent);
            }
        });

        String types = "";
        for (int i = 0; i < movie.genres.size(); i++)
            types = types + movie.genres.get(i) + " / ";
        // Genres are joined with " / " and the final separator is cut: ["Action","Crime"] gives
        // "Action / Crime / " and then "Action / Crime". An empty list gives an empty label.
        movieType.setText(types.isEmpty() ? "" : types.substring(0, types.length() - 3));
       String trailerId =  movie.trailerYoutubeId;

        trailerBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                System.out.println("hey");
                Intent intent = new Intent(MovieActivity.this , VideoActivity.class);
                intent.putExtra("yt_id" , trailerId);
                startActivity(intent);
            }
        });

        // The trailer button is made visible only for a non-null, non-empty YouTube id, which its
        // click handler passes as "yt_id" to VideoActivity.
        if (trailerId != null && !trailerId.isEmpty())
            trailerBtn.setVisibility(View.VISIBLE);
    }

    /**
     * Called from the torrent list. Before Android 6.0, storage permission is granted at install
     * time, so the download starts at once.
     */
    @Override
    public void onTorrentAction(String moviePath, String quality) {
        this.moviePath = moviePath;
        this.quality = quality;

        // On Android 6.0 and later, a missing write permission triggers the prompt, and the
        // download waits for onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 123);
            } else
                startTorrentDownload("https://yst.am" + moviePath, movie.slug, quality);


        } else
            startTorrentDownload("https://yst.am" + moviePath, movie.slug, quality);

    }

    /** Called when leaving the activity */
    @Override
    public void onPause() {
        // The banner ad follows the activity lifecycle: paused here before super.onPause, resumed
        // after super.onResume, and destroyed before super.onDestroy.
        if (binding.adView != null) {
            binding.adView.pause();
        }
        super.onPause();
    }

    /** Called when returning to the activity */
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
