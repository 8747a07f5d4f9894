/* Stand-in for Compose foundation's PressGestureScopeImpl under its shrunk name (release.PressScope): compile-only, reached only from release.SyncLambda. */
package release;

public class PressScope {
}
