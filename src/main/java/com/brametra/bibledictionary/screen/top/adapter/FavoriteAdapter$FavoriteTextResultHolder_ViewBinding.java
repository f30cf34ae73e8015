/*
 * Connects a FavoriteTextResultHolder's result text, favorite icon and row container to its
 * fields. Clicks on both the icon and the row go to the holder's single onClick, which tells them
 * apart by view id. unbind clears the three fields and both listeners, and a second call throws
 * IllegalStateException.
 */
package com.brametra.bibledictionary.screen.top.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.brametra.bibledictionary.R;

public class FavoriteAdapter$FavoriteTextResultHolder_ViewBinding<T extends FavoriteAdapter.FavoriteTextResultHolder> implements Unbinder {
  protected T target;

  /**
   * The icon and row views are each kept, so unbind can detach their two listeners separately.
   */
  private View view2131296398;

  private View view2131296449;

  public FavoriteAdapter$FavoriteTextResultHolder_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvResult = finder.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    view = finder.findRequiredView(source, R.id.iv_favorite, "field 'ivFavorite' and method 'onClick'");
    target.ivFavorite = finder.castView(view, R.id.iv_favorite, "field 'ivFavorite'", ImageView.class);
    view2131296398 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The row is cast to LinearLayout, so the rl_item view in the layout must be a LinearLayout or
    // binding fails.
    view = finder.findRequiredView(source, R.id.rl_item, "field 'llItem' and method 'onClick'");
    target.llItem = finder.castView(view, R.id.rl_item, "field 'llItem'", LinearLayout.class);
    view2131296449 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvResult = null;
    target.ivFavorite = null;
    target.llItem = null;

    view2131296398.setOnClickListener(null);
    view2131296398 = null;
    view2131296449.setOnClickListener(null);
    view2131296449 = null;

    this.target = null;
  }
}
