/*
 * Logs in as a channel, opens the hot news menu and checks the list fragment's presenter: one list
 * request and two items in date order. It then taps the first row and waits for the detail
 * fragment to replace the list in frame_main. Finally it checks the detail's title, the HTML
 * loaded into its WebView and the id sent in the last detail request.
 */
package com.jalrolix.mbccs.screen.hotnewscskpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;

import com.google.gson.JsonObject;
import com.jalrolix.mbccs.data.model.HotNewsCSKPPItem;
import com.jalrolix.mbccs.databinding.ItemHotNewsCsKppBinding;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.hotnewscskpp.detail.HotNewsDetailFragment;
import com.jalrolix.mbccs.screen.hotnewscskpp.detail.HotNewsDetailPresenter;
import com.jalrolix.mbccs.screen.hotnewscskpp.detail.HotNewsListFragment;
import com.jalrolix.mbccs.screen.hotnewscskpp.detail.HotNewsListPresenter;
import com.jalrolix.mbccs.screen.kpp.KppTestBase;

import org.junit.Test;

import java.util.List;

/** Menu HOTNE: channel CH501 reads the news for its channel type, newest first, and opens one. */
public class HotNewsCSKPPActivityTest extends KppTestBase {

    @Test
    public void listsTheChannelsNewsNewestFirstAndShowsOne() {
        loginChannel();
        HotNewsCSKPPActivity activity = open("HOTNE", HotNewsCSKPPActivity.class);
        Fragment list = shown(activity, R.id.frame_main);
        assertTrue(list instanceof HotNewsListFragment);
        HotNewsListPresenter presenter = field(list, "presenter2");
        // The adapter is set only once the list request returns; until then the observable holds
        // null.
        waitFor(() -> presenter.adapterObservable.get() != null);
        // Exactly one list request must have been made.
        assertEquals(1, server.store().requests("WS_getListHotNews").size());
        // The adapter's private item list, read by name, holds the news in the order shown.
        List<HotNewsCSKPPItem> news = field(presenter.adapterObservable.get(), "items");
        // the agents' news (channel type 3) is not listed
        assertEquals(2, news.size());
        assertEquals("New 4G SIM price", news.get(0).getTitle());
        assertEquals("Double data weekend", news.get(1).getTitle());

        RecyclerView rows = views(list.getView(), RecyclerView.class).get(0);
        // Laid out so the list has its first row view to tap.
        layout(rows);
        ItemHotNewsCsKppBinding first = DataBindingUtil.getBinding(rows.getChildAt(0));
        // Tapping the row's content container opens the detail in the same frame.
        first.contentContainer.performClick();
        waitFor(() -> shown(activity, R.id.frame_main) instanceof HotNewsDetailFragment);
        Fragment detail = shown(activity, R.id.frame_main);
        HotNewsDetailPresenter shownNews = field(detail, "presenter2");
        assertEquals("New 4G SIM price", shownNews.title.get());
        WebView page = field(field(detail, "binding"), "newsWebView");
        // The body is loaded as HTML data, not by URL, and only after the detail request returns.
        waitFor(() -> shadowOf(page).getLastLoadData() != null);
        assertTrue(shadowOf(page).getLastLoadData().data.contains("sells at 1,500"));

        List<JsonObject> asked = server.store().requests("WS_getInfoHotNews");
        // The last detail request must name news id 2, the one behind the first listed item.
        assertEquals(2, asked.get(asked.size() - 1).getAsJsonObject("wsRequest").get("hotNewsId").getAsLong());
    }
}
