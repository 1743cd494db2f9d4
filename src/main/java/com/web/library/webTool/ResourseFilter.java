package com.web.library.webTool;

/**
 * Marks a filter of the resources a page loads (see filter.LeadResourse).
 */
public interface ResourseFilter {
}
