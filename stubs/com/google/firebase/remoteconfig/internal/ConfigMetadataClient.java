// Stand-in for Firebase Remote Config's ConfigMetadataClient, the settings store (minimum fetch interval), held in
// memory.
package com.google.firebase.remoteconfig.internal;

import android.os.Bundle;

public final class ConfigMetadataClient {
    public final Bundle settings = new Bundle();
}
