/*
 * Wraps one string value, exposes the fixed constants XYZ (value "xyz") and TMS (value "tms"), and
 * maps the names "XYZ" and "TMS" back to those constants through Companion.valueOf. Equality and
 * hashing use only the wrapped string, so two instances holding the same value compare equal.
 */
package com.mapbox.maps.extension.style.sources.generated;

import kotlin.jvm.internal.Intrinsics;
import unnamed.StringBuilderUtils;

/**
 * Tiling scheme of a tile source.
 */
public final class Scheme {
    private final String value;
    public static final com.mapbox.maps.extension.style.sources.generated.Scheme.Companion Companion = new Companion();

    /**
     * Private, so the XYZ and TMS constants are the only instances this class creates.
     */
    private Scheme(java.lang.String value) {
        this.value = value;
    }

    /**
     * Delegates to Companion.valueOf. The lookup name is not the stored value: valueOf("XYZ")
     * returns XYZ, whose getValue() is "xyz".
     */
    public static final com.mapbox.maps.extension.style.sources.generated.Scheme valueOf(java.lang.String value) {
        return Companion.valueOf(value);
    }

    /**
     * @return the raw value of this scheme
     */
    public final java.lang.String getValue() {
        return value;
    }
    
    @Override()
    public java.lang.String toString() {
        return StringBuilderUtils.finish(new StringBuilder("Scheme(value="), value, ')');
    }
    
    @Override()
    public int hashCode() {
        return value.hashCode();
    }
    
    @Override()
    public boolean equals(java.lang.Object other) {
        // Compares by wrapped string rather than identity, which keeps equals consistent with
        // hashCode above.
        return other instanceof Scheme && Intrinsics.areEqual(value, ((Scheme) other).value);
    }
    
    /**
     * The XYZ tiling scheme.
     */
    public static final com.mapbox.maps.extension.style.sources.generated.Scheme XYZ = new Scheme("xyz");
    
    /**
     * The TMS tiling scheme.
     */
    public static final com.mapbox.maps.extension.style.sources.generated.Scheme TMS = new Scheme("tms");
    
    public static final class Companion {
        
        private Companion() {
        }
        
        /**
         * Returns the [Scheme] constant for the name "XYZ" or "TMS".
         */
        public final com.mapbox.maps.extension.style.sources.generated.Scheme valueOf(java.lang.String value) {
            Scheme scheme;
            // Matching is exact and case-sensitive, so the stored value "xyz", "Xyz" or null all
            // fall through to the TMS check and then throw a RuntimeException that names the
            // rejected input.
            if (Intrinsics.areEqual(value, "XYZ")) {
                scheme = Scheme.XYZ;
            } else {
                if (!Intrinsics.areEqual(value, "TMS")) {
                    throw new RuntimeException(StringBuilderUtils.concat("Scheme.valueOf does not support [", value, ']'));
                }
                scheme = Scheme.TMS;
            }
            return scheme;
        }
    }
}
