/*
 * Builds the FavoriteAdapter$FavoriteTextResultHolder_ViewBinding that attaches a
 * FavoriteTextResultHolder's views and click handling, and returns it as the Unbinder.
 */
package com.brametra.bibledictionary.screen.top.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FavoriteAdapter$FavoriteTextResultHolder_ViewBinder implements ViewBinder<FavoriteAdapter.FavoriteTextResultHolder> {
  @Override
  public Unbinder bind(Finder finder, FavoriteAdapter.FavoriteTextResultHolder target, Object source) {
    return new FavoriteAdapter$FavoriteTextResultHolder_ViewBinding<>(target, finder, source);
  }
}
