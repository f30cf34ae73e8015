package com.brametra.bibledictionary.screen.read.presenter.atv;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Builds the binding that fills ReadAtv's toolbar and verse list.
 */
public final class ReadAtv_ViewBinder implements ViewBinder<ReadAtv> {
  @Override
  public Unbinder bind(Finder finder, ReadAtv target, Object source) {
    return new ReadAtv_ViewBinding<>(target, finder, source);
  }
}
