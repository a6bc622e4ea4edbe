// Stand-in for the maker's base library (com.cssq.base, not served): the app's ad switch. Callers
// both assign the field and call its setter.
package com.cssq.base.config;

public final class ProjectConfig {

    /** True while feed ads are switched off. */
    public static boolean removeAdFeed = false;

    public static void setRemoveAdFeed(boolean remove) {
        removeAdFeed = remove;
    }
}
