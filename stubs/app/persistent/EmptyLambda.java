/* Stand-in for Compose's ComposableLambdaImpl under its shrunk name (app.persistent.EmptyLambda): compile-only, reached only from app.actions.PageContent (a field type). */
package app.persistent;

public class EmptyLambda {
}
