package adapters;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import catalog.Category;
import catalog.Video;
import catalog.VideoCatalog;

import java.util.ArrayList;

/**
 * Grid adapter over VideoCatalog.categoryList. The videos for tile i are groupList at index i, so
 * both lists must stay the same length and order.
 */
public class ChessListAdapter extends BaseAdapter {

    public Activity activity;

    public ChessListAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return VideoCatalog.categoryList.size();
    }

    @Override
    public Object getItem(int position) {
        return VideoCatalog.categoryList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    // One tile per category: its icon above its name. Tapping it lists the category's videos.
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused; getView only ever returns TextViews, so the cast holds.
        TextView tile = convertView == null ? new TextView(activity) : (TextView) convertView;
        Category category = VideoCatalog.categoryList.get(position);
        tile.setText(category.name);
        tile.setGravity(Gravity.CENTER);
        // Two lines for every name, so that all tiles are as tall as the grid measures its rows.
        tile.setLines(2);
        tile.setPadding(8, 24, 8, 24);
        tile.setCompoundDrawablesWithIntrinsicBounds(0, category.icon, 0, 0);
        // The listener is set on every bind, so a recycled tile opens the category at its current
        // position.
        tile.setOnClickListener(view -> showVideos(category.name, VideoCatalog.groupList.get(position)));
        return tile;
    }

    // Each row is the title with its free text under it; tapping a row opens the video.
    public void showVideos(String name, ArrayList<Video> videos) {
        String[] rows = new String[videos.size()];
        for (int i = 0; i < rows.length; i++) {
            Video video = videos.get(i);
            // extra must not be null. An empty extra keeps the row to one line, with no trailing
            // newline.
            rows[i] = video.extra.isEmpty() ? video.title : video.title + "\n" + video.extra;
        }
        // which is the row index, and rows were built in the order of videos, so it picks the
        // tapped video.
        new AlertDialog.Builder(activity).setTitle(name).setItems(rows, (dialog, which) ->
                activity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://www.youtube.com/watch?v=" + videos.get(which).id)))).show();
    }
}
