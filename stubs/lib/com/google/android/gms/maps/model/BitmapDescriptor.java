// Stand-in for the Maps SDK's BitmapDescriptor (play-services-maps): the image of a marker, here
// a drawable resource of the app.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
