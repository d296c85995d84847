// Stand-in for Firebase Remote Config's settings store (minimum fetch interval), held in memory.
package com.google.firebase.remoteconfig.internal;

import android.os.Bundle;

public final class d {
    public final Bundle a = new Bundle();
}
