package com.telteza.wido.Activities.EN;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;

import com.telteza.wido.HelperClasses.ClientWebView;
import com.telteza.wido.R;

public class WebViewActivity extends AppCompatActivity {

    WebView cameraWebView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        setActionBarTitle();
        openWeb();
    }

    private void openWeb() {
        cameraWebView=(WebView)findViewById(R.id.webView);
        cameraWebView.loadUrl(getIntent().getExtras().getString("url"));
        cameraWebView.getSettings().setLoadWithOverviewMode(true);
        cameraWebView.getSettings().setUseWideViewPort(true);
        cameraWebView.setWebViewClient(new ClientWebView());
        cameraWebView.clearCache(true);
        cameraWebView.clearHistory();
        cameraWebView.getSettings().setJavaScriptEnabled(true);
        cameraWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
    }

    private void setActionBarTitle(){
        Toolbar myToolbar = (Toolbar) findViewById(R.id.toolbar);
        myToolbar.setTitle(getIntent().getExtras().getString("title"));
    }

    public void ContactBtn(View v)
    {
        Intent i = new Intent(this, ContactActivity.class);
        startActivity(i);

    }


}
