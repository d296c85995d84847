// Stands in for the builders of AndroidX core's ContentInfoCompat as its decompiled input connection makes them
// (private in the served class); each builds the served ContentInfoCompat.
package unnamed;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

public final class ContentInfoCompat {
    public abstract static class Builder {
        public ClipData clip;
        public int source;
        private Uri linkUri;
        private Bundle extras;

        public void setLinkUri(Uri linkUri) {
            this.linkUri = linkUri;
        }

        public void setExtras(Bundle extras) {
            this.extras = extras;
        }

        public androidx.core.view.ContentInfoCompat build() {
            return new androidx.core.view.ContentInfoCompat.Builder(clip, source).setLinkUri(linkUri).setExtras(extras).build();
        }
    }

    public static final class BuilderApi31 extends Builder {
        public BuilderApi31(ClipData clip, int source) {
            this.clip = clip;
            this.source = source;
        }
    }

    public static final class BuilderCompat extends Builder {
    }
}
