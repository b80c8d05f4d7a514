/*
 * Shows the videos the media store holds under the app's output folder in a two-column grid,
 * newest first, with a banner ad above it. onCreate first broadcasts a media-mounted intent for
 * that folder, then loads the layout and the ad. It then calls findViews, loadVideoList,
 * setupRecycler and setupCreateButton in that order, because the adapter is built from the list
 * the query fills. When the list is empty the grid shows its empty view, and that same view is the
 * button that opens the photo picker.
 */
package com.Video.Status.Master.Photo.Video.Status.Maker.app.activity;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.Video.Status.Master.Photo.Video.Status.Maker.R;
import com.Video.Status.Master.Photo.Video.Status.Maker.app.Main_Globasl_calss;
import com.Video.Status.Master.Photo.Video.Status.Maker.app.adapter.SharedVideoAdapter;
import com.Video.Status.Master.Photo.Video.Status.Maker.app.model.StoredItem;
import com.Video.Status.Master.Photo.Video.Status.Maker.app.view.GridSpacingItemDecoration;
import com.Video.Status.Master.Photo.Video.Status.Maker.app.view.Null_reycview;
import com.Video.Status.Master.Photo.Video.Status.Maker.libffmpeg.FolderPaths;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.io.File;
import java.util.ArrayList;

public class Activity_creionas extends AppCompatActivity {
    /**
     * Raw list of StoredItem rows. Each queryVideos call replaces it, and setupRecycler hands it
     * to the adapter.
     */
    private ArrayList videoList;
    private Null_reycview videoGrid;
    private SharedVideoAdapter videoAdapter;

    public View onCreateView(View view, String s, Context context, AttributeSet attributeset)
    {
        return super.onCreateView(view, s, context, attributeset);
    }

    public View onCreateView(String s, Context context, AttributeSet attributeset)
    {
        return super.onCreateView(s, context, attributeset);
    }

    protected void onCreate(Bundle bundle)
    {
        try
        {
            // Asks the system to rescan the app folder before the query below. A failure is only
            // logged and does not stop the screen from opening.
            sendBroadcast(new Intent("android.intent.action.MEDIA_MOUNTED", Uri.fromFile(FolderPaths.appDir)));
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
        }
        super.onCreate(bundle);
        setContentView(R.layout.xmlact_save_myworks);
        try {
            // Without a network no ad is requested and the banner's layout height is set to 0. Any
            // exception in either branch is ignored.
            if(Main_Globasl_calss.isNetworkAvailable(getApplicationContext())) {
                MobileAds.initialize(this, getResources().getString(R.string.Admob_AppID));
                ((AdView) findViewById(R.id.banneviews)).loadAd(new AdRequest.Builder().tagForChildDirectedTreatment(true).build());
            }else {
                AdView adView = (AdView) findViewById(R.id.banneviews);
                ViewGroup.LayoutParams params = adView.getLayoutParams();
                params.height = 0;
            }
        }catch (Exception e){

        }
        findViews();
        // Must run before setupRecycler, which passes videoList to the adapter. In the reverse
        // order the adapter would receive null.
        loadVideoList();
        setupRecycler();
        setupCreateButton();

        findViewById(R.id.acotyvbacks).setOnClickListener(new BackClickListener(this));
    }

    private void findViews() {
        videoGrid = (Null_reycview) findViewById(R.id.albuivos);
    }

    private void loadVideoList() {
        queryVideos();
    }

    private void setupRecycler() {
        videoGrid.setLayoutManager(new GridLayoutManager(this, 2, LinearLayoutManager.VERTICAL, false));
        // This empty view is the same view that setupCreateButton makes open the photo picker.
        videoGrid.setEmptyView(findViewById(R.id.nummltextviimgview));
        videoGrid.setItemAnimator(new DefaultItemAnimator());
        videoGrid.addItemDecoration(new GridSpacingItemDecoration(getResources().getDimensionPixelSize(R.dimen.dims_siz_6e)));
        videoAdapter = new SharedVideoAdapter(this, videoList);
        videoGrid.setAdapter(videoAdapter);
    }

    private void queryVideos() {
        videoList = new ArrayList();
        String projection[] = {"_data", "_id", "bucket_display_name", "duration", "title", "datetaken", "_display_name"};
        // only videos saved inside the app's output folder
        Cursor cur = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, "_data like ?", new String[]{"%" + FolderPaths.appDir.getAbsolutePath() + "%"}, "datetaken DESC");
        // moveToFirst is false for an empty result, which leaves videoList empty so the grid shows
        // its empty view.
        if(cur.moveToFirst()) {
            int modifiedIndex = cur.getColumnIndex("duration");
            int urlIndex = cur.getColumnIndex("_data");
            int labelIndex = cur.getColumnIndex("title");
            int createdAtIndex = cur.getColumnIndex("datetaken");
            do {
                StoredItem item = new StoredItem();
                // modifiedAt receives the duration, label the file path from _data, and url the
                // title.
                item.modifiedAt = cur.getLong(modifiedIndex);
                item.label = cur.getString(urlIndex);
                item.url = cur.getString(labelIndex);
                item.createdAt = cur.getLong(createdAtIndex);
                // Rows that are still indexed but whose file no longer exists on disk are dropped.
                // The check works because label holds the path.
                if((new File(item.label)).exists())
                    videoList.add(item);
            } while(cur.moveToNext());
        }
        // Closed once all rows are read, including when none matched.
        cur.close();
    }

    private void setupCreateButton() {
        findViewById(R.id.nummltextviimgview).setOnClickListener(new SlePhotoClickListener(this));
    }
}
