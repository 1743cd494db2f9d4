/*
 * Wraps support-library menu items and submenus in framework MenuItem and SubMenu adapters,
 * caching one wrapper per source object so repeated lookups return the same instance. Both caches
 * are created lazily on first use. Objects that are not support types are returned unchanged.
 */
package app.menu;

import android.content.Context;
import android.view.MenuItem;
import android.view.SubMenu;

import androidx.appcompat.view.menu.MenuItemWrapperICS;
import androidx.collection.SimpleArrayMap;
import androidx.core.internal.view.SupportMenuItem;
import androidx.core.internal.view.SupportSubMenu;

public abstract class MenuWrapperFactory {

    public final Context context;

    /**
     * Null until the first SupportMenuItem is wrapped; keyed by the source item.
     */
    public SimpleArrayMap<SupportMenuItem, MenuItem> menuItemCache;
    /**
     * Null until the first SupportSubMenu is wrapped; keyed by the source submenu.
     */
    public SimpleArrayMap<SupportSubMenu, SubMenu> subMenuCache;

    public MenuWrapperFactory(Context context) {
        this.context = context;
    }

    public final MenuItem getMenuItemWrapper(final MenuItem menuItem) {
        if (menuItem instanceof SupportMenuItem) {
            final SupportMenuItem mi = (SupportMenuItem) menuItem;
            if (menuItemCache == null) {
                menuItemCache = new SimpleArrayMap<>();
            }
            // A null result means a cache miss, so a wrapper is built and stored.
            MenuItem wrappedMenuItem = menuItemCache.getOrDefault(mi, null);
            if (wrappedMenuItem == null) {
                wrappedMenuItem = new MenuItemWrapperICS(context, mi);
                menuItemCache.put(mi, wrappedMenuItem);
            }
            return wrappedMenuItem;
        }
        return menuItem;
    }

    public final SubMenu getSubMenuWrapper(final SubMenu subMenu) {
        if (subMenu instanceof SupportSubMenu) {
            final SupportSubMenu sm = (SupportSubMenu) subMenu;
            if (subMenuCache == null) {
                subMenuCache = new SimpleArrayMap<>();
            }
            // As with items, a null result means a cache miss, so a SubMenuWrapper is built with
            // the stored context.
            SubMenu wrappedSubMenu = subMenuCache.getOrDefault(sm, null);
            if (wrappedSubMenu == null) {
                wrappedSubMenu = new SubMenuWrapper(context, sm);
                subMenuCache.put(sm, wrappedSubMenu);
            }
            return wrappedSubMenu;
        }
        return subMenu;
    }
}
