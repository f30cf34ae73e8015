/*
 * Empty EventBus message; HomeAtv pops its fragment back stack on each one.
 */
package com.brametra.bibledictionary.screen.home.event;

public class BackEvent {
}
