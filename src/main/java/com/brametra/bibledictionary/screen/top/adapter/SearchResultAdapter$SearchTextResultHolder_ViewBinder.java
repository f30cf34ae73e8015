/*
 * Returns a new SearchResultAdapter$SearchTextResultHolder_ViewBinding for the given holder and
 * source view. That binding attaches the views and clicks and later serves as the Unbinder.
 */
package com.brametra.bibledictionary.screen.top.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SearchResultAdapter$SearchTextResultHolder_ViewBinder implements ViewBinder<SearchResultAdapter.SearchTextResultHolder> {
  @Override
  public Unbinder bind(Finder finder, SearchResultAdapter.SearchTextResultHolder target, Object source) {
    return new SearchResultAdapter$SearchTextResultHolder_ViewBinding<>(target, finder, source);
  }
}
