/*
 * Lists the words that match a search text from SqliteService, shows whether each one is
 * bookmarked, and handles bookmark toggles and word taps. The constructor runs the query once, and
 * getItemCount treats a null result as empty. Rows report view type 0 or 1 by position parity and
 * get matching alternating backgrounds. Clicking the icon flips the bookmark in the database,
 * flips the icon's selected state in place and runs the query again. Clicking the row posts an
 * OnClickWord event for the words table on the default EventBus.
 */
package com.brametra.bibledictionary.screen.top.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brametra.bibledictionary.R;
import com.brametra.bibledictionary.common.business.SqliteService;
import com.brametra.bibledictionary.common.controller.CustomApplication;
import com.brametra.bibledictionary.common.model.Bookmark;
import com.brametra.bibledictionary.common.model.Word;
import com.brametra.bibledictionary.screen.home.event.OnClickWord;
import com.brametra.bibledictionary.screen.home.model.EnumTable;

import io.realm.RealmResults;

import org.greenrobot.eventbus.EventBus;

public class SearchResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Replaced after each bookmark toggle, so later binds and row taps read the current query
     * results.
     */
    private RealmResults<Word>  wordRealmResults;
    private static final int    ODD     = 1;
    private static final int    EVEN    = 0;
    private String              textSearch;

    public SearchResultAdapter(String textSearch) {
        this.textSearch = textSearch;
        wordRealmResults = SqliteService.getInstance(CustomApplication
                .getContext()).getListWord(textSearch);
    }

    @Override
    public int getItemCount() {
        if (null != wordRealmResults && wordRealmResults.size() > 0) {
            return wordRealmResults.size();
        }
        return 0;
    }

    /**
     * Position 4 gives 4 % 2 == 0 and so type EVEN (0); position 7 gives type ODD (1).
     * onCreateViewHolder ignores the type, so both types use the same layout.
     */
    @Override
    public int getItemViewType(int position) {
        if (position % 2 == EVEN) {
            return EVEN;
        } else {
            return ODD;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SearchTextResultHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.it_search_text_result, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SearchTextResultHolder textResultHolder = (SearchTextResultHolder) holder;
        Word word = wordRealmResults.get(position);
        String name = word.getName();
        textResultHolder.tvResult.setText(name);
        String favorite = word.getIsFavorite();
        // Boolean.valueOf is true only for the text true in any letter case, so values such as yes
        // or 1 leave the icon unselected.
        if (favorite != null && Boolean.valueOf(favorite).equals(true)) {
            textResultHolder.ivFavorite.setSelected(true);
        } else {
            textResultHolder.ivFavorite.setSelected(false);
        }
        // The tag holds the word id as text, with an empty table name, for the icon's click
        // handler to read back.
        textResultHolder.ivFavorite.setTag(new Bookmark(String.valueOf(word.getWordId()),
                "", word.getNameLower(), word.getName()));
        if (position % 2 == EVEN) {
            textResultHolder.llItem.setBackgroundResource(R.drawable.sl_bg_item_story);
        } else {
            textResultHolder.llItem.setBackgroundResource(R.drawable.sl_even_bg);
        }
    }

    private String getTableName(String s) {
        for (EnumTable e : EnumTable.values()) {
            if (e.getAlphabet().toLowerCase().equals(String.valueOf(s.toLowerCase().charAt(0)))) {
                return e.getTableName();
            }
        }
        return "";
    }

    class SearchTextResultHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rl_item)
        LinearLayout llItem;
        @BindView(R.id.tv_result)
        TextView tvResult;
        @BindView(R.id.iv_favorite)
        ImageView ivFavorite;

        public SearchTextResultHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick({R.id.iv_favorite, R.id.rl_item})
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.iv_favorite:
                    Bookmark bookmark = (Bookmark) ivFavorite.getTag();
                    // isFavorite is what this row currently shows. The database gets the opposite,
                    // and the icon is then flipped to match without rebinding the row.
                    boolean isFavorite = ivFavorite.isSelected();
                    // Long.valueOf parses the tagged id, so it must be a decimal number or
                    // NumberFormatException is thrown.
                    SqliteService.getInstance(CustomApplication
                            .getContext()).updateBookmark(!isFavorite, Long.valueOf(bookmark.getWordId()),
                            "words", bookmark.getNameLower(),
                            bookmark.getName());
                    ivFavorite.setSelected(!isFavorite);
                    // The new results carry the updated favorite flags and are read when rows are
                    // next bound or tapped.
                    wordRealmResults = SqliteService.getInstance(CustomApplication
                            .getContext()).getListWord(textSearch);
                    break;
                case R.id.rl_item:
                    // getAdapterPosition picks this holder's current row from the latest results,
                    // and that word's id, name and lowercase name go into the event.
                    Word word = wordRealmResults.get(getAdapterPosition());
                    String name = word.getName();
                    String wordId = String.valueOf(word.getWordId());
                    String name_lower = word.getNameLower();
                    EventBus.getDefault().post(
                            new OnClickWord(wordId, "words", name, name_lower));
                default:
                    break;
            }
        }
    }
}
