/*
 * Drives HomeAtv under Robolectric the way a user would, by typing in the search box and tapping
 * stars, rows and menu entries. It then checks the rows the lists show, the bookmarks the database
 * service keeps and the intents the activity starts. setUp builds a fresh resumed activity for
 * each test and keeps its two lists, and tearDown destroys it and clears billing's paid flag.
 * Ui.click idles the main looper after each tap so the asserts see the result, and Ui.row lays a
 * list out first so its row views exist.
 */
package com.brametra.bibledictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.brametra.bibledictionary.Ui.click;
import static com.brametra.bibledictionary.Ui.row;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.android.vending.billing.Billing;
import com.brametra.bibledictionary.common.business.SqliteService;
import com.brametra.bibledictionary.common.controller.CustomApplication;
import com.brametra.bibledictionary.save.util.SavePrefUtil;
import com.brametra.bibledictionary.screen.home.presenter.atv.HomeAtv;
import com.brametra.bibledictionary.screen.menu.controller.adapter.MenuAdapter;
import com.brametra.bibledictionary.screen.read.presenter.atv.ReadAtv;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeAtvTest {

    /**
     * rv_content holds whatever the chosen section lists: words in the search section, bookmarks
     * in favourites, and books in the book sections.
     */
    private ActivityController<HomeAtv> controller;
    private HomeAtv home;
    private RecyclerView content;
    private RecyclerView menu;

    @Before
    public void setUp() {
        // setup() runs the activity through create, start, resume and visible, so its views exist
        // and findViewById finds them.
        controller = Robolectric.buildActivity(HomeAtv.class).setup();
        home = controller.get();
        content = home.findViewById(R.id.rv_content);
        menu = home.findViewById(R.id.rv_menu);
    }

    @After
    public void tearDown() {
        // Billing keeps its paid flag in a static field, so it is reset here; otherwise the test
        // that sets it would make every later test see a paid purchase.
        controller.pause().stop().destroy();
        Billing.setPaid(false);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Setting the text alone refilters the list: callers read the new item count at once, without
     * idling the looper.
     */
    private void search(String text) {
        ((EditText) home.findViewById(R.id.edt_search)).setText(text);
    }

    /**
     * Menu positions as the tests use them: 0 words, 1 favourites, 2 a book list starting at
     * Genesis, 3 one starting at Matthew, 4 share, 5 rate, 6 remove ads.
     */
    private void section(int position) {
        click(home.findViewById(R.id.tv_menu));
        click(row(menu, position));
    }

    @Test
    public void typingAPrefixListsItsWordsAndTheStarBookmarksOne() {
        // With an empty box the list holds 13 rows; the prefix filter ignores case, so "AB" leaves
        // 1 row and "a" leaves 3, the count the service itself gives for "a".
        assertEquals(13, content.getAdapter().getItemCount());
        search("AB");
        assertEquals(1, content.getAdapter().getItemCount());
        search("a");
        assertEquals(3, content.getAdapter().getItemCount());

        View adam = row(content, 1);
        assertEquals("Adam", text(adam, R.id.tv_result));
        assertFalse(adam.findViewById(R.id.iv_favorite).isSelected());
        // Tapping the star both selects it and writes a bookmark, which getListFavorite("") then
        // returns as its only entry.
        click(adam.findViewById(R.id.iv_favorite));

        assertTrue(adam.findViewById(R.id.iv_favorite).isSelected());
        assertEquals("Adam", SqliteService.getInstance(home).getListFavorite("").get(0).getName());
        // Refiltering binds the row anew, so its selected star must come from the stored favourite
        // flag and not from the tapped view.
        search("ad");
        assertTrue(row(content, 0).findViewById(R.id.iv_favorite).isSelected());
    }

    @Test
    public void aFavouritesStarRemovesItsRow() {
        search("mo");
        click(row(content, 0).findViewById(R.id.iv_favorite));
        // The box is cleared before switching section; the favourites list then holds just Moses.
        search("");
        section(1);
        assertEquals(1, content.getAdapter().getItemCount());
        assertEquals("Moses", text(row(content, 0), R.id.tv_result));

        // In the favourites section unstarring drops the row at once, rather than only clearing
        // the star.
        click(row(content, 0).findViewById(R.id.iv_favorite));

        assertEquals(0, content.getAdapter().getItemCount());
    }

    @Test
    public void aWordShowsItsEntryWhoseLinkOpensTheReaderAndBackReturns() {
        search("mo");
        // Tapping a word opens its entry inside HomeAtv itself, so the entry's views are found on
        // the same window.
        click(row(content, 0));

        TextView description = home.findViewById(R.id.tv_description);
        assertEquals("Moses", text(home.getWindow().getDecorView(), R.id.tv_header_word));
        assertTrue(description.getText().toString().contains("lawgiver of Israel"));
        // The banner reads "Ad" only after loadAd ran, so a non-premium entry has requested an ad.
        assertEquals("Ad", text(home.getWindow().getDecorView(), R.id.ad_view));
        Spanned spanned = (Spanned) description.getText();
        // Calling onClick on the first link span does what a tap on it would: ReadAtv starts with
        // the reference's book, chapter and id as strings and the law category's colour.
        spanned.getSpans(0, spanned.length(), ClickableSpan.class)[0].onClick(description);

        Intent read = shadowOf(home).getNextStartedActivity();
        assertEquals(ReadAtv.class.getName(), read.getComponent().getClassName());
        assertEquals("Exodus", read.getStringExtra("book"));
        assertEquals("2", read.getStringExtra("chapter_num"));
        assertEquals("2", read.getStringExtra("id"));
        assertEquals(home.getResources().getColor(R.color.law), read.getIntExtra("color", 0));

        // Back closes the entry and takes its description view out of the hierarchy.
        click(home.findViewById(R.id.img_back));
        assertNull(home.findViewById(R.id.tv_description));

        // an empty description leaves the entry blank
        search("selah");
        click(row(content, 0));
        assertEquals("", text(home.getWindow().getDecorView(), R.id.tv_description));
    }

    @Test
    public void menuSwitchesSectionsTogglesSharesRatesAndRemovesAds() {
        // The menu starts hidden; tv_menu shows it, and choosing a section leaves it open.
        assertEquals(View.GONE, menu.getVisibility());
        section(2);
        assertEquals(View.VISIBLE, menu.getVisibility());
        assertEquals("Genesis", text(row(content, 0), R.id.tv_book));
        assertEquals(4, content.getAdapter().getItemCount());

        // the highlighted row hides the menu
        click(row(menu, 2));
        assertEquals(View.GONE, menu.getVisibility());

        // tv_menu opens the menu again before the remaining rows are used.
        click(home.findViewById(R.id.tv_menu));
        click(row(menu, 4));
        // Share goes through a chooser: the ACTION_SEND intent sits in its EXTRA_INTENT, and its
        // text ends with the app's store link.
        Intent chooser = shadowOf(home).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.brametra.bibledictionary"));
        click(row(menu, 5));
        assertEquals("market://details?id=com.brametra.bibledictionary", shadowOf(home).getNextStartedActivity().getDataString());

        // With no paid purchase the row only toasts, leaves premium off and keeps its label.
        click(row(menu, 6));
        assertEquals(home.getString(R.string.remove_ad_unpaid), ShadowToast.getTextOfLatestToast());
        assertFalse(SavePrefUtil.getInstance().isPremium());
        assertEquals(home.getString(R.string.remove_ad), ((TextView) row(menu, 6)).getText().toString());

        // Once purchase reports paid, premium is saved and the row's label changes to the pro
        // text.
        Billing.setPaid(true);
        click(row(menu, 6));
        assertTrue(SavePrefUtil.getInstance().isPremium());
        assertEquals(home.getString(R.string.pro_version), ((TextView) row(menu, 6)).getText().toString());
        // Rebinding that holder to position 0, as recycling would, must leave it clickable, so a
        // bind for another position must not keep state from the premium row.
        MenuAdapter.ItemHolder recycled = (MenuAdapter.ItemHolder) menu.findViewHolderForAdapterPosition(6);
        ((MenuAdapter) menu.getAdapter()).onBindViewHolder(recycled, 0);
        assertTrue(recycled.itemView.isClickable());

        // a premium user's word entry has no banner
        section(0);
        // Premium is checked when the entry is shown: ad_view is GONE, not merely empty.
        search("mo");
        click(row(content, 0));
        assertEquals(View.GONE, home.findViewById(R.id.ad_view).getVisibility());
    }

    @Test
    public void aBookOpensTheReaderInItsCategorysColours() {
        // Position 3 lists four books with Matthew first; tapping it sends the book name and both
        // category colours, under the keys "color" and "color dark".
        section(3);
        assertEquals(4, content.getAdapter().getItemCount());

        click(row(content, 0));

        Intent read = shadowOf(home).getNextStartedActivity();
        assertEquals(ReadAtv.class.getName(), read.getComponent().getClassName());
        assertEquals("Matthew", read.getStringExtra("book"));
        assertEquals(CustomApplication.getContext().getResources().getColor(R.color.gospels), read.getIntExtra("color", 0));
        assertEquals(home.getResources().getColor(R.color.gospels_dark), read.getIntExtra("color dark", 0));
    }
}
