/*
 * Lets the user pick one gallery image and hands its path back to the calling screen as the
 * "imgUrl" extra with RESULT_OK. Three lists work off the global Main_Globasl_calss instance: a
 * horizontal folder strip, a three-column grid of images and a horizontal strip of selected
 * photos. Each adapter reports taps through an OnItemActionListener, and the listeners set up in
 * onCreate only make another list redraw, except a grid tap, which ends the screen with its
 * result. The adapters must exist before the listeners are attached, as they are here.
 */
package com.Video.Status.Master.Photo.Video.Status.Maker.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.Video.Status.Master.Photo.Video.Status.Maker.R;
import com.Video.Status.Master.Photo.Video.Status.Maker.app.Main_Globasl_calss;
import com.Video.Status.Master.Photo.Video.Status.Maker.app.adapter.FolderAdapter;
import com.Video.Status.Master.Photo.Video.Status.Maker.app.adapter.OnItemActionListener;
import com.Video.Status.Master.Photo.Video.Status.Maker.app.adapter.PhotoFolderAdapter;
import com.Video.Status.Master.Photo.Video.Status.Maker.app.adapter.SelectedPhotoAdapter;
import com.Video.Status.Master.Photo.Video.Status.Maker.app.model.ImageData;

public class Activity_Sle_photo extends AppCompatActivity {

    public boolean limitEnabled = false;
    Main_Globasl_calss app;
    private PhotoFolderAdapter folderAdapter;
    private FolderAdapter imageAdapter;
    private SelectedPhotoAdapter selectedAdapter;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.xmlact_sle_photo);
        // The shared instance holds the gallery data that all three adapters read.
        app = Main_Globasl_calss.getInstance();
        // Rescans the gallery and drops the earlier pick, so every slot starts with nothing chosen.
        app.resetState();

        folderAdapter = new PhotoFolderAdapter(this);
        imageAdapter = new FolderAdapter(this);
        selectedAdapter = new SelectedPhotoAdapter(this);

        RecyclerView folderList = (RecyclerView) findViewById(R.id.folderlistviews);
        folderList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        folderList.setAdapter(folderAdapter);
        RecyclerView imageList = (RecyclerView) findViewById(R.id.imagelistviews);
        // Three columns per row in the image grid.
        imageList.setLayoutManager(new GridLayoutManager(this, 3));
        imageList.setAdapter(imageAdapter);
        RecyclerView selectedList = (RecyclerView) findViewById(R.id.selectedlistviews);
        selectedList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        selectedList.setAdapter(selectedAdapter);

        folderAdapter.setListener(new OnItemActionListener() {
            public void onItemAction(View view, Object obj) {
                // A folder tap only redraws the grid, so the grid shows whatever the adapters now
                // hold for the chosen folder.
                imageAdapter.notifyDataSetChanged();
            }
        });
        imageAdapter.setListener(new OnItemActionListener() {
            public void onItemAction(View view, Object obj) {
                selectedAdapter.notifyDataSetChanged();
                Intent intent = new Intent();
                // obj must be an ImageData, since the cast fails otherwise; only its path goes
                // back to the caller.
                intent.putExtra("imgUrl", ((ImageData) obj).imagePath);
                setResult(RESULT_OK, intent);
                // Finishing straight after setResult means a single tap picks a single image.
                finish();
            }
        });
        selectedAdapter.setListener(new OnItemActionListener() {
            public void onItemAction(View view, Object obj) {
                // A change in the selected strip redraws the grid so its marks match the
                // selection.
                imageAdapter.notifyDataSetChanged();
            }
        });
    }
}
