/* Stand-in for kotlin.Deprecated (level HIDDEN, as the serialization plugin marks $serializer) under its shrunk name: a plain marker, Java can't carry the Kotlin level. */
package q7;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface c_2 {
}
