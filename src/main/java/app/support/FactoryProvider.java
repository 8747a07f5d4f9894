/*
 * A one-argument function (super(1)) whose e builds a different object depending on kind. Kind 0
 * turns a ModuleConfig into a Repository. Every other kind turns an r6.n_2 into an r6.o_2. Both
 * branches take Context and j7.i_2 from the registry returned by j7.f_2.b().
 */
package app.support;

import android.content.Context;

import java.util.ArrayList;

public final class FactoryProvider extends f1.b_2 {
    public final int kind;

    public FactoryProvider(int kind) {
        super(1);
        this.kind = kind;
    }

    @Override
    public final Object e(Object obj) {
        // Only 0 is matched explicitly; every other kind value falls to the default branch.
        switch (this.kind) {
            case 0: {
                ModuleConfig repoConfig = (ModuleConfig) obj;
                Object defaults = Repository.DEFAULT;
                j7.f_2 registry = j7.f_2.b();
                Context context = (Context) j7.f_2.b().a(Context.class);
                // The binding wraps the Context from one registry lookup, while the Repository
                // gets its Context from a second lookup on the same registry.
                ContextBinding binding = new ContextBinding(context, repoConfig);
                Context repositoryContext = (Context) registry.a(Context.class);
                j7.i_2 config = (j7.i_2) registry.a(j7.i_2.class);
                return new Repository(repositoryContext, config, binding);
            }
            default: {
                r6.n_2 providerConfig = (r6.n_2) obj;
                Object defaults = r6.o_2.b;
                j7.f_2 registry = j7.f_2.b();
                Context context = (Context) j7.f_2.b().a(Context.class);
                ArrayList list = new ArrayList<>();
                h7.a_2 entry = new h7.a_2(7);
                n5.a_2 destination = n5.a_2.e;
                // p5.h_2.b(context) is called before p5.h_2.a() in the next line, and that order
                // is kept.
                p5.h_2.b(context);
                p5.h_2.a().c(destination);
                n5.a_2.d.contains(new m5.b_2("json"));
                list.add(entry);
                Context providerContext = (Context) registry.a(Context.class);
                j7.i_2 config = (j7.i_2) registry.a(j7.i_2.class);
                return new r6.o_2(providerContext, config);
            }
        }
    }
}
