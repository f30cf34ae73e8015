/*
 * Drives the side menu list: each row's label and icon come from two resource arrays read at the
 * same position, and selectPos marks the one highlighted row. A tap goes from ItemHolder.onClick
 * to selectPos, which may move the highlight and then posts an event on the default EventBus for
 * the host to act on. Position 6 is the remove-ad entry and is drawn differently for premium
 * users. Between onResume and onDestroy the adapter is registered on the EventBus and receives
 * RemoveAd, which makes it redraw.
 */
package com.brametra.bibledictionary.screen.menu.controller.adapter;

import android.content.res.TypedArray;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brametra.bibledictionary.R;
import com.brametra.bibledictionary.common.controller.CustomApplication;
import com.brametra.bibledictionary.save.util.SavePrefUtil;
import com.brametra.bibledictionary.screen.home.event.ItemClickRemoveAd;
import com.brametra.bibledictionary.screen.home.event.RemoveAd;
import com.brametra.bibledictionary.screen.home.event.ToggleMenu;
import com.brametra.bibledictionary.screen.home.interfc.LifeCycle;
import com.brametra.bibledictionary.screen.menu.event.PosItemClick;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.ItemHolder> implements LifeCycle {
    /**
     * The label array's length sets the item count, and each row uses the icon at the same index
     * in the icon array.
     */
    String[] mArrItMenu = CustomApplication.getContext().getResources().getStringArray(R.array.arr_it_menu);
    final TypedArray mItArrMenuIcon = CustomApplication.getContext().getResources().obtainTypedArray(R.array.arr_it_menu_drawable);

    int selectPos = 0;

    @Override
    public int getItemCount() {
        return mArrItMenu.length;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.item_menu, parent, false);
        ItemHolder itemHolder = new ItemHolder(view);
        return itemHolder;
    }

    @Override
    public void onBindViewHolder(ItemHolder itemHolder, int position) {
        itemHolder.mTvMenu.setText(mArrItMenu[position]);
        // All of these are set again on every bind, because a recycled holder may come from row 6,
        // whose text, icon and clickability are changed below.
        itemHolder.mTvMenu.setCompoundDrawablesWithIntrinsicBounds(mItArrMenuIcon.getResourceId(position, -1), 0, 0, 0);
        itemHolder.mTvMenu.setSelected(position == selectPos);
        itemHolder.mTvMenu.setClickable(true);
        // the remove-ad entry
        if (position == 6) {
            if (SavePrefUtil.getInstance().isPremium()) {
                itemHolder.mTvMenu.setText(CustomApplication.getContext().getString(R.string.pro_version));
                itemHolder.mTvMenu.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_star_blue_48dp, 0, 0, 0);
                // Premium users see a pro label that does not respond to taps.
                itemHolder.mTvMenu.setClickable(false);
            } else {
                itemHolder.mTvMenu.setText(CustomApplication.getContext().getString(R.string.remove_ad));
                itemHolder.mTvMenu.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_star_black_48dp, 0, 0, 0);
                itemHolder.mTvMenu.setClickable(true);
            }
        }
    }

    public class ItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.it_menu_tv)
        TextView mTvMenu;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.it_menu_tv)
        public void onClick() {
            if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                selectPos(getAdapterPosition());
            }
        }
    }

    /**
     * Example with selectPos at 0: tapping row 2 moves the highlight to row 2, redraws and posts
     * PosItemClick(2). Tapping row 5 posts PosItemClick(5) without moving the highlight. Tapping
     * row 6 posts only ItemClickRemoveAd. Tapping row 0 again posts ToggleMenu. Only rows 0 to 3
     * can hold the highlight.
     */
    private void selectPos(int pos) {
        if (selectPos != pos) {
            if (pos < 4) {
                selectPos = pos;
                notifyDataSetChanged();
            } else if (pos == 6) {
                EventBus.getDefault().post(new ItemClickRemoveAd(true));
                return;
            }
            EventBus.getDefault().post(new PosItemClick(pos));
        } else {
            EventBus.getDefault().post(new ToggleMenu());
        }
    }

    @Override
    public void onResume() {
        // The check prevents a second register call, which EventBus rejects, when onResume runs
        // more than once.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onPause() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void removeAd(RemoveAd removeAd) {
        notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
    }
}
