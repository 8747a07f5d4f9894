/* Stand-in for kotlinx.coroutines.channels.Channel under its shrunk name (channels.SubscriptionChannel): hands on to kotlinx-coroutines. */
package channels;

import kotlinx.coroutines.channels.Channel;

public interface SubscriptionChannel extends Channel {
    /** receive under its shrunk name (i). */
    default Object i(Object continuation) {
        return receive((kotlin.coroutines.Continuation) continuation);
    }
}
