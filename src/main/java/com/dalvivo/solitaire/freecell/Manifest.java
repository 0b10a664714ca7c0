/*
 * Holds one permission name as a string constant, nested in a permission class.
 */
package com.dalvivo.solitaire.freecell;

public final class Manifest {

    public static final class permission {
        /**
         * The name starts with this file's package name.
         */
        public static final String C2D_MESSAGE = "com.dalvivo.solitaire.freecell.permission.C2D_MESSAGE";
    }
}
