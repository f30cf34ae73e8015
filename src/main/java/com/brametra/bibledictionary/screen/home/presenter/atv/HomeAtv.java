/*
 * Hosts the home screen and turns EventBus messages into view changes. onCreate binds the views,
 * sets up both lists and shows the current section. After that, the search box, menu taps, and
 * word and book taps all go through the subscriber methods or showSection, which swaps in a fresh
 * adapter for mSection each time. The activity is registered on the default EventBus from the end
 * of onCreate until the start of onDestroy, and it forwards resume, pause and destroy to the menu
 * adapter.
 */
package com.brametra.bibledictionary.screen.home.presenter.atv;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.vending.billing.Billing;
import com.brametra.bibledictionary.R;
import com.brametra.bibledictionary.common.business.SqliteService;
import com.brametra.bibledictionary.save.util.SavePrefUtil;
import com.brametra.bibledictionary.screen.home.event.BackEvent;
import com.brametra.bibledictionary.screen.home.event.ItemClickRemoveAd;
import com.brametra.bibledictionary.screen.home.event.OnClickWord;
import com.brametra.bibledictionary.screen.home.event.RemoveAd;
import com.brametra.bibledictionary.screen.home.event.ToggleMenu;
import com.brametra.bibledictionary.screen.home.presenter.frg.WordDetailFrg;
import com.brametra.bibledictionary.screen.menu.controller.adapter.MenuAdapter;
import com.brametra.bibledictionary.screen.menu.event.PosItemClick;
import com.brametra.bibledictionary.screen.read.presenter.atv.ReadAtv;
import com.brametra.bibledictionary.screen.top.adapter.BookAdapter;
import com.brametra.bibledictionary.screen.top.adapter.FavoriteAdapter;
import com.brametra.bibledictionary.screen.top.adapter.SearchResultAdapter;
import com.brametra.bibledictionary.screen.top.event.EventBookClick;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The home screen: a side menu over one section at a time, 0 the dictionary, 1 the favourites,
 * 2 the Old and 3 the New Testament's books. A word's entry opens above the section.
 */
public class HomeAtv extends AppCompatActivity {
    @BindView(R.id.rv_menu)
    RecyclerView mRvMenu;
    @BindView(R.id.rv_content)
    RecyclerView mRvContent;
    @BindView(R.id.edt_search)
    EditText mEdtSearch;

    /**
     * Made once in onCreate and kept so the lifecycle callbacks can reach it.
     */
    private MenuAdapter mMenuAdapter;
    /**
     * Index of the shown section, 0 to 3; starts on the dictionary, and only menu rows below 4
     * change it.
     */
    private int mSection = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.atv_home);
        // Fills the @BindView fields, so it must come before any use of mRvMenu, mRvContent or
        // mEdtSearch.
        ButterKnife.bind(this);

        mMenuAdapter = new MenuAdapter();
        mRvMenu.setLayoutManager(new LinearLayoutManager(this));
        mRvMenu.setAdapter(mMenuAdapter);
        mRvContent.setLayoutManager(new LinearLayoutManager(this));
        // Draws the first section before any text listener or subscriber exists.
        showSection();

        // The dictionary and the favourites follow the search box.
        mEdtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Sections 2 and 3 list books without the query, so typing only rebuilds the
                // dictionary and favourites lists.
                if (mSection < 2) {
                    showSection();
                }
            }
        });
        // Registered last, after the views and the menu adapter exist, so a delivered event never
        // finds them unset.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMenuAdapter.onResume();
    }

    @Override
    protected void onPause() {
        // The menu adapter pauses before the activity does, the reverse of the order in onResume.
        mMenuAdapter.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Unregistered first, so no event reaches the subscribers while the menu adapter is being
        // torn down.
        EventBus.getDefault().unregister(this);
        mMenuAdapter.onDestroy();
        super.onDestroy();
    }

    /**
     * Rebuilds the content adapter from scratch on each call and reads the search text each time,
     * so switching sections keeps the current query. For the books, mSection 3 becomes the
     * category string "2".
     */
    private void showSection() {
        String text = mEdtSearch.getText().toString();
        if (mSection == 0) {
            mRvContent.setAdapter(new SearchResultAdapter(text));
        } else if (mSection == 1) {
            mRvContent.setAdapter(new FavoriteAdapter(text));
        } else {
            // bookCategory "1" is the Old Testament, "2" the New
            mRvContent.setAdapter(new BookAdapter(SqliteService.getInstance(this).getListBook(String.valueOf(mSection - 1))));
        }
    }

    @OnClick(R.id.tv_menu)
    public void onClick() {
        // Posts ToggleMenu instead of toggling directly, so onToggleMenu handles it on the main
        // thread like any other sender.
        EventBus.getDefault().post(new ToggleMenu());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onToggleMenu(ToggleMenu toggleMenu) {
        // Flips between VISIBLE and GONE; a menu that is INVISIBLE becomes VISIBLE.
        mRvMenu.setVisibility(mRvMenu.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPosItemClick(PosItemClick posItemClick) {
        int pos = posItemClick.getPos();
        // Rows 0 to 3 choose a section, row 4 shares a store link to the app and row 5 opens the
        // app's store page; any other row does nothing here.
        if (pos < 4) {
            mSection = pos;
            showSection();
        } else if (pos == 4) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            // The link is built from the package name, so it follows the application id.
            intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());
            startActivity(Intent.createChooser(intent, getString(R.string.app_name)));
        } else if (pos == 5) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onItemClickRemoveAd(ItemClickRemoveAd itemClickRemoveAd) {
        // Only a true result marks the user premium and posts RemoveAd; otherwise a toast shows
        // the remove_ad_unpaid message.
        if (Billing.purchase(this, "remove_ads")) {
            // Saved before posting, so receivers that check isPremium, as BaseAdFrg does, already
            // see true.
            SavePrefUtil.getInstance().setPremium(true);
            EventBus.getDefault().post(new RemoveAd());
        } else {
            Toast.makeText(this, R.string.remove_ad_unpaid, Toast.LENGTH_SHORT).show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClickWord(OnClickWord onClickWord) {
        // The detail fragment receives these four keys as its arguments.
        Bundle bundle = new Bundle();
        bundle.putString("name", onClickWord.getName());
        bundle.putString("name_lower", onClickWord.getNameLower());
        bundle.putString("word_id", onClickWord.getWordId());
        bundle.putString("table_name", onClickWord.getTableName());
        WordDetailFrg wordDetailFrg = new WordDetailFrg();
        wordDetailFrg.setArguments(bundle);
        // Each word replaces the detail shown in fl_detail, and adding the transaction to the back
        // stack lets BackEvent or the back button pop it off again.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_detail, wordDetailFrg)
                .addToBackStack(null)
                .commit();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBackEvent(BackEvent backEvent) {
        getSupportFragmentManager().popBackStack();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBookClick(EventBookClick eventBookClick) {
        Intent intent = new Intent(this, ReadAtv.class);
        // Only the book name is sent, with no id or chapter_num, so ReadAtv looks the id up by
        // name and opens chapter 1.
        intent.putExtra("book", eventBookClick.getBookName());
        intent.putExtra("color", eventBookClick.getColor());
        // This key, with its space, must match the one ReadAtv reads for the status bar colour.
        intent.putExtra("color dark", eventBookClick.getColorDark());
        startActivity(intent);
        // Called right after startActivity so the slide animation applies to this transition.
        overridePendingTransition(R.anim.slide_right_to_left, R.anim.slide_right_to_left_exit);
    }
}
