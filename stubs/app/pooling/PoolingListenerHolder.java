/* Stand-in for customview-poolingcontainer's PoolingContainerListenerHolder under an invented name (app.pooling.PoolingListenerHolder): compile-only, reached only from app.support.TrackerMath, which has no caller. */
package app.pooling;

public class PoolingListenerHolder {
}
