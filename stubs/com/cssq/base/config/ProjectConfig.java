// Stand-in for the maker's base library (com.cssq.base, not served): the app's ad switches. Callers
// both assign removeAdFeed and call its setter.
package com.cssq.base.config;

public final class ProjectConfig {

    /** True while feed ads are switched off. */
    public static boolean removeAdFeed = false;

    public static void setRemoveAdFeed(boolean remove) {
        removeAdFeed = remove;
    }

    /** The ad settings of this build: it is not an ad-free build. */
    public static final Config config = new Config();

    public static final class Config {
        public boolean isADFree = false;
    }
}
