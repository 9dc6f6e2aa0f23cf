// Stand-in for Play Integrity (a Play Store service that can't be had here).
package com.google.android.play.core.integrity;

import android.content.Context;

public class IntegrityManagerFactory {
    private IntegrityManagerFactory() {
    }

    public static StandardIntegrityManager createStandard(Context context) {
        return new StandardIntegrityManager();
    }
}
