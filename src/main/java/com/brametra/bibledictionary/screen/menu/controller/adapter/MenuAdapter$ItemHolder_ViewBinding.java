/*
 * Finds the menu item's TextView in source, stores it in the holder and sends its clicks to
 * ItemHolder.onClick. unbind clears the field and the listener, and calling it a second time
 * throws.
 */
package com.brametra.bibledictionary.screen.menu.controller.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.brametra.bibledictionary.R;

public class MenuAdapter$ItemHolder_ViewBinding<T extends MenuAdapter.ItemHolder> implements Unbinder {
  protected T target;

  private View view2131296393;

  public MenuAdapter$ItemHolder_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.it_menu_tv, "field 'mTvMenu' and method 'onClick'");
    target.mTvMenu = finder.castView(view, R.id.it_menu_tv, "field 'mTvMenu'", TextView.class);
    view2131296393 = view;
    // DebouncingOnClickListener drops a click that comes too soon after the one before, so a quick
    // double tap is handled only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvMenu = null;

    view2131296393.setOnClickListener(null);
    view2131296393 = null;

    this.target = null;
  }
}
