/*
 * Lists the bookmarked words that match a search text, read from SqliteService as Realm results,
 * and lets the user remove a bookmark or open the word. The constructor runs the query once. Each
 * row shows the name, a selected favorite icon and an alternating background. Tapping the icon
 * flips the bookmark in the database, reloads the list for the same text and redraws every row, so
 * a word that is no longer bookmarked drops out. Tapping the row posts an OnClickWord event on the
 * default EventBus with the bookmark's id, table, name and lowercase name.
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
import com.brametra.bibledictionary.screen.home.event.OnClickWord;

import io.realm.RealmResults;

import org.greenrobot.eventbus.EventBus;

public class FavoriteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private RealmResults<Bookmark> realmResult;
    /**
     * Kept so the list can be queried again with the same text after a bookmark changes.
     */
    private String textSearch;

    public FavoriteAdapter(String textSearch) {
        this.textSearch = textSearch;
        realmResult = SqliteService.getInstance(CustomApplication
                .getContext()).getListFavorite(textSearch);
    }

    @Override
    public int getItemCount() {
        // A null result counts as zero rows, so the list shows empty instead of failing.
        if (realmResult != null && realmResult.size() > 0) {
            return realmResult.size();
        }
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FavoriteTextResultHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.it_search_text_result, null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        FavoriteTextResultHolder favoriteHolder = (FavoriteTextResultHolder) holder;
        Bookmark bookmark = realmResult.get(position);
        String name = bookmark.getName();
        favoriteHolder.tvResult.setText(name);
        // Every row here comes from the favorites query, so the icon always starts selected.
        favoriteHolder.ivFavorite.setSelected(true);
        // The tag carries the word's id and names into the icon's click handler, with the table
        // fixed to words.
        favoriteHolder.ivFavorite.setTag(new Bookmark(bookmark.getWordId(),
                "words", bookmark.getNameLower(), bookmark.getName()));
        // Rows alternate: positions 0, 2 and 4 get sl_bg_item_story, and positions 1, 3 and 5 get
        // sl_even_bg.
        if (position % 2 == 0) {
            favoriteHolder.llItem.setBackgroundResource(R.drawable.sl_bg_item_story);
        } else {
            favoriteHolder.llItem.setBackgroundResource(R.drawable.sl_even_bg);
        }
    }

    class FavoriteTextResultHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rl_item)
        LinearLayout llItem;
        @BindView(R.id.tv_result)
        TextView tvResult;
        @BindView(R.id.iv_favorite)
        ImageView ivFavorite;

        public FavoriteTextResultHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick({R.id.rl_item, R.id.iv_favorite})
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.iv_favorite:
                    Bookmark bookmark = (Bookmark) ivFavorite.getTag();
                    // With the icon selected, isFavorite is true and updateBookmark receives
                    // false, which removes the bookmark. The word id must be a decimal number, or
                    // Long.valueOf throws NumberFormatException.
                    boolean isFavorite = ivFavorite.isSelected();
                    SqliteService.getInstance(CustomApplication
                            .getContext()).updateBookmark(!isFavorite, Long.valueOf(bookmark.getWordId()),
                            "words", bookmark.getNameLower(), bookmark.getName());
                    // Replacing the results and calling notifyDataSetChanged rebinds every row
                    // against the fresh query.
                    realmResult = SqliteService.getInstance(CustomApplication
                            .getContext()).getListFavorite(textSearch);
                    notifyDataSetChanged();
                    break;
                case R.id.rl_item:
                    // getAdapterPosition maps this holder to its current row in realmResult, so
                    // the tap reads the bookmark shown there.
                    Bookmark clickedBookmark = realmResult.get(getAdapterPosition());
                    String name = clickedBookmark.getName();
                    String wordId = clickedBookmark.getWordId();
                    String tableName = clickedBookmark.getTableName();
                    String nameLower = clickedBookmark.getNameLower();
                    EventBus.getDefault().post(new OnClickWord(wordId, tableName, name, nameLower));
                default:
                    break;
            }
        }
    }
}
