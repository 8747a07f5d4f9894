/* Stand-in for activity-compose's ManagedActivityResultLauncher under its shrunk name (c.j_2): a is launch, which starts the contract's intent for a result from the activity; the result comes back, parsed by the contract, to the callback registered under the launcher's key in the activity's result registry (b.k_2.resultRegistry). */
package c;

import app.result.RegisteredCallback;

import kotlin.jvm.functions.Function1;

public final class j_2 {
    public final b.k_2 activity;
    public final String key;
    public final g.a_2 contract;
    public final Function1 onResult;

    public j_2(b.k_2 activity, String key, g.a_2 contract, Function1 onResult) {
        this.activity = activity;
        this.key = key;
        this.contract = contract;
        this.onResult = onResult;
    }

    public final void a(Object input) {
        b.j_2 registry = activity.resultRegistry;
        Integer requestCode = registry.b.get(key);
        if (requestCode == null) {
            requestCode = 0x10000 + registry.b.size();
            registry.a.put(requestCode, key);
            registry.b.put(key, requestCode);
        }
        registry.e.put(key, new RegisteredCallback(onResult::invoke, contract));
        registry.d.add(key);
        activity.startActivityForResult(contract.createIntent(activity, input), requestCode);
    }
}
