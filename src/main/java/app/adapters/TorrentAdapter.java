/*
 * Lists a movie's torrents as cards and routes the taps on their two buttons. Download taps go to
 * the OnTorrentActionListener given to the constructor. Magnet taps go through
 * MagnetClickListener, which needs the activity, fragment manager and movie title held here. Both
 * listeners keep only the position from bind time and read the torrent from torrents when tapped.
 */
package app.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.data.model.DownloadStatus;
import app.data.model.YtsTorrent;

import com.nortalia.hosamazzam.ytsmovies.R;

import java.util.List;

/**
 * One card per torrent, showing quality, type and size. Two saved settings flags decide whether the
 * download and magnet buttons are shown.
 */
public class TorrentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Encoded into the dn part of each magnet link.
     */
    public String movieTitle;
    public Activity activity;
    /**
     * Used by MagnetClickListener to show the terms dialog.
     */
    public FragmentManager fragmentManager;
    public OnTorrentActionListener listener;
    public List<YtsTorrent> torrents;

    /**
     * Keeps the given list itself rather than a copy, so later changes to it show up once the
     * adapter is notified.
     */
    public TorrentAdapter(Activity activity, FragmentManager fragmentManager, List<YtsTorrent> torrents, String movieTitle, OnTorrentActionListener listener) {
        this.activity = activity;
        this.torrents = torrents;
        this.movieTitle = movieTitle;
        this.listener = listener;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new TorrentViewHolder(LayoutInflater.from(activity).inflate(R.layout.torrent_card, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        TorrentViewHolder holder = (TorrentViewHolder) viewHolder;
        // Example: quality 720p and type bluray show as "720p bluray".
        holder.typeText.setText(this.torrents.get(position).quality + " " + this.torrents.get(position).type);
        holder.sizeText.setText(this.torrents.get(position).size);
        if (DownloadStatus.load(this.activity).download) {
            holder.downloadButton.setVisibility(View.VISIBLE);
        }

        if (DownloadStatus.load(this.activity).magnet) {
            holder.magnetButton.setVisibility(View.VISIBLE);
        }

            // Listeners are attached whether or not the buttons are shown, and each one keeps this
            // bind's position.
            holder.downloadButton.setOnClickListener(new TorrentDownloadClickListener(this, position));

            holder.magnetButton.setOnClickListener(new MagnetClickListener(this, position));
    }


    @Override
    public int getItemCount() {
        return torrents.size();
    }

    /**
     * Looks up the card's four views once, so a bind only sets text, visibility and listeners.
     */
    public class TorrentViewHolder extends RecyclerView.ViewHolder {
        public View downloadButton;
        public View magnetButton;
        public TextView sizeText;
        public TextView typeText;

        public TorrentViewHolder(View view) {
            super(view);
            typeText = view.findViewById(R.id.type_txt);
            sizeText = view.findViewById(R.id.size_txt);
            downloadButton = view.findViewById(R.id.download_btn);
            magnetButton = view.findViewById(R.id.magnet_btn);
        }
    }

    public interface OnTorrentActionListener {
        /**
         * Called with the torrent's url and quality when its download button is tapped.
         */
        void onTorrentAction(String url, String quality);
    }
}
