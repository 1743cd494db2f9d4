/*
 * Supplies a label, a subtitle and a suffix string for each integer index.
 */
package app.callbacks;

/**
 * 按索引提供字符串的接口
 */
public interface IndexedStringSource {

    String getLabel(int index);

    String getSubtitle(int index);

    String getSuffix(int index);
}
