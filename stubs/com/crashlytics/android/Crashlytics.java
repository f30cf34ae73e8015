/*
 * Stand-in for the Crashlytics crash-reporting kit (com.crashlytics.android), which no registry
 * here serves: a kit that reports nothing.
 */
package com.crashlytics.android;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {
}
