package com.brametra.bibledictionary.screen.home.presenter.atv;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Builds the binding that fills HomeAtv's views and wires its menu button.
 */
public final class HomeAtv_ViewBinder implements ViewBinder<HomeAtv> {
  @Override
  public Unbinder bind(Finder finder, HomeAtv target, Object source) {
    return new HomeAtv_ViewBinding<>(target, finder, source);
  }
}
