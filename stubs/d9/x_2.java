/* Stand-in for kotlinx.serialization.internal.GeneratedSerializer under its shrunk name: hands on to kotlinx-serialization. */
package d9;

import kotlinx.serialization.internal.GeneratedSerializer;

public interface x_2 extends GeneratedSerializer {
}
