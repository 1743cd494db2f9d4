/*
 * Single-method sink that takes any object as its value.
 */
package ui.widget;

public interface ValueConsumer {
    void accept(Object obj);
}
