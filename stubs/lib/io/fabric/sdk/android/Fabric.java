/*
 * Stand-in for io.fabric.sdk.android.Fabric from the discontinued Fabric SDK, which is not available.
 * A crash-reporting service is not rebuilt: with() only records the kits it is given and starts
 * nothing.
 */
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {

    private static Fabric singleton;

    private final Kit[] kits;

    private Fabric(Kit[] kits) {
        this.kits = kits;
    }

    public static Fabric with(Context context, Kit... kits) {
        singleton = new Fabric(kits);
        return singleton;
    }
}
