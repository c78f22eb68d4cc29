/*
 * Stand-in for androidx.databinding.ObservableBoolean from the AndroidX data-binding runtime
 * (androidx.databinding:databinding-runtime), which no registry here serves. Written from the calls
 * the app and its bindings make.
 */
package androidx.databinding;

/**
 * A boolean whose observers hear of every change of its value (property id 0).
 */
public class ObservableBoolean extends BaseObservable {

    private boolean mValue;

    public ObservableBoolean(boolean value) {
        mValue = value;
    }

    public ObservableBoolean() {
    }

    public boolean get() {
        return mValue;
    }

    public void set(boolean value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
