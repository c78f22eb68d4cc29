/*
 * Stand-in for com.crashlytics.android.Crashlytics from the discontinued Fabric Crashlytics SDK,
 * which is not available. A crash-reporting service is not rebuilt: this kit is empty and reports
 * nothing.
 */
package com.crashlytics.android;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {
}
