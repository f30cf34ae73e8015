package com.brametra.bibledictionary.screen.share.presenter.atv;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Builds the binding that fills ShareAtv's views and wires its share button.
 */
public final class ShareAtv_ViewBinder implements ViewBinder<ShareAtv> {
  @Override
  public Unbinder bind(Finder finder, ShareAtv target, Object source) {
    return new ShareAtv_ViewBinding<>(target, finder, source);
  }
}
