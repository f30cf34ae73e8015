/*
 * Lets ButterKnife bind a WordDetailFrg by creating a WordDetailFrg_ViewBinding, which finds the
 * fragment's views in source and wires the back click.
 */
package com.brametra.bibledictionary.screen.home.presenter.frg;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WordDetailFrg_ViewBinder implements ViewBinder<WordDetailFrg> {
  @Override
  public Unbinder bind(Finder finder, WordDetailFrg target, Object source) {
    return new WordDetailFrg_ViewBinding<>(target, finder, source);
  }
}
