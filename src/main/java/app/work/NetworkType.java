/*
 * Network conditions a piece of work may require; NOT_REQUIRED has ordinal 0.
 */
package app.work;

/**
 * Kinds of network a piece of work can require.
 */

public enum NetworkType {

    NOT_REQUIRED,

    CONNECTED,

    UNMETERED,

    NOT_ROAMING,

    METERED,

    TEMPORARILY_UNMETERED;
}
