/*
 * Stand-in for androidx.databinding.ObservableField from the AndroidX data-binding runtime
 * (androidx.databinding:databinding-runtime), which no registry here serves. Written from the calls
 * the app and its bindings make.
 */
package androidx.databinding;

import androidx.annotation.Nullable;

/**
 * A value whose observers hear of every set to a different object (property id 0).
 */
public class ObservableField<T> extends BaseObservable {

    private T mValue;

    public ObservableField() {
    }

    @Nullable
    public T get() {
        return mValue;
    }

    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
