package androidx.viewbinding;

import android.view.View;

/** Stand-in for androidx.viewbinding (not served): a class that holds the views of one layout. */
public interface ViewBinding {
    View getRoot();
}
