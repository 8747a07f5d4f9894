/* Stand-in for OkHttp's okhttp3.internal.concurrent.TaskQueue under an invented name (app.tasks.TaskGroup, name read as a field): compile-only, as OkHttp's TaskQueue is final with an internal constructor; reached only from app.support.LogFormat, which has no caller. */
package app.tasks;

public class TaskGroup {
    public final String name;

    public TaskGroup(String name) {
        this.name = name;
    }
}
