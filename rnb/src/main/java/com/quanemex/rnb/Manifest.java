/*
 * Holds the package-prefixed C2D_MESSAGE permission name as a constant.
 */
package com.quanemex.rnb;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.quanemex.rnb.permission.C2D_MESSAGE";
    }
}
