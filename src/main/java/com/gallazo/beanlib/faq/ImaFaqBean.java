/*
 * Holds one FAQ entry: its type, question and answer text, and whether it is shown expanded.
 */
package com.gallazo.beanlib.faq;

import com.gallazo.beanlib.BaseBean;

/**
 * Faq
 */
public class ImaFaqBean extends BaseBean {

    public String type;
    public String question;
    public String answer;

    public boolean isExpand;
}
