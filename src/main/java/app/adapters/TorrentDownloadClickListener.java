/*
 * Forwards a tap on a torrent card's download button to the adapter's listener, passing the url
 * and quality of the torrent at the stored position as they are at tap time.
 */
package app.adapters;

import android.view.View;

public class TorrentDownloadClickListener implements View.OnClickListener {
    public final TorrentAdapter adapter;
    public final int position;

    public TorrentDownloadClickListener(TorrentAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onTorrentAction(this.adapter.torrents.get(position).url, this.adapter.torrents.get(position).quality);
    }
}
