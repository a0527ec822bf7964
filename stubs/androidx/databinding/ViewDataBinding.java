package androidx.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/** Stand-in for androidx.databinding (not served): a binding whose set values reach its views on executePendingBindings. */
public abstract class ViewDataBinding implements ViewBinding {
    private final View root;

    protected ViewDataBinding(View root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public abstract void executePendingBindings();
}
