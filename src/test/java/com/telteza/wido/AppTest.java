/*
 * Robolectric tests that drive the app's activities the way a user would and check what follows.
 * They start each activity, then read the last URL its WebView loaded or the next activity it
 * asked to start. They also click buttons, drawer menu items and Back. Drawer tests must settle
 * the slide animation before checking whether the drawer is closed. Each test builds its own
 * activities, so no state carries from one test to the next.
 */
package com.telteza.wido;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.telteza.wido.Activities.EN.AboutusActivity;
import com.telteza.wido.Activities.EN.ContactActivity;
import com.telteza.wido.Activities.EN.HomeActivity;
import com.telteza.wido.Activities.EN.MainActivity;
import com.telteza.wido.Activities.EN.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * Base address that the landing buttons and the web view test append page names to. The
     * drawer's login link uses a different host form, so that test spells its URL out in full.
     */
    private static final String SITE = "https://jobportal.example/registration-form/";

    /**
     * setup() drives the activity through creation, start and resume, so views, toolbar and
     * initial page loads are ready once this returns.
     */
    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Returns the URL most recently passed to the WebView's load call; later loads replace earlier
     * ones.
     */
    private static String loaded(Activity activity, int webView) {
        return shadowOf((WebView) activity.findViewById(webView)).getLastLoadedUrl();
    }

    /**
     * Each call takes the next intent off the activity's started-intents queue. Calls therefore
     * pair one-to-one with launches, and calling with none pending fails on the null intent.
     */
    private static String started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    // Robolectric draws no frames: finish the drawer's slide as the next frame would.
    private static void settle(DrawerLayout drawer) {
        // Advancing the clock by a second lets the drawer's scroller reach its end time.
        shadowOf(drawer.getContext().getMainLooper()).idleFor(Duration.ofSeconds(1));
        // computeScroll then applies the final offset, which a drawn frame would otherwise do.
        drawer.computeScroll();
        // Runs callbacks posted by that step, such as the drawer state change.
        shadowOf(drawer.getContext().getMainLooper()).idle();
    }

    @Test
    public void launcherStartsLandingAndHomeWithPortalAndDrawerToggle() {
        // Restricting the query to the app's package keeps other apps' launchers out of the count.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("com.telteza.wido");
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0);
        assertEquals(2, found.size());
        assertEquals(HomeActivity.class.getName(), found.get(0).activityInfo.name);
        assertEquals(MainActivity.class.getName(), found.get(1).activityInfo.name);
        HomeActivity home = start(HomeActivity.class, launcher);
        assertEquals("http://www.jobportal.example/index.php", loaded(home, R.id.webview));
        assertEquals("WiDo Online", home.getSupportActionBar().getTitle());
        // A navigation icon on the toolbar shows that the drawer toggle was attached.
        assertNotNull(((Toolbar) home.findViewById(R.id.toolbar)).getNavigationIcon());
        MainActivity main = start(MainActivity.class, launcher);
        assertNotNull(main.findViewById(R.id.joinasworker));
    }

    @Test
    public void landingButtonsOpenTheirPagesWithTitles() {
        MainActivity main = start(MainActivity.class, null);
        // The three arrays are read at the same index. For example, i = 2 pairs the join button
        // with SITE + "Register-worker.php" and the title "WiDo Online - Join as Worker !".
        int[] buttons = {R.id.login, R.id.register, R.id.joinasworker};
        String[] pages = {"login.php", "Register.php", "Register-worker.php"};
        String[] titles = {"Login", "Register", "Join as Worker"};
        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            // Reading the intent right after each click removes it from the queue, so the next
            // pass sees only its own launch.
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(SITE + pages[i], intent.getStringExtra("url"));
            assertEquals("WiDo Online - " + titles[i] + " !", intent.getStringExtra("title"));
        }
    }

    @Test
    public void webViewShowsPageAndTitleFollowsLinksInPlaceAndContacts() {
        // Passes the same "url" and "title" extras the landing buttons send.
        Intent intent = new Intent().putExtra("url", SITE + "login.php").putExtra("title", "WiDo Online - Login !");
        WebViewActivity activity = start(WebViewActivity.class, intent);
        WebView web = (WebView) activity.findViewById(R.id.webView);
        assertEquals(SITE + "login.php", loaded(activity, R.id.webView));
        assertEquals("WiDo Online - Login !", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());

        // A true return means the client handled the link itself; the next assertion shows it
        // reloaded the same WebView.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, SITE + "Register.php"));
        assertEquals(SITE + "Register.php", loaded(activity, R.id.webView));

        ((ViewGroup) web.getParent()).getChildAt(1).performClick();
        // The view after the WebView in its parent is expected to open the contact screen.
        assertEquals(ContactActivity.class.getName(), started(activity));
    }

    @Test
    public void drawerItemsLoadTheirPageOrOpenTheirScreen() {
        HomeActivity home = start(HomeActivity.class, null);
        DrawerLayout drawer = (DrawerLayout) home.findViewById(R.id.drawer_layout);
        NavigationView nav = (NavigationView) home.findViewById(R.id.nav_view);
        // Opening without animation makes the drawer open at once, with no settling needed.
        drawer.openDrawer(GravityCompat.START, false);
        nav.getMenu().performIdentifierAction(R.id.nav_login, 0);
        assertEquals("https://www.jobportal.example/registration-form/login.php", loaded(home, R.id.webview));
        assertEquals("LOGIN", home.getSupportActionBar().getTitle());
        // Picking an item closes the drawer with an animation, so it must settle before the check.
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));

        nav.getMenu().performIdentifierAction(R.id.nav_aboutus, 0);
        assertEquals(AboutusActivity.class.getName(), started(home));
        // The about intent was already taken, so this reads the contact launch.
        nav.getMenu().performIdentifierAction(R.id.nav_contactus, 0);
        assertEquals(ContactActivity.class.getName(), started(home));
    }

    @Test
    public void backClosesOpenDrawerElseLeaves() {
        HomeActivity home = start(HomeActivity.class, null);
        DrawerLayout drawer = (DrawerLayout) home.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START, false);
        // With the drawer open, Back only closes it and the activity stays.
        home.onBackPressed();
        assertFalse(home.isFinishing());
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        // With the drawer closed, Back falls through to the default and finishes the activity.
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void aboutAndContactShowTheirText() {
        Activity about = start(AboutusActivity.class, null);
        Activity contact = start(ContactActivity.class, null);
        assertEquals(about.getString(R.string.about_text), shownText(about));
        assertEquals(contact.getString(R.string.contact_text), shownText(contact));
    }

    /**
     * Assumes the screen's text is the first child of the content frame.
     */
    private static String shownText(Activity activity) {
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        return ((TextView) content.getChildAt(0)).getText().toString();
    }
}
