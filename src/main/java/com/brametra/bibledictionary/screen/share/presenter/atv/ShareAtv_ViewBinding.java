/*
 * Binds the share screen's views into the fields of a ShareAtv and sends clicks on the floating
 * share button to its onClick, then undoes both on unbind. The constructor looks up each view by
 * id in source through the Finder and stores it on the target. unbind nulls those fields, detaches
 * the click listener and clears target. Construction must come before unbind, and unbind may run
 * only once: a second call finds target null and throws IllegalStateException.
 */
package com.brametra.bibledictionary.screen.share.presenter.atv;

import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.brametra.bibledictionary.R;

public class ShareAtv_ViewBinding<T extends ShareAtv> implements Unbinder {
  protected T target;

  /**
   * The share button is kept here as well, so unbind can still reach it to remove the click
   * listener after the target's field has been nulled.
   */
  private View view2131296353;

  public ShareAtv_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mRvBg = finder.findRequiredViewAsType(source, R.id.rv_bg, "field 'mRvBg'", RecyclerView.class);
    target.mRvChapter = finder.findRequiredViewAsType(source, R.id.rv_chapter, "field 'mRvChapter'", RecyclerView.class);
    target.mImgShare = finder.findRequiredViewAsType(source, R.id.img_share, "field 'mImgShare'", ImageView.class);
    // The share button is first looked up as a plain View because it serves two roles: it becomes
    // a field through the cast below, and it is also the click source.
    view = finder.findRequiredView(source, R.id.fab_share, "field 'mFabShare' and method 'onClick'");
    target.mFabShare = finder.castView(view, R.id.fab_share, "field 'mFabShare'", FloatingActionButton.class);
    view2131296353 = view;
    // DebouncingOnClickListener calls doClick, which passes the clicked view on to target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvShare = finder.findRequiredViewAsType(source, R.id.tv_share, "field 'mTvShare'", TextView.class);
    target.mRlTextShare = finder.findRequiredViewAsType(source, R.id.rl_text_share, "field 'mRlTextShare'", RelativeLayout.class);
    target.mTvVerseChapter = finder.findRequiredViewAsType(source, R.id.tv_chapter, "field 'mTvVerseChapter'", TextView.class);
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRlShare = finder.findRequiredViewAsType(source, R.id.rl_share, "field 'mRlShare'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRvBg = null;
    target.mRvChapter = null;
    target.mImgShare = null;
    target.mFabShare = null;
    target.mTvShare = null;
    target.mRlTextShare = null;
    target.mTvVerseChapter = null;
    target.mToolbar = null;
    target.mRlShare = null;

    view2131296353.setOnClickListener(null);
    view2131296353 = null;

    this.target = null;
  }
}
