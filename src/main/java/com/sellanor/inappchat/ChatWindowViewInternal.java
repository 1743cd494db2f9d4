/*
 * Package-private interface with one method reporting whether the implementer is shown.
 */
package com.sellanor.inappchat;

interface ChatWindowViewInternal {
    public boolean isShown();
}
