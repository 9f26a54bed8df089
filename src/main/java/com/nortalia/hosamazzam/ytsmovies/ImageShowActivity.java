/*
 * Shows a swipeable pager of images whose paths arrive in the launching intent, opened at a given
 * position, with a close button and an interstitial ad offered on back. onCreate reads the extras,
 * builds ImagePagerAdapter over the path list and starts loading the ad; onBackPressed shows the
 * ad if it has finished loading and then leaves as usual.
 */
package com.nortalia.hosamazzam.ytsmovies;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.movies.PosterImageTarget;

import com.bumptech.glide.Glide;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

public class ImageShowActivity extends AppCompatActivity {

    public int startPosition=0;
    public ViewPager imagePager;
    public List<String> imageUrls=new ArrayList<>();
    public InterstitialAd interstitialAd;
    public ImageView closeButton;
    @Override
    public void onBackPressed() {
        // The ad is shown only if loaded; a shown ad is replaced by a new instance that starts
        // loading at once, and super.onBackPressed runs in both cases, so back never waits on the
        // ad.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId("YOUR_AD_UNIT_ID");
            interstitialAd.loadAd(new AdRequest.Builder().build());
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_show);
        imagePager=findViewById(R.id.image_imv);
        closeButton=findViewById(R.id.close_btn);
        // The intent must carry extras: pos defaults to 0, while images has no default and
        // getCount reads its size.
        startPosition=getIntent().getExtras().getInt("pos",0);
        imageUrls=getIntent().getExtras().getStringArrayList("images");
        imagePager.setAdapter(new ImagePagerAdapter(ImageShowActivity.this,imageUrls));
        imagePager.setCurrentItem(startPosition);
        closeButton.setOnClickListener(view -> finish());

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("YOUR_AD_UNIT_ID");
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }


    /**
     * Each page's view is also the key object handed back to the ViewPager, which is why
     * isViewFromObject compares by identity and destroyItem removes the object as a view.
     */
    public class ImagePagerAdapter extends PagerAdapter {
        public LayoutInflater inflater;
        public Activity activity;
        public List<String> images;

        public ImagePagerAdapter(Activity activity1, List<String> urls) {
            this.activity = activity1;
            this.images = urls;
            this.inflater = LayoutInflater.from(activity1);
        }

        /**
         * Each page shows one image of the list, its path relative to the site's host as in
         * GalleryAdapter.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View page = inflater.inflate(R.layout.gallery_card, container, false);
            Glide.with(activity).load("https://yst.am" + images.get(position))
                    .into(new PosterImageTarget(this, page.findViewById(R.id.image), page.findViewById(R.id.progress_bar)));
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
