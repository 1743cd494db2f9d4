/*
 * Consumes one item of type T and may throw any exception.
 */
package app.rx;

/**
 * 可以抛出异常的消费者
 */
public interface ThrowingConsumer<T> {
    void accept(T item) throws Exception;
}
