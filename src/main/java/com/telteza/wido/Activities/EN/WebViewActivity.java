/*
 * Shows one web page. Its address and toolbar title come from the launching intent's "url" and
 * "title" extras, both read in onCreate. A button handler opens the contact screen.
 */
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

    WebView webView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        setActionBarTitle();
        openWeb();
    }

    private void openWeb() {
        webView=(WebView)findViewById(R.id.webView);
        webView.loadUrl(getIntent().getExtras().getString("url"));
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        // ClientWebView keeps followed links inside this view rather than sending them to an
        // external browser.
        webView.setWebViewClient(new ClientWebView());
        webView.clearCache(true);
        webView.clearHistory();
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
    }

    private void setActionBarTitle(){
        Toolbar myToolbar = (Toolbar) findViewById(R.id.toolbar);
        myToolbar.setTitle(getIntent().getExtras().getString("title"));
    }

    /**
     * The single View parameter matches the signature that a layout onClick attribute calls.
     */
    public void ContactBtn(View v)
    {
        Intent i = new Intent(this, ContactActivity.class);
        startActivity(i);

    }


}
