// Stand-in for AMap search SDK GeocodeResult (not served by any registry here): forward geocoding
// is never asked for, so it carries nothing.
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
