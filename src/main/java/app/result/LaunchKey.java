/*
 * Extends s0_2 and only stores a registry, a key and a contract in final fields set once by the
 * constructor.
 */
package app.result;

import b.j_2;

import app.support.s0_2;

public final class LaunchKey extends s0_2 {
    public final j_2 registry;
    public final String key;
    public final g.a_2 contract;

    public LaunchKey(j_2 resultRegistry, String key, g.a_2 activityResultContract) {
        this.registry = resultRegistry;
        this.key = key;
        this.contract = activityResultContract;
    }
}
