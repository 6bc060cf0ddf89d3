/*
 * Opens the main screen after login, scrolls its menu to the Help entry and taps it. It then picks
 * one help topic and checks the title and web page of the fragment that topic shows.
 */
package com.jalrolix.mbccs.screen.help;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.jalrolix.mbccs.data.source.UserRepository;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.help.fragment.HelpFragment;
import com.jalrolix.mbccs.screen.main.MainActivity;
import com.jalrolix.mbccs.testutil.AppTestBase;

import org.junit.Test;

/** The Help entry of the main menu lists the help topics; a topic opens its page. */
public class HelpActivityTest extends AppTestBase {

    @Test
    public void helpMenuEntryOpensTopicPage() {
        loginAs("SALES01", "Sales@123");
        // Both settings are stored before MainActivity opens, so it starts with them.
        UserRepository.getInstance().setSaveIdImage(true);
        UserRepository.getInstance().saveDisplayDashBoard(false);
        MainActivity main = openNext(launch(), MainActivity.class);
        RecyclerView menu = (RecyclerView) ((ViewGroup) main.findViewById(R.id.frame_main)).getChildAt(0);
        menu.scrollToPosition(menu.getAdapter().getItemCount() - 1); // Help is the last entry
        // later(100) gives the scroll time to lay out the last row before it is tapped by its
        // text.
        later(100);
        tap(menu, "Help");

        HelpActivity help = openNext(main, HelpActivity.class);
        help.findViewById(R.id.text_help_dntbm).performClick(); // connecting a new subscriber
        // Runs the work posted on the main looper so the topic's fragment is attached before it is
        // looked up.
        shadowOf(android.os.Looper.getMainLooper()).idle();

        HelpFragment page = (HelpFragment) help.getSupportFragmentManager().findFragmentById(R.id.frame_help);
        assertEquals("Go to Connect new subscriber", page.title.get());
        WebView web = (WebView) ((ViewGroup) page.getView()).getChildAt(1); // below the page's title bar
        // The page's WebView must have loaded the topic's URL, read from its shadow.
        assertEquals("https://www.google.com.vn", shadowOf(web).getLastLoadedUrl());
    }
}
