/*
 * Screen with two image buttons and an embedded web page. The buttons get FinishClickListener and
 * StartActivityClickListener. When the network check passes, the web view loads a page chosen by
 * this app's package name with JavaScript on; otherwise it is hidden.
 */
package com.Video.Status.Master.Photo.Video.Status.Maker;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.Video.Status.Master.Photo.Video.Status.Maker.app.Main_Globasl_calss;

public class Exitapps1 extends Activity {
    ImageView finishButton;
    ImageView startButton;
    private WebView webView;
    private int displayWidth;

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.listads);

        this.finishButton = findViewById(R.id.igmviecalcnes);
        this.startButton = findViewById(R.id.imraetuaps);
        this.finishButton.setOnClickListener(new FinishClickListener(this));
        this.startButton.setOnClickListener(new StartActivityClickListener(this));

        // Any exception in the web view setup is swallowed, leaving the view as the layout defines
        // it.
        try {
            this.webView = findViewById(R.id.vuewwbaview);
            this.displayWidth = getWindowManager().getDefaultDisplay().getWidth();

            if (Main_Globasl_calss.isNetworkAvailable(getApplicationContext())) {
                this.webView.getSettings().setJavaScriptEnabled(true);
                this.webView.getSettings().setLoadWithOverviewMode(true);
                this.webView.getSettings().setUseWideViewPort(true);
                // The URL is the value from Main_Globasl_calss.decryptString(cipherTextC), then
                // the package name, then .html, so each package maps to its own page.
                this.webView.loadUrl(Main_Globasl_calss.decryptString(Main_Globasl_calss.cipherTextC) + getPackageName() + ".html");
                // Color 0 is fully transparent, so the layout behind shows through the page.
                this.webView.setBackgroundColor(0);
                this.webView.setVisibility(View.VISIBLE);
            } else {
                this.webView.setVisibility(View.GONE);
            }
        } catch (Exception ignored) {
        }
    }
}
