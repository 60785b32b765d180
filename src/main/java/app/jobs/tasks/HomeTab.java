/*
 * Eight home-screen tab identifiers, whose ordinals follow this declaration order.
 */
package app.jobs.tasks;

/** Schede della home. */
public enum HomeTab {
    HOME,
    APPS,
    SEARCH,
    GUARDIAN,
    SETTINGS,
    FAVS,
    RECENT,
    PICKER
}
