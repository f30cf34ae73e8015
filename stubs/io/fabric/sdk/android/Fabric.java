/*
 * Stand-in for Fabric (io.fabric.sdk.android), the loader of the crash-reporting kit, which no
 * registry here serves: it starts no kit and reports nothing anywhere.
 */
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {

    public static Fabric with(Context context, Kit... kits) {
        return new Fabric();
    }
}
