/* Stand-in for a Compose value holder under an invented name (app.runtime.ValueHolder): compile-only. */
package app.runtime

class ValueHolder
