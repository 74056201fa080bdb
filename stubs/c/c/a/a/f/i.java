/* Stand-in for Play services' Task: a completed task whose listeners are called on the main thread. */
package c.c.a.a.f;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class i<T> {
    private final boolean successful;
    private final T result;

    public i(boolean successful, T result) {
        this.successful = successful;
        this.result = result;
    }

    public i<T> b(Activity activity, d_2<T> listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.a(this));
        return this;
    }

    public boolean n() {
        return successful;
    }

    public T k() {
        return result;
    }
}
