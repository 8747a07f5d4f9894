/* Stand-in for kotlinx.coroutines.channels.Channel under its shrunk name (channels.SubscriptionChannel): hands on to kotlinx-coroutines. */
package channels;

import kotlinx.coroutines.channels.Channel;

public interface SubscriptionChannel extends Channel {
}
