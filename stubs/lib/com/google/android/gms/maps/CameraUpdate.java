// Stand-in for the Maps SDK's CameraUpdate (play-services-maps): a change of the camera, worked
// out from the position it starts from.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdate {
    interface Change {
        CameraPosition apply(CameraPosition from);
    }

    final Change change;

    CameraUpdate(Change change) {
        this.change = change;
    }
}
