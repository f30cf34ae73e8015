/*
 * Fills a BookHolder's title and icon fields from its item view, and makes the whole item row
 * forward clicks to the holder's onClick. unbind reverses both, and a second call throws because
 * target is already null.
 */
package com.brametra.bibledictionary.screen.top.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.brametra.bibledictionary.R;

public class BookAdapter$BookHolder_ViewBinding<T extends BookAdapter.BookHolder> implements Unbinder {
  protected T target;

  /**
   * The row container has no field in the holder, so this reference is the only way unbind can
   * reach it to drop the click listener.
   */
  private View view2131296407;

  public BookAdapter$BookHolder_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvBook = finder.findRequiredViewAsType(source, R.id.tv_book, "field 'tvBook'", TextView.class);
    target.imgBook = finder.findRequiredViewAsType(source, R.id.img_book, "field 'imgBook'", ImageView.class);
    // Only the click is bound here, since the row view itself is not stored on the holder.
    view = finder.findRequiredView(source, R.id.ll_it_book, "method 'onClick'");
    view2131296407 = view;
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

    target.tvBook = null;
    target.imgBook = null;

    view2131296407.setOnClickListener(null);
    view2131296407 = null;

    this.target = null;
  }
}
