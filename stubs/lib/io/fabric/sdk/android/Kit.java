/*
 * Stand-in for io.fabric.sdk.android.Kit from the discontinued Fabric SDK, which is not available.
 * A crash-reporting service is not rebuilt: a kit here is only a marker that Fabric.with records.
 */
package io.fabric.sdk.android;

public abstract class Kit {
}
