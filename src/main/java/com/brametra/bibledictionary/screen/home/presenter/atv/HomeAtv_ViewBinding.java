/*
 * Performs the binding for HomeAtv. The constructor looks up each required view in source, assigns
 * it straight into the activity's package-visible fields, and attaches a debouncing click listener
 * to tv_menu that calls onClick. The menu view is kept in viewTvMenu only so that unbind can
 * detach its listener. unbind works once; a second call throws because target is already null.
 */
package com.brametra.bibledictionary.screen.home.presenter.atv;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.brametra.bibledictionary.R;

/**
 * Fills the home screen's three view fields and sends menu-button clicks to target.onClick.
 * unbind() undoes both.
 */
public class HomeAtv_ViewBinding<T extends HomeAtv> implements Unbinder {
  protected T target;

  private View viewTvMenu;

  public HomeAtv_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mRvMenu = finder.findRequiredViewAsType(source, R.id.rv_menu, "field 'mRvMenu'", RecyclerView.class);
    target.mRvContent = finder.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", RecyclerView.class);
    target.mEdtSearch = finder.findRequiredViewAsType(source, R.id.edt_search, "field 'mEdtSearch'", EditText.class);
    view = finder.findRequiredView(source, R.id.tv_menu, "method 'onClick'");
    viewTvMenu = view;
    // The debouncing listener drops taps that arrive in quick succession, so one burst gives one
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRvMenu = null;
    target.mRvContent = null;
    target.mEdtSearch = null;

    viewTvMenu.setOnClickListener(null);
    viewTvMenu = null;

    this.target = null;
  }
}
