package com.sellanor.inappchat;

/**
 * How many files the page's file input takes.
 */
enum FileChooserMode {
    SINGLE,
    MULTIPLE
}
