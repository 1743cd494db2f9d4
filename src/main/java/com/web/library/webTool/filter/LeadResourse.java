/*
 * Resource filter implementation that adds no members of its own.
 */
package com.web.library.webTool.filter;

import com.web.library.webTool.ResourseFilter;

public class LeadResourse implements ResourseFilter {

}
