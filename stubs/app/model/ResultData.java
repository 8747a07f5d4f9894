/* Stand-in for a library result value under an invented name (app.model.ResultData): compile-only, named only by app.support.ResultListener, which has no caller. */
package app.model;

public class ResultData {
}
