/*
 * Lets ButterKnife bind a MenuAdapter.ItemHolder by creating a MenuAdapter$ItemHolder_ViewBinding,
 * which finds the menu TextView in source and wires its click.
 */
package com.brametra.bibledictionary.screen.menu.controller.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MenuAdapter$ItemHolder_ViewBinder implements ViewBinder<MenuAdapter.ItemHolder> {
  @Override
  public Unbinder bind(Finder finder, MenuAdapter.ItemHolder target, Object source) {
    return new MenuAdapter$ItemHolder_ViewBinding<>(target, finder, source);
  }
}
