/*
 * Hosts one WebView under a toolbar and a start-side navigation drawer, and loads the portal home
 * page when created. Picking a drawer entry either loads a different page into that same WebView
 * and retitles the action bar, or opens the about-us or contact screen as a new activity. onCreate
 * must run first, because it installs the toolbar as the support action bar and registers this
 * class as the drawer's item listener. Later handlers find the drawer and WebView again by id,
 * since no fields keep them. The Back key closes an open drawer before it leaves the activity.
 */
package com.telteza.wido.Activities.EN;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.telteza.wido.R;

public class HomeActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // The toolbar must be the support action bar before getSupportActionBar is used to set
        // titles, and before the drawer toggle is bound to it.
        setSupportActionBar(toolbar);

        WebView myWebView = (WebView) findViewById(R.id.webview);
        myWebView.loadUrl("http://www.jobportal.example/index.php");
        myWebView.getSettings().setLoadWithOverviewMode(true);
        myWebView.getSettings().setUseWideViewPort(true);
        // A plain WebViewClient keeps link taps inside this WebView instead of passing them to an
        // external browser.
        myWebView.setWebViewClient(new WebViewClient());
        // Passing true also deletes disk-cached files, so pages are fetched fresh, and
        // clearHistory leaves no earlier pages in this WebView's back list.
        myWebView.clearCache(true);
        myWebView.clearHistory();
        myWebView.getSettings().setJavaScriptEnabled(true);
        myWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // The toggle puts the drawer icon on the toolbar and animates it as the drawer moves. The
        // two strings describe the open and close actions for accessibility.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        // syncState matches the icon to the drawer's current open or closed state, which matters
        // when the activity is restored with the drawer open.
        toggle.syncState();

        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // Back first closes an open drawer. Only when the drawer is shut does it fall through to
        // the default handling, which leaves the activity.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.home, menu);
        // Returning true makes the inflated menu show.
        return true;
    }

    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();
        // The WebView is looked up by id on every selection because onCreate keeps it only in a
        // local variable.
        WebView myWebView = (WebView) findViewById(R.id.webview);
        // Each page entry reuses the same WebView and sets a matching action bar title. For
        // example, the login entry loads the login page and shows "LOGIN". An id that matches no
        // branch loads nothing, but the drawer is still closed below.
        if (id == R.id.nav_home) {
            myWebView.loadUrl("http://www.jobportal.example/index.php");
            android.support.v7.app.ActionBar actionBar = getSupportActionBar();
            actionBar.setTitle("WiDo Online");
        } else if (id == R.id.nav_login) {
            myWebView.loadUrl("https://www.jobportal.example/registration-form/login.php");
            android.support.v7.app.ActionBar actionBar = getSupportActionBar();
            actionBar.setTitle("LOGIN");
        } else if (id == R.id.nav_register) {
            myWebView.loadUrl("https://www.jobportal.example/registration-form/Register.php");
            android.support.v7.app.ActionBar actionBar = getSupportActionBar();
            actionBar.setTitle("REGISTER");
        } else if (id == R.id.nav_joinasworker) {
            myWebView.loadUrl("https://www.jobportal.example/registration-form/Register-worker.php");
            android.support.v7.app.ActionBar actionBar = getSupportActionBar();
            actionBar.setTitle("REGISTER WORKER");
        } else if (id == R.id.nav_filmmaking) {
            myWebView.loadUrl("http://jobportal.example/categories/Filmmaking&%20Media/Filmmaking%20&%20Media.php");
            android.support.v7.app.ActionBar actionBar = getSupportActionBar();
            actionBar.setTitle("FILMMAKING & MEDIA");
        } else if (id == R.id.nav_marketing) {
            myWebView.loadUrl("http://jobportal.example/categories/Marketing/Marketing.php");
            android.support.v7.app.ActionBar actionBar = getSupportActionBar();
            actionBar.setTitle("MARKETING");
        }else if (id == R.id.nav_business) {
            myWebView.loadUrl("http://jobportal.example/categories/Business/Business.php");
            android.support.v7.app.ActionBar actionBar = getSupportActionBar();
            actionBar.setTitle("BUSINESS");
        }else if (id == R.id.nav_translation) {
            myWebView.loadUrl("http://jobportal.example/categories/Translation/Translation.php");
            android.support.v7.app.ActionBar actionBar = getSupportActionBar();
            actionBar.setTitle("TRANSLATION");
        }else if (id == R.id.nav_developers) {
            myWebView.loadUrl("http://jobportal.example/categories/developers/developers.php");
            android.support.v7.app.ActionBar actionBar = getSupportActionBar();
            actionBar.setTitle("DEVELOPERS");
        }else if (id == R.id.nav_graphicdesign) {
            myWebView.loadUrl("http://jobportal.example/categories/Graphic-design/Graphic-design.php");
            android.support.v7.app.ActionBar actionBar = getSupportActionBar();
            actionBar.setTitle("GRAPHIC DESIGN");
        }else if (id == R.id.nav_aboutus) {
            // This branch returns early and skips closeDrawer, so the drawer is still open when
            // the user comes back from the new screen.
            Intent myIntent = new Intent(HomeActivity.this, AboutusActivity.class);
            HomeActivity.this.startActivity(myIntent);
            return true;
        }else if (id == R.id.nav_contactus) {
            Intent myIntent = new Intent(HomeActivity.this, ContactActivity.class);
            HomeActivity.this.startActivity(myIntent);
            return true;
        }


        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        // Returning true tells the navigation view to show the item as selected.
        return true;
    }
}
