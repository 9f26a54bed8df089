/*
 * Lists movies from a JSON API as cards in a grid and lets the user filter them. onCreate wires
 * the views, sizes the columns to the screen and starts the first load; the search form later
 * builds a query string and loads again. loadMovies parses the reply with Gson and calls
 * addMovieCard per movie, which fills the pending movieCard view and appends it to whichever grid
 * the movieGrid field holds at that moment.
 */
package com.nortalia.hosamazzam.ytsmovies;

import android.content.Intent;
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

import androidx.appcompat.app.AppCompatActivity;

import androidx.databinding.DataBindingUtil;
import app.movies.BrowseResponseType;
import app.databinding.BrowseActivityBinding;
import app.movies.dialog.LoadingDialog;
import app.data.model.ApiResponse;
import app.data.model.YtsMovie;
import app.data.model.YtsMovieList;
import app.network.HttpClient;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.gms.ads.AdRequest;

import com.google.gson.Gson;

public class BrowseActivity extends AppCompatActivity {

    public GridLayout movieGrid;
    public TextView moviesCountView;
    /**
     * The next card to fill, inflated in onCreate and again at the end of each addMovieCard so
     * every call gets a view with no parent; adding one view to a parent twice throws
     * IllegalStateException.
     */
    public View movieCard;
    public RelativeLayout searchPanel;
    public LinearLayout scrollLayout;
    public ImageButton searchButton,homeButton;
    public LayoutInflater inflater;
    public HttpClient requestClient;
    public BrowseActivityBinding binding;
    public void addMovieCard(final YtsMovie movie){
        movieCard.setId(movie.movieId);
      final LinearLayout hoverPanel=movieCard.findViewById(R.id.movie_hover_panal);
        final ImageView image=movieCard.findViewById(R.id.movie_img);
        TextView title=movieCard.findViewById(R.id.movie_name);
        TextView year=movieCard.findViewById(R.id.movie_year);
        TextView typeView=movieCard.findViewById(R.id.movie_type);
        TextView rate=movieCard.findViewById(R.id.movie_rate);
        Button viewDetails=movieCard.findViewById(R.id.movie_view_btn);

        Glide.with(BrowseActivity.this)
                .load("https://yst.am" +movie.mediumCoverImage)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.empty_img)
                .into(image);
          title.setText(movie.titleEnglish);
          year.setText(movie.year+"");
          rate.setText(movie.rating+" / 10");
          // Genres join one per line with a trailing newline, e.g. [Action, Drama] gives
          // Action\nDrama\n; an empty list leaves the text blank.
          String type="";
          for (int i=0;i<movie.genres.size();i++){
              type=type+movie.genres.get(i)+"\n";
          }
          typeView.setText(type);
        // The listener keeps this card's own panel and image, not the movieCard field, so it still
        // targets this card after the field is replaced below.
        image.setOnClickListener(new MovieCardClickListener( BrowseActivity.this,hoverPanel ,image));
        movieGrid.addView(movieCard);
        viewDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                System.out.println("hey");
                Intent intent=new Intent(BrowseActivity.this,MovieActivity.class);
                intent.putExtra("film",new Gson().toJson(movie));
                startActivity(intent);
            }
        });
        movieCard=inflater.inflate(R.layout.movie_card,null);

    }
    /**
     * Shows the loading dialog, fetches url and on success adds one card per movie to the current
     * grid without clearing it; each path through both callbacks dismisses the dialog.
     */
    public void loadMovies(String url){
        LoadingDialog.show(getSupportFragmentManager());
        requestClient.get(url, new HttpClient.Callback() {
            @Override
            public void onSuccess(Object response) {
                String res = (String) response;
                try {
                    Gson gson = new Gson();

                    // Any exception while parsing or inside addMovieCard falls to the catch below,
                    // which shows a toast while cards already added stay in the grid.
                    ApiResponse<YtsMovieList> apiResponse = gson.fromJson(res,new BrowseResponseType(this).getType());
                    // A status other than ok and a zero movieCount both show the zero text;
                    // otherwise the text shows the reply's movieCount, which need not equal the
                    // number of cards added from movies.
                    if (apiResponse.status.equals("ok")){
                        if(apiResponse.data.movieCount!=0){
                            moviesCountView.setText(apiResponse.data.movieCount+" YIFY Movies Found");
                            for (YtsMovie movie : apiResponse.data.movies){
                                addMovieCard(movie);
                            }
                        }else {
                            moviesCountView.setText("0 YIFY Movies Found");
                        }
                    }else {
                        moviesCountView.setText("0 YIFY Movies Found");
                    }
                  LoadingDialog.dismissLoading();
                }catch (Exception e){
                    e.printStackTrace();
                    LoadingDialog.dismissLoading();
                    Toast.makeText(BrowseActivity.this, "Sorry!!, Something went wrong please try again", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(Exception e) {
                LoadingDialog.dismissLoading();
                Toast.makeText(BrowseActivity.this, "Sorry!!, Something went wrong please try again", Toast.LENGTH_SHORT).show();
            }
        });
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.browse_activity);
        requestClient=HttpClient.getInstance(BrowseActivity.this);
        AdRequest  adRequest = new AdRequest.Builder().build();
        binding.adView.loadAd(adRequest);
        searchPanel=findViewById(R.id.search_panel_card);
        movieGrid=findViewById(R.id.grid);
         inflater=LayoutInflater.from(BrowseActivity.this);
         movieCard=inflater.inflate(R.layout.movie_card,null);
         scrollLayout=findViewById(R.id.scroll_view_layout);

        moviesCountView=findViewById(R.id.movies_count);

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);

        int height = metrics.heightPixels;
        int width = metrics.widthPixels;
        float density  = getApplicationContext().getResources().getDisplayMetrics().density;
        float dpHeight = height / density;
        float dpWidth  = width / density;
        System.out.println(height+" "+width +"   "+dpHeight+" "+dpWidth);
        // one grid column per 170dp of screen width
        final int columnCount= (int) (dpWidth/170);
        System.out.println("count = "+columnCount);

        movieGrid.setColumnCount(columnCount);

        searchPanel.setVisibility(View.VISIBLE);

        searchButton=findViewById(R.id.search_header_btn);
        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isShown is also false when an ancestor is hidden, and in that case the toggle
                // sets the panel visible rather than gone.
                searchPanel.setVisibility(searchPanel.isShown()?View.GONE:View.VISIBLE);
            }
        });
        searchPanel.setVisibility(View.VISIBLE);

        homeButton=findViewById(R.id.home_header_btn);
        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(BrowseActivity.this,
                        MainActivity.class);
                // Finishing first means this activity does not stay in the back stack under the
                // new MainActivity.
                finish();
                startActivity(intent);
            }
        });

        final Button submitButton=findViewById(R.id.search_btn);
        final EditText searchBox=findViewById(R.id.search_box);
        final Spinner genreBox=findViewById(R.id.genre_box);
        final Spinner ratingBox=findViewById(R.id.rate_box);
        final Spinner qualityBox=findViewById(R.id.quality_box);
        final Spinner orderBox=findViewById(R.id.order_box);
        try {
            // The search_query extra is appended as is, so it must carry its own leading ?; with
            // no extra the base URL loads alone, and if this block throws, a second host is tried
            // without a query.
            String intentQuery = getIntent().getStringExtra("search_query");
            loadMovies("https://yst.am/api/v2/list_movies.json" + (intentQuery == null ? "" : intentQuery));
        }catch (Exception e){
            e.printStackTrace();
            loadMovies("https://yts.lt/api/v2/list_movies.json");
        }
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // E.g. quality 720p, genre All, order rating, rating 5 and text star wars give
                // ?quality=720p&genre=all&sort_by=rating&minimum_rating=5&query_term=star%20wars;
                // only the search text is encoded, and All becomes all for quality and genre only.
                String query="";
                String quality=qualityBox.getSelectedItem().toString();
                String type=genreBox.getSelectedItem().toString();
                if(quality.equals("All")){
                    quality="all";
                }
                if(type.equals("All")){
                    type="all";
                }
                query=query+"?"+"quality="+quality;
                query=query+"&genre="+type;
                query=query+"&sort_by="+orderBox.getSelectedItem().toString();
                query=query+"&minimum_rating="+ratingBox.getSelectedItem().toString();
                query=query+"&query_term="+Uri.encode(searchBox.getText().toString());
                loadMovies("https://yst.am/api/v2/list_movies.json"+query);

                // The grid is replaced, not cleared: the new one copies the old one's layout
                // params and column count, and since addMovieCard reads the movieGrid field when
                // it runs, cards from the load above go into the new grid if they arrive after
                // this swap.
                GridLayout.LayoutParams params = new GridLayout.LayoutParams(movieGrid.getLayoutParams());
                scrollLayout.removeView(movieGrid);
                movieGrid=new GridLayout(getApplicationContext());
                movieGrid.setLayoutParams(params);
                System.out.println("remove ?");
                scrollLayout.invalidate();
                scrollLayout.addView(movieGrid);
                movieGrid.setColumnCount(columnCount);

                movieGrid.setUseDefaultMargins(true);
                scrollLayout.invalidate();

            }
        });


    }
}
