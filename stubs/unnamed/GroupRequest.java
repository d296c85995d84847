// Stands in for Play location's GeofencingRequest (its constructor is package-private): the geofences, the initial trigger, the tag and the attribution tag.
package unnamed;

import com.google.android.gms.internal.location.zzdh;

import java.util.List;

public final class GroupRequest {
    public final List<zzdh> geofences;
    public final int initialTrigger;
    public final String tag;
    public final String attributionTag;

    public GroupRequest(List<zzdh> geofences, int initialTrigger, String tag, String attributionTag) {
        this.geofences = geofences;
        this.initialTrigger = initialTrigger;
        this.tag = tag;
        this.attributionTag = attributionTag;
    }
}
