/*
 * Contract for running an accessibility command on a view and reporting success as a boolean. The
 * nested classes are empty marker types naming the command kinds: click, five scroll kinds, and
 * focus.
 */
package ui.accessibility;

import android.view.View;

import androidx.annotation.NonNull;

public interface AccessibilityCommand {
    boolean perform(@NonNull View view, ViewCommand command);

    abstract class ViewCommand {
    }

    final class ClickCommand extends ViewCommand {
    }

    final class ScrollDownCommand extends ViewCommand {
    }

    final class ScrollForwardCommand extends ViewCommand {
    }

    final class ScrollLeftCommand extends ViewCommand {
    }

    final class ScrollRightCommand extends ViewCommand {
    }

    final class ScrollUpCommand extends ViewCommand {
    }

    final class FocusCommand extends ViewCommand {
    }

}
