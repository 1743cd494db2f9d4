/*
 * Holds typed references to a drawer screen's views for Android data binding: the drawer itself,
 * the main content container, a nested binding for the side menu and a proxy for a lazily inflated
 * stub. Subclasses pass these in once, and the fields are final.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.drawerlayout.widget.DrawerLayout;

import com.gallazo.app.databinding.MoreLayoutBinding;
import com.gallazo.baselib.view.custom.MyLinearLayout;

public abstract class DrawerContentBinding extends ViewDataBinding {

    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final MyLinearLayout contentLayout;
    @NonNull
    public final MoreLayoutBinding sideMenu;
    @NonNull
    public final ViewStubProxy stub;

    public DrawerContentBinding(Object _bindingComponent, View _root,
            DrawerLayout drawerLayout,
            MyLinearLayout contentLayout,
            MoreLayoutBinding sideMenu,
            ViewStubProxy stub) {
        // The 1 is the count of local observable fields that the base ViewDataBinding tracks for
        // this layout.
        super(_bindingComponent, _root, 1);
        this.drawerLayout = drawerLayout;
        this.contentLayout = contentLayout;
        this.sideMenu = sideMenu;
        this.stub = stub;
    }
}
