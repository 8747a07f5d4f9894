/* Stand-in for an ML Kit module option type under an invented name (app.support.ModuleConfig): compile-only, reached only from app.support.FactoryProvider. */
package app.support;

public class ModuleConfig {
}
