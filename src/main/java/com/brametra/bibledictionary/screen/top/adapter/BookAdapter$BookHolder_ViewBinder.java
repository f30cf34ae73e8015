/*
 * Binds a BookAdapter.BookHolder by building a BookAdapter$BookHolder_ViewBinding from the finder,
 * holder and source view. That binding is returned as the Unbinder that later clears it.
 */
package com.brametra.bibledictionary.screen.top.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BookAdapter$BookHolder_ViewBinder implements ViewBinder<BookAdapter.BookHolder> {
  @Override
  public Unbinder bind(Finder finder, BookAdapter.BookHolder target, Object source) {
    return new BookAdapter$BookHolder_ViewBinding<>(target, finder, source);
  }
}
