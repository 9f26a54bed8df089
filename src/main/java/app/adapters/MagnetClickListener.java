/*
 * Handles a tap on a torrent card's magnet button by showing the terms dialog; once the terms are
 * accepted, it builds a magnet link for the torrent at the stored position and opens it in a
 * torrent client. If no installed app handles magnet links, an alert offers a store search for
 * torrent clients or a plain dismiss.
 */
package app.adapters;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.movies.dialog.TermsDialog;
import androidx.appcompat.app.AlertDialog;

public class MagnetClickListener implements View.OnClickListener {
    public final TorrentAdapter adapter;
    public final int position;

    public MagnetClickListener(TorrentAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }


    @Override
    public void onClick(View v) {
        TermsDialog.show(this.adapter.fragmentManager);
        // The magnet link is opened only once the terms are accepted
        TermsDialog.listener = new TermsDialog.OnAcceptListener() {
            @Override
            public void onAccept() {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                String hash = MagnetClickListener.this.adapter.torrents.get(position).hash;
                // Example: hash ABC and title My Movie give xt=urn:btih:ABC&dn=My%20Movie,
                // followed by a fixed list of tracker addresses; only the title is encoded.
                intent.setData(Uri.parse("magnet:?xt=urn:btih:" + hash + "&dn=" + Uri.encode(MagnetClickListener.this.adapter.movieTitle) + "&tr=http://track.one:1234/announce&tr=udp://track.two:80&tr=udp://glotorrents.pw:6969/announce&tr=udp://tracker.opentrackr.org:1337/announce&tr=udp://torrent.gresille.org:80/announce&tr=udp://tracker.openbittorrent.com:80&tr=udp://tracker.coppersurfer.tk:6969&tr=udp://tracker.leechers-paradise.org:6969&tr=udp://p4p.arenabg.ch:1337&tr=udp://tracker.internetwarriors.net:1337"));
                // resolveActivity returns null when no installed activity handles the magnet
                // scheme, and that case leads to the alert below.
                if (intent.resolveActivity(MagnetClickListener.this.adapter.activity.getPackageManager()) != null) {
                    MagnetClickListener.this.adapter.activity.startActivity(intent);
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(MagnetClickListener.this.adapter.activity);
                    builder.setCancelable(true);
                    builder.setTitle("Can't use magnet");
                    builder.setMessage("Sorry, you don't have any torrent client's app in your phone");

                    DialogInterface.OnClickListener storeListener = (dialog, which) -> {
                      // Reuses the same view intent, now pointed at a store search instead of the
                      // magnet link.
                      intent.setData(Uri.parse("https://play.google.com/store/search?q=torrent%20client&c=apps"));
                      MagnetClickListener.this.adapter.activity.startActivity(intent);
                      dialog.dismiss();
                    };

                    builder.setPositiveButton("Open Store", storeListener);
                    builder.setNegativeButton("Ok, dismiss", DismissClickListener.instance);
                    builder.create().show();
                }
            }
        };
    }
}
