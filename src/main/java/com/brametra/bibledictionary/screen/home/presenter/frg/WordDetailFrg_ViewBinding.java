/*
 * Finds the header, description and back views in source, stores them in the fragment's fields and
 * sends back-arrow clicks to WordDetailFrg.onClick. unbind undoes all of this, and calling it a
 * second time throws.
 */
package com.brametra.bibledictionary.screen.home.presenter.frg;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.brametra.bibledictionary.R;

public class WordDetailFrg_ViewBinding<T extends WordDetailFrg> implements Unbinder {
  protected T target;

  /**
   * unbind needs this reference to remove the click listener set on the back arrow.
   */
  private View view2131296375;

  public WordDetailFrg_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mTvHeader = finder.findRequiredViewAsType(source, R.id.tv_header_word, "field 'mTvHeader'", TextView.class);
    target.mTvDescription = finder.findRequiredViewAsType(source, R.id.tv_description, "field 'mTvDescription'", TextView.class);
    // The description string names the field and the method that need the view, and it appears in
    // the error if R.id.img_back is missing.
    view = finder.findRequiredView(source, R.id.img_back, "field 'mImgBack' and method 'onClick'");
    target.mImgBack = finder.castView(view, R.id.img_back, "field 'mImgBack'", ImageView.class);
    view2131296375 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvHeader = null;
    target.mTvDescription = null;
    target.mImgBack = null;

    view2131296375.setOnClickListener(null);
    view2131296375 = null;

    this.target = null;
  }
}
