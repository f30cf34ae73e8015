/*
 * Binds ReadAtv's toolbar and verse list by assigning the found views straight into its fields.
 * With no listeners to detach, unbind only nulls the fields and target, and a second unbind throws
 * IllegalStateException.
 */
package com.brametra.bibledictionary.screen.read.presenter.atv;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brametra.bibledictionary.R;

/**
 * Puts the reader's toolbar and verse list into the target's fields. unbind() clears them.
 */
public class ReadAtv_ViewBinding<T extends ReadAtv> implements Unbinder {
  protected T target;

  public ReadAtv_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails at once if the view is missing or of another type.
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRvVerse = finder.findRequiredViewAsType(source, R.id.rv_verse, "field 'mRvVerse'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.mRvVerse = null;

    this.target = null;
  }
}
