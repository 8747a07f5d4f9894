/* Stand-in for OkHttp's okhttp3.internal.concurrent.Task under an invented name (app.tasks.ScheduledTask, name read as a field): hands on to OkHttp's Task, whose name it mirrors. */
package app.tasks;

public abstract class ScheduledTask extends okhttp3.internal.concurrent.Task {
    public final String name;

    public ScheduledTask(String name, boolean cancelable) {
        super(name, cancelable);
        this.name = name;
    }
}
