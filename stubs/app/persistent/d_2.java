/* Stand-in for androidx.lifecycle's ViewModelLazy under its shrunk name (app.persistent.d_2): the view model of its class from the store, made by the factory the first time. */
package app.persistent;

import java.util.Map;

import androidx.lifecycle.w0_2;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public final class d_2 {
    public final KClass modelClass;
    public final Function0 storeProducer;
    public final Function0 factoryProducer;
    public final Function0 extrasProducer;

    public d_2(KClass modelClass, Function0 storeProducer, Function0 factoryProducer, Function0 extrasProducer) {
        this.modelClass = modelClass;
        this.storeProducer = storeProducer;
        this.factoryProducer = factoryProducer;
        this.extrasProducer = extrasProducer;
    }

    public final Object getValue() {
        Map store = (Map) storeProducer.invoke();
        Class javaClass = JvmClassMappingKt.getJavaClass(modelClass);
        Object model = store.get(javaClass);
        if (model == null) {
            model = ((w0_2) factoryProducer.invoke()).create(javaClass);
            store.put(javaClass, model);
        }
        return model;
    }
}
